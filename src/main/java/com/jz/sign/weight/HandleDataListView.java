/*
 * A ListView that notifies one registered listener whenever it handles changed adapter data.
 * Setting a new listener replaces the previous one, and null turns notification off.
 */
package com.jz.sign.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class HandleDataListView extends ListView {

    DataChangedListener dataChangedListener;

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
        // Super runs first, so the list has already taken in the new data by the time onSuccess
        // fires.
        super.handleDataChanged();
        if (dataChangedListener != null){
            dataChangedListener.onSuccess();
        }
    }

    public interface DataChangedListener{
        void onSuccess();
    }

    public void setDataChangedListener(DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }
}
