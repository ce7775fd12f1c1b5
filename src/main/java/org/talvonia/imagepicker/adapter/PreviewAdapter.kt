/*
 * Pages through a list of Image entries, creating each position's fragment from the entry's
 * duration: positive gives a VideoFragment, zero gives an ImageFragment, and null or negative
 * gives a blank Fragment. The state pager adapter runs with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package org.talvonia.imagepicker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.talvonia.imagepicker.ImageFragment
import org.talvonia.imagepicker.VideoFragment
import org.talvonia.imagepicker.bean.Image

class PreviewAdapter : FragmentStatePagerAdapter {
    private val mPreviewDataPathList: MutableList<Image> = ArrayList()

    constructor(fragmentManager: FragmentManager) : super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    /**
     * A null list leaves the adapter empty, and entries are copied into a new list, so later adds
     * or removes on the caller's list are not seen.
     */
    constructor(fragmentManager: FragmentManager, list: List<Image>?) : this(fragmentManager) {
        list?.apply {
            mPreviewDataPathList.addAll(list)
        }
    }

    override fun getItem(position: Int): Fragment {
        val image = mPreviewDataPathList[position]
        image.getDuration()?.apply {
            if (this > 0) {
                return VideoFragment.newInstance(image)
            }
        }

        image.getDuration()?.apply {
            if (this == 0L) {
                return ImageFragment.newInstance(image)
            }
        }

        return Fragment()
    }

    /**
     * The page count is fixed at construction, since no method changes the list afterwards.
     */
    override fun getCount(): Int {
        return mPreviewDataPathList.size
    }
}
