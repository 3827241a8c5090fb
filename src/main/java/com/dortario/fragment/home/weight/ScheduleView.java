/*
 * Builds a card that shows one project's progress: an overall progress value, the remaining days,
 * and three labelled bars. Slot 0 comes from schedule, slot 1 from collection and slot 2 from
 * expend. Either of two bean types can supply the data, and the two setData overloads do the same
 * work. Static helpers turn each bean into parallel three-element arrays of bar values, display
 * texts, labels and drawables, which setData then pairs up by index. The status text is filled in
 * separately by setStatus, which reads the groupTag field, so setData must assign groupTag before
 * it calls setStatus.
 */
package com.dortario.fragment.home.weight;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.home.FunctionProGeneralSituation;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.project.bean.ProjectBean;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.corporate.databinding.ViewHomeWorkFunctionScheduleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.jz.workspace.utils.ProjectStatusUtil;

public class ScheduleView extends ConstraintLayout {
    /**
     * Inflated once in the constructor and attached to this layout, so every child view below is
     * reached through this binding.
     */
    private ViewHomeWorkFunctionScheduleBinding scheduleBinding;

    public ScheduleView(@NonNull Context context) {
        this(context, null);
    }

    public ScheduleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so every instance inflates the layout and applies
     * the title paint exactly once.
     */
    public ScheduleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout
        // rather than a detached tree.
        scheduleBinding = ViewHomeWorkFunctionScheduleBinding.inflate(inflater, this, true);
        TextPaint textPaint = AppTextUtils.getTextPaint(scheduleBinding.tvTempTitle);
        scheduleBinding.tvTempTitle.setLayerPaint(textPaint);
    }

    /**
     * Holds the group tag for the next status lookup; it stays null until one of the setData
     * overloads assigns it.
     */
    private String groupTag = null;

    /**
     * Picks belong_company_id first, then company_id, and falls back to an empty string when both
     * are null. The current info is dereferenced without a null check, so a current group must
     * already be set.
     */
    public void setStatus() {
        GroupDiscussionInfo currentInfo = GlobalVariable.getCurrentInfo();
        String company_id = currentInfo.getBelong_company_id() != null ? currentInfo.getBelong_company_id()
                : currentInfo.getCompany_id() != null ? currentInfo.getCompany_id() : "";

        // The status name arrives through a callback. Posting to the text view queues setText on
        // that view's message queue, whatever thread the callback runs on. The callback's return
        // type requires returning null.
        ProjectStatusUtil.getStatusName(company_id, groupTag, status -> {
            scheduleBinding.tvStatusText.post(() -> {
                scheduleBinding.tvStatusText.setText(status);
            });
            return null;
        });
    }


    /**
     * The group tag comes from the global current info, not from the bean. A null bean takes the
     * else branch, which resets every view to zero with the default labels and drawable.
     */
    public void setData(FunctionProGeneralSituation bean) {
        groupTag = GlobalVariable.getCurrentInfo().getGroup_tag();
        setStatus();
        if (bean != null) {
            int progress = 0;
            try {
                // setScaleStr with scale 0 yields a string with no decimal places that parseInt
                // can read. A null or non-numeric value throws, is logged, and leaves progress at
                // 0.
                String str = bean.getCurrent_progress();
                progress = Integer.parseInt(MathUtils.setScaleStr(str, 0));
            } catch (Exception e) {
                e.printStackTrace();
                LUtils.e("解析 进度异常" + e.getMessage());
            }

            // The maximum is set before the value, so a progress of 46 is read as 46 out of 100.
            scheduleBinding.progressView.setProgressMax(100);
            scheduleBinding.progressView.setProgress(progress, 100L);

            String day = bean.getSurplus_construction_days();
            // Covers both null and "" and shows "0" in their place.
            if (TextUtils.isEmpty(day)) {
                day = "0";

            }

            scheduleBinding.tvProgressDay.setText(day);

            // All four arrays have length 3 and share the same slot order, so index i in each
            // refers to the same progress category.
            int[] ints = getProgress(bean);
            String[] values = getProgressValue(bean);
            int[] ints1 = getProRes(bean);
            String[] progressTxt = getProgressTxt(bean);

            // The label and value are joined by a full-width colon and followed by a percent sign.
            // For example, a label "L" with value "30" displays as "L：30%".
            scheduleBinding.tvProgress1.setText(progressTxt[0] + "：" + values[0] + "%");
            scheduleBinding.progressBar1.setProgress(ints[0]);
            scheduleBinding.progressBar1.setMax(100);
            scheduleBinding.progressBar1.setProgressDrawable(AppCompatResources.getDrawable(getContext(), ints1[0]));

            scheduleBinding.tvProgress2.setText(progressTxt[1] + "：" + values[1] + "%");
            scheduleBinding.progressBar2.setProgress(ints[1]);
            scheduleBinding.progressBar2.setMax(100);
            scheduleBinding.progressBar2.setProgressDrawable(AppCompatResources.getDrawable(getContext(), ints1[1]));

            scheduleBinding.tvProgress3.setText(progressTxt[2] + "：" + values[2] + "%");
            scheduleBinding.progressBar3.setProgress(ints[2]);
            scheduleBinding.progressBar3.setMax(100);
            scheduleBinding.progressBar3.setProgressDrawable(AppCompatResources.getDrawable(getContext(), ints1[2]));
        } else {
            scheduleBinding.progressView.setProgressMax(100);
            scheduleBinding.progressView.setProgress(0);

            scheduleBinding.tvProgressDay.setText("0");

            scheduleBinding.tvProgress1.setText("施工进度：0%");
            scheduleBinding.progressBar1.setProgress(0);
            scheduleBinding.progressBar1.setMax(100);
            scheduleBinding.progressBar1.setProgressDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10));

            scheduleBinding.tvProgress2.setText("回款进度：0%");
            scheduleBinding.progressBar2.setProgress(0);
            scheduleBinding.progressBar2.setMax(100);
            scheduleBinding.progressBar2.setProgressDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10));

            scheduleBinding.tvProgress3.setText("支出进度：0%");
            scheduleBinding.progressBar3.setProgress(0);
            scheduleBinding.progressBar3.setMax(100);
            scheduleBinding.progressBar3.setProgressDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10));
        }
    }

    /**
     * Starts all three slots on the default drawable. A slot switches to the alternate drawable
     * only when its is_over equals 1. A null progress object returns the defaults, but the bean
     * itself must be non-null.
     */
    public int[] getProRes(FunctionProGeneralSituation bean) {
        int[] ints = {R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10
                , R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10
                , R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10};

        if (bean.getProgress() == null) return ints;
        if (bean.getProgress().getSchedule() != null) {
            if (bean.getProgress().getSchedule().getIs_over() == 1) {
                ints[0] = R.drawable.layer_list_349dea_bg_eb4e4e_progress_r2_h10;
            }
        }
        if (bean.getProgress().getCollection() != null) {
            if (bean.getProgress().getCollection().getIs_over() == 1) {
                ints[1] = R.drawable.layer_list_349dea_bg_eb4e4e_progress_r2_h10;
            }
        }
        if (bean.getProgress().getExpend() != null) {
            if (bean.getProgress().getExpend().getIs_over() == 1) {
                ints[2] = R.drawable.layer_list_349dea_bg_eb4e4e_progress_r2_h10;
            }
        }
        return ints;
    }


    /**
     * Unlike the other overload there is no null check, so the bean must be non-null. Here the
     * overall progress comes from getProProgress, and the days and group tag come from the bean
     * instead of global state.
     */
    public void setData(ProjectBean bean) {
        int progress = 0;
        try {
            String str = bean.getProProgress();
            progress = Integer.parseInt(MathUtils.setScaleStr(str, 0));
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e("解析 进度异常" + e.getMessage());
        }

        scheduleBinding.progressView.setProgressMax(100);
        scheduleBinding.progressView.setProgress(progress, 100L);

        scheduleBinding.tvProgressDay.setText(String.valueOf(bean.getRemainDays()));

        // Assigned before setStatus so the status lookup uses this project's tag rather than a
        // previous one.
        groupTag = String.valueOf(bean.getGroupTag());
        setStatus();

        int[] ints = getProgress(bean);
        int[] ints1 = getProRes(bean);

        String[] values = getProgressValue(bean);
        String[] progressTxt = getProgressTxt(bean);

        scheduleBinding.tvProgress1.setText(progressTxt[0] + "：" + values[0] + "%");
        scheduleBinding.progressBar1.setProgress(ints[0]);
        scheduleBinding.progressBar1.setMax(100);
        scheduleBinding.progressBar1.setProgressDrawable(AppCompatResources.getDrawable(getContext(), ints1[0]));

        scheduleBinding.tvProgress2.setText(progressTxt[1] + "：" + values[1] + "%");
        scheduleBinding.progressBar2.setProgress(ints[1]);
        scheduleBinding.progressBar2.setMax(100);
        scheduleBinding.progressBar2.setProgressDrawable(AppCompatResources.getDrawable(getContext(), ints1[1]));

        scheduleBinding.tvProgress3.setText(progressTxt[2] + "：" + values[2] + "%");
        scheduleBinding.progressBar3.setProgress(ints[2]);
        scheduleBinding.progressBar3.setMax(100);
        scheduleBinding.progressBar3.setProgressDrawable(AppCompatResources.getDrawable(getContext(), ints1[2]));
    }

    /**
     * Mirrors the FunctionProGeneralSituation version, reading getIsOver instead of getIs_over.
     */
    public int[] getProRes(ProjectBean bean) {
        int[] ints = {R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10
                , R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10
                , R.drawable.layer_list_ededed_bg_349dea_progress_r2_h10};

        if (bean.getProgress() == null) return ints;
        if (bean.getProgress().getSchedule() != null) {
            if (bean.getProgress().getSchedule().getIsOver() == 1) {
                ints[0] = R.drawable.layer_list_349dea_bg_eb4e4e_progress_r2_h10;
            }
        }
        if (bean.getProgress().getCollection() != null) {
            if (bean.getProgress().getCollection().getIsOver() == 1) {
                ints[1] = R.drawable.layer_list_349dea_bg_eb4e4e_progress_r2_h10;
            }
        }
        if (bean.getProgress().getExpend() != null) {
            if (bean.getProgress().getExpend().getIsOver() == 1) {
                ints[2] = R.drawable.layer_list_349dea_bg_eb4e4e_progress_r2_h10;
            }
        }
        return ints;
    }

    /**
     * Bar positions come from each slot's blue progress. A missing progress object gives {0, 0,
     * 0}, and a missing single slot gives 0 through the per-slot overload.
     */
    public static int[] getProgress(FunctionProGeneralSituation bean) {
        int[] ints = {0, 0, 0};
        if (bean.getProgress() == null) return ints;
        ints[0] = getProgress(bean.getProgress().getSchedule());
        ints[1] = getProgress(bean.getProgress().getCollection());
        ints[2] = getProgress(bean.getProgress().getExpend());
        return ints;
    }

    /**
     * These are the texts shown next to each bar, taken unchanged from progress_value. They are
     * separate from the parsed blue progress that drives the bar position.
     */
    public static String[] getProgressValue(FunctionProGeneralSituation bean) {

        String[] ints = {"0", "0", "0"};
        if (bean.getProgress() == null) return ints;
        if (bean.getProgress().getSchedule() != null) {
            ints[0] = bean.getProgress().getSchedule().getProgress_value();
        }
        if (bean.getProgress().getCollection() != null) {
            ints[1] = bean.getProgress().getCollection().getProgress_value();
        }
        if (bean.getProgress().getExpend() != null) {
            ints[2] = bean.getProgress().getExpend().getProgress_value();
        }
        return ints;
    }

    public static String[] getProgressValue(ProjectBean bean) {

        String[] ints = {"0", "0", "0"};
        if (bean.getProgress() == null) return ints;
        if (bean.getProgress().getSchedule() != null) {
            ints[0] = bean.getProgress().getSchedule().getProgressValue();
        }
        if (bean.getProgress().getCollection() != null) {
            ints[1] = bean.getProgress().getCollection().getProgressValue();
        }
        if (bean.getProgress().getExpend() != null) {
            ints[2] = bean.getProgress().getExpend().getProgressValue();
        }
        return ints;
    }

    /**
     * Same shape as the FunctionProGeneralSituation version, delegating each slot to the
     * ProjectBean.ScheduleBean parser.
     */
    public static int[] getProgress(ProjectBean bean) {
        int[] ints = {0, 0, 0};
        if (bean.getProgress() == null) return ints;
        ints[0] = getProgress(bean.getProgress().getSchedule());
        ints[1] = getProgress(bean.getProgress().getCollection());
        ints[2] = getProgress(bean.getProgress().getExpend());
        return ints;
    }

    /**
     * Uses the same rounding and parsing as the overall progress. A null slot or an unparsable
     * value returns 0, so a bad value only zeroes its own bar.
     */
    public static int getProgress(FunctionProGeneralSituation.ProgressBean.ScheduleBean bean) {
        int progress = 0;
        if (bean == null) return progress;
        try {
            String str = bean.getBlue_progress();
            progress = Integer.parseInt(MathUtils.setScaleStr(str, 0));
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e("解析 进度异常" + e.getMessage());
        }
        return progress;
    }

    public static int getProgress(ProjectBean.ScheduleBean bean) {
        int progress = 0;
        if (bean == null) return progress;
        try {
            String str = bean.getBlueProgress();
            progress = Integer.parseInt(MathUtils.setScaleStr(str, 0));
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e("解析 进度异常" + e.getMessage());
        }
        return progress;
    }

    /**
     * Each default label is replaced only when that slot's name is non-empty, so a null slot or a
     * blank name keeps the default.
     */
    public static String[] getProgressTxt(FunctionProGeneralSituation bean) {
        String[] ints = {"施工进度", "回款进度", "支出进度"};
        if (bean.getProgress() == null) return ints;
        String progressTxt = getProgressTxt(bean.getProgress().getSchedule());
        if (!TextUtils.isEmpty(progressTxt)) {
            ints[0] = progressTxt;
        }

        String progressTxt1 = getProgressTxt(bean.getProgress().getCollection());
        if (!TextUtils.isEmpty(progressTxt1)) {
            ints[1] = progressTxt1;
        }

        String progressTxt2 = getProgressTxt(bean.getProgress().getExpend());
        if (!TextUtils.isEmpty(progressTxt2)) {
            ints[2] = progressTxt2;
        }
        return ints;
    }

    public static String[] getProgressTxt(ProjectBean bean) {
        String[] ints = {"施工进度", "回款进度", "支出进度"};
        if (bean.getProgress() == null) return ints;
        String progressTxt = getProgressTxt(bean.getProgress().getSchedule());
        if (!TextUtils.isEmpty(progressTxt)) {
            ints[0] = progressTxt;
        }

        String progressTxt1 = getProgressTxt(bean.getProgress().getCollection());
        if (!TextUtils.isEmpty(progressTxt1)) {
            ints[1] = progressTxt1;
        }

        String progressTxt2 = getProgressTxt(bean.getProgress().getExpend());
        if (!TextUtils.isEmpty(progressTxt2)) {
            ints[2] = progressTxt2;
        }
        return ints;
    }

    /**
     * Returns null for a missing slot. Callers treat null like an empty name and keep their
     * default label.
     */
    public static String getProgressTxt(FunctionProGeneralSituation.ProgressBean.ScheduleBean bean) {
        String progressTxt = null;
        if (bean == null) return progressTxt;
        try {
            progressTxt = bean.getName();
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e("解析 进度异常" + e.getMessage());
        }
        return progressTxt;
    }

    public static String getProgressTxt(ProjectBean.ScheduleBean bean) {
        String progressTxt = null;
        if (bean == null) return progressTxt;
        try {
            progressTxt = bean.getName();
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e("解析 进度异常" + e.getMessage());
        }
        return progressTxt;
    }

    /**
     * GONE also removes the title's layout space, not just its drawing.
     */
    public void setTitleHide() {
        scheduleBinding.tvTempTitle.setVisibility(View.GONE);
    }

}
