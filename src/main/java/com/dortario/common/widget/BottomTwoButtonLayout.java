/*
 * Custom RelativeLayout wrapping LayoutBottomTwoButtonBinding: two text buttons, tvBottomLeft and
 * tvBottomRight, each with its own click listener, plus two lines, viewLine and viewLineTemp.
 * Button texts come from attributes or from setLeftRightText, and null or empty text keeps
 * whatever the layout already shows. Every visibility change is mirrored to VdsAgent with the same
 * value.
 */
package com.dortario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutBottomTwoButtonBinding;

public class BottomTwoButtonLayout extends RelativeLayout {

    private String bottomLeftText;
    private String bottomRightText;

    private LayoutBottomTwoButtonBinding binding;

    public BottomTwoButtonLayout(Context context) {
        super(context);
        initView();
    }

    public BottomTwoButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 holds the left text and index 1 the right. Both are null when absent, and the
        // layout's own texts then stay.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomTwoButtonLayout);
        bottomLeftText = array.getString(0);
        bottomRightText = array.getString(1);
        initView();
        array.recycle();
    }

    private void initView() {
        binding = LayoutBottomTwoButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!TextUtils.isEmpty(bottomLeftText)) {
            binding.tvBottomLeft.setText(bottomLeftText);
        }
        if (!TextUtils.isEmpty(bottomRightText)) {
            binding.tvBottomRight.setText(bottomRightText);
        }
    }

    public void setLeftOnClickListener(View.OnClickListener l) {
        binding.tvBottomLeft.setOnClickListener(l);
    }

    public void setRightOnClickListener(View.OnClickListener l) {
        binding.tvBottomRight.setOnClickListener(l);
    }

    public LayoutBottomTwoButtonBinding getBinding() {
        return binding;
    }

    /**
     * This hides only viewLineTemp, and nothing in this class shows it again. viewLine is left
     * alone.
     */
    public void hideLine() {
        binding.viewLineTemp.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(binding.viewLineTemp, GONE);
    }

    /**
     * The fields always take the new values, but a view changes only for non-empty text. Passing
     * null keeps the old label on screen while the field becomes null.
     */
    public void setLeftRightText(String leftText, String rightText) {
        bottomLeftText = leftText;
        bottomRightText = rightText;
        if (!TextUtils.isEmpty(bottomLeftText)) {
            binding.tvBottomLeft.setText(bottomLeftText);
        }
        if (!TextUtils.isEmpty(bottomRightText)) {
            binding.tvBottomRight.setText(bottomRightText);
        }
    }

    /**
     * This colors viewLineTemp, the line that hideLine hides, not the viewLine that getViewLine
     * returns.
     */
    public void setLineColor(int color) {
        binding.viewLineTemp.setBackgroundColor(color);
    }

    public TextViewTouchChangeAlpha getTextViewLeft() {
        return binding.tvBottomLeft;
    }

    public TextViewTouchChangeAlpha getTextViewRight() {
        return binding.tvBottomRight;
    }

    public View getViewLine() {
        return binding.viewLine;
    }

    /**
     * Both side setters drive the shared viewLine, so the last call wins. For example,
     * setVisibilityLeft(GONE) followed by setVisibilityRight(VISIBLE) leaves viewLine visible
     * while the left button is hidden.
     */
    public void setVisibilityLeft(int visibility) {
        binding.tvBottomLeft.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.tvBottomLeft, visibility);
        binding.viewLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.viewLine, visibility);
    }

    public void setVisibilityRight(int visibility) {
        binding.tvBottomRight.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.tvBottomRight, visibility);
        binding.viewLine.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.viewLine, visibility);
    }
}
