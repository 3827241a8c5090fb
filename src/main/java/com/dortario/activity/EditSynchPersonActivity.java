/*
 * Screen for editing the name and remark of a synced contact identified by a phone number.
 * actionStart packs name, phone and remark into extras and launches it for a result. init copies
 * them into the fields and keeps the originals. On save, an empty trimmed name is rejected,
 * unchanged values just close the screen, and changed values are posted to the server. On success,
 * the saved values go back to the caller with result code 33.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dortario.common.BaseNetBean;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

public class EditSynchPersonActivity extends BaseActivity implements View.OnClickListener {
    private EditText usernameTextview;
    private EditText remarkTextview;
    private String realName;
    private String remark;

    /**
     * The extra keys here must match those read in init and editorInfo; the caller gets the
     * outcome in onActivityResult under request code 1.
     */
    public static void actionStart(Activity context, String nickName, String telPhone, String remark) {
        Intent intent = new Intent(context, EditSynchPersonActivity.class);
        intent.putExtra("USERNAME", nickName);
        intent.putExtra("TELEPHONE", telPhone);
        intent.putExtra("remark_value", remark);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.syn_editor);
        ViewUtils.inject(EditSynchPersonActivity.this);
        setTextTitle(R.string.edit_synch_object);
        init();
    }

    /**
     * realName and remark keep the launch values so onClick can tell whether anything changed; a
     * missing extra leaves them null.
     */
    public void init() {
        Intent intent = getIntent();
        realName = intent.getStringExtra("USERNAME");
        remark = intent.getStringExtra("remark_value");
        String telph = intent.getStringExtra("TELEPHONE");
        this.getTextView(R.id.telph).setText(telph);
        usernameTextview = findViewById(R.id.username);
        remarkTextview = findViewById(R.id.remark);
        usernameTextview.setText(realName);
        remarkTextview.setText(remark);
    }


    @Override
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.save_update:
                final String nickNameValue = usernameTextview.getText().toString().trim();
                final String remarkValue = remarkTextview.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty and the
                // screen stays open.
                if (TextUtils.isEmpty(nickNameValue)) {
                    CommonMethod.makeNoticeShort(this, "姓名不能为空", false);
                    return;
                }
                // Only send a request when something was changed
                if (!(nickNameValue.equals(realName) && remarkValue.equals(remark))) {
                    editorInfo(nickNameValue, remarkValue);
                    return;
                }
                finish();
                break;
            default:
                break;
        }
    }


    public void editorInfo(final String nickNamevalue, final String remark) {
        RequestParams params  = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("realname", nickNamevalue);
        params.addBodyParameter("descript", remark);
        // The phone comes from the launch extras rather than from any field on screen, so it
        // identifies the contact being updated.
        params.addBodyParameter("telph", getIntent().getStringExtra("TELEPHONE"));
        params.addBodyParameter("option", "u");
        CommonHttpRequest.commonRequest(this, "https://api.worksync.example/jlworksync/optusersync", BaseNetBean.class,true,  params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                CommonMethod.makeNoticeShort(EditSynchPersonActivity.this, "修改成功", true);
                // Reusing the launch intent keeps TELEPHONE in the result, while USERNAME and
                // remark_value are overwritten with the saved values.
                Intent intent = getIntent();
                intent.putExtra("USERNAME", nickNamevalue);
                intent.putExtra("remark_value", remark);
                setResult(33, intent);
                finish();
            }
            // Nothing happens on failure, so the screen stays open with the edited values.
            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }
}
