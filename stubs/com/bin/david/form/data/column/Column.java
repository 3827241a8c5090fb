// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A table column: its title and the field of the row objects it shows (read by reflection), how
 * its cells are drawn, its minimum size, whether it stays put when the table scrolls sideways and
 * whether equal neighbouring values merge into one cell.
 */
public class Column<T> {
    private String columnName;
    private final String fieldName;
    private IDrawFormat<T> drawFormat = new TextDrawFormat<>();
    private int minWidth;
    private int minHeight;
    private boolean fixed;
    private boolean autoMerge;
    private int maxMergeCount = Integer.MAX_VALUE;
    private OnColumnItemClickListener<T> onColumnItemClickListener;
    private final List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat == null ? new TextDrawFormat<>() : drawFormat;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    public int getMaxMergeCount() {
        return maxMergeCount;
    }

    public void setMaxMergeCount(int maxMergeCount) {
        this.maxMergeCount = maxMergeCount;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        this.onColumnItemClickListener = listener;
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Reads this column's field from each row object. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        datas.clear();
        for (Object row : rows) {
            datas.add(row == null ? null : (T) readField(row, fieldName));
        }
    }

    private static Object readField(Object target, String name) {
        Object value = target;
        for (String part : name.split("\\.")) {
            if (value == null) {
                return null;
            }
            Field field = null;
            for (Class<?> c = value.getClass(); c != null && field == null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(part);
                } catch (NoSuchFieldException ignored) {
                    // look in the superclass
                }
            }
            if (field == null) {
                return null;
            }
            try {
                field.setAccessible(true);
                value = field.get(value);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return value;
    }

    /** The text shown for the row at this position ("" when there is no value). */
    public String format(int position) {
        if (position < 0 || position >= datas.size()) {
            return "";
        }
        T value = datas.get(position);
        return value == null ? "" : value.toString();
    }
}
