/*
 * Provides a bottom-sheet dialog whose whole content is the shared title-bar layout, with a title
 * and start and end buttons. The Builder stores the three texts on the dialog, and applyUiAttrs
 * applies them and makes both buttons forward their clicks to the base class's default-listener
 * dispatch, without dismissing the dialog itself.
 */
package com.torlanex.scaffold.popup.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldContentTitleBarBinding;
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged;

public class SnakeSheetDialog extends BottomSheetDialogTagged {

    protected ScaffoldContentTitleBarBinding mTopTitleBarBinding;

    protected CharSequence mTopTitleText;
    protected CharSequence mTopStartBtText;
    protected CharSequence mTopEndBtText;

    public static class Builder<D extends SnakeSheetDialog> extends BottomSheetDialogTagged.Builder<D> {

        public Builder(Supplier<D> supplier) {
            super(supplier);
        }

        public Builder<D> setTopTitleText(CharSequence charSequence){
            mDialog.mTopTitleText = charSequence;
            return this;
        }

        public Builder<D> setTopStartBtText(CharSequence charSequence){
            mDialog.mTopStartBtText = charSequence;
            return this;
        }

        public Builder<D> setTopEndBtText(CharSequence charSequence){
            mDialog.mTopEndBtText = charSequence;
            return this;
        }
    }

    /**
     * The title bar is inflated on its own and set as the entire dialog content, unlike the date
     * picker, which binds the same layout inside a larger one.
     */
    public SnakeSheetDialog(Context context) {
        super(context, R.style.ScaffoldBottomSheetDialogWithBackground_DisableDrag);
        mTopTitleBarBinding = ScaffoldContentTitleBarBinding.inflate(LayoutInflater.from(context));
        setContentView(mTopTitleBarBinding.getRoot());
    }

    /**
     * Texts set through the Builder are read only here, so they must be in place before the base
     * class applies the UI attributes.
     */
    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mTopTitleBarBinding.tvTopTitle,  mTopTitleText);
        setTextToView(mTopTitleBarBinding.btTopStart, mTopStartBtText);
        setTextToView(mTopTitleBarBinding.btTopEnd, mTopEndBtText);

        // Both buttons share one path: the VdsAgent hook records the click, then the base dispatch
        // decides what happens next.
        mTopTitleBarBinding.btTopStart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dispatchViewClickingToDefaultListener(view);
        });
        mTopTitleBarBinding.btTopEnd.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dispatchViewClickingToDefaultListener(view);
        });
    }

    /**
     * Gives callers access to the title-bar views after construction.
     */
    public ScaffoldContentTitleBarBinding getTopTitleBarBinding() {
        return mTopTitleBarBinding;
    }

}
