/*
 * Bottom sheet that shows IntervalTimeBean choices in a four-column grid and reports the tapped
 * one through OnTimeClickListener. The items, the default selection and the listener arrive only
 * through the three-argument constructor. customizeUi hands them to a RemindTimeSelectAdapter on a
 * RecyclerView that it builds inside the supplied container. A tap on an item dismisses the sheet
 * and then calls the listener, while the end button only dismisses.
 */
package com.dortario.mvvm.plan_schedule.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.mvvm.plan_schedule.adapter.RemindTimeSelectAdapter;
import com.dortario.mvvm.plan_schedule.bean.IntervalTimeBean;
import com.dortario.mvvm.plan_schedule.viewmodel.ScheduleViewModel;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.workerimpl.R;

import java.util.List;

public class DialogScheduleRemindTime extends BottomSheetDialogFragmentSnake {

    private OnTimeClickListener onTimeClickListener;
    private IntervalTimeBean mDefaultSelected;
    private List<IntervalTimeBean> list;
    private ScheduleViewModel viewModel;

    public DialogScheduleRemindTime(IntervalTimeBean mDefaultSelected, List<IntervalTimeBean> list, OnTimeClickListener onTimeClickListener) {
        this.list = list;
        this.mDefaultSelected = mDefaultSelected;
        this.onTimeClickListener=onTimeClickListener;
    }

    /**
     * Used when the framework recreates the fragment; the list, default selection and listener
     * then stay null, which is why onCreate dismisses a restored sheet.
     */
    public DialogScheduleRemindTime() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Items and listener are not kept across recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }


    @Override
    protected void customizeUi(@NonNull DialogSnakeBinding binding, @NonNull FrameLayout container, @NonNull LayoutInflater inflater) {
        binding.tvTitleInSnake.setText("日程提醒");
        binding.tvEndInSnake.setText("关闭");
        binding.tvEndInSnake.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        RecyclerView view = new RecyclerView(inflater.getContext());

        view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
        view.setPadding(DensityUtils.dp2px(inflater.getContext(), 12),
                DensityUtils.dp2px(inflater.getContext(), 20),
                DensityUtils.dp2px(inflater.getContext(), 12),
                DensityUtils.dp2px(inflater.getContext(), 20));
        // Fixed 200dp height: when there are more rows than fit, the grid scrolls inside the sheet
        // instead of growing it.
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(inflater.getContext(), 200))
        );
        container.addView(view);
        // Four columns per row, so ten items lay out as rows of 4, 4 and 2.
        view.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4, LinearLayoutManager.VERTICAL, false));
        view.addItemDecoration(new SimpleSpaceDecoration(0, 0,
                DensityUtils.dp2px(inflater.getContext(), 20),
                DensityUtils.dp2px(inflater.getContext(), 10)));


        RemindTimeSelectAdapter remindTimeAdapter = new RemindTimeSelectAdapter(list);
        remindTimeAdapter.setDefaultSelected(mDefaultSelected);
        view.setAdapter(remindTimeAdapter);
        remindTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is ignored and the sheet stays open.
                IntervalTimeBean item = remindTimeAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Without a listener a tap does nothing and the sheet stays open; with one,
                // dismiss is requested first and the listener runs after it.
                if (onTimeClickListener != null) {
                    dismiss();
                    onTimeClickListener.onTimeClick(item);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void customizeLogic(@NonNull Context context) {

    }

    /**
     * Implemented by the caller to receive the tapped item, at most once per tap.
     */
    public interface OnTimeClickListener {
        void onTimeClick(IntervalTimeBean item);
    }
}
