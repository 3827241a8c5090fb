/*
 * Renders an expandable, three-level permission tree in a RecyclerView: a module row at the top,
 * feature rows beneath it and operation rows beneath each feature, with every row carrying a
 * selection icon. The module and feature rows are built by hand inside each holder's llChildren
 * rather than by nested adapters, and they are refreshed in place when the holder is rebound. A
 * click at any level changes the Module, Feature or Operation objects directly, then redraws the
 * affected icons from those objects and calls changeSelected. The module's own state is recomputed
 * with setSelectType after any feature or operation click, so the top icon follows its children.
 */
package com.jz.workspace.ui.company.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.popup.popuowindow.showTextBobbleAlignTop
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemCommonModulesTopLevelBinding
import com.torlanex.workspaceimpl.databinding.WorkspaceItemModulesChildLevelBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.workspace.ui.company.bean.Feature
import com.jz.workspace.ui.company.bean.Module
import com.jz.workspace.ui.company.bean.Operation
import com.jz.workspace.ui.company.bean.SelectType
import com.jz.workspace.ui.company.bean.setSelectedImage

/**
 * canEdit is passed to every setSelectedImage call when icons are drawn, and changeSelected runs
 * after every selection click at any level.
 */
class RoleCommonChildModulesAdapter(
    private val canEdit: Boolean,
    private val changeSelected: () -> Unit
) : CommonViewBindingAdapter<Module, WorkspaceItemCommonModulesTopLevelBinding>() {

    override fun handleViewData(holder: ViewBindingHolder<WorkspaceItemCommonModulesTopLevelBinding>, itemData: Module) {
        val binding = holder.viewBinding
        binding.tvName.text = itemData.name
        setExpand(binding, itemData)
        // Expansion is kept on the Module object, so a holder that is recycled and rebound shows
        // the state last chosen for that module.
        binding.ivExpandBtn.singleClick {
            itemData.expand = !itemData.expand
            setExpand(binding, itemData)
        }
        itemData.select_type.setSelectedImage(canEdit, binding.ivSelect)
        binding.ivSelect.singleClick {
            // A fully or partly selected module counts as selected, so a click on it clears
            // everything; only a module that is fully unselected gets everything selected.
            if (itemData.select_type == SelectType.UNSELECTED) {
                itemData.setAllSelected(true)
            } else {
                itemData.setAllSelected(false)
            }
            itemData.select_type.setSelectedImage(canEdit, binding.ivSelect)
            // Child rows already exist here, so they are redrawn in place to pick up the selection
            // that setAllSelected just applied to every feature and operation.
            updateModulesSelected(binding, canEdit, binding.llChildren, itemData)
            changeSelected()
        }

        // Feature rows are inflated whenever this holder's llChildren is empty. Rows built for
        // another module are dropped first; a holder rebound to the same module keeps its old
        // rows, so they are refreshed in place instead of being added again on top.
        if (binding.llChildren.tag !== itemData) {
            binding.llChildren.removeAllViews()
            binding.llChildren.tag = itemData
        }
        if (binding.llChildren.childCount == 0) {
            // A null features list leaves the container empty, so the next bind takes this branch
            // again.
            itemData.features?.forEachIndexed { i, it ->
                binding.llChildren.addView(getFeatureView(binding, it, itemData, i))
            }
        } else {
            updateModulesSelected(binding, canEdit, binding.llChildren, itemData)
        }
    }

    private fun setExpand(binding: WorkspaceItemCommonModulesTopLevelBinding, itemData: Module) {
        // The button's selected state drives its drawable, which shows whether the module is
        // expanded; collapsing removes the children from layout with GONE rather than INVISIBLE.
        binding.ivExpandBtn.isSelected = itemData.expand
        binding.llChildren.isGone = !itemData.expand
    }

    // Reuses the existing feature rows, trimming surplus ones and inflating missing ones
    private fun updateModulesSelected(
        topBinding: WorkspaceItemCommonModulesTopLevelBinding,
        canEdit: Boolean,
        childrenLayout: LinearLayout,
        module: Module
    ) {
        module.features?.let {
            if (topBinding.llChildren.childCount > it.size) {
                // Surplus rows are removed from the end, so rows are matched to features by
                // position. For example, 5 rows and 3 features leaves rows 0 to 2.
                topBinding.llChildren.removeViews(it.size, topBinding.llChildren.childCount - it.size)
            }
            it.forEachIndexed { index, feature ->
                if (index < topBinding.llChildren.childCount) {
                    // The walk over a row's children depends on their order: ivSelect is only set
                    // once the row's ImageView has been seen. A LinearLayout met before that
                    // ImageView is skipped, and its operations are not refreshed.
                    var ivSelect: ImageView? = null
                    (childrenLayout.getChildAt(index) as? ViewGroup)?.children?.forEach {
                        if (it is LinearLayout) {
                            if (ivSelect != null) {
                                updateFeatureSelected(
                                    canEdit,
                                    topBinding.ivSelect,
                                    ivSelect!!,
                                    it,
                                    feature,
                                    module
                                )
                            }
                        } else if (it is ImageView) {
                            ivSelect = it
                            feature.select_type.setSelectedImage(canEdit, it)
                        } else if (it is TextView) {
                            it.text = feature.name
                        }
                    }
                } else {
                    // Rows beyond the current child count are new features, so they are inflated
                    // with their index to set their connector line.
                    topBinding.llChildren.addView(getFeatureView(topBinding, feature, module, index))
                }
            }
        }
    }

    private fun getFeatureView(
        topBinding: WorkspaceItemCommonModulesTopLevelBinding,
        feature: Feature,
        module: Module,
        index: Int
    ): View {
        // The root is inflated without a parent, so layout params come from the LinearLayout it is
        // added to.
        val binding =
            WorkspaceItemModulesChildLevelBinding.inflate(LayoutInflater.from(topBinding.root.context), null, false)
        // The vertical connector is hidden on the last feature. With 3 features lastIndex is 2, so
        // only index 2 hides it. With a null list the fallback of 0 hides it from index 0.
        binding.verticalBottomLine.isGone = index >= (module.features?.lastIndex ?: 0)
        binding.tvName.text = feature.name
        feature.select_type.setSelectedImage(canEdit, binding.ivSelect)
        // After the feature's selection flips, its operation rows are redrawn, and the module
        // state is recomputed from its features before the top icon is drawn.
        binding.ivSelect.setOnClickListener {
            if (feature.select_type == SelectType.UNSELECTED) {
                feature.setAllSelected(true)
            } else {
                feature.setAllSelected(false)
            }
            feature.select_type.setSelectedImage(canEdit, binding.ivSelect)
            updateFeatureSelected(canEdit, topBinding.ivSelect, binding.ivSelect, binding.llChildren, feature, module)
            module.setSelectType()
            module.select_type.setSelectedImage(canEdit, topBinding.ivSelect)
            changeSelected()
        }
        // Operation rows are still inflated when no_show_operations is true; they are only hidden.
        binding.llChildren.isGone = feature.no_show_operations == true || feature.operations.isNullOrEmpty()
        feature.operations?.forEachIndexed { i, it ->
            binding.llChildren.addView(
                getOperationView(
                    topBinding.ivSelect,
                    binding.llChildren,
                    binding.ivSelect,
                    it,
                    feature,
                    module,
                    i
                )
            )
        }
        return binding.root
    }

    /**
     * topIvSelect and featureIvSelect are not used to redraw existing rows. They are passed on to
     * getOperationView so that newly added operation rows can update those icons when clicked.
     */
    private fun updateFeatureSelected(
        canEdit: Boolean,
        topIvSelect: ImageView,
        featureIvSelect: ImageView,
        featureLinearLayout: LinearLayout,
        feature: Feature,
        module: Module
    ) {
        feature.operations?.let {
            if (featureLinearLayout.childCount > it.size) {
                featureLinearLayout.removeViews(it.size, featureLinearLayout.childCount - it.size)
            }
            it.forEachIndexed { index, operation ->
                if (index < featureLinearLayout.childCount) {
                    (featureLinearLayout.getChildAt(index) as? ViewGroup)?.children?.forEach {
                        // Rows are matched by view id, so the order of children inside an
                        // operation row does not matter here.
                        if (it.id == R.id.iv_select && it is ImageView) {
                            operation.setSelectedImage(canEdit, it)
                        } else if (it.id == R.id.tv_name && it is TextView) {
                            it.text = operation.name
                        } else if (it.id == R.id.switch_help) {
                            // The help button is shown only when tips is non-empty and is
                            // otherwise hidden.
                            it.isVisible = !TextUtils.isEmpty(operation.tips)
                        }
                    }
                } else {
                    featureLinearLayout.addView(
                        getOperationView(
                            topIvSelect,
                            featureLinearLayout,
                            featureIvSelect,
                            operation,
                            feature,
                            module,
                            index
                        )
                    )
                }
            }
        }
    }

    private fun getOperationView(
        topIvSelect: ImageView,
        featureLinearLayout: LinearLayout,
        featureIvSelect: ImageView,
        operation: Operation,
        feature: Feature,
        module: Module,
        index: Int
    ): View {
        val binding = WorkspaceItemModulesChildLevelBinding.inflate(
            LayoutInflater.from(featureLinearLayout.context),
            null, false
        )
        binding.verticalBottomLine.isGone = index >= (feature.operations?.lastIndex ?: 0)
        binding.tvName.text = operation.name
        binding.switchHelp.isVisible = !TextUtils.isEmpty(operation.tips)
        // A null tips value is shown as an empty string in the bubble.
        binding.switchHelp.setOnClickListener {
            it.showTextBobbleAlignTop(operation.tips ?: "", 0, 0)
        }
        operation.setSelectedImage(canEdit, binding.ivSelect)
        binding.ivSelect.setOnClickListener {
            var needUpdateRelation = true
            // Turning a selected operation off depends on its follow flag. If follow is true, the
            // whole feature is cleared. If not, only this operation is cleared, and only its own
            // icon is redrawn unless a linked operation also changed.
            if (operation.selected == true) {
                if (operation.follow == true) {
                    feature.setAllSelected(false)
                } else {
                    operation.selected = false
                    needUpdateRelation = false
                    // In project base info, delete depends on edit: unselecting edit also unselects delete
                    if (feature.key_id == "project-base-info" && operation.key == "edit") {
                        feature.operations?.firstOrNull { it.key == "delete" && it.selected == true }?.let {
                            it.selected = false
                            needUpdateRelation = true
                        }
                    }
                }
                // A full redraw of the feature's rows is needed only when more than one operation
                // may have changed.
                if (needUpdateRelation) {
                    updateFeatureSelected(canEdit, topIvSelect, featureIvSelect, featureLinearLayout, feature, module)
                } else {
                    operation.setSelectedImage(canEdit, binding.ivSelect)
                }
            } else {
                // Selecting an operation marks it selected first and then calls
                // setSelectedByFollow(true) on the feature. The rows are always redrawn
                // afterwards, because other operations may have changed.
                operation.selected = true
                feature.setSelectedByFollow(true)
                if (operation.follow != true) {
                    // In project base info, selecting delete also selects edit
                    feature.operations?.forEach {
                        if (it.key == "edit" && it.selected != true
                            && feature.key_id == "project-base-info" && operation.key == "delete"
                        ) {
                            it.selected = true
                        }
                    }
                }
                updateFeatureSelected(canEdit, topIvSelect, featureIvSelect, featureLinearLayout, feature, module)
            }
            // The module and feature icons are redrawn from their recomputed select_type so the
            // parent levels reflect this change.
            module.setSelectType()
            module.select_type.setSelectedImage(canEdit, topIvSelect)
            feature.select_type.setSelectedImage(canEdit, featureIvSelect)
            changeSelected()
        }

        // Operation rows reuse the child-level layout, but they never have nested children of
        // their own.
        binding.llChildren.isGone = true
        return binding.root
    }

    override fun onCreateViewBindingHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<WorkspaceItemCommonModulesTopLevelBinding> {
        // The static inflate(LayoutInflater, ViewGroup, Boolean) of the binding class is called by
        // reflection with parent and false. This gives the row parent-based layout params without
        // attaching it, because RecyclerView attaches it later.
        return ViewBindingHolder(
            WorkspaceItemCommonModulesTopLevelBinding::class.java.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(
                WorkspaceItemCommonModulesTopLevelBinding::class.java,
                LayoutInflater.from(parent.context),
                parent, false
            ) as WorkspaceItemCommonModulesTopLevelBinding
        )
    }

}
