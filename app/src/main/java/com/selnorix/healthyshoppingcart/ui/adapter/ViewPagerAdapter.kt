/*
 * Feeds a ViewPager from two lists, fragments and titles, where index i in each describes page i;
 * titles needs at least as many entries as fragments.
 */
package com.selnorix.healthyshoppingcart.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        var fragments: List<Fragment>,
        var titles: List<String>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
