/*
 * Web view whose height is forced to exactly 260dp until the page reports a smaller height of its
 * own. When a page finishes loading, script passes document.body.scrollHeight to resize through
 * the bridge registered as AndroidFunction. Heights below the cap are stored, and a new layout
 * makes onMeasure use them; larger heights leave the view at 260dp.
 */
package com.torlanex.scaffold.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;

@Deprecated
public class ScaffoldMaxHeightWebView extends WebView {

    private static final int MAX_HEIGHT_DP = 260;

    /**
     * Page height in pixels; -1 or 0 means no height has been reported, so onMeasure uses the
     * 260dp default.
     */
    private int mContentHeight = -1;

    public ScaffoldMaxHeightWebView(Context context) {
        this(context, null);
    }

    public ScaffoldMaxHeightWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaffoldMaxHeightWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScaffoldMaxHeightWebView(Context context, AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initialize(Context context, AttributeSet attrs) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        addJavascriptInterface(this, "AndroidFunction");

        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, it reports its body's scroll height to resize through
                // the bridge.
                view.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
                VdsAgent.loadUrl((View) view, "javascript:AndroidFunction.resize(document.body.scrollHeight)");
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // The height spec is always made exact, so the parent's height constraint is not used.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                mContentHeight > 0 ? mContentHeight : defaultHeight, MeasureSpec.EXACTLY));
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void resize(float height) {
        int maxHeight = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // The reported height is multiplied by density: 100 at density 2.0 gives 200px, which is
        // kept only because it is below the 520px cap.
        height *= getResources().getDisplayMetrics().density;
        int htmlHeight = (int) height;
        // Negative heights and heights at or above the cap are ignored, which leaves the current
        // height in place.
        if (htmlHeight < 0 || htmlHeight >= maxHeight) {
            return;
        }
        // The bridge calls in on a background thread, so the height is applied on the UI thread.
        post(() -> {
            mContentHeight = htmlHeight;
            requestLayout();
        });
    }

}
