/*
 * Fills the transparency grid with one cell per ChooseItem, showing its text and highlighting the
 * cell whose float value matches the current selection. Cells are recycled through a ViewHolder
 * kept in the view's tag. A click reports the item and its position to the popup's listener, but
 * the adapter itself moves the highlight only when setNewSelectedAlpha stores a new value.
 */
package com.dradabex.library_watermark_camera.popupWindow.watermarkAlpha;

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

public class SelelctWatermarkAlphaAdapter extends BaseAdapter {

    private List<ChooseItem> itemList;
    private LayoutInflater inflater;
    private Context mContext;
    private Float preSelectAlpha;
    private SelectWatermarkAlphaPopupWindow.OnItemSelectedListener listener;

    public SelelctWatermarkAlphaAdapter(Context context, Float preSelectAlpha, List<ChooseItem> itemList, SelectWatermarkAlphaPopupWindow.OnItemSelectedListener listener) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.preSelectAlpha = preSelectAlpha;
        this.itemList = itemList;
        this.listener = listener;
    }

    public void setNewSelectedAlpha(Float preSelectAlpha) {
        this.preSelectAlpha = preSelectAlpha;
        // The grid then calls getView again for its visible cells, which re-runs the comparison
        // against the new value.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ChooseItem item = itemList.get(position);
        final SelelctWatermarkAlphaAdapter.ViewHolder holder;

        if(convertView== null) {
            // With a null parent, layout params on the item's XML root are ignored.
            convertView = inflater.inflate(R.layout.item_select_watermark_alpha_list, null);
            holder = new SelelctWatermarkAlphaAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            // A recycled view already carries its holder, so each view's children are looked up
            // only once.
            holder = (SelelctWatermarkAlphaAdapter.ViewHolder) convertView.getTag();
        }

        holder.tvItem.setText(item.getShowText());

        // This is exact float equality: with preSelectAlpha at 0.5f, only an item whose value is
        // exactly 0.5f is highlighted, and a null selection highlights none. Both branches set the
        // background and the text color because a recycled cell may still show the other state.
        if(null != preSelectAlpha && item.getFloatValue() == preSelectAlpha.floatValue()) {
            holder.llItem.setBackgroundResource(R.drawable.draw_select_watermark_alpha_bg_pressed);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        else {
            holder.llItem.setBackgroundResource(R.drawable.draw_select_watermark_alpha_bg_normal);
            holder.tvItem.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // Set on every bind so that a recycled cell reports the item and position it shows now.
        holder.llItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if(null != listener) {
                listener.onItemSelected(item, position,  true);
            }
        });

        return convertView;
    }

    class ViewHolder{
        LinearLayout llItem;
        TextView tvItem;

        public ViewHolder(View view) {
            llItem = view.findViewById(R.id.ll_item);
            tvItem = view.findViewById(R.id.tv_item);
        }
    }
}
