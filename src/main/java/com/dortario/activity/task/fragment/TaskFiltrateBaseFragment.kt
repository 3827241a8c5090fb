/*
 * Keeps the task filter state for a task list, shows it on a filter button, and turns it into
 * request parameters. preActive reads the fragment arguments and tells the view model the group.
 * It then registers this fragment as both listeners on the side option panel, locks the drawer
 * closed and wires the filter button. Opening the drawer resets the panel and reloads the last
 * SideOptions. Confirming a choice calls selectOption, which copies the chosen values into private
 * fields and triggers onClickConfirmFiltrate. Closing the drawer refreshes the button style.
 * Subclasses build their query with getFiltrateParam.
 */
package com.dortario.activity.task.fragment

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding

import com.dortario.activity.task.viewmodel.TaskViewModel
import com.dortario.common.GroupDiscussionInfo
import com.dortario.common.SideOptions
import com.dortario.functionmodule.ModuleType
import com.dortario.functionmodule.widget.SideOptionView
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView
import com.torlanex.jgj.jianpan.R
import com.torlanex.library.core.base.BaseLazyFragment
import com.torlanex.library.core.http.ParamHashMap
import com.jz.basic.tools.DisplayUtils

abstract class TaskFiltrateBaseFragment<VB : ViewBinding, T> : BaseLazyFragment<VB, TaskViewModel>(),
    SideOptionView.OnOptionsListener, SideOptionView.OnOriginSideOptionsListener {
    /**
     * The private filter fields from here on are written only by selectOption and read by
     * isHasFilter and getFiltrateParam, so they stay null until the first confirmed selection.
     */
    private var taskLevel: String? = null
    private var taskStatus: String? = null
    private var commitStartTime: String? = null
    private var commitEndTime: String? = null
    private var completeStartTime: String? = null
    private var completeEndTime: String? = null
    private var principalUid: String? = null
    /**
     * Sent as "is_query_team_task". preActive sets it to "1" only when the "position" argument is
     * 0.
     */
    var relationPro = "1"
    private var commitPersonUid: String? = null
    protected var groupInfo: GroupDiscussionInfo? = null
    private var mainPageGroupInfo: GroupDiscussionInfo? = null
    private var typeSelect: List<FiltrateCommonOptionView.CommonOptionBean>? = null
    private var proSelect: List<FiltrateCommonOptionView.CommonOptionBean>? = null
    protected var unitSelect: List<FiltrateCommonOptionView.CommonOptionBean>? = null
    protected var startTime: String? = null
    protected var endTime: String? = null
    protected var position = 0
    protected var mfId = 0
    protected var fromWeb = false
    protected var sideOptions: SideOptions? = null
    protected var search = false

    override fun preActive() {
        arguments?.run {
            position = getInt("position")
            // For example, position 0 gives "1", and position 1 or 2 gives "0". A missing
            // "position" reads as 0, so it gives "1".
            relationPro = if (position == 0) {
                "1"
            } else {
                "0"
            }
            getBundle("extras")?.run {
                // groupInfo is only replaced when the extras carry a "group_info" value, so a
                // missing entry keeps any earlier value.
                getSerializable("group_info")?.let {
                    groupInfo = it as GroupDiscussionInfo?
                }
                mfId = getInt("int_parameter")
                startTime = getString("start_time")
                endTime = getString("end_time")
                fromWeb = getBoolean("BOOLEAN", false)
            }
            // Must run before getFiltrateParam, which reads classType and groupId back from the
            // view model. It is skipped entirely when the fragment has no arguments.
            mViewModel.initGroupIdClassType(groupInfo)
        }
        // Both listeners are needed: the panel reports confirmed choices through selectOption and
        // its initial options through originSideOptions.
        bindFiltrateView()?.setOnOptionsListener(this)
        bindFiltrateView()?.setOriginSideOptionsListener(this)
        initDrawerLayout()
        initListener()
        // Runs last so the button reflects the current state. On first start every filter field is
        // null, so it shows the unfiltered style.
        showFilter()
    }

    override fun dataObserve() {
        bindFiltrateView()?.initSideOptions(groupInfo, mainPageGroupInfo, ModuleType.TASK, mfId)
    }

    override fun subscribeObserver() {

    }

    private fun initListener() {
        bindFilter().setOnClickListener {
            openDrawerLayout()
        }
    }

    /**
     * 初始化DrawerLayout状态
     */
    private fun initDrawerLayout() {
        // While locked closed, the user cannot swipe the drawer open; it opens only through
        // openDrawerLayout from the filter button.
        bindDrawerLayout()?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        bindDrawerLayout()?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                onFiltrateViewOpened()
            }

            override fun onDrawerClosed(drawerView: View) {//关闭
                super.onDrawerClosed(drawerView)
                onFiltrateViewClosed()
            }
        })
    }

    /**
     * Highlighted style (red icon and primary colour) when a filter is active, plain dark style
     * otherwise. A null view is ignored.
     */
    private fun setFilterView(isFilter: Boolean, textView: TextView?) {
        textView ?: return
        val drawable: Drawable?
        if (isFilter) {
            drawable =
                ContextCompat.getDrawable(textView.context, R.drawable.red_evaluate_filter)
            drawable?.setTint(
                ContextCompat.getColor(textView.context, com.torlanex.useri.R.color.scaffold_primary)
            )
            textView.setTextColor(
                ContextCompat.getColor(textView.context, com.torlanex.useri.R.color.scaffold_primary)
            )
        } else {
            drawable =
                ContextCompat.getDrawable(textView.context, R.drawable.white_evaluate_filter)
            drawable?.setTint(
                ContextCompat.getColor(textView.context, com.torlanex.workerimpl.R.color.color_333333)
            )
            textView.setTextColor(
                ContextCompat.getColor(textView.context, com.torlanex.workerimpl.R.color.color_333333)
            )
        }
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds (16×18 dp) must
        // be set first or the icon has no size.
        drawable?.setBounds(
            0,
            0,
            DisplayUtils.dp2px(textView.context, 16),
            DisplayUtils.dp2px(textView.context, 18)
        )
        textView.setCompoundDrawables(drawable, null, null, null)
        textView.setText(R.string.labor_filter)
        textView.compoundDrawablePadding = DisplayUtils.dp2px(textView.context, 4)
    }

    open fun showFilter() {
        val view = bindFilter()
        // Only a TextView gets the filter styling; any other view returned by bindFilter is left
        // unchanged.
        if (view is TextView) {
            setFilterView(isHasFilter(), view)
        }
    }

    /**
     * Level "0" and status "-1" count as unset. For example, taskLevel "0", taskStatus "-1" and
     * all other fields null give false; adding principalUid "12" gives true. A start or end time
     * alone is enough.
     */
    open fun isHasFilter(): Boolean {
        var flag = false
        if (!taskLevel.isNullOrEmpty() && taskLevel != "0") {
            flag = true
        }
        if (!taskStatus.isNullOrEmpty() && taskStatus != "-1") {
            flag = true
        }
        if (!commitPersonUid.isNullOrEmpty()) {
            flag = true
        }
        if (!principalUid.isNullOrEmpty()) {
            flag = true
        }
        if (!commitStartTime.isNullOrEmpty() || !commitEndTime.isNullOrEmpty()) {
            flag = true
        }
        if (!completeStartTime.isNullOrEmpty() || !completeEndTime.isNullOrEmpty()) {
            flag = true
        }
        return flag
    }

    /**
     * 筛选界面打开监听方法
     */
    open fun onFiltrateViewOpened() {
        // Hides all sub pages without animation, then reloads the last confirmed sideOptions so
        // the panel reopens showing the previous choice.
        bindFiltrateView()?.goneAllPageNoAnim()
        bindFiltrateView()?.setSideOptions(sideOptions)
    }

    /**
     * 筛选界面关闭
     */
    protected open fun onFiltrateViewClosed() {
        // The selection may have changed while the drawer was open, so the button style is
        // recomputed here.
        showFilter()
        bindFiltrateView()?.closeKeyBoard()
    }

    /**
     * 打开DrawerLayout
     */
    protected abstract fun openDrawerLayout()

    /**
     * 点击筛选事件
     */
    protected abstract fun onClickConfirmFiltrate()

    /**
     * 绑定筛选界面
     */
    protected abstract fun bindFiltrateView(): SideOptionView?

    /**
     * 绑定筛选侧滑控件
     */
    protected abstract fun bindDrawerLayout(): DrawerLayout?

    /**
     * 绑定筛选按钮
     */
    protected abstract fun bindFilter(): View

    /**
     * A null sideOptions clears groupInfo but leaves every filter field as it was, because the run
     * block is skipped. onClickConfirmFiltrate is called in either case, with clickCall kept in
     * search.
     */
    override fun selectOption(sideOptions: SideOptions?, clickCall: Boolean) {
        this.sideOptions = sideOptions
        groupInfo = sideOptions?.groupInfo
        search = clickCall
        sideOptions?.run {
            taskLevel = urgency_level?.selecteNumber
            taskStatus = task_status?.selecteNumber
            commitStartTime = startSubmission
            commitEndTime = endSubmission
            completeStartTime = startDeadline
            completeEndTime = endDeadline
            principalUid = rectificationPerson?.uid
            commitPersonUid = submitPerson?.uid
        }
        onClickConfirmFiltrate()
    }

    override fun originSideOptions(sideOptions: SideOptions?) {
    }

    override fun closeDrawer() {
        bindDrawerLayout()?.closeDrawers()
    }

    /**
     * 获取筛选参数
     */
    protected open fun getFiltrateParam(): ParamHashMap {
        // The first four keys are always sent. Each filter key is added only when its value is
        // non-empty. Level "0" and status "-1" are still sent here, though isHasFilter treats them
        // as no filter.
        val map = ParamHashMap()
        map["class_type"] = mViewModel.classType
        map["group_id"] = mViewModel.groupId
        map["is_query_team_task"] = relationPro
        map["is_need_page_info"] = 1
        if (!taskLevel.isNullOrEmpty()) {
            map["task_level"] = taskLevel
        }
        if (!taskStatus.isNullOrEmpty()) {
            map["task_status"] = taskStatus
        }
        if (!commitStartTime.isNullOrEmpty()) {
            map["publish_start_time"] = commitStartTime
        }
        if (!commitEndTime.isNullOrEmpty()) {
            map["publish_end_time"] = commitEndTime
        }
        if (!completeStartTime.isNullOrEmpty()) {
            map["finish_start_time"] = completeStartTime
        }
        if (!completeEndTime.isNullOrEmpty()) {
            map["finish_end_time"] = completeEndTime
        }
        if (!principalUid.isNullOrEmpty()) {
            map["principal_uid"] = principalUid
        }
        if (!commitPersonUid.isNullOrEmpty()) {
            map["pub_uid"] = commitPersonUid
        }
        return map
    }
}
