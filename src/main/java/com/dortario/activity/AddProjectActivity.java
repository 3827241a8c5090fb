/*
 * Lets the user name a new project group, checks the name, and posts it to the server; on success
 * the server's name and id are returned to the calling screen. A click on the confirm button runs
 * sunMit, which rejects empty or disallowed names before addPro sends the request. The response
 * callback either hands back a Project and finishes, or shows the server's error, and always calls
 * closeDialog.
 */
package com.dortario.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dortario.common.Project;
import com.dortario.common.ReleaseProjectInfo;
import com.dortario.common.resolve.CommonJson;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class AddProjectActivity extends BaseActivity {
    @ViewInject(R.id.project_name)
    private EditText projectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addproject);
        // Must follow setContentView so the injected projectName field and the @OnClick handler
        // bind to the inflated layout; before this, projectName is null.
        ViewUtils.inject(this);
        ((EditText) findViewById(R.id.project_name)).setHint(getString(R.string.input_project_name));
        setTextTitle(R.string.app_project);
    }

    // 确定
    @OnClick(R.id.annualWage_sure)
    public void sunMit(View v) {
        // Trimming makes a name of only spaces count as empty and get the first notice.
        String name = projectName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CommonMethod.makeNoticeShort(this, "请输入新增加项目组名称", false);
            return;
        }
        // Utils.JudgeInput decides which characters are allowed; only a name passing both checks
        // reaches the request.
        if (!Utils.JudgeInput(name)) {// 输入不合法
            CommonMethod.makeNoticeShort(this, "项目组名称只能由数字,字母,汉字组成", false);
            return;
        }
        addPro();
    }


    // 新增项目，成功后把新项目返回给调用方
    public void addPro() {

        RequestParams params = RequestParamsToken.getExpandRequestParams(AddProjectActivity.this);
        // The trimmed text is sent here, the same copy the checks above ran on.
        params.addBodyParameter("pro_name", projectName.getText().toString().trim());
        SingsHttpUtils.getHttp().send(HttpRequest.HttpMethod.POST, "https://api.example/jlworkday/addpro", params, new RequestCallBackExpand<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    CommonJson<ReleaseProjectInfo> data = CommonJson.fromJson((String) responseInfo.result, ReleaseProjectInfo.class);
                    // Any nonzero state counts as success; state 0 takes the error branch.
                    if (data.getState() != 0) {
                        // The launching intent is reused, so its incoming extras go back along
                        // with BEAN.
                        Intent intent = getIntent();
                        intent.putExtra("BEAN", new Project(data.getValues().getPro_name(), data.getValues().getPid()));
                        // The caller must check for result code 39, not RESULT_OK, to read BEAN.
                        setResult(39, intent);
                        finish();
                    } else {
                        DataUtil.showErrOrMsg(AddProjectActivity.this, data.getErrno(), data.getErrmsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonMethod.makeNoticeShort(AddProjectActivity.this, getString(com.torlanex.workerimpl.R.string.service_err), false);
                } finally {
                    // Placed in finally so closeDialog runs after success, server error or
                    // exception alike.
                    closeDialog();
                }


            }
        });
    }


}
