/*
 * Builds a dialog that tells the viewer another user holds a certification and, when the viewer's
 * own status lacks the matching one, lists its benefits and offers certification. The constructor
 * copies the flag chosen by from (1, 2 or 3) out of the user info into fields. createLayout reads
 * those fields to choose between the unverified and verified views, and onClick reads them again
 * to decide which web page the right button opens. The flags must therefore be set before
 * createLayout runs. Any other from value leaves the inflated layout with only its first tip
 * changed.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.application.UclientApplication;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.jz.common.bean.NewUserStatusBeanGo;

/**
 * @Description 找活的三个角色认证弹窗
 */
public class DialogFindWorkAuth extends Dialog implements View.OnClickListener {

    /**
     * Used only by onClick, to start the web page.
     */
    private Activity activity;
    private int from;
    /**
     * isAuth, isCommando and isCompanyAuth stay 0 unless the matching from case fills them, so a
     * null userInfo or other_info gives the unverified view in every case.
     */
    private int isAuth;
    private int isCommando;
    private int isCompanyAuth;
    /**
     * Role from user_info; it is set for from 1 and 2 only and is appended to the certification
     * page address for from 1.
     */
    private int realRoler;

    public DialogFindWorkAuth(Activity activity, NewUserStatusBeanGo userInfo, int from) {
        super(activity, R.style.Custom_Progress);
        if (userInfo != null && userInfo.getOther_info() != null){
            switch (from){
                case 1:
                    // Either work or group certification counts: is_work 0 with is_group 1 gives
                    // isAuth 1, while both 0 gives 0.
                    isAuth = (userInfo.getOther_info().getIs_work() == 1 || userInfo.getOther_info().getIs_group() == 1) ? 1 : 0;
                    realRoler = userInfo.getUser_info().getRole();
                    break;
                case 2:
                    isCommando = userInfo.getOther_info().getIs_commando();
                    realRoler = userInfo.getUser_info().getRole();
                    break;
                case 3:
                    isCompanyAuth = userInfo.getOther_info().getIs_company();
                    break;
                default:
                    break;
            }
        }
        // These must be set before createLayout, which reads from and the flags to pick the view.
        this.activity = activity;
        this.from = from;
        createLayout();
        // true lets both the back button and an outside touch close the dialog.
        commendAttribute(true);
    }

    /**
     * Inflates the shared auth layout, wires both buttons and the close image to onClick, then
     * picks a view for the from case. For from 1 and 2 the unverified view also hides the right
     * button, while from 3 keeps both.
     */
    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_auth);
        TextView txtTips1 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips1);
        TextView btnLeft = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_left);
        TextView btnRight = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        txtTips1.setText("该用户已通过认证");
        switch (from){
            case 1 :
                if (isAuth == 0) {
                    initUnAuthView(btnLeft, btnRight);
                    btnRight.setVisibility(View.GONE);
                    // Each VdsAgent call repeats the setVisibility just before it so the SDK sees
                    // the same change; keep them paired.
                    VdsAgent.onSetViewVisibility((View) btnRight, View.GONE);
                }else {
                    initAuthView(btnLeft, btnRight);
                }
                break;
            case 2 :
                if (isCommando == 0) {
                    initUnAuthView(btnLeft, btnRight);
                    btnRight.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) btnRight, View.GONE);
                }else {
                    initAuthView(btnLeft, btnRight);
                }
                break;
            case 3 :
                if (isCompanyAuth == 0){
                    initUnAuthView(btnLeft, btnRight);
                }else {
                    initAuthView(btnLeft, btnRight);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the three benefit lines and labels the left button as an acknowledgement and the right
     * one as a link to certification. It changes no visibility, so callers hide buttons
     * themselves.
     */
    private void initUnAuthView(TextView btnLeft, TextView btnRight) {
        TextView txtTips6 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips6);
        TextView txtTips7 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips7);
        TextView txtTips8 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips8);
        txtTips6.setText("大大提高你的可信度");
        txtTips7.setText("优先匹配项目");
        txtTips8.setText("获得广告宣传等高级服务");
        btnLeft.setText("我知道了");
        btnRight.setText("我也去认证");
    }

    /**
     * Hides the benefits heading, the three benefit lines, both divider lines and the left button,
     * leaving one right button labelled as an acknowledgement.
     */
    private void initAuthView(TextView btnLeft, TextView btnRight) {
        TextView txtTips5 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips5);
        TextView txtTips6 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips6);
        TextView txtTips7 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips7);
        TextView txtTips8 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips8);
        txtTips5.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) txtTips5, View.GONE);
        txtTips6.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) txtTips6, View.GONE);
        txtTips7.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) txtTips7, View.GONE);
        txtTips8.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) txtTips8, View.GONE);
        View lineLeft = findViewById(com.torlanex.jgj.jianpan.R.id.line_left);
        lineLeft.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(lineLeft, View.GONE);
        View lineRight = findViewById(com.torlanex.jgj.jianpan.R.id.line_right);
        lineRight.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(lineRight, View.GONE);
        btnLeft.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) btnLeft, View.GONE);
        btnRight.setText("我知道了");
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int vId = view.getId();
        // The close image and the left button only dismiss; the right button is the only one that
        // may open a page.
        if (vId == R.id.img_close){
            dismiss();
        }else if (vId == com.torlanex.jgj.jianpan.R.id.radiobtn_left) {
            dismiss();
        }else if (vId == com.torlanex.jgj.jianpan.R.id.radiobtn_right) {
            // For from 1 and 2 the page opens only while the flag is 0. For from 3 the company
            // info page opens with the current uid on every right click. The dialog is dismissed
            // afterwards in all cases.
            switch (from){
                case 1:
                    if (isAuth == 0)
                        X5WebViewActivity.actionStart(activity, "https://h5.example/my/attest?role="+realRoler);
                    break;
                case 2:
                    if (isCommando == 0)
                        X5WebViewActivity.actionStart(activity, "https://h5.example/my/attest/commando");
                    break;
                case 3:
                    X5WebViewActivity.actionStart(activity, "https://h5.example/my/comInfo?id="+ UclientApplication.getUid());
                    break;
                default:
                    break;
            }
            dismiss();
        }
    }

    /**
     * One flag sets both back-button and outside-touch cancelling.
     */
    public void commendAttribute(boolean is) {
        setCanceledOnTouchOutside(is);
        setCancelable(is);
    }
}
