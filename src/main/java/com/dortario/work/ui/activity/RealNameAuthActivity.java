/*
 * Lets the user verify identity by uploading photos of both sides of an ID card, then submitting
 * the name, the ID number and the server-side paths of the two images. Tapping a card area records
 * which side is wanted in is_front and opens the image picker. onActivityResult hands the picked
 * path to checkIdAuth, which uploads the image with that side; on reply it shows the stored image,
 * keeps its server path, and for the front side also fills the name and number fields. The submit
 * tap checks that both paths and a name are present before doSubmit posts them, and the returned
 * status opens either the success dialog or a failure dialog with a status-specific message.
 * is_front, font_path and back_path are the state shared across these steps.
 */
package com.dortario.work.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soldenor.Luban1;
import com.dortario.activity.BaseActivity;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.bean.AuthStatusBean;
import com.dortario.work.bean.IDAuthCheckBean;
import com.dortario.work.dialog.RealNameVerifyFaliDialog;
import com.dortario.work.dialog.RealNameVerifySuccessDialog;
import com.dortario.work.utils.UserStatusUtil;
import com.dortario.work.weight.ChineseInputTextWatcher;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.utils.CallPhoneUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.List;

public class RealNameAuthActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_positive;
    private RelativeLayout rl_back;
    private ImageView iv_font;
    private ImageView iv_back;
    private TextView tv_submit;
    private EditText etNum;
    private EditText etName;
    /**
     * Holds "1" for the front and "0" for the back, and stays null until a card area is tapped;
     * onActivityResult drops a picked image while it is null, because there is no slot to put it
     * in.
     */
    private String is_front;
    /**
     * Holds the server path (msg_src) from a successful back-side check, not the local file; it
     * stays null until then, and submit is blocked while it is empty.
     */
    private String back_path;
    /**
     * Holds the front side's server path in the same way; it is sent as idcard_front, while
     * back_path is sent as idcard_back.
     */
    private String font_path;
    private TextView tv_prompt_call;
    private LinearLayout ll_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        initView();
    }

    private void initView() {
        setTextTitle(R.string.real_name_title);
        etName = findViewById(com.torlanex.workerimpl.R.id.et_name);
        etNum = findViewById(R.id.et_num);
        rl_positive = findViewById(R.id.rl_positive);
        rl_back = findViewById(R.id.rl_back);
        tv_submit = findViewById(R.id.tv_submit);
        iv_font = findViewById(R.id.iv_font);
        iv_back = findViewById(R.id.iv_back);
        tv_prompt_call = findViewById(R.id.tv_prompt_call);
        ll_input = (LinearLayout) findViewById(com.jz.common.R.id.ll_input);

        // Builds the prompt from three HTML pieces: a grey lead-in, a blue "call" phrase and a
        // grey full stop. The whole TextView is the click target, so tapping any part of it calls
        // customer service.
        String num = "如果认证不了，请点击这里";
        String phone = "拨打客服电话";
        tv_prompt_call.setText(Html.fromHtml(Utils.getHtmlColor666666(num) + Utils
                .getHtml("#349DEA", phone) + Utils.getHtmlColor666666("。")));

        rl_positive.setOnClickListener(this);
        rl_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_prompt_call.setOnClickListener(this);
        etName.addTextChangedListener(new ChineseInputTextWatcher(etName));
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_positive:
                is_front = "1";
                // The side is set before the picker opens so the result can be routed later.
                // Picking again for the same side replaces that side's path only once the new
                // upload check succeeds.
                CameraPops.singleSelector(this, null, true);
                break;
            case R.id.rl_back:
                is_front = "0";
                CameraPops.singleSelector(this, null, true);
                break;
            case R.id.tv_submit:

                // The checks run in the order front, back, name, and the first one that fails
                // shows its notice and returns; these three fields are the only ones required
                // before doSubmit.
                if (TextUtils.isEmpty(font_path)) {
                    CommonMethod.makeNoticeShort(this, "请上传身份证正面照片", false);
                    return;
                }

                if (TextUtils.isEmpty(back_path)) {
                    CommonMethod.makeNoticeShort(this, "请上传身份证反面照片", false);
                    return;
                }

                if (TextUtils.isEmpty(etName.getText().toString())) {
                    CommonMethod.makeNoticeShort(this, "请输入姓名", false);
                    return;
                }

                doSubmit();

                break;

            case R.id.tv_prompt_call:
                CallPhoneUtil.callCustomerServicePhone(this);
                break;
        }
    }

    private void checkIdAuth(String path) {
        String url = "https://api.jobsite.example/v2/signup/idAuthCheck";

        // The picked file is passed through Luban1 at THIRD_GEAR, and the file returned by
        // launch(), not the original, is what gets uploaded as img.
        File file = Luban1.get(this).load(new File(path)).putGear(Luban1.THIRD_GEAR).launch();

        final String side = is_front;
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("is_front", side);
        params.addBodyParameter("img", file);

        // The reply is parsed as IDAuthCheckBean. The failure callback does nothing, so the side
        // keeps its previous path, or none, and the submit check keeps asking for it.
        CommonHttpRequest.commonRequest(this, url, IDAuthCheckBean.class,
                CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest
                        .CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object bean) {
                        IDAuthCheckBean idAuthCheckBean = (IDAuthCheckBean) bean;
                        if (idAuthCheckBean != null) {
                            // The side is taken when the request is sent, so the reply goes to
                            // the side it was uploaded for.
                            if (side.equals("1")) {
                                // The URL is the host followed by msg_src. With both memory and
                                // disk caching off, each load goes to the server, so a new upload
                                // that comes back with the same msg_src still shows the new image.
                                Glide.with(RealNameAuthActivity.this)
                                        .asBitmap()
                                        .load("https://api.jobsite.example/" + idAuthCheckBean.getMsg_src())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(iv_font);
                                // Only a front-side reply fills the name and number, from
                                // read_name and id_number. This overwrites anything already typed,
                                // and the input block is shown only after that.
                                etName.setText(idAuthCheckBean.getRead_name());
                                etNum.setText(idAuthCheckBean.getId_number());
                                font_path = idAuthCheckBean.getMsg_src();
                                ll_input.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(ll_input, View.VISIBLE);
                                // Once this side has a server path, the tapped area's background
                                // switches to bg_real_name_auth_img.
                                rl_positive.setBackground(getResources().getDrawable(com.talbenor.library_base.R.drawable.bg_real_name_auth_img));
                            } else {
                                Glide.with(RealNameAuthActivity.this)
                                        .asBitmap()
                                        .load("https://api.jobsite.example/" + idAuthCheckBean.getMsg_src())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(iv_back);
                                back_path = idAuthCheckBean.getMsg_src();
                                rl_back.setBackground(getResources().getDrawable(com.talbenor.library_base.R.drawable.bg_real_name_auth_img));
                            }
                        }

                        LUtils.e("info---", bean);
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 2: image picked via CameraPops
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Each guard returns without touching any state: no list or an empty list, an empty
            // first path, a file that no longer exists, or no side chosen. Only the first picked
            // path is used.
            final List<String> mResultList = data.getStringArrayListExtra("select_result");
            if (mResultList == null || mResultList.isEmpty()) {
                return;
            }
            String path = mResultList.get(0);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            if (is_front == null) {
                return;
            }
            checkIdAuth(path);
        }

    }

    /**
     * Posts the typed name and number together with the two server image paths from the upload
     * checks. The reply status then decides which dialog opens.
     */
    private void doSubmit() {

        String url = "https://api.jobsite.example/v2/signup/idNewAuth";

        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("real_name", etName.getText().toString());
        params.addBodyParameter("idcard", etNum.getText().toString());
        params.addBodyParameter("idcard_front", font_path);
        params.addBodyParameter("idcard_back", back_path);

        CommonHttpRequest.commonRequest(this, url, AuthStatusBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest
                        .CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object bean) {
                        AuthStatusBean authStatusBean = (AuthStatusBean) bean;
                        if (authStatusBean != null) {
                            String message = "";
                            // Status -2 means the name and number do not match, and -1 means the
                            // card is already verified by another account, with the masked phone
                            // number when one is given. Status 0 means not verified, 1 means in
                            // progress, and 3 means success, which also records the user as
                            // verified. Any other status leaves the message empty, so the failure
                            // dialog opens with blank text; for example, status 1 opens the
                            // failure dialog with "认证中".
                            switch (authStatusBean.getStatus()) {
                                case -2:
                                    message = "身份证号与姓名不匹配，请重新上传身份证照片，照片请保证清晰";
                                    break;
                                case -1:
                                    if (!TextUtils.isEmpty(authStatusBean.getTelephone())) {
                                        // Shows only the first three digits and characters 7 to 10
                                        // of the number. For example, 13812345678 becomes
                                        // 138****5678. A shorter number shows as it is.
                                        String phone = authStatusBean.getTelephone().length() < 11 ? authStatusBean.getTelephone() : authStatusBean.getTelephone().substring(0, 3) + "****" + authStatusBean.getTelephone().substring(7, 11);
                                        message = "该身份证已被以下账号认证" + phone + "如需继续认证，点击拨打客服电话";
                                    } else {
                                        message = "认证失败";
                                    }
                                    break;
                                case 0:
                                    message = "未认证";
                                    break;
                                case 1:
                                    message = "认证中";
                                    break;
                                case 3:
                                    UserStatusUtil.setVerified(1);
                                    message = "认证成功";
                                    break;
                            }

                            // Only status 3 opens the success dialog, and it uses the name in the
                            // field at the time the reply arrives.
                            if (authStatusBean.getStatus() == 3) {
                                showVerifySuccessDialog(etName.getText().toString());
                            } else {
                                showVerifyFailDialog(message);
                            }
                        }

                        LUtils.e("info---", bean);
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }


    /**
     * On "got it" this sends the local broadcast real_name_auth_success_string, stores the name
     * under USERNAME in the jlongg preferences, then sets result code 295 before finish so that
     * the caller receives it.
     */
    private void showVerifySuccessDialog(String name) {
        RealNameVerifySuccessDialog fragment = new RealNameVerifySuccessDialog(this, new RealNameVerifySuccessDialog.OnClickGotItListener() {
            @Override
            public void clickGotIt() {
                Intent intent = new Intent("real_name_auth_success_string");
                LocalBroadcastManager.getInstance(RealNameAuthActivity.this).sendBroadcast(intent);
                SPUtils.put(RealNameAuthActivity.this, "USERNAME", name, "jlongg");
                setResult(295);
                RealNameAuthActivity.this.finish();
            }
        });

        fragment.show();
        VdsAgent.showDialog((Dialog) fragment);
    }

    /**
     * Closing the failure dialog finishes the screen, so the user has to reopen it to try again.
     */
    private void showVerifyFailDialog(String verifyFailMsg) {
        RealNameVerifyFaliDialog fragment = new RealNameVerifyFaliDialog(this, verifyFailMsg, new RealNameVerifyFaliDialog.OneFinishListener() {
            @Override
            public void doFinish() {
                RealNameAuthActivity.this.finish();
            }
        });

        fragment.show();
        VdsAgent.showDialog((Dialog) fragment);
    }
}
