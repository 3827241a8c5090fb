/*
 * A FrameLayout that shows an editable, ordered list of approval process nodes and lets the user
 * add, edit, remove and reorder them. Node data flows from the view model's LiveData into the
 * adapter. Edits go out through dialogs, a routed edit page or a member picker, and come back as
 * an activity result or a DataBus message, after which the view model is asked to add and refresh
 * the node. Call bindViewModel before any interaction: until then viewModel is null and every
 * viewModel?. call here does nothing. The adapter's sortBoolean is the shared sort-mode switch; it
 * enables long-press dragging in the inner ItemTouchHelper callback and makes row clicks do
 * nothing.
 */
package com.jz.workspace.ui.approval.weight

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutApprovalProcessSetListBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.di.gson
import com.jz.common.toastCommon
import com.jz.common.navigation
import com.jz.workspace.ui.approval.adapter.ApprovalProcessSetListAdapter
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.setUserBean
import com.jz.workspace.ui.approval.utils.ApprovalDialogUtils
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

/**
 * 审批流程列表(自定义节点)页面
 */
class ApprovalProcessSetListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,defStyleAttr: Int?=0
) : FrameLayout(context, attrs,defStyleAttr?:0) {

    /**
     * Created in initView during construction, so it is non-null for the rest of the view's life
     * despite the nullable type.
     */
    var adapter:ApprovalProcessSetListAdapter? = null

    /**
     * Set by bindViewModel and cleared by destroy.
     */
    var viewModel:ApprovalProcessSetViewModel? = null

    /**
     * Declared before the init block so it is already inflated when initView runs. Attaching to
     * this makes the layout's views direct children of this FrameLayout.
     */
    val binding = WorkspaceLayoutApprovalProcessSetListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }
    private fun initView() {
        adapter = ApprovalProcessSetListAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // 拖拽排序事件
        val itemTouchHelper = ItemTouchHelper(MyItemTouchHelper())
        itemTouchHelper.attachToRecyclerView(binding.rvList)

        // 自定义绘制间隔线
        binding.rvList.addItemDecoration(InitViewItemDecoration())

        // 监听
        RecyclerViewListenTools.attach(binding.rvList, intArrayOf(com.torlanex.workspaceimpl.R.id.list_item_node, com.torlanex.workspaceimpl.R.id.iv_show_add_note)) { recyclerView, adapterPosition, view ->
            val viewId = view.id
            // In sort mode, taps on nodes and add buttons are ignored so they do not conflict with
            // dragging.
            if (adapter?.sortBoolean == true) {return@attach false }

            if (viewId == com.torlanex.workspaceimpl.R.id.list_item_node) {
                // 点击节点
                val item = adapter?.getItem(adapterPosition)
                val processor_type = item?.processor_type ?: 0
                val processor_crowds = item?.processor_crowds
                val empty = processor_crowds.isNullOrEmpty()
                // 如果已经选中了,就跳转
                if (!(processor_type == 0 && item?.n_type == 1) && !empty) {
                    // 更换节点,跳转到下一页(设置用户列表页面)
                    ARouter.getInstance()
                        .build("/workspace_impl/approval/set_node_process")
                        .with(viewModel?.groupIdBean?.createBundleInner())
                        .withSerializable("BEAN_SERIALIZABLE", item)
                        .apply {
                            val hostContext = this@ApprovalProcessSetListView.context
                            if (hostContext is FragmentActivity) {
                                // Waits for a result only when hosted in a FragmentActivity. The
                                // callback reuses the captured adapterPosition to remove or
                                // replace that row.
                                this.navigation(hostContext) { result ->
                                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                                        val processNodeBean = result.data?.getSerializableExtra("BEAN_SERIALIZABLE")
                                        // A true BEAN_BOOLEAN extra means the node was deleted on
                                        // the edit page, and it takes priority over any returned
                                        // bean.
                                        val processNodeBeanRemove = result.data?.getBooleanExtra("BEAN_BOOLEAN", false) ?: false
                                        if (processNodeBeanRemove) {
                                            adapter?.removeAt(adapterPosition)
                                        } else if (processNodeBean is ProcessNodeBean) {
                                            adapter?.setData(adapterPosition, processNodeBean)
                                        }
                                        adapter?.notifyDataSetChanged()
                                        // Records that the list differs from what was loaded.
                                        viewModel?.changeData = true
                                    }
                                    // Runs for every result, including cancel, so the empty-state
                                    // view matches the item count after a removal.
                                    changeViewStatus()
                                }
                            } else {
                                this.navigation()
                            }
                        }
                } else{
                    // false tells the view model this is an existing node, not a newly created
                    // one.
                    selectProcessorTypeDialog(item, false)
                }
            } else if (viewId == com.torlanex.workspaceimpl.R.id.iv_show_add_note) {
                // 添加节点
                addNodeDialog(adapterPosition + 1)
            }

            return@attach false
        }

        // 紧接着是点击空节点点击的添加事件
        binding.llEmptyNoteAdd.singleClick { addNodeDialog(0) }
        // 初始显示
        changeViewStatus()
    }
    private fun addNodeDialog(position: Int) {
        // Also refuses when viewModel is null, since the comparison is with true.
        if (viewModel?.checkNodeSize() != true) {
            context.toastCommon("节点上限50个", false)
            return
        }
        ApprovalDialogUtils.addNodeDialog(context) { title ->
            selectProcessorTypeDialog(viewModel?.createNode(position, title), true)
        }
    }

    /**
     * 重写toString方法,实现跳转传参需要
     */
    override fun toString(): String {
        // The result is unique per live instance. It is embedded in the DataBus key used by the
        // member picker, so each list view only receives the selections it requested.
        return this.javaClass.name + Integer.toHexString(System.identityHashCode(this))
    }

    /**
     * b0 is true for a node just created by addNodeDialog and false for an existing node; it is
     * passed on to addNodeToList.
     */
    private fun selectProcessorTypeDialog(node: ProcessNodeBean?, b0: Boolean?= null) {
        if (node == null) return
        // 弹窗,显示需要的类型弹窗
        ApprovalDialogUtils.selectProcessorTypeDialog(context, node, viewModel?.getNodeTypeList() ?: arrayListOf()) {
            // Each processor type selected in the dialog leads to its own follow-up. 3 adds the
            // node at once, 2 loads roles first, 4 opens the manager dialog, and 1 opens the
            // multi-select member picker.
            when (it) {
                3 -> { viewModel?.addNodeToList(node,b0); viewModel?.refreshNode(true) }
                2 -> { viewModel?.roleList(RoleListCallback(this, node, b0)) }
                // The node and its new/existing flag are stored in the view model before the
                // picker opens, because the DataBus observer in bindViewModel reads them back when
                // the selection arrives. The hint text is passed only when n_type is 1.
                1 -> {viewModel?.saveTempProcessNodeBean(node); viewModel?.tempProcessNodeNewBean = b0; CompanyStructureActivity.select("approval_select_member${this}_MULTI", viewModel?.companyId, "company", 3, 20, "", "", "",
                    if (node.n_type == 1) "指定审批人上限20人" else "") }
                4 ->{selectManagerDialog(node, b0)}
            }
        }
    }
    /**
     * The node is added and refreshed only through the dialog's callback.
     */
    private fun selectManagerDialog(node: ProcessNodeBean, b0: Boolean?) {
        ApprovalDialogUtils.selectManagerDialog(context, node) {
            viewModel?.addNodeToList(node, b0)
            viewModel?.refreshNode(true)
        }
    }
    // region 角色选择
    internal fun selectRoleDialog(node: ProcessNodeBean, roleList: List<RoleBean>, b0: Boolean?) {
        // Internal rather than private so code outside this class can open it with an already
        // loaded role list.
        ApprovalDialogUtils.selectRoleDialog(context, node, roleList) {
            viewModel?.addNodeToList(node, b0)
            viewModel?.refreshNode(true)
        }
    }

    // region 切换视图状态
    private fun changeViewStatus() {
        // A missing adapter is treated as empty.
        if ((adapter?.itemCount ?: 0) == 0) {
            binding.refreshLayout.visibility = View.GONE
            binding.llEmptyNoteAdd.visibility = View.VISIBLE
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.llEmptyNoteAdd.visibility = View.GONE
        }
    }
    fun setSortShow(sortShow: Boolean) {
        adapter?.sortBoolean = sortShow
    }
    fun isSortShow() = adapter?.sortBoolean ?: false
    fun changeSortShow() {
        // Toggles the same flag that isLongPressDragEnabled reads.
        adapter?.let { it.sortBoolean = !it.sortBoolean }
    }
    /**
     * Invoked after every node-list emission so the host can update its sort controls.
     */
    var changeSortList: (()->Unit)? = null
    fun bindViewModel(lifecycleOwner: LifecycleOwner, viewModel: ApprovalProcessSetViewModel) {
        this@ApprovalProcessSetListView.viewModel = viewModel
        viewModel.nodeListLiveData.observe(lifecycleOwner) { nodeList ->
            if (nodeList.isNullOrEmpty()) {
                binding.llEmptyNoteAdd.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.llEmptyNoteAdd.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                // Replaces the adapter's list with the emitted one and redraws every row.
                adapter?.data = nodeList
                adapter?.notifyDataSetChanged()
            }
            changeSortList?.invoke()
            // 如果需要滚动到底部
            if (viewModel.recyclerViewScrollBottom) {
                // Scrolls to the last row when the view model requests it, for example after a
                // node is appended, and skips this when there are no rows.
                adapter?.let { if (it.itemCount > 0) binding.rvList.smoothScrollToPosition(it.itemCount - 1) }
            }
        }
        // Receives the picker's selection as a JSON string of CompanyUserBean objects.
        DataBus.instance().with<String>("approval_select_member${this}_MULTI").observeIn(lifecycleOwner) {
            val userList = gson.fromJson<List<CompanyUserBean>>(it, object: TypeToken<List<CompanyUserBean>>(){}.type)
            // New users are appended to the node's existing processor_crowds instead of replacing
            // them.
            val processorCrowds = viewModel.tempProcessNodeBean?.processor_crowds ?: arrayListOf()
            userList?.forEach { user ->
                val item = ProcessCrowdsBean()
                // Each new entry takes the processor_type of the node being edited.
                item.type = viewModel.tempProcessNodeBean?.processor_type
                item.setUserBean(user)
                processorCrowds.add(item)
                // 把用户设置到bean
                viewModel.tempProcessNodeBean?.processor_crowds = processorCrowds
            }
            // Commits the edited node using the flag saved before the picker opened.
            viewModel.addNodeToList(viewModel.tempProcessNodeBean, viewModel.tempProcessNodeNewBean)
            viewModel.refreshNode(true)
        }
    }

    /**
     * Only the reference is dropped. Observers registered in bindViewModel stay tied to the
     * lifecycleOwner.
     */
    fun destroy() {
        viewModel = null
    }

    fun onShow() {
    }

    fun onHide() {
    }
    inner class MyItemTouchHelper : ItemTouchHelper.Callback() {

        /**
         * 拖拽时隐藏各条目的上下分隔线
         */
        private fun changeViewHolder(recyclerView: RecyclerView) {
            // Hides the divider lines of the rows currently laid out while a drag is possible.
            val layoutManager = recyclerView.layoutManager ?: return
            for (i in 0 until layoutManager.childCount) {
                val view = layoutManager.getChildAt(i)
                view?:return
                val holder = recyclerView.getChildViewHolder(view)
                val bottomLine = holder.itemView.findViewById<View>(com.torlanex.workspaceimpl.R.id.view_line_bottom)
                bottomLine?.visibility = View.GONE
                val topLine = holder.itemView.findViewById<View>(com.torlanex.workspaceimpl.R.id.view_line_top)
                topLine?.visibility = View.INVISIBLE
            }
        }

        /**
         * Long-press dragging is active only in sort mode.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return adapter?.sortBoolean == true
        }
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // This runs each time movement flags are queried, so dragFlag is set and the lines are
            // hidden again on every call.
            if (adapter != null && isLongPressDragEnabled()) {
                //拖拽和删除的方向;如果包含左右,因为本身列表是上下结构,会与列表的左右滑动产生冲突
                adapter?.dragFlag = true
                // 设置view的状态,也是为了更好的区分开来
                changeViewHolder(recyclerView)
                val dragFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                // The swipe flags equal ACTION_STATE_IDLE, which is 0, so rows can only move up or
                // down and never be swiped. onSwiped therefore has no work to do.
                return makeMovementFlags(dragFlags, ItemTouchHelper.ACTION_STATE_IDLE)
            } else {
                return makeMovementFlags(0, 0)
            }
        }
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            if (adapter == null) return false
            // Reorders by swapping neighbouring entries one at a time. Moving 1 to 4 swaps (1,2),
            // (2,3) and (3,4), and the other rows shift up by one; moving 4 to 1 swaps in the
            // reverse direction.
            val fromPosition = source.layoutPosition
            val toPosition = target.layoutPosition
            // 交换列表数据中的位置
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    java.util.Collections.swap(adapter!!.data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    java.util.Collections.swap(adapter!!.data, i, i - 1)
                }
            }
            // 刷新适配器
            adapter!!.notifyItemMoved(fromPosition, toPosition)
            // Returning true accepts each step, so the drag keeps following the finger.
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // 手指在长按的一瞬间，会有一个提示性的震动
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Swipe is disabled, so any non-idle state here is the start of a drag, and the
                // device vibrates for 70 ms.
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Ends the drag state and rebinds every row so the hidden divider lines can be
            // redrawn.
            super.clearView(recyclerView, viewHolder)
            // 拖拽结束,恢复状态并刷新列表
            adapter?.dragFlag = false
            adapter?.notifyDataSetChanged()
        }
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
    }
}
