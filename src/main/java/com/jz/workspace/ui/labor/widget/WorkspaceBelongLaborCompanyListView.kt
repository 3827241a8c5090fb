/*
 * Shows a searchable, paged list of labor companies to pick from, with a bottom button that routes
 * to the add-company screen. Each load calls the service with the current keyword and page, then
 * hands the result to finishRefresh. The chosen entries live in selectNewData. changeSelectStatus
 * copies that choice onto the flags of mList items and onto the adapter after every load and every
 * item click. The mode comes from setSingleSelect and is read back from the adapter.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout
import com.torlanex.workspaceimpl.R
import com.jz.basic.network.ApiManager
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.net.NApiOfWorkSpace
import com.jz.workspace.ui.labor.adapter.BelongLaborCompanyListSelectAdapter
import com.jz.workspace.ui.labor.bean.BelongLaborCompanyBean
import com.jz.workspace.ui.labor.bean.ListShitBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 选择所属劳务公司列表
 */
class WorkspaceBelongLaborCompanyListView : WorkspaceShitListBaseView<BelongLaborCompanyBean> {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * addView appends the button after the base layout's existing children, so it sits below them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val searchBoxLayout = binding.searchLayout
        searchBoxLayout.editText?.hint = "请输入劳务公司名称查找"
        val bottomViewLayout = ScaffoldBottomOneButtonLayout(context)
        bottomViewLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(bottomViewLayout)
        bottomViewLayout.setButtonText("添加劳务公司")
        bottomViewLayout.singleClick{
            // groupIdBean is read when the button is clicked, not when the view is built.
            ARouter.getInstance().build("/mvvm/company_info/company_info_add_activity")
                .withInt("unit_type", 2)
                .withString("class_type", groupIdBean.classType)
                .withString("group_id", groupIdBean.groupId)
                .navigation(context)
        }
    }

    override fun loadData() {
        requestHttp()
    }

    override fun finishRefresh(list: List<BelongLaborCompanyBean>?) {
        // Re-syncing after the base handles the list makes newly loaded items show the current
        // selection.
        super.finishRefresh(list)
        changeSelectStatus()
    }

    override fun getTitle() = "选择所属劳务公司"

    private var mAdapter: BelongLaborCompanyListSelectAdapter? = null

    /**
     * 设置0 或者1 个 默认项
     */
    fun setSelectData(select: List<BelongLaborCompanyBean>) {
        // A list holding only a default entry leaves selectNewData unchanged. Any other list
        // replaces it; for example, an empty list clears it.
        if (select.size == 1 && select.getOrNull(0)?.isDefault() == true) {
            //忽略默认项
        } else {
            selectNewData.clear()
            selectNewData.addAll(select)
        }
    }

    /**
     * 设置是否单选
     */
    fun setSingleSelect(mode: Boolean) {
        // Before initRecyclerView has run, mAdapter is null, so only bottomViewStatus takes
        // effect.
        bottomViewStatus(mode)
        mAdapter?.selectSingleMode = mode
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns false while no adapter exists yet.
     */
    fun isSingle(): Boolean = mAdapter?.selectSingleMode ?: false

    override fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = BelongLaborCompanyListSelectAdapter(context, mList)
        binding.recyclerView.adapter = mAdapter
        // Only clicks on R.id.item_layout are handled. The listener returns false in every case.
        RecyclerViewListenTools.attach(binding.recyclerView, intArrayOf(R.id.item_layout)) { _, position, view ->
            mAdapter?.getItem(position)?.let {
                when (view.id) {
                    R.id.item_layout -> {
                        // The cast fails at runtime if an adapter item is not a BelongLaborCompanyBean.
                        val item = it as BelongLaborCompanyBean
                        // The base's clickCallback gets the item and the current mode, and then
                        // the selection flags are re-synced.
                        clickCallback(item, mAdapter?.selectSingleMode ?: false)
                        changeSelectStatus()
                    }
                }
            }
            false
        }
    }

    /**
     * 同步一次选中的状态
     */
    fun changeSelectStatus() {
        // Single mode only sets isSelect on items whose id matches a selected entry. It never
        // clears the flag on other items here.
        if (isSingle()) {
            for (selected in selectNewData) {
                val match = mList.find { item -> item.id == selected.id }
                match?.isSelect = true
            }
            mAdapter?.notifyDataSetChanged()
        } else {
            val hasSelectSize = selectNewData.size
            // The first row is excluded from the count, so with 5 items, 4 selections set
            // selectAll. With an empty list the threshold is -1, so selectAll is true.
            mAdapter?.selectAll = hasSelectSize >= mList.size-1
            // The first row stands for the default entry and is lit whenever anything is selected.
            mList.getOrNull(0)?.let {
                //默认项,有至少一项选中,则亮起
                it.isSelect = hasSelectSize > 0
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun enableLoad() = true
    fun requestHttp() {
        val keyWord = binding.searchLayout.mSearchKeyWork
        // The page is captured before the call, so this request always uses the value it started
        // with.
        val currentPage = page
        mAdapter?.searchKey = keyWord
        // An empty keyword is sent as null rather than as an empty string.
        ApiManager.getAnnotationApiService(NApiOfWorkSpace::class.java)
            .getLaborCompanyData(
                groupIdBean.classType,
                groupIdBean.groupId,
                1,
                2,
                if (TextUtils.isEmpty(binding.searchLayout.mSearchKeyWork)) null else binding.searchLayout.mSearchKeyWork,
                currentPage
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null data or list is passed on to finishRefresh as null.
                    finishRefresh(it?.data?.list)
                },
                {
                    Toast.makeText(context, "加载失败,请稍后重试!", Toast.LENGTH_SHORT).show()
                    // On failure a toast is shown, and finishing with an empty list still ends the
                    // refresh.
                    finishRefresh(emptyList<BelongLaborCompanyBean>())
                }
            ).apply {
                addDisposable(this)
            }
    }
}
