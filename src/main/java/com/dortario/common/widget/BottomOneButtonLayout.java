/*
 * Custom RelativeLayout wrapping LayoutBottomOneButtonBinding as a single button. The flBottom
 * container takes clicks and carries the selected state, and the tvBottom label can show a plus
 * icon. The constructors store attribute values in fields and initView applies them once. After
 * that, the setters change the views directly and keep buttonText and showPlus up to date.
 */
package com.dortario.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.LayoutBottomOneButtonBinding;

public class BottomOneButtonLayout extends RelativeLayout {


    private String buttonText;
    /**
     * A textSize of 0 means the layout's size is kept. isSelected starts true, so the one-argument
     * constructor leaves the button selected and enabled, while showPlus, false there, clears the
     * icon.
     */
    private float textSize = 0;
    private boolean isSelected = true;

    private boolean showPlus;
    private LayoutBottomOneButtonBinding binding;

    public BottomOneButtonLayout(Context context) {
        super(context);
        initView();
    }

    public BottomOneButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are positional styleable indices: 0 isSelected, 1 text, 2 showPlus, 3 textSize.
        // getDimension returns pixels converted from the XML unit, or 0 when the attribute is
        // absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomOneButtonLayout);
        showPlus = array.getBoolean(2, true);
        buttonText = array.getString(1);
        isSelected = array.getBoolean(0, true);
        textSize = array.getDimension(3, 0f);

        initView();
        array.recycle();
    }

    private void initView() {
        binding = LayoutBottomOneButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!showPlus) {
            binding.tvBottom.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            binding.tvBottom.setText(buttonText);
        }
        // textSize is already in pixels, so it is set with COMPLEX_UNIT_PX; setTextSize(float)
        // would read it as sp and scale it again. For example, 16sp at a density scale of 2.0
        // arrives as 32px and stays 32px.
        if (textSize > 0f) {
            binding.tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        setBottomButtonSelected(isSelected);
    }

    /**
     * The selected and enabled states change together on flBottom, so an unselected button also
     * stops taking clicks, and setChangeAlpha gets the same flag.
     */
    public void setBottomButtonSelected(boolean isSelected) {
        binding.flBottom.setSelected(isSelected);
        binding.flBottom.setEnabled(isSelected);
        binding.flBottom.setChangeAlpha(isSelected);
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        binding.flBottom.setOnClickListener(l);
    }

    public void setButtonText(String text) {
        if (!TextUtils.isEmpty(text)) {
            buttonText = text;
            binding.tvBottom.setText(text);
        }
    }

    /**
     * Unlike the one-argument form, this applies the selection even when the text is null or
     * empty.
     */
    public void setButtonText(String text, boolean isSelected) {
        if (!TextUtils.isEmpty(text)) {
            buttonText = text;
            binding.tvBottom.setText(text);
        }
        setBottomButtonSelected(isSelected);
    }

    /**
     * This acts on tvBottom only. flBottom, which holds the click listener, keeps the enabled
     * state that setBottomButtonSelected gave it.
     */
    public void setButtonEnabled(boolean enable) {
        binding.tvBottom.setEnabled(enable);
    }

    public LayoutBottomOneButtonBinding getBinding() {
        return binding;
    }

    /**
     * true sets icon_plus_white with its intrinsic bounds; false, or a null lookup result, clears
     * the icon.
     */
    public void setShowPlus(boolean showPlus) {
        this.showPlus = showPlus;
        if (showPlus) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), com.torlanex.jgj.jianpan.R.drawable.icon_plus_white);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            binding.tvBottom.setCompoundDrawables(drawable, null, null, null);
        } else {
            binding.tvBottom.setCompoundDrawables(null, null, null, null);
        }
    }
}
