/*
 * Starts WeChat authorization login: init creates the shared API handle and registers it, and
 * loginWx creates that handle on first use, checks that the app is installed, then sends the auth
 * request.
 */
package com.torlanex.jgj.jianpan.wxapi;

import android.app.Activity;
import android.content.Context;

import com.torlanex.library.base.utils.CommonMethod;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信：注册应用、发起微信授权登录。授权结果由微信回调 wxapi.WXEntryActivity。
 */
public class WXUtil {

	/**
	 * Shared by every caller and null until init runs, which loginWx triggers on first use.
	 */
	private static IWXAPI api;

	/**
	 * 应用启动时向微信注册
	 */
	public static void init(Context context) {
		api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "", true);
		api.registerApp("");
	}

	/**
	 * Instance shortcut that sends the auth request with the transaction "login".
	 */
	public void sendWXLogin(Activity activity) {
		loginWx(activity, "login");
	}

	/**
	 * 微信授权登录，transaction 随授权结果带回
	 */
	public static void loginWx(Activity activity, String transaction) {
		if (api == null) {
			init(activity);
		}
		// When WeChat is not installed, no request is sent and the user sees a short notice
		// instead.
		if (!api.isWXAppInstalled()) {
			CommonMethod.makeNoticeShort(activity, "检查到您手机没有安装微信，请安装后使用该功能", false);
			return;
		}
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_login";
		req.transaction = transaction;
		api.sendReq(req);
	}
}
