/*
 * Reads the status extra once and uses it twice: to choose between the bound and unbound layouts,
 * and in finish as the result handed back. status is not changed here, so the result echoes the
 * value the screen was opened with. When unbound, it requests the account's QR data. The response
 * stores mediaId and, if a url came back, draws qrImage, and the save and receive buttons then use
 * those two fields.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortario.common.WechatBean;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.google.zxing.client.android.scanner.QRCodeUtil;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.ActivityOpenWechatServiceBinding;

/**
 * The service account screen: with the account not yet followed ("int_parameter" not 1) it shows
 * the account's QR code, which can be saved to the gallery or opened in WeChat; once followed it
 * shows the bound state. Going back hands the status on as result 264 under "int_parameter".
 */
public class OpenWechatServiceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOpenWechatServiceBinding binding;
    /**
     * Read once in onCreate; finish returns it unchanged.
     */
    private int status;
    /**
     * Stays null until the response arrives; onClick passes "" in its place.
     */
    private String mediaId;
    /**
     * Stays null until the QR is drawn, and also when the request or the drawing fails.
     */
    private Bitmap qrImage;

    public static void actionStart(Activity context, int status, boolean isBoolean) {
        Intent intent = new Intent(context, OpenWechatServiceActivity.class);
        intent.putExtra("int_parameter", status);
        intent.putExtra("BOOLEAN", isBoolean);
        // Request code 264 matches the result code set in finish.
        context.startActivityForResult(intent, 264);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenWechatServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        status = getIntent().getIntExtra("int_parameter", 0);
        binding.btnSave.setOnClickListener(this);
        binding.btnReceive.setOnClickListener(this);
        // Only exactly 1 counts as bound; the default 0 and any other value show the unbound
        // layout.
        boolean bound = status == 1;
        binding.layoutBind.setVisibility(bound ? View.VISIBLE : View.GONE);
        binding.layoutUnbind.setVisibility(bound ? View.GONE : View.VISIBLE);
        binding.tvHint.setText(bound ? "已关注公众号，将通过公众号接收消息通知" : "关注公众号，及时接收消息通知");
        // The QR is fetched only when unbound, since the bound layout shows no code.
        if (!bound) {
            getWechatQrCode();
        }
    }

    @Override
    public void onClick(View v) {
        // Compares view identity against the bound buttons instead of checking ids.
        if (v == binding.btnSave) {
            AppUtils.saveImage(this, qrImage);
        } else if (v == binding.btnReceive) {
            AppUtils.toWxMiniProgram(this, TextUtils.isEmpty(mediaId) ? "" : mediaId);
        }
    }

    /**
     * Fetches the account's QR code data and draws it.
     */
    private void getWechatQrCode() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        // class_type is sent with the fixed value "smart" on every request.
        params.addBodyParameter("class_type", "smart");
        CommonHttpRequest.commonRequest(this, "https://napi.example/wxchat/create-wx-qrcode",
                WechatBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        WechatBean wechatBean = (WechatBean) object;
                        // mediaId is stored before the url check, so the receive button gets it
                        // even when no url came back.
                        mediaId = wechatBean.getMedia_id();
                        if (TextUtils.isEmpty(wechatBean.getUrl())) {
                            CommonMethod.makeNoticeShort(OpenWechatServiceActivity.this, "微信二维码请求失败", false);
                            return;
                        }
                        // Draws a square of 160 dp, converted to pixels for the device's density.
                        qrImage = QRCodeUtil.createQRImage(wechatBean.getUrl(),
                                DisplayUtils.dp2px(OpenWechatServiceActivity.this, 160),
                                DisplayUtils.dp2px(OpenWechatServiceActivity.this, 160));
                        if (qrImage != null) {
                            binding.imgQrcode.setImageBitmap(qrImage);
                        } else {
                            CommonMethod.makeNoticeLong(OpenWechatServiceActivity.this, "二维码获取失败!", false);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {
                        CommonMethod.makeNoticeShort(OpenWechatServiceActivity.this, "微信二维码请求失败", false);
                    }
                });
    }

    /**
     * Overridden so every exit that goes through finish carries the status back under the same
     * key.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("int_parameter", status);
        setResult(264, data);
        super.finish();
    }
}
