/*
 * A developer screen for overriding the login token and user id by hand, and for viewing build and
 * configuration details. Submitting writes the token through the routed token provider and the uid
 * into shared preferences, then asks the user to restart the app. The debug logging flag decides
 * whether the fields start with the current token and uid, and whether the info text carries a
 * marker that gets styled. Two buttons open the login guide and a workspace demo screen built from
 * the current global group values.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.Utils;
import com.dortario.widget.ClearEditText;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.i.ITokenProvider;
import com.jz.common.manager.AppConfigManager;
import com.jz.user.ui.activity.LoginGuideActivity;
import com.jz.workspace.bean.WorkSpaceGroupIdBean;
import com.jz.workspace.ui.demo.activity.DemoActivity;

import org.litepal.parser.LitePalParser;

/**
 * 设置token
 */
public class SetTokenActivity extends BaseActivity {
    /**
     * Set in onCreate and read by the submit handler when it is clicked.
     */
    private ClearEditText edit_token, edit_uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_set_token);
        edit_token = findViewById(R.id.edit_token);
        edit_uid = findViewById(R.id.edit_uid);
        findViewById(R.id.tv_jump_user).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(SetTokenActivity.this, LoginGuideActivity.class));
        });
        // Debug builds prefill the current token and uid so they can be edited in place; other
        // builds start with both fields empty.
        if (LUtils.isDebug) {
            edit_token.setText(UclientApplication.getToken());
            edit_uid.setText(UclientApplication.getUid());
        } else {
            edit_token.setText("");
            edit_uid.setText("");
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String token = edit_token.getText().toString().trim();
                String uid = edit_uid.getText().toString().trim();
                // An empty token stops here with a notice and nothing is saved; an empty uid is
                // not checked and is stored as an empty string.
                if (TextUtils.isEmpty(token)) {
                    CommonMethod.makeNoticeLong(SetTokenActivity.this, "请输入token", false);
                    return;
                }
                // The input gets an "A " prefix before it is written, so typing "abc" stores "A
                // abc".
                ARouter.getInstance().navigation(ITokenProvider.class).writeToken("A " + token);
                // The uid and the reset isGetChatList flag both go into the "jlongg" preferences
                // file.
                SPUtils.put(SetTokenActivity.this,"uid",uid,"jlongg");
                CommonMethod.makeNoticeLong(SetTokenActivity.this, "杀掉程序在重新进", true);
                SPUtils.put(SetTokenActivity.this, "isGetChatList", false, "jlongg");
            }
        });
        findViewById(R.id.btn_demo).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The demo screen gets its group id, name, class type and company id from the current
            // GlobalVariable values.
            Bundle bundle = WorkSpaceGroupIdBean.createBundle(GlobalVariable.getGroupId(),
                    GlobalVariable.getGroupName(), GlobalVariable.getClassType(), GlobalVariable.getBelongCompanyId());
            startActivity(new Intent(SetTokenActivity.this, DemoActivity.class).putExtras(bundle));
        });
        TextView version = findViewById(R.id.tv_verson);
        // The plain report is set first, then read back and styled with "fail" as the target, a
        // red color and a 16sp size converted to pixels.
        version.setText(buildCheckString());
        version.setText(Utils.setSelectedFontSizeColor(version.getText().toString(), "fail", Color.parseColor("#eb4e4e"), DisplayUtils.sp2px(this, 16)));
    }

    /**
     * Each report line is a label, a value and a newline; the database line joins a fixed number
     * with the version parsed from the litepal configuration.
     */
    private static String buildCheckString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("App版本号：").append(AppConfigManager.getVersionName(UclientApplication.getContext())).append("\n");
        buffer.append("API版本号：").append(AppConfigManager.getApiVersion(UclientApplication.getContext())).append("\n");
        buffer.append("AppVersion：").append(590).append("\n");
        buffer.append("渠道名称：").append(AppsUtils.getChannelValue(UclientApplication.getContext())).append("\n");
        buffer.append("数据库版本号");
        buffer.append("_Greendao:");
        buffer.append(390);
        buffer.append("_").append("litepal.xml:").append(LitePalParser.parseLitePalConfiguration().getVersion()).append("\n");
        buffer.append("是否正式环境：").append("success").append("\n");
        buffer.append("是否加密：").append("success").append("\n");
        buffer.append("日志开关：");
        // The "fail--->" prefix appears only when debug logging is on, giving "fail--->true";
        // otherwise the line reads "false".
        if (LUtils.isDebug) {
            buffer.append("fail--->");
        }
        // The host lines are fixed text, not read from configuration.
        buffer.append(LUtils.isDebug).append("\n")
                .append("mapi : ").append("mapi.host-one.example/").append("\n")
                .append("api : ").append("api.host-two.example/").append("\n")
                .append("napi : ").append("napi.host-two.example/").append("\n");

        return buffer.toString();
    }


    /**
     * Starts this screen with request code 5, which the caller will see in onActivityResult.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, SetTokenActivity.class);
        activity.startActivityForResult(intent, 5);
    }
}
