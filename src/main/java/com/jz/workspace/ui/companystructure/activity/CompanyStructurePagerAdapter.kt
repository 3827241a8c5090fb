/*
 * Supplies one ViewPager2 page per entry in the activity's pathData, and each page is a fragment
 * for that entry's department id. Activity type 10 selects a display-only fragment, which also
 * receives the arg_is_business_feature intent flag (default true); every other type gets the
 * regular fragment. Item ids come from each bean's hashCode, and containsItem looks for that same
 * hash in the current pathData, so FragmentStateAdapter can keep or drop page fragments as the
 * path changes.
 */
package com.jz.workspace.ui.companystructure.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.fragment.CompanyStructureFragment
import com.jz.workspace.ui.companystructure.fragment.CompanyStructureOnlyShowFragment
import com.jz.workspace.ui.companystructure.viewmodel.CompanyStructureViewModel

internal class CompanyStructurePagerAdapter(
    private val activity: CompanyStructureActivity,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.pathData.size

    /**
     * Position is also passed to the fragment as its page index, so it must be a valid index into
     * pathData.
     */
    override fun createFragment(position: Int): Fragment {
        return if (activity.type == 10) {
            CompanyStructureOnlyShowFragment.createFragment(
                (activity.mViewModel as CompanyStructureViewModel).groupId,
                (activity.mViewModel as CompanyStructureViewModel).classType,
                position,
                activity.type,
                activity.selectNum,
                (activity.pathData[position] as CompanyStructureBean).id,
                activity.tagListener,
                activity.intent?.getBooleanExtra("arg_is_business_feature", true) ?: true
            )
        } else {
            CompanyStructureFragment.createFragment(
                (activity.mViewModel as CompanyStructureViewModel).groupId,
                (activity.mViewModel as CompanyStructureViewModel).classType,
                position,
                activity.type,
                activity.selectNum,
                (activity.pathData[position] as CompanyStructureBean).id,
                activity.tagListener
            )
        }
    }

    /**
     * Beans with equal hashCode values get the same id, so the pager treats them as one page.
     */
    override fun getItemId(position: Int): Long =
        (activity.pathData[position] as CompanyStructureBean).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean {
        return activity.pathData.any {
            (it as CompanyStructureBean).hashCode().toLong() == itemId
        }
    }
}
