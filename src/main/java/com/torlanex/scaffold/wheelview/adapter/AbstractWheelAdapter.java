/*
 * Keeps a lazily created list of DataSetObserver instances and lets subclasses send changed or
 * invalidated events to them in registration order. getEmptyItem returns null here, so no blank
 * end item is produced unless a subclass overrides it.
 */
package com.torlanex.scaffold.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮适配器基类：管理数据变化的观察者
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    /**
     * Stays null until the first registration, so unregister and both notify methods do nothing
     * before then. Duplicates are allowed, and an observer added twice is called twice per event.
     */
    private List<DataSetObserver> mDataSetObservers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (mDataSetObservers == null) {
            mDataSetObservers = new LinkedList<>();
        }
        mDataSetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (mDataSetObservers != null) {
            mDataSetObservers.remove(observer);
        }
    }

    /**
     * 数据已改变
     */
    protected void notifyDataChangedEvent() {
        if (mDataSetObservers != null) {
            // Observers must not register or unregister from inside their callback, since the
            // for-each iterator would then throw ConcurrentModificationException.
            for (DataSetObserver observer : mDataSetObservers) {
                observer.onChanged();
            }
        }
    }

    /**
     * 数据已失效
     */
    protected void notifyDataInvalidatedEvent() {
        if (mDataSetObservers != null) {
            for (DataSetObserver observer : mDataSetObservers) {
                observer.onInvalidated();
            }
        }
    }
}
