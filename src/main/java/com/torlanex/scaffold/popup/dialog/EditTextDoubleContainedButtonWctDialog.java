/*
 * Shows a two-button dialog with a title whose middle area holds a text line above an editable
 * field, and passes each edit to one optional popup-level watcher. The Builder stores the text,
 * hint, initial content, filters and watcher on the dialog. applyUiAttrs later copies them into
 * the inflated views and adds a TextWatcher whose three callbacks run through the protected
 * dispatch methods, so a subclass can override those to change where edits go. getEditContent
 * reads the live field, not the stored initial content.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentTextEditBinding;
import com.jz.basic.popup.TextWatcherForPopup;

public class EditTextDoubleContainedButtonWctDialog extends DoubleContainedButtonWithTitleDialog {

    protected final ScaffoldContentTextEditBinding mContentEditBinding;
    protected CharSequence mContentText;
    protected CharSequence mHint;
    protected CharSequence mContent;
    protected InputFilter[] mInputFilters;
    protected TextWatcherForPopup mTextWatcherForPopup;

    public EditTextDoubleContainedButtonWctDialog(@NonNull Context context) {
        super(context);
        // The content layout is inflated straight into the container of the double-button binding,
        // so that binding must already exist when super(context) returns.
        mContentEditBinding = ScaffoldContentTextEditBinding.inflate(LayoutInflater.from(context), mDoubleContainedButtonBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mContentEditBinding.tvContent, mContentText);
        mContentEditBinding.tvEdit.setHint(mHint);
        mContentEditBinding.tvEdit.setText(mContent);
        // A null filter array becomes an empty one, which clears every filter on the field instead
        // of keeping the ones it already had.
        mContentEditBinding.tvEdit.setFilters(mInputFilters == null ? new InputFilter[0] : mInputFilters);
        // Each call of this method adds one more watcher to the field; the callbacks pass the edit
        // view along with the text to the dispatch methods.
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

    protected void dispatchBeforeTextChangedToDefaultWatcher(TextView view, CharSequence s, int start, int count, int after) {
        // With no popup watcher set, the edit is dropped here; the dialog itself is passed so the
        // watcher can act on it.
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
     * Returns the field's current Editable, so it shows edits made after the dialog was shown, and
     * changing it changes the field.
     */
    public Editable getEditContent() {
        return mContentEditBinding.tvEdit.getText();
    }

    public static class Builder<D extends EditTextDoubleContainedButtonWctDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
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
         * Despite the name, only one watcher is kept: a second call replaces the first, and null
         * removes it.
         */
        public Builder<D> addTextWatcher(@Nullable TextWatcherForPopup textWatcher) {
            mDialog.mTextWatcherForPopup = textWatcher;
            return this;
        }
    }
}
