/*
 * RecyclerView adapter that shows a list of watermark images, one ImageView per item, each built
 * in code rather than inflated from a layout. The constructor fixes every item's height once from
 * the screen width, and every bind loads the item's relative path behind a fixed base URL with
 * Glide. An item with an empty path gets a cleared view instead. A tap reports the item's position
 * to an optional listener. The adapter reports zero items until setList supplies a non-null list.
 */
package com.torlanex.library.signin.client.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.SignDetailBean;

import java.util.List;

public class SignWaterImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<SignDetailBean.WaterPicBean> list;
    private final int width;
    private final int width_4;
    private OnImageClickListener listener;

    /**
     * Reads the default display's metrics through the activity's window manager and returns the
     * width in pixels; the constructor measures the screen with DensityUtils instead.
     */
    public static int getScreenWidthPixels(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public SignWaterImageAdapter(Activity activity) {
        int width = DensityUtils.getScreenWidth(activity);
        // Removes 56dp from the screen width and splits the rest four ways, with integer division.
        // For example, a 1080px screen at density 3 gives (1080 - 168) / 4 = 228px.
        this.width = (width - DensityUtils.dp2px(activity, 56)) / 4;
        width_4 = DensityUtils.dp2px(activity, 4);

    }

    public void setList(List<SignDetailBean.WaterPicBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SignWaterImageAdapter setListener(OnImageClickListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The computed size becomes the item height; the width is MATCH_PARENT, so the layout
        // manager's column decides how wide each cell is.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        params.setMargins(width_4, width_4, width_4, width_4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the ImageView.
        return new RecyclerView.ViewHolder(imageView) {

        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SignDetailBean.WaterPicBean bean = list.get(position);
        if(!TextUtils.isEmpty(bean.getWater_mark_pic())){
            Glide.with(holder.itemView.getContext()).load("https://api.worksite.example/" + bean.getWater_mark_pic()).placeholder(R.drawable.icon_message_fail_default).error(R.drawable.icon_message_fail_default).into((ImageView) holder.itemView);
        } else {
            // Clearing cancels any Glide request still bound to a recycled view, so an image from
            // its earlier item cannot appear here.
            Glide.with(holder.itemView.getContext()).clear(holder.itemView);
            ((ImageView) holder.itemView).setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            if(listener!=null){
                // Passes the position captured when this row was bound.
                listener.onImageClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnImageClickListener {
        void onImageClick(int index);
    }
}
