/*
 * Shows a bottom-sheet date picker with year, month and day wheels confined to an inclusive range,
 * by default 1970-01-01 to 2100-12-31, and passes the picked date to a receiver. applyUiAttrs
 * wires it: setYearData fills the years and cascades through updateMonthWheel and setMonthData
 * into updateDayWheel and setDayData. Each wheel's changing listener repeats the step below it, so
 * a year change narrows the months and a month change recomputes the days. Builder.setRange sets
 * the range, startup positions the wheels from an input date and shows the sheet, and the end
 * button turns the three wheel positions into a Calendar.
 */
package com.torlanex.scaffold.selector

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.growingio.android.sdk.autoburry.VdsAgent
import com.torlanex.scaffold.R
import com.torlanex.scaffold.databinding.ScaffoldContentDateSelectorBinding
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.popup.bottomsheet.PrimaryBottomSheet
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelAdapter
import com.jz.basic.selector.ILocalSelector
import com.jz.basic.selector.ISelectedReceiver
import java.util.Calendar

class BottomSheetDateSelector(context: Context)
    : PrimaryBottomSheet(context), ILocalSelector<Calendar, Calendar> {

    /**
     * Set by receive. When it is null, confirming still dismisses the sheet but delivers nothing.
     */
    private var mReceiver: ISelectedReceiver<Calendar>? = null
    private val mDateSelectorViewBinding: ScaffoldContentDateSelectorBinding
    /**
     * Inclusive lower bound of the range. Only its year, month and day fields are read, and
     * setRange replaces it.
     */
    private var mFrom: Calendar
    private var mTo: Calendar
    /**
     * Shared scratch calendar: updateDayWheel clears it to measure a month's length, and the
     * confirm button fills it with the picked date.
     */
    private val mCurrent: Calendar
    /**
     * Each adapter's from value is the number shown at wheel index 0, so value = index + from and
     * index = value - from throughout the class.
     */
    private var mYearAdapter: NumberContinuousAdapter
    private var mMonthAdapter: NumberContinuousAdapter
    private var mDayAdapter: NumberContinuousAdapter

    init {
        mDateSelectorViewBinding = ScaffoldContentDateSelectorBinding.inflate(layoutInflater, mBottomSheetPrimaryBinding.root, true)
        mFrom = Calendar.getInstance()
        mFrom.set(1970, 0, 1)
        mTo = Calendar.getInstance()
        mTo.set(2100, 11, 31)
        mCurrent = Calendar.getInstance()
        mYearAdapter = NumberContinuousAdapter("年")
        mMonthAdapter = NumberContinuousAdapter("月")
        mDayAdapter = NumberContinuousAdapter("日")
    }

    /**
     * Returns this so the call can be chained with startup.
     */
    override fun receive(receiver: ISelectedReceiver<Calendar>?): ILocalSelector<Calendar, Calendar> {
        mReceiver = receiver
        return this
    }

    /**
     * Stores the tag that is later handed back with the result, moves each wheel to the input date
     * if one is given, then shows the sheet.
     */
    override fun startup(input: Calendar?, tag: String?) {
        mTag = tag
        if (input != null) {
            val year = input.get(Calendar.YEAR)
            // Calendar months are 0-based while the month adapter holds 1 to 12, hence the +1.
            val month = input.get(Calendar.MONTH) + 1
            val day = input.get(Calendar.DAY_OF_MONTH)
            // The index is the value minus the adapter's first value, clamped to the last item;
            // 2024 with years from 1970 gives index 54.
            mDateSelectorViewBinding.wheelYear.currentItem = (year - mYearAdapter.getFrom()).coerceAtMost(mYearAdapter.getItemsCount() - 1)
            mDateSelectorViewBinding.wheelMonth.currentItem = (month - mMonthAdapter.getFrom()).coerceAtMost(mMonthAdapter.getItemsCount() - 1)
            mDateSelectorViewBinding.wheelDay.currentItem = (day - mDayAdapter.getFrom()).coerceAtMost(mDayAdapter.getItemsCount() - 1)
        }
        show()
        VdsAgent.showDialog(this)
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()
        // Adapters are attached before setYearData, which reads the wheels' current items and
        // reattaches each adapter after changing its range.
        mDateSelectorViewBinding.wheelYear.viewAdapter = mYearAdapter
        mDateSelectorViewBinding.wheelMonth.viewAdapter = mMonthAdapter
        mDateSelectorViewBinding.wheelDay.viewAdapter = mDayAdapter
        // Filling the years cascades into the month and day wheels, so this one call populates all
        // three.
        setYearData(mFrom.get(Calendar.YEAR), mTo.get(Calendar.YEAR))
        mDateSelectorViewBinding.wheelYear.addChangingListener {
            wheel, i, j ->
            mYearAdapter.setHighlight(j)
            mDateSelectorViewBinding.wheelYear.invalidateWheel(false)
            updateMonthWheel(j + mYearAdapter.getFrom())
        }
        mDateSelectorViewBinding.wheelMonth.addChangingListener {
            wheel, i, j ->
            mMonthAdapter.setHighlight(j)
            mDateSelectorViewBinding.wheelMonth.invalidateWheel(false)
            // Combines the year wheel's current index with the new month index j to rebuild the
            // days.
            updateDayWheel(mDateSelectorViewBinding.wheelYear.currentItem + mYearAdapter.getFrom(), j + mMonthAdapter.getFrom())
        }
        mDateSelectorViewBinding.wheelDay.addChangingListener {
            wheel, i, j ->
            mDayAdapter.setHighlight(j)
            mDateSelectorViewBinding.wheelDay.invalidateWheel(false)
        }
        mBottomSheetPrimaryBinding.btTopStart.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dismiss()
            dispatchViewClickingToDefaultListener(it)
        }
        mBottomSheetPrimaryBinding.btTopEnd.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // The month index plus from gives 1 to 12, and the -1 turns it back into Calendar's
            // 0-based month; months starting at 3 with index 2 give month 5, stored as 4.
            mCurrent.set(
                    mDateSelectorViewBinding.wheelYear.currentItem + mYearAdapter.getFrom(),
                    mDateSelectorViewBinding.wheelMonth.currentItem + mMonthAdapter.getFrom() - 1,
                    mDateSelectorViewBinding.wheelDay.currentItem + mDayAdapter.getFrom())
            // The receiver gets a copy of mCurrent, which is reused as scratch on the next
            // day-range update.
            mReceiver?.onSelected(mTag, mCurrent.clone() as Calendar)
            dismiss()
            dispatchViewClickingToDefaultListener(it)
        }
    }

    private fun updateMonthWheel(year: Int) {
        // Months are cut only in the first and last year of the range: for 2020-03-15 to
        // 2022-08-10, 2020 gives 3 to 12, 2021 gives 1 to 12 and 2022 gives 1 to 8.
        val minMonth = if (year > mFrom.get(Calendar.YEAR)) 1 else mFrom.get(Calendar.MONTH) + 1
        val maxMonth = if (year < mTo.get(Calendar.YEAR)) 12 else mTo.get(Calendar.MONTH) + 1
        setMonthData(minMonth, maxMonth)
    }

    private fun updateDayWheel(year: Int, month: Int) {
        // Clearing drops any leftover day, so a previous 31 cannot roll a February into March
        // before getActualMaximum reads the month length.
        mCurrent.clear()
        mCurrent.set(Calendar.YEAR, year)
        val monthIndex = month - 1
        mCurrent.set(Calendar.MONTH, monthIndex)
        // Days are clamped to the range bounds when the month is at the edge of the range
        val minDay = if (year <= mFrom.get(Calendar.YEAR) && (year > mFrom.get(Calendar.YEAR) || monthIndex <= mFrom.get(Calendar.MONTH))) mFrom.get(Calendar.DAY_OF_MONTH) else 1
        // With the same range, August 2022 ends at day 10. A month away from the end of the range
        // ends at its real length, such as 28 for February 2021.
        val maxDay = if (year >= mTo.get(Calendar.YEAR) && (year < mTo.get(Calendar.YEAR) || monthIndex >= mTo.get(Calendar.MONTH))) mTo.get(Calendar.DAY_OF_MONTH) else mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)
        setDayData(minDay, maxDay)
    }

    private fun setYearData(from: Int, to: Int) {
        // Years keep the old index, not the old value, clamped to the new last item.
        val currentIndex = mDateSelectorViewBinding.wheelYear.currentItem
        mYearAdapter.setData(from, to)
        mDateSelectorViewBinding.wheelYear.viewAdapter = mYearAdapter
        if (mYearAdapter.getItemsCount() > 0) {
            mDateSelectorViewBinding.wheelYear.setCurrentItem(currentIndex.coerceAtMost(mYearAdapter.getItemsCount() - 1), true)
            // When the index stays the same, the month wheel is rebuilt here directly for the year
            // at that index.
            if (currentIndex == mDateSelectorViewBinding.wheelYear.currentItem) {
                updateMonthWheel(mDateSelectorViewBinding.wheelYear.currentItem + mYearAdapter.getFrom())
            }
            mYearAdapter.setHighlight(mDateSelectorViewBinding.wheelYear.currentItem)
            mDateSelectorViewBinding.wheelYear.invalidateWheel(false)
        }
    }

    private fun setMonthData(from: Int, to: Int) {
        val currentIndex = mDateSelectorViewBinding.wheelMonth.currentItem
        // The month value, not the index, is remembered so the same month stays selected after the
        // range shifts.
        val currentValue = currentIndex + mMonthAdapter.getFrom()
        mMonthAdapter.setData(from, to)
        mDateSelectorViewBinding.wheelMonth.viewAdapter = mMonthAdapter
        if (mMonthAdapter.getItemsCount() > 0) {
            // Out-of-range values clamp to the nearest end: value 2 in a new range 3 to 12 selects
            // index 0, value 10 in 1 to 8 selects index 7, and value 5 in 3 to 12 selects index 2.
            val num = when {
                currentValue < mMonthAdapter.getFrom() -> 0
                currentValue > mMonthAdapter.getTo() -> mMonthAdapter.getItemsCount() - 1
                else -> currentValue - mMonthAdapter.getFrom()
            }
            mDateSelectorViewBinding.wheelMonth.setCurrentItem(num, false)
            // If the index did not move, the days are refreshed here for the current year and
            // month.
            if (currentIndex == num) {
                updateDayWheel(mDateSelectorViewBinding.wheelYear.currentItem + mYearAdapter.getFrom(), mDateSelectorViewBinding.wheelMonth.currentItem + mMonthAdapter.getFrom())
            }
            mMonthAdapter.setHighlight(mDateSelectorViewBinding.wheelMonth.currentItem)
            mDateSelectorViewBinding.wheelMonth.invalidateWheel(false)
        }
    }

    private fun setDayData(from: Int, to: Int) {
        // Uses the same value-preserving clamp as setMonthData, so day 31 in a new range 1 to 30
        // becomes index 29.
        val currentValue = mDateSelectorViewBinding.wheelDay.currentItem + mDayAdapter.getFrom()
        mDayAdapter.setData(from, to)
        mDateSelectorViewBinding.wheelDay.viewAdapter = mDayAdapter
        if (mDayAdapter.getItemsCount() > 0) {
            val num = when {
                currentValue < mDayAdapter.getFrom() -> 0
                currentValue > mDayAdapter.getTo() -> mDayAdapter.getItemsCount() - 1
                else -> currentValue - mDayAdapter.getFrom()
            }
            mDateSelectorViewBinding.wheelDay.setCurrentItem(num, false)
        }
        // The highlight is set even when the range is empty.
        mDayAdapter.setHighlight(mDateSelectorViewBinding.wheelDay.currentItem)
        mDateSelectorViewBinding.wheelDay.invalidateWheel(false)
    }


    /**
     * Only replaces mFrom and mTo. The wheels take the new bounds when setYearData runs in
     * applyUiAttrs.
     */
    private fun setRange(from: Calendar?, to: Calendar?) {
        val first = from?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, date.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, date.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
            calendar
        } ?: Calendar.getInstance().apply {
            set(Calendar.YEAR, 1970)
            set(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        mFrom = first
        val last = to?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, date.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, date.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
            calendar
        } ?: Calendar.getInstance().apply {
            set(Calendar.YEAR, 2100)
            set(Calendar.MONTH, 11)
            set(Calendar.DAY_OF_MONTH, 31)
        }
        mTo = last
    }

    /**
     * Shows consecutive integers from from to to, each followed by suffix, and draws the item at
     * highlight in the primary color.
     */
    class NumberContinuousAdapter(
            private val suffix: String) : AbstractWheelAdapter() {

        /**
         * -1 matches no index, so nothing is highlighted until setHighlight is called.
         */
        private var highlight: Int = -1
        private var from = 0
        private var to = 0

        override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
            val view: TextView
            // Reused TextViews keep their old text and color, so both are reset on every call.
            if (convertView is TextView) {
                view = convertView
                view.text = "${from + index}${suffix}"
            } else {
                view = createItemView(parent)
                view.text = "${from + index}${suffix}"
            }
            if (highlight == index) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.scaffold_primary))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.scaffold_fg_dark_height))
            }
            return view
        }

        override fun getItemsCount(): Int {
            // The count is inclusive: 1970 to 2100 gives 131 items, 1 to 12 gives 12, and to below
            // from gives 0.
            return if (to < from) 0 else (to - from + 1)
        }

        private fun createItemView(parent: ViewGroup?): TextView {
            val itemView = TextView(parent?.context)
            itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.setPadding(0, 6.dp, 0, 6.dp)
            itemView.gravity = Gravity.CENTER
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            itemView.setTextColor(ContextCompat.getColor(itemView.context, R.color.scaffold_fg_dark_height))
            return itemView
        }

        fun getFrom(): Int {
            return from
        }

        fun getTo(): Int {
            return to
        }

        /**
         * Only stores the bounds. Callers reassign the adapter to its wheel afterwards so the new
         * count is shown.
         */
        fun setData(from: Int, to: Int) {
            this.from = from
            this.to = to
        }

        fun getHighlight(): Int {
            return highlight
        }

        fun setHighlight(highlight: Int) {
            this.highlight = highlight
        }
    }

    /**
     * Gives the superclass builder a lambda that creates a BottomSheetDateSelector for this
     * context.
     */
    class Builder(context: Context)
        : PrimaryBottomSheet.Builder<BottomSheetDateSelector>({ BottomSheetDateSelector(context) }) {

        fun setRange(from: Calendar?, to: Calendar?): Builder {
            // Forwards to the dialog held as mDialog and returns the builder for chaining.
            mDialog.setRange(from, to)
            return this
        }
    }
}
