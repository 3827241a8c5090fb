/*
 * Adds a single filled bottom button under the titled dialog content and sends its clicks to the
 * dialog's default click dispatcher. The Builder stores the button text, and applyUiAttrs writes
 * that text and the click listener onto the button after the parent class has applied its own
 * attributes.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.databinding.ScaffoldContentSingleFilledBtBinding;

public class SingleFilledBtWithTitleDialog extends TitleCenterDialog {

    protected ScaffoldContentSingleFilledBtBinding mSingleFilledBtBinding;
    protected CharSequence mBottomBtText;

    public SingleFilledBtWithTitleDialog(@NonNull Context context) {
        super(context);
        // The two-argument binding inflate attaches the button layout to the root of the closeable
        // title binding, so super(context) must have built that binding first.
        mSingleFilledBtBinding = ScaffoldContentSingleFilledBtBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mSingleFilledBtBinding.btBottom, mBottomBtText);
        mSingleFilledBtBinding.btBottom.setOnClickListener(v -> {
            // Each click is reported to VdsAgent before it reaches the default listener.
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    /**
     * Exposes the binding so callers and subclasses can reach the button views directly.
     */
    public ScaffoldContentSingleFilledBtBinding getSingleFilledBtBinding() {
        return mSingleFilledBtBinding;
    }

    public static class Builder<D extends SingleFilledBtWithTitleDialog> extends TitleCenterDialog.Builder<D> {
        public Builder(@NonNull Supplier<D> creator) {
            super(creator);
        }

        public Builder<D> setBottomBtText(CharSequence bottomBtText) {
            mDialog.mBottomBtText = bottomBtText;
            return this;
        }
    }
}
