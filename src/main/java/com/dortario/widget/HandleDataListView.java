/*
 * A ListView that reports every data-change pass: after the framework's own handleDataChanged
 * runs, it calls onSuccess on whichever DataChangedListener was last set, so callers can react
 * once the list has taken in new adapter data.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HandleDataListView extends ListView {
    public HandleDataListView(Context context) {
        super(context);
    }

    public HandleDataListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleDataListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void handleDataChanged() {
        // The parent runs first, so the listener is only told after the list has finished its own
        // update.
        super.handleDataChanged();
        if (dataChangedListener != null) {
            dataChangedListener.onSuccess();
        }

    }

    /**
     * Null until setDataChangedListener is called; passing null turns the callback off again.
     */
    DataChangedListener dataChangedListener;

    public void setDataChangedListener(DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public interface DataChangedListener {
        void onSuccess();
    }
}
