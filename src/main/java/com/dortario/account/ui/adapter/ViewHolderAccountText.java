/*
 * Binds one labelled text row of an account record's detail list. The AccountBean at the given
 * position supplies only an item-type key, and a switch on that key picks which field of the
 * shared JgjWorkDayRecord to format into tv_name and tv_content. Several rows parse numeric
 * strings from the record and build HTML so that workday counts appear in grey. Only the work-time
 * and overtime rows change the visibility of rea_content and img_line, hiding both when
 * AccountUtil returns empty text. Other item types leave visibility as the view already had it.
 */
package com.dortario.account.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.AccountUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.R;

import java.util.List;

class ViewHolderAccountText extends AccountRecycleViewHolder {
    private TextView tv_name, tv_content;
    private ImageView img_line;
    /**
     * Container whose visibility, set together with img_line, hides work-time and overtime rows
     * that have nothing to show.
     */
    private RelativeLayout rea_content;
    /**
     * One record shared by every row of this holder type; the bean's item type only chooses which
     * of its fields this row shows.
     */
    private JgjWorkDayRecord jgjWorkDayRecord;

    public ViewHolderAccountText(View itemView, JgjWorkDayRecord jgjWorkDayRecord) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_content = itemView.findViewById(R.id.tv_content);
        rea_content = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.rea_content);
        img_line = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.img_line);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> mData) {
        // This lookup sits outside the try, so position must be a valid index into mData; a bad
        // index is not caught below.
        AccountBean accountBean = mData.get(position);
        // Float.parseFloat, Integer.parseInt, Double.parseDouble and substring below can throw on
        // malformed record strings; the catch below then blanks both texts and shows the row.
        try {
            float am_work_hours;
            float pm_work_hours;
            String workTimeAndOverTime;
            // Switching on a null item type throws NullPointerException inside the try, so it ends
            // in the catch like a parse failure.
            switch (accountBean.getItem_type()) {
                case "WORK_TIME":// 上班时间
                    tv_name.setText("上班时长：");
                    String work_day = jgjWorkDayRecord.getWork_day();
                    // When bill_method is 1 the row uses the single all-day hours figure.
                    // Otherwise it uses separate morning and afternoon hour strings.
                    if (jgjWorkDayRecord.getBill_method() == 1) {
                        float all_day_work_hours = jgjWorkDayRecord.getAll_day_work_hours();
                        if (all_day_work_hours > 0) {
                            tv_content.setText(Html.fromHtml(Utils.replaceZreo(String.valueOf(all_day_work_hours)) + "小时<font color='#999999'>(" + work_day + "个工)</font>"));
                            rea_content.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(rea_content, View.VISIBLE);
                            img_line.setVisibility(View.VISIBLE);
                        } else {
                            // With no positive all-day hours, the AccountUtil text replaces the
                            // hour figure and the workday count is fixed at 0.
                            workTimeAndOverTime = AccountUtil.getWorkTimeAndOverTime(jgjWorkDayRecord, false);
                            tv_content.setText(Html.fromHtml(workTimeAndOverTime + "<font color='#999999'>(0个工)</font>"));
                            // Empty helper text hides both the content container and the divider,
                            // even though tv_content was still given the "(0个工)" suffix.
                            int visibility = TextUtils.isEmpty(workTimeAndOverTime) ? View.GONE : View.VISIBLE;
                            rea_content.setVisibility(visibility);
                            VdsAgent.onSetViewVisibility(rea_content, visibility);
                            img_line.setVisibility(TextUtils.isEmpty(workTimeAndOverTime)?View.GONE:View.VISIBLE);
                        }

                    } else {
                        // Computed before the branches because the single-half and zero-hour cases
                        // merge this text with the hours that are present.
                        workTimeAndOverTime = AccountUtil.getWorkTimeAndOverTime(jgjWorkDayRecord, false);
                        rea_content.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(rea_content, View.VISIBLE);
                        img_line.setVisibility(View.VISIBLE);
                        am_work_hours = Float.parseFloat(jgjWorkDayRecord.getAm_work_hours());
                        pm_work_hours = Float.parseFloat(jgjWorkDayRecord.getPm_work_hours());
                        // Both halves positive lists morning and afternoon on separate lines with
                        // the total workdays. A negative value matches none of these branches and
                        // leaves tv_content as it was.
                        if (am_work_hours > 0 && pm_work_hours > 0) {
                            tv_content.setText(Html.fromHtml("上午&nbsp;&nbsp;" + Utils.replaceZreo(String.valueOf(jgjWorkDayRecord.getAm_work_hours())) + "小时<br/>下午&nbsp;&nbsp;" + Utils.replaceZreo(String.valueOf(jgjWorkDayRecord.getPm_work_hours())) + "小时<font color='#999999'><br/>(共" + work_day + "个工)</font>"));
                        } else if (am_work_hours == 0 && pm_work_hours > 0) {
                            // Only the afternoon is set: the helper text, when present, goes on
                            // the line above the afternoon hours.
                            tv_content.setText(Html.fromHtml((!TextUtils.isEmpty(workTimeAndOverTime) ? workTimeAndOverTime + "<br/>" : "") + "下午" + Utils.replaceZreo(String.valueOf(jgjWorkDayRecord.getPm_work_hours())) + "小时<br/><font color='#999999'>(" + (TextUtils.isEmpty(workTimeAndOverTime) ? "" : "") + work_day + "个工)</font>"));
                        } else if (am_work_hours > 0 && pm_work_hours == 0) {
                            // Only the morning is set: the helper text, when present, goes on the
                            // line below the morning hours.
                            tv_content.setText(Html.fromHtml("上午" + Utils.replaceZreo(String.valueOf(jgjWorkDayRecord.getAm_work_hours())) + "小时" + (!TextUtils.isEmpty(workTimeAndOverTime) ? "<br/>" + workTimeAndOverTime : "") + "<br/><font color='#999999'>(" + (TextUtils.isEmpty(workTimeAndOverTime) ? "" : "") + work_day + "个工)</font>"));
                        } else if (am_work_hours == 0 && pm_work_hours == 0) {
                            // When the helper text names both halves, the count reads 共0个工;
                            // otherwise it reads 0个工.
                            if (workTimeAndOverTime.contains("上午") && workTimeAndOverTime.contains("下午")) {
                                tv_content.setText(Html.fromHtml(workTimeAndOverTime + "<br/><font color='#999999'>(共0个工）</font>"));
                            } else {
                                tv_content.setText(Html.fromHtml(workTimeAndOverTime + "<br/><font color='#999999'>(0个工）</font>"));
                            }
                            int visibility = TextUtils.isEmpty(workTimeAndOverTime) ? View.GONE : View.VISIBLE;
                            rea_content.setVisibility(visibility);
                            VdsAgent.onSetViewVisibility(rea_content, visibility);
                            img_line.setVisibility(TextUtils.isEmpty(workTimeAndOverTime)?View.GONE:View.VISIBLE);
                        }
                    }
                    break;
                case "OVER_TIME":// 加班时间
                    tv_name.setText("加班时长：");
                    // Overtime hours are parsed from a string. A positive value shows hours plus
                    // the record's overtime workday count.
                    float overtime_hours = Float.parseFloat(jgjWorkDayRecord.getOvertime_hours());
                    if (overtime_hours > 0) {
                        tv_content.setText(Html.fromHtml(Utils.replaceZreo(jgjWorkDayRecord.getOvertime_hours() + "") + "小时<font color='#999999'>(" + jgjWorkDayRecord.getOvertime_day() + "个工)</font>"));
                        rea_content.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(rea_content, View.VISIBLE);
                        img_line.setVisibility(View.VISIBLE);
                    } else {
                        // Passing true asks AccountUtil for the overtime variant. Its result is
                        // set as plain text rather than HTML, and the row is hidden when it is
                        // empty.
                        workTimeAndOverTime = AccountUtil.getWorkTimeAndOverTime(jgjWorkDayRecord, true);
                        tv_content.setText(workTimeAndOverTime);
                        int visibility = TextUtils.isEmpty(workTimeAndOverTime) ? View.GONE : View.VISIBLE;
                        rea_content.setVisibility(visibility);
                        VdsAgent.onSetViewVisibility(rea_content, visibility);
                        img_line.setVisibility(TextUtils.isEmpty(workTimeAndOverTime)?View.GONE:View.VISIBLE);
                    }
                    break;
                case "SALARY"://工资标准
                    tv_name.setText("工资标准：");
                    tv_content.setText("");
                    break;
                case "SELECTED_DATE"://日期
                    tv_name.setText("日期：");
                    // A work date of 100 or less shows blank. Otherwise the first four characters
                    // become the year, characters 4 to 6 the month and the last two the day. A
                    // value such as "12345" passes this check, but substring(4, 6) then throws and
                    // the catch blanks the row.
                    if (Integer.parseInt(jgjWorkDayRecord.getWork_date()) > 100) {
                        int length = String.valueOf(jgjWorkDayRecord.getWork_date()).length();
                        String year = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(0, 4);
                        String month = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(4, 6);
                        String day = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(
                                length - 2, length);
                        tv_content.setText(year + "年" + month + "月" + day + "日");
                    } else {
                        tv_content.setText("");
                    }
                    break;
                case "SELECTED_PROJECT"://项目班组
                    tv_name.setText("班组名称：");
                    if (jgjWorkDayRecord.getGroup_info() != null && !TextUtils.isEmpty(jgjWorkDayRecord.getGroup_info().getGroup_name())) {
                        tv_content.setText(jgjWorkDayRecord.getGroup_info().getGroup_name());
                    } else {
                        tv_content.setText("");
                    }

                    break;
                case "group_member"://人工
                    tv_name.setText("班组成员：");
                    if (jgjWorkDayRecord.getLabor_info() != null && !TextUtils.isEmpty(jgjWorkDayRecord.getLabor_info().getReal_name())) {
                        tv_content.setText(jgjWorkDayRecord.getLabor_info().getReal_name());
                    } else {
                        tv_content.setText("");
                    }
                    break;
                case "group_member_count"://人工
                    tv_name.setText("班组人数：");
                    // A count of 0 shows 无; for example, 3 shows as 3人.
                    tv_content.setText(jgjWorkDayRecord.getPerson_num() == 0 ? "无" : jgjWorkDayRecord.getPerson_num() + "人");
                    break;
                case "average_amounts"://人工
                    tv_name.setText("工钱：");
                    // Zero is compared after parsing, so "0" and "0.00" both show "-"; any other
                    // value shows the raw string unchanged.
                    tv_content.setText(Float.parseFloat(jgjWorkDayRecord.getAverage_amounts()) == 0 ? "-" : jgjWorkDayRecord.getAverage_amounts());
                    break;
                case "COUNT"://工程量
                    tv_name.setText(jgjWorkDayRecord.getBill_type() == 1 ? "当日总工程量：" : "工程量：");
                    // Bill type 1 labels the row as the day's total quantity. A zero quantity
                    // shows 未填写; otherwise the units string is appended directly to the quantity.
                    tv_content.setText(Double.parseDouble(jgjWorkDayRecord.getQuantities()) == 0 ? "未填写" : jgjWorkDayRecord.getQuantities() + jgjWorkDayRecord.getUnits());
                    break;
                case "UNIT_PRICE"://单价
                    tv_name.setText("单价：");
                    // Same rule as the quantity row: a parsed zero shows 未填写, and anything else
                    // shows the original string.
                    tv_content.setText(Double.parseDouble(jgjWorkDayRecord.getUnitprice()) == 0 ? "未填写" : String.valueOf(jgjWorkDayRecord.getUnitprice()));
                    break;
                case "wage_type"://所属
                    // Only accounts types 3 and 4 set a label here. Any other type leaves tv_name
                    // with whatever text the view already held.
                    if (jgjWorkDayRecord.getAccounts_type() == 3) {
                        tv_name.setText("本次借支属于：");
                    } else if (jgjWorkDayRecord.getAccounts_type() == 4) {
                        tv_name.setText("本次结算属于：");
                    }
                    tv_content.setText(AccountUtil.getBudgetName(jgjWorkDayRecord.getBudget_type()));
                    break;
                case "account_type"://记账类型
                    tv_name.setText("记工类型：");
                    // Only accounts type 1 reads 点工; every other type reads 包工(按天记).
                    tv_content.setText(jgjWorkDayRecord.getAccounts_type() == 1 ? "点工" : "包工(按天记)");
                    break;
                case "bill_type"://记账方式
                    tv_name.setText("记工方式：");
                    // Types 5 and 8 wrap the bill-type wording in a workday or quantity prefix;
                    // other types show the wording alone.
                    if (jgjWorkDayRecord.getAccounts_type() == 5) {
                        tv_content.setText("按工天记（" + (jgjWorkDayRecord.getBill_type() == 1 ? "记人数" : "记具体人员") + ")");
                    } else if (jgjWorkDayRecord.getAccounts_type() == 8) {
                        tv_content.setText("按工程量记（" + (jgjWorkDayRecord.getBill_type() == 1 ? "记人数" : "记具体人员") + ")");
                    } else {
                        tv_content.setText((jgjWorkDayRecord.getBill_type() == 1 ? "记人数" : "记具体人员"));
                    }
                    break;
                // Unknown item types blank both texts but leave visibility unchanged.
                default:
                    tv_name.setText("");
                    tv_content.setText("");
                    break;
            }
        } catch (Exception e) {
            // malformed record values blank both texts, as for unknown item types
            tv_name.setText("");
            tv_content.setText("");
            rea_content.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rea_content, View.VISIBLE);
            img_line.setVisibility(View.VISIBLE);
        }
    }
}
