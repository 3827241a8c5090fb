/*
 * Shows a bottom-sheet dialog with a two-column, pageable grid of project types to filter by.
 * Index 0 holds a synthetic "all" entry with id -1. Taps change tempSelectedIds and the beans'
 * isSelected flags. Confirm copies tempSelectedIds into selectedIds and reports them, and close
 * restores the last confirmed selection. The host supplies the refresh, load-more and confirm
 * callbacks through Builder, then feeds each fetched page back through loadFinish.
 */
package com.jz.workspace.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.util.Supplier
import androidx.recyclerview.widget.GridLayoutManager

import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.popup.bottomsheet.CloseableTitleMarkTwoBottomSheetDialog
import com.torlanex.scaffold.setOnItemClickListener
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.decoration.SpaceDecoration
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceBottomSheetProjectTypeBinding
import com.jz.workspace.ui.dialog.adapter.ProjectTypeAdapter
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ProjectTypeBottomSheetDialog(context: Context) :
    CloseableTitleMarkTwoBottomSheetDialog(context) {

    /**
     * Inflated in init under the title layout's root view, and used by applyUiAttrs and
     * loadFinish.
     */
    private lateinit var mBinding: WorkspaceBottomSheetProjectTypeBinding

    /**
     * Receives the chosen ids, or null when nothing is filtered, plus a flag that is true only
     * when at least one id was chosen.
     */
    private var onConfirm: ((ArrayList<Int>?, Boolean) -> Unit)? = null

    //上拉加载事件
    private var onLordMore: (() -> Unit)? = null

    private var onRefresh: (() -> Unit)? = null

    //保存选中的筛选条件id
    private var selectedIds: ArrayList<Int>? = null

    //选中的ids
    private var tempSelectedIds: ArrayList<Int>? = null

    /**
     * After a refresh its data starts with the id -1 "all" bean, followed by the fetched types.
     */
    private var typeAdapter: ProjectTypeAdapter = ProjectTypeAdapter()


    override fun applyUiAttrs() {
        super.applyUiAttrs()
        // Closing discards unconfirmed taps: tempSelectedIds is rebuilt from selectedIds and every
        // bean's flag is recomputed from it.
        closeableTitleBinding.tvClose.setOnClickListener {
            //关闭时需重置下为上次记录的选中状态
            selectedIds?.let {
                if (tempSelectedIds == null) {
                    tempSelectedIds = arrayListOf()
                }
                tempSelectedIds?.clear()
                tempSelectedIds?.addAll(it)
            }
            tempSelectedIds?.let { list ->
                if (list.isNotEmpty()) {
                    typeAdapter.data.forEach { bean ->
                        bean.isSelected = bean.id in list
                    }
                } else {
                    // With no ids chosen, only the id -1 "all" entry shows as selected.
                    typeAdapter.data.forEach { bean ->
                        bean.isSelected = (bean.id == -1)
                    }
                }
                typeAdapter.notifyDataSetChanged()
            }
            dismissPopup()
        }

        mBinding.apply {
            rvProjectType.let { projectTypeRV ->
                projectTypeRV.adapter = typeAdapter
                // Each normal item takes one of the two columns.
                val gridLayoutManager = GridLayoutManager(projectTypeRV.context, 2)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = typeAdapter.getItemViewType(position)
                        // 空布局占满整行
                        return if (viewType == 268436821) gridLayoutManager.spanCount else 1
                    }
                }
                projectTypeRV.layoutManager = gridLayoutManager
                // Converts 16dp to pixels with the auto-size display metrics and uses it as the
                // grid spacing.
                val space =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResourcesForAutoSize().displayMetrics).toInt()
                projectTypeRV.addItemDecoration(SpaceDecoration(space, 2))
                projectTypeRV.setOnItemClickListener { _, position ->
                    if (typeAdapter.data.isEmpty()) return@setOnItemClickListener
                    val bean = typeAdapter.data[position] as ProjectTypeBean
                    // Choosing "all" clears every other selection, and tapping it again while it
                    // is already selected changes nothing.
                    if (bean.id == -1) {
                        if (bean.isSelected == false) {
                            bean.isSelected = true
                            //将其他选中项的选中状态改掉
                            typeAdapter.data.forEachIndexed { index, item ->
                                if (item.id != -1 && item.isSelected == true) {
                                    item.isSelected = false
                                    typeAdapter.notifyItemChanged(index)
                                }
                            }
                            typeAdapter.notifyItemChanged(position)
                        }
                        tempSelectedIds?.clear()
                    } else {
                        //选中状态反转
                        bean.isSelected = bean.isSelected != true
                        // Keeps tempSelectedIds matching the toggled flag.
                        if (bean.isSelected == true) {
                            tempSelectedIds?.add(bean.id)
                        } else {
                            tempSelectedIds?.remove(bean.id)
                        }
                        //对于全部的选中状态改变
                        typeAdapter.data.first().let { firstBean ->
                            if (firstBean.isSelected == true && tempSelectedIds?.isNullOrEmpty() == false) {
                                //改成非选中
                                firstBean.isSelected = false
                                // Once any id is chosen, the "all" entry at index 0 is deselected.
                                typeAdapter.notifyItemChanged(0)
                            } else if (firstBean.isSelected != true && tempSelectedIds.isNullOrEmpty() == true) {
                                //改成选中
                                firstBean.isSelected = true
                                // Example: with tempSelectedIds [3], tapping id 3 deselects it,
                                // the list becomes empty, and "all" at index 0 becomes selected
                                // again.
                                typeAdapter.notifyItemChanged(0)
                            }
                        }
                        typeAdapter.notifyItemChanged(position)
                    }
                }
            }
            // Pull-to-refresh and load-more are only forwarded to the host callbacks, which later
            // answer through loadFinish.
            refreshLayout.let { refreshLayout ->
                refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        onRefresh?.invoke()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        onLordMore?.invoke()
                    }
                })
            }
            // Returns to the "all" state, notifying only the rows whose flag actually changes.
            tvReset.singleClick {
                typeAdapter.data.forEachIndexed { index, bean ->
                    if (bean.id == -1) {
                        if (bean.isSelected != true) {
                            bean.isSelected = true
                            typeAdapter.notifyItemChanged(index)
                        }
                    } else {
                        if (bean.isSelected == true) {
                            bean.isSelected = false
                            typeAdapter.notifyItemChanged(index)
                        }
                    }
                }
                tempSelectedIds?.clear()
            }
            tvConfirm.singleClick {
                // An empty selection counts as no filter, so the callback gets null and false
                // rather than an empty list.
                val isFilter = tempSelectedIds != null && tempSelectedIds?.isNotEmpty() == true
                tempSelectedIds?.let {//记录选中的筛选条件
                    if (selectedIds == null) {
                        selectedIds = arrayListOf()
                    }
                    selectedIds?.clear()
                    selectedIds?.addAll(it)
                }
                // selectedIds is updated before the callback so that a later close restores this
                // confirmed state.
                onConfirm?.invoke(if (isFilter) tempSelectedIds else null, isFilter)
                dismissPopup()
            }

        }
        // Starts the first page load as soon as the UI is set up.
        onRefresh?.invoke()
    }

    /**
     * Both the refresh and load-more indicators are stopped first, so the spinner ends even when
     * typeList is null and the method returns early.
     */
    fun loadFinish(typeList: ArrayList<ProjectTypeBean>?, isRefresh: Boolean) {
        //加载完成
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        //加载失败
        if (typeList == null) return
        if (typeList.isNotEmpty()) {
            // Fetched beans take their flags from the current unconfirmed selection, so paging
            // keeps checked items checked.
            tempSelectedIds?.let { tempList ->
                typeList.forEach { bean ->
                    bean.isSelected = bean.id in tempList
                }
            }
            // A page with fewer than 20 items marks the end; for example, 12 items disables
            // further load-more.
            mBinding.refreshLayout.setNoMoreData(typeList.size < 20)
            // A refresh replaces the list and re-adds the "all" entry, selected only when no id is
            // chosen, while a later page is appended without it.
            if (isRefresh) {
                //头部插入一个全部
                typeList.add(0, ProjectTypeBean(-1, "全部").apply {
                    isSelected = if (tempSelectedIds.isNullOrEmpty()) true else false
                })
                typeAdapter.addNewDataList(typeList)
            } else {
                typeAdapter.addData(typeList)
            }
        } else {
            if (isRefresh) {
                // An empty refresh clears the old list, and load-more is disabled in both the
                // refresh and paging cases.
                typeAdapter.addNewDataList(emptyList())
            }
            mBinding.refreshLayout.setNoMoreData(true)
        }
        // The empty-data layout appears only when the adapter holds nothing after the update.
        if (typeAdapter.data.isEmpty()) {
            typeAdapter.setEmptyView(context, R.layout.scaffold_empty_no_data)
        }
    }


    /**
     * Each setter casts mDialog to this dialog type and stores a value in its private fields,
     * returning the builder for chaining.
     */
    class Builder<D : ProjectTypeBottomSheetDialog>(supplier: Supplier<D>) :
        CloseableTitleMarkTwoBottomSheetDialog.Builder<D>(supplier) {
        fun setOnRefresh(onRefresh: () -> Unit): Builder<D> {
            (mDialog as ProjectTypeBottomSheetDialog).onRefresh = onRefresh
            return this
        }

        fun setOnLordMore(onLordMore: () -> Unit): Builder<D> {
            (mDialog as ProjectTypeBottomSheetDialog).onLordMore = onLordMore
            return this
        }

        fun setOnConfirm(onConfirm: ((ArrayList<Int>?, Boolean) -> Unit)): Builder<D> {
            (mDialog as ProjectTypeBottomSheetDialog).onConfirm = onConfirm
            return this
        }

        /**
         * Both lists receive separate copies of the argument, so later changes to the caller's
         * list or between the two lists do not leak across; a null argument leaves both empty but
         * non-null.
         */
        fun setSelectedIds(selectedIds: ArrayList<Int>?): Builder<D> {
            (mDialog as ProjectTypeBottomSheetDialog).selectedIds = arrayListOf<Int>().apply {
                selectedIds?.let { addAll(it) }
            }
            (mDialog as ProjectTypeBottomSheetDialog).tempSelectedIds = arrayListOf<Int>().apply {
                selectedIds?.let { addAll(it) }
            }
            return this
        }
    }

    init {
        mBinding = WorkspaceBottomSheetProjectTypeBinding.inflate(LayoutInflater.from(context), closeableTitleBinding.root as ViewGroup)
        // The sheet is fixed at 70% of the screen height, and the context cast requires an
        // Activity context.
        closeableTitleBinding.root.layoutParams.height = (getScreenHeight(context as Activity) * 0.7f).toInt()
    }
}
