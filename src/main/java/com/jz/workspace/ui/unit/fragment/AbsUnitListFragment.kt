/*
 * Base fragment for one status tab of a unit list: the status argument picks which clip of the
 * view model feeds the list and which filter flag is sent with each load. onViewCreated sets up
 * the RecyclerView, binds the adapter, empty-state title and refresh layout to the clip's
 * LiveData, wires clicks, and only then requests the first load; pull-to-refresh and load-more
 * request further loads with other mode values. Each resume makes this tab's clip active again on
 * the view model. Subclasses supply the view model, the unit names and the reaction to an item's
 * menu button.
 */
package com.jz.workspace.ui.unit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.attachAdapter
import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.dp
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceFragmentUnitListBinding
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.workspace.bean.vo.UnitVo
import com.jz.workspace.ui.unit.adapter.UnitListAdapter
import com.jz.workspace.viewmodel.unit.AbsUnitMultiStatusViewModel
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip

/**
 * 单位列表
 */
abstract class AbsUnitListFragment<UV : UnitVo> : Fragment() {

    companion object {
        /**
         * Values stored under ARG_UNIT_STATUS; cs and clip translate them, so they never reach the
         * view model directly.
         */
        const val STATUS_FULL = 0
        const val STATUS_ENABLE = 1
        const val STATUS_DISABLE = -1
        const val ARG_CLASS_TYPE = "arg_class_type"
        const val ARG_GROUP_ID = "arg_group_id"
        const val ARG_UNIT_STATUS = "arg_unit_status"
    }

    @IntDef(
        value = [
            STATUS_FULL,
            STATUS_ENABLE,
            STATUS_DISABLE
        ]
    )
    annotation class Status

    protected lateinit var mViewBinding: WorkspaceFragmentUnitListBinding
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * reattached in initializeUi.
     */
    protected val mUnitListAdapter: UnitListAdapter<UV> = UnitListAdapter()

    protected abstract fun getMViewModel(): AbsUnitMultiStatusViewModel<UV>

    // 按状态筛选的数据标志位
    private val cs: Int
        get() = when (arguments?.getInt(ARG_UNIT_STATUS, STATUS_FULL)) {
            // Maps the status argument to a bit flag: full 0 becomes 1, enable 1 becomes 2,
            // disable -1 becomes 4; missing arguments or any other value fall back to 1, the full
            // set.
            STATUS_FULL -> 1
            STATUS_ENABLE -> 2
            STATUS_DISABLE -> 4
            else -> 1
        }

    protected val clip: AbsUnitClip<UV>
        get() = when (arguments?.getInt(ARG_UNIT_STATUS, STATUS_FULL)) {
            // Uses the same cases as cs, so the observed clip and the flag sent to loadUnits
            // describe the same status.
            STATUS_FULL -> getMViewModel().getFullUnitClip()
            STATUS_ENABLE -> getMViewModel().getEnableUnitClip()
            STATUS_DISABLE -> getMViewModel().getDisableUnitClip()
            else -> getMViewModel().getFullUnitClip()
        }

    protected val classType: String
        get() = arguments?.getString(ARG_CLASS_TYPE, "") ?: ""
    protected val groupId: String
        get() = arguments?.getString(ARG_GROUP_ID, "") ?: ""

    /**
     * 完整单位称，在列表为空时，标题需要用到<br></br>
     * 如：部门，部门架构<br></br>
     *
     */
    abstract fun getFullUnitName(): String

    /**
     * 单位简称，可能为空
     *
     */
    abstract fun getShortUnitName(): String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = WorkspaceFragmentUnitListBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered on the view lifecycle before the first load is requested; the
        // last loadUnits argument is 1 here, 3 on refresh and 4 on load more.
        initializeUi()
        subscribeData()
        setViewListener()
        getMViewModel().loadUnits(classType, groupId, cs, 1)
    }

    override fun onResume() {
        VdsAgent.onFragmentResume(this)
        super.onResume()
        // Runs on every resume, so coming back to this tab makes its clip the active one again.
        getMViewModel().activeClip(clip)
    }

    /**
     * 初始化view
     *
     */
    private fun initializeUi() {
        mViewBinding.rvUnits.also {
            it.layoutManager = LinearLayoutManager(mViewBinding.root.context)
            it.addItemDecoration(
                SimpleSpaceDecoration(
                    12.dp,
                    12.dp,
                    12.dp,
                    12.dp
                )
            )
            it.adapter = mUnitListAdapter
        }
        mViewBinding.svStatus.attachAdapter(mUnitListAdapter)
    }

    /**
     * 订阅数据
     *
     */
    protected open fun subscribeData() {
        clip.getSearchKeyLive().observe(viewLifecycleOwner) {
            // A null or blank search key means the list is simply empty, so the title names the
            // full unit; otherwise the empty state reports no match.
            if (it.isNullOrBlank())
                mViewBinding.svStatus.setTitleText("还未添加任何${getFullUnitName()}")
            else
                mViewBinding.svStatus.setTitleText("未找到匹配的数据")
            mUnitListAdapter.setSearchKey(it)
        }
        getMViewModel().editableLive.observe(viewLifecycleOwner) {
            // Only the value 1 enables editing; null or any other number disables it.
            mUnitListAdapter.setEditable(it == 1)
        }
        clip.getUnitsLive().observe(viewLifecycleOwner) {
            // After the new list is applied, decorations are invalidated on the next frame so item
            // spacing is recomputed for the changed positions.
            mUnitListAdapter.submitList(it) {
                mViewBinding.rvUnits.post {
                    mViewBinding.rvUnits.invalidateItemDecorations()
                }
            }
        }
        // The value is a bit set: 6 finishes both load more and refresh, 2 only load more.
        clip.getUnitsLoadDoneLive().observe(viewLifecycleOwner) {
            // 2：加载更多完成，4：刷新完成
            if (it and 2 != 0)
                mViewBinding.srlRefresh.finishLoadMore(true)
            if (it and 4 != 0)
                mViewBinding.srlRefresh.finishRefresh(true)
        }
        clip.getUnitHasMoreLive().observe(viewLifecycleOwner) {
            // Null or false tells the refresh layout there is no more data.
            mViewBinding.srlRefresh.setNoMoreData(it != true)
        }
    }

    /**
     * 设置点击监听<br>
     * 1：item 事件 <br>
     * 2：刷新事件 <br>
     */
    private fun setViewListener() {
        // Returns true only when the menu button was tapped at a position that still has an item;
        // a stale position returns false.
        mViewBinding.rvUnits.attachOnItemClickListener(R.id.bt_menu) { _, position, view ->
            return@attachOnItemClickListener mUnitListAdapter.getItemSafe(position)?.let { item ->
                if (view.id == R.id.bt_menu) {
                    onItemMenuClick(item)
                    true
                } else {
                    false
                }
            } ?: false
        }
        mViewBinding.srlRefresh.setOnRefreshListener {
            getMViewModel().loadUnits(classType, groupId, cs, 3)
        }
        mViewBinding.srlRefresh.setOnLoadMoreListener {
            getMViewModel().loadUnits(
                classType,
                groupId,
                cs,
                4
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 菜单被点击
     *
     * @param item 当前子项
     */
    abstract fun onItemMenuClick(item: UV)
}
