/*
 * Lets the user edit the processor crowds of an approval process node inside a custom view.
 * setNodeData binds the node and view model, then subscribes to a DataBus channel keyed on this
 * view instance. Tapping the last avatar row opens a processor type picker. Its member option
 * launches a company structure picker that posts its result back on that same channel. Every
 * selection path ends in setViewDataNodeUser. Delete taps remove the entry from the node data and
 * the adapter together.
 */
package com.jz.workspace.ui.approval.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutApprovalProcessSetNodeUserCcBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.di.getGson
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.setUserBean
import com.jz.workspace.ui.approval.utils.ApprovalDialogUtils
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetNodeViewModel
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class ApprovalProcessSetNodeUserCcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = 0) :
    ApprovalProcessSetNodeUseBaseView(context, attrs, defStyleAttr ?: 0) {

    /**
     * Declared above the init block so that binding already exists when initView and
     * initChildRecycler run, because Kotlin runs property initializers and init blocks in source
     * order.
     */
    val binding: WorkspaceLayoutApprovalProcessSetNodeUserCcBinding = WorkspaceLayoutApprovalProcessSetNodeUserCcBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        initView()
        setViewDataNodeUser()
        initChildRecycler()
    }

    //初始化 处理人Recycler
    private fun initChildRecycler() {
        RecyclerViewListenTools.attach(binding.recyclerViewUser, intArrayOf(R.id.iv_delete_user_node, R.id.ll_item_avatar)
        ) { _, position, view ->
            adapter?.let { userAdapter ->
                if (view.id == R.id.ll_item_avatar && position == userAdapter.itemCount - 1){
                    //选择用户
                    selectProcessorTypeDialog(data)
                }
                else if  (view.id == R.id.iv_delete_user_node){
                    if (data?.processor_crowds?.isNotEmpty() == true) {
                        // Removing the same position from the node list and the adapter keeps the
                        // two aligned, so later positions still map to the right crowd.
                        data?.processor_crowds?.removeAt(position)
                        adapter?.removeAt(position)
                    }
                }
            }
            false
        }
    }

    override fun bindRecyclerView(): RecyclerView {
        return binding.recyclerViewUser
    }

    override fun setNodeData(owner: LifecycleOwner,viewModel: ApprovalProcessSetNodeViewModel) {
        this.setData(viewModel.data)
        this.viewModel = viewModel
        setViewDataNodeUser()
        // The key uses this view's toString, the same key passed to
        // CompanyStructureActivity.select, so only this view's observer receives the picked users;
        // setNodeData must run before the picker returns.
        DataBus.instance().with<String>("${this}_MULTI").observeIn(owner){
            //选择多个用户进行更新
            val userList = getGson().fromJson<List<CompanyUserBean>?>(it, object : TypeToken<List<CompanyUserBean>>() {}.type)
            val list =  data?.processor_crowds ?: mutableListOf()
            // Each picked user is appended as a new crowd typed with the node's processor_type; no
            // duplicate check happens here.
            userList?.onEach { bean ->
                list.add(ProcessCrowdsBean().also { itBean ->
                    itBean.type = data?.processor_type
                    itBean.setUserBean(bean)
                })
            }
            // Assigned back because the list may be a fresh one created when processor_crowds was
            // null.
            data?.processor_crowds = list
            setViewDataNodeUser()
        }
    }

    //弹出处理人类型选择框
    private fun selectProcessorTypeDialog(node: ProcessNodeBean?) {
        // With no node bound, the click is ignored.
        if (node == null) return
        val nodeTypeList = viewModel?.getNodeTypeList() ?: mutableListOf()
        ApprovalDialogUtils.selectProcessorTypeDialog(context, node, nodeTypeList){
            when(it){
                1-> {
                    // The currently selected ids are passed so the picker knows who is already
                    // chosen.
                    CompanyStructureActivity.select("${this}_MULTI", viewModel?.companyId, "company", 3, -1, "", "",ApprovalProcessSetViewModel.getSelectUserIds(data), "")
                }
                // The role list is fetched first; the role dialog opens only once it arrives.
                2-> viewModel?.roleList { list-> selectRoleDialog(node, list) }
                // Choice 3 opens no dialog and only refreshes the view.
                3->setViewDataNodeUser()
                4->selectManagerDialog(node)
            }
        }
    }

    //选择主管
    private fun selectManagerDialog(node: ProcessNodeBean) {
        ApprovalDialogUtils.selectManagerDialog(context, node){
            setViewDataNodeUser()
        }
    }
    //选择角色
    private fun selectRoleDialog( node: ProcessNodeBean, roleList: List<RoleBean>) {
        ApprovalDialogUtils.selectRoleDialog(context,node,roleList){
            setViewDataNodeUser()
        }
    }
}
