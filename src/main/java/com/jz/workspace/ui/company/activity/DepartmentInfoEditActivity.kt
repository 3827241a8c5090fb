/*
 * Provides the screen for adding a department or editing an existing one, built on
 * DepartmentBaseActivity, which is handed this layout's views through the info accessors and
 * supplies mViewModel. The superior department comes back through a result callback from
 * DepartmentSelectActivity. The manager and members are chosen in CompanyStructureActivity and
 * return as JSON strings on two DataBus channels keyed by this instance, which subscribeObserver
 * parses into the view model. The bottom button validates the name, then saves or creates, and a
 * true isSaveLiveData closes the page.
 */
package com.jz.workspace.ui.company.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.torlanex.scaffold.isSafeFastDoubleClick
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceActivityDepartmentInfoEditBinding
import com.jz.basic.databus.DataBus
import com.jz.common.di.gson
import com.jz.common.toastCommon
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class DepartmentInfoEditActivity : DepartmentBaseActivity() {

    companion object {

        @JvmStatic
        fun startAction(
            context: Context,
            departmentId: String?,
            departmentP: DepartmentItemBean? = null,
            bundle: Bundle,
        ) {
            // A missing parent counts as level 0, so a parent at level 5 or deeper is refused with
            // a toast and no navigation, while level 4 passes.
            if ((departmentP?.level ?: 0) >= 5) {
                context.toastCommon("上级部门超过五级,请检查参数", false)
                return
            }

            // A null departmentId is sent as an empty string.
            startBaseAction(
                context, "/workspace_impl/department/edit",
                departmentId ?: "", departmentP, bundle
            )
        }
    }

    val mViewBinding by lazy { WorkspaceActivityDepartmentInfoEditBinding.inflate(layoutInflater) }

    override fun getContentView(): View = mViewBinding.root

    /**
     * initView runs after the base setup, so listeners are attached once the base activity has
     * prepared itself.
     */
    override fun preActive() {
        super.preActive()
        initView()
    }

    /**
     * These overrides are how the base activity reaches the binding's name, manager, superior,
     * members, list and save button views.
     */
    override fun infoName() = mViewBinding.infoName

    override fun infoManager() = mViewBinding.infoManager

    override fun infoSuperior() = mViewBinding.infoSuperior

    override fun infoDepartmentMembers() = mViewBinding.infoDepartmentMembers

    override fun infoRecyclerView(): RecyclerView = mViewBinding.recyclerView

    override fun rightView(): View = mViewBinding.bottomLayout.getBottomBtn()

    private fun initView() {
        // Having a department id means editing, otherwise adding, and the title follows that
        // choice.
        if (isDepartmentId()) {
            mViewBinding.navTitle.setNavbarTitleText("修改部门")
        } else {
            mViewBinding.navTitle.setNavbarTitleText("添加部门")
        }
        mViewBinding.navTitle.setOnNavbarLeftClickListener {
            finish()
        }

        mViewBinding.bottomLayout.setOnClickListener {
            val name = infoName().getContent()
            // An empty name shows the field's hint as the toast and stops, so name is non-null
            // past this check.
            if (TextUtils.isEmpty(name)) {
                this.toastCommon(infoName().getEditTextHint().toString(), false)
                return@setOnClickListener
            }

            // Repeated fast taps are filtered so a single save or create request is sent.
            it.isSafeFastDoubleClick {
                if (isDepartmentId()) {
                    mViewModel.saveInfo(departmentId!!, name!!)
                } else {
                    mViewModel.createDepartment(name!!)
                }
            }
        }

        //输入框
        infoName().editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) = Unit

            // The clear button is visible only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                val contentStr = infoName().getContent()
                infoName().setCleanVisibility(if (TextUtils.isEmpty(contentStr)) View.INVISIBLE else View.VISIBLE)
            }
        })
        infoName().setCleanOnClick {
            it.isSafeFastDoubleClick {
                infoName().setContentText("")
            }
        }

        infoSuperior().singleClick {
            // Only when editing a department whose superior id is "0" or empty is VISIBLE passed
            // as levelGone, and adding always passes INVISIBLE.
            val level = if (isDepartmentId() && (mViewModel.departmentInfoSuperior?.id == "0" || TextUtils.isEmpty(mViewModel.departmentInfoSuperior?.id))) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            DepartmentSelectActivity.startAction(
                this,
                if (isDepartmentId()) {
                    mViewModel.departmentInfoSuperior?.id
                } else {
                    null
                }, createBundleInner(), showMyselfDepartment = true,
                showAddFirstDepartment = mViewModel.departmentInfoSuperior?.let {
                    listOf(it)
                },
                levelGone = level
            ) {
                // Any result that is not a List is ignored, otherwise its first item becomes the
                // new superior.
                val dataList = it.data?.getSerializableExtra(DepartmentSelectActivity.KEY_RESULT_DATA_LIST)
                if (dataList is List<*>) {
                    mViewModel.setDepartmentInfoSuperior(dataList[0] as DepartmentItemBean)
                }
            }
        }

        infoManager().singleClick {
            // With no manager set, the id sent to the picker is "".
            val managerId: Any? = if (mViewModel.managerData != null) {
                mViewModel.managerData?.id
            } else {
                ""
            }
            // A manager id of 0 means no manager is preselected
            CompanyStructureActivity.select("${this}_SINGLE",
                mViewModel.groupId, mViewModel.classType,
                2, 1, (if (managerId != 0) managerId else "").toString(), true, "", "")
        }

        infoManager().setCleanOnClick {
            it.isSafeFastDoubleClick {
                mViewModel.setManagerData(null)
            }
        }

        infoDepartmentMembers().singleClick {
            // Current member ids are joined with commas, for example ids 3 and 7 become "3,7", and
            // passed to the multi-select picker.
            val excludeIds =
                mViewModel.allMembers.joinToString(",") { it.id.toString() }

            CompanyStructureActivity.select("${this}_MULTI",
                mViewModel.groupId, mViewModel.classType,
                3, -1, "", "", excludeIds, "")
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()

        // Channel keys are built from this instance's string form, matching the keys handed to
        // CompanyStructureActivity, so each page receives only its own picks.
        DataBus.instance().with("${this}_MULTI")
            .observeIn(this, Observer<String> {
                // Every user in the returned JSON array is handed to addForItemClick.
                val dataList = gson.fromJson<List<CompanyUserBean>>(it, object : TypeToken<List<CompanyUserBean>>() {}.type)
                mViewModel.addForItemClick(dataList)
            })

        DataBus.instance().with("${this}_SINGLE")
            .observeIn(this, Observer<String> {
                val dataList = gson.fromJson<List<CompanyUserBean>>(it, object : TypeToken<List<CompanyUserBean>>() {}.type)
                // An empty result leaves the current manager unchanged.
                if (dataList.isNullOrEmpty().not()) {
                    mViewModel.setManagerData(dataList[0]) //只有一个主管
                }
            })

        // A null manager or one with an empty name hides the manager clear button.
        mViewModel.managerLiveData.observe(this) {
            val name = (it?.name)
            if (TextUtils.isEmpty(name)) {
                infoManager().setCleanVisibility(View.INVISIBLE)
            } else {
                infoManager().setCleanVisibility(View.VISIBLE)
            }
        }

        mViewModel.isSaveLiveData.observe(this) { isSaveSuccess ->
            if (isSaveSuccess == true) {
                this.toastCommon("保存成功", true)
                finish()
            }
        }
    }

    override fun isEditPage(): Boolean = true
}
