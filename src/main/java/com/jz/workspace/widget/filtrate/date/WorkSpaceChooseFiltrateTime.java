/*
 * Renders a date-range filter row with two labels showing a start and an end date, plus four quick
 * tags: no range, today, the current month and the current year. Tapping a label opens a
 * bottom-sheet date picker, and tapping a tag computes a range with getTypeTime and applies it
 * through setToDate. Both paths write the labels in the 年月日 form, keep the startTime and endTime
 * fields in a dash-separated form, and pass both forms to the optional listener. After every
 * change upBtnStatus re-highlights whichever tag matches the current state, so the labels and the
 * two fields must stay in step for that highlight to be right.
 */
package com.jz.workspace.widget.filtrate.date;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.bottomsheet.DatePickerSheetDialog;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceLayoutChooseFiltrateTimeBinding;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.date.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description: <日期筛选>
 */
public class WorkSpaceChooseFiltrateTime extends ConstraintLayout implements View.OnClickListener {
    /**
     * Created in initView, which both constructors call, so every other method may rely on it
     * being non-null.
     */
    private WorkspaceLayoutChooseFiltrateTimeBinding binding;

    /**
     * Optional; every callback site checks it for null, so events are dropped while it is unset.
     */
    private OnClickListener listener;

    public WorkSpaceChooseFiltrateTime(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        // Resolved once here because the date picker dialog and the toast are both created against
        // this Activity.
        mActivity = (Activity) KteKt.activityCtx(getContext());
        initView();
    }

    public WorkSpaceChooseFiltrateTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) KteKt.activityCtx(getContext());
        initView();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private Activity mActivity;

    private void initView() {
        // Passing this as the parent attaches the inflated layout directly to this
        // ConstraintLayout.
        binding = WorkspaceLayoutChooseFiltrateTimeBinding.inflate(LayoutInflater.from(getContext()), this);

        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);

        binding.tvTagViewAll.setOnClickListener(this);
        binding.tvTagViewToday.setOnClickListener(this);
        binding.tvTagViewToMonth.setOnClickListener(this);
        binding.tvTagViewYear.setOnClickListener(this);

        // The row fills its parent's width, wraps its height and gets a 10dp top margin.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = DisplayUtils.dp2px(getContext(), 10);
        setLayoutParams(layoutParams);

        setPadding(0, DisplayUtils.dp2px(getContext(), 16), 0, DisplayUtils.dp2px(getContext(), 20));

        setBackgroundResource(R.color.scaffold_ffffffff);

        // Both fields are still null here, so only the all tag starts highlighted.
        upBtnStatus();
    }

    /**
     * 设置开始和结束时间 选择器 提示文字
     */
    public void setHintTimeTitle(String startHint, String endHint) {
        binding.tvStartTime.setHint(startHint);
        binding.tvEndTime.setHint(endHint);
    }

    public void setHintTextColor(int textColor) {
        binding.tvStartTime.setHintTextColor(textColor);
        binding.tvEndTime.setHintTextColor(textColor);
    }

    /**
     * 设置开始和结束时间
     */
    public void setTimeTitle(String startTime, String endTime) {
        // Only the labels change, not the startTime and endTime fields; check needs both, so a tag
        // lights up only if setStartTime and setEndTime are also called.
        binding.tvStartTime.setText(startTime);
        binding.tvEndTime.setText(endTime);

        upBtnStatus();
    }

    /**
     * 设置开始时间
     */
    public void setTimeTitleStart(String startTime) {
        binding.tvStartTime.setText(startTime);

        upBtnStatus();
    }

    /**
     * 设置结束时间
     */
    public void setTimeTitleEnd(String endTime) {
        binding.tvEndTime.setText(endTime);

        upBtnStatus();
    }

    /**
     * 设置 分割线 的 符号
     */
    public void setCenterLineText(String centerLineText) {
        binding.tvCenterLine.setText(centerLineText);
    }

    /**
     * 设置 分割线 的 符号 颜色
     */
    public void setCenterLineTextColor(int textColor) {
        binding.tvCenterLine.setTextColor(textColor);
    }

    /**
     * 设置标题内容
     */
    public void setTitle(String title) {
        binding.tvTitleTime.setText(title);
    }


    /**
     * Holds the chosen range in dash form, e.g. 2024-03-01, while the labels show 2024年03月01日;
     * null means that bound is unset.
     */
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the VdsAgent tracking hook before dispatching on the view id.
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_start_time) {
            // Seeds the picker with the year, month and day taken from startTime; each is 0 when
            // startTime is empty or fails to parse.
            showSelectTimePopWindow(getDateOfType(startTime, 0), getDateOfType(startTime, 1), getDateOfType(startTime, 2), 1);

        } else if (i == R.id.tv_end_time) {
            showSelectTimePopWindow(getDateOfType(startTime, 0), getDateOfType(startTime, 1), getDateOfType(startTime, 2), 2);

        } else if (i == R.id.tv_tag_view_all) {
            setNull();

        } else if (i == R.id.tv_tag_view_today) {
            setToDay();

        } else if (i == R.id.tv_tag_view_to_month) {
            setToMonth();

        } else if (i == R.id.tv_tag_view_year) {
            setToYear();

        }
    }

    /**
     * 支持只日期
     */
    private void showSelectTimePopWindow(int year, int month, int day, int type) {
        // Type 1 edits the start date and type 2 the end date; the selection callback validates
        // the choice, updates the matching label and field, notifies the listener and refreshes
        // the tags.
        DatePickerSheetDialog build = (DatePickerSheetDialog) new DatePickerSheetDialog.Builder<>(
                () -> new DatePickerSheetDialog(mActivity)
        )
                .setOnSelectDateListener((selectYear, yearPosition, selectMonth, monthPosition, selectDay, dayPosition) -> {
                    String tranDate = "" + selectYear + "年" + selectMonth + "月" + selectDay + "日";
                    String tranDate2 = "" + selectYear + "-" + selectMonth + "-" + selectDay;

                    // Compares the new value with the other bound still stored: picking start
                    // 2024-5-10 while endTime is 2024-05-01 shows the toast and returns, leaving
                    // everything unchanged; an empty other bound never blocks.
                    if (isStartTimeGreaterThanEndTime(type == 1 ? tranDate2 : startTime, type == 2 ? tranDate2 : endTime)) {
                        PowerfulToast.Companion.instance().showShortToast(mActivity, "开始日期不能大于结束日期", -2);
                        return;
                    }

                    if (type == 1) {
                        binding.tvStartTime.setText(tranDate);
                        startTime = tranDate2;
                        if (listener != null) {
                            listener.onClickStartTime(tranDate2, tranDate);
                        }

                    } else if (type == 2) {
                        binding.tvEndTime.setText(tranDate);
                        endTime = tranDate2;
                        if (listener != null) {
                            listener.onClickEndTime(tranDate2, tranDate);
                        }
                    }

                    upBtnStatus();
                })
                .year(year) //当前选中年
                .hiddenDays(true)  // 设置天是否展示
                .month(month) //当前选中月
                .day(day) //当前选中日
                .justDay(true)
                .setTopTitleText(type == 1 ? "选择开始时间" : "选择结束时间")
                .setTopStartBtText("取消")
                .setTopEndBtText("确定")
                .setCancelableOnTouchOutside(true)
                .build();

        build.showSelectedDate();
        build.show();
        // Reports the dialog to the VdsAgent tracking hook once it has been shown.
        VdsAgent.showDialog((Dialog) build);
    }

    /**
     * Clears labels and fields the same way the all tag does, but without calling the listener.
     */
    public void resetData() {
        binding.tvStartTime.setText("");
        binding.tvEndTime.setText("");
        startTime = null;
        endTime = null;
        upBtnStatus();
    }

    public void setStartTime(String startTime) {
        // Sets only the field and leaves the label as it is; pair it with setTimeTitleStart to
        // keep the tag highlight consistent.
        this.startTime = startTime;
        upBtnStatus();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;

        upBtnStatus();
    }

    /**
     * 清除 选择 时间
     */
    private void setNull() {
        // Type 0 yields a null range, so both labels are emptied and the listener receives nulls.
        setToDate(0);
    }

    /**
     * 筛选 --- 今天
     */
    private void setToDay() {
        setToDate(1);
    }

    /**
     * 筛选  --- 月
     */
    private void setToMonth() {
        setToDate(2);
    }

    /**
     * 筛选  --- 年
     */
    private void setToYear() {
        setToDate(3);
    }

    /**
     * Applies a quick-tag range: the label-form strings from getTypeTime go to the labels, their
     * dash-form conversions go to the fields, and the listener is notified of both.
     */
    private void setToDate(int type) {
        String[] typeTime = getTypeTime(type);
        String startTimeTemp = typeTime[0];
        String endTimeTemp = typeTime[1];

        String tranDate1 = null, tranDate2 = null;
        if (startTimeTemp != null) {
            // Round-trips through a millisecond value to turn 2024年03月01日 into 2024-03-01, the
            // form used by the fields and by isStartTimeGreaterThanEndTime.
            tranDate1 = DateUtils.long2String("yyyy-MM-dd", DateUtils.string2Long("yyyy年MM月dd日", startTimeTemp));
        }
        if (endTimeTemp != null) {
            tranDate2 = DateUtils.long2String("yyyy-MM-dd", DateUtils.string2Long("yyyy年MM月dd日", endTimeTemp));
        }

        // A null range empties both labels.
        binding.tvStartTime.setText(startTimeTemp);
        binding.tvEndTime.setText(endTimeTemp);

        endTime = tranDate2;
        startTime = tranDate1;

        // Both callbacks fire for every tag, start before end, even when the values are null.
        if (listener != null) {
            listener.onClickStartTime(tranDate1, startTimeTemp);
            listener.onClickEndTime(tranDate2, endTimeTemp);
        }

        upBtnStatus();
    }

    /**
     * Returns {start, end} in 年月日 form for the current date: type 1 gives today twice, type 2 the
     * first and last day of the month, type 3 January 1 and December 31; any other type, including
     * 0, gives {null, null}.
     */
    private String[] getTypeTime(int type) {
        String startTime = null;
        String endTime = null;
        if (type == 1) {
            Date currentDate = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            startTime = sdf.format(currentDate);
            endTime = sdf.format(currentDate);

        } else if (type == 2) {
            Date currentDate = new Date();
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
            SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
            String strYear = sdfYear.format(currentDate);
            String strMonth = sdfMonth.format(currentDate);

            // The day number from DateUtils.getLastDay is zero-padded below 10 to fit the
            // yyyy年MM月dd日 pattern, so a result of 9 becomes 09.
            int lastDay = DateUtils.getLastDay(Integer.parseInt(strYear), Integer.parseInt(strMonth));
            startTime = strYear + "年" + strMonth + "月01日";
            endTime = strYear + "年" + strMonth + "月" + (lastDay < 10 ? "0" + lastDay : lastDay) + "日";

        } else if (type == 3) {
            Date currentDate = new Date();
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
            String strYear = sdfYear.format(currentDate);

            startTime = strYear + "年" + "01月01日";
            endTime = strYear + "年" + "12月31日";
        }

        return new String[]{startTime, endTime};
    }

    /**
     * Extracts the year (type 0), month (type 1) or day of month (type 2); returns 0 for an empty
     * date, an unknown type or any parse or other failure.
     */
    private int getDateOfType(String date, int type) {
        int result = 0;
        try {
            Calendar cal = Calendar.getInstance();
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat df;
                // The format is chosen by content: 年 means the label form, a colon means a date
                // with hours and minutes, and anything else is read as the plain dash form.
                if (date.contains("年")) {
                    df = new SimpleDateFormat("yyyy年MM月dd日");
                } else if (date.contains(":")) {
                    df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                } else {
                    df = new SimpleDateFormat("yyyy-MM-dd");
                }
                cal.setTime(df.parse(date));

                if (type == 0) {
                    result = cal.get(Calendar.YEAR);
                } else if (type == 1) {
                    // Calendar months count from 0, so 2024-03-29 yields 2 here and 3 after the
                    // +1.
                    result = cal.get(Calendar.MONTH) + 1;
                } else if (type == 2) {
                    result = cal.get(Calendar.DATE);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
            // 其他异常时返回 0
        }
        return result;
    }

    /**
     * Decides whether a tag is highlighted: type 0 when both fields are empty; types 1 to 3 when
     * both fields are set, both labels are non-blank, and the labels equal exactly the strings
     * getTypeTime returns for that type.
     */
    private boolean check(int type) {
        boolean result;
        if (type == 0) {
            //如果 本类  都是null || isEmpty
            result = TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime);

        } else {
            //如果本类 是非null , 再判断 哪个type
            if (startTime == null || endTime == null) {
                result = false;
            } else if (TextUtils.isEmpty(binding.tvStartTime.getText().toString().trim())
                    || TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim())) {
                result = false;
            } else {
                try {
                    // This is an exact string comparison, so a label 2024年3月1日 would not match the
                    // padded 2024年03月01日.
                    result = TextUtils.equals(binding.tvStartTime.getText().toString(), getTypeTime(type)[0])
                            && TextUtils.equals(binding.tvEndTime.getText().toString(), getTypeTime(type)[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
            }
        }

        return result;
    }


    public void upBtnStatus() {
        // Public so that callers who change labels or fields directly can resync the highlight;
        // each tag is evaluated independently.
        upBtnDefault(binding.tvTagViewAll, check(0));
        upBtnDefault(binding.tvTagViewToday, check(1));
        upBtnDefault(binding.tvTagViewToMonth, check(2));
        upBtnDefault(binding.tvTagViewYear, check(3));
    }

    private void upBtnDefault(TextView tagView, boolean f) {
        // True gives primary-colored text on the highlighted background; false gives dark grey
        // text on the grey one.
        if (f) {
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_primary));
            tagView.setBackgroundResource(R.drawable.scaffold_bg_fcecec_s_eb4e4e_r_15);
        } else {
            tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.scaffold_color_333333));
            tagView.setBackgroundResource(R.drawable.scaffold_bg_f5f5f5_s_dbdbdb_r_15);
        }
    }


    /**
     * 使用Date类，那么当前时间是毫秒，转换成对应时间即可
     * 如果 开始时间 都比 结束时间晚，则 开始时间大于结束时间
     */
    public static boolean isStartTimeGreaterThanEndTime(String startTimeStr, String endTimeStr) {
        // Returns true only when both strings are non-empty, both parse as yyyy-MM-dd and the
        // start is strictly later; equal dates, empty input or a parse error give false, and
        // single-digit parts such as 2024-5-10 still parse.
        boolean flag = false;
        try {
            // 转换为标准时间
            if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr)) {
                SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                Date startTime = myFmt.parse(startTimeStr);//将string转成date
                Date endTime = myFmt.parse(endTimeStr);//将string转成date

                if (startTime != null && endTime != null && startTime.getTime() > endTime.getTime()) {
                    flag = true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Receives each bound in two forms, the dash form for filtering and the 年月日 label form; the
     * all tag passes null for both.
     */
    public interface OnClickListener {
        /**
         * 非限制选择时间 的 日期类
         *
         * @time_days 2019-03-29 可用于筛选条件
         * @time_ch 2019年03月29日 可用于筛选条件后的显示
         */
        void onClickStartTime(String time_days, String time_ch);

        /**
         * 非限制选择时间 的 日期类
         *
         * @time_days 2019-03-29 可用于筛选条件
         * @time_ch 2019年03月29日 可用于筛选条件后的显示
         */
        void onClickEndTime(String time_days, String time_ch);
    }
}
