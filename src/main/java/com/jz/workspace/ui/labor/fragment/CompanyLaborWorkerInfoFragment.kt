/*
 * Shows a worker's info sections in a single non-paged list, reloaded on every resume. Before
 * observing, it copies the activity-scoped detail bean into the child view model. Each new info
 * list replaces the adapter data and then writes the child's detailBean back to the activity's
 * detailLiveData, which notifies every observer of that LiveData. Expand clicks from the adapter
 * go to changeExtend. Edit-permission changes re-bind only the first item whose type is -2.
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
import com.jz.workspace.ui.labor.adapter.CompanyLaborWorkerInfoAdapter
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailChildViewModel
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerDetailViewModel

class CompanyLaborWorkerInfoFragment : WorkSpaceBaseFragment<CompanyLaborWorkerDetailChildViewModel>() {
    var mViewBinding: WorkspaceFragmentCompanyLaborListBinding? = null
    var mAdapter: CompanyLaborWorkerInfoAdapter? = null

    override fun createViewModel(): CompanyLaborWorkerDetailChildViewModel {
        return ViewModelProvider(this).get(CompanyLaborWorkerDetailChildViewModel::class.java)
    }

    override fun getContentView(): View {
        mViewBinding = WorkspaceFragmentCompanyLaborListBinding.inflate(layoutInflater)
        return mViewBinding!!.root
    }

    override fun preActive() {
        mViewModel.currentUid = arguments?.getInt("int_parameter")
        mViewBinding?.smartRefresh?.setPureScrollMode(1)

        mAdapter = CompanyLaborWorkerInfoAdapter()
        mAdapter?.transferee = Transferee.getDefault(context)
        // The reference is handed over once at setup, so if the view model later assigns a
        // different groupIdBean, the adapter keeps the old one.
        mAdapter?.groupIdBean = mViewModel.groupIdBean
        // The clicked position is ignored, and only the item is passed on.
        mAdapter?.clickExtend = { _, item ->
            mViewModel.changeExtend(item)
        }
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mViewBinding?.recyclerView?.adapter = mAdapter
        mViewBinding?.multipleView?.showLoad()

        mAdapter?.setEmptyView(ScaffoldEmptyDataView(requireContext()))
    }

    override fun subscribeObserver() {
        val activityInfo = ViewModelProvider(requireActivity()).get(CompanyLaborWorkerDetailViewModel::class.java)
        activityInfo.run {
            // This is a one-time snapshot. Later detailLiveData changes update only the adapter's
            // bean, not the view model's.
            mViewModel?.detailBean = detailLiveData.value

            detailLiveData.observe(this@CompanyLaborWorkerInfoFragment){
                mAdapter?.detailBean = it
            }
            laborBean.observe(this@CompanyLaborWorkerInfoFragment){
                mViewModel.laborBean = it
            }
            // refresh the item of type -2 when the edit permission changes
            editPermission.observe(this@CompanyLaborWorkerInfoFragment){
                // The scan stops at the first item of type -2. For item types [1, -2, 3, -2] it
                // yields 1. A list with no such item, or no list at all, yields -1 and nothing is
                // re-bound.
                val position = (mViewModel.infoLiveData.value?: emptyList()).run {
                    var position = -1
                    var index = 0
                    for (listBean in this){
                        if (listBean.itemType == -2){
                            position = index
                            break
                        }
                        index++
                    }
                    position
                }
                if (position >= 0){
                    mAdapter?.notifyItemChanged(position)
                }
            }
        }
        mViewModel.infoLiveData.observe(this){
            // The whole list is replaced on every emission, since this screen has no paging.
            mAdapter?.addNewDataList(it)
            mViewBinding?.multipleView?.showContent()

            if (mViewModel?.detailBean != null) {
                // Writing here re-fires detailLiveData observers, including this fragment's
                // adapter update and the experience fragment's observer, which copies the bean
                // into its own view model.
                activityInfo.detailLiveData.value = mViewModel?.detailBean
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the full info list with no page reset, unlike the experience list.
        mViewModel.loadInfoData()
    }


    override fun dataObserve() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The transferee is released with the view. preActive creates a new one when the view is
        // rebuilt.
        mAdapter?.transferee?.destroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle:Bundle, uid: Int) =
            CompanyLaborWorkerInfoFragment().apply {
                // The caller's bundle is modified in place and then used as the arguments.
                bundle.putInt("int_parameter",uid)
                arguments = bundle
            }
    }
}
