/*
 * Shows an order-success screen that reports the user's next step to the activity that opened it
 * through result codes: 85 for home or back, 86 for the order button. The tips line shows the
 * customer service number and dials it when tapped.
 */
package com.dortario.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.utils.CallPhoneUtil;

public class OrderSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LUtils.e("111111111111111111111111111");
        setContentView(R.layout.activity_order_susses);
        setTextTitle(R.string.order_success);
        findViewById(com.torlanex.workerimpl.R.id.lin_finish).setVisibility(View.GONE);
        TextView TvTips = getTextView(com.torlanex.workerimpl.R.id.tips);
        // The grey prompt and red phone number are built as HTML so one TextView can show both
        // colours.
        TvTips.setText(Html.fromHtml("<font color='#b9b9b9'>如有疑问,请联系客服</font>" +
                "<font color='#eb4e4e'>" + CallPhoneUtil.getCallCustomerServicePhone(this) + "</font>"));
        TvTips.setOnClickListener(this);
    }

    public static void actionStart(Activity activity) {
        // Request code 256 lets the caller match the 85 or 86 result to this screen in its result
        // callback.
        activity.startActivityForResult(new Intent(activity, OrderSuccessActivity.class), 256);
        LUtils.e("日了狗了哦  :" + activity.getClass().getName());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_home) {
            setResult(85);
            finish();
        } else if (id == R.id.btn_order) {
            setResult(86);
            finish();
        } else if (id == com.torlanex.workerimpl.R.id.tips) {
            // 拨打电话
            CallPhoneUtil.callCustomerServicePhone(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns 85 like the home button, so the caller handles both exits the same way.
        setResult(85);
        finish();
    }
}
