/*
 * Shows the project types in a refreshable list, with All, Enabled and Disabled tabs, a search
 * box, a sort toggle, and dialogs to add, edit or delete a type. The bind* overrides hand the
 * refresh layout, list, status view and adapter to BaseListRefreshActivity. preActive wires the
 * views, and subscribeObserver collects the view model's flows. Reloads either go through
 * dataObserve, which triggers the refresh layout, or through mViewModel.refresh once the tab
 * animation ends. Edit controls appear only when the "enums-manage_manage" permission holds, and
 * that check runs again whenever a permission-change event arrives on DataBus.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.base.BaseListRefreshActivity
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toColorHtml
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.ui.dialog.EditSwitchDialog
import com.jz.workspace.ui.project.adapter.ProjectInfoAdapter
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.jz.workspace.ui.project.bean.SortEnum
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Deprecated("已弃用", replaceWith = ReplaceWith(expression = "ProjectTypeNewActivity"))
@AndroidEntryPoint
class ProjectTypeActivity : BaseListRefreshActivity<ProjectTypeViewModel, ProjectTypeBean>() {

    /**
     * Empty-state label, looked up in bindMultipleStatusView; it stays null until that runs, and
     * noDataText writes to it through a safe call.
     */
    private var tvNoData: TextView? = null

    /**
     * Inflation is deferred until first access; LazyThreadSafetyMode.NONE relies on the binding
     * only being touched from the main thread.
     */
    internal val binding: WorkspaceActivityProjectTypeBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityProjectTypeBinding.inflate(layoutInflater)
    }

    /**
     * Routes the adapter's row actions into dialogs; edit passes the row's id, name and status so
     * the dialog opens prefilled.
     */
    private val operationListener =
        object : ProjectInfoAdapter.OperationListener<ProjectTypeBean> {
            override fun onEdit(item: ProjectTypeBean) {
                saveType(item.id, item.type_name, item.status)
            }

            override fun onDeleted(item: ProjectTypeBean) {
                deleteType(item.id, item.type_name)
            }
        }

    /**
     * canEdit on this adapter is the single flag behind edit mode: it drives the row actions, the
     * title texts and the add button's visibility.
     */
    internal val adapter: ProjectInfoAdapter<ProjectTypeBean> by lazy(LazyThreadSafetyMode.NONE) {
        ProjectInfoAdapter(operationListener = operationListener)
    }

    /**
     * One dialog instance is created lazily and handed to every EditSwitchDialog.Builder in
     * saveType, so each add or edit reuses it.
     */
    internal val editDialog : EditSwitchDialog by lazy {
        EditSwitchDialog(this)
    }

    override fun createViewModel() =  ViewModelProvider(this).get(ProjectTypeViewModel::class.java)

    override fun bindRefreshLayout(): RefreshLayout = binding.refreshLayout
    override fun bindRecyclerView(): RecyclerView = binding.rvType
    /**
     * Besides returning the status view, this captures the empty view's tv_top label for
     * noDataText.
     */
    override fun bindMultipleStatusView(): ScaffoldMultipleStatusView? {
        binding.statusView.let {
            tvNoData = it.emptyView.findViewById(com.torlanex.workspaceimpl.R.id.tv_top)
            return it
        }
    }

    override fun bindAdapter(): BaseAppAdapter<ProjectTypeBean, *> = adapter

    /**
     * The EDIT_MODE extra defaults to false; when true the list starts editable and the add button
     * is hidden immediately.
     */
    override fun preActive() {
        super.preActive()
        mViewModel.editModel = intent.getBooleanExtra(EDIT_MODE,false)
        with(binding) {
            tvAll.isSelected = true
            // 加粗
            tvAll.typeface = Typeface.DEFAULT_BOLD
            if(mViewModel.editModel){
                //编辑模式
                adapter.canEdit = true
                addBtnVisible()
            }
            titleLayout.run {
                setTitleText()
                setOnNavbarLeftClickListener { finish() }
                setOnNavbarRightClickListener {
                    // If the screen was opened in edit mode, the right button just closes it;
                    // otherwise it toggles canEdit and resyncs the empty text, add button, titles
                    // and every row.
                    if (mViewModel.editModel) finish() else {
                        adapter.canEdit = !adapter.canEdit
                        noDataText()
                        addBtnVisible()
                        setTitleText()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            //新增类型
            btnAdd.singleClick {
                saveType()
            }
            //查询
            etSearch.setOnTextChangedListener(object : JgjTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the key is stored here; the searchKey collector in subscribeObserver
                    // triggers the reload.
                    mViewModel.searchKey.value = s?.toString()
                }
            })
            //排序
            tvSort.singleClick {
                // The when covers both SortEnum values, so each tap flips DESC to ASC or back, and
                // dataObserve then reloads with the new order.
                mViewModel.sort = when (mViewModel.sort) {
                    SortEnum.DESC -> SortEnum.ASC
                    SortEnum.ASC -> SortEnum.DESC
                }
                dataObserve()
            }
            //类型切换
            tvAll.singleClick { selectTab(tvAll) }
            tvEnable.singleClick { selectTab(tvEnable) }
            tvDisable.singleClick { selectTab(tvDisable) }
            //分割线
            rvType.run {
                // The divider is 1dp thick with a 12dp margin, both converted to pixels with the
                // display metrics from getResourcesForAutoSize.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(this@ProjectTypeActivity)
                        .color(this@ProjectTypeActivity.getColorCompat(com.torlanex.workspaceimpl.R.color.scaffold_color_f5f5f5))
                        .size(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResourcesForAutoSize().displayMetrics).toInt())
                        .margin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResourcesForAutoSize().displayMetrics).toInt())
                        .build()
                )
            }

            val groupId = mViewModel.groupId
            val classType = mViewModel.classType
            // Checks read permission for "enums-manage_read" using the group and class type held
            // by the view model.
            WorkspacePermissionUtils.initPermissionRead(this@ProjectTypeActivity,
                groupId, classType, "enums-manage_read", false)

            // Runs once at start, then again on every "WORK_SPACE_PERMISSIONS_CHANGE_EID" event,
            // so the edit controls follow live permission changes.
            checkEditPermission()

            DataBus.instance().with<Any>("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this@ProjectTypeActivity) {
                checkEditPermission()
            }
        }
    }

    private fun setTitleText() {
        binding.titleLayout.setNavbarRightText(if (adapter.canEdit) "取消" else "编辑")
        binding.titleLayout.setNavbarTitleText(if (adapter.canEdit) "编辑项目类型" else "项目类型")
    }

    override fun subscribeObserver() {

        with(mViewModel){
            // Every collector here uses launchWhenResumed, so it is suspended while the screen is
            // not resumed.
            lifecycleScope.launchWhenResumed {
                load.collect {
                    // The triple carries the total, enabled and disabled counts, in that order,
                    // formatted into the three tab captions.
                    totalTips.set(getString(com.torlanex.workspaceimpl.R.string.cd_project_type_total, it.first))
                    enableTips.set(getString(com.torlanex.workspaceimpl.R.string.cd_type_enable, it.second))
                    disableTips.set(getString(com.torlanex.workspaceimpl.R.string.cd_type_disable, it.third))
                }
            }
            typeList.observe(this@ProjectTypeActivity) {
                callBackList(it)
            }

            //数据是否加载过滤
            lifecycleScope.launchWhenResumed {
                // While a switch flow emits true, the matching tab cannot be clicked;
                // switchDisable and switchAll below do the same for their tabs.
                switchEnable.collect {
                    binding.tvEnable.isClickable = !it
                }
            }
            lifecycleScope.launchWhenResumed {
                switchDisable.collect {
                    binding.tvDisable.isClickable = !it
                }
            }
            lifecycleScope.launchWhenResumed {
                switchAll.collect {
                    binding.tvAll.isClickable = !it
                }
            }
            // 类型新增、删除、修改
            lifecycleScope.launchWhenResumed {
                nowStatus.collect {
                    // If the changed type's status matches the current tab, the list is refreshed;
                    // otherwise updateFromTypeChange handles the other status. Example: on the
                    // Enabled tab (status 1), adding an enabled type refreshes, while adding a
                    // disabled one calls updateFromTypeChange(2).
                    if (it == status) {
                        //新增并刷新
                        refresh()
                    } else {
                        //在哪个tab新增或删除
                        updateFromTypeChange(it)
                    }
                }
            }
            // 搜索关键字变化后刷新
            lifecycleScope.launchWhenResumed {
                searchKey.collect {
                    dataObserve()
                }
            }
        }
    }

    /**
     * The label text is set before the base class shows the empty view, so it already matches the
     * search state.
     */
    public override fun changeEmptyView() {
        noDataText()
        super.changeEmptyView()
    }

    override fun dataObserve() {
        // Triggers the refresh layout's auto refresh, which reloads the list through the base
        // class.
        binding.refreshLayout.autoRefresh()
    }

    private fun addBtnVisible() {
        // The add button is shown only outside edit mode; checkEditPermission hides it entirely
        // when permission is missing.
        binding.btnAdd.isVisible =
            !adapter.canEdit
    }

    private fun noDataText() {
        // With no search key the generic no-data text is shown; with any key, a no-match message
        // is shown.
        tvNoData?.text =
            if (mViewModel?.searchKey?.value.isNullOrEmpty()) {
                getString(com.torlanex.workspaceimpl.R.string.scaffold_not_data)
            } else {
                "没有搜索到相关的匹配数据"
            }
    }

    /**
     * A null typeId means add, otherwise modify. typeName is shadowed by a local var so the text
     * watcher can update it as the user types.
     */
    private fun saveType(typeId: Int? = null, typeName: String? = null, status: Int = 1) {
        var typeName = typeName
        // Status 1 turns the switch on, and any other value turns it off; on submit, on becomes 1
        // and off becomes 2. The AtomicBoolean serves as a mutable holder the listener lambda can
        // update.
        val stickToTop = AtomicBoolean(status==1)

        // Input is capped at 10 characters by the LengthFilter, and the title reads as add or
        // modify depending on typeId.
        EditSwitchDialog.Builder { editDialog }
           .setSwitchCheck(stickToTop.get())
           .setSwitchTitle("启用" to "禁用")
           .setOnCheckListener {
               stickToTop.set(it)
           }
           .setHint("请输入项目类型名称")
           .setContent(typeName)
           .addTextWatcher(object : TextWatcherForPopup {
               override fun afterTextChanged(popup: TaggedPopup, view: TextView, s: Editable?) {
                   typeName = s?.toString()
               }
           })
           .setInputFilter(arrayOf(InputFilter.LengthFilter(10)))
           .setBottomStartBtText("取消")
           .setBottomEndBtText("确定")
           .setTitleText((if (typeId == null) "新增" else "修改") + "项目类型")
           .setOnDialogViewClickListener { editSwitchDialog, view ->
               when (view.id) {
                   // The close icon and the cancel button only dismiss the dialog.
                   com.torlanex.workspaceimpl.R.id.ib_close, com.torlanex.workspaceimpl.R.id.bt_bottom_start -> editSwitchDialog.dismissPopup()
                   com.torlanex.workspaceimpl.R.id.bt_bottom_end -> {
                       // The name is checked ignoring surrounding spaces and the dialog stays open
                       // with an error, so nothing is submitted for an empty field.
                       if (typeName.isNullOrBlank()) {
                           editDialog.setErrorText("项目类型必填")
                           return@setOnDialogViewClickListener
                       }
                       // The trimmed name is sent, so " abc " is saved as "abc"; the blank check
                       // above ensures it is not empty after trimming.
                       if (typeId == null) {
                           mViewModel.addType(
                               typeName.toString().trim(),
                               if (stickToTop.get()) 1 else 2
                           )
                       } else mViewModel.modifyType(
                           typeId,
                           typeName.toString().trim(),
                           if (stickToTop.get()) 1 else 2
                       )

                   }
               }
           }
           .build().show()
    }

    /**
     * Shows a confirmation whose body is HTML, with the type name colored by toColorHtml.
     */
    private fun deleteType(typeId: Int, typeName: String?) {
        TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(this)
        }.setContentText(Html.fromHtml("确定要删除 " + (typeName?.let {
            it.toColorHtml(
                ContextCompat.getColor(this, com.torlanex.workspaceimpl.R.color.scaffold_color_333333)
            )
        }) + " 吗？"))
           .setBottomStartBtText("取消")
           .setBottomEndBtText("确定")
           .setTitleText("温馨提示")
           .setOnDialogViewClickListener { popup, v ->
               popup.dismissPopup()
               // Every click dismisses the popup first, and only the confirm button goes on to
               // delete the type.
               if (v.id == com.torlanex.workspaceimpl.R.id.bt_bottom_end) {
                   mViewModel.deleteType(typeId)
               }
           }.build().show()
    }

    /**
     * tab切换
     */
    internal fun selectTab(tabView: TextView) {
        // Exactly one tab ends up selected and bold; the other two are reset to the default
        // typeface.
        binding.tvAll.isSelected = tabView == binding.tvAll
        binding.tvAll.typeface = if (tabView == binding.tvAll) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        binding.tvEnable.isSelected = tabView == binding.tvEnable
        binding.tvEnable.typeface = if (tabView == binding.tvEnable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvDisable.isSelected = tabView == binding.tvDisable
        binding.tvDisable.typeface = if (tabView == binding.tvDisable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val mClParams =
            binding.tabBg.layoutParams as ConstraintLayout.LayoutParams
        // Animates the indicator from its current bias to the tab's target: All 0, Enabled 0.5,
        // Disabled 1. Example: moving from Disabled to All animates the bias from 1 to 0.
        tabBarAnim(
            tabView,
            mClParams.horizontalBias,
            if (tabView == binding.tvEnable) 0.5f else if (tabView == binding.tvDisable) 1f else 0f
        )
    }

    /**
     * Runs a 200 ms float animation. Each frame moves the indicator, and the status filter changes
     * only when the animation ends, after which the view model reloads.
     */
    private fun tabBarAnim(tabView: TextView, vararg values: Float) {
        val animator = ValueAnimator.ofFloat(*values)
        animator.duration = 200 // 设置时长
        animator.addUpdateListener {
            setTabBgBias((it.animatedValue as Float))
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Enabled maps to status 1 and Disabled to 2; All clears the filter with null.
                mViewModel.status = when (tabView) {
                    binding.tvEnable -> 1
                    binding.tvDisable -> 2
                    else -> null
                }
                mViewModel.refresh()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }

    /**
     * 改变移动条位置
     */
    private fun setTabBgBias(horizontalBias: Float) {
        // Each frame clones the tab container's constraints, changes only the indicator's
        // horizontal bias, and applies them back.
        val tab = binding.tabBg
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clTab)
        constraintSet.setHorizontalBias(tab.id, horizontalBias)
        constraintSet.applyTo(binding.clTab)
    }

    private fun checkEditPermission(){
        val groupId = mViewModel.groupId
        val classType = mViewModel.classType
        // The eid comes from the group id and class type; when permission is granted, the right
        // nav button shows and the add button follows canEdit, otherwise both are hidden.
        if (WorkspacePermissionUtils.getPermissionForEid(
                CommonCallServiceRepository.getEid(groupId, classType),
                "enums-manage_manage")
        ) {
            binding.titleLayout.getNavbarRightLayoutView()?.visibility = View.VISIBLE
            addBtnVisible()
        } else {
            binding.titleLayout.getNavbarRightLayoutView()?.visibility = View.GONE
            binding.btnAdd.visibility = View.GONE
        }
    }

    companion object{

        //编辑模式 true 编辑模式
        private const val EDIT_MODE = "edit_mode"


        @JvmStatic
        fun start(bundle: Bundle?, editModel : Boolean = false) {
            // Navigates by ARouter path. If bundle is null, the edit flag is not passed and the
            // screen reads false.
            ARouter
                .getInstance()
                .build("/workspace_impl/project/type")
                .apply {
                    // The flag is written into the caller's bundle itself before the bundle is
                    // attached.
                    bundle?.putBoolean(EDIT_MODE, editModel)
                    with(bundle)
                }
                .navigation()
        }



    }
}
