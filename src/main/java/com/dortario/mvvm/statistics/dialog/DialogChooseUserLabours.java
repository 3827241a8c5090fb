/*
 * A popup listing ways to pick people: group members, labourers and an optional attendance-group
 * entry, plus cancel. The attendance-group row and its divider are shown only while an
 * OnItemAttendanceGroupClickListener is set; changeAttendanceView applies that rule during
 * construction and again on every call to setOnItemAttendanceGroupClickListener. Each row click
 * dismisses the popup and then calls the matching listener if it is set. Row labels can be
 * replaced after construction with setItemTitle and setItemAttendanceName.
 */
package com.dortario.mvvm.statistics.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortario.dialog.PopupWindowExpand;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSelectUserLaboursBinding;
import com.jz.common.R;

/**
 * 考勤成员选择
 */
public class DialogChooseUserLabours extends PopupWindowExpand implements View.OnClickListener {

    private Activity activity;
    private OnItemClickListener onItemClickListener;
    private OnItemAttendanceGroupClickListener onItemAttendanceGroupClickListener;
    private DialogSelectUserLaboursBinding binding;

    public DialogChooseUserLabours(Activity activity, OnItemClickListener onItemClickListener) {
        super(activity);
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
        setPopView();
    }

    /**
     * Passing null hides the attendance-group row and divider again, and later clicks on that row
     * find no listener.
     */
    public void setOnItemAttendanceGroupClickListener(OnItemAttendanceGroupClickListener listener) {
        this.onItemAttendanceGroupClickListener = listener;

        changeAttendanceView();
    }

    /**
     * binding is assigned in the constructor, so the labels can be set any time after it; item1
     * labels the group-member row and item2 the labourer row.
     */
    public void setItemTitle(String item1, String item2) {
        binding.tvGroupUser.setText(item1);
        binding.tvLabours.setText(item2);
    }

    public void setItemAttendanceName(String item0) {
        binding.tvAttendanceGroup.setText(item0);
    }

    private void setPopView() {
        binding = DialogSelectUserLaboursBinding.inflate(LayoutInflater.from(activity), null, false);
        // The attendance-group listener is still null at this point, so the row and divider always
        // start hidden.
        changeAttendanceView();
        setContentView(binding.getRoot());
        setPopParameter();
        initListener();
    }

    private void changeAttendanceView() {
        // The early return covers a call before the binding is inflated; once it exists, both
        // branches set the row and its divider to the same visibility.
        if (binding == null) {
            return;
        }
        if (onItemAttendanceGroupClickListener != null) {
            TextView tvAttendanceGroup = binding.tvAttendanceGroup;
            tvAttendanceGroup.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to the GrowingIO SDK.
            VdsAgent.onSetViewVisibility(tvAttendanceGroup, View.VISIBLE);
            View viewAttendanceGroupLine = binding.viewAttendanceGroupLine;
            viewAttendanceGroupLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewAttendanceGroupLine, View.VISIBLE);
        } else {
            TextView tvAttendanceGroup = binding.tvAttendanceGroup;
            tvAttendanceGroup.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvAttendanceGroup, View.GONE);
            View viewAttendanceGroupLine = binding.viewAttendanceGroupLine;
            viewAttendanceGroupLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewAttendanceGroupLine, View.GONE);
        }
    }

    public void initListener() {
        // The listener fields are read when a click happens, not when it is wired, so listeners
        // set later still receive clicks.
        binding.tvAttendanceGroup.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (onItemAttendanceGroupClickListener != null) {
                onItemAttendanceGroupClickListener.onAttendanceGroup();
            }
        });
        binding.tvGroupUser.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onGroupPerson();
            }
        });

        binding.tvLabours.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onLaboursPerson();
            }
        });

        // Cancel dismisses without calling either listener.
        binding.tvCancel.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        }
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface OnItemClickListener {
        void onGroupPerson();

        void onLaboursPerson();
    }

    public interface OnItemAttendanceGroupClickListener {
        void onAttendanceGroup();
    }

}
