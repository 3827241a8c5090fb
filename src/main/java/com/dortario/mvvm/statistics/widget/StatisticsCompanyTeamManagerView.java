/*
 * Shows a row of attendance counts from one ListItemBean in one of two modes. Team mode uses only
 * the first two cells, renamed to attended and not attended. Any other call fills five cells:
 * attendance, late, leave early, missing clock-in and absenteeism. setData first makes all five
 * containers visible, so a view used in team mode shows every cell again on a later non-team call.
 * A null bean puts "0" in each cell that is shown.
 */
package com.dortario.mvvm.statistics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemStatisticsCompanyTeamManagerChildBinding;

public class StatisticsCompanyTeamManagerView extends LinearLayout {
    private ItemStatisticsCompanyTeamManagerChildBinding binding;

    public StatisticsCompanyTeamManagerView(Context context) {
        this(context, null);
    }

    public StatisticsCompanyTeamManagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsCompanyTeamManagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the child layout and attaches it to this LinearLayout.
        binding = ItemStatisticsCompanyTeamManagerChildBinding.inflate(LayoutInflater.from(context), this, true);
    }


    public void setData(ListItemBean fourDaysDataByDate, boolean isTeam) {

        // The branches below only ever hide cells. Without this reset, a view last set in team
        // mode would keep cells 3 to 5 hidden when later set in person mode.
        binding.llTemp1.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.llTemp1, View.VISIBLE);
        binding.llTemp2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.llTemp2, View.VISIBLE);
        binding.llTemp3.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.llTemp3, View.VISIBLE);
        binding.llTemp4.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.llTemp4, View.VISIBLE);
        binding.llTemp5.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.llTemp5, View.VISIBLE);

        if (isTeam) {
            // In team mode the late cell is reused to show the not-attended count, with its label
            // renamed to match.
            if (fourDaysDataByDate != null) {
                binding.tvAttendance.setText(fourDaysDataByDate.getAttendance_count());
                binding.tvLate.setText(fourDaysDataByDate.getNot_attendance_count());
            } else {
                binding.tvAttendance.setText("0");
                binding.tvLate.setText("0");
            }

            binding.tvAttendanceName.setText("实出勤");
            binding.tvLateName.setText("未出勤");
            // Cells 3 to 5 are hidden but keep their old text, which only becomes visible again
            // after a non-team call overwrites it.
            binding.llTemp3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.llTemp3, View.GONE);
            binding.llTemp4.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.llTemp4, View.GONE);
            binding.llTemp5.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.llTemp5, View.GONE);
        } else {
            // Labels are written on every non-team call because an earlier team call may have
            // renamed the first two cells.
            binding.tvAttendanceName.setText("出勤");
            binding.tvLateName.setText("迟到");
            if (fourDaysDataByDate != null) {
                binding.tvAttendance.setText(fourDaysDataByDate.getAttendance_count());
                binding.tvLate.setText(fourDaysDataByDate.getLate_count());
                binding.tvLeaveEarly.setText(fourDaysDataByDate.getLeave_early_count());
                binding.tvMissingCard.setText(fourDaysDataByDate.getNot_clocked_count());
                binding.tvAbsenteeism.setText(fourDaysDataByDate.getAbsenteeism_count());
            } else {
                binding.tvAttendance.setText("0");
                binding.tvLate.setText("0");
                binding.tvLeaveEarly.setText("0");
                binding.tvMissingCard.setText("0");
                binding.tvAbsenteeism.setText("0");
            }

        }
    }
}
