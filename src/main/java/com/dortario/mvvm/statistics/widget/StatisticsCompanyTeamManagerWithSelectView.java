/*
 * Shows seven attendance filter tabs (attended, not attended, late, leave early, missing clock-in,
 * absenteeism, outwork), each labelled with its count in parentheses, and reports which tab is
 * tapped. setData rebuilds viewList, tags each tab container with one of the string constants,
 * makes it visible and registers this view as its click handler. onClick then highlights the tab
 * whose tag matches the tapped view and passes that tag to the registered
 * SelectMenuChangeListener. Tabs respond to taps only after the first setData call, because that
 * is where their click handlers are attached.
 */
package com.dortario.mvvm.statistics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemStatisticsCompanyTeamManagerChildWithSelectBinding;
import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.jz.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Des : 工作组长个人点击筛选框
 */
public class StatisticsCompanyTeamManagerWithSelectView extends LinearLayout implements View.OnClickListener {
    private ItemStatisticsCompanyTeamManagerChildWithSelectBinding binding;

    /**
     * These strings are both the tab tags and the values sent to onSelectChanged, so changing one
     * changes what listeners receive.
     */
    public static final String ATTENDANCE = "attendance";//出勤
    public static final String NOT_ATTENDANCE = "not_attendance";//未出勤
    public static final String LATE = "late";//迟到
    public static final String LEAVE_EARLY = "leave_early";//早退
    public static final String NOT_CLOCKED = "not_clocked";//缺卡
    public static final String ABSENTEEISM = "absenteeism";//旷工
    public static final String OUTWORKER = "outwork";//外勤
    /**
     * The seven tab containers in display order. initViewStatus fills the list and
     * changeButonStatus walks it to restyle every tab.
     */
    private List<JGJUIFrameLayout> viewList;

    /**
     * May stay null; onClick checks it before notifying.
     */
    private SelectMenuChangeListener mListener;

    public StatisticsCompanyTeamManagerWithSelectView(Context context) {
        this(context, null);
    }

    public void setOnMenuSelectListener(SelectMenuChangeListener listener) {
        mListener = listener;
    }

    public StatisticsCompanyTeamManagerWithSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsCompanyTeamManagerWithSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemStatisticsCompanyTeamManagerChildWithSelectBinding.inflate(LayoutInflater.from(context), this, true);
        viewList = new ArrayList<>();
    }


    /**
     * Each label has the form "name(count)", so an attendance count of 12 reads "出勤(12)". A null
     * bean shows (0) on every tab. The highlight colours are not reset here, so the last selected
     * tab stays highlighted across calls.
     */
    public void setData(ListItemBean fourDaysDataByDate, boolean isTeam) {
        initViewStatus();
        if (fourDaysDataByDate != null) {
            binding.tvAttendance.setText("出勤" + "(" + fourDaysDataByDate.getAttendance_count() + ")");
            binding.tvAttendanceNo.setText("未出勤" + "(" + fourDaysDataByDate.getNot_attendance_count() + ")");
            binding.tvLate.setText("迟到" + "(" + fourDaysDataByDate.getLate_count() + ")");
            binding.tvLeaveEarly.setText("早退" + "(" + fourDaysDataByDate.getLeave_early_count() + ")");
            binding.tvMissingCard.setText("缺卡" + "(" + fourDaysDataByDate.getNot_clocked_count() + ")");
            binding.tvAbsenteeism.setText("旷工" + "(" + fourDaysDataByDate.getAbsenteeism_count() + ")");
            binding.tvOutworker.setText("外勤" + "(" + fourDaysDataByDate.getOutwork_count() + ")");
        } else {
            binding.tvAttendance.setText("出勤" + "(" + "0" + ")");
            binding.tvAttendanceNo.setText("未出勤" + "(" + "0" + ")");
            binding.tvLate.setText("迟到" + "(" + "0" + ")");
            binding.tvLeaveEarly.setText("早退" + "(" + "0" + ")");
            binding.tvMissingCard.setText("缺卡" + "(" + "0" + ")");
            binding.tvAbsenteeism.setText("旷工" + "(" + "0" + ")");
            binding.tvOutworker.setText("外勤" + "(" + "0" + ")");
        }
    }

    private void initViewStatus() {
        // Clearing first matters because setData can run many times; without it each call would
        // append seven more entries and restyle each tab repeatedly.
        viewList.clear();
        binding.flAttendance.setTag(ATTENDANCE);
        binding.flAttendanceNo.setTag(NOT_ATTENDANCE);
        binding.flLate.setTag(LATE);
        binding.flLeaveEarly.setTag(LEAVE_EARLY);
        binding.flMissingCard.setTag(NOT_CLOCKED);
        binding.flAbsenteeism.setTag(ABSENTEEISM);
        binding.flOutworker.setTag(OUTWORKER);
        viewList.add(binding.flAttendance);
        viewList.add(binding.flAttendanceNo);
        viewList.add(binding.flLate);
        viewList.add(binding.flLeaveEarly);
        viewList.add(binding.flMissingCard);
        viewList.add(binding.flAbsenteeism);
        viewList.add(binding.flOutworker);
        // Every tab is made visible and routed to onClick, with the visibility change mirrored to
        // VdsAgent.
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewList.get(i), View.VISIBLE);
            viewList.get(i).setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //设置选中更改颜色
        changeButonStatus(v);
        // The highlight is updated before the listener runs. Tapping flLate sends "late".
        if (mListener != null) mListener.onSelectChanged((String) v.getTag());
    }

    /**
     * The tags set in initViewStatus are all distinct, so only the tapped tab is selected and the
     * other six are reset to unselected.
     */
    private void changeButonStatus(View v) {
        for (View view : viewList) {
            boolean b = v.getTag().equals(view.getTag());
            setSelect(view, b);
        }
    }

    private void setSelect(View view, boolean select) {
        // Assumes each tab is a JGJUIFrameLayout whose first child is its label TextView;
        // reordering the layout's children would break this cast.
        JGJUIFrameLayout v = (JGJUIFrameLayout) view;
        TextView textView = (TextView) v.getChildAt(0);
        // Selected tabs get the light primary background and primary text; the others get the
        // surface background and medium-dark text.
        v.setBackgroundResource(select ? R.color.scaffold_primary_a10 : R.color.scaffold_surface_top_light);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), select ? com.torlanex.useri.R.color.scaffold_primary : R.color.scaffold_text_medium_dark));

    }


    /**
     * Receives one of the seven tag constants for the tab just tapped.
     */
    public interface SelectMenuChangeListener {
        void onSelectChanged(String type);
    }
}
