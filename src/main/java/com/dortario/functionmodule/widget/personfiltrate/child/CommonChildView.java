/*
 * A tappable row in the side filter that shows a title and, through setSelectedName, the current
 * choice. It is built either with a parent view and a type, so that a tap asks the parent to open
 * the second-level page for that type, or with its own callback. The click handler null-checks
 * both targets, so only the one supplied fires.
 */
package com.dortario.functionmodule.widget.personfiltrate.child;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.FiltrateCommonChildViewBinding;
import com.torlanex.jgj.jianpan.R;

public class CommonChildView extends RelativeLayout implements View.OnClickListener {

    private FiltrateCommonChildViewBinding binding;
    private SideFiltrateView parentView;
    private int type;
    /**
     * Set only by the callback constructor; it stays null with the first constructor, which uses
     * parentView instead.
     */
    private OnClickListener listener;

    public CommonChildView(Context context, SideFiltrateView parentView, int type, String title) {
        super(context);
        this.parentView = parentView;
        this.type = type;
        initView(context, title);
    }

    public CommonChildView(Context context, String title, OnClickListener listener) {
        super(context);
        this.listener = listener;
        initView(context, title);
    }

    public interface OnClickListener {
        void onClick();
    }

    private void initView(Context context, String title) {
        binding = FiltrateCommonChildViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvName.setText(title);
        // The click is taken on the layout's root container, and onClick matches it by the
        // cl_parent id.
        binding.clParent.setOnClickListener(this);
    }

    public void hideBottomLine() {
        if (binding == null) {
            return;
        }
        binding.bottomLine.setVisibility(GONE);
        // Reports the visibility change to the GrowingIO agent alongside the real change.
        VdsAgent.onSetViewVisibility(binding.bottomLine, GONE);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.cl_parent) {
            // parentView is null for rows built with a callback, and listener is null for rows
            // built with a parent, so for any one row only one of these branches runs.
            if (parentView != null) {
                parentView.openSecondLevel(type);
            }
            if (listener != null) {
                listener.onClick();
            }
        }
    }

    public void setSelectedName(String name) {
        binding.tvSelected.setText(name);
    }
}
