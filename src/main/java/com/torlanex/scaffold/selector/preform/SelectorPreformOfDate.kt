/*
 * Builds a bottom-sheet date selector over a Calendar range whose start may be null, with fixed
 * title and cancel/confirm labels, and returns it as an ILocalSelector.
 */
package com.torlanex.scaffold.selector.preform

import android.content.Context
import com.torlanex.scaffold.selector.BottomSheetDateSelector
import com.jz.basic.selector.ILocalSelector
import java.util.Calendar

object SelectorPreformOfDate {

    /**
     * create [ILocalSelector] which is used to select date
     */
    fun createYMDSelector(
        context: Context,
        from: Calendar?,
        to: Calendar
    ): ILocalSelector<Calendar, Calendar> {
        // Any view click just dismisses the sheet, and the cast throws ClassCastException if
        // build() returns no ILocalSelector.
        return BottomSheetDateSelector.Builder(context)
            .setRange(from, to)
            .setTopTitleText("选择日期")
            .setTopStartBtText("取消")
            .setTopEndBtText("确定")
            .setOnDialogViewClickListener { popup, _ -> popup.dismissPopup() }
            .build() as ILocalSelector<Calendar, Calendar>
    }

}
