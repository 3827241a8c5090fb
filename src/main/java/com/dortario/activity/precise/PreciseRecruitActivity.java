/*
 * Entry screen for precise recruitment: one button starts publishing and a title-bar entry opens
 * the recruitment record list. Publishing goes through BuyKaiGongDouUtil, which calls doSuccess to
 * open the publish-recruit screen. A local WeChat-pay-success broadcast closes that util's dialog
 * and opens the same screen. Result code 311 from a started screen is passed back to this screen's
 * caller.
 */
package com.dortario.activity.precise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.BuyKaiGongDouUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

/**
 * 精准招工-招工 首页
 *
 * @Filename: PreciseRecruitActivity.java
 */
public class PreciseRecruitActivity extends BaseActivity implements View.OnClickListener, BuyKaiGongDouUtil.OperateSuccessListener {
    private BuyKaiGongDouUtil buyKaiGongDouUtil;

    /**
     * The listener is set before getConfig runs, and onDestroy clears it again.
     */
    private void stickPublish() {
        buyKaiGongDouUtil = BuyKaiGongDouUtil.getInstance();
        buyKaiGongDouUtil.setSuccessListener(this);
        buyKaiGongDouUtil.getConfig(this, 8, null, null, null, null, null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.precise_recruit);
        registerWXCallBack();
        // Always passes true, so the record entry is always shown.
        initView(true);
    }

    /**
     * isLeader 为 true 时显示右上角招工记录入口
     */
    private void initView(boolean isLeader) {
        if (isLeader) {
            setTextTitleAndRight(R.string.helper_you_recruit, R.string.precise_recruit_record);
        } else {
            setTextTitle(R.string.helper_you_recruit);
        }
        Button recruitBtn = findViewById(R.id.red_btn);//精准招工发布按钮
        recruitBtn.setText(R.string.helper_recruit);
        recruitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks that fail the login check are dropped before the view id is read.
        if (!AppPermissionDialogUtil.accessLogin(PreciseRecruitActivity.this, 3)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.red_btn) {//精准招工发布
            stickPublish();
        } else if (id == com.torlanex.workerimpl.R.id.right_title) {//精准招工记录
            // Request code 1 lets onActivityResult receive the record page's result.
            ARouter.getInstance().build("/precise/record").navigation(PreciseRecruitActivity.this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, if the record page finishes with 311, the same code and data are set here
        // and this activity closes, passing the result one level further up.
        if (resultCode == 311) {//回传结果并关闭当前页
            setResult(resultCode, data);
            finish();
        }
    }


    /**
     * 开工豆操作成功后进入发布招工
     */
    @Override
    public void doSuccess(boolean isUpdateTask, boolean isOverlay) {
        // Both flags are ignored; the publish screen always starts with the same arguments.
        ActionStartUtils.actionStartPublishRecruit(PreciseRecruitActivity.this, true, false);
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (action.equals("ACTION_MESSAGE_WXPAY_SUCCESS")) {// 微信支付成功
                // Takes the same route as doSuccess, but closes the purchase dialog first.
                closeKaiGongDouDialog();
                ActionStartUtils.actionStartPublishRecruit(PreciseRecruitActivity.this, true, false);
            } else if (action.equals("ACTION_MESSAGE_WXPAY_FAIL")) {
            }
        }
    }

    /**
     * 微信支付
     */
    public void registerWXCallBack() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_MESSAGE_WXPAY_SUCCESS");
        filter.addAction("ACTION_MESSAGE_WXPAY_FAIL");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the instance from getInstance from calling doSuccess on this destroyed activity.
        if (buyKaiGongDouUtil != null) {
            buyKaiGongDouUtil.setSuccessListener(null);
        }
    }

    private void closeKaiGongDouDialog() {
        // Dismisses only a showing dialog, then drops the util's reference to it.
        if (buyKaiGongDouUtil != null && buyKaiGongDouUtil.getDialogBuyKaiGongDou() != null
                && buyKaiGongDouUtil.getDialogBuyKaiGongDou().isShowing()) {
            buyKaiGongDouUtil.getDialogBuyKaiGongDou().dismiss();
            buyKaiGongDouUtil.setDialogBuyKaiGongDou(null);
        }
    }
}
