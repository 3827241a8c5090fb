package com.torlanex.library.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.GlideUtils;
import com.torlanex.library.base.utils.ImageUtils;

import com.torlanex.library.base.bean.ImageBean;

import java.io.File;
import java.util.List;

/**
 * Grid of the pictures of a form (ImageBean), followed by one add cell while there is room and the
 * add icon is enabled; SquaredImageAdapterNew does the same for plain paths.
 */
public class SquaredImageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private int MAXPHOTOCOUNT;
    private List<ImageBean> list;
    private boolean isShowAddIcon = true;
    private boolean showRemoveIcon = true;
    private boolean onlyTakePicture;
    private OnSquaredImageRemoveClick listener;

    public void updateGridView(List<ImageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 images and a maximum of 9 there are 4 cells, the last being the add cell. With 9
        // images, or with the add icon off, there are exactly as many cells as images.
        return list == null ? 0
                : list.size() >= MAXPHOTOCOUNT || !isShowAddIcon ? list.size()
                : list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for image positions. The add cell sits at list.size() and has no entry.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 0: add-picture cell, 1: image cell
     */
    @Override
    public int getItemViewType(int position) {
        // Any position from list.size() on is the add cell. getCount allows at most one such
        // position.
        if (position >= list.size()) {
            return 0;
        }
        return 1;
    }


    public SquaredImageAdapter(Context context, OnSquaredImageRemoveClick listenr, List<ImageBean> list, int maxPhotoCount) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listenr;
        this.context = context;
        this.MAXPHOTOCOUNT = maxPhotoCount;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The add cell is always inflated fresh, and the recycled view is dropped.
                if (onlyTakePicture) {
                    convertView = inflater.inflate(R.layout.add_picture_layout_new, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.add_pircture_layout, parent, false);
                }
                //超出最大张数的时候  隐藏添加图标
                if (position >= MAXPHOTOCOUNT) {
                    convertView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(convertView, View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(convertView, View.VISIBLE);
                }
            // Case 0 continues here with a freshly inflated view whose tag this adapter never
            // sets. holder stays null, and the check below skips bindData for the add cell.
            case 1:


                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_grid_experience_detail, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                if (null != holder) {
                    bindData(holder, position);
                }

                break;

        }
        return convertView;
    }

    public class ViewHolder {
        private ImageView image;
        private RelativeLayout remove;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            remove = (RelativeLayout) view.findViewById(R.id.remove);
        }
    }

    public void bindData(ViewHolder holder, final int position) {
        String urlPath = list.get(position).getImagePath();
        //判断是sdcard的图片 还是网络图片
        if (!ImageUtils.isSdCardImage(urlPath)) {
            GlideUtils.glideImage(context, "https://images.example/" + urlPath, holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
        } else {
            File file = new File(urlPath);
            //判断文件是否存在
            if (file.exists()) {
                GlideUtils.glideImage(context, "file://" + urlPath, holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            } else {
                // A missing local file still goes through Glide with the same fail drawable.
                GlideUtils.glideImage(context, "file://00", holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            }
        }

        if (showRemoveIcon) {
            holder.remove.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.remove, View.VISIBLE);
            // A new listener is set on each bind. It reports the position this cell had when it
            // was bound.
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener != null) {
                        listener.remove(position);
                    }
                }
            });
        } else {
            holder.remove.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.remove, View.GONE);
        }

    }


    /**
     * Setters below take effect only on the next redraw, since none calls notifyDataSetChanged.
     */
    public void setShowRemoveIcon(boolean showRemoveIcon) {
        this.showRemoveIcon = showRemoveIcon;
    }

    public void setShowAddIcon(boolean showAddIcon) {
        isShowAddIcon = showAddIcon;
    }


    public void setOnlyTakePicture(boolean onlyTakePicture) {
        this.onlyTakePicture = onlyTakePicture;
    }
}
