/*
 * Binds flow-account records to rows of a RecyclerView through the multi-item quick adapter, which
 * picks one of three row layouts by each entry's item type. For each row, convert first fills the
 * fields every record has: the worker and project text, an optional selection box, a note preview,
 * a date header and the amount. It then hands the row to one helper chosen by the accounts type,
 * which fills the fields for that kind of record. The isShowCB flag is read on every bind, so a
 * change shows only on rows bound after it is set.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.FlowAccountInfo;
import com.dortario.util.AccountUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * Rows are grouped under date headers by comparing each record's work date with the record just
 * before it, so only consecutive records with the same date share a header.
 */
public class FlowAccountAdapter extends BaseMultiItemQuickAdapter<FlowAccountInfo.AccountList, FlowAccountAdapter.ViewHolder> {
    
    private Context context;
    /**
     * When true, each row shows a checkbox whose image follows the item's isSelect(); when false,
     * the checkbox is hidden.
     */
    private boolean isShowCB;

    /**
     * The three addItemType calls map item types 1, 2 and 3 to their layouts; an entry reporting
     * any other type has no layout registered here.
     */
    public FlowAccountAdapter(Context context, List<FlowAccountInfo.AccountList> datas) {
        super(datas);
        this.context = context;
        addItemType(1, R.layout.item_main_evertime_record_account1);
        addItemType(2, R.layout.item_main_evertime_record_account2);
        addItemType(3, R.layout.item_main_evertime_record_account3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is set on the parent list rather than on the row, so every holder created
        // for types 1 to 3 sets the same listener again. Its menu offers item 1 ("modify") and
        // item 2 ("delete") in groups 0 and 1, and whoever handles the context-item selection must
        // match on those ids.
        if(viewType == 1 || viewType == 2 ||
                viewType == 3) {
            parent.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    menu.add(0, 1, 0, "修改");
                    menu.add(1, 2, 1, "删除");
                }
            });
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(ViewHolder holder, FlowAccountInfo.AccountList item) {
        // Subtracting the header count turns the adapter position into an index into the data
        // list, which is what getItem(position - 1) below needs.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if(item.getLabor_info() != null) {
            // Type 3 rows leave the worker-name view unchanged.
            if (holder.getItemViewType() != 3)
                holder.txtBeRecordName.setText(item.getLabor_info().getReal_name());
        }
        if (item.getGroup_info() != null && item.getUser_info() != null) {
            // Type 3 builds the "name 在 group" line as HTML, with the name part in grey and the
            // group name in black. Other types put the plain text into the str_formate pattern.
            if (holder.getItemViewType() == 3) {

                holder.txtPro.setText(Html.fromHtml(Utils.getHtmlColor666666(
                        item.getUser_info().getReal_name() + " 在 ")
                        + Utils.getHtmlColor000000(item.getGroup_info().getGroup_name())));
            } else {
                holder.txtPro.setText(String.format(context.getString(R.string.str_formate),
                        item.getUser_info().getReal_name() + " 在 " + item.getGroup_info().getGroup_name()));
            }
        }

        // 是否显示多选框
        if (isShowCB) {
            holder.imgCheckBoxBtn.setVisibility(View.VISIBLE);
            // The image reflects the item's current selection state, so toggling isSelect needs a
            // rebind to show.
            holder.imgCheckBoxBtn.setImageResource(item.isSelect() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        } else holder.imgCheckBoxBtn.setVisibility(View.GONE);

        //设置备注icon
        if (item.getComment_info() == null || item.getComment_info().getComment_id() == 0) {
            holder.txtNotes.setVisibility(View.GONE);
            holder.txtNotesImg.setVisibility(View.GONE);
            holder.viewNotesBackground.setVisibility(View.GONE);
        } else {//真正的备注；
            // A note is shown with its text; the image marker appears only when the note's image
            // list is non-null and non-empty.
            if (item.getComment_info() != null && item.getComment_info().getComment_id() != 0) {
                holder.txtNotes.setVisibility(View.VISIBLE);
                holder.txtNotesImg.setVisibility(item.getComment_info().getImgs() != null
                        && !item.getComment_info().getImgs().isEmpty() ? View.VISIBLE : View.GONE);
                holder.viewNotesBackground.setVisibility(View.VISIBLE);
                holder.txtNotes.setText(item.getComment_info().getText()); //显示备注内容
            }
        }

        // The first data row always shows the date header and the record count.
        if (position == 0) {
            holder.txtRecordCount.setVisibility(View.VISIBLE);
            holder.txtMonthCalendarDate.setVisibility(View.VISIBLE);
        } else {
            // For rows after the first, the header shows when this work date is empty or differs
            // from the previous record's. For example, dates A, A, B give headers on rows 0 and 2.
            // The count view copies the header's visibility.
            holder.txtMonthCalendarDate.setVisibility(TextUtils.isEmpty(item.getWork_date()) || !item.getWork_date().equals(getItem(position - 1).getWork_date())
                    ? View.VISIBLE : View.GONE); // 当第一条数据、当前日期与上一条日期不相等时显示
            holder.txtRecordCount.setVisibility(holder.txtMonthCalendarDate.getVisibility());
        }

        if (holder.txtMonthCalendarDate.getVisibility() == View.VISIBLE) {
            String workDate = item.getWork_date();
            // The date is read as an 8-character yyyyMMdd string; any other length leaves the
            // header text as it was.
            if (!TextUtils.isEmpty(workDate) && 8 == workDate.length()) {
                int year = Integer.parseInt(workDate.substring(0, 4));
                int month = Integer.parseInt(workDate.substring(4, 6));
                String datetime = String.valueOf(item.getWork_date());
                String date = datetime.substring(datetime.length() - 2);
                // Integer.parseInt drops the leading zero of the month, so months below 10 get it
                // added back ("07" becomes 7, then "07"). The day is taken raw from the last two
                // characters, so it keeps its zero.
                String dateStr = year + "年" + (month < 10 ? "0" + month : month) + "月" + date + "日";
                // The lunar-calendar text from DateUtil is added straight after the day, with no
                // separator.
                String lunarStr = DateUtil.getLunarDateShowTodayText(year, month, Integer.parseInt(date));
                holder.txtMonthCalendarDate.setText(String.format("%s%s", dateStr, lunarStr));
            }
        }

        // Types 1 and 5 share one helper. Accounts types with no case here set none of the
        // type-specific views on this bind.
        switch (item.getAccounts_type()) {
            case 1://设置临时工日结相关的显示
            case 5://设置工头日结相关的显示
                initLittleAndConstratorDayWork(holder, item);
                break;

            case 8://设置包工相关的显示
                initConstactor(holder, item);
                break;

            case 3://设置借支相关的显示
                initBorrow(holder, item);
                break;

            case 4://设置结算相关的显示
                initBalance(holder, item);
                break;
        }
        // Borrow (3) and balance (4) amounts are drawn in the borrow colour; every other type uses
        // the primary colour.
        holder.txtTotalMoney.setTextColor(ContextCompat.getColor(context,item.getAccounts_type() == 3 || item.getAccounts_type() == 4 ? R.color.borrow_color : com.torlanex.useri.R.color.scaffold_primary));
        holder.txtTotalMoney.setText(AccountUtil.getAccountAmount(item.getAmounts()));
    }

    /**
     * Fills rows for accounts types 1 and 5. A bill type of 1 is the operator's own record: it
     * gets a description and a person count, and the quantity is hidden. Any other bill type gets
     * the "for him" description and a work-time breakdown instead.
     */
    private void initLittleAndConstratorDayWork(ViewHolder holder, FlowAccountInfo.AccountList item) {
        if (1 == item.getBill_type()) {//如果是操作人的日结
            holder.txtDesc.setText(item.getAccounts_type() == 1 ? R.string.record_hour_work : R.string.record_constractor_work);
            holder.txtQualityUnits.setVisibility(View.GONE);
            setPersonNum(holder, item);
        } else {//代人操作

            holder.txtDesc.setText(item.getAccounts_type() == 1 ? R.string.record_hour_work_for_him : R.string.record_constractor_work_for_him);

            // Bill method 1 puts the whole-day text in the morning slot under the "work" label and
            // hides the afternoon slot. Every other method shows the morning and afternoon texts
            // separately, and each slot is hidden when its text is empty.
            switch (item.getBill_method()) {
                case 1://按天记工

                    String dayText = AccountUtil.getWholeDayText(context, item);
                    if (TextUtils.isEmpty(dayText)) {
                        holder.txtAmRecordWork.setVisibility(View.GONE);
                        holder.txtAmHourRecord.setVisibility(View.GONE);
                    } else {
                        holder.txtAmRecordWork.setVisibility(View.VISIBLE);
                        holder.txtAmHourRecord.setVisibility(View.VISIBLE);
                        holder.txtAmHourRecord.setText(R.string.work_colon);
                        holder.txtAmRecordWork.setText(dayText);
                    }
                    holder.txtPmRecordWork.setVisibility(View.GONE);
                    holder.txtPmHourRecord.setVisibility(View.GONE);
                    break;

                default://按小时记工

                    String amText = AccountUtil.getAmText(context, item);
                    String pmText = AccountUtil.getPmText(context, item);
                    if (TextUtils.isEmpty(amText)) {
                        holder.txtAmHourRecord.setVisibility(View.GONE);
                        holder.txtAmRecordWork.setVisibility(View.GONE);
                    } else {
                        holder.txtAmHourRecord.setVisibility(View.VISIBLE);
                        holder.txtAmRecordWork.setVisibility(View.VISIBLE);
                        holder.txtAmHourRecord.setText(R.string.morning_colon);
                        holder.txtAmRecordWork.setText(amText);
                    }
                    if (TextUtils.isEmpty(pmText)) {
                        holder.txtPmHourRecord.setVisibility(View.GONE);
                        holder.txtPmRecordWork.setVisibility(View.GONE);
                    } else {
                        holder.txtPmHourRecord.setVisibility(View.VISIBLE);
                        holder.txtPmRecordWork.setVisibility(View.VISIBLE);
                        holder.txtPmHourRecord.setText(R.string.afternoon_colon);
                        holder.txtPmRecordWork.setText(pmText);
                    }
                    break;
            }

            // The overtime value and its label are shown or hidden together; only the value's text
            // is set, and the label keeps its layout text.
            String overTimeText = AccountUtil.getOverTimeText(context, item);
            if (TextUtils.isEmpty(overTimeText)) {
                holder.txtOvertimeWork.setVisibility(View.GONE);
                holder.txtOvertimeHourRecord.setVisibility(View.GONE);
            } else {
                holder.txtOvertimeWork.setVisibility(View.VISIBLE);
                holder.txtOvertimeHourRecord.setVisibility(View.VISIBLE);
                holder.txtOvertimeWork.setText(overTimeText);
            }
        }
    }

    /**
     * A count of zero hides the view; otherwise the count plus "人" goes through the str_formate
     * pattern, for example 3 becomes "3人".
     */
    private void setPersonNum(ViewHolder holder, FlowAccountInfo.AccountList item) {
        if (item.getPerson_num() == 0) {
            holder.txtPersonNum.setVisibility(View.GONE);
        } else {
            holder.txtPersonNum.setVisibility(View.VISIBLE);
            holder.txtPersonNum.setText(String.format(context.getString(R.string.str_formate), item.getPerson_num() + "人"));
        }
    }

    private void initConstactor(ViewHolder holder, FlowAccountInfo.AccountList item) {
        // A null or empty quantity, or zero written as 0, 0.0, 0.00 or 0.000, hides the field. Any
        // other string is shown with its units appended.
        if (TextUtils.isEmpty(item.getQuantities()) || "0.000".equals(item.getQuantities())
                || "0.00".equals(item.getQuantities()) || "0.0".equals(item.getQuantities()) || "0".equals(item.getQuantities())) {
            holder.txtQualityUnits.setVisibility(View.GONE);
        } else {
            holder.txtQualityUnits.setVisibility(View.VISIBLE);
            holder.txtQualityUnits.setText(String.format(context.getString(R.string.str_formate), item.getQuantities() + item.getUnits()));
        }
        // Only the operator's own record (bill type 1) gets a person count; the "for him" branch
        // leaves that view as it was.
        if (1 == item.getBill_type()) {//操作人的日结
            holder.txtDesc.setText(R.string.record_constractor_work);
            setPersonNum(holder, item);
        } else {//代人操作
            holder.txtDesc.setText(R.string.record_constractor_work_for_him);
        }
    }

    /**
     * Borrow rows get a description chosen by bill type, with the quantity always hidden, because
     * borrowing has no quantities.
     */
    private void initBorrow(ViewHolder holder, FlowAccountInfo.AccountList item) {
        if (1 == item.getBill_type()) {//借支
            holder.txtDesc.setText(R.string.record_borrow_work);
            setPersonNum(holder, item);
        } else {//借支代人操作
            holder.txtDesc.setText(R.string.record_borrow_work_for_him);
        }
        holder.txtQualityUnits.setVisibility(View.GONE);
    }

    /**
     * Balance rows follow the same pattern as borrow rows, with their own description strings.
     */
    private void initBalance(ViewHolder holder, FlowAccountInfo.AccountList item) {
        if (1 == item.getBill_type()) {//结算
            holder.txtDesc.setText(R.string.record_balance_work);
            setPersonNum(holder, item);
        } else {//结算借支代人操作
            holder.txtDesc.setText(R.string.record_balance_work_for_him);
        }
        holder.txtQualityUnits.setVisibility(View.GONE);
    }

    /**
     * Looks up every child view once when the holder is created, so each bind sets fields without
     * searching the view tree again.
     */
    static class ViewHolder extends BaseViewHolder {

        private TextView txtPro, txtDesc, txtNotes, txtNotesImg, txtBeRecordName, txtAmHourRecord;
        private TextView txtPmHourRecord, txtAmRecordWork, txtPmRecordWork, txtOvertimeWork;
        private TextView txtMonthCalendarDate, txtRecordCount, txtTotalMoney, txtPersonNum, txtQualityUnits;
        private View txtOvertimeHourRecord;;
        private AppCompatImageView imgCheckBoxBtn;
        private View viewNotesBackground;

        public ViewHolder(View view) {
            super(view);
            // The checkbox id comes from another module's resource class, while the other ids come
            // from this module's R.
            imgCheckBoxBtn = view.findViewById(com.torlanex.workerimpl.R.id.img_select);

            txtPro = view.findViewById(R.id.txt_pro);
            txtDesc = view.findViewById(R.id.txt_pro_desc);
            txtMonthCalendarDate = view.findViewById(R.id.txt_month_calendar_date);
            txtRecordCount = view.findViewById(R.id.txt_record_count);
            txtNotes = view.findViewById(R.id.txt_notes);
            viewNotesBackground = view.findViewById(R.id.view_notes_background);
            txtNotesImg = view.findViewById(R.id.txt_notes_img);
            txtBeRecordName = view.findViewById(R.id.txt_be_record_name);
            txtAmHourRecord = view.findViewById(R.id.txt_am_hour_record);
            txtOvertimeHourRecord = view.findViewById(R.id.txt_overtime_hour_record);
            txtPmHourRecord = view.findViewById(R.id.txt_pm_hour_record);
            txtAmRecordWork = view.findViewById(R.id.txt_am_record_work);
            txtPmRecordWork = view.findViewById(R.id.txt_pm_record_work);
            txtOvertimeWork = view.findViewById(R.id.txt_overtime_work);
            txtPersonNum = view.findViewById(R.id.txt_person_num);
            txtQualityUnits = view.findViewById(R.id.txt_quality_units);
            txtTotalMoney = view.findViewById(R.id.txt_total_money);
        }
    }

    /**
     * Reports whether the selection checkboxes are currently enabled.
     */
    public boolean isShowCB() {
        return isShowCB;
    }

    /**
     * Changes only the flag; rows already on screen keep their old checkbox state until they are
     * bound again.
     */
    public void setShowCB(boolean showCB) {
        isShowCB = showCB;
    }
}
