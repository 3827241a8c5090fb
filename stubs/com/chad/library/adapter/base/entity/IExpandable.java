// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item whose sub-items the adapter inserts after it when expanded and removes when collapsed. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Nesting level: 0 for a top-level item; parents have a lower level than their children. */
    int getLevel();
}
