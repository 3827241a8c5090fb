/*
 * Extends LinearLayoutManager and passes the context, orientation and reverse-layout flag straight
 * to it, adding no behavior of its own.
 */
package com.dortario.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

}
