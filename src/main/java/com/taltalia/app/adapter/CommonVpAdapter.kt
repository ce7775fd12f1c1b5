/*
 * Pages a fixed list of fragments through a ViewPager, moving only the visible fragment to
 * resumed. clear uses reflection to reach the FragmentManager's private fields and empty its added
 * and active collections.
 */
package com.taltalia.app.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

class CommonVpAdapter(private val fm: FragmentManager, private val fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun clear(mViewPager: ViewPager) {
        if(mViewPager.adapter!=null) {
            // getDeclaredField looks only at this exact runtime class, so a missing field name
            // throws into the catch below, leaving the manager untouched or only partly cleared.
            val c: Class<*> = fm.javaClass
            try {
                val mAdded = c.getDeclaredField("mAdded")
                mAdded.isAccessible = true
                val mAddedObj = mAdded[fm]
                (mAddedObj as ArrayList<*>?)!!.clear()
                val mActive = c.getDeclaredField("mActive")
                mActive.isAccessible = true
                val mActiveObj = mActive[fm]
                (mActiveObj as SparseArray<*>?)!!.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
