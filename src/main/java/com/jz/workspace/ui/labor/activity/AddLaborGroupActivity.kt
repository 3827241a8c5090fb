/*
 * Screen that creates a labor group, edits one, or creates a child under one, depending on the
 * "BEAN_BOOLEAN" flag and the detail bean passed by start. dataObserve reads that bean into
 * parent, owner and company, sets type, and fills the form. The parent picker activity and the two
 * selection dialogs write back into those same fields. The bottom button checks the name and
 * leader, then calls the view model's add or update. The add and update observers show a toast and
 * finish; only a create also posts to "laborAddTeam".
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.extension.lazyNone
import com.torlanex.scaffold.extension.showShortToast
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout
import com.torlanex.workspaceimpl.databinding.WorkspaceAddLaborGroupActivityBinding
import com.jz.basic.databus.DataBus
import com.jz.common.manager.ActionStartCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.dialog.BelongLaborCompanyListDialog
import com.jz.workspace.ui.dialog.CompanySelectWorkerDialog
import com.jz.workspace.ui.labor.bean.BelongLaborCompanyBean
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import com.jz.workspace.ui.labor.viewmodel.AddLaborGroupModel
import com.jz.workspace.ui.labor.widget.WorkspaceShitCompanyWorkerListView
import kotlin.math.max

class AddLaborGroupActivity : WorkSpaceBaseActivity<AddLaborGroupModel>() {
    /**
     * The binding is inflated lazily, and its first access also calls setContentView, so the
     * layout is attached the first time any view is touched.
     */
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceAddLaborGroupActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Same key start writes to; null when the extra is missing or is not a LaborGroupDetailBean.
     */
    private val currentLaborDetail: LaborGroupDetailBean? by lazyNone { intent.getSerializableExtra("int_parameter") as? LaborGroupDetailBean }
    /**
     * Defaults to true, so a launch without the flag is treated as a create.
     */
    private val add by lazyNone { intent.getBooleanExtra("BEAN_BOOLEAN", true) }
    /**
     * Parent chain ordered from the top down; only its last element's id is sent as the parent id.
     */
    private var parent: List<LaborManageListBean>? = null
    private var owner: CompanyUserBean? = null
    private var company: BelongLaborCompanyBean? = null
    //1：新建班组；2：修改班组；3：新建子班组
    private var type: Int = 1
    override fun createViewModel(): AddLaborGroupModel =
        ViewModelProvider(this).get(AddLaborGroupModel::class.java)
    override fun preActive() {
        initView()
        mViewModel.getPermissions()
    }

    override fun subscribeObserver() {
        mViewModel.add.observe(this) {
            showShortToast("创建成功", 1)
            DataBus.instance().with("laborAddTeam").postData(Any())
            finish()
        }
        mViewModel.update.observe(this) {
            showShortToast("修改成功", 1)
            finish()
        }
        mViewModel.changePermission.observe(this) {

        }
        WorkspacePermissionUtils.initPermissionRead(
            this, mViewModel.groupId, mViewModel.classType,
            "working-team-manage_read", false
        )
        // Reloads permissions whenever another screen reports a permission change, so
        // workerManagePermission stays current.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_PID").observeIn(this) {
            mViewModel.getPermissions()
        }
    }

    /**
     * Picks the mode. Example: add is true and the bean is group B with parent [A]; parent becomes
     * [A, B], type becomes 3, and the new group is created under B with the parent field locked.
     */
    override fun dataObserve() {
        if (!add) {
            // When editing without a bean, it returns here, leaving the form empty and the title
            // unset.
            val laborGroupDetailApi = currentLaborDetail ?: return
            owner = laborGroupDetailApi.leader
            // The detail's company is rebuilt as a BelongLaborCompanyBean so the company dialog
            // can preselect it and submit sends its id.
            company = laborGroupDetailApi.company?.let {
                BelongLaborCompanyBean().apply {
                    id = it.id
                    unit_name = it.name
                }
            }
            parent =
                laborGroupDetailApi.parent?.map { dto -> LaborManageListBean().apply { this.id = dto.id;this.name = dto.name } }
            type = 2
        } else if (add && currentLaborDetail != null) {
            val list = arrayListOf<LaborManageListBean>()
            val laborGroupDetailApi = currentLaborDetail!!
            val parent = laborGroupDetailApi.parent
            val inner = (parent ?: emptyList()).map { bean ->
                LaborManageListBean().also { item -> item.id = bean.id;item.name = bean.name }
            }
            list.addAll(inner)
            list.add(
                LaborManageListBean().also { item ->
                    item.id = laborGroupDetailApi.id
                    item.name = laborGroupDetailApi.name
                }
            )
            this.parent = list
            type = 3
        } else {
            type = 1
        }

        mViewBinding.tvAddLaborGroupParentGroup.setContentTxt(parent?.joinToString(" / ") { it.name })
        // In type 3 the parent is fixed, so the end icon is hidden.
        mViewBinding.tvAddLaborGroupParentGroup.showEndIcon = type != 3
        mViewBinding.tvAddLaborGroupPerson.setContentTxt(owner?.name)
        mViewBinding.tvAddLaborGroupBelongCompany.setContentTxt(company?.unit_name)
        if (!add) mViewBinding.etAddLaborGroupName.contentView.setText(
            currentLaborDetail?.name
        )
        mViewBinding.titleLayout.setNavbarTitleText(if (add) "新建班组" else "修改班组")
        setDeleteItem()
    }

    private var workerDialog: CompanySelectWorkerDialog? = null
    private var companyDialog: BelongLaborCompanyListDialog? = null

    // 返回子班组的最大层级深度，没有子班组时返回 level
    private fun levelCount(level: Int, list: List<LaborGroupDetailBean>?): Int {
        var levelMax: Int? = null
        val source = list ?: emptyList()
        // Each child adds one level. Example: level 0 with one child that has one grandchild gives
        // 2; an empty or null list returns level unchanged.
        source.forEach { item ->
            val childMaxLevel = levelCount(level + 1, item.children)
            levelMax = levelMax?.let { max(it, childMaxLevel) } ?: childMaxLevel
        }
        return levelMax ?: level
    }

    private fun initView() {
        mViewBinding.titleLayout.setOnNavbarLeftClickListener {
            finish()
        }
        mViewBinding.etAddLaborGroupName.setDelClickListener {
            mViewBinding.etAddLaborGroupName.contentView.setText("")
            mViewBinding.etAddLaborGroupName.showDelIcon = false
        }
        (mViewBinding.etAddLaborGroupName.contentView as TextView).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    mViewBinding.etAddLaborGroupName.showDelIcon = !s.isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
        val addParentNameTv = mViewBinding.tvAddLaborGroupParentGroup
        addParentNameTv.singleClick {
            // The child-group mode keeps the parent chosen at launch.
            if (type == 3) return@singleClick
            // Passes the depth of this group's subtree (0 when creating), the current direct
            // parent, and, when editing, the group's own id.
            SelectParentLaborGroupActivity.start(
                this,
                intent.extras,
                if (!add) levelCount(0, currentLaborDetail?.children) else 0,
                parent?.lastOrNull(), if (!add) currentLaborDetail?.id else null, {
                    if (it.resultCode == RESULT_OK) {
                        // A successful result replaces the whole chain; a missing or non-list
                        // extra clears it to null.
                        parent = it.data?.getSerializableExtra("workspace_data_bean") as? List<LaborManageListBean>
                        addParentNameTv.setContentTxt(parent?.joinToString(" / ") { it.name })
                        addParentNameTv.showDelIcon = !parent.isNullOrEmpty() && type != 3
                    }
                })
        }
        addParentNameTv.setDelClickListener {
            parent = null
            mViewBinding.tvAddLaborGroupParentGroup.setContentTxt(null)
            addParentNameTv.showDelIcon = false
        }
        val personTv = mViewBinding.tvAddLaborGroupPerson
        personTv.singleClick{
            // Any open dialog is dismissed first so only one instance is held; the dismiss
            // listener below clears the reference.
            workerDialog?.dismiss()
            workerDialog = CompanySelectWorkerDialog(this@AddLaborGroupActivity)
                .setSelectData(owner?.let { arrayListOf(it) } ?: emptyList())
                .initIntentData(mViewModel.groupIdBean.createBundleInner())
                .setShowSelectMode(1)
                .setViewTitle("选择班组长")
                .setSureText("添加工人")
                .setViewType(WorkspaceShitCompanyWorkerListView.LOADING_TYPE_GROUP_MANAGE)
                .setHideBottom(true)
                .apply {
                    setSureResult {
                        // Mode 1 is used with a single leader; an empty selection clears the
                        // leader.
                        owner = it.getOrNull(0)
                        mViewBinding.tvAddLaborGroupPerson.contentView.setText(owner?.name)
                        personTv.showDelIcon = owner != null
                        workerDialog?.cancel()
                    }
                    // The add-worker button is shown only when workerManagePermission is true; it
                    // opens the H5 page from getAddUrl.
                    if (mViewModel.workerManagePermission.value == true) {
                        ScaffoldBottomOneButtonLayout(context).also {
                            shitView.addView(it, LinearLayout.LayoutParams(-1,-2))
                            it.setButtonText("添加工人")
                        }.singleClick {
                            ActionStartCommon.startWebH5(mViewModel.getAddUrl(),this@AddLaborGroupActivity)
                        }
                    }
                    // Clearing the reference keeps onRestart from refreshing a dismissed dialog.
                    setOnDismissListener { workerDialog = null }
                    show()
                }
        }
        personTv.setDelClickListener {
            owner = null
            mViewBinding.tvAddLaborGroupPerson.contentView.setText(owner?.name)
            personTv.showDelIcon = false
        }

        val companyTv = mViewBinding.tvAddLaborGroupBelongCompany
        companyTv.singleClick {
            // With no launch extras the company dialog has no data to load, so the click does
            // nothing.
            val extraData = intent.extras ?: return@singleClick
            companyDialog?.dismiss()
            companyDialog = BelongLaborCompanyListDialog(this)
                .initIntentData(extraData)
                .setSingleSelect(true)
                .setSelectData(company?.let { arrayListOf(it) } ?: emptyList())
                .setSureResult {
                    company = it.getOrNull(0)
                    mViewBinding.tvAddLaborGroupBelongCompany.contentView.setText(company?.unit_name)
                    companyDialog?.cancel()
                }
                .apply {
                    setOnDismissListener { companyDialog = null }
                    show()
                }
        }
        mViewBinding.bottomLayout.singleClick {
            // The text is not trimmed, so a name of only spaces passes the empty check.
            val laborName: String = mViewBinding.etAddLaborGroupName.contentView.text.toString()
            if (laborName.isEmpty()) {
                showShortToast("请输入班组名称", -3)
                return@singleClick
            }

            if (owner == null) {
                showShortToast("请选择班组长", -3)
                return@singleClick
            }

            // Update also needs the group's own id; a null parent id means no parent group was
            // chosen.
            if (!add && currentLaborDetail != null) {
                mViewModel.updateLaborGroup(
                    laborName, parent?.lastOrNull()?.id, owner!!.id,
                    company?.id, currentLaborDetail!!.id
                )
            } else {
                mViewModel.addLaborGroup(
                    laborName, parent?.lastOrNull()?.id,
                    owner!!.id, company?.id
                )
            }
        }
    }

    /**
     * Delete icons are shown only for fields that hold a value, and never for the locked parent in
     * type 3.
     */
    private fun setDeleteItem() {
        mViewBinding.tvAddLaborGroupParentGroup.showDelIcon = !parent.isNullOrEmpty() && type != 3
        mViewBinding.tvAddLaborGroupPerson.showDelIcon =
            owner != null
        mViewBinding.etAddLaborGroupName.showDelIcon =
            !mViewBinding.etAddLaborGroupName.contentView.text?.toString().isNullOrEmpty()
    }

    /**
     * Coming back to this screen, for example from the H5 add-worker page, reloads any open dialog
     * so new workers or companies appear.
     */
    override fun onRestart() {
        super.onRestart()
        workerDialog?.refreshHttp()
        companyDialog?.refreshHttp()
    }

    companion object {
        @JvmStatic
        fun start(bundle: Bundle?, currentLabor: LaborGroupDetailBean? = null, add: Boolean) {
            // 上级已有两层时不再新建子班组
            if (add) {
                // Example: a bean whose parent list has two entries gives size 2, so start returns
                // and no screen opens; a null parent gives 0.
                val size = currentLabor?.parent?.size ?: 0
                if (size >= 2) return
            }
            // Extra keys match what the fields above read: "int_parameter" for the bean and
            // "BEAN_BOOLEAN" for the add flag.
            ARouter.getInstance()
                .build("/workspace_impl/labor_group_add")
                .with(bundle)
                .withSerializable("int_parameter", currentLabor)
                .withBoolean("BEAN_BOOLEAN", add)
                .navigation()
        }
    }

}
