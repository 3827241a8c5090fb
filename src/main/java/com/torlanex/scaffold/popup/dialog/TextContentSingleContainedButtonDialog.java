/*
 * Shows a titled dialog with one margin-style filled button and two lines of text in the middle: a
 * content line and a describe line. The Builder stores both texts and a gravity, and applyUiAttrs
 * writes them after the parent has set the button. Gravity applies to the content line only.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldDoubleContentTextBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextContentSingleContainedButtonDialog extends SingleMarginFilledBtWithTitleDialog {

    /**
     * Public and not final, so callers can reach both text views directly.
     */
    public ScaffoldDoubleContentTextBinding mContentTextBinding;
    protected CharSequence mContentText;
    protected CharSequence mDescribeText;
    /**
     * Starts as Gravity.START, so the content line lines up on the start edge unless changed.
     */
    protected int mGravity = Gravity.START;

    public TextContentSingleContainedButtonDialog(@NonNull Context context) {
        super(context);
        // Inflated into the flContainer of the parent's button binding, which the parent
        // constructor has already set.
        mContentTextBinding = ScaffoldDoubleContentTextBinding.inflate(LayoutInflater.from(context), mSingleFilledBtBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mContentTextBinding.tvContent, mContentText);
        setTextToView(mContentTextBinding.tvDescribe, mDescribeText);

        // Only the content line gets this gravity; the describe line keeps whatever its layout
        // sets.
        mContentTextBinding.tvContent.setGravity(mGravity);
    }

    /**
     * Marker kept only in source with no allowed-value list, so any int still compiles.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GravityFlag {
    }

    public static class Builder<D extends TextContentSingleContainedButtonDialog> extends SingleMarginFilledBtWithTitleDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        /**
         * The argument, named giveUpText, is stored as the content line's text.
         */
        public Builder<D> setContentText(CharSequence giveUpText) {
            mDialog.mContentText = giveUpText;
            return this;
        }

        /**
         * The argument, named keepOnText, is stored as the describe line's text.
         */
        public Builder<D> setDescribeText(CharSequence keepOnText) {
            mDialog.mDescribeText = keepOnText;
            return this;
        }

        public Builder<D> setContentGravity(@GravityFlag int mGravity) {
            mDialog.mGravity = mGravity;
            return this;
        }
    }
}
