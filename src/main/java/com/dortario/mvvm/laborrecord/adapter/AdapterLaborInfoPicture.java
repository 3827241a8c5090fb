/*
 * Shows picture URLs in a grid inside another list's row. The static showPicture builds a
 * configured adapter, attaches it to the given RecyclerView with a GridLayoutManager of spanCount
 * columns, adds the pictures and makes a tap open a zoom viewer. The adapter can dim every cell
 * with a shade, or mark the last visible cell with a "+N" count of the pictures left out.
 */
package com.dortario.mvvm.laborrecord.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.common.ImageItem;
import com.dortario.util.GlideUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterLaborInfoPicture extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The four flags are set before data is added, and convert reads them on each bind;
     * allPictureNum stays 0 when no full list is given.
     */
    private boolean isShowShade;
    private int spanCount;
    private boolean isShowPlus;
    private int allPictureNum;

    public AdapterLaborInfoPicture() {
        super(R.layout.item_labor_info_picture_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivPicture = holder.getView(R.id.iv_picture);
        FrameLayout flShade = holder.getView(R.id.fl_shade);
        TextView tvPlus = holder.getView(R.id.tv_plus);
        TextView tvHint = holder.getView(com.jz.mqtt.R.id.tv_hint);

        // The URL string is passed directly to GlideUtils, which loads it into the cell's image.
        GlideUtils.loadGlideJgjUrlForImage(mContext, item, ivPicture);

        // This early show is repeated by both branches below, which set the shade's final state.
        if (isShowShade) {
            flShade.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(flShade, View.VISIBLE);
        }

        // The last cell of the row shows how many more pictures are hidden
        if (isShowPlus && holder.getAdapterPosition() == spanCount - 1) {
            // With 7 pictures and 4 columns, the cell at position 3 reads "+3".
            tvPlus.setText("+" + (allPictureNum - spanCount));
            tvPlus.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvPlus, View.VISIBLE);
            flShade.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(flShade, View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hint's space in the layout while the count is
            // shown.
            tvHint.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvHint, View.INVISIBLE);
        } else {
            // Every other cell resets the count and sets the shade from the flag, so a recycled
            // holder does not keep an earlier "+N" overlay.
            tvPlus.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvPlus, View.GONE);
            int shadeVisibility = isShowShade ? View.VISIBLE : View.GONE;
            flShade.setVisibility(shadeVisibility);
            VdsAgent.onSetViewVisibility(flShade, shadeVisibility);
        }
    }

    public void setShowShade(boolean showShade) {
        isShowShade = showShade;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setShowPlus(boolean showPlus) {
        isShowPlus = showPlus;
    }

    public void setAllPictureNum(int allPictureNum) {
        this.allPictureNum = allPictureNum;
    }

    /**
     * The grid shows pictures, but taps open allPictures when it is non-null; with no full list,
     * the viewer opens the same list and no count is tracked.
     */
    public static void showPicture(RecyclerView recyclerView, List<String> pictures, List<String> allPictures, Context context,
                                   int spanCount, boolean isShowShade, boolean isShowPlus) {


        AdapterLaborInfoPicture adapter = new AdapterLaborInfoPicture();
        adapter.setShowShade(isShowShade);
        adapter.setSpanCount(spanCount);
        adapter.setShowPlus(isShowPlus);
        if (allPictures != null) {
            adapter.setAllPictureNum(allPictures.size());
        }

        // Each call replaces the layout manager and adapter, so calling it on every bind of a
        // parent row rebuilds the grid for that row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);

        adapter.addData(pictures);

        // The tapped position indexes the full list, so tapping the third cell opens the viewer at
        // the third of all pictures.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ArrayList<ImageItem> list = new ArrayList<>();
            List<String> pics = allPictures == null ? pictures : allPictures;
            for (String imagePath : pics) {
                ImageItem item = new ImageItem();
                item.imagePath = imagePath;
                item.isNetPicture = true;
                list.add(item);
            }

            // The viewer opens only when the context is an Activity; with any other context a tap
            // does nothing.
            if (context instanceof Activity) {
                PhotoZoomActivity.actionStart((Activity) context, list, position, false);
            }
        });
    }

}
