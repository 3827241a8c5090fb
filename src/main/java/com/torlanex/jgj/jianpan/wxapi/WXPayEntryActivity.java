/*
 * Receives the WeChat Open SDK's payment callback and spreads the outcome through the app.
 * onCreate and onNewIntent hand the incoming intent to the IWXAPI, which calls back onResp. For a
 * pay response, onResp posts a success or failure string on LiveEventBus "event_pay_result" and on
 * DataBus "work_space_event_pay_result". It then sends a local broadcast whose "code" extra is 1
 * for success or 0 for failure, may show a toast, and finishes the activity.
 */
package com.torlanex.jgj.jianpan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.common.JKitToast;
import com.jz.basic.databus.DataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Created in onCreate and reused in onNewIntent, which therefore depends on onCreate having
	 * run first.
	 */
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
        
		// setIntent keeps getIntent() in step with the newest callback intent before it is
		// handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses that are not payments fall through without any event and leave the activity
		// open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResp payResp = (PayResp) resp;
			String extData = payResp.extData;
			boolean isApp = false;
			// Toasts are shown only when extData is exactly "app"; a null, empty or any other
			// value keeps isApp false.
			if (!TextUtils.isEmpty(extData) && extData.equals("app")) {
				isApp = true;
			}
			// Only errCode 0 counts as success; every other code, such as a user cancel, takes the
			// failure branch.
			if (resp.errCode == 0) {
				LUtils.e("-------支付成功------");
				Intent intent = new Intent("ACTION_MESSAGE_WXPAY_SUCCESS");
				intent.putExtra("code", 1);
				if (isApp) {
					JKitToast.success("支付成功");
				}
                DataBus.instance().with("work_space_event_pay_result").postData("WORKSPACE_ACTION_MESSAGE_WXPAY_SUCCESS");
                LiveEventBus.get("event_pay_result").post("ACTION_MESSAGE_WXPAY_SUCCESS");
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			} else {
				LUtils.e("-------支付失败------");
				Intent intent = new Intent("ACTION_MESSAGE_WXPAY_FAIL");
				intent.putExtra("code", 0);
				if (isApp) {
					JKitToast.error("支付失败");
				}
                LiveEventBus.get("event_pay_result").post("ACTION_MESSAGE_WXPAY_FAIL");
                DataBus.instance().with("work_space_event_pay_result").postData("WORKSPACE_ACTION_MESSAGE_WXPAY_FAIL");
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			}
			// Closes this callback screen after every pay response, whether it succeeded or
			// failed.
			finish();
		}
	}
}
