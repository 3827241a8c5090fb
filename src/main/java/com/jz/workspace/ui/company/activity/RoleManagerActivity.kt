/*
 * Shows a workspace's roles in a RecyclerView. Tapping a row opens that role's detail, and the add
 * button opens the add/modify screen; both get a bundle from createBundleInner. The view model
 * supplies eid and the roleList LiveData, and getRoleList_2 fills that LiveData. DataBus events
 * keep the list current: add and delete events reload it, and modify events patch one row in
 * place. A permission-change event re-checks read access for eid and leaves for the app home page
 * if access is gone.
 */
package com.jz.workspace.ui.company.activity

import com.jz.workspace.base.WorkSpaceBaseActivity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityRoleManagerBinding
import com.jz.basic.databus.DataBus
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.company.adapter.RoleAdapter
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.company.viewmodel.RoleManagerViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**角色权限*/
@AndroidEntryPoint
class RoleManagerActivity : WorkSpaceBaseActivity<RoleManagerViewModel>() {
  /**
   * Inflating the binding also sets it as the content view, so the first access attaches the
   * layout. NONE skips locking, so it must only be read on the main thread.
   */
  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
    WorkspaceActivityRoleManagerBinding.inflate(layoutInflater).also { setContentView(it.root) }
  }
  private val adapter by lazy(LazyThreadSafetyMode.NONE) { RoleAdapter() }
  
  companion object {
    @JvmStatic
    fun start(groupId: String?, classType: String?, companyId: String?) {
      // Navigates by route path. The bundle carries groupId, classType and companyId, with an
      // empty string as the second argument.
      ARouter.getInstance().build("/workspace_impl/role_manager")
        .with(WorkSpaceGroupIdBean.createBundle(groupId, "", classType, companyId))
        .navigation()
    }
  }
  
  override fun createViewModel() =
    ViewModelProvider(this)[RoleManagerViewModel::class.java]
  
  override fun preActive() {
    setAddBtnVisible()
    viewBinding.titleBar.setOnNavbarLeftClickListener { finish() }
    viewBinding.btnAdd.singleClick {
      AddOrModifyRoleActivity.start(createBundleInner(), null)
    }
    viewBinding.rvRole.apply {
      layoutManager = LinearLayoutManager(this@RoleManagerActivity)
      adapter = this@RoleManagerActivity.adapter
      addItemDecoration(
        HorizontalDividerItemDecoration.Builder(this@RoleManagerActivity)
          .color(getColorCompat(R.color.scaffold_color_f7f7f7))
          .size(1.dp).margin(12.dp)
          .build()
      )
    }
    viewBinding.rvRole.setOnItemClickListener { _, position ->
      if (adapter.data.isEmpty()) return@setOnItemClickListener
      val data = adapter.data[position] as RoleBean
      RoleDetailActivity.start(createBundleInner(), data.id)
    }
  }
  
  private fun setAddBtnVisible() {
    val b = WorkspacePermissionUtils.getPermissionForEid(
      mViewModel.eid,
      "roles-manage_add"
    )
    // GONE rather than INVISIBLE, so a missing 'roles-manage_add' permission leaves no gap in the
    // layout.
    viewBinding.btnAdd.visibility = if (b) View.VISIBLE else View.GONE
  }
  
  override fun subscribeObserver() {
    DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID")
      .observeIn(this, Observer<String> {
        // 切换到无权限的班级或部门时，返回APP首页
        val b = WorkspacePermissionUtils.getPermissionForEid(
          mViewModel.eid,
          "roles-manage_read"
        )
        if (!b) {
          WorkspacePermissionUtils.goAppHomePage(this)
          return@Observer
        }
        setAddBtnVisible()
      })
    DataBus.instance().with("add_role")
      .observeIn(this, Observer<Boolean> {
        mViewModel.getRoleList_2()
      })
    DataBus.instance().with("modify_role")
      .observeIn(this, Observer<Pair<Int, Pair<String, Int?>>> { pair ->
        for ((i, bean) in adapter.data.withIndex()) {
          if (bean.id == pair.first) {
            bean.name = pair.second.first
            bean.count = pair.second.second
            adapter.notifyItemChanged(i)
            break
          }
        }
      })
    DataBus.instance().with("delete_role")
      .observeIn(this, Observer<Int> {
        mViewModel.getRoleList_2()
      })
    mViewModel.roleList.observe(this) {
      adapter.addNewDataList(it)
      // The empty view is set only when the new list leaves the adapter empty.
      if (adapter.data.isEmpty()) {
        adapter.setEmptyView(this, R.layout.scaffold_empty_no_data)
      }
    }
  }
  
  override fun dataObserve() {
    mViewModel.getRoleList_2()
  }
}
