/*
 * Provides the editor for choosing who approves one node of an approval process: the node's
 * processor type can be named users (1), role (2), project manager (3), or one of the manager
 * types set from the manager picker. The node bean and view model arrive through setNodeData. Each
 * radio click clears the old choice, sets the type, and then redraws through setViewMethod. Users
 * picked in CompanyStructureActivity come back as JSON on a DataBus channel that is keyed by this
 * instance. The JSON is appended to processor_crowds and the list is redrawn. Role, manager and
 * approval-method dialogs change the bean and then refresh only their own rows.
 */
package com.jz.workspace.ui.approval.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutApprovalProcessSetNodeUserBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools
import com.jz.common.di.gson
import com.jz.common.toastCommon
import com.jz.workspace.ui.approval.bean.ApprovalProcessConstant
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.approveMethodText
import com.jz.workspace.ui.approval.bean.initDefaultName
import com.jz.workspace.ui.approval.bean.setUserBean
import com.jz.workspace.ui.approval.utils.ApprovalDialogUtils
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetNodeViewModel
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

/**
 * 自定义审批人
 */
class ApprovalProcessSetNodeUser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0,
) : ApprovalProcessSetNodeUseBaseView(context, attrs, defStyleAttr ?: 0) {

    /**
     * The layout is inflated with attachToParent true, so it is added directly as this view's
     * child.
     */
    val binding: WorkspaceLayoutApprovalProcessSetNodeUserBinding =
        WorkspaceLayoutApprovalProcessSetNodeUserBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Runs before setNodeData, while data is still null, so setViewDataNodeUser sees no processor
     * type and leaves the act-type row and drag hint hidden.
     */
    init {
        initView()
        initRadioGroup()
        setViewDataNodeUser()
        initChildRecycler()
    }

    /**
     * Gives the base view the user list; the click handling below uses that list's adapter.
     */
    override fun bindRecyclerView(): RecyclerView {
        return binding.recyclerViewUser
    }

    /**
     * Handles clicks on items of the user list. The adapter's last item acts as the add button,
     * and every other item has a delete icon.
     */
    private fun initChildRecycler() {
        RecyclerViewListenTools.attach(
            binding.recyclerViewUser,
            intArrayOf(
                R.id.iv_delete_user_node,
                R.id.ll_item_avatar
            )
        ) { _, position, view ->
            adapter?.let {
                // Only the add item opens the member picker; the result returns on the DataBus key
                // that setNodeData observes.
                if (view.id == R.id.ll_item_avatar && position == it.itemCount - 1) {
                    //点击的是最后一个添加按钮
                    if (it.itemCount > 20) {
                        // The limit toast only applies to the named-users type, and only when
                        // itemCount is above 20. Otherwise the picker is opened with a maximum of
                        // 20 and the ids already selected.
                        if (data?.processor_type == 1) {
                            //指定审批人
                            context.toastCommon("指定审批人上限20人", false)
                            return@attach false
                        }
                    }
                    // The key contains this view's toString, so two editors on one screen listen
                    // on different channels.
                    CompanyStructureActivity.select(
                        "approval_select_member${this}_MULTI",
                        viewModel?.companyId,
                        "company",
                        3,
                        20,
                        "",
                        "",
                        ApprovalProcessSetViewModel.getSelectUserIds(data),
                        "指定审批人上限20人"
                    )
                } else if (view.id == R.id.iv_delete_user_node) {
                    //删除
                    val list = data?.processor_crowds
                    // The bean list and the adapter are cut at the same position, which assumes
                    // both hold the users in the same order.
                    if (!list.isNullOrEmpty()) {
                        data?.processor_crowds?.removeAt(position)
                        it.removeAt(position)
                    }
                }
            }
            false
        }
    }

    /**
     * Every radio handler returns early if its type is already set. This prevents a second tap
     * from wiping the chosen users or role.
     */
    private fun initRadioGroup() {
        binding.radioUser.singleClick {
            if (data?.processor_type == 1) {
                return@singleClick
            }
            // resetListData must run before processor_type changes, because checkDefaultName
            // compares the name with the old type's default label.
            resetListData()
            data?.processor_type = 1  //指定人员
            data?.approve_method = 1
            setViewMethod()
        }

        binding.radioManager.singleClick {
            if (ApprovalProcessConstant.MANAGER_SHOW.contains(data?.processor_type)) {
                return@singleClick
            }
            resetListData()
            data?.processor_type = 4   //直接主管
            // A manager node stores one placeholder crowd entry with id 0 and a fixed label. Its
            // approve_method is left as it was.
            data?.processor_crowds = mutableListOf(
                ProcessCrowdsBean(
                    data?.processor_type,
                    0,
                    "直接主管"
                )
            )
            setViewMethod()
        }

        binding.radioRole.singleClick {
            if (data?.processor_type == 2) {
                return@singleClick
            }
            resetListData()
            data?.processor_type = 2  //角色
            data?.approve_method = 2
            setViewMethod()
        }

        binding.radioProjectManager.singleClick {
            if (data?.processor_type == 3) {
                return@singleClick
            }
            resetListData()
            data?.processor_type = 3   //项目经理
            // The project manager also gets a single placeholder entry, and approve_method is
            // reset to 1.
            data?.processor_crowds = mutableListOf(
                ProcessCrowdsBean(
                    data?.processor_type,
                    0,
                    "项目经理"
                )
            )
            data?.approve_method = 1
            setViewMethod()
        }

        // The role list is loaded through the view model, and the dialog opens only once that
        // callback delivers it.
        binding.scaffoldRowRole.singleClick {
            if (data == null) {
                return@singleClick
            }
            viewModel?.roleList {
                selectRoleDialog(data!!, it)
            }
        }

        binding.scaffoldRowManager.singleClick {
            data?.let {
                selectManagerDialog(it)
            }
        }

        binding.scaffoldRowActType.singleClick {
            showNodeApprovalMethod()
        }
    }

    private fun showNodeApprovalMethod() {
        if (data == null) return
        // The dialog changes approve_method on the bean. Both refreshes follow, because the drag
        // hint depends on that method.
        ApprovalDialogUtils.showNodeApprovalMethod(context, data!!) {
            setViewDataNodeUser()
            setViewUserActType()
        }
    }

    private fun selectManagerDialog(node: ProcessNodeBean) {
        ApprovalDialogUtils.selectManagerDialog(context, node) {
            defaultName()
            setViewManager()
        }
    }

    private fun selectRoleDialog(node: ProcessNodeBean, roleList: List<RoleBean>) {
        ApprovalDialogUtils.selectRoleDialog(
            context,
            node,
            roleList
        ) {
            defaultName()
            setViewRoleData()
        }
    }

    /**
     * Clears the name only if it still holds the old type's default text, so a custom name
     * survives a type switch. It then drops the chosen crowds and the view model's tempName.
     */
    private fun resetListData() {
        data?.let { checkDefaultName(it) }
        data?.processor_crowds = null
        viewModel?.tempName = null
    }

    override fun setNodeData(owner: LifecycleOwner, viewModel: ApprovalProcessSetNodeViewModel) {
        data = viewModel.data
        this.viewModel = viewModel
        // Only non-company workspaces offer the project-manager option; otherwise the radio keeps
        // its layout visibility.
        if (!(viewModel.isCompany)) {  //个人才展示项目经理
            binding.radioProjectManager.visibility = View.VISIBLE
        }
        setViewMethod()
        // Parses the picker result into CompanyUserBean objects and appends them, tagged with the
        // current processor type. A null parse adds nothing, but the list is still assigned and
        // redrawn.
        DataBus.instance()
            .with<String>("approval_select_member${this}_MULTI")
            .observeIn(owner) { it ->
                val list = gson.fromJson<MutableList<CompanyUserBean>?>(
                    it,
                    object : TypeToken<MutableList<CompanyUserBean>?>() {}.type
                )
                var processorCrowds = data?.processor_crowds
                // A node with no crowds yet gets a new list, so the first selection starts from
                // empty.
                if (processorCrowds == null) {
                    processorCrowds = mutableListOf()
                }
                list?.forEach {
                    val bean = ProcessCrowdsBean()
                    bean.type = data?.processor_type
                    bean.setUserBean(it)
                    processorCrowds.add(bean)
                }
                data?.processor_crowds = processorCrowds
                setViewDataNodeUser()
            }
    }

    /**
     * Regenerates the node name only when it is empty, for example after checkDefaultName cleared
     * a default. The view model then shows the new name.
     */
    private fun defaultName() {
        if (TextUtils.isEmpty(data?.name)) {
            data?.initDefaultName()
        }
        viewModel?.refreshNameData()
    }

    /**
     * Hides every radio state and row first, then shows only the controls for the current type.
     * The project-manager type shows just its radio.
     */
    private fun setViewMethod() {
        defaultName()
        binding.radioUser.isChecked = false
        binding.radioManager.isChecked = false
        binding.radioRole.isChecked = false
        binding.radioProjectManager.isChecked = false
        binding.recyclerViewUser.isVisible = false

        binding.tvHintDrag.isVisible = false
        binding.scaffoldRowManager.isVisible = false
        binding.scaffoldRowRole.isVisible = false
        binding.tvRoleHint.isVisible = false
        binding.scaffoldRowActType.isVisible = false

        if (data?.processor_type == 1) {
            binding.radioUser.isChecked = true
            binding.recyclerViewUser.isVisible = true
        } else if (ApprovalProcessConstant.MANAGER_SHOW.contains(data?.processor_type)) {
            binding.radioManager.isChecked = true
            binding.scaffoldRowManager.isVisible = true
        } else if (data?.processor_type == 2) {
            binding.radioRole.isChecked = true
            binding.scaffoldRowRole.isVisible = true
        } else if (data?.processor_type == 3) {
            binding.radioProjectManager.isChecked = true
        }

        // All row texts are refreshed whatever the type. setViewDataNodeUser then decides the
        // act-type row and drag hint after the blanket hide above.
        setViewDataNodeUser()
        setViewRoleData()
        setViewManager()
        setViewUserActType()
    }

    private fun setViewUserActType() {
        binding.scaffoldRowActType.setContentText(data?.let { it.approveMethodText() })
    }

    /**
     * Shows the first crowd entry's name, or empty text when there are no crowds.
     */
    private fun setViewManager() {
        val list = data?.processor_crowds
        if (!list.isNullOrEmpty()) {
            binding.scaffoldRowManager.setContentText(list[0].target_name)
        } else {
            binding.scaffoldRowManager.setContentText("")
        }
    }

    /**
     * Labels a deleted role with a suffix. The no-members hint shows only when the role row is
     * visible and role_member_count is exactly 0; a null count keeps it hidden.
     */
    private fun setViewRoleData() {
        val list = data?.processor_crowds
        binding.scaffoldRowRole.setContentText(
            if (!list.isNullOrEmpty()) {
                if (list[0].deleted == true) {
                    "${list[0].target_name}(已删除)"
                } else {
                    list[0].target_name
                }
            } else {
                ""
            }
        )
        binding.tvRoleHint.isVisible = false
        if (!list.isNullOrEmpty() && binding.scaffoldRowRole.isVisible) {
            list[0].role_member_count?.let {
                if (it == 0) {
                    binding.tvRoleHint.isVisible = true
                }
            }
        }
    }

    /**
     * Act-type row rules: it shows for named users with more than one person, or for a role node
     * with at most one entry. For example, three users with approve_method 1 show both the row and
     * the drag hint.
     */
    override fun setViewDataNodeUser() {
        super.setViewDataNodeUser()
        binding.scaffoldRowActType.isVisible = false
        binding.tvHintDrag.isVisible = false
        if ((data?.processor_crowds?.size ?: 0) > 1) {  //选择人大于1个
            if (data?.processor_type == 1) {
                binding.scaffoldRowActType.isVisible = true
                if (data?.approve_method == 1) {
                    binding.tvHintDrag.isVisible = true
                }
            }
        } else {
            //选择人不超过1个
            if (data?.processor_type == 2) {  //角色
                binding.scaffoldRowActType.isVisible = true
            }
        }
    }

    /**
     * Clears the node name when it equals the current type's default label. For role nodes it also
     * clears a name that equals the first role's name. It reports whether the name is now empty.
     */
    private fun checkDefaultName(node: ProcessNodeBean): Boolean {
        if (data?.processor_type == 2) {
            if (node.name == "审批人") {
                node.name = ""
            } else if (node.name == node.processor_crowds?.get(0)?.target_name) {
                node.name = ""
            }
        } else if (data?.processor_type == 1) {
            if (node.name == "审批人") {
                node.name = ""
            }
        } else if (data?.processor_type == 3) {
            if (node.name == "项目经理") {
                node.name = ""
            }
        } else {
            // Any other type is checked against the first value of the manager pair for that type,
            // with 0 used when the type is null.
            if (node.name == ApprovalProcessSetViewModel.getManagerPairFor(node.processor_type ?: 0).first) {
                node.name = ""
            }
        }
        return node.name == ""
    }
}
