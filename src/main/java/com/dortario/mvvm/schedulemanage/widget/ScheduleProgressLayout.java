/*
 * Shows a plan progress bar and an actual progress bar, each with a percent label, inflated
 * through a binding in initView. Flags read in the two-argument constructor decide whether each
 * bar can be dragged, hidden, or given a fixed label width, and initView branches on them. Callers
 * push values through setProgress or the single-bar setters, which truncate to int for the SeekBar
 * and choose the label text. Draggable bars report changes through listeners that store the value
 * for the getters and notify an optional OnThumbStartTrackingTouch.
 */
package com.dortario.mvvm.schedulemanage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutScheduleProgressBinding;

import java.text.DecimalFormat;

public class ScheduleProgressLayout extends RelativeLayout {

    private LayoutScheduleProgressBinding binding;
    /**
     * Last value reported by the plan bar's listener; it is only written when showThumbPlan
     * registered that listener, otherwise it stays 0.
     */
    private int planProgress;   //    计划进度
    private int realProgress;   //    实际进度
    private boolean showThumbPlan; //是否显示计划SeekBar的滑块
    private boolean showThumbReal;//是否显示实际SeekBar的滑块
    private boolean hidePlanSchedule;//是否隐藏计划进度
    private boolean hideRealSchedule;//是否隐藏实际进度
    /**
     * Label width in pixels for the plan percent text; 0 keeps the width set by the layout.
     */
    private int planTextWidth;//计划进度百分比的宽度
    private int realTextWidth;//实际进度百分比的宽度
    private OnThumbStartTrackingTouch onTrackingTouch;

    /**
     * With no attributes every flag stays false and both widths 0, so both bars are shown without
     * a thumb and disabled.
     */
    public ScheduleProgressLayout(Context context) {
        super(context);
        initView();
    }

    public ScheduleProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScheduleProgressLayout);
        // Attributes are read by raw index into the styleable array, so these indices must match
        // the attribute order declared for ScheduleProgressLayout; each falls back to false or 0
        // when unset.
        showThumbPlan = typedArray.getBoolean(4, false);
        showThumbReal = typedArray.getBoolean(5, false);
        hidePlanSchedule = typedArray.getBoolean(0, false);
        hideRealSchedule = typedArray.getBoolean(1, false);
        planTextWidth = typedArray.getInt(2, 0);
        realTextWidth = typedArray.getInt(3, 0);
        typedArray.recycle();
        // initView must run after the fields are read because every branch in it depends on them.
        initView();
    }

    private void initView() {
        // The inflated layout is attached directly as a child of this view.
        binding = LayoutScheduleProgressBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // A draggable bar gets a thumb and a listener; otherwise the thumb is removed and the bar
        // disabled, so the user cannot change it.
        if (showThumbPlan) {
            binding.seekBarPlan.setThumb(getContext().getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.shape_schedule_progress_thumb_349dea));
            binding.seekBarPlan.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // This also fires for programmatic setProgress calls, so the label and the
                    // stored value follow every change, not only drags.
                    binding.tvPlanPercent.setText(progress + "%");
                    planProgress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The same callback serves both bars, so the listener cannot tell which thumb
                    // was grabbed.
                    if (onTrackingTouch != null) {
                        onTrackingTouch.onStartTrackingTouch();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    VdsAgent.onStopTrackingTouch(this, seekBar);
                }
            });
        } else {
            binding.seekBarPlan.setThumb(null);
            binding.seekBarPlan.setEnabled(false);
        }

        if (showThumbReal) {
            binding.seekBarReal.setThumb(getContext().getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.shape_schedule_progress_thumb_eb4e4e));
            binding.seekBarReal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.tvRealPercent.setText(progress + "%");
                    realProgress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (onTrackingTouch != null) {
                        onTrackingTouch.onStartTrackingTouch();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    VdsAgent.onStopTrackingTouch(this, seekBar);
                }
            });
        } else {
            binding.seekBarReal.setThumb(null);
            binding.seekBarReal.setEnabled(false);
        }

        if (hidePlanSchedule) {
            // GONE removes the row from layout so it takes no space; VdsAgent is told of the
            // visibility change.
            binding.llPlan.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) binding.llPlan, GONE);
        }
        if (hideRealSchedule) {
            binding.llReal.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) binding.llReal, GONE);
        }

        if (planTextWidth != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    planTextWidth, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            binding.tvPlanPercent.setLayoutParams(layoutParams);
        }
        if (realTextWidth != 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    realTextWidth, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            binding.tvRealPercent.setLayoutParams(layoutParams);
        }
    }


    /**
     * Sets both bars at once and colors the actual bar: red drawables when actual is below plan,
     * green otherwise, with equal values counting as green.
     */
    public void setProgress(float planProgress, float realProgress, boolean floatPercent) {
        int newPlanProgress = (int) planProgress;
        int newRealProgress = (int) realProgress;

        if (realProgress < planProgress) {
            //红色
            binding.tvRealPercent.setTextColor(getContext().getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
            binding.seekBarReal.setProgressDrawable(getContext().getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.layer_list_ededed_bg_eb4e4e_progress));
            //两个数的整数值相同时，计划进度SeekBar上的数值+1
            if (newPlanProgress == newRealProgress) {
                // Keeps the plan bar ahead when truncation makes both equal: plan 45.8 and real
                // 45.2 both become 45, so the plan bar is set to 46 and, without floatPercent, its
                // label reads 46%.
                newPlanProgress += 1;
            }
        } else {
            //绿色
            binding.tvRealPercent.setTextColor(getContext().getResources().getColor(com.torlanex.jgj.jianpan.R.color.color_41a448));
            binding.seekBarReal.setProgressDrawable(getContext().getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.layer_list_ededed_bg_41a448_progress));
        }
        // Bars are set before the labels, so when a listener rewrites a label with the integer
        // progress, the text set below replaces it.
        binding.seekBarPlan.setProgress(newPlanProgress);
        binding.seekBarReal.setProgress(newRealProgress);

        //是否带有小数
        if (floatPercent) {
            // These labels use the raw floats, not the adjusted ints, with two decimals: 45.8
            // shows as 45.80%.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String planStr = decimalFormat.format(planProgress);
            String realStr = decimalFormat.format(realProgress);
            binding.tvPlanPercent.setText(planStr + "%");
            binding.tvRealPercent.setText(realStr + "%");
        } else {
            binding.tvPlanPercent.setText(newPlanProgress + "%");
            binding.tvRealPercent.setText(newRealProgress + "%");
        }
    }

    /**
     * Updates only the plan bar and its label; colors are left as they were.
     */
    public void setPlanProgress(float planProgress, boolean floatPercent) {
        int newPlanProgress = (int) planProgress;
        binding.seekBarPlan.setProgress(newPlanProgress);
        //是否带有小数
        if (floatPercent) {
            // The float shown is the truncated int, so 45.8 displays as 45.0%.
            binding.tvPlanPercent.setText((float) newPlanProgress + "%");
        } else {
            binding.tvPlanPercent.setText(newPlanProgress + "%");
        }
    }

    public void setRealProgress(float realProgress, boolean floatPercent) {
        int newRealProgress = (int) realProgress;
        binding.seekBarReal.setProgress(newRealProgress);

        //是否带有小数
        if (floatPercent) {
            binding.tvRealPercent.setText((float) newRealProgress + "%");
        } else {
            binding.tvRealPercent.setText(newRealProgress + "%");
        }
    }

    /**
     * Returns the value stored by the plan listener, which setProgress also triggers; without that
     * listener it stays 0.
     */
    public int getPlanProgress() {
        return planProgress;
    }

    public int getRealProgress() {
        return realProgress;
    }

    public void setOnThumbStartTrackingTouch(OnThumbStartTrackingTouch onTrackingTouch) {
        this.onTrackingTouch = onTrackingTouch;
    }

    /**
     * Notified when the user starts dragging either thumb.
     */
    public interface OnThumbStartTrackingTouch {
        void onStartTrackingTouch();
    }
}
