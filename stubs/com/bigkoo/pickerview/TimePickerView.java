// Stand-in for Android-PickerView 3.x (not served here): only the members this app calls.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker that slides up over the screen: a title bar with cancel and submit, and one
 * wheel for each field the type turns on (year, month, day, hour, minute, second), kept inside
 * the range. Submit hands the picked time to the OnTimeSelectListener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Builder builder;
    private final Calendar current;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private ViewGroup decorView;
    private FrameLayout root;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        current = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        clamp();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        decorView = builder.decorView;
        if (decorView == null && builder.context instanceof Activity) {
            decorView = (ViewGroup) ((Activity) builder.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (decorView == null) {
            return;
        }
        Context context = builder.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundId);
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (builder.outSideCancelable) {
                dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        TextView cancel = text(context, builder.cancelText, builder.cancelColor, builder.subCalSize);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, builder.titleText, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        final TextView submit = text(context, builder.submitText, builder.submitColor, builder.subCalSize);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onTimeSelect(current.getTime(), submit);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        panel.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        columns.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // With centerLabel on, this stub draws no unit label on any item, whereas the library
            // draws the label once beside the selected item; with it off, the unit follows every
            // value, as in the library.
            wheel.setFormatter(value -> (builder.centerLabel ? String.valueOf(value) : value + LABELS[index]));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                int v = index == 1 ? newVal - 1 : newVal;
                if (index == 2) {
                    dayWanted = v;
                }
                // The day is kept (as far as the new month has it) when a higher field turns.
                current.set(Calendar.DAY_OF_MONTH, 1);
                if (index != 2) {
                    current.set(FIELDS[index], v);
                }
                current.set(Calendar.DAY_OF_MONTH, Math.min(dayWanted, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                clamp();
                refreshWheels();
            });
            // In this stub, text colour and size only take effect on API 29 and above, where
            // NumberPicker gained these setters; the library draws its own wheel and applies them
            // on every version.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(builder.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheels[i] = wheel;
            columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(columns);
        dayWanted = current.get(Calendar.DAY_OF_MONTH);
        refreshWheels();
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dayWanted;

    public boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    public void dismiss() {
        if (root != null && root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        root = null;
    }

    /** Keeps the picked time inside the range. */
    private void clamp() {
        if (builder.startDate != null && current.before(builder.startDate)) {
            current.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && current.after(builder.endDate)) {
            current.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    /** Each wheel's bounds follow the range where the higher fields sit at its ends. */
    private void refreshWheels() {
        boolean atStart = builder.startDate != null;
        boolean atEnd = builder.endDate != null;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (i == 0) {
                min = atStart ? builder.startDate.get(field) : 1900;
                max = atEnd ? builder.endDate.get(field) : 2100;
            } else {
                if (atStart) {
                    min = Math.max(min, builder.startDate.get(field));
                }
                if (atEnd) {
                    max = Math.min(max, builder.endDate.get(field));
                }
            }
            int value = current.get(field);
            if (wheels[i] != null) {
                int shift = i == 1 ? 1 : 0;
                NumberPicker wheel = wheels[i];
                wheel.setMinValue(0);
                wheel.setMaxValue(Math.max(min, max) + shift);
                wheel.setMinValue(min + shift);
                wheel.setMaxValue(Math.max(min, max) + shift);
                wheel.setWrapSelectorWheel(builder.cyclic);
                wheel.setValue(value + shift);
            }
            atStart = atStart && value == builder.startDate.get(field);
            atEnd = atEnd && value == builder.endDate.get(field);
        }
    }

    private static TextView text(Context context, String s, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int cancelColor = 0xff057dff;
        private int submitColor = 0xff057dff;
        private int titleColor = Color.BLACK;
        private int titleBgColor = 0xfff5f5f5;
        private int subCalSize = 17;
        private int titleSize = 18;
        private int contentSize = 18;
        private int textColorCenter = 0xff2a2a2a;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private boolean centerLabel = true;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int backgroundId = 0xb0000000;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        /** Text size (sp) of cancel and submit. */
        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        public Builder setTitleSize(int size) {
            titleSize = size;
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** Colour of the lines around the selected item (the platform wheel draws its own). */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** Whether the unit label stands once beside the wheel rather than on every item. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        /** The time shown first (now when not set). */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** Colour of the shade over the screen behind the picker. */
        public Builder setBackgroundId(int color) {
            backgroundId = color;
            return this;
        }

        /** The view the picker is shown in; null for the activity's content view. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
