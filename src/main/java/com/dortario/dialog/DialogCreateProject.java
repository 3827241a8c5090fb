/*
 * Builds a non-cancelable dialog that either adds a project group under a company or renames an
 * existing one, choosing the mode by whether groupName is empty. The constructor stores the
 * company and group values before createLayout, which reads companyName and groupName to fill the
 * header, the title and the name field. The confirm button validates the name, then sends a create
 * request carrying companyId or a modify request carrying groupId. On success both paths post an
 * empty payload on the LiveEventBus channel "event_project_result" and a
 * "refresh_company_authority_manage" event on the default EventBus, then dismiss.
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
import com.dortario.util.AppTextUtils;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import org.greenrobot.eventbus.EventBus;

public class DialogCreateProject extends Dialog implements View.OnClickListener {

    private EditText editProname;

    private Activity activity;
    private String companyName;
    private String groupName;
    /**
     * Sent as group_id only in rename mode; create mode ignores it.
     */
    private String groupId;
    /**
     * Sent as company_id only in create mode.
     */
    private String companyId;

    public void createLayout() {
        setContentView(R.layout.dialog_add_project);
        editProname = (EditText) findViewById(R.id.edit_proname);
        Button redBtn = (Button) findViewById(R.id.btn_red);
        findViewById(com.torlanex.workerimpl.R.id.img_close).setOnClickListener(this);
        redBtn.setOnClickListener(this);
        redBtn.setText("确定");
        ((TextView) findViewById(R.id.txt_company_name)).setText(companyName);
        ((TextView) findViewById(R.id.txt_pro_title))
                .setText(TextUtils.isEmpty(groupName) ? "新建项目" : "修改项目");
        editProname.requestFocus();
        KeyBoardUtils.openKeybord(editProname, activity);
        if (!TextUtils.isEmpty(groupName)) {
            editProname.setText(groupName);
            editProname.setSelection(editProname.getText().toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_red) {
            if (validate()) {
                // Same test as the title, so title and action always agree: groupName "" creates,
                // while groupName "A" renames the group identified by groupId.
                if (!TextUtils.isEmpty(groupName)) {
                    updatePro();
                } else {
                    // The argument is the field itself, and the parameter of createPro shadows the
                    // field with the same value.
                    createPro(companyId);
                }
                // Runs right after the request starts or the word filter refuses the name; the
                // dialog stays open until a successful response.
                KeyBoardUtils.closeKeyboard(editProname, activity);
            }
        } else if (id == com.torlanex.workerimpl.R.id.img_close) {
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

    public DialogCreateProject(Activity activity, String companyName, String companyId, String groupName, String groupId) {
        super(activity, com.torlanex.workerimpl.R.style.Custom_Progress);
        this.activity = activity;
        this.companyName = companyName;
        this.companyId = companyId;
        this.groupName = groupName;
        this.groupId = groupId;
        createLayout();
        // false means the back key and outside touches do not close the dialog, leaving the close
        // icon and a successful request as the only ways out.
        commendAttribute(false);
    }

    public void commendAttribute(boolean isCancel) {
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
    }


    private void createPro(String companyId) {
        String proname = AppTextUtils.getEditText(editProname);
        // A rejected name returns before any request, so nothing is sent and the dialog keeps its
        // text.
        if (!AppUtils.filterAppImportantWord(activity, proname, "项目", false)) {
            return;
        }
        String url = "https://api.example/group/create-team";
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("group_name", proname);
        params.addBodyParameter("company_id", companyId);
        CommonHttpRequest.commonRequest(activity, url, GroupDiscussionInfo.class,
                false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        CommonMethod.makeNoticeLong(activity.getApplicationContext(), "添加项目组成功", true);
                        // Listeners on this channel get an empty string; the event carries no
                        // data, only the signal that projects changed.
                        LiveEventBus.get("event_project_result").post("");
                        EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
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
        // Rename mode always sends class_type as the fixed value team.
        params.addBodyParameter("class_type", "team");
        params.addBodyParameter("group_id", groupId);
        CommonHttpRequest.commonRequest(activity, url, GroupDiscussionInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                CommonMethod.makeNoticeLong(activity.getApplicationContext(), activity.getString(R.string.update_team_success), true);
                LiveEventBus.get("event_project_result").post("");
                EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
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
