/*
 * Base class for the labor-detail list rows. Each subclass draws one LaborDetailListBean in
 * bindData, while detailBean, groupIdBean and transferee are set from outside the holder and stay
 * the same across binds. jumpPhotoShow passes transferee to PicExpandUtil.
 */
package com.jz.workspace.ui.labor.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hitomi.tilibrary.transfer.Transferee
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.labor.bean.LaborDetailListBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.utils.PicExpandUtil

/**
 * Description: 劳务个人信息相关ViewHolder基类
 */
abstract class LaborBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var detailBean: LaborListBean? = null
    var groupIdBean: WorkSpaceGroupIdBean? = null
    var transferee: Transferee? = null

    abstract fun bindData(index: Int, itemData: LaborDetailListBean)

    protected fun jumpPhotoShow(
        context: Context,
        picList: List<String>,
        viewGroup: ViewGroup? = null,
        index: Int? = 0,
    ) {
        // Nothing opens when transferee is null or the context is not a FragmentActivity; a null
        // index is passed on as 0.
        transferee?.let {
            if (context is FragmentActivity) {
                PicExpandUtil.jumpPhotoShow(context, it, picList, viewGroup, index ?: 0, true)
            }
        }
    }
}
