/*
 * Binds each labor record to one row of a company labor list. The row shows an avatar, name,
 * gender icon, verification and age tags, UID, age, work types, a join-status tag and a call-phone
 * button. The list goes to the base adapter; onCreateViewBindingHolder inflates the row binding
 * and handleViewData writes one item's fields into it. The only state besides the list is serach,
 * and when it is not empty the name and UID texts are set again through tintAllTarget with the
 * primary color. Each view is set in every branch of its condition, so a recycled row keeps
 * nothing from the item it showed before.
 */
package com.jz.workspace.ui.labor.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.tintAllTarget
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCompanyLaborListBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.utils.CommonImageLoader
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.getShowName
import com.jz.workspace.ui.labor.bean.getShowTel
import com.jz.workspace.ui.labor.bean.isAgeEmpty

class CompanyLaborLibListAdapter(context: Context, list: MutableList<LaborListBean>) :
    CommonViewBindingAdapter<LaborListBean, WorkspaceItemCompanyLaborListBinding>(list) {

    /**
     * Search text for highlighting, where an empty value means no highlight. It is read only while
     * binding, so a change shows only on rows bound after it.
     */
    var serach: String = ""

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemCompanyLaborListBinding> {
        return ViewBindingHolder(
            WorkspaceItemCompanyLaborListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceItemCompanyLaborListBinding>,
        itemData: LaborListBean
    ) {
        // Hides the bottom divider on the last row only. With 5 items, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE.
        holder.viewBinding.viewLine.visibility =
            if (holder.layoutPosition != itemCount - 1) View.VISIBLE else View.GONE
        // Computed once and used both as the avatar's second argument and as the name text.
        val showName=itemData.getShowName()
        holder.viewBinding.avAvatar.loadSingleAvatar(
            CommonImageLoader.transformRes(
                itemData.head_pic
            ), showName
        )

        holder.viewBinding.tvItemName.setText(showName)
        // The plain name is set first and, when a search term exists, the trimmed text goes
        // through tintAllTarget and is set again. A row rebound with an empty term therefore shows
        // the plain name.
        if(!TextUtils.isEmpty(serach)) {
            holder.viewBinding.tvItemName.setText(
                holder.viewBinding.tvItemName.text.toString().trim().tintAllTarget(
                    serach, ContextCompat.getColor(holder.itemView.context, R.color.scaffold_primary)
                )
            )
        }
        // Gender 2 shows the female icon and 1 shows the male icon; any other value hides the
        // icon.
        when (itemData.gender) {
            2 -> {
                holder.viewBinding.ivSex.visibility = View.VISIBLE
                holder.viewBinding.ivSex.setImageResource(R.drawable.common_ic_female_14dp)
            }
            1 -> {
                holder.viewBinding.ivSex.visibility = View.VISIBLE
                holder.viewBinding.ivSex.setImageResource(R.drawable.common_ic_male_14dp)
            }
            else -> {
                holder.viewBinding.ivSex.visibility = View.GONE
            }
        }
        // The "已实名" (real-name verified) tag shows only for verified values 2 and 3. Its text is
        // set even when the tag is hidden.
        holder.viewBinding.tvTagRealName.visibility =
            if (itemData.verified == 2 || itemData.verified == 3) {
                View.VISIBLE
            } else {
                View.GONE
            }
        holder.viewBinding.tvTagRealName.text = "已实名"

        // An age_status of 3 shows "未达标" (below standard) and 2 shows "已超龄" (over age); other
        // values hide the tag.
        when (itemData.age_status) {
            3 -> {
                holder.viewBinding.tvTagAgeMax.text =
                    "未达标"
                holder.viewBinding.tvTagAgeMax.visibility = View.VISIBLE
            }
            2 -> {
                holder.viewBinding.tvTagAgeMax.text = "已超龄"
                holder.viewBinding.tvTagAgeMax.visibility = View.VISIBLE
            }
            else -> {
                holder.viewBinding.tvTagAgeMax.visibility = View.GONE
            }
        }
        // A null uid shows as "UID:-". The highlight below runs over the whole string, including
        // the "UID:" prefix.
        holder.viewBinding.tvUid.setText("UID:${itemData.uid ?: "-"}")
        if(!TextUtils.isEmpty(serach)) {
            holder.viewBinding.tvUid.setText(
                holder.viewBinding.tvUid.text.toString().trim().tintAllTarget(
                    serach, ContextCompat.getColor(holder.itemView.context, R.color.scaffold_primary)
                )
            )
        }
        // When isAgeEmpty reports true, the text is cleared and hidden. Otherwise it shows the age
        // followed by "岁" (years), so 35 gives "35岁".
        if (itemData.isAgeEmpty()) {
            holder.viewBinding.tvAge.setText("")
            holder.viewBinding.tvAge.visibility = View.GONE
        } else {
            holder.viewBinding.tvAge.setText("${itemData.age}岁")
            holder.viewBinding.tvAge.visibility = View.VISIBLE
        }

        // This must run after the age tag and age view are set, because it reads their visibility.
        // The gap line shows when either one is visible, so an age_status of 1 with an empty age
        // hides it.
        holder.viewBinding.viewGapLine.visibility =
            if (holder.viewBinding.tvTagAgeMax.visibility != View.VISIBLE &&
                holder.viewBinding.tvAge.visibility != View.VISIBLE
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // A null work_types_str gives "工种：" (work type) with nothing after it. The view is then
        // hidden, because TextUtils.isEmpty treats both null and "" as empty.
        holder.viewBinding.tvWorktype.setText("工种：${itemData.work_types_str ?: ""}")
        holder.viewBinding.tvWorktype.visibility=if (TextUtils.isEmpty(itemData.work_types_str)){
            View.GONE
        }else{
            View.VISIBLE
        }
        // A join_company_status of 1 shows "待确认" (pending confirmation) on the fourth color, and 3
        // shows "已拒绝" (rejected) on the third color. Any other value hides the tag.
        if (itemData.join_company_status == 1) {
            holder.viewBinding.flTagStatus.visibility = View.VISIBLE
            holder.viewBinding.flTagStatus.setBackgroundResource(R.color.scaffold_fourth)
            holder.viewBinding.tvTagStatus.setText("待确认")
        } else if (itemData.join_company_status == 3) {
            holder.viewBinding.flTagStatus.visibility = View.VISIBLE
            holder.viewBinding.flTagStatus.setBackgroundResource(R.color.scaffold_third)
            holder.viewBinding.tvTagStatus.setText("已拒绝")
        } else {
            holder.viewBinding.flTagStatus.visibility = View.GONE
        }

        // A non-empty result from getShowTel enables the call button with a primary-tinted
        // background and icon. Otherwise the button is disabled and shown with a neutral
        // background and a dark icon.
        if (!TextUtils.isEmpty(itemData.getShowTel())) {
            holder.viewBinding.flCallPhone.isEnabled = true
            holder.viewBinding.flCallPhone.setBackgroundResource(R.color.scaffold_primary_a10)
            holder.viewBinding.ivCallPhone.setImageResource(R.drawable.scaffold_ic_phone_primary_16dp)
        } else {
            holder.viewBinding.flCallPhone.isEnabled = false
            holder.viewBinding.flCallPhone.setBackgroundResource(R.color.scaffold_color_f8f9fa)
            holder.viewBinding.ivCallPhone.setImageResource(R.drawable.scaffold_ic_phone_medium_dark_16dp)
        }
    }
}
