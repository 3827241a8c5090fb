/*
 * Lets the user pick a parent labor group from a refreshable, searchable list and returns the
 * choice to the caller as an activity result. The companion start method routes here through
 * ARouter with the starting group, its child level and an optional current group id as extras;
 * preActive copies the level and id into the view model and wires the search box to reload. Typed
 * keywords go into the view model, which publishes a pair of keyword and list that
 * subscribeObserver feeds to the list and to the adapter. Tapping a row asks the view model for
 * the parent chain, sets RESULT_OK with it and finishes.
 */
package com.jz.workspace.ui.labor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.attachAdapter
import com.torlanex.scaffold.extension.showLongToast
import com.torlanex.workspaceimpl.databinding.WorkspaceActivitySelectParentLaborGroupBinding
import com.jz.workspace.base.BaseListRefreshActivity
import com.jz.workspace.ui.labor.adapter.LaborManagerSelectParentAdapter
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import com.jz.workspace.ui.labor.viewmodel.SelectParentLaborGroupModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import java.io.Serializable
import kotlin.LazyThreadSafetyMode
import com.jz.common.navigation

/**
 * 选择所属父级班组
 */
class SelectParentLaborGroupActivity :
    BaseListRefreshActivity<SelectParentLaborGroupModel, LaborManageListBean>() {

    // Inflated on first access and set as the content view
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivitySelectParentLaborGroupBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun createViewModel(): SelectParentLaborGroupModel {
        return ViewModelProvider(this).get(SelectParentLaborGroupModel::class.java)
    }

    override fun bindRefreshLayout(): RefreshLayout {
        return viewBinding.refreshLayout
    }

    override fun bindRecyclerView(): RecyclerView? {
        return viewBinding.rvMember
    }

    override fun bindAdapter(): BaseAppAdapter<LaborManageListBean, *> {
        // The adapter gets the view model's group, class and project ids plus the bean passed in
        // under "workspace_data_bean", and receives a click callback that ends the screen.
        return LaborManagerSelectParentAdapter(
            mViewModel.groupId,
            mViewModel.classType,
            mViewModel.proId,
            intent.getSerializableExtra("workspace_data_bean") as? LaborManageListBean
        ) { parent ->
            val data =
                (mViewModel as SelectParentLaborGroupModel).getParentList(
                    parent,
                    mViewModel.listData
                )
            // The result extra reuses the "workspace_data_bean" key and holds a list. When
            // getParentList returns null, the list holds only the tapped group, so the caller
            // always gets at least one entry.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("workspace_data_bean", (data?: arrayListOf(parent)) as Serializable)
            )
            finish()
        }
    }

    override fun subscribeObserver() {
        (mViewModel as SelectParentLaborGroupModel).laborListData.observe(this) {
            // The pair's first value is the keyword the list was loaded with. It is applied to the
            // adapter after the rows, so the adapter's keyword matches the list on screen.
            val keywork = it.first
            callBackList(it.second)
            (viewBinding.rvMember.adapter as? LaborManagerSelectParentAdapter)?.keyword = keywork
        }
    }

    override fun dataObserve() {
        mViewModel.loadData()
    }

    override fun preActive() {
        super.preActive()
        viewBinding.titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
        viewBinding.searchLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit, including clearing the box, sets the keyword to the text or to an empty
            // string and reloads at once. Nothing debounces these calls.
            override fun afterTextChanged(s: Editable?) {
                (mViewModel as SelectParentLaborGroupModel).keywork = s?.toString().orEmpty()
                (mViewModel as SelectParentLaborGroupModel).loadData()
            }

        })
        // The status view is attached only if the recycler already has an adapter at this point.
        // Otherwise it is skipped without an error.
        viewBinding.rvMember.adapter?.let { viewBinding.svStatus.attachAdapter(it) }
        (mViewModel as SelectParentLaborGroupModel).level = intent.getIntExtra("workspace_data_string", 0)
        (mViewModel as SelectParentLaborGroupModel).id = intent.getIntExtra("laborGroupId", 0)
    }

    companion object {
        @JvmStatic
        fun start(context: FragmentActivity, bundle: Bundle?, childLevel: Int = 0, parent: LaborManageListBean? = null, currentLabourId: Int? = null, callBack: ActivityResultCallback<ActivityResult>) {
            // Levels 0 and 1 go on to navigation. A level of 2 or higher shows a long toast and
            // returns without opening the screen, so the callback is never called.
            if (childLevel >= 2) {
                context.showLongToast("当前班组是一级班组，且关联了3级班组，不允许设置父级班组", -2)
                return
            }
            (ARouter.getInstance().build("/workspace_impl/company_labor_manager/select_parent")
                .with(bundle)
                .withSerializable("workspace_data_bean", parent)
                .withInt("workspace_data_string", childLevel)
                .apply {
                    // The group id extra is added only when it is not null. preActive then reads a
                    // missing id as 0.
                    currentLabourId?.let { withInt("laborGroupId", it) }
                }).navigation(context, callBack)
        }
    }

}
