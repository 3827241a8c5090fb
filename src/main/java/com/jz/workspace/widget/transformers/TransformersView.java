/*
 * A ConstraintLayout that inflates a horizontal list together with a scroll indicator. The
 * indicator is a thumb view inside a background track. A scroll listener hides the indicator when
 * the content fits in view. Otherwise it moves the thumb across the track in step with the list's
 * scroll offset. getRecyclerView and getIndicatorView give callers the list, so they can set its
 * adapter and layout manager, and the indicator container.
 */
package com.jz.workspace.widget.transformers;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceViewTransformersBinding;

public class TransformersView extends ConstraintLayout {
    private final WorkspaceViewTransformersBinding mViewBinding;

    public TransformersView(Context context) {
        this(context, null);
    }

    public TransformersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View.inflate adds the layout's views to this view, so bind works on this view as the
        // root.
        mViewBinding = WorkspaceViewTransformersBinding.bind(View.inflate(getContext(),R.layout.workspace_view_transformers,this));
        setScrollBar();
    }

    private void setScrollBar() {
        mViewBinding.rvTransformer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int sbExtent = recyclerView.computeHorizontalScrollExtent();
                int sbRange = recyclerView.computeHorizontalScrollRange();
                int sbOffset = recyclerView.computeHorizontalScrollOffset();
                // When the extent equals the range there is nothing to scroll. Hiding the
                // indicator in this branch also keeps a zero divisor out of the scrollPercent
                // calculation.
                if (sbExtent == sbRange) {
                    mViewBinding.flIndicatorTab.setVisibility(GONE);
                    // Reports the same visibility change to VdsAgent after it is applied.
                    VdsAgent.onSetViewVisibility((View) mViewBinding.flIndicatorTab, GONE);
                } else {
                    mViewBinding.flIndicatorTab.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility((View) mViewBinding.flIndicatorTab, VISIBLE);
                    // Move the indicator in proportion to the scroll position
                    int maxScroll = mViewBinding.viewTabBg.getWidth() - mViewBinding.viewCheckTab.getWidth();
                    int canScroll = sbRange - sbExtent;
                    // Example: range 2000, extent 1000 and offset 500 give 0.5. With a 100-pixel
                    // track and a 40-pixel thumb, maxScroll is 60, so the thumb moves to 30.
                    float scrollPercent = (float) sbOffset / canScroll;
                    mViewBinding.viewCheckTab.setTranslationX(maxScroll * scrollPercent);
                }
            }
        });
    }

    /**
     * Animates the thumb from its current translation by its own width divided by tabLength - 1.
     * Passing reserve as true makes the step negative. Example: a 40-pixel thumb with tabLength 5
     * moves 10 pixels.
     */
    private void setAnimator(int tabLength, boolean reserve) {
        ObjectAnimator objectAnimator;
        int tabDistance = mViewBinding.viewCheckTab.getWidth();
        float dis = (float) tabDistance / (float) (tabLength - 1);
        float start = mViewBinding.viewCheckTab.getTranslationX();
        if (reserve) {
            dis = -dis;
        }
        float end = start + dis;
        objectAnimator = ObjectAnimator.ofFloat(mViewBinding.viewCheckTab, "translationX", start, end);
        // Each step animation lasts 200 ms.
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }


    public RecyclerView getRecyclerView(){
        return mViewBinding.rvTransformer;
    }

    public View getIndicatorView(){
        return  mViewBinding.flIndicatorTab;
    }
}
