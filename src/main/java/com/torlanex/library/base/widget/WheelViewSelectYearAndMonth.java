/*
 * Shows a full-width pop-up with two wheels, each preselected from the constructor arguments. The
 * year wheel runs from FIRST_YEAR to the later of this year and the given year; the month wheel
 * runs from 1 to 12. A wheel index maps back to a value by adding the wheel's first number, so
 * confirm reports FIRST_YEAR + year index and 1 + month index as strings. Cancel, confirm and any
 * other way of closing go through dismiss, which sets the screen's background alpha back to 1.
 */
package com.torlanex.library.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.talbenor.library_base.databinding.LayoutWheelviewYearandmonthLocalBinding;
import com.torlanex.library.base.listener.YearAndMonthClickListener;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter;

/**
 * Bottom pop-up with a year wheel (2014 to this year) and a month wheel (1-12), starting at the
 * given year and month; confirm hands the picked year and month to the listener as text. The
 * opener dims the screen; dismissing restores it.
 */
public class WheelViewSelectYearAndMonth extends PopupWindow implements View.OnClickListener {

    private static final int FIRST_YEAR = 2014;

    private final Activity context;
    private final YearAndMonthClickListener listener;
    private final LayoutWheelviewYearandmonthLocalBinding binding;

    public WheelViewSelectYearAndMonth(Activity context, YearAndMonthClickListener listener, int year, int month) {
        super(context);
        this.context = context;
        this.listener = listener;
        binding = LayoutWheelviewYearandmonthLocalBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges.
        setClippingEnabled(false);

        binding.tvContext.setText("选择年月");
        // Widens the range so a year later than this year can still be shown and selected.
        int lastYear = Math.max(DateUtil.getYear(), year);
        // Clamped to the wheel: a year below FIRST_YEAR gives index 0 and FIRST_YEAR + 2 gives
        // index 2. The upper bound never cuts in, since lastYear is at least year.
        int yearIndex = Math.max(0, Math.min(year - FIRST_YEAR, lastYear - FIRST_YEAR));
        // Month 0 or below maps to index 0 (January), and 13 or above to index 11 (December).
        int monthIndex = Math.max(0, Math.min(month - 1, 11));
        // The same index goes to the adapter and to setCurrentItem, so both start on the given
        // value.
        binding.wheelYear.setViewAdapter(new NumberWheelAdapter(context, FIRST_YEAR, lastYear, "年", yearIndex));
        binding.wheelYear.setCurrentItem(yearIndex);
        binding.wheelYear.setVisibleItems(7);
        binding.wheelMonth.setViewAdapter(new NumberWheelAdapter(context, 1, 12, "月", monthIndex));
        binding.wheelMonth.setCurrentItem(monthIndex);
        binding.wheelMonth.setVisibleItems(7);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        // Any click other than confirm, that is cancel, closes the pop-up without calling the
        // listener.
        if (v == binding.btnConfirm && listener != null) {
            String year = String.valueOf(FIRST_YEAR + binding.wheelYear.getCurrentItem());
            String month = String.valueOf(1 + binding.wheelMonth.getCurrentItem());
            listener.YearAndMonthClick(year, month);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the dimming the opener applied, whatever closed the pop-up.
        BackGroundUtil.backgroundAlpha(context, 1f);
    }

    /**
     * The numbers from first to last, each with its unit.
     */
    private static class NumberWheelAdapter extends AbstractWheelTextAdapter {
        private final int first;
        private final int last;
        private final String unit;

        NumberWheelAdapter(Context context, int first, int last, String unit, int currentIndex) {
            super(context, R.layout.scaffold_item_wheelview, 0, currentIndex);
            this.first = first;
            this.last = last;
            this.unit = unit;
            // Each item's text goes into the view with id tempValue inside the item layout.
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public CharSequence getItemText(int index) {
            // Indices outside the range yield null instead of a number past either end.
            if (index < 0 || index >= getItemsCount()) {
                return null;
            }
            // Example: first 1, index 2 and unit 月 give 3月.
            return (first + index) + unit;
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive: 1 to 12 gives 12 items.
            return last - first + 1;
        }
    }
}
