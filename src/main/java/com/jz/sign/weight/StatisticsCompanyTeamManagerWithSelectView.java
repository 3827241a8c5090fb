/*
 * Shows the same manager attendance summary as a row of selectable columns and reports which
 * column is tapped. setData stores the today flag, then initViewStatus tags each active column
 * with a type constant, shows it and registers this view as its click handler; after that, setData
 * fills in the counts. A tap enables the texts of the tapped column and disables those of the
 * other active columns, then passes the today flag and the column's tag to the listener. Taps do
 * nothing useful until setData has run, since viewList is empty before then.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.signimpl.databinding.SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding;
import com.jz.sign.ui.bean.ListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤看板中 个人的数据 适应于公司和团队 管理者
 */
public class StatisticsCompanyTeamManagerWithSelectView extends LinearLayout implements View.OnClickListener {

    private SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding binding;
    /**
     * Optional; when it is null, taps still move the highlight but nothing is reported.
     */
    private SelectMenuChangeListener mListener;
    // 是否是今天
    private boolean toDay;


    /**
     * The columns active in the current mode; rebuilt on every setData and used when applying a
     * selection.
     */
    private List<LinearLayout> viewList;


    public void setOnMenuSelectListener(SelectMenuChangeListener listener) {
        this.mListener = listener;
    }


    /**
     * Tag values set on the columns and sent to the listener as the selected type.
     */
    public static final String ATTENDANCE = "attendance";
    public static final String LATE = "late";
    public static final String NOT_ATTENDANCE = "not_attendance";
    public static final String LEAVE_EARLY = "leave_early";
    public static final String NOT_CLOCKED = "not_clocked";
    public static final String ABSENTEEISM = "absenteeism";


    public StatisticsCompanyTeamManagerWithSelectView(Context context) {
        this(context, null);
    }

    public StatisticsCompanyTeamManagerWithSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsCompanyTeamManagerWithSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SignInItemStatisticsCompanyTeamManagerChildWithSelectBinding.inflate(LayoutInflater.from(context), this, true);
        viewList = new ArrayList<>();
    }

    public void setData(ListItemBean item, boolean isToDay) {
        toDay = isToDay;
        // Must come after the toDay assignment, because initViewStatus reads that field to choose
        // two or five columns.
        initViewStatus();
        if (isToDay) {
            if (item != null) {
                binding.tvAttendance.setText(item.getAttendance_count());
                binding.tvLate.setText(item.getNot_attendance_count());
            } else {
                binding.tvAttendance.setText("0");
                binding.tvLate.setText("0");
            }
            binding.tvAttendanceName.setText("实出勤");
            binding.tvLateName.setText("未出勤");

            // initViewStatus only shows the active columns, so the three unused ones are hidden
            // here for today.
            binding.llTemp3.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) binding.llTemp3, GONE);
            binding.llTemp4.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) binding.llTemp4, GONE);
            binding.llTemp5.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) binding.llTemp5, GONE);
        } else {
            binding.tvAttendanceName.setText("出勤");
            binding.tvLateName.setText("迟到");
            if (item != null) {
                binding.tvAttendance.setText(item.getAttendance_count());
                binding.tvLate.setText(item.getLate_count());
                binding.tvLeaveEarly.setText(item.getLeave_early_count());
                binding.tvMissingCard.setText(item.getNot_clocked_count());
                binding.tvAbsenteeism.setText(item.getAbsenteeism_count());
            } else {
                binding.tvAttendance.setText("0");
                binding.tvLate.setText("0");
                binding.tvLeaveEarly.setText("0");
                binding.tvMissingCard.setText("0");
                binding.tvAbsenteeism.setText("0");
            }
        }
    }


    private void initViewStatus() {
        // Cleared first so that columns from the previous mode stop taking part in selection.
        viewList.clear();
        if (toDay) {
            binding.llTemp1.setTag(ATTENDANCE);
            binding.llTemp2.setTag(NOT_ATTENDANCE);
            viewList.add(binding.llTemp1);
            viewList.add(binding.llTemp2);
        } else {
            binding.llTemp1.setTag(ATTENDANCE);
            binding.llTemp2.setTag(LATE);
            binding.llTemp3.setTag(LEAVE_EARLY);
            binding.llTemp4.setTag(NOT_CLOCKED);
            binding.llTemp5.setTag(ABSENTEEISM);
            viewList.add(binding.llTemp1);
            viewList.add(binding.llTemp2);
            viewList.add(binding.llTemp3);
            viewList.add(binding.llTemp4);
            viewList.add(binding.llTemp5);
        }
        // Columns three to five that an earlier today call hid become visible again here when all
        // five are active.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) viewList.get(i), VISIBLE);
            viewList.get(i).setOnClickListener(this);
        }

    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        changeButonStatus(v);
        if (mListener != null) {
            // The tag is one of the constants above: tapping the second column sends (false,
            // "late") on other days and (true, "not_attendance") today.
            mListener.onSelectChanged(toDay, (String) v.getTag());
        }
    }

    /**
     * 切换状态
     */
    private void changeButonStatus(View onButton) {
        // Tags are unique among the active columns, so exactly the tapped one ends up enabled;
        // setData leaves enabled states as they were.
        for (View v : viewList) {
            setSelect(v, onButton.getTag().equals(v.getTag()));
        }
    }

    private void setSelect(View view, boolean b) {
        LinearLayout ll = (LinearLayout) view;
        // Each column must hold its number TextView at index 0 and its name TextView at index 1,
        // or these casts fail.
        TextView tvNumber = (TextView) ll.getChildAt(0);
        TextView tvName = (TextView) ll.getChildAt(1);
        tvNumber.setEnabled(b);
        tvName.setEnabled(b);
    }



    public interface SelectMenuChangeListener {
        void onSelectChanged(boolean isToDay, String type);
    }
}
