/*
 * A titled, closeable centre dialog with two bottom buttons side by side. The constructor adds the
 * button layout to the title layout's root. Builder setters write the button texts straight into
 * the dialog instance held by the builder. applyUiAttrs then copies those texts onto the buttons,
 * reshapes the row when one button is gone, and sends both clicks to the default click dispatcher.
 * Subclasses put their own content into this layout's flContainer.
 */
package com.torlanex.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.databinding.ScaffoldContentDoubleContainedButtonBinding;
import com.jz.basic.tools.DisplayUtils;

import org.jetbrains.annotations.NotNull;

/**
 * description: 1.此弹窗（含标题、含右上角删除按钮、含底部并列按钮）
 */

public class DoubleContainedButtonWithTitleDialog extends TitleCenterDialog {
    /**
     * 底部“开始”的按钮文本
     */
    protected CharSequence mBottomStartBtText;
    /**
     * 底部“结束”的按钮文本
     */
    protected CharSequence mBottomEndBtText;
    /**
     * 内容区域（底部并列按钮存在）
     */
    protected ScaffoldContentDoubleContainedButtonBinding mDoubleContainedButtonBinding;

    @SuppressWarnings("unchecked")
    public static class Builder<D extends DoubleContainedButtonWithTitleDialog> extends TitleCenterDialog.Builder<D> {
        public Builder(@NotNull Supplier<D> supplier) {
            super(supplier);
        }

        /**
         * 设置底部“开始”的按钮文本
         */
        public Builder<D> setBottomStartBtText(CharSequence text) {
            // The builder writes the field on the dialog it holds, so nothing reaches the view
            // until applyUiAttrs runs.
            mDialog.mBottomStartBtText = text;
            return this;
        }

        /**
         * 设置底部“结束”的按钮文本
         */
        public Builder<D> setBottomEndBtText(CharSequence text) {
            mDialog.mBottomEndBtText = text;
            return this;
        }
    }

    public DoubleContainedButtonWithTitleDialog(@NonNull Context context) {
        super(context);
        // Runs after super(context), so mCloseableTitleBinding already exists. Subclasses can use
        // this binding in their own constructors once super returns.
        mDoubleContainedButtonBinding = ScaffoldContentDoubleContainedButtonBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    /**
     * 1.此方法是为了处理各种UI问题（主要是一些UI逻辑问题）
     * 2.此方法供给子类重写
     */
    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mDoubleContainedButtonBinding.btBottomStart, mBottomStartBtText);
        setTextToView(mDoubleContainedButtonBinding.btBottomEnd, mBottomEndBtText);
        // 控制两个按钮中间的dp间隙的视图显隐
        mDoubleContainedButtonBinding.viewMiddle.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mDoubleContainedButtonBinding.viewMiddle, View.VISIBLE);
        mDoubleContainedButtonBinding.btBottomStart.setMinWidth(DisplayUtils.dp2px(getContext(), 100));
        mDoubleContainedButtonBinding.btBottomEnd.setMinWidth(DisplayUtils.dp2px(getContext(), 100));
        // If the end button is GONE once its text is applied, the gap is hidden and the lone start
        // button gets a 200dp minimum. The next check mirrors this. If both buttons are gone, both
        // checks run and the gap stays hidden.
        if (mDoubleContainedButtonBinding.btBottomEnd.getVisibility() == View.GONE) {
            mDoubleContainedButtonBinding.viewMiddle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mDoubleContainedButtonBinding.viewMiddle, View.GONE);
            mDoubleContainedButtonBinding.btBottomStart.setMinWidth(DisplayUtils.dp2px(getContext(), 200));
        }
        if (mDoubleContainedButtonBinding.btBottomStart.getVisibility() == View.GONE) {
            mDoubleContainedButtonBinding.viewMiddle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mDoubleContainedButtonBinding.viewMiddle, View.GONE);
            mDoubleContainedButtonBinding.btBottomEnd.setMinWidth(DisplayUtils.dp2px(getContext(), 200));
        }
        // Each click is reported to the tracking SDK, then dispatched with its view, so a listener
        // can tell the start button from the end button.
        mDoubleContainedButtonBinding.btBottomStart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mDoubleContainedButtonBinding.btBottomEnd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public ScaffoldContentDoubleContainedButtonBinding getDoubleContainedButtonBinding() {
        return mDoubleContainedButtonBinding;
    }
}
