/*
 * Binds LaborListBean rows of a blacklist: a flow layout of tag TextViews with expand and collapse
 * controls, plus a top section with avatar, name, search tint, labels, status and a call button.
 * Tag views are recycled through the cacheViews pool: each bind moves the old tags out of
 * flowLayout into the pool, then takes views from the pool or creates new ones with TagViewUtils.
 * Apart from the name from getShowName, the shown values are fixed texts or alternate on whether
 * layoutPosition is even or odd.
 */
package com.jz.workspace.ui.labor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.tintAllTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborBlackListBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.getShowName
import com.jz.workspace.utils.TagViewUtils
import java.util.LinkedList

class CompanyLaborBlackListAdapter(context: Context, list: List<LaborListBean>) :
    CommonViewBindingAdapter<LaborListBean, WorkspaceItemCompanyLaborBlackListBinding>(list) {

    /**
     * Search term; when non-empty, every match in the shown name is tinted with the primary
     * colour.
     */
    var serach: String = ""

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<WorkspaceItemCompanyLaborBlackListBinding> {
        val viewBinding = WorkspaceItemCompanyLaborBlackListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewBindingHolder(viewBinding)
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCompanyLaborBlackListBinding>, itemData: LaborListBean) {
        //==============================================标签==============================================

        holder.viewBinding.llEllipsis.setOnClickListener {
            // Listeners are set again on each bind, so a recycled row replaces the previous ones;
            // ellipsis passes -1 and collapse passes 1 to setDepth.
            holder.viewBinding.flowLayout.setDepth(-1)
        }

        //收起
        holder.viewBinding.llCollapse.setOnClickListener {
            holder.viewBinding.flowLayout.setDepth(1)
        }

        val views = arrayListOf<View>()
        // views is filled with the children taken out of flowLayout; only the TextViews among them
        // go back to the pool, so the tags of the last bind are reused instead of piling up.
        holder.viewBinding.flowLayout.removeAllViewsExcludeEllipsisView(views)
        for (view in views){
            if(view is TextView){
                offerTagView(view)
            }
        }

        // Because infix and binds tighter than ==, this tests (layoutPosition and 1) == 0, which
        // is true for even positions; e.g. position 4 gives 0 and takes this branch, position 3
        // gives 1.
        if(holder.layoutPosition and 1==0){
            // 0..10 is inclusive, so eleven tags item0 to item10 are added, matching the count in
            // the ellipsis text.
            for (i in 0..10){
                val textView = pollTagView(holder.itemView.context)
                textView.text = "item$i"
                holder.viewBinding.flowLayout.addView(textView)
            }
            holder.viewBinding.tvEllipsis.text = "等11个标签"
        }else{
            // 0..2 adds three tags, matching "等3个标签".
            for (i in 0..2){
                val textView = pollTagView(holder.itemView.context)
                textView.text = "item$i"
                holder.viewBinding.flowLayout.addView(textView)
            }
            holder.viewBinding.tvEllipsis.text = "等3个标签"
        }

        //==============================================黑名单==============================================
        holder.viewBinding.topLayout.apply {
            viewLine.visibility = View.GONE
            val realName = itemData.getShowName()
            avAvatar.loadSingleAvatar("", realName)
            tvItemName.text = realName
            // 专为搜索服务
            if (!TextUtils.isEmpty(serach)) {
                // Tinting runs after tvItemName is set, replacing it with a trimmed, coloured copy
                // of the same name.
                holder.viewBinding.topLayout.tvItemName.text = holder.viewBinding.topLayout.tvItemName.text.toString().trim()
                    .tintAllTarget(serach, ContextCompat.getColor(holder.itemView.context, R.color.scaffold_primary))
            }
            //性别图标
            ivSex.setImageResource(R.drawable.common_ic_male_14dp)
            ivSex.setImageResource(R.drawable.common_ic_female_14dp)

            //标签
            tvTagRealName.apply {
                visibility = View.VISIBLE
                text = "已实名"
            }
            tvTagAgeMax.apply {
                visibility = View.VISIBLE
                text = "已超龄"
            }

            tvUid.text = "UID:12345678910"
            tvAge.text = "30岁"
            tvWorktype.text = "工种：架子工"

            //标签
            flTagStatus.visibility = View.VISIBLE
            // Even positions show the "待确认" status on the fourth colour, odd ones "已拒绝" on the
            // third.
            if(holder.layoutPosition and 1==0){
                flTagStatus.setBackgroundResource(R.color.scaffold_fourth)
                tvTagStatus.text = "待确认"
            }else{
                flTagStatus.setBackgroundResource(R.color.scaffold_third)
                tvTagStatus.text = "已拒绝"
            }

            // Even positions enable the call button with the primary tint; odd ones disable it and
            // switch to the grey background and dark icon.
            if(holder.layoutPosition and 1==0){
                flCallPhone.isEnabled = true
                flCallPhone.setBackgroundResource(R.color.scaffold_primary_a10)
                ivCallPhone.setImageResource(R.drawable.scaffold_ic_phone_primary_16dp)
            }else{
                flCallPhone.isEnabled = false
                flCallPhone.setBackgroundResource(R.color.scaffold_color_f8f9fa)
                ivCallPhone.setImageResource(R.drawable.scaffold_ic_phone_medium_dark_16dp)
            }
        }
    }

    /**
     * Pool shared by every row of this adapter; it has no size limit and only grows by views
     * released in handleViewData.
     */
    private val cacheViews = LinkedList<TextView>()

    private fun pollTagView(context: Context): TextView {
        // poll returns null on an empty pool, and the elvis then creates a fresh tag view.
        return cacheViews.poll()?: TagViewUtils.createTagView(context)
    }

    private fun offerTagView(textView: TextView): Boolean {
        // LinkedList has no capacity, so offer appends at the tail and returns true.
        return cacheViews.offer(textView)
    }
}
