/*
 * Shows a worker's experience records as a paged list in a pull-to-load recycler view, keyed by
 * the uid passed in the fragment arguments. The detail and labor beans come from the
 * activity-scoped CompanyLaborWorkerDetailViewModel and are copied into this fragment's own child
 * view model. Each resume resets the page to 1 and reloads. Each load-more advances the page and
 * loads again. The experience observer then replaces or appends adapter data depending on the
 * page.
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
import com.jz.workspace.ui.labor.adapter.CompanyLaborWorkerExperienceAdapter
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailChildViewModel
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

class CompanyLaborWorkerExperienceFragment : WorkSpaceBaseFragment<CompanyLaborWorkerDetailChildViewModel>() {
    var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null
    var mAdapter: CompanyLaborWorkerExperienceAdapter? = null

    override fun createViewModel(): CompanyLaborWorkerDetailChildViewModel {
        return ViewModelProvider(this).get(CompanyLaborWorkerDetailChildViewModel::class.java)
    }

    override fun getContentView(): View {
        mViewBinding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        return mViewBinding!!.root
    }

    override fun preActive() {
        // Bundle.getInt yields 0 when the key is absent, and the whole value is null only when the
        // fragment has no arguments.
        mViewModel.currentUid = arguments?.getInt("int_parameter")

        mViewBinding?.smartRefresh?.setPureScrollMode(5)
        mViewBinding?.smartRefresh?.setOnLoadMoreListener {
            val page = mViewModel.page
            // The page is advanced before loading so that the observer sees a page other than 1
            // and appends the result rather than replacing the list.
            mViewModel.page = page + 1
            mViewModel.loadExperienceData()
        }
        mAdapter = CompanyLaborWorkerExperienceAdapter()
        mAdapter?.transferee = Transferee.getDefault(context)
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mViewBinding?.recyclerView?.adapter = mAdapter
        mViewBinding?.multipleView?.showLoad()

        mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()))
    }
    
    override fun subscribeObserver() {
        // The activity-scoped model is shared with sibling fragments, so detail and labor updates
        // made elsewhere reach this fragment's adapter and view model.
        ViewModelProvider(requireActivity()).get(CompanyLaborWorkerDetailViewModel::class.java).run {

            detailLiveData.observe(this@CompanyLaborWorkerExperienceFragment){
                mAdapter?.detailBean = it
                mViewModel?.detailBean = it
            }
            laborBean.observe(this@CompanyLaborWorkerExperienceFragment){
                mViewModel.laborBean = it
            }
        }
        mViewModel.experienceLiveData.observe(this){
            mViewBinding?.smartRefresh?.finishRefresh()
            mViewBinding?.smartRefresh?.finishLoadMore()
            // Twenty items per page is treated as full. For example, 20 items keep load-more
            // enabled, while 7 items or a null list stop further loading.
            mViewBinding?.smartRefresh?.setNoMoreData(it == null || it.size < 20)
            // On page 1 the list is replaced and its first item, if any, is flagged frist. Later
            // pages are appended unflagged.
            if (mViewModel.page == 1){
                it?.getOrNull(0)?.frist = true
                mAdapter?.addNewDataList(it)
            }else{
                // A null result on a later page appends nothing, but the refresh state above has
                // still been finished.
                mAdapter?.addData(it ?: emptyList())
            }
            mViewBinding?.multipleView?.showContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen discards appended pages and starts again from page 1.
        mViewModel.page = 1
        mViewModel.loadExperienceData()
    }
    override fun dataObserve() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The transferee is released with the view. preActive creates a fresh one when the view is
        // rebuilt.
        mAdapter?.transferee?.destroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle:Bundle, uid: Int) =
            CompanyLaborWorkerExperienceFragment().apply {
                // The caller's bundle is modified in place and becomes the arguments, so the uid
                // overwrites any existing int_parameter entry in it.
                bundle.putInt("int_parameter",uid)
                arguments = bundle
            }
    }
}
