/*
 * Shows a consent dialog whose agreement text holds two tappable bracketed titles, plus two
 * buttons. It cannot be cancelled by back press or outside touch, so the user must press a button.
 * The right button notifies the listener and closes. The left button opens a second prompt: its
 * left button ends the process and its right button returns to this dialog. createLayout finds the
 * link positions in the text itself, so they follow the wording.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.HelpCenterUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private DialogLeftRightBtnConfirm.LeftRightBtnListener listener;
    /**
     * Opened through X5WebViewActivity when the service-agreement title is tapped.
     */
    public static final String SERVICE_POLICY = "https://h5.buildapp.example/my/agreement?id=508";
    public static final String PRIVATE_POLICY = "https://h5.buildapp.example/help/hpDetail?id=507";

    public AgreementDialog(Activity context, DialogLeftRightBtnConfirm.LeftRightBtnListener listener) {
        super(context, R.style.Custom_Progress);
        this.activity = context;
        this.listener = listener;
        createLayout();
        commendAttribute(false);
    }

    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.dialog_agreement);
        TextView txt_tips = findViewById(com.torlanex.jgj.jianpan.R.id.txt_content);
        findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_left).setOnClickListener(this);
        findViewById(com.torlanex.jgj.jianpan.R.id.radiobtn_right).setOnClickListener(this);
        // LinkMovementMethod makes the ClickableSpans react to taps; without it the titles would
        // be colored but inert.
        txt_tips.setMovementMethod(LinkMovementMethod.getInstance());
        StringBuilder message = new StringBuilder();
        message.append("请你务必审慎阅读、充分理解“用户服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。 你可阅读");
        message.append("《服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(message.toString());

        // Both spans drop the underline after the default styling, so links stand out only by the
        // ForegroundColorSpan color.
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                VdsAgent.onClick(this, view);
                X5WebViewActivity.actionStart(activity,SERVICE_POLICY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privateSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                VdsAgent.onClick(this, view);
                // The privacy title opens help center entry 507 rather than a web address.
                HelpCenterUtil.actionStartHelpActivity(activity,507);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // indexOf takes the first match, and the bracketed titles appear only in the second
        // appended sentence, because the first uses different quotes. If the wording loses a
        // title, indexOf gives -1 and setSpan throws.
        int serviceStart = message.toString().indexOf("《服务协议》");
        int privateStart = message.toString().indexOf("《隐私政策》");
        // The length 6 covers a title with its brackets: 《服务协议》 is one bracket, four characters
        // and one bracket, so a start at s covers s to s+6.
        spannableString.setSpan(serviceSpan, serviceStart, serviceStart + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privateSpan, privateStart, privateStart + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.torlanex.useri.R.color.scaffold_primary)), serviceStart, serviceStart + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.torlanex.useri.R.color.scaffold_primary)), privateStart, privateStart + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        txt_tips.setText(spannableString);
    }

    /**
     * Passing false, as the constructor does, blocks both back-press and outside-touch dismissal.
     */
    public void commendAttribute(boolean isCancel) {
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case com.torlanex.jgj.jianpan.R.id.radiobtn_left:
                showCloseDialog();
                break;
            case com.torlanex.jgj.jianpan.R.id.radiobtn_right:
                // A null listener still lets the dialog close.
                if (listener != null) {
                    listener.clickRightBtnCallBack();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The prompt is itself uncancellable and does not dismiss on click, so each button handler
     * must close or exit on its own.
     */
    public void showCloseDialog() {
        CommentDialog confirmDialog = new CommentDialog.Builder(activity).setCloseable(true).
                setTipsVisibility(false)
                .setContentText("您需要同意《建盘隐私政策》，才能继续使用我们的服务哦。")
                .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                .setSingleButton(false)
                .setCancelOutSide(false)
                .setCancelable(false)
                .setClickDismiss(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setTipsVisibility(false)
                .setTitleText("温馨提示")
                .setTitleVisibility(true)
                .setCloseable(false).setLeftText("暂不")
                .setRightText("去同意")
                .build();
        confirmDialog.show();
        VdsAgent.showDialog((Dialog) confirmDialog);
        confirmDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {

                // Declining a second time ends the whole process with status 0.
                System.exit(0);
            }

            @Override
            public void onRightButtonClick(View view) {
                // Only the prompt closes; the agreement dialog below stays open for another
                // choice.
                confirmDialog.dismiss();
            }
        });

    }
}
