/*
 * Renders one entry of a record's change history: a header line with time, editor name and action,
 * and, when the entry carries a post-change snapshot, a detail block with an amount title, up to
 * three detail lines and a remark. bindHolder builds the header, parses the snapshot JSON into a
 * JgjWorkDayRecord and dispatches on its accounts_type and bill_type to the two helpers. The
 * helpers only set text and visibility on the content views passed to them. Views are looked up
 * once in the constructor and rewritten on each bind, so a view that a branch does not set keeps
 * whatever an earlier bind put there.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.common.account.RecordChange;
import com.dortario.util.AccountUtil;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.google.gson.Gson;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;

import java.util.List;

class ViewHolderAccountLog extends AccountRecycleViewHolder {

    /**
     * The list bindHolder indexes by position, and also reads at position - 1 to choose the action
     * wording.
     */
    private List<AccountBean> accountBean;
    /**
     * Used only to turn dp values into pixels for the vertical line.
     */
    private Context activity;

    private TextView tv_time;

    private TextView tv_title;

    private TextView tv_content1;
    private TextView tv_content2;
    private TextView tv_content3;

    /**
     * Holds the title, the three detail lines and the remark; hidden whenever there is no detail
     * to show.
     */
    private LinearLayout rea_content;

    private TextView tv_remark;
    private LinearLayout lin_remark;

    /**
     * Vertical line whose size and top margin are reset on every bind that shows details.
     */
    private View view_line;

    /**
     * tv_title and lin_remark are looked up with ids from other modules' R classes, so the
     * inflated layout must contain views with those ids.
     */
    public ViewHolderAccountLog(View view,Context activity,List<AccountBean> accountBean) {
        super(view);
        this.accountBean = accountBean;
        this.activity = activity;
        tv_time = view.findViewById(R.id.tv_time);
        tv_title = view.findViewById(com.jz.mqtt.R.id.tv_title);
        tv_content1 = view.findViewById(R.id.tv_content1);
        tv_content2 = view.findViewById(R.id.tv_content2);
        tv_content3 = view.findViewById(R.id.tv_content3);
        rea_content = view.findViewById(R.id.rea_content);
        tv_remark = view.findViewById(R.id.txt_remark);
        lin_remark = view.findViewById(com.talbenor.library_base.R.id.lin_remark);
        view_line = view.findViewById(R.id.view_line);

    }

    @Override
    public void bindHolder(int position, List<AccountBean> accountBean) {
        // Items are read from the list given at construction, not the list passed in. Any
        // exception in this method is caught below, logged, and the content block is hidden so it
        // shows nothing an earlier bind left in it. Such exceptions include bad JSON and non-numeric amount, hour
        // or quantity strings.
        RecordChange recordChange = this.accountBean.get(position).getRecordChange();
        try {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(TimesUtils.getAcccountListTime(recordChange.getCreate_time()));
            String name = "";
            // The name gets two leading spaces only when present; with no name the action text
            // follows the time directly.
            if (!TextUtils.isEmpty(recordChange.getReal_name())) {
                name = "  " + recordChange.getReal_name();
            }
            // The item before this one decides the wording. If there is none or it has no change record, this entry
            // counts as the original entry ("记工"). Otherwise modify type 2 reads as an edit and
            // any other type as a deletion.
            if (position == 0 || (this.accountBean.get(position - 1)).getRecordChange() == null) {
                stringBuffer.append(name + "记工");
            } else {
                stringBuffer.append(name + "" + (recordChange.getModify_type() == 2 ? "改为" : "删除记工"));
            }
            rea_content.setVisibility(TextUtils.isEmpty(recordChange.getPre_value()) && TextUtils.isEmpty(recordChange.getPre_value()) ? View.GONE : View.VISIBLE);
            tv_time.setText(stringBuffer.toString());
            // Details need a non-empty after_value, and modify type 1 never shows them, whatever
            // after_value holds.
            if (!TextUtils.isEmpty(recordChange.getAfter_value()) && recordChange.getModify_type() != 1) {
                rea_content.setVisibility(View.VISIBLE);
                // Malformed JSON makes Gson throw, which lands in the catch below and hides the
                // content block.
                JgjWorkDayRecord jgjWorkDayRecord = new Gson().fromJson(recordChange.getAfter_value(), JgjWorkDayRecord.class);
                StringBuffer stringBuffer2 = new StringBuffer();
                // An empty amount, "0" or "0.00" shows as "-"; the check is on the exact string,
                // so "0.0" is shown as "0.0".
                String amount = "-";
                if (!TextUtils.isEmpty(jgjWorkDayRecord.getAmounts()) && !jgjWorkDayRecord.getAmounts().equals("0") && !jgjWorkDayRecord.getAmounts().equals("0.00")) {
                    amount = jgjWorkDayRecord.getAmounts();
                }
                {
                    // Types 1 and 5 differ only in the title label. Type 8 shows quantity and unit
                    // price in attendance mode, and types 3 and 4 show the budget category. Any
                    // other type leaves the title empty and the content lines unchanged.
                    if (jgjWorkDayRecord.getAccounts_type() == 1) {//点工
                        stringBuffer2.append("点工工钱：");
                        // Wage amounts are red; borrowing and settlement amounts below use green.
                        stringBuffer2.append("<font color='#eb4e4e'>" + amount + "</font>");
                        // bill_type 2 is attendance mode and shows hours worked and overtime; any
                        // other value uses the team-size layout.
                        if (jgjWorkDayRecord.getBill_type() == 2) {//考勤模式
                            setWorkTimeAndOVerTime(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        } else {//人数模式
                            setPersonNumber(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        }
                    } else if (jgjWorkDayRecord.getAccounts_type() == 5) {//包工
                        stringBuffer2.append("包工工钱：");
                        stringBuffer2.append("<font color='#eb4e4e'>" + amount + "</font>");
                        if (jgjWorkDayRecord.getBill_type() == 2) {//考勤模式
                            setWorkTimeAndOVerTime(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        } else {//人数模式
                            setPersonNumber(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        }
                    } else if (jgjWorkDayRecord.getAccounts_type() == 8) {//工程量
                        stringBuffer2.append("包工工钱：");
                        stringBuffer2.append("<font color='#eb4e4e'>" + amount + "</font>");
                        if (jgjWorkDayRecord.getBill_type() == 2) {//考勤模式
                            // getQuantities and getUnitprice are parsed with Double.parseDouble,
                            // so a null or non-numeric value throws and is caught below.
                            tv_content1.setText(Html.fromHtml(jgjWorkDayRecord.getBill_type() == 1 ? "当日总工程量"
                                    : "工程量：<font color='#000000'>" + (Double.parseDouble(jgjWorkDayRecord.getQuantities()) > 0 ? jgjWorkDayRecord.getQuantities() + jgjWorkDayRecord.getUnits() : "无</font>")));
                            tv_content2.setText(Html.fromHtml("单价：<font color='#000000'>" + (Double.parseDouble(jgjWorkDayRecord.getUnitprice()) > 0 ? jgjWorkDayRecord.getUnitprice() : "无</font>")));
                            // Each line is hidden when its value parses to exactly 0; a negative
                            // value stays visible with "无".
                            tv_content1.setVisibility(Double.parseDouble(jgjWorkDayRecord.getQuantities()) == 0 ? View.GONE : View.VISIBLE);
                            tv_content2.setVisibility(Double.parseDouble(jgjWorkDayRecord.getUnitprice()) == 0 ? View.GONE : View.VISIBLE);
                            tv_content3.setVisibility(View.GONE);
                        } else {//人数模式
                            setPersonNumber(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        }
                    } else if (jgjWorkDayRecord.getAccounts_type() == 3) {//本次借支
                        stringBuffer2.append("本次借支：");
                        stringBuffer2.append("<font color='#0DBA7F'>" + amount + "</font>");
                        if (jgjWorkDayRecord.getBill_type() == 2) {//考勤模式
                            tv_content1.setText(Html.fromHtml("本次借支属于：<font color='#000000'>" + AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()) + "</font>"));
                            // AccountUtil.getBudgetName returning "无" means no category, so the
                            // line is hidden.
                            tv_content1.setVisibility(AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()).equals("无") ? View.GONE : View.VISIBLE);
                            tv_content2.setVisibility(View.GONE);
                            tv_content3.setVisibility(View.GONE);
                        } else {//人数模式
                            setPersonNumber(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        }
                    } else if (jgjWorkDayRecord.getAccounts_type() == 4) {//本次结算
                        stringBuffer2.append("本次结算：");
                        stringBuffer2.append("<font color='#0DBA7F'>" + amount + "</font>");
                        if (jgjWorkDayRecord.getBill_type() == 2) {//考勤模式
                            tv_content1.setText(Html.fromHtml("本次结算属于：<font color='#000000'>" + AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()) + "</font>"));
                            tv_content1.setVisibility(AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()).equals("无") ? View.GONE : View.VISIBLE);
                            tv_content2.setVisibility(View.GONE);
                            tv_content3.setVisibility(View.GONE);
                        } else {//人数模式
                            setPersonNumber(tv_content1, tv_content2, tv_content3, jgjWorkDayRecord);
                        }
                    }
                }

                // The title is rendered as HTML so the font colour tags take effect.
                tv_title.setText(Html.fromHtml(stringBuffer2.toString()));
                // The remark shows only when comment_info exists and its text is non-empty;
                // otherwise its row is hidden.
                if (jgjWorkDayRecord.getComment_info() != null && !TextUtils.isEmpty((jgjWorkDayRecord.getComment_info()).getText()))  {
                    lin_remark.setVisibility(View.VISIBLE);
                    tv_remark.setText(jgjWorkDayRecord.getComment_info().getText());
                } else {
                    lin_remark.setVisibility(View.GONE);
                }

                // The line is 1 px wide and 320 dp tall. Only the first item (position 0) gets an
                // 11 dp top margin, so later items' lines start at the top edge.
                RelativeLayout.LayoutParams paramsLine = new RelativeLayout.LayoutParams(1, DensityUtils.dp2px(activity, 320));
//dynamically intial an instance of RelativeLayout.LayoutParams
                paramsLine.setMargins(0, position > 0 ? 0 : DensityUtils.dp2px(activity, 11), 0, 0);
                paramsLine.addRule(RelativeLayout.CENTER_HORIZONTAL);
                view_line.setLayoutParams(paramsLine);
            } else {
                rea_content.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Only the exception message is logged, and the content block is hidden.
            LUtils.e("-----changelog---" + e.getMessage());
            rea_content.setVisibility(View.GONE);
        }
    }

    /**
     * Fills tv_content1 and tv_content2 for non-attendance mode according to accounts_type. It
     * never touches tv_content3, and its parse errors propagate to bindHolder's catch.
     */
    public void setPersonNumber(TextView tv_content1, TextView tv_content2, TextView tv_content3, JgjWorkDayRecord jgjWorkDayRecord) {
        // This team-size text is kept only for types with no branch below that overwrites it;
        // types 1 and 5 replace it.
        tv_content1.setText("班组人数：" + (jgjWorkDayRecord.getPerson_num() == 0 ? "无" : jgjWorkDayRecord.getPerson_num() + "人"));
        tv_content1.setVisibility(jgjWorkDayRecord.getPerson_num() == 0 ? View.GONE : View.VISIBLE);

        String amounts;
        if ((jgjWorkDayRecord.getAccounts_type() == 1 || jgjWorkDayRecord.getAccounts_type() == 5)) {
            tv_content1.setVisibility(View.VISIBLE);
            // Example: "0.00" is hidden. "0" parses to 0 and displays "-", and because it is not
            // the string "0.00" the line stays visible. A non-numeric value throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(jgjWorkDayRecord.getAverage_amounts()) && Float.parseFloat(jgjWorkDayRecord.getAverage_amounts()) != 0) {
                amounts = jgjWorkDayRecord.getAverage_amounts();
                tv_content1.setText(Html.fromHtml("工钱：<font color='#EB4E4E'>" + amounts + "</font>"));
            } else {
                tv_content1.setText(Html.fromHtml("工钱：<font color='#EB4E4E'>-</font>"));
            }
            tv_content1.setVisibility(TextUtils.isEmpty(jgjWorkDayRecord.getAverage_amounts()) || jgjWorkDayRecord.getAverage_amounts().equals("0.00") ? View.GONE : View.VISIBLE);
            tv_content2.setVisibility(View.GONE);
        } else if (jgjWorkDayRecord.getAccounts_type() == 8) {
            String quantities = jgjWorkDayRecord.getQuantities();
            // The unit is appended directly to the quantity, e.g. quantities "12.5" and units "m"
            // give "12.5m".
            tv_content1.setText(Html.fromHtml("当前总工程量：<font color='#000000'>" + (Double.parseDouble(jgjWorkDayRecord.getQuantities()) > 0 ? quantities + jgjWorkDayRecord.getUnits() : "无</font>")));
            tv_content2.setText(Html.fromHtml("单价：<font color='#000000'>" + (Double.parseDouble(jgjWorkDayRecord.getUnitprice()) > 0 ? jgjWorkDayRecord.getUnitprice() : "无</font>")));
            tv_content1.setVisibility(Double.parseDouble(jgjWorkDayRecord.getQuantities()) == 0 ? View.GONE : View.VISIBLE);
            tv_content2.setVisibility(Double.parseDouble(jgjWorkDayRecord.getUnitprice()) == 0 ? View.GONE : View.VISIBLE);
        } else if (jgjWorkDayRecord.getAccounts_type() == 3 || jgjWorkDayRecord.getAccounts_type() == 4) {
            if (jgjWorkDayRecord.getAccounts_type() == 3) {
                tv_content1.setText(Html.fromHtml("本次借支属于：<font color='#000000'>" + AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()) + "</font>"));
            } else {
                tv_content1.setText(Html.fromHtml("本次结算属于：<font color='#000000'>" + AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()) + "</font>"));
            }
            tv_content1.setVisibility(AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()).equals("无") ? View.GONE : View.VISIBLE);
            tv_content2.setVisibility(View.GONE);
        } else {
            tv_content1.setVisibility(View.GONE);
            tv_content2.setVisibility(View.GONE);
        }
    }


    /**
     * Attendance-mode detail: tv_content1 gets working hours, tv_content2 gets overtime, and
     * tv_content3 is always hidden. Each line ends with the matching AccountUtil salary text in
     * parentheses.
     */
    public void setWorkTimeAndOVerTime(TextView tv_content1, TextView tv_content2, TextView tv_content3, JgjWorkDayRecord jgjWorkDayRecord) {
        String workTime = "";
        String overTime = "";
        tv_content3.setVisibility(View.GONE);
        // bill_method 1 prefers all_day_work_hours when it is above 0. Otherwise it uses
        // AccountUtil's formatted work time, and falls back to "0小时" when that is empty.
        if (jgjWorkDayRecord.getBill_method() == 1) {
            StringBuffer workTimeBuffer = new StringBuffer();
            if (jgjWorkDayRecord.getAll_day_work_hours() > 0) {
                workTimeBuffer.append("上班：<font color='#000000'>");
                workTimeBuffer.append(Utils.replaceZreo(String.valueOf(jgjWorkDayRecord.getAll_day_work_hours())));
                workTimeBuffer.append(Utils.replaceZreo("小时 </font>"));
            } else {
                workTime = AccountUtil.getWorkTimeAndOverTime(jgjWorkDayRecord, false);
                if (!TextUtils.isEmpty(workTime)) {
                    workTimeBuffer.append("上班：<font color='#000000'>");
                    workTimeBuffer.append(workTime);
                }
            }
            if (TextUtils.isEmpty(workTimeBuffer.toString())) {
                workTimeBuffer.append("上班：<font color='#000000'>0小时</font>");
            }
            tv_content1.setText(Html.fromHtml(workTimeBuffer.append("(" + AccountUtil.getSalaryWorkTime(jgjWorkDayRecord) + ")").toString()));
            tv_content1.setVisibility(View.VISIBLE);
        } else if (jgjWorkDayRecord.getBill_method() == 2) {
            // bill_method 2 adds the morning and afternoon hours as floats, e.g. "4" and "4.5"
            // give 8.5. The sum goes through String.valueOf and Utils.replaceZreo, and any
            // non-numeric hour string throws.
            StringBuffer stringBuffer = new StringBuffer();
            float am_work_hours = Float.parseFloat(jgjWorkDayRecord.getAm_work_hours());
            float pm_work_hours = Float.parseFloat(jgjWorkDayRecord.getPm_work_hours());
            stringBuffer.append("上班：<font color='#000000'>");
            stringBuffer.append(Utils.replaceZreo(String.valueOf(am_work_hours + pm_work_hours)));
            stringBuffer.append(Utils.replaceZreo("小时 </font>"));
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                stringBuffer.append("上班：<font color='#000000'>0小时</font>");
            }
            tv_content1.setText(Html.fromHtml(stringBuffer.append("(" + AccountUtil.getSalaryWorkTime(jgjWorkDayRecord) + ")").toString()));
            tv_content1.setVisibility(View.VISIBLE);
        } else {
            tv_content1.setVisibility(View.GONE);
        }

        StringBuffer overTimeBuffer = new StringBuffer();
        // Overtime follows the same pattern: the numeric overtime_hours is used when it is above
        // 0, then AccountUtil's formatted overtime, then "0小时". Unlike working hours, this line is
        // always visible.
        if (Float.parseFloat(jgjWorkDayRecord.getOvertime_hours()) > 0) {
            overTimeBuffer.append("加班：<font color='#000000'>");
            overTimeBuffer.append(Utils.replaceZreo(String.valueOf(jgjWorkDayRecord.getOvertime_hours())));
            overTimeBuffer.append(Utils.replaceZreo("小时 </font>"));
        } else {
            overTime = AccountUtil.getWorkTimeAndOverTime(jgjWorkDayRecord, true);
            if (!TextUtils.isEmpty(overTime)) {
                overTimeBuffer.append("加班：<font color='#000000'>");
                overTimeBuffer.append(overTime);
            }
        }

        if (TextUtils.isEmpty(overTimeBuffer.toString())) {
            overTimeBuffer.append("加班：<font color='#000000'>0小时</font>");
        }
        tv_content2.setText(Html.fromHtml(overTimeBuffer.append("(" + AccountUtil.getSalaryOverTime(jgjWorkDayRecord) + ")").toString()));
        tv_content2.setVisibility(View.VISIBLE);
    }
}
