/*
 * Feeds an AdapterView with image thumbnails, one per ImageBean, using the usual view-holder
 * pattern. getView inflates an item view only when none is offered for reuse, stores its
 * ViewHolder in the view tag, and then bindData loads the thumbnail and hides the remove control.
 * The list is read only.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.workerimpl.R;
import com.jz.common.utils.CommonImageLoader;
import com.jz.common.widget.roundImage.RoundedImageView;

import java.util.List;

public class ImgShowAdapter extends BaseAdapter {
    private Context context;
    private List<ImageBean> list;

    public ImgShowAdapter(Context context, List<ImageBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here. The AdapterView calls this only for positions below
        // getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change if the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated only when there is none to reuse, and its holder rides in the tag
        // so later reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_experience_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A reused view that carries no holder tag is returned without being bound.
        if (holder != null) {
            bindData(holder, position);
        }
        return convertView;
    }

    public void bindData(ViewHolder holder, int position) {
        CommonImageLoader.loadThumbnailInto(holder.image, list.get(position).getImagePath());
        // The remove control is always hidden, because this adapter only displays images.
        holder.remove.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.remove, View.GONE);
    }

    public class ViewHolder {
        private ImageView image;
        private RelativeLayout remove;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(com.jz.mqtt.R.id.image);
            remove = (RelativeLayout) view.findViewById(R.id.remove);
            // Rounds the corners to 4 dp, converted to pixels for the current screen density, but
            // only when the layout provides a RoundedImageView.
            if (image instanceof RoundedImageView) {
                RoundedImageView roundedImageView = (RoundedImageView) image;

                roundedImageView.setCornerRadius(DensityUtils.dp2px(view.getContext(), 4.0F));
            }
        }
    }
}
