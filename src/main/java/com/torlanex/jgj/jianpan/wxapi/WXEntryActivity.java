package com.torlanex.jgj.jianpan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jz.common.repo.CommonCallServiceRepository;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlanex.library_network.BuildConfig;

import kotlin.Unit;

/**
 * Receives WeChat auth results (the login WXUtil.loginWx asks for): a granted login's code is
 * turned into the user's WeChat info, which CommonCallServiceRepository.transferCodeOfInfo posts
 * as ACTION_GET_WX_USERINFO for the login screens; then closes itself.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// A refused or cancelled login only closes the screen.
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
			SendAuth.Resp authResp = (SendAuth.Resp) resp;
			CommonCallServiceRepository.transferCodeOfInfo(authResp.code, authResp.transaction,
					BuildConfig.wx_app_id, BuildConfig.wx_app_secret, info -> Unit.INSTANCE);
		}
		finish();
	}
}
