/*
 * Shows a titled dialog with one margin-style filled button and, in the middle, an icon and a line
 * of text. The Builder stores the drawable and the text, and applyUiAttrs sets both after the
 * parent has set the button text and click handling.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentIconTextBinding;

public class TextContentImageSingleFilledBtWctDialog extends SingleMarginFilledBtWithTitleDialog {

    protected ScaffoldContentIconTextBinding mContentTextBinding;
    protected Drawable icon;
    protected CharSequence mContentText;

    /**
     * Exposes the binding so callers can reach the icon and text views directly.
     */
    public ScaffoldContentIconTextBinding getContentTextBinding() {
        return mContentTextBinding;
    }

    public TextContentImageSingleFilledBtWctDialog(@NonNull Context context) {
        super(context);
        // Inflated into the flContainer of the button binding made by the parent constructor,
        // which is already set by this point.
        mContentTextBinding = ScaffoldContentIconTextBinding.inflate(LayoutInflater.from(context), mSingleFilledBtBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // A null icon clears the image view, since setImageDrawable accepts null.
        mContentTextBinding.ivIcon.setImageDrawable(icon);
        setTextToView(mContentTextBinding.tvContent, mContentText);
    }

    public static class Builder<D extends TextContentImageSingleFilledBtWctDialog>
            extends SingleMarginFilledBtWithTitleDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }

        /**
         * Returns this same builder, typed as this class's Builder so calls can be chained.
         */
        public TextContentImageSingleFilledBtWctDialog.Builder<D> setIcon(Drawable icon) {
            mDialog.icon = icon;
            return this;
        }
    }

}
