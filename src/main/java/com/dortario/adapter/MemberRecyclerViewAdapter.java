/*
 * Keeps a list of chosen members and shows them as avatar cells, plus one add cell after them when
 * addPerson is set. Members are added and removed through the adapter, which changes the held list
 * and redraws every cell; showUserName picks which of two avatar binding methods is used. Taps go
 * to the registered listener with the position read at tap time. Callers tell the add cell from a
 * member by comparing that position with the member count.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemHorizontalHeadBinding;
import com.torlanex.jgj.corporate.databinding.ItemRecylistAddPersonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of the chosen members' avatars, optionally followed by an "add" cell. A tap on
 * a member or on the add cell goes to the listener with the cell's position (the add cell's
 * position is the number of members).
 */
public class MemberRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MEMBER = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    /**
     * May be null until setSelectList or addData runs; every count treats null as no members.
     */
    private List<GroupMemberInfo> selectList;
    /**
     * Changes made through setAddPerson or setShowUserName appear only after the next notify,
     * since neither setter refreshes the view.
     */
    private boolean addPerson;
    private boolean showUserName;
    private OnItemClickLitener mOnItemClickLitener;

    public MemberRecyclerViewAdapter(Context context, boolean addPerson) {
        this.context = context;
        this.addPerson = addPerson;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setAddPerson(boolean addPerson) {
        this.addPerson = addPerson;
    }

    public void setShowUserName(boolean showUserName) {
        this.showUserName = showUserName;
    }

    public List<GroupMemberInfo> getSelectList() {
        return selectList;
    }

    /**
     * Keeps the caller's list itself, so additions and removals made here also change that list.
     */
    public void setSelectList(List<GroupMemberInfo> selectList) {
        this.selectList = selectList;
    }

    public void addData(GroupMemberInfo info) {
        // Created on the first add, so adding works without calling setSelectList first.
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        selectList.add(info);
        notifyDataSetChanged();
    }

    public void removeDataByPosition(int position) {
        // A null list or an out-of-range position, including the add cell's position, does
        // nothing.
        if (selectList == null || position < 0 || position >= selectList.size()) {
            return;
        }
        selectList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the first member with this phone number.
     */
    public void removeDataByTelephone(String telephone) {
        // Stops after the first match, so each duplicate of a number needs its own call; a null or
        // empty number removes nothing.
        if (selectList == null || TextUtils.isEmpty(telephone)) {
            return;
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (telephone.equals(selectList.get(i).getTelephone())) {
                selectList.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void removeAll() {
        if (selectList != null) {
            selectList.clear();
        }
        notifyDataSetChanged();
    }

    private int getMemberCount() {
        return selectList == null ? 0 : selectList.size();
    }

    /**
     * The members plus the add cell when it is on.
     */
    @Override
    public int getItemCount() {
        return getMemberCount() + (addPerson ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from the member count onward is the add cell. With 3 members and
        // addPerson on, positions 0 to 2 are members and 3 is the add cell.
        return position < getMemberCount() ? TYPE_MEMBER : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The two view types use separate layouts. RecyclerView only binds a holder for its own
        // type, so the bind calls in onBindViewHolder always match the layout.
        View view = viewType == TYPE_MEMBER
                ? ItemHorizontalHeadBinding.inflate(inflater, parent, false).getRoot()
                : ItemRecylistAddPersonBinding.inflate(inflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MEMBER) {
            GroupMemberInfo info = selectList.get(position);
            RoundeImageHashCodeTextLayout head = ItemHorizontalHeadBinding.bind(holder.itemView).roundImageHashText;
            if (showUserName) {
                head.setViewForRealName(info.getHead_pic(), info.getReal_name(), position);
            } else {
                head.setView(info.getHead_pic(), info.getReal_name(), position);
            }
        } else {
            ItemRecylistAddPersonBinding add = ItemRecylistAddPersonBinding.bind(holder.itemView);
            // The add cell's clear button is always hidden, and the change is also passed to
            // VdsAgent.
            add.personClean.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(add.personClean, View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Read when the tap happens rather than taken from position, so a tap made after
            // earlier rows were removed still reports the row's current place. A holder that is no
            // longer bound gives NO_POSITION, and that tap is ignored.
            int p = holder.getBindingAdapterPosition();
            if (mOnItemClickLitener != null && p != RecyclerView.NO_POSITION) {
                mOnItemClickLitener.onItemClick(v, p);
            }
        });
    }
}
