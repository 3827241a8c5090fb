/*
 * Shows a list of quantity units that can be filtered by status tab, searched, sorted and, where
 * permitted, added, edited or deleted through dialogs. The base activity drives loading and
 * display through the refresh layout, recycler view, status view and adapter returned by the bind
 * overrides. preActive wires the views and pushes intent and user choices into the view model
 * (editModel, type, sort, status, searchKey), and subscribeObserver feeds view model results back.
 * The adapter's canEdit flag is the shared mode switch that the title text, add button and row
 * rendering all read.
 */
package com.jz.workspace.ui.project.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Html
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.adapter.base.BaseAppAdapter
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.getColorCompat
import com.torlanex.scaffold.getResourcesForAutoSize
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectTypeBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.popup.TaggedPopup
import com.jz.basic.popup.TextWatcherForPopup
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toColorHtml
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.dialog.EditSwitchDialog
import com.jz.workspace.ui.project.adapter.ProjectUnitInfoAdapter
import com.jz.workspace.ui.project.bean.ProjectUnitBean
import com.jz.workspace.ui.project.bean.SortEnum
import com.jz.workspace.ui.project.viewmodel.ProjectTypeViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

@Deprecated("已弃用", ReplaceWith("NumberUnitNewActivity"))
@AndroidEntryPoint
class ProjectUnitActivity : ProjectTypeBaseActivity<WorkspaceActivityProjectTypeBinding, ProjectUnitBean, ProjectTypeViewModel>() {
    /**
     * Only UNIT is assigned in this class, to the view model's type field in preActive.
     */
    enum class InformationType {
        TYPE,
        UNIT
    }


    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be reached from
     * the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityProjectTypeBinding.inflate(layoutInflater)
    }


    /**
     * Row actions from the adapter: edit reopens saveType prefilled with the row's id, name,
     * status and preset flag, and delete opens the confirmation dialog.
     */
    private val operationListener = object : ProjectUnitInfoAdapter.OperationListener<ProjectUnitBean> {
        override fun onEdit(item: ProjectUnitBean) {
            saveType(item.id, item.name, item.status, item.is_preset)
        }

        override fun onDeleted(item: ProjectUnitBean) {
            deleteType(item.id, item.name)
        }
    }
    /**
     * Built lazily so it picks up operationListener; its canEdit flag is toggled by preActive and
     * the right navbar button.
     */
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ProjectUnitInfoAdapter<ProjectUnitBean>(operationListener = operationListener)
    }
    /**
     * Set in bindMultipleStatusView; until then it is null and noDataText does nothing.
     */
    private var tvNoData: TextView? = null
    /**
     * One dialog instance, reused by every saveType call through the Builder lambda.
     */
    internal val editDialog by lazy { EditSwitchDialog(this) }

    override fun createViewModel(): ProjectTypeViewModel = ViewModelProvider(this)[ProjectTypeViewModel::class.java]


    override fun bindRefreshLayout(): RefreshLayout = binding.refreshLayout

    override fun bindRecyclerView(): RecyclerView = binding.rvType

    override fun bindMultipleStatusView(): ScaffoldMultipleStatusView {
        val statusView = binding.statusView
        // Keeps the empty view's top text so noDataText can switch it between the no-data and
        // no-match messages.
        tvNoData = statusView.emptyView.findViewById<TextView>(R.id.tv_top)
        return statusView
    }

    override fun bindAdapter(): BaseAppAdapter<ProjectUnitBean, *> = adapter

    override fun preActive() {
        super.preActive()
        // A missing extra counts as false, meaning normal (non-edit) mode.
        mViewModel.editModel = intent.getBooleanExtra(EDIT_MODE, false)
        mViewModel.type = InformationType.UNIT
        binding.tvAll.isSelected = true
        binding.tvAll.typeface = Typeface.DEFAULT_BOLD
        // Opened in edit mode, the adapter starts editable, and addBtnVisible then sets btnAdd to
        // GONE because canEdit is true.
        if (mViewModel.editModel == true) {
            adapter.canEdit = true
            addBtnVisible()
        }
        binding.titleLayout.run {
            setTitleText()
            setOnNavbarLeftClickListener {
                finish()
            }
            // In edit mode this button only closes the screen; otherwise it flips canEdit and
            // refreshes every view that depends on it, then rebinds all rows.
            setOnNavbarRightClickListener {
                if (mViewModel.editModel == true) {
                    finish()
                } else {
                    adapter.canEdit = !adapter.canEdit
                    noDataText()
                    addBtnVisible()
                    setTitleText()
                    adapter.notifyDataSetChanged()
                }
            }

        }

        binding.btnAdd.singleClick {
            saveType()
        }
        binding.etSearch.setOnTextChangedListener(object : JgjTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each keystroke overwrites searchKey; a null sequence stores null, which
                // noDataText treats like an empty search.
                mViewModel.searchKey.value = charSequence?.toString()
            }
        })
        binding.etSearch.setSearchCancelViewVisible(false)
        // Sort alternates DESC and ASC, and dataObserve reloads through the refresh layout so the
        // new order is applied.
        binding.tvSort.singleClick {
            mViewModel.sort = when (mViewModel.sort) {
                SortEnum.DESC -> SortEnum.ASC
                SortEnum.ASC -> SortEnum.DESC
            }
            dataObserve()
        }
        binding.tvAll.singleClick {
            selectTab(binding.tvAll)
        }
        binding.tvEnable.singleClick {
            selectTab(binding.tvEnable)
        }
        binding.tvDisable.singleClick {
            selectTab(binding.tvDisable)
        }
        // Row dividers are 1dp thick with a 12dp margin, converted to pixels with the auto-size
        // display metrics.
        binding.rvType.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .color(getColorCompat(R.color.scaffold_color_f5f5f5))
                .size(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, getResourcesForAutoSize().displayMetrics).toInt())
                .margin(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, getResourcesForAutoSize().displayMetrics).toInt())
                .build()
        )
        binding.etSearch.editText?.hint = "请输入单位名称进行搜索"
        // Permission state is read once here, then checkEditPermission runs now and again on every
        // event on the permissions-change channel.
        WorkspacePermissionUtils.initPermissionRead(this,mViewModel.groupId,mViewModel.classType,"enums-manage_read",false)
        checkEditPermission()
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this){
            checkEditPermission()
        }

    }

    private fun setTitleText() {
        // The right text reads "取消" while editing and "编辑" otherwise.
        binding.titleLayout.setNavbarRightText(if (adapter.canEdit) "取消" else "编辑")
        binding.titleLayout.setNavbarTitleText(if (adapter.canEdit) "数量单位" else "数量单位")

    }

    /**
     * unitList is a LiveData observed directly; the other steps are coroutines started by
     * launchWhenResumed, so they are suspended whenever the activity is not resumed.
     */
    override fun subscribeObserver() {
        mViewModel.run {
            lifecycleScope.launchWhenResumed {
                subscribeStep1()
            }
            unitList.observe(this@ProjectUnitActivity){
                callBackList(it)
            }
            lifecycleScope.launchWhenResumed {
                subscribeStep3()
            }
            lifecycleScope.launchWhenResumed {
                subscribeStep4()
            }
            lifecycleScope.launchWhenResumed {
                subscribeStep5()
            }
            lifecycleScope.launchWhenResumed {
                subscribeStep6()
            }
            lifecycleScope.launchWhenResumed {
                subscribeStep7()
            }
        }
    }

    /**
     * Sets the empty-view text for the current search state before the base implementation runs.
     */
    public override fun changeEmptyView() {
        noDataText()
        super.changeEmptyView()
    }
    override fun dataObserve() {
        // Reloads by triggering the refresh layout's auto refresh instead of calling the view
        // model directly.
        binding.refreshLayout.autoRefresh()
    }
    private fun addBtnVisible() {
        // Hidden while editing and shown otherwise; checkEditPermission can hide it regardless.
        binding.btnAdd.visibility = if (adapter.canEdit) View.GONE else View.VISIBLE
    }

    private fun noDataText() {
        // An empty or null search key gives the generic no-data string; any search text gives the
        // no-match message.
        tvNoData?.text = if (mViewModel?.searchKey?.value.isNullOrEmpty()) getString(R.string.scaffold_not_data) else "没有搜索到相关的匹配数据"
    }

    /**
     * A null id means add, otherwise modify. status 1 starts the switch checked, and isPreset 0 is
     * the only value passed to setEnable as true (null counts as false). isCheck and inputContent
     * act as mutable holders that the dialog callbacks update and the confirm handler reads.
     */
    private fun saveType(id: Int? = null, tagName: String? = null, status: Int = 1, isPreset: Int? = 0) {
        val isCheck = AtomicBoolean(status == 1)
        var inputContent = tagName
        EditSwitchDialog.Builder {
            editDialog
        }
            .setSwitchCheck(isCheck.get())
            .setSwitchTitle("启用" to "禁用")
            .setOnCheckListener { isCheck.set(it) }
            .setEnable( isPreset==0)
            .setHint("请输入单位名称")
            .setContent(inputContent)
            .addTextWatcher(object : TextWatcherForPopup {
                override fun onTextChanged(
                    popup: TaggedPopup,
                    view: TextView,
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Tracks the dialog text so the confirm handler sees the latest input, which
                    // the length filter caps at 10 characters.
                    inputContent = charSequence?.toString()
                }
            })
            .setInputFilter(arrayOf(InputFilter.LengthFilter(10)))
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("${if (id == null) "新增" else "修改"}单位")
            .setOnDialogViewClickListener { popup, view ->
                when (view.id) {
                    // Close and cancel only dismiss; the confirm branch does not dismiss the
                    // dialog here.
                    R.id.ib_close, R.id.bt_bottom_start -> {
                        popup.dismissPopup()
                    }
                    R.id.bt_bottom_end -> {
                        // A blank name shows an error and returns early, so nothing is sent.
                        if (inputContent.isNullOrBlank()) {
                            // A blank name shows an error and stops here, so the view model is not
                            // called.
                            editDialog.setErrorText("单位必填")
                            return@setOnDialogViewClickListener
                        }
                        // 1 = enabled, 2 = disabled
                        val typeId = if (isCheck.get()) 1 else 2
                        // The name is trimmed before sending; for example, editing id 5 with the
                        // switch off sends modifyType(5, name, 2).
                        if (id == null) {
                            mViewModel.addType(inputContent.toString().trim(), typeId)
                            return@setOnDialogViewClickListener
                        }
                        mViewModel.modifyType(id, inputContent.toString().trim(), typeId)
                    }
                }
            }
            .build()
            .show()
    }

    /**
     * The dialog is dismissed for every button press, but deleteType is only called for the
     * confirm button.
     */
    private fun deleteType(typeId: Int, typeName: String?) {
        TextContentDoubleContainedButtonDialog.Builder {
            TextContentDoubleContainedButtonDialog(this)
        }.setContentText(
            Html.fromHtml(
                "确定要删除 ${typeName?.toColorHtml(ContextCompat.getColor(this, R.color.scaffold_color_333333))} 吗？"
            )
        )
            .setBottomStartBtText("取消")
            .setBottomEndBtText("确定")
            .setTitleText("温馨提示")
            .setOnDialogViewClickListener { popup, view ->
                popup.dismissPopup()
                if (view.id == R.id.bt_bottom_end) {
                    mViewModel.deleteType(typeId)
                }
            }
            .build()
            .show()
    }

    /**
     * Exactly one of the three tabs ends up selected and bold. The highlight's bias animates from
     * its current value to 0 for All, 0.5 for Enable or 1 for Disable; for example, going from All
     * to Disable animates from 0 to 1.
     */
    internal fun selectTab(tabView: TextView) {
        binding.tvAll.isSelected = tabView == binding.tvAll
        binding.tvAll.typeface = if (tabView == binding.tvAll) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvEnable.isSelected = tabView == binding.tvEnable
        binding.tvEnable.typeface = if (tabView == binding.tvEnable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvDisable.isSelected = tabView == binding.tvDisable
        binding.tvDisable.typeface = if (tabView == binding.tvDisable) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        val commonBias = (binding.tabBg.layoutParams as ConstraintLayout.LayoutParams).horizontalBias
        val finalBias = when (tabView) {
            binding.tvEnable -> .5F
            binding.tvDisable -> 1F
            else -> .0F
        }
        tabBarAnim(tabView, commonBias, finalBias)

    }

    /**
     * The status filter and refresh run only when the animation ends, so the list reloads after
     * the 200 ms slide rather than when it starts.
     */
    private fun tabBarAnim(tabView: TextView,vararg values: Float) {
        ValueAnimator.ofFloat(*values).apply {
            duration = 200
            addUpdateListener {
                setTabBgBias(it.animatedValue as Float)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Uses the same codes as the dialog switch: 1 is enabled, 2 is disabled, and
                    // null (the All tab) means no status filter.
                    mViewModel.status = when (tabView) {
                        binding.tvEnable -> 1
                        binding.tvDisable -> 2
                        else -> null
                    }
                    mViewModel.refresh()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            start()
        }
    }

    /**
     * Runs on each animation frame: it copies clTab's current constraints, changes only tabBg's
     * horizontal bias, and applies the result back.
     */
    private fun setTabBgBias(bias: Float) {
        val tabBg = binding.tabBg
        ConstraintSet().apply {
            clone(binding.clTab)
            setHorizontalBias(tabBg.id, bias)
            applyTo(binding.clTab)
        }
    }

    companion object {
        private const val EDIT_MODE = "edit_mode"

        @JvmStatic
        fun start(groupId: String, classType: String, editModel: Boolean = false) {
            // Navigates by route with the group and class-type bundle plus the EDIT_MODE flag that
            // preActive reads.
            ARouter.getInstance().build("/workspace_impl/project/unit")
                .with(WorkSpaceBaseActivity.createBundle(groupId, classType).apply {
                    putBoolean(EDIT_MODE, editModel)
                })
                .navigation()
        }

    }

    /**
     * Uses the eid derived from groupId and classType. Without the manage permission, both the
     * right navbar action and the add button are hidden; with it, the navbar is shown and the add
     * button follows canEdit.
     */
    private fun checkEditPermission(){
        if (WorkspacePermissionUtils.getPermissionForEid(CommonCallServiceRepository.getEid(mViewModel.groupId,mViewModel.classType),"enums-manage_manage")){
            binding.titleLayout.getNavbarRightLayoutView()?.visibility = View.VISIBLE
            addBtnVisible()
        }else{
            binding.titleLayout.getNavbarRightLayoutView()?.visibility =View.GONE
            binding.btnAdd.visibility = View.GONE
        }
    }
}
