/*
 * A compound row that inflates its own layout into this LinearLayout, shows a name label and
 * toggles a flag image. The two-argument constructor reads the name and its text size from XML
 * before init runs, so init can apply them; callers then switch the flag with showOrHideRedHook.
 */
package com.dortario.mvvm.invoice.widget.layoutComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dortario.util.DensityUtils;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.ChooseListItemWithRedHookStyleLayoutBinding;

public class ChooseListItemWithRedHookStyle extends LinearLayout {

    private String itemName;
    private float itemNameTextSize;
    private ChooseListItemWithRedHookStyleLayoutBinding mViewBinding;

    public ChooseListItemWithRedHookStyle(Context context) {
        super(context);
        init();
    }

    public ChooseListItemWithRedHookStyle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseListItemWithRedHookStyle);
        // Attributes are read by index within the styleable: index 1 is the name and index 0 is
        // the text size in pixels. The size defaults to 14sp converted with the display metrics,
        // e.g. 28px on a density-2 screen at default font scale.
        itemName = typedArray.getString(1);
        itemNameTextSize = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        typedArray.recycle();
        init();
    }

    public ChooseListItemWithRedHookStyle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the two-argument constructor reads XML, so rows built here keep the fields at their
        // Java defaults.
        init();
    }

    private void init(){
        mViewBinding = ChooseListItemWithRedHookStyleLayoutBinding.inflate(LayoutInflater.from(getContext()),this);
        mViewBinding.tvName.setText(itemName);
        mViewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemNameTextSize);
    }

    public void showOrHideRedHook(boolean isShow){
        // INVISIBLE rather than GONE keeps the flag's space, so the row does not shift when
        // toggled.
        mViewBinding.ivFlag.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

}
