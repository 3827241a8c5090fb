/*
 * Lists the projects of a group, filters them by search text and opens a project's member screen
 * when one is tapped. start checks the "project-list_read" company permission and, only if it
 * passes, routes here with a bundle carrying group id, class type, company id and the
 * business-feature flag. The base activity's hooks set up the search box and list, observe
 * projectList, and request the data with getGroupList; each delivered list is loaded into the
 * adapter. Search edits replace the adapter's data with the view model's filtered result, and an
 * empty result switches to the shared no-data layout.
 */
package com.dortario.contact.activity

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.contact.viewmodel.FragmentContactViewModel
import com.dortario.contact.viewmodel.ProjectListViewModel
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityProjectListBinding
import com.jz.basic.tools.interfimpl.JgjTextWatcher
import com.jz.common.bean.ProjectGoBean
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toastCommon
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.project.adapter.ProjectListAdapter

class ProjectListActivity : WorkSpaceBaseActivity<ProjectListViewModel>() {

    companion object {

        /**
         * Extra key for the business-feature flag; the item click reads it back with true as the
         * default when it is missing.
         */
        const val ARG_IS_BUSINESS_FEATURE = "arg_is_business_feature"

        @JvmStatic
        fun start(
            activity: Activity,
            groupId: String?,
            classType: String?,
            companyId: String?,
            businessFeature: Boolean
        ) {
            // Without the permission a toast is shown and the screen is never opened.
            if (!FragmentContactViewModel.hasCompany("project-list_read")) {
                activity.toastCommon("无查看权限", false)
                return
            }
            ARouter.getInstance().build("/mvvm/project_list_data")
                .with(
                    WorkSpaceGroupIdBean.createBundle(groupId, "", classType, companyId).apply {
                        // The flag is added to the same bundle createBundle built, so all
                        // arguments travel in one extras set.
                        putBoolean(ARG_IS_BUSINESS_FEATURE, businessFeature)
                    }
                )
                .navigation()
        }
    }

    /**
     * NONE skips locking because the binding is only touched on the main thread; the first access
     * also calls setContentView with its root.
     */
    private val viewBinding: WorkspaceActivityProjectListBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityProjectListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val projectAdapter: ProjectListAdapter by lazy {
        // A tap opens the project's person screen with its name, its id as text, the fixed type
        // "team" and the business flag, which falls back to true if the intent or extra is absent.
        ProjectListAdapter(
            null,
            this,
            itemClickListener = {
                val projectName = it.name
                val projectId = it.id.toString()
                ProjectPersonActivity.jumpAction(
                    this,
                    projectName,
                    projectId,
                    "team",
                    intent?.getBooleanExtra(ARG_IS_BUSINESS_FEATURE, true) ?: true
                )
            }
        )
    }

    override fun createViewModel(): ProjectListViewModel =
        ViewModelProvider(this)[ProjectListViewModel::class.java]

    override fun getContentView(): View = viewBinding.root

    override fun preActive() {
        initView()
    }

    override fun subscribeObserver() {
        mViewModel.projectList.observe(this, ::loadProjectFinish)
    }

    override fun dataObserve() {
        mViewModel.getGroupList()
    }

    private fun initView() {
        viewBinding.searchLayout.setOnTextChangedListener(object : JgjTextWatcher() {

            // Runs on every keystroke: the filter text is stored on the adapter before the
            // filtered list from filterData is loaded, and an empty result shows the no-data view.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                projectAdapter.filterValue = text?.toString()
                projectAdapter.addNewDataList(mViewModel.filterData(text?.toString()))
                if (projectAdapter.data.isNullOrEmpty()) {
                    projectAdapter.setEmptyView(
                        this@ProjectListActivity,
                        com.jz.common.R.layout.scaffold_empty_no_data
                    )
                }
            }
        })
        viewBinding.rvProject.adapter = projectAdapter
        viewBinding.navbarTitle.setNavbarTitleText(com.torlanex.jgj.jianpan.R.string.choose_work_circle)
        viewBinding.navbarTitle.setOnNavbarLeftClickListener {
            finish()
        }
    }

    private fun loadProjectFinish(projectList: List<ProjectGoBean>?) {
        // A null list is ignored, so whatever the adapter already shows stays on screen.
        if (null == projectList) {
            return
        }
        projectAdapter.addNewDataList(projectList)
        if (projectAdapter.data.isNullOrEmpty()) {
            projectAdapter.setEmptyView(this, com.jz.common.R.layout.scaffold_empty_no_data)
        }
    }

    /**
     * 判断这个项目是否允许查看成员信息
     */
    private fun userShowP(projectId: String?, accountFrom: String?): Boolean {
        // The project's eid is resolved from the project id and account source, then checked
        // against the "project-member-info_read" permission for that project.
        return WorkspacePermissionUtils.getPermissionForPid(
            CommonCallServiceRepository.getEid(projectId, accountFrom),
            projectId,
            "project-member-info_read"
        )
    }

}
