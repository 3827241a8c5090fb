// Stand-in for GroupedRecyclerViewAdapter 2.x (com.donkingliang; not served here): only the members this app calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * A RecyclerView adapter over groups: each group has an optional header, its children and an
 * optional footer, laid out one after the other. With showEmptyView(true) an empty view
 * (getEmptyView) shows while there are no items. Header and child clicks go to their listeners with the group and child positions.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0x7f0a0001;
    public static final int TYPE_FOOTER = 0x7f0a0002;
    public static final int TYPE_CHILD = 0x7f0a0003;
    private static final int TYPE_EMPTY = 0x7f0a0004;

    private static final int KIND_HEADER = 1;
    private static final int KIND_CHILD = 2;
    private static final int KIND_FOOTER = 3;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;
    private int mTempPosition;
    private boolean mShowEmptyView;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The view shown while the adapter has no items. */
    public View getEmptyView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText("暂无数据");
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public void showEmptyView(boolean show) {
        if (show != mShowEmptyView) {
            mShowEmptyView = show;
            notifyDataChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    private int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    /** Items (headers, children, footers) of the count groups from start on. */
    public int countGroupRangeItem(int start, int count) {
        int itemCount = 0;
        int size = getGroupCount();
        for (int i = start; i < size && i < start + count; i++) {
            itemCount += countGroupItem(i);
        }
        return itemCount;
    }

    private int itemsCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /** {kind, groupPosition, childPosition} of an adapter position, or null. */
    int[] locate(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int count = countGroupItem(group);
            if (position < start + count) {
                int offset = position - start;
                if (hasHeader(group)) {
                    if (offset == 0) {
                        return new int[]{KIND_HEADER, group, -1};
                    }
                    offset--;
                }
                if (offset < getChildrenCount(group)) {
                    return new int[]{KIND_CHILD, group, offset};
                }
                return new int[]{KIND_FOOTER, group, -1};
            }
            start += count;
        }
        return null;
    }

    /** The group of an adapter position, or -1. */
    public int getGroupPositionForPosition(int position) {
        int[] at = locate(position);
        return at == null ? -1 : at[1];
    }

    /** Whether the item at this adapter position is a group header. */
    public boolean isHeader(int position) {
        int[] at = locate(position);
        return at != null && at[0] == KIND_HEADER;
    }

    /** The adapter position of the group's header, or -1 when it has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += countGroupItem(i);
        }
        return start;
    }

    @Override
    public int getItemCount() {
        int count = itemsCount();
        return count == 0 && mShowEmptyView ? 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        mTempPosition = position;
        int[] at = locate(position);
        if (at == null) {
            return TYPE_EMPTY;
        }
        switch (at[0]) {
            case KIND_HEADER:
                return getHeaderViewType(at[1]);
            case KIND_FOOTER:
                return getFooterViewType(at[1]);
            default:
                return getChildViewType(at[1], at[2]);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getEmptyView(parent));
        }
        int[] at = locate(mTempPosition);
        int kind = at == null ? KIND_CHILD : at[0];
        int layoutId = kind == KIND_HEADER ? getHeaderLayout(viewType)
                : kind == KIND_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at == null) {
            return;
        }
        if (at[0] == KIND_HEADER) {
            if (mOnHeaderClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int[] now = locate(holder.getLayoutPosition());
                    if (now != null && mOnHeaderClickListener != null) {
                        mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, now[1]);
                    }
                });
            }
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == KIND_FOOTER) {
            // Footers get no click listener in this stub. The library's adapter can also send
            // footer clicks to an OnFooterClickListener.
            onBindFooterViewHolder(holder, at[1]);
        } else {
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int[] now = locate(holder.getLayoutPosition());
                    if (now != null && mOnChildClickListener != null) {
                        mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, now[1], now[2]);
                    }
                });
            }
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
