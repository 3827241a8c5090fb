/*
 * Displays work-type search results in a vertical list backed by the WorkTypeSelectorViewModel
 * owned by the host activity, so the query and results are shared with it. onViewCreated sets up
 * the list, then the click and load-more listeners, then the LiveData observers. Clicked rows are
 * turned into a WorkTypeSelectorVo and handed to WorkTypeSelectorActivity.selectBySearch, or, for
 * one extra row type, start a remote search. Load-more is switched on or off by a status value
 * from the view model, and its spinner stops when the done signal arrives.
 */
package com.torlanex.workerimpl.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.vo.WorkTypeSearchExtraVo
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.bean.vo.WorkTypeTendencyVo
import com.torlanex.workerimpl.databinding.WorkerFragmentWorkTypeSearchBinding
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity
import com.torlanex.workerimpl.ui.adapter.WorkTypeSelectorSearchResultAdapter
import com.torlanex.workerimpl.viewmodel.WorkTypeSelectorViewModel
import com.jz.basic.recyclerview.decoration.ItemDividerDecoration
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration

class WorkTypeSearchFragment : ArchFragment<WorkTypeSelectorViewModel>() {

    /**
     * Assigned in onCreateView; touching it earlier throws.
     */
    private lateinit var mViewBinding:WorkerFragmentWorkTypeSearchBinding

    /**
     * Created once per fragment instance and attached to the RecyclerView in initialize.
     */
    private val mResultAdapter = WorkTypeSelectorSearchResultAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = WorkerFragmentWorkTypeSearchBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // The adapter must be attached before observeData starts submitting lists to it.
        initialize(context)
        serViewListener()

        observeData()
    }

    /**
     * Left empty; observation happens in observeData against viewLifecycleOwner, so observers are
     * dropped when the view is destroyed.
     */
    override fun subscribeData() {

    }

    override fun createViewModel(): WorkTypeSelectorViewModel {
        // Using the activity as store owner returns the same view model instance the activity and
        // its other fragments get.
        return ViewModelProvider(requireActivity(),ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(
            WorkTypeSelectorViewModel::class.java)
    }

    private fun initialize(context: Context) {
        // Shown only when the submitted result list is empty, see observeData.
        mViewBinding.evEmpty.setTitleText("无结果，换个关键词试试")
        mViewBinding.rvResult.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        mViewBinding.rvResult.addItemDecoration(
            ItemDividerDecoration(
                thickness = 0.5.dp,
                margin = 0,
                color = ContextCompat.getColor(
                    context,
                    R.color.scaffold_divider_weak_dark,

                )
            )
        )
        mViewBinding.rvResult.addItemDecoration(SimpleSpaceDecoration(bottom = 12.dp))
        mViewBinding.rvResult.adapter = mResultAdapter

        // Pull-to-refresh stays off; only load-more is used, and observeData turns it on or off.
        mViewBinding.refreshLayout.setEnableRefresh(false)
    }

    private fun serViewListener() {
        mViewBinding.rvResult.attachOnItemClickListener { recyclerView: RecyclerView, position: Int, v: View ->
            val item = mResultAdapter.getItemSafe(position)
            when(item){
                is WorkTypeSelectorVo -> {
                    (activity as? WorkTypeSelectorActivity)?.selectBySearch(item)
                }
                is WorkTypeTendencyVo -> {
                    // A null work type makes the click do nothing; otherwise it is wrapped with an
                    // empty list and 3 before selection.
                    item.readWorkType()?.let {
                        (activity as? WorkTypeSelectorActivity)?.selectBySearch(
                            WorkTypeSelectorVo(
                                it,
                                listOf(),
                                3
                            )
                        )
                    }
                }
                is WorkTypeSearchExtraVo -> {
                    // Extra rows of any other type are ignored; this path passes true while
                    // load-more passes false.
                    if(item.type == 1){
                        mViewModel.searchFromRemote(true)
                    }
                }
                else -> {}
            }
            true
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The spinner started here is stopped only when enhancedSearchLoadDoneLive emits true.
            mViewModel?.searchFromRemote(false)
        }
    }

    private fun observeData(){
        mViewModel?.searchResult?.observe(viewLifecycleOwner,{ t ->
            mViewBinding.evEmpty.visibility = if (t?.isEmpty() == true) View.VISIBLE else View.GONE
            mResultAdapter.submitList(t)
        })

        mViewModel?.enhancedSearchLoadDataStatusLive?.observe(viewLifecycleOwner,{
            // Only status 1 enables load-more; 2, 3 and any other value disable it.
            when(it){
                1 -> {
                    mViewBinding.refreshLayout.setEnableLoadMore(true)
                }
                2 -> {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
                3 -> {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
                else -> {
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        })

        mViewModel?.enhancedSearchLoadDoneLive?.observe(viewLifecycleOwner,{
            // A false value leaves the load-more spinner running until a later true arrives.
            if(it){
                mViewBinding.refreshLayout.finishLoadMore()
            }
        })
    }

}
