/*
 * Shows a dialog with a title, one unfilled button and a text body. The constructor attaches the
 * text layout inside the parent's container, and the Builder records the text. applyUiAttrs writes
 * the text into the view once the parent's attributes are applied. Unlike the filled variant, it
 * sets no scrolling movement method on the text view.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentTextBinding;

/**
 * 带标题、文本类型内容和单只空底btn的dialog
 */
public class TextContentSingleUnfilledBtWctDialog extends SingleUnFilledBtWithTitleDialog {

    protected CharSequence mContentText;                        // 文本内容

    protected ScaffoldContentTextBinding mContentTextBinding;

    public TextContentSingleUnfilledBtWctDialog(Context context) {
        super(context);
        // The parent constructor has run by this point, so mSingleUnfilledBtBinding.flContainer
        // exists to receive the inflated text layout.
        mContentTextBinding = ScaffoldContentTextBinding.inflate(LayoutInflater.from(context), mSingleUnfilledBtBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();

        setTextToView(mContentTextBinding.tvContent, mContentText);
    }

    //**************************************************** 对外方法 ***************************************************************************

    public static class Builder<D extends TextContentSingleUnfilledBtWctDialog> extends SingleUnFilledBtWithTitleDialog.Builder<D> {
        public Builder(Supplier<D> build) {
            super(build);
        }

        // 内容文本
        public SingleUnFilledBtWithTitleDialog.Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }
    }
}
