/*
 * Builds one ReadingPlanfragment per month page for a fragment pager, creating each one only on
 * first request and caching it by position so later getItem calls return the same instance. Each
 * page gets its year and month from its position, plus the same plan map shared by every page. The
 * page count is the size passed to the three-argument constructor, or 0 when it is unset.
 */
package com.prirorio.storyship.ui.adapter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.util.SparseArray

import com.prirorio.storyship.model.entity.UserReadPlanList
import com.prirorio.storyship.ui.fragment.ReadingPlanfragment

import java.util.HashMap

class PlanDataViewPagerAdapter : FragmentPagerAdapter {
    private var size: Int? = null
    private var fragments: SparseArray<Fragment>? = null
    private var dataMaps: HashMap<String, UserReadPlanList>? = null

    constructor(fm: FragmentManager) : super(fm) {

    }

    constructor(fm: FragmentManager, size: Int, dataMaps: HashMap<String, UserReadPlanList>?) : this(fm) {
        this.size = size
        this.fragments = SparseArray()
        this.dataMaps = dataMaps
    }

    override fun getItem(position: Int): Fragment? {

        if (fragments?.get(position) == null) {
            val planfragment = ReadingPlanfragment()
            val bundle = Bundle()
            // Position 0 maps to month 8 of 2018. Position 4 gives (4+8)%12 = 0, which becomes 12,
            // so it is December 2018. From position%12 of 5 upward the year moves on, so position
            // 5 is January 2019 and position 12 is month 8 of 2019.
            var m = (position + 8) % 12
            m = if (m == 0) 12 else m

            var y = 2018 + position / 12
            y = if (position % 12 + 8 > 12) y + 1 else y

            bundle.putInt("year", y)
            bundle.putInt("month", m)
            bundle.putSerializable("dataMaps", dataMaps)
            planfragment.setArguments(bundle)
            fragments?.put(position, planfragment)
        }

        return fragments?.get(position)
    }

    override fun getCount(): Int {
        return size?:0
    }
}
