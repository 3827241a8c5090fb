/*
 * Banner adapter whose items are integer image resources. Each page is a full-size ImageView that
 * Glide loads the integer into. onCreateHolder builds that view in code with no layout file.
 * onBindView only swaps the image, so one holder can be reused for different positions.
 */
package com.jz.user.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<Integer, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit inside the page without cropping and keeps its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        Glide.with(holder.imageView.getContext())
             .load(data)
             .into(holder.imageView);
    }

    /**
     * Inner holder that keeps a direct reference to its single ImageView, so binding needs no view
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
