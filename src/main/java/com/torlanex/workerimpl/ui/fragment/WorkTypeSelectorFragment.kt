/*
 * Hosts a two-pane picker for work types: a level-1 list drives a level-2 list whose rows can
 * expand to show level-3 items, and a bottom bar shows the chosen items as removable tags.
 * Selection rules live in the SelectionProcessor read from the arguments. Every click is forwarded
 * to it along with a SelectorIO object, which lets it read and change the selection through the
 * activity-scoped view model and move or expand the lists. The first non-empty level-2 list
 * triggers a one-time restore of expansion and scroll position.
 */
package com.torlanex.workerimpl.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanex.scaffold.attachOnItemClickListener
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.keel.ui.fragment.ArchFragment
import com.torlanex.workerimpl.R
import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.databinding.WorkerFragmentWorkTypeSelectorBinding
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity.SelectionProcessor
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity.SelectorIO
import com.torlanex.workerimpl.ui.adapter.WorkTypeSelectorLevel1Adapter
import com.torlanex.workerimpl.ui.adapter.WorkTypeSelectorLevel2Adapter
import com.torlanex.workerimpl.ui.adapter.WorkTypeSelectorLevel3Adapter
import com.torlanex.workerimpl.viewmodel.WorkTypeSelectorViewModel
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.basic.recyclerview.layoutmanager.StartAnchorLinearLayoutManager

/**
 * 从属页面: [WorkTypeSelectorActivity]
 *
 * 功能说明: 数据选择选择器
 *
 */
class WorkTypeSelectorFragment : ArchFragment<WorkTypeSelectorViewModel>() {

    private lateinit var mViewBinding: WorkerFragmentWorkTypeSelectorBinding

    // 一级列表 adapter
    private val mLevel1Adapter: WorkTypeSelectorLevel1Adapter = WorkTypeSelectorLevel1Adapter()
    // 二级列表 adapter
    private lateinit var mLevel2Adapter: WorkTypeSelectorLevel2Adapter

    /**
     * Selection rules passed in as the "selection_process" argument. When absent, list clicks
     * reach no handler and every selectableFlag check falls back to unset.
     */
    private var mSelectableProcess: SelectionProcessor? = null
    /**
     * One-shot guard that stays true until initializeSelectedStatus has run once, so later level-2
     * list updates do not re-expand rows or jump the scroll position again.
     */
    private var mInitializeSelectedStatus = true
    /**
     * Created in onCreateView. selectorBySearch checks isInitialized on it before use, because
     * that method can be called from outside the fragment.
     */
    private lateinit var mSelectorIo: SelectorIO

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = WorkerFragmentWorkTypeSelectorBinding.inflate(inflater, container, false)
        mSelectorIo = createSelectorIo(inflater.context)
        // Must run after the binding exists because it writes the confirm button text. It must
        // also run before onViewCreated, because initialize passes the processor's selectableFlag
        // into the level-2 adapter.
        readExtra()

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize assigns mLevel2Adapter, which both the listeners and the observers use, so it
        // has to run first.
        initialize()
        setViewListener()
        observeData()
    }

    override fun subscribeData() {
    }

    override fun createViewModel(): WorkTypeSelectorViewModel {
        // Scoped to the hosting activity rather than to this fragment. Anything in that activity
        // asking for this class gets the same instance, and it outlives this fragment's view.
        return ViewModelProvider(
            requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[WorkTypeSelectorViewModel::class.java]
    }

    private fun readExtra() {
        mSelectableProcess = arguments?.getParcelable("selection_process")
        // Falls back to the literal 确定 when no button text argument is given.
        mViewBinding.btConfirm.text = arguments?.getString("action_button_text") ?: "确定"
    }

    private fun initialize() {
        // recycler view
        mViewBinding.rvLevel1.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mViewBinding.rvLevel1.adapter = mLevel1Adapter

        // Level-3 items sit in nested lists inside level-2 rows, and this handler receives that
        // nested RecyclerView as parent. It finds the level-2 row containing it and passes three
        // values to onLevel3ListItemClick: that row's group, the row itself and the clicked
        // level-3 item. Returning true marks the click as handled.
        mLevel2Adapter = WorkTypeSelectorLevel2Adapter(mSelectableProcess?.selectableFlag,
            { parent, position, _ ->
                mViewBinding.rvLevel2.findContainingViewHolder(parent)?.let {
                    val level2Adapter = mViewBinding.rvLevel2.adapter as? WorkTypeSelectorLevel2Adapter
                    onLevel3ListItemClick(
                        level2Adapter?.findGroupByPosition(it.adapterPosition),
                        level2Adapter?.getItemSafe(it.adapterPosition),
                        (parent.adapter as? WorkTypeSelectorLevel3Adapter)?.getItemSafe(position)
                    )
                }
                true
            })
        // 展开状态变更时不复用 ViewHolder
        mViewBinding.rvLevel2.itemAnimator = object : DefaultItemAnimator() {
            // Returning false for updates carrying "payload_expand_changed" makes
            // DefaultItemAnimator animate the change with a separate ViewHolder instead of
            // rebinding the existing one in place.
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
                return !payloads.contains("payload_expand_changed")
            }
        }
        // flipLevel2Expand in the SelectorIO reaches scrollTopPositionVisible only when the layout
        // manager is this type.
        mViewBinding.rvLevel2.layoutManager = StartAnchorLinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        mViewBinding.rvLevel2.addItemDecoration(SimpleSpaceDecoration(12.dp,
            12.dp,
            12.dp,
            0))
        mViewBinding.rvLevel2.adapter = mLevel2Adapter
    }

    private fun setViewListener() {
        // Level-1 clicks register no child view ids and are forwarded to the processor through
        // onLevel1ListItemClick.
        mViewBinding.rvLevel1.attachOnItemClickListener(intArrayOf()) { _, position, _ ->
            onLevel1ListItemClick(mLevel1Adapter.getItemSafe(position))
            true
        }
        // On level-2 rows only clicks on tv_title are handled. Any other view returns false, so
        // the click is not consumed.
        mViewBinding.rvLevel2.attachOnItemClickListener(intArrayOf(R.id.tv_title)) { _, position, clickView ->
            return@attachOnItemClickListener when (clickView.id) {
                R.id.tv_title -> {
                    onLevel2ListItemClick(mLevel2Adapter.findGroupByPosition(position),
                        mLevel2Adapter.getItemSafe(position))
                    true
                }

                else -> {
                    false
                }
            }
        }

        // Keeps the level-1 highlight in step with level-2 scrolling, but only while the list is
        // dragging or settling. RecyclerView.scrollToPosition stops any scroll and leaves the
        // state idle. So jumps made by anchorLevel2ByLevel1Active do not call back into
        // anchorLevel1ByLevel2 and override the level-1 choice just made.
        mViewBinding.rvLevel2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var mSynchronizer = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mSynchronizer = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (mSynchronizer) {
                    anchorLevel1ByLevel2()
                }
            }
        })

        mViewBinding.btClear.setOnClickListener {
            // Clears every selection. The selectedLive observer then hides the bottom bar and
            // removes all tags.
            mViewModel.reselect(emptyList())
        }
        mViewBinding.btConfirm.setOnClickListener {
            resultSelected()
        }
    }

    private fun observeData() {
        mViewModel.workTypeLevel1Live.observe(viewLifecycleOwner, {
            mLevel1Adapter.submitList(it)
        })
        mViewModel.workTypeLevel2Live.observe(viewLifecycleOwner, {
            // The commit callback runs after the diff is applied, so initializeSelectedStatus
            // reads the new currentList. It only fires for a non-empty list and only until the
            // guard is cleared.
            mLevel2Adapter.submitList(it) {
                if (it.isNullOrEmpty().not() && mInitializeSelectedStatus) {
                    initializeSelectedStatus()
                }
            }
        })
        // Each selection change is pushed to both adapters and rebuilds the bottom bar from the
        // matching beans.
        mViewModel.selectedLive.observe(viewLifecycleOwner, {
            // 更新选择状态
            mLevel1Adapter.submitSelected(it)
            mLevel2Adapter.submitSelected(it)

            // 更新底部栏
            updateSelectedTags(mViewModel?.findWorkTypeById(it))
        })
    }

    /**
     * 初始化选择状态
     */
    private fun initializeSelectedStatus() {
        // Reads the selection already held by the view model when the first level-2 list arrives.
        val currentSelected = mViewModel?.selectedLive?.value ?: emptyList()

        if (currentSelected.isNotEmpty()) {
            // 根据选择策略展开指定节点
            val selectableFlag = mSelectableProcess?.selectableFlag ?: 0
            // When the 8 bit of selectableFlag is set, type-3 rows containing a selected id are
            // expanded up front. The loop remembers the latest type-2 row and pairs it with each
            // matching type-3 row. For rows [type2 A, type3 B holding id 7, type3 C] and selection
            // [7], defaultExpand becomes [(A, B)].
            if (selectableFlag and 8 != 0) {

                val defaultExpand = mutableListOf<Pair<Long?, Long>>()
                var currentLevel2Group: Long? = null
                mLevel2Adapter.currentList.forEach {
                    if (it.type == 2) {
                        // 维护二级当前分组(兼容三级单选)
                        currentLevel2Group = it.self.id
                    } else if (it.type == 3 && it.childIn(currentSelected)) {
                        // 记录需要展开的节点
                        defaultExpand.add(currentLevel2Group to it.self.id)
                    }
                }

                mLevel2Adapter.submitExpands(defaultExpand)
            }

            // 定位到选择的第一个元素
            val selectedIndex = mLevel2Adapter.currentList.indexOfFirst {
                // The first type-3 row holding any selected id decides which level-1 group is
                // activated and where the level-2 list is scrolled.
                it.type == 3 && it.anyIn(currentSelected)
            }
            val activeGroup2Id = mLevel2Adapter.findGroupByPosition(selectedIndex)?.self?.id
            activeLevel1(activeGroup2Id)
            mViewBinding.rvLevel2.scrollToPosition(selectedIndex)
        } else {
            // 激活一级分组列表中的第一个元素
            mViewModel?.workTypeLevel1Live?.value?.find { it.type == 3 }?.let {
                // With nothing selected, the first type-3 entry of the level-1 list is activated,
                // which also jumps the level-2 list to its group.
                activeLevel1(it.self.id)
            }
        }

        mInitializeSelectedStatus = false
    }

    /**
     * 根据 level2 列表现在的状态, 将对应的一级列表进行锚定
     */
    private fun anchorLevel1ByLevel2() {
        // Stays -1 only if all three probes below fail.
        var firstVisibleChildPosition = -1
        // Probes the point at half the width and a third of the height, e.g. (540, 600) for a
        // 1080×1800 list. If that point falls between items, a second probe 12dp higher is tried,
        // matching the decoration spacing. After that comes the first visible position reported by
        // the LinearLayoutManager.
        mViewBinding.rvLevel2.findChildViewUnder(mViewBinding.rvLevel2.width / 2f, mViewBinding.rvLevel2.height / 3f)?.let {
            // 按比例查找可见元素
            firstVisibleChildPosition = mViewBinding.rvLevel2.getChildAdapterPosition(it)

        } ?: mViewBinding.rvLevel2.findChildViewUnder(mViewBinding.rvLevel2.width / 2f,
            mViewBinding.rvLevel2.height / 3f - 12.dp)?.let {
            // 按比例查找可见元素, 尝试考虑 space
            firstVisibleChildPosition = mViewBinding.rvLevel2.getChildAdapterPosition(it)

        } ?: (mViewBinding.rvLevel2.layoutManager as? LinearLayoutManager)?.run {
            // 找不到对应元素时取第一个可见元素
            firstVisibleChildPosition = findFirstVisibleItemPosition()
        }

        val activePositionGroupId = mLevel2Adapter.findGroupByPosition(firstVisibleChildPosition)?.self?.id
        // submitActiveId returns the level-1 position it activated. The level-1 list only jumps
        // when that is a valid index, and its own scroll is stopped first so the jump is not
        // overridden.
        val submitActivePosition = mLevel1Adapter.submitActiveId(activePositionGroupId)
        if (submitActivePosition in mLevel1Adapter.currentList.indices) {
            // 手动触发修改激活元素的激活态
            mViewBinding.rvLevel1.stopScroll()
            mViewBinding.rvLevel1.scrollToPosition(submitActivePosition)
        }
    }

    /**
     * 将 Level2 的列表滚动到指定的 group item 顶部
     */
    private fun anchorLevel2ByLevel1Active(level1ActiveId: Long?) {
        // Finds the level-2 position of the group with this id and jumps there only when that
        // position is a valid index.
        mLevel2Adapter.findPositionByGroupId(level1ActiveId).let { activePosition ->
            if (activePosition in mLevel2Adapter.currentList.indices) {
                // 手动触发修改激活元素的激活态
                mViewBinding.rvLevel2.stopScroll()
                mViewBinding.rvLevel2.scrollToPosition(activePosition)
            }
        }
    }

    /**
     * 使一级元素激活
     */
    internal fun activeLevel1(id: Long?): Boolean {
        // A return of -1 from submitActiveId means no level-1 entry with this id was activated.
        // The level-2 list is still asked to move to the group either way.
        val isActiveDispatch = mLevel1Adapter.submitActiveId(id) != -1

        anchorLevel2ByLevel1Active(id)

        return isActiveDispatch
    }

    /**
     * 重定向(用于非叶子元素)
     *
     * @return 如果使用重定向成功, 则返回 true 否则返回 false
     */
    internal fun redirect(redirectTargetId: Long?): Boolean {
        // 首先尝试一级节点重定向
        val findLevel1Position = mLevel1Adapter.currentList.indexOfFirst {
            // Only type-3 level-1 entries count as targets, and a null id never matches.
            it.type == 3 && redirectTargetId != null && it.self.id == redirectTargetId
        }
        if (findLevel1Position in mLevel1Adapter.currentList.indices) {
            // 激活对应的一级节点
            activeLevel1(redirectTargetId)
            return true
        }

        // 查找二级节点重定向
        val findLevel2Position = mLevel2Adapter.currentList.indexOfFirst {
            it.type == 3 && redirectTargetId != null && it.self.id == redirectTargetId
        }
        // A level-2 match activates its level-1 group. A collapsed row is then expanded and
        // scrolled to, while an already expanded row is left where it is. True is returned in both
        // cases.
        if (findLevel2Position in mLevel2Adapter.currentList.indices) {
            // 激活对应的一级父级节点
            val first = mLevel2Adapter.findGroupByPosition(findLevel2Position)
            activeLevel1(first?.self?.id)

            if (mLevel2Adapter.isExpand(findLevel2Position).not()) {
                // 展开对应的二级父级节点
                mLevel2Adapter.flipExpand(findLevel2Position)

                // 定位目标节点
                mViewBinding.rvLevel2.scrollToPosition(findLevel2Position)
            }
            return true
        }

        // false tells the caller that neither list holds the target.
        return false
    }


    /**
     * 结果选中状态
     */
    internal fun resultSelected() {
        (activity as? WorkTypeSelectorActivity)?.resultWorkType()
    }

    private fun updateSelectedTags(selected: List<WorkTypeBean?>?) {
        // Nulls and duplicates are dropped before counting, so the count covers distinct beans.
        val selectedNotNull = selected?.filterNotNull()?.distinct() ?: emptyList()

        if (selectedNotNull.isEmpty()) {
            mViewBinding.llBottomInfo.isVisible = false
            mViewBinding.tflSelected.removeAllViews()

        } else {
            mViewBinding.llBottomInfo.isVisible = true

            val totalLimit = mSelectableProcess?.selectedLimit ?: 0
            // Shows the count against the processor's selectedLimit, e.g. "(2/5)". With no
            // processor the limit shows as 0.
            mViewBinding.tvSelectedCount.text = "(${selectedNotNull.size}/${totalLimit})"
            mViewBinding.tflSelected.run {
                removeAllViews()

                selectedNotNull.forEach {
                    // Inserting each tag at index 0 reverses the order, so for selection [A, B, C]
                    // the tags read C, B, A.
                    addView(createSelectedTag(this, it), 0)
                }
            }
        }
    }

    private fun createSelectedTag(parent: ViewGroup, workTypeBean: WorkTypeBean): View {
        return AppCompatTextView(parent.context).apply {
            text = workTypeBean.name

            textSize = 13f
            setTextColor(ContextCompat.getColor(parent.context, R.color.scaffold_primary))
            setPadding(parent.context.resources.getDimensionPixelSize(R.dimen.scaffold_space_2x),
                parent.context.resources.getDimensionPixelSize(R.dimen.scaffold_space_1x),
                parent.context.resources.getDimensionPixelSize(R.dimen.scaffold_space_2x),
                parent.context.resources.getDimensionPixelSize(R.dimen.scaffold_space_1x))
            background =
                ContextCompat.getDrawable(parent.context, R.drawable.scaffold_bg_fill_primary_a10_stroke_0d5_primary_r2)
            compoundDrawablePadding = parent.context.resources.getDimensionPixelSize(R.dimen.scaffold_space_2x)
            // setCompoundDrawables draws with the drawable's own bounds, so the cross icon needs
            // the explicit 10dp bounds set here.
            setCompoundDrawables(null,
                null,
                ContextCompat.getDrawable(parent.context, R.drawable.scaffold_ic_cross_primary_12dp)?.apply {
                    this.setBounds(0, 0, 10.dp, 10.dp)
                },
                null)

            // 处理 action
            tag = workTypeBean.id

            // The bean id is kept in the view tag. A click reads it back and deselects only when
            // it is a Long, after which the selectedLive observer rebuilds the tags.
            setOnClickListener {
                val id = it.tag
                if (id is Long) mViewModel?.deselect(id)
            }
        }
    }

    private fun createSelectorIo(context: Context): SelectorIO {
        // Bridge handed to the SelectionProcessor. Reads return the view model's current LiveData
        // values, or empty lists when those are null. Selection changes go to the view model, and
        // list movement comes back into this fragment.
        return object : SelectorIO {
            override val context: Context get() {
                return context
            }

            override fun getWorkTypeForest(): List<WorkTypeSelectorVo> {
                return mViewModel?.workTypeLevel1Live?.value ?: emptyList()
            }

            override fun currentSelected(): List<Long> {
                return mViewModel?.selectedLive?.value ?: emptyList()
            }

            override fun select(id: Long?): Boolean? {
                // After a successful select, the level-2 rows holding the item are expanded. A
                // false or null result is returned unchanged.
                return mViewModel?.select(id)?.let {
                    if (it) {
                        // 选择成功时展开所属的二级节点
                        expandEveryLevel2Parent(id)
                    }

                    return@let it
                }
            }

            override fun deselect(id: Long?): Boolean? {
                return mViewModel?.deselect(id)
            }

            override fun reselect(ids: Collection<Long>) {
                mViewModel?.reselect(ids)
            }

            override fun flipLevel2Expand(level1Pid: Long?, level2Pid: Long?): Boolean {
                // flipExpand returns the affected level-2 position. Only a valid index scrolls
                // that row into view and yields true.
                return mLevel2Adapter.flipExpand(level1Pid, level2Pid).let {
                    if (it >= 0 && it < mLevel2Adapter.currentList.size) {
                        // 定位指定元素
                        (mViewBinding.rvLevel2.layoutManager as? StartAnchorLinearLayoutManager)?.scrollTopPositionVisible(
                            mViewBinding.rvLevel2, it)
                        true
                    } else {
                        false
                    }
                }
            }

            override fun activeLevel1(id: Long?): Boolean {
                return this@WorkTypeSelectorFragment.activeLevel1(id)
            }

            override fun redirect(id: Long?): Boolean? {
                return this@WorkTypeSelectorFragment.redirect(id)
            }

            override fun result() {
                resultSelected()
            }

        }
    }

    /** 一级列表条目点击 */
    private fun onLevel1ListItemClick(item: WorkTypeSelectorVo?) {
        mSelectableProcess?.onLevel1ItemClick(mSelectorIo, item)
    }

    /** 二级列表条目点击 */
    private fun onLevel2ListItemClick(group: WorkTypeSelectorVo?, item: WorkTypeSelectorVo?) {
        mSelectableProcess?.onLevel2ItemClick(mSelectorIo, group, item)
    }

    /** 三级列表条目点击 */
    private fun onLevel3ListItemClick(
        parentGroup: WorkTypeSelectorVo?,
        group: WorkTypeSelectorVo?,
        item: WorkTypeSelectorVo?
    ) {
        mSelectableProcess?.onLevel3ItemClick(mSelectorIo, parentGroup, group, item)
    }

    /** 如果支持 level3 单选时展开所有 level2 */
    internal fun expandEveryLevel2Parent(level3Id: Long?) {
        // Acts only for level-3 items when the 8 bit of selectableFlag is set. It walks the
        // level-2 list, tracking the latest type-2 row. Each type-3 row that has a type-3 child
        // with this id is expanded as a (group id, row id) pair. The isExpand check keeps already
        // open rows open, since flipExpand toggles.
        val isLevel3 = mViewModel?.findWorkTypeById(level3Id)?.level == 3
        val isL3Single =
            mSelectableProcess != null && mSelectableProcess!!.selectableFlag and 8 != 0

        if (isLevel3 && isL3Single) {
            var currentLevel2Position: WorkTypeSelectorVo? = null

            for (i in 0..<mLevel2Adapter.currentList.size) {
                val element = mLevel2Adapter.currentList[i]
                if (element.type == 2) {
                    currentLevel2Position = element

                } else if (element.type == 3 && element.children.any {
                        it.self.id == level3Id && it.type == 3
                    }) {
                    // 尝试展开
                    if (mLevel2Adapter.isExpand(currentLevel2Position?.self?.id, element.self.id).not()) {
                        mLevel2Adapter.flipExpand(currentLevel2Position?.self?.id, element.self.id)
                    }
                }
            }
        }
    }

    private fun focusSelection(item: WorkTypeSelectorVo) {
        val itemLevel = item.self.level

        // Level 0 and 1 items are activated only when the level-1 list holds them.
        if (itemLevel == 0 || itemLevel == 1) {
            // 激活对应的一级节点
            val element = mLevel1Adapter.currentList.indexOfFirst { it.self.id == item.self.id }
            if (element >= 0 && element < mLevel1Adapter.currentList.size) {
                activeLevel1(item.self.id)
            }

        } else if (itemLevel == 2 || itemLevel == 3) {
            // With the 8 bit set, the match is the type-3 row whose children contain the item.
            // Otherwise, and as a fallback, it is the type-3 row whose own id equals the item's.
            val isL3Single = mSelectableProcess != null && mSelectableProcess!!.selectableFlag and 8 == 8

            // 尝试获取一级父节点
            var findLevel2Position: Int
            if (isL3Single) {
                findLevel2Position = mLevel2Adapter.currentList.indexOfFirst {
                    it.type == 3 && it.children.any {
                        it.self.id == item.self.id
                    }
                }
            } else {
                findLevel2Position = mLevel2Adapter.currentList.indexOfFirst {
                    it.type == 3 && it.self.id == item.self.id
                }
            }
            if (findLevel2Position < 0) {
                // 可能是二级本身
                findLevel2Position =
                    mLevel2Adapter.currentList.indexOfFirst { it.type == 3 && it.self.id == item.self.id }
            }
            // A found row activates its level-1 group and is scrolled to. It is also expanded
            // first when the 8 bit is set and the row is collapsed.
            if (findLevel2Position in mLevel2Adapter.currentList.indices) {
                // 激活对应的一级父级节点
                val first = mLevel2Adapter.findGroupByPosition(findLevel2Position)
                first?.self?.id?.let { activeLevel1(it) }

                if (isL3Single && mLevel2Adapter.isExpand(findLevel2Position).not()) {
                    // 展开对应的二级父级节点
                    mLevel2Adapter.flipExpand(findLevel2Position)
                }

                // 定位目标节点
                mViewBinding.rvLevel2.scrollToPosition(findLevel2Position)
            }
        }
    }

    fun selectorBySearch(item: WorkTypeSelectorVo?) {
        // Without the SelectorIO, which onCreateView creates, the search result is dropped.
        if (!::mSelectorIo.isInitialized) {
            // 未完成初始化 -> 放弃操作
            return
        }

        // Type-4 items are not selected but redirected to the id in self.link. Anything else goes
        // through the processor's select with no parent groups, and only a true result moves the
        // lists to the item.
        if (item?.type == 4) {
            mSelectorIo.redirect(item.self.link)

        } else {
            val selectState = mSelectableProcess?.select(mSelectorIo, null, null, item)
            if (item != null && selectState == true) {
                // 成功选择对应的元素时, 将元素定位
                focusSelection(item)
            }
        }
    }
}
