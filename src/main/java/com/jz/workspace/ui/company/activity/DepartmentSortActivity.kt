/*
 * Lets the user browse a department tree one level at a time, drag the rows of the current level
 * into a new order and confirm it. preActive reads the starting department id and builds the list
 * and header views. dataObserve asks the view model for the tree and the permissions. When the
 * tree arrives, the path to that id fills the level header and the children of its last node fill
 * the list. Tapping into a row pushes it onto the header and loads its children, and dragging
 * reorders the adapter's list in place. Confirming sends the deepest header id to sortDepartment,
 * and on success that id is returned to the caller with RESULT_OK.
 */
package com.jz.workspace.ui.company.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityDepartmentListSortBinding
import com.jz.basic.databus.DataBus
import com.jz.common.navigation
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.company.adapter.DepartmentSelectAdapter
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.viewmodel.DepartmentListViewModel
import com.jz.workspace.ui.company.weight.DepartmentLevelView
import java.util.Collections

/**
 * Description:部门排序
 */
class DepartmentSortActivity : WorkSpaceBaseActivity<DepartmentListViewModel>() {

    companion object {
        /**
         * Opens this screen through its ARouter path, passing the bundle and the department id
         * under "int_parameter". A null id is sent as 0, and the optional callback receives the
         * returned ActivityResult.
         */
        fun startAction(
            context: FragmentActivity,
            bundle: Bundle,
            departId: Int? = 0,
            result: ActivityResultCallback<ActivityResult>? = null,
        ) {
            ARouter.getInstance()
                .build("/workspace_impl/department/list_sort")
                .with(bundle)
                .withInt("int_parameter", departId ?: 0)
                .navigation(context, result)
        }
    }

    /**
     * Set in initIdIntent and defaults to 0 when the extra is absent; the tree observer uses it to
     * choose the starting path.
     */
    var departmentId: Int = 0
    /**
     * The same value goes to both the level header and the adapter, so the two views run in the
     * same mode.
     */
    val modeSelect: Int = 2
    //ui
    val mViewBinding: WorkspaceActivityDepartmentListSortBinding by lazy {
        WorkspaceActivityDepartmentListSortBinding.inflate(
            layoutInflater
        )
    }

    override fun getContentView(): View = mViewBinding.root

    override fun createViewModel(): DepartmentListViewModel {
        return ViewModelProvider(this).get(DepartmentListViewModel::class.java)
    }

    private fun initIdIntent() {
        departmentId = intent.getIntExtra("int_parameter", 0)
    }

    override fun preActive() {
        initIdIntent()
        initRecyclerView()
        initView()
    }

    private fun initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener { finish() }

        mViewBinding.lvLevel.modeSelect = modeSelect
        mViewBinding.lvLevel.itemSelectClickListener = object :
            DepartmentLevelView.ItemClickSelectListener {
            // Tapping a header level reloads the list with the children of that level.
            override fun itemClickPosition(position: Int, data: DepartmentItemBean) {
                mViewModel.loadDepartment(data)
            }

            override fun check(data: DepartmentItemBean) {
            }
        }

        //确定树节点位置
        mViewBinding.btnSure.singleClick {
            // The id is that of the deepest header level, whose children the list shows; it is 0
            // when the header is empty.
            mViewModel.sortDepartment(mViewBinding.lvLevel.getLastDepartmentItemBean()?.intId() ?: 0)
        }
    }

    var adapter: DepartmentSelectAdapter? = null
    private fun initRecyclerView() {
        adapter = DepartmentSelectAdapter(modeSelect)
        adapter?.itemSelectClickListener = object : DepartmentSelectAdapter.ItemSelectClickListener {
            // The row is pushed onto the header before its children load, so the header's last
            // level always matches the list being shown.
            override fun itemClickNext(position: Int, data: DepartmentItemBean) {
                mViewBinding.lvLevel.addLevel(data)
                mViewModel.loadDepartment(data)
            }

            override fun itemClick(position: Int, data: DepartmentItemBean) {
            }
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 拖拽排序
        ItemTouchHelper(MyItemTouchHelper()).attachToRecyclerView(mViewBinding.recyclerView)
    }

    override fun subscribeObserver() {
        // For each tree result, the path to departmentId becomes the header. An empty path passes
        // null to loadDepartment.
        mViewModel.companyDataLiveData.observe(this) {
            val loadDepartmentForId = mViewModel.loadDepartmentForId(departmentId, it)
            mViewBinding.lvLevel.defaultDepartmentItemBean(loadDepartmentForId)
            mViewModel.loadDepartment(loadDepartmentForId.lastOrNull())
        }
        mViewModel.departmentList.observe(this) {
            // setData replaces the whole list, so every row is refreshed. The adapter keeps this
            // list itself, so the drag moves are what sortDepartment reads back.
            adapter?.data = it as MutableList<DepartmentItemBean>
            adapter?.notifyDataSetChanged()
        }
        mViewModel.permissionRead.observe(this) {
            // Both null and false count as having no read permission.
            if (it != true) {
                WorkspacePermissionUtils.goAppHomePage(this)
            }
        }
        mViewModel.saveSortSuccess.observe(this) {
            if (it == true) {
                // The id may be null when the header has no levels.
                val intId = mViewBinding.lvLevel.getLastDepartmentItemBean()?.intId()
                val intent = Intent()
                intent.putExtra("int_parameter", intId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        DataBus.instance()
            .with("WORK_SPACE_PERMISSIONS_CHANGE_EID")
            .observeIn(this) {
                // A permission-change event fetches the permissions again, and the result is
                // checked by the permissionRead observer above.
                mViewModel.getPermission()
            }
    }

    override fun dataObserve() {
        mViewModel.loadTreeDepartment(null,10)
        //获取权限
        mViewModel.getPermission()
    }

    /**
     * Allows only vertical dragging. The swipe flags are 0, so onSwiped is never called.
     */
    inner class MyItemTouchHelper : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN // 拖拽
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val data = adapter?.data
            if (data == null) return false

            val from = viewHolder.layoutPosition
            val to = target.layoutPosition

            // Adjacent swaps move one item and shift the rows in between. For example, moving from
            // 1 to 3 swaps (1,2) and then (2,3), so the item ends at 3 and the old rows 2 and 3
            // move up to 1 and 2.
            if (from < to) {
                for (i in from until to) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in from downTo to + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            // notifyItemMoved animates only this move instead of rebinding every row.
            adapter?.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
