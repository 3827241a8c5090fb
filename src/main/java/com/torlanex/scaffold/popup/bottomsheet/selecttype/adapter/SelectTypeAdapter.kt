/*
 * Binds SelectTypeBean items into rows of a type-selection list: edit and delete buttons show when
 * canEdit is true, and a check mark shows on selected rows otherwise. Edit and delete taps go to
 * the optional ClickListener. The onSelect and onAdd callbacks have empty defaults and are never
 * called from this adapter.
 */
package com.torlanex.scaffold.popup.bottomsheet.selecttype.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.databinding.ScaffoldDialogItemTypeSelectBinding
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectStatusTypeBean
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean
import com.torlanex.scaffold.singleClick
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * 适配器
 */
class SelectTypeAdapter<T : SelectTypeBean>(
    var canEdit: Boolean = false,
    private val clickListener: ClickListener<T>? = null
) :
    CommonViewBindingAdapter<T, ScaffoldDialogItemTypeSelectBinding>() {

    override fun handleViewData(holder: ViewBindingHolder<ScaffoldDialogItemTypeSelectBinding>, itemData: T) {
        holder.viewBinding.run {
            tvName.text = itemData.tag_type_name
            tvEditItem.isVisible = canEdit
            // 没权限编辑的也不能删除
            tvDeleteItem.isVisible = canEdit
            // The check mark appears only outside edit mode, so edit mode hides selection state;
            // for example, canEdit=false with isSelected=true shows it.
            ivGou.isVisible = !canEdit && itemData.isSelected

            // Status beans gate editing on is_allow == 1, and deletion also needs a non-default
            // item whose status is not 1; for example, is_allow=1, isDefault=false, status=1
            // enables edit but disables delete.
            if (itemData is SelectStatusTypeBean) {
                tvEditItem.isEnabled = itemData.is_allow == 1
                tvDeleteItem.isEnabled = itemData.is_allow == 1 && !itemData.isDefault && itemData.status != 1
            } else {
                tvEditItem.isEnabled = !itemData.isDefault
                tvDeleteItem.isEnabled = !itemData.isDefault
            }

            // The lambdas capture the itemData of this bind, and taps do nothing when
            // clickListener is null.
            tvEditItem.singleClick {
                clickListener?.onEdit(itemData)
            }
            tvDeleteItem.singleClick {
                clickListener?.onDeleted(itemData)
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
     */
    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ScaffoldDialogItemTypeSelectBinding> {
        return ViewBindingHolder(
            ScaffoldDialogItemTypeSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 点击事件监听
     *
     */
    interface ClickListener<T : SelectTypeBean> {
        /**
         * 点击编辑
         *
         * @param item
         */
        fun onEdit(item: T)

        /**
         * 点击删除
         *
         * @param item
         */
        fun onDeleted(item: T)

        /**
         * 选择分类回调
         *
         * @param item
         */
        fun onSelect(item: T) {}

        /**
         * 点击新建分类回调
         *
         */
        fun onAdd() {}
    }
}
