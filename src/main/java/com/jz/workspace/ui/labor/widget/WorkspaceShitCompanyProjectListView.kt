/*
 * Shows a searchable, paged list of company projects where the user picks one or many. loadData
 * fetches a page of groups from WorkSpaceRepository and turns each into a LaborListShitChildBean,
 * marked selected if an equal bean is already in selectNewData. It then hands the list to
 * finishRefresh. Row clicks go to the base-class click callbacks. Every path ends in
 * changeSelectStatus, which works out the select-all and default-row state from selectNewData and
 * redraws the list. mAdapter is null until initRecyclerView runs, so earlier mode calls do nothing
 * and isSingle reports false.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.workspaceimpl.R
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.labor.adapter.CompanyProjectListSelectAdapter
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.ListShitBean
import com.jz.workspace.ui.project.bean.ProjectListBean
import io.reactivex.android.schedulers.AndroidSchedulers

class WorkspaceShitCompanyProjectListView @JvmOverloads constructor(context: Context,
                                                                    attrs: AttributeSet? = null,
                                                                    defStyleAttr: Int = 0
) : WorkspaceShitListBaseView<LaborListShitChildBean>(context, attrs, defStyleAttr) {

    private var mAdapter: CompanyProjectListSelectAdapter? = null

    override fun getTitle(): String {
        return "选择项目"
    }

    init {
        // The second callback copies an item's select flag into selectNewData, adding or removing
        // it. Both callbacks finish by refreshing the selection display.
        setExtend({
            changeSelectStatus()
        }, { item ->
            if (item.select) selectNewData.add(item)
            else {
                selectNewData.remove(item)
            }
            changeSelectStatus()
        })
        binding.searchLayout.editText?.hint = "请输入项目名查找"
    }

    override fun loadData() {
        requestHttp()
    }

    override fun finishRefresh(list: List<LaborListShitChildBean>?) {
        super.finishRefresh(list)
        changeSelectStatus()

    }

    fun setSingleSelect(mode:Boolean){
        bottomViewStatus(mode)
        // Switching mode also changes the bottom view, and the full redraw lets every row pick up
        // the new mode.
        mAdapter?.selectSingleMode = mode
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * A lone default entry counts as no preselection, so the current selectNewData is kept.
     */
    fun setSelectData(select: List<LaborListShitChildBean>) {
        //如果只有一条数据 并且为空或是默认项 那么不予保存
        if (select.size==1){
            val orNull = select.getOrNull(0)
            if (orNull==null||orNull.isDefault()) {
                return
            }
        }
        selectNewData.clear()
        selectNewData.addAll (select)
    }

    fun isSingle()= mAdapter?.selectSingleMode ?: false

    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CompanyProjectListSelectAdapter(context, mList)
        binding.recyclerView.adapter = mAdapter
        RecyclerViewListenTools.attach(binding.recyclerView, intArrayOf(R.id.item_layout)) { _, position, view ->
            mAdapter?.getItem(position)?.let {
                if (view.id == R.id.item_layout) {
                    if (mAdapter?.mutuallyExclusive == true) {
                        // The adapter's single-select flag is passed to whichever base callback
                        // handles the click.
                        clickCallback(it as LaborListShitChildBean, mAdapter?.selectSingleMode ?: false)
                    } else {
                        clickCallbackMutuallyExclusive(it as LaborListShitChildBean, mAdapter?.selectSingleMode ?: false)
                    }
                    changeSelectStatus()
                }
            }
            false
        }
    }

    fun changeSelectStatus() {
        // The empty-state text depends on whether a search key was used for the last request.
        setNoDataTxt(if (TextUtils.isEmpty(mAdapter?.searchKey ?: ""))
            defaultEmptyTxt else "未搜索到匹配的数据")
        if (isSingle()) {
            mAdapter?.notifyDataSetChanged()
        } else {
            // Compares against one less than the list size when page 1 puts a default row at
            // index 0 that is not counted as a real selection.
            val defaultRow = mList.getOrNull(0)?.takeIf { it.isDefault() }
            // Example: with five rows where row 0 is the default and four items are selected, 4 >=
            // 5 - 1, so select-all turns on.
            mAdapter?.selectAll = (selectNewData.size >= mList.size - (if (defaultRow != null) 1 else 0))
            if (mAdapter?.mutuallyExclusive == true) {
                // In mutually exclusive mode, the default row shows as selected once anything is
                // in selectNewData.
                defaultRow?.select = (selectNewData.size > 0)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }
    private fun requestHttp() {
        val searchKey = binding.searchLayout.mSearchKeyWork
        val mPage = page
        mAdapter?.searchKey = searchKey
        // Team-type groups are queried by company id, and all others by group id.
        val id =if ("team"==groupIdBean.classType)
            groupIdBean.companyId else groupIdBean.groupId
        WorkSpaceRepository().getGroupList(id,"company", mPage,20,searchKey,null,null)
                .map {
                    // selectNewData is read when the response is mapped, before the switch to the
                    // main thread. The contains check relies on the bean's equality.
                    val selected = selectNewData
                    (it.data as ProjectListBean).list?.map { item ->
                        LaborListShitChildBean(item.group_name ?: "", Integer.valueOf(item.group_id ?: "0"), false,
                                Integer.valueOf(item.pro_id ?: "0"), Integer.valueOf(item.group_id ?: "0")).apply {
                            select = selected.contains(this)
                        }
                    }?.toMutableList() ?: mutableListOf()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A default row is put first only in multi-select mode, on page 1, when
                    // results are not empty and there is no search key. It is built from whether
                    // anything is selected yet.
                    if (!isSingle()) {
                        if ( mPage==1) {
                            if (it.isNotEmpty()){
                                if (TextUtils.isEmpty(searchKey)) {
                                    it.add(0,LaborListShitChildBean.createDefault(selectNewData.isEmpty()))
                                }
                            }
                        }
                    }
                    finishRefresh(it)
                }, {
                    // On any request or mapping error, the page is finished with an empty list.
                    finishRefresh(emptyList())
                }).run(::addDisposable)

    }

}
