/*
 * Shows a fixed list of members as grid cells, each with a name and an avatar built from the
 * member's head picture and real name. The creator, active and not-verified marks of the shared
 * cell layout are always hidden. A null list counts as empty.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.GroupMemberInfo;
import com.dortario.util.NameUtil;
import com.torlanex.jgj.corporate.databinding.ItemTeamManagerNewBinding;

import java.util.List;

/**
 * Member grid of the example team: avatars and names only, with no add or remove tiles, since the
 * example can't be changed.
 */
public class ExampleTeamManagerAdapter extends android.widget.BaseAdapter {

    private final Activity activity;
    private final List<GroupMemberInfo> list;

    public ExampleTeamManagerAdapter(Activity activity, List<GroupMemberInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public GroupMemberInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell through bind, which looks its views up again, instead of
        // inflating a new one.
        ItemTeamManagerNewBinding binding = convertView == null
                ? ItemTeamManagerNewBinding.inflate(LayoutInflater.from(activity), parent, false)
                : ItemTeamManagerNewBinding.bind(convertView);
        GroupMemberInfo item = getItem(position);
        binding.userName.setText(NameUtil.setName(item.getReal_name()));
        binding.roundImageHashText.setView(item.getHead_pic(), item.getReal_name(), position);
        // Hidden on every bind, so a recycled cell never keeps a mark.
        binding.tagIcon.setVisibility(View.GONE);
        binding.isActive.setVisibility(View.GONE);
        binding.txtNoVerify.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
