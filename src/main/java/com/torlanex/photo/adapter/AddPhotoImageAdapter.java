/*
 * Grid adapter for a capped set of chosen images with an optional leading "add" cell. getCount,
 * getItemViewType and bindData share one rule. While the list is below MAXPHOTOCOUNT and the add
 * icon is enabled, position 0 is the add cell and every image sits one position later; otherwise
 * positions match list indexes. Image cells load a remote path, an existing local file, or a fixed
 * fallback, all with the failure drawable as placeholder and error image. They may show a remove
 * button that reports the cell position.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.ImageItem;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.util.GlideUtils;
import com.dortario.util.ImageUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemAddPhotoGridBinding;
import com.torlanex.jgj.corporate.databinding.ItemAddPhotoLayoutBinding;
import com.torlanex.workerimpl.R;
import com.jz.common.utils.CommonImageLoader;

import java.io.File;
import java.util.List;

/**
 * 说明：九宫格  adapter
 */
public class AddPhotoImageAdapter extends BaseAdapter {
    private Activity context;
    private List<ImageItem> list;
    private OnSquaredImageRemoveClick listener;
    /**
     * Image limit; once the list reaches it, the add cell disappears.
     */
    private int MAXPHOTOCOUNT;
    private static final int TYPE_ADD = 0;
    private static final int TYPE_ALBUM = 1;
    /**
     * Neither flag triggers a refresh when set; the change shows on the next getView pass, such as
     * after updateGridView.
     */
    private boolean showRemoveIcon = true;
    private boolean isShowAddIcon = true;


    public AddPhotoImageAdapter(Activity context, List<ImageItem> list, OnSquaredImageRemoveClick listener, int photoCount) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.MAXPHOTOCOUNT = photoCount;
    }

    @Override
    public int getCount() {
        // Example: with a limit of 9, four images give 5 cells, nine images give 9 cells, and a
        // null list gives 0.
        return list == null ? 0 : (list.size() >= MAXPHOTOCOUNT || !isShowAddIcon) ? list.size() : list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep add cells and image cells in separate recycling pools, so an image
        // cell's convertView always carries an image binding.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the "add" cell while under the limit and while the add icon is enabled.
        return position == 0 && list.size() < MAXPHOTOCOUNT && isShowAddIcon ? TYPE_ADD : TYPE_ALBUM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ADD:
                // The "add" cell is always inflated fresh
                convertView = ItemAddPhotoLayoutBinding.inflate(context.getLayoutInflater(), null, false).getRoot();
                if (position >= MAXPHOTOCOUNT) {
                    convertView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(convertView, View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(convertView, View.VISIBLE);
                }
                break;
            case TYPE_ALBUM:
                ItemAddPhotoGridBinding binding;
                // Recycled image cells keep their binding in the view tag, which avoids inflating
                // again.
                if (convertView == null) {
                    binding = ItemAddPhotoGridBinding.inflate(context.getLayoutInflater(), null, false);
                    convertView = binding.getRoot();
                    convertView.setTag(binding);
                } else {
                    binding = (ItemAddPhotoGridBinding) convertView.getTag();
                }
                if(binding != null) {
                    bindData(binding, position);
                }
                break;
        }
        return convertView;
    }

    private void bindData(ItemAddPhotoGridBinding binding, final int position) {
        ImageItem bean = null;
        // When the list is full or the add icon is disabled there is no "add" cell, so the indexes
        // match. Otherwise cell 0 is "add" and everything shifts by one. Example: a limit of 9 with
        // 4 images maps position 3 to index 2.
        if (list.size() >= MAXPHOTOCOUNT || !isShowAddIcon) {
            bean = list.get(position);
        } else {
            bean = list.get(position - 1);
        }
        if (bean != null) {
            // Paths that ImageUtil does not treat as SD-card paths go through
            // CommonImageLoader.transformRes before loading.
            boolean sdCardImage = ImageUtil.isSdCardImage(bean.imagePath);
            if (!sdCardImage) {
                String imagePath = CommonImageLoader.transformRes(bean.imagePath);
                new GlideUtils().glideImage(context, imagePath, binding.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            } else if (new File(bean.imagePath).exists()) {
                new GlideUtils().glideImage(context, "file://" + bean.imagePath, binding.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            } else {
                new GlideUtils().glideImage(context, "file://00", binding.image, R.drawable.icon_message_fail_default, R.drawable.icon_message_fail_default);
            }
            if (showRemoveIcon) {
                binding.remove.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.remove, View.VISIBLE);
                binding.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this,v);
                        if (listener != null) {
                            // The listener receives the grid position, not the list index; with
                            // the add cell shown, position 3 refers to list index 2.
                            listener.remove(position);
                        }
                    }
                });
            } else {
                binding.remove.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.remove, View.GONE);
            }
        }

    }


    public void setShowRemoveIcon(boolean showRemoveIcon) {
        this.showRemoveIcon = showRemoveIcon;
    }

    public void setShowAddIcon(boolean showAddIcon) {
        isShowAddIcon = showAddIcon;
    }

    /**
     * Keeps the caller's list reference and redraws, so later changes to that list show on the
     * next refresh.
     */
    public void updateGridView(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
