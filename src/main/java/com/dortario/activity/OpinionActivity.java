/*
 * Collects free-text feedback from an edit box and posts it to a feedback endpoint. The submit
 * button trims the input, rejects empty text with a notice, and otherwise passes it to submit.
 * submit adds the text, client type, API version and device info to token-expanded params and
 * sends a POST. The reply is parsed as a BaseNetBean: state 1 clears the box and thanks the user,
 * and other states show the server's error message.
 */
package com.dortario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dortario.common.BaseNetBean;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.manager.AppConfigManager;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;

public class OpinionActivity extends BaseActivity {

	private EditText ed_opinion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_opinion);
		ed_opinion = (EditText) findViewById(R.id.ed_opinion);
		setTextTitle(R.string.title_opinion);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Trimming makes input of only spaces count as empty, so text such as "   " never
				// reaches submit.
				String trim = ed_opinion.getText().toString().trim();
				if (TextUtils.isEmpty(trim)) {
					CommonMethod.makeNoticeShort(OpinionActivity.this, "请填写意见信息", false);
					return;
				}
				submit(trim);
			}
		});


	}

	public void submit(String opinionString) {
		RequestParams params = RequestParamsToken.getExpandRequestParams(this);
		params.addBodyParameter("contents", opinionString);
		params.addBodyParameter("client_type", "manage");
		params.addBodyParameter("version", AppConfigManager.getApiVersion(this).toString());
		params.addBodyParameter("sys_info", AppUtils.getMobileInfo(this).toString());
		SingsHttpUtils.getHttp().send(HttpRequest.HttpMethod.POST, "https://api.example/feedback"
				, params, new RequestCallBackExpand<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Gson gson = new Gson();
						try {
							BaseNetBean settingNetBean = gson.fromJson(responseInfo.result, BaseNetBean.class);
							// Only state 1 counts as success; any other value goes to the else
							// branch, which shows getErrmsg as returned.
							if (settingNetBean.getState() == 1) {
								//成功
								ed_opinion.setText("");
								CommonMethod.makeNoticeShort(OpinionActivity.this, "感谢你的宝贵意见", true);
							} else {
								//失败
								CommonMethod.makeNoticeShort(OpinionActivity.this, settingNetBean.getErrmsg(), false);
							}
						} catch (Exception e) {
							e.printStackTrace();
							// A reply that cannot be parsed lands here and shows the generic
							// service error string instead of the server's message.
							CommonMethod.makeNoticeShort(getApplicationContext(), getString(com.torlanex.workerimpl.R.string.service_err), false);
						} finally {
							// Closes the dialog whether parsing succeeded or threw.
							closeDialog();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// On transport failure only the dialog is closed; no notice is shown and
						// the typed text stays in the box.
						closeDialog();
					}
				});
	}

}
