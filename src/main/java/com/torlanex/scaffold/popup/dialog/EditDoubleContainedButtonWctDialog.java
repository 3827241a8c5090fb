/*
 * Shows an editable text field in the container of a titled two-button dialog and forwards its
 * text events to an optional popup watcher. The nested Builder stores hint, initial text, input
 * filters and watcher in the dialog's fields. After the parent's own setup, applyUiAttrs copies
 * these fields onto the edit view and registers a TextWatcher whose three callbacks go through
 * protected dispatch methods. dismiss clears the watcher after the parent dismiss, and
 * getEditContent reads the current text.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentEditBinding;
import com.jz.basic.popup.TextWatcherForPopup;

/**
 * Description: 编辑弹窗
 */
public class EditDoubleContainedButtonWctDialog extends DoubleContainedButtonWithTitleDialog {

    /**
     * Inflated once in the constructor; applyUiAttrs and getEditContent both reach the edit view
     * through it.
     */
    protected final ScaffoldContentEditBinding mContentEditBinding;

    /**
     * {@link android.widget.EditText#setHint(CharSequence)},include-> {@link R.layout#scaffold_content_edit#tv_edit}
     */
    protected CharSequence mHint;

    /**
     * {@link android.widget.EditText#setText(CharSequence)},include-> {@link R.layout#scaffold_content_edit#tv_edit}
     */
    protected CharSequence mContent;

    /**
     * {@link android.widget.EditText#setFilters(InputFilter[])},include-> {@link R.layout#scaffold_content_edit#tv_edit}
     */
    protected InputFilter[] mInputFilters;

    /**
     * Single receiver of forwarded text events; null makes every dispatch method a no-op.
     */
    protected TextWatcherForPopup mTextWatcherForPopup;

    /**
     * attachToParent is true, so the edit content is added under flContainer, which the parent
     * constructor must already have set up.
     */
    public EditDoubleContainedButtonWctDialog(Context context) {
        super(context);
        mContentEditBinding = ScaffoldContentEditBinding.inflate(
                LayoutInflater.from(context),
                mDoubleContainedButtonBinding.flContainer,
                true
        );
    }

    /**
     * The parent's attributes are applied before this dialog's, and text is set before the
     * listener is added, so that listener does not report the initial content.
     */
    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        mContentEditBinding.tvEdit.setHint(mHint);
        mContentEditBinding.tvEdit.setText(mContent);
        // With no filters supplied an empty array is set, which clears any filters the view
        // already had, so length is unlimited unless the caller passes a LengthFilter.
        mContentEditBinding.tvEdit.setFilters(mInputFilters == null ? new InputFilter[0] : mInputFilters);
        // Callbacks pass their arguments through untouched and add the edit view, so subclasses
        // can change forwarding by overriding the dispatch methods.
        mContentEditBinding.tvEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                dispatchBeforeTextChangedToDefaultWatcher(
                        mContentEditBinding.tvEdit,
                        s, start, count, after
                );
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dispatchOnTextChangedToDefaultWatcher(
                        mContentEditBinding.tvEdit,
                        s, start, before, count
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                dispatchAfterTextChangeToDefaultWatcher(
                        mContentEditBinding.tvEdit,
                        s
                );
            }
        });
    }

    /**
     * Guarded hook; passes this dialog so one watcher shared by several popups can tell them
     * apart.
     */
    protected void dispatchBeforeTextChangedToDefaultWatcher(TextView view, CharSequence s,
                                                             int start, int count, int after) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.beforeTextChanged(this, view, s, start, count, after);
        }
    }

    protected void dispatchOnTextChangedToDefaultWatcher(TextView view, CharSequence s,
                                                         int start, int before, int count) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.onTextChanged(this, view, s, start, before, count);
        }
    }

    protected void dispatchAfterTextChangeToDefaultWatcher(TextView view, Editable e) {
        if (mTextWatcherForPopup != null) {
            mTextWatcherForPopup.afterTextChanged(this, view, e);
        }
    }

    // ============================================================================================
    //  ImplementMethod
    // ============================================================================================

    @Override
    public void dismiss() {
        // The watcher is cleared only after the parent's dismiss, so events raised during it still
        // arrive; later events are dropped by the null checks, and reusing the dialog needs
        // addTextWatcher again.
        super.dismiss();
        mTextWatcherForPopup = null;
    }

    /**
     * 获取编辑框的文本内容
     */
    public Editable getEditContent() {
        // Gives the live Editable from the view, so it carries user edits, not the mContent
        // originally set.
        return mContentEditBinding.tvEdit.getText();
    }

    /**
     * Each setter writes into the parent builder's dialog instance and returns this; the values
     * take effect only when applyUiAttrs reads them.
     */
    public static class Builder<D extends EditDoubleContainedButtonWctDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {

        public Builder(Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        /**
         * {@link android.widget.EditText#setHint(CharSequence)},include-> {@link R.layout#scaffold_content_edit#tv_edit}
         */
        public Builder<D> setHint(CharSequence hint) {
            mDialog.mHint = hint;
            return this;
        }

        /**
         * {@link android.widget.EditText#setText(CharSequence)},include-> {@link R.layout#scaffold_content_edit#tv_edit}
         */
        public Builder<D> setContent(CharSequence content) {
            mDialog.mContent = content;
            return this;
        }

        /**
         * {@link android.widget.EditText#setFilters(InputFilter[])},include-> {@link R.layout#scaffold_content_edit#tv_edit}
         */
        public Builder<D> setInputFilter(InputFilter[] inputFilter) {
            mDialog.mInputFilters = inputFilter;
            return this;
        }

        /**
         * 添加输入框被监听时的回调
         */
        public Builder<D> addTextWatcher(TextWatcherForPopup watcher) {
            // Stores one watcher; a second call replaces the first instead of adding another.
            mDialog.mTextWatcherForPopup = watcher;
            return this;
        }
    }
}
