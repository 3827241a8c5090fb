/*
 * Shows a company's members as grid cells, then an add tile and a remove tile when allowed. A tile
 * appears only when the viewer is the creator, the company isn't closed and its own showAdd or
 * showDelete flag is set. The setters don't refresh, so callers either set the flags before the
 * grid is drawn or notify afterwards. Positions below the member count are members, the next is
 * the add tile when shown and the last is the remove tile. version1117 switches every cell between
 * two layouts of the same shape, and tile taps go to the AddMemberListener.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.GroupMemberInfo;
import com.dortario.listener.AddMemberListener;
import com.dortario.util.DensityUtils;
import com.dortario.util.NameUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemTeamManager1117Binding;
import com.torlanex.jgj.corporate.databinding.ItemTeamManagerNewBinding;
import com.torlanex.jgj.corporate.databinding.ItemTeamManagerRemove1117Binding;
import com.torlanex.jgj.corporate.databinding.ItemTeamManagerRemoveNewBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * Member grid of the company settings page: each member's avatar, name, creator mark and
 * not-verified label, then an "add" tile and a "remove" tile when the viewer may use them and the
 * company is not closed. The tiles call the {@link AddMemberListener}. The 1117 layout is the
 * newer look of the same cells.
 */
public class MembersManagerAdapter extends PersonBaseAdapter {

    private static final int TYPE_MEMBER = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;

    private final Activity activity;
    private List<GroupMemberInfo> list;
    private final AddMemberListener listener;
    /**
     * Shows the inactive mark on members who haven't activated their account.
     */
    private final boolean showActive;
    /**
     * Set by setCreator; together with close, it controls both tiles.
     */
    private boolean isCreator;
    private boolean showAdd;
    private boolean showDelete;
    private boolean close;
    private boolean version1117;

    /**
     * companyId, classType and mode (2 on the company page, 0 on the chat info page) name the page
     * the grid sits on; the cells are the same on both.
     */
    public MembersManagerAdapter(Activity activity, List<GroupMemberInfo> list, String companyId, String classType,
                                 AddMemberListener listener, boolean showActive, int mode) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
        this.showActive = showActive;
    }

    public void updateListView(List<GroupMemberInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCreator(boolean creator) {
        isCreator = creator;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public void setVersion1117(boolean version1117) {
        this.version1117 = version1117;
    }

    private int getMemberCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * All three conditions are needed; showAdd alone does not show the tile.
     */
    private boolean addVisible() {
        return showAdd && isCreator && !close;
    }

    private boolean removeVisible() {
        return showDelete && isCreator && !close;
    }

    @Override
    public int getCount() {
        // For example, 3 members with both tiles shown give 5 cells, and with only the remove tile
        // shown give 4.
        return getMemberCount() + (addVisible() ? 1 : 0) + (removeVisible() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Tile positions return null, since tiles hold no member.
        return position < getMemberCount() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three view types keep the grid from recycling a member cell as a tile, or a tile as a
        // member cell. The bind calls in getView depend on that.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getMemberCount()) {
            return TYPE_MEMBER;
        }
        // With the add tile hidden, the position right after the members is the remove tile. For
        // example, with 3 members and only the remove tile shown, position 3 is TYPE_REMOVE.
        return position == getMemberCount() && addVisible() ? TYPE_ADD : TYPE_REMOVE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int type = getItemViewType(position);
        if (type == TYPE_MEMBER) {
            GroupMemberInfo item = list.get(position);
            if (version1117) {
                ItemTeamManager1117Binding binding = convertView == null
                        ? ItemTeamManager1117Binding.inflate(inflater, parent, false) : ItemTeamManager1117Binding.bind(convertView);
                binding.userName.setText(NameUtil.setName(item.getReal_name()));
                // The last argument is 2 dp converted to pixels for this activity's screen
                // density.
                binding.roundImageHashText.setView(item.getHead_pic(), item.getReal_name(), position, DensityUtils.dp2px(activity, 2));
                bindMarks(item, binding.tagIcon, binding.txtNoVerify, binding.isActive);
                return binding.getRoot();
            }
            ItemTeamManagerNewBinding binding = convertView == null
                    ? ItemTeamManagerNewBinding.inflate(inflater, parent, false) : ItemTeamManagerNewBinding.bind(convertView);
            binding.userName.setText(NameUtil.setName(item.getReal_name()));
            binding.roundImageHashText.setView(item.getHead_pic(), item.getReal_name(), position, DensityUtils.dp2px(activity, 2));
            bindMarks(item, binding.tagIcon, binding.txtNoVerify, binding.isActive);
            return binding.getRoot();
        }
        // add is fixed for each getView call, so the listener built below always reports the tile
        // it was set on.
        boolean add = type == TYPE_ADD;
        View.OnClickListener click = v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener == null) {
                return;
            }
            if (add) {
                // The add tile passes the fixed code 1 to the listener, and the remove tile passes
                // 105.
                listener.add(1);
            } else {
                listener.remove(105);
            }
        };
        if (version1117) {
            ItemTeamManagerRemove1117Binding binding = convertView == null
                    ? ItemTeamManagerRemove1117Binding.inflate(inflater, parent, false) : ItemTeamManagerRemove1117Binding.bind(convertView);
            binding.removeAddImage.setImageResource(add ? R.drawable.icon_member_add : R.drawable.icon_member_delete);
            binding.state.setText(add ? "添加" : "删除");
            binding.removeAddImage.setOnClickListener(click);
            return binding.getRoot();
        }
        ItemTeamManagerRemoveNewBinding binding = convertView == null
                ? ItemTeamManagerRemoveNewBinding.inflate(inflater, parent, false) : ItemTeamManagerRemoveNewBinding.bind(convertView);
        binding.removeAddImage.setImageResource(add ? R.drawable.icon_member_add : R.drawable.icon_member_delete);
        binding.state.setText(add ? "添加" : "删除");
        binding.removeAddImage.setOnClickListener(click);
        return binding.getRoot();
    }

    private void bindMarks(GroupMemberInfo item, View tagIcon, View txtNoVerify, View isActive) {
        // A member gets the creator mark when getIs_creater is 1 and the not-verified label when
        // getVerified is 0. The inactive mark needs showActive as well as getIs_active of 0. Each
        // mark is set both ways, so a recycled cell never keeps an old state.
        int creatorVisibility = item.getIs_creater() == 1 ? View.VISIBLE : View.GONE;
        tagIcon.setVisibility(creatorVisibility);
        int verifyVisibility = item.getVerified() == 0 ? View.VISIBLE : View.GONE;
        txtNoVerify.setVisibility(verifyVisibility);
        VdsAgent.onSetViewVisibility(txtNoVerify, verifyVisibility);
        int activeVisibility = showActive && item.getIs_active() == 0 ? View.VISIBLE : View.GONE;
        isActive.setVisibility(activeVisibility);
    }
}
