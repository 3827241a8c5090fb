/*
 * Shows a two-button dialog with a title whose middle area is an editable field with an error line
 * beneath it, and lets callers show or clear that error. The Builder setters store an enabled
 * flag, hint, initial content, filters and one popup-level watcher. applyUiAttrs applies them,
 * starts with the error hidden, adds a TextWatcher that forwards to the protected dispatch
 * methods, and finally enables or disables the field. setErrorText writes straight to the bound
 * view, so it can be called at any time after construction.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.databinding.ScaffoldContentTextEditErrorBinding;
import com.jz.basic.popup.TextWatcherForPopup;

public class EditTextErrorDoubleContainedButtonWctDialog extends DoubleContainedButtonWithTitleDialog {
    /**
     * Defaults to true, so the field stays editable unless the Builder turns it off.
     */
    protected boolean isEnable=true;
    protected final ScaffoldContentTextEditErrorBinding mContentEditBinding;
    protected CharSequence mHint;
    protected CharSequence mContent;
    protected InputFilter[] mInputFilters;
    protected TextWatcherForPopup mTextWatcherForPopup;

    public EditTextErrorDoubleContainedButtonWctDialog(@NonNull Context context) {
        super(context);
        mContentEditBinding = ScaffoldContentTextEditErrorBinding.inflate(LayoutInflater.from(context), mDoubleContainedButtonBinding.flContainer, true);
    }

    public void setErrorText(CharSequence text) {
        mContentEditBinding.tvError.setText(text);
        // Null or empty text gives INVISIBLE rather than GONE, so the error line keeps its space;
        // for example "" hides the line and "Required" shows it.
        int visibility = TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE;
        mContentEditBinding.tvError.setVisibility(visibility);
        // The same visibility value is also reported to VdsAgent after the view changes.
        VdsAgent.onSetViewVisibility(mContentEditBinding.tvError, visibility);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // Clears any earlier error, so every application of the attributes starts with the error
        // line hidden.
        setErrorText(null);
        mContentEditBinding.tvEdit.setHint(mHint);
        mContentEditBinding.tvEdit.setText(mContent);
        // A null filter array becomes an empty one, which clears every filter on the field instead
        // of keeping its own.
        mContentEditBinding.tvEdit.setFilters(mInputFilters == null ? new InputFilter[0] : mInputFilters);
        // Each call of this method adds one more watcher to the field.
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
        // Runs after the text and watcher are set, so a disabled field still shows its initial
        // content. The clear icon is hidden only when the field is disabled and is otherwise left
        // as the field sets it.
        mContentEditBinding.tvEdit.setEnabled(isEnable);
        if (!isEnable){
            mContentEditBinding.tvEdit.setClearIconVisible(false);
        }
    }

    protected void dispatchBeforeTextChangedToDefaultWatcher(TextView view, CharSequence s, int start, int count, int after) {
        // With no popup watcher set, the edit is dropped; the dialog is passed so the watcher can
        // act on it.
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.beforeTextChanged(this, view, s, start, count, after);
        }
    }

    protected void dispatchOnTextChangedToDefaultWatcher(TextView view, CharSequence s, int start, int before, int count) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.onTextChanged(this, view, s, start, before, count);
        }
    }

    protected void dispatchAfterTextChangeToDefaultWatcher(TextView view, Editable s) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.afterTextChanged(this, view, s);
        }
    }

    /**
     * Returns the field's live Editable, not the initial content stored by the Builder.
     */
    public Editable getEditContent() {
        return mContentEditBinding.tvEdit.getText();
    }

    public static class Builder<D extends EditTextErrorDoubleContainedButtonWctDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {
        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }
        /**
         * Takes effect only when applyUiAttrs runs; false makes the field uneditable and hides its
         * clear icon.
         */
        public Builder<D> setEnable(boolean enable) {
            mDialog.isEnable = enable;
            return this;
        }

        public Builder<D> setHint(CharSequence hint) {
            mDialog.mHint = hint;
            return this;
        }

        public Builder<D> setContent(CharSequence content) {
            mDialog.mContent = content;
            return this;
        }

        public Builder<D> setInputFilter(InputFilter[] inputFilters) {
            mDialog.mInputFilters = inputFilters;
            return this;
        }

        /**
         * Keeps a single watcher: a later call replaces the earlier one, and null removes it.
         */
        public Builder<D> addTextWatcher(@Nullable TextWatcherForPopup textWatcher) {
            mDialog.mTextWatcherForPopup = textWatcher;
            return this;
        }
    }
}
