/*
 * Feeds work-record rows to an Android list. Each JgjWorkDayRecord picks one of three row layouts
 * by bill_type and accounts_type. getView inflates or reuses a row whose ViewHolder matches that
 * layout, and bindData fills it. bindData sets the shared parts (names, project line, checkbox,
 * notes, date header, amount), then hands off by accounts_type to one helper for description,
 * hours, quantity and headcount. The constructor flags and setShowCheckBoxBtn decide which
 * optional parts show, and updateList and addList change the held list and refresh the view.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.activity.WeekCalendarActivity;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.util.AccountUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class RecordWorkAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied: addList appends into this same object, so a list the caller
     * passed in grows too. getCount treats null as zero rows.
     */
    private List<JgjWorkDayRecord> list;
    /**
     * When true, a date header is drawn above the first record of each run of equal work dates.
     */
    private boolean isShowDate;
    /**
     * False until setShowCheckBoxBtn is called; when true, every row shows a checkbox drawn from
     * the record's is_select flag.
     */
    private boolean isShowCheckBoxBtn;
    private boolean isShowRemark;

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so a record's id changes whenever rows before it are
        // added or the list is replaced.
        return i;
    }

    /**
     * Only rows bound afterwards see the new value; rows already on screen keep their checkbox
     * state until they are bound again.
     */
    public void setShowCheckBoxBtn(boolean isShowCheckBoxBtn) {
        this.isShowCheckBoxBtn = isShowCheckBoxBtn;
    }

    public RecordWorkAdapter(Context context, List<JgjWorkDayRecord> list, boolean isShowDate,boolean isShowRemark) {
        this.context = context;
        this.list = list;
        this.isShowDate = isShowDate;
        this.isShowRemark=isShowRemark;
    }

    //重写两个方法，固定写法
    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0, 1 and 2), because
        // the list recycles convertViews per type and each type has its own layout and set of
        // ViewHolder fields.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // bill_type 1 takes precedence over accounts_type, so such a record gets layout 2 even
        // when it is a borrow or settlement. Otherwise accounts_type 3, 4 or 8 gives layout 1, and
        // any other value, including ones with no case in bindData, gives layout 0.
        JgjWorkDayRecord record = getItem(position);
        if (record.getBill_type() == 1) {
            return 2;
        } else {
            int hisType = record.getAccounts_type();
            //借支、结算及包工记录
            if (hisType == 3 ||hisType == 4  || hisType == 8) {
                return 1;
            }
            //正常记录，包括承包记录和点工记录
            return 0;
        }
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public JgjWorkDayRecord getItem(int position) {
        return list.get(position);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type also decides which ViewHolder fields exist; a recycled convertView arrives for
        // the same type, so its tagged holder matches the layout.
        int type = getItemViewType(position);
        ViewHolder holder;
        if (null == convertView) {
            if (type == 0) {
                //正常点工或承包工单记录
                convertView = LayoutInflater.from(context).inflate(R.layout.item_main_evertime_record_account1, null);
            } else if (type == 1) {
                //借支、结算及包工记录
                convertView = LayoutInflater.from(context).inflate(R.layout.item_main_evertime_record_account2, null);
            } else {
                //bill_type为1的记录
                convertView = LayoutInflater.from(context).inflate(R.layout.item_main_evertime_record_account3, null);
            }
            // Storing the holder as the tag lets later reuse skip the findViewById lookups.
            holder = new ViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position, type);
        // Only on the week calendar screen is the bottom background toggled: shown on the last row
        // and hidden on all others, so a recycled last-row view does not carry it elsewhere.
        if (context instanceof WeekCalendarActivity) {
            holder.viewLastBg.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    private void bindData(ViewHolder holder, int position, int type) {
        JgjWorkDayRecord workDayRecord = getItem(position);
        // Layout 2 never looks up txtBeRecordName, so the name is skipped for that type.
        if (workDayRecord.getLabor_info() != null && type != 2) {
            holder.txtBeRecordName.setText(workDayRecord.getLabor_info().getReal_name());
        }

        if (workDayRecord.getGroup_info() != null && workDayRecord.getUser_info() != null) {
            // Layouts 0 and 1 get plain text through the str_formate pattern; layout 2 gets the
            // user name and group name wrapped by the two Utils colour helpers and parsed with
            // Html.fromHtml.
            if (type != 2) {
                holder.txtPro.setText(String.format(context.getString(R.string.str_formate),
                        workDayRecord.getUser_info().getReal_name() + " 在 " + workDayRecord.getGroup_info().getGroup_name()));
            } else {
                String nameStr = Utils.getHtmlColor666666(workDayRecord.getUser_info().getReal_name() + " 在 ");
                String proStr = Utils.getHtmlColor000000(workDayRecord.getGroup_info().getGroup_name());
                holder.txtPro.setText(Html.fromHtml((nameStr + proStr)));
            }
        }
        if (isShowCheckBoxBtn) {
            holder.imgCheckBoxBtn.setVisibility(View.VISIBLE);
            holder.imgCheckBoxBtn.setImageResource(workDayRecord.isIs_select() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        } else {
            holder.imgCheckBoxBtn.setVisibility(View.GONE);
        }

        // Notes appear only when remarks are enabled and the comment has a non-zero id; the image
        // marker also needs a non-empty imgs list. In every other case all three note views are
        // hidden, so a recycled row drops earlier notes.
        if (isShowRemark&&workDayRecord.getComment_info()!=null&&workDayRecord.getComment_info().getComment_id()!=0) {
            if(workDayRecord.getComment_info()!=null&&workDayRecord.getComment_info().getComment_id()!=0){
                holder.txtNotes.setVisibility(View.VISIBLE);
                holder.txtNotesImg.setVisibility(workDayRecord.getComment_info().getImgs()!=null&&!workDayRecord.getComment_info().getImgs().isEmpty()?View.VISIBLE:View.GONE);
                holder.viewNotesBackground.setVisibility(View.VISIBLE);
                holder.txtNotes.setText(workDayRecord.getComment_info().getText());
            }
        } else {
            holder.txtNotes.setVisibility(View.GONE);
            holder.txtNotesImg.setVisibility(View.GONE);
            holder.viewNotesBackground.setVisibility(View.GONE);
        }
        if (isShowDate) {
            // A header shows on position 0, for an empty work date, or when the date differs from
            // the previous item's; txtRecordCount copies that visibility. For example dates A, A,
            // B give headers on rows 0 and 2 only.
            if (position != 0) {
                holder.txtMonthCalendarDate.setVisibility(TextUtils.isEmpty(workDayRecord.getWork_date())
                        || !workDayRecord.getWork_date().equals(getItem(position - 1).getWork_date())
                        ? View.VISIBLE : View.GONE);
                holder.txtRecordCount.setVisibility(holder.txtMonthCalendarDate.getVisibility());
            } else {
                holder.txtRecordCount.setVisibility(View.VISIBLE);
                holder.txtMonthCalendarDate.setVisibility(View.VISIBLE);
            }
            if (holder.txtMonthCalendarDate.getVisibility() == View.VISIBLE) {
                String datetime = workDayRecord.getWork_date();
                // Only an eight-character string is formatted: characters 0 to 3 give the year, 4
                // to 5 the month, the last two the day, and the lunar text from DateUtil is
                // appended after the built date.
                if (!TextUtils.isEmpty(datetime) && 8 == datetime.length()) {
                    int year = Integer.parseInt(datetime.substring(0, 4));
                    int month = Integer.parseInt(datetime.substring(4, 6));
                    String tempDay = String.valueOf(workDayRecord.getWork_date());
                    String day = tempDay.substring(tempDay.length() - 2);
                    String date = year + "年" + DateUtil.getStringDay(month) + "月" + day + "日";

                    String lunarDate = DateUtil.getLunarDateShowTodayText(year, month, Integer.parseInt(day));
                    holder.txtMonthCalendarDate.setText(String.format("%s%s", date, lunarDate));
                }
            }
        } else {
            holder.txtMonthCalendarDate.setVisibility(View.GONE);
            holder.txtRecordCount.setVisibility(View.GONE);
        }
        // Point work (1) and contract work (5) share one handler; accounts_type values without a
        // case leave the description and quantity views as they were.
        switch (workDayRecord.getAccounts_type()) {
            case 1: //点工
                this.initLittleAndConstratorDayWork(holder, workDayRecord);
                break;
            case 5: //承包
                this.initLittleAndConstratorDayWork(holder, workDayRecord);
                break;
            case 3: //借支
                this.initBorrow(holder, workDayRecord);
                break;//借支
            case 4: //结算
                this.initBalance(holder, workDayRecord);
                break;//结算
            case 8: //包工
                this.initConstactor(holder, workDayRecord);
                break;//包工
        }

        // Borrow (3) and settlement (4) amounts use borrow_color, all others the primary colour.
        holder.txtTotalMoney.setTextColor(ContextCompat.getColor(context,
                workDayRecord.getAccounts_type() == 3
                        || workDayRecord.getAccounts_type() == 4
                        ? R.color.borrow_color : com.torlanex.useri.R.color.scaffold_primary));
        holder.txtTotalMoney.setText(AccountUtil.getAccountAmount(workDayRecord.getAmounts()));
    }

    /**
     * 点工及承包记录：bill_type为1时显示人数，否则显示上下午及加班工时
     */
    private void initLittleAndConstratorDayWork(final ViewHolder holder, JgjWorkDayRecord workDayRecord) {
        // bill_type 1 rows use layout 2, which has no hour views, so only the description and
        // headcount are set; other rows use layout 0, whose morning, afternoon and overtime views
        // are filled here.
        int work_type = workDayRecord.getBill_type();
        //work_type=1为我录的，否则为帮别人录的
        if (work_type == 1) {   //我录的记录
            holder.txtDesc.setText(workDayRecord.getAccounts_type() == 1 ?
                    R.string.record_hour_work : R.string.record_constractor_work);
            holder.txtQualityUnits.setVisibility(View.GONE);
            this.setPersonNum(holder, workDayRecord);
        } else {   //帮别人录的记录
            holder.txtDesc.setText(workDayRecord.getAccounts_type() == 1 ?
                    R.string.record_hour_work_for_him : R.string.record_constractor_work_for_him);
            //计价方式method=1全天，否则分上下午
            int method = workDayRecord.getBill_method();
            // With bill_method 1 the whole-day text reuses the morning pair of views under the
            // work_colon label and the afternoon pair is hidden; otherwise the morning and
            // afternoon pairs each show only when their text is non-empty.
            if (method == 1) {
                String allday = AccountUtil.getWholeDayText(context, workDayRecord);
                if (TextUtils.isEmpty(allday)) {
                    holder.txtAmRecordWork.setVisibility(View.GONE);
                    holder.txtAmHourRecord.setVisibility(View.GONE);
                } else {
                    holder.txtAmRecordWork.setVisibility(View.VISIBLE);
                    holder.txtAmHourRecord.setVisibility(View.VISIBLE);
                    holder.txtAmHourRecord.setText(R.string.work_colon);
                    holder.txtAmRecordWork.setText(allday);
                }
                holder.txtPmRecordWork.setVisibility(View.GONE);
                holder.txtPmHourRecord.setVisibility(View.GONE);
            } else {
                String amContent = AccountUtil.getAmText(context, workDayRecord);
                String pmContent = AccountUtil.getPmText(context, workDayRecord);
                if (TextUtils.isEmpty(amContent)) {
                    holder.txtAmHourRecord.setVisibility(View.GONE);
                    holder.txtAmRecordWork.setVisibility(View.GONE);
                } else {
                    holder.txtAmHourRecord.setVisibility(View.VISIBLE);
                    holder.txtAmRecordWork.setVisibility(View.VISIBLE);
                    holder.txtAmHourRecord.setText(R.string.morning_colon);
                    holder.txtAmRecordWork.setText(amContent);
                }
                if (TextUtils.isEmpty(pmContent)) {
                    holder.txtPmHourRecord.setVisibility(View.GONE);
                    holder.txtPmRecordWork.setVisibility(View.GONE);
                } else {
                    holder.txtPmHourRecord.setVisibility(View.VISIBLE);
                    holder.txtPmRecordWork.setVisibility(View.VISIBLE);
                    holder.txtPmHourRecord.setText(R.string.afternoon_colon);
                    holder.txtPmRecordWork.setText(pmContent);
                }
            }
            // Overtime is handled the same way whatever the bill_method; only the value text is
            // set, while the second overtime view is just shown or hidden.
            String overTimeContent = AccountUtil.getOverTimeText(context, workDayRecord);
            if (TextUtils.isEmpty(overTimeContent)) {
                holder.txtOvertimeWork.setVisibility(View.GONE);
                holder.txtOvertimeHourRecord.setVisibility(View.GONE);
            } else {
                holder.txtOvertimeWork.setVisibility(View.VISIBLE);
                holder.txtOvertimeHourRecord.setVisibility(View.VISIBLE);
                holder.txtOvertimeWork.setText(overTimeContent);
            }
        }
    }

    private void setPersonNum(ViewHolder holder, JgjWorkDayRecord workDayRecord) {
        // A headcount of zero hides the view; otherwise, say, 3 becomes "3人" passed through
        // str_formate. Every caller does this only for bill_type 1, whose layout 2 is the only one
        // that looks up txtPersonNum.
        if (workDayRecord.getPerson_num() == 0) {
            holder.txtPersonNum.setVisibility(View.GONE);
        } else {
            holder.txtPersonNum.setVisibility(View.VISIBLE);
            holder.txtPersonNum.setText(String.format(context.getString(R.string.str_formate), workDayRecord.getPerson_num() + "人"));
        }
    }

    /**
     * 包工记录中，若 quantities 为0则不显示工程量
     */
    private void initConstactor(final ViewHolder holder, JgjWorkDayRecord workDayRecord) {
        // Only the literal strings 0, 0.0, 0.00 and 0.000 count as zero and hide the quantity. An
        // empty value or, say, 0.0000 still shows, with the units appended straight after the
        // quantity text.
        if (!TextUtils.isEmpty(workDayRecord.getQuantities()) &&
                ("0.000".equals(workDayRecord.getQuantities()) ||
                        "0.00".equals(workDayRecord.getQuantities()) ||
                        "0.0".equals(workDayRecord.getQuantities()) ||
                        "0".equals(workDayRecord.getQuantities()))) {
            holder.txtQualityUnits.setVisibility(View.GONE);
        } else {
            holder.txtQualityUnits.setVisibility(View.VISIBLE);
            holder.txtQualityUnits.setText(String.format(context.getString(R.string.str_formate), workDayRecord.getQuantities()
                    + workDayRecord.getUnits()));
        }
        // bill_type 1 means layout 2, the only layout that has the headcount view.
        if (1 == workDayRecord.getBill_type()) {
            holder.txtDesc.setText(R.string.record_constractor_work);
            this.setPersonNum(holder, workDayRecord);
        } else {
            holder.txtDesc.setText(R.string.record_constractor_work_for_him);
        }
    }

    /**
     * 借支不显示工程量
     */
    private void initBorrow(final ViewHolder holder, JgjWorkDayRecord workDayRecord) {
        if (1 == workDayRecord.getBill_type()) {
            holder.txtDesc.setText(R.string.record_borrow_work);
            this.setPersonNum(holder, workDayRecord);
        } else {
            holder.txtDesc.setText(R.string.record_borrow_work_for_him);
        }
        // accounts_type 3 only reaches layouts 1 and 2, and both of them look up txtQualityUnits.
        holder.txtQualityUnits.setVisibility(View.GONE);
    }

    private void initBalance(final ViewHolder holder, JgjWorkDayRecord workDayRecord) {
        if (1 == workDayRecord.getBill_type()) {
            holder.txtDesc.setText(R.string.record_balance_work);
            this.setPersonNum(holder, workDayRecord);
        } else {
            holder.txtDesc.setText(R.string.record_balance_work_for_him);
        }
        // Like initBorrow, this runs only on layouts 1 or 2, which both hold the quantity view.
        holder.txtQualityUnits.setVisibility(View.GONE);
    }

    public void updateList(ArrayList<JgjWorkDayRecord> list) {
        // Replaces the reference, so later addList calls append into this new list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<JgjWorkDayRecord> list) {
        // Null or empty input is ignored and triggers no refresh.
        if (list != null && list.size() != 0) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<JgjWorkDayRecord> getList() {
        // Returns the live list, so changes made by the caller show after the next refresh.
        return list;
    }

    /**
     * Views a type's layout does not look up stay null; bindData and its helpers rely on the view
     * type to touch only the ones that were found.
     */
    class ViewHolder {
        private ImageView imgCheckBoxBtn;//checkBox
        private TextView txtPro;//录工记录的人名在**项目上
        private TextView txtDesc;//描述，比如：点工记录，点工当日上工等
        private TextView txtMonthCalendarDate;//日历日期
        private TextView txtRecordCount;//日历日期的分隔线
        private TextView txtNotes;//多人记工中的备注
        private View viewNotesBackground;//多人记工中的备注的背景
        private TextView txtNotesImg;//多人记工中备注的是否有图片的标识
        private TextView txtBeRecordName;//录工记录的人名
        private TextView txtQualityUnits;//工程量
        private TextView txtPersonNum;//人数
        private View viewDirver;//底部的分隔线
        private TextView txtTotalMoney;//工资
        private View viewLastBg;//最后一条记录底部的背景
        private TextView txtAmHourRecord;//上午工时的时间
        private TextView txtPmHourRecord;//下午工时的时间
        private TextView txtAmRecordWork;//上午工时
        private TextView txtPmRecordWork;//下午工时
        private TextView txtOvertimeWork;//加班工时
        private View txtOvertimeHourRecord;//加班工时的时间


        public ViewHolder(View convertView, int type) {
            // The checkbox id comes from a different R class than the other views.
            imgCheckBoxBtn = convertView.findViewById(com.torlanex.workerimpl.R.id.img_select);
            txtPro = convertView.findViewById(R.id.txt_pro);
            txtDesc = convertView.findViewById(R.id.txt_pro_desc);
            txtMonthCalendarDate = convertView.findViewById(R.id.txt_month_calendar_date);
            txtRecordCount = convertView.findViewById(R.id.txt_record_count);
            txtNotes = convertView.findViewById(R.id.txt_notes);
            viewNotesBackground = convertView.findViewById(R.id.view_notes_background);
            txtNotesImg = convertView.findViewById(R.id.txt_notes_img);
            viewDirver = convertView.findViewById(R.id.view_dirver);
            txtTotalMoney = convertView.findViewById(R.id.txt_total_money);
            viewLastBg = convertView.findViewById(R.id.view_last_bg);
            // Type 0 adds the name and hour views, type 1 the name and quantity, and type 2 the
            // headcount and quantity.
            switch (type) {
                case 0:
                    txtBeRecordName = convertView.findViewById(R.id.txt_be_record_name);
                    txtAmHourRecord = convertView.findViewById(R.id.txt_am_hour_record);
                    txtOvertimeHourRecord = convertView.findViewById(R.id.txt_overtime_hour_record);
                    txtPmHourRecord = convertView.findViewById(R.id.txt_pm_hour_record);
                    txtAmRecordWork = convertView.findViewById(R.id.txt_am_record_work);
                    txtPmRecordWork = convertView.findViewById(R.id.txt_pm_record_work);
                    txtOvertimeWork = convertView.findViewById(R.id.txt_overtime_work);
                    break;
                case 1:
                    txtBeRecordName = convertView.findViewById(R.id.txt_be_record_name);
                    txtQualityUnits = convertView.findViewById(R.id.txt_quality_units);
                    break;
                case 2:
                    txtPersonNum = convertView.findViewById(R.id.txt_person_num);
                    txtQualityUnits = convertView.findViewById(R.id.txt_quality_units);
                    break;
            }
        }
    }
}
