/*
 * Feeds image thumbnails to an AdapterView such as a grid. Row views are reused through a
 * ViewHolder kept in the view's tag, and each image is sized to a square of height pixels before
 * its path is loaded with CommonImageLoader. A null list gives zero items.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dortario.util.DensityUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.ImageBean;
import com.jz.common.utils.CommonImageLoader;

import java.util.List;

public class ImgShowAdapter extends BaseAdapter {

    private List<ImageBean> list;
    private Context context;
    private int height = 70;

    public void setHeight(int height){
        this.height = height;
    }

    public ImgShowAdapter(Context context, List<ImageBean> data) {
        this.list = data;
        this.context = context;
        // Replaces the field's initial 70 with 70 dp converted to pixels; setHeight takes a pixel
        // value that is used as is for both sides.
        height = DensityUtils.dp2px(context,70);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new view is inflated only when there is none to reuse; the holder is kept in its tag
        // and read back on reuse.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_round_phonto, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            // Width and height are set on every bind, so a reused view picks up a height changed
            // by setHeight.
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            layoutParams.width = height;
            layoutParams.height = height;
            holder.image.setLayoutParams(layoutParams);
            bindData(holder, position);
        }
        return convertView;
    }

    public void bindData(ViewHolder holder, int position){

        CommonImageLoader.loadThumbnailInto(holder.image,list.get(position).getImagePath());
}



    public class ViewHolder {
        private ImageView image;
        public ViewHolder(View view) {
            image = view.findViewById(com.jz.mqtt.R.id.image);
        }
    }
}
