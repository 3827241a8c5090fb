/*
 * Builds the column model and styling for a monthly sign-in grid shown in a SmartTable. The
 * constructor creates a cache of three leading columns (name, monthly total, time) plus 31 day
 * columns. It then copies the month's visible subset into realCol and relabels the day headers;
 * changeYearMonth repeats that selection whenever the month changes. initConfig must run before
 * data is shown, since it stores the table that subclasses draw into. Subclasses turn raw data
 * into rows (convertTableInfo), fill each day cell (fillCellInfo) and push rows to the table
 * (showTable), optionally with merge ranges collected through addMergeCell and applied by
 * setMergeCell.
 */
package com.torlanex.library.signin.form;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.signin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明: 作画签到表
 **/

public abstract class DrawSignTable<T> implements DrawRule<T> {
    /**
     * Field names the three fixed columns use to read their values from each row object.
     */
    public static final String NAME_FIELD = "name";
    public static final String TOTAL_FIELD = "total";
    public static final String TIME_FIELD = "time";
    /**
     * Prefix of the day columns' field names: day n reads field "d" + n, and changeColumnName and
     * the subclass strip it to recover n.
     */
    protected static final String PREFIX_ = "d";
    private static final String NO_SIGN = "未签";
    private static final String SIGN = "已签";
    /**
     * Holds all 34 columns in fixed order: indices 0 to 2 are name, total and time, then index 2 +
     * n is day n; changeDaysColumns relies on this layout.
     */
    private final List<Column> columnsCache;//缓存有全部的列数据
    /**
     * The subset handed to TableData for the current month, rebuilt from columnsCache on each
     * month change.
     */
    protected List<Column> realCol;          //真实显示的列数据
    /**
     * Merge ranges added by addMergeCell; they are kept until clearMergeCell is called, so ranges
     * from an earlier load persist otherwise.
     */
    private final List<CellRange> cellRanges;
    /**
     * Draw format for the name column: black 15sp text in a constant-width cell.
     */
    private final TextDrawFormat<String> nameColumnFormat = new TextDrawFormat<String>() {
        @Override
        public void setTextPaint(TableConfig config, CellInfo<String> cellInfo, Paint paint) {
            super.setTextPaint(config, cellInfo, paint);
            paint.setColor(resources.getColor(R.color.color_000000));
            paint.setTextSize(DensityUtils.sp2px(context, 15f));
        }

        @Override
        public void draw(Canvas canvas, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
            String value = cellInfo.value;
            // Cell values may carry extra data after a comma (the subclass stores name plus uid);
            // only the part before the first comma is drawn.
            if(value.contains(",")){
                value = value.split(",")[0];
            }

            // Names longer than four characters show their first three plus an ellipsis, so a
            // five-character name becomes three characters followed by "..."; four or fewer draw
            // unchanged. The shortened text is written back into cellInfo before drawing.
            cellInfo.value = value.length() > 4 ? value.substring(0, 3)+"..." : value;
            super.draw(canvas, rect, cellInfo, config);
        }

        @Override
        public int measureWidth(Column<String> column, int position, TableConfig config) {
            // Returns a constant 59dp whatever the content, so the column never widens for long
            // values.
            return DensityUtils.dp2px(context, 59f);
        }
    };
    /**
     * Shared by the total, time and all day columns: 13sp text, with cells reading exactly "未签" in
     * the primary color and every other value in gray.
     */
    private final TextDrawFormat<String> textColumnFormat = new TextDrawFormat<String>() {
        @Override
        public void setTextPaint(TableConfig config, CellInfo<String> cellInfo, Paint paint) {
            super.setTextPaint(config, cellInfo, paint);
            String value = cellInfo.value;
            paint.setTextSize(DensityUtils.sp2px(context, 13f));
            paint.setColor(value.equals("未签") ? resources.getColor(R.color.scaffold_primary) : resources.getColor(R.color.color_666666));
        }

        @Override
        public void draw(Canvas canvas, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
            super.draw(canvas, rect, cellInfo, config);
        }
    };

    //屏幕上下文
    private final Context context;
    private final Resources resources;
    protected SmartTable<T> smartTable;
    protected int year, month;
    //表格有无数据更新监听
    protected OnTableDataListener onTableDataListener;

    /**
     * year and month are stored before initFixedColumns so the initial day headers use them;
     * changeYearMonth then narrows realCol to the month's day count and relabels. Both calls are
     * overridable and run while the object is being constructed, before any subclass field is
     * assigned.
     */
    public DrawSignTable(Context context, int year, int month) {
        this.columnsCache = new ArrayList<>();
        this.realCol = new ArrayList<>();
        this.cellRanges = new ArrayList<>();
        this.context = context;
        this.resources = context.getResources();
        this.year = year;
        this.month = month;
        initFixedColumns();
        changeYearMonth(year, month);
    }

    /**
     * Order matters: the day columns are selected first so changeColumnName relabels only the
     * columns that will be shown. For a 30-day month, d31 is dropped and d1 to d30 get new
     * headers.
     */
    @Override
    public void changeYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        changeDaysColumns(DateUtil.getMonthDays(year, month));
        changeColumnName();
    }

    /**
     * Stores the table and applies the shared look: no row or column sequence numbers and no
     * title, gray grid lines for content and headers, fixed paddings, and a light header
     * background with dark 15-size header text.
     */
    @Override
    public void initConfig(final SmartTable<T> smartTable) {

        this.smartTable = smartTable;
        //隐藏x、y序列
        smartTable.getConfig().setShowXSequence(false);
        smartTable.getConfig().setShowYSequence(false);

        //固定x、y序列
        smartTable.getConfig().setFixedXSequence(true);
        smartTable.getConfig().setFixedYSequence(true);
        //隐藏标题
        smartTable.getConfig().setShowTableTitle(false);
        //表格线
        LineStyle lineStyle = new LineStyle();
        lineStyle.setColor(Color.parseColor("#626262"));
        smartTable.getConfig().setContentGridStyle(lineStyle);
        smartTable.getConfig().setColumnTitleGridStyle(lineStyle);
        //表格内边距
        smartTable.getConfig().setColumnTitleVerticalPadding(25);
        smartTable.getConfig().setColumnTitleHorizontalPadding(20);
        smartTable.getConfig().setVerticalPadding(10);
        smartTable.getConfig().setHorizontalPadding(10);
        //列标题
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(resources.getColor(R.color.color_ebebeb)));
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(context, 15, resources.getColor(R.color.color_333333)));
    }

    @Override
    public void initFixedColumns() {
        // Appends to columnsCache without clearing it, so this must run once; a second call would
        // duplicate columns and break the fixed indices used by changeDaysColumns.
        Column<String> name = new Column<>("姓名", NAME_FIELD);
        Column<String> total = new Column<>("本月统计", TOTAL_FIELD);
        Column<String> time = new Column<>("时间", TIME_FIELD);

        name.setMinWidth(DensityUtils.dp2px(context, 35f));
        total.setMinWidth(DensityUtils.dp2px(context, 35f));
        time.setMinWidth(DensityUtils.dp2px(context, 15f));

        name.setMinHeight(DensityUtils.dp2px(context, 30f));
        total.setMinHeight(DensityUtils.dp2px(context, 30f));
        time.setMinHeight(DensityUtils.dp2px(context, 30f));

        // Pins the three leading columns so they stay in place while the day columns scroll.
        name.setFixed(true);
        total.setFixed(true);
        time.setFixed(true);

        name.setDrawFormat(nameColumnFormat);
        total.setDrawFormat(textColumnFormat);
        time.setDrawFormat(textColumnFormat);

        // Adjacent equal names merge, at most two rows at a time, matching each person's pair of
        // rows; the total column is set up the same way.
        name.setAutoMerge(true);
        name.setMaxMergeCount(2);

        total.setAutoMerge(true);
        total.setMaxMergeCount(2);

        columnsCache.add(name);
        columnsCache.add(total);
        columnsCache.add(time);

        // Creates all 31 day columns regardless of month, with fields d1 to d31 and headers from
        // DateUtil.getLunarOfDay for the construction-time year and month.
        for (int day = 0; day < 31; day++) {
            String lunarName = DateUtil.getLunarOfDay(year, month, day + 1);
            Column<String> column = new Column<>(lunarName, PREFIX_ + (day + 1));
            column.setDrawFormat(textColumnFormat);
            column.setMinHeight(DensityUtils.dp2px(context, 30f));
            column.setMinWidth(DensityUtils.dp2px(context, 15f));
            columnsCache.add(column);
        }
    }

    /**
     * 改变日期列
     *
     * @param day (28、29、30、31)日
     */
    @Override
    public void changeDaysColumns(int day) {
        realCol.clear();
        realCol.addAll(columnsCache);
        // Trailing day columns are removed from the highest index down so the indices still to
        // remove do not shift: index 33 is d31, 32 is d30 and 31 is d29. For 28 days all three go,
        // leaving 31 columns; 31 or any other value keeps all 34.
        switch (day) {
            case 28:
                realCol.remove(33);
                realCol.remove(32);
                realCol.remove(31);
                break;
            case 29:
                realCol.remove(33);
                realCol.remove(32);
                break;
            case 30:
                realCol.remove(33);
                break;
            default:
                break;
        }

    }

    /**
     * 改变日期列备注名称
     */
    @Override
    public void changeColumnName() {

        // Starts after the three fixed columns. Each day field such as "d17" loses its prefix to
        // give 17, which with year and month selects the new header text.
        for (int i = 3; i < realCol.size(); i++) {
            Column column = realCol.get(i);
            String day = column.getFieldName().replace(PREFIX_, "");
            String lunarName = DateUtil.getLunarOfDay(year, month, Integer.parseInt(day));
            column.setColumnName(lunarName);
        }
    }

    /**
     * 设置指定人的合并单元格
     *
     * @param mMergeColumns 合并的列
     * @param mMergeRows    合并的行
     */
    protected void setPersonalMergeCell(int mMergeColumns, int mMergeRows) {
        //名字 上班和下班合并 本月统计 上班和下班合并
        int firstRow = mMergeColumns - mMergeRows;
        // With firstRow = mMergeColumns - mMergeRows, the first argument marks the row just past
        // this person's block: (4, 2) gives firstRow 2 and lastRow 3.
        int lastRow = firstRow + mMergeRows - 1;
        // A single row needs no range; otherwise the block is merged in column 0 (name) and column
        // 1 (total).
        if (mMergeRows > 1) {
            addMergeCell(firstRow, lastRow, 0, 0);
            addMergeCell(firstRow, lastRow, 1, 1);
        }
    }

    /**
     * 添加合并单元格
     */
    protected void addMergeCell(int firstRow, int lastRow, int firstColumn, int lastColumn) {
        // Appends without checking for duplicates, so each call adds another range.
        cellRanges.add(new CellRange(firstRow, lastRow, firstColumn, lastColumn));
    }

    protected void setMergeCell(TableData<T> tableData) {
        // When nothing was added, the table's user ranges are not touched at all.
        if (!cellRanges.isEmpty()) {
            tableData.setUserCellRange(cellRanges);
        }
    }

    /**
     * Call before rebuilding rows for new data, otherwise the ranges from the previous load are
     * applied again.
     */
    protected void clearMergeCell() {
        cellRanges.clear();
    }

    /**
     * 填充Day_List数据
     * @param currentDay 日期（dd）
     * @param isSign     已签 或 未签
     * @param t          数据源
     */
    protected abstract void fillCellInfo(int currentDay, String isSign, T t);

    /**
     * 转换数据到表格展示数据
     * @param object 数据源
     * @return 处理好的数据
     */
    protected abstract List<T> convertTableInfo(Object object);

    /**
     * The listener is only stored here; subclasses decide when to report whether the table has
     * rows.
     */
    public void setOnTableDataListener(OnTableDataListener onTableDataListener) {
        this.onTableDataListener = onTableDataListener;
    }

    /**
     * 设置数据源
     * @param source 源数据
     */
    @Override
    public void setOriginalSource(Object source) {

    }

    /**
     * 表格数据更新监听
     */
    public interface OnTableDataListener {
        /**
         * In SignStatisticsTable, fillData is true when the rows most recently shown were
         * non-empty.
         */
        void tableData(boolean fillData);
    }

    /**
     * Subclasses build TableData from these rows with realCol as the columns and hand it to the
     * table.
     */
    protected abstract void showTable(List<T> tableInfo);


}
