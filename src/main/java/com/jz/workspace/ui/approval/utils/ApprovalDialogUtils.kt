/*
 * Builds bottom-sheet list dialogs for editing approval-process nodes and for worker and team
 * actions. Each function sets a list, a label mapper, a click handler and sometimes a title, then
 * shows the dialog and passes it to VdsAgent.showDialog. Click handlers either turn the picked row
 * into an integer code for the caller's block, or write the choice into the given ProcessNodeBean
 * (processor_type, approve_method, processor_crowds, name) before calling block. Because of that
 * order, the node is already updated when the block runs. The role and manager pickers share
 * loadProcessCrowdsBean to decide whether to overwrite an existing crowd entry or create a new
 * one.
 */
package com.jz.workspace.ui.approval.utils

import android.content.Context
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.popup.bottomsheet.ListCloseableTitleBottomSheetDialog
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.ApprovalProcessConstant
import com.jz.workspace.ui.approval.bean.initDefaultName
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel
import com.jz.workspace.ui.company.bean.RoleBean

object ApprovalDialogUtils {


    /**
     * 新增节点时选择节点类型
     */
    fun addNodeDialog(
        context: Context,
        block: (needType: Int) -> Unit
    ) {

        val list = listOf("审批人", "抄送人")
        // The row index decides the code: index 0 passes 1 and index 1 passes 2. These are the
        // same values selectProcessorTypeDialog reads from n_type to choose the approver or copy
        // title.
        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<String>(context) }
            .setList(list)
            .setOnItemName { _, string ->
                string
            }.setOnClickItem { index, string ->

                if (index == 0) {
                    block.invoke(1)
                } else if (index == 1) {
                    block.invoke(2)
                }
            }
            .setTitleText("选择节点类型").build().run {
                show()
                // Called after show() on the same dialog instance, so the GrowingIO SDK records
                // the dialog once it is displayed.
                VdsAgent.showDialog(this)
            }
    }

    /**
     * 工人管理选择其他
     */
    fun moreLaborManageDialog(
        context: Context,
        list: List<String>,
        block: (itemType: Int) -> Unit
    ) {
        // The handler matches on the label text, not the index, so the caller's list may be in any
        // order or hold only some labels. A label other than the three handled ones triggers no
        // callback, and code 2 is never produced here.
        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<String>(context) }
            .setList(list)
            .setOnItemName { _, string ->
                string
            }.setOnClickItem { index, string ->

                when (string) {
                    "工人进场" -> {
                        block.invoke(1)
                    }

                    "查看全部评价" -> {
                        block.invoke(4)
                    }

                    "工人退场" -> {
                        block.invoke(3)
                    }

                }


            }
            .build().run {
                show()
                VdsAgent.showDialog(this)
            }

    }


    /**
     * 更多班组 更多，修改|新增子班组|工人退场|删除
     */
    fun moreLaborDetailMoreDialog(
        context: Context,
        block: (itemType: Int) -> Unit
    ) {
        val list = listOf("修改", "新增子班组", "工人退场", "删除/移除")
        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<String>(context) }
            .setList(list)
            .setOnItemName { _, string ->
                string
            }.setOnClickItem { index, _ ->

                when (index) {
                    0 -> {
                        block.invoke(1)
                    }

                    1 -> {
                        block.invoke(2)
                    }

                    2 -> {
                        block.invoke(3)
                    }

                    3 -> {
                        block.invoke(4)
                    }
                }


            }.build().run {
                show()
                VdsAgent.showDialog(this)
            }

    }


    /**
     * 选择审批人或抄送人的类型
     */
    fun selectProcessorTypeDialog(
        context: Context,
        node: ProcessNodeBean,
        list: List<Pair<String, Int>>,
        block: (processType: Int) -> Unit,
    ) {
        // Each Pair's first value is the shown label and its second is the processor type stored
        // on the node and passed to block.
        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<Pair<String, Int>>(context) }
            .setList(list)
            .setOnItemName { _, pair ->
                pair.first
            }.setOnClickItem { _, pair ->

                node.processor_type = pair.second

                // 如果当前节点是审批人，默认设置审批方式
                if (node.n_type == 1) {
                    // Every pick on an approver node first resets approve_method to 1. The role
                    // branch below then overrides it to 2.
                    node.approve_method = 1
                }

                // Cases, in order: approver with type 1 gets a default name; approver with type 2
                // gets method 2; approver with type 3 has its crowds replaced by one placeholder
                // with target_id 0. A non-approver node with type 3 gets that placeholder only if
                // it has no type-3 entry yet. For example, a copy node holding [role entry] ends
                // with two entries.
                if (node.n_type == 1 &&
                    node.processor_type == 1
                ) {
                    // 选择成员审批
                    node.initDefaultName()
                } else if (node.n_type == 1 &&
                    node.processor_type == 2
                ) {
                    // 选择角色名称
                    node.approve_method = 2
                } else if (node.n_type == 1 &&
                    node.processor_type == 3
                ) {
                    // 选择项目经理
                    node.processor_crowds = mutableListOf(

                        ProcessCrowdsBean(
                            target_id = 0,
                            type = node.processor_type,
                            target_name = "项目经理"
                        )
                    )

                } else if (node.processor_type == 3) {
                    // 没有项目经理时补充一个
                    var proce: ProcessCrowdsBean? = null

                    // return@forEach only skips to the next element, so proce ends as the last
                    // type-3 entry. Only whether it is null matters below.
                    node.processor_crowds?.forEach {
                        if (it.type == 3) {
                            proce = it
                            return@forEach
                        }
                    }

                    if (proce == null) {
                        // Creates the list when it is null so the add below has a target.
                        node.processor_crowds = node.processor_crowds ?: mutableListOf()

                        node.processor_crowds?.add(
                            ProcessCrowdsBean(
                                target_id = 0,
                                type = node.processor_type,
                                target_name = "项目经理"
                            )
                        )

                    }
                }


                // Runs after all node changes, with the picked processor type.
                block.invoke(pair.second)

            }
            .setTitleText(
                when (node.n_type) {
                    1 -> {
                        "选择审批人"
                    }

                    2 -> {
                        "选择抄送人"
                    }

                    else -> {
                        ""
                    }
                }


            ).build().run {
                show()
                VdsAgent.showDialog(this)
            }


    }


    /**
     * 选择角色名
     */
    fun selectRoleDialog(
        context: Context,
        node: ProcessNodeBean,
        roleList: List<RoleBean>,
        block: (roleBean: RoleBean) -> Unit
    ) {

        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<RoleBean>(context) }
            .setList(roleList)
            .setOnItemName { _, roleBean ->
                roleBean.name ?: ""
            }.setOnClickItem { _, roleBean ->
                val proces = node.processor_crowds ?: mutableListOf()

                // For a copy node (n_type 2), a new bean is always appended. Otherwise the first
                // existing entry is overwritten in place. So an approver holding [A] that picks
                // role B ends with one entry, while a copy node ends with [A, B].
                val processCrowdsBean =
                    loadProcessCrowdsBean(node.n_type == 2, proces)

                // 节点名称还是默认的“审批人”且尚无处理人时清空name
                if (node.name == "审批人" && proces.isEmpty()) {
                    node.name = ""
                }

                processCrowdsBean.type = node.processor_type
                processCrowdsBean.target_id = roleBean.id
                processCrowdsBean.target_name = roleBean.name
                processCrowdsBean.role_member_count = roleBean.count
                processCrowdsBean.deleted = false

                // A reused first entry is the same instance already in the list, so it is not
                // added a second time.
                if (!proces.contains(processCrowdsBean)) {
                    proces.add(processCrowdsBean)
                }

                // Clears the node name if it equals the name of any role offered in this dialog,
                // before initDefaultName runs.
                roleList.forEach { role ->

                    if (role.name == node.name) {
                        node.name = ""
                    }

                }
                // Needed when processor_crowds was null, because proces is then a new list the
                // node does not yet hold.
                node.processor_crowds = proces
                node.initDefaultName()
                block.invoke(roleBean)
            }
            .setTitleText("选择角色").build().run {
                show()
                VdsAgent.showDialog(this)
            }

    }

    /**
     * 选择主管层级
     */
    fun selectManagerDialog(
        context: Context,
        node: ProcessNodeBean,
        block: () -> Unit
    ) {

        // Each Pair holds a label and a level code. The code becomes the node's processor_type.
        val list = ApprovalProcessSetViewModel.getListManagerStr()

        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<Pair<String, Int>>(context) }
            .setList(list)
            .setOnItemName { _, roleBean ->
                roleBean.first
            }.setOnClickItem { _, pair ->

                val proce = node.processor_crowds ?: mutableListOf()

                val processCrowdsBean =
                    loadProcessCrowdsBean(node.n_type == 2, proce)

                // Set before the crowd bean copies it below, so the bean and the node carry the
                // same type.
                node.processor_type = pair.second
                // A name that is still one of the default display names is cleared, so
                // initDefaultName handles it afresh.
                if (ApprovalProcessConstant.DEFAULT_SHOW_NAME.contains(node.name)) {
                    node.name = ""
                }
                processCrowdsBean.type = node.processor_type
                // A manager level names no specific target, so target_id is 0, as with the
                // project-manager placeholder.
                processCrowdsBean.target_id = 0
                processCrowdsBean.target_name = pair.first
                processCrowdsBean.deleted = false

                if (!proce.contains(processCrowdsBean)) {
                    proce.add(processCrowdsBean)
                }
                node.processor_crowds = proce
                node.initDefaultName()
                block.invoke()
            }
            .setTitleText("选择主管层级").build().run {
                show()
                VdsAgent.showDialog(this)
            }
    }

    /**
     * 选择审批方式
     */
    fun showNodeApprovalMethod(
        context: Context,
        node: ProcessNodeBean,
        block: () -> Unit,
    ) {

        // Role-based nodes (processor_type 2) get the role-specific method list. Every other type
        // gets the general list.
        val list = when (node.processor_type) {

            2 -> {
                ApprovalProcessSetViewModel.getNodeApprovalRoleMethod()
            }

            else -> {
                ApprovalProcessSetViewModel.getNodeApprovalMethod()
            }

        }

        ListCloseableTitleBottomSheetDialog.Builder { ListCloseableTitleBottomSheetDialog<Pair<String, Int>>(context) }
            .setList(list)
            .setOnItemName { _, p ->
                p.first
            }.setOnClickItem { _, pair ->
                node.approve_method = pair.second
                // Called after approve_method is written, so the caller can refresh from the node.
                block.invoke()
            }
            .setTitleText("选择多人审批类型").build().run {
                show()
                VdsAgent.showDialog(this)
            }


    }


    /**
     * Returns a new bean when newBean is true or crowds is empty. Otherwise it returns crowds[0]
     * itself, which callers then mutate in place. A new bean is not in the list yet, so callers
     * must add it themselves.
     */
    private fun loadProcessCrowdsBean(
        newBean: Boolean = false,
        crowds: MutableList<ProcessCrowdsBean>
    ): ProcessCrowdsBean {

        return if (newBean || crowds.isEmpty()) {
            ProcessCrowdsBean()
        } else {
            crowds[0]
        }

    }

}
