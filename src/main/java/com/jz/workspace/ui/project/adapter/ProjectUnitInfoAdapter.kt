/*
 * Binds selectable, optionally editable status rows: each bind reads the adapter's mutable flags
 * and the item's status fields to choose which icons and buttons show. Edit and delete clicks go
 * to the optional listener, and every literal match of the search key in the item name is colored.
 * Holders come from calling the binding's static inflate reflectively.
 */
package com.jz.workspace.ui.project.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectStatusUnitBean
import com.torlanex.scaffold.popup.bottomsheet.selecttype.bean.SelectTypeBean
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogItemProjectInfoBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import java.util.regex.Pattern

/**
 * The var flags are read at bind time, so changing them only affects rows bound again afterwards;
 * a null listener makes edit and delete clicks do nothing.
 */
class ProjectUnitInfoAdapter<T : SelectStatusUnitBean>(
	var canEdit: Boolean = false,
	var showStatus: Boolean = true,
	private val operationListener: OperationListener<T>? = null,
	var searchKey:String? = null
) :
	CommonViewBindingAdapter<T, WorkspaceDialogItemProjectInfoBinding>() {

	override fun handleViewData(
		holder: ViewBindingHolder<WorkspaceDialogItemProjectInfoBinding>,
		itemData: T
	) {
		val viewBinding = holder.viewBinding
		viewBinding.tvStatus.isVisible = showStatus
		// Status 1 shows the green dot; any other value, including 0, shows the grey one.
		viewBinding.tvStatus.setImageResource(
			if (itemData.status == 1) {
				R.drawable.workspace_shape_circle_41a448
			} else {
				R.drawable.workspace_shape_circle_cccccc
			}
		)
		viewBinding.tvEditItem.isVisible = canEdit
		viewBinding.tvDeleteItem.isVisible = canEdit
		// The check mark appears only outside edit mode, and only for selected items.
		viewBinding.ivGou.isVisible = !canEdit && itemData.isSelected
		// Delete stays visible in edit mode but is disabled for preset items or items with status
		// 1.
		viewBinding.tvDeleteItem.isEnabled = itemData.is_preset == 0 && itemData.status != 1
		viewBinding.tvEditItem.singleClick {
			operationListener?.onEdit(itemData)
		}
		viewBinding.tvDeleteItem.singleClick {
			operationListener?.onDeleted(itemData)
		}
		if (searchKey.isNullOrEmpty()) {
			viewBinding.tvName.text = itemData.tag_type_name
		} else {
			// Highlight every literal occurrence of the search key in the name
			val pattern = Pattern.compile(Pattern.quote(searchKey!!))
			// Pattern.quote makes characters such as '.' match literally, and matches never
			// overlap: key "aa" in "aaa" colors only 0..2, while "ab" in "abcab" colors 0..2 and
			// 3..5.
			val matcher = pattern.matcher(itemData.tag_type_name)
			val builder: Spannable = SpannableString.valueOf(itemData.tag_type_name)
			while (matcher.find()) {
				val start = matcher.start()
				val end = matcher.end()
				builder.setSpan(
					ForegroundColorSpan(ContextCompat.getColor(viewBinding.root.context,R.color.scaffold_primary)),
					start,
					end,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			}
			viewBinding.tvName.text = builder
		}
	}

	override fun onCreateViewBindingHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewBindingHolder<WorkspaceDialogItemProjectInfoBinding> {
		// attachToParent is false because the list attaches the row itself; inflate is static, so
		// the class object passed as receiver is ignored.
		val viewHolder: ViewBindingHolder<WorkspaceDialogItemProjectInfoBinding> =
			ViewBindingHolder(
				WorkspaceDialogItemProjectInfoBinding::class.java.getDeclaredMethod(
					"inflate",
					LayoutInflater::class.java,
					ViewGroup::class.java,
					Boolean::class.javaPrimitiveType
				).invoke(
					WorkspaceDialogItemProjectInfoBinding::class.java,
					LayoutInflater.from(parent.context),
					parent,
					false
				) as WorkspaceDialogItemProjectInfoBinding
			)
		return viewHolder
	}

	interface OperationListener<T : SelectTypeBean> {
		fun onEdit(item: T)

		fun onDeleted(item: T)
	}
}
