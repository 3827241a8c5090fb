/*
 * Shows a dialog after an action chosen by type 1 to 5, with a type-specific title and
 * description, a QR code loaded from the server, and a follow button. The constructor builds the
 * layout and logs a view event for the type, then at once requests the QR data. On success the
 * media_id is stored and the returned URL is drawn as a 107dp QR bitmap; on failure the dialog
 * closes. The follow button closes the dialog, calls AppUtils.toWxMiniProgram with the media_id,
 * logs a click event for the type and then notifies the listener.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.WechatBean;
import com.dortario.util.AppUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.google.zxing.client.android.scanner.QRCodeUtil;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

public class PublicAccountDialog extends Dialog implements View.OnClickListener {


    private ImageView img_qrcode;
    private Activity context;
    /**
     * Chooses the title text and analytics events in both switches; a value outside 1 to 5 matches
     * no case, leaving the layout's default text and logging nothing.
     */
    private int type;
    private String top_desc;
    /**
     * Null until the QR request succeeds, and set even when the response has no URL.
     */
    private String media_id;
    private OnClickFollowListener onClickFollowListener;

    private Bitmap bitmap;

    public PublicAccountDialog(Activity context, int type, String top_desc, OnClickFollowListener onClickFollowListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.type = type;
        this.top_desc = top_desc;
        this.onClickFollowListener = onClickFollowListener;
        // The layout must exist before the request starts, because the success callback draws into
        // img_qrcode.
        createLayout();
        getWechatQrCode();
    }


    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_public_account);
        TextView tv_title = (TextView) findViewById(com.jz.mqtt.R.id.tv_title);
        TextView tv_top_desc = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_top_desc);
        img_qrcode = (ImageView) findViewById(com.torlanex.jgj.jianpan.R.id.img_qrcode);
        switch (type) {
            case 1:
                tv_title.setText("保存成功");
                tv_top_desc.setText("记工数据仅自己可见，随时查看");
                GrowingIO.getInstance().track("A_PublicWinView_RecordWork");
                break;
            case 2:
                tv_title.setText("发布成功");
                // The cast requires tv_top_desc to sit in a RelativeLayout in
                // dialog_public_account.
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) tv_top_desc.getLayoutParams();
                // 52dp on the left and right and 18dp on top, with no bottom margin, around the
                // two-line description of type 2.
                params.setMargins(DisplayUtils.dp2px(context, 52),
                        DisplayUtils.dp2px(context, 18)
                        , DisplayUtils.dp2px(context, 52),
                        0);
                tv_top_desc.setLayoutParams(params);
                tv_top_desc.setText(" 预计招工时长为3天 \n请在此期间保持电话畅通");
                GrowingIO.getInstance().track("A_PublicWinView_Recruiment");
                break;

            case 3:
                tv_title.setText("发布成功");
                tv_top_desc.setVisibility(View.GONE);
                GrowingIO.getInstance().track("A_PublicWinView_FindJob");
                break;
            case 4:
                tv_title.setText("感谢你的评价");
                tv_top_desc.setVisibility(View.GONE);
                GrowingIO.getInstance().track("A_PublicWinView_Evaluate");
                break;
            case 5:
                tv_title.setText("签到成功");
                tv_top_desc.setVisibility(View.GONE);
                GrowingIO.getInstance().track("A_PublicWinView_SignIn");
                break;

        }
        findViewById(R.id.close_icon).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.tv_follow_account).setOnClickListener(this);
    }


    /**
     * Sets touch-outside cancelling and back-key cancelling to the same value.
     */
    public void commendAttribute(boolean val) {
        this.setCanceledOnTouchOutside(val); // Sets whether this dialog is
        // canceled when touched outside
        // its bounds. If setting to true, the
        // dialog is set to be cancelable if
        // not already set.
        this.setCancelable(val); // sets whether this dialog is cancelable or
        // not. default is true.
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_icon) {
            dismiss();

        } else if (id == com.torlanex.jgj.jianpan.R.id.tv_follow_account) {
            // Closed before the mini program is opened so the dialog does not remain once the user
            // returns.
            dismiss();
            // A tap before the QR request returns finds media_id null, which is turned into an
            // empty string.
            AppUtils.toWxMiniProgram(context, TextUtils.isEmpty(media_id) ? "" : media_id);
            switch (type) {
                case 1:
                    GrowingIO.getInstance().track("A_PublicWinClick_RecordWork");
                    break;
                case 2:
                    GrowingIO.getInstance().track("A_PublicWinClick_Recruiment");
                    break;
                case 3:
                    GrowingIO.getInstance().track("A_PublicWinClick_FindJob");
                    break;
                case 4:
                    GrowingIO.getInstance().track("A_PublicWinClick_Evaluate");
                    break;
                case 5:
                    GrowingIO.getInstance().track("A_PublicWinClick_SignIn");
                    break;

            }
            // The listener runs last, after the dialog is closed and the click event is logged.
            if (onClickFollowListener != null) {
                onClickFollowListener.onClickFollow();
            }
        }
    }

    /**
     * 获取小程序二维码数据
     */
    public void getWechatQrCode() {
        // Builds the request parameters from RequestParamsToken and adds class_type, the only body
        // field set here.
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("class_type","smart");
        // CommonHttpRequest.OBJECT with WechatBean.class makes the success callback receive a
        // WechatBean, which is cast below.
        CommonHttpRequest.commonRequest(context, "https://napi.example/wxchat/create-wx-qrcode",
                WechatBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        WechatBean wechatBean = (WechatBean) object;
                        LUtils.e("url" + wechatBean.getUrl());
                        // Stored before the URL check, so the follow button has a media_id even
                        // when no QR code can be drawn.
                        media_id = wechatBean.getMedia_id();
                        if (!TextUtils.isEmpty(wechatBean.getUrl())) {
                            createQRCode(wechatBean.getUrl(),wechatBean.getMedia_id());
                        } else {
                            CommonMethod.makeNoticeShort(context, "微信二维码请求失败", false);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {
                        // A failed request closes the dialog, while a success with an empty URL
                        // keeps it open and shows the same notice.
                        dismiss();
                        CommonMethod.makeNoticeShort(context, "微信二维码请求失败", false);
                    }
                });
    }


    /**
     * 创建二维码
     *
     * @param data
     */
    public void createQRCode(String data,String mediaId) {
        // Draws data as a square bitmap 107dp on each side; mediaId is not used in this method.
        Bitmap qrImage = QRCodeUtil.createQRImage(data,
                DisplayUtils.dp2px(context, 107),
                DisplayUtils.dp2px(context, 107));
        // A null bitmap leaves the image view as the layout set it and shows a long notice
        // instead.
        if (qrImage != null) {
            img_qrcode.setImageBitmap(qrImage);
        } else {
            CommonMethod.makeNoticeLong(context, "二维码获取失败!", false);
        }
    }

    /**
     * Called once per follow tap, after the dialog has closed and the mini program call was made.
     */
    public interface OnClickFollowListener {
        void onClickFollow();
    }

}
