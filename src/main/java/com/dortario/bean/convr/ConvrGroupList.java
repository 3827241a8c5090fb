/*
 * Deprecated flat adapter view over an ordered list of ConvrGroup, each adding its header row plus
 * its conversations. The row count is the sum of the group sizes. A global row index is resolved
 * by walking the groups in order until the running total passes it, then asking that group for its
 * local row.
 */
package com.dortario.bean.convr;

import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ConvrGroupList {

    private final List<ConvrGroup> mGroups = new ArrayList<>();

    public int getAdapterItemSize() {
        int size = 0;
        for (ConvrGroup group : mGroups) {
            size += group.getAdapterItemSize();
        }
        return size;
    }

    public Object getAdapterItem(int position) {
        if (position < 0) {
            LUtils.i(String.format("ConvrGroupList#[Object getAdapterIttem(int)] out of bounds, because position[%s] " +
                                           "less than 0",
                                   position));
            return null;
        }
        int size = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            ConvrGroup group = mGroups.get(i);
            size += group.getAdapterItemSize();
            // The group whose cumulative size first exceeds position contains the row.
            if (size > position) {
                // size minus this group's size is the group's first global row, so the argument is
                // the local row. Example with groups of 4 and 2 rows: position 5 skips the first
                // group (4 is not greater than 5), then 6 > 5 gives local row 5 - 6 + 2 = 1, the
                // first conversation of the second group.
                return group.getAdapterItem(position - size + group.getAdapterItemSize());
            }
        }
        // Reached only when position is at or past the total row count, which covers every
        // position when there are no groups.
        LUtils.i(String.format("ConvrGroupList#[Object getAdapterIttem(int)] out of bounds,because position[%s] more " +
                                       "than the length[%s]",
                               position,
                               getAdapterItemSize()));
        return null;
    }


    /**
     * Returns the backing list itself, so adding or removing groups immediately changes the row
     * mapping.
     */
    public List<ConvrGroup> getGroups() {
        return mGroups;
    }

}
