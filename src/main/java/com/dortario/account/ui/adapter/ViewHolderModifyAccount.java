/*
 * Renders one entry in a record's modification history: the change time, an HTML sentence saying
 * who changed which group's record, and a detail link. bindHolder builds the sentence in a
 * StringBuffer from the record's after_value (date range, name, head count, record type and new
 * wage rates), then shows it through Html.fromHtml. If any step of that throws, the content text
 * is hidden rather than shown half-built. getAcccountListTime turns yyyyMMdd strings into the
 * yyyy年MM月dd日 form and returns the input unchanged when it is empty or cannot be parsed.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.account.RecordChangeList;
import com.dortario.util.TimesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ViewHolderModifyAccount extends BaseAccountModifyHiistory {

    private TextView tv_time;
    private TextView tv_content;
    private TextView tv_detail;
    private Activity activity;
    private AccountModiftHistoryAdapter.ToFLowListener toFLowListener;

    public ViewHolderModifyAccount(View itemView, Activity activity, AccountModiftHistoryAdapter.ToFLowListener toFLowListener) {
        super(itemView);
        this.activity = activity;
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        tv_content = (TextView) itemView.findViewById(com.jz.common.R.id.tv_content);
        tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
        this.toFLowListener = toFLowListener;
    }


    @Override
    public void bindHolder(int position, List<RecordChangeList> listData) {
        try {
            RecordChangeList recordChangeList = listData.get(position);
            tv_time.setText(TimesUtils.getAcccountListTime(recordChangeList.getCreate_time()));
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(recordChangeList.getReal_name())) {
                // Names are HTML-encoded so that characters such as '<' or '&' in user text are
                // not read as markup by Html.fromHtml.
                stringBuffer.append(TextUtils.htmlEncode(recordChangeList.getReal_name()));
            }
            stringBuffer.append("已把 ");
            // The group name is wrapped in a black font tag; a null name is concatenated as the
            // text "null".
            stringBuffer.append("<font color='#000000'>" + (recordChangeList.getGroup_name() == null ? null : TextUtils.htmlEncode(recordChangeList.getGroup_name())) + "</font>" + " ");

            if (recordChangeList.getAfter_value() != null) {
                // The start and end dates are joined with "~" after each is converted by
                // getAcccountListTime.
                stringBuffer.append(getAcccountListTime(recordChangeList.getAfter_value().getStart_time()));
                stringBuffer.append("~");
                stringBuffer.append(getAcccountListTime(recordChangeList.getAfter_value().getEnd_time()));
                stringBuffer.append(" ");
                if (!TextUtils.isEmpty(recordChangeList.getAfter_value().getReal_name())) {
                    stringBuffer.append(TextUtils.htmlEncode(recordChangeList.getAfter_value().getReal_name()));
                    stringBuffer.append(" ");
                }

                // The "等(共N人)" suffix appears only above three people; for example, 5 gives 等(共5人)
                // and 3 adds nothing.
                if (recordChangeList.getAfter_value().getPerson_num() > 3) {
                    stringBuffer.append("等(共" + recordChangeList.getAfter_value().getPerson_num() + "人)");
                }

                // Type 1 is worded 点工, and every other value 包工(按天记).
                stringBuffer.append("的" + (recordChangeList.getAfter_value().getAccounts_type() == 1 ? "点工" : "包工(按天记)") + "");

                // A money value that fails to parse drops only its own clause, and the closing "。"
                // is still added.
                try {
                    if (Float.parseFloat(recordChangeList.getAfter_value().getWork_money_to_workday()) > 0) {
                        // The rate is shown only when it parses above zero, and its number is
                        // colored with the theme's primary color.
                        stringBuffer.append("每个工多少钱修改为" + "\"" + "<font color=" + StringUtils.themeColor2String(activity, com.torlanex.useri.R.color.scaffold_primary) + ">" + recordChangeList.getAfter_value().getWork_money_to_workday() + "</font>" + "元/个工\"");
                    }
                } catch (Exception e) {

                }
                try {

                    if (Float.parseFloat(recordChangeList.getAfter_value().getOvertime_hour_money()) > 0) {
                        // The comma is added only when the overtime clause itself is added.
                        stringBuffer.append("，");
                        stringBuffer.append("加班每小时修改为" + "\"" + "<font color=" + StringUtils.themeColor2String(activity, com.torlanex.useri.R.color.scaffold_primary) + ">" + recordChangeList.getAfter_value().getOvertime_hour_money() + "</font>" + "元/小时\"");
                    }
                } catch (Exception e) {

                }
                stringBuffer.append("。");
            }
            // Html.fromHtml turns the font tags into colored spans in the TextView.
            tv_content.setText(Html.fromHtml(stringBuffer.toString()));
            tv_content.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_content, View.VISIBLE);
        } catch (Exception e) {
            // Any exception above, such as a position outside listData, hides the whole sentence.
            tv_content.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_content, View.GONE);
        }


        // The listener is set again on every bind and passes the position captured at bind time.
        tv_detail.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (toFLowListener != null) {
                toFLowListener.clickToFlow(position);
            }
        });
    }

    public static String getAcccountListTime(String time) {
        String curTime = "";
        try {
            curTime = time;
            if (TextUtils.isEmpty(curTime)) {
                // Empty or null input is returned as is, so a null time stays null.
                return curTime;
            }
            SimpleDateFormat simdate = new SimpleDateFormat(
                    "yyyyMMdd");
            Date nowdate = simdate.parse(curTime);
            simdate = new SimpleDateFormat(
                    "yyyy年MM月dd日");
            curTime = simdate.format(nowdate);
            return curTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so unparsable text is returned unchanged.
        return time;
    }

}
