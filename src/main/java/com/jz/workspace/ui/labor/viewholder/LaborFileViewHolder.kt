/*
 * Draws an attachment row: leftText labels it, and file_url picks between two views. A null or
 * empty URL shows the rightText label and hides llUploadFile. Any other URL hides the label and
 * fills llUploadFile through FileUploadViewUtils.setPdfShowView.
 */
package com.jz.workspace.ui.labor.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoFileViewBinding
import com.jz.workspace.ui.labor.bean.LaborDetailListBean
import com.jz.workspace.utils.FileUploadViewUtils

class LaborFileViewHolder(
    val viewBinding: WorkspaceItemCompanyLaborInfoFileViewBinding
) : LaborBaseViewHolder(viewBinding.root){

    companion object {
        fun create(parent: ViewGroup): LaborFileViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoFileViewBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            return LaborFileViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        viewBinding.apply {
            tvAttachmentName.text = itemData.leftText
            tvAttachmentName2.text = itemData.rightText
            val fileUrl = itemData.file_url
            // Both branches set both visibilities, so a recycled row switching between the two
            // cases never shows both views or neither.
            if (fileUrl.isNullOrEmpty()){
                tvAttachmentName2.isVisible = true
                llUploadFile.isVisible = false
            } else {
                // Emptied before each fill because the holder is reused, so views from an earlier
                // row's file are not left in the container.
                llUploadFile.removeAllViews()
                tvAttachmentName2.isVisible = false
                llUploadFile.isVisible = true
                FileUploadViewUtils.setPdfShowView(llUploadFile.context, fileUrl, llUploadFile)
            }


        }
    }
}
