// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that tells a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter} which row type it is. */
public interface MultiItemEntity {
    int getItemType();
}
