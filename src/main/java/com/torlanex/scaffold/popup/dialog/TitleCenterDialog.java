/*
 * Builds a centered dialog whose content is a title bar with an optional close button and an
 * optional icon before the title. The constructor inflates the title layout and makes it the
 * content view. Builder setters only write fields on the dialog, and applyUiAttrs reads those
 * fields to set the title text, close button visibility and click handling, title stroke and icon.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.R;
import com.torlanex.scaffold.databinding.ScaffoldContentCloseableTitleBinding;

public class TitleCenterDialog extends CenterNewDialog {
    protected CharSequence mTitleText;
    protected boolean mCloseButtonVisible = false;       // 退出按钮是否可见，默认是不可见
    protected int mTitleStartHintIcon = 0;                 //标题前icon资源

    /**
     * 标题描边宽度
     */
    protected float scale;

    protected ScaffoldContentCloseableTitleBinding mCloseableTitleBinding;

    public TitleCenterDialog(Context context) {
        super(context, R.style.ScaffoldDialogCenterWithBackground);
        mCloseableTitleBinding = ScaffoldContentCloseableTitleBinding.inflate(LayoutInflater.from(context));
        setContentView(mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();

        setTextToView(mCloseableTitleBinding.tvTitle, mTitleText);
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        mCloseableTitleBinding.ibClose.setVisibility(mCloseButtonVisible ? View.VISIBLE : View.INVISIBLE);
        // The listener is attached even when the button is hidden, so making it visible later
        // needs no extra wiring.
        mCloseableTitleBinding.ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is passed to VdsAgent first, then the dialog closes.
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        // scale stays at its default of 0 unless setTitleStrokeWidth was called before
        // applyUiAttrs.
        KteKt.setLayerPaint(mCloseableTitleBinding.tvTitle, scale);
        //设置标题前icon
        if (mTitleStartHintIcon != 0) {
            mCloseableTitleBinding.ivLeftTipIcon.setImageResource(mTitleStartHintIcon);
            mCloseableTitleBinding.ivLeftTipIcon.setVisibility(View.VISIBLE);
        } else {
            mCloseableTitleBinding.ivLeftTipIcon.setVisibility(View.GONE);
        }
    }

    public ScaffoldContentCloseableTitleBinding getTitleBinding() {
        return mCloseableTitleBinding;
    }

    //***************************************************** Builder ****************************************************************************

    public static class Builder<D extends TitleCenterDialog> extends CenterDialog.Builder<D> {

        public Builder(Supplier<D> build) {
            super(build);
        }

        public Builder<D> setTitleText(CharSequence text) {
            mDialog.mTitleText = text;
            return this;
        }

        public Builder<D> setTitleStrokeWidth(float scale) {
            mDialog.scale = scale;
            return this;
        }

        public Builder<D> setCloseButtonVisible(boolean visible) {
            mDialog.mCloseButtonVisible = visible;
            return this;
        }

        public Builder<D> setTitleStartIcon(int res) {
            mDialog.mTitleStartHintIcon = res;
            return this;
        }
    }
}
