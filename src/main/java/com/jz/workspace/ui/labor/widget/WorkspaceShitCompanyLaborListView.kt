/*
 * Shows a selectable list of labor groups fetched through HrmRepository, with single- and
 * multi-select modes and local search. loadData requests the groups for the current group and
 * project filter, marks those already in selectNewData as selected and, in multi-select, puts a
 * built-in default item at the top; the result is cached in allList. search filters allList off
 * the main thread without a new request. Every result path ends in finishRefresh, which reruns
 * changeSelectStatus to sync select-all, the header item and the empty-state text. setSingleSelect
 * only reaches the adapter after initRecyclerView has created it, and setProject and workerUid
 * must be set before loadData to affect the request.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.adapter.CompanyLaborListSelectAdapter
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.ListShitBean
import com.jz.workspace.utils.SearchMatchingUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 搜索分页组件 班组选择
 */
class WorkspaceShitCompanyLaborListView : WorkspaceShitListBaseView<LaborGroupListShitChildBean> {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {

        // The first callback only refreshes selection state; the second keeps selectNewData in
        // step with an item's select flag first, which matters because requestHttp rebuilds every
        // select flag from selectNewData.
        setExtend({
            changeSelectStatus();
        }) {
            if (it.select) {
                selectNewData.add(it);
            } else {
                selectNewData.remove(it);
            }
            changeSelectStatus();
        };

        binding.searchLayout.editText?.hint = "请输入班组名称/id查找"

    }

    /**
     * Forwarded as workerUid on every request, so it must be set before loadData.
     */
    var workerUid: Int? = null;

    private var mAdapter: CompanyLaborListSelectAdapter? = null;
    /**
     * Unfiltered result of the last request, header included; search filters this, and a failed
     * request leaves it empty.
     */
    private var allList: List<LaborGroupListShitChildBean>? = null
    /**
     * Project ids are sent comma-joined with the request; if the first project is the default
     * item, no ids are sent.
     */
    private var project: List<LaborListShitChildBean>? = null

    override fun loadData() {
        requestHttp();
    }

    /**
     * Every result from requestHttp and search passes through here, so selection flags are
     * recomputed after each list change.
     */
    override fun finishRefresh(list: List<LaborGroupListShitChildBean>?) {
        super.finishRefresh(list);
        changeSelectStatus();
    }

    fun setProject(laborListShitChildBean: List<LaborListShitChildBean>) {
        this.project = laborListShitChildBean;
    }

    override fun getTitle(): String {
        return "选择班组";
    }

    /*******************设置单选***********************/

    fun setSelectData(select: List<LaborGroupListShitChildBean>) {
        // A lone default item is ignored and the previous selection stays; any other list, empty
        // included, replaces it. Neither branch redraws the adapter.
        if (select.size == 1) {
            var laborGroupListShitChildBean = select.getOrNull(0);
            if (laborGroupListShitChildBean?.isDefault() == false) {
                selectNewData.clear();
                selectNewData.addAll(select);
            }
        } else {
            selectNewData.clear();
            selectNewData.addAll(select);
        }
    }

    //设置是否可以多选
    fun setSingleSelect(mode: Boolean) {
        // Before initRecyclerView mAdapter is null, so only bottomViewStatus takes effect and
        // isSingle keeps returning false.
        bottomViewStatus(mode);
        mAdapter?.selectSingleMode = mode
        mAdapter?.notifyDataSetChanged();
    }

    fun isSingle(): Boolean {
        return mAdapter?.selectSingleMode ?: false
    }

    /********************处理ui回调*************************/
    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context);
        mAdapter = CompanyLaborListSelectAdapter(context, mList)
        binding.recyclerView.adapter = mAdapter;

        // Clicks on item_layout go to one of the base class's two click handlers, chosen by the
        // adapter's mutuallyExclusive flag and given the current single-select mode; select-all
        // and header state are then recomputed.
        RecyclerViewListenTools.attach(binding.recyclerView, intArrayOf(com.torlanex.workspaceimpl.R.id.item_layout)) { _: RecyclerView, i: Int, view: View ->
            val itemChild = mAdapter?.getItem(i)
            if (itemChild != null) {
                if (view.id == com.torlanex.workspaceimpl.R.id.item_layout) {
                    if (mAdapter?.mutuallyExclusive == true) {
                        clickCallback(itemChild as LaborGroupListShitChildBean, mAdapter?.selectSingleMode ?: false);
                    } else {
                        clickCallbackMutuallyExclusive(itemChild as LaborGroupListShitChildBean, mAdapter?.selectSingleMode ?: false);
                    }

                    changeSelectStatus();
                }
            }
            false;
        };
    }

    /**
     * Returns false; search never calls the server and works on the allList from the last request.
     */
    override fun enableLoad(): Boolean {
        return false;
    }


    /******************业务处理****************************/

    /**
     * 刷新列表的选中逻辑
     */
    fun changeSelectStatus() {
        // Empty-state text tells a search with no hits apart from a plain empty list. In single
        // mode no select-all or header flag is kept, so a redraw is enough.
        setNoDataTxt(if (TextUtils.isEmpty(mAdapter?.searchKey)) defaultEmptyTxt else "未搜索到匹配的数据")
        if (isSingle()) {
            mAdapter?.notifyDataSetChanged();
            return;
        }
        var size = selectNewData.size;
        // In multi-select the list holds the built-in all-groups item at index 0, so select-all is
        // on once every real group is picked. With 6 rows (header plus 5 groups), 5 selected gives
        // 5 >= 5. When a search has filtered the header out, every shown row counts.
        mAdapter?.selectAll = size >= mList.size - (if (mList.getOrNull(0)?.isDefault() == true) 1 else 0)
        // 互斥模式，全选选中 = 清除选中
        if (mAdapter?.mutuallyExclusive == true) mList.getOrNull(0)?.select = size > 0
        mAdapter?.notifyDataSetChanged();
    }

    /********************处理搜索逻辑********************************/
    override fun search(searchKey: String?) {
        // The key is stored on the adapter first so changeSelectStatus picks the right empty-state
        // text. With any non-empty key the default header is dropped even if it would match; an
        // error gives an empty list.
        mAdapter?.searchKey = searchKey ?: ""
        addDisposable(Observable.fromCallable<List<LaborGroupListShitChildBean>> {
            val match = SearchMatchingUtil.match(LaborGroupListShitChildBean::class.java, allList, searchKey)
            val list = match.filter {
                // 本地默认不通过接口返回 手动填充一个进去
                // 加了搜索条件后（id/txt)将内置的全部班组剔除掉，防止未搜索直接命中到全部班组
                if (!TextUtils.isEmpty(searchKey) && it.isDefault()) {
                    false
                } else {
                    true
                }
            }
            list
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finishRefresh(it) },
                        { finishRefresh(emptyList()) }))
    }


    // 发起网络请求
    private fun requestHttp() {
        // The search box text is recorded on the adapter for the empty-state text, but the request
        // sends keyword null, so filtering by text happens only in search.
        val key = binding.searchLayout.mSearchKeyWork;
        mAdapter?.searchKey = key
        val hasDefault = (project?.getOrNull(0)?.isDefault() == true);
        addDisposable(HrmRepository().workingTeamListSimple(groupIdBean.groupId, groupIdBean.classType, if (hasDefault) null else project?.joinToString(",") { it.id.toString() }, keyword = null, workerUid = workerUid)
                .map {
                    // Copied into a MutableList so the header can be inserted at index 0 later.
                    val mutableList = mutableListOf<LaborGroupListShitChildBean>()
                    mutableList.addAll(it)
                    mutableList
                }
                .map {
                    it.forEach {
                        // Select flags come from selectNewData membership, which relies on the
                        // bean's equals.
                        it.select = selectNewData.contains(it)
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!isSingle()) {
                        // 多选时在列表头部插入默认的全部班组项
                        if (it?.isNotEmpty() == true) {
                            // The header starts selected only when nothing is selected yet; an
                            // empty result gets no header.
                            it.add(0, LaborGroupListShitChildBean.createDefault(selectNewData.isEmpty()));
                        }
                    }
                    allList = it;
                    finishRefresh(it);
                }, {
                    allList = emptyList();
                    finishRefresh(emptyList());
                }))
    }


}
