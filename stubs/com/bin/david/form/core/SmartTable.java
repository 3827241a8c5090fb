// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.util.List;

/**
 * Draws a TableData as a grid: a title row with the column names, then one row per data object,
 * each cell drawn by its column's draw format. Equal neighbouring values of auto-merge columns and
 * the TableData's cell ranges are merged. Leading fixed columns and (with fixedXSequence) the title
 * row stay in place while the table is dragged; a tap on a cell goes to its column's listener.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private TableData<T> tableData;
    private SmartTableInvalidateListener invalidateListener;
    private int[] colWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int[][] rowSpan = new int[0][0];
    private int[][] colSpan = new int[0][0];
    private boolean[][] covered = new boolean[0][0];
    private int titleHeight;
    private int fixedColumns;
    private int scrollXOffset;
    private int scrollYOffset;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub only handles dragging and taps; the library's table also flings and zooms.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy((int) dx, (int) dy);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public interface SmartTableInvalidateListener {
        void invalidate();
    }

    public void setOnSmartTableInvalidateListener(SmartTableInvalidateListener listener) {
        invalidateListener = listener;
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** Shows the data; the invalidate listener hears of it once the table is laid out. */
    public void setTableData(TableData<T> data) {
        tableData = data;
        measureTable();
        scrollXOffset = 0;
        scrollYOffset = 0;
        requestLayout();
        invalidate();
        post(() -> { // after the caller's turn, which sets the listener right after the data
            if (invalidateListener != null) {
                invalidateListener.invalidate();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void measureTable() {
        if (tableData == null) {
            colWidths = new int[0];
            rowHeights = new int[0];
            return;
        }
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        int nc = columns.size();
        int nr = rows.size();
        colWidths = new int[nc];
        rowHeights = new int[nr];
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        titleHeight = (int) Math.ceil(fm.descent - fm.ascent) + 2 * config.getColumnTitleVerticalPadding();
        fixedColumns = 0;
        boolean leading = true;
        for (int c = 0; c < nc; c++) {
            Column column = columns.get(c);
            column.fillData(rows);
            config.getColumnTitleStyle().fillPaint(paint);
            String name = column.getColumnName() == null ? "" : column.getColumnName();
            int width = (int) Math.ceil(paint.measureText(name)) + 2 * config.getColumnTitleHorizontalPadding();
            IDrawFormat format = column.getDrawFormat();
            for (int r = 0; r < nr; r++) {
                width = Math.max(width, format.measureWidth(column, r, config) + 2 * config.getHorizontalPadding());
                rowHeights[r] = Math.max(rowHeights[r], Math.max(column.getMinHeight(),
                        format.measureHeight(column, r, config) + 2 * config.getVerticalPadding()));
            }
            colWidths[c] = Math.max(width, column.getMinWidth());
            if (leading && column.isFixed()) {
                fixedColumns++;
            } else {
                leading = false;
            }
        }
        rowSpan = new int[nc][nr];
        colSpan = new int[nc][nr];
        covered = new boolean[nc][nr];
        for (int c = 0; c < nc; c++) {
            for (int r = 0; r < nr; r++) {
                rowSpan[c][r] = 1;
                colSpan[c][r] = 1;
            }
            Column column = columns.get(c);
            if (column.isAutoMerge()) {
                int start = 0;
                while (start < nr) {
                    String value = column.format(start);
                    int end = start + 1;
                    while (end < nr && !value.isEmpty() && value.equals(column.format(end))
                            && end - start < column.getMaxMergeCount()) {
                        end++;
                    }
                    merge(start, end - 1, c, c);
                    start = end;
                }
            }
        }
        for (CellRange range : tableData.getUserCellRange()) {
            if (range.getFirstRow() >= 0 && range.getLastRow() < nr && range.getFirstCol() >= 0
                    && range.getLastCol() < nc && range.getFirstRow() <= range.getLastRow()
                    && range.getFirstCol() <= range.getLastCol()) {
                merge(range.getFirstRow(), range.getLastRow(), range.getFirstCol(), range.getLastCol());
            }
        }
    }

    private void merge(int firstRow, int lastRow, int firstCol, int lastCol) {
        for (int c = firstCol; c <= lastCol; c++) {
            for (int r = firstRow; r <= lastRow; r++) {
                covered[c][r] = !(c == firstCol && r == firstRow);
                rowSpan[c][r] = 1;
                colSpan[c][r] = 1;
            }
        }
        rowSpan[firstCol][firstRow] = lastRow - firstRow + 1;
        colSpan[firstCol][firstRow] = lastCol - firstCol + 1;
    }

    private int contentWidth() {
        int w = 0;
        for (int width : colWidths) {
            w += width;
        }
        return w;
    }

    private int contentHeight() {
        int h = tableData == null ? 0 : titleHeight;
        for (int height : rowHeights) {
            h += height;
        }
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : resolveSize(contentWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : resolveSize(contentHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void scrollBy(int dx, int dy) {
        int maxX = Math.max(0, contentWidth() - getWidth());
        int maxY = Math.max(0, contentHeight() - getHeight());
        scrollXOffset = Math.max(0, Math.min(maxX, scrollXOffset + dx));
        scrollYOffset = Math.max(0, Math.min(maxY, scrollYOffset + dy));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(contentWidth() > getWidth() || contentHeight() > getHeight());
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private int colX(int c, boolean scrolled) {
        int x = 0;
        for (int i = 0; i < c; i++) {
            x += colWidths[i];
        }
        return scrolled && c >= fixedColumns ? x - scrollXOffset : x;
    }

    private int rowY(int r) {
        int y = titleHeight;
        for (int i = 0; i < r; i++) {
            y += rowHeights[i];
        }
        return y - scrollYOffset;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        int nr = rowHeights.length;
        canvas.save();
        canvas.clipRect(0, config.isFixedXSequence() ? titleHeight : 0, getWidth(), getHeight());
        // Scrolling columns first, then the fixed ones over them.
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                boolean fixed = c < fixedColumns;
                if (fixed != (pass == 1)) {
                    continue;
                }
                for (int r = 0; r < nr; r++) {
                    if (covered[c][r]) {
                        continue;
                    }
                    int left = colX(c, true);
                    int right = left;
                    for (int i = c; i < c + colSpan[c][r]; i++) {
                        right += colWidths[i];
                    }
                    int top = rowY(r);
                    int bottom = top;
                    for (int i = r; i < r + rowSpan[c][r]; i++) {
                        bottom += rowHeights[i];
                    }
                    if (right < 0 || left > getWidth() || bottom < 0 || top > getHeight()) {
                        continue;
                    }
                    Rect rect = new Rect(left, top, right, bottom);
                    Column column = columns.get(c);
                    CellInfo info = new CellInfo();
                    info.set(column, column.getDatas().get(r), column.format(r), r, c);
                    Paint paint = config.getPaint();
                    if (fixed) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(Color.WHITE);
                        canvas.drawRect(rect, paint);
                    }
                    if (config.getContentCellBackgroundFormat() != null) {
                        config.getContentCellBackgroundFormat().drawBackground(canvas, rect, info, paint);
                    }
                    column.getDrawFormat().draw(canvas, rect, info, config);
                    config.getContentGridStyle().fillPaint(gridPaint);
                    canvas.drawRect(rect, gridPaint);
                }
            }
        }
        canvas.restore();
        // Column titles.
        int titleTop = config.isFixedXSequence() ? 0 : -scrollYOffset;
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < columns.size(); c++) {
                if ((c < fixedColumns) != (pass == 1)) {
                    continue;
                }
                int left = colX(c, true);
                Rect rect = new Rect(left, titleTop, left + colWidths[c], titleTop + titleHeight);
                Paint paint = config.getPaint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawRect(rect, paint);
                if (config.getColumnTitleBackground() != null) {
                    config.getColumnTitleBackground().drawBackground(canvas, rect, paint);
                }
                config.getColumnTitleStyle().fillPaint(paint);
                String name = columns.get(c).getColumnName() == null ? "" : columns.get(c).getColumnName();
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(name, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
                config.getColumnTitleGridStyle().fillPaint(gridPaint);
                canvas.drawRect(rect, gridPaint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void onTap(float x, float y) {
        if (tableData == null) {
            return;
        }
        List<Column> columns = tableData.getColumns();
        int c = -1;
        for (int i = 0; i < columns.size(); i++) {
            int left = colX(i, true);
            if (x >= left && x < left + colWidths[i] && (i < fixedColumns || x >= colX(fixedColumns, false))) {
                c = i;
                if (i < fixedColumns) {
                    break;
                }
            }
        }
        int r = -1;
        for (int i = 0; i < rowHeights.length; i++) {
            int top = rowY(i);
            if (y >= top && y < top + rowHeights[i] && y >= (config.isFixedXSequence() ? titleHeight : 0)) {
                r = i;
                break;
            }
        }
        if (c < 0 || r < 0) {
            return;
        }
        while (covered[c][r]) {
            // A covered cell belongs to the merged cell above or to its left.
            if (r > 0 && (covered[c][r - 1] || rowSpan[c][r - 1] > 1)) {
                r--;
            } else if (c > 0) {
                c--;
            } else {
                break;
            }
        }
        Column column = columns.get(c);
        OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
        if (listener != null) {
            listener.onClick(column, column.format(r), column.getDatas().get(r), r);
        }
        performClick();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
