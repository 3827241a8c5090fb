/*
 * Binds one skill certificate row of a worker's details: the title, the validity period or a
 * long-term mark, an expired badge, a bottom divider and a four-column grid of certificate photos.
 * create inflates the row's binding, and bindData fills it from the item's certificate. Tapping a
 * photo passes the photo list, the inner grid and the tapped position to jumpPhotoShow, inherited
 * from LaborBaseViewHolder.
 */
package com.jz.workspace.ui.labor.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoCertificateChildViewBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborInfoCertificateViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.date.DateUtils
import com.jz.common.utils.CommonImageLoader
import com.jz.workspace.ui.labor.bean.LaborDetailListBean
import com.jz.workspace.ui.labor.bean.getCerName

/**
 * 技能证书布局：证书名称、有效期、证书照片
 */
class LaborCertificateViewHolder(
    val viewBinding: WorkspaceItemCompanyLaborInfoCertificateViewBinding
) : LaborBaseViewHolder(viewBinding.root) {

    companion object {
        fun create(parent: ViewGroup): LaborCertificateViewHolder {
            val binding = WorkspaceItemCompanyLaborInfoCertificateViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return LaborCertificateViewHolder(binding)
        }
    }

    override fun bindData(index: Int, itemData: LaborDetailListBean) {
        val certificate = itemData.certificatesBean
        viewBinding.apply {
            // Falls back to the item's leftText when there is no certificate or getCerName gives
            // null.
            tvCertificateTitle.text = certificate?.getCerName() ?: itemData.leftText
            // time_limit 1 means the certificate never expires; otherwise the dates (in seconds)
            // bound it.
            val endTime = (certificate?.end_time ?: 0L) * 1000
            if (certificate?.time_limit == 1) {
                tvCertificateTime.text = "长期有效"
                tvCertificateStatus.isVisible = false
            } else {
                // A missing start or end time counts as 0 before the conversion to milliseconds.
                val start = DateUtils.getCurrentYearMonthDayZh((certificate?.start_time ?: 0L) * 1000)
                val end = DateUtils.getCurrentYearMonthDayZh(endTime)
                tvCertificateTime.text = "$start 至 $end"
                // The badge shows only when an end is set and already past: end_time 100 becomes
                // 100000 ms, which lies in 1 until now, so the certificate is expired. A missing
                // end (0) never shows the badge.
                val expired = endTime in 1 until System.currentTimeMillis()
                tvCertificateStatus.isVisible = expired
                // The text is set even while the badge is hidden, and only visibility depends on
                // expiry.
                tvCertificateStatus.text = "已过期"
            }
            viewLineBottom.isVisible = itemData.lineShow

            // Empty URLs are dropped before counting, so a list holding only empty strings hides
            // the photo section.
            val pictures = certificate?.img_url?.filter { it.isNotEmpty() } ?: emptyList()
            llPic.isVisible = pictures.isNotEmpty()
            tvCertificatePic.text = "证书照片"
            // A new layout manager and adapter are set on each bind that has photos, so a recycled
            // row shows only this certificate's photos.
            if (pictures.isNotEmpty()) {
                recyclerViewInner.layoutManager = GridLayoutManager(root.context, 4)
                recyclerViewInner.adapter = CertificatePicAdapter(pictures) { position ->
                    jumpPhotoShow(root.context, pictures, recyclerViewInner, position)
                }
            }
        }
    }

    /**
     * 证书照片，点击时给出照片序号
     */
    private class CertificatePicAdapter(
        pictures: List<String>,
        private val onClick: (Int) -> Unit
    ) : CommonViewBindingAdapter<String, WorkspaceItemCompanyLaborInfoCertificateChildViewBinding>(pictures.toMutableList()) {

        override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemCompanyLaborInfoCertificateChildViewBinding> {
            return ViewBindingHolder(
                WorkspaceItemCompanyLaborInfoCertificateChildViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCompanyLaborInfoCertificateChildViewBinding>, itemData: String) {
            CommonImageLoader.loadNormalInto(holder.viewBinding.ivCertificate, itemData)
            // layoutPosition is read at bind time and captured in the click lambda, so the index
            // reported is the cell's position when it was bound.
            val position = holder.layoutPosition
            holder.viewBinding.ivCertificate.singleClick { onClick(position) }
        }
    }
}
