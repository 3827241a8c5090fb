/*
 * One tab of the labour blacklist, paged 20 rows at a time with pull-to-refresh and load-more.
 * This fragment's own view model holds the page, the search key and the results. Before each load
 * it copies the filter from the activity-scoped CompanyLaborBlackViewModel, so the host changes
 * filters there and then calls postUpdate. Tapping a row opens the blacklist detail by id.
 */
package com.jz.workspace.ui.labor.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.widget.ScaffoldEmptyDataView
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentCompanyLaborListBinding
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.labor.activity.CompanyLaborBlackDetailActivity
import com.jz.workspace.ui.labor.adapter.CompanyLaborBlackListAdapter
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborBlackViewModel

/**
 * 劳务黑名单列表页；筛选条件取自页面（Activity）的 ViewModel
 */
class CompanyLaborBlackListFragment : WorkSpaceBaseFragment<CompanyLaborBlackViewModel>() {

    /**
     * Nullable and only used through safe calls, so callbacks that arrive without a view do
     * nothing.
     */
    private var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null
    private var mAdapter: CompanyLaborBlackListAdapter? = null

    override fun createViewModel(): CompanyLaborBlackViewModel =
        ViewModelProvider(this).get(CompanyLaborBlackViewModel::class.java)

    override fun getContentView(): View {
        mViewBinding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        // The !! cannot fail here, because the binding was assigned on the line above.
        return mViewBinding!!.root
    }

    override fun preActive() {
        // Missing arguments fall back to tab 0.
        mViewModel.index = arguments?.getInt(KEY_INDEX) ?: 0
        mAdapter = CompanyLaborBlackListAdapter(requireContext(), mutableListOf())
        // The adapter shows this view when it has no rows.
        mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()))
        mViewBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            // Refresh always restarts at page 1. Load-more asks for the next page, so after page 2
            // it requests 3.
            smartRefresh.setOnRefreshListener { load(1) }
            smartRefresh.setOnLoadMoreListener { load(mViewModel.page + 1) }
            RecyclerViewListenTools.attach(recyclerView) { _, position, _ ->
                val item = mViewModel.getItemData(position) ?: return@attach false
                // A null id is sent as 0.
                CompanyLaborBlackDetailActivity.start(createBundleInner(), item.id ?: 0)
                false
            }
            // The loading state stays until the first result arrives and showContent runs.
            multipleView.showLoad()
        }
    }

    override fun subscribeObserver() {
        mViewModel.listLiveData.observe(this) {
            // Both are finished, because the observer cannot tell whether a refresh or a load-more
            // produced this page.
            mViewBinding?.smartRefresh?.finishRefresh()
            mViewBinding?.smartRefresh?.finishLoadMore()
            // Pages hold 20 rows; a shorter page is the last one.
            mViewBinding?.smartRefresh?.setNoMoreData(it.size < 20)
            // The adapter gets the current search key along with each result.
            mAdapter?.serach = mViewModel.searchKey
            // Page 1 goes through addNewDataList, while later pages go through addData and are
            // added to the rows already shown.
            if (mViewModel.page == 1) {
                mAdapter?.addNewDataList(it)
            } else {
                mAdapter?.addData(it)
            }
            mViewBinding?.multipleView?.showContent()
        }
    }

    override fun dataObserve() {
        // The first page loads with whatever filter the activity holds at that moment.
        load(1)
    }

    /**
     * 搜索关键字，随后由 postUpdate 刷新
     */
    fun search(key: String) {
        // Only stores the key; nothing reloads until postUpdate is called.
        mViewModel.searchKey = key
    }

    /**
     * 用当前筛选条件与关键字从第一页重新加载
     */
    fun postUpdate() {
        load(1)
    }

    private fun load(page: Int) {
        // Scoped to the activity, this is a different instance from mViewModel. requireActivity
        // throws if the fragment is not attached.
        val hostViewModel = ViewModelProvider(requireActivity()).get(CompanyLaborBlackViewModel::class.java)
        // Copies the filter's current value, so later filter changes are not seen until the next
        // load.
        mViewModel.mLaborListShitBean.value = hostViewModel.mLaborListShitBean.value
        // The page is set before loadData so the request and the observer's page-1 check both see
        // it.
        mViewModel.page = page
        mViewModel.loadData()
    }

    companion object {
        private const val KEY_INDEX = "int_parameter"

        @JvmStatic
        fun newInstance(bundle: Bundle, index: Int) = CompanyLaborBlackListFragment().apply {
            // The given bundle itself is written to and kept as the arguments, so each instance
            // needs its own bundle.
            bundle.putInt(KEY_INDEX, index)
            arguments = bundle
        }
    }
}
