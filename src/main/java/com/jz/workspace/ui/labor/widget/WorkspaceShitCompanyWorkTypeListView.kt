/*
 * Shows a selectable list of work types loaded from the HRM repository, with local search and
 * either single or multi-select. requestHttp fetches the types for the current group, marks the
 * ones already in selectNewData, and, in multi-select mode, puts a default "all" row first. That
 * result is cached in allList, and search filters it on an IO thread. Each refresh or row click
 * ends in changeSelectStatus, which recomputes the select-all flag and the default row from
 * selectNewData and then redraws the adapter.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torlanex.scaffold.dp
import com.torlanex.workspaceimpl.R
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.adapter.CompanyProjectListSelectAdapter
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.utils.SearchMatchingUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description:项目的工人类型列表
 */
class WorkspaceShitCompanyWorkTypeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WorkspaceShitListBaseView<LaborListShitChildBean>(context, attrs, defStyleAttr) {


    private var mAdapter: CompanyProjectListSelectAdapter? = null

    /**
     * Full unfiltered result of the last request; search matches against this, never against the
     * currently shown mList.
     */
    private var allList: List<LaborListShitChildBean>? = null

    init {
        binding.searchLayout.editText?.hint = "请输入工种名称查找"
    }

    override fun loadData() {
        requestHttp()
    }

    override fun getTitle() = "选择工种"

    override fun enableLoad() = false

    override fun finishRefresh(list: List<LaborListShitChildBean>?) {
        super.finishRefresh(list)
        changeSelectStatus()
    }

    /**
     * Replaces the selection: an empty list clears it, a single default row leaves it unchanged,
     * and anything else overwrites it.
     */
    fun setSelectData(select: List<LaborListShitChildBean>) {
        val selectSize = select.size
        if (selectSize == 0) {
            selectNewData.clear()
        } else if (selectSize == 1) {
            select.getOrNull(0)?.let {
                if (!it.isDefault()) { // 不是选中的全部 则为真实的选中
                    selectNewData.clear()
                    selectNewData.addAll(select)
                }
            }
        } else {
            selectNewData.clear()
            selectNewData.addAll(select)
        }
    }

    /**
     * 设置是否为 单选  true 为 单选
     */
    fun setSingleSelect(mode: Boolean) {
        // The mode must be set before loadData, because requestHttp checks isSingle to decide
        // whether to add the default row.
        bottomViewStatus(mode)
        mAdapter?.selectSingleMode = mode
        mAdapter?.notifyDataSetChanged()
    }

    fun isSingle() = mAdapter?.selectSingleMode ?: false

    /**
     * 初始化 Adapter
     */
    override fun initRecyclerView() {
        binding.viewBottomDiver.visibility = View.VISIBLE
        binding.smartRefresh.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SimpleSpaceDecoration(0, 12.dp, 0, 0))
        mAdapter = CompanyProjectListSelectAdapter(context, mList)
        binding.recyclerView.adapter = mAdapter
        // Each row click updates selectNewData through the base-class callbacks, then
        // changeSelectStatus redraws the list from that state.
        RecyclerViewListenTools.attach(binding.recyclerView, intArrayOf(R.id.item_layout)) { _, currentPosition, itemView ->
            mAdapter?.getItem(currentPosition)?.let { shitBean ->
                when (itemView.id) {
                    R.id.item_layout -> {
                        if (mAdapter?.mutuallyExclusive == true) { //互斥
                            clickCallback(shitBean, mAdapter?.selectSingleMode ?: false)
                        } else {
                            clickCallbackMutuallyExclusive(shitBean, mAdapter?.selectSingleMode ?: false)
                        }
                        changeSelectStatus()
                    }

                }
            }
            false
        }
    }

    /**
     * 改变选中状态
     */
    fun changeSelectStatus() {
        if (isSingle()) {
            mAdapter?.notifyDataSetChanged()
            // The empty text tells "no data" apart from "no search match" by whether a search key
            // is active.
            setNoDataTxt(if (TextUtils.isEmpty(mAdapter?.searchKey)) defaultEmptyTxt else "未搜索到匹配的数据")
        } else {
            // Example: with mList [default, A, B], a selection of {A, B} gives selectAll true and
            // {A} gives false; a list with only the default row gives false.
            val selectSize = selectNewData.size
            // The list may hold the default "all" row plus the real work types; all selected means
            // every real work type row in the list is selected.
            mAdapter?.selectAll = mList.filter { !it.isDefault() }.let { real -> real.isNotEmpty() && real.all { selectNewData.contains(it) } }// 全选
            if (mAdapter?.mutuallyExclusive == true) { //互斥
                // Row 0, when it is the default "all" row, is marked whenever any item is selected.
                mList.getOrNull(0)?.takeIf { it.isDefault() }?.select = selectSize > 0 //选中全部
            }
            mAdapter?.notifyDataSetChanged()
            setNoDataTxt(if (TextUtils.isEmpty(mAdapter?.searchKey)) defaultEmptyTxt else "未搜索到匹配的数据")
        }
    }


    /**
     * 搜索结果
     */
    override fun search(searchKey: String?) {
        mAdapter?.searchKey = searchKey ?: ""
        // Matching runs on the IO scheduler, and the result comes back on the main thread. A
        // non-empty key drops the default row, so an empty key keeps it. For example, "" returns
        // every cached row, including the default one.
        val mSingleDisposable = Observable.fromCallable {
            SearchMatchingUtil.match(LaborListShitChildBean::class.java, allList, searchKey).filter {
                !(!TextUtils.isEmpty(searchKey) && it.isDefault())
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishRefresh(it)
            }, {
                // If matching fails, an empty list is shown instead of the error being raised.
                finishRefresh(emptyList())
            })
        addDisposable(mSingleDisposable)
    }

    /**
     * 请求工种分类列表
     */
    private fun requestHttp() {
        val searchKey = binding.searchLayout.mSearchKeyWork
        // The current search-box text is copied into the adapter before the request starts.
        mAdapter?.searchKey = searchKey
        addDisposable(HrmRepository()
            .workerBaseConfigWorkTypeList(groupIdBean.groupId, groupIdBean.classType)
            .map { it.toMutableList() }
            .map { list ->
                val selectNewData = selectNewData
                list.forEach {
                    // Selection is restored by contains, so a fresh bean is marked only when it
                    // equals a bean already in selectNewData.
                    it.select = selectNewData.contains(it)
                }
                if (!isSingle() && list.isNotEmpty()) {
                    // The default row is added only in multi-select mode and only when types came
                    // back, and it starts selected when nothing else is.
                    list.add(0, LaborListShitChildBean.createDefault(selectNewData.isEmpty()))
                }
                list
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The cache is set before the first render, so a later search works on the same
                // data.
                allList = it
                finishRefresh(it)
            }, {
                // On failure the cache is cleared too, so a later search finds nothing rather than
                // stale rows.
                allList = emptyList()
                finishRefresh(emptyList())
            }))
    }
}
