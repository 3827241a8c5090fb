/*
 * A labeled info row: the two-argument constructor reads the label from XML attribute index 0
 * before init inflates the layout and applies it, and setFieldInfoStr later fills the value text.
 */
package com.dortario.mvvm.invoice.widget.layoutComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.FieldInfoItemLayoutBinding;

public class FieldInfoItem extends LinearLayout {

    private FieldInfoItemLayoutBinding mViewBinding;
    private String fieldInfoItemName;

    public FieldInfoItem(Context context) {
        super(context);
        init();
    }

    public FieldInfoItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FieldInfoItem);
        // The other two constructors read no attributes, so their label stays null.
        fieldInfoItemName = typedArray.getString(0);
        typedArray.recycle();
        init();
    }

    public FieldInfoItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mViewBinding = FieldInfoItemLayoutBinding.inflate(LayoutInflater.from(getContext()),this);
        mViewBinding.tvName.setText(fieldInfoItemName);
    }

    public void setFieldInfoStr(String str){
        // Each call replaces the shown value, so it can be called again whenever the data changes.
        mViewBinding.tvInfo.setText(str);
    }

}
