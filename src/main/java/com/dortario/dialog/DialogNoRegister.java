/*
 * Shows a dialog that explains an upgrade and, when its single button is tapped, posts the group
 * id to the server, then closes itself. The constructor must inflate the layout before any
 * findViewById call, and then restyles the content text and rebinds the button. The network result
 * arrives asynchronously after the dialog is already dismissed. Only a response whose state is
 * nonzero reaches the caller's listener. A state of 0 shows the server's error instead, and a
 * parse failure shows a generic service error.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.Project;
import com.dortario.common.resolve.CommonJson;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SingsHttpUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class DialogNoRegister extends Dialog implements View.OnClickListener {

    private String group_id;
    private Activity context;
    private DonateSeniorCloudInterfaceClickListener donateSeniorCloudInterfaceClickListener;

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }

    public DialogNoRegister(Activity context, String group_id, DonateSeniorCloudInterfaceClickListener donateSeniorCloudInterfaceClickListener) {
        super(context, R.style.network_dialog_style);
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_no_register);

        findViewById(R.id.close).setOnClickListener(this);
        // Receives the constructor argument rather than the field, because this.context is only
        // assigned on the next line.
        setCenterTextParameter(context);
        this.context = context;
        this.group_id = group_id;
        this.donateSeniorCloudInterfaceClickListener = donateSeniorCloudInterfaceClickListener;
        // Passing true lets both an outside touch and the back key dismiss the dialog.
        commendAttribute(true);
    }

    private void setCenterTextParameter(Context context) {
        TextView close = (TextView) findViewById(R.id.close);
        TextView content = (TextView) findViewById(com.jz.common.R.id.tv_content);
        /*设置content的位置*/
        ViewGroup.LayoutParams layoutParams1 = content.getLayoutParams();
        // The cast requires tv_content's parent in the layout to be a RelativeLayout; any other
        // parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutParams1;
        // 15 dp is converted to pixels for the current screen density, so on a 2.0-density screen
        // each margin becomes 30 px.
        layoutParams.leftMargin = DensityUtils.dp2px(context, 15);
        layoutParams.rightMargin = DensityUtils.dp2px(context, 15);
        content.setLayoutParams(layoutParams);
        // Without a unit argument, TextView interprets 15 as scaled pixels (sp).
        content.setTextSize(15);
        content.setGravity(Gravity.LEFT);
        content.setText(context.getString(com.torlanex.jgj.jianpan.R.string.donateSeniorCloud));
        close.setText("确认升级版本");
        close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                VdsAgent.onClick(this, v);
                // Only starts the asynchronous request; dismiss runs immediately afterwards, and
                // the callback still uses the stored context and listener later.
                DonateSeniorCloud();
                dismiss();
            }
        });
    }


    public void DonateSeniorCloud() {
        // The request starts from RequestParamsToken's base parameters, and group_id plus a fixed
        // class_type of team are added to the POST body.
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("class_type", "team");
        SingsHttpUtils.getHttp().send(HttpRequest.HttpMethod.POST,
                "https://api.workapp.example/v2/order/donateSeniorCloud",
                params, new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {
                            CommonJson<Project> fromJson = CommonJson.fromJson(responseInfo.result, Project.class);
                            // State 0 is the failure case: the server's errno and errmsg are
                            // shown, and the method returns before the listener is called.
                            if (fromJson.getState() == 0) {
                                DataUtil.showErrOrMsg(context, fromJson.getErrno(), fromJson.getErrmsg());
                                return;
                            }
                            donateSeniorCloudInterfaceClickListener.donateSeniorCloudSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonMethod.makeNoticeShort(context, context.getString(R.string.service_err), false);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }


    /**
     * One flag drives both outside-touch and back-key cancellation, so the two cannot be set
     * independently here.
     */
    public void commendAttribute(boolean flag) {
        setCanceledOnTouchOutside(flag);
        setCancelable(flag);
    }

    /**
     * Implemented by the caller and invoked on the main callback path only when the server reports
     * a nonzero state.
     */
    public interface DonateSeniorCloudInterfaceClickListener {
        void donateSeniorCloudSuccess();
    }
}
