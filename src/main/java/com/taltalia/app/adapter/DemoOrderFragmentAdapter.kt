/*
 * Supplies a ViewPager with a fixed list of fragments through a state-saving pager adapter that
 * resumes only the page on screen. It also offers a way to empty the fragment manager's internal
 * lists by reflection. getCount and getItem both read the same list, so valid positions run from 0
 * to size minus one.
 */
package com.taltalia.app.adapter

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

class DemoOrderFragmentAdapter(private val fm: FragmentManager, private val fragmentList:List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Does nothing when the pager has no adapter. It clears mAdded first and then mActive, so if
     * the second lookup or cast throws, the exception is printed while mAdded stays emptied.
     */
    fun clear(mViewPager: ViewPager) {
        if (mViewPager.adapter != null) {
            val aClass = fm.javaClass
            try {
                var field: Field = aClass.getDeclaredField("mAdded")
                field.isAccessible = true
                val mAdded = field[fm] as ArrayList<*>
                mAdded.clear()

                field = aClass.getDeclaredField("mActive")
                field.isAccessible = true
                val mActive = field[fm] as SparseArray<*>
                mActive.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
