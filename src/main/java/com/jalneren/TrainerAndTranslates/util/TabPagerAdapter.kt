/*
 * Serves a list of fragments to a pager by position, with the page count taken from that list's
 * size and the list kept as passed in.
 */
package com.jalneren.TrainerAndTranslates.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(fm: FragmentManager, ml: List<Fragment>) : FragmentPagerAdapter(fm) {
    internal var mlist: List<Fragment> = ml

    override fun getItem(position: Int): Fragment {

        return mlist[position]
    }

    override fun getCount(): Int {
        return mlist.size
    }
}
