/*
 * Feeds a RecyclerView with one item_notice_detail_head cell per ReadInfos entry. Each bind
 * appends the entry's head_pic to a fixed base address and passes the result to GlideUtils to load
 * into the cell's rounded image. updateListView swaps the list and redraws every cell.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.ReadInfos;
import com.dortario.util.GlideUtils;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.widget.roundImage.RoundedImageView;

import java.util.List;

public class NoticeDetailHeadRecyclerViewAdapter extends RecyclerView.Adapter<NoticeDetailHeadRecyclerViewAdapter.ViewHolder> {

    private List<ReadInfos> selectList;
    private Context context;

    public NoticeDetailHeadRecyclerViewAdapter(Context context, List<ReadInfos> list) {
        this.context = context;
        selectList = list;
    }

    public void updateListView(List<ReadInfos> list) {
        this.selectList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_detail_head, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // head_pic is appended as-is, so it has to be a path relative to the base address; a null
        // value becomes the text "null" in the address.
        String url = "https://api.sample-host.example/" + selectList.get(position).getHead_pic();
        new GlideUtils().glideImage(context, url, holder.img_square);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return selectList == null ? 0 : selectList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView img_square;

        public ViewHolder(View view) {
            super(view);
            img_square =view.findViewById(R.id.img_square);
        }
    }
}
