/*
 * Adds drag-to-reorder to a RecyclerView and keeps the backing list in step with each move. It
 * allows vertical drags, or drags in all four directions when the layout is a grid, and it
 * disables swiping. Long-press dragging is off, so a drag has to be started from outside with
 * ItemTouchHelper.startDrag. The dragged row is tinted light grey while it is active and is reset
 * to transparent when it is released.
 */
package com.dortario.util;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class CustomItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private   RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private List<T> datas;

    public CustomItemTouchHelperCallback(List<T> datas, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.datas = datas;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grid items can also move sideways between columns; the swipe flags of 0 turn swiping
        // off.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // These are the adapter positions of the dragged item and of the item it is over.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Swapping neighbours one step at a time moves a single element and shifts the rest by
        // one, which matches notifyItemMoved. For example, moving from 1 to 3 in [a,b,c,d] gives
        // [a,c,d,b], not the plain swap [a,d,c,b].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }

        // datas must be the same list the adapter reads from, or the adapter will keep showing the
        // old order.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any state other than idle tints the row; with swiping off, that state is dragging.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // This runs when the interaction ends, and it sets the row to transparent, replacing
        // whatever background the row had before.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }


}
