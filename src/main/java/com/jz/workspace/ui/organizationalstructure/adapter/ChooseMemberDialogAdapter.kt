/*
 * Shows each IUserProvider item as a row in a choose-member dialog, with an avatar, name, optional
 * phone and a role badge. The base adapter calls onCreateViewBindingHolder to build a row and
 * handleViewData to fill it. handleViewData passes the name and phone to setTelPhoneAndRealName
 * and chooses the badge from the role type. setDeleteListener stores a callback that takes the
 * item and its position.
 */
package com.jz.workspace.ui.organizationalstructure.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemDialogChooseMemberBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.common.widget.RoundImageHashCodeTextLayout
import com.jz.workspace.ui.organizationalstructure.bean.IUserProvider

/**
 * 选取成员dialog
 *
 */
class ChooseMemberDialogAdapter<T : IUserProvider> : CommonViewBindingAdapter<T, WorkspaceItemDialogChooseMemberBinding>() {

    /**
     * Callback that takes an item and its position; it is null until setDeleteListener is called.
     */
    private var listener: ((T, position: Int) -> Unit)? = null

    private fun setTelPhoneAndRealName(realName: CharSequence, telPhone: CharSequence, nameText: TextView, telText: TextView) {
        nameText.text = realName
        telText.text = telPhone
        // A null or empty phone sets the phone view to GONE so it takes no space; any other value
        // makes it visible again on a recycled row.
        val visibility = if (TextUtils.isEmpty(telPhone)) View.GONE else View.VISIBLE
        telText.visibility = visibility
        // Tells the GrowingIO agent about the visibility change made just above.
        VdsAgent.onSetViewVisibility(telText, visibility)
    }

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemDialogChooseMemberBinding>, itemData: T) {
        val ivAvatar: RoundImageHashCodeTextLayout = holder.viewBinding.ivAvatar
        val tvRealName: TextView = holder.viewBinding.tvRealName
        val tvPhone: TextView = holder.viewBinding.tvPhone
        val ivRole: ImageView = holder.viewBinding.ivRole
        val ivNotRegister: ImageView = holder.viewBinding.ivNotRegister

        // The avatar gets the item's position in the adapter data together with the name as a
        // String.
        ivAvatar.setView(itemData.getAvatar(), itemData.getName().toString(), getItemPosition(itemData))

        setTelPhoneAndRealName(itemData.getName(), itemData.getPhone(), tvRealName, tvPhone)
        // The not-registered icon is hidden for every row.
        ivNotRegister.visibility = View.GONE

        // Role type 2 shows the creator icon, 3 shows the admin icon, and any other value hides
        // the badge; every branch sets the visibility because recycled holders keep their old
        // state.
        when {
            2 == itemData.getRoleType() -> {
                ivRole.visibility = View.VISIBLE
                ivRole.setImageResource(R.drawable.common_ic_creator)
            }
            3 == itemData.getRoleType() -> {
                ivRole.visibility = View.VISIBLE
                ivRole.setImageResource(R.drawable.common_ic_admin)
            }
            else -> ivRole.visibility = View.GONE
        }
    }


    fun setDeleteListener(listener: (T, Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewBindingHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<WorkspaceItemDialogChooseMemberBinding> {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through
        // reflection with attachToParent false, so the RecyclerView attaches the row itself;
        // Boolean::class.java here means the primitive boolean.
        val inflate = WorkspaceItemDialogChooseMemberBinding::class.java.getDeclaredMethod("inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java).invoke(null, LayoutInflater.from(parent.context),
                parent,
                false) as WorkspaceItemDialogChooseMemberBinding
        return ViewBindingHolder(inflate)
    }
}
