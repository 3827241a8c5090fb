package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Web view that shows a user's page inside the profile layout.
 */
public class LJWebView extends android.webkit.WebView {

    public LJWebView(Context context) {
        super(context);
    }

    public LJWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LJWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
