/*
 * A selectable form row made of a name label, optionally marked as required, and a result text
 * that the caller fills after handling a click. Each constructor fills a private view-model holder
 * first and init copies it into the inflated views, so that order must stay. The caller attaches a
 * click listener, writes the chosen value with setChooseResult and checks isChoose to validate.
 */
package com.dortario.mvvm.invoice.widget.layoutComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.FillByChooseItemLayoutBinding;

public class FillByChooseItem extends LinearLayout {
    private FillByChooseItemViewModel mViewModel;
    private FillByChooseItemLayoutBinding mViewBinding;

    public FillByChooseItem(Context context) {
        super(context);
        // Without XML attributes only the text color gets a value; the name, hint and default text
        // stay null.
        mViewModel = new FillByChooseItemViewModel();
        mViewModel.chooseResultTextColor = ContextCompat.getColor(context,com.torlanex.workerimpl.R.color.color_333333);
        init();
    }

    public FillByChooseItem(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.FillByChooseItem);
        mViewModel = new FillByChooseItemViewModel();
        // Indices follow the styleable: 4 is the required flag, 2 the name, 1 the hint, 0 the
        // default text and 3 the result color, which falls back to color_333333.
        mViewModel.isMustChoose = typedArray.getBoolean(4,false);
        mViewModel.itemName = typedArray.getString(2);
        mViewModel.itemHint = typedArray.getString(1);
        mViewModel.defaultText = typedArray.getString(0);
        mViewModel.chooseResultTextColor = typedArray.getColor(3,ContextCompat.getColor(context,com.torlanex.workerimpl.R.color.color_333333));
        typedArray.recycle();
        init();
    }

    public FillByChooseItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewModel = new FillByChooseItemViewModel();
        mViewModel.chooseResultTextColor = ContextCompat.getColor(context,com.torlanex.workerimpl.R.color.color_333333);
        init();
    }

    /**
     * Reads every field from mViewModel, which each constructor fills before calling
     * this.
     */
    private void init() {
        mViewBinding = FillByChooseItemLayoutBinding.inflate(LayoutInflater.from(getContext()),this);
        mViewBinding.tvName.setText(mViewModel.itemName);
        if (mViewModel.isMustChoose){
            // For required rows, the title view and a marker string are passed to
            // Utils.setMemoForTextTitle.
            Utils.setMemoForTextTitle(mViewBinding.tvName, "（必选）");
        }
        mViewBinding.tvChooseResult.setHint(mViewModel.itemHint);
        // The default text is only displayed and does not set chooseResult, so isChoose stays
        // false until setChooseResult runs.
        if (!TextUtils.isEmpty(mViewModel.defaultText)){
            mViewBinding.tvChooseResult.setText(mViewModel.defaultText);
        }
        mViewBinding.tvChooseResult.setTextColor(mViewModel.chooseResultTextColor);
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        mViewBinding.tvChooseResult.setOnClickListener(listener);
    }

    public void setChooseResult(String str){
        // isChoose reads this stored value, not the view, so a null or empty string counts as not
        // chosen.
        mViewModel.chooseResult = str;
        mViewBinding.tvChooseResult.setText(str);
    }

    public boolean isChoose(){
        return !TextUtils.isEmpty(mViewModel.chooseResult);
    }

    public void setTextColor(int res){
        // Stored in the holder as well so the kept color matches the shown one.
        mViewModel.chooseResultTextColor = res;
        mViewBinding.tvChooseResult.setTextColor(res);
    }

    private class FillByChooseItemViewModel {
        public boolean isMustChoose;
        public String itemName;
        public String itemHint;
        public int chooseResultTextColor;
        public String chooseResult;
        public String defaultText;
    }
}
