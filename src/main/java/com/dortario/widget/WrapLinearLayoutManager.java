/*
 * Lays out RecyclerView children the same way LinearLayoutManager does, except that an
 * IndexOutOfBoundsException thrown inside a layout pass is caught and printed instead of ending
 * the app. The three constructors only forward to the matching superclass constructors, so
 * orientation, reverse layout and XML attributes behave as in the base class.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives a data change racing a layout pass (RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException) by skipping that pass.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is not rethrown, so the call returns normally to RecyclerView with
            // whatever children the superclass had laid out before it threw.
            e.printStackTrace();
        }
    }
}
