/*
 * Shows one department's members as a selectable list and sends the chosen members back to the
 * caller through DataBus. The launcher passes a department id, a listener tag and an optional
 * title, which preActive reads while wiring the list and the confirm button. dataObserve then asks
 * the view model for that department's members. When they arrive, the users list is refilled and
 * the count on the confirm button is reset. Tapping a row flips that member's isSelect flag, and
 * confirming posts the selected members as JSON under the listener tag and closes the screen.
 */
package com.jz.workspace.ui.companystructure.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.ActivityCompanyStructureMemberBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.di.gson
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.companystructure.adapter.CompanyStructureMemberAdapter
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.companystructure.viewmodel.CompanyStructureViewModel

class CompanyStructureMemberActivity : WorkSpaceBaseActivity<CompanyStructureViewModel>() {

    private var mViewBinding: ActivityCompanyStructureMemberBinding? = null
    /**
     * Handed to the adapter at creation and later refilled in place rather than reassigned, so the
     * list object given to the adapter stays the same.
     */
    private val users = mutableListOf<CompanyUserBean>()
    private var mMemberAdapter: CompanyStructureMemberAdapter? = null


    override fun getContentView(): View {
        return ActivityCompanyStructureMemberBinding.inflate(layoutInflater).apply {
            mViewBinding = this
        }.root
    }

    override fun createViewModel(): CompanyStructureViewModel {
        return ViewModelProvider(this)[CompanyStructureViewModel::class.java]
    }

    private var departmentId = 0
    private var tagListener: String = ""
    override fun preActive() {
        // Defaults to 0 when the extra is missing, and that value is what dataObserve sends to the
        // view model.
        departmentId = intent.getIntExtra("departmentId", 0)
        tagListener = intent.getStringExtra("TAG_LISTENER") ?: ""
        val title = intent.getStringExtra("title")
        // Falls back to the 选择成员 (select members) title when no title extra was passed.
        mViewBinding?.navTitle?.setNavbarTitleText(title ?: "选择成员")
        mViewBinding?.navTitle?.singleClick {
            finish()
        }

        mMemberAdapter = CompanyStructureMemberAdapter(users, 3)

        mViewBinding?.recyclerViewMember?.let { rv ->
            rv.layoutManager = LinearLayoutManager(this)
            rv.adapter = mMemberAdapter
            RecyclerViewListenTools.attach(rv, intArrayOf(R.id.cl_item_user)) { _, position, view ->
                if (view.id == R.id.cl_item_user) {
                    mMemberAdapter?.let { adapter ->
                        if (adapter.data.isNotEmpty()) {
                            val userBean = adapter.data[position] as CompanyUserBean
                            // Selection is stored on the bean itself, and getSelectList finds
                            // selected members by scanning users for this flag.
                            userBean.isSelect = !userBean.isSelect
                            adapter.notifyDataSetChanged()
                            changeSizeView()
                        }
                    }
                }
                false
            }
        }

        mViewBinding?.btnSure?.singleClick {
            selectResult()
        }

        // Shows 0 selected out of the current total before any member data has loaded.
        changeSizeView(true)
    }

    private fun selectResult() {
        // An empty selection is still posted, as an empty JSON array, before the screen closes.
        DataBus.instance().with(tagListener).postData(gson.toJson(getSelectList()))
        finish()
    }

    private fun getSelectList(): List<CompanyUserBean> {
        val selectList = mutableListOf<CompanyUserBean>()
        for (pair in users) {
            if (pair.isSelect) {
                selectList.add(pair)
            }
        }
        return selectList
    }

    /**
     * Passing true forces the selected count to 0 without scanning, while false or null counts the
     * flagged entries. For example, 2 selected out of 5 gives 确定(2/5). The second argument is true
     * only when at least one member is selected.
     */
    private fun changeSizeView(isFirst: Boolean? = false) {
        val selectSize = when (isFirst) {
            true -> {
                0
            }
            else -> {
                getSelectList().size
            }
        }
        val allSize = users.size
        mViewBinding?.btnSure?.setButtonText("确定(${selectSize}/${allSize})", selectSize > 0)
    }

    override fun subscribeObserver() {
        /**
         * 监听权限发生变化
         */
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this) {
            // Re-fetches the permission, and the result comes back through permissionRead below.
            mViewModel.getPermission()
        }
        (mViewModel as CompanyStructureViewModel).permissionRead.observe(this) { perRead ->
            perRead?.let {
                // A null value is ignored, and only an explicit false sends the user to the app
                // home page.
                if (!it) {
                    WorkspacePermissionUtils.goAppHomePage(this)
                }
            }
        }
        (mViewModel as CompanyStructureViewModel).companyMemberBeanLivaData.observe(this) {
            users.clear()
            users.addAll(it)
            mMemberAdapter?.notifyDataSetChanged()
            // After every reload the button shows 0 selected, without scanning the new list.
            changeSizeView(true)
        }
    }

    override fun dataObserve() {
        // Uses the departmentId that preActive read from the intent.
        mViewModel.getCompanyStructureForDepartment(departmentId)
    }

    companion object {
        /**
         * 选择成员
         * @param [tagListener]监听tag
         * @param [bundle]附加参数
         * @param [departmentId]部门id
         * @param [title]页面标题
         */
        fun select(tagListener: String, bundle: Bundle?, departmentId: Int, title: String? = null) {
            // The extra keys set here, TAG_LISTENER, departmentId and title, must match the keys
            // that preActive reads.
            ARouter.getInstance().build("/workspace_impl/company_srtucture_MEMBER")
                .with(bundle)
                .withString("TAG_LISTENER", tagListener)
                .withInt("departmentId", departmentId)
                .withString("title", title)
                .navigation()
        }
    }

}
