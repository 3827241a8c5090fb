/*
 * Shows a workspace's project statuses and lets a user with the "enums-manage_manage" permission
 * add, rename, enable or disable, delete and drag-sort them. preActive sets up the title bar,
 * search box, list, drag helper and a one-time guide animation. subscribeObserver binds the
 * ViewModel's statusList and its event streams, and dataObserve starts the first load. The add
 * button is shown only when edit mode is off and there are fewer than MAX_STATUS_COUNT statuses;
 * the statusList observer and checkEditPermission also require the manage permission. Edits and
 * deletions go through dialogs that call the ViewModel, and the new order is sent as a fully
 * renumbered list when a drag ends.
 */
package com.jz.workspace.ui.project.activity

import android.graphics.Canvas
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.getScreenHeight
import com.torlanex.scaffold.getScreenWidth
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.databinding.ScaffoldEmptyNoDataBinding
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectStatusBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.net.ParamsBuilder
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toColorHtml
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.common.utils.cache
import com.jz.workspace.ui.dialog.EditSwitchDialog
import com.jz.workspace.ui.project.adapter.ProjectInfoAdapter
import com.jz.workspace.ui.project.bean.ProjectStatusBean
import com.jz.workspace.ui.project.viewmodel.ProjectStatusViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * 文件描述：项目状态管理
 */
@Route(path = "/workspace_impl/project/status")
@Deprecated("已弃用", ReplaceWith("ProjectStatusNewActivity"))
@AndroidEntryPoint
class ProjectStatusActivity : JzWsBaseActivity<WorkspaceActivityProjectStatusBinding, ProjectStatusViewModel>() {

    /**
     * Flag saved under the "hide_sort_guild" key with a default of false; once it is true, later
     * launches skip the drag-sort guide animation.
     */
    private var hideGuild: Boolean? by cache("hide_sort_guild", false, "jlongg")

    /**
     * LazyThreadSafetyMode.NONE assumes access only from the main thread. The inflated layout is
     * set as the content view.
     */
    internal val binding: WorkspaceActivityProjectStatusBinding by lazy(LazyThreadSafetyMode.NONE) {
        ProjectStatusBindingInflater(this).invoke() as WorkspaceActivityProjectStatusBinding
    }

    /**
     * Built lazily, so operationListener, which is declared further down, is already set when the
     * adapter is first created.
     */
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ProjectInfoAdapter<ProjectStatusBean>(
            operationListener = operationListener
        )
    }
    /**
     * Built on first use and handed to every EditSwitchDialog.Builder in saveStatus, so the add
     * and edit flows share one dialog instance.
     */
    internal val editDialog by lazy { EditSwitchDialog(this) }
    internal val itemTouchCallBack by lazy(LazyThreadSafetyMode.NONE) { StatusItemTouchHelperCallBack() }

    override fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.basic_color_default_status_bar)
            .navigationBarDarkIcon(true)
            .statusBarView(binding.statusView)
    }

    override fun createViewModel(): ProjectStatusViewModel {
        return ViewModelProvider(this as AppCompatActivity)[ProjectStatusViewModel::class.java]
    }

    override fun preActive() {
        // Comes from the EDIT_MODE extra that start() writes; when the extra is absent the page
        // opens in normal browse mode.
        mViewModel.editModel = intent.getBooleanExtra(EDIT_MODE, false)
        binding.apply {
            // When the page is opened in edit mode, the rows are editable from the start and the
            // add button stays hidden.
            if (mViewModel.editModel) {
                adapter.canEdit = true
                btnAdd.isVisible = false
                titleLayout.setNavbarRightText("取消")
            }
            titleLayout.setOnNavbarLeftClickListener { finish() }
            titleLayout.setOnNavbarRightClickListener {
                // In entry edit mode the right button acts as cancel and closes the page instead
                // of switching modes.
                if (mViewModel.editModel) {
                    finish()
                    return@setOnNavbarRightClickListener
                }
                // Switches edit mode on or off. The add button comes back only when leaving edit
                // mode with fewer than MAX_STATUS_COUNT statuses: 19 statuses show it, 20 keep it
                // hidden. notifyDataSetChanged rebinds every row so each one picks up the new
                // canEdit.
                adapter.canEdit = !adapter.canEdit
                btnAdd.isVisible =
                    !adapter.canEdit && ((mViewModel.statusList.value?.size
                        ?: 0) < MAX_STATUS_COUNT)
                titleLayout.setNavbarRightText(if (adapter.canEdit) "取消" else "编辑")
                titleLayout.setNavbarTitleText(if (adapter.canEdit) "编辑项目状态" else "项目状态")
                adapter.notifyDataSetChanged()
            }
            refreshLayout.setOnRefreshListener {
                // Each pull-to-refresh reloads the list through the ViewModel, and the statusList
                // observer then redraws it.
                mViewModel.getStatusList_2()
            }
            rvStatus.layoutManager = LinearLayoutManager(this@ProjectStatusActivity)
            this.rvStatus.adapter = this@ProjectStatusActivity.adapter
            // The divider is 1dp tall with a 12dp side margin, both converted to pixels with the
            // auto-size display metrics.
            val decoration = HorizontalDividerItemDecoration.Builder(this@ProjectStatusActivity)
                .color(getColorCompat(R.color.scaffold_color_f5f5f5))
                .size(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1f, getResourcesForAutoSize().displayMetrics
                    ).toInt()
                )
                .margin(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, getResourcesForAutoSize().displayMetrics
                    ).toInt()
                )
                .build()
            this.rvStatus.addItemDecoration(decoration)
            // Turns on the vertical drag reordering defined by StatusItemTouchHelperCallBack.
            ItemTouchHelper(itemTouchCallBack).attachToRecyclerView(this@apply.rvStatus)

            btnAdd.singleClick { this@ProjectStatusActivity.saveStatus() }
            etSearch.setOnTextChangedListener(object : JgjTextWatcher() {
                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Each text change pushes the current text, or null, to searchKey, which the
                    // statusList observer also reads.
                    mViewModel.searchKey.value = charSequence?.toString()
                }
            })
        }
        // Ratio of screen height to width, used to stretch the guide vertically. On a 1080×2160
        // screen the scale is 2, so scaleY = 375 × 2 / 749 ≈ 1.0013.
        val scale = getScreenHeight(this).toFloat() / getScreenWidth(this)
        if (hideGuild == true) {
            binding.animMoveGuild.isVisible = false
        } else {
            // The list content stays hidden until the guide is dismissed.
            binding.llContent.isVisible = false
            binding.animMoveGuild.apply {
                scaleY = 375 * scale / 749f
                addAnimatorUpdateListener {
                    // The tap-to-dismiss listener is attached only when the animated value reaches
                    // 1f, so the guide cannot be closed before the animation finishes. Dismissing
                    // it shows the content and stores hideGuild so the guide does not return.
                    if (it.animatedValue as Float == 1f) {
                        this.setOnClickListener {
                            binding.animMoveGuild.isVisible = false
                            binding.llContent.isVisible = true
                            hideGuild = true
                        }
                    }
                }
                playAnimation()
            }
        }
        WorkspacePermissionUtils.initPermissionRead(
            this,
            mViewModel.groupId,
            mViewModel.classType,
            "enums-manage_read",
            false
        )
        // 判断编辑权限
        checkEditPermission()
        // Runs the permission check again each time this DataBus event fires, so the right button
        // and the add button follow permission changes without reopening the page.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID")
            .observeIn(this) { checkEditPermission() }
    }

    override fun subscribeObserver() {
        // These collectors run in lifecycleScope and proceed only while the activity is resumed;
        // they are cancelled when it is destroyed.
        lifecycleScope.launchWhenResumed { observeLoadFinish(mViewModel, this@ProjectStatusActivity) }
        lifecycleScope.launchWhenResumed { observeSearchKey(mViewModel, this@ProjectStatusActivity) }
        // Each new list replaces the adapter data. For an empty result, showEmptyView gets true
        // only when no search key is set, so an empty list offers the create button and an empty
        // search result does not.
        mViewModel.statusList.observe(this) {
            adapter.addNewDataList(it)
            binding.run {
                btnAdd.isVisible = !adapter.canEdit && it.size < MAX_STATUS_COUNT && hasManagePermission()
                // 为空时显示新建空白页
                if (adapter.data.isEmpty()) showEmptyView(mViewModel.searchKey.value.isNullOrEmpty())
                // The search box stays visible when a search finds nothing, so the query can still
                // be cleared. It hides only when the list is empty and there is no search key.
                etSearch.isVisible = !adapter.data.isEmpty() || !mViewModel.searchKey.value.isNullOrEmpty()
            }
        }
        lifecycleScope.launchWhenResumed { saveStatusSuccessObserver(mViewModel, this@ProjectStatusActivity) }
        lifecycleScope.launchWhenResumed { saveStatusErrorObserver(mViewModel, this@ProjectStatusActivity) }
        lifecycleScope.launchWhenResumed { deleteStatusErrorObserver(mViewModel, this@ProjectStatusActivity) }
    }

    override fun dataObserve() {
        // Starts a refresh on the layout, which runs the listener set in preActive and loads the
        // list through getStatusList_2.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 展示空白页
     */
    internal fun showEmptyView(showBtn: Boolean) {
        // Inflates a new empty view on each call, replacing the previous one on the adapter. Its
        // button opens the same add dialog as btnAdd.
        val noDataBinding = ScaffoldEmptyNoDataBinding.inflate(layoutInflater)
        noDataBinding.defaultBtn.isVisible = showBtn && hasManagePermission()
        noDataBinding.defaultBtn.text = "新增"
        noDataBinding.defaultBtn.singleClick { saveStatus() }
        noDataBinding.tvTop.text = "没有搜索到相关的匹配数据"
        adapter.setEmptyView(noDataBinding.root)
    }

    /**
     * Gets the eid for the current groupId and classType and checks whether it holds
     * "enums-manage_manage"; checkEditPermission does the same lookup.
     */
    private fun hasManagePermission(): Boolean = WorkspacePermissionUtils.getPermissionForEid(
        CommonCallServiceRepository.getEid(mViewModel.groupId, mViewModel.classType),
        "enums-manage_manage"
    )

    /**
     * Rows can be dragged up or down only. The swipe directions are 0, so onSwiped has nothing to
     * do.
     */
    inner class StatusItemTouchHelperCallBack : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Swaps the ViewModel list and the adapter's data at the two binding positions, then
            // animates the row move. It returns true in every case, even when statusList has no
            // value, so ItemTouchHelper treats each move as accepted.
            val registrationList = mViewModel.statusList.value
            if (null != registrationList) {
                java.util.Collections.swap(
                    registrationList,
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
                java.util.Collections.swap(
                    adapter.data,
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
                adapter.notifyItemMoved(
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition
                )
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // super is not called, so this replaces the default drag drawing. The row rises to a
            // 10dp elevation while the finger is down and follows dX and dY.
            val itemView = viewHolder.itemView
            if (isCurrentlyActive) ViewCompat.setElevation(
                itemView,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, getResourcesForAutoSize().displayMetrics
                )
            )
            itemView.translationX = dX
            itemView.translationY = dY
        }

        // Runs when a drag ends. It resets the row's elevation and offset, then renumbers every
        // item from 1 in adapter order and sends the whole order at once. For example, after
        // dragging to [C, A, B], C gets sort 1, A gets 2 and B gets 3, giving three maps of
        // group_tag_id and sort.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            val itemView = viewHolder.itemView
            ViewCompat.setElevation(itemView, 0f)
            itemView.translationX = 0f
            itemView.translationY = 0f
            val sortList = arrayListOf<Map<String, Any>>()
            adapter.data.forEachIndexed { index, bean ->
                bean.sort = index + 1
                sortList.add(
                    ParamsBuilder()
                        .add("group_tag_id", bean.id)
                        .add("sort", index + 1)
                        .toForm()
                )
            }
            mViewModel.sortStatus(sortList)
        }
    }

    /**
     * Handles row actions from the adapter: edit reopens the add/edit dialog filled with the
     * item's values, and delete asks for confirmation first.
     */
    private val operationListener = object : ProjectInfoAdapter.OperationListener<ProjectStatusBean> {
        override fun onEdit(item: ProjectStatusBean) {
            saveStatus(item.id, item.tag_name, item.status, item.isDefault)
        }

        override fun onDeleted(item: ProjectStatusBean) {
            deleteStatus(item.id, item.group_tag, item.tag_name)
        }
    }

    /**
     * 新增\编辑 状态
     */
    private fun saveStatus(
        integer: Int? = null,
        tagName: String? = null,
        status: Int = 1,
        isDefault: Boolean = false,
    ) {
        // Holds the switch state, which starts on when status is 1. The check listener receives
        // it, and the confirm button reads it back.
        val ab = AtomicBoolean(status == 1)
        // Mutable holder for the name, seeded with tagName and handed to the text watcher, so the
        // confirm click reads the holder's current value.
        val content = Ref.ObjectRef<CharSequence?>().apply { element = tagName }

        EditSwitchDialog.Builder({ editDialog })
            .setSwitchCheck(ab.get())
            .setSwitchTitle("启用" to "禁用")
            .setOnCheckListener(SaveStatusCheckedListener(ab))   // 切换
            .setEnable(!isDefault) // 默认状态不可编辑
            .setHint("请输入项目状态名称")
            .setContent(content.element)
            .addTextWatcher(SaveStatusTextWatcher(content))
            .setInputFilter(arrayOf(InputFilter.LengthFilter(10)))
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("${if (integer == null) "新增" else "修改"}项目状态")
            .setOnDialogViewClickListener { builder, view ->
                val viewId = view.id
                when (viewId) {
                    R.id.ib_close, R.id.bt_bottom_start -> {
                        builder.dismissPopup()
                    }

                    // On confirm, a null integer means add and a non-null id means modify. The
                    // switch maps to status 1 when on and 2 when off, and the name is trimmed, so
                    // "  Done " is sent as "Done".
                    R.id.bt_bottom_end -> {
                        // A null or blank name keeps the dialog open and shows an error.
                        if (content.element.isNullOrBlank()) {
                            editDialog.setErrorText("项目状态必填")
                            return@setOnDialogViewClickListener
                        }
                        if (integer == null) {
                            mViewModel.addStatus(
                                content.element?.trim().toString(),
                                if (ab.get().not()) 2 else 1
                            )
                        } else {
                            mViewModel.modifyStatus(
                                integer, content.element?.trim().toString(), if (ab.get().not()) 2 else 1
                            )
                        }
                    }
                }
            }
            .build()
            .show()
    }

    /**
     * 删除状态项
     */
    private fun deleteStatus(i: Int, groupTag: Int, tagName: String?) {
        // Any button click closes this dialog, but only the end button deletes, passing the item
        // id and its group_tag. The name is coloured in the message with toColorHtml and rendered
        // with Html.fromHtml.
        TextContentDoubleContainedButtonDialog
            .Builder { TextContentDoubleContainedButtonDialog(this) }
            .setContentText(
                Html.fromHtml("确定要删除 ${tagName?.toColorHtml(ContextCompat.getColor(this, R.color.scaffold_color_333333))} 吗？")
            )
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { builder, view ->
                builder.dismissPopup()
                if (view.id == R.id.bt_bottom_end) {
                    mViewModel.deleteStatus(i, groupTag)
                }
            }.build().show()
    }

    /**
     * This sets the right button and btnAdd from the "enums-manage_manage" permission; btnAdd
     * also follows the count and edit-mode rules.
     */
    private fun checkEditPermission() {
        if (WorkspacePermissionUtils.getPermissionForEid(
                CommonCallServiceRepository.getEid(
                    mViewModel.groupId,
                    mViewModel.classType
                ), "enums-manage_manage"
            )
        ) {
            binding.titleLayout.getNavbarRightLayoutView()?.isVisible = true
            binding.btnAdd.isVisible = !adapter.canEdit &&
                ((mViewModel.statusList.value?.size ?: 0) < MAX_STATUS_COUNT)
        } else {
            binding.titleLayout.getNavbarRightLayoutView()?.isVisible = false
            binding.btnAdd.isVisible = false
        }
    }

    companion object {

        private const val EDIT_MODE = "edit_mode"
        private const val HIDE_SORT_GUILD = "hide_sort_guild"
        /**
         * Upper limit on statuses; the add button is hidden once the list reaches this count.
         */
        private const val MAX_STATUS_COUNT = 20

        @JvmStatic
        fun start(bundle: Bundle, editModel: Boolean = false) {
            ARouter.getInstance()
                .build("/workspace_impl/project/status")
                .with(bundle.apply { putBoolean(EDIT_MODE, editModel) })
                .navigation()
        }
    }
}
