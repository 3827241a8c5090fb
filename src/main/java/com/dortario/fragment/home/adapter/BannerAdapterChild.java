/*
 * Shows banner pages from a list of image URL strings: onCreateHolder builds a full-size ImageView
 * using the scale type given to the constructor, and onBindView loads each string into that view
 * through GlideUtils.
 */
package com.dortario.fragment.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerAdapterChild extends BannerAdapter<String, BannerAdapterChild.BannerViewHolder> {

    /**
     * The only constructor always overwrites this default with its argument.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public BannerAdapterChild(List<String> datas, ImageView.ScaleType scaleType) {
        super(datas);
        this.scaleType = scaleType;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView is the whole page, sized to match its parent, so the image fills the
        // banner slot.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlideUtils.loadGlideUrlForImage(holder.imageView.getContext(), data, holder.imageView);
    }

    /**
     * Keeps a typed reference to the root ImageView so onBindView can use it without casting
     * itemView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
