/*
 * Creates either a company or a project under one of the user's companies, switched by a radio
 * group. The company list is requested on start. On its first arrival, the screen switches to
 * project mode if the current user created any listed company. Later arrivals open the company
 * picker. The confirm button checks the inputs of the active mode and sends a create request. A
 * successful result is stamped with its create time, saved to the local database, announced in a
 * toast, and the screen closes.
 */
package com.dortario.mvvm.company;

import android.text.TextUtils;
import android.view.View;

import com.dortario.application.UclientApplication;
import com.dortario.common.Company;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.BaseActivityOfViewModelNew;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupMessageUtil;
import com.torlanex.jgj.corporate.databinding.BottomRedButtonLayoutBinding;
import com.torlanex.jgj.corporate.databinding.CreateCompanyAndProBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.ListPickDialog;
import com.torlanex.library.base.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateCompanyAndProActivity extends BaseActivityOfViewModelNew<CreateCompanyAndProBinding, CreateCompanyOrProViewModel> {
    /**
     * The two mode values; currentSelecteFlag holds one of them and starts in company mode.
     */
    public final int SELECTE_PRO_FLAG = 0;
    public final int SELECTE_COMPANY_FLAG = 1;
    private int currentSelecteFlag = 1;

    /**
     * Null until the first list response; after that it is never null, since an empty or null
     * response becomes an empty list.
     */
    private List<Company> companyList;
    private BottomRedButtonLayoutBinding bottomRedButtonLayoutBinding;

    private Company company;
    /**
     * Tells the list observer whether a response is the first load or one requested from the
     * picker click.
     */
    private boolean firstLoadCompanyList = true;

    public CreateCompanyAndProActivity() {
        super();
    }

    @Override
    protected void initView() {
        setTextTitle(R.string.create_company);

        mViewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing the mode that is already active returns early. This also stops the loop
            // when changeState calls setChecked from inside this listener.
            if (checkedId == R.id.radiobtn_company) {
                if (currentSelecteFlag == SELECTE_COMPANY_FLAG) {
                    return;
                }
                currentSelecteFlag = SELECTE_COMPANY_FLAG;
                changeState();

            } else if (checkedId == R.id.radiobtn_pro) {
                if (currentSelecteFlag == SELECTE_PRO_FLAG) {
                    return;
                }
                currentSelecteFlag = SELECTE_PRO_FLAG;
                changeState();
            }
        });

        mViewBinding.radiobtnPro.setText("创建项目");
        mViewBinding.radiobtnCompany.setText("创建企业");

        // Uses bottomRedButtonLayoutBinding, so initChildViewBind must have run before this
        // method.
        bottomRedButtonLayoutBinding.redBtn.setText(com.talbenor.library_base.R.string.confirm);

    }

    private void changeState() {
        // Updates the radio check, both indicator images and the two field groups together, so
        // only the active mode's inputs are visible.
        if (currentSelecteFlag == SELECTE_PRO_FLAG) {
            mViewBinding.radiobtnPro.setChecked(true);
            mViewBinding.radiobtnImgPro.setVisibility(View.VISIBLE);
            mViewBinding.radiobtnImgCompany.setVisibility(View.GONE);

            mViewBinding.groupForPro.setVisibility(View.VISIBLE);
            mViewBinding.groupForCompany.setVisibility(View.GONE);
        } else {
            mViewBinding.radiobtnCompany.setChecked(true);
            mViewBinding.radiobtnImgPro.setVisibility(View.GONE);
            mViewBinding.radiobtnImgCompany.setVisibility(View.VISIBLE);

            mViewBinding.groupForPro.setVisibility(View.GONE);
            mViewBinding.groupForCompany.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initChildViewBind() {
        // The bottom button lives in the same root view, so it is bound from mViewBinding's root,
        // not inflated.
        bottomRedButtonLayoutBinding = BottomRedButtonLayoutBinding.bind(mViewBinding.getRoot());
    }

    @Override
    protected void initData() {
        mViewModel.requestCompanyList();
    }

    @Override
    protected void setViewOnClick() {
        setOnClick(mViewBinding.txtSelectedBelongCompany, bottomRedButtonLayoutBinding.redBtn);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getCreateCompanyData().observe(this,(group) -> {
            if (group != null) {
                // Sort and send times both take the create time, so the new group has a time value
                // for ordering when it is added to the local list.
                group.setSort_time(group.getCreate_time());
                group.setSend_time(group.getCreate_time());
                GroupMessageUtil.addTeamOrGroupToLocalDataBase(getApplicationContext(),
                        null, group,true);
                // Only a new company is also saved through GlobalVariable; a new project is saved
                // to the database alone.
                GlobalVariable.saveProjectCompanyInfo(group);
                CommonMethod.makeNoticeLong(getApplicationContext(), "创建企业成功", true);
                finish();
            }
        });

        mViewModel.getCreateProData().observe(this,(group)->{
            if (group != null) {
                group.setSort_time(group.getCreate_time());
                group.setSend_time(group.getCreate_time());
                GroupMessageUtil.addTeamOrGroupToLocalDataBase(getApplicationContext(),
                        null, group,true);
                CommonMethod.makeNoticeLong(getApplicationContext(), "创建项目成功", true);
                finish();
            }
        });

        mViewModel.getCompanyListData().observe(this,(data)->{
            companyList = data == null || data.isEmpty() ? new ArrayList<>() : data;
            // After the first load, a list response comes only from tapping the company label with
            // no list cached, so the picker opens right away.
            if (!firstLoadCompanyList) {
                showCompanyDialog();
            }
            // 如果是第一次加载
            if (firstLoadCompanyList && isHaveCompany()) {
                // First load: if any listed company was created by the current user, project mode
                // is selected. With no such company, the initial company mode stays.
                currentSelecteFlag = SELECTE_PRO_FLAG;
                changeState();
            }
            firstLoadCompanyList = false;
        });
    }

    private void showCompanyDialog() {
        // The soft keyboard is hidden first if it is showing.
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }

        // setPosition(company) passes the current choice to the picker; it is null before anything
        // has been picked.
        ListPickDialog dialog = new ListPickDialog.Builder<Company>(this)
                .setTitle("请选择企业")
                .setList(companyList)
                .setPosition(company)
                .setStringProvider(Company::getGroup_name)
                .setOnItemClickListener((company, position) -> {
                    // The lambda parameter shadows the field, so the field is named through the
                    // outer instance.
                    CreateCompanyAndProActivity.this.company = company;
                    mViewBinding.txtSelectedBelongCompany.setText(company.getGroup_name());
                })
                .fixMinHeightOneFractionThird()
                .build();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.red_btn) {
            if (currentSelecteFlag == SELECTE_PRO_FLAG) {
                if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.editProname))) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.input_pro), false);
                    return;
                }
                // This class fills the label only in the picker listener, which also sets company,
                // so a non-empty label stands for a chosen company before getGroup_id is read.
                if (TextUtils.isEmpty(mViewBinding.txtSelectedBelongCompany.getText().toString())) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.selected_company), false);
                    return;
                }
                mViewModel.requestCreatePro(AppTextUtils.getEditText(mViewBinding.editProname), company.getGroup_id());

            } else if (currentSelecteFlag == SELECTE_COMPANY_FLAG) {
                if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.editCompany))) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.input_company), false);
                    return;
                }
                mViewModel.requestCreateCompanyName(AppTextUtils.getEditText(mViewBinding.editCompany));
            }

        } else if (id == R.id.txt_selected_belong_company) {
            // With no companies cached, the list is fetched instead, and its observer opens the
            // picker when it arrives.
            if (companyList == null || companyList.isEmpty()) {
                mViewModel.requestCompanyList();
                return;
            }
            showCompanyDialog();
        }
    }

    private boolean isHaveCompany(){
        if (companyList == null) {
            return false;
        }
        boolean isHaveCompany = false;
        // Stops at the first company whose creator id equals the current uid. For a list of three
        // where only the second matches, the loop returns true after two iterations. Entries with
        // a null creator id are skipped.
        for (Company group : companyList) {
            if (group.getCreate_uid() != null && group.getCreate_uid().equals(UclientApplication.getUid())) {
                isHaveCompany = true;
                break;
            }
        }
        return isHaveCompany;
    }
}
