/*
 * Shows a company's workers fetched from HrmRepository, grouped by sort letter with a side letter
 * index, and keeps the set of workers the user has picked in selectNewData. requestHttp loads the
 * whole list on an io thread and turns each record into a CompanyUserBean. It marks the beans
 * already in selectNewData as selected and groups them through
 * CompanyWorkerUserAdapter.changeUserInfo. On the main thread it then stores the flat list in
 * allList and pushes the groups and their letters through setDataList. search filters allList
 * locally without a new request, so it only finds workers after a load has succeeded.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.utils.CharacterParser
import com.torlanex.scaffold.widget.ScaffoldIndexerView
import com.jz.common.utils.CommonImageLoader
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.adapter.CompanyWorkerUserAdapter
import com.jz.workspace.ui.labor.bean.SortLetterBean
import com.jz.workspace.ui.labor.bean.getShowName
import com.jz.workspace.ui.labor.bean.getShowTel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkspaceShitCompanyWorkerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WorkspaceShitListBaseView<CompanyUserBean>(context, attrs, defStyleAttr) {

    /**
     * These filters are passed unchanged to workerListAll in requestHttp, so they must be set
     * before loadData runs to take effect.
     */
    var enterStatus: Int? = null
    var pid: Int? = null
    var workingTeamId: Int? = null
    var exclude_pid: String? = null
    var exclude_working_team_id: String? = null
    private var title: String? = null
    /**
     * Holds the unfiltered result of the last request and is the source that search filters; it is
     * null before the first response and becomes empty after a failed request.
     */
    private var allList: List<CompanyUserBean>? = null


    private val repository = HrmRepository()
    private var mIndexerView: ScaffoldIndexerView? = null
    private var mAdapter: CompanyWorkerUserAdapter? = null

    private var type = LOADING_TYPE

    override fun loadData() {
        requestHttp()
    }

    override fun getTitle(): String {
        return title ?: "选择工人"
    }

    fun setTitle(title: String?) {
        this.title = title
        setTitleText(title)
    }

    /**
     * The empty-state text depends on whether the adapter holds a non-empty search key, so an
     * empty result after a search shows the no-match message instead of the default.
     */
    override fun finishRefresh(list: List<CompanyUserBean>?) {
        super.finishRefresh(list)
        setNoDataTxt(
            if (TextUtils.isEmpty(mAdapter?.searchKey)) {
                defaultEmptyTxt
            } else {
                "未搜索到匹配的数据"
            }
        )
    }

    /**
     * The second list must hold one letter per group in the same order as the first, because the
     * index bar letters are mapped back to adapter sections by getPositionForSection.
     */
    fun setDataList(result: Pair<List<SortLetterBean<CompanyUserBean>>, List<Char>>) {
        mIndexerView?.setIndexes(result.second)
        mAdapter?.setList(result.first)
    }

    /**
     * Replacing the selection does not touch rows already shown; loaded beans are only marked
     * selected in requestHttp by checking whether selectNewData contains them, so CompanyUserBean
     * equality decides the match.
     */
    fun setSelectData(select: List<CompanyUserBean>) {
        selectNewData.clear()
        selectNewData.addAll(select)

    }

    fun setLoadType(type: Int) {
        this.type = type
    }

    fun setShowSelectMode(showSelectMode: Int = -1) {
        mAdapter?.showSelectMode = showSelectMode
    }

    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = CompanyWorkerUserAdapter(context)
        mAdapter?.showSelectMode = -1
        // In single-select mode (showSelectMode 1) a tap replaces the whole selection and at once
        // hands it to both outer callbacks. In any other mode the selection is only updated from
        // item.isSelect, and the outer view reads it later.
        mAdapter?.onClickSelect = { checkState, index, item ->
            // 为1表示单选
            if (mAdapter?.showSelectMode == 1) {
                selectNewData.clear()
                selectNewData.add(item)
                sureOuter?.invoke(selectNewData)
                sureOuterOther?.invoke(selectNewData, true)
            } else {
                //缓存给外侧view
                if (item.isSelect) {
                    selectNewData.add(item)
                } else {
                    selectNewData.remove(item)
                }
            }
        }
        binding.recyclerView.adapter = mAdapter
    }


    private fun initIndexBar(mContext: Context): ScaffoldIndexerView {
        val kIndexerView = ScaffoldIndexerView(mContext)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = 10.dp
        layoutParams.bottomMargin = 10.dp
        kIndexerView.layoutParams = layoutParams
        kIndexerView.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
        // mAdapter is read when a letter is touched, not when the listener is built, so creating
        // the bar in init before initRecyclerView still works. getPositionForSection gives -1 for
        // a letter with no group, and then nothing scrolls. Otherwise countGroupRangeItem turns
        // the section number into a row position, and the list scrolls that row to the top. A
        // missing adapter yields 0 and scrolls to the first row.
        kIndexerView.setOnIndexChangedListener { char ->
            char ?: return@setOnIndexChangedListener
            var index: Int = mAdapter?.getPositionForSection(char.toString())?:0
            if (index != -1) {
                index = mAdapter?.countGroupRangeItem(0,index)?:0
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    index,
                    0
                )
            }
        }
        return kIndexerView
    }

    init {
        binding.searchLayout.editText?.hint = "请输入工人名称/手机号/uid查找"
        //初始化禁用下拉刷新
        binding.smartRefresh.setPureScrollMode(true)
        //生成索引view
        val indexBar = initIndexBar(context)
        binding.flContainer.addView(indexBar)
        this.mIndexerView = indexBar
    }

    companion object {
        /**
         * Values accepted by setLoadType; LOADING_TYPE is the default held in type.
         */
        public val LOADING_TYPE_GROUP_MANAGE = 1
        public val LOADING_TYPE = 2
    }


    /**
     * A null key is stored in the adapter as an empty string. Filtering and grouping run on an io
     * thread. Any error clears both the list and the index bar and reports an empty result.
     */
    override fun search(searchKey: String?) {
        mAdapter?.searchKey = searchKey ?: ""
        val disposable = Observable
            .fromCallable {
                return@fromCallable handlerCompanyMemberInfoList(allList, searchKey)
            }
            .map {
                return@map CompanyWorkerUserAdapter.changeUserInfo(it) to it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val userList = pair.first
                    val indexList = mutableListOf<Char>()
                    for (i in userList.indices) {
                        // Each group contributes the first character of its sortLetters as its
                        // index entry, so the index bar has exactly one letter per group.
                        indexList.add(userList[i].sortLetters[0])
                    }
                    setDataList(
                        userList to indexList
                    )
                    finishRefresh(pair.second)
                }, {
                    setDataList(emptyList<SortLetterBean<CompanyUserBean>>() to mutableListOf())
                    finishRefresh(emptyList())
                }
            )
        addDisposable(disposable)
    }

    /**
     * A null or empty key, or an empty list, returns a copy of the whole list. Otherwise each
     * worker is tested in turn on name, the pinyin of the name from CharacterParser.getSelling,
     * phone, and then uid, and the first hit skips the remaining checks. All tests are
     * case-sensitive substring matches. For example, the key "02" matches a worker with id 1024
     * through the uid test. An id of 0 counts as having no uid.
     */
    private fun handlerCompanyMemberInfoList(
        list: List<CompanyUserBean>?,
        matchString: String?
    ): List<CompanyUserBean> {
        val listData = mutableListOf<CompanyUserBean>()
        matchString ?: return listData.apply { list?.let { listData.addAll(it) } }
        if (TextUtils.isEmpty(matchString) || list.isNullOrEmpty()) {
            return listData.apply { list?.let { listData.addAll(it) } }
        }
        val parser = CharacterParser.getInstance()
        list.forEach {
            val userName = it.name
            val userTel = it.phone
            val userUid = if (it.id == 0) "" else it.id.toString()
            var isContains = false
            if (!TextUtils.isEmpty(userName)) {
                isContains = userName!!.contains(matchString)
            }

            if (!isContains && !TextUtils.isEmpty(userName)) {
                val pinYinString = parser.getSelling(userName)
                isContains = pinYinString.contains(matchString)
            }
            if (!isContains && !TextUtils.isEmpty(userTel)) {
                isContains = userTel!!.contains(matchString)
            }

            if (!isContains && !TextUtils.isEmpty(userUid)) {
                isContains = userUid.contains(matchString)
            }

            if (isContains) {
                listData.add(it)
            }
        }
        return listData
    }

    override fun enableLoad() = false

    /**
     * 加载数据
     */
    fun requestHttp() {
        val searchKeyWork = binding.searchLayout.mSearchKeyWork
        page
        mAdapter?.searchKey = searchKeyWork
        // For a "team" class type the request is keyed by the company id, for any other type by
        // the group id.
        val rsId = if ("team" == groupIdBean.getClassType()) {
            groupIdBean.getCompanyId()
        } else {
            groupIdBean.getGroupId()
        }
        // The request always asks for company workers whose join status is 1 or 2, narrowed by the
        // optional filter fields.
        val disposable = HrmRepository()
            .workerListAll(
                rsId,
                "company",
                joinCompanyStatus = "1,2",
                enterStatus = enterStatus,
                pid = pid,
                working_team_id = workingTeamId,
                exclude_pid = exclude_pid,
                exclude_working_team_id = exclude_working_team_id,
            ).map {
                return@map it.data?.list ?: emptyList()
            }.map {
                return@map mutableListOf<CompanyUserBean>().apply {
                    it.forEach {
                        val bean = CompanyUserBean()
                        // A missing uid or join status becomes 0; an id of 0 is later skipped by
                        // the uid match in search.
                        bean.id = it.uid?:0
                        bean.name = it.getShowName()
                        bean.phone = it.getShowTel()
                        bean.status = it.join_company_status?:0
                        bean.avatar = CommonImageLoader.transformRes(it.head_pic)
                        add(bean)
                    }
                }
            }.map {
                // Rows that are already in the current selection come back ticked after a reload,
                // because they are marked before grouping.
                val selectData = selectNewData
                it.forEach {  je: CompanyUserBean ->
                    je.isSelect = selectData.contains(je)
                }
                // The pair carries the grouped rows for the adapter and the flat list that is kept
                // for local search.
                return@map CompanyWorkerUserAdapter.changeUserInfo(it) to it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val userList = pair.first
                    val indexList = mutableListOf<Char>()
                    for (i in userList.indices) {
                        indexList.add(userList[i].sortLetters[0])
                    }
                    // allList is replaced before the adapter is refreshed, so a search that starts
                    // right after this filters the new data.
                    allList = pair.second
                    setDataList(userList to indexList)
                    finishRefresh(pair.second)
                }, {
                    // On failure the list, the index bar and allList are all cleared, so a later
                    // search finds nothing instead of stale workers.
                    setDataList(emptyList<SortLetterBean<CompanyUserBean>>() to mutableListOf())
                    finishRefresh(emptyList())
                    allList = emptyList()
                }
            )
        addDisposable(disposable)

    }
}
