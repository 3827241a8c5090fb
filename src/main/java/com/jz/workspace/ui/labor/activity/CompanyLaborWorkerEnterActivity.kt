/*
 * Collects the data for an entry (进场) request (project, labor group, workers, entry date, handler,
 * remark and attachments) in CompanyLaborWorkerEnterViewModel, then submits it from there.
 * preActive runs initIntent, initView and changeDataAll in that order. Intent extras therefore
 * seed the view model and the single-worker and single-labor flags before rows are wired and
 * drawn. Each picker dialog or DataBus callback writes its choice into the view model and then
 * calls a changeData* method, which redraws rows only from view-model state. After a submit,
 * submitLiveData either opens a warning dialog built from warningBean or closes the screen on
 * success, and the weak warning dialog can resubmit with a code.
 */
package com.jz.workspace.ui.labor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.inputFilter.InputFilterUtils
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.popup.bottomsheet.DatePickerSheetDialog
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityCompanyLaborWorkerEnterBinding
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.date.DateUtils
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.di.gson
import com.jz.common.toastCommon
import com.jz.common.toastWeak
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.dialog.CompanyLaborListDialog
import com.jz.workspace.ui.dialog.CompanyProjectDialog
import com.jz.workspace.ui.dialog.CompanySelectWorkerDialog
import com.jz.workspace.ui.dialog.LaborEnterErrorTipDialog
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborWarningDataBean
import com.jz.workspace.ui.labor.bean.isHasNotifyWay
import com.jz.workspace.ui.labor.bean.isHasNotifyWayStrong
import com.jz.workspace.ui.labor.bean.isNull
import com.jz.workspace.ui.labor.viewmodel.CompanyLaborWorkerEnterViewModel
import com.jz.workspace.utils.FileUploadViewUtils
import com.jz.workspace.utils.TagViewUtils
import com.jz.workspace.widget.fileuploadview.BaseOssUploadViewModel

/**
 * The route path must match the literal passed to build() in start and startForResult, since both
 * entry points navigate by that string.
 */
@Route(path = "/workspace_impl/company_labor/worker_enter")
class CompanyLaborWorkerEnterActivity :
    WorkSpaceBaseActivity<CompanyLaborWorkerEnterViewModel>(), View.OnClickListener {
    /**
     * Inflating the binding also calls setContentView, so the first access to mViewBinding is what
     * attaches the layout; NONE mode assumes access only from the main thread.
     */
    private val mViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityCompanyLaborWorkerEnterBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }


    //控制 pdf文件上传
    private var mFileViewUtils: FileUploadViewUtils? = null

    //是否单独进人工种
    private var isDefaultSingleLabor = false

    //是否单独进一个工人
    private var isDefaultSingleWorker = false

    //进退场-异常提醒
    private var dialog: LaborEnterErrorTipDialog? = null

    //备注长度上限
    private val maxLength = 200


    //-----------------------------------------------------------------------------

    companion object {

        /**
         * 进场入口之一
         *
         * @param bundle 项目信息
         * @param worker
         * 单独进一个人-否则不传
         * 参数：[CompanyLaborWorkerEnterViewModel.isSingleWorker] [CompanyLaborWorkerEnterViewModel.workers]
         * @param laborGroup 单独进一个【人工种】-否则不传
         * 参数：[CompanyLaborWorkerEnterViewModel.labor]
         */
        @JvmStatic
        fun start(bundle: Bundle, worker: CompanyUserBean? = null,
                  laborGroup: LaborGroupListShitChildBean? = null) {
            // The extra keys are read back in initIntent; a null worker or laborGroup fails the
            // is-check there, so that single mode stays off.
            ARouter
                    .getInstance()
                    .build("/workspace_impl/company_labor/worker_enter")
                    .with(bundle)
                    .withSerializable("BEAN_SERIALIZABLE", worker)
                    .withSerializable("LaborGroupListShitChildBean", laborGroup)
                    .navigation()
        }


        /**
         * 进场入口之一
         *
         * @param bundle 项目信息
         * @param worker
         * 单独进一个人-否则不传
         * 参数：[CompanyLaborWorkerEnterViewModel.isSingleWorker] [CompanyLaborWorkerEnterViewModel.workers]
         * @param laborGroup 单独进一个【人工种】-否则不传
         * 参数：[CompanyLaborWorkerEnterViewModel.labor]
         */
        @JvmStatic
        fun startForResult(bundle: Bundle, worker: CompanyUserBean? = null,
                           laborGroup: LaborGroupListShitChildBean? = null,
                           showAdd: Boolean, activity: Activity, requestCode: Int) {
            // Same extras as start plus "showAdd", which onClick forwards to
            // CompanySelectWorkerDialog.showAddWorker; the requestCode lets the calling activity
            // receive this screen's result.
            ARouter
                    .getInstance()
                    .build("/workspace_impl/company_labor/worker_enter")
                    .with(bundle)
                    .withSerializable("BEAN_SERIALIZABLE", worker)
                    .withSerializable("LaborGroupListShitChildBean", laborGroup)
                    .withBoolean("showAdd", showAdd)
                    .navigation(activity, requestCode)
        }

    }

    /**
     * The view model is obtained from a ViewModelProvider scoped to this activity.
     */
    override fun createViewModel(): CompanyLaborWorkerEnterViewModel {
        return ViewModelProvider(this).get(CompanyLaborWorkerEnterViewModel::class.java)
    }

    /**
     * initIntent must run first because initView reads the isDefaultSingle flags to decide which
     * rows get listeners, and changeDataAll must run last so rows show the seeded state.
     */
    override fun preActive() {
        initIntent()
        initView()
        changeDataAll()
    }


    //初始化页面传值
    private fun initIntent() {
        //***清除缓存***
        mViewModel.workers.clear()

        //***赋值***
        //进单独的人
        val bean = intent.getSerializableExtra("BEAN_SERIALIZABLE")
        // A worker extra switches on single-worker mode; after the clear above the list holds
        // exactly this worker, and initView leaves the worker row unclickable.
        if (bean is CompanyUserBean) {
            mViewModel.workers.add(bean)
            isDefaultSingleWorker = true
        }

        //进单独的人工种
        val bean1 = intent.getSerializableExtra("LaborGroupListShitChildBean")
        // The existing labor list is reused when present and its contents replaced, so labor holds
        // exactly this one group; the flag then locks the labor row.
        if (bean1 is LaborGroupListShitChildBean) {
            val bs = mViewModel.labor ?: mutableListOf()
            bs.clear()
            bs.add(bean1)
            mViewModel.labor = bs
            isDefaultSingleLabor = true
        }
    }


    /**
     * Each emission follows a submission; a pending warning takes priority over the success flag.
     */
    override fun subscribeObserver() {
        //***提交进场***
        mViewModel.submitLiveData.observe(this) { aBoolean ->
            //***有未进场的工人-异常提醒***
            val warningDataBean = mViewModel.warningBean
            // warningBean is cleared right after the dialog opens, so a later emission, such as
            // the one after submit(1) or submit(2), only shows a warning if the view model sets a
            // new one.
            if (warningDataBean != null && !warningDataBean.isNull()) {
                showWarningDialog(warningDataBean)
                mViewModel.warningBean = null
                return@observe
            }

            // Only an explicit true closes the screen; false or null keeps the form open.
            if (true == aBoolean) {
                finish()
            }
        }

        //*** 选择经办人-DataBus ***
        DataBus.instance().with<String>(toString() + "_SINGLE")
                .observeIn(this) { u ->
                    val memberList: List<CompanyUserBean> = gson.fromJson(
                            u,
                            object : TypeToken<List<CompanyUserBean>>() {}.type
                    )
                    // The channel key is this activity's toString plus "_SINGLE", the same key
                    // initView passes to CompanyStructureActivity.select. The JSON payload is a
                    // list of CompanyUserBean, and only its first entry is used. An empty list
                    // keeps the current handler, but the rows are still redrawn.
                    val bag = memberList.firstOrNull()
                    if (bag != null) {
                        mViewModel.currentUserId = bag.id.toString()
                        mViewModel.currentUserName = bag.name
                    }
                    changeDataOther()
                }
    }

    /**
     * 进场异常预警
     *
     * @param warningData 异常数据
     */
    private fun showWarningDialog(warningData: LaborWarningDataBean) {

        // Read once and captured by the dialog listeners, so the button handling follows the
        // worker count at the moment the warning appears.
        val singleWorker = mViewModel.isSingleWorker()

        //***强提醒***
        if (warningData.isHasNotifyWayStrong()) {
            // A strong warning takes precedence here; if weak notices also exist, the weak dialog
            // is opened later from the strong dialog's confirm button.
            isHasNotifyWayStrongDialog(warningData, singleWorker)
            return
        }

        //***没有强消息  但有弱提醒***
        if (warningData.isHasNotifyWay()) {
            // When neither notify way applies, nothing is shown and the screen stays open.
            isHasNotifyWayDialog(warningData, singleWorker)
        }
    }

    /**
     * Shows the strong warning with one 我知道了 button that never resubmits. Confirm redraws all rows
     * and then takes one of three paths. In single-worker mode it closes the screen. If weak
     * notices also exist, it chains to the weak dialog. Otherwise it toasts 进场成功 and finishes. A
     * click on any other view only dismisses the dialog.
     */
    private fun isHasNotifyWayStrongDialog(warningData: LaborWarningDataBean,
                                           singleWorker: Boolean) {
        // Only one warning dialog is kept in the dialog field, and a visible one is cancelled
        // before it is replaced.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.cancel()
        }
        dialog = LaborEnterErrorTipDialog
                .Builder { LaborEnterErrorTipDialog(this@CompanyLaborWorkerEnterActivity) }
                .setStrong(true)
                .setSingleWorker(singleWorker)
                .setLaborWarningDataBean(warningData)
                .setBottomEndBtText("我知道了")
                .setTitleText("异常提醒")
                .setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp)
                .setOnDialogViewClickListener { dialog, v ->
                    //***强提醒***「我知道了」【不提交】
                    if (v.id == R.id.bt_bottom_end) {
                        // Rows are redrawn from view-model state before the checks below decide
                        // whether the page stays open.
                        changeDataAll()

                        //***单独进一个人：强提醒-我知道后关闭此页***
                        if (singleWorker) {
                            dialog.dismissPopup()
                            finish()
                            return@setOnDialogViewClickListener
                        }

                        //***没有强提醒 但有弱提醒 还得展示弱提醒***
                        if (warningData.isHasNotifyWay()) {
                            // isHasNotifyWayDialog cancels the still-showing strong dialog through
                            // the field and stores the new one. The dismiss that follows acts on
                            // the strong dialog passed to this listener, not on the weak one.
                            isHasNotifyWayDialog(warningData, singleWorker)
                            dialog.dismissPopup()
                            return@setOnDialogViewClickListener
                        }

                        // Reached with several workers and no weak notice, so the entry counts as
                        // done and the screen closes with a success toast.
                        this@CompanyLaborWorkerEnterActivity.toastWeak("进场成功", true)
                        dialog.dismissPopup()
                        finish()
                        return@setOnDialogViewClickListener
                    }

                    dialog.dismissPopup()
                }
                .build()
        dialog?.show()
    }

    /**
     * Shows the weak warning with 忽略进场 and 移除进场 buttons. Ignore resubmits with code 1 and remove
     * resubmits with code 2; both leave the dialog open and let the next submitLiveData emission
     * decide. In single-worker mode, remove closes the screen without submitting.
     */
    private fun isHasNotifyWayDialog(warningData: LaborWarningDataBean,
                                     singleWorker: Boolean) {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.cancel()
        }
        dialog = LaborEnterErrorTipDialog
                .Builder { LaborEnterErrorTipDialog(this@CompanyLaborWorkerEnterActivity) }
                .setStrong(false)
                .setSingleWorker(singleWorker)
                .setLaborWarningDataBean(warningData)
                .setBottomStartBtText("忽略进场")
                .setBottomEndBtText("移除进场")
                .setTitleText("异常提醒")
                .setTitleStartIcon(R.drawable.scaffold_ic_hint_warning_fill_24dp)
                .setOnDialogViewClickListener { dialog, v ->
                    if (v.id == R.id.bt_bottom_start) {
                        //***忽略-但不可关闭***
                        mViewModel.submit(1)
                        // The outcome arrives through submitLiveData, which finishes the activity
                        // on true or shows a new warning if one is set.
                        return@setOnDialogViewClickListener
                    }

                    if (v.id == R.id.bt_bottom_end) {
                        //***单独进一个人：移除进场-关闭此页***
                        if (singleWorker) {
                            dialog.dismissPopup()
                            // Removing the only worker leaves nobody to enter, so the page closes
                            // without another submit.
                            finish()
                            return@setOnDialogViewClickListener
                        }

                        //***移除进场-不可关闭***
                        mViewModel.submit(2)
                        return@setOnDialogViewClickListener
                    }
                    // A click on any other view only dismisses the dialog.
                    dialog.dismissPopup()
                }
                .build()
        dialog?.show()
    }


    /**
     * Rows get click and delete listeners only when they are editable. In team entry (isCompany
     * false), the project is fixed to the view model's group and cannot be chosen or removed.
     */
    private fun initView() {
        mViewBinding.titleBar.setOnNavbarLeftClickListener {
            finish()
        }

        // The bottom layout acts as the submit button through clickSure.
        mViewBinding.bottomLayout.singleClick {
            clickSure()
        }

        //***项目***
        if (mViewModel.isCompany) {
            mViewBinding.rowProject.setOnClickListener(this)
            mViewBinding.rowProject.setDelClickListener {
                // Labor chosen under the removed project is cleared too, matching the rule in the
                // project picker.
                mViewModel.project?.clear()
                mViewModel.labor?.clear()
                changeDataProjectAndLabor()
            }
        } else {
            //班组进场不能选择项目
            mViewBinding.rowProject.required = false
            mViewBinding.rowProject.showDelIcon = false
            mViewBinding.rowProject.showEndIcon = false
            mViewModel?.let {
                val groupName = it.groupName
                // The project list becomes a single entry built from the group's name and id, so
                // the labor picker's project check passes without a user choice whenever that
                // entry is not a default one.
                val groupId = Integer.valueOf(it.groupId)
                it.project = mutableListOf(
                        LaborListShitChildBean(groupName, groupId)
                )
            }
        }

        //***人工种***
        if (!isDefaultSingleLabor) {
            //不是单独进人工种
            mViewBinding.rowLabor.setOnClickListener(this)
            // Clearing labor also hides the attachment and real-name area, because
            // changeDataProjectAndLabor shows it only when both project and labor are set.
            mViewBinding.rowLabor.setDelClickListener {
                mViewModel.labor?.clear()
                changeDataProjectAndLabor()
            }
        } else {
            //是单独进人工种
            mViewBinding.rowLabor.required = false
            // No listener is attached in single-labor mode, so the row only displays the passed
            // group.
            mViewBinding.rowLabor.showEndIcon = false
        }

        //***进场人员***
        if (!isDefaultSingleWorker) {
            //***不是单独进一个人***
            mViewBinding.rowAddWorker.setOnClickListener(this)
            mViewBinding.rowAddWorker.setDelClickListener {
                // Clearing all workers also empties the tag layout through changeFlowViewWorker.
                mViewModel.workers.clear()
                changeDataWorker()
                changeFlowViewWorker()
            }
        }

        //***进场时间***
        mViewBinding.rowEnterTime.singleClick {
            showDateDialog()
        }
        //***经办人***
        mViewBinding.rowHandleUser.singleClick {
            // The key matches the DataBus observer in subscribeObserver, so the chosen handler
            // returns to this instance; the current handler id is passed along.
            CompanyStructureActivity.select(this.toString() + "_SINGLE",
                    mViewModel.companyId, "company",
                    2,
                    1,
                    mViewModel.currentUserId,
                    false, "选择经办人", "")
        }

        //***备注***
        InputFilterUtils.addContentFilter(mViewBinding.etContent, InputFilter.LengthFilter(maxLength))
        // The length filter caps the remark at maxLength (200) characters, and this watcher keeps
        // the counter, such as "15/200", in step with each edit.
        mViewBinding.etContent.addTextChangedListener(object : JgjTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                changeInputLength()
            }
        })

        //附件
        mFileViewUtils = FileUploadViewUtils(
                mViewBinding.pdfUploadView,
                mViewModel as BaseOssUploadViewModel
        )
        // newFile and funcType are set before initView(this), so the upload helper starts with
        // these settings.
        mFileViewUtils?.apply {

            // 这是新增流程
            newFile = true

            funcType = "worker"
        }

        // File-picker results come back through onActivityResult, which forwards them to this
        // helper.
        mFileViewUtils?.initView(this)
    }

    /**
     * Form fields are copied into the view model before the upload check, so the model holds the
     * current values even when submission is held back. The method returns without feedback while
     * any attachment is still uploading.
     */
    private fun clickSure() {
        mViewModel.rbEducate = mViewBinding.rbRequiredLeft.isChecked
        mViewModel.files = mViewBinding.pdfUploadView.getUpLoadJsonArray()
        mViewModel.remake = mViewBinding.etContent.text.toString()

        //***有附件没有上传成功***
        if (!mViewBinding.pdfUploadView.isAllUpFinish) {
            return
        }

        // The submission result comes back through submitLiveData.
        mViewModel.submit()
    }


    /**
     * Redraws every row from view-model state; it runs at start-up and again when the strong
     * warning is confirmed.
     */
    private fun changeDataAll() {
        //项目和人工种
        changeDataProjectAndLabor()

        //进场人员
        changeDataWorker()
        changeFlowViewWorker()

        //进场时间,经办人,备注字数
        changeDataOther()
    }

    /**
     * 项目和人工种
     */
    private fun changeDataProjectAndLabor() {
        val project = mViewModel.project
        //选择项目
        mViewBinding.rowProject.contentView.text = project?.getOrNull(0)?.name ?: ""
        // A null or empty list shows empty text and no delete icon; only the first entry's name is
        // displayed.
        mViewBinding.rowProject.showDelIcon = project.isNullOrEmpty().not()

        val labor = mViewModel.labor
        //选择人工种
        mViewBinding.rowLabor.contentView.text = labor?.getOrNull(0)?.name ?: ""
        mViewBinding.rowLabor.showDelIcon = labor.isNullOrEmpty().not()

        //***项目和人工种都已选择时 才展示附件和实名制选项***
        val showFileAndRb = project.isNullOrEmpty().not() && labor.isNullOrEmpty().not()
        // Attachments and the real-name radio appear only after both a project and a labor group
        // are chosen.
        mViewBinding.llFileViewAndRb.isVisible = showFileAndRb

        //单独进人工种 - 不能删除人工种
        if (isDefaultSingleLabor) {
            // These checks run after the generic icon logic, so they win. In single-labor mode the
            // project delete is hidden too, because clearing the project would also clear the
            // fixed labor.
            mViewBinding.rowLabor.showDelIcon = false
            //添加了人工种 不能再删除了
            mViewBinding.rowProject.showDelIcon = false
        }

        // Team entry never shows the project delete icon, whatever the list holds.
        if (mViewModel.isCompany.not()) {
            //班组没有权限删除
            mViewBinding.rowProject.showDelIcon = false
        }
    }

    /**
     * 选中的人
     */
    private fun changeDataWorker() {
        // With zero workers the row is blank. With one worker it shows that name and a delete
        // icon. With several, for example three, it shows "已选3名工人" with no delete icon, since
        // individual removal then happens through the tags.
        val workers = mViewModel.workers
        if (workers.isEmpty()) {
            //当前没有工人
            mViewBinding.rowAddWorker.contentView.text = ""
            mViewBinding.rowAddWorker.showDelIcon = false
        } else if (workers.size == 1) {
            //当前有一个工人 展示名字 并且开放移除功能
            mViewBinding.rowAddWorker.contentView.text = workers.getOrNull(0)?.name ?: ""
            mViewBinding.rowAddWorker.showDelIcon = true
        } else {
            //当前有多个工人 展示数量
            mViewBinding.rowAddWorker.contentView.text = "已选" + workers.size + "名工人"
            mViewBinding.rowAddWorker.showDelIcon = false
        }

        //****单独进一个人不能删除***
        if (isDefaultSingleWorker) {
            // Single-worker mode overrides the branches above, so the passed worker can never be
            // removed or changed.
            mViewBinding.rowAddWorker.required = false
            mViewBinding.rowAddWorker.showDelIcon = false
            mViewBinding.rowAddWorker.showEndIcon = false
        }
    }

    /**
     * 进场时间,经办人,备注字数
     */
    private fun changeDataOther() {
        // The entry time text comes from conversionTime and the handler name from currentUserName;
        // both reflect changes made through the picker callbacks.
        mViewBinding.rowEnterTime.contentView.text = mViewModel.conversionTime()
        mViewBinding.rowHandleUser.contentView.text = mViewModel.currentUserName
        changeInputLength()
    }

    /**
     * 流式布局
     */
    private fun changeFlowViewWorker() {
        // Tags are drawn only for two or more workers; with zero or one the layout is just
        // emptied, and the row text shows the name instead.
        mViewBinding.flowLayout.removeAllViews()
        val workers = mViewModel.workers
        if (workers.isEmpty() || workers.size == 1) {
            return
        }
        // Each tag removes its worker from the same mutable list the view model holds, so tapping
        // a tag changes the state directly.
        workers.forEach { item ->
            val textView = TagViewUtils.createTagViewWork(this)
            textView.text = item.name
            mViewBinding.flowLayout.addView(textView)
            textView.singleClick {
                workers.remove(item)
                mViewBinding.flowLayout.removeView(textView)
                changeDataWorker()
                // With two workers, tapping one tag leaves one. This call then empties the layout,
                // and changeDataWorker above has already switched the row to the remaining name
                // with its delete icon.
                if (workers.isEmpty() || workers.size == 1) {
                    changeFlowViewWorker()
                }
            }
        }

        //进场时间、经办人、备注字数也要重新刷新
        changeDataOther()
    }

    /**
     * 备注字数
     */
    private fun changeInputLength() {
        // Counts characters of the current remark against maxLength.
        mViewBinding.tvContentMaxLength.text = (mViewBinding.etContent.text.toString().length
                .toString() + "/" + maxLength)
    }


    /**
     * 选择文件回调
     *
     * @param requestCode 选择请求码
     * @param resultCode  选择结果码
     * @param data        选择返回的文件
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards file-picker results to the upload helper so selected attachments reach the
        // upload view.
        mFileViewUtils?.onSelectFileActivityCallBack(requestCode, resultCode, data)
    }

    /**
     * Observers for this screen are registered in subscribeObserver.
     */
    override fun dataObserve() {

    }

    override fun onClick(v: View?) {
        // The click is reported to the analytics agent first; the isSafeFastDoubleClick block then
        // dispatches by which row view was tapped.
        VdsAgent.onClick(this, v)
        v?.isSafeFastDoubleClick {
            when (v) {
                //***选择项目**
                mViewBinding.rowProject -> {
                    val projectDialog = CompanyProjectDialog(this)
                    projectDialog
                            //单选-项目只能选一个
                            .setSingleSelect(true)
                            .setSelectData(mViewModel.project ?: emptyList())
                            .initIntentData(mViewModel.groupIdBean.createBundleInner())
                            .setEmptyText("还未创建项目")
                            .setSureResult {
                                // The existing project list is reused and its contents replaced by
                                // the single selection; labor is cleared because it was chosen
                                // under the previous project.
                                val bean = mViewModel.project ?: mutableListOf()
                                bean.clear()
                                bean.addAll(it)
                                mViewModel.project = bean

                                //项目变了 已选的人工种要清空
                                mViewModel.labor?.clear()
                                changeDataProjectAndLabor()

                                projectDialog.cancel()
                            }
                            .show()
                }

                //***选择人工种***
                mViewBinding.rowLabor -> {

                    //检查  选择人工种时 需要进行判空
                    val project = mViewModel.project ?: emptyList()
                    // The labor picker needs several projects or one non-default project. An empty
                    // list gives null, and null == false is false, so the toast shows. A single
                    // default project also shows the toast, while two projects open the picker.
                    if (project.size > 1 || project.getOrNull(0)?.isDefault() == false) {
                        //展示全部人工种
                    } else {
                        //指定项目下的人工种 要传项目id
                        this.toastCommon("请先选择项目", false)
                        return@isSafeFastDoubleClick
                    }

                    var workerId: Int? = null
                    //只选择了一个人 需要将此id带过去，这样可以获取未进场的人
                    if (mViewModel.workers.size == 1) {
                        workerId = mViewModel.workers.getOrNull(0)?.id
                        // An id is passed only when exactly one worker is chosen, and an id of 0
                        // counts as absent.
                        if (workerId == 0) {
                            workerId = null
                        }
                    }

                    val laborDialog = CompanyLaborListDialog(this)
                    laborDialog
                            //人工种单选
                            .setSingleSelect(true)
                            .setProject(project)
                            .setWorkerUid(workerId)
                            .setSelectData(mViewModel.labor ?: emptyList())
                            .initIntentData(mViewModel.groupIdBean.createBundleInner())
                            .setEmptyText(
                                    if (mViewModel.isCompany) "还未创建班组，去项目下创建班组后\n重新选择项目及班组进场"
                                    else "还未创建班组，请在项目下去创建"
                            )
                            .setSureResult {
                                // Same replace-in-place pattern as the project picker; the
                                // selection is single, so labor ends with one entry.
                                val bean = mViewModel.labor ?: mutableListOf()
                                bean.clear()
                                bean.addAll(it)
                                mViewModel.labor = bean
                                changeDataProjectAndLabor()
                                laborDialog.cancel()
                            }
                            .show()
                }

                //***选择人员***
                mViewBinding.rowAddWorker -> {
                    // The dialog preselects the current workers, and its result replaces the whole
                    // worker list.
                    val workerDialog = CompanySelectWorkerDialog(this)//activity当前页面
                    workerDialog
                            //**进场已选择的人员并勾选上***
                            .setSelectData(mViewModel.workers)
                            //***排除已经进人工种的工人***
                            .setExcludeWorkingTeamId(
                                    mViewModel.labor?.joinToString(",") {
                                        // Labor ids are joined with commas, for example ids 5 and
                                        // 8 give "5,8"; a null labor list passes null.
                                        it.id.toString()
                                    }
                            )
                            .initIntentData(mViewModel.groupIdBean.createBundleInner())
                            .setSureResult { list ->
                                mViewModel.workers = list.toMutableList()
                                // The dialog is closed before the row and tags are redrawn from
                                // the new list.
                                workerDialog.cancel()
                                changeDataWorker()
                                changeFlowViewWorker()
                            }
                            .showAddWorker(
                                    intent?.getBooleanExtra("showAdd", false) ?: false,
                                    mViewModel.labor?.getOrNull(0)
                            )
                            .show()
                }
            }
        }
    }


    /**
     * 进场选择日期
     */
    private fun showDateDialog() {

        //格式化年月日
        val year = Integer.valueOf(DateUtils.long2String("yyyy", mViewModel.addTime))
        // Year, month and day are each formatted from addTime with their own pattern and parsed
        // back to integers to preset the picker.
        val month = Integer.valueOf(DateUtils.long2String("MM", mViewModel.addTime))
        val day = Integer.valueOf(DateUtils.long2String("dd", mViewModel.addTime))

        DatePickerSheetDialog
                .Builder { DatePickerSheetDialog(this@CompanyLaborWorkerEnterActivity) }
                .setOnSelectDateListener { yearText, _, monthText, _, dayText, _ ->
                    mViewModel.addTime =
                            DateUtils.string2Long("yyyy-MM-dd", "$yearText-$monthText-$dayText")
                    // The picked parts are joined as yyyy-MM-dd text and parsed back into addTime;
                    // the redraw then shows the new entry time.
                    changeDataOther()
                }
                .year(year)
                .month(month)
                .day(day)
                .justDay(false)
                .justThisYear(false)
                .setTopTitleText("选择进场时间")
                .setTopStartBtText("取消")
                .setTopEndBtText("确定")
                .setCancelableOnTouchOutside(true)
                .build()
                .show()
    }


}
