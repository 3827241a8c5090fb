/*
 * Shows one labor group's detail screen: a header with name, id and member avatars, a two-page
 * pager (basic information and members), and action buttons whose visibility follows permissions
 * held in LaborGroupDetailModel. Startup runs preActive (views, intent extras, pager) before data
 * loading in dataObserve, which fetches members and permissions. The view model's LiveData drive
 * the avatar strip, the button visibility and closing the screen after a delete or remove. The
 * group bean is not loaded here; it arrives through setLaborInformation, and until then most click
 * handlers do nothing and the "more" button keeps its layout visibility.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.extension.copy2Clip
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.extension.showShortToast
import com.torlanex.scaffold.extension.toArrayList
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleBottomSheetDialog
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLaborGroupDetailActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.common.manager.ActionStartCommon
import com.jz.common.utils.CommonImageLoader
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkerInformationBean
import com.jz.workspace.meerkat.markEventVisitPage
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.fragment.GroupDetailBasicInformationFragment
import com.jz.workspace.ui.labor.fragment.GroupDetailMemberFragment
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel
import com.jz.workspace.ui.labor.viewmodel.LaborGroupDetailModel

@Route(path = "/workspace_impl/company_labor_group_detail")
class LaborGroupDetailActivity : WorkSpaceBaseActivity<LaborGroupDetailModel>() {

    // Inflates the layout and sets it as the content view on first access
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceLaborGroupDetailActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Null until setLaborInformation is called; every click handler that needs it returns early
     * while it is null, and showMoreBtn skips updating the "more" button.
     */
    var groupDetailBean: LaborGroupDetailBean? = null

    companion object {

        @JvmStatic
        fun start(bundle: Bundle?, id: Int, isManage: Boolean = false) {
            bundle?.putInt("int_parameter", id)
            bundle?.putBoolean("is_admin_or_creator", isManage)
            ARouter.getInstance().build("/workspace_impl/company_labor_group_detail").with(bundle).navigation()
        }

    }

    /**
     * Group id from the intent, 0 when absent; it is read when a click happens, so delete and
     * remove use whatever initIntent stored.
     */
    internal var id = 0
    private var isManage = false
    private val childFragments: MutableList<Fragment> = ArrayList()
    override fun createViewModel(): LaborGroupDetailModel {
        return ViewModelProvider(this)[LaborGroupDetailModel::class.java]
    }

    /**
     * initIntent must run before initTabAndViewPager because both fragments are created with id
     * and isManage; initView can come first since its handlers read id only when clicked, and its
     * first binding access sets the content view.
     */
    override fun preActive() {
        initView()
        initIntent()
        initTabAndViewPager()
    }

    override fun subscribeObserver() {
        mViewModel.deleteOrRemoveLabour.observe(this) {
            finish()
        }
        mViewModel.memberListData.observe(this) {
            setMembers(it)
        }
        // Any change to the permission data re-evaluates the join and add-worker buttons from
        // workerManagePermission and refreshes the "more" button, so all these buttons follow the
        // latest permission load.
        mViewModel.changePermission.observe(this) {
            mViewBinding.tvLaborGroupDetailWorkerJoinFunction.visibility =
                if (mViewModel.workerManagePermission.value == true) View.VISIBLE else View.GONE
            mViewBinding.tvLaborGroupDetailAddWorkerFunction.visibility =
                if (mViewModel.workerManagePermission.value == true) View.VISIBLE else View.GONE
            showMoreBtn()
        }
        WorkspacePermissionUtils.initPermissionRead(
            this,
            mViewModel.groupId,
            mViewModel.classType,
            "working-team-manage_read",
            false
        )
        //订阅权限更新刷新消息
        DataBus.instance()
            .with("WORK_SPACE_PERMISSIONS_CHANGE_PID")
            .observeIn(this) { mViewModel.getPermissions() }
    }

    /***刷新更多按钮功能显示***/
    private fun showMoreBtn() {
        // Returns while permissions are not yet loaded, leaving the button as laid out; the call
        // from setLaborInformation and the permission observer cover both arrival orders.
        if (mViewModel.changePermission.value.isNullOrEmpty()) return
        val groupDetailBean = groupDetailBean ?: return

        val projectTotalOne = groupDetailBean.project_total

        val listMoreFunction = ArrayList<Pair<Int, String>>()
        // These rules mirror the sheet built in the "more" click handler; both copies must be
        // changed together, or the button can show while the sheet offers nothing, or the reverse.
        if (mViewModel.workerManagePermission.value == true) listMoreFunction.add(3 to "工人退场")
        // Adding a sub-group is offered only while the parent list has fewer than two entries; a
        // null parent list counts as zero.
        if (mViewModel.addPermission.value == true && (groupDetailBean.parent?.size
                ?: 0) < 2
        ) listMoreFunction.add(2 to "新增子班组")
        // Edit and delete need the group to be in at most one project; with project_total 3 only
        // remove (key 5) can appear, so keys 4 and 5 never appear together.
        if (mViewModel.editPermission.value == true && projectTotalOne <= 1) listMoreFunction.add(1 to "修改")
        if (mViewModel.delPermission.value == true && projectTotalOne <= 1) listMoreFunction.add(4 to "删除")
        // This is added when the group is in more than one project and delete is permitted.
        // As a result, it matches the entries offered by the sheet.
        if (mViewModel.delPermission.value == true && projectTotalOne > 1) listMoreFunction.add(5 to "移除")


        mViewBinding.tvLaborGroupDetailMoreFunction.visibility =
            if (listMoreFunction.isEmpty()) View.GONE else View.VISIBLE

    }

    fun refreshMemberList() {
        mViewModel.loadDetailMemberData(id)
    }

    /**
     * Reloads members when the user comes back, for example from the worker enter or quit screens
     * started here, so the avatar strip reflects their changes.
     */
    override fun onRestart() {
        super.onRestart()
        refreshMemberList()
    }

    /**
     * Loads members and permissions; the group detail itself is not requested here.
     */
    override fun dataObserve() {
        refreshMemberList()
        mViewModel.getPermissions()
    }

    private fun initView() {
        mViewBinding.apply {
            titleBar.setOnNavbarLeftClickListener { finish() }
            imgLaborGroupDetailCopy.singleClick {
                // Copies the id as text; if the bean is not loaded yet, the toast shows "null".
                copy2Clip(groupDetailBean?.id?.toString(), "班组ID") {
                    showShortToast("复制ID：${groupDetailBean?.id}", 1)
                }
            }
            tvLaborGroupDetailMoreFunction.singleClick {
                val groupDetailBean = groupDetailBean ?: return@singleClick

                val projectTotalOne = groupDetailBean.project_total

                val listMoreFunction = ArrayList<Pair<Int, String>>()
                if (mViewModel.workerManagePermission.value == true) listMoreFunction.add(3 to "工人退场")
                if (mViewModel.addPermission.value == true && (groupDetailBean.parent?.size
                        ?: 0) < 2
                ) listMoreFunction.add(2 to "新增子班组")
                if (mViewModel.editPermission.value == true && projectTotalOne <= 1) listMoreFunction.add(1 to "修改")
                if (mViewModel.delPermission.value == true && projectTotalOne <= 1) listMoreFunction.add(4 to "删除")
                if (mViewModel.delPermission.value == true && projectTotalOne > 1) listMoreFunction.add(5 to "移除")

                // Sorting by key fixes the sheet order whatever the insertion order: with
                // worker-manage, edit and delete allowed, project_total 1 and add not allowed,
                // keys go in as 3, 1, 4 and the sheet shows 1, 3, 4.
                val listMoreFunctionSort = listMoreFunction.toList().sortedBy { it.first }

                ListCloseableTitleBottomSheetDialog.Builder {
                    ListCloseableTitleBottomSheetDialog<Pair<Int, String>>(this@LaborGroupDetailActivity)
                }
                    .setList(listMoreFunctionSort)
                    .setOnItemName { _, data -> data.second }
                    .setOnClickItem { index, data ->
                        when (data.first) {
                            // Keys 1 and 2 open the same editor with the current extras and bean;
                            // the boolean selects sub-group creation (true for key 2).
                            1 -> AddLaborGroupActivity.start(
                                intent.extras,
                                groupDetailBean,
                                false
                            )

                            2 -> AddLaborGroupActivity.start(intent.extras, groupDetailBean, true)
                            // The quit screen gets only name, id and project_working_team_id of
                            // the group, plus the bundle built from groupIdBean.
                            3 -> CompanyLaborWorkerQuitActivity.start(
                                mViewModel.groupIdBean.createBundleInner(),
                                laborGroup = LaborGroupListShitChildBean(
                                    name = groupDetailBean.name,
                                    id = groupDetailBean.id,
                                    project_working_team_id = groupDetailBean.project_working_team_id
                                )
                            )

                            4 -> {
                                TextContentDoubleContainedButtonDialog.Builder {
                                    TextContentDoubleContainedButtonDialog(this@LaborGroupDetailActivity)
                                }
                                    .setContentGravity(Gravity.CENTER)
                                    .setContentText("删除班组后，所有数据不能找回，确定要删除吗？")
                                    .setBottomStartBtText("取消")
                                    .setBottomEndBtText("确定")
                                    .setTitleText("提示")
                                    .setOnDialogViewClickListener { popup, clickView ->
                                        when (clickView.id) {
                                            // Only the end button deletes; the dialog dismisses on
                                            // any click. true marks a full delete, and the
                                            // deleteOrRemoveLabour observer then finishes the
                                            // activity.
                                            R.id.bt_bottom_end -> {
                                                mViewModel.deleteLaborGroup(id, true)
                                            }
                                        }
                                        popup?.dismissPopup()
                                    }.build()
                                    .show()
                            }

                            // Removal from the current project only, reached when the group spans
                            // several projects.
                            5 -> {
                                TextContentDoubleContainedButtonDialog.Builder {
                                    TextContentDoubleContainedButtonDialog(this@LaborGroupDetailActivity)
                                }
                                    .setContentGravity(Gravity.CENTER)
                                    .setContentText("移除班组后，班组下的所以工人将会全部出场，也无法添加工人到【当前项目-该班组】下，该班组下在当前项目的已考勤、和记工的数据不受影响，确定移除？")
                                    .setBottomStartBtText("取消")
                                    .setBottomEndBtText("确定")
                                    .setTitleText("提示")
                                    .setOnDialogViewClickListener { popup, clickView ->
                                        when (clickView.id) {
                                            R.id.bt_bottom_end -> {
                                                // false distinguishes removal from delete in the
                                                // same view model call; success also closes the
                                                // screen through deleteOrRemoveLabour.
                                                mViewModel.deleteLaborGroup(id, false)
                                            }
                                        }
                                        popup?.dismissPopup()
                                    }.build()
                                    .show()
                            }
                        }
                    }
                    .build()
                    .show()
            }
            tvLaborGroupDetailQrFunction.singleClick {
                val groupDetailBean = groupDetailBean ?: return@singleClick
                // The scan page receives only id and name of the group, wrapped in CategoryDTO.
                val bean = LaborGroupDetailBean.CategoryDTO().apply {
                    id = groupDetailBean.id
                    name = groupDetailBean.name
                }
                ARouter.getInstance()//扫码加入工人页面
                    .build("/mvvm/receive_request/receive_account_add/labor_group_scan_qr")
                    .with(mViewModel.groupIdBean.createBundleInner())
                    .withSerializable(
                        "data_bean_1",
                        bean
                    )
                    .withSerializable(
                        "data_bean_2",
                        member?.list?.map { data ->
                            WorkerInformationBean.WorkerSimpleBean().also { newData ->
                                newData.head_pic = data.head_pic
                                // Each name is real_name passed through ifNullOrEmpty with
                                // nick_name, or an empty string when nick_name is null; when no
                                // member page has loaded, data_bean_2 is sent as null.
                                newData.name = data.real_name.ifNullOrEmpty(data.nick_name ?: "")
                            }
                        }?.toArrayList()
                    )
                    .navigation()
            }
            // The join button is shown only with workerManagePermission, set in the
            // changePermission observer.
            tvLaborGroupDetailWorkerJoinFunction.singleClick {
                val groupDetailBean = groupDetailBean ?: return@singleClick
                CompanyLaborWorkerEnterActivity.start(
                    mViewModel.groupIdBean.createBundleInner(),
                    laborGroup = LaborGroupListShitChildBean(
                        name = groupDetailBean.name,
                        id = groupDetailBean.id,
                        project_working_team_id = groupDetailBean.project_working_team_id
                    )
                )
            }
            tvLaborGroupDetailAddWorkerFunction.singleClick {
                val groupDetailBean = groupDetailBean ?: return@singleClick
                // Opens a web page whose URL is built from the workspace group id, class type and
                // name plus this group's team id and name.
                ActionStartCommon.startWebH5(
                    CompanyLaborWorkerDetailViewModel.getWorkerTeamUrl(
                        mViewModel.groupIdBean.groupId,
                        mViewModel.groupIdBean.classType,
                        groupDetailBean.project_working_team_id,
                        groupDetailBean.name,
                        mViewModel.groupIdBean.groupName
                    ), this@LaborGroupDetailActivity
                )
            }
        }
    }

    private fun initIntent() {
        // Missing extras give 0 and false, the same defaults used when start received a null
        // bundle.
        id = intent.extras?.getInt("int_parameter") ?: 0
        isManage = intent.extras?.getBoolean("is_admin_or_creator") ?: false
    }

    private fun initTabAndViewPager() {
        // Clearing first keeps a repeated call from adding a second pair of pages.
        childFragments.clear()
        // 初始化子页面
        childFragments.add(
            GroupDetailBasicInformationFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                id,
                isManage
            )
        )
        childFragments.add(
            GroupDetailMemberFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                id
            )
        )

        // The first page is basic information; the page order here must match the tab titles
        // passed to setViewPager2 below.
        mViewBinding.viewpagerLaborGroupDetail.currentItem = 0
        // Keeps both pages alive off screen, so switching tabs does not recreate them.
        mViewBinding.viewpagerLaborGroupDetail.offscreenPageLimit = childFragments.size
        mViewBinding.viewpagerLaborGroupDetail.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Per-callback flag, so the member-page visit is recorded at most once per activity
            // instance.
            var marked = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!marked && position == 1) {
                    marked = true
                    markEventVisitPage("/project/laborgroup/detail/member")
                }
            }
        })
        mViewBinding.viewpagerLaborGroupDetail.adapter =
            object : FragmentStateAdapter(this@LaborGroupDetailActivity) {
                // Returns the prebuilt instances; FragmentStateAdapter expects a new fragment per
                // call, so this works only while each position is created once, which
                // offscreenPageLimit helps keep true.
                override fun createFragment(position: Int): Fragment {
                    return childFragments[position]
                }

                override fun getItemCount(): Int {
                    return childFragments.size
                }
            }
        mViewBinding.tabLayout.setViewPager2(
            mViewBinding.viewpagerLaborGroupDetail,
            arrayOf("基本信息", "班组成员")
        )
        // The base page visit is recorded once at setup, since page 0 is shown without a selection
        // change being tracked.
        markEventVisitPage("/project/laborgroup/detail/base")
    }

    /**
     * Stores the page for the scan-to-join handler and rebuilds the avatar strip; a null page or
     * list loads the strip with no avatars.
     */
    fun setMembers(members: PagedListResult<WorkerInformationBean>? = null) {
        this.member = members
        mViewBinding.avAvatarGroupDetail
            .loadMultipleAvatar()
            .apply {
                members?.list?.forEach { person ->
                    collect(
                        ScaffoldAvatarView.AvatarInfo(
                            CommonImageLoader.transformRes(person.head_pic),
                            person.real_name.ifNullOrEmpty(person.nick_name ?: "")
                        )
                    )
                }
            }.load()
    }

    /**
     * A null bean clears groupDetailBean but leaves the name and id texts as they were;
     * showMoreBtn then stops early.
     */
    fun setLaborInformation(it: LaborGroupDetailBean?) {
        groupDetailBean = it
        it?.let {
            mViewBinding.apply {
                tvLaborGroupDetailGroupName.text = it.name
                tvLaborGroupDetailIdNumber.text = "id: ${it.id}"
            }
        }
        showMoreBtn()
    }

    /**
     * Last member page received through setMembers; null until the first member load delivers.
     */
    var member: PagedListResult<WorkerInformationBean>? = null
    /**
     * Index of the visible pager page: 0 for basic information, 1 for members.
     */
    val current get() = mViewBinding.viewpagerLaborGroupDetail.currentItem
}
