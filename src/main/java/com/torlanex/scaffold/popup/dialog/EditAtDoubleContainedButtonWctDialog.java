/*
 * A titled dialog with two bottom buttons and one text field next to an "@name" label in the
 * content area. Builder setters store the hint, text, filters, name and watcher in the dialog.
 * applyUiAttrs runs the parent's button setup first and then copies these values onto the views. A
 * TextWatcher forwards each edit to three protected dispatch methods, which call the
 * TextWatcherForPopup when one is set.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentAtEditBinding;
import com.jz.basic.popup.TextWatcherForPopup;

import org.jetbrains.annotations.NotNull;

/**
 * description: 1.包含title+edit+double button
 */

public class EditAtDoubleContainedButtonWctDialog extends DoubleContainedButtonWithTitleDialog {
    /**
     * 输入框提示内容
     */
    protected CharSequence mHint;
    /**
     * 输入框默认内容
     */
    protected CharSequence mContent;
    /**
     * 简易输入过滤器
     */
    protected InputFilter[] mInputFilters;
    /**
     * 输入框@名字
     */
    protected String mAtName;
    /**
     * 简易编辑框事件
     */
    protected TextWatcherForPopup mTextWatcherForPopup;
    /**
     * 简易内容
     */
    protected final ScaffoldContentAtEditBinding mContentEditBinding;

    @SuppressWarnings("unchecked")
    public static class Builder<D extends EditAtDoubleContainedButtonWctDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {
        public Builder(@NotNull Supplier<D> supplier) {
            super(supplier);
        }

        /**
         * 输入框提示内容
         */
        public Builder<D> setHint(CharSequence hint) {
            mDialog.mHint = hint;
            return this;
        }

        /**
         * 输入框默认内容
         */
        public Builder<D> setContent(CharSequence charSequence) {
            mDialog.mContent = charSequence;
            return this;
        }

        /**
         * 设置输入过滤器
         */
        public Builder<D> setInputFilter(InputFilter[] filters) {
            mDialog.mInputFilters = filters;
            return this;
        }

        /**
         * 设置输入框@名字
         */
        public Builder<D> setAtName(String atName) {
            // Only the bare name is stored. applyUiAttrs adds the "@" prefix when the label is
            // filled.
            mDialog.mAtName = atName;
            return this;
        }

        /**
         * 添加文本监听器
         */
        public Builder<D> addTextWatcher(TextWatcherForPopup watcher) {
            // Only one watcher is kept, so a later call replaces the earlier one.
            mDialog.mTextWatcherForPopup = watcher;
            return this;
        }
    }

    public EditAtDoubleContainedButtonWctDialog(@NonNull Context context) {
        super(context);
        // The layout is attached into the parent's flContainer, which exists once super(context)
        // returns.
        mContentEditBinding = ScaffoldContentAtEditBinding.inflate(LayoutInflater.from(context), mDoubleContainedButtonBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        mContentEditBinding.tvEdit.setHint(mHint);
        mContentEditBinding.tvEdit.setText(mContent);
        // TextView.setFilters replaces every filter, so null gives an empty array and no filters.
        mContentEditBinding.tvEdit.setFilters(mInputFilters == null ? new InputFilter[0] : mInputFilters);
        // "abc" is shown as "@abc" and an empty name as "@". A null name passes null to
        // setTextToView.
        setTextToView(mContentEditBinding.tvAtName, mAtName == null ? null : "@" + mAtName);
        // The watcher reads mTextWatcherForPopup at each event, so one set later still gets
        // changes. The initial setText above came before this listener was added.
        mContentEditBinding.tvEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                dispatchBeforeTextChangedToDefaultWatcher(mContentEditBinding.tvEdit, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dispatchOnTextChangedToDefaultWatcher(mContentEditBinding.tvEdit, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                dispatchAfterTextChangeToDefaultWatcher(mContentEditBinding.tvEdit, s);
            }
        });
    }

    /**
     * Each dispatch passes this dialog and the field to the watcher and does nothing when none is
     * set. Subclasses can override them to intercept events.
     */
    protected void dispatchBeforeTextChangedToDefaultWatcher(TextView tvEdit, CharSequence s, int start, int count, int after) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.beforeTextChanged(this, tvEdit, s, start, count, after);
        }
    }

    protected void dispatchOnTextChangedToDefaultWatcher(TextView tvEdit, CharSequence s, int start, int before, int count) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.onTextChanged(this, tvEdit, s, start, before, count);
        }
    }

    protected void dispatchAfterTextChangeToDefaultWatcher(TextView tvEdit, Editable s) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.afterTextChanged(this, tvEdit, s);
        }
    }

    /**
     * Returns the field's live Editable, so it reflects what the user has typed when read.
     */
    public Editable getEditContent() {
        return mContentEditBinding.tvEdit.getText();
    }
}
