/*
 * A dialog with a title and one full-width filled button whose content area holds two text fields,
 * a top one and a bottom one. Builder setters write hint, text, filters and a watcher for each
 * field straight into the dialog. applyUiAttrs copies them onto the fields and attaches
 * TextWatchers that forward every change to the matching dispatch method. Those methods pass the
 * dialog and the field to the field's TextWatcherForPopup when one is set.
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

import com.torlanex.scaffold.databinding.ScaffoldContentDoubleEditBinding;
import com.jz.basic.popup.TextWatcherForPopup;

import org.jetbrains.annotations.NotNull;

/**
 * description: 1.底部按钮单一个，整体宽度占满（包含title、close应该图标）
 */

public class DoubleEditSingleFilledBtWctDialog extends SingleFilledBtWithTitleDialog {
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
     * 简易编辑框事件
     */
    protected TextWatcherForPopup mTextWatcherForPopup;
    /**
     * 顶部输入框提示内容
     */
    protected CharSequence mTopHint;
    /**
     * 顶部输入框默认内容
     */
    protected CharSequence mTopContent;
    /**
     * 顶部简易输入过滤器
     */
    protected InputFilter[] mTopInputFilters;
    /**
     * 顶部简易编辑框事件
     */
    protected TextWatcherForPopup mTopTextWatcherForPopup;
    /**
     * 简易内容
     */
    protected final ScaffoldContentDoubleEditBinding mContentEditBinding;

    @SuppressWarnings("unchecked")
    public static class Builder<D extends DoubleEditSingleFilledBtWctDialog> extends SingleFilledBtWithTitleDialog.Builder<D> {
        public Builder(@NotNull Supplier<D> supplier) {
            super(supplier);
        }

        /**
         * 底部输入框提示内容
         */
        public Builder<D> setBottomHint(CharSequence bottomHint) {
            // Builder methods named "bottom" fill the unprefixed fields, which belong to tvEdit.
            // The "top" methods fill the mTop fields, which belong to tvEditTop.
            mDialog.mHint = bottomHint;
            return this;
        }

        /**
         * 底部输入框默认内容
         */
        public Builder<D> setBottomContent(CharSequence bottomContent) {
            mDialog.mContent = bottomContent;
            return this;
        }

        /**
         * 设置底部输入过滤器
         */
        public Builder<D> setBottomInputFilter(InputFilter[] filters) {
            mDialog.mInputFilters = filters;
            return this;
        }

        /**
         * 添加底部文本监听器
         */
        public Builder<D> addBottomTextWatcher(TextWatcherForPopup watcher) {
            // Only one watcher is kept per field, so a second call replaces the first.
            mDialog.mTextWatcherForPopup = watcher;
            return this;
        }

        /**
         * 顶部输入框提示内容
         */
        public Builder<D> setTopHint(CharSequence topHint) {
            mDialog.mTopHint = topHint;
            return this;
        }

        /**
         * 顶部输入框默认内容
         */
        public Builder<D> setTopContent(CharSequence topContent) {
            mDialog.mTopContent = topContent;
            return this;
        }

        /**
         * 设置顶部输入过滤器
         */
        public Builder<D> setTopInputFilter(InputFilter[] filters) {
            mDialog.mTopInputFilters = filters;
            return this;
        }

        /**
         * 添加顶部文本监听器
         */
        public Builder<D> addTopTextWatcher(TextWatcherForPopup watcher) {
            mDialog.mTopTextWatcherForPopup = watcher;
            return this;
        }
    }

    public DoubleEditSingleFilledBtWctDialog(@NonNull Context context) {
        super(context);
        // The edit layout is attached into the single-button layout's container. This needs
        // mSingleFilledBtBinding to be ready once super(context) returns.
        mContentEditBinding = ScaffoldContentDoubleEditBinding.inflate(LayoutInflater.from(context), mSingleFilledBtBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // 底部
        mContentEditBinding.tvEdit.setHint(mHint);
        // setText runs before this pass adds its listener, so the preset content does not reach
        // the watcher as a change.
        mContentEditBinding.tvEdit.setText(mContent);
        // TextView.setFilters replaces every filter, so null turns into an empty array and leaves
        // the field with no filters at all.
        mContentEditBinding.tvEdit.setFilters(mInputFilters == null ? new InputFilter[0] : mInputFilters);
        // 顶部
        mContentEditBinding.tvEditTop.setHint(mTopHint);
        mContentEditBinding.tvEditTop.setText(mTopContent);
        mContentEditBinding.tvEditTop.setFilters(mTopInputFilters == null ? new InputFilter[0] : mTopInputFilters);
        // 底部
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
        // 顶部
        mContentEditBinding.tvEditTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                dispatchTopBeforeTextChangedToDefaultWatcher(mContentEditBinding.tvEditTop, s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dispatchTopOnTextChangedToDefaultWatcher(mContentEditBinding.tvEditTop, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                dispatchTopAfterTextChangeToDefaultWatcher(mContentEditBinding.tvEditTop, s);
            }
        });
    }

    /**
     * The three bottom dispatch methods pass this dialog and the field along, so one watcher
     * object can serve several dialogs. They are protected so a subclass can intercept the events.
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
     * Same as the bottom dispatchers, but they read mTopTextWatcherForPopup, so the two fields
     * never share a watcher.
     */
    protected void dispatchTopBeforeTextChangedToDefaultWatcher(TextView tvEdit, CharSequence s, int start, int count, int after) {
        if (mTopTextWatcherForPopup != null) {
            mTopTextWatcherForPopup.beforeTextChanged(this, tvEdit, s, start, count, after);
        }
    }

    protected void dispatchTopOnTextChangedToDefaultWatcher(TextView tvEdit, CharSequence s, int start, int before, int count) {
        if (mTopTextWatcherForPopup != null) {
            mTopTextWatcherForPopup.onTextChanged(this, tvEdit, s, start, before, count);
        }
    }

    protected void dispatchTopAfterTextChangeToDefaultWatcher(TextView tvEdit, Editable s) {
        if (mTopTextWatcherForPopup != null) {
            mTopTextWatcherForPopup.afterTextChanged(this, tvEdit, s);
        }
    }

    /**
     * Returns only the bottom field's text. The top field is reached through
     * mContentEditBinding.tvEditTop.
     */
    public Editable getEditContent() {
        return mContentEditBinding.tvEdit.getText();
    }
}
