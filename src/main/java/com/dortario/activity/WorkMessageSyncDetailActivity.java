/*
 * Shows a document-sync request taken from the workspace messages and lets the user refuse it or
 * close the screen. actionStart packs the message details as extras. onCreate reads msg_id into
 * the msgId field and uses the driver name for the title. The refuse button later posts that id to
 * the refuse endpoint, and the request closes the screen only from its success callback.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dortario.common.BaseNetNewBean;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.WorkMessageSyncDetailBinding;

/**
 * A document-sync request from the workspace messages: who (driver) wants to sync their records to
 * this user. The left button refuses it, the right one closes the screen.
 */
public class WorkMessageSyncDetailActivity extends BaseActivity {

    /**
     * Id of the message being answered. onCreate reads it from the intent and refuse() sends it as
     * msg_id. It is null if the caller gave none.
     */
    private String msgId;

    /**
     * Puts the message's type, id, driver name and sender as string extras and starts the screen
     * without asking for a result, so the caller gets nothing back after a refusal.
     */
    public static void actionStart(Activity context, String msgType, String msgId, String driverName, String msgSender) {
        Intent intent = new Intent(context, WorkMessageSyncDetailActivity.class);
        intent.putExtra("msg_type", msgType);
        intent.putExtra("msg_id", msgId);
        intent.putExtra("driver_name", driverName);
        intent.putExtra("msg_sender", msgSender);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WorkMessageSyncDetailBinding binding = WorkMessageSyncDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        msgId = getIntent().getStringExtra("msg_id");
        String driverName = getIntent().getStringExtra("driver_name");
        // With no driver name the title is the plain sync label; otherwise the name is put in
        // front, so a name X gives "X 的单据协同".
        setTitle(TextUtils.isEmpty(driverName) ? "单据协同" : driverName + " 的单据协同");
        binding.leftBtn.setText("拒绝");
        binding.rightBtn.setText("知道了");
        binding.leftBtn.setOnClickListener(v -> refuse());
        binding.rightBtn.setOnClickListener(v -> finish());
    }

    /**
     * Builds the token request params, adds msgId, and posts them to the refuse endpoint, with the
     * reply parsed as a BaseNetNewBean object. On success it shows a short notice and finishes.
     */
    private void refuse() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("msg_id", msgId);
        CommonHttpRequest.commonRequest(this, NetWorkRequest.REFUSE_SYNC_PROJECT, BaseNetNewBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonMethod.makeNoticeShort(WorkMessageSyncDetailActivity.this, "已拒绝", true);
                        finish();
                    }
                });
    }
}
