/*
 * Shows the notice row for a worker who has not finished real-name verification, with buttons to
 * help or invite them. bindData puts the item's text in the hint. It then uses the holder's
 * groupIdBean, through CompanyLaborWorkerDetailViewModel, to decide whether the bottom button bar
 * and divider appear. detailBean's join_company_status decides which buttons show inside that bar.
 * The help button opens an H5 page whose URL the view model builds, and the invite button passes
 * the request to the view model.
 */
package com.jz.workspace.ui.labor.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoIdentityNotViewBinding
import com.jz.common.manager.ActionStartCommon
import com.jz.workspace.ui.labor.bean.LaborDetailListBean
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

/**
 * 未实名布局
 *
 * @property viewBinding WorkspaceItemCompanyLaborInfoIdentityNotViewBinding
 */
class LaborNotIdentityViewHolder(val viewBinding: WorkspaceItemCompanyLaborInfoIdentityNotViewBinding) :
    LaborBaseViewHolder(viewBinding.root) {
    companion object {
        fun create(parent: ViewGroup): LaborNotIdentityViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoIdentityNotViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            return LaborNotIdentityViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        viewBinding.tvHintTxt.text = itemData.leftText

        //获取权限
        val groupIdBean = groupIdBean
        // With no groupIdBean there is nothing to check permission against, so permissionEdit is
        // false and the bar stays hidden.
        val permissionEdit = if (groupIdBean != null) {
            CompanyLaborWorkerDetailViewModel.getPermissionEdit(groupIdBean)
        } else false

        val enterStatus = detailBean?.enter_status?.toInt()

        val jgjIs2 = detailBean?.join_company_status == 2
        val jgjIs1 = detailBean?.join_company_status == 1

        viewBinding.llBottom.isVisible = permissionEdit
        viewBinding.viewLineBottom.isVisible = permissionEdit

        // Status 2 shows invite, the separator and help. Status 1 shows help alone.
        if (jgjIs2) {
            viewBinding.flClickInvite.isVisible = true
            viewBinding.viewMiddle.isVisible = true
            viewBinding.flClickHelpHim.isVisible = true
        } else if (jgjIs1) {
            viewBinding.flClickInvite.isVisible = false
            viewBinding.viewMiddle.isVisible = false
            viewBinding.flClickHelpHim.isVisible = true
        }

        // Both click listeners are set again on each bind. A reused holder therefore acts on the
        // values of the item it shows now.
        viewBinding.flClickHelpHim.singleClick { view ->
            val h5Url =
                CompanyLaborWorkerDetailViewModel.getWorkerIdentitiesUrl(
                    groupIdBean,
                    detailBean
                )
            val context = view.context
            // An empty URL, or a context that is not a FragmentActivity, makes the tap do nothing.
            if (!TextUtils.isEmpty(h5Url) && context is FragmentActivity) {
                ActionStartCommon.startWebH5(h5Url, context)
            }
        }

        viewBinding.flClickInvite.singleClick { view ->
            val context = view.context
            // The request call takes a FragmentActivity, so taps from any other context are
            // ignored.
            if (context is FragmentActivity) {
                CompanyLaborWorkerDetailViewModel.sendWorkerIdentitiesRequestToJgj(
                    context,
                    groupIdBean, detailBean
                )
            }
        }
    }
}
