/*
 * Fills an attendance summary row for company and team managers from one ListItemBean. The child
 * layout is inflated once in the constructor, and each setData call rewrites the texts and which
 * columns are shown. Today shows two columns: actual attendance and not attended. Any other day
 * shows five: attendance, late, leaving early, not clocked and absenteeism. A null item shows "0"
 * in every visible count.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.signimpl.databinding.SignInItemStatisticsCompanyTeamManagerChildBinding;
import com.jz.sign.ui.bean.ListItemBean;

/**
 * 考勤看板中 个人的数据 适应于公司和团队 管理者
 */
public class StatisticsCompanyTeamManagerView extends LinearLayout {

    private SignInItemStatisticsCompanyTeamManagerChildBinding binding;


    public StatisticsCompanyTeamManagerView(Context context) {
        this(context, null);
    }

    public StatisticsCompanyTeamManagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsCompanyTeamManagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the binding's views become children of this view.
        binding = SignInItemStatisticsCompanyTeamManagerChildBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(ListItemBean item, boolean isToDay) {
        // All five columns are made visible first because the view may be reused; otherwise an
        // earlier today call would leave columns three to five hidden.
        binding.llTemp1.setVisibility(VISIBLE);
        // Each visibility change is mirrored to VdsAgent with the same view and value, so keep
        // these pairs together.
        VdsAgent.onSetViewVisibility((View) binding.llTemp1, VISIBLE);
        binding.llTemp2.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility((View) binding.llTemp2, VISIBLE);
        binding.llTemp3.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility((View) binding.llTemp3, VISIBLE);
        binding.llTemp4.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility((View) binding.llTemp4, VISIBLE);
        binding.llTemp5.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility((View) binding.llTemp5, VISIBLE);
        if (isToDay) {
            if (item != null) {
                binding.tvAttendance.setText(item.getAttendance_count());
                // In today mode, tvLate is reused to show the not-attended count under the 未出勤
                // label.
                binding.tvLate.setText(item.getNot_attendance_count());
            } else {
                binding.tvAttendance.setText("0");
                binding.tvLate.setText("0");
            }
            binding.tvAttendanceName.setText("实出勤");
            binding.tvLateName.setText("未出勤");

            // Only the first two columns apply to today.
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
}
