/*
 * Generic RecyclerView adapter in which every row inflates the same layout into a
 * CommonViewHolder. onBindViewHolder passes the item at each position to the subclass's bindData,
 * which fills the row. The list is stored as given, not copied, so changes made to it appear once
 * the adapter is notified.
 */
package com.dortario.testhcs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<T> mDataList;
    private int mLayoutId;


    public CommonAdapter(Context context, List<T> list, int layoutId) {
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = list;
        mLayoutId = layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own layout params apply.
        View view = mLayoutInflater.inflate(mLayoutId, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindData(holder, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    public abstract void bindData(CommonViewHolder holder, T itemData, int position);
}
