/*
 * Custom RelativeLayout that inflates LayoutBottomAddButtonBinding into itself and drives three of
 * its views: the tvBottom label with an optional left icon, the clickable bottomLayout, and the
 * viewLine line. The constructors copy attribute values into fields, and initView then applies
 * them once. Later setters change the views directly. Every visibility change is paired with a
 * VdsAgent.onSetViewVisibility call that carries the same value.
 */
package com.dortario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutBottomAddButtonBinding;

public class BottomAddButtonLayout extends RelativeLayout {

    private boolean showDrawable;
    private String tvText;
    private Drawable tvDrawable;
    private boolean showLine;

    private LayoutBottomAddButtonBinding binding;

    /**
     * This constructor leaves the fields at their Java defaults, so initView clears the icon and
     * hides viewLine, because showDrawable and showLine are false here. In the attribute
     * constructor both default to true instead.
     */
    public BottomAddButtonLayout(Context context) {
        super(context);
        initView();
    }

    public BottomAddButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices are positions in the R.styleable.BottomAddButtonLayout array and must match
        // its order: 0 showDrawable, 1 showLine, 2 drawable, 3 text. Both booleans default to true
        // when their attribute is absent. recycle runs only after every value has been copied into
        // a field.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomAddButtonLayout);
        showDrawable = array.getBoolean(0, true);
        tvText = array.getString(3);
        tvDrawable = array.getDrawable(2);
        showLine = array.getBoolean(1, true);
        array.recycle();
        initView();
    }

    private void initView() {
        binding = LayoutBottomAddButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Clearing runs before the attribute drawable is applied, so a drawable attribute still
        // shows when showDrawable is false. With showDrawable true and no drawable attribute, the
        // layout's own icon stays.
        if (!showDrawable) {
            binding.tvBottom.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(tvText)) {
            binding.tvBottom.setText(tvText);
        }
        if (tvDrawable != null) {
            // setCompoundDrawables draws with the bounds the drawable already has; without
            // setBounds the drawable would have zero size and not appear.
            tvDrawable.setBounds(0, 0, tvDrawable.getIntrinsicWidth(), tvDrawable.getIntrinsicHeight());
            binding.tvBottom.setCompoundDrawables(tvDrawable, null, null, null);
        }
        binding.viewLine.setVisibility(showLine ? VISIBLE : GONE);
        VdsAgent.onSetViewVisibility(binding.viewLine, showLine ? VISIBLE : GONE);
    }

    /**
     * The listener goes to bottomLayout instead of this view, so only clicks on that child fire
     * it. Every constructor creates binding before any caller can reach this method.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        binding.bottomLayout.setOnClickListener(l);
    }

    /**
     * Null or empty text is ignored, so this method cannot clear the label.
     */
    public void setTextViewText(String str) {
        if (!TextUtils.isEmpty(str)) {
            binding.tvBottom.setText(str);
        }
    }

    public void setLineVisible(boolean visible) {
        binding.viewLine.setVisibility(visible ? VISIBLE : GONE);
        VdsAgent.onSetViewVisibility(binding.viewLine, visible ? VISIBLE : GONE);
    }

    /**
     * If getDrawable returns null, the current icon is left as it is.
     */
    public void setTextViewDrawable(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.tvBottom.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public LayoutBottomAddButtonBinding getBinding() {
        return binding;
    }

    /**
     * Showing always uses the fixed ic_add_person icon, not the attribute drawable. If that lookup
     * returns null, the null is passed on and the icon is cleared, just as for false.
     */
    public void setShowDraw(boolean showDrawable) {
        this.showDrawable = showDrawable;
        if (showDrawable) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), com.torlanex.jgj.jianpan.R.drawable.ic_add_person);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            binding.tvBottom.setCompoundDrawables(drawable, null, null, null);
        } else {
            binding.tvBottom.setCompoundDrawables(null, null, null, null);
        }
    }
}
