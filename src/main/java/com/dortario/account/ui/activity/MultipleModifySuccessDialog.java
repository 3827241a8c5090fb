/*
 * Modal dialog that reports a batch change of wage settings and lets the user either close it or
 * continue through a callback. The constructor sets the content view and the two button listeners
 * before commendAttribute runs. setContext is called afterwards to fill the rows, each of which is
 * looked up in the inflated layout. The right button notifies AccountSuccessListenerClick and then
 * dismisses, while the left button only dismisses.
 */
package com.dortario.account.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.StringUtils;

public class MultipleModifySuccessDialog extends Dialog implements
        View.OnClickListener {
    private Activity activity;
    private AccountSuccessListenerClick accountSuccessListenerClick;

    /**
     * The argument controls only dismissal by touching outside; back-key cancel is always enabled.
     * The constructor passes false.
     */
    public void commendAttribute(boolean b) {
        this.setCanceledOnTouchOutside(b);
        this.setCancelable(true);
    }

    public MultipleModifySuccessDialog(Activity context, AccountSuccessListenerClick iCameraAlbum) {
        super(context, R.style.Custom_Progress);
        this.activity = context;
        accountSuccessListenerClick = iCameraAlbum;
        createLayout();
        commendAttribute(false);
    }

    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.layout_dialog_multiplemodify_success);
        findViewById(com.jz.mqtt.R.id.tv_left).setOnClickListener(this);
        findViewById(com.jz.mqtt.R.id.tv_right).setOnClickListener(this);
    }
    /**
     * Each row is built as HTML so that label and value can have different colors. The amount
     * color comes from the scaffold_primary color resource, turned into a string by
     * StringUtils.themeColor2String.
     */
    public void setContext(String groupName, int type, String accountTypeStr, String workMoic, String overTimeMoic, String content) {
        StringBuffer groupSb = new StringBuffer();
        groupSb.append("班组名称：").append("<font color='#000000'>" + groupName + " </font> ");
        ((TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_group_name)).setText(Html.fromHtml(groupSb.toString()));
        ((TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_accont_type)).setText(Html.fromHtml("记工类型：" + "<font color='#333333'>" + accountTypeStr + "</font>"));
        ((TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_work_money)).setText(Html.fromHtml("每个工改为：" + "<font color=" + StringUtils.themeColor2String(getContext(), com.torlanex.useri.R.color.scaffold_primary) + ">" + workMoic + "元</font>" + "<font color='#333333'>/个工</font>"));
        ((TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_one_hour_money)).setText(Html.fromHtml("加班每小时改为：" + "<font color=" + StringUtils.themeColor2String(getContext(), com.torlanex.useri.R.color.scaffold_primary) + ">" + overTimeMoic + "元</font>" + "<font color='#333333'>/小时</font>"));
        View workMoneyView = findViewById(com.torlanex.jgj.jianpan.R.id.tv_work_money);
        // The wage and overtime rows are hidden when their value is empty, so one dialog serves a
        // change to either or both. For example, workMoic "300" with an empty overTimeMoic shows
        // only the wage row.
        int workMoneyVisibility = !TextUtils.isEmpty(workMoic) ? View.VISIBLE : View.GONE;
        workMoneyView.setVisibility(workMoneyVisibility);
        // Reports the visibility change to the GrowingIO tracking agent alongside the actual
        // setVisibility call.
        VdsAgent.onSetViewVisibility(workMoneyView, workMoneyVisibility);
        View oneHourMoneyView = findViewById(com.torlanex.jgj.jianpan.R.id.tv_one_hour_money);
        int oneHourMoneyVisibility = !TextUtils.isEmpty(overTimeMoic) ? View.VISIBLE : View.GONE;
        oneHourMoneyView.setVisibility(oneHourMoneyVisibility);
        VdsAgent.onSetViewVisibility(oneHourMoneyView, oneHourMoneyVisibility);
        ((TextView) findViewById(com.torlanex.jgj.jianpan.R.id.tv_time)).setText(Html.fromHtml("修改时间范围：" + "<font color='#333333'>" + content + "</font>"));
    }

    @Override
    public void onClick(View view) {
        // Lets the tracking agent record the click before it is handled.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == com.jz.mqtt.R.id.tv_left) {
            dismiss();
        } else if (id == com.jz.mqtt.R.id.tv_right) {
            // The callback runs before dismiss, while the dialog is still showing.
            accountSuccessListenerClick.successAccountClick();
            dismiss();
        }
    }

    /**
     * Callback for the right button; only successAccountClick is called from this class.
     */
    public interface AccountSuccessListenerClick {
        public void successAccountClick();
        public void cancelAccountClick();
    }

}
