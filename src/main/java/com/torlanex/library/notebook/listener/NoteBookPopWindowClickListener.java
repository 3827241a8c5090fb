/*
 * Callbacks for the notebook pop-up window's two actions: calendar and recycle bin.
 */
package com.torlanex.library.notebook.listener;

public interface NoteBookPopWindowClickListener {
    void skipCalendar();
    void skipRecycleBin();
}
