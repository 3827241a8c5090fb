/*
 * Shows a searchable list of labor groups and sends the user on to group detail, worker entry and
 * exit, evaluation and add-group screens. The view model publishes list results paired with the
 * search keyword, along with permission flags. Observers here turn these into list content, item
 * spacing and button visibility. Typing in the search box stores the keyword on the view model and
 * reloads the list. A permissions-change bus event asks for permissions again. isManage comes from
 * the launch extra and is passed on to the detail and evaluation screens.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.attachAdapter
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.extension.lazyNone
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityLaborManagerBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.BaseListRefreshActivity
import com.jz.workspace.meerkat.WorkspaceEventUtils
import com.jz.workspace.meerkat.markEventClickButton
import com.jz.workspace.ui.approval.utils.ApprovalDialogUtils
import com.jz.workspace.ui.labor.adapter.LaborManagerListAdapter
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import com.jz.workspace.ui.labor.viewmodel.LaborManageModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import androidx.lifecycle.ViewModelProvider

class LaborManagerActivity : BaseListRefreshActivity<LaborManageModel, LaborManageListBean>() {
    /**
     * Inflates the layout on first access and installs it as the content view, so whichever
     * override reads viewBinding first sets the layout.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityLaborManagerBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Filled by initIntent during preActive, and read by the adapter's click lambda only when an
     * item is tapped.
     */
    @JvmField
    var isManage : Boolean = false
    /**
     * Keeps one shared instance so the same object can be removed later, with 12dp on every side.
     */
    val itemDecoration by lazyNone {
        SimpleSpaceDecoration(12.dp, 12.dp, 12.dp, 12.dp)
    }
    /**
     * Records whether the decoration is attached, so repeated empty-keyword results do not add it
     * twice and double the spacing.
     */
    var added = false

    override fun createViewModel(): LaborManageModel? {
        return ViewModelProvider(this).get(LaborManageModel::class.java)
    }

    override fun bindRefreshLayout(): RefreshLayout? {
        return viewBinding.refreshLayout
    }

    override fun bindRecyclerView(): RecyclerView? {
        return viewBinding.rvMember
    }

    override fun bindAdapter(): BaseAppAdapter<LaborManageListBean, *>? {
        // A tapped item opens its group detail with a bundle built from groupIdBean, the item's id
        // and the current isManage.
        return LaborManagerListAdapter {
            LaborGroupDetailActivity.start(mViewModel.groupIdBean.createBundleInner(), it.id,isManage)
        }
    }

    override fun subscribeObserver() {
        mViewModel.laborListData.observe(this) {
            val keyword = it.first
            callBackList(it.second)
            // Spacing only appears for an unfiltered list. The first empty-keyword result adds it
            // and sets added; typing "a" removes it and clears added; clearing the box adds it
            // again.
            if (keyword.isEmpty() && !added) {
                viewBinding.rvMember.addItemDecoration(itemDecoration)
                added = true
            } else if (keyword.isNotEmpty()) {
                viewBinding.rvMember.removeItemDecoration(itemDecoration)
                added = false
            }
            (viewBinding.rvMember.adapter as? LaborManagerListAdapter)?.keyword = keyword
        }
        mViewModel.changePermission.observe(this) {
            // More is shown when either workerManagePermission or evaluator is true; a null value
            // counts as false.
            viewBinding.btnMore.visibility = if (mViewModel.workerManagePermission.value == true ||  mViewModel.evaluator.value == true) View.VISIBLE else View.GONE
            viewBinding.btnAdd.visibility = if (mViewModel.addPermission.value == true) View.VISIBLE else View.GONE
            // The bottom bar follows the add button, hidden exactly when the add button is hidden.
            viewBinding.llBottom.visibility = if (viewBinding.btnAdd.visibility == View.GONE) View.GONE else View.VISIBLE
        }
        WorkspacePermissionUtils.initPermissionRead(this,
            mViewModel.groupId,
            mViewModel.classType,
            "working-team-manage_read",
            false)
        // While this activity's lifecycle is observing, each bus event on this key asks for
        // permissions again.
        with(DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID")){
            observeIn(this@LaborManagerActivity) {
                mViewModel.getPermissions()
            }
        }
    }

    override fun dataObserve() {
        mViewModel.loadData()
        mViewModel.getPermissions()
    }

    /**
     * Reloads the list each time the activity comes back after being stopped, setting retryHttp to
     * true before the load.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.retryHttp = true
        mViewModel.loadData()
    }
    override fun preActive() {
        super.preActive()
        viewBinding.titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
        viewBinding.btnMore.singleClick {
            markEventClickButton("/project/laborgroup","更多",9,WorkspaceEventUtils.BLOCK_MAIN)
            // Menu entries depend on permissions. The callback below matches fixed codes 1, 3 and
            // 4, not positions in this list.
            val list = arrayListOf<String>()
            if (mViewModel.workerManagePermission.value == true) {
                list.add("工人进场")
                list.add("工人退场")
            }
            if (mViewModel.evaluator.value == true) {
                list.add("查看全部评价")
            }
            ApprovalDialogUtils.moreLaborManageDialog(this, list) {
                when (it) {
                    1 -> {
                        markEventClickButton("/project/laborgroup","工人进场",6,WorkspaceEventUtils.BLOCK_POPUP)
                        CompanyLaborWorkerEnterActivity.start(mViewModel.groupIdBean.createBundleInner())
                    }
                    3 -> {
                        markEventClickButton("/project/laborgroup","工人退场",11,WorkspaceEventUtils.BLOCK_POPUP)
                        CompanyLaborWorkerQuitActivity.start(mViewModel.groupIdBean.createBundleInner())
                    }
                    4 ->{
                        markEventClickButton("/project/laborgroup","查看全部评价",5,WorkspaceEventUtils.BLOCK_POPUP)
                        ARouter.getInstance().build("/labor/evaluate")
                            .withString("pro_id", mViewModel.proId)
                            .withString("group_id", mViewModel.groupId)
                            .withBoolean("is_admin_or_creator", isManage)
                            .navigation()
                    }
                }
            }
        }
        viewBinding.btnAdd.singleClick {
            markEventClickButton("/project/laborgroup","新增班组",7,WorkspaceEventUtils.BLOCK_MAIN)
            // Passes this activity's own launch extras on to the add-group screen.
            AddLaborGroupActivity.start(intent.extras,null,true)
        }
        viewBinding.searchLayout.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty keyword, and each text change starts a new
                // load.
                mViewModel.keywork = s?.toString() ?: ""
                mViewModel.loadData()
            }

        })
        // The empty-state view is bound only if the recycler view already has an adapter at this
        // point.
        viewBinding.rvMember.adapter?.let {
            viewBinding.svEmpty.attachAdapter(it)
        }
        viewBinding.svEmpty.setTitleText("没有匹配的班组数据")
        initIntent()
    }

    /**
     *   初始化业务参数
     */
    private fun initIntent() {
        // Defaults to false when the launch extra is absent.
        isManage = intent.getBooleanExtra("is_admin_or_creator",false)
    }

    companion object{
        @JvmStatic
        fun start(bundle: Bundle?, isManage: Boolean) {
            // Uses the same "is_admin_or_creator" key that initIntent reads back.
            ARouter.getInstance().build("/workspace_impl/company_labor_manager/list")
                .with(bundle)
                .withBoolean("is_admin_or_creator",isManage)
                .navigation()
        }
    }
}
