/*
 * Collects the inputs for a worker exit record (project, labor group, one or more workers, an exit
 * date, a handler and a free-text remark) and keeps every selection in
 * CompanyLaborWorkerQuitViewModel. preActive runs initIntent, then initView, then changeDataAll,
 * so a worker or group passed in the launch intent locks its row before any listeners are wired.
 * Selection dialogs and a DataBus channel keyed by this activity's toString plus "_SINGLE" write
 * results into the view model, and the changeData methods then redraw the rows from it. A new
 * project clears the group, and a new or cleared group clears the workers unless a worker was
 * preset. Submitting copies the remark into the view model, and the screen closes once
 * submitLiveData emits true.
 */
package com.jz.workspace.ui.labor.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.inputFilter.InputFilterUtils
import com.torlanex.scaffold.popup.bottomsheet.DatePickerSheetDialog
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborWorkerQuitBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.date.DateUtils
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.di.gson
import com.jz.common.toastCommon
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.dialog.CompanyLaborListDialog
import com.jz.workspace.ui.dialog.CompanyProjectDialog
import com.jz.workspace.ui.dialog.CompanySelectWorkerDialog
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerQuitViewModel
import com.jz.workspace.utils.TagViewUtils

/**
 * Acts as the click listener for rowProject, rowLabor and rowAddWorker, but each row is only
 * registered when it is editable.
 */
class CompanyLaborWorkerQuitActivity :
        WorkSpaceBaseActivity<CompanyLaborWorkerQuitViewModel>(),
        View.OnClickListener {
    /**
     * The first access inflates the layout and also calls setContentView, so the content view is
     * set by whichever code touches mViewBinding first. NONE skips locking because all access is
     * on the UI thread.
     */
    internal val mViewBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        WorkspaceActivityCompanyLaborWorkerQuitBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    //入口传入班组时为true，班组不可更改
    private var isDefaultSingleLabor: Boolean = false

    //入口传入工人时为true，工人不可更改
    internal var isDefaultSingleWorker: Boolean = false

    override fun createViewModel(): CompanyLaborWorkerQuitViewModel {
        return ViewModelProvider(this).get(CompanyLaborWorkerQuitViewModel::class.java)
    }

    /**
     * The order matters: initView reads isDefaultSingleLabor and isDefaultSingleWorker, which only
     * initIntent sets.
     */
    override fun preActive() {
        initIntent()
        initView()
        changeDataAll()
    }


    private fun initIntent() {
        // Cleared first so that only the extra below, if present, decides the preset worker.
        mViewModel.workers.clear()
        val bean = intent.getSerializableExtra("BEAN_SERIALIZABLE")
        // A missing extra or one of another type leaves isDefaultSingleWorker false, and the
        // worker row stays selectable.
        if (bean is CompanyUserBean) {
            mViewModel.workers.add(bean)
            isDefaultSingleWorker = true
        }
        val group = intent.getSerializableExtra("LaborGroupListShitChildBean")
        if (group is LaborGroupListShitChildBean) {
            // Reuses the view model's list when one exists and replaces its contents with the
            // single passed group.
            val labor = mViewModel.labor ?: ArrayList()
            labor.clear()
            labor.add(group)
            mViewModel.labor = labor
            isDefaultSingleLabor = true
        }
    }

    override fun dataObserve() {

    }

    override fun subscribeObserver() {
        mViewModel.submitLiveData.observe(this) {
            if (it == true) {
                finish()
            }
        }
        // The key matches the one passed to CompanyStructureActivity.select in initView, so only
        // this screen instance receives the handler selection.
        DataBus.instance().with<String>(this.toString() + "_" + "SINGLE")
                .observeIn(
                        this
                ) { bean: String ->
                    val list = gson.fromJson<List<CompanyUserBean>>(bean, object :
                            TypeToken<List<CompanyUserBean?>?>() {
                    }.type)
                    list.firstOrNull()?.let {
                        mViewModel.currentUserId = it.id.toString()
                        mViewModel.currentUserName = it.name
                    }
                    changeDataOther()
                }

    }

    private fun initView() {
        mViewBinding.titleBar.setOnNavbarLeftClickListener { finish() }
        mViewBinding.bottomLayout.singleClick {
            clickSure()
        }
        // For company accounts the project is chosen by the user. Otherwise the project row is
        // read-only and holds one entry built from the view model's groupName and groupId.
        if (mViewModel.isCompany()) {
            mViewBinding.rowProject.setOnClickListener(this)
            // Clearing the project also clears the group, because group choices depend on the
            // project. Workers are left untouched here.
            mViewBinding.rowProject.setDelClickListener {
                mViewModel.project?.clear()
                mViewModel.labor?.clear()
                changeDataProjectAndLabor()
            }
        } else {
            mViewBinding.rowProject.required = false
            mViewBinding.rowProject.showDelIcon = false
            mViewBinding.rowProject.showEndIcon = false
            mViewModel?.apply {
                mViewModel.project = mutableListOf<LaborListShitChildBean>().apply {
                    add(LaborListShitChildBean(groupName, groupId.toString().toInt()))
                }
            }
        }
        // With no preset group the row shows a tip and can be picked or cleared. Clearing it also
        // empties the workers unless a worker was preset.
        if (!isDefaultSingleLabor) {
            mViewBinding.rowLabor.showTip("仅显示班组下有可退场工人的班组")
            mViewBinding.rowLabor.setOnClickListener(this)
            mViewBinding.rowLabor.setDelClickListener {
                mViewModel.labor?.clear()
                changeDataProjectAndLabor()
                if (!isDefaultSingleWorker) {
                    mViewModel.workers.clear()
                    changeDataWorker()
                    changeFlowViewWorker()
                }
            }
        } else {
            mViewBinding.rowLabor.showTip(null)
            mViewBinding.rowLabor.required = false
            mViewBinding.rowLabor.showEndIcon = false
        }
        // With a preset worker, the worker row gets neither a click nor a delete listener, so the
        // worker cannot change.
        if (!isDefaultSingleWorker) {
            mViewBinding.rowAddWorker.setOnClickListener(this)
            mViewBinding.rowAddWorker.setDelClickListener {
                mViewModel.workers.clear()
                changeDataWorker()
                changeFlowViewWorker()
            }
        }
        mViewBinding.rowEnterTime.singleClick {
            showDateDialog()
        }
        mViewBinding.rowHandleUser.singleClick {
            // The result is sent back on the DataBus key observed in subscribeObserver, not
            // returned to this call.
            CompanyStructureActivity.select(
                    this@CompanyLaborWorkerQuitActivity.toString() + "_" + "SINGLE",
                    mViewModel.companyId, "company", 2, 1, mViewModel.currentUserId, false, "选择经办人", ""
            )
        }
        // Caps the remark at maxLength (200) characters. The watcher then redraws the counter,
        // e.g. 37 typed characters shows "37/200".
        InputFilterUtils.addContentFilter(mViewBinding.etContent, InputFilter.LengthFilter(maxLength))
        mViewBinding.etContent.addTextChangedListener(object : JgjTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                changeInputLength()
            }
        })
    }

    /**
     * The remark is read only at submit time, so it must be copied into the view model before
     * submit is called.
     */
    private fun clickSure() {
        mViewModel.remake = mViewBinding.etContent.text.toString()
        mViewModel.submit()
    }

    private fun changeDataAll() {
        changeDataProjectAndLabor()
        changeDataWorker()
        changeDataOther()
    }

    /**
     * Each row shows the name of the first entry, or an empty string, and shows its delete icon
     * only when the list is non-empty. A preset group, or a non-company account, then forces the
     * relevant icons off.
     */
    internal fun changeDataProjectAndLabor() {
        val project = mViewModel.project
        mViewBinding.rowProject.contentView.text = project?.getOrNull(0)?.name ?: ""
        mViewBinding.rowProject.showDelIcon = !project.isNullOrEmpty()
        val labor = mViewModel.labor
        mViewBinding.rowLabor.contentView.text = labor?.getOrNull(0)?.name ?: ""
        mViewBinding.rowLabor.showDelIcon = !labor.isNullOrEmpty()
        if (isDefaultSingleLabor) {
            mViewBinding.rowLabor.showDelIcon = false
            mViewBinding.rowProject.showDelIcon = false
        }
        //劳务单位不能选择项目
        if (!mViewModel.isCompany()) {
            mViewBinding.rowProject.showDelIcon = false
        }
    }

    /**
     * Zero workers shows an empty row without a delete icon, and one worker shows that name with
     * the icon. Two or more, e.g. 3, shows the "已选3名工人" count without the icon, and those workers
     * are removed one by one through the flow tags instead.
     */
    internal fun changeDataWorker() {
        val workers = mViewModel.workers
        if (workers.isEmpty()) {
            mViewBinding.rowAddWorker.contentView.setText("")
            mViewBinding.rowAddWorker.showDelIcon = false
        } else if (workers.count() == 1) {
            mViewBinding.rowAddWorker.contentView.text = workers.getOrNull(0)?.name ?: ""
            mViewBinding.rowAddWorker.showDelIcon = true
        } else {
            mViewBinding.rowAddWorker.contentView.setText("已选${workers.count()}名工人")
            mViewBinding.rowAddWorker.showDelIcon = false
        }
        if (isDefaultSingleWorker) {
            mViewBinding.rowAddWorker.required = false
            mViewBinding.rowAddWorker.showDelIcon = false
            mViewBinding.rowAddWorker.showEndIcon = false
        }
    }

    private fun changeDataOther() {
        mViewBinding.rowEnterTime.contentView.setText(mViewModel.conversionTime())
        mViewBinding.rowHandleUser.contentView.setText(mViewModel?.currentUserName)
        changeInputLength()
    }

    /**
     * Tags are built only for two or more workers. A single worker appears only in the row.
     */
    internal fun changeFlowViewWorker() {
        mViewBinding.flowLayout.removeAllViews()
        val workers = mViewModel.workers
        if (workers.isEmpty() || (workers.size == 1)) {
            return
        }
        for (bean in workers) {
            val tagView: TextView = TagViewUtils.createTagViewWork(this)
            tagView.setText(bean.name)
            mViewBinding.flowLayout.addView(tagView)
            // A tag click removes its bean from the same list the view model holds. For example,
            // with 3 workers one click leaves 2 and removes just that tag. A second click leaves
            // 1, and the rebuild below clears every tag.
            tagView.singleClick {
                workers.remove(bean)
                mViewBinding.flowLayout.removeView(tagView)
                changeDataWorker()
                if (workers.isEmpty() || (workers.size == 1)) {
                    changeFlowViewWorker()
                }
            }
        }
        // Also redraws the date, the handler and the counter, the same as changeDataOther does.
        mViewBinding.rowEnterTime.contentView.setText(mViewModel.conversionTime())
        mViewBinding.rowHandleUser.contentView.setText(mViewModel?.currentUserName)
        changeInputLength()
    }

    private fun changeInputLength() {
        mViewBinding.tvContentMaxLength
                .text = ("${mViewBinding.etContent.text.toString().length}/$maxLength")
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // All three branches run inside the fast double-click guard, so repeated taps do not open
        // stacked dialogs.
        v.isSafeFastDoubleClick {
            if (v == mViewBinding.rowProject) {
                // The project dialog gets the worker's id only when a worker was preset and that
                // id is non-zero.
                val uid = mViewModel.workers.getOrNull(0)?.id ?: 0
                val dialog = if (isDefaultSingleWorker && uid != 0) {
                    CompanyProjectDialog(this, uid)
                } else {
                    CompanyProjectDialog(this)
                }
                dialog.setSingleSelect(true)
                        .setSelectData(mViewModel.project ?: emptyList())
                        .initIntentData(mViewModel.groupIdBean.createBundleInner())
                        .setSureResult {
                            val project = mViewModel.project ?: ArrayList()
                            project.clear()
                            project.addAll(it)
                            mViewModel.project = project
                            //重新选择项目后清空班组
                            mViewModel.labor?.clear()
                            changeDataProjectAndLabor()
                            // The dialog is cancelled only after the view model and the rows have
                            // been updated.
                            dialog.cancel()
                        }
                        .show()
            } else if (v == mViewBinding.rowLabor) {
                val project = mViewModel.project ?: emptyList()
                // When there is at most one project, it must exist and not be the default one, or
                // the user is asked to pick a project first. With more than one project the check
                // is skipped.
                if (project.size <= 1) {
                    val first = project.getOrNull(0)
                    if (first == null || first.isDefault()) {
                        toastCommon("请先选择项目", false)
                        return@isSafeFastDoubleClick
                    }
                }
                val uid = mViewModel.workers.getOrNull(0)?.id
                var _uid: Int? = null
                // _uid stays null unless a worker was preset, so the group dialog is only narrowed
                // to that worker in the preset case.
                if (isDefaultSingleWorker && uid != 0) {
                    _uid = uid
                }
                val dialog = CompanyLaborListDialog(this, _uid, 2)
                dialog.setSingleSelect(true)
                        .setProject(project)
                        .setSelectData(mViewModel.labor ?: emptyList())
                        .initIntentData(mViewModel.groupIdBean.createBundleInner())
                        .setEmptyText("还未添加班组，请在项目下去创建")
                        .setSureResult {
                            val labor = mViewModel.labor ?: ArrayList()
                            labor.clear()
                            labor.addAll(it)
                            //重新选择班组
                            mViewModel.labor = labor
                            changeDataProjectAndLabor()
                            dialog.cancel()
                            // Workers picked under the previous group are dropped, except for a
                            // preset worker, who is kept.
                            if (!isDefaultSingleWorker) {
                                mViewModel.workers.clear()
                                changeDataWorker()
                                changeFlowViewWorker()
                            }
                        }
                        .show()
            } else if (v == mViewBinding.rowAddWorker) {
                val labor = mViewModel.labor ?: emptyList()
                // The same guard as for projects: a single group must exist and not be the default
                // one before workers can be picked.
                if (labor.size <= 1) {
                    val first = labor.getOrNull(0)
                    if (first == null || first.isDefault()) {
                        toastCommon("请先选择班组", false)
                        return@isSafeFastDoubleClick
                    }
                }
                val dialog = CompanySelectWorkerDialog(this)
                dialog
                        .setEnterStatus(2)
                        .setPid(mViewModel.project?.getOrNull(0)?.id)
                        .setWorkingTeamId(mViewModel.labor?.getOrNull(0)?.id)
                        .setSelectData(mViewModel.workers)
                        .initIntentData(mViewModel.groupIdBean.createBundleInner())
                        .setSureResult {
                            // Replaces the view model's list with a mutable copy of the dialog
                            // result. Existing tags are rebuilt by changeFlowViewWorker right
                            // after.
                            mViewModel.workers = it.toMutableList()
                            dialog.cancel()
                            changeDataWorker()
                            changeFlowViewWorker()
                        }
                        .show()
            }
        }
    }

    private fun showDateDialog() {
        // Splits addTime into integer year, month and day to preselect the picker.
        val year = DateUtils.long2String("yyyy", mViewModel.addTime).toInt()
        val month = DateUtils.long2String("MM", mViewModel.addTime).toInt()
        val day = DateUtils.long2String("dd", mViewModel.addTime).toInt()
        val dialog: DatePickerSheetDialog = DatePickerSheetDialog.Builder {
            DatePickerSheetDialog(this)
        }
                .setOnSelectDateListener {
                    // The picked parts are joined as yyyy-MM-dd and parsed back into addTime.
                    // changeDataOther then shows it through conversionTime.
                    year: String, yearIndex: Int, month: String, monthIndex: Int, day: String, dayIndex: Int ->
                    mViewModel.addTime = DateUtils.string2Long(
                            "yyyy-MM-dd",
                            "$year-$month-$day"
                    )
                    changeDataOther()
                }
                .year(year)
                .month(month)
                .day(day)
                .justDay(false)
                .justThisYear(false)
                .setTopTitleText("选择退场时间")
                .setTopStartBtText("取消")
                .setTopEndBtText("确定")
                .setCancelableOnTouchOutside(true)
                .build() as DatePickerSheetDialog
        dialog.show()
    }

    /**
     * This is the limit for both the remark input filter and the counter text, so the two always
     * agree.
     */
    private val maxLength = 200

    companion object {
        @JvmStatic
        fun start(
            bundle: Bundle,
            worker: CompanyUserBean? = null,
            laborGroup: LaborGroupListShitChildBean? = null
        ) {
            // Passes the caller's bundle plus the optional worker and group under the keys
            // initIntent reads. A null worker or group leaves that row editable.
            ARouter.getInstance().build("/workspace_impl/company_labor/worker_quit")
                .with(bundle)
                .withSerializable("BEAN_SERIALIZABLE", worker)
                .withSerializable("LaborGroupListShitChildBean", laborGroup)
                .navigation()
        }
    }

}
