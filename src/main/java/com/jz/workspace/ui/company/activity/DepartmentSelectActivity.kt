/*
 * Lets the user pick departments from a tree, either one or several, and returns the picks to the
 * caller as an activity result. startAction packs the options into router extras, and preActive
 * reads them before it builds the list and the level bar, because both use selectMode. dataObserve
 * asks the view model for the tree and the permission, and the observers fill the adapter and the
 * level bar. Taps toggle each bean's select flag and mirror it in the view model's
 * departmentSelectList, which refreshDataListShow counts and resultDataList returns.
 */
package com.jz.workspace.ui.company.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityDepartmentListBinding
import com.jz.basic.databus.DataBus
import com.jz.common.di.gson
import com.jz.common.navigation
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.adapter.DepartmentSelectAdapter
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils
import com.jz.workspace.ui.company.viewmodel.DepartmentListViewModel
import com.jz.workspace.ui.company.weight.DepartmentLevelView
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

class DepartmentSelectActivity : WorkSpaceBaseActivity<DepartmentListViewModel>() {
    /**
     * Lazy, so the layout is inflated on first use, whether that is getContentView or initIdIntent
     * touching lvLevel.
     */
    val mViewBinding: WorkspaceActivityDepartmentListBinding by lazy {
        WorkspaceActivityDepartmentListBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View {
        return mViewBinding.root
    }

    override fun createViewModel(): DepartmentListViewModel {
        return ViewModelProvider(this).get(DepartmentListViewModel::class.java)
    }

    var adapter: DepartmentSelectAdapter? = null

    /**
     * Used only in single mode: when true, a tap just marks the department and btnSure confirms
     * it; when false, the tap returns the result at once.
     */
    var selectSingleBtn = false

    // false: the department given by departmentId is left out of the lists
    var showMyselfDepartment = false

    // false: confirming with no department selected is allowed
    var checkOutEmptyDepartment = true

    /**
     * Read from the ID_STRING extra. startAction writes "" for a null id, so callers going through
     * it never leave this null. It is both the root passed to loadTreeDepartment and the id
     * filtered out of the list.
     */
    var departmentId: String? = ""
    /**
     * Must run first in preActive, because initRecyclerView and initView read selectMode and the
     * other flags set here.
     */
    private fun initIdIntent() {
        departmentId = intent.getStringExtra("ID_STRING")
        val title = intent.getStringExtra("title")
        // Falls back to the field's current value, 5, when the extra is missing.
        selectLevelLimit = intent.getIntExtra("selectLevelLimit", selectLevelLimit)
        val dataListStr = intent.getStringExtra("selectDepartmentItemBean")
        selectSingleBtn = intent.getBooleanExtra("selectSingleBtn", false)
        showMyselfDepartment = intent.getBooleanExtra("showMyselfDepartment", false)
        checkOutEmptyDepartment = intent.getBooleanExtra("checkOutEmptyDepartment", true)
        val firstListStr = intent.getStringExtra("showAddFirstDepartment")
        // An explicit preselection always wins, because the next block runs only while
        // departmentSelectList is still empty.
        if (!dataListStr.isNullOrEmpty()) mViewModel.setSelectDepartmentList(
            gson.fromJson<List<DepartmentItemBean>>(
                dataListStr,
                object : TypeToken<List<DepartmentItemBean>>() {}.type
            )
        )
        // The departments shown first start as the selection when no other is given.
        if (!firstListStr.isNullOrEmpty() && mViewModel.departmentSelectList.isEmpty()) mViewModel.setSelectDepartmentList(
            gson.fromJson<List<DepartmentItemBean>>(
                firstListStr,
                object : TypeToken<List<DepartmentItemBean>>() {}.type
            )
        )
        // The extra is used as a raw visibility constant, so callers pass View.GONE or
        // View.INVISIBLE to hide the level bar.
        mViewBinding.lvLevel.visibility = intent.getIntExtra("levelGone", View.VISIBLE)
        // Example: selectSingleMode true gives 1 (single), while false or missing gives -1
        // (multiple).
        selectMode = intent.getBooleanExtra("selectSingleMode", false).run { if (this) 1 else -1 }
        title?.let {
            mViewBinding.navTitle.setNavbarTitleText(title)
        }
    }

    override fun preActive() {
        initIdIntent()
        initRecyclerView()
        initView()
        refreshDataListShow()
    }

    override fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.scaffold_ffffffff)
            .navigationBarColor(R.color.scaffold_f7f8f9)
            .navigationBarDarkIcon(true)
    }

    // 1: single selection, -1: multiple selection
    var selectMode = -1
    /**
     * Both confirm controls are hidden first, then one is shown for the chosen mode: clConfirm in
     * multiple mode, and btnSure in single mode only when selectSingleBtn is set.
     */
    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.btnSure.singleClick {
            resultDataList()
        }
        mViewBinding.lvLevel.modeSelect = selectMode
        mViewBinding.lvLevel.itemSelectClickListener = object :
            DepartmentLevelView.ItemClickSelectListener {
            override fun itemClickPosition(position: Int, mData: DepartmentItemBean) {
                mViewModel.loadDepartment(mData)
            }

            override fun check(mData: DepartmentItemBean) {
                mData.select = !mData.select
                // Single mode skips this redraw because selectClickItem either redraws everything
                // or finishes.
                if (selectMode != 1) mViewBinding.lvLevel.changeStatusView()
                selectClickItem(mData)
            }
        }
        mViewBinding.btnSure.visibility = View.GONE
        mViewBinding.clConfirm.visibility = View.GONE
        if (selectMode == 1) {
            mViewBinding.clConfirm.visibility = View.GONE
            if (selectSingleBtn) mViewBinding.btnSure.visibility = View.VISIBLE
        } else {
            mViewBinding.clConfirm.visibility = View.VISIBLE
            mViewBinding.tvConfirm.singleClick {
                resultDataList()
            }
            mViewBinding.tvExpand.singleClick {
                // Removing an entry in the dialog clears its flag, drops it from the selection and
                // redraws the list, the level bar and the counters, so all three stay in step.
                DepartSelectImgUtils.showListDialog(this, mViewModel.departmentSelectList,
                    { _, data ->
                        data.select = false
                        mViewModel.removeSelectDepartmentItemBean(data)
                        adapter?.notifyDataSetChanged()
                        mViewBinding.lvLevel.changeStatusView()
                        refreshDataListShow()
                    },
                    {
                        false
                    })
            }
        }
    }

    /**
     * Passed to loadTreeDepartment; the intent may override it.
     */
    var selectLevelLimit = 5
    private fun initRecyclerView() {
        // selectMode is fixed when the adapter is built, so it has to be read from the intent
        // before this runs.
        adapter = DepartmentSelectAdapter(selectMode)
        adapter?.itemSelectClickListener = object : DepartmentSelectAdapter.ItemSelectClickListener {
            override fun itemClick(position: Int, mData: DepartmentItemBean) {
                mData.select = !mData.select
                if (selectMode != 1) adapter?.notifyItemChanged(position)
                selectClickItem(mData)
            }

            // Pushes the tapped department onto the level bar before loading its children, so the
            // bar and the list show the same level.
            override fun itemClickNext(position: Int, mData: DepartmentItemBean) {
                mViewBinding.lvLevel.addLevel(mData)
                mViewModel.loadDepartment(mData)
            }
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * The caller has already toggled mData.select. In single mode the old picks are cleared and
     * the list is replaced; in multiple mode the bean is added or removed according to its new
     * flag.
     */
    private fun selectClickItem(mData: DepartmentItemBean) {
        if (selectMode == 1) {
            mViewModel.departmentSelectList.forEach {
                it.select = false
            }
            // Forces true even if the tap toggled it off. Example: A is picked and the user taps A
            // again; A ends selected and the list stays [A], so single mode never empties.
            mData.select = true
            mViewModel.setSelectDepartmentList(mutableListOf(mData))
            if (selectSingleBtn) {
                refreshDataListShow()
                mViewBinding.lvLevel.changeStatusView()
                adapter?.notifyDataSetChanged()
            } else {
                // Without a confirm button, the single pick is returned and the screen closes at
                // once.
                resultDataList()
            }
        } else {
            if (mData.select) {
                mViewModel.addSelectDepartmentItemBean(mData)
            } else {
                mViewModel.removeSelectDepartmentItemBean(mData)
            }
            refreshDataListShow()
        }
    }

    override fun subscribeObserver() {
        mViewModel.companyDataLiveData.observe(this) {
            mViewBinding.lvLevel.defaultDepartmentItemBean(it)
        }
        mViewModel.departmentList.observe(this) {
            // Example: with departmentId "12" and showMyselfDepartment false, beans whose id is
            // "12" are dropped. With an empty id, nothing is filtered.
            adapter?.data = (if (showMyselfDepartment || departmentId.isNullOrEmpty()) it
                else it.filter { bean -> bean.id != departmentId }).toMutableList()
            adapter?.notifyDataSetChanged()
        }
        mViewModel.permissionRead.observe(this) {
            // Both false and null count as no read permission and leave the screen.
            if (it != true) WorkspacePermissionUtils.goAppHomePage(this)
        }
        // A permission-change event re-fetches the permission, and the new value comes back
        // through the permissionRead observer above.
        DataBus.instance().with<Any>("WORK_SPACE_PERMISSIONS_CHANGE_EID")
            .observeIn(this) {
                mViewModel.getPermission()
            }
    }

    /**
     * Example: with size 0 and checkOutEmptyDepartment true, both confirm controls are disabled
     * and the expand link is hidden. If the flag is false, they stay enabled with nothing picked.
     */
    fun refreshDataListShow() {
        val size: Int = mViewModel.departmentSelectList.size
        mViewBinding.tvAllChoose.text = "已选择：" + size + "个"
        mViewBinding.tvConfirm.isEnabled = size > 0 || !checkOutEmptyDepartment
        mViewBinding.tvExpand.visibility = if (size > 0) View.VISIBLE else View.GONE
        mViewBinding.btnSure.setBtnEnable(size > 0 || !checkOutEmptyDepartment)
    }

    /**
     * The caller reads the picked beans under KEY_RESULT_DATA_LIST. The screen finishes right
     * after the result is set.
     */
    fun resultDataList() {
        Intent().apply {
            putExtra(KEY_RESULT_DATA_LIST, mViewModel.departmentSelectList as Serializable)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun dataObserve() {
        // Runs the tree load with the id and level limit that initIdIntent read.
        mViewModel.loadTreeDepartment(departmentId, selectLevelLimit)
        mViewModel.getPermission()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When lvLevel.callBack() returns false, the back key is consumed and the screen stays
        // open; otherwise normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mViewBinding.lvLevel.callBack()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmStatic
        val KEY_RESULT_DATA_LIST = "KEY_RESULT_DATA_LIST"

        @JvmOverloads
        fun startAction(
            context: FragmentActivity,
            departmentId: String? = null,
            bundle: Bundle,
            title: String? = null,
            selectSingleMode: Boolean? = false,
            selectSingleBtn: Boolean? = false,
            selectLevelLimit: Int? = 5,
            selectDepartmentItemBean: List<DepartmentItemBean>? = null,
            showMyselfDepartment: Boolean? = false,
            showAddFirstDepartment: List<DepartmentItemBean>? = null,
            levelGone: Int? = View.VISIBLE,
            checkOutEmptyDepartment: Boolean? = true,
            result: ActivityResultCallback<ActivityResult>? = null,
        ) {
            // Every extra key here must match the key read in initIdIntent; result receives the
            // ActivityResult set by resultDataList.
            ARouter.getInstance()
                .build("/workspace_impl/department/list_select")
                .with(bundle)
                .withString("ID_STRING", departmentId ?: "")
                .withInt("selectLevelLimit", selectLevelLimit ?: 5)
                .withBoolean("selectSingleMode", selectSingleMode ?: false)
                .withBoolean("selectSingleBtn", selectSingleBtn ?: false)
                .withString("title", title)
                .withString("selectDepartmentItemBean", gson.toJson(selectDepartmentItemBean))
                .withBoolean("showMyselfDepartment", showMyselfDepartment ?: false)
                .withString("showAddFirstDepartment", gson.toJson(showAddFirstDepartment))
                .withInt("levelGone", levelGone ?: View.VISIBLE)
                .withBoolean("checkOutEmptyDepartment", checkOutEmptyDepartment ?: true)
                .navigation(context, result)
        }
    }
}
