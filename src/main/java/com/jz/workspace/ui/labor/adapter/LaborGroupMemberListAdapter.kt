/*
 * Binds labor-group member rows: each WorkerInformationBean drives a row's name, verification and
 * entry tags, age and join-state text, and the action links. Permission flags and laborGroupId are
 * adapter-wide state read on every bind, so setting them changes how all rows look. User actions
 * are not handled here; they are passed out through the three nullable callback properties, which
 * the host must assign before clicks have any effect.
 */
package com.jz.workspace.ui.labor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.extension.setBackgroundColorRes
import com.torlanex.scaffold.extension.setLeftDrawable
import com.torlanex.scaffold.extension.setTextColorRes
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLaborGroupMemberItemBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.bean.WorkerInformationBean

class LaborGroupMemberListAdapter :
    CommonViewBindingAdapter<WorkerInformationBean, WorkspaceLaborGroupMemberItemBinding>() {
    /**
     * The role tag is shown only on the row whose uid equals this value; while it is null, no row
     * shows the tag.
     */
    var laborGroupId: Int? = null

    /**
     * Both flags are compared with == true, so null counts as denied.
     */
    var edit: Boolean? = null
    var read: Boolean? = null

    /**
     * Arguments left out reset that flag to null. The full refresh re-binds every visible row so
     * that links and click handling match the new flags.
     */
    fun setPermission(edit: Boolean? = null, read: Boolean? = null) {
        this.edit = edit
        this.read = read
        notifyDataSetChanged()
    }

    /**
     * Receives an action code (1 delete, 2 exit, 3 join) together with the member; see the click
     * handler below.
     */
    var joinDelete: ((Int, WorkerInformationBean) -> Unit)? = null
    var realClick: ((WorkerInformationBean) -> Unit)? = null
    var itemClick: ((View, WorkerInformationBean) -> Unit)? = null

    override fun handleViewData(
        holder: ViewBindingHolder<WorkspaceLaborGroupMemberItemBinding>,
        itemData: WorkerInformationBean
    ) {
        val viewBinding = holder.viewBinding
        itemData?.let { member ->
            viewBinding.apply {
                // The real name wins, and the nickname is used only when real_name is null.
                tvLaborMemberItemName.text = member.real_name ?: member.nick_name
                tvLaborMemberItemRole.visibility =
                    if (laborGroupId != null && laborGroupId == member.uid) View.VISIBLE
                    else View.GONE
                tvTagRealName.text = if (member.isVerified()) "已实名" else "未实名"
                tvTagRealName.setTextColorRes(
                    if (member.isVerified()) R.color.scaffold_fifth
                    else R.color.scaffold_table
                )
                tvTagRealName.setBackgroundColorRes(
                    if (member.isVerified()) {
                        R.color.scaffold_fifth_a10
                    } else {
                        R.color.scaffold_table_a10
                    }
                )
                // Statuses 2 and 4 show the same text, but only 2 gets the highlighted colours
                // below; any other status leaves the text empty and the tag hidden.
                tvTagJoin.text =
                    when (member.enter_status) {
                        2 -> {
                            "已进场"
                        }
                        3 -> {
                            "已退场"
                        }
                        4 -> {
                            "已进场"
                        }
                        else -> ""
                    }

                tvTagJoin.visibility =
                    if (setOf(2, 3, 4).contains(member.enter_status)) View.VISIBLE else View.GONE
                tvTagJoin.setTextColorRes(
                    if (member.enter_status == 2) R.color.scaffold_secondary
                    else R.color.scaffold_table
                )
                tvTagJoin.setBackgroundColorRes(
                    if (member.enter_status == 2) R.color.scaffold_secondary_a10
                    else R.color.scaffold_table_a10
                )
                tvLaborMemberItemRealName.visibility =
                    if (!member.isVerified() && edit == true) View.VISIBLE else View.GONE
                // Company join status is checked before entry status. For example,
                // join_company_status 2 with enter_status 4 skips "删除" and shows "退场".
                tvLaborMemberItemJoinOrExit.text =
                    if (setOf(1, 3).contains(member.join_company_status)) "删除"
                    else if (setOf(2, 4).contains(member.enter_status)) "退场"
                    else "进场"
                tvLaborMemberItemJoinOrExit.visibility = if (edit == true) View.VISIBLE else View.GONE
                // The divider appears only when both links are visible, which requires edit ==
                // true and an unverified member.
                tvLaborMemberItemLine.visibility =
                    if (tvLaborMemberItemJoinOrExit.visibility == View.VISIBLE
                            && tvLaborMemberItemRealName.visibility == View.VISIBLE
                    ) View.VISIBLE else View.GONE
                tvLaborGroupMemberAge.text = "${member.age}岁"
                // Shown if either birth is positive or age is nonzero, so a row can read "0岁" when
                // only birth is set.
                tvLaborGroupMemberAge.visibility =
                    if (member.birth > 0 || member.age != 0) View.VISIBLE else View.GONE
                // Hidden only for status 2; status 1 shows the pending icon and text, and every
                // other value shows the refused styling.
                tvLaborGroupMemberType.visibility =
                    if (member.join_company_status != 2) View.VISIBLE else View.GONE
                tvLaborGroupMemberType.setLeftDrawable(
                    if (member.join_company_status == 1) R.drawable.workspace_wait_sure_time_icon_14dp
                    else R.drawable.workspace_refuse_icon_14dp
                )
                tvLaborGroupMemberType.text = if (member.join_company_status == 1) "待确认" else "已拒绝"
                tvLaborGroupMemberType.setTextColorRes(
                    if (member.join_company_status == 1) R.color.scaffold_warning else R.color.scaffold_error
                )
                viewTagLine.visibility =
                    if (tvLaborGroupMemberAge.visibility == View.VISIBLE || tvLaborGroupMemberType.visibility == View.VISIBLE)
                        View.VISIBLE else View.GONE
                // The bottom divider is hidden on any row whose member equals the last element of
                // data.
                viewLine.visibility = if (data.lastOrNull() == member) View.INVISIBLE else View.VISIBLE
                tvLaborMemberItemRealName.singleClick { realClick?.invoke(member) }
                // The code uses the same priority as the label text, so the action sent always
                // matches the word shown.
                tvLaborMemberItemJoinOrExit.singleClick {
                    // action type: 1 = delete, 2 = exit, 3 = join
                    joinDelete?.invoke(
                        if (setOf(1, 3).contains(member.join_company_status)) 1 else if (setOf(2, 4).contains(member.enter_status)) 2 else 3,
                        member
                    )
                }
                // The row's click is consumed even without read permission; it just does nothing
                // then.
                root.singleClick { if (read == true) itemClick?.invoke(it, member) }
            }
        }
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceLaborGroupMemberItemBinding> {
        // inflate the binding through its generated static inflate method
        val binding = WorkspaceLaborGroupMemberItemBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                WorkspaceLaborGroupMemberItemBinding::class.java,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as WorkspaceLaborGroupMemberItemBinding
        // The binding is fetched by reflection on its static inflate(LayoutInflater, ViewGroup,
        // boolean). Boolean::class.java resolves to the primitive boolean type, which matches that
        // signature. Passing false leaves attaching the view to the RecyclerView.
        return ViewBindingHolder(binding)
    }
}
