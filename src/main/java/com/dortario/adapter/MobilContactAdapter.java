/*
 * Shows phone contacts in a RecyclerView, each row with an avatar, an app name, a prefixed contact
 * name and an add button whose label and enabled state follow the friend flag. Callers fill the
 * list through putData, which replaces or appends and can sort by namePyIndex before a full
 * refresh. Taps on a row or its button go from the view holder to the one listener given at
 * construction, along with the binding and the adapter position.
 */
package com.dortario.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.bean.resp.ContactUserResp;
import com.dortario.util.AvatarLoader;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.CellMobileContactBinding;
import com.torlanex.useri.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MobilContactAdapter extends RecyclerView.Adapter<MobilContactAdapter.MobilContactViewHolder> {
    /**
     * Backing list owned by the adapter and filled only through putData; its entries may be null,
     * which the bind methods handle.
     */
    private final List<ContactUserResp> mData = new ArrayList<>();
    private final OnChildViewClickListener mOnChildViewClickListener;
    private static final String PAYLOAD_FRIEND_STATUS = "payload_friend_status";

    public MobilContactAdapter(OnChildViewClickListener onChildViewClickListener) {
        mOnChildViewClickListener = onChildViewClickListener;
    }

    @NonNull
    @Override
    public MobilContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MobilContactViewHolder.create(parent, this);
    }

    /**
     * Full bind. A null item shows the default avatar and "-" placeholders, with the button
     * disabled. The button is enabled only when userInfo exists and isFriend is not 1, so a
     * contact without userInfo can't be added, and isFriend 1 shows 已添加 with the button disabled.
     */
    @Override
    public void onBindViewHolder(@NonNull MobilContactAdapter.MobilContactViewHolder holder, int position) {
        final ContactUserResp contactUserResp = getDataByPosition(position);
        if (contactUserResp == null) {
            holder.viewBinding.rivAvatar.setImageResource(R.drawable.common_ic_mine_normal);
            holder.viewBinding.tvNameOfApp.setText("-");
            holder.viewBinding.tvNameOfContract.setText(transformContactName("-"));
            holder.viewBinding.btAdd.setEnabled(false);
            holder.viewBinding.btAdd.setText("-");
        } else {
            holder.viewBinding.tvNameOfContract.setText(transformContactName(contactUserResp.name));
            holder.viewBinding.btAdd.setText(contactUserResp.isFriend == 1 ? "已添加" : "添加");
            if (contactUserResp.userInfo != null) {
                AvatarLoader.loadAvatar(holder.viewBinding.rivAvatar, contactUserResp.userInfo.headPic,
                        DensityUtils.dp2px(holder.viewBinding.rivAvatar.getContext(), 5f), contactUserResp.userInfo.realName, contactUserResp.userInfo.nickname);
                holder.viewBinding.tvNameOfApp.setText(contactUserResp.userInfo.realName);
                holder.viewBinding.btAdd.setEnabled(contactUserResp.isFriend != 1);
            } else {
                holder.viewBinding.rivAvatar.setImageResource(R.drawable.common_ic_mine_normal);
                holder.viewBinding.tvNameOfApp.setText("-");

                holder.viewBinding.btAdd.setEnabled(false);
            }
        }
    }

    /**
     * Bind used when payloads are given. It refreshes only the add button, with the same rules as
     * the full bind: after isFriend becomes 1, the label turns to 已添加 and the button is disabled.
     * The super call runs RecyclerView's default, which delegates to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull MobilContactViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        final ContactUserResp contactUserResp = getDataByPosition(position);
        if (contactUserResp == null) {
            holder.viewBinding.btAdd.setEnabled(false);
            holder.viewBinding.btAdd.setText("-");
        } else {
            holder.viewBinding.btAdd.setText(contactUserResp.isFriend == 1 ? "已添加" : "添加");
            if (contactUserResp.userInfo != null) {
                holder.viewBinding.btAdd.setEnabled(contactUserResp.isFriend != 1);
            } else {
                holder.viewBinding.btAdd.setEnabled(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Plain list lookup: a position out of range throws instead of returning null, so null comes
     * back only for a null element.
     */
    public ContactUserResp getDataByPosition(int position) {
        return mData.get(position);
    }

    /**
     * With isMore false the list is replaced, and with true a page is appended; null data only
     * clears or leaves the list. Sorting covers the whole list, earlier pages included, and
     * notifyDataSetChanged always runs, so every row rebinds.
     */
    public void putData(List<ContactUserResp> data, boolean isMore, boolean isSort) {
        if (!isMore) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        if (isSort) {
            sortData();
        }
        notifyDataSetChanged();
    }

    private String transformContactName(String name) {
        return String.format("手机联系人: %s", name);
    }

    /**
     * Orders items by namePyIndex using String.compareTo, with null items and null indexes sorted
     * first and tied with each other: ["b", null, "a"] becomes [null, "a", "b"]. Collections.sort
     * is stable, so equal indexes keep their insertion order.
     */
    private void sortData() {
        Collections.sort(mData, new Comparator<ContactUserResp>() {
            @Override
            public int compare(ContactUserResp o1, ContactUserResp o2) {
                String index1 = o1 == null ? null : o1.namePyIndex;
                String index2 = o2 == null ? null : o2.namePyIndex;
                if (index1 == null && index2 == null) {
                    return 0;
                }
                if (index1 == null) {
                    return -1;
                }
                if (index2 == null) {
                    return 1;
                }
                return index1.compareTo(index2);
            }
        });
    }

    public interface OnChildViewClickListener {
        void onChildViewClick(MobilContactAdapter adapter, int position, View childView, CellMobileContactBinding viewBinding);
    }


    public static class MobilContactViewHolder extends BaseViewHolder {
        final CellMobileContactBinding viewBinding;
        final MobilContactAdapter adapter;

        static MobilContactViewHolder create(ViewGroup parent, MobilContactAdapter adapter) {
            final CellMobileContactBinding viewBinding = CellMobileContactBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new MobilContactViewHolder(viewBinding, adapter);
        }

        private MobilContactViewHolder(@NonNull CellMobileContactBinding viewBinding, MobilContactAdapter adapter) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.adapter = adapter;
            // The row root and the add button report to the same listener, which tells them apart
            // by childView. getBindingAdapterPosition returns NO_POSITION (-1) if the item was
            // removed before the tap, so listeners must check it before calling getDataByPosition.
            viewBinding.getRoot().setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (adapter != null && adapter.mOnChildViewClickListener != null) {
                    adapter.mOnChildViewClickListener.onChildViewClick(adapter, getBindingAdapterPosition(), v, this.viewBinding);
                }
            });
            this.viewBinding.btAdd.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (adapter != null && adapter.mOnChildViewClickListener != null) {
                    adapter.mOnChildViewClickListener.onChildViewClick(adapter, getBindingAdapterPosition(), v, this.viewBinding);
                }
            });
        }
    }
}
