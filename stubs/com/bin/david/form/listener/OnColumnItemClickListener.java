// Stand-in for SmartTable 2.x (com.bin.david.form; not served here): only the members this app calls.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

/** A cell of the column was tapped: the text shown, the field value and the data row. */
public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
