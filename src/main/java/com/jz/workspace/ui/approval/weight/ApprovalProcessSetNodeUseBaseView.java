/*
 * Lays out the processors of one approval node in a grid whose last cell is the add entry.
 * Subclasses inflate their layout, return its list from bindRecyclerView and call initView, which
 * creates the adapter and attaches the drag helper. setData only stores the node, and
 * setViewDataNodeUser fills the list from it. Dragging reorders the node's own processor list in
 * place together with the adapter's list, so the node holds the new order as soon as the drag
 * ends.
 */
package com.jz.workspace.ui.approval.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.workspace.ui.approval.adapter.ApprovalProcessSetNodeUserAdapter;
import com.jz.workspace.ui.approval.bean.ProcessCrowdsBean;
import com.jz.workspace.ui.approval.bean.ProcessNodeBean;
import com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetNodeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 审批节点的处理人设置：处理人列表（末位为添加入口）、拖动调整依次审批的顺序
 */
public abstract class ApprovalProcessSetNodeUseBaseView extends FrameLayout {

    /**
     * Columns per row. For example, 7 processors plus the add entry make 8 cells: one row of 5 and
     * one of 3.
     */
    private static final int SPAN_COUNT = 5;

    /**
     * Shared with the drag callback, which reorders its processor list in place.
     */
    protected ProcessNodeBean data;
    protected ApprovalProcessSetNodeViewModel viewModel;
    protected ApprovalProcessSetNodeUserAdapter adapter;

    public ApprovalProcessSetNodeUseBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 处理人列表
     */
    protected abstract RecyclerView bindRecyclerView();

    /**
     * 绑定节点数据及选人结果的监听
     */
    public abstract void setNodeData(@NonNull LifecycleOwner owner, @NonNull ApprovalProcessSetNodeViewModel viewModel);

    /**
     * Shows nothing by itself, so call setViewDataNodeUser afterwards.
     */
    public void setData(ProcessNodeBean data) {
        this.data = data;
    }

    /**
     * Sets up the processor list. Subclasses call it once their binding is inflated.
     */
    protected void initView() {
        adapter = new ApprovalProcessSetNodeUserAdapter();
        RecyclerView recyclerView = bindRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(recyclerView);
    }

    /**
     * Shows the node's processors followed by the add entry.
     */
    public void setViewDataNodeUser() {
        // Returns quietly if initView has not run, so the call order matters.
        if (adapter == null) return;
        List<ProcessCrowdsBean> list = new ArrayList<>();
        // A missing node or a missing processor list leaves only the add entry.
        if (data != null && data.getProcessor_crowds() != null) {
            list.addAll(data.getProcessor_crowds());
        }
        // An empty bean stands for the add entry. Its index always equals the number of
        // processors.
        list.add(new ProcessCrowdsBean());
        // The list handed over is a new one, not the node's own list. That is why onMove moves
        // items in both lists.
        adapter.addNewDataList(list);
    }

    /**
     * Processors of a sequential approval (type 1, method 1) can be dragged into a new order; the
     * add entry stays last.
     */
    private class DragCallback extends ItemTouchHelper.Callback {

        private boolean canDrag(RecyclerView.ViewHolder holder) {
            if (data == null || data.getProcessor_crowds() == null) return false;
            Integer type = data.getProcessor_type();
            Integer method = data.getApprove_method();
            // NO_POSITION (-1) for a holder that is no longer bound, and the >= 0 check rejects
            // it.
            int position = holder.getBindingAdapterPosition();
            // The upper bound keeps out the add entry: with 3 processors it sits at 3, and 3 < 3
            // is false.
            return type != null && type == 1 && method != null && method == 1
                    && position >= 0 && position < data.getProcessor_crowds().size();
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Zero flags mean the add entry, and every item of a node that is not sequential,
            // cannot be picked up.
            if (!canDrag(viewHolder)) return makeMovementFlags(0, 0);
            // All four directions, because in a grid an item can move to another row as well as
            // along one.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // The target is checked too, so a processor can never be dropped onto the add entry's
            // cell.
            if (!canDrag(viewHolder) || !canDrag(target)) return false;
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            // Remove, then insert at to. For example, [A, B, C] from 0 to 2: after the remove it
            // is [B, C], after the insert [B, C, A].
            moveItem(data.getProcessor_crowds(), from, to);
            moveItem(adapter.getData(), from, to);
            adapter.notifyItemMoved(from, to);
            return true;
        }

        /**
         * Never called, because the swipe flags are always 0.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        private <T> void moveItem(List<T> list, int from, int to) {
            list.add(to, list.remove(from));
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Runs once the dragged item is released, after any moves.
            super.clearView(recyclerView, viewHolder);
            // Rebind so the add entry and the avatars match the new order.
            adapter.notifyDataSetChanged();
        }
    }
}
