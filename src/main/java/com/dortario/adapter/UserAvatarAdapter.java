/*
 * Shows avatars in a RecyclerView from a list the adapter owns and exposes through getFriends.
 * Callers edit that list in place and then notify the adapter, because nothing here signals
 * changes. Each bind passes the member's head picture, real name and position to the avatar view.
 */
package com.dortario.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupMemberInfo;
import com.torlanex.jgj.corporate.databinding.ItemHorizontalHeadBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatars of the friends a profile's owner shares with the viewer. The caller fills
 * {@link #getFriends()} and refreshes.
 */
public class UserAvatarAdapter extends RecyclerView.Adapter<UserAvatarAdapter.AvatarViewHolder> {

    /**
     * The list is final and created here, so getFriends never returns null, and callers fill it
     * rather than replace it.
     */
    private final List<GroupMemberInfo> friends = new ArrayList<>();

    public List<GroupMemberInfo> getFriends() {
        return friends;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AvatarViewHolder(ItemHorizontalHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        GroupMemberInfo friend = friends.get(position);
        holder.binding.roundImageHashText.setView(friend.getHead_pic(), friend.getReal_name(), position);
    }

    /**
     * Keeps the inflated binding, so onBindViewHolder reaches the avatar view without another
     * lookup.
     */
    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        final ItemHorizontalHeadBinding binding;

        AvatarViewHolder(ItemHorizontalHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
