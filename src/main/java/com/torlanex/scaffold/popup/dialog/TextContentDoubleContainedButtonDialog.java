/*
 * Shows a two-button dialog with a title whose middle area is a single block of text with
 * caller-chosen gravity. The Builder stores the text and gravity, and applyUiAttrs writes them to
 * the text view after the parent attributes are applied.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.torlanex.scaffold.databinding.ScaffoldContentTextBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TextContentDoubleContainedButtonDialog extends DoubleContainedButtonWithTitleDialog {

    /**
     * Public and not final, so callers can reach the text view directly or replace the binding.
     */
    public ScaffoldContentTextBinding mContentTextBinding;
    protected CharSequence mContentText;
    /**
     * Starts as Gravity.START, so text lines up on the start edge unless setContentGravity is
     * called.
     */
    protected int mGravity = Gravity.START;

    public TextContentDoubleContainedButtonDialog(@NonNull Context context) {
        super(context);
        mContentTextBinding = ScaffoldContentTextBinding.inflate(LayoutInflater.from(context), mDoubleContainedButtonBinding.flContainer, true);
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mContentTextBinding.tvContent, mContentText);
        // TextView adds TOP when the value has no vertical part, so START shows as START|TOP and
        // Gravity.CENTER centres both ways.
        mContentTextBinding.tvContent.setGravity(mGravity);
    }

    /**
     * Marker kept only in source with no list of allowed values, so it documents the parameter but
     * does not stop any int being passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GravityFlag {
    }

    public static class Builder<D extends TextContentDoubleContainedButtonDialog> extends DoubleContainedButtonWithTitleDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        public Builder<D> setContentText(CharSequence contentText) {
            mDialog.mContentText = contentText;
            return this;
        }

        public Builder<D> setContentGravity(@GravityFlag int mGravity) {
            mDialog.mGravity = mGravity;
            return this;
        }
    }
}
