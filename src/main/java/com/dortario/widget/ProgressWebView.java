/*
 * Adds a horizontal ProgressBar as a child of the web view and installs a chrome client that
 * drives it. Each progress report sets the bar and hides it once loading reaches 100. The client
 * extends FileChooserChromeClient and calls its super method first, so that class's own progress
 * handling still runs.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dortario.x5webview.jsbrage.BridgeX5WebView;
import com.tencent.smtt.sdk.WebView;

/**
 * The bridge web view with a thin loading progress bar along its top edge.
 */
public class ProgressWebView extends BridgeX5WebView {

    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
        initProgress(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgress(context);
    }

    private void initProgress(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The ClipDrawable reveals its colour from the start edge in proportion to the level the
        // bar sets, so the red strip grows with progress.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#EB4E4E")), Gravity.START,
                ClipDrawable.HORIZONTAL));
        // The height is 2 dp rounded, but at least one pixel, so the bar stays visible on low
        // densities.
        int height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 2));
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Setting another chrome client later replaces this one, and the bar then stops updating.
        setWebChromeClient(new FileChooserChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }
}
