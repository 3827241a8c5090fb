/*
 * Shows one labor worker's details as a list of typed rows. getDefItemViewType reads each item's
 * itemType, and onCreateDefViewHolder maps that number to a LaborBaseViewHolder subclass. convert
 * then copies the adapter's shared groupIdBean, transferee and detailBean onto the holder before
 * calling bindData. Because they are read at bind time, assign these fields before rows bind.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.ViewGroup
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.labor.bean.LaborDetailListBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.viewholder.LaborBaseViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborCertificateViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborExtendViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborFileViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborIdentityViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborNormalViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborNotIdentityViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborRemakeViewHolder
import com.jz.workspace.ui.labor.viewholder.LaborTitleViewHolder

/**
 * @Description: 劳务用工信息适配器
 */
class CompanyLaborWorkerInfoAdapter(
    data: MutableList<LaborDetailListBean>? = null,
    var detailBean: LaborListBean? = null
) :
    BaseAppAdapter<LaborDetailListBean, LaborBaseViewHolder>(data) {

    /**
     * This is handed only to type -1 holders, and only when they are created. Setting it after
     * those holders exist does not reach them.
     */
    var clickExtend: ((position: Int, itemData: LaborDetailListBean) -> Unit)? = null
    var transferee: Transferee? = null
    var groupIdBean: WorkSpaceGroupIdBean? = null

    override fun convert(holder: LaborBaseViewHolder, item: LaborDetailListBean) {
        holder.groupIdBean = groupIdBean
        holder.transferee = transferee
        holder.detailBean = detailBean
        // layoutPosition is the holder's current adapter position, so bindData sees where the row
        // sits now.
        holder.bindData(holder.layoutPosition, item)
    }

    override fun getDefItemViewType(position: Int): Int {
        // A position with no data item, or a null item, falls back to type 0 and is drawn by the
        // normal row holder.
        return getItemOrNull(position)?.itemType ?: 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): LaborBaseViewHolder {
        // Only the types -2 through 5 are mapped. Any other itemType makes view creation throw.
        return when (viewType) {
            -2 -> LaborNotIdentityViewHolder.create(parent)

            -1 -> LaborExtendViewHolder.create(parent).apply {
                click = clickExtend
            }
            0 -> LaborNormalViewHolder.create(parent)
            1 -> LaborTitleViewHolder.create(parent)
            2 -> LaborIdentityViewHolder.create(parent)
            3 -> LaborCertificateViewHolder.create(parent)
            4 -> LaborRemakeViewHolder.create(parent)
            5 -> LaborFileViewHolder.create(parent)


            else -> throw RuntimeException("viewType 参数不对")
        }
    }
}
