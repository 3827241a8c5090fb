/*
 * Builds one dialog that either creates a project group or renames an existing one, depending on
 * whether a GroupDiscussionInfo was passed in. Each constructor stores its arguments, then builds
 * the layout, which reads updateInfo to pick the button text, the title and the prefilled name. It
 * then makes the dialog non-cancelable, so only the close button or a successful request closes
 * it. The confirm button validates the typed name and posts it to a create or modify endpoint
 * through CommonHttpRequest. On success the local store is updated, the optional
 * CallBackSuccessListener is notified and the dialog dismisses.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dortario.common.GroupAuthConfig;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.listener.impl.CallBackSuccessListener;
import com.dortario.util.AppTextUtils;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

public class DialogCreateOrUpdatePro extends Dialog implements View.OnClickListener {

    private EditText editProname;

    private Activity activity;
    /**
     * When non-null the dialog is in rename mode; only the constructor taking a
     * GroupDiscussionInfo sets it.
     */
    private GroupDiscussionInfo updateInfo;
    /**
     * Null when the first two constructors are used, so every use checks for null first.
     */
    private CallBackSuccessListener callBackSuccessListener;

    public void createLayout() {
        setContentView(R.layout.dialog_start_record);
        editProname = (EditText) findViewById(R.id.edit_proname);
        Button redBtn = (Button) findViewById(R.id.btn_red);
        findViewById(com.torlanex.workerimpl.R.id.img_close).setOnClickListener(this);
        redBtn.setOnClickListener(this);
        // Both labels depend on updateInfo, so it must be assigned before this method runs, which
        // every constructor does.
        redBtn.setText(updateInfo != null ? com.talbenor.library_base.R.string.save : R.string.create_confirm);
        ((TextView) findViewById(R.id.txt_pro_title))
                .setText(updateInfo != null ? R.string.update_pro_name : R.string.create_pro);
        editProname.requestFocus();
        KeyBoardUtils.openKeybord(editProname, activity);
        if (updateInfo != null) {
            editProname.setText(updateInfo.getGroup_name());
            // Places the caret after the prefilled name; a 5-character name puts it at index 5.
            editProname.setSelection(editProname.getText().toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_red) {
            // An empty field shows a notice and leaves the dialog open without sending anything.
            if (validate()) {
                if (updateInfo != null) {
                    updatePro();
                } else {
                    createPro();
                }
                // The keyboard closes once the request starts or the word filter rejects the name;
                // the dialog itself stays open until onSuccess dismisses it.
                KeyBoardUtils.closeKeyboard(editProname, activity);
            }
        } else if (id == com.torlanex.workerimpl.R.id.img_close) {
            // The listener hears about the close before the dialog is dismissed.
            if (callBackSuccessListener != null) {
                callBackSuccessListener.clickCloseBtn();
            }
            KeyBoardUtils.closeKeyboard(editProname, activity);
            dismiss();
        }
    }

    private boolean validate() {
        if (TextUtils.isEmpty(AppTextUtils.getEditText(editProname))) {
            CommonMethod.makeNoticeLong(activity, "请输入项目名称", false);
            return false;
        }
        return true;
    }

    public DialogCreateOrUpdatePro(Activity activity, GroupDiscussionInfo updateInfo) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.updateInfo = updateInfo;
        this.activity = activity;
        createLayout();
        // false blocks both back-key and outside-touch dismissal.
        commendAttribute(false);
    }

    public DialogCreateOrUpdatePro(Activity activity) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.activity = activity;
        createLayout();
        commendAttribute(false);
    }

    public DialogCreateOrUpdatePro(Activity activity, CallBackSuccessListener callBackSuccessListener) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.callBackSuccessListener = callBackSuccessListener;
        this.activity = activity;
        createLayout();
        commendAttribute(false);
    }

    public void commendAttribute(boolean isCancel) {
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
    }


    private void createPro() {
        String proname = AppTextUtils.getEditText(editProname);
        // When filterAppImportantWord returns false the method returns before any request, keeping
        // the dialog open with the typed name.
        if (!AppUtils.filterAppImportantWord(activity, proname, "项目", false)) {
            return;
        }
        String url = "https://api.example/group/create-team";
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_name", proname);
        CommonHttpRequest.commonRequest(activity, url, GroupDiscussionInfo.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        GroupDiscussionInfo info = (GroupDiscussionInfo) result;
                        // The new group's sort time and send time both start at its creation time
                        // before it is written to the local database.
                        info.setSort_time(info.getCreate_time());
                        info.setSend_time(info.getCreate_time());
                        GroupMessageUtil.addTeamOrGroupToLocalDataBase(activity, null, info, true);
                        CommonMethod.makeNoticeLong(getContext(), "创建成功", true);
                        if (callBackSuccessListener != null) {
                            // Create passes the created info to the listener, while update passes
                            // null.
                            callBackSuccessListener.clickItemCallBack(info);
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    private void updatePro() {
        final String proname = AppTextUtils.getEditText(editProname);
        if (!AppUtils.filterAppImportantWord(activity, proname, "项目", false)) {
            return;
        }
        String url = "https://api.example/group/group-modify";
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_name", proname);
        // class_type and group_id both come from updateInfo, so the request names the group being
        // renamed by that pair.
        params.addBodyParameter("class_type", updateInfo.getClass_type());
        params.addBodyParameter("group_id", updateInfo.getGroup_id());
        CommonHttpRequest.commonRequest(activity, url, GroupDiscussionInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                CommonMethod.makeNoticeLong(activity.getApplicationContext(), activity.getString(R.string.update_team_success), true);
                // Uses the name captured before the request rather than anything in the server
                // result, and the same pair of ids sent to the server.
                GroupMessageUtil.updateGroupName(updateInfo.getGroup_id(), updateInfo.getClass_type(), proname);
                if (callBackSuccessListener != null) {
                    callBackSuccessListener.clickItemCallBack(null);
                }
                dismiss();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    private int getFreeDay() {
        String json = (String) SPUtils.get(activity, "group_auth_config", "");
        GroupAuthConfig config = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                config = GsonPointKt.getGson().fromJson(json, GroupAuthConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                config = null;
            }
        }
        if (config != null) {
            return config.getGroup_auth_free_day();
        }
        return 0;
    }
}
