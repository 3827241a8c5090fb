/*
 * Extension functions that turn process crowd and node beans into display text and icons for
 * approval flow screens. The crowd helpers return names and head pictures. A head picture is
 * either a drawable resource id or the name text, which is why those functions return Any. The
 * node helpers build a default name, an approval method label, a summary of who handles the node,
 * and its icon, all chosen from n_type, processor_type, approve_method and processor_crowds.
 * getNodeName falls back to per-type labels only when name is null, so a name set by
 * initDefaultName takes precedence.
 */
package com.jz.workspace.ui.approval.bean

import android.text.TextUtils

import com.torlanex.scaffold.strCropping
import com.torlanex.workspaceimpl.R
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

/**
 * Copies id, name and avatar from a company user into this crowd entry, overwriting any earlier
 * target.
 */
fun ProcessCrowdsBean.setUserBean(user: CompanyUserBean) {
    target_id = user.id
    target_name = user.name
    avatar = user.avatar
}

/**群体属性 根据类型展示**/
fun ProcessCrowdsBean.targetNameHead() = target_name ?: ""
/**
 * Type 1 entries are always cropped with strCropping, other types only when crop is true, and a
 * null name yields an empty string.
 */
fun ProcessCrowdsBean.targetNameStr(crop: Boolean = false) = target_name?.let {
    if (type == 1) it.strCropping() else if (crop) it.strCropping() else it
} ?: ""

/**
 * Returns a drawable id for manager, type 3 and type 2 entries, and otherwise the name string for
 * a text avatar.
 */
fun ProcessCrowdsBean.getProcessCrowdsBeanHeadPic(): Any {
    return when {
        type in ApprovalProcessConstant.MANAGER_SHOW || type == 3 -> R.drawable.workspace_node_approval_director
        type == 2 -> R.drawable.workspace_node_approval_permission
        else -> targetNameHead()
    }
}

/**节点属性 根据类型展示**/
fun ProcessNodeBean.initDefaultName() {
    // An existing non-empty name is never replaced.
    if (!TextUtils.isEmpty(name)) return
    when {
        n_type == 1 -> {
            if (processor_type == 1) {
                name = "审批人"
            } else if (processor_type == 2 && processor_crowds.isNullOrEmpty()) {
                name = "审批人"
            } else if ((processor_type == 2 || processor_type in ApprovalProcessConstant.MANAGER_SHOW)
                && !processor_crowds.isNullOrEmpty()) {
                // Takes the first crowd's target name, which may itself be null.
                name = processor_crowds?.get(0)?.target_name
            } else if (processor_type == 3) {
                name = "项目经理"
            }
        }
        n_type == 2 -> {
            name = "抄送人"
        }
    }
}

fun ProcessNodeBean.approveMethodText() = when (approve_method) {
    2 -> "会签"
    3 -> "或签"
    1 -> "依次审批"
    else -> ""
}

/**
 * Accepts a null receiver, where n_type is null and the result is an empty string.
 */
fun ProcessNodeBean?.getNodeName() = this?.name ?: run {
    when (this?.n_type) {
        1 -> {
            "审批人"
        }
        2 -> {
            "抄送人"
        }
        else -> {
            ""
        }
    }
}

fun ProcessNodeBean.getNodeSrc(): Int{
    return when (n_type) {
        1 -> {
            R.drawable.workspace_node_approval_set_approval
        }
        2 -> {
            R.drawable.workspace_node_approval_set_cc
        }
        else -> {
            0
        }
    }
}

fun ProcessNodeBean.getApproveUserNameStr(): String {
    val crowds = processor_crowds ?: emptyList()
    if (crowds.isEmpty()) return ""
    // For example, three crowds with approve_method 2 give "3人会签", while a single crowd gives just
    // its name.
    if (n_type == 1 && processor_type == 1) {
        return if (crowds.size == 1) {
            crowds[0].targetNameStr()
        } else {
            when (approve_method) {
                2 -> "${crowds.size}人会签"
                3 -> "${crowds.size}人或签"
                1 -> "${crowds.size}人依次审批"
                else -> "${crowds.size}人审批"
            }
        }
    } else if (n_type == 1 && processor_type == 2) {
        return when (approve_method) {
            2 -> crowds[0].targetNameStr(true) + "会签"
            3 -> crowds[0].targetNameStr(true) + "或签"
            else -> crowds[0].targetNameStr(true)
        }
    } else if (n_type == 1 || crowds.size == 1) {
        // Reached for approver nodes of other processor types or any single-entry node, and only
        // type 2 entries are cropped here.
        return crowds[0].targetNameStr(crowds[0].type == 2)
    } else {
        // Finds the first type 1 entry and notes whether any entry of another type exists.
        var departmentBean: ProcessCrowdsBean? = null; var haveMore = false
        crowds.forEach {
            if (it.type == 1 && departmentBean == null) departmentBean = it
            if (it.type != 1) haveMore = true
        }
        // For example, four type 1 entries give the first name plus "等4人", and a mix of types
        // gives the first type 1 name plus "等".
        return if (crowds[0].type == 1 && !haveMore) crowds[0].targetNameStr() + "等${crowds.size}人"
        else if (departmentBean != null && haveMore) departmentBean?.targetNameStr() + "等"
        else crowds[0].targetNameStr(crowds[0].type == 2) + "等"
    }
}

fun ProcessNodeBean.getApproveUserHeadPic(): Any? {
    val crowds = processor_crowds ?: emptyList()
    if (crowds.isEmpty()) return null
    // With one entry the head depends on processor_type, while several entries always give the
    // multiple-people icon.
    return if (crowds.size == 1) {
        when {
            processor_type == 1 -> crowds[0].targetNameHead()
            processor_type in ApprovalProcessConstant.MANAGER_SHOW
                    || processor_type == 3 -> R.drawable.workspace_node_approval_director
            processor_type == 2 -> R.drawable.workspace_node_approval_permission
            else -> R.drawable.workspace_node_approval_director
        }
    } else {
        R.drawable.workspace_node_approval_multiple_people
    }
}
