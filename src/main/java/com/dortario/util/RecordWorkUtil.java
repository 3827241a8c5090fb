/*
 * Builds the fixed six-entry menu for an account screen's bottom grid, pairing each label with one
 * of the integer tags declared here and an icon drawable loaded from resources.
 */
package com.dortario.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.dortario.common.HorizotalItemBean;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

public class RecordWorkUtil {

    /**
     * The tags run 0 to 5 in the same order the items are added below, so each tag equals its
     * item's position in the returned list while that order is kept.
     */
    public final static int WORK_FLOW_TAG = 0;      //  记工流水

    public final static int WORK_STATISTICAL_TAG = 1;      //  记工统计

    public final static int ATTENDANCE_SHEET = 2;      // 考勤表

    public final static int UN_BALANCE_TAG = 3;      //  未结工资

    public final static int MODIFY_ACCOUNT_TAG = 4;      //  修改工资

    public final static int ACCOUNT_EXPLAIN = 5;      //  记工说明

    /**
     * Returns a new list on each call. The context supplies both the drawables and the color, so
     * it must stay valid for the duration of the call.
     */
    public static ArrayList<HorizotalItemBean> getAccountBottomGridViewItem(Context context) {
        Resources res = context.getResources();
        ArrayList< HorizotalItemBean> horizotalItemBeans = new ArrayList<>();
        HorizotalItemBean recordDetailItem = new HorizotalItemBean("记工流水",
                WORK_FLOW_TAG, res.getDrawable(R.drawable.calendar_record_detaila_icon));
        HorizotalItemBean workStatisticalItem = new HorizotalItemBean("记工统计",
                WORK_STATISTICAL_TAG, res.getDrawable(R.drawable.calendar_work_statistical_icon));
        HorizotalItemBean attendanceSheetItem = new HorizotalItemBean("考勤表",
                ATTENDANCE_SHEET, res.getDrawable(R.drawable.calendar_attendance_sheet_icon));
        HorizotalItemBean unBalanceItem = new HorizotalItemBean("未结工资", UN_BALANCE_TAG,
                res.getDrawable(R.drawable.calendar_un_balance_icon));
        HorizotalItemBean modifyItem = new HorizotalItemBean("修改工资", MODIFY_ACCOUNT_TAG,
                res.getDrawable(R.drawable.calendar_update_salary));
        HorizotalItemBean recordItem = new HorizotalItemBean("项目记工好处", ACCOUNT_EXPLAIN,
                res.getDrawable(R.drawable.calendar_person_manager));

        // Only the modify entry gets an extra value text, and only the last entry gets a custom
        // menu color, taken from another module's resources through ContextCompat.
        modifyItem.setValue("可批量修改");
        recordItem.setMenuColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary));
        horizotalItemBeans.add(recordDetailItem);
        horizotalItemBeans.add(workStatisticalItem);
        horizotalItemBeans.add(attendanceSheetItem);
        horizotalItemBeans.add(unBalanceItem);
        horizotalItemBeans.add(modifyItem);
        horizotalItemBeans.add(recordItem);
        return horizotalItemBeans;
    }
}
