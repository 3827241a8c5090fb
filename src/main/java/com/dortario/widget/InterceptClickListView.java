/*
 * A ListView whose taps can be switched off while scrolling keeps working, and which, like
 * HandleDataListView, calls an optional listener after each data-change pass. With canBeClick
 * false, dispatchTouchEvent records the down position and swallows an up event that moved less
 * than 10 px on both axes, so no item click fires. Moves and longer drags pass through as usual.
 */
package com.dortario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class InterceptClickListView extends ListView {

    public boolean isCanBeClick() {
        return canBeClick;
    }

    public void setCanBeClick(boolean canBeClick) {
        this.canBeClick = canBeClick;
    }

    /**
     * Defaults to true, so touches behave as in a plain ListView until this is turned off.
     */
    private boolean canBeClick=true;

    public InterceptClickListView(Context context) {
        super(context);
    }

    public InterceptClickListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptClickListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptClickListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private float lastX; //用来保存ACTION_DOWN时的X坐标值
    private float lastY; //用来保存ACTION_DOWN时的Y坐标值
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (canBeClick){
            return super.dispatchTouchEvent(event);
        }else if(event.getAction()==MotionEvent.ACTION_MOVE){
            return super.dispatchTouchEvent(event);
        }else{
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN: //按下时，保存按下的X，Y坐标值
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    return super.dispatchTouchEvent(event);
                case MotionEvent.ACTION_UP: //弹起时，获取弹起时的X，Y坐标值
                    // For example, down at (100, 200) and up at (105, 208) gives offsets of 5 and
                    // 8, so the up is consumed and the list never sees it. An up at (100, 230)
                    // passes through as a scroll.
                    if ((Math.abs(event.getX() - this.lastX) < 10) && (Math.abs(event.getY() - this.lastY) < 10)) {
                        //当手指抬起时，获取起移动的范围，一般要小于10,否则认为是滑动
                        //在这里拦截即可
                        return true;
                    }
                    return super.dispatchTouchEvent(event);
                default:return super.dispatchTouchEvent(event);
            }
        }
    }

    /**
     * Reuses HandleDataListView's listener type rather than declaring its own; it stays null until
     * set.
     */
    HandleDataListView.DataChangedListener dataChangedListener;

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        if (dataChangedListener != null) {
            dataChangedListener.onSuccess();
        }

    }
    public void setDataChangedListener(HandleDataListView.DataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }
}
