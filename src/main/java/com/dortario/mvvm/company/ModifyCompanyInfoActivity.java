/*
 * Single-field editor for either the user's display name inside a group or the company name,
 * chosen by the int extra int_parameter. initData sets the title, hint and length limit for that
 * mode and prefills the field from the STRING extra. Tapping the right title button validates the
 * value and sends it through the view model. When either request's LiveData emits, the page sets
 * result code 4 and closes.
 */
package com.dortario.mvvm.company;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.dortario.mvvm.BaseActivityOfViewModelRetrofit;
import com.dortario.mvvm.company.viewmodel.UpdateCompanyManagerViewMode;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.talbenor.library_base.R;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.UpdateRemarkBinding;

public class ModifyCompanyInfoActivity extends BaseActivityOfViewModelRetrofit<UpdateRemarkBinding, UpdateCompanyManagerViewMode> {

    /**
     * Values of the int_parameter extra that select the edit mode.
     */
    public static final int UPDATE_IN_GROUP_MY_NAME = 1;
    public static final int UPDATE_COMPANY_NAME = 2;
    private int type;
    private String groupId;
    private String classType;

    private NavigationRightTitleBinding navigationRightTitleBinding;

    @Override
    protected void initView() {
        navigationRightTitleBinding.rightTitle.setText(getString(R.string.save));
        KeyBoardUtils.openKeybord(mViewBinding.remarkEdit, this);
    }

    @Override
    protected void initChildViewBind() {
        // The navigation bar binding is bound from the same root so its right title can act as the
        // save button.
        navigationRightTitleBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("int_parameter", -1);
        // A missing mode extra closes the page at once.
        if (type == -1) {
            finish();
            return;
        }
        int maxLength = 0;
        switch (type) {
            case UPDATE_IN_GROUP_MY_NAME:
                setTextTitle(com.torlanex.jgj.jianpan.R.string.inGroupChatMyName);
                mViewBinding.remarkEdit.setHint(com.torlanex.jgj.jianpan.R.string.inGroupChatShow);
                // The group nickname allows 10 characters and the company name 50, enforced by the
                // length filter below.
                maxLength = 10;
                break;
            case UPDATE_COMPANY_NAME:
                setTextTitle(com.torlanex.jgj.jianpan.R.string.update_company_name);
                mViewBinding.remarkEdit.setHint("请输入企业名称");
                maxLength = 50;
                break;
        }
        mViewBinding.remarkEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        groupId = intent.getStringExtra("group_id");
        classType = intent.getStringExtra("classType");
        String stringExtra = intent.getStringExtra("STRING");
        if (!TextUtils.isEmpty(stringExtra)) {
            mViewBinding.remarkEdit.requestFocus();
            mViewBinding.remarkEdit.setFocusable(true);
            mViewBinding.remarkEdit.setFocusableInTouchMode(true);
            mViewBinding.remarkEdit.setText(stringExtra);
            try {
                // Moves the cursor to the end of the prefilled text.
                mViewBinding.remarkEdit.setSelection(mViewBinding.remarkEdit.getText().toString().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getUpdateCompanyNameData().observe(this, data -> {
            // Only the company name save shows a success notice; both paths return result code 4
            // to the caller.
            CommonMethod.makeNoticeLong(getApplicationContext(), "保存成功", true);
            setResult(4);
            finish();
        });
        mViewModel.getUpdateNickNameInCompanyData().observe(this, data -> {
            setResult(4);
            finish();
        });
    }

    @Override
    protected void setViewOnClick() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            String remark = mViewBinding.remarkEdit.getText().toString().trim();
            // An empty value is rejected only for the company name, with the hint text reused as
            // the notice; the group nickname may be saved empty.
            if (type != UPDATE_IN_GROUP_MY_NAME) {
                if (TextUtils.isEmpty(remark)) {
                    CommonMethod.makeNoticeShort(this, mViewBinding.remarkEdit.getHint().toString(), false);
                    return;
                }
            }
            switch (type) {
                case UPDATE_IN_GROUP_MY_NAME:
                    mViewModel.requestUpdateNickNameInCompany(groupId, classType, remark);
                    break;
                case UPDATE_COMPANY_NAME:
                    // The company name goes through the app's word filter first and is not sent
                    // when the filter returns false.
                    if (!AppUtils.filterAppImportantWord(getApplicationContext(), remark, "企业", true)) {
                        return;
                    }
                    mViewModel.requestUpdateCompanyName(groupId,classType, remark );
                    break;
            }
        }
    }
}
