package com.dortario.adapter;

import android.content.Context;

import com.dortario.common.GroupMemberInfo;

import java.util.List;

/**
 * Person-only list of the member pickers: the person rows of {@link ContactListAdapter} (letter
 * headers, search highlight, check boxes) with no company rows. {@link #list} is the list shown.
 */
public class CommonPersonListAdapter extends ContactListAdapter {

    public List<GroupMemberInfo> list;

    public CommonPersonListAdapter(Context context, List<GroupMemberInfo> list, boolean showSelectImageView) {
        super(context, null, list, showSelectImageView);
        this.list = list;
    }

    public void updateListView(List<GroupMemberInfo> list) {
        this.list = list;
        updateListView(null, list);
    }

    public List<GroupMemberInfo> getList() {
        return list;
    }
}
