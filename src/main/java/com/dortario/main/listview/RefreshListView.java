package com.dortario.main.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view of the message lists. Subclasses hook {@link #handleDataChanged()}, which the list
 * runs each time its adapter's data has changed.
 */
public class RefreshListView extends ListView {

    public RefreshListView(Context context) {
        super(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
    }
}
