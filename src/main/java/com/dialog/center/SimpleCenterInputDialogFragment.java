/*
 * Shows a centered dialog with a title, one text input and close, negative and positive buttons,
 * configured by a Builder that writes straight into the fragment's fields. onCreateView inflates
 * the binding, stops outside touches from dismissing, copies the fields into the views and then
 * wires the buttons, so Builder values must be set before the view is created. Close and negative
 * fall back to dismiss() when no listener is set, while positive does nothing without one.
 * getInputText reads the live EditText, so it works only once the binding exists.
 */
package com.dialog.center;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dialog.CommonDialogClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSimpleCenterInputBinding;
import com.torlanex.scaffold.inputFilter.CNInputFilter;

import java.util.Arrays;

public class SimpleCenterInputDialogFragment extends BaseCenterDialogFragment {

    /**
     * Assigned in onCreateView and null before that, so initializeView, setViewListener and
     * getInputText all depend on the view having been created.
     */
    private DialogSimpleCenterInputBinding mBinding;

    CharSequence mTitleText;
    CharSequence mInputText;
    CharSequence mInputHint;
    /**
     * Boxed so that null means no length limit was requested; the Builder stores a primitive int
     * into it.
     */
    Integer mInputMaxLength;
    CommonDialogClickListener<SimpleCenterInputDialogFragment> mNegativeClickListener;
    CommonDialogClickListener<SimpleCenterInputDialogFragment> mPositiveClickListener;
    CommonDialogClickListener<SimpleCenterInputDialogFragment> mCloseClickListener;
    /**
     * When true, a CNInputFilter is appended after any length filter.
     */
    boolean onlyChinese = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogSimpleCenterInputBinding.inflate(inflater, container, false);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        initializeView();
        setViewListener();
        return mBinding.getRoot();
    }

    private void initializeView() {
        mBinding.tvTitle.setText(mTitleText);
        mBinding.etInput.setHint(mInputHint);
        mBinding.etInput.setText(mInputText);
        // A negative limit is ignored, while zero installs a LengthFilter of 0 that blocks typed
        // input; the filter is added after setText, so the initial text is not cut to the limit.
        if (mInputMaxLength != null && mInputMaxLength >= 0) {
            // Copies the existing filters into an array one slot longer and puts the new filter
            // last, so filters already on the field stay in place; for example one existing filter
            // becomes an array of two.
            InputFilter[] filters = Arrays.copyOf(mBinding.etInput.getFilters(), mBinding.etInput.getFilters().length + 1);
            filters[filters.length - 1] = new InputFilter.LengthFilter(mInputMaxLength);
            mBinding.etInput.setFilters(filters);
        }
        if (onlyChinese) {
            // Reads getFilters again so the length filter added just above is kept and the Chinese
            // filter goes after it.
            InputFilter[] filters = Arrays.copyOf(mBinding.etInput.getFilters(), mBinding.etInput.getFilters().length + 1);
            filters[filters.length - 1] = new CNInputFilter();
            mBinding.etInput.setFilters(filters);
        }
    }

    private void setViewListener() {
        mBinding.ibClose.setOnClickListener(v -> {
            // Reports the click to the VdsAgent library before the dialog handles it.
            VdsAgent.lambdaOnClick(v);
            // A close listener replaces the default dismiss entirely, so the listener must call
            // dismiss itself for the dialog to close.
            if (mCloseClickListener != null) {
                mCloseClickListener.onClick(this, v);
            } else {
                dismiss();
            }
        });
        mBinding.btNegative.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mNegativeClickListener != null) {
                mNegativeClickListener.onClick(this, v);
            } else {
                dismiss();
            }
        });
        mBinding.btPositive.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // With no positive listener the button does nothing and the dialog stays open.
            if (mPositiveClickListener != null) {
                mPositiveClickListener.onClick(this, v);
            }
        });
    }

    /**
     * Returns the current text of the field, including user edits; calling it before onCreateView
     * throws NullPointerException because mBinding is still null.
     */
    public String getInputText() {
        return mBinding.etInput.getText().toString();
    }

    /**
     * Creates one dialog up front and sets its package-private fields directly; every setter
     * returns the Builder so calls can be chained.
     */
    public static class Builder {
        final SimpleCenterInputDialogFragment dialog;

        public Builder() {
            dialog = new SimpleCenterInputDialogFragment();
        }

        public Builder setTitleText(CharSequence titleText) {
            dialog.mTitleText = titleText;
            return this;
        }

        public Builder setInputText(CharSequence inputText) {
            dialog.mInputText = inputText;
            return this;
        }

        public Builder setInputHint(CharSequence inputHint) {
            dialog.mInputHint = inputHint;
            return this;
        }

        public Builder setInputMaxLength(int maxLength) {
            dialog.mInputMaxLength = maxLength;
            return this;
        }

        public Builder setNegativeButtonClickListener(CommonDialogClickListener<SimpleCenterInputDialogFragment> clickListener) {
            dialog.mNegativeClickListener = clickListener;
            return this;
        }

        public Builder setPositiveButtonClickListener(CommonDialogClickListener<SimpleCenterInputDialogFragment> clickListener) {
            dialog.mPositiveClickListener = clickListener;
            return this;
        }

        public Builder setCloseButtonClickListener(CommonDialogClickListener<SimpleCenterInputDialogFragment> clickListener) {
            dialog.mCloseClickListener = clickListener;
            return this;
        }

        public Builder setOnlyChinese(boolean onlyChinese){
            dialog.onlyChinese = onlyChinese;
            return this;
        }

        /**
         * Returns the same instance each time, so repeated calls yield one shared dialog.
         */
        public SimpleCenterInputDialogFragment build() {
            return this.dialog;
        }
    }
}
