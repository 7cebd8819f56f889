/*
 * Pages through a fixed list of fragments with an optional parallel list of titles. clear removes
 * each page fragment from the manager by rebuilding the tag FragmentPagerAdapter gives it, then
 * commits at once.
 */
package com.prirorio.storyship.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.app.FragmentTransaction
import android.view.ViewGroup

class PagerAdapter(private val fm: FragmentManager?, fragmentList: List<Fragment>?) : FragmentPagerAdapter(fm) {
    private val fragment_list: List<Fragment>?
    @JvmField
    var titleList: List<String>? = null

    init {
        this.fragment_list = fragmentList
    }

    var mCurTransaction: FragmentTransaction? = null
    override fun getItem(position: Int): Fragment {
        return fragment_list!![position]
    }

    override fun getCount(): Int {
        // A null list counts as zero pages.
        return if (fragment_list == null) 0 else fragment_list.size
    }

    fun setTitleList(titleList: List<String>?) {
        this.titleList = titleList
    }

    override fun getPageTitle(position: Int): CharSequence? {
        try {
            var result: CharSequence = ""
            // A null or empty title list yields an empty title; an index past its end throws and
            // falls back to the default title.
            if (titleList != null && titleList!!.size > 0)
                result = titleList!![position]
            return result
        } catch (ex: Exception) {
            return super.getPageTitle(position)
        }

    }

    fun clear(container: ViewGroup) {
        if (mCurTransaction == null) {
            mCurTransaction = if (fm != null) fm.beginTransaction() else null;
        }
        val count = if (fragment_list != null) fragment_list.size else 0
        for (index in 0..count-1) {
            // For example, container id 7 and item id 2 give the tag android:switcher:7:2.
            val tag = makeFragmentName(container.id,getItemId(index))
            val fragment = if (fm != null) fm.findFragmentByTag(tag) else null;
            if (fragment != null) {
                mCurTransaction?.remove(fragment)
            }
        }
        // Committing now, with state loss allowed, removes the fragments before clear returns,
        // even after state has been saved.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:" + viewId + ":" + id;
    }
}
