// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.data.table;

import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.List;

/** The rows (objects whose fields the columns read) and the columns of a table, and merged cells. */
public class TableData<T> {
    private final String tableName;
    private List<T> t;
    private List<Column> columns;
    private List<CellRange> userCellRange = new ArrayList<>();

    public TableData(String tableName, List<T> t, List<Column> columns) {
        this.tableName = tableName;
        this.t = t == null ? new ArrayList<>() : t;
        this.columns = columns == null ? new ArrayList<>() : columns;
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public List<CellRange> getUserCellRange() {
        return userCellRange;
    }

    public void setUserCellRange(List<CellRange> userCellRange) {
        this.userCellRange = new ArrayList<>(userCellRange);
    }

    /** Lets go of the rows, columns and merged cells (the lists given are left as they are). */
    public void clear() {
        t = new ArrayList<>();
        columns = new ArrayList<>();
        userCellRange = new ArrayList<>();
    }
}
