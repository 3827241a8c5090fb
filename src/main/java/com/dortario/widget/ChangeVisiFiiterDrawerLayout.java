/*
 * A RelativeLayout that inflates a view-binding layout in either constructor and adds the
 * binding's root view as a child. Clicks routed to it are only reported to the VdsAgent analytics
 * hook, with no other handling.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DrawerChagevisaBinding;

public class ChangeVisiFiiterDrawerLayout extends RelativeLayout implements View.OnClickListener {
    private DrawerChagevisaBinding mViewBinding;

    public ChangeVisiFiiterDrawerLayout(Context context) {
        super(context);
        inflateView(context);
    }

    public ChangeVisiFiiterDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateView(context);
    }


    private void inflateView(Context context) {
        // Passing false keeps inflate from attaching the root itself. The explicit addView below
        // does that; attaching here as well would make addView fail, because the root would
        // already have a parent.
        mViewBinding = DrawerChagevisaBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mViewBinding.getRoot());
    }

    @Override
    public void onClick(View view) {
        // Nothing beyond the analytics call happens on click.
        VdsAgent.onClick(this, view);
    }
}
