/*
 * Shows the companies a person belongs to in a vertical list, using a title, a person's name and a
 * company list passed in the launching Intent. preActive reads the extras first, then builds the
 * list UI and adapter, then hands the name and companies to the adapter. Tapping a row's
 * department view opens the company structure screen for that row's group and department.
 */
package com.dortario.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.adapter.CompanyOfPersonListAdapter;
import com.dortario.bean.CompanyInfoOfPerson;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.viewmodel.AscriptionCompanyViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityAscriptionCompanyBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AscriptionCompanyActivity extends com.torlanex.library.core.base.BaseActivity<ActivityAscriptionCompanyBinding, AscriptionCompanyViewModel> {
    /**
     * Extra keys a caller uses to pass the screen title, the person's name and a Serializable list
     * of companies.
     */
    public static final String KEY_NAME = "key_name";
    public static final String KEY_COMPANY_LIST = "key_company_list";
    public static final String KEY_TITLE = "key_title";

    private String mName;
    private String mTitle;
    /**
     * Filled only by readExtra, so it stays empty when the Intent carries no usable list.
     */
    private final List<CompanyInfoOfPerson> mCompanyList = new ArrayList<>();
    GroupDiscussionInfo mGroupDiscussionInfoCache = GlobalVariable.getCurrentInfo();
    private CompanyOfPersonListAdapter mCompanyAdapter;

    @Override
    protected void preActive() {
        // The extras must be read before initializeUi sets the title, and the adapter must exist
        // before the calls below use it.
        readExtra(this.getIntent());
        initializeUi();

        mCompanyAdapter.setName(mName);
        mCompanyAdapter.setNewData(mCompanyList);
    }

    private void readExtra(Intent intent) {
        // With no Intent the title and name stay null and the list stays empty.
        if (intent == null) {
            return;
        }
        mTitle = intent.getStringExtra(KEY_TITLE);
        mName = intent.getStringExtra(KEY_NAME);
        // Anything other than a List is ignored, and list elements that are not
        // CompanyInfoOfPerson are dropped, so a list of three with one stray object yields two
        // rows.
        Serializable serializable = intent.getSerializableExtra(KEY_COMPANY_LIST);
        if (serializable instanceof List) {
            for (Object o : (List<?>) serializable) {
                if (o instanceof CompanyInfoOfPerson) {
                    mCompanyList.add((CompanyInfoOfPerson) o);
                }
            }
        }
    }

    private void initializeUi() {
        mViewBinding.topBar.title.setText(mTitle);
        mViewBinding.rvCompany.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mCompanyAdapter = new CompanyOfPersonListAdapter();
        mCompanyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the department row opens the company structure at that department
                if (view.getId() == R.id.ll_department) {
                    CompanyInfoOfPerson infoOfPerson = mCompanyAdapter.getItem(position);
                    if (infoOfPerson != null) {
                        // A row without person details opens at department 0; the numeric groupId
                        // is passed on as text.
                        launchOrganization(infoOfPerson.classType, String.valueOf(infoOfPerson.groupId), infoOfPerson.personInfoOfCompany == null ? 0 : infoOfPerson.personInfoOfCompany.departmentId);
                    }
                }
            }
        });
        mViewBinding.rvCompany.setAdapter(mCompanyAdapter);
    }

    private void launchOrganization(String classType, String groupId, int personDepartmentId) {
        // The target takes the group id before the class type, the reverse of this method's
        // parameter order.
        CompanyStructureActivity.start(groupId, classType, personDepartmentId);
    }

    /**
     * No LiveData is observed here, so the list shows only what the Intent supplied.
     */
    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {

    }

    /**
     * Adds nothing beyond the base handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
