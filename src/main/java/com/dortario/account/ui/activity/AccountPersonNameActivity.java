/*
 * Lets the user edit a person's remark name and save it to the server. onCreate inflates the
 * layout, binds the title bar to the same root, and reads the person passed under "BEAN", closing
 * the screen if that person or its uid is missing. initView then fills in the title, the save
 * button and a name box limited to 8 characters. Tapping save posts pro_id, real_name and uid, and
 * on success hands the server's name back to the caller with result code 306.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.UpdateRemarkBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.http.RequestParams;

// 修改备注名称
public class AccountPersonNameActivity extends BaseActivity implements View.OnClickListener {

    private UpdateRemarkBinding viewBinding;
    private JgjAddrList jgjAddrList;

    private NavigationRightTitleBinding binding;
    private AccountPersonNameActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = UpdateRemarkBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // The title bar views live inside the remark layout, so binding the same root reuses them
        // instead of inflating a second copy.
        binding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        getIntentData();
        // getIntentData may call finish(); returning here keeps initView from reading a null
        // jgjAddrList.
        if (isFinishing()) {
            return;
        }
        initView();
    }

    public void getIntentData() {
        jgjAddrList = (JgjAddrList) getIntent().getSerializableExtra("BEAN");
        if (jgjAddrList == null || TextUtils.isEmpty(jgjAddrList.getUid())) {
            // mActivity is not assigned until initView(), so use this activity directly
            CommonMethod.makeNoticeLong(this, "人员信息错误", false);
            finish();
        }
    }

    public void initView() {
        // modifyUserInfo uses mActivity as its context, so this assignment must happen before any
        // save click.
        mActivity = this;
        binding.title.setText(getString(R.string.people_remark_name));
        binding.rightTitle.setText("保存");

        findViewById(com.torlanex.workerimpl.R.id.right_title).setOnClickListener(this);
        // LengthFilter trims input to fit, so a pasted 10-character name keeps only its first 8
        // characters.
        viewBinding.remarkEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        viewBinding.remarkEdit.setHint("给他备注一个你熟悉的名字");
        viewBinding.remarkEdit.setText(!TextUtils.isEmpty(jgjAddrList.getReal_name()) ? jgjAddrList.getReal_name() : "");
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            modifyUserInfo();
        }
    }

    public void modifyUserInfo() {
        createCustomDialog();
        RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity);
        // A missing project id is sent as an empty string rather than being left out.
        params.addBodyParameter("pro_id", !TextUtils.isEmpty(jgjAddrList.getPro_id()) ? jgjAddrList.getPro_id() : "");
        params.addBodyParameter("real_name", AppTextUtils.getEditText(viewBinding.remarkEdit));
        params.addBodyParameter("uid", jgjAddrList.getUid());

        runOnUiThread(() -> HttpUtils.initialize().modifyLaborMembersInfo(mActivity, params, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object data) {
                closeDialog();
                // Only the name from the server's reply is passed back, not the edited text.
                JgjAddrList addrList = (JgjAddrList) data;
                Intent intent = new Intent();
                intent.putExtra("real_name", addrList.getReal_name());
                setResult(306, intent);
                finish();
            }

            @Override
            public void httpFail() {
                // On failure only the dialog closes; the screen stays open so the user can retry.
                closeDialog();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewBinding = null;
        binding = null;
    }
}
