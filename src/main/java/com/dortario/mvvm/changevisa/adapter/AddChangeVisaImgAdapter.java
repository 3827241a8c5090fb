/*
 * Backs a picture grid: one cell per ImageBean in the list, plus one trailing "add" cell while the
 * list is below maxPhotoCount and the add icon is enabled. getCount decides whether that extra
 * cell exists, and getItemViewType marks the position past the list end as the add cell. getView
 * inflates the add cell itself and sends picture cells through a recycled ViewHolder to bindData.
 * bindData loads each image from a remote or local path and wires the remove button to the
 * listener. The setters and updateGridView change state that the next getCount/getView pass reads;
 * only updateGridView triggers a refresh.
 */
package com.dortario.mvvm.changevisa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.GlideUtils;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.workerimpl.R;

import java.io.File;
import java.util.List;

public class AddChangeVisaImgAdapter extends BaseAdapter {

    /**
     * Replaced as a whole by updateGridView; while null, the grid reports no cells at all.
     */
    private List<ImageBean> list;
    /**
     * When false, the add cell is left out even if the list is still under the limit.
     */
    private boolean isShowAddIcon = true;

    private LayoutInflater inflater;
    private OnSquaredImageRemoveClick listener;
    private Context context;
    private int maxPhotoCount;//最大图片添加数量
    private boolean showRemoveIcon = true;//图片是否可删除
    /**
     * Chooses which of the two add-cell layouts is inflated.
     */
    private boolean onlyTakePicture;

    private static final int TYPE_ADD = 0;//添加图片类型
    private static final int TYPE_ALBUM = 1;//查看图片类型

    public AddChangeVisaImgAdapter(Context context, OnSquaredImageRemoveClick listener, List<ImageBean> list, int maxPhotoCount) {
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
        this.context = context;
        this.maxPhotoCount = maxPhotoCount;
    }

    public void updateGridView(List<ImageBean> srcPicList) {
        this.list = srcPicList;
        notifyDataSetChanged();
    }

    /**
     * Caches the picture view and the remove container and is stored as the view tag of picture
     * cells, so recycled views skip the lookups.
     */
    public  class ViewHolder {
        private ImageView image;
        private RelativeLayout remove;

        public ViewHolder(View view) {
            image = view.findViewById(com.jz.mqtt.R.id.image);
            remove = view.findViewById(R.id.remove);
        }
    }


    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }

        // Example: with maxPhotoCount 9 and 3 pictures, 4 cells are shown, the last being the add
        // cell; with 9 pictures only 9 are shown.
        if (list.size() >= maxPhotoCount || !isShowAddIcon) {
            // 图片数量达到指定数量或不显示添加按钮时，不显示添加图片按钮
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Only positions below list.size() are valid here; the add cell has no backing item.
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

    @Override
    public int getItemViewType(int position) {
        // Given getCount, at most one position reaches this branch: index list.size(), the add
        // cell.
        if (position >= list.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_ALBUM;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ADD:
                if (onlyTakePicture) {
                    convertView = inflater.inflate(R.layout.add_picture_layout_new, parent, false);
                } else {
                    convertView = inflater.inflate(R.layout.add_pircture_layout, parent, false);
                }
                // Hides the add cell if its position has reached the photo limit, otherwise shows
                // it.
                if (position >= maxPhotoCount) {
                    convertView.setVisibility(View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_ALBUM:
            default:
                break;
        }

        ViewHolder holder = null;

        // A picture cell reuses a recycled view and its holder when one is given; the add cell
        // arrives already inflated and takes the else branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_experience_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A freshly inflated add layout carries no tag, so its holder is null and only picture
        // cells are bound.
        if (holder != null) {
            bindData(holder, position);
        }
        return convertView;
    }

    /**
     * Paths that ImageUtils does not treat as SD-card images are loaded as server paths under the
     * CDN base; the rest are loaded as file URIs.
     */
    public void bindData(ViewHolder holder, final int position) {
        if (!ImageUtils.isSdCardImage(list.get(position).getImagePath())) {
            new GlideUtils().glideImage(context, "https://cdn.example/" + list.get(position).getImagePath(), holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
        } else {
            // When the local file no longer exists, a fixed path is loaded instead of the item's
            // path, with the same fallback drawables.
            if (new File(list.get(position).getImagePath()).exists()) {
                new GlideUtils().glideImage(context, "file://" + list.get(position).getImagePath(), holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            } else {
                new GlideUtils().glideImage(context, "file://00", holder.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            }
        }

        // The click reports the position captured at bind time; removing the item and refreshing
        // the list is left to the listener.
        if (showRemoveIcon) {
            holder.remove.setVisibility(View.VISIBLE);
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //去除照片
                    if (listener != null) {
                        listener.remove(position);
                    }
                }
            });
        } else {
            holder.remove.setVisibility(View.GONE);
        }
    }

    /**
     * Read only on the next bind; no refresh is triggered here, and the same holds for the two
     * setters below.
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
