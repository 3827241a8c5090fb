/*
 * Shows a fixed, caller-supplied list of fragments as ViewPager2 pages, one page per entry in list
 * order.
 */
package com.torlanex.dortario.emoji.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class EmojiPageAdapter(
  fragmentActivity: FragmentActivity,
  private val list: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

  override fun getItemCount(): Int {
    return list.size
  }

  /**
   * Hands back the prebuilt instance instead of creating one; an out-of-range position throws.
   */
  override fun createFragment(position: Int): Fragment {
    return list[position]
  }
}
