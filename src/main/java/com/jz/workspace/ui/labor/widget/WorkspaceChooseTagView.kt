/*
 * A vertical header-plus-flow-layout widget that shows LaborListShitChildBean options as
 * multi-select tags, where default items and ordinary items exclude each other. setTagList stores
 * the list and builds a TagAdapter: setSelected reads each bean's selection, and
 * onSelected/unSelected write it back and restyle the tag. A click listener clears the opposite
 * group, reports the position, then changeViewStatus refreshes the count hint and reselects index
 * 0 when no ordinary tag is left. getSelectTagList and resetData return empty or do nothing until
 * setTagList has run.
 */
package com.jz.workspace.ui.labor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.tintFirstTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogShitCompanyTagListBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutChooseTagViewChildBinding
import com.jz.basic.tools.DisplayUtils
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class WorkspaceChooseTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Both stay null until setTagList, so every use goes through a safe call.
     */
    private var tagAdapter: TagAdapter<LaborListShitChildBean>? = null
    private var tagList: List<LaborListShitChildBean>? = null
    private lateinit var binding: WorkspaceDialogShitCompanyTagListBinding

    /**
     * Holds the binding of the most recently inflated default tag. It is replaced whenever getView
     * rebuilds a default item, and changeViewStatus uses it to restyle that tag.
     */
    var defaultViewTag: WorkspaceLayoutChooseTagViewChildBinding? = null

    /**
     * Read only in onSelected, so set it before tags get selected. unSelected hides the check icon
     * either way.
     */
    var showCheck: Boolean = false

    /**
     * Gets the tapped position after the exclusion step has run and before the hint is refreshed.
     */
    var onSingleClick: ((position: Int) -> Unit)? = null

    init {
        binding = WorkspaceDialogShitCompanyTagListBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        orientation = VERTICAL
    }

    /**
     * 第二中需要使用约束布局
     * 设置标题的展示样式 只有 1 和 2 两种样式
     */
    fun showTagTitleStyle(style: Int) {
        // Both titles are hidden first so that exactly one is visible. Any style other than 2,
        // including 0 or negative values, falls back to title 1.
        binding.clTagTitle2.visibility = View.GONE
        VdsAgent.onSetViewVisibility(binding.clTagTitle2, View.GONE)
        binding.llTagTitle1.visibility = View.GONE
        VdsAgent.onSetViewVisibility(binding.llTagTitle1, View.GONE)
        when (style) {
            2 -> {
                binding.clTagTitle2.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(binding.clTagTitle2, View.VISIBLE)
            }
            else -> {
                binding.llTagTitle1.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(binding.llTagTitle1, View.VISIBLE)
            }
        }
    }

    /**
     * Writes both title variants, so a later showTagTitleStyle switch keeps the name.
     */
    fun setTagName(name: CharSequence?) {
        binding.tvTemp1.text = name
        binding.scaffoldRowTitle.text = name
    }

    private fun changeViewStatus() {
        // Default tags are left out, so a default-only selection counts as none.
        val selectList = tagList?.filter { it.isSelect() && !it.isDefault() }
        if (selectList.isNullOrEmpty()) {
            binding.tvTemp2.text = "(可多选)"
            defaultViewTag?.let {
                // 首项未同时处于选中且默认状态时，重新选中首项
                val tagBean = tagList?.getOrNull(0)
                // Index 0 is re-marked selected via onSelected, which sets the bean and restyles
                // the stored default view. For example, with tags [Default, A] and A deselected,
                // Default becomes selected again.
                if (tagBean?.isSelect() == false || tagBean?.isDefault() == false) {
                    tagAdapter?.onSelected(0, it.root)
                }
            }

        } else {
            binding.tvTemp2.text = "(已选${selectList.size})"
            // The plain text is trimmed and replaced by a version with the count tinted. With 2
            // selected, the "2" in "(已选2)" takes the primary colour.
            binding.tvTemp2.text =
                binding.tvTemp2.text.toString().trim().tintFirstTarget(
                    selectList.size.toString(),
                    ContextCompat.getColor(context, R.color.scaffold_primary)
                )
        }
    }

    //获得当前的选择列表
    fun getSelectTagList(): List<LaborListShitChildBean> {
        // Default items are included here, unlike the count shown in the hint.
        return tagList?.filter { it.isSelect() } ?: emptyList()
    }

    /**
     * 设置标签选项内容
     */
    fun setTagList(tagList: List<LaborListShitChildBean>) {
        this.tagList = tagList
        // The adapter reads and writes the same bean objects passed in, so selection state lives
        // in the beans.
        tagAdapter = object : TagAdapter<LaborListShitChildBean>(tagList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                commonOptionBean: LaborListShitChildBean
            ): View {
                val tagChildBinding = WorkspaceLayoutChooseTagViewChildBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                tagChildBinding.llTempBg.visibility = View.GONE
                VdsAgent.onSetViewVisibility(tagChildBinding.llTempBg, View.GONE)
                val flowLayout = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 8dp margins on every side set the gap between tags.
                val viewMargin = DisplayUtils.dp2px(context, 8)
                flowLayout.topMargin = viewMargin
                flowLayout.bottomMargin = viewMargin
                flowLayout.leftMargin = viewMargin
                flowLayout.rightMargin = viewMargin
                tagChildBinding.llTagView.layoutParams = flowLayout
                tagChildBinding.tvCheckName.text = commonOptionBean.itemName
                tagChildBinding.tvCheckNameBg.text = commonOptionBean.itemName
                //默认的选择暂存下
                if (tagList[position].isDefault()) {
                    defaultViewTag = tagChildBinding
                }
                return tagChildBinding.root
            }

            override fun setSelected(
                position: Int,
                commonOptionBean: LaborListShitChildBean
            ): Boolean {
                return commonOptionBean.isSelect()
            }

            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                // Selection is also written to the bean, so getSelectTagList and the hint stay in
                // step with what is drawn.
                tagList[position].changeSelect(true)
                val tagChildBinding = WorkspaceLayoutChooseTagViewChildBinding.bind(view)
                if (showCheck) {
                    tagChildBinding.ivCheck.visibility = View.VISIBLE
                }
                tagChildBinding.tvCheckName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.scaffold_primary
                    )
                )
                tagChildBinding.llTagView.borderColor = ContextCompat.getColor(
                    context,
                    R.color.scaffold_primary_a50
                )
                tagChildBinding.llTagView.setBackgroundResource(R.color.scaffold_primary_a10)
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                tagList[position].changeSelect(false)
                val tagChildBinding = WorkspaceLayoutChooseTagViewChildBinding.bind(view)
                tagChildBinding.ivCheck.visibility = View.GONE
                tagChildBinding.tvCheckName.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.scaffold_text_high_dark
                    )
                )
                tagChildBinding.llTagView.borderColor = ContextCompat.getColor(
                    context,
                    R.color.scaffold_bg_tab_active
                )
                tagChildBinding.llTagView.setBackgroundResource(R.color.scaffold_bg_tab_active)
            }
        }
        binding.flowLayout.adapter = tagAdapter

        binding.flowLayout.setOnTagClickListener { _, position, _ ->
            //如果点击的时候没选中，那么只需要修改状态就行了
            if (tagList[position].isSelect()) {
                //如果点击的不是默认值，则需要更新默认值为普通状态
                val clickDefault = tagList[position].isDefault()
                tagList.forEach { selectData ->
                    //这里做了过滤
                    if ((clickDefault && !selectData.isDefault()) || (!clickDefault && selectData.isDefault())) {
                        selectData.changeSelect(false)
                    }
                }
                // Redraws all tags so the cleared beans lose their selected styling.
                tagAdapter?.notifyDataChanged()
            }
            onSingleClick?.invoke(position)
            changeViewStatus()
            false
        }
        // Sets the initial hint and default selection before any click happens.
        changeViewStatus()
    }

    //重置选项
    fun resetData(oldSelect: List<LaborListShitChildBean>) {
        tagList?.forEach {
            // Membership uses equals, so passing an earlier getSelectTagList result restores that
            // selection exactly.
            it.changeSelect(oldSelect.contains(it))
        }
        tagAdapter?.notifyDataChanged()
        // Redraw happens first, so the default-reselect check runs on the restored state.
        changeViewStatus()
    }

}
