/*
 * FrameLayout that lets the user drag one child, found by the cl_watermark id, through
 * ViewDragHelper while keeping it inside the layout minus edge margins. On release the child's
 * position is written into its FrameLayout margins so later layout passes keep it there. Callers
 * can change the public margins and the draggable flag at any time; both are read on each drag.
 */
package com.dortario.mvvm.signin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.torlanex.dortario.emoji.utils.DisplayUtils;
import com.torlanex.jgj.jianpan.R;

public class FrameDragLayout extends FrameLayout {

    private ViewDragHelper helper;
    private View dragView;

    public int marginTop;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;

    public boolean draggable = true;

    public FrameDragLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public FrameDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FrameDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FrameDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Default insets: 24dp above and below, 12dp on each side.
        marginBottom = DisplayUtils.dp2px(getContext(), 24);
        marginTop =DisplayUtils.dp2px(getContext(),24);
        marginLeft = DisplayUtils.dp2px(getContext(), 12);
        marginRight =DisplayUtils.dp2px(getContext(),12);
        helper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                if (left < marginLeft) {
                    return marginLeft;
                }

                // Clamps left into [marginLeft, width - childWidth - marginRight]; e.g. parent
                // 1080, child 300, marginRight 36 allows at most 744.
                return Math.min(left, getWidth() - child.getWidth() - marginRight);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                if (top < marginTop) {
                    return marginTop;
                }

                return Math.min(top, getHeight() - child.getHeight() - marginBottom);
            }

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                if (dragView == null) {
                    // Looked up lazily and cached on the first capture attempt, when children
                    // exist.
                    dragView = findViewById(R.id.cl_watermark);
                }
                // Only that one child is draggable, and only while dragging is enabled and it is
                // visible.
                return child == dragView && draggable && child.getVisibility() == View.VISIBLE;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Records the drop spot as margins from the left and bottom edges, e.g. parent
                // height 1920 and child bottom 1500 give bottomMargin 420.
                LayoutParams layoutParams = (LayoutParams) releasedChild.getLayoutParams();
                layoutParams.leftMargin = releasedChild.getLeft();
                layoutParams.bottomMargin = getHeight() - releasedChild.getBottom();
                releasedChild.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return helper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        helper.processTouchEvent(event);
        // Always consuming the event keeps the move and up events of the gesture coming to the
        // helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing frame by frame while the helper is settling a view.
        if (helper.continueSettling(true)) {
            invalidate();
        }
    }
}
