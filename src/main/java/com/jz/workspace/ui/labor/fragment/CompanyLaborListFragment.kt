/*
 * One tab of the company labour pool. The tab index picks 0 all, 1 not verified or 2 verified, and
 * the list pages 20 rows at a time with refresh and load-more. This fragment's view model holds
 * the page, the search key and the results. Each load first copies the filter from the
 * activity-scoped CompanyLaborViewModel, so the host edits that filter and then calls postUpdate.
 * Row taps either dial the worker or open the worker detail.
 */
package com.jz.workspace.ui.labor.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.widget.ScaffoldEmptyDataView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentCompanyLaborListBinding
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.basic.tools.CallPhoneUtils
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerDetailActivity
import com.jz.workspace.ui.labor.adapter.CompanyLaborLibListAdapter
import com.jz.workspace.ui.labor.bean.getShowTel
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborViewModel

/**
 * 企业劳务池的一页：0 全部、1 未实名、2 已实名。筛选条件取自页面（Activity）的 ViewModel
 */
class CompanyLaborListFragment : WorkSpaceBaseFragment<CompanyLaborViewModel>() {

    /**
     * Nullable and only used through safe calls, so callbacks that arrive without a view do
     * nothing.
     */
    private var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null
    private var mAdapter: CompanyLaborLibListAdapter? = null

    override fun createViewModel(): CompanyLaborViewModel =
        ViewModelProvider(this).get(CompanyLaborViewModel::class.java)

    override fun getContentView(): View {
        mViewBinding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        // The !! cannot fail here, because the binding was assigned on the line above.
        return mViewBinding!!.root
    }

    override fun preActive() {
        // Missing arguments fall back to tab 0, the full list.
        mViewModel.index = arguments?.getInt(KEY_INDEX) ?: 0
        mAdapter = CompanyLaborLibListAdapter(requireContext(), mutableListOf())
        // The adapter shows this view when the current filter returns no rows.
        mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()))
        mViewBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            // Refresh restarts at page 1. Load-more asks for page + 1, so after page 1 it loads 2.
            smartRefresh.setOnRefreshListener { load(1) }
            smartRefresh.setOnLoadMoreListener { load(mViewModel.page + 1) }
            // A tap on the call button dials the worker; a tap elsewhere opens the worker detail.
            RecyclerViewListenTools.attach(recyclerView, intArrayOf(R.id.fl_call_phone)) { _, position, view ->
                val item = mViewModel.getItemData(position) ?: return@attach false
                // The clicked view's id decides the action, because fl_call_phone was registered
                // as a child view above.
                if (view.id == R.id.fl_call_phone) {
                    // The number comes from getShowTel; when it is empty, the tap does nothing.
                    val tel = item.getShowTel()
                    if (tel.isNotEmpty()) CallPhoneUtils.callPhone(requireContext(), tel)
                } else {
                    // The whole item is passed to the detail screen, not just its id.
                    CompanyLaborWorkerDetailActivity.start(createBundleInner(), item)
                }
                false
            }
            // The loading state stays until the first result reaches showContent.
            multipleView.showLoad()
        }
    }

    override fun subscribeObserver() {
        mViewModel.listLiveData.observe(this) {
            mViewBinding?.smartRefresh?.finishRefresh()
            // Both are finished, because the observer cannot tell whether a refresh or a load-more
            // produced this page.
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
        // The initial page uses whatever filter the activity holds when the fragment starts.
        load(1)
    }

    /**
     * 搜索关键字，随后由 postUpdate 刷新
     */
    fun search(key: String) {
        // Only stores the key; the list changes after the next postUpdate.
        mViewModel.searchKey = key
    }

    /**
     * 用当前筛选条件与关键字从第一页重新加载
     */
    fun postUpdate() {
        load(1)
    }

    private fun load(page: Int) {
        // The filter lives on the page's view model, shared by the three tabs.
        val hostViewModel = ViewModelProvider(requireActivity()).get(CompanyLaborViewModel::class.java)
        // Copies the current value only, so a filter change made after this load waits for the
        // next one. requireActivity throws if the fragment is detached.
        mViewModel.mLaborListShitBean.value = hostViewModel.mLaborListShitBean.value
        // Set before loadData so the request and the observer's page-1 check agree.
        mViewModel.page = page
        mViewModel.loadData()
    }

    companion object {
        private const val KEY_INDEX = "int_parameter"

        @JvmStatic
        fun newInstance(bundle: Bundle, index: Int) = CompanyLaborListFragment().apply {
            // The given bundle is written to and kept as the arguments, so each instance needs its
            // own bundle.
            bundle.putInt(KEY_INDEX, index)
            arguments = bundle
        }
    }
}
