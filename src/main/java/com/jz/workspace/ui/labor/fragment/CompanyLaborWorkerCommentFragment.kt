/*
 * Shows a paged list of labor comments for one worker. The worker uid comes in through the
 * arguments and is stored on the fragment's own view model, while the detail and labor beans are
 * copied in from a view model scoped to the host activity. Each resume restarts at page 1 and
 * reloads, and load-more moves to the next page. The comment observer either replaces or appends
 * adapter data, depending on the current page.
 */
package com.jz.workspace.ui.labor.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.scaffold.widget.ScaffoldEmptyDataView
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentCompanyLaborListBinding
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.labor.adapter.CompanyLaborWorkerCommentAdapter
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailChildViewModel
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

/**
 *  des:用工评价
 */
class CompanyLaborWorkerCommentFragment : WorkSpaceBaseFragment<CompanyLaborWorkerDetailChildViewModel>() {

    var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null

    var mAdapter: CompanyLaborWorkerCommentAdapter? = null

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle, uid: Int) = CompanyLaborWorkerCommentFragment().apply {
            // The caller's bundle is changed in place and becomes the arguments, so the uid
            // travels under the key "int_parameter".
            bundle.putInt("int_parameter", uid)
            this.arguments = bundle
        }
    }

    override fun createViewModel(): CompanyLaborWorkerDetailChildViewModel {
        return ViewModelProvider(this)[CompanyLaborWorkerDetailChildViewModel::class.java]
    }

    override fun getContentView(): View {
        val binding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        mViewBinding = binding
        return binding.root
    }

    override fun preActive() {
        // This is null when no arguments were set, and a missing key gives 0 from Bundle.getInt.
        mViewModel.currentUid = arguments?.getInt("int_parameter")

        mViewBinding?.smartRefresh?.setPureScrollMode(0x05)
        mViewBinding?.smartRefresh?.setOnLoadMoreListener {
            mViewModel.page += 1
            mViewModel.loadCommentData()
        }
        mAdapter = CompanyLaborWorkerCommentAdapter()
        mAdapter?.transferee = Transferee.getDefault(context)
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mViewBinding?.recyclerView?.adapter = mAdapter
        mViewBinding?.multipleView?.showLoad()

        mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()).apply {
            setTipText("暂无用工评价")
        })
    }

    override fun dataObserve() {

    }

    override fun subscribeObserver() {

        // Because the provider is scoped to the activity, this reads the view model instance owned
        // by the host activity instead of one per fragment.
        ViewModelProvider(requireActivity()).get(CompanyLaborWorkerDetailViewModel::class.java).apply {
            detailLiveData.observe(this@CompanyLaborWorkerCommentFragment) {
                mAdapter?.detailBean = it
                mViewModel?.detailBean = it
            }
            laborBean.observe(this@CompanyLaborWorkerCommentFragment) {
                mViewModel.laborBean = it
            }
        }

        mViewModel.commentLiveData.observe(this@CompanyLaborWorkerCommentFragment) {
            mViewBinding?.smartRefresh?.finishRefresh()
            mViewBinding?.smartRefresh?.finishLoadMore()
            // A page with fewer than 20 items ends paging: 20 items keep load-more enabled, while
            // 12 items or a null list turn it off.
            mViewBinding?.smartRefresh?.setNoMoreData((it?.size ?: 0) < 20)
            // On page 1 the adapter data is replaced and the first item is flagged, and later
            // pages are appended.
            if (mViewModel.page == 1) {
                it?.getOrNull(0)?.frist = true
                mAdapter?.addNewDataList(it)
            } else {
                mAdapter?.addData(it ?: emptyList())
            }
            mViewBinding?.multipleView?.showContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting the page before loading means every return to this screen refetches from the
        // first page, which the observer then treats as a replacement.
        mViewModel.page = 1
        mViewModel.loadCommentData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the Transferee created in preActive together with the view.
        mAdapter?.transferee?.destroy()
    }
}
