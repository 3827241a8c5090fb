/*
 * Feeds a grid view with one tile per ImageItem plus an optional trailing add tile, up to a
 * maximum count. getCount and getItemViewType decide how many tiles there are and which position
 * is the add tile. getView inflates the layout for each tile, and bindData loads the picture
 * through GlideUtils and wires the remove button to the caller's OnSquaredImageRemoveClick. The
 * three boolean switches are read on each count or bind, so a change shows on the next refresh,
 * such as a call to updateGridView.
 */
package com.dortario.mvvm.project.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dortario.common.ImageItem;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.GlideUtils;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.workerimpl.R;

import java.io.File;
import java.util.List;

/**
 * 描述：图片九宫格(动态增加减少)
 */
public class AddImageAdapter extends BaseAdapter {
    /**
     * View type values handed to the grid; getViewTypeCount returns 2, and these two values fill
     * the 0 to 1 range the grid expects.
     */
    public final static int TYPE_ALBUM = 1;
    public final static int TYPE_ADD = 0;
    private List<ImageItem> list;
    private LayoutInflater inflater;
    private OnSquaredImageRemoveClick listener;
    private Context context;
    /**
     * Upper bound on tiles: once the list holds this many items, no add tile is counted.
     */
    private int MAXPHOTOCOUNT;
    private boolean isShowAddIcon = true;
    private boolean showRemoveIcon = true;
    private boolean onlyTakePicture;

    public AddImageAdapter(Context context, OnSquaredImageRemoveClick listener, List<ImageItem> list, int MAXPHOTOCOUNT) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.MAXPHOTOCOUNT = MAXPHOTOCOUNT;
    }

    /**
     * Keeps the caller's list object itself, not a copy, and redraws. The setters below do not
     * notify, so this is also how their changes are applied.
     */
    public void updateGridView(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }

        // Example with a limit of 9: 3 items with the add icon on give 4 tiles, 9 items give 9,
        // and 3 items with the add icon off give 3.
        return list.size() >= MAXPHOTOCOUNT || !isShowAddIcon ? list.size() : list.size() + 1;
    }

    @Override
    public Object getItem(int arg0) {
        // Valid only below list.size(); the add slot has no backing item.
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 类型进行判断，先判断是否是最后一项
        if (position >= list.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_ALBUM;
        }
    }

    /**
     * The add tile is inflated afresh on every call instead of reusing convertView. The picture
     * layout is inflated only when the grid offers no view to reuse, and its ViewHolder is stored
     * as the view's tag. bindData then runs only when a ViewHolder is found on the view.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ALBUM:

                break;
            case TYPE_ADD:
                int layoutId;
                // onlyTakePicture chooses between two add-tile layouts taken from different
                // resource packages.
                if (onlyTakePicture) {
                    layoutId = R.layout.add_picture_layout_new;
                } else {
                    layoutId = com.torlanex.jgj.jianpan.R.layout.item_add_picture;
                }
                convertView = inflater.inflate(layoutId, parent, false);
                // Hides the add tile if its position reaches the limit.
                if (position >= MAXPHOTOCOUNT) {
                    convertView.setVisibility(View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                }
                break;
        }
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(com.torlanex.jgj.jianpan.R.layout.item_grid_picture, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            bindData(holder, position);
        }
        return convertView;
    }

    public void bindData(ViewHolder holder, int position) {

        // A local path loads as a file URI when the file exists. A missing file loads a fixed path
        // with icon_message_fail_default passed for both drawables. Any other path is treated as a
        // remote key and appended to the CDN base address.
        if (ImageUtils.isSdCardImage(list.get(position).imagePath)) {
            if (new File(list.get(position).imagePath).exists()) {
                GlideUtils.glideImage(context, "file://" + list.get(position).imagePath, holder.image, R.drawable.icon_message_fail_default, com.torlanex.jgj.jianpan.R.drawable.activity_me);
            } else {
                GlideUtils.glideImage(context, "file://00", holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            }

        } else {
            GlideUtils.glideImage(context, "https://cdn.images.example/" + list.get(position).imagePath, holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
        }

        if (showRemoveIcon) {
            holder.remove.setVisibility(View.VISIBLE);
            // The click reports the position captured at bind time, so the listener gets the index
            // this tile had when it was last bound.
            holder.remove.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    if (listener != null) listener.remove(position);
                }
            });
        } else {
            holder.remove.setVisibility(View.GONE);
        }
    }

    /**
     * Setters do not refresh; call updateGridView or notifyDataSetChanged afterwards.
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

    /**
     * Non-static, so each holder keeps a reference to its adapter; it caches the image and remove
     * views found by id.
     */
    public class ViewHolder {
        private ImageView image;
        private RelativeLayout remove;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(com.jz.mqtt.R.id.image);
            remove = (RelativeLayout) view.findViewById(R.id.remove);
        }
    }
}
