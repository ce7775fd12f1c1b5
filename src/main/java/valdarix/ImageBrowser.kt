/*
 * A full-screen dialog that pages through image urls loaded by Glide. It shows an optional
 * "current/total" title and a description per page, fades in on create and fades out on dismiss.
 * It can only be built through Builder: the dialog reads Builder's fields while it inflates, and
 * Builder.show creates and shows it. Each page shows a progress bar until Glide succeeds or fails.
 * Tapping a picture dismisses the whole browser.
 */
package valdarix

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import valdarix.org.lib.R

/**
 * Full-screen image browser: a pager over the image urls, each loaded with Glide. Tapping an
 * image closes the browser.
 */
class ImageBrowser private constructor(context: Context, private val builder: Builder) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    companion object {
        /** Duration in ms of the fade in and fade out of the browser. */
        @JvmField
        var ANIMATION_DURATION = 300
    }

    /**
     * Set in onCreate. dismiss checks whether it is initialized, because dismiss can be called
     * before onCreate has run.
     */
    private lateinit var root: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = LayoutInflater.from(context).inflate(R.layout.fragment_iamge_browser, null)
        setContentView(root)
        // Stretches the window to the full screen in both directions.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val vp = root.findViewById<ViewPager>(R.id.vp_image)
        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        val tvDescriptions = root.findViewById<TextView>(R.id.tvDescriptions)
        root.findViewById<View>(R.id.clTitle)?.visibility =
            if (builder.showTitle) View.VISIBLE else View.GONE
        // Mode -1 is browse only: the download and delete buttons stay hidden. The app uses no
        // other mode.
        root.findViewById<View>(R.id.ivDownLoad)?.visibility = View.GONE
        root.findViewById<View>(R.id.ivDelete)?.visibility = View.GONE

        vp.adapter = BrowserAdapter()
        // Updates the title and the description for one page. getOrNull turns a position past the
        // end of viewDes into null, which hides the text just as an empty string does. For
        // example, three urls with one description show text only on the first page.
        val showPage = { position: Int ->
            tvTitle?.text = "${position + 1}/${builder.urls.size}"
            val des = builder.viewDes.getOrNull(position)
            tvDescriptions?.text = des
            tvDescriptions?.visibility = if (des.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Keeps the title and description in step with swipes.
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        // Clamps the starting page into the range of urls. Position 7 with 3 urls starts at 2, and
        // -1 starts at 0. An empty list gives the range 0..0, so it starts at 0.
        val start = builder.position.coerceIn(0, (builder.urls.size - 1).coerceAtLeast(0))
        vp.currentItem = start
        // Setting currentItem to the page that is already current fires no page-selected callback,
        // so for a start of 0 the text would otherwise stay unset.
        showPage(start)

        // Starts fully transparent so the fade-in runs from 0 to 1 over ANIMATION_DURATION
        // milliseconds.
        root.alpha = 0f
        root.animate().alpha(1f).setDuration(ANIMATION_DURATION.toLong()).start()
    }

    override fun dismiss() {
        // Before onCreate there is no root to fade, so the dialog closes at once.
        if (!::root.isInitialized) {
            super.dismiss()
            return
        }
        // super.dismiss runs in the end action, so the dialog closes only after the fade, 300 ms
        // by default. The super call inside the lambda reaches Dialog.dismiss directly, not this
        // override again.
        root.animate().alpha(0f).setDuration(ANIMATION_DURATION.toLong())
            .withEndAction { super.dismiss() }.start()
    }

    /**
     * Inflates one page per url when the pager asks for it. The page view itself serves as the
     * pager's key: isViewFromObject compares it by identity, and destroyItem removes it from the
     * container.
     */
    private inner class BrowserAdapter : PagerAdapter() {
        override fun getCount() = builder.urls.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = LayoutInflater.from(container.context)
                .inflate(R.layout.item_image_browser, container, false)
            val photo = item.findViewById<ImageView>(R.id.photo_view)
            val progress = item.findViewById<ProgressBar>(R.id.pb_img_detail)
            progress?.visibility = View.VISIBLE
            // The listener only hides the progress bar. Both callbacks return false, so Glide
            // still puts the image, or its failure handling, into photo as usual.
            Glide.with(container.context).load(builder.urls[position])
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        progress?.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        progress?.visibility = View.GONE
                        return false
                    }
                })
                .into(photo)
            // Every page's picture closes the browser through the fading dismiss.
            photo.setOnClickListener { dismiss() }
            container.addView(item)
            return item
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Collects the settings that onCreate reads. The defaults are no urls, no descriptions, no
     * title bar and the first page.
     */
    class Builder(private val context: Context) {
        internal var urls: List<String> = emptyList()
        internal var viewDes: List<String> = emptyList()
        internal var mode = -1
        internal var showTitle = false
        internal var position = 0

        /** The image urls, one page each. */
        fun urls(urls: List<String>) = apply { this.urls = urls }

        /** One description per image, shown under the image; an empty one hides the text. */
        fun viewDes(des: List<String>) = apply { this.viewDes = des }

        /** -1: browse only, without the download and delete buttons. */
        fun mode(mode: Int) = apply { this.mode = mode }

        /** Shows the title bar with "current/total". */
        fun showTitle(show: Boolean) = apply { this.showTitle = show }

        /** The page shown first. */
        fun position(position: Int) = apply { this.position = position }

        /**
         * Each call creates and shows a new browser. The caller can keep the returned dialog to
         * dismiss it later.
         */
        fun show(): ImageBrowser {
            val browser = ImageBrowser(context, this)
            browser.show()
            return browser
        }
    }
}
