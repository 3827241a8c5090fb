/*
 * Shows an editable text field in the container of a titled two-button dialog and caps its input
 * length, with a counter, from a configured maximum. The nested Builder writes hint, initial text,
 * filters, watcher and maximum straight into fields of the dialog it holds. Those fields are read
 * only in applyUiAttrs, which pushes them onto the edit view and merges the maximum into the
 * filter list. Each text change on the view goes through three protected dispatch methods to one
 * optional TextWatcherForPopup, along with this dialog and the view, and getEditContent reads the
 * live text back.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentMaxLengthEditBinding;
import com.jz.basic.popup.TextWatcherForPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 编辑弹窗，MAX-LENGTH
 */
public class EditCounterDoubleContainedButtonWctDialog extends DoubleContainedButtonWithTitleDialog {

    /**
     * Created once in the constructor; tvEdit and editLayout used below both come from it.
     */
    protected final ScaffoldContentMaxLengthEditBinding mContentEditBinding;

    /**
     * {@link android.widget.EditText#setHint(CharSequence)},include-> {@link R.layout#scaffold_content_max_length_edit#tv_edit}
     */
    protected CharSequence mHint;

    /**
     * {@link android.widget.EditText#setText(CharSequence)},include-> {@link R.layout#scaffold_content_max_length_edit#tv_edit}
     */
    protected CharSequence mContent;

    /**
     * {@link android.widget.EditText#setFilters(InputFilter[])},include-> {@link R.layout#scaffold_content_max_length_edit#tv_edit}
     */
    protected InputFilter[] mInputFilters;

    /**
     * Single receiver of forwarded text events; while null, the dispatch methods drop every event.
     */
    protected TextWatcherForPopup mTextWatcherForPopup;

    /**
     * Zero means unset: the view then gets a 500-character filter only when no filters were
     * supplied, and no counter maximum. Only a positive value sets the counter and is merged into
     * supplied filters.
     */
    protected int mMaxLength;

    /**
     * attachToParent is true, so the content becomes a child of the parent binding's flContainer,
     * which super(context) must already have created.
     */
    public EditCounterDoubleContainedButtonWctDialog(Context context) {
        super(context);
        mContentEditBinding = ScaffoldContentMaxLengthEditBinding.inflate(
                LayoutInflater.from(context),
                mDoubleContainedButtonBinding.flContainer,
                true
        );
    }

    /**
     * Runs the parent setup first, then sets hint, text and filters, and only then adds the
     * forwarding listener, so that listener does not see this setText. Filter choice, traced: max
     * 20 with [A, LengthFilter(100)] gives [A, LengthFilter(20)]; max 20 with [A] gives [A,
     * LengthFilter(20)]; max 0 with null gives [LengthFilter(500)]; max 0 with [A] keeps [A].
     */
    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // 未设置最大长度时默认限制为 500
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(mMaxLength == 0 ? 500 : mMaxLength);
        // Non-positive maximums skip both the counter and the merge.
        if (mMaxLength > 0) {
            mContentEditBinding.editLayout.setCounterMaxLength(mMaxLength);
            if (mInputFilters != null) {
                // 用最大长度过滤器替换已有的 LengthFilter，没有则追加
                List<InputFilter> inputFilters = new ArrayList<>();
                // Each LengthFilter found is swapped for the same new one, so two of them become
                // two copies; the flag only prevents an extra append.
                boolean hasLengthFilter = false;
                for (InputFilter inputFilter : mInputFilters) {
                    if (inputFilter instanceof InputFilter.LengthFilter) {
                        inputFilters.add(lengthFilter);
                        hasLengthFilter = true;
                    } else {
                        inputFilters.add(inputFilter);
                    }
                }
                if (!hasLengthFilter) {
                    inputFilters.add(lengthFilter);
                }
                // After a swap the list matches the array's length, so toArray fills the existing
                // array in place; after an append the list is one longer and toArray returns a new
                // array.
                mInputFilters = inputFilters.toArray(mInputFilters);
            }
        }
        mContentEditBinding.tvEdit.setHint(mHint);
        mContentEditBinding.tvEdit.setText(mContent);
        // Null filters fall back to the length cap alone (500 when unset); a supplied array is
        // used as merged above, or as given when the maximum is not positive.
        mContentEditBinding.tvEdit.setFilters(mInputFilters == null ? new InputFilter[]{lengthFilter} : mInputFilters);
        // Each callback forwards its arguments unchanged plus the edit view, so a subclass
        // overriding a dispatch method changes what the watcher receives.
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
     * Does nothing until a watcher is set; passes this dialog so the watcher knows which popup
     * raised the event.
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

    /**
     * 获取编辑框的文本内容
     */
    public Editable getEditContent() {
        // Returns the view's live Editable, so it reflects user edits rather than mContent.
        return mContentEditBinding.tvEdit.getText();
    }

    /**
     * Setters write directly into the dialog held by the parent builder and return this for
     * chaining; nothing reaches the view until applyUiAttrs reads the fields.
     */
    public static class Builder<D extends EditCounterDoubleContainedButtonWctDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {

        public Builder(Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        /**
         * {@link android.widget.EditText#setHint(CharSequence)},include-> {@link R.layout#scaffold_content_max_length_edit#tv_edit}
         */
        public Builder<D> setHint(CharSequence hint) {
            mDialog.mHint = hint;
            return this;
        }

        /**
         * {@link android.widget.EditText#setText(CharSequence)},include-> {@link R.layout#scaffold_content_max_length_edit#tv_edit}
         */
        public Builder<D> setContent(CharSequence content) {
            mDialog.mContent = content;
            return this;
        }

        /**
         * {@link android.widget.EditText#setFilters(InputFilter[])},include-> {@link R.layout#scaffold_content_max_length_edit#tv_edit}
         */
        public Builder<D> setInputFilter(InputFilter[] inputFilter) {
            mDialog.mInputFilters = inputFilter;
            return this;
        }

        /**
         * 添加输入框被监听时的回调
         */
        public Builder<D> addTextWatcher(TextWatcherForPopup watcher) {
            // Only one watcher is stored; a later call replaces the earlier one rather than adding
            // to it.
            mDialog.mTextWatcherForPopup = watcher;
            return this;
        }

        /**
         * MAX-LENGTH
         * @param maxLength 最大文本长度
         */
        public Builder<D> setMaxLength(int maxLength) {
            // Zero keeps the default handling described at mMaxLength.
            mDialog.mMaxLength = maxLength;
            return this;
        }
    }
}
