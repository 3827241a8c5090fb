/*
 * Lists saved sign-in places from map POI items. Each row shows a title and, only when present, an
 * address snippet. Tapping a row's delete icon removes that entry from the list the adapter was
 * built with, which getData returns by reference, so the caller sees the removal. The adapter then
 * rebinds every row and posts a message on a LiveEventBus channel named after SignInPlaceFragment
 * so listeners can react to the deletion.
 */
package com.dortario.mvvm.statistics.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.fragment.SignInPlaceFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ItemSignInPlaceAdapterBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class SignInPlaceAdapter extends RecyclerView.Adapter<SignInPlaceAdapter.SignInPlaceViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * Shared with the caller and changed in place on delete, not copied.
     */
    private final List<AttendanceAddressBean.PoiItemIdBean> list;

    public SignInPlaceAdapter(Context context, List<AttendanceAddressBean.PoiItemIdBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public List<AttendanceAddressBean.PoiItemIdBean> getData() {
        return list;
    }

    @Override
    public SignInPlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_sign_in_place_adapter, parent, false);
        return new SignInPlaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SignInPlaceViewHolder holder, int position) {
        // PoiItemIdBean is read through its PoiItem type, supplying the title and snippet.
        final PoiItem item = list.get(position);
        holder.binding.tvPlace.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
        holder.binding.tvSnippet.setText(!TextUtils.isEmpty(item.getSnippet()) ? item.getSnippet() : "");
        // The snippet line collapses when empty, so title-only places take a single line.
        int snippetVisibility = !TextUtils.isEmpty(item.getSnippet()) ? View.VISIBLE : View.GONE;
        holder.binding.tvSnippet.setVisibility(snippetVisibility);
        VdsAgent.onSetViewVisibility(holder.binding.tvSnippet, snippetVisibility);

        // The last row drops its divider line.
        if (holder.getAbsoluteAdapterPosition() == list.size() - 1) {
            holder.binding.viewLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.binding.viewLine, View.GONE);
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.binding.viewLine, View.VISIBLE);
        }
        holder.binding.ivDelete.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The position is read when the tap happens, not captured at bind time, because
            // earlier deletions shift rows. It is -1 while the holder is not tied to a position,
            // and the size check blocks removal past the end.
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (adapterPosition != -1 && list.size() > adapterPosition) {
                list.remove(adapterPosition);
                // A full refresh, not a single-item removal, so the new last row also rebinds and
                // hides its divider.
                notifyDataSetChanged();
            }
            // The event is posted even when no item was removed.
            LiveEventBus.get(SignInPlaceFragment.class.getSimpleName(), String.class).post("删除");
        });
    }

    @Override
    public int getItemCount() {
        return list.isEmpty() ? 0 : list.size();
    }

    public static class SignInPlaceViewHolder extends RecyclerView.ViewHolder {
        public ItemSignInPlaceAdapterBinding binding;

        public SignInPlaceViewHolder(View itemView) {
            super(itemView);
            // The view binding is created once per holder and reused on every bind.
            binding = ItemSignInPlaceAdapterBinding.bind(itemView);
        }
    }
}
