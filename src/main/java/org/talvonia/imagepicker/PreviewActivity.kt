/*
 * Shows a list of Image items, passed in through the launch intent, in a swipeable pager with a
 * "current/total" counter that follows the selected page. Callers go through start, which packs
 * the list as a parcelable extra under EXTRA_LIST. onCreate reads the list back under the same key
 * and hands it to PreviewAdapter with the support fragment manager. It also wires the back button
 * to finish.
 */
package org.talvonia.imagepicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import org.talvonia.imagepicker.adapter.PreviewAdapter
import org.talvonia.imagepicker.bean.Image

/**
 * Full-screen preview of pictures and videos in a pager; the title shows "current/total".
 */
class PreviewActivity : AppCompatActivity() {

    companion object {
        /**
         * The one key that both start and onCreate use. Changing it on one side only leaves the
         * preview with an empty list.
         */
        private const val EXTRA_LIST = "previewList"

        @JvmStatic
        fun start(context: Context, list: ArrayList<Image>) {
            val intent = Intent(context, PreviewActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_LIST, list)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)
        supportActionBar?.hide()

        // A missing extra falls back to an empty list, so the activity gets no pages instead of
        // failing on null.
        val list: List<Image> = intent.getParcelableArrayListExtra<Image>(EXTRA_LIST) ?: arrayListOf()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val vp = findViewById<ViewPager>(R.id.vp)
        findViewById<android.view.View>(R.id.ivBack).setOnClickListener { finish() }

        vp.adapter = PreviewAdapter(supportFragmentManager, list)
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // position counts from zero, so the second of five pages reads "2/5".
                tvTitle.text = "${position + 1}/${list.size}"
            }
        })
        // The listener reacts only to later page changes, so the text for the first page is set
        // here by hand.
        tvTitle.text = "1/${list.size}"
    }
}
