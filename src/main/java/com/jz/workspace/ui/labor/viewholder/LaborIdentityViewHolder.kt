/*
 * Shows the front and back identity-card images of detailBean. The bound item only decides whether
 * the bottom divider shows. Both paths go through transformUrl before loading, and tapping an
 * image with a stored path opens it through jumpPhotoShow. detailBean should be set before
 * bindData, or both loads receive null.
 */
package com.jz.workspace.ui.labor.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoIdentityViewBinding
import com.jz.common.utils.CommonImageLoader
import com.jz.workspace.ui.labor.bean.LaborDetailListBean

class LaborIdentityViewHolder(
        val viewBinding: WorkspaceItemCompanyLaborInfoIdentityViewBinding
) : LaborBaseViewHolder(viewBinding.root) {

    companion object {
        fun create(parent: ViewGroup): LaborIdentityViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoIdentityViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return LaborIdentityViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        viewBinding.apply {
            CommonImageLoader.loadNormalInto(ivFontLeft, transformUrl(detailBean?.id_card_front))
            CommonImageLoader.loadNormalInto(ivFontRight, transformUrl(detailBean?.id_card_back))
            viewLineBottom.isVisible = itemData.lineShow

            ivFontLeft.singleClick {
                // The check uses the raw path, so a card with no stored image opens nothing; the
                // back image follows the same rule.
                if (TextUtils.isEmpty(detailBean?.id_card_front)) {
                    return@singleClick
                }
                jumpPhotoShow(root.context, listOf(transformUrl(detailBean?.id_card_front) ?: ""))
            }
            ivFontRight.singleClick {
                if (TextUtils.isEmpty(detailBean?.id_card_back)) {
                    return@singleClick
                }
                jumpPhotoShow(root.context, listOf(transformUrl(detailBean?.id_card_back) ?: ""))
            }
        }
    }

    /**
     * 拼接相对路径
     */
    private fun transformUrl(url: String?): String? {
        url?.let {
            if (!it.contains("://")
                && !it.startsWith("jgb_images")
                && !it.startsWith("media/images")
            ) {
                return "media/images/${it}"
            }
        }
        return url
    }
}
