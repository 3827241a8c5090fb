/*
 * Shows one worker's labor records as a paged list under a header of four counts, with the worker
 * uid taken from the fragment arguments. preActive wires the list, header and load-more, and
 * onResume resets to page 1 and loads. Detail and labor data come from an activity-scoped view
 * model and are copied into this fragment's own view model and adapter. Each record emission
 * replaces the list on page 1 and appends otherwise, and a page shorter than 20 stops further
 * loading.
 */
package com.jz.workspace.ui.labor.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.widget.ScaffoldEmptyDataView
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentCompanyLaborListBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborRecordHeaderViewBinding
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.labor.adapter.CompanyLaborWorkerRecordAdapter
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailChildViewModel
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

class CompanyLaborWorkerRecordFragment :
    WorkSpaceBaseFragment<CompanyLaborWorkerDetailChildViewModel>() {

    companion object {
        /**
         * 携带工人 uid
         */
        @JvmStatic
        fun newInstance(bundle: Bundle, uid: Int): CompanyLaborWorkerRecordFragment {
            val fragment = CompanyLaborWorkerRecordFragment()
            // The uid is written into the caller's bundle under the key that preActive reads back,
            // so the passed bundle itself is changed.
            bundle.putInt("int_parameter", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mViewHeaderBinding: WorkspaceItemCompanyLaborRecordHeaderViewBinding? = null
    var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null

    var mAdapter: CompanyLaborWorkerRecordAdapter? = null

    override fun getContentView(): View {
        mViewBinding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        return mViewBinding!!.root
    }

    override fun createViewModel(): CompanyLaborWorkerDetailChildViewModel {
        return ViewModelProvider(this)[CompanyLaborWorkerDetailChildViewModel::class.java]
    }

    override fun preActive() {
        mViewModel.apply {
            // Without arguments this is null rather than 0.
            currentUid = arguments?.getInt("int_parameter")
            mViewBinding?.smartRefresh?.setPureScrollMode(5)
            mViewBinding?.smartRefresh?.setOnLoadMoreListener {
                // The page is raised before loading, so the record observer sees a page above 1
                // and appends.
                page++
                loadRecordData()
            }

            mAdapter = CompanyLaborWorkerRecordAdapter()
            mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            mViewBinding?.recyclerView?.adapter = mAdapter

            mViewHeaderBinding =
                WorkspaceItemCompanyLaborRecordHeaderViewBinding.inflate(layoutInflater, mViewBinding?.recyclerView,
                    false)
            // Inflating with the list as parent but not attached gives the header proper layout
            // params, and the adapter then owns it.
            mAdapter?.addHeaderView(mViewHeaderBinding!!.root)

            mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()).apply {
                setTipText("暂无用工记录")
            })

            // The loading state stays until the first record emission calls showContent.
            mViewBinding?.multipleView?.showLoad()
        }
    }

    override fun subscribeObserver() {
        // Scoped to the activity, so this instance is shared with other fragments of that
        // activity.
        val mDetailViewModel = ViewModelProvider(requireActivity())[
                CompanyLaborWorkerDetailViewModel::class.java]
        mDetailViewModel.detailLiveData.observe(this) {
            mAdapter?.detailBean = it
            mViewModel?.detailBean = it
        }
        mDetailViewModel.laborBean.observe(this) {
            mViewModel.laborBean = it
        }

        mViewModel.recordDataLiveData.observe(this) {
            // Null record data shows 0 in every count.
            mViewHeaderBinding?.tvTempCount1?.text = "${it?.enter_count ?: 0}"
            mViewHeaderBinding?.tvTempCount2?.text = "${it?.enter_project_count ?: 0}"
            mViewHeaderBinding?.tvTempCount3?.text = "${it?.enter_working_team_count ?: 0}"
            mViewHeaderBinding?.tvTempCount4?.text = "${it?.current_working_team_count ?: 0}"
        }

        mViewModel.recordLiveData.observe(this) {
            // refresh
            mViewBinding?.smartRefresh?.finishRefresh()
            mViewBinding?.smartRefresh?.finishLoadMore()
            // Fewer than 20 items, or null, ends paging: 13 items disables load-more, 20 keeps it
            // on.
            mViewBinding?.smartRefresh?.setNoMoreData(it == null || it.size < 20)
            if (mViewModel.page == 1) {
                // On an empty first page getOrNull gives null, so nothing is flagged.
                it?.getOrNull(0)?.apply {
                    frist = true
                }
                mAdapter?.addNewDataList(it)
            } else {
                // A null later page appends nothing.
                mAdapter?.addData(it ?: mutableListOf())
            }

            mViewBinding?.multipleView?.showContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 on every resume makes the reload replace the list instead of
        // appending to it.
        mViewModel.page = 1
        mViewModel.loadRecordData()
    }

    override fun dataObserve() {

    }
}
