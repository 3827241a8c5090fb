/*
 * Feeds ViewPager2 a fixed list of fragments, one per tab. The page count is the list size, and
 * each position returns the fragment already built at that index.
 */
package com.jz.workspace.ui.unit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 信息分类页的分页：每个 tab 一个列表 Fragment
 */
class UnitPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]
}
