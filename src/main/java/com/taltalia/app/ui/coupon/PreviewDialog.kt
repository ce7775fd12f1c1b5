/*
 * Shows a list of image addresses in a swipeable pager. newInstance packs the addresses and the
 * start position into the fragment arguments, onCreate reads the addresses back into images, and
 * onCreateView builds the black frame, the pager and the index label in code. The adapter and the
 * page callback both read the same images list, so it has to be filled in onCreate before the view
 * is built, which the fragment lifecycle order provides. The label is rewritten from the page
 * callback on every swipe.
 */
package com.taltalia.app.ui.coupon

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.taltalia.app.R
import com.taltalia.app.entity.ShowListItem
import org.valdarix.common.ext.dp

/**
 * Full-screen image gallery over a black background: swipe between the images, the index shows
 * as "n/total" at the bottom, and a tap on an image closes it. Each item shows its showImage, or
 * its coverImage when it has none.
 */
class PreviewDialog : DialogFragment() {

    companion object {
        private const val IMAGES = "images"
        private const val POSITION = "position"

        fun newInstance(list: ArrayList<ShowListItem>, position: Int): PreviewDialog {
            return PreviewDialog().apply {
                arguments = Bundle().apply {
                    // The map keeps one entry per item in list order, so an index into list is the
                    // same index into images; an item with neither image gives a null entry.
                    putStringArrayList(IMAGES, ArrayList(list.map { it.showImage ?: it.coverImage }))
                    putInt(POSITION, position)
                }
            }
        }
    }

    /**
     * Stays empty when the arguments are missing, which leaves the pager with no pages.
     */
    private var images: List<String?> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        images = arguments?.getStringArrayList(IMAGES) ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        val tvIndex = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        val pager = ViewPager2(context).apply {
            adapter = ImageAdapter()
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // position is zero-based, so the first page reads 1/total.
                    tvIndex.text = "${position + 1}/${images.size}"
                }
            })
        }
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(tvIndex, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = 30.dp.toInt() })
        // A stale or out-of-range position is clamped below: with 5 images, position 7 becomes 4
        // and the label reads 5/5. With no images nothing is selected and the label stays blank.
        val position = arguments?.getInt(POSITION) ?: 0
        if (images.isNotEmpty()) {
            pager.setCurrentItem(position.coerceIn(0, images.size - 1), false)
            // The label is also set here, so it shows the start index without waiting for the page
            // callback.
            tvIndex.text = "${pager.currentItem + 1}/${images.size}"
        }
        return root
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // A tap on any page closes the whole dialog.
                setOnClickListener { dismiss() }
            }
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        /**
         * The cast below holds because onCreateViewHolder only ever makes bare ImageViews; the
         * placeholder shows until the image has loaded.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView)
                .load(images[position])
                .placeholder(R.drawable.icon_placeholder3)
                .into(holder.itemView as ImageView)
        }

        override fun getItemCount() = images.size
    }
}
