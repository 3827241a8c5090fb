/*
 * Feeds a GridView with image cells from list, plus one add cell at the end when showAddIcon is on
 * and the list is below maxImageCount. Each cell's binding is kept in its root view's tag, so a
 * recycled convertView is reused only when it holds a binding of the wanted type. Image cells load
 * their path, show the upload state and pass their position to the listener for removing or
 * re-uploading. Each setter calls notifyDataSetChanged so the grid redraws.
 */
package com.jz.workspace.widget.imageupload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.torlanex.workspaceimpl.databinding.WorkspaceItemAddPictureBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemPictureContentBinding
import com.jz.common.bean.ImageItem
import com.jz.common.utils.CommonImageLoader

/**
 * 图片宫格：图片格子在前，未达上限且允许添加时末尾多一个添加格子
 */
class SquaredImageAdapter(
    context: Context,
    private var list: MutableList<ImageItem>,
    private var maxImageCount: Int,
    private val listener: OnItemDeleteListener?
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var showAddIcon = true
    private var showRemoveIcon = true

    fun updateGridView(list: MutableList<ImageItem>) {
        // The reference is kept, so later changes to that list show only after another notify.
        this.list = list
        notifyDataSetChanged()
    }

    fun updateMaxImageCount(maxImageCount: Int) {
        this.maxImageCount = maxImageCount
        notifyDataSetChanged()
    }

    fun setShowAddIcon(showAddIcon: Boolean) {
        this.showAddIcon = showAddIcon
        notifyDataSetChanged()
    }

    fun setShowRemoveIcon(showRemoveIcon: Boolean) {
        this.showRemoveIcon = showRemoveIcon
        notifyDataSetChanged()
    }

    /**
     * With max 9, three images give 4 cells and nine give 9. With showAddIcon false, three images
     * give 3 cells.
     */
    override fun getCount(): Int =
        if (!showAddIcon || list.size >= maxImageCount) list.size else list.size + 1

    /**
     * Gives null for the add cell's position instead of throwing.
     */
    override fun getItem(position: Int): Any? = list.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Two view types let the GridView recycle add cells and image cells separately.
     */
    override fun getViewTypeCount(): Int = 2

    /**
     * 0: add cell, 1: image cell
     */
    override fun getItemViewType(position: Int): Int = if (position >= list.size) TYPE_ADD else TYPE_IMAGE

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (getItemViewType(position) == TYPE_ADD) {
            // A convertView holding the other binding fails the as? cast, so a fresh binding is
            // inflated and stored in its tag.
            val addBinding = (convertView?.tag as? WorkspaceItemAddPictureBinding)
                ?: WorkspaceItemAddPictureBinding.inflate(inflater, parent, false).also { it.root.tag = it }
            return addBinding.root
        }
        val binding = (convertView?.tag as? WorkspaceItemPictureContentBinding)
            ?: WorkspaceItemPictureContentBinding.inflate(inflater, parent, false).also { it.root.tag = it }
        // Indexing is in range here, because only positions below list.size are image cells.
        val item = list[position]
        binding.imageUpload.getImageViewSrc()?.let { CommonImageLoader.loadNormalInto(it, item.imagePath) }
        // picState: 0 uploaded, 1 uploading, -1 failed (tap to upload again).
        binding.imageUpload.status = item.picState
        // The position is captured at bind time and is the index into list that the listener
        // receives.
        binding.imageUpload.onReUpload = View.OnClickListener { listener?.reUpdate(position) }
        // Hiding the remove icon leaves its click listener set, but the icon cannot be tapped
        // while gone.
        binding.remove.visibility = if (showRemoveIcon) View.VISIBLE else View.GONE
        binding.remove.setOnClickListener { listener?.remove(position) }
        return binding.root
    }

    interface OnItemDeleteListener {
        fun remove(position: Int)

        fun reUpdate(position: Int)
    }

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_IMAGE = 1
    }
}
