/*
 * Shows the projects a worker has joined as a selectable list, on top of
 * WorkspaceShitListBaseView. requestHttp loads the whole list in one request, marks entries found
 * in selectNewData as selected, and in multi-select mode puts a default entry first. The full
 * result is kept in allList, and search filters that copy locally without a new request. Every
 * load, search, click or toggle ends in changeSelectStatus, which works out the empty text, the
 * adapter's selectAll flag and the first entry's state. workerId must be set before loading,
 * because it is sent as the uid.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.workspaceimpl.R
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.adapter.CompanyProjectListSelectAdapter
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.ListShitBean
import com.jz.workspace.utils.SearchMatchingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 劳务参与的项目列表
 * */
class WorkspaceShitCompanyJoinProjectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WorkspaceShitListBaseView<LaborListShitChildBean>(context, attrs, defStyleAttr) {
    init {
        // The change callback adds or removes the toggled item in selectNewData before the
        // select-all state is worked out again.
        setExtend(sure = {
            changeSelectStatus()
        }, change = {
            if (it.select) {
                selectNewData.add(it)
            } else {
                selectNewData.remove(it)
            }
            changeSelectStatus()
        })
        binding.searchLayout.editText?.apply {
            hint = "请输入项目名查找"
        }
    }

    override fun getTitle(): String {
        return "选择项目"
    }

    override fun loadData() {
        requestHttp()
    }

    override fun finishRefresh(data: List<LaborListShitChildBean>?) {
        super.finishRefresh(data)
        // Each new data set can change the select-all and first-entry state, so these are worked
        // out again here.
        changeSelectStatus()
    }

    /**
     * A null value is sent as uid 0.
     */
    var workerId: Int? = null

    fun setSingleSelect(mode: Boolean) {
        bottomViewStatus(mode)
        // Single mode is kept on the adapter, so every row is redrawn to show it.
        mAdapter?.selectSingleMode = mode
        mAdapter?.notifyDataSetChanged()
    }

    fun setSelectData(select: List<LaborListShitChildBean>) {
        // A lone default ("all") entry is not kept as a selection
        if (select.size == 1) {
            val maybeBean = select.getOrNull(0)
            // A lone null entry also returns here, and the earlier selection is left as it was.
            if (maybeBean?.isDefault() != false) {
                return
            }
        }
        selectNewData.clear()
        selectNewData.addAll(select)
    }

    fun isSingle(): Boolean {
        return mAdapter?.selectSingleMode == true
    }

    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CompanyProjectListSelectAdapter(context, mList)
        binding.recyclerView.adapter = mAdapter
        RecyclerViewListenTools.attach(binding.recyclerView, intArrayOf(R.id.item_layout)) { _, position, view ->
            val item = mAdapter?.getItem(position)
            if (item != null && view.id == R.id.item_layout) {
                // The adapter's mutuallyExclusive flag picks the click handler; the selection
                // state is worked out again after either one.
                if (mAdapter?.mutuallyExclusive == true) {
                    clickCallback(item as LaborListShitChildBean, mAdapter?.selectSingleMode == true)
                } else {
                    clickCallbackMutuallyExclusive(item as LaborListShitChildBean, mAdapter?.selectSingleMode == true)
                }
                changeSelectStatus()
            }
            false
        }
    }

    /**
     * The last full result, including the default entry. It becomes empty after a failed request,
     * so later searches find nothing.
     */
    private var allList: List<LaborListShitChildBean>? = null

    private var mAdapter: CompanyProjectListSelectAdapter? = null

    fun changeSelectStatus() {
        // The empty text tells "no match" apart from "no data" by whether a search key is set.
        setNoDataTxt(if (TextUtils.isEmpty(mAdapter?.searchKey)) defaultEmptyTxt else "未搜索到匹配的数据")
        if (isSingle()) {
            mAdapter?.notifyDataSetChanged()
            return
        }
        val oldSelectSize = selectNewData.size
        // The first list entry is the default one, so it is not counted
        mAdapter?.selectAll = (oldSelectSize >= this.mList.size - 1)
        if (mAdapter?.mutuallyExclusive == true) {
            // The first entry shows as selected whenever anything is selected.
            this.mList.getOrNull(0)?.select = oldSelectSize > 0
        }
        mAdapter?.notifyDataSetChanged()
    }

    private fun requestHttp() {
        // The keyword is used only for highlighting and for the default-entry check. The request
        // sends no keyword and pageSize Int.MAX_VALUE, so all projects come back and search can
        // filter them locally.
        val keyword = binding.searchLayout.mSearchKeyWork
        val page = page

        mAdapter?.searchKey = keyword

        val disposable = HrmRepository().joinsProjects(
            groupId = groupIdBean.groupId,
            classType = groupIdBean.classType,
            uid = workerId ?: 0,
            page = page,
            pageSize = Int.MAX_VALUE,
            keyword = null
        ).map {
            return@map it.toMutableList()
        }.map {
                for (j in it) {
                    // Selection is restored through contains, so it depends on how
                    // LaborListShitChildBean defines equality.
                    j.select = selectNewData.contains(j)
                }
                if (!isSingle() && page == 1 && it.isNotEmpty() && TextUtils.isEmpty(keyword)) {
                    // The default entry is selected only when nothing is selected yet.
                    it.add(0, LaborListShitChildBean.createDefault(selectNewData.isEmpty()))
                }
                return@map it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.allList = it
                finishRefresh(it)
            }, {
                this.allList = emptyList()
                finishRefresh(emptyList())
            })
        addDisposable(disposable)
    }

    override fun search(searchKey: String?) {
        mAdapter?.searchKey = searchKey ?: ""
        val disposable = Observable.fromCallable {
            // Once a key is typed, the default entry is dropped from the matches; with an empty
            // key, every match is kept.
            val items = SearchMatchingUtil.match(LaborListShitChildBean::class.java, allList, searchKey)
            val result = mutableListOf<LaborListShitChildBean>()
            for (bean in items) {
                if (!TextUtils.isEmpty(searchKey)) {
                    if (!bean.isDefault()) {
                        result.add(bean)
                    }
                } else {
                    result.add(bean)
                }
            }
            return@fromCallable result
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishRefresh(it)
            }, {
                finishRefresh(emptyList())
            })
        addDisposable(disposable)
    }
}
