/*
 * Adds a single filled bottom button with margins below the titled dialog content, and sends its
 * clicks to the dialog's default click dispatcher. The Builder stores the button text, and
 * applyUiAttrs writes it and the click listener after the parent has applied its attributes.
 * Subclasses place their own content into this binding's flContainer.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.databinding.ScaffoldContentMarginSingleFilledBtBinding;

public class SingleMarginFilledBtWithTitleDialog extends TitleCenterDialog {

    protected ScaffoldContentMarginSingleFilledBtBinding mSingleFilledBtBinding;
    protected CharSequence mBottomBtText;

    public SingleMarginFilledBtWithTitleDialog(@NonNull Context context) {
        super(context);
        // The two-argument inflate attaches the layout to the title binding's root, and subclass
        // constructors read this field right after super returns.
        mSingleFilledBtBinding = ScaffoldContentMarginSingleFilledBtBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mSingleFilledBtBinding.btBottom, mBottomBtText);
        mSingleFilledBtBinding.btBottom.setOnClickListener(v -> {
            // Clicks are reported to VdsAgent first, then passed to the default listener.
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    /**
     * Returns the binding that subclasses and callers use to reach the button and container.
     */
    public ScaffoldContentMarginSingleFilledBtBinding getSingleFilledBtBinding() {
        return mSingleFilledBtBinding;
    }

    public static class Builder<D extends SingleMarginFilledBtWithTitleDialog> extends TitleCenterDialog.Builder<D> {
        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        public Builder<D> setBottomBtText(CharSequence bottomBtText) {
            mDialog.mBottomBtText = bottomBtText;
            return this;
        }
    }
}
