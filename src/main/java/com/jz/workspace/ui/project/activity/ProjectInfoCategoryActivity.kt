/*
 * Shows a menu of project category settings: status, type, number unit, income type, expenditure
 * type and certificates. Each row opens its own management screen and passes it the group id and
 * class type held by the view model. The type, number unit, income and expenditure rows first call
 * CommonCallServiceRepository.checkGolangToken, and they open their screen only inside its
 * callback. The status and certificate rows open their screens directly. preActive sets up every
 * click handler, and its first use of binding inflates the layout.
 */
package com.jz.workspace.ui.project.activity

import com.jz.workspace.base.WorkSpaceBaseActivity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityInfoCategoryBinding
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.bean.WorkSpaceGroupIdBean
import com.jz.workspace.ui.project.viewmodel.ProjectInfoCategoryViewModel
import com.jz.workspace.ui.unit.activity.ExpenditureTypeUnitManagerActivity
import com.jz.workspace.ui.unit.activity.IncomeTypeUnitManagerActivity
import com.jz.workspace.ui.unit.activity.NumberUnitNewActivity
import com.jz.workspace.ui.unit.activity.ProjectStatusNewActivity
import com.jz.workspace.ui.unit.activity.ProjectTypeNewActivity
import com.jz.workspace.ui.unit.activity.SkillsCertificateActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProjectInfoCategoryActivity : WorkSpaceBaseActivity<ProjectInfoCategoryViewModel>() {

    companion object {
        @JvmStatic
        fun start(groupId: String, classType: String, companyId: String) {
            // Navigates by router path instead of by an Intent, so callers need no Context. The
            // bundle takes group id, an empty string, class type and company id, in that order.
            ARouter.getInstance().build("/workspace_impl/project/info_category_manager")
                .with(
                    WorkSpaceGroupIdBean.createBundle(
                        groupId,
                        "",
                        classType,
                        companyId
                    )
                )
                .navigation()
        }
    }

    // Inflated on first access, which also sets it as the content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceActivityInfoCategoryBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun createViewModel(): ProjectInfoCategoryViewModel {
        // Scoping the view model to this activity keeps groupId and classType across configuration
        // changes, and every click handler reads both values from it.
        return ViewModelProvider(this)[ProjectInfoCategoryViewModel::class.java]
    }

    override fun preActive() {
        // The navbar back button only closes this screen and opens nothing else.
        binding.titleLayout.setOnNavbarLeftClickListener { finish() }
        // The status row calls ProjectStatusNewActivity's own start helper and skips the token
        // check that the next four rows use.
        binding.tvProStatus.singleClick {
            // 跳转 项目状态管理页面
            ProjectStatusNewActivity.start(
                this@ProjectInfoCategoryActivity,
                mViewModel.groupId,
                mViewModel.classType
            )
        }
        binding.tvProType.singleClick {

            //项目类型修改 验证
            CommonCallServiceRepository.checkGolangToken(mViewModel.groupId, mViewModel.classType, this){
                // 跳转 项目类型管理页面
                val intent =
                    Intent(this@ProjectInfoCategoryActivity, ProjectTypeNewActivity::class.java)
                // The target screens all read the same two extra keys, so a renamed key must
                // change in every handler here.
                intent.putExtra("arg_class_type", mViewModel.classType)
                intent.putExtra("arg_group_id", mViewModel.groupId)
                startActivity(intent)
            }

        }
        binding.tvProUnit.singleClick {
            //项目数字单位 验证
            CommonCallServiceRepository.checkGolangToken(mViewModel.groupId, mViewModel.classType, this){
                // 跳转 项目数字单位管理页面
                val intent =
                    Intent(this@ProjectInfoCategoryActivity, NumberUnitNewActivity::class.java)
                intent.putExtra("arg_class_type", mViewModel.classType)
                intent.putExtra("arg_group_id", mViewModel.groupId)
                startActivity(intent)
            }
        }

        //收入类型管理
        binding.tvTypeOfIncome.singleClick {
            //收入类型管理 验证
            CommonCallServiceRepository.checkGolangToken(mViewModel.groupId, mViewModel.classType, this){
                val intent =
                    Intent(this@ProjectInfoCategoryActivity, IncomeTypeUnitManagerActivity::class.java)
                intent.putExtra("arg_class_type", mViewModel.classType)
                intent.putExtra("arg_group_id", mViewModel.groupId)
                startActivity(intent)
            }

        }
        //支出类型管理
        binding.tvTypeOfExpenditure.singleClick {
            //支出类型管理 验证
            CommonCallServiceRepository.checkGolangToken(mViewModel.groupId, mViewModel.classType, this){
                val intent =
                    Intent(this@ProjectInfoCategoryActivity, ExpenditureTypeUnitManagerActivity::class.java)
                intent.putExtra("arg_class_type", mViewModel.classType)
                intent.putExtra("arg_group_id", mViewModel.groupId)
                startActivity(intent)
            }


        }

        // Like the status row, this row has no token check and builds the Intent right away. The
        // order of the extras does not matter.
        binding.tvProCertificate.singleClick {

            val intent =
                Intent(this@ProjectInfoCategoryActivity, SkillsCertificateActivity::class.java)
            intent.putExtra("arg_group_id", mViewModel.groupId)
            intent.putExtra("arg_class_type", mViewModel.classType)
            startActivity(intent)
        }
    }

    /**
     * Empty because the screen only navigates and has no view model data to watch.
     */
    override fun subscribeObserver() {
    }

    /**
     * Also left empty, since no data is loaded for this menu.
     */
    override fun dataObserve() {
    }


}
