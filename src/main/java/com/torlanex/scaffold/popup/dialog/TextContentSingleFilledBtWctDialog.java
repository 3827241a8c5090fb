/*
 * Shows a dialog with a title, one filled button and a scrollable text body. The constructor
 * inflates the text layout into the parent's container. The Builder stores the text on the dialog.
 * applyUiAttrs then copies the text into the view, after the parent has applied its own
 * attributes.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentTextBinding;

/**
 * 带标题、文本类型内容、单只实底 btn 的 Dialog
 */
public class TextContentSingleFilledBtWctDialog extends SingleFilledBtWithTitleDialog {

    protected CharSequence mContentText;  // 文本内容
    protected ScaffoldContentTextBinding mContentTextBinding;

    public ScaffoldContentTextBinding getContentTextBinding() {
        return mContentTextBinding;
    }

    public TextContentSingleFilledBtWctDialog(Context context) {
        super(context);
        // super(context) has already built the parent binding, so the text layout can be attached
        // into its flContainer here with attachToParent set to true.
        mContentTextBinding = ScaffoldContentTextBinding.inflate(LayoutInflater.from(context), mSingleFilledBtBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();

        // 设置滚动
        mContentTextBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        setTextToView(mContentTextBinding.tvContent, mContentText);
    }

    public static class Builder<D extends TextContentSingleFilledBtWctDialog> extends SingleFilledBtWithTitleDialog.Builder<D> {
        public Builder(Supplier<D> build) {
            super(build);
        }

        /**
         * Only records the text on the dialog; the view is not touched until applyUiAttrs runs.
         */
        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }
    }
}
