/*
 * Binds one read-only label and value row on a work-record edit screen. The row's kind comes from
 * the AccountBean's item_type, but its displayed value comes from the single JgjWorkDayRecord
 * given at construction. bindHolder turns item_type into a case number, then sets a fixed label in
 * tv_name and a grey value in tv_content. It also switches between the thick and thin divider
 * views below the row.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.DataUtils;
import com.dortario.util.DateUtil;
import com.jz.common.R;

import java.util.List;

class ViewHolderModifyAccountText extends AccountRecycleViewHolder {

    /**
     * Every row bound by this holder reads its values from this one record. The list entry only
     * chooses which of its fields is shown.
     */
    private JgjWorkDayRecord jgjWorkDayRecord;
    private Context context;
    private NewAccountModifyAdapter.ItemClickListener itemClickListener;
    private TextView tv_name, tv_content;
    private View view_10px, view_1px;

    public ViewHolderModifyAccountText(Context context, View itemView, JgjWorkDayRecord jgjWorkDayRecord, NewAccountModifyAdapter.ItemClickListener itemClickListener) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        this.itemClickListener = itemClickListener;
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_content = itemView.findViewById(R.id.tv_content);
        // The two divider views are looked up in a different resource package than the text views.
        view_10px = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.view_10px);
        view_1px = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.view_1px);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> list) {
        AccountBean accountBean = list.get(position);
        // The thin divider is shown by default. The default branch below does not touch view_10px,
        // so a recycled holder keeps the visibility that a previous bind gave it.
        view_1px.setVisibility(View.VISIBLE);
        String itemType = accountBean.getItem_type();
        int type = -1;
        // A switch on a String throws NullPointerException when item_type is null. Any unlisted
        // type leaves type at -1 and reaches the default branch.
        switch (itemType) {

            case "SELECTED_PROJECT":
                type = 0;
                break;
            case "bill_type":
                type = 1;
                break;
            case "ALL_TYPE":
                type = 2;
                break;
            case "group_member":
                type = 3;
                break;
            case "SELECTED_DATE":
                type = 4;
                break;
            default:
                break;
        }
        switch (type) {

            case 0:
                tv_name.setText("班组名称");
                // The group name falls back to an empty string when group_info or its name is
                // missing.
                if (jgjWorkDayRecord.getGroup_info() != null && !TextUtils.isEmpty(jgjWorkDayRecord.getGroup_info().getGroup_name())) {
                    tv_content.setText(jgjWorkDayRecord.getGroup_info().getGroup_name());
                } else {
                    tv_content.setText("");
                }
                tv_content.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                view_1px.setVisibility(View.GONE);
                // Only this row shows the thick divider and hides the thin one.
                view_10px.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_name.setText("记工方式");
                // accounts_type 5 and 8 each wrap the bill_type text in their own label. Any other
                // value shows the bill_type text alone. bill_type 1 picks the first text, and
                // every other value picks the second.
                if (jgjWorkDayRecord.getAccounts_type() == 5) {
                    tv_content.setText("按工天记（" + (jgjWorkDayRecord.getBill_type() == 1 ? "记人数" : "记具体人员") + ")");
                } else if (jgjWorkDayRecord.getAccounts_type() == 8) {
                    tv_content.setText("按工程量记（" + (jgjWorkDayRecord.getBill_type() == 1 ? "记人数" : "记具体人员") + ")");
                } else {
                    tv_content.setText(jgjWorkDayRecord.getBill_type() == 1 ? "记人数" : "记具体人员");
                }
                tv_content.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                view_1px.setVisibility(View.VISIBLE);
                view_10px.setVisibility(View.GONE);
                break;
            case 2:
                tv_name.setText("包工类型");
                String typeName = "";
                // Every accounts_type other than 5, including 8, gets the second label.
                if (jgjWorkDayRecord.getAccounts_type() == 5) {
                    typeName = "按天记工";
                } else {
                    typeName = "按量记工";
                }
                tv_content.setText(typeName);
                tv_content.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                view_1px.setVisibility(View.VISIBLE);
                view_10px.setVisibility(View.GONE);
                break;
            case 3:
                tv_name.setText("班组成员");
                if (jgjWorkDayRecord.getLabor_info() != null && !TextUtils.isEmpty(jgjWorkDayRecord.getLabor_info().getReal_name())) {
                    tv_content.setText(jgjWorkDayRecord.getLabor_info().getReal_name());
                } else {
                    tv_content.setText("无");
                }
                tv_content.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                view_1px.setVisibility(View.VISIBLE);
                view_10px.setVisibility(View.GONE);
                break;
            case 4:
                tv_name.setText("日期");
                // The date row first shows the member name or the fallback. That text is replaced
                // only when work_date parses above 100; otherwise the name stays.
                if (jgjWorkDayRecord.getLabor_info() != null && !TextUtils.isEmpty(jgjWorkDayRecord.getLabor_info().getReal_name())) {
                    tv_content.setText(jgjWorkDayRecord.getLabor_info().getReal_name());
                } else {
                    tv_content.setText("无");
                }
                // parseInt throws NumberFormatException when work_date is null or not numeric. The
                // slicing expects a year-month-day digit string: four year digits, then two month
                // digits, with the day taken from the last two characters. A value above 100 with
                // fewer than six characters makes substring throw.
                if (Integer.parseInt(jgjWorkDayRecord.getWork_date()) > 100) {
                    int position_temp = String.valueOf(jgjWorkDayRecord.getWork_date()).length();
                    String year = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(0, 4);
                    String month = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(4, 6);
                    String day = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(position_temp - 2, position_temp);
                    String result_day = year + "-" + month + "-" + day;
                    String result_day_replace = year + "年" + month + "月" + day + "日";
                    // Integer.parseInt drops leading zeros, so a two-digit month or day such as
                    // "03" reaches the lunar lookup as 3.
                    String lunarResult = DateUtil.getAccountLunarDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                    // The relative-day text is looked up with the hyphenated form. When it is
                    // non-empty, it is placed directly after the Chinese date and before the lunar
                    // text.
                    if (!TextUtils.isEmpty(DataUtils.IsToadyOrYesterday(result_day))) {
                        tv_content.setText(result_day_replace + DataUtils.IsToadyOrYesterday(result_day) + " " + lunarResult);
                    } else {
                        tv_content.setText(result_day_replace + " " + lunarResult);
                    }
                }
                tv_content.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                view_1px.setVisibility(View.VISIBLE);
                view_10px.setVisibility(View.GONE);
                break;
            default:
                // Unknown item types blank both texts, so a recycled row shows nothing stale.
                tv_name.setText("");
                tv_content.setText("");
                break;
        }
    }
}
