/*
 * The same data-change hook as HandleDataListView, but built on RefreshListView: after the
 * inherited handleDataChanged finishes, the optional DataChangedListener gets onSuccess.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dortario.main.listview.RefreshListView;

public class HandleDataListViewMsg extends RefreshListView {
    public HandleDataListViewMsg(Context context) {
        super(context);
    }

    public HandleDataListViewMsg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleDataListViewMsg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        // With no listener set, the data change is handled only by the parent class.
        if (dataChangedListener != null) {
            dataChangedListener.onSuccess();
        }

    }

    DataChangedListener dataChangedListener;

    public void setDataChangedListener(DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    /**
     * A separate type from HandleDataListView.DataChangedListener, so a listener written for one
     * does not fit the other unless it implements both.
     */
    public interface DataChangedListener {
        void onSuccess();
    }
}
