/*
 * Feeds a list of watermark size choices, one inflated row per ChooseItem, and highlights the row
 * whose float value equals the current selected size. Rows are recycled through a ViewHolder
 * stored as the view tag. A tap only forwards the item and position to the listener; the highlight
 * changes when the owner pushes a new size through setNewSelectedSize, which rebinds every row.
 */
package com.dradabex.library_watermark_camera.popupWindow.watermarkSize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.popupWindow.ChooseItem;

import java.util.List;

public class SelectWatermarkSizeAdapter extends BaseAdapter {

    private List<ChooseItem> itemList;
    private LayoutInflater inflater;
    private Context mContext;
    private Float selectSize;
    private SelectWatermarkSizePopupWindow.OnItemSelectedListener listener;

    public SelectWatermarkSizeAdapter(Context mContext, Float selectSize, List<ChooseItem> itemList,
            SelectWatermarkSizePopupWindow.OnItemSelectedListener listener) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.selectSize = selectSize;
        this.itemList = itemList;
        this.listener = listener;
    }

    /**
     * Replaces the highlighted size and rebinds the visible rows; passing null leaves no row
     * highlighted.
     */
    public void setNewSelectedSize(Float selectSize) {
        this.selectSize = selectSize;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        final ChooseItem item = itemList.get(position);
        // A null contentView means no row is available to recycle, so one is inflated and its
        // holder cached in the tag; otherwise the cached holder is reused without new findViewById
        // calls.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.item_select_watermark_size_list, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tvItem.setText(item.getShowText());//设置文本
        // Exact float comparison: 1.5f matches only a selection of exactly 1.5f. A null selection
        // takes the normal branch before floatValue is reached, so it never unboxes null.
        if (selectSize == null || item.getFloatValue() != selectSize.floatValue()) {
            holder.llItem.setBackgroundResource(R.drawable.draw_select_watermark_size_bg_normal);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.llItem.setBackgroundResource(R.drawable.draw_select_watermark_size_bg_pressed);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // Reassigned on every bind so a recycled row reports its current item and position, not
        // the ones it last showed; isSelect is always passed as true.
        holder.llItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.onItemSelected(item, position, true);
            }
        });
        return contentView;
    }

    //把xml的控件映射成对象
    class ViewHolder {

        LinearLayout llItem;
        TextView tvItem;

        public ViewHolder(View view) {
            this.llItem = view.findViewById(R.id.ll_item);
            this.tvItem = view.findViewById(R.id.tv_item);
        }
    }
}
