/*
 * Renders one month of a date grid for DialogMultipartSelectDate and keeps the grid's selection in
 * step with that dialog. On activity creation it reads the month from the arguments and builds
 * cells with Cell.getCellData. It then marks the cells whose dates the parent already holds, binds
 * an adapter and requests that month's records. Each record found is attached to the cell with the
 * same work date, which changes how that cell is drawn. Taps either move the parent to an adjacent
 * month or toggle a cell, and every toggle is reported back to the parent through
 * clickDateCallBack.
 */
package com.dortario.account.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dortario.common.CalendarDetail;
import com.dortario.common.CalendarState;
import com.dortario.common.Cell;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class MultipartDateFragment extends Fragment {
    private GridView gridView;

    /**
     * Month to display, read from the "BEAN" argument; if there are no arguments it stays null,
     * and selection sync and the record request are skipped.
     */
    private DateTime mShowDate;
    /**
     * Grid cells from Cell.getCellData; entries can be null, and the loops, the adapter and the
     * click handler skip or hide those.
     */
    private ArrayList<Cell> cells;
    /** 是否是单选明细 */
    private boolean isSingleSelect = true;
    /**
     * Owning dialog, which supplies the selected dates, account type, ids and month navigation;
     * when it is null, no dates are preselected, taps are ignored and no request is sent.
     */
    private DialogMultipartSelectDate currentParent;
    /**
     * Passes null, so isSingleSelect keeps its default of true and there is no parent to report
     * to.
     */
    public MultipartDateFragment() {
        this(null);
    }

    public MultipartDateFragment(DialogMultipartSelectDate parent) {
        this.currentParent = parent;
        if (parent != null) {
            // The mode is read once here from the parent.
            isSingleSelect = parent.isSingleSelected();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gridview_no_head, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mShowDate = (DateTime) bundle.getSerializable("BEAN");
        }
        if (getView() == null) {
            return;
        }
        gridView = (GridView) getView().findViewById(com.torlanex.workerimpl.R.id.gridView);
        gridView.setHorizontalSpacing(DisplayUtils.dp2px(getContext(),1));
        gridView.setVerticalSpacing(DisplayUtils.dp2px(getContext(),1));
        // Cells must exist before filterDate marks preselected dates and before the adapter is
        // bound, so the first draw already shows the parent's selection; refreshData then runs
        // asynchronously and rebinds when records arrive.
        cells = Cell.getCellData(mShowDate, false, true);
        // 默认选中
        filterDate();
        setAdatper();
        refreshData();
    }

    /**
     * Marks each reachable cell whose calendar day equals any of the parent's selected times;
     * toLocalDate drops the time of day, so 10:30 and 00:00 on the same day match. Cells are only
     * set selected here, never cleared.
     */
    private void filterDate() {
        if (currentParent == null || currentParent.getSelectedTime() == null || mShowDate == null) {
            return;
        }
        ArrayList<DateTime> selectedTime = currentParent.getSelectedTime();
        for (Cell cell : cells) {
            if (cell == null || cell.state == CalendarState.UNREACH_DAY) {
                continue;
            }
            for (DateTime time : selectedTime) {
                if (time.toLocalDate().equals(cell.date.toLocalDate())) {
                    cell.setSelected(true);
                    break;
                }
            }
        }
    }



    /**
     * Binds a new anonymous adapter and click listener over the current cells; refreshData calls
     * this again after attaching records, which replaces both.
     */
    private void setAdatper() {
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return cells == null ? 0 : cells.size();
            }

            @Override
            public Cell getItem(int position) {
                return cells.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView;
                ViewHolder holder;
                // Rows are inflated once and their ViewHolder is kept in the view's tag; recycled
                // rows reuse that holder instead of looking the children up again.
                if (convertView == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.item_multipart_date,null);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                Cell cell = getItem(position);
                // A null cell yields a hidden (GONE) row; if the fragment has no context, the row
                // is returned without being rebound.
                if (cell == null) {
                    view.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view, View.GONE);
                } else if(getContext() != null) {
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                    holder.txtDate.setText(String.valueOf(cell.date.getDayOfMonth()));
                    //阴历
                    holder.txtLunarCalendar.setText(cell.lunarCalendar);

                    // Unreachable days and days from the previous or next month are drawn in the
                    // muted color, with no selection mark and no background, whatever their
                    // selected flag says.
                    if (cell.state == CalendarState.UNREACH_DAY || cell.state == CalendarState.PAST_MONTH_DAY || cell.state == CalendarState.NEXT_MONTH_DAY) {
                        holder.txtDate.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                        holder.txtLunarCalendar.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                        holder.imgSelectedTag.setVisibility(View.INVISIBLE);
                        Utils.setBackGround(view, null);
                    } else {
                        // 单选按钮
                        if (isSingleSelect) {
                            // In single-select mode the checkbox mark stays hidden and selection
                            // shows only through the background; cells with a recordAccount use
                            // the primary-tinted drawables, cells without one use the other pair.
                            holder.imgSelectedTag.setVisibility(View.INVISIBLE);
                            holder.txtDate.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
                            holder.txtLunarCalendar.setTextColor(ContextCompat.getColor(getContext(), com.talbenor.library_base.R.color.color_999999));
                            if (cell.isSelected) {
                                Utils.setBackGround(view, getContext().getResources().getDrawable(cell.recordAccount == null ? R.drawable.draw_sk_eb4e4e_2radius : com.jz.common.R.drawable.scaffold_bg_fill_primary_a10_stroke_0d5_primary_r2));
                            } else {
                                Utils.setBackGround(view, getResources().getDrawable(cell.recordAccount == null ? R.drawable.calendar_selector_white_fdf0f0 : com.jz.common.R.drawable.scaffold_bg_fill_primary_a10_r2));
                            }
                        } else {
                            // 多选按钮
                            if (cell.isSelected) {
                                // In multi-select mode the checkbox icon and the text colors
                                // follow isSelected, while the background again depends on both
                                // isSelected and whether a record is attached.
                                holder.imgSelectedTag.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
                                holder.txtDate.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.useri.R.color.scaffold_primary));
                                holder.txtLunarCalendar.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.useri.R.color.scaffold_primary));
                                Utils.setBackGround(view, getContext().getResources().getDrawable(cell.recordAccount == null ? R.drawable.draw_sk_eb4e4e_2radius : com.jz.common.R.drawable.scaffold_bg_fill_primary_a10_stroke_0d5_primary_r2));
                            } else {
                                holder.imgSelectedTag.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
                                holder.txtDate.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.workerimpl.R.color.color_333333));
                                holder.txtLunarCalendar.setTextColor(ContextCompat.getColor(getContext(), com.talbenor.library_base.R.color.color_999999));
                                Utils.setBackGround(view, getResources().getDrawable(cell.recordAccount == null ? R.drawable.calendar_selector_white_fdf0f0 : com.jz.common.R.drawable.scaffold_bg_fill_primary_a10_r2));
                            }
                        }
                    }
                }
                return view;
            }
        });

        // Null and unreachable cells are ignored, and so is every tap when there is no parent;
        // days from the previous or next month ask the parent to change month instead of being
        // selected.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            Cell cell = cells.get(position);
            if (cell == null || cell.state == CalendarState.UNREACH_DAY || currentParent == null) {
                return;
            }
            if(cell.state == CalendarState.PAST_MONTH_DAY) {
                currentParent.moveToPreviousMonth();
            } else if(cell.state == CalendarState.NEXT_MONTH_DAY) {
                currentParent.moveToNextMonth();
            } else {
                if (!cell.isSelected) {
                    // At most 31 dates may be selected across the parent. The count is checked
                    // before adding, so at 30 selected the 31st pick still goes through (30 < 31),
                    // at 31 a new pick is refused with a notice, and deselecting is always
                    // allowed.
                    if (currentParent.getSelectedTime().size() < 31) {
                        // For account type 1 the cell is handed to the parent's
                        // loadAlreadySelectDateAccountInfo instead of being selected here.
                        if (1 == currentParent.getAccountType()) {
                            currentParent.loadAlreadySelectDateAccountInfo(cell);
                        } else {
                            setIsSelectedStatus(cell, true);
                        }
                    } else {
                        CommonMethod.makeNoticeLong(getActivity(), "最多只能选择31天", false);
                    }
                } else {
                    setIsSelectedStatus(cell, false);
                }
            }
        });
    }


    /**
     * Caches the row's date, lunar-date and selection-mark views so getView looks them up only
     * once per inflated row.
     */
    class ViewHolder{
        TextView txtDate;
        TextView txtLunarCalendar;
        ImageView imgSelectedTag;
        public ViewHolder(View view){
            txtDate = (TextView) view.findViewById(R.id.txt_date);
            txtLunarCalendar = (TextView) view.findViewById(R.id.txt_lunar_calendar);
            imgSelectedTag = view.findViewById(R.id.img_selected_tag);
        }
    }


    /**
     * Updates the cell, reports the new state and its date to the parent, then invalidateViews
     * redraws the visible rows without rebinding the adapter. Requires a non-null currentParent.
     */
    public void setIsSelectedStatus(Cell cell, boolean isSelectedStatus) {
        cell.setSelected(isSelectedStatus);
        currentParent.clickDateCallBack(isSelectedStatus, cell.date);
        gridView.invalidateViews();
    }

    /**
     * Requests the shown month's records for the parent's project, group, bill type and optional
     * uids, then marks selected cells and attaches matching records. Nothing is sent without a
     * parent, a selected list or a month, or when the account type is 4.
     */
    public void refreshData() {
        if (currentParent == null || currentParent.getSelectedTime() == null || mShowDate == null || currentParent.getAccountType() == 4) {
            return;
        }
        int accountType = currentParent.getAccountType();
        RequestParams params = RequestParamsToken.getExpandRequestParams(getActivity());
        params.addBodyParameter("pro_id", currentParent.getProId());
        params.addBodyParameter("group_id", currentParent.getGroupId());
        // Account types 1, 5 and 8 are sent together as "1,5,8"; any other type is sent alone, so
        // 2 becomes "2".
        params.addBodyParameter("accounts_type", accountType == 1 || accountType == 5 || accountType == 8 ? "1,5,8" : accountType + "");
        params.addBodyParameter("bill_type", currentParent.getBillType() + "");
        // The month key is the year followed by DateUtil.getStringDay of the month.
        params.addBodyParameter("date", mShowDate.getYear() + DateUtil.getStringDay(mShowDate.getMonthOfYear()));
        String uids = currentParent.getUids();
        if (!TextUtils.isEmpty(uids)) {
            params.addBodyParameter("uid", uids);
        }
        CommonHttpRequest.commonRequest(getActivity(), "https://api.example/jgbWorkday/get-record-list-by-work-date",CalendarDetail.class,true,params,false,new CommonHttpRequest.CommonRequestCallBack(){
            @Override
            public void onSuccess(Object data) {
                List<CalendarDetail> calendarDetails = (List<CalendarDetail>) data;
                // A null or empty response leaves the cells and the adapter untouched.
                if (calendarDetails == null || calendarDetails.isEmpty()) {
                    return;
                }
                List<Cell> cellList = cells;
                // Re-applies the parent's selection as it stands when the response arrives, again
                // only setting cells selected.
                ArrayList<DateTime> selectedTime = currentParent.getSelectedTime();
                for (Cell cell : cellList) {
                    if (cell == null) {
                        continue;
                    }
                    for (DateTime time : selectedTime) {
                        if (time.toLocalDate().equals(cell.date.toLocalDate())) {
                            cell.setSelected(true);
                            break;
                        }
                    }
                    for (CalendarDetail calendarDetail : calendarDetails) {
                        DateTime date = cell.date;
                        // A record matches when its work_date equals the cell's year followed by
                        // getStringDay of its month and of its day; the first matching record
                        // wins.
                        if (!TextUtils.isEmpty(calendarDetail.getWork_date()) && calendarDetail.getWork_date()
                                .equals(date.getYear()
                                        + DateUtil.getStringDay(date.getMonthOfYear())
                                        + DateUtil.getStringDay(date.getDayOfMonth()))) {
                            cell.recordAccount = calendarDetail;
                            break;
                        }
                    }
                }
                // Rebinding redraws every cell with its newly attached record.
                setAdatper();
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    public DateTime getmShowDate() {
        return mShowDate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the following lifecycle overrides pass each event to VdsAgent after the
        // framework call.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {}
}
