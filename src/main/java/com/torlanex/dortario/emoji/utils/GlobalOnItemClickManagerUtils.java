/*
 * A lazily created shared instance hands out click listeners. Each listener reads the clicked item
 * from the grid's adapter, finds the focused view through the grid's root view, and edits that
 * view's text in place.
 */
package com.torlanex.dortario.emoji.utils;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Item clicks of the emoji grids: the clicked emoji goes into the focused edit text of the grid's
 * window at the cursor, replacing the selection.
 */
public class GlobalOnItemClickManagerUtils {

    private static GlobalOnItemClickManagerUtils instance;
    /**
     * Package-private so that a subclass in this package can extend it.
     */
    GlobalOnItemClickManagerUtils() {
    }

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils();
                }
            }
        }
        return instance;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(final int emotion_map_type) {
        return (parent, view, position, id) -> {
            Object item = parent.getAdapter().getItem(position);
            View focused = parent.getRootView().findFocus();
            if (!(focused instanceof EditText) || item == null) {
                return;
            }
            EditText editText = (EditText) focused;
            // Selection offsets can be -1 when there is no selection, so they are clamped to 0.
            // Min and max put a backwards selection in order, e.g. start 5 and end 2 replaces 2 to
            // 5.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            Editable editable = editText.getEditableText();
            editable.replace(Math.min(start, end), Math.max(start, end), item.toString());
        };
    }
}
