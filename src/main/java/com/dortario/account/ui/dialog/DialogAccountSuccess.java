/*
 * Shows a confirmation dialog after an account entry is saved, and both buttons end the host
 * activity. The left button sets result code 290 before finishing. The right button is shown only
 * for account types 1, 5 and 8. It opens the merge-table route with the project id and the year
 * and month of the last entry in the date list, or of the current date when that list is empty.
 * gongRight can be called after construction to collapse the dialog to a single left button.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;

import java.util.List;

import org.joda.time.DateTime;

public class DialogAccountSuccess extends Dialog implements View.OnClickListener {
    /**
     * Host screen that both buttons finish; it also receives the result code set by the left
     * button.
     */
    private Activity activity;
    private int account_type;
    /**
     * Only the last element is read, to pick the year and month for the merge-table route; an
     * empty list falls back to the current date.
     */
    private List<DateTime> dateTimeList;
    private int pro_id;

    /**
     * Outside touches follow the argument, but setCancelable is always true, so the back key can
     * dismiss the dialog even when outside touches cannot. The constructor passes false.
     */
    public void commendAttribute(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        setCancelable(true);
    }

    public DialogAccountSuccess(Activity activity, int account_type, List<DateTime> list, int pro_id) {
        super(activity, R.style.Custom_Progress);
        this.account_type = account_type;
        this.activity = activity;
        this.dateTimeList = list;
        this.pro_id = pro_id;
        // Must run after the fields are assigned, because the visibility rules in createLayout
        // read account_type.
        createLayout();
        commendAttribute(false);
    }

    public void createLayout() {
        setContentView(com.torlanex.jgj.jianpan.R.layout.layout_dialog_account_success);
        findViewById(com.jz.mqtt.R.id.tv_left).setOnClickListener(this);
        findViewById(com.jz.mqtt.R.id.tv_right).setOnClickListener(this);
        // The merge-table entry is only offered for account types 1, 5 and 8
        findViewById(com.jz.mqtt.R.id.tv_right).setVisibility(account_type == 1 ||
                account_type == 5 || account_type == 8
                ? View.VISIBLE : View.GONE);
        // The divider uses the same condition as the right button, so both are shown or hidden
        // together.
        findViewById(com.torlanex.jgj.jianpan.R.id.view_line).setVisibility(account_type == 1 ||
                account_type == 5 || account_type == 8
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the right button and its divider and relabels the left button, whatever the account
     * type. The views exist from construction, so it is valid any time after the constructor.
     */
    public void gongRight() {
        findViewById(com.jz.mqtt.R.id.tv_right).setVisibility(View.GONE);
        TextView textView = findViewById(com.jz.mqtt.R.id.tv_left);
        textView.setText("确定");
        findViewById(com.torlanex.jgj.jianpan.R.id.view_line).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to the GrowingIO analytics agent before the dialog handles it.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == com.jz.mqtt.R.id.tv_left) {
            dismiss();
            // The result is set before finish() so that it reaches the caller's onActivityResult
            // along with an empty Intent.
            activity.setResult(290,new Intent());
            activity.finish();
        } else if (id == com.jz.mqtt.R.id.tv_right) {
            dismiss();
            // Both reads take the same last element. For a list whose last date falls in April of
            // a year Y, year becomes Y and month becomes 4, because Joda's getMonthOfYear is
            // 1-based.
            DateTime dateTime = dateTimeList.size() > 0 ? this.dateTimeList.get(dateTimeList.size() - 1) : new DateTime();
            int year = dateTime.getYear();
            DateTime timeNew = dateTimeList.size() > 0 ? this.dateTimeList.get(dateTimeList.size() - 1) : new DateTime();
            int month = timeNew.getMonthOfYear();
            // pro_id is sent as a string extra, while year and month are sent as ints.
            ARouter.getInstance().build("/account/mergetable")
                    .withString("pro_id", String.valueOf(pro_id))
                    .withInt("year", year)
                    .withInt("month", month)
                    .navigation();
            // The host activity is finished after navigation is requested, so going back from the
            // merge table skips this screen.
            activity.finish();
        }
    }
}
