/*
 * Shows one worker's rewards and punishments as a paged list, with a header that counts each kind.
 * preActive reads the uid from the arguments, builds the adapter, header and empty view, and shows
 * a loading state. subscribeObserver copies shared detail and labor data from the activity's view
 * model and renders the page results. onResume loads page 1, and each load-more loads the next
 * page.
 */
package com.jz.workspace.ui.labor.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.scaffold.widget.ScaffoldEmptyDataView
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentCompanyLaborListBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborRewardHeaderViewBinding
import com.jz.workspace.base.WorkSpaceBaseFragment
import com.jz.workspace.ui.labor.adapter.CompanyLaborWorkerRewardAdapter
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailChildViewModel
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

class CompanyLaborWorkerRewardFragment :
    WorkSpaceBaseFragment<CompanyLaborWorkerDetailChildViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, uid: Int): CompanyLaborWorkerRewardFragment {
            val fragment = CompanyLaborWorkerRewardFragment()
            bundle.putInt("int_parameter", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null
    var mAdapter: CompanyLaborWorkerRewardAdapter? = null
    var mViewHeaderBinding: WorkspaceItemCompanyLaborRewardHeaderViewBinding? = null

    override fun dataObserve() {
    }

    override fun createViewModel(): CompanyLaborWorkerDetailChildViewModel {
        return ViewModelProvider(this).get(
            CompanyLaborWorkerDetailChildViewModel::class.java)
    }

    override fun getContentView(): View? {
        mViewBinding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        return mViewBinding?.root
    }

    override fun preActive() {
        // getInt returns 0 when the key is absent, so currentUid is null only when no arguments
        // were set at all.
        mViewModel.currentUid = arguments?.getInt("int_parameter")
        mViewBinding?.smartRefresh?.apply {
            setPureScrollMode(5)
            setOnLoadMoreListener {
                // The page number goes up before each load-more request; onResume sets it back to
                // 1.
                mViewModel.page++
                mViewModel.loadRewardData()
            }
        }
        mAdapter = CompanyLaborWorkerRewardAdapter().apply {
            transferee = Transferee.getDefault(context)
        }
        mViewBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CompanyLaborWorkerRewardFragment.context)
            adapter = mAdapter
        }

        mViewHeaderBinding = WorkspaceItemCompanyLaborRewardHeaderViewBinding.inflate(layoutInflater,
            mViewBinding?.recyclerView, false)
        // The header stays above the list rows and holds the counts that rewardDataLiveData fills
        // in.
        mViewHeaderBinding?.let { mAdapter?.addHeaderView(it.root) }

        mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()))

        mViewBinding?.multipleView?.showLoad()
    }

    override fun subscribeObserver() {
        // The view model is scoped to the activity, so this fragment receives the detail and labor
        // data the host loaded and copies them into its adapter and its own view model.
        ViewModelProvider(requireActivity()).get(CompanyLaborWorkerDetailViewModel::class.java)
            .apply {
                detailLiveData.observe(this@CompanyLaborWorkerRewardFragment) {
                    mAdapter?.detailBean = it
                    mViewModel?.detailBean = it
                }
                laborBean.observe(this@CompanyLaborWorkerRewardFragment) {
                    mViewModel.laborBean = it
                }
            }
        mViewModel.apply {
            rewardDataLiveData.observe(this@CompanyLaborWorkerRewardFragment) {
                // A null result shows 0 for both counts.
                mViewHeaderBinding?.tvTempCount1?.text = (it?.reward_count ?: 0).toString()
                mViewHeaderBinding?.tvTempCount2?.text = (it?.punishment_count ?: 0).toString()
            }
            rewardLiveData.observe(this@CompanyLaborWorkerRewardFragment) {
                mViewBinding?.smartRefresh?.finishRefresh()
                mViewBinding?.smartRefresh?.finishLoadMore()
                // A null result or a page of fewer than 20 items counts as the last page; for
                // example, 12 rows on page 2 turn off further load-more.
                mViewBinding?.smartRefresh?.setNoMoreData(it == null || it.size < 20)
                // Page 1 replaces the list and sets frist on its first item; later pages are
                // appended, and null is treated as an empty list.
                if (page == 1) {
                    it?.getOrNull(0)?.frist = true
                    mAdapter?.addNewDataList(it)
                } else {
                    mAdapter?.addData(it ?: emptyList())
                }

                mViewBinding?.multipleView?.showContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, so the list is rebuilt when the screen comes back into
        // view.
        mViewModel.page = 1
        mViewModel.loadRewardData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the Transferee created in preActive along with the view.
        mAdapter?.transferee?.destroy()
    }
}
