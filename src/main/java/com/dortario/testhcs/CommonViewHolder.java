/*
 * Row holder that caches child views by id and offers chainable setters for text, visibility and
 * images, so a bindData implementation can write holder.setText(...).setImageResource(...). The
 * item view itself is the click and long-click target. Both clicks forward the holder's current
 * adapter position and the caller-chosen from value to an OnItemCommonClickListener, if one was
 * set through setCommonClickListener.
 */
package com.dortario.testhcs;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class CommonViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
    private SparseArray<View> viewSparseArray;
    private OnItemCommonClickListener commonClickListener;
    /**
     * Returned unchanged with every click and long-click callback.
     */
    private int from;

    public CommonViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        //缓存已查找的视图，减少重复的findViewById
        viewSparseArray = new SparseArray<>();
    }

    /**
     * The first call for an id runs findViewById and caches the result, and later calls return the
     * cached view. The cast is unchecked, so asking for the wrong view type throws
     * ClassCastException at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = viewSparseArray.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewSparseArray.put(viewId, view);
        }
        return (T) view;
    }
    //首次查找到的视图同时加入传入的列表
    public <T extends View> T getView(int viewId, ArrayList<View> lists) {
        View view = viewSparseArray.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewSparseArray.put(viewId, view);
            lists.add(view);
        }
        return (T) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and also reports the change to VdsAgent.
     */
    public CommonViewHolder setViewVisibility(int viewId, int visiable) {
        View view = getView(viewId);
        view.setVisibility(visiable);
        VdsAgent.onSetViewVisibility(view,visiable);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, int resourceId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resourceId);
        return this;
    }

    public void setCommonClickListener(OnItemCommonClickListener listener, int from) {
        this.commonClickListener = listener;
        this.from = from;
    }

    @Override
    public boolean onLongClick(View v) {
        if(commonClickListener!=null){
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or before layout, and listeners receive it as is.
            commonClickListener.onItemLongClickListener(getAdapterPosition(), from);
        }
        // Returning false leaves the long press unconsumed, so the view may still deliver onClick
        // when the finger lifts.
        return false;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        if(commonClickListener!=null){
            commonClickListener.onItemClickListener(getAdapterPosition(), from);
        }
    }

    public interface OnItemCommonClickListener {
        void onItemClickListener(int position, int from);
        void onItemLongClickListener(int position, int from);
    }
}
