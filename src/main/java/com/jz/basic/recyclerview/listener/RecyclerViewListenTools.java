/*
 * Turns taps on RecyclerView items into click callbacks: an OnItemTouchListener feeds each touch
 * event to a GestureDetector, whose single-tap handler finds the child under the tap, maps it to
 * an adapter position and reports the item view or the first listed child view under the tap.
 * attach returns that touch listener for a later detach; a null click listener attaches nothing
 * and returns null, which detach ignores.
 */
package com.jz.basic.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

public class RecyclerViewListenTools {
    
    /**
     * ids are view IDs inside each item, checked in array order to pick a more specific clicked
     * view; null means the callback always gets the item view.
     */
    public static OnItemTouchListener attach(RecyclerView recyclerView, @Nullable int[] ids, @Nullable ItemClickListener listener) {
        if (listener == null) {
            return null;
        }
        OnItemTouchListenerForRecyclerView listenerForRecyclerView = new OnItemTouchListenerForRecyclerView(recyclerView, ids, listener);
        recyclerView.addOnItemTouchListener(listenerForRecyclerView);
        return listenerForRecyclerView;
    }
    
    public static void detach(RecyclerView recyclerView, @Nullable OnItemTouchListener listener) {
        if (listener == null) {
            return;
        }
        recyclerView.removeOnItemTouchListener(listener);
    }
    
    public static void attach(RecyclerView recyclerView, @Nullable ItemClickListener listener) {
        attach(recyclerView, null, listener);
    }
    
    public interface ItemClickListener {
        
        /**
         * Returning true makes the gesture detector report the tap as handled, so the RecyclerView
         * intercepts that touch and its children do not finish handling it.
         */
        boolean onItemClick(RecyclerView parent, int position, View view);
        
    }
    
    private static class OnItemTouchListenerForRecyclerView implements OnItemTouchListener {
        private final GestureDetector mGestureDetector;
        
        private OnItemTouchListenerForRecyclerView(@NonNull RecyclerView recyclerView, int[] ids, @Nullable ItemClickListener listener) {
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new OnGestureDetectorListenerForRecyclerView(recyclerView, ids, listener));
        }
        
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Intercepts when the detector reports the event handled, as it does when the click
            // callback returns true; onDown, onScroll and onFling return false, leaving drags and
            // flings to the list.
            return mGestureDetector.onTouchEvent(e);
        }
        
        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        
        }
        
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        
        }
        
    }
    
    private static class OnGestureDetectorListenerForRecyclerView implements GestureDetector.OnGestureListener {
        private final RecyclerView mRecyclerView;
        private final int[] mIds;
        private final ItemClickListener mItemClickListener;
        
        private OnGestureDetectorListenerForRecyclerView(RecyclerView recyclerView, int[] ids, @Nullable ItemClickListener listener) {
            mRecyclerView = recyclerView;
            mIds = ids;
            mItemClickListener = listener;
        }
        
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
        
        @Override
        public void onShowPress(MotionEvent e) {
        
        }
        
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView == null) {
                return false;
            }
            int adapterPosition = mRecyclerView.getChildAdapterPosition(childView);
            // NO_POSITION, for example while the item is being removed or before an adapter change
            // is laid out, ends here without calling back.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return false;
            }
            if (mItemClickListener != null) {
                return mItemClickListener.onItemClick(mRecyclerView, adapterPosition, getViewForEvent(childView, mIds, e));
            }
            return false;
        }
        
        /**
         * Raw screen coordinates are used because inViewInside compares against
         * getLocationOnScreen; hidden or gone views are skipped, and when no listed view contains
         * the tap the item view is returned.
         */
        private View getViewForEvent(View itemView, int[] ids, MotionEvent e) {
            if (ids != null) {
                for (int id : ids) {
                    View view = itemView.findViewById(id);
                    if (view != null && view.getVisibility() == View.VISIBLE && inViewInside(view, e.getRawX(), e.getRawY())) {
                        return view;
                    }
                }
            }
            return itemView;
        }
        
        private boolean inViewInside(View view, float x, float y) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            // Left and top edges are inclusive, right and bottom exclusive: a 50x40 view at screen
            // (100, 200) accepts x from 100 up to 150 and y from 200 up to 240.
            return x >= left && x < right && y >= top && y < bottom;
        }
        
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
        
        @Override
        public void onLongPress(MotionEvent e) {
        
        }
        
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
        
    }
    
}
