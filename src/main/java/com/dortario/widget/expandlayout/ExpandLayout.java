package com.dortario.widget.expandlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutExpandViewBinding;

/**
 * A text that folds to a few lines, with an "expand"/"collapse" switch under it when it is longer.
 * The owner keeps the expanded state: {@link #setText(CharSequence, boolean, OnExpandListener)}
 * shows the text in the given state, and a tap on the switch tells the listener, which stores the
 * new state and binds again.
 */
public class ExpandLayout extends LinearLayout {

    private final LayoutExpandViewBinding binding;
    private OnExpandListener listener;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutExpandViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvTip.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.expandChange();
            }
        });
    }

    /**
     * Shows the text in full, with no switch.
     */
    public void setText(CharSequence text) {
        setText(text, true, null);
    }

    public void setText(CharSequence text, boolean expanded, OnExpandListener listener) {
        this.listener = listener;
        binding.etvContent.setText(text);
        binding.etvContent.setExpanded(expanded);
        binding.tvTip.setText(expanded ? "收起" : "展开");
        setTipVisibility(View.GONE);
        if (listener != null) {
            binding.etvContent.post(() -> setTipVisibility(
                    expanded || binding.etvContent.isOverflowing() ? View.VISIBLE : View.GONE));
        }
    }

    private void setTipVisibility(int visibility) {
        binding.tvTip.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.tvTip, visibility);
    }

    public CharSequence getText() {
        return binding.etvContent.getText();
    }

    public interface OnExpandListener {
        void expandChange();
    }
}
