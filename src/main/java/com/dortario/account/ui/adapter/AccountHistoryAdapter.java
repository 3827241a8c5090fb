/*
 * Builds one ListView row per change-log entry of a work-day record. The constructor takes the
 * record's change log, `getCount` sizes the list from it, and `getView` formats each entry. Each
 * row header is the entry's time plus a creation, change or delete label. When an entry carries an
 * after-value and its modify type is not 1, that JSON is parsed into a `JgjWorkDayRecord` whose
 * fields fill the title, up to three detail lines, a remark and a divider. `setPersonNumber` and
 * `setWorkTimeAndOVerTime` fill the three detail TextViews for the branches that hand off to them,
 * and an exception while building a row hides its detail block.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.RecordChange;
import com.dortario.util.AccountUtil;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.jz.common.di.GsonPointKt;

import java.util.List;

public class AccountHistoryAdapter extends BaseAdapter {
    /**
     * Entries are shown in list order; a null list yields zero rows through `getCount`.
     */
    private List<RecordChange> recordChangeList;
    private JgjWorkDayRecord parengRecord;
    private Context mContext;
    private LayoutInflater inflater;
    private SalaryClickListener listener;

    /**
     * `record` must be non-null because its change log is read here; the entries are not sorted or
     * filtered.
     */
    public AccountHistoryAdapter(Context mContext, JgjWorkDayRecord record) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.recordChangeList = record.getChange_log();
        this.parengRecord = record;
    }

    @Override
    public int getCount() {
        return recordChangeList == null ? 0 : recordChangeList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled through the tag-stored ViewHolder, so any text or visibility not set on
     * this call keeps the value from the entry the row showed before.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // Fetched before inflation; positions come from `getCount`, so a null list never reaches
        // this call.
        RecordChange recordChange = recordChangeList.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_detail_modify_history, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        JgjWorkDayRecord modifyReasonModels;
        try {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(TimesUtils.getAcccountListTime(recordChange.getCreate_time()));
            // The first entry is treated as the original entry and shows the creator's real name,
            // or nothing when it is empty, before the creation label. Later entries show the
            // change label when modify type is 2 and the delete label for any other type.
            if (position == 0) {
                stringBuffer.append(" " + (!TextUtils.isEmpty(recordChange.getReal_name()) ? recordChange.getReal_name() : "") + " 记工");
            } else {
                stringBuffer.append(recordChange.getModify_type() == 2 ? " 改为" : "  删除记工");
            }

            holder.rea_content.setVisibility(TextUtils.isEmpty(recordChange.getPre_value()) && TextUtils.isEmpty(recordChange.getPre_value()) ? View.GONE : View.VISIBLE);
            holder.tv_time.setText(stringBuffer.toString());
            // The detail block is filled only for a non-empty after-value whose modify type is not
            // 1; otherwise `rea_content` keeps the visibility chosen just above.
            if (!TextUtils.isEmpty(recordChange.getAfter_value()) && recordChange.getModify_type() != 1) {
                holder.rea_content.setVisibility(View.VISIBLE);
                // Parsed with the shared Gson instance; malformed JSON throws into the catch
                // below, which hides the block.
                modifyReasonModels = GsonPointKt.getGson().fromJson(recordChange.getAfter_value(), JgjWorkDayRecord.class);
                StringBuffer topLeftSb = new StringBuffer();
                // An empty, "0" or "0.00" amount shows as "-". Any other string, such as "0.0", is
                // shown unchanged.
                String amounts = TextUtils.isEmpty(modifyReasonModels.getAmounts()) || modifyReasonModels.getAmounts().equals("0") || modifyReasonModels.getAmounts().equals("0.00") ? "-" : modifyReasonModels.getAmounts();
                // Account types 1 and 5 differ only in their label. Bill type 2 shows work and
                // overtime hours, and any other bill type shows the person count and per-person
                // pay.
                if (modifyReasonModels.getAccounts_type() == 1) {
                    topLeftSb.append("点工工钱：");
                    topLeftSb.append("<font color='#eb4e4e'>" + amounts + "</font>");
                    if (modifyReasonModels.getBill_type() == 2)
                        setWorkTimeAndOVerTime(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                    else
                        setPersonNumber(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                } else if (modifyReasonModels.getAccounts_type() == 5) {
                    topLeftSb.append("包工工钱：");
                    topLeftSb.append("<font color='#eb4e4e'>" + amounts + "</font>");
                    if (modifyReasonModels.getBill_type() == 2)
                        setWorkTimeAndOVerTime(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                    else
                        setPersonNumber(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                } else if (modifyReasonModels.getAccounts_type() == 8) {
                    topLeftSb.append("包工工钱：");
                    topLeftSb.append("<font color='#eb4e4e'>" + amounts + "</font>");
                    // parseDouble throws on a null or non-numeric quantity or unit price. The
                    // outer catch then ends this row's update and hides its detail block.
                    if (modifyReasonModels.getBill_type() == 2) {
                        // The total goes through `Utils.quantities` here, while
                        // `setPersonNumber`'s type-8 branch shows the raw string. A value that is
                        // not positive shows "无", and a value of exactly zero hides its line. For
                        // example, quantity "0" is hidden, while "-1" stays visible with "无".
                        String Total = Utils.quantities(Double.parseDouble(modifyReasonModels.getQuantities()));
                        holder.tv_content1.setText(Html.fromHtml("当前总工程量：<font color='#000000'>" + (Double.parseDouble(modifyReasonModels.getQuantities()) > 0 ? Total + (modifyReasonModels.getUnits()) : "无</font>")));
                        holder.tv_content2.setText(Html.fromHtml("单价：<font color='#000000'>" + (Double.parseDouble(modifyReasonModels.getUnitprice()) > 0 ? (modifyReasonModels.getUnitprice()) : "无</font>")));
                        holder.tv_content1.setVisibility(Double.parseDouble(modifyReasonModels.getQuantities()) == 0 ? View.GONE : View.VISIBLE);
                        holder.tv_content2.setVisibility(Double.parseDouble(modifyReasonModels.getUnitprice()) == 0 ? View.GONE : View.VISIBLE);
                        holder.tv_content3.setVisibility(View.GONE);
                    } else
                        setPersonNumber(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                } else if (modifyReasonModels.getAccounts_type() == 3) {
                    // Types 3 and 4 put the amount in a green font instead of red. Bill type 2
                    // shows only the budget name line, looked up through
                    // `AccountUtil.getBudgetName`.
                    topLeftSb.append("本次借支：");
                    topLeftSb.append("<font color='#0DBA7F'>" + amounts + "</font>");
                    if (modifyReasonModels.getBill_type() == 2) {
                        holder.tv_content1.setText(Html.fromHtml("本次借支属于：<font color='#000000'>" + AccountUtil.getBudgetName(modifyReasonModels.getBudget_type()) + "</font>"));
                        holder.tv_content1.setVisibility(View.VISIBLE);
                        holder.tv_content2.setVisibility(View.GONE);
                        holder.tv_content3.setVisibility(View.GONE);
                    } else
                        setPersonNumber(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                } else if (modifyReasonModels.getAccounts_type() == 4) {
                    topLeftSb.append("本次结算：");
                    topLeftSb.append("<font color='#0DBA7F'>" + amounts + "</font>");
                    if (modifyReasonModels.getBill_type() == 2) {
                        holder.tv_content1.setText(Html.fromHtml("本次结算属于：<font color='#000000'>" + AccountUtil.getBudgetName(modifyReasonModels.getBudget_type()) + "</font>"));
                        holder.tv_content1.setVisibility(View.VISIBLE);
                        holder.tv_content2.setVisibility(View.GONE);
                        holder.tv_content3.setVisibility(View.GONE);

                    } else
                        setPersonNumber(holder.tv_content1, holder.tv_content2, holder.tv_content3, modifyReasonModels);
                }

                // Rendered as HTML so the font tag colors the amount; an account type matched by
                // no branch above leaves the title empty.
                holder.tv_title.setText(Html.fromHtml(topLeftSb.toString()));
                // The remark row is hidden when the comment info is null or its text is empty.
                if (modifyReasonModels.getComment_info() == null || TextUtils.isEmpty(modifyReasonModels.getComment_info().getText())) {
                    holder.lin_remark.setVisibility(View.GONE);
                } else {
                    holder.lin_remark.setVisibility(View.VISIBLE);
                    holder.tv_remark.setText(modifyReasonModels.getComment_info().getText());
                }

                // The divider is 1 px wide and 320 dp tall, centred. The first row gets an 11 dp
                // top margin, so its line starts lower than on later rows.
                RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(1, DensityUtils.dp2px(mContext, 320));
                pp.setMargins(0, position > 0 ? 0 : DensityUtils.dp2px(mContext, 11), 0, 0);
                pp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                holder.view_line.setLayoutParams(pp);
            }
        } catch (Exception e) {
            // A failure in parsing or number conversion hides only this row's detail block; the
            // time header stays if it was already set.
            e.printStackTrace();
            holder.rea_content.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Used when the bill type is not 2. The first line always shows the person count, and the
     * other two depend on account type: 1 and 5 show per-person pay, 3 and 4 show the budget, 8
     * shows quantity and unit price, and any other type hides both.
     */
    public void setPersonNumber(TextView topLeftContentTv, TextView bottomLeftContentTv, TextView top_right_Tv, JgjWorkDayRecord modifyReasonModels) {
        topLeftContentTv.setText("班组人数：" + modifyReasonModels.getPerson_num() + "人");
        topLeftContentTv.setVisibility(View.VISIBLE);
        if (modifyReasonModels.getAccounts_type() == 1 || modifyReasonModels.getAccounts_type() == 5) {
            bottomLeftContentTv.setVisibility(View.VISIBLE);
            bottomLeftContentTv.setText(Html.fromHtml("工钱：<font color='#EB4E4E'>" + modifyReasonModels.getAverage_amounts() + "</font>"));
            top_right_Tv.setVisibility(View.GONE);
        } else if (modifyReasonModels.getAccounts_type() == 3 || modifyReasonModels.getAccounts_type() == 4) {
            bottomLeftContentTv.setText(Html.fromHtml((modifyReasonModels.getAccounts_type() == 3 ? "本次借支属于：" : "本次结算属于：") + "<font color='#000000'>" + AccountUtil.getBudgetName(modifyReasonModels.getBudget_type()) + "</font>"));
            bottomLeftContentTv.setVisibility(View.VISIBLE);
            top_right_Tv.setVisibility(View.GONE);
        } else if (modifyReasonModels.getAccounts_type() == 8) {
            // The raw quantity string is shown here; `parseDouble` throws on null or non-numeric
            // text, and the exception reaches `getView`'s catch.
            String Total = modifyReasonModels.getQuantities();
            bottomLeftContentTv.setText(Html.fromHtml("当前总工程量：<font color='#000000'>" + (Double.parseDouble(modifyReasonModels.getQuantities()) > 0 ? Total + (modifyReasonModels.getUnits()) : "无</font>")));
            top_right_Tv.setText(Html.fromHtml("单价：<font color='#000000'>" + (Double.parseDouble(modifyReasonModels.getUnitprice()) > 0 ? (modifyReasonModels.getUnitprice()) : "无</font>")));
            bottomLeftContentTv.setVisibility(Double.parseDouble(modifyReasonModels.getQuantities()) == 0 ? View.GONE : View.VISIBLE);
            top_right_Tv.setVisibility(Double.parseDouble(modifyReasonModels.getUnitprice()) == 0 ? View.GONE : View.VISIBLE);
        } else {
            bottomLeftContentTv.setVisibility(View.GONE);
            top_right_Tv.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the work and overtime lines and always hides the third. Bill method 1 uses the all-day
     * hours when they are positive, and otherwise `AccountUtil`'s work-time text. Bill method 2
     * sums morning and afternoon hours, and any other method hides the work line. A non-empty line
     * gets the salary time appended in parentheses.
     */
    public void setWorkTimeAndOVerTime(TextView workTimeTv, TextView overTimeTv, TextView amountsTime, JgjWorkDayRecord modifyReasonModels) {
        amountsTime.setVisibility(View.GONE);
        if (modifyReasonModels.getBill_method() == 1) {
            StringBuffer topSb = new StringBuffer();
            if (modifyReasonModels.getAll_day_work_hours() > 0) {
                topSb.append("上班：<font color='#000000'>");
                topSb.append(Utils.replaceZreo(String.valueOf(modifyReasonModels.getAll_day_work_hours())));
                topSb.append(Utils.replaceZreo("小时 </font>"));
            } else {
                String dayTimeStr = AccountUtil.getWorkTimeAndOverTime(modifyReasonModels, false);
                if (!TextUtils.isEmpty(dayTimeStr)) {
                    topSb.append("上班：<font color='#000000'>");
                    topSb.append(dayTimeStr);
                }
            }
            if (!TextUtils.isEmpty(topSb.toString())) {
                topSb.append("(" + AccountUtil.getSalaryWorkTime(modifyReasonModels) + ")");
            }
            workTimeTv.setText(Html.fromHtml(topSb.toString()));
            workTimeTv.setVisibility(TextUtils.isEmpty(topSb) ? View.GONE : View.VISIBLE);
        } else if (modifyReasonModels.getBill_method() == 2) {
            StringBuffer topSb = new StringBuffer();

            // `parseFloat` throws on null or non-numeric hours, and the exception propagates to
            // `getView`'s catch. For example, am "4" and pm "4.5" give 8.5, which is passed
            // through `Utils.replaceZreo` before display.
            float am = Float.parseFloat(modifyReasonModels.getAm_work_hours());
            float pm = Float.parseFloat(modifyReasonModels.getPm_work_hours());

            // This prefix is always appended, so in this branch the salary suffix is always added
            // and the line is always shown.
            topSb.append("上班：<font color='#000000'>");
            topSb.append(Utils.replaceZreo(String.valueOf(am + pm)));
            topSb.append(Utils.replaceZreo("小时 </font>"));

            if (!TextUtils.isEmpty(topSb.toString())) {
                topSb.append("(" + AccountUtil.getSalaryWorkTime(modifyReasonModels) + ")");
            }
            workTimeTv.setText(Html.fromHtml(topSb.toString()));
            workTimeTv.setVisibility(TextUtils.isEmpty(topSb) ? View.GONE : View.VISIBLE);
        } else {
            workTimeTv.setVisibility(View.GONE);
        }
        StringBuffer secondRowSb = new StringBuffer();

        // Overtime hours are held as a string. Positive hours are shown directly; otherwise
        // `AccountUtil`'s overtime text is used, and the line is hidden when that text is empty
        // too.
        if (Float.parseFloat(modifyReasonModels.getOvertime_hours()) > 0) {
            secondRowSb.append("加班：<font color='#000000'>");
            secondRowSb.append(Utils.replaceZreo(String.valueOf(modifyReasonModels.getOvertime_hours())));
            secondRowSb.append(Utils.replaceZreo("小时 </font>"));
        } else {
            String dayTimeStr = AccountUtil.getWorkTimeAndOverTime(modifyReasonModels, true);
            if (!TextUtils.isEmpty(dayTimeStr)) {
                secondRowSb.append("加班：<font color='#000000'>");
                secondRowSb.append(dayTimeStr);
            }
        }
        if (!TextUtils.isEmpty(secondRowSb.toString())) {
            secondRowSb.append("(" + AccountUtil.getSalaryOverTime(modifyReasonModels) + ")");
        }
        overTimeTv.setText(Html.fromHtml(secondRowSb.toString()));
        overTimeTv.setVisibility(TextUtils.isEmpty(secondRowSb) ? View.GONE : View.VISIBLE);
    }


    /**
     * Looks up the row's views once per inflation; `rea_content` wraps the detail lines and
     * `lin_remark` wraps the remark.
     */
    class ViewHolder {
        public TextView tv_time, tv_title, tv_content1, tv_content2, tv_content3, tv_remark;
        public LinearLayout rea_content, lin_remark;
        public View view_line;

        public ViewHolder(View view) {
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_content1 = view.findViewById(R.id.tv_content1);
            tv_content2 = view.findViewById(R.id.tv_content2);
            tv_content3 = view.findViewById(R.id.tv_content3);
            rea_content = view.findViewById(R.id.rea_content);
            tv_remark = view.findViewById(R.id.txt_remark);
            lin_remark = view.findViewById(R.id.lin_remark);
            view_line = view.findViewById(R.id.view_line);
        }
    }

    /**
     * Callback pair that reports a row position.
     */
    public interface SalaryClickListener {
        void onModifySalary(int pos);

        void onSalaryClick(int pos);
    }

}
