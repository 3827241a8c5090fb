/*
 * Implements a full-screen vertical filter panel for a labor list. Each row opens a picker, and
 * the choice is written into one private LaborListShitBean. After every change, changeViewStatus
 * redraws the text of all rows from that bean. The project, labor, work type and comment rows use
 * their own Company*Dialog pickers, each given a bundle built from groupIdBean. The other rows use
 * a bottom sheet built from fixed option lists. The host calls initIntentData before any picker
 * opens, setSure and setClose to wire the bottom buttons and the back button, and setSelectData to
 * preload an earlier filter.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.popup.bottomsheet.SelectShitTitleMarkBottomSheetDialog
import com.torlanex.scaffold.widget.row.ScaffoldTitleRowWithTextDelLayout
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCompanyLaborListBinding
import com.jz.common.toastCommon
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.dialog.CompanyCommentDialog
import com.jz.workspace.ui.dialog.CompanyLaborListDialog
import com.jz.workspace.ui.dialog.CompanyProjectDialog
import com.jz.workspace.ui.dialog.CompanyWorkTypeDialog
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.ListShitBean
import com.jz.workspace.ui.labor.bean.copy

class WorkspaceShitCompanyLaborLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Filled only through initIntentData; every picker dialog gets a bundle created from it, so it
     * must be initialised before the first row click.
     */
    val groupIdBean = WorkSpaceGroupIdBean()
    /**
     * Working filter state edited in place by every row. A cleared list row holds exactly one
     * default entry rather than being empty.
     */
    private val laborListShitBean = LaborListShitBean()

    /**
     * Passing this as the parent attaches the inflated layout directly into this LinearLayout.
     */
    val binding =
        WorkspaceDialogShitCompanyLaborListBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.color.scaffold_surface_bottom_light)
        orientation = LinearLayout.VERTICAL
        initView()
    }

    private fun initView() {
        binding.rowProject.setOnClickListener(this)
        binding.rowProject.setDelClickListener {
            // Clearing the project also resets the labor row, because the labor picker takes the
            // chosen projects as input and refuses to open without one.
            laborListShitBean.projectData.clear()
            laborListShitBean.projectData.add(LaborListShitChildBean.createDefault())
            // 同时重置班组
            laborListShitBean.laborData.clear()
            laborListShitBean.laborData.add(LaborGroupListShitChildBean.createDefault())
            changeViewStatus()
        }
        binding.rowLabor.setOnClickListener(this)
        binding.rowLabor.setDelClickListener {
            // The delete icon puts back a single default entry, which setViewListData then shows
            // without a delete icon.
            laborListShitBean.laborData.clear()
            laborListShitBean.laborData.add(LaborGroupListShitChildBean.createDefault())
            changeViewStatus()
        }
        binding.rowWorkType.setOnClickListener(this)
        binding.rowWorkType.setDelClickListener {
            laborListShitBean.workType.clear()
            laborListShitBean.workType.add(LaborListShitChildBean.createDefault())
            changeViewStatus()
        }
        binding.rowComment.setOnClickListener(this)
        binding.rowComment.setDelClickListener {
            laborListShitBean.comment.clear()
            laborListShitBean.comment.add(LaborListShitChildBean.createDefault())
            changeViewStatus()
        }
        binding.rowIdentity.setOnClickListener(this)
        binding.rowEntrySituation.setOnClickListener(this)
        binding.rowSex.setOnClickListener(this)
        binding.rowAge.setOnClickListener(this)
        binding.rowCompany.setOnClickListener(this)
    }

    fun initIntentData(bundle: Bundle) {
        groupIdBean.initIntentData(bundle)
    }

    /**
     * Each call replaces both bottom button listeners, so only the most recent sure callback is
     * used.
     */
    fun setSure(sure: (bean: LaborListShitBean) -> Unit) {
        binding.bottomLayout.setLeftOnClickListener {
            // 重置
            val newReset = LaborListShitBean()
            laborListShitBean.copy(newReset)
            changeViewStatus()
        }
        binding.bottomLayout.setRightOnClickListener {
            // 保存
            val newBean = LaborListShitBean()
            newBean.copy(laborListShitBean)
            sure.invoke(newBean)
        }
    }

    override fun onClick(v: View?) {
        v ?: return
        // The whole row handling runs inside isSafeFastDoubleClick on the clicked view.
        v.isSafeFastDoubleClick {
            when (v) {
                binding.rowProject -> {
                    val dialog = CompanyProjectDialog(context)
                    // The picker starts from the current list; on confirm the list is replaced
                    // wholesale with the returned entries and the dialog is cancelled.
                    dialog.setSelectData(laborListShitBean.projectData)
                        .initIntentData(groupIdBean.createBundleInner())
                        .setSureResult {
                            laborListShitBean.projectData.clear()
                            laborListShitBean.projectData.addAll(it)
                            // 同时重置班组
                            laborListShitBean.laborData.clear()
                            // Same rule as the project delete icon: a new project choice
                            // invalidates any labor selection.
                            laborListShitBean.laborData.add(LaborGroupListShitChildBean.createDefault())
                            changeViewStatus()
                            dialog.cancel()
                        }
                        .show()
                }

                binding.rowLabor -> {
                    val row = laborListShitBean.projectData.getOrNull(0)
                    // Blocks the labor picker only when no real project exists. [default] or an
                    // empty list shows the toast; [A] opens it; any list of two or more opens it
                    // without checking its entries.
                    if (laborListShitBean.projectData.size <= 1 && (row == null || row.isDefault())) {
                        context.toastCommon("需要先选项目再选班组", false)
                    } else {
                        val dialog = CompanyLaborListDialog(context)
                        // The labor dialog is given the project list so it can work from the
                        // chosen projects.
                        dialog.setProject(laborListShitBean.projectData)
                            .setSelectData(laborListShitBean.laborData)
                            .initIntentData(groupIdBean.createBundleInner())
                            .setSureResult {
                                laborListShitBean.laborData.clear()
                                laborListShitBean.laborData.addAll(it)
                                changeViewStatus()
                                dialog.cancel()
                            }
                            .show()
                    }
                }

                binding.rowWorkType -> {
                    val dialog = CompanyWorkTypeDialog(context)
                    dialog.setSelectData(laborListShitBean.workType)
                        .initIntentData(groupIdBean.createBundleInner())
                        .setSureResult {
                            laborListShitBean.workType.clear()
                            laborListShitBean.workType.addAll(it)
                            changeViewStatus()
                            dialog.cancel()
                        }
                        .show()
                }

                binding.rowComment -> {
                    val dialog = CompanyCommentDialog(context)
                    dialog.setSelectData(laborListShitBean.comment)
                        .initIntentData(groupIdBean.createBundleInner())
                        .setSureResult {
                            laborListShitBean.comment.clear()
                            laborListShitBean.comment.addAll(it)
                            changeViewStatus()
                            dialog.cancel()
                        }
                        .show()
                }

                // Each single-choice row builds a fresh option list on every click, ending with a
                // default entry. Choosing that entry writes the default's id and name back,
                // clearing the filter. The ids are not in display order, so match options by id,
                // not position.
                binding.rowIdentity -> {
                    // 身份
                    val all = listOf(
                        LaborListShitChildBean("工人", 1),
                        LaborListShitChildBean("班组长", 2),
                        LaborListShitChildBean.createDefault(),
                    )
                    commonShowDialog(laborListShitBean.identity, "身份", all)
                }
                binding.rowEntrySituation -> {
                    // 进场情况
                    val all = listOf(
                        LaborListShitChildBean("已进场", 2),
                        LaborListShitChildBean("未进场", 1),
                        LaborListShitChildBean.createDefault(),
                    )
                    commonShowDialog(laborListShitBean.entrySituation, "进场情况", all)
                }
                binding.rowSex -> {
                    // 性别
                    val all = listOf(
                        LaborListShitChildBean("男", 1),
                        LaborListShitChildBean("女", 2),
                        LaborListShitChildBean.createDefault(),
                    )
                    commonShowDialog(laborListShitBean.sex, "性别", all)
                }
                binding.rowAge -> {
                    // 年龄
                    val all = listOf(
                        LaborListShitChildBean("已超龄", 2),
                        LaborListShitChildBean("年龄正常", 1),
                        LaborListShitChildBean("未达标", 3),
                        LaborListShitChildBean.createDefault(),
                    )
                    commonShowDialog(laborListShitBean.age, "年龄", all)
                }
                binding.rowCompany -> {
                    // 是否确认加入企业
                    val all = listOf(
                        LaborListShitChildBean("已拒绝", 3),
                        LaborListShitChildBean("已确认", 2),
                        LaborListShitChildBean("待确认", 1),
                        LaborListShitChildBean.createDefault(),
                    )
                    commonShowDialog(laborListShitBean.companyStatus, "是否确认加入企业", all)
                }
            }
        }
    }


    /**
     * Marks the option whose id equals the current value as selected. On pick, it copies id and
     * name into the same object that lives in laborListShitBean, so no field of the bean is
     * reassigned.
     */
    private fun commonShowDialog(
        select: LaborListShitChildBean,
        title: String,
        list: List<LaborListShitChildBean>
    ) {
        // The select flag is set on every option, so an option chosen on an earlier opening is not
        // left marked, because the list is rebuilt each time anyway.
        list.forEach {
            // 判断是否默认选中
            it.select = select.id == it.id
        }
        // 弹出件
        showBottomSelectDialog(list, title) { _, data ->
            select.id = data.id
            select.name = data.name
            changeViewStatus()
        }
    }

    /**
     * 底部选择弹窗
     */
    private fun <T> showBottomSelectDialog(
        list: List<T>,
        title: String,
        clickItem: ((pos: Int, data: T) -> Unit)
    ) where T : ListShitBean {
        // Generic bottom sheet over any ListShitBean. Item text, selection mark and colour all
        // come from the item itself.
        val popup = SelectShitTitleMarkBottomSheetDialog.Builder<T, SelectShitTitleMarkBottomSheetDialog<T>>(
            { SelectShitTitleMarkBottomSheetDialog<T>(context) },
        )
            .setList(list)
            .setOnItemName { _, item -> item.itemName }
            .setOnItemSelect { _, item -> item.isSelect() }
            .setOnItemTextColor { _, item ->
                ContextCompat.getColor(
                    context, if (item.isSelect()) {
                        // Selected items are drawn in the primary colour; all others use the
                        // normal dark text colour.
                        R.color.scaffold_primary
                    } else {
                        R.color.scaffold_text_high_dark
                    }
                )
            }
            .setOnClickItem { pos, item -> clickItem.invoke(pos, item) }
            .setTitleText(title)
            .setCancelable(true)
            .setCancelableOnTouchOutside(true)
            .setOnDialogViewClickListener { t, vId -> t.dismissPopup() }
            .build()
        popup.show()
    }

    /**
     * Only the navbar's left button is wired; the callback decides how the panel is closed.
     */
    fun setClose(close: () -> Unit) {
        binding.titleLayout.setOnNavbarLeftClickListener {
            close.invoke()
        }
    }

    /**
     * Null is ignored. Otherwise outer's content is copied into the working bean, and outer is not
     * kept as the working object.
     */
    fun setSelectData(outer: LaborListShitBean? = null) {
        outer ?: return
        laborListShitBean.copy(outer)
        changeViewStatus()
    }

    /**
     * Redraws every row on each change rather than only the one that changed, so any edit path
     * only needs to call this once.
     */
    private fun changeViewStatus() {
        // 设置项目名称
        setViewListData(
            laborListShitBean.projectData,
            binding.rowProject,
            "项目"
        )
        setViewListData(
            laborListShitBean.laborData,
            binding.rowLabor,
            "班组"
        )
        setViewListData(
            laborListShitBean.workType,
            binding.rowWorkType,
            "工种"
        )
        // These fields are single objects, so they resolve to the generic overload, which sets
        // only the text.
        setViewListData(laborListShitBean.identity, binding.rowIdentity)
        setViewListData(laborListShitBean.entrySituation, binding.rowEntrySituation)
        setViewListData(laborListShitBean.sex, binding.rowSex)
        setViewListData(laborListShitBean.age, binding.rowAge)
        setViewListData(laborListShitBean.companyStatus, binding.rowCompany)
        setViewListData(
            laborListShitBean.comment,
            binding.rowComment,
            "评价"
        )
    }

    // 多选框
    private fun setViewListData(
        data: List<ListShitBean>,
        view: ScaffoldTitleRowWithTextDelLayout,
        name: String = ""
    ) {
        // For example, three projects show the count followed by the label, such as 已选3个项目. One
        // entry shows its itemName, with the delete icon shown unless it is the default. An empty
        // list shows 全部 and no delete icon.
        var itemName = ""
        var showDel = true
        if (data.size > 1) {
            // 选择了两个以上的
            itemName = "已选" + data.size + "个" + name
        } else {
            // 只选了一个或未选
            itemName = data.getOrNull(0)?.itemName ?: "全部"
            // A missing first entry counts as default, so the delete icon stays hidden.
            showDel = !(data.getOrNull(0)?.isDefault() ?: true)
        }
        view.setContentTxt(itemName)
        view.showDelIcon = showDel
    }

    // 单选框
    private fun <T> setViewListData(
        data: T,
        view: ScaffoldTitleRowWithTextDelLayout,
    ) where T : ListShitBean {
        // Single-choice rows only get their text updated here; the delete icon state is never
        // changed by this overload.
        view.setContentTxt(data.itemName)
    }
}
