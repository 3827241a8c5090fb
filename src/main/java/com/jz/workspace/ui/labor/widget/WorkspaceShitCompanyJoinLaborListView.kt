/*
 * Shows a selectable list of teams for one group, loaded in a single request and then filtered
 * locally. loadData asks the repository for every team, filtered by workerId and by the first
 * project unless that project is the default. Each returned item is marked as selected if
 * selectNewData already holds it. In multi-select mode, a default entry is added at the top of an
 * unsearched first page. Clicks, search results and refreshes all end in changeSelectStatus, which
 * syncs the adapter's select-all flag and first row with selectNewData.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.workspaceimpl.R
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.adapter.CompanyLaborListSelectAdapter
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.utils.SearchMatchingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择班组列表
 */
class WorkspaceShitCompanyJoinLaborListView :
    WorkspaceShitListBaseView<LaborGroupListShitChildBean> {

    /**
     * Only the first element is read, in requestHttp.
     */
    fun setProject(laborListShitChildBean: List<LaborListShitChildBean>) {
        this.project = laborListShitChildBean
    }

    /**
     * 工人id
     */
    var workerId: Int? = null

    private var mAdapter: CompanyLaborListSelectAdapter? = null

    /**
     * 设置已选中的班组
     */
    fun setSelectData(select: List<LaborGroupListShitChildBean>) {
        // A one-item list whose item is null or the default entry is ignored, so the current
        // selection survives. Any other list, including an empty one, replaces selectNewData.
        if (select.size == 1) {
            select.getOrNull(0).let {
                if (it == null || it.isDefault()) {
                    // 只有默认项时，不覆盖已选中的数据
                    return
                }
            }
        }
        selectNewData.clear()
        selectNewData.addAll(select)
    }

    var enterStatus: Int? = null

    /**
     * Switches the adapter mode and redraws. The rows already in mList keep their select flags.
     */
    fun setSingleSelect(mode: Boolean) {
        bottomViewStatus(mode)
        mAdapter?.selectSingleMode = mode
        mAdapter?.notifyDataSetChanged()
    }


    private var project: List<LaborListShitChildBean>? = null

    /**
     * Reads false until initRecyclerView has created the adapter.
     */
    fun isSingle() = mAdapter?.selectSingleMode ?: false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The second callback adds or removes the item from selectNewData according to its select
        // flag, then resyncs the list.
        setExtend({
            changeSelectStatus()
        }, { item ->
            if (item.select) {
                selectNewData.add(item)
            } else {
                selectNewData.remove(item)
            }
            changeSelectStatus()
        })
        binding.searchLayout.editText?.hint = "请输入班组名称/id查找"
    }

    override fun getTitle() = "选择班组"

    override fun enableLoad(): Boolean = false

    override fun initRecyclerView() {

        val entity = LinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(entity)
        mAdapter = CompanyLaborListSelectAdapter(context, mList)
        binding.recyclerView.setAdapter(mAdapter)

        RecyclerViewListenTools.attach(
            binding.recyclerView, intArrayOf(R.id.item_layout)
        ) { _: RecyclerView, position: Int, view: View ->
            val item = mAdapter?.getItem(position)
            // Only taps on item_layout are handled. The adapter's mutuallyExclusive flag picks the
            // click callback, and each callback gets the current single-select mode.
            if (item != null && view.id == R.id.item_layout) {
                if (mAdapter?.mutuallyExclusive == true) {
                    clickCallback(item, mAdapter?.selectSingleMode ?: false)
                } else {
                    clickCallbackMutuallyExclusive(item, mAdapter?.selectSingleMode ?: false)
                }
                changeSelectStatus()
            }
            false
        }
    }

    /**
     * The empty-state text depends on whether a search key is active. In single mode, only a
     * redraw is needed.
     */
    fun changeSelectStatus() {
        setNoDataTxt(
            if (TextUtils.isEmpty(mAdapter?.searchKey)) defaultEmptyTxt else "未搜索到匹配的数据"
        )

        if (isSingle()) {
            mAdapter?.notifyDataSetChanged()
            return
        }

        val nowSize = selectNewData.size
        // The minus one allows for the default row at index 0. For example, a default row plus 4
        // teams gives size 5, so 4 selections set selectAll. For an empty mList the threshold is
        // -1, so the flag becomes true.
        mAdapter?.selectAll = nowSize >= mList.size - 1
        if (mAdapter?.mutuallyExclusive == true) {
            // In mutually exclusive mode, the first row shows as selected whenever anything is
            // selected.
            mList.getOrNull(0).let {
                it?.select = nowSize > 0
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Holds the unfiltered list from the last request, which search filters without a network
     * call.
     */
    private var allList: List<LaborGroupListShitChildBean>? = null
    override fun loadData() {
        requestHttp()
    }


    /**
     * Matching runs on the io thread. When a key is present, default entries are removed. A
     * failure shows an empty list.
     */
    override fun search(searchKey: String?) {
        mAdapter?.searchKey = searchKey ?: ""
        addDisposable(
            Observable.fromCallable {
                SearchMatchingUtil.match(LaborGroupListShitChildBean::class.java, allList, searchKey)
                    .filter {
                        !(!TextUtils.isEmpty(searchKey)
                                && it.isDefault()
                                )
                    }

            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    finishRefresh(result)
                }, { _ ->
                    finishRefresh(listOf())
                })
        )

    }


    /**
     * 请求班组列表
     */
    private fun requestHttp() {
        // The key is captured at request time and decides below whether the default row is added.
        val searchKeyWork = this.binding.searchLayout.mSearchKeyWork
        mAdapter?.searchKey = searchKeyWork
        // Becomes null when the project list is missing or empty, or its first entry is the
        // default.
        val projectId = if (project?.getOrNull(0)?.isDefault() == true) null else project?.getOrNull(
            0
        )
            ?.id

        addDisposable(
            HrmRepository().joinsWorkingTeam(
                groupIdBean.groupId
                , groupIdBean.classType
                , page
                , Int.MAX_VALUE
                , workerId
                , projectId, null
            ).map {
                // The list is made mutable so the default row can be inserted.
                it.toMutableList()
            }.map { list ->
                val selectNewData = selectNewData
                list.forEach {
                    // Matching depends on the bean's equals, because contains compares items from
                    // a fresh response.
                    it.select = selectNewData.contains(it)
                }
                // createDefault is told whether nothing is selected yet.
                if (!isSingle() && page == 1 && list.isNotEmpty()) {
                    // 单选时 不用添加其他
                    if (TextUtils.isEmpty(searchKeyWork)) {
                        list.add(
                            0, LaborGroupListShitChildBean.createDefault(selectNewData.isEmpty())
                        )
                    }
                }
                list
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Kept for later local searches. On error, both the cache and the view are
                    // emptied.
                    allList = it
                    finishRefresh(it)
                }, {
                    allList = listOf()
                    finishRefresh(listOf())
                })
        )
    }

    /**
     * Every refresh, from a request or a search, resyncs the selection state afterwards.
     */
    override fun finishRefresh(list: List<LaborGroupListShitChildBean>?) {
        super.finishRefresh(list)
        changeSelectStatus()
    }
}
