/*
 * Deprecated named group of conversations, laid out for a list adapter as one header row followed
 * by its conversations. From JSON it takes a name and an id, which the ConvrGroupId annotation
 * limits to the eight ID_ constants. Callers fill the conversation list through getConvrs.
 * ConvrGroupList stacks several groups into one row index space using getAdapterItemSize and
 * getAdapterItem.
 */
package com.dortario.bean.convr;

import androidx.annotation.IntDef;

import com.dortario.common.GroupDiscussionInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ConvrGroup {

    public static final int ID_ALL = 0;

    public static final int ID_TOP = 1;

    public static final int ID_MULTI = 2;

    public static final int ID_SINGLE = 3;

    public static final int ID_WORK = 4;

    public static final int ID_PROMOTION = 5;

    public static final int ID_RECRUITMENT = 6;

    public static final int ID_NEW_FRIEND = 7;

    @Expose
    @SerializedName(value = "name")
    public String mGroupName;

    @ConvrGroupId
    @Expose
    @SerializedName(value = "value")
    public int mId;

    @Expose(serialize = false, deserialize = false)
    private final List<GroupDiscussionInfo> mConvrs = new ArrayList<>();

    public String getGroupName() {
        return mGroupName;
    }

    public int getId() {
        return mId;
    }

    /**
     * Returns the field's own list instance, so additions by callers change this group's rows
     * directly.
     */
    public List<GroupDiscussionInfo> getConvrs() {
        return mConvrs;
    }

    /**
     * The extra row is the group header: a group with 3 conversations spans 4 rows, and an empty
     * group still spans 1.
     */
    public int getAdapterItemSize() {
        return mConvrs.size() + 1;
    }

    /**
     * Row 0 is the group itself as header, and row n is conversation n-1. Example with 3
     * conversations: rows 0 to 3 are valid, row 3 gives the third conversation, and row 4 logs and
     * returns null.
     */
    public Object getAdapterItem(int position) {
        if (position < 0) {
            LUtils.i(String.format("ConvrGroup#[Object getAdapterItem(int)] out of bounds, because position[%s] less " +
                                           "than 0",
                                   position));
            return null;
        }
        // A position equal to the list size is still valid, because the header shifts every
        // conversation down by one.
        if (position > mConvrs.size()) {
            LUtils.i(String.format(
                    "ConvrGroup#[Object getAdapterItem(int)] out of bounds, because position[%s] more than the " +
                            "length[%s]",
                    position,
                    getAdapterItemSize()));
            return null;
        }
        if (position == 0) {
            return this;
        } else {
            return mConvrs.get(position - 1);
        }
    }

    @IntDef({ID_ALL,
             ID_TOP,
             ID_MULTI,
             ID_SINGLE,
             ID_WORK,
             ID_PROMOTION,
             ID_RECRUITMENT,
             ID_NEW_FRIEND})
    public @interface ConvrGroupId {
    }

}
