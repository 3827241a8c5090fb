/*
 * Lists the departments of a person, which it decodes from a JSON extra in the launching intent,
 * and opens the company structure view for the department tapped. The company id also comes from
 * the intent and is kept in a field that the row-click callback reads. Data is loaded into the
 * adapter before initView first touches the binding and attaches the layout.
 */
package com.dortario.contact.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.bean.DepartmentInfoOfPerson
import com.dortario.contact.adapter.DepartmentListAdapter
import com.google.gson.reflect.TypeToken
import com.torlanex.jgj.corporate.databinding.ActivityDepartmentListBinding
import com.torlanex.scaffold.keel.ui.activity.ArchActivity
import com.jz.common.di.gson
import com.jz.workspace.ui.company.viewmodel.DepartmentListViewModel
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity

@Route(path = "/contact/user_profile/department_list")
class DepartmentListActivity : ArchActivity<DepartmentListViewModel>() {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepartmentListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Overwritten in initIntentData, possibly with null when the extra is absent; the click lambda
     * reads the field at click time, not when the adapter is created.
     */
    private var companyId: String? = ""

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        DepartmentListAdapter {
            CompanyStructureActivity.startUserInfo(companyId, "company", it.departmentId)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: FragmentActivity, departmentList: String, companyId: String) {
            ARouter.getInstance()
                .build("/contact/user_profile/department_list")
                .withString("BEAN", departmentList)
                .withString("company_id", companyId)
                .navigation()
        }
    }

    override fun createViewModel(): DepartmentListViewModel {
        return ViewModelProvider(this).get(DepartmentListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initIntentData()

        initView()
        subscribeObserver()
    }

    private fun initIntentData() {
        intent?.apply {
            val str = getStringExtra("BEAN")
            companyId = getStringExtra("company_id")
            // A missing or empty extra leaves the adapter with no rows; malformed JSON makes Gson
            // throw during onCreate.
            if (!str.isNullOrEmpty()) {
                val list =
                    gson.fromJson<List<DepartmentInfoOfPerson>>(str, object : TypeToken<List<DepartmentInfoOfPerson>?>() {}.type)
                adapter.addNewDataList(list)
            }
        }
    }

    fun subscribeObserver() {

    }

    private fun initView() {
        viewBinding.navTitle.apply {
            setOnNavbarLeftClickListener {
                finish()
            }
            setNavbarTitleText("选择部门")
        }

        // This is the first access to viewBinding, so the layout is inflated and set as the
        // content view here.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(viewBinding.recyclerView.context)
        viewBinding.recyclerView.adapter = adapter
    }
}
