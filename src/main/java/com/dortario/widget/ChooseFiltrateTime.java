/*
 * Date-range filter bar with two date fields and four preset tags (all, today, this month, this
 * year). Tapping a field opens a date-picker popup, and tapping a tag fills both bounds at once.
 * The range is held twice: the text views show "yyyy年MM月dd日" text, while startTime and endTime
 * hold "yyyy-MM-dd" strings that the getters return. The listener receives both forms. Every path
 * that changes either form ends in upBtnStatus, which recomputes which tags look selected from the
 * current text and fields.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutChooseFiltrateTime2Binding;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DatePickerUtil;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChooseFiltrateTime extends ConstraintLayout implements View.OnClickListener {


    /**
     * Each holds a "yyyy-MM-dd" string or null. They seed the date picker, feed the
     * start-before-end validation and decide whether the "all" tag counts as selected.
     */
    private String startTime, endTime;
    /**
     * Set only when the context is an Activity. It is the host for the date-picker popup and the
     * context for the validation toast.
     */
    private Activity mActivity;
    private ChooseFiltrateTime.OnClickListener listener;
    private LayoutChooseFiltrateTime2Binding binding;

    /**
     * The XML constructor below leaves the listener null until setListener is called. Every
     * listener call is skipped while it is null.
     */
    public ChooseFiltrateTime(Context context, ChooseFiltrateTime.OnClickListener listener) {
        super(context);
        this.listener = listener;
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
        initView();
    }

    public ChooseFiltrateTime(final Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
        initView();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        binding = LayoutChooseFiltrateTime2Binding.inflate(LayoutInflater.from(getContext()), this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.tvTagViewAll.setOnClickListener(this);
        binding.tvTagViewToday.setOnClickListener(this);
        binding.tvTagViewToMonth.setOnClickListener(this);
        binding.tvTagViewYear.setOnClickListener(this);

        // The view replaces its own layout params: full width, wrap-content height and a 10dp top
        // margin. It also takes 16dp top and 20dp bottom padding.
        MarginLayoutParams layoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtils.dp2px(getContext(), 10);
        setLayoutParams(layoutParams);
        setPadding(0, DisplayUtils.dp2px(getContext(), 16), 0, DisplayUtils.dp2px(getContext(), 20));

        setBackgroundResource(R.color.white);
        // At this point both fields are null, so only the "all" tag is drawn as selected.
        upBtnStatus();
    }

    public void setHintTimeTitle(String hintStartTime, String hintEndTime) {
        this.binding.tvStartTime.setHint(hintStartTime);
        this.binding.tvEndTime.setHint(hintEndTime);
    }

    public void setHintTextColor(int color) {
        this.binding.tvStartTime.setHintTextColor(color);
        this.binding.tvEndTime.setHintTextColor(color);
    }

    /**
     * Only the displayed text changes here, not startTime or endTime. The preset tags need
     * matching text and non-null fields, so callers usually pair this with setStartTime and
     * setEndTime.
     */
    public void setTimeTitle(String startTime, String endTime) {
        this.binding.tvStartTime.setText(startTime);
        this.binding.tvEndTime.setText(endTime);
        upBtnStatus();
    }

    public void setTimeTitleStart(String startTime) {
        this.binding.tvStartTime.setText(startTime);
        upBtnStatus();
    }

    public void setTimeTitleEnd(String endTime) {
        this.binding.tvEndTime.setText(endTime);
        upBtnStatus();
    }

    public void setCenterLineText(String centerLineText) {
        this.binding.tvCenterLine.setText(centerLineText);
    }

    public void setCenterLineTextColor(int color) {
        binding.tvCenterLine.setTextColor(color);
    }

    public void setTitle(String title) {
        binding.tvTitleTime.setText(title);
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The two date fields open the picker seeded from their stored date; type 1 edits the
        // start and type 2 the end. The preset tags are matched by ids from the keyboard module's
        // R class.
        switch (v.getId()) {
            case R.id.tv_start_time:
                showSelectTimePopWindow(DateUtil.getYear(startTime), DateUtil.getMonth(startTime), DateUtil.getMonthDay(startTime), 1);
                break;
            case R.id.tv_end_time:
                showSelectTimePopWindow(DateUtil.getYear(endTime), DateUtil.getMonth(endTime), DateUtil.getMonthDay(endTime), 2);
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_tag_view_all:
                setNull();
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_tag_view_today:
                setToDay();
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_tag_view_to_month:
                setToMonth();
                break;
            case com.torlanex.jgj.jianpan.R.id.tv_tag_view_year:
                setToYear();
                break;
            default:
                break;
        }
    }


    /**
     * The picker callback builds both forms of the chosen date. It checks the date against the
     * other stored bound and, if accepted, updates the view, the field and the listener for the
     * side given by type.
     */
    private void showSelectTimePopWindow(int year, int month, int day, final int type) {
        DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(mActivity, year, month, day, false, true, false, (selectYear, yearPosition, selectMonthStr, selectMonth, selectDayStr, selectDay, week) -> {
            String month1 = null;
            String day1 = null;
            month1 = DateUtil.getStringDay(selectMonth);
            day1 = DateUtil.getStringDay(selectDay);
            // Both strings are built from the same pieces. Year 2024 with month1 "03" and day1
            // "05" gives "2024年03月05日" for display and "2024-03-05" for storage.
            String item = selectYear + "年" + month1 + "月" + day1 + "日";
            String send2ServeStartTime = selectYear + "-" + month1 + "-" + day1;

            //判断开始日期和结束日期大小
            if (DateUtil.isStartTimeGreaterThanEndTime((type == 1 ? send2ServeStartTime : startTime), (type == 2 ? send2ServeStartTime : endTime))) {
                // Only the edited bound is swapped in. A new start is compared with the stored
                // endTime, and a new end with the stored startTime. On rejection the text, the
                // fields and the listener are all left unchanged.
                CommonMethod.makeNoticeLong(mActivity, "开始日期不能大于结束日期", false);
                return;
            }
            switch (type) {
                case 1:
                    binding.tvStartTime.setText(item);
                    startTime = send2ServeStartTime;
                    if (null != listener) {
                        listener.onClickStartTime(send2ServeStartTime, item);
                    }
                    break;
                case 2:
                    binding.tvEndTime.setText(item);
                    endTime = send2ServeStartTime;
                    if (null != listener) {
                        listener.onClickEndTime(send2ServeStartTime, item);
                    }
                    break;
                default:
                    break;
            }
            // This runs only for an accepted date, because the rejection path returns before
            // reaching it.
            upBtnStatus();
        });
        datePickerPopWindow.setTitle(type == 1 ? "选择开始时间" : "选择结束时间");
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show();
    }

    /**
     * Clearing both the text and the fields makes check(0) true, so the "all" tag lights up again.
     */
    public void resetData() {
        this.binding.tvStartTime.setText("");
        this.binding.tvEndTime.setText("");
        startTime = null;
        endTime = null;
        upBtnStatus();
    }

    /**
     * Only the stored string changes; the visible text is left as it is. This is the counterpart
     * to setTimeTitleStart.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        upBtnStatus();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        upBtnStatus();
    }

    private void setNull() {
        setToDate(0);
    }

    private void setToDay() {
        setToDate(1);
    }

    private void setToMonth() {
        setToDate(2);
    }

    private void setToYear() {
        setToDate(3);
    }

    /**
     * @param type: 0全部 1是今 2是月 3是年（汉字）
     */
    private void setToDate(int type) {
        // Type 0 yields two nulls. The views then show empty text, both fields become null, and
        // the listener receives null for both bounds. Other types convert the display range to
        // "yyyy-MM-dd" through DateUtil.convert.
        String[] typeTime = getTypeTime(type);
        String startTimeStr = typeTime[0];
        String endTimeStr = typeTime[1];
        String send2ServerStartTime = null;
        String send2ServerEndTime = null;
        if (null != startTimeStr) {
            send2ServerStartTime = com.dortario.util.DateUtil.convert(startTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd");
        }
        if (null != endTimeStr) {
            send2ServerEndTime = com.dortario.util.DateUtil.convert(endTimeStr, "yyyy年MM月dd日", "yyyy-MM-dd");
        }
        binding.tvStartTime.setText(startTimeStr);
        binding.tvEndTime.setText(endTimeStr);
        this.endTime = send2ServerEndTime;
        this.startTime = send2ServerStartTime;
        // The listener is called start first, then end. Both calls come after the view and fields
        // are updated, so getters called inside the callbacks already see the new range.
        if (null != listener) {
            listener.onClickStartTime(send2ServerStartTime, startTimeStr);
            listener.onClickEndTime(send2ServerEndTime, endTimeStr);
        }
        upBtnStatus();
    }

    /**
     * @param type: 1是現在 2是月 3是年
     */
    private String[] getTypeTime(int type) {
        if (LUtils.isDebug) {
            LUtils.i("ChooseFiltrateTime", "getTypeTime type " + type);
        }
        String startTimeStr = null;
        String endTimeStr = null;
        // Each preset is computed from the current clock on every call. For today the start and
        // end are the same string, e.g. "2024年03月05日" twice.
        if (type == 1) {
            Date date = new java.util.Date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            startTimeStr = sdf.format(date);
            endTimeStr = startTimeStr;
        } else if (type == 2) {
            Date date = new java.util.Date();
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
            SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
            String year = sdfYear.format(date);
            String month = sdfMonth.format(date);
            // The month preset starts on day 01. It ends on the day returned by
            // DatePickerUtil.getLastDay, zero-padded if below 10. A month with a last day of 31
            // gives "…月01日" to "…月31日".
            int lastDay = DatePickerUtil.getLastDay(Integer.parseInt(year), Integer.parseInt(month));

            startTimeStr = "" + year + "年" + month + "月01日";
            endTimeStr = "" + year + "年" + month + "月" + (lastDay < 10 ? ("0" + lastDay) : lastDay) + "日";
        } else if (type == 3) {
            Date date = new java.util.Date();
            SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
            String year = sdfYear.format(date);
            // The year preset always spans 01月01日 to 12月31日 of the current year.
            startTimeStr = year + "年01月01日";
            endTimeStr = year + "年12月31日";
        }
        return new String[]{startTimeStr, endTimeStr};
    }

    /**
     * @param type: 1是現在 2是月 3是年(汉字)
     */
    private boolean check(int type) {
        // "All" counts as selected when both stored strings are null or empty, whatever the text
        // views show. The other tags need both fields non-null, both views non-blank, and the
        // displayed text equal to the preset.
        if (type == 0) {
            return TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime);
        }

        if (this.startTime == null) return false;
        if (this.endTime == null) return false;
        if (TextUtils.isEmpty(binding.tvStartTime.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim())) return false;

        try {
            // The preset is recomputed at each check. A range picked by hand that equals today's
            // date therefore also lights the "today" tag.
            if (!(TextUtils.equals(binding.tvStartTime.getText().toString(), getTypeTime(type)[0]) &&
                    TextUtils.equals(binding.tvEndTime.getText().toString(), getTypeTime(type)[1]))) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Each tag is judged independently by its own check, then drawn as selected or plain.
     */
    public void upBtnStatus() {
        upBtnDefault(binding.tvTagViewAll, check(0));
        upBtnDefault(binding.tvTagViewToday, check(1));
        upBtnDefault(binding.tvTagViewToMonth, check(2));
        upBtnDefault(binding.tvTagViewYear, check(3));
    }

    /**
     * The selected style uses the primary-colour text on the outlined pink background. The plain
     * style uses grey text on the grey outlined background.
     */
    private void upBtnDefault(TextView textView, boolean isCheck) {
        if (isCheck) {
            textView.setTextColor(ContextCompat.getColor(getContext(), com.torlanex.useri.R.color.scaffold_primary));
            textView.setBackgroundResource(com.jz.common.R.drawable.scaffold_bg_fcecec_s_eb4e4e_r_15);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            textView.setBackgroundResource(com.torlanex.jgj.jianpan.R.drawable.bg_f5f5f5_s_dbdbdb_r_15);
        }
    }

    /**
     * In both callbacks the first argument is the "yyyy-MM-dd" value or null, and the second is
     * the displayed text.
     */
    public interface OnClickListener {
        void onClickStartTime(String serveTime, String getTime);

        void onClickEndTime(String serverTime, String getTime);
    }

}
