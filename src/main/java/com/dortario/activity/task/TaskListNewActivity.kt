/*
 * Shows a group's tasks in a tabbed pager of TaskListFragment pages: a project tab and, for
 * company groups, a non-project tab. preActive reads the group info into the view model before
 * building the pager, because the tab count depends on isCompany. mTitles holds the tab titles.
 * Count updates from the view model's LiveData and from "task_count" events on DataBus rewrite a
 * title with the count in parentheses and refresh the tab strip. openDrawerLayout swaps a filter
 * view into the right-hand drawer.
 */
package com.dortario.activity.task

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.activity.task.event.ChangeTaskCountEvent
import com.dortario.activity.task.fragment.TaskListFragment
import com.dortario.activity.task.viewmodel.TaskViewModel
import com.dortario.common.GroupDiscussionInfo
import com.torlanex.jgj.corporate.databinding.ActivityTaskListNewBinding
import com.jz.basic.databus.DataBus
import com.torlanex.library.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskListNewActivity : BaseActivity<ActivityTaskListNewBinding, TaskViewModel>() {

    /**
     * The view currently placed in sideOptionView, kept so a later call can remove it before
     * adding another.
     */
    private var viewShow: View? = null
    /**
     * Slot 0 holds the project tab title and slot 1 the non-project one; the adapter's count and
     * page titles are read from this list.
     */
    val mTitles: MutableList<String> = mutableListOf()
    override fun preActive() {
        (mViewBinding as ActivityTaskListNewBinding).titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
        // initIntentData runs before initViewPager, which reads isCompany to decide whether a
        // second tab is added.
        initIntentData()
        initViewPager()
    }

    override fun subscribeObserver() {
        (mViewModel as TaskViewModel).proTaskCountLiveData.observe(
            this
        ) { integer: Int? ->
            mTitles[0] = "项目任务($integer)"
            (mViewBinding as ActivityTaskListNewBinding).navigationView.notifyDataSetChanged()
        }

        (mViewModel as TaskViewModel).noProTaskCountLiveData.observe(
            this
        ) { integer: Int? ->
            mTitles[1] = "非项目任务($integer)"
            (mViewBinding as ActivityTaskListNewBinding).navigationView.notifyDataSetChanged()
        }
        // Other components post to the "task_count" channel to change a tab's count; values that
        // are not ChangeTaskCountEvent are ignored.
        DataBus.instance().with("task_count").observeIn(this) {
            if (it is ChangeTaskCountEvent) {
                // index 0 is the project tab, anything else the non-project tab
                if (it.index == 0) {
                    mTitles[0] = "项目任务(${it.count})"
                } else {
                    mTitles[1] = "非项目任务(${it.count})"
                }
                (mViewBinding as ActivityTaskListNewBinding).navigationView.currentTab =
                    (mViewBinding as ActivityTaskListNewBinding).viewPager.currentItem
                (mViewBinding as ActivityTaskListNewBinding).navigationView.notifyDataSetChanged()
            }
        }
    }

    /**
     * Asks for counts with arguments 1 and 0; results come back through the two LiveData observers
     * set up in subscribeObserver.
     */
    override fun dataObserve() {
        (mViewModel as TaskViewModel).loadTaskCount(1)
        (mViewModel as TaskViewModel).loadTaskCount(0)
    }

    private fun initIntentData() {
        // Requires a GroupDiscussionInfo under "group_info", as startAction supplies; without it
        // this cast throws.
        val groupInfo = intent.getSerializableExtra("group_info") as GroupDiscussionInfo
        (mViewModel as TaskViewModel).initGroupIdClassType(groupInfo)
    }

    private fun initViewPager() {
        mTitles.add("项目任务")
        if ((mViewModel as TaskViewModel).isCompany) {
            mTitles.add("非项目任务")
            (mViewBinding as ActivityTaskListNewBinding).navigationView.visibility = View.VISIBLE
        } else {
            (mViewBinding as ActivityTaskListNewBinding).navigationView.visibility = View.GONE
        }
        // Read before the adapter is attached and applied to the strip at the end, so the strip
        // starts on the pager's existing item.
        val currentItem = (mViewBinding as ActivityTaskListNewBinding).viewPager.currentItem
        (mViewBinding as ActivityTaskListNewBinding).viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return mTitles.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return mTitles[position]
                }

                // FragmentPagerAdapter calls getItem only when it has no fragment yet for a
                // position; each new page gets its position plus the whole launch extras bundle
                // under "extras".
                override fun getItem(position: Int): Fragment {
                    val taskListFragment = TaskListFragment()
                    val bundle = Bundle()
                    bundle.putInt("position", position)
                    bundle.putBundle("extras", intent.extras)
                    taskListFragment.arguments = bundle
                    return taskListFragment
                }

            }
        (mViewBinding as ActivityTaskListNewBinding).viewPager.offscreenPageLimit = mTitles.size
        (mViewBinding as ActivityTaskListNewBinding).navigationView.setViewPager(
            (mViewBinding as ActivityTaskListNewBinding).viewPager
        )
        (mViewBinding as ActivityTaskListNewBinding).navigationView.currentTab = currentItem
    }

    fun openDrawerLayout(filtrateCommonView: View?) {
        // Compared by reference. Only a different view replaces the drawer content, sized to fill
        // its parent; passing the same view again just opens the drawer.
        if (filtrateCommonView != viewShow) {
            (mViewBinding as ActivityTaskListNewBinding).sideOptionView.removeView(viewShow)
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (mViewBinding as ActivityTaskListNewBinding).sideOptionView.addView(filtrateCommonView, layoutParams)
        }
        viewShow = filtrateCommonView
        if (!(mViewBinding as ActivityTaskListNewBinding).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            (mViewBinding as ActivityTaskListNewBinding).drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    companion object {

        fun startAction(groupInfo: GroupDiscussionInfo, mfId: Int) {
            // The values go in the top-level extras, which getItem forwards to each fragment.
            ARouter.getInstance().build("/task/task_list")
                .withSerializable("group_info", groupInfo)
                .withInt("int_parameter", mfId)
                .navigation()
        }
    }
}
