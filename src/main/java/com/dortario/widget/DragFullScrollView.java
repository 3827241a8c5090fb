/*
 * Lets a layout be dragged around by a finger and reports the gesture to a DragFinishListener.
 * Each touch event is read in raw screen coordinates. DOWN records the start point. Moving only
 * translates the view once a caller has passed true to setOpenStartDrag; that call fires
 * scrollInit once per gesture and stops the parent from intercepting. UP or CANCEL ends the
 * gesture with onScrollFinish after a drag, or with onClick for a tap that ends inside the view.
 * In discard mode the view does not move, and a notice is shown once the finger passes the touch
 * slop.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;

public class DragFullScrollView extends RelativeLayout {


    /**
     * Raw position of the previous event; move deltas and all listener callbacks use it.
     */
    private int mLastX = 0;
    private int mLastY = 0;
    private int startY = 0;
    private int touchSlop;
    private int startX = 0;
    private boolean isScroll;
    DragFinishListener listener;
    private boolean openStartDrag;
    /**
     * Limits scrollInit to once per gesture; cleared on UP or CANCEL.
     */
    private boolean init;
    private boolean isDiscard;


    public void setListener(DragFinishListener listener) {
        this.listener = listener;
    }

    public DragFullScrollView(Context context) {
        super(context);
        init();
    }


    public DragFullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning false without a listener means this view receives no further events of the
        // gesture.
        if (listener == null) {
            return false;
        }
        // Raw coordinates keep the reference frame fixed while the view itself is translated under
        // the finger.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                isScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (openStartDrag) {
                    if (!isDiscard) {
                        // Deltas are taken against the previous event, e.g. last x 100 and current
                        // x 112 adds 12 to the translation.
                        int offX = x - mLastX;
                        int offY = y - mLastY;
                        int tranX = (int) getTranslationX();
                        int tranY = (int) getTranslationY();
                        setTranslationX(tranX + offX);
                        setTranslationY(tranY + offY);
                        // The callback gets the previous position, not the current one.
                        listener.onScroll(mLastX, mLastY);
                    }
                    if (!isScroll) {
                        // Once the distance exceeds the scaled touch slop, isScroll stays true
                        // until the next DOWN, so the notice below fires at most once per gesture.
                        isScroll = Math.abs(mLastX - startX) >= touchSlop || Math.abs(mLastY - startY) >= touchSlop;
                        if (isScroll && isDiscard) {
                            CommonMethod.makeNoticeLong(getContext().getApplicationContext(),
                                    "\u8bf7\u5148\u5f00\u542f\u8be5\u6a21\u5757\u518d\u6765\u62d6\u52a8", false);
                        }
                    }
                }

                mLastX = x;
                mLastY = y;
                // Returns early, so the position is stored here instead of by the shared update at
                // the end.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LUtils.i("filter up:" + ((event.getAction() == MotionEvent.ACTION_CANCEL) ? "cancel" : "up"));
                // An opened drag ends as a finish even without any movement, so it never counts as
                // a click; openStartDrag is not cleared here.
                if (isScroll || openStartDrag) {
                    listener.onScrollFinish(mLastX, mLastY, isDiscard);
                } else {
                    // 抬起点仍在控件内才算点击
                    if (event.getY() >= 0 && event.getY() <= getHeight() && event.getX() >= 0 && event.getX() <= getWidth()) {
                        listener.onClick();
                    }
                }
                // Reset so that the next setOpenStartDrag(true) fires scrollInit again.
                init = false;
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    /**
     * When true starts a new drag, listener and parent must be non-null, since both are
     * dereferenced.
     */
    public void setOpenStartDrag(boolean openStartDrag) {
        this.openStartDrag = openStartDrag;
        if (openStartDrag && !init) {
            init = true;
            if (!isDiscard) {
                listener.scrollInit(mLastX, mLastY);
            }
            // Keeps scrolling parents from taking the rest of the gesture once the drag has
            // started.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public void setDiscard(boolean discard) {
        isDiscard = discard;
    }


    public interface DragFinishListener {
        void onScrollFinish(int lastMoveX, int lastMoveY, boolean discard);

        void onScroll(int lastMoveX, int lastMoveY);

        void onClick();

        void scrollInit(int lastMoveX, int lastMoveY);
    }
}
