/*
 * Lays rows out as one header row, the data rows and one footer row, or as a single empty row when
 * an empty view is set and data holds nothing. Header, footer and empty views sit in wrapper
 * layouts made on first use and reused as holder item views, found by view type when creating
 * holders and by identity when binding. Replacing the whole list, or moving into or out of the
 * empty row, triggers a full refresh; other changes notify only the rows they touch.
 */
package com.torlanex.scaffold.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类：持有数据列表，子类创建ViewHolder（[onCreateDefViewHolder]）并绑定数据（[convert]）
 * 传入的ArrayList直接作为[data]使用，调用方修改后通知刷新即可；其他列表（如只读列表）复制一份
 * 设置了空布局（[setEmptyView]）时，没有数据则只显示空布局
 * 头部（[addHeaderView]）在数据之前，尾部（[addFooterView]）在数据之后
 */
abstract class BaseAppAdapter<T, VH : RecyclerView.ViewHolder>(
    data: List<T>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getDefItemViewType must not return these values, since onCreateViewHolder hands back a
     * wrapper layout for them whenever that layout exists.
     */
    companion object {
        /** 空布局的viewType */
        const val EMPTY_VIEW = 0x10000555
        /** 头部的viewType */
        const val HEADER_VIEW = 0x10000111
        /** 尾部的viewType */
        const val FOOTER_VIEW = 0x10000333
    }

    var emptyLayout: FrameLayout? = null
        private set

    /**
     * All header views go into this one vertical layout, so they share a single row at position 0
     * however many are added; footers likewise share footerLayout.
     */
    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null

    @Suppress("UNCHECKED_CAST")
    open var data: MutableList<T> = (data as? ArrayList<T>) ?: data?.toMutableList() ?: arrayListOf()

    protected abstract fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH

    protected abstract fun convert(holder: VH, item: T)

    /**
     * 局部刷新，默认与完整绑定相同
     */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {
        convert(holder, item)
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    open fun getDefItemCount(): Int = data.size

    /**
     * 该viewType的行是否用[convert]绑定数据
     */
    open fun loadViewType(viewType: Int): Boolean = true

    private fun headerCount(): Int = if (headerLayout != null) 1 else 0

    private fun footerCount(): Int = if (footerLayout != null) 1 else 0

    private fun newHeadOrFootLayout(view: View) = LinearLayout(view.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 在数据之前添加一个头部view，多个头部依次排列
     */
    open fun addHeaderView(view: View) {
        // The old parent is dropped first because addView fails on a view that already has one;
        // the full refresh covers the header row appearing for the first time.
        val layout = headerLayout ?: newHeadOrFootLayout(view).also { headerLayout = it }
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        notifyDataSetChanged()
    }

    /**
     * 在数据之后添加一个尾部view，多个尾部依次排列
     */
    open fun addFooterView(view: View) {
        val layout = footerLayout ?: newHeadOrFootLayout(view).also { footerLayout = it }
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view)
        notifyDataSetChanged()
    }

    /**
     * 设置没有数据时显示的view
     */
    open fun setEmptyView(emptyView: View) {
        // The FrameLayout is kept and only its child replaced, so only the latest empty view
        // shows; nothing here clears emptyLayout once it is set.
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also { emptyLayout = it }
        layout.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    /**
     * 设置没有数据时显示的布局
     */
    open fun setEmptyView(context: Context, @LayoutRes layoutRes: Int) {
        setEmptyView(LayoutInflater.from(context).inflate(layoutRes, FrameLayout(context), false))
    }

    /**
     * Uses data.isEmpty(), not getDefItemCount, so overriding the latter does not change when the
     * empty row appears.
     */
    private fun showEmpty(): Boolean = emptyLayout != null && data.isEmpty()

    /**
     * While the empty row shows, headers and footers are hidden too and the count is 1.
     */
    override fun getItemCount(): Int =
        if (showEmpty()) 1 else headerCount() + getDefItemCount() + footerCount()

    /**
     * With a header, three items and a footer, position 0 is HEADER_VIEW, positions 1 to 3 ask
     * getDefItemViewType for 0 to 2, and position 4 is FOOTER_VIEW.
     */
    override fun getItemViewType(position: Int): Int = when {
        showEmpty() -> EMPTY_VIEW
        position < headerCount() -> HEADER_VIEW
        position >= headerCount() + getDefItemCount() -> FOOTER_VIEW
        else -> getDefItemViewType(position - headerCount())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = emptyLayout
        if (viewType == EMPTY_VIEW && layout != null) {
            (layout.parent as? ViewGroup)?.removeView(layout)
            return object : RecyclerView.ViewHolder(layout) {}
        }
        val headOrFoot = if (viewType == HEADER_VIEW) headerLayout else if (viewType == FOOTER_VIEW) footerLayout else null
        if (headOrFoot != null) {
            (headOrFoot.parent as? ViewGroup)?.removeView(headOrFoot)
            return object : RecyclerView.ViewHolder(headOrFoot) {}
        }
        return onCreateDefViewHolder(parent, viewType)
    }

    /**
     * Compares the item view by identity against the three wrappers, then lets loadViewType keep
     * further view types away from convert.
     */
    private fun isDataRow(holder: RecyclerView.ViewHolder): Boolean =
        holder.itemView !== emptyLayout && holder.itemView !== headerLayout &&
            holder.itemView !== footerLayout && loadViewType(holder.itemViewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isDataRow(holder)) return
        convert(holder as VH, getItem(position - headerCount()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (!isDataRow(holder)) return
        if (payloads.isEmpty()) {
            convert(holder as VH, getItem(position - headerCount()))
        } else {
            convert(holder as VH, getItem(position - headerCount()), payloads)
        }
    }

    /**
     * Throws for a position outside data, while getItemOrNull returns null instead; both take data
     * positions, not adapter positions.
     */
    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    /**
     * @return item在列表中的位置，不在列表中时为-1
     */
    open fun getItemPosition(item: T?): Int = if (item == null) -1 else data.indexOf(item)

    /**
     * 用新数据替换全部数据
     */
    open fun addNewDataList(list: Collection<T>?) {
        // Passing data itself skips the clear, which would otherwise empty the source before
        // addAll; a null list just clears data.
        if (list !== data) {
            data.clear()
            if (list != null) {
                data.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 替换指定位置的数据
     */
    open fun setData(position: Int, item: T) {
        if (position < 0 || position >= data.size) return
        data[position] = item
        notifyItemChanged(position + headerCount())
    }

    /**
     * 在末尾追加数据
     */
    open fun addData(list: Collection<T>?) {
        if (list.isNullOrEmpty()) return
        // Read before adding, because only leaving the empty row needs a full refresh. With a
        // header, two items and three new ones, start is 2 and adapter rows 3 to 5 are reported
        // inserted.
        val wasEmpty = showEmpty()
        val start = data.size
        data.addAll(list)
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(start + headerCount(), list.size)
    }

    open fun addData(item: T) {
        val wasEmpty = showEmpty()
        data.add(item)
        if (wasEmpty) notifyDataSetChanged() else notifyItemInserted(data.size - 1 + headerCount())
    }

    /**
     * 移除指定位置的数据
     */
    open fun removeAt(position: Int) {
        if (position < 0 || position >= data.size) return
        data.removeAt(position)
        if (showEmpty()) {
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(position + headerCount())
            // Rows after the removed one shift up, so they are rebound as well: with five items
            // and position 1 removed, data.size is then 4, so 4 - 1 = 3 rows starting at data
            // position 1 are marked changed.
            notifyItemRangeChanged(position + headerCount(), data.size - position)
        }
    }
}
