/*
 * Contract between a wheel and its data: an item count, a view for each index with an optional
 * reused view, a view for the blank items at the ends of a non-cyclic wheel, and observer
 * registration for data changes.
 */
package com.torlanex.scaffold.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * @param index       项的位置
     * @param convertView 可复用的view，可能为null
     * @param parent      父布局
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 非循环滚轮两端的空白项
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
