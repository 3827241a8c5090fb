package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetNewBean;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.R;

/**
 * Sends a friend request to "uid" with a short greeting the user may edit; the other side sees it
 * in its friend applications.
 */
public class AddFriendSendCodectivity extends BaseActivity {

    private String uid;
    private EditText etContent;

    public static void actionStart(Activity context, String uid) {
        Intent intent = new Intent(context, AddFriendSendCodectivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group_team_info);
        uid = getIntent().getStringExtra("uid");
        setTextTitleAndRight("申请添加朋友", "发送");
        ((TextView) findViewById(R.id.tv_send_tips)).setText("你需要发送验证申请，等对方通过");
        etContent = findViewById(R.id.et_content);
        etContent.setText("我是" + UclientApplication.getRealName());
        setOnClick(R.id.tv_back, R.id.tv_right_title);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_right_title) {
            RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
            params.addBodyParameter("uid", uid);
            params.addBodyParameter("message", etContent.getText().toString().trim());
            CommonHttpRequest.commonRequest(this, NetWorkRequest.ADD_FRIEND, BaseNetNewBean.class,
                    CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            CommonMethod.makeNoticeShort(AddFriendSendCodectivity.this, "发送成功", true);
                            finish();
                        }
                    });
        }
    }
}
