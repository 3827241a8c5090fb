package com.dortario.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.di.GsonPointKt;
import com.torlanex.jgj.corporate.databinding.CellConvrItemBinding;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation list: one row per conversation with its avatar, name, last message, time,
 * unread count, pinned and do-not-disturb marks. A tap goes to {@link OnItemEventListener#onItemClick};
 * with the menu on, a long press offers pin (menu type 1) and delete (menu type 2). A search key
 * is highlighted in the names.
 */
public class ConvrLinearAdapter extends RecyclerView.Adapter<ConvrLinearAdapter.ConvrViewHolder> {

    public static final int MENU_TOP = 1;
    public static final int MENU_DELETE = 2;

    private final boolean showMenu;
    private final OnItemEventListener listener;
    private final List<GroupDiscussionInfo> data = new ArrayList<>();
    private String searchKey;

    public ConvrLinearAdapter(boolean showMenu, OnItemEventListener listener) {
        this.showMenu = showMenu;
        this.listener = listener;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Shows a copy of the given list; null empties the list.
     */
    public void updateData(List<GroupDiscussionInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The conversation at the position, or null outside the list.
     */
    public GroupDiscussionInfo getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ConvrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConvrViewHolder(CellConvrItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConvrViewHolder holder, int position) {
        GroupDiscussionInfo info = data.get(position);
        CellConvrItemBinding binding = holder.binding;
        bindConvr(binding, info, searchKey);
        binding.getRoot().setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            int p = holder.getBindingAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, p);
            }
        });
        binding.getRoot().setOnLongClickListener(!showMenu ? null : v -> {
            int p = holder.getBindingAdapterPosition();
            if (p == RecyclerView.NO_POSITION) {
                return false;
            }
            GroupDiscussionInfo item = getItem(p);
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add(0, MENU_TOP, 0, item != null && item.getIs_sticked() == 1 ? "取消置顶" : "置顶");
            menu.getMenu().add(0, MENU_DELETE, 1, "删除");
            menu.setOnMenuItemClickListener(menuItem -> {
                if (listener != null) {
                    listener.onMenuClick(this, menuItem.getItemId(), p);
                }
                return true;
            });
            menu.show();
            return true;
        });
    }

    /**
     * Fills one conversation row; shared with the grouped list.
     */
    static void bindConvr(CellConvrItemBinding binding, GroupDiscussionInfo info, String searchKey) {
        List<String> heads = info.getMembers_head_pic();
        if (heads == null && info.getMembers_head_pic_json() != null) { // a stored conversation keeps its heads as JSON
            heads = GsonPointKt.getGson().fromJson(info.getMembers_head_pic_json(), new TypeToken<List<String>>() {}.getType());
        }
        if (heads != null && heads.size() > 1) {
            ScaffoldAvatarView.MultipleAvatarParams params = binding.avAvatar.loadMultipleAvatar();
            for (String head : heads) {
                params.collect(head, null);
            }
            params.load();
        } else {
            String head = heads != null && heads.size() == 1 ? heads.get(0) : info.getLogo();
            binding.avAvatar.loadSingleAvatar(head, info.getGroup_name());
        }

        String name = info.getGroup_name() == null ? "" : info.getGroup_name();
        if (!TextUtils.isEmpty(searchKey) && name.contains(searchKey)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            int color = ContextCompat.getColor(binding.getRoot().getContext(), com.torlanex.useri.R.color.scaffold_primary);
            int start = name.indexOf(searchKey);
            while (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + searchKey.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                start = name.indexOf(searchKey, start + searchKey.length());
            }
            binding.tvTitle.setText(builder);
        } else {
            binding.tvTitle.setText(name);
        }

        String text = info.getMsg_text() == null ? "" : info.getMsg_text();
        binding.tvContent.setText(TextUtils.isEmpty(info.getMsg_sender()) ? text : info.getReal_name() + "：" + text);
        binding.tvDatetime.setText(formatTime(info.getSend_time()));

        boolean noDisturb = info.getIs_no_disturbed() == 1;
        int unread = info.getUnread_msg_count();
        setVisible(binding.ivNoDisturbing, noDisturb);
        setVisible(binding.ivTopTag, info.getIs_sticked() == 1);
        setVisible(binding.tvUnreadWithCount, unread > 0 && !noDisturb);
        setVisible(binding.vUnreadWithDontDisturb, unread > 0 && noDisturb);
        binding.tvUnreadWithCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        setVisible(binding.tvTag, !TextUtils.isEmpty(info.getGroup_tag()));
        binding.tvTag.setText(info.getGroup_tag());
    }

    private static String formatTime(long seconds) {
        return seconds <= 0 ? "" : Utils.simpleMessageForDate(seconds);
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    static class ConvrViewHolder extends RecyclerView.ViewHolder {
        final CellConvrItemBinding binding;

        ConvrViewHolder(CellConvrItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemEventListener {
        void onItemClick(ConvrLinearAdapter adapter, View view, int position);

        void onMenuClick(ConvrLinearAdapter adapter, int menuType, int position);
    }
}
