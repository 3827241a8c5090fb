/*
 * Builds its whole view tree in code during construction: a white vertical layout holding a 1dp
 * divider and a ConstraintLayout row with two FrameLayoutTouchChangeAlpha buttons. The left button
 * has a primary-colored outline with "取消", and the right button has a primary fill with "确定" in
 * white. The buttons and their TextViews are kept in fields, so the setters and getters can be
 * used right after construction.
 */
package com.torlanex.scaffold.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jz.basic.tools.DisplayUtils;
import com.torlanex.scaffold.R;

/**
 * 页面底部的左右两个按钮：左边为描边按钮（默认“取消”），右边为填充按钮（默认“确定”），上方一条分割线
 */
public class ScaffoldBottomTwoButtonLayout extends LinearLayout {

    private FrameLayoutTouchChangeAlpha mLeftBtn;
    private FrameLayoutTouchChangeAlpha mRightBtn;
    private TextView mLeftTextView;
    private TextView mRightTextView;

    public ScaffoldBottomTwoButtonLayout(Context context) {
        this(context, null);
    }

    public ScaffoldBottomTwoButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaffoldBottomTwoButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createView();
    }

    private int dp(float value) {
        return DisplayUtils.dp2px(getContext(), value);
    }

    private void createView() {
        Context context = getContext();
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.scaffold_ffffffff));
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.scaffold_color_f5f5f5));
        // Math.max keeps the divider at least 1px tall even if the conversion rounds 1dp down to
        // 0.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1))));

        ConstraintLayout row = new ConstraintLayout(context);
        row.setPadding(dp(20), dp(8), dp(20), dp(8));
        int primary = ContextCompat.getColor(context, R.color.scaffold_primary);
        int white = ContextCompat.getColor(context, R.color.scaffold_ffffffff);

        GradientDrawable leftBg = new GradientDrawable();
        leftBg.setCornerRadius(dp(5));
        leftBg.setStroke(Math.max(1, dp(1)), primary);
        leftBg.setColor(white);
        mLeftTextView = createText("取消", primary);
        mLeftBtn = createButton(mLeftTextView, leftBg);

        GradientDrawable rightBg = new GradientDrawable();
        rightBg.setCornerRadius(dp(5));
        rightBg.setColor(primary);
        mRightTextView = createText("确定", white);
        mRightBtn = createButton(mRightTextView, rightBg);

        // Side by side in a chain of equal weights, in the ConstraintLayout that callers cast the
        // buttons' layout params to.
        mLeftBtn.setId(generateViewId());
        // Both ids must exist before the layout params below are built, because each button's
        // constraints name the other button's id.
        mRightBtn.setId(generateViewId());
        // A width of 0 means match-constraint, so the width comes from the chain rather than from
        // the content. The height is fixed at 46dp.
        ConstraintLayout.LayoutParams leftParams = new ConstraintLayout.LayoutParams(0, dp(46));
        leftParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        // Left end to right start, together with right start to left end, links the two buttons
        // into a horizontal chain between the parent edges.
        leftParams.endToStart = mRightBtn.getId();
        leftParams.horizontalWeight = 1f;
        row.addView(mLeftBtn, leftParams);
        ConstraintLayout.LayoutParams rightParams = new ConstraintLayout.LayoutParams(0, dp(46));
        rightParams.startToEnd = mLeftBtn.getId();
        rightParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // Equal weights split the room left after the 12dp gap. Example: a 375dp-wide row, minus
        // 40dp of padding and the 12dp margin, leaves 323dp, so each button is 161.5dp wide.
        rightParams.horizontalWeight = 1f;
        rightParams.setMarginStart(dp(12));
        row.addView(mRightBtn, rightParams);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createText(String text, int color) {
        TextView textView = new TextView(getContext());
        // Gravity.CENTER in the FrameLayout params centers the label inside its button, whatever
        // the label's length.
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(text);
        return textView;
    }

    private FrameLayoutTouchChangeAlpha createButton(TextView textView, GradientDrawable background) {
        // Each button gets the press dimming from FrameLayoutTouchChangeAlpha, which starts
        // enabled.
        FrameLayoutTouchChangeAlpha button = new FrameLayoutTouchChangeAlpha(getContext());
        button.setBackground(background);
        button.addView(textView);
        return button;
    }

    /**
     * Listeners go on the button frames, not on the TextViews, so the whole button area is the
     * click target.
     */
    public void setLeftOnClickListener(OnClickListener listener) {
        mLeftBtn.setOnClickListener(listener);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        mRightBtn.setOnClickListener(listener);
    }

    public void setLeftBtnVisible(boolean visible) {
        mLeftBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightBtnVisible(boolean visible) {
        mRightBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public FrameLayoutTouchChangeAlpha getLeftBtn() {
        return mLeftBtn;
    }

    public FrameLayoutTouchChangeAlpha getRightBtn() {
        return mRightBtn;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }
}
