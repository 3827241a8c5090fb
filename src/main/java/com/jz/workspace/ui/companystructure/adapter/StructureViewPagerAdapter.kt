/*
 * Supplies pages to a ViewPager2 for the given activity; FragmentStateAdapter asks getItemCount
 * for the page count and createFragment for each page.
 */
package com.jz.workspace.ui.companystructure.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class StructureViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun createFragment(position: Int): Fragment {
        TODO("Not yet implemented")
    }

}
