/*
 * A LinearLayout that gets its shadow from ShadowUtil once, after its first layout pass, instead
 * of in the constructor. Every constructor registers the same one-shot global layout listener.
 */
package com.dortario.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.dortario.util.shadow.ShadowUtil;

public class ShadowLinearLayout extends LinearLayout {
    public ShadowLinearLayout(Context context) {
        super(context);
        setShadow(context);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShadow(context);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadow(context);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setShadow(context);
    }

    private void setShadow(final Context context) {
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs once the view tree has been laid out, and the listener removes
                        // itself right after, so the shadow is applied only once.
                        ShadowUtil.setShadow(context, ShadowLinearLayout.this);
                        // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN), so
                        // older releases use the older removeGlobalOnLayoutListener name.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }
}
