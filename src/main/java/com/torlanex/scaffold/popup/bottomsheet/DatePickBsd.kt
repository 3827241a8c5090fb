/*
 * Shows a date-picking bottom sheet built on ThreeColumnsHeaderBsd. Its wheel layout is inflated
 * into the header layout's root on first access, which happens in onCreate. onCreate fills the
 * year wheel and keeps its highlighted row in step with scrolling, and applyUiAttrs turns off
 * cycling on the month wheel. The Builder copies the begin, end and selected dates into the
 * dialog's own Calendar fields.
 */
package com.torlanex.scaffold.popup.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.util.Supplier
import com.torlanex.scaffold.databinding.ScaffoldConetntDatePickBsdBinding
import com.torlanex.scaffold.wheelview.adapter.AbstractWheelTextAdapter
import java.util.Calendar

class DatePickBsd(context: Context) : ThreeColumnsHeaderBsd(context) {
    /**
     * Set below to 1 January 1900. Only year, month and day change, so the time of day stays the
     * one at construction; the end date below works the same way.
     */
    private val mBeginDate = Calendar.getInstance().also {
        it[Calendar.YEAR] = 1900
        it[Calendar.MONTH] = Calendar.JANUARY
        it[Calendar.DAY_OF_MONTH] = 1
    }
    private val mEndDate = Calendar.getInstance().also {
        it[Calendar.YEAR] = 2099
        it[Calendar.MONTH] = Calendar.DECEMBER
        it[Calendar.DAY_OF_MONTH] = 31
    }
    private val mSelectDate = Calendar.getInstance()

    private val mDatePickBinding by lazy {
        // Because attachToRoot is true, the wheels are added under the header layout's root the
        // first time this property is read.
        ScaffoldConetntDatePickBsdBinding.inflate(layoutInflater, mThreeColumnsHeaderBinding.root as ViewGroup, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Thirty rows, each labelled by its position, so the wheel reads 0 through 29.
        val yearAdapter = object : AbstractWheelTextAdapter(context) {
            override fun getItemText(index: Int): CharSequence = index.toString()

            override fun getItemsCount(): Int = 30
        }
        mDatePickBinding.wheelYear.setViewAdapter(yearAdapter)
        // Highlight the newly selected item and redraw the wheel
        mDatePickBinding.wheelYear.addChangingListener { _, _, newValue ->
            yearAdapter.setCurrentIndex(newValue)
            mDatePickBinding.wheelYear.invalidateWheel(true)
        }
    }

    override fun applyUiAttrs() {
        super.applyUiAttrs()

        mDatePickBinding.run {
            wheelMonth.isCyclic = false
        }
    }

    class Builder(context: Context) :
        ThreeColumnsHeaderBsd.Builder<DatePickBsd>(Supplier { DatePickBsd(context) }) {

        fun setBeginDate(calendar: Calendar) = apply {
            // Copies only the millisecond value, so later changes to the caller's Calendar do not
            // reach the dialog.
            mDialog.mBeginDate.timeInMillis = calendar.timeInMillis
        }

        fun setEndDate(calendar: Calendar) = apply {
            mDialog.mEndDate.timeInMillis = calendar.timeInMillis
        }

        fun setSelectDate(calendar: Calendar) = apply {
            mDialog.mSelectDate.timeInMillis = calendar.timeInMillis
        }
    }
}
