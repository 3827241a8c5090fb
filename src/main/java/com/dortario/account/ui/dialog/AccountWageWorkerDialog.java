/*
 * Shows a bottom-sheet popup for editing a wage template: daily work hours, overtime hours and
 * their money fields, filled through inherited helpers from AccountSalaryBasePopWindow. The
 * constructor normalises the template, inflates the layout and fills the views. Picking an hours
 * value opens AccountWageTempSelectTimeDialog, and its choice is written into the same salary
 * object and shown again. Confirm validates the hourly-overtime case and reports the edited
 * template to SelectSalaryListener at once. It then sends the template with HttpUtils and, on
 * success, reports the first template returned before closing. The salary field is mutable state
 * shared by every step.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.JgjWageTemplate;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AccountUtil;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.KeyBoardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.jz.workspace.bean.WorkTime;

import java.text.NumberFormat;
import java.util.List;

public class AccountWageWorkerDialog extends AccountSalaryBasePopWindow implements View.OnClickListener, PopupWindow.OnDismissListener {


    /**
     * Passed to showWorkTimePop to choose which hours value the picker edits; any other value is
     * treated as overtime.
     */
    public static final int TYPE_WORK_TIME = 1;//上班时间
    public static final int TYPE_OVER_TIME = 2;//加班时间
    /**
     * Last height given to setLayoutHeight, kept in dp before conversion.
     */
    private int viewHeight;
    private LinearLayout lin_layout;

    public EditText ed_work_money_to_workday;//上班的工资
    public EditText ed_overtime_money_to_workday;//加班的工资

    private Activity context;
    private View popView;
    /**
     * Template being edited. When the constructor keeps the caller's argument, this is the
     * caller's own object, so edits show there too.
     */
    private JgjWageTemplate salary;
    private String uid;
    private int accounts_type;
    private NumberFormat format;
    private SelectSalaryListener listener;


    private AccountWageTempSelectTimeDialog accountSelectWorkTimeDialog;
    /**
     * Sent with the save request; it stays null unless setRecord_id is called before confirm.
     */
    private String record_id;
    private LaborGroupInfo laborGroupInfo;

    public AccountWageWorkerDialog(Activity context, LaborGroupInfo laborGroupInfo, JgjWageTemplate salary, int accounts_type, String uid, SelectSalaryListener listener) {
        this.context = context;
        this.salary = salary;
        this.uid = uid;
        this.listener = listener;
        this.accounts_type = accounts_type;
        this.laborGroupInfo = laborGroupInfo;
        // A null template, or one with zero work hours per day, is replaced by AccountUtil's
        // default for this accounts type and labor group. After that, an overtime value of zero
        // becomes 6 hours, on either the kept object or the default one.
        if (salary == null || salary.getWork_hours_to_workday() == 0) {
            this.salary = AccountUtil.getDefaultSalaty(accounts_type, laborGroupInfo);
        }
        if (this.salary.getOvertime_hours_to_workday() == 0) {
            this.salary.setOvertime_hours_to_workday(6);
        }
        // setPopView must come first so that initView can find the child views inside popView.
        setPopView();
        initView();
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.layout_account_select_salary_mode, null);
        setContentView(popView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
        setOutsideTouchable(true);
    }

    /**
     * Makes the field focusable, including in touch mode, and gives it focus before asking the
     * input method to show the keyboard for it.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /**
     * Uses the same dp-to-pixel resize as the picker dialog. The cast needs lin_layout inside a
     * RelativeLayout, and initView must already have run.
     */
    public void setLayoutHeight(int height) {
        viewHeight = height;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lin_layout.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, viewHeight);
        lin_layout.setLayoutParams(layoutParams);
    }

    private void initView() {
        format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        ((TextView) popView.findViewById(com.torlanex.workerimpl.R.id.tv_context)).setText(accounts_type == 1 ? "设置工资标准" : "设置包工标准");
        View tv_work_time_all = popView.findViewById(R.id.tv_work_time_all);
        int workTimeAllVisibility = accounts_type == 1 ? View.GONE : View.VISIBLE;
        tv_work_time_all.setVisibility(workTimeAllVisibility);
        VdsAgent.onSetViewVisibility(tv_work_time_all, workTimeAllVisibility);
        popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm).setOnClickListener(this);
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        ed_work_money_to_workday = popView.findViewById(R.id.ed_work_money_to_workday);
        lin_layout = popView.findViewById(R.id.lin_layout);
        View tv_hint = popView.findViewById(com.jz.mqtt.R.id.tv_hint);
        tv_hint.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tv_hint, View.GONE);
        View driver_1px = popView.findViewById(R.id.driver_1px);
        driver_1px.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(driver_1px, View.GONE);

        // Hands this dialog's onClick to the inherited salaryClickEvent together with popView.
        salaryClickEvent(popView, this::onClick);

        setAccountMoneyChangeed(popView, salary);
        setAccountSalaryType(popView, salary);
        RadioGroup rg_account_type = popView.findViewById(R.id.rg_account_type);
        // overtime_type 1 checks the per-workday option; any other value checks the per-hour
        // option.
        rg_account_type.check((salary.getOvertime_type() == 1) ? R.id.rb_workday : R.id.rb_hour);
        setWorkTimeInfo(true, popView, salary);
        setOverTimeInfo(salary.getOvertime_type(), true, popView, salary);

        GrowingIO.getInstance().track("A_tcjgjm_szgzbztk");
    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_work_hours_to_workday_left://工作时长
                closeKeyBord();
                showWorkTimePop(TYPE_WORK_TIME);
                GrowingIO.getInstance().track("A_srszgzbztk_sbbz");
                break;
            case R.id.tv_overtime_hours_to_workday_left://加班时长
                closeKeyBord();
                showWorkTimePop(TYPE_OVER_TIME);
                GrowingIO.getInstance().track("A_srszgzbztk_jbbz");
                break;
            case com.jz.common.R.id.btn_cancel:
                KeyBoardUtils.closeKeyboard(((EditText) popView.findViewById(R.id.ed_work_money_to_workday)), context);
                KeyBoardUtils.closeKeyboard(((EditText) popView.findViewById(R.id.ed_overtime_money_to_workday)), context);
                dismiss();
                break;
            case com.torlanex.workerimpl.R.id.btn_confirm:
                if (listener != null) {
                    GrowingIO.getInstance().track("A_srszgzbztk_szwcbutton");
                    // Both checks apply only when overtime is paid by the hour (type 2). A zero or
                    // negative daily wage, and then a zero or negative overtime hourly rate, each
                    // stop the save with a notice and leave the dialog and keyboard open.
                    if (salary.getWork_money_to_workday() <= 0 && salary.getOvertime_type() == 2) {
                        CommonMethod.makeNoticeLong(context, "加班工资按小时算时，需要填写每个工多少钱", false);
                        return;
                    }

                    if (salary.getOvertime_hour_money() <= 0 && salary.getOvertime_type() == 2) {
                        CommonMethod.makeNoticeLong(context, "加班工资按小时算时，需要填写加班每小时多少钱", false);
                        return;
                    }

                    // The listener hears the local edit before the request finishes, and again
                    // with the server's first template on success. A failed request or an empty
                    // result leaves the dialog open and sends nothing more.
                    listener.onSalarySelected(salary);
                    HttpUtils.initialize().setWorkDayTpl(context, laborGroupInfo, accounts_type, uid, salary, null, null, record_id, new HttpRequestListener() {
                        @Override
                        public void httpSuccess(Object data) {
                            List<JgjWageTemplate> list = (List<JgjWageTemplate>) data;
                            if (list != null && list.size() > 0) {
                                listener.onSalarySelected(list.get(0));
                                dismiss();
                            }
                        }

                        @Override
                        public void httpFail() {

                        }
                    });
                }
                // These run whether or not a listener is set, but not after a failed validation,
                // which returns earlier.
                KeyBoardUtils.closeKeyboard(((EditText) popView.findViewById(R.id.ed_work_money_to_workday)), context);
                KeyBoardUtils.closeKeyboard(((EditText) popView.findViewById(R.id.ed_overtime_money_to_workday)), context);
                break;
        }
    }

    public interface SelectSalaryListener {
        void onSalarySelected(JgjWageTemplate data);
    }

    @Override
    public void onDismiss() {

    }


    public void showWorkTimePop(int time_type) {
        // The title drops ".0" from the hours, so 8.0 reads "8" and 7.5 stays "7.5". select_time
        // keeps the full float text "8.0" for matching in the picker.
        List<WorkTime> workTimeArr = DataUtil.getNewWorkTime();
        float work_hours = time_type == TYPE_WORK_TIME ? salary.getWork_hours_to_workday() : salary.getOvertime_hours_to_workday();
        String str = String.valueOf(work_hours);
        if (str.contains(".0")) {
            str = str.replace(".0", "");
        }
        accountSelectWorkTimeDialog = new AccountWageTempSelectTimeDialog(context, (time_type == TYPE_WORK_TIME ? "上班" : "加班") + str + "小时算1个工", String.valueOf(work_hours), workTimeArr, new AccountSelectTimeDialog.SelectTimeListener() {
            @Override
            public void onSelected(String time, int type, boolean isSelect) {
                // The picker's int argument is used as an index into workTimeArr. The chosen hours
                // are written into salary before setWorkTimeInfo or setOverTimeInfo is called with
                // it.
                if (time_type == TYPE_WORK_TIME) {
                    salary.setWork_hours_to_workday((float) workTimeArr.get(type).getWorkTimes());
                    setWorkTimeInfo(false, popView, salary);
                } else {
                    salary.setOvertime_hours_to_workday((float) workTimeArr.get(type).getWorkTimes());
                    setOverTimeInfo(salary.getOvertime_type(), false, popView, salary);
                }

                accountSelectWorkTimeDialog.dismiss();
            }
        });

        View decorView = context.getWindow().getDecorView();
        accountSelectWorkTimeDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Reports the show to the GrowingIO agent after the real showAtLocation call.
        VdsAgent.showAtLocation((PopupWindow) accountSelectWorkTimeDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The value 400 is in dp, and it is applied after the popup is already shown.
        accountSelectWorkTimeDialog.setLayoutHeight(400);
        // This replaces the picker's own dismiss listener, so on close the background alpha goes
        // to 0.5 rather than 1 while this dialog is still open.
        accountSelectWorkTimeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BackGroundUtil.backgroundAlpha(context, 0.5f);
            }
        });
    }
    /**
     * Closes the keyboard for both money fields; the views are looked up again by id each time.
     */
    public void closeKeyBord() {
        KeyBoardUtils.closeKeyboard(((EditText) popView.findViewById(R.id.ed_work_money_to_workday)), context);
        KeyBoardUtils.closeKeyboard(((EditText) popView.findViewById(R.id.ed_overtime_money_to_workday)), context);
    }
}
