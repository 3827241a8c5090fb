/*
 * Sends the sign-in module's HTTP requests. Each method builds RequestParams through
 * RequestParamsToken.getExpandRequestParams, adds body fields, and hands them to
 * CommonsHttpRequest.commonRequest with the bean class the reply is parsed into. Results go to an
 * optional HttpRequestListener: httpSuccess receives the parsed object, and httpFail receives
 * nothing because the failure message is dropped. setSbHelpText instead writes the reply into a
 * TextView, and callers get the shared instance from initialize().
 */
package com.torlanex.library.signin.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.HelpBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.core.common.JKit;
import com.torlanex.library.signin.bean.RepairListBean;

import org.joda.time.DateTime;
import org.xutils.http.RequestParams;

public class SignHttpUtil {

	private static SignHttpUtil httpUtils;
	/**
	 * Creates the instance on the first call and returns the same one afterwards; the class keeps
	 * no other state.
	 */
	public static SignHttpUtil initialize() {
		if (httpUtils == null) {
			synchronized (SignHttpUtil.class) {
				httpUtils = new SignHttpUtil();
			}
		}
		return httpUtils;
	}

	/**
	 * 加载帮助说明文字
	 * @param mActivity
	 * @param id
	 * @param sb_help_text
     */
	public void setSbHelpText(Activity mActivity, String id, final TextView sb_help_text){
		// The TextView's parent must be a LinearLayout, or the cast throws; a hidden or detached
		// parent means no request is made and the text stays as it is.
		LinearLayout parent = (LinearLayout) sb_help_text.getParent();
		if (parent != null && parent.getVisibility() == View.VISIBLE) {
			RequestParams params = RequestParamsToken.getExpandRequestParams(JKit.getmApplication(), "https://api.host.example/v2/helpcenter/helpcontent");
			params.addBodyParameter("id", id);
			params.addBodyParameter("is_filter", "1");
			CommonsHttpRequest.commonRequest(mActivity, HelpBean.class, false, params, false, new CommonRequestCallBack<HelpBean>() {
				@Override
				public void onSuccess(HelpBean helpBean) {
					// A null reply or a failed request leaves the current text unchanged.
					if (helpBean != null) {
						sb_help_text.setText(AppTextUtils.setTextNonNull(helpBean.getContent()));
					}
				}

				@Override
				public void onFailure(String msg) {}
			});
		}
	}


	/**
	 * 设置项目考勤地址
	 */
	public void setSignProAddress(final Activity mActivity, SignBaseBean signBaseBean, final String proScope, PoiItem item, boolean signTypeStr,
									   final HttpRequestListener httpRequestListener){
		RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity, "https://napi.host.example/jgb/set-sign-pro-address");
		// Missing project or group ids are sent as empty strings rather than left out.
		params.addBodyParameter("pro_id", !TextUtils.isEmpty(signBaseBean.getPro_id()) ? signBaseBean.getPro_id() : "");
		params.addBodyParameter("group_id", !TextUtils.isEmpty(signBaseBean.getGroup_id()) ? signBaseBean.getGroup_id() : "");
		params.addBodyParameter("pro_scope", proScope);
		params.addBodyParameter("sign_addr", !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
		params.addBodyParameter("sign_addr2", !TextUtils.isEmpty(item.getSnippet()) ? item.getSnippet() : "");
		// The coordinate is sent as longitude first, then latitude, joined by a comma.
		params.addBodyParameter("coordinate", item.getLatLonPoint().getLongitude() + "," + item.getLatLonPoint().getLatitude());
		// signTypeStr true sends sign_type 1, and false sends 2.
		params.addBodyParameter("sign_type", signTypeStr ? "1" : "2");

		CommonsHttpRequest.commonRequest(mActivity, Object.class, false, params, true, new CommonRequestCallBack() {
			@Override
			public void onSuccess(Object o) {
				// The listener may be null, in which case the result is ignored.
				if(httpRequestListener != null){
					httpRequestListener.httpSuccess(o);
				}
			}

			@Override
			public void onFailure(String msg) {
				if(httpRequestListener != null){
					httpRequestListener.httpFail();
				}
			}
		});
	}


	/**
	 * 获取考勤签到列表数据
	 * @param mActivity
	 * @param proId
	 * @param pg
	 * @param time
	 * @param httpRequestListener
     */
	public void getSignListByPro(Activity mActivity, String proId, final int pg, DateTime time, final HttpRequestListener httpRequestListener){
		RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity, "https://napi.host.example/jgb/get-sign-list-by-pro");
		params.addBodyParameter("pro_id", TextUtils.isEmpty(proId) ? "" : proId);
		// Pages hold a fixed 20 items; pg is sent unchanged.
		params.addBodyParameter("pg", pg);
		params.addBodyParameter("pagesize", 20);
		// The date is the year followed by the month and the day as formatted by
		// DateUtil.getStringDay, with no separators; a null time throws before any request is
		// sent.
		params.addBodyParameter("date", time.getYear()+ DateUtil.getStringDay(time.getMonthOfYear())+DateUtil.getStringDay(time.getDayOfMonth()));

		CommonsHttpRequest.commonRequest(mActivity, SignProListBean.class, false, params, false, new CommonRequestCallBack() {
			@Override
			public void onSuccess(Object o) {
				if(httpRequestListener != null){
					httpRequestListener.httpSuccess(o);
				}
			}

			@Override
			public void onFailure(String msg) {
				if(httpRequestListener != null){
					httpRequestListener.httpFail();
				}
			}
		});
	}

	/**
	 * 获取补签信息列表
	 * @param mActivity
	 * @param proId 项目id
	 * @param sign_status
	 * @param httpRequestListener
     */
	public void getReplenishSignList(final Activity mActivity, String proId, int sign_status, final int page, final HttpRequestListener httpRequestListener){
		RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity, "https://napi.host.example/sign/get-replenish-sign-list");
		// Unlike getSignListByPro, an empty project id leaves pro_id out of the request entirely.
		if(!TextUtils.isEmpty(proId)){
			params.addBodyParameter("pro_id", proId);
		}
		params.addBodyParameter("sign_status", sign_status);
		// class_type is always sent as laborGroup.
		params.addBodyParameter("class_type", "laborGroup");
		params.addBodyParameter("pg", page);
		params.addBodyParameter("pagesize", 20);

		CommonsHttpRequest.commonRequest(mActivity, SignProListBean.class, false, params, false, new CommonRequestCallBack() {
			@Override
			public void onSuccess(Object o) {
				if(httpRequestListener != null){
					httpRequestListener.httpSuccess(o);
				}
			}

			@Override
			public void onFailure(String msg) {
				if(httpRequestListener != null){
					httpRequestListener.httpFail();
				}
			}
		});
	}

	/**
	 * The caller supplies complete params, including the target address; the reply is parsed as
	 * RepairListBean.
	 */
	public void getReplenishSignNewList(final Activity mActivity, RequestParams params, final HttpRequestListener httpRequestListener){
		CommonsHttpRequest.commonRequest(mActivity, RepairListBean.class, false, params, false, new CommonRequestCallBack() {
			@Override
			public void onSuccess(Object o) {
				if(httpRequestListener != null){
					httpRequestListener.httpSuccess(o);
				}
			}

			@Override
			public void onFailure(String msg) {
				if(httpRequestListener != null){
					httpRequestListener.httpFail();
				}
			}
		});
	}
}
