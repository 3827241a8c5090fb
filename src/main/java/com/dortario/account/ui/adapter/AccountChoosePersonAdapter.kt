/*
 * Binds each JgjAddrList member to one row of a member-picking list and forwards taps on the row
 * to a ClickPersonListener. The adapter keeps no selection state of its own: handleViewData reads
 * isAccount_select, group_user, has_record and the wage templates from the item on every bind. The
 * caller therefore changes an item and rebinds to update its row. accounts_type is fixed at
 * construction and decides which template and which has_record codes count.
 * onCreateViewBindingHolder inflates the row binding that handleViewData later fills.
 */
package com.dortario.account.ui.adapter

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dortario.common.JgjAddrList
import com.dortario.common.JgjWageTemplate
import com.dortario.util.NameUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.talbenor.library_base.R
import com.torlanex.jgj.corporate.databinding.ItemAccountGroupMemberHeadInfoBinding
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

class AccountChoosePersonAdapter(
    var activity: FragmentActivity,
    var accounts_type: Int,
    var clickPersonListener: ClickPersonListener
) :
    CommonViewBindingAdapter<JgjAddrList, ItemAccountGroupMemberHeadInfoBinding>() {

    override fun handleViewData(
        holder: ViewBindingHolder<ItemAccountGroupMemberHeadInfoBinding>,
        itemData: JgjAddrList
    ) {
        holder.viewBinding.apply {
            // The imgMy badge shows only for group_user 1 members that are not selected, because a
            // selected row shows the imgGou check mark instead.
            imgMy.visibility =
                if (itemData.group_user == 1 && !itemData.isAccount_select) View.VISIBLE else View.GONE
            tvName.text = NameUtil.setName(itemData.real_name)
            roundImageHashText.loadSingleAvatar(
                ScaffoldAvatarView.AvatarInfo(
                    itemData.head_pic,
                    itemData.real_name
                )
            )
            imgGou.visibility = if (itemData.isAccount_select) View.VISIBLE else View.GONE
            tvName.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (itemData.isAccount_select) R.color.color_ff6600 else com.torlanex.workerimpl.R.color.color_333333
                )
            )
            // setBackground needs API 16 (JELLY_BEAN), so older devices take the resource-id path.
            // Both paths pick the same selected icon or translucent background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                imgGou.background = ContextCompat.getDrawable(
                    activity,
                    if (itemData.isAccount_select) com.torlanex.jgj.jianpan.R.drawable.icon_account_select_menber else R.color.translucent
                )
            } else {
                imgGou.setBackgroundResource(if (itemData.isAccount_select) com.torlanex.jgj.jianpan.R.drawable.icon_account_select_menber else R.color.translucent)
            }

            // Only types 1 and 5 check a wage template: type 1 reads tpl_info_first and type 5
            // reads tpl_info_two. imgUnmode shows when that template is missing or its
            // work_hours_to_workday is 0 or less. Every other type hides it, so a reused row never
            // keeps a stale icon.
            if (accounts_type == 1 || accounts_type == 5) {
                val tpl_info: JgjWageTemplate? =
                    if (accounts_type == 1) itemData.tpl_info_first else itemData.tpl_info_two
                if (tpl_info == null || tpl_info.work_hours_to_workday <= 0) {
                    imgUnmode.visibility = View.VISIBLE
                } else {
                    imgUnmode.visibility = View.GONE
                }
            } else {
                imgUnmode.visibility = View.GONE
            }

            // has_record is matched by substring, so any occurrence of the digit counts. For type
            // 8, a value of "3,5" contains "5" and shows imgTodayAccount, while type 3 needs a
            // "3". Types 1, 5 and 8 share one check, so a record of any of them marks the row
            // under each of those types. Selected rows and an empty has_record always hide the
            // icon.
            if (!TextUtils.isEmpty(itemData.has_record) && !itemData.isAccount_select
                && (accounts_type == 1 || accounts_type == 5 || accounts_type == 8)
            ) {
                if (itemData.has_record.contains("1") || itemData.has_record.contains("5") || itemData.has_record.contains(
                        "8"
                    )
                ) {
                    imgTodayAccount.visibility = View.VISIBLE
                } else {
                    imgTodayAccount.visibility = View.GONE
                }
            } else if (!TextUtils.isEmpty(itemData.has_record) && !itemData.isAccount_select
                && accounts_type == 3
            ) {
                if (itemData.has_record.contains("3")) {
                    imgTodayAccount.visibility = View.VISIBLE
                } else {
                    imgTodayAccount.visibility = View.GONE
                }
            } else {
                imgTodayAccount.visibility = View.GONE
            }

            linMember.setOnLongClickListener {
                clickPersonListener.longCLickPerson(itemData)
                // Returning true consumes the long press, so releasing it does not also fire
                // the click listener below.
                true
            }
            linMember.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                clickPersonListener.clickPerson(itemData)
            }
        }
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemAccountGroupMemberHeadInfoBinding> {
        // attachToRoot is false because the list attaches the row itself, while passing parent
        // still lets the row's layout params resolve.
        return ViewBindingHolder(
            ItemAccountGroupMemberHeadInfoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * Both callbacks receive the bound item object itself, so a listener that toggles
     * isAccount_select changes the very object this adapter renders on its next bind.
     */
    interface ClickPersonListener {
        fun clickPerson(itemData: JgjAddrList)
        fun longCLickPerson(itemData: JgjAddrList)
    }
}
