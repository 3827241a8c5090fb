/*
 * Shows a grid in a RecyclerView that mixes image cells with an add button. Any item that is an
 * ImageBean gets the image layout, and any other item gets the add-button layout. DiffUtil
 * compares two ImageBeans by their thumbnail and status only, and compares all other items with
 * equals. updateStatus sends the PAYLOAD_STATUS payload to every position, so the status overlay
 * is applied again from each bean's current status. The editable flag is read only during a full
 * bind.
 */
package com.jz.common.widget.imagegrid

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.torlanex.scaffold.R
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.bean.ImageBean
import com.jz.common.databinding.CommonImageGridAddBinding
import com.jz.common.databinding.CommonImageGridPayloadBinding
import com.jz.common.utils.CommonImageLoader
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class ImageSquareGridAdapter :
    ListAdapter<Any, ViewBindingHolder<ViewBinding>>(
        object : DiffUtil.ItemCallback<Any>() {
            /**
             * Two items count as the same entry only when equals holds for them, so an entry whose
             * equals result changes is diffed as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // For ImageBeans, only the thumbnail and the status decide whether a rebind is
                // needed, so changes to any other field do not refresh the cell.
                return if (oldItem is ImageBean && newItem is ImageBean) {
                    oldItem.thumbnailLookLike(newItem) && (oldItem.status == newItem.status)
                } else {
                    oldItem == newItem
                }
            }
        }
    ), MultiImageAdapter {

    // This flag is read only in the full bind. Setting it does not notify the adapter, so visible
    // cells keep their old delete-button state until they are bound again.
    override var editable: Boolean = false

    companion object {
        //图片适配器
        const val TYPE_IMAGE = 0

        //+ 添加按钮
        const val TYPE_ADD = 1

        private const val PAYLOAD_STATUS = "payload_status"
    }

    // Exposes the list that ListAdapter last committed, not a list that is still being diffed.
    override val dataList: List<Any>
        get() = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<ViewBinding> {
        // Only TYPE_IMAGE selects the image layout, and every other view type inflates the add
        // button.
        return if (viewType == TYPE_IMAGE) {
            ViewBindingHolder(
                CommonImageGridPayloadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewBindingHolder(
                CommonImageGridAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewBindingHolder<ViewBinding>, position: Int) {
        val viewBinding = holder.viewBinding
        val item = getItem(position)
        when {
            // Add-button cells, and any mismatch between binding and item, fall through with
            // nothing bound.
            viewBinding is CommonImageGridPayloadBinding && item is ImageBean -> {
                bindEditable(viewBinding, editable)
                bindPayload(viewBinding, item.thumbnailDisplayResource)
                bindStatus(viewBinding, item.status)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The default implementation runs the full bind whether or not payloads are present. The
        // status branch below then applies the status once more.
        super.onBindViewHolder(holder, position, payloads)
        // Payloads may be merged into one list, so the check uses contains and does not compare
        // the first element.
        if (payloads.contains(PAYLOAD_STATUS)){
            val viewBinding = holder.viewBinding
            val item = getItem(position)
            if (viewBinding is CommonImageGridPayloadBinding && item is ImageBean){
                bindStatus(viewBinding, item.status)
            }
        }
    }

    // The view type follows the item class. For example, [bean, bean, "add"] gives types 0, 0 and
    // 1.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ImageBean) {
            TYPE_IMAGE
        } else {
            TYPE_ADD
        }
    }

    private fun bindEditable(viewBinding: CommonImageGridPayloadBinding, editable: Boolean) {
        if (editable) {
            viewBinding.ibDec.visibility = View.VISIBLE
        } else {
            viewBinding.ibDec.visibility = View.GONE
        }
    }

    // The value passed in is the bean's thumbnailDisplayResource, and CommonImageLoader does the
    // loading.
    private fun bindPayload(viewBinding: CommonImageGridPayloadBinding, payload: Any?) {
        CommonImageLoader.loadNormalInto(viewBinding.image, payload)
    }

    private fun bindStatus(
        viewBinding: CommonImageGridPayloadBinding,
        @ImageBean.StatusDef status: Int
    ) {
        // Status 0 and unknown values hide the overlay, 1 shows a spinning progress and 2 shows a
        // retry icon. Each branch stops any running Animatable drawable before the drawable is
        // replaced, so a recycled holder does not keep an old animation.
        when (status) {
            0 -> {
                viewBinding.flStatus.visibility = View.GONE
                (viewBinding.ivStatus.drawable as? Animatable)?.stop()
                viewBinding.ivStatus.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            1 -> {
                viewBinding.flStatus.visibility = View.VISIBLE
                (viewBinding.ivStatus.drawable as? Animatable)?.stop()
                viewBinding.ivStatus.setImageDrawable(ProgressDrawable().apply {
                    start()
                })
            }
            2 -> {
                viewBinding.flStatus.visibility = View.VISIBLE
                (viewBinding.ivStatus.drawable as? Animatable)?.stop()
                viewBinding.ivStatus.setImageResource(R.drawable.scaffold_ic_retry_light)
            }
            else -> {
                viewBinding.flStatus.visibility = View.GONE
                (viewBinding.ivStatus.drawable as? Animatable)?.stop()
                viewBinding.ivStatus.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    // Out-of-range positions return null and do not throw. With three items, positions -1 and 3
    // both give null.
    override fun getItemSafety(position: Int): Any? {
        return if (position in 0 until currentList.size) {
            getItem(position)
        } else {
            null
        }
    }

    // submitList diffs in the background. commitCallback runs once the new list has been
    // committed.
    override fun submitData(images: List<Any>, commitCallback: Runnable?) {
        submitList(images, commitCallback)
    }

    override fun updateStatus() {
        // Covers every current position. An empty list gives a count of zero, so nothing is
        // notified.
        notifyItemRangeChanged(0,currentList.size, PAYLOAD_STATUS)
    }
}
