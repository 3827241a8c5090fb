/*
 * Base popup for editing a wage template. Every method works on a layout root and a
 * JgjWageTemplate that acts as the shared model. The text watchers parse what the user types into
 * the template, then redraw the summaries through setOverTimeInfo and setWorkTimeInfo. The radio
 * group switches overtime_type between 1 (by workday) and 2 (by hour). The redraw methods rewrite
 * the input fields only when asked to, so a redraw triggered while typing does not overwrite what
 * the user is entering.
 */
package com.dortario.account.ui.dialog;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dortario.application.UclientApplication;
import com.dortario.common.JgjWageTemplate;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.StringUtils;

import java.text.NumberFormat;

/**
 * @描述 工资模板弹框基类
 */
public class AccountSalaryBasePopWindow extends PopupWindow {
    /**
     * 工费，加班费个数
     *
     * @param view
     */
    public void salaryClickEvent(View view, View.OnClickListener onClickListener) {
        // Both left-hand hour labels share the caller's listener, so the listener has to tell them
        // apart by view id.
        view.findViewById(R.id.tv_work_hours_to_workday_left).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_overtime_hours_to_workday_left).setOnClickListener(onClickListener);
    }

    /**
     * 输入工资改变
     *
     * @param popView
     * @param salary
     */
    public void setAccountMoneyChangeed(View popView, JgjWageTemplate salary) {
        // The work money field is capped by Utils with 7 and 2, and the overtime field with 4 and
        // 2, so each field has its own input limits.
        EditText ed_work_money_to_workday = popView.findViewById(R.id.ed_work_money_to_workday);
        EditText ed_overtime_money_to_workday = popView.findViewById(R.id.ed_overtime_money_to_workday);
        Utils.setEditTextDecimalNumberLength(ed_work_money_to_workday, 7, 2);
        Utils.setEditTextDecimalNumberLength(ed_overtime_money_to_workday, 4, 2);
        ed_work_money_to_workday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." becomes "0.", and the cursor moves to index 2, after the point.
                // Setting the text here fires this watcher again with the new text.
                if (s.toString().trim().equals(".")) {
                    ed_work_money_to_workday.setText("0" + s);
                    ed_work_money_to_workday.setSelection(2);
                    salary.setWork_money_to_workday(0.0);
                }

                // A leading zero not followed by a point collapses to just "0". For example,
                // typing "05" leaves "0" with the cursor after it, and the value stored is 0.0.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {//第一个字符是0且后面不是小数点
                    ed_work_money_to_workday.setText(s.subSequence(0, 1));
                    ed_work_money_to_workday.setSelection(1);
                    salary.setWork_money_to_workday(0.0);
                } else {
                    // A trailing point is dropped before parsing, so "12." is stored as 12.0. An
                    // empty field is stored as 0.0.
                    String result = s.toString();
                    if (result.endsWith(".")) {
                        result = s.toString().replace(".", "");
                    } else if (TextUtils.isEmpty(result)) {
                        result = "0";
                    }
                    salary.setWork_money_to_workday(!TextUtils.isEmpty(result) ? Double.parseDouble(result) : 0.0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both summaries are redrawn with isSetEdittext false, so the field being typed
                // into is not rewritten, which would fire the watcher again.
                setOverTimeInfo(salary.getOvertime_type(), false, popView, salary);
                setWorkTimeInfo(false, popView, salary);
            }
        });
        ed_overtime_money_to_workday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This watcher stops after turning "." into "0.". The later text change it causes
                // goes through the usual parsing.
                if (s.toString().trim().equals(".")) {
                    ed_overtime_money_to_workday.setText("0" + s);
                    ed_overtime_money_to_workday.setSelection(2);
                    return;
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {//第一个字符是0且后面不是小数点
                    ed_overtime_money_to_workday.setText(s.subSequence(0, 1));
                    ed_overtime_money_to_workday.setSelection(1);
                    salary.setOvertime_hour_money(0.0);
                } else {

                    // The same parsing rules as the work money field apply, but the result goes
                    // into overtime_hour_money.
                    String result = s.toString();
                    if (result.endsWith(".")) {
                        result = s.toString().replace(".", "");
                    } else if (TextUtils.isEmpty(result)) {
                        result = "0";
                    }
                    salary.setOvertime_hour_money(!TextUtils.isEmpty(result) ? Double.parseDouble(result) : 0.0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setOverTimeInfo(salary.getOvertime_type(), false, popView, salary);
                setWorkTimeInfo(false, popView, salary);
            }
        });
    }

    /**
     * 设置按时或者按天
     */
    public void setAccountSalaryType(View popView, JgjWageTemplate salary) {
        RadioGroup radio_group = popView.findViewById(R.id.rg_account_type);
        // Selecting by day or by hour redraws the overtime section with isSetEdittext true, so the
        // overtime field is refilled from the template.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.rb_workday) {//按天
                    setOverTimeInfo(1, true, popView, salary);
                } else if (checkedId == R.id.rb_hour) {//按小时
                    setOverTimeInfo(2, true, popView, salary);
                }
            }
        });
    }


    /**
     * 工费一个工需要多少小时
     *
     * @param isSetEdittext
     */
    public void setWorkTimeInfo(boolean isSetEdittext, View popView, JgjWageTemplate salary) {
        // Grouping is turned off, and the default fraction limit drops trailing zeros. So 8.0
        // hours shows as "8", 7.5 as "7.5", and 10000 as "10000" without a separator.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);//超过4位不出现逗号。
        TextView tv_work_hours_to_workday = popView.findViewById(R.id.tv_work_hours_to_workday_right);
        float work_hours = (0 == salary.getWork_hours_to_workday() ? 0 : salary.getWork_hours_to_workday());

        tv_work_hours_to_workday.setText(numberFormat.format(work_hours) + "小时算1个工");
        ((TextView) popView.findViewById(R.id.tv_work_hours_to_workday_left)).setText(numberFormat.format(work_hours));
        TextView tv_work_money_to_workday = popView.findViewById(R.id.tv_work_money_to_workday);
        // A zero wage is shown as "0.00". Any other value is formatted by Utils.m2, followed by
        // the per-workday unit.
        tv_work_money_to_workday.setText((0 == salary.getWork_money_to_workday() ? "0.00" : Utils.m2(salary.getWork_money_to_workday())) + "元/个工");

        // The field is only refilled when asked, and the cursor is then put at the end of the text
        // so typing continues after it.
        if (isSetEdittext) {
            EditText ed_work_money_to_workday = (EditText) popView.findViewById(R.id.ed_work_money_to_workday);
            LUtils.e("---AccountWageWorkerDialog----333333----" + salary.getWork_money_to_workday());
            ed_work_money_to_workday.setText(numberFormat.format(salary.getWork_money_to_workday()));
            LUtils.e(numberFormat.format(salary.getWork_money_to_workday()) + "---AccountWageWorkerDialog----333333----" + salary.getWork_money_to_workday());
            if (!TextUtils.isEmpty(ed_work_money_to_workday.getText().toString()))
                ed_work_money_to_workday.setSelection(ed_work_money_to_workday.getText().toString().length());
        }
    }

    /**
     * 加班一个工需要多少小时
     *
     * @param isSetEdittext
     */
    public void setOverTimeInfo(int overtime_type, boolean isSetEdittext, View popView, JgjWageTemplate salary) {

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);//超过4位不出现逗号。

        // The type is stored first, and the radio button and every visibility below are derived
        // from it. Any value other than 1 is shown the same way as by hour.
        salary.setOvertime_type(overtime_type);
        ((RadioGroup) popView.findViewById(R.id.rg_account_type)).check(salary.getOvertime_type() == 1 ? R.id.rb_workday : R.id.rb_hour);
        // Type 1 shows the overtime hours row, the per-hour overtime row, the divider and the left
        // arrow. Type 2 shows the right arrow and the overtime money input instead.
        View rea_overtime = popView.findViewById(R.id.rea_overtime);
        int overtimeVisibility = salary.getOvertime_type() == 1 ? View.VISIBLE : View.GONE;
        rea_overtime.setVisibility(overtimeVisibility);
        VdsAgent.onSetViewVisibility(rea_overtime, overtimeVisibility);
        View rea_one_overmoney = popView.findViewById(R.id.rea_one_overmoney);
        int oneOvermoneyVisibility = salary.getOvertime_type() == 1 ? View.VISIBLE : View.GONE;
        rea_one_overmoney.setVisibility(oneOvermoneyVisibility);
        VdsAgent.onSetViewVisibility(rea_one_overmoney, oneOvermoneyVisibility);
        View driver_1px = popView.findViewById(R.id.driver_1px);
        int driverVisibility = salary.getOvertime_type() == 1 ? View.VISIBLE : View.GONE;
        driver_1px.setVisibility(driverVisibility);
        VdsAgent.onSetViewVisibility(driver_1px, driverVisibility);
        View img_arrow_left = popView.findViewById(R.id.img_arrow_left);
        int arrowLeftVisibility = salary.getOvertime_type() == 1 ? View.VISIBLE : View.GONE;
        img_arrow_left.setVisibility(arrowLeftVisibility);
        VdsAgent.onSetViewVisibility(img_arrow_left, arrowLeftVisibility);
        View img_arrow_right = popView.findViewById(R.id.img_arrow_right);
        int arrowRightVisibility = salary.getOvertime_type() == 1 ? View.GONE : View.VISIBLE;
        img_arrow_right.setVisibility(arrowRightVisibility);
        VdsAgent.onSetViewVisibility(img_arrow_right, arrowRightVisibility);
        View lin_over_money = popView.findViewById(R.id.lin_over_money);
        int overMoneyVisibility = salary.getOvertime_type() == 1 ? View.GONE : View.VISIBLE;
        lin_over_money.setVisibility(overMoneyVisibility);
        VdsAgent.onSetViewVisibility(lin_over_money, overMoneyVisibility);
        if (salary.getOvertime_type() == 1) {
            // In workday mode the hourly overtime rate is the work wage divided by the overtime
            // hours per workday. For example, 300 divided by 6 gives 50. When the hours are 0 the
            // rate is set to 0 instead of dividing.
            float overtime_hours = (0 == salary.getOvertime_hours_to_workday() ? 0 : salary.getOvertime_hours_to_workday());
            ((TextView) popView.findViewById(R.id.tv_overtime_hours_to_workday_right)).setText("加班" + numberFormat.format(overtime_hours) + "小时算1个工");
            ((TextView) popView.findViewById(R.id.tv_overtime_hours_to_workday_left)).setText(numberFormat.format(overtime_hours));
            double f_overMoney = (0 == overtime_hours ? 0 : salary.getWork_money_to_workday() / overtime_hours);
            // This looks up the same rea_one_overmoney view again and overrides the visibility set
            // above, so the rate row stays hidden whenever the rate is not positive.
            View rea_one_overmoney_value = popView.findViewById(R.id.rea_one_overmoney);
            int oneOvermoneyValueVisibility = f_overMoney > 0 ? View.VISIBLE : View.GONE;
            rea_one_overmoney_value.setVisibility(oneOvermoneyValueVisibility);
            VdsAgent.onSetViewVisibility(rea_one_overmoney_value, oneOvermoneyValueVisibility);
            ((TextView) popView.findViewById(R.id.tv_one_overmoney)).setText(Html.fromHtml("加班每小时多少钱：   <font color=" + StringUtils.themeColor2String(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary) + ">" + Utils.m2(f_overMoney) + "</font>" + "元/小时"));
        } else {
            ((TextView) popView.findViewById(R.id.tv_overtime_money_to_workday)).setText((0 == salary.getOvertime_hour_money() ? "0.00" : Utils.m2(salary.getOvertime_hour_money())) + "元/小时");
            // In hour mode only the overtime money field is refilled, and the cursor is placed at
            // the end of the trimmed text.
            if (isSetEdittext) {
                LUtils.e(numberFormat.format(salary.getOvertime_hour_money()) + "----isSetEdittext------" + salary.getOvertime_hour_money());
                EditText ed_overtime_money_to_workday = popView.findViewById(R.id.ed_overtime_money_to_workday);
                ed_overtime_money_to_workday.setText(numberFormat.format(salary.getOvertime_hour_money()));
                if (!TextUtils.isEmpty(ed_overtime_money_to_workday.getText().toString().trim()))
                    ed_overtime_money_to_workday.setSelection(ed_overtime_money_to_workday.getText().toString().trim().length());
            }
        }

    }

}
