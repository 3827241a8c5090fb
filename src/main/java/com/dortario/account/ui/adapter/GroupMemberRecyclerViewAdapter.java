/*
 * Shows the chosen members as a row of avatars in a RecyclerView and keeps that row in step with
 * selection changes. addSingleData appends a member, creating the list on first use, and scrolls
 * to it. removeUnSelectedData drops the first entry that shares a telephone or uid with the given
 * member. Item taps are forwarded to the click listener together with the position bound to the
 * row.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.MemberRecyclerViewAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

public class GroupMemberRecyclerViewAdapter extends RecyclerView.Adapter<GroupMemberRecyclerViewAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as null, which getItemCount treats as empty, until addSingleData or setList supplies
     * a list.
     */
    private ArrayList<JgjAddrList> list;
    private MemberRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener;

    public GroupMemberRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickLitener(MemberRecyclerViewAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_contacts_person, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so a null list is never read here.
        JgjAddrList model = list.get(position);
        holder.roundImageHashText.setDEFAULT_TEXT_SIZE(12);
        holder.roundImageHashText.setView(model.getHead_pic(), model.getReal_name(), position);
        // A row bound before the listener is set has no click handler until it is bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                mOnItemClickLitener.onItemClick(holder.itemView, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundeImageHashCodeTextLayout roundImageHashText;

        public ViewHolder(View itemView) {
            super(itemView);
            roundImageHashText = (RoundeImageHashCodeTextLayout) itemView.findViewById(R.id.roundImageHashText);
        }
    }

    public void addSingleData(JgjAddrList jgjAddrList, RecyclerView recyclerView) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(jgjAddrList);
        // Example: with two members, the new one lands at index 2, which is getItemCount() - 1
        // after the add, and the view scrolls there.
        notifyItemInserted(getItemCount() - 1);
        recyclerView.scrollToPosition(getItemCount() - 1);
    }

    public void removeUnSelectedData(JgjAddrList member) {
        if (getItemCount() == 0) return;
        ArrayList<JgjAddrList> arrayList = list;
        for (int i = 0, size = arrayList.size(); i < size; i++) {
            // A member matches on a non-empty telephone or a non-empty uid. An empty field on the
            // given member is skipped, so blank values never match each other.
            if ((!TextUtils.isEmpty(member.getTelephone()) && member.getTelephone().equals(arrayList.get(i).getTelephone()))
                    || (!TextUtils.isEmpty(member.getUid()) && member.getUid().equals(arrayList.get(i).getUid()))) {
                arrayList.remove(i);
                notifyDataSetChanged();
                // Only the first match is removed. Breaking out also keeps the loop from reading
                // past the shrunken list.
                break;
            }

        }
    }

    public ArrayList<JgjAddrList> getList() {
        return list;
    }

    public void setList(ArrayList<JgjAddrList> list) {
        // No notify call is made here, so the caller must refresh the view after replacing the
        // list.
        this.list = list;
    }
}
