/*
 * Renders each day cell of a month grid from a list of Cell objects, reusing inflated views
 * through a tagged ViewHolder. getView inflates or recycles the view, then bindCommonData fills in
 * the day number, the record indicators, the background, the date colouring and the click
 * forwarding. Last, it hands the same holder and cell to the abstract bindDifferentData so
 * subclasses can add their own fields. Views are recycled, so each branch sets the visibility of
 * every indicator it owns, and a cell does not keep the state of the day it showed before. The
 * list is shared with callers through getList and replaced through updateList.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.CalendarDetail;
import com.dortario.common.CalendarState;
import com.dortario.common.Cell;
import com.dortario.util.AccountUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Subclasses must be in this package, because the bindDifferentData hook has package-private
 * access.
 */
public abstract class CalendarDataAapter extends BaseAdapter{

    /**
     * May be null, which gives an empty grid; entries may also be null and then render as hidden
     * cells.
     */
    private ArrayList<Cell> list;
    private Context context;
    private int layoutId;
    /**
     * Chooses between the filled and the outline-only background drawables for cells that have a
     * record.
     */
    private boolean isShowBackground;
    /**
     * Called when a non-null cell is tapped; may be null, in which case taps do nothing.
     */
    private AdapterView.OnItemClickListener onItemClickListener;

    public CalendarDataAapter(Context context, ArrayList<Cell> list, int layoutId, boolean isShowBackground, AdapterView.OnItemClickListener onItemClickListener) {
        this.list = list;
        this.context = context;
        this.layoutId = layoutId;
        this.isShowBackground = isShowBackground;

        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the grid renders nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Not guarded like getCount: this throws on a null list or an out-of-range position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which matches the id passed to the click listener in
        // bindCommonData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            // Inflated without a parent, so the layout root's own layout params are not applied.
            // The holder is stored as the tag so that recycled views skip the findViewById
            // lookups.
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindCommonData(holder, position, convertView);
        return convertView;
    }

    /**
     * Binds the parts shared by all subclasses and calls bindDifferentData last, so subclass
     * changes override the defaults set here.
     */
    public void bindCommonData(ViewHolder holder, final int position, final View convertView) {
        Cell cell = list.get(position);
        if (cell == null) {
            // Null cells pad the grid: they get no new click listener and bindDifferentData is not
            // called. A recycled view keeps its old listener but stays hidden.
            convertView.setVisibility(View.GONE);
        } else {
            // Restores visibility in case this view was recycled from a null cell.
            convertView.setVisibility(View.VISIBLE);
            holder.txtDate.setText(String.valueOf(cell.date.getDayOfMonth()));
            CalendarDetail calendarDetail = cell.recordAccount;

            // Set to true when a record exists; it later chooses the date colour and suppresses
            // the today tag.
            boolean isCurrentSelectMonth = false;//是否有记工数据
            boolean isRestImg = false;
            // True only for a record that is not attendance, contract or rest; used together with
            // the money icons to hide the circle.
            boolean isNotWorkedDays = false;
            if (calendarDetail != null) {
                isCurrentSelectMonth = true;
                holder.txtLunarCalendar.setVisibility(View.GONE);
                holder.imgRecordBorrowIcon.setVisibility(calendarDetail.getIs_borrow() > 0 ? View.VISIBLE : View.GONE);
                holder.imgRecordBalanceIcon.setVisibility(calendarDetail.getIs_balance() > 0 ? View.VISIBLE : View.GONE);
                holder.imgRecordCommentIcon.setVisibility(calendarDetail.getIs_notes() > 0 ? View.VISIBLE : View.GONE);
                // A zero count hides the label with GONE, while cells without a record use
                // INVISIBLE.
                if (calendarDetail.getPerson_num() != 0) {
                    holder.txtPersonNum.setVisibility(View.VISIBLE);
                    holder.txtPersonNum.setText(String.format(context.getString(R.string.str_formate), calendarDetail.getPerson_num() + "人"));
                } else {
                    holder.txtPersonNum.setVisibility(View.GONE);
                }
                // The flags are tested in the order attendance, contract, rest, so a record with
                // several flags shows only the first one that matches.
                if (calendarDetail.getIs_record() > 0) {//出勤
                    holder.txtRest.setVisibility(View.GONE);
                    String normalTime;
                    String overTime;
                    // Formatted even when the hours are empty, but shown only when working_hours
                    // is neither empty nor the string "0".
                    normalTime = AccountUtil.getRecordTypeForManhour(context, false, true, true, calendarDetail.getWorking_hours(), calendarDetail.getManhour());
                    if (!TextUtils.isEmpty(calendarDetail.getWorking_hours()) && !"0".equals(calendarDetail.getWorking_hours())) {
                        holder.txtNormalTime.setVisibility(View.VISIBLE);
                        holder.txtNormalTime.setText(normalTime);//设置正常时间统计
                    } else {
                        holder.txtNormalTime.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(calendarDetail.getOvertime_hours()) && !"0".equals(calendarDetail.getOvertime_hours())) {
                        // Formatted only when overtime hours exist; it passes false where the
                        // normal-time call above passes true.
                        overTime = AccountUtil.getRecordTypeForManhour(context, false, true, false, calendarDetail.getOvertime_hours(), calendarDetail.getOvertime());
                        holder.txtOverTime.setVisibility(View.VISIBLE);
                        holder.txtOverTime.setText(overTime);//设置加班时间统计
                    } else {
                        holder.txtOverTime.setVisibility(View.INVISIBLE);
                    }
                    holder.txtConstractor.setVisibility(View.GONE);
                    isRestImg = false;

                } else if(calendarDetail.getIs_contract() > 0){
                    holder.txtRest.setVisibility(View.GONE);
                    holder.txtConstractor.setVisibility(View.VISIBLE);
                    holder.txtNormalTime.setVisibility(View.INVISIBLE);
                    holder.txtOverTime.setVisibility(View.INVISIBLE);
                    isRestImg = false;
                } else {//休息
                    if (calendarDetail.getIs_rest() > 0) {
                        isRestImg = true;
                        holder.txtRest.setVisibility(View.VISIBLE);
                        holder.txtConstractor.setVisibility(View.GONE);
                        holder.txtNormalTime.setVisibility(View.INVISIBLE);
                        holder.txtOverTime.setVisibility(View.INVISIBLE);
                    } else {
                        isNotWorkedDays = true;
                        isRestImg = false;
                        holder.txtRest.setVisibility(View.GONE);
                        holder.txtNormalTime.setVisibility(View.INVISIBLE);
                        holder.txtOverTime.setVisibility(View.INVISIBLE);
                        holder.txtConstractor.setVisibility(View.GONE);
                    }
                }
                // These read back the visibility set at the top of this branch, so those
                // setVisibility calls must stay above this point.
                boolean isBalanceIconVisible = holder.imgRecordBalanceIcon.getVisibility() == View.VISIBLE;
                boolean isBorrowIconVisible = holder.imgRecordBorrowIcon.getVisibility() == View.VISIBLE;
                // Example: a day with no attendance, contract or rest flag but with is_balance 1
                // shows the balance icon, so the circle is hidden. The same day with only a note
                // keeps the circle, and a rest day always hides it.
                boolean isHideCircle = isRestImg || (isNotWorkedDays && (isBalanceIconVisible || isBorrowIconVisible));//判断是否隐藏圆圈
                holder.imgRecordAccountIcon.setVisibility(isHideCircle ? View.GONE : View.VISIBLE);
                // Rest days get one drawable of the chosen pair, and every other recorded day gets
                // the other.
                if (isShowBackground) {
                    Utils.setBackGround(holder.layoutCellData, context.getResources().getDrawable(isRestImg ? R.drawable.bg_e8fef2_sk_15a153_3_radius : R.drawable.bg_fff2ea_sk_ff6600_3_radius));
                } else {
                    Utils.setBackGround(holder.layoutCellData, context.getResources().getDrawable(isRestImg ? R.drawable.sk_15a153_3_radius : R.drawable.sk_ff6600_3_radius));
                }

            } else {
                // Resets every record indicator, because the recycled view may have shown a
                // recorded day.
                holder.imgRecordAccountIcon.setVisibility(View.GONE);
                holder.txtLunarCalendar.setVisibility(View.VISIBLE);
                holder.txtLunarCalendar.setText(cell.lunarCalendar);
                holder.imgRecordCommentIcon.setVisibility(View.GONE);
                holder.imgRecordBorrowIcon.setVisibility(View.GONE);
                holder.imgRecordBalanceIcon.setVisibility(View.GONE);
                holder.txtConstractor.setVisibility(View.GONE);
                holder.txtRest.setVisibility(View.GONE);
                holder.txtPersonNum.setVisibility(View.INVISIBLE);
                holder.txtNormalTime.setVisibility(View.INVISIBLE);
                holder.txtOverTime.setVisibility(View.INVISIBLE);
                Utils.setBackGround(holder.layoutCellData, context.getResources().getDrawable(R.drawable.calendar_selector_white_fdf0f0));
            }
            // Future days (by calendar date against the device clock) and UNREACH_DAY cells are
            // greyed out even when they have a record. The today tag is shown only for cells without a record.
            if (cell.state == CalendarState.UNREACH_DAY || cell.date.toLocalDate().isAfter(LocalDate.now())) {
                // The lunar colour is set here and in the no-record branch below, but not for
                // recorded past days, where the lunar label is hidden.
                holder.txtDate.setTextColor(ContextCompat.getColor(context.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                holder.txtLunarCalendar.setTextColor(ContextCompat.getColor(context.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                holder.txtTodayTag.setVisibility(View.GONE);
            } else {
                if (isCurrentSelectMonth) {
                    // For recorded days up to today, the date colour depends only on whether the
                    // day is a rest day.
                    holder.txtDate.setTextColor(ContextCompat.getColor(context.getApplicationContext(), isRestImg ? com.torlanex.useri.R.color.scaffold_primary : com.jz.common.R.color.scaffold_topaz));
                    holder.txtTodayTag.setVisibility(View.GONE);
                } else {
                    holder.txtDate.setTextColor(ContextCompat.getColor(context.getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
                    holder.txtLunarCalendar.setTextColor(ContextCompat.getColor(context.getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                    // The today tag appears only on a cell whose state is TODAY and that has no
                    // record.
                    holder.txtTodayTag.setVisibility(cell.state == CalendarState.TODAY ? View.VISIBLE : View.GONE);
                }

            }

            // A new listener is set on each bind so that it captures the current position; the
            // parent argument is null and the id equals the position.
            convertView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, convertView, position, position);
                }
            });

            // Called last so that subclasses can override any view state set above.
            bindDifferentData(holder, position, convertView, cell);
        }
    }


    /**
     * 绑定不同的数据
     */
    abstract void bindDifferentData(ViewHolder holder, final int position, final View convertView, Cell cell);

    /**
     * The layout given as layoutId must contain the ids used by bindCommonData, since those fields
     * are used without null checks.
     */
    class ViewHolder {
        View layoutCellData;//外边的布局
        ImageView imgRecordAccountIcon;//云工牌的圆圈 出勤的时候有颜色
        TextView txtDate;//几号
        TextView txtLunarCalendar;//农历日期
        TextView txtTodayTag;//今天
        ImageView imgRecordBorrowIcon;//借支
        ImageView imgRecordBalanceIcon;//结算
        ImageView imgRecordCommentIcon;//有备注
        TextView txtNormalTime;//正常出勤时间统计
        TextView txtOverTime;//加班时间统计
        TextView txtConstractor;//有工地点事考勤

        TextView txtRest;//休息
        TextView txtPersonNum;//考勤人数
        ImageView imgYellowTopArrow;//黄色小箭头

        public ViewHolder(View convertView) {
            layoutCellData =  convertView.findViewById(R.id.layout_cell_data);
            imgRecordAccountIcon = (ImageView) convertView.findViewById(R.id.img_record_account_icon);
            txtDate = (TextView) convertView.findViewById(R.id.txt_date);
            txtLunarCalendar = (TextView) convertView.findViewById(R.id.txt_lunar_calendar);
            txtTodayTag = (TextView) convertView.findViewById(R.id.txt_today_tag);
            imgRecordBorrowIcon = (ImageView) convertView.findViewById(R.id.img_record_borrow_icon);
            imgRecordBalanceIcon = (ImageView) convertView.findViewById(R.id.img_record_balance_icon);
            imgRecordCommentIcon = (ImageView) convertView.findViewById(R.id.img_record_comment_icon);
            txtNormalTime = (TextView) convertView.findViewById(R.id.txt_normal_time);
            txtOverTime = (TextView) convertView.findViewById(R.id.txt_over_time);
            txtConstractor = (TextView) convertView.findViewById(R.id.txt_constractor);
            txtRest = (TextView) convertView.findViewById(R.id.txt_rest);
            txtPersonNum = (TextView) convertView.findViewById(R.id.txt_person_num);
            imgYellowTopArrow = (ImageView) convertView.findViewById(R.id.img_yellow_top_arrow);

        }
    }

    /**
     * Returns the live list rather than a copy; changes made through it appear only after
     * notifyDataSetChanged.
     */
    public List<Cell> getList() {
        return list;
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void updateList(ArrayList<Cell> list) {
        // Swaps the reference instead of copying, so the caller's list is shared from this point
        // on.
        this.list = list;
        notifyDataSetChanged();
    }
}
