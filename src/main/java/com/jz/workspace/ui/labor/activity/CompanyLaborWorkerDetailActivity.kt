/*
 * Shows one labor worker's detail screen: a header, five tabbed pages and a bottom button bar. Its
 * buttons depend on the worker's status and the viewer's permissions. start() checks the incoming
 * bundle and routes here with the worker bean and an optional labor bean. preActive() copies those
 * extras into the view model before the tabs are built, because every tab fragment is created from
 * view-model values. The detail and permission LiveData both feed initBtnLayout(), which rebuilds
 * the whole button bar on each change. Deleting goes from the dialog to the view model's
 * deleteWorker(), then to deletedLiveDate, which closes the screen.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborWorkerDetailBinding
import com.jz.basic.databus.DataBus
import com.jz.common.manager.ActionStartCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.common.widget.CommonBottomButtonViewGroup
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.fragment.CompanyLaborWorkerCommentFragment
import com.jz.workspace.ui.labor.fragment.CompanyLaborWorkerExperienceFragment
import com.jz.workspace.ui.labor.fragment.CompanyLaborWorkerInfoFragment
import com.jz.workspace.ui.labor.fragment.CompanyLaborWorkerRecordFragment
import com.jz.workspace.ui.labor.fragment.CompanyLaborWorkerRewardFragment
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

/**
 * Description: 企业劳务 - 个人信息、用工评价、用工记录、项目经验、奖罚记录 详情
 */
class CompanyLaborWorkerDetailActivity : WorkSpaceBaseActivity<CompanyLaborWorkerDetailViewModel>(),
    View.OnClickListener {

    /**
     * Entry point for opening this screen; the keys passed with the route must match the keys that
     * initIntent() reads back.
     */
    companion object {
        /**
         * workerBean 必传项
         * laborBean 非必传项，标志该个人信息是否是职能班组下的信息
         */
        @JvmStatic
        fun start(
            bundle: Bundle,
            workerBean: LaborListBean,
            laborBean: LaborGroupListShitChildBean? = null
        ) {
            // Reads the group context from the caller's bundle so it can be checked before
            // navigating.
            val groupIdBean = WorkSpaceGroupIdBean()
            groupIdBean.initIntentData(bundle)
            // A non-company context with no companyId fails fast; for example, a project-team
            // bundle without companyId throws here and no navigation happens.
            if (!groupIdBean.isCompany && TextUtils.isEmpty(groupIdBean.companyId)) {
                throw Exception("companyId is null 项目班组，详情数据复杂，需要数据都传 参考 WorkSpaceGroupIdBean 中字段")
            }

            // The bundle is forwarded whole, so the group fields the view model needs travel with
            // the worker bean; laborBean may be null when the screen is not opened from a
            // functional team.
            ARouter.getInstance().build("/workspace_impl/company_labor/list/detail")
                .with(bundle)
                .withParcelable("BEAN_SERIALIZABLE", workerBean)
                .withSerializable("LaborGroupListShitChildBean", laborBean)
                .navigation()
        }
    }

    /**
     * The first access inflates the layout and also calls setContentView, so the content view
     * appears only once something touches mViewBinding; NONE means no locking, so access it only
     * on the main thread.
     */
    private val mViewBinding: WorkspaceActivityCompanyLaborWorkerDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityCompanyLaborWorkerDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    //删除工人弹窗
    private var dialogDelete: TextContentDoubleContainedButtonDialog? = null
    /**
     * Holds the tab fragments that the pager adapter hands out by position; its order must match
     * the tab titles.
     */
    private val childFragments: MutableList<Fragment> = mutableListOf()

    override fun createViewModel(): CompanyLaborWorkerDetailViewModel {
        return ViewModelProvider(this).get(CompanyLaborWorkerDetailViewModel::class.java)
    }


    override fun preActive() {
        initIntent()
        initView()
        initTabAndViewPager()
    }

    private fun initIntent() {
        // Fills the view model's worker bean from the parcelable extra written by start(); tabs
        // and buttons read it later.
        mViewModel.laborListBean.value =
            intent.getParcelableExtra("BEAN_SERIALIZABLE")
        val laborBean = intent.getSerializableExtra("LaborGroupListShitChildBean")
        // When the extra was not passed it comes back null and fails the type check, so laborBean
        // keeps whatever value the view model gave it.
        if (laborBean is LaborGroupListShitChildBean) {
            (mViewModel.laborBean as MutableLiveData<LaborGroupListShitChildBean?>).value = laborBean
        }
    }

    override fun subscribeObserver() {

        // 监听基础信息变化
        mViewModel.detailLiveData.observe(this) {
            // Buttons are rebuilt after the header because their choice depends on verified,
            // enter_status and join_company_status in this same detail.
            mViewBinding.viewDetailHead.initData(it)
            initBtnLayout()
        }

        // 监听删除工人变化，删除成功后需要关闭当前页面
        mViewModel.deletedLiveDate.observe(this) {
            // Resetting to false after finish() keeps a stored true from closing the screen again
            // when the value is delivered a second time.
            if (it == true) {
                dialogDelete?.dismissPopup()
                finish()
                mViewModel.deletedLiveDate.value = false
            }
        }
        //监听权限改变
        mViewModel.changePermission.observe(this) {
            //底部按钮，权限改变
            initBtnLayout()

        }

        //获取权限
        when (mViewModel.classType) {
            "team" -> {
                // The team context checks two worker permission keys and refetches permissions on
                // the PID change event; every other classType uses the enterprise labor-pool key
                // and the EID event.
                WorkspacePermissionUtils.initPermissionReads(
                    this,
                    mViewModel.groupId,
                    mViewModel.classType,
                    listOf(
                        "working-team-manage_worker_read",
                        "working-team-manage_worker_manage"
                    ),
                    false
                )
                DataBus.instance()
                    .with<Any>("WORK_SPACE_PERMISSIONS_CHANGE_PID")
                    .observeIn(this) {
                        // Refetching updates the permission LiveData, which rebuilds the buttons
                        // through the changePermission observer.
                        mViewModel.getPermissions()
                    }

            }
            else -> {
                WorkspacePermissionUtils.initPermissionRead(
                    this,
                    mViewModel.groupId,
                    mViewModel.classType,
                    "enterprise-labor-pool_read",
                    false
                )
                DataBus.instance()
                    .with<Any>("WORK_SPACE_PERMISSIONS_CHANGE_EID")
                    .observeIn(this) {
                        mViewModel.getPermissions()
                    }
            }

        }
    }

    /**
     * Starts both requests; their results arrive only through the LiveData observed in
     * subscribeObserver().
     */
    override fun dataObserve() {
        //请求数据
        mViewModel.loadData()
        //获取权限
        mViewModel.getPermissions()
    }

    private fun initView() {
        mViewBinding.titleBar.apply {
            // Dismisses the delete dialog, if one is showing, before the activity closes.
            setOnNavbarLeftClickListener {
                dialogDelete?.dismissPopup()
                finish()
            }
        }
    }

    private fun initTabAndViewPager() {
        // Clearing first keeps the list at exactly five fragments if this method runs again.
        childFragments.clear()
        // Each fragment gets its own fresh bundle from createBundleInner() plus the same worker
        // uid, so all five tabs show the same worker.
        childFragments.add(
            CompanyLaborWorkerInfoFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                mViewModel.getDetailUid()
            )
        )
        childFragments.add(
            CompanyLaborWorkerCommentFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                mViewModel.getDetailUid()
            )
        )
        childFragments.add(
            CompanyLaborWorkerRecordFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                mViewModel.getDetailUid()
            )
        )
        childFragments.add(
            CompanyLaborWorkerExperienceFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                mViewModel.getDetailUid()
            )
        )
        childFragments.add(
            CompanyLaborWorkerRewardFragment.newInstance(
                mViewModel.groupIdBean.createBundleInner(),
                mViewModel.getDetailUid()
            )
        )
        mViewBinding.viewpager.currentItem = 0
        // A limit equal to the page count (five) keeps every tab alive, so switching tabs does not
        // recreate them.
        mViewBinding.viewpager.offscreenPageLimit = childFragments.size
        mViewBinding.viewpager.adapter =
            object : FragmentStateAdapter(this@CompanyLaborWorkerDetailActivity) {

                override fun createFragment(position: Int): Fragment {
                    // Returns the instances kept in childFragments rather than building new ones.
                    return childFragments[position]
                }

                override fun getItemCount(): Int {
                    return childFragments.size
                }

            }
        // The titles map one-to-one onto the positions added above: info, comments, records,
        // experience, rewards.
        mViewBinding.tabLayout.setViewPager2(
            mViewBinding.viewpager,
            arrayOf("个人资料", "用工评价", "用工记录", "项目经验", "奖罚记录")
        )
        mViewBinding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The divider under the tabs is hidden only on the first tab, position 0.
                mViewBinding.viewTabLineBottom.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
            }
        })
    }


    /**
     * 已删除的工人在企业视角下显示再次邀请加入企业按钮
     */
    private fun initBtnLayout() {
        // The list starts empty on every call, so each rebuild reflects only the current detail
        // and permissions.
        val btList = mutableListOf<CommonBottomButtonViewGroup.ButtonAction>()
        // When detail has not loaded yet, model is null and every flag below is false, so no
        // status branch adds a button.
        val model = mViewModel.detailLiveData.value
        //认证状态
        val isS2: Boolean = model?.verified == 2
        val isS3: Boolean = model?.verified == 3
        //进场状态
        val isJ2: Boolean = model?.enter_status == 2
        val isJ4: Boolean = model?.enter_status == 4
        //加入企业库状态
        val isJ12: Boolean =
            model?.join_company_status == 2

        val isJ11: Boolean =
            model?.join_company_status == 1
        val isJ13: Boolean =
            model?.join_company_status == 3

        //① 信息编辑权限
        val permissionEdit = mViewModel.editPermission.value
        // Each button is built up front but shows only if a branch below adds it.
        val btModify =
            CommonBottomButtonViewGroup.ButtonAction("修改", {
                ActionStartCommon.startWebH5(
                    mViewModel.getEditUrl(),
                    this@CompanyLaborWorkerDetailActivity
                )
            })

        //② 信息添加权限
        val permissionAdd = mViewModel.addPermission.value
        // 进场/退场权限
        val permissionEnter = mViewModel.enterPermission.value
        val btQuit =
            CommonBottomButtonViewGroup.ButtonAction("退场", {
                val bundle = mViewModel.groupIdBean.createBundleInner()
                CompanyLaborWorkerQuitActivity.start(
                    bundle,
                    mViewModel.getDetailUser(),
                    mViewModel.laborBean.value
                )
            })
        val btEnter =
            CommonBottomButtonViewGroup.ButtonAction("进场", {
                val bundle = mViewModel.groupIdBean.createBundleInner()
                CompanyLaborWorkerEnterActivity.start(
                    bundle,
                    mViewModel.getDetailUser(),
                    mViewModel.laborBean.value
                )
            })

        //③ 信息删除权限
        val permissionDel = mViewModel.delPermission.value
        val btDelete =
            CommonBottomButtonViewGroup.ButtonAction("删除", {
                showDeleteDialog()
            }, ContextCompat.getColor(this@CompanyLaborWorkerDetailActivity, com.torlanex.scaffold.R.color.scaffold_third))
        //④ 信息拉黑权限
        val permissionBlack = mViewModel.blackPermission.value
        val btInvite =
            CommonBottomButtonViewGroup.ButtonAction("再次邀请加入企业", {
                mViewModel.inviteWorker()
            })


        // Example: enter_status 2, join_company_status 1, enter and delete permissions true, edit
        // not true gives [退场, 进场, 删除]; a permission still null counts as not granted.
        if (isJ2 || isJ4) {
            if ((isJ11 || isJ12)) {
                //已进场 显示退场/进场/修改/删除
                if (permissionEnter == true) {
                    btList.add(btQuit)
                    btList.add(btEnter)
                }
                if (permissionEdit == true) {
                    btList.add(btModify)
                }
                if (permissionDel == true) {
                    btList.add(btDelete)
                }
            }
        } else {
            //未进场
            if (isS2 || isS3) {
                //已认证
                if (isJ11 || isJ12) {
                    if (permissionEnter == true) {
                        btList.add(btEnter)
                        btList.add(btQuit)
                    }
                    if (permissionEdit == true) {
                        btList.add(btModify)
                    }
                    if (permissionDel == true) {
                        btList.add(btDelete)
                    }
                }
            } else {
                //未认证

                if (isJ11 || isJ12) {
                    if (permissionEnter == true) {
                        btList.add(btEnter)
                        btList.add(btQuit)
                    }
                    if (permissionEdit == true) {
                        btList.add(btModify)
                    }
                    if (permissionDel == true) {
                        btList.add(btDelete)
                    }
                }
            }

        }


        // Join status 3 cannot also be 1 or 2, so the blocks above added nothing for it and no
        // button appears twice.
        if (isJ13) {
            // 已删除 需要添加 重新邀请加入企业按钮
            if (permissionEnter == true) {
                btList.add(btEnter)
                btList.add(btQuit)
            }
            if (permissionEdit == true) {
                btList.add(btModify)
            }
            if (permissionDel == true) {
                btList.add(btDelete)
            }
            // 企业视角下可重新邀请加入企业
            if (mViewModel.isCompany) {
                btList.add(btInvite)
            }
        }

        // 如果这个详情页面是从被拉入职能班组跳转进来的，则隐藏退场 或进场操作 按钮
        // 进场的人无进场，未进场的人无退场
        if (mViewModel.containLaborWorkTeam()) {
            if (isJ2 || isJ4) {
                //已进场，无进场
                btList.remove(btEnter)
            } else {
                // 未进场，无退场
                btList.remove(btQuit)
            }
        }
        // Hands over the final list, which can be empty, for example before detail loads or
        // without permissions.
        mViewBinding.flBottomLayout.setActions(btList)

    }

    private fun showDeleteDialog() {
        // A new dialog is built on every call and kept in dialogDelete so the back button and the
        // delete-success observer can dismiss it.
        dialogDelete = TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(
                this@CompanyLaborWorkerDetailActivity
            )
        }
            .apply {
                setContentGravity(Gravity.CENTER)
                setContentText("删除工人后，将无法在劳务库中找到该工人，且该工人无法被指派进场做工，已进场的工人无法进行考勤，是否确认删除？")
                setBottomStartBtText("取消")
                setBottomEndBtText("确定")
                setTitleText("提示")
                setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp)
                setOnDialogViewClickListener { dialog, v ->
                    when (v.id) {
                        // Confirm only asks the view model to delete, and the dialog stays open;
                        // the deletedLiveDate observer dismisses it and finishes the screen once
                        // deletion succeeds.
                        R.id.bt_bottom_end -> {
                            mViewModel.deleteWorker()
                        }
                        else -> {
                            // Any other click in the dialog, including cancel, just closes it
                            // without deleting.
                            dialog.dismissPopup()
                        }
                    }
                }
            }
            .build()
        dialogDelete?.show()
    }

    override fun onClick(v: View?) {
    }


}
