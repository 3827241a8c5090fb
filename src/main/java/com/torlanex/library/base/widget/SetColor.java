package com.torlanex.library.base.widget;

import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Gives a pull-to-refresh layout the app's spinner colour.
 */
public class SetColor {

    public SetColor(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#eb4e4e"));
        }
    }
}
