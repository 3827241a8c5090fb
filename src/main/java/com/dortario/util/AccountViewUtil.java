/*
 * Static helpers for a work-time entry screen. Most of them find option views by id inside a given
 * item view or activity and set their backgrounds, text colors, check icons and labels to match
 * the arguments passed in. One method computes a day's wage from a JgjWageTemplate. No selection
 * state is kept between calls; each call rebuilds the look of its views from its arguments. Every
 * setVisibility call is followed by VdsAgent.onSetViewVisibility with the same value. The wage
 * calculation takes each hour figure from AccountUtil and multiplies it by rates read from the
 * template.
 */
package com.dortario.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.BudgetTypeBean;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Has only static methods and no fields, so calls share no state. Every view method depends on the
 * passed view or activity containing the ids it looks up.
 */
public class AccountViewUtil {


    /**
     * 选择几天的修改状态
     *
     * @param itemView
     * @param day
     * @param selectType 1：上午，其他：下午
     */
    public static void selectWorkTimeAmPm(View itemView, String day, int selectType, boolean isCheckBill) {

        // day must be non-null, because equals is called on it directly. The morning or afternoon
        // label takes one of three forms: rest, half day (prefix only), or an hour count.
        if (day.equals("休息")) {
            // Only selectType 1 writes the morning views. Any other value, including 0 and 2,
            // writes the afternoon label and icon.
            if (selectType == 1) {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setText("上午  休息");
                View amImg = itemView.findViewById(R.id.img_select_work_time_am);
                amImg.setVisibility(View.VISIBLE);
                // The same visibility is passed to VdsAgent right after the view call, so both
                // always see the same state.
                VdsAgent.onSetViewVisibility(amImg, View.VISIBLE);
            } else {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setText("下午  休息");
                View pmImg = itemView.findViewById(R.id.img_select_work_time_pm);
                pmImg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(pmImg, View.VISIBLE);
            }
        } else if (day.equals("半个工")) {
            // A half-day pick sets only the "上午  " prefix with no amount after it. The visible
            // check icon is what marks the choice.
            if (selectType == 1) {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setText("上午  ");
                View amImg = itemView.findViewById(R.id.img_select_work_time_am);
                amImg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(amImg, View.VISIBLE);
            } else {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setText("下午  ");
                View pmImg = itemView.findViewById(R.id.img_select_work_time_pm);
                pmImg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(pmImg, View.VISIBLE);
            }
        } else {
            // Whole hours lose their decimal. For example, "8.0" becomes "8小时" and "7.5" stays
            // "7.5小时". String.valueOf returns a non-null String unchanged.
            String text = String.valueOf(day).contains(".0") ? String.valueOf(day).replace(".0", "") + "小时" : String.valueOf(day) + "小时";
            if (selectType == 1) {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setText("上午  " + text);
                View amImg = itemView.findViewById(R.id.img_select_work_time_am);
                amImg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(amImg, View.VISIBLE);
            } else {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setText("下午  " + text);
                View pmImg = itemView.findViewById(R.id.img_select_work_time_pm);
                pmImg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(pmImg, View.VISIBLE);
            }
        }

        // isCheckBill picks one style pair: the selected drawable with color_ffffff text, or the
        // normal drawable with color_333333 text.
        int bckDraw;
        int txtColor;
        if (isCheckBill) {
            bckDraw = R.drawable.draw_account_worktime_bg_selected;
            txtColor = com.torlanex.workerimpl.R.color.color_ffffff;
        } else {
            bckDraw = R.drawable.draw_account_worktime_bg_normal;
            txtColor = com.torlanex.workerimpl.R.color.color_333333;
        }
        // Styling only handles selectType 1 and 2. Any other value has already changed the
        // afternoon label and icon above, but leaves the background and text color as they were.
        if (selectType == 1) {
            // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices take the
            // setBackgroundResource branch with the same drawable id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                itemView.findViewById(R.id.lin_select_work_time_am).setBackground(ContextCompat.getDrawable(itemView.getContext(), bckDraw));
            } else {
                itemView.findViewById(R.id.lin_select_work_time_am).setBackgroundResource(bckDraw);
            }
            ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setTextColor(ContextCompat.getColor(itemView.getContext(), txtColor));

        } else if (selectType == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                itemView.findViewById(R.id.lin_select_work_time_pm).setBackground(ContextCompat.getDrawable(itemView.getContext(), bckDraw));
            } else {
                itemView.findViewById(R.id.lin_select_work_time_pm).setBackgroundResource(bckDraw);
            }
            ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setTextColor(ContextCompat.getColor(itemView.getContext(), txtColor));
        }
    }

    /**
     * 重置选择的状态
     */
    public static void resetTimeAmPm(View itemView, int selectType, boolean isCheckBill) {
        // Uses the same isCheckBill style choice as selectWorkTimeAmPm. It then restores the
        // placeholder label listing rest, half day and zero hours, and hides the check icon. A
        // selectType other than 1 or 2 changes nothing.
        int bckDraw;
        int txtColor;
        if (isCheckBill) {
            bckDraw = R.drawable.draw_account_worktime_bg_selected;
            txtColor = com.torlanex.workerimpl.R.color.color_ffffff;
        } else {
            bckDraw = R.drawable.draw_account_worktime_bg_normal;
            txtColor = com.torlanex.workerimpl.R.color.color_333333;
        }
        if (selectType == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                itemView.findViewById(R.id.lin_select_work_time_am).setBackground(ContextCompat.getDrawable(itemView.getContext(), bckDraw));
            } else {
                itemView.findViewById(R.id.lin_select_work_time_am).setBackgroundResource(bckDraw);
            }
            ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setTextColor(ContextCompat.getColor(itemView.getContext(), txtColor));
            ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setText("上午(休息/半个工/0小时)");
            // Hiding the icon clears the mark that selectWorkTimeAmPm made visible for this half.
            View amImg = itemView.findViewById(R.id.img_select_work_time_am);
            amImg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(amImg, View.GONE);
        } else if (selectType == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                itemView.findViewById(R.id.lin_select_work_time_pm).setBackground(ContextCompat.getDrawable(itemView.getContext(), bckDraw));
            } else {
                itemView.findViewById(R.id.lin_select_work_time_pm).setBackgroundResource(bckDraw);
            }
            ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setTextColor(ContextCompat.getColor(itemView.getContext(), txtColor));
            ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setText("下午(休息/半个工/0小时)");
            View pmImg = itemView.findViewById(R.id.img_select_work_time_pm);
            pmImg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(pmImg, View.GONE);
        }
    }

    /**
     * 上下午记工 设置背景和 勾勾
     *
     * @param itemView
     * @param selectType
     * @param bean
     */
    public static void setAMPMBCK(View itemView, int selectType, JgjWorkDayRecord bean) {
        // Does nothing unless the record's bill_method is 2. It first hides the check icon of the
        // half given by selectType. It then styles both halves according to select_rest_type: 1
        // means morning rest, 2 afternoon rest, 3 both. Any other rest type stops after hiding the
        // icon.
        if (bean.getBill_method() == 2) {
            if (selectType == 1) {
                View amImg = itemView.findViewById(R.id.img_select_work_time_am);
                amImg.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(amImg, View.GONE);
            } else if (selectType == 2) {
                View pmImg = itemView.findViewById(R.id.img_select_work_time_pm);
                pmImg.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(pmImg, View.GONE);
            }
            // With the morning resting, the morning is always selected. The afternoon is selected
            // only if pm_work_hours parses above zero: "4" gives the selected style and "0" the
            // normal one. Double.parseDouble throws if the string is null or not numeric.
            if (bean.getSelect_rest_type() == 1) {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setText("上午  休息");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Drawables and colors here come from the UclientApplication instance rather
                    // than from itemView's context.
                    itemView.findViewById(R.id.lin_select_work_time_am).setBackground(ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_selected));
                    itemView.findViewById(R.id.lin_select_work_time_pm).setBackground(Double.parseDouble(bean.getPm_work_hours()) > 0 ? ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_selected) : ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_normal));
                } else {
                    itemView.findViewById(R.id.lin_select_work_time_am).setBackgroundResource(R.drawable.draw_account_worktime_bg_selected);
                    itemView.findViewById(R.id.lin_select_work_time_pm).setBackgroundResource(Double.parseDouble(bean.getPm_work_hours()) > 0 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal);
                }
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.workerimpl.R.color.color_ffffff));
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), Double.parseDouble(bean.getPm_work_hours()) > 0 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
            } else if (bean.getSelect_rest_type() == 2) {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setText("下午  休息");
                // Mirror of the morning-rest case. The afternoon is always selected, and the
                // morning is selected only when am_work_hours parses above zero.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    itemView.findViewById(R.id.lin_select_work_time_am).setBackground(Double.parseDouble(bean.getAm_work_hours()) > 0 ? ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_selected) : ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_normal));
                    itemView.findViewById(R.id.lin_select_work_time_pm).setBackground(ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_selected));
                } else {
                    itemView.findViewById(R.id.lin_select_work_time_am).setBackgroundResource(Double.parseDouble(bean.getAm_work_hours()) > 0 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal);
                    itemView.findViewById(R.id.lin_select_work_time_pm).setBackgroundResource(R.drawable.draw_account_worktime_bg_selected);
                }
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), (Double.parseDouble(bean.getAm_work_hours()) > 0) ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.workerimpl.R.color.color_ffffff));

            } else if (bean.getSelect_rest_type() == 3) {
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setText("上午  休息");
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setText("下午  休息");
                // Both halves are resting, so both get the rest label, the selected drawable and
                // color_ffffff text, and no hour strings are parsed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    itemView.findViewById(R.id.lin_select_work_time_am).setBackground(ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_selected));
                    itemView.findViewById(R.id.lin_select_work_time_pm).setBackground(ContextCompat.getDrawable(UclientApplication.getInstance(), R.drawable.draw_account_worktime_bg_selected));
                } else {
                    itemView.findViewById(R.id.lin_select_work_time_am).setBackgroundResource(R.drawable.draw_account_worktime_bg_selected);
                    itemView.findViewById(R.id.lin_select_work_time_pm).setBackgroundResource(R.drawable.draw_account_worktime_bg_selected);
                }
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_am)).setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.workerimpl.R.color.color_ffffff));
                ((TextView) itemView.findViewById(R.id.tv_select_work_time_pm)).setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.workerimpl.R.color.color_ffffff));
            }
        }
    }

    /**
     * 获取支持的修改的类型
     *
     * @return
     */
    public static List<BudgetTypeBean> getBudgetType() {
        // Builds a new list on every call with eleven BudgetTypeBean ids, kept in this order: 1,
        // 2, 6, 3, 4, 7, 8, 9, 10, 11, 50. Callers get their own ArrayList and can change it.
        List<BudgetTypeBean> budgetDataList = new ArrayList<>();
        budgetDataList.add(new BudgetTypeBean(1));
        budgetDataList.add(new BudgetTypeBean(2));
        budgetDataList.add(new BudgetTypeBean(6));

        budgetDataList.add(new BudgetTypeBean(3));
        budgetDataList.add(new BudgetTypeBean(4));
        budgetDataList.add(new BudgetTypeBean(7));
        budgetDataList.add(new BudgetTypeBean(8));

        budgetDataList.add(new BudgetTypeBean(9));
        budgetDataList.add(new BudgetTypeBean(10));
        budgetDataList.add(new BudgetTypeBean(11));
        budgetDataList.add(new BudgetTypeBean(50));
        return budgetDataList;
    }

    /**
     * Returns roleName as a span builder. The #999999 color and 0.9 size are applied only when
     * start and end are both nonzero and end is below length + 2. A start of 0 therefore turns off
     * styling even when end is set. Example: "AB(CD)" has length 6, so start 2 and end 6 style
     * "(CD)". setSpan itself still requires end to be at most roleName.length().
     */
    public static SpannableStringBuilder getRoleText(String roleName, int start, int end) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder(roleName);
        if (start != 0 && end != 0 && roleName.length() + 2 > end) {
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //字体颜色设置
            spanStr.setSpan(new RelativeSizeSpan(0.9f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //字体大小设置
        }
        return spanStr;
    }

    /***
     * 锁定时间类型
     * @param isHalf true:按上下午记工
     */
    public static void selectBillMethod(boolean isHalf, Activity activity) {
        // isHalf swaps two pairs of containers. The plain switch row and the workday row show when
        // isHalf is false. The ampm switch row and the ampm row show when it is true, so exactly
        // one of each pair is visible.
        View changeType = activity.findViewById(R.id.lin_change_work_time_type);
        int changeTypeVisibility = isHalf ? View.GONE : View.VISIBLE;
        changeType.setVisibility(changeTypeVisibility);
        VdsAgent.onSetViewVisibility(changeType, changeTypeVisibility);
        View changeTypeAmPm = activity.findViewById(R.id.lin_change_work_time_type_ampm);
        int changeTypeAmPmVisibility = isHalf ? View.VISIBLE : View.GONE;
        changeTypeAmPm.setVisibility(changeTypeAmPmVisibility);
        VdsAgent.onSetViewVisibility(changeTypeAmPm, changeTypeAmPmVisibility);
        View workday = activity.findViewById(R.id.lin_work_time_workday);
        int workdayVisibility = isHalf ? View.GONE : View.VISIBLE;
        workday.setVisibility(workdayVisibility);
        VdsAgent.onSetViewVisibility(workday, workdayVisibility);
        View ampm = activity.findViewById(R.id.lin_work_time_ampm);
        int ampmVisibility = isHalf ? View.VISIBLE : View.GONE;
        ampm.setVisibility(ampmVisibility);
        VdsAgent.onSetViewVisibility(ampm, ampmVisibility);
        ((TextView) activity.findViewById(R.id.tv_change_work_time_type)).setText(isHalf ? "切换为按天记工" : "切换为按上下午记");
        ((TextView) activity.findViewById(R.id.tv_change_work_time_type_ampm)).setText(isHalf ? "切换为按天记工" : "切换为按上下午记");

    }

    /***
     * 选择 时间类型
     * @param itemView
     * @param day
     * @param selectType 1：按工天选择，2：按小时选择
     */
    public static void selectWorkTime(View itemView, String day, int selectType, Activity activity) {
        // day alone drives the "一个工" and "休息" options, while selectType alone drives the day-count
        // option (1) and the hour option (2). So one day-based option and one selectType-based
        // option can be highlighted together. Unlike the am/pm methods, there is no API-level
        // check before setBackground.
        itemView.findViewById(R.id.lin_one_time).setBackground(ContextCompat.getDrawable(activity, day.equals("一个工") ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        itemView.findViewById(R.id.lin_half_time).setBackground(ContextCompat.getDrawable(activity, selectType == 1 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        itemView.findViewById(R.id.lin_zero_time).setBackground(ContextCompat.getDrawable(activity, day.equals("休息") ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        itemView.findViewById(R.id.lin_select_work_time).setBackground(ContextCompat.getDrawable(activity, selectType == 2 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));

        View oneImg = itemView.findViewById(R.id.img_one_time);
        int oneVisibility = day.equals("一个工") ? View.VISIBLE : View.GONE;
        oneImg.setVisibility(oneVisibility);
        VdsAgent.onSetViewVisibility(oneImg, oneVisibility);
        View zeroImg = itemView.findViewById(R.id.img_zero_time);
        int zeroVisibility = day.equals("休息") ? View.VISIBLE : View.GONE;
        zeroImg.setVisibility(zeroVisibility);
        VdsAgent.onSetViewVisibility(zeroImg, zeroVisibility);
        View halfImg = itemView.findViewById(R.id.img_half_time);
        // The day-count icon uses the reverse rule from the others: it hides when selectType is 1.
        // In that case the divider image switches to icon_gou_white to mark the choice instead.
        int halfVisibility = selectType == 1 ? View.GONE : View.VISIBLE;
        halfImg.setVisibility(halfVisibility);
        VdsAgent.onSetViewVisibility(halfImg, halfVisibility);
        itemView.findViewById(R.id.img_half_time_divider).setBackground(ContextCompat.getDrawable(activity, selectType == 1 ? R.drawable.icon_gou_white : R.drawable.icon_black_input_work_time_dividerline));
        // The hour option shows icon_gou_white when picked, and otherwise icon_arrow_top_bottom.
        itemView.findViewById(R.id.img_select_work_time).setBackground(ContextCompat.getDrawable(activity, selectType == 2 ? R.drawable.icon_gou_white : R.drawable.icon_arrow_top_bottom));

        ((TextView) itemView.findViewById(R.id.tv_one_time)).setTextColor(ContextCompat.getColor(activity, day.equals("一个工") ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) itemView.findViewById(R.id.tv_half_time)).setTextColor(ContextCompat.getColor(activity, selectType == 1 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) itemView.findViewById(R.id.tv_zero_time)).setTextColor(ContextCompat.getColor(activity, day.equals("休息") ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) itemView.findViewById(R.id.tv_select_work_time)).setTextColor(ContextCompat.getColor(activity, selectType == 2 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));

        // day is already known to be non-null, since equals was called on it above, so isEmpty
        // only catches an empty string. The regex strips only a trailing ".0": "1.0" becomes "1个工"
        // and "0.5" becomes "0.5个工". Without a selection the label falls back to "录工天".
        if (selectType == 1 && !TextUtils.isEmpty(day)) {//有选中则选中文字
            ((TextView) itemView.findViewById(R.id.tv_half_time)).setText(day.replaceAll("\\.0$", "") + "个工");
        } else {
            ((TextView) itemView.findViewById(R.id.tv_half_time)).setText("录工天");
        }
        // Hour text is shown only for selectType 2. Otherwise the label falls back to the zerohour
        // string resource.
        if (selectType == 2 && !TextUtils.isEmpty(day)) {//有选中则选中文字 整数不显示".0"
            // Same trimming as the am/pm labels: "8.0" gives "8" and "3.5" stays "3.5". Any ".0"
            // is removed, not only a trailing one.
            String hour = day.contains(".0") ? day.replace(".0", "") : day;
            ((TextView) itemView.findViewById(R.id.tv_select_work_time)).setText(hour + "小时");
        } else {
            ((TextView) itemView.findViewById(R.id.tv_select_work_time)).setText(activity.getString(R.string.zerohour));
        }

    }

    /***
     * 选择 加班时间类型
     * @param itemView
     * @param day
     * @param selectType 1：按工天选择，2：按小时选择
     */
    public static void selectOverTime(View itemView, String day, int selectType, Activity activity) {

        // Overtime version of selectWorkTime, with no "一个工" option. Objects.equals here tolerates
        // a null day, but the day.equals calls below do not.
        itemView.findViewById(R.id.lin_half_overtime).setBackground(ContextCompat.getDrawable(activity, selectType == 1 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        itemView.findViewById(R.id.lin_zero_overtime).setBackground(ContextCompat.getDrawable(activity, Objects.equals(day, "休息") ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        itemView.findViewById(R.id.lin_select_overtime).setBackground(ContextCompat.getDrawable(activity, selectType == 2 ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));

        View zeroImg = itemView.findViewById(R.id.img_zero_overtime);
        int zeroVisibility = day.equals("休息") ? View.VISIBLE : View.GONE;
        zeroImg.setVisibility(zeroVisibility);
        VdsAgent.onSetViewVisibility(zeroImg, zeroVisibility);
        View halfImg = itemView.findViewById(R.id.img_half_over_time);
        // Reverse rule again: the day-count overtime icon hides when selectType is 1, and the
        // divider shows icon_gou_white instead.
        int halfVisibility = selectType == 1 ? View.GONE : View.VISIBLE;
        halfImg.setVisibility(halfVisibility);
        VdsAgent.onSetViewVisibility(halfImg, halfVisibility);
        itemView.findViewById(R.id.img_half_overtime_divider).setBackground(ContextCompat.getDrawable(activity, selectType == 1 ? R.drawable.icon_gou_white : R.drawable.icon_black_input_work_time_dividerline));

        ((TextView) itemView.findViewById(R.id.tv_zero_overtime)).setTextColor(ContextCompat.getColor(activity, day.equals("休息") ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) itemView.findViewById(R.id.tv_select_over_time)).setTextColor(ContextCompat.getColor(activity, selectType == 2 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        ((TextView) itemView.findViewById(R.id.tv_half_overtime)).setTextColor(ContextCompat.getColor(activity, selectType == 1 ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));

        // The hour-based overtime option gets icon_gou_white when picked, and otherwise
        // icon_arrow_top_bottom.
        itemView.findViewById(R.id.img_select_overtime).setBackground(ContextCompat.getDrawable(activity, selectType == 2 ? R.drawable.icon_gou_white : R.drawable.icon_arrow_top_bottom));

        // day is non-null here, since equals was called on it above. Only a trailing ".0" is
        // removed, so "2.0" shows "2个工". Otherwise the label falls back to "录工天".
        if (selectType == 1 && !TextUtils.isEmpty(day)) {//有选中则选中文字
            ((TextView) itemView.findViewById(R.id.tv_half_overtime)).setText(day.replaceAll("\\.0$", "") + "个工");
        } else {
            ((TextView) itemView.findViewById(R.id.tv_half_overtime)).setText("录工天");
        }
        // The hour label is set only for selectType 2 with a non-empty day, and otherwise falls
        // back to the zerohour resource. "2.0" shows "2小时".
        if (selectType == 2 && !TextUtils.isEmpty(day)) {//有选中则选中文字 整数不显示".0"
            String hour = day.contains(".0") ? day.replace(".0", "") : day;
            ((TextView) itemView.findViewById(R.id.tv_select_over_time)).setText(hour + "小时");
        } else {
            ((TextView) itemView.findViewById(R.id.tv_select_over_time)).setText(activity.getString(R.string.zerohour));
        }
    }

    /**
     * 是否按上下午记工
     * 获取总工资
     *
     * @param jgjWageTemplate
     * @param splitByHalf     是否按上下午记工
     * @return
     */
    public static double calcAccountMoney(JgjWageTemplate jgjWageTemplate, Boolean splitByHalf,
                                          int workType, String workTime,
                                          String amWorkTime, String pmWorkTime,
                                          int overWorkType, String overWorkTime) {
        // Returns 0 for a null template, or when both work_hours_to_workday and
        // overtime_hour_money are 0. If only one of them is 0, the calculation goes on, and the
        // zero checks further down keep it from dividing by zero.
        if (null == jgjWageTemplate
                || (jgjWageTemplate.getWork_hours_to_workday() == 0
                && jgjWageTemplate.getOvertime_hour_money() == 0)) {
            return 0;
        }

        // Both parts are computed independently below and added together at the end.
        double overTimeMoney;
        double workMoney;//根据上下午记工或按天记工 算出工价
        // The same standard day wage is the basis for normal work in both modes and for overtime
        // type 1.
        double standardWorkMoney = jgjWageTemplate.getWork_money_to_workday();//标准日工作工资
        // With no standard day wage and overtime paid per hour (type 1), both normal and overtime
        // pay would be derived from zero, so it returns 0 right away.
        if (standardWorkMoney == 0 && jgjWageTemplate.getOvertime_type() == 1) {//标准日工作工资=0 且 加班按小时计 则不计算工资
            return 0f;
        }
        // The float hours are widened to double in the divisions below. A value of 0 gives a rate
        // of 0 instead of dividing by zero.
        float standardWorkHour = jgjWageTemplate.getWork_hours_to_workday();//标准工作时长(小时)
        // splitByHalf is a Boolean object and is unboxed here, so a null argument throws
        // NullPointerException.
        if (splitByHalf) {//按上下午记上下午工资
            //设置小时工工价：标准日工作工资/标准工作时长
            double hourMone = standardWorkHour == 0 ? 0 : standardWorkMoney / standardWorkHour;
            //上下午选择的时间
            double amWorkHourF = AccountUtil.getSelectWorkTime(jgjWageTemplate, workType, amWorkTime);
            // Each half goes through AccountUtil.getSelectWorkTime on its own, with the same
            // workType and template.
            double pmWorkHourF = AccountUtil.getSelectWorkTime(jgjWageTemplate, workType, pmWorkTime);
            //工钱：小时工工价*上下午工时总和
            workMoney = amWorkHourF * hourMone;
            // Example: a day wage of 300 over 8 hours gives a rate of 37.5. With 4 hours in the
            // morning and 4 in the afternoon, the result is 150 + 150 = 300.
            workMoney = workMoney + hourMone * pmWorkHourF;
        } else {//按天记工
            //根据选择的日工时算工价
            workMoney = standardWorkHour == 0 ? 0 : standardWorkMoney / standardWorkHour;
            // Same hourly rate as the am/pm branch, applied to one workTime value. Example: 300 /
            // 8 × 8 = 300.
            workMoney = workMoney * AccountUtil.getSelectWorkTime(jgjWageTemplate, workType, workTime);
        }
        //加班单位 1按小时 2按天
        if (jgjWageTemplate.getOvertime_type() == 1) {
            //金额为  标准日工作工资/标准加班工时 * 加班小时数
            overTimeMoney = 0 == jgjWageTemplate.getOvertime_hours_to_workday() ? 0 : standardWorkMoney / jgjWageTemplate.getOvertime_hours_to_workday();
            // Overtime type 1 divides the day wage by overtime_hours_to_workday, which is 0 when
            // that value is 0. Example: 300 / 6 = 50 per unit, and 2 overtime units add 100.
            overTimeMoney = overTimeMoney * AccountUtil.getSelectOverWorkTime(jgjWageTemplate, overWorkType, overWorkTime);

        } else {
            //金额为  加班工价*小时数
            overTimeMoney = jgjWageTemplate.getOvertime_hour_money() * AccountUtil.getSelectOverWorkTime(jgjWageTemplate, overWorkType, overWorkTime);
        }
        // Returns the unrounded double sum. Example: 300 for work plus 100 for overtime gives 400.
        // With any other overtime type, overtime is overtime_hour_money times the overtime value,
        // such as 40 × 2 = 80.
        return workMoney + overTimeMoney;
    }
}
