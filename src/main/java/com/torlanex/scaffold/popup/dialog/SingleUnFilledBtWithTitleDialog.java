/*
 * Adds a single unfilled bottom button below the titled dialog content and sends its clicks to the
 * dialog's default click dispatcher. The Builder stores the button text, and applyUiAttrs applies
 * that text and sets the click listener once the parent attributes are in place.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.databinding.ScaffoldContentSingleUnfilledBtBinding;

public class SingleUnFilledBtWithTitleDialog extends TitleCenterDialog {

    protected ScaffoldContentSingleUnfilledBtBinding mSingleUnfilledBtBinding;
    protected CharSequence mBottomBtText;

    public SingleUnFilledBtWithTitleDialog(@NonNull Context context) {
        super(context);
        // The two-argument inflate attaches the button layout to the root of the closeable title
        // binding, which super(context) has already built.
        mSingleUnfilledBtBinding = ScaffoldContentSingleUnfilledBtBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mSingleUnfilledBtBinding.btBottom, mBottomBtText);
        mSingleUnfilledBtBinding.btBottom.setOnClickListener(v -> {
            // Every click goes to VdsAgent first and then to the default listener.
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    /**
     * Gives callers direct access to the unfilled button binding, for example to change its style.
     */
    public ScaffoldContentSingleUnfilledBtBinding getSingleUnfilledBtBinding() {
        return mSingleUnfilledBtBinding;
    }

    public static class Builder<D extends SingleUnFilledBtWithTitleDialog> extends TitleCenterDialog.Builder<D> {
        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        public Builder<D> setBottomBtText(CharSequence bottomBtText) {
            mDialog.mBottomBtText = bottomBtText;
            return this;
        }
    }
}
