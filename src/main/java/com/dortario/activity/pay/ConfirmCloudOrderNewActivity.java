/*
 * Shows a fixed title and a pay button. A tap passes the group id, the cloud purchase kind and the
 * "team" class type to ProductUtil.getBuyAppServerInfo. The PayBackListener then decides the
 * outcome: the screen closes silently when nothing needs paying, closes with a notice after
 * payment, and stays open with a notice when payment fails.
 */
package com.dortario.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dortario.activity.BaseActivity;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.util.CommonMethod;
import com.dortario.util.ProductUtil;
import com.torlanex.jgj.corporate.databinding.CloudConfirmOrderNewBinding;

/**
 * Confirms a cloud storage order left open for a group (from its "pending order" message): the
 * packages come from the server and are paid through the app's payment flow; the screen closes
 * once paid.
 */
public class ConfirmCloudOrderNewActivity extends BaseActivity {

    private String groupId;

    /**
     * Takes an Activity rather than any Context, so the new screen starts from an existing
     * activity task.
     */
    public static void actionStart(Activity context, String groupId) {
        Intent intent = new Intent(context, ConfirmCloudOrderNewActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloudConfirmOrderNewBinding binding = CloudConfirmOrderNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once here; a missing extra leaves null, which is passed on unchanged on each tap.
        groupId = getIntent().getStringExtra("group_id");
        binding.groupNameText.setText("云盘扩容");
        binding.payBtn.setText("去支付");
        // Each tap starts a fresh purchase request with a new listener, so repeated taps can open
        // the flow more than once.
        binding.payBtn.setOnClickListener(v -> ProductUtil.getBuyAppServerInfo(this, DialogBuyAppServer.BUY_CLOUD,
                null, groupId, "team", null, null, new DialogBuyAppServer.PayBackListener() {
                    @Override
                    public void noNeedPay() {
                        // No notice is shown here, unlike paySuccess.
                        finish();
                    }

                    @Override
                    public void paySuccess() {
                        CommonMethod.makeNoticeShort(ConfirmCloudOrderNewActivity.this, "支付成功", true);
                        finish();
                    }

                    @Override
                    public void payFail() {
                        // The activity is not finished, so the user can tap pay again.
                        CommonMethod.makeNoticeShort(ConfirmCloudOrderNewActivity.this, "支付未完成", false);
                    }
                }));
    }
}
