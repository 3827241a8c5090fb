/*
 * Sends a friend request with a greeting to the uid passed in through actionStart. onCreate
 * prefills the greeting and lets only the keyboard's send action call send. send posts the uid and
 * text through CommonHttpRequest and closes the screen after a success notice.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.dortario.common.ChatUserInfo;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.AddFriendSendCodeBinding;
import com.torlanex.library.base.BaseApplication;

/**
 * Sends a friend request to a user with a short greeting (the user's own name to start with);
 * the "send" key of the keyboard sends it.
 */
public class AddFriendSendCodectivity extends BaseActivity {

    /**
     * This key is private, so actionStart is the only way the uid gets into the intent.
     */
    private static final String KEY_UID = "uid";

    private AddFriendSendCodeBinding mViewBinding;

    public static void actionStart(Activity activity, String uid) {
        Intent intent = new Intent(activity, AddFriendSendCodectivity.class);
        intent.putExtra(KEY_UID, uid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = AddFriendSendCodeBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        setTextTitle("申请添加朋友");
        // The greeting starts as "我是" followed by the user's real name, and can be edited before
        // sending.
        mViewBinding.sendEdittext.setText("我是" + BaseApplication.getRealName());
        mViewBinding.sendEdittext.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mViewBinding.sendEdittext.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the text field handles them itself.
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            // The text is trimmed. send does not check it, so an empty greeting is still posted.
            send(mViewBinding.sendEdittext.getText().toString().trim());
            return true;
        });
    }

    private void send(String text) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        // The uid comes from the launching intent. getStringExtra returns null if the extra is
        // absent.
        params.addBodyParameter("uid", getIntent().getStringExtra(KEY_UID));
        params.addBodyParameter("msg_text", text);
        // Only onSuccess is overridden here, so this screen closes only after the server accepts
        // the request.
        CommonHttpRequest.commonRequest(this, NetWorkRequest.ADD_FRIEND, ChatUserInfo.class, CommonHttpRequest.OBJECT,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonMethod.makeNoticeShort(getApplicationContext(), "好友申请已发送", true);
                        finish();
                    }
                });
    }
}
