/*
 * Shows a bottom sheet that lists the members of a role, fixed at half the screen height. The
 * Builder writes the member list, group id and class type into the dialog through its setters.
 * applyUiAttrs then shows the member count and binds a lazily built adapter to the list. When an
 * item's callback fires, it passes the group id, class type and the tapped item's type, bean and
 * position to the invite-register provider looked up through ARouter, then closes the sheet.
 */
package com.jz.workspace.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.getActivityCtx
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.popup.bottomsheet.CloseableTitleMarkThreeBottomSheetDialog
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogRoleMemberListBinding
import com.jz.common.i.IInviteRegisterProvider
import com.jz.workspace.ui.company.adapter.RoleMemberAdapter
import com.jz.workspace.ui.company.bean.RoleMemberBean
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class RoleMemberDialog(context: Context) : CloseableTitleMarkThreeBottomSheetDialog(context) {

    private val viewBinding: WorkspaceDialogRoleMemberListBinding
    private var memberList: List<RoleMemberBean>? = null

    private var groupId: String? = null

    private var classType: String? = null

    /**
     * The adapter is created on first access, without synchronization. Its callback reads groupId
     * and classType when it runs, so it uses the values the Builder set, not the values present
     * when the adapter was built. The cast requires the dialog's context to be an Activity.
     */
    private val memberAdapter: RoleMemberAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RoleMemberAdapter({ type, bean, position ->
            ARouter.getInstance().navigation(IInviteRegisterProvider::class.java).showInviteRegisterDialog(context as Activity, groupId, classType, type, bean, position)
            dismissPopup()
        })
    }

    init {
        // The member list layout is inflated with the title container as its parent, so it becomes
        // part of the sheet's closeable-title content.
        viewBinding = WorkspaceDialogRoleMemberListBinding.inflate(LayoutInflater.from(context), closeableTitleBinding.root)
        // The content height is half the screen, truncated to an Int; for example, a 2001 px
        // screen gives 1000 px.
        closeableTitleBinding.root.layoutParams.height = (getScreenHeight(context.getActivityCtx() as Activity) * 0.5f).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same half-height is applied to the sheet container, if the view exists, so the
        // container and its content agree. If the view is not found, the let block is skipped.
        findViewById<View>(com.torlanex.scaffold.R.id.design_bottom_sheet)?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = (getScreenHeight(viewBinding.root.context.getActivityCtx() as Activity) * 0.5f).toInt()
            it.layoutParams = layoutParams
        }
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        viewBinding.run {
            // A null list shows a count of 0.
            tvMemberCount.text = "共" + (memberList?.size ?: 0) + "人"
            rvMember.run {
                layoutManager = LinearLayoutManager(context)
                adapter = memberAdapter
            }
            memberAdapter.addNewDataList(memberList)
        }
    }

    /**
     * Each setter casts mDialog and requires it to be non-null, so the supplier must already have
     * built the dialog. The values matter only once applyUiAttrs runs or an item is tapped.
     */
    class Builder(supplier: Supplier<RoleMemberDialog>) : CloseableTitleMarkThreeBottomSheetDialog.Builder<RoleMemberDialog>(supplier) {
        fun setMemberList(memberList: List<RoleMemberBean>?): Builder {
            (mDialog!! as RoleMemberDialog).memberList = memberList
            return this
        }

        fun setGroupId(groupId: String?): Builder {
            (mDialog!! as RoleMemberDialog).groupId = groupId
            return this
        }

        fun setClassType(classType: String?): Builder {
            (mDialog!! as RoleMemberDialog).classType = classType
            return this
        }
    }
}
