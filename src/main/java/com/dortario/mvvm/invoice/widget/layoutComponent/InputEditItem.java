/*
 * A text-input form row with a name label, an optional required marker, a hint, default text and a
 * limit on digits before and after the decimal point. The two-argument constructor replaces the
 * field-initialized holder with one filled from XML attributes, then init inflates the views and
 * applies it. A TextWatcher mirrors every edit, trimmed, into inputStr, which isInput and
 * getInputStr read.
 */
package com.dortario.mvvm.invoice.widget.layoutComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.R;
import com.torlanex.jgj.corporate.databinding.InputEditItemLayoutBinding;

public class InputEditItem extends LinearLayout {
    private InputEditItemLayoutBinding mViewBinding;
    /**
     * Initialized here so the one- and three-argument constructors still have a holder, with
     * limits 10 and 2, when init reads it.
     */
    private InputEditItemViewModel mViewModel = new InputEditItemViewModel();

    public InputEditItem(Context context) {
        super(context);
        init();
    }

    public InputEditItem(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.InputEditItem);

        mViewModel = new InputEditItemViewModel();
        // Indices: 5 is the required flag, 2 the name, 1 the hint, 4 the digits before the point
        // (default 10), 3 the digits after it (default 2), and 0 the default text.
        mViewModel.isMustFill = typedArray.getBoolean(5,false);
        mViewModel.itemName = typedArray.getString(2);
        mViewModel.itemHint = typedArray.getString(1);
        mViewModel.inputLengthBeforeDecimalPoint = typedArray.getInt(4,10);
        mViewModel.inputLengthAfterDecimalPoint = typedArray.getInt(3,2);
        mViewModel.defaultFillStr = typedArray.getString(0);
        typedArray.recycle();
        init();
    }

    public InputEditItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init(){
        mViewBinding = InputEditItemLayoutBinding.inflate(LayoutInflater.from(getContext()),this);
        mViewBinding.tvName.setText(mViewModel.itemName);
        if (mViewModel.isMustFill){
            Utils.setMemoForTextTitle(mViewBinding.tvName, "（必填）");
        }
        mViewBinding.etContent.setHint(mViewModel.itemHint);
        // The default is set before the watcher is added below, so it is shown but not copied into
        // inputStr; isInput stays false until the text is edited or setDefaultText runs.
        if (!TextUtils.isEmpty(mViewModel.defaultFillStr)){
            mViewBinding.etContent.setText(mViewModel.defaultFillStr);
        }
        Utils.setEditTextDecimalNumberLength(mViewBinding.etContent,mViewModel.inputLengthBeforeDecimalPoint,mViewModel.inputLengthAfterDecimalPoint);
        mViewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces leaves an empty string and isInput returns
                // false.
                mViewModel.inputStr = s.toString().trim();
            }
        });
    }

    public void setDefaultText(String str){
        if (mViewModel != null){
            mViewModel.defaultFillStr = str;
            // The watcher exists by now, so this setText also updates inputStr.
            mViewBinding.etContent.setText(mViewModel.defaultFillStr);
        }
    }

    public boolean isInput(){
        return !TextUtils.isEmpty(mViewModel.inputStr);
    }

    public String getInputStr(){
        return mViewModel.inputStr;
    }
    
    private class InputEditItemViewModel {
        public boolean isMustFill;
        public String itemName;
        public String itemHint;
        public int inputLengthBeforeDecimalPoint = 10;
        public int inputLengthAfterDecimalPoint = 2;
        public String inputStr;
        public String defaultFillStr;
    }
}
