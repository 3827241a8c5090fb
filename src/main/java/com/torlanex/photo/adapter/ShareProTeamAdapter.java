/*
 * Lists group discussions, one row per GroupDiscussionInfo. Each row shows the group name, the
 * member head images, the member count in parentheses, and a divider under every row except the
 * last. getView recycles the row binding through the view tag and hands it to bindData, which
 * resets every field it touches so nothing carries over between rows. updateListView swaps the
 * list and redraws.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.GroupDiscussionInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemShareProTeamBinding;

import java.util.List;

public class ShareProTeamAdapter extends BaseAdapter {
    private Activity context;
    private List<GroupDiscussionInfo> list;

    public ShareProTeamAdapter(Activity context, List<GroupDiscussionInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemShareProTeamBinding binding;
        if (view == null) {
            binding = ItemShareProTeamBinding.inflate(context.getLayoutInflater(), null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemShareProTeamBinding) view.getTag();
        }
        bindData(binding, position);
        return view;
    }

    private void bindData(ItemShareProTeamBinding item, int position) {
        GroupDiscussionInfo info = list.get(position);
        // A null or empty name shows blank text instead of leaving a recycled row's old name.
        if (!TextUtils.isEmpty(info.getGroup_name())) {
            item.proName.setText(list.get(position).getGroup_name());
        } else {
            item.proName.setText("");
        }
        // The heads are hidden when the class type is empty or the member picture list is null or
        // empty. INVISIBLE still keeps their layout space.
        if (TextUtils.isEmpty(info.getClass_type()) || info.getMembers_head_pic() == null || info.getMembers_head_pic().size() <= 0) {
            item.teamHeads.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(item.teamHeads, View.INVISIBLE);
        } else {
            item.teamHeads.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(item.teamHeads, View.VISIBLE);
            item.teamHeads.setImagesData(info.getMembers_head_pic());
        }
        item.membersNum.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(item.membersNum, View.VISIBLE);
        // For example, a getMembers_num() of 12 shows as (12).
        item.membersNum.setText("(" + info.getMembers_num() + ")");
        // With 5 rows, position 4 hides the divider and positions 0 to 3 show it.
        if (position == getCount() - 1) {
            item.itemDiver.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(item.itemDiver, View.GONE);
        } else {
            item.itemDiver.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(item.itemDiver, View.VISIBLE);
        }
    }

    public void updateListView(List<GroupDiscussionInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
