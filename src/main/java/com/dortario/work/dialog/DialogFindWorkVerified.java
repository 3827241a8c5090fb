/*
 * Builds a dialog that tells the viewer a post was published under a verified real name. When the
 * viewer's own myVerified is 0, it also lists the benefits of real-name verification and offers to
 * open the verification screen. It reuses the certification dialog's layout but recentres the
 * second tip line. myVerified is stored so onClick can repeat the branch createLayout took: 0
 * routes through ARouter, and any other value only dismisses.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

/**
 * @Description 实名认证提示弹窗
 */
public class DialogFindWorkVerified extends Dialog implements View.OnClickListener {

    private Activity activity;
    /**
     * 0 means not verified and above 0 means verified. A negative value matches neither layout
     * branch and leaves tips 3 to 8 and both buttons as inflated.
     */
    private int myVerified;

    public DialogFindWorkVerified(Activity activity, int myVerified) {
        super(activity, R.style.Custom_Progress);
        this.myVerified = myVerified;
        this.activity = activity;
        // Receives the same value just stored in the field.
        createLayout(myVerified);
        commendAttribute(true);
    }

    public void createLayout(int myVerified) {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_auth);
        TextView txtTips1 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips1);
        TextView txtTips2 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips2);
        TextView txtTips3 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips3);
        TextView txtTips4 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips4);
        TextView txtTips5 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips5);
        TextView txtTips6 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips6);
        TextView txtTips7 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips7);
        TextView txtTips8 = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.txt_tips8);
        TextView btnLeft = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_left);
        TextView btnRight = (TextView) findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        txtTips1.setText("该信息由用户实名发布");
        txtTips2.setText("平台已验证其身份证");
        txtTips5.setText("通过实名认证的好处");
        // Anchors txtTips2 to both parent edges with zero left margin, which centres it
        // horizontally. The cast requires its parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lLayoutParams = (ConstraintLayout.LayoutParams) txtTips2.getLayoutParams();
        lLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        lLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        lLayoutParams.leftMargin = 0;
        txtTips2.setLayoutParams(lLayoutParams);
        //未认证
        if (myVerified == 0) {
            // Tips 3 and 4 are hidden in both branches. The unverified branch keeps the benefits
            // heading, three benefit lines and both buttons.
            txtTips3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) txtTips3, View.GONE);
            txtTips4.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) txtTips4, View.GONE);
            txtTips6.setText("可联系招工找活");
            txtTips7.setText("有利于找回账号");
            txtTips8.setText("提高账户安全性");
            btnLeft.setText("我知道了");
            btnRight.setText("我也去实名");
        }else if (myVerified > 0) {
            // The verified branch collapses to the two headline lines and a single acknowledgement
            // button.
            txtTips3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) txtTips3, View.GONE);
            txtTips4.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) txtTips4, View.GONE);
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
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int vId = view.getId();
        if (vId == R.id.img_close){
            dismiss();
        }else if (vId == com.torlanex.jgj.jianpan.R.id.radiobtn_left) {
            dismiss();
        }else if (vId == com.torlanex.jgj.jianpan.R.id.radiobtn_right) {
            // navigation with request code 1 starts the route for a result that comes back to
            // activity under that code. The dialog is dismissed in either branch.
            if (myVerified == 0) {
                ARouter.getInstance().build("/real/name/auth").navigation(activity, 1);
                dismiss();
            }else {
                dismiss();
            }
        }
    }

    /**
     * Back press and outside touch are switched together.
     */
    public void commendAttribute(boolean is) {
        setCanceledOnTouchOutside(is);
        setCancelable(is);
    }
}
