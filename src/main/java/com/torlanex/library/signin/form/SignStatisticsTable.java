/*
 * Fills the monthly sign-in grid with a pair of rows per person, an on-duty row and an off-duty
 * row, and reports whether any rows are shown. setOriginalSource sends the raw list to
 * convertTableInfo on an io thread. There, past days default to unsigned, and each recorded day is
 * then marked from its am and pm entries through reflective setD<n> setters. The rows come back on
 * the main thread to showTable. initConfig must be called first, since showTable and the
 * invalidate listener use the table it stores.
 */
package com.torlanex.library.signin.form;

import android.content.Context;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.torlanex.library.base.bean.UserInfo;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.signin.bean.TableBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 签到统计
 **/

public class SignStatisticsTable extends DrawSignTable<TableRowInfo> {

    /**
     * Values of the time column that tell apart each person's two rows.
     */
    private static final String ON = "上班";
    private static final String OFF = "下班";

    /**
     * Format strings for the total cell; %d takes a count of days.
     */
    private static final String NO_SIGN_PREFIX_ = "未签到:%d天";
    private static final String NO_SIGN = "未签";

    private static final String SIGN_PREFIX_ = "已签到:%d天";
    private static final String SIGN = "已签";

    /**
     * Assigned in initConfig; showTable dereferences it, so data must not arrive before then.
     */
    private SmartTable<TableRowInfo> smartTable;
    /**
     * Rows last passed to showTable; null until the first load, and read by the invalidate
     * listener.
     */
    private List<TableRowInfo> rowInfo;

    public SignStatisticsTable(Context context, int year, int month) {
        super(context, year, month);
    }

    @Override
    public void initConfig(final SmartTable<TableRowInfo> smartTable) {
        super.initConfig(smartTable);

        this.smartTable = smartTable;
        // Replaces the table's invalidation hook so each redraw still invalidates the view first,
        // then tells the listener whether rows exist.
        smartTable.setOnSmartTableInvalidateListener(new SmartTable.SmartTableInvalidateListener() {
            @Override
            public void invalidate() {
                smartTable.invalidate();
                if (onTableDataListener != null)
                    onTableDataListener.tableData(rowInfo != null && !rowInfo.isEmpty());
            }
        });
    }

    @Override
    public void setOriginalSource(Object object) {
        super.setOriginalSource(object);
        // Day field names are read here on the calling thread, so conversion uses the columns of
        // the month selected at call time even if the month changes later.
        final List<String> dayNames = dayFieldNames();
        // Any exception during conversion, such as a failed cast or an unparsable date, becomes an
        // empty list, so the table is cleared rather than the stream failing. Conversion runs on
        // an io thread and showTable on the main thread.
        Observable.just(object)
                .map(new Function<Object, List<TableRowInfo>>() {
                    @Override
                    public List<TableRowInfo> apply(Object object) {
                        return convertTableInfo(object, dayNames);
                    }
                })
                .onErrorReturnItem(new ArrayList<TableRowInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TableRowInfo>>() {
                    @Override
                    public void accept(List<TableRowInfo> userTables) {
                        showTable(userTables);
                    }
                });
    }

    @Override
    protected void showTable(List<TableRowInfo> tableInfo) {
        // Saved so the invalidate listener reports on these rows.
        this.rowInfo = tableInfo;
        TableData<TableRowInfo> tableData = smartTable.getTableData();
        // The old data is cleared, then a new TableData is built over the same realCol list
        // together with any merge ranges.
        if (tableData != null)
            tableData.clear();
        tableData = new TableData<>("", tableInfo, realCol);
        setMergeCell(tableData);
        // A failure while setting the data is printed and swallowed.
        try {
            smartTable.setTableData(tableData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<TableRowInfo> convertTableInfo(Object object) {
        // Uses the current month's day fields; setOriginalSource calls the two-argument form
        // directly instead.
        return convertTableInfo(object, dayFieldNames());
    }

    private List<String> dayFieldNames() {
        List<String> names = new ArrayList<>();
        // Skips the three fixed columns, so a 30-day month yields d1 through d30.
        for (int day = 3; day < realCol.size(); day++) {
            names.add(realCol.get(day).getFieldName());
        }
        return names;
    }

    private List<TableRowInfo> convertTableInfo(Object object, List<String> dayNames) {
        List<TableRowInfo> rowInfos = new ArrayList<>();
        // Unchecked cast: a source that is not a list fails here, and elements that are not
        // TableBean fail on first access.
        List<TableBean> allTableInfo = (List<TableBean>) object;

        // In the table's month, if it is the current one, day columns before today default to
        // unsigned and later ones stay unfilled; every day of a past month defaults to unsigned, and
        // none of a future month.
        int currentDay = year == DateUtil.getYear() && month == DateUtil.getMonth() ? DateUtil.getCurrentMonthDay()
                : year * 12 + month < DateUtil.getYear() * 12 + DateUtil.getMonth() ? 32 : 0;
        // Empty input returns no rows. For currentDay above: viewing the current month on its 15th
        // gives 15, so days 1 to 14 start as unsigned; a past month gives 32, covering d1 to d31;
        // a future month gives 0, so no day is prefilled.
        if (allTableInfo == null || allTableInfo.isEmpty()) {
            return rowInfos;
        }
        for (int i = 0; i < allTableInfo.size(); i++) {
            TableBean tavleBean = allTableInfo.get(i);

            UserInfo userInfo = tavleBean.getUser_info();
            List<TableBean.DayList> dayLists = tavleBean.getDay_list();
            int signNumber = tavleBean.getSign_num();//已经签到次数
            int unSignNumber = tavleBean.getUnsign_num();//未签到次数

            // The name cell joins real name and uid with a comma; the base draw format shows only
            // the name, while the uid keeps same-named people from auto-merging together.
            String mergeColumns = userInfo.getReal_name()+","+userInfo.getUid();
            // Two-line total text: 20 signed and 2 unsigned gives "已签到:20天" over "未签到:2天". Both
            // rows share it, so the total column merges them.
            String signCount = String.format(SIGN_PREFIX_, signNumber) + "\n" + String.format(NO_SIGN_PREFIX_, unSignNumber);

            TableRowInfo rowInfo = new TableRowInfo(mergeColumns, signCount, ON);
            TableRowInfo rowInfo2 = new TableRowInfo(mergeColumns, signCount, OFF);

            rowInfos.add(rowInfo);
            rowInfos.add(rowInfo2);
            //设置未签或、已签
            for (int day = 0; day < dayNames.size(); day++) {
                String currentDayStr = dayNames.get(day).replace(PREFIX_, "");
                // Strict less-than: today's own cell stays empty unless a record fills it.
                if (Integer.parseInt(currentDayStr) < currentDay) {
                    fillCellInfo(Integer.parseInt(currentDayStr), NO_SIGN, rowInfo);
                    fillCellInfo(Integer.parseInt(currentDayStr), NO_SIGN, rowInfo2);
                }

            }
            // People without records keep only the defaults set above.
            if (dayLists == null || dayLists.isEmpty())
                continue;

            for (int j = 0; j < dayLists.size(); j++) {
                TableBean.DayList dayList = dayLists.get(j);
                String mergeRows = dayList.getDate();
                TableBean.DayList.AM am = dayList.getAm();
                TableBean.DayList.PM pm = dayList.getPm();

                // The characters from index 6 onward must be the day number. A record fills its
                // day even after today, overriding the default.
                String dayStr = mergeRows.substring(6);
                // A missing am entry means unsigned on the on-duty row; pm does the same for the
                // off-duty row.
                String isSign = am == null ? NO_SIGN : SIGN;
                String isSign2 = pm == null ? NO_SIGN : SIGN;
                fillCellInfo(Integer.parseInt(dayStr), isSign, rowInfo);
                fillCellInfo(Integer.parseInt(dayStr), isSign2, rowInfo2);
            }

        }
        return rowInfos;
    }

    @Override
    protected void fillCellInfo(int currentDay, String isSign, TableRowInfo tableRowInfo) {
        // Builds the setter name from the day, so 7 gives setD7(String); getDeclaredMethod finds
        // only methods declared on the row's own class. Reflection errors are printed and the cell
        // keeps its previous value.
        try {
            Class<?> aClass = tableRowInfo.getClass();
            Method method = aClass.getDeclaredMethod("setD" + currentDay, new Class[]{String.class});
            method.invoke(tableRowInfo, isSign);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
