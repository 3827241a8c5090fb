/*
 * Provides a bottom-sheet dialog built from its own layout with a title and start and end buttons.
 * The Builder stores the three texts on the dialog, and applyUiAttrs later bolds the title,
 * applies the texts and makes both buttons forward their clicks to the base class's
 * default-listener dispatch.
 */
package com.torlanex.scaffold.popup.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldBottomSheetPrimaryBinding;
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged;
import com.jz.basic.tools.view.TextViewTools;

/**
 * 标准的 底部弹框对话框，带有标题和确定
 */
public class PrimaryBottomSheet extends BottomSheetDialogTagged {

    /**
     * Exposed both as a public field and through getBottomSheetPrimaryBinding so callers can reach
     * the layout's views.
     */
    public final ScaffoldBottomSheetPrimaryBinding mBottomSheetPrimaryBinding;

    protected CharSequence mTopTitleText;
    protected CharSequence mTopStartBtText;
    protected CharSequence mTopEndBtText;

    public PrimaryBottomSheet(Context context) {
        super(context, R.style.ScaffoldBottomSheetDialogWithBackgroundCircle_DisableDrag);
        mBottomSheetPrimaryBinding = ScaffoldBottomSheetPrimaryBinding.inflate(LayoutInflater.from(context));
        setContentView(mBottomSheetPrimaryBinding.getRoot());
    }

    public static class Builder<D extends PrimaryBottomSheet> extends BottomSheetDialogTagged.Builder<D> {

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
     * Runs after the base class's own attribute step, so the title text and the Builder's texts
     * are applied on top of it.
     */
    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        TextViewTools.setTextBold(mBottomSheetPrimaryBinding.tvTopTitle);

        // The texts are only read here, so Builder setters must be called before this runs.
        setTextToView(mBottomSheetPrimaryBinding.tvTopTitle,  mTopTitleText);
        setTextToView(mBottomSheetPrimaryBinding.btTopStart, mTopStartBtText);
        setTextToView(mBottomSheetPrimaryBinding.btTopEnd, mTopEndBtText);
        // Neither button dismisses the dialog itself; the handlers only record the click through
        // the VdsAgent hook and pass it to the base dispatch.
        mBottomSheetPrimaryBinding.btTopStart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dispatchViewClickingToDefaultListener(view);
        });
        mBottomSheetPrimaryBinding.btTopEnd.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dispatchViewClickingToDefaultListener(view);
        });
    }

    public ScaffoldBottomSheetPrimaryBinding getBottomSheetPrimaryBinding() {
        return mBottomSheetPrimaryBinding;
    }
}
