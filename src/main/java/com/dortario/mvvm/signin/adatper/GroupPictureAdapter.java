/*
 * Flattens a list of dated groups of images into one RecyclerView sequence where each group
 * contributes a header row followed by its images. Every position lookup walks the groups with the
 * same running index, so view type, header group, image and index within a group all agree on that
 * layout. Edit mode toggles a checkbox on every image row. Taps report the image with its index
 * counted across all groups' images, headers excluded.
 */
package com.dortario.mvvm.signin.adatper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.torlanex.dortario.emoji.utils.DisplayUtils;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CommonImageLoader;

import java.util.List;

public class GroupPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEAD = 1;
    public static final int TYPE_IMAGE = 2;
    public List<GroupPictureBean> list;
    /**
     * Row height for image cells: a quarter of the screen width less 32dp, e.g. a 1080px screen at
     * density 3 gives (1080 - 96) / 4 = 246px.
     */
    private final int width;
    private OnImageClickListener listener;
    private boolean isEdit = false;

    public GroupPictureAdapter(List<GroupPictureBean> list, Activity activity) {
        this.list = list;
        int padding = DisplayUtils.dp2px(activity, 32);
        width = (DisplayUtils.getScreenWidthPixels(activity) - padding) / 4;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Checkbox visibility is only set during binding, so every row must rebind for the flag to
        // show.
        notifyDataSetChanged();
    }

    public GroupPictureAdapter setListener(OnImageClickListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // Inflated without a parent, so the layout's own root params are lost and a full-width
            // 40dp row is set explicitly; the decoration's sticky band uses the same 40dp.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_picture_head, null);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(parent.getContext(), 40));
            view.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        // Same null-parent inflation: each image row gets full cell width and a height equal to
        // the computed width.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_picture_image, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, width);
        inflate.setLayoutParams(layoutParams);
        return new PictureViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header binding casts the item view straight to TextView, so the header layout's root
        // must be a TextView; the decoration also detects headers that way.
        if (getItemViewType(position) == TYPE_HEAD) {
            ((TextView) holder.itemView).setText(getGroup(position).getDate());
        } else {
            PictureViewHolder imageHolder = ((PictureViewHolder) holder);
            GroupPictureBean.ImageBean imageBean = getImage(position);
            imageHolder.checkBox.setChecked(imageBean.isChecked());
            imageHolder.checkBox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(imageBean.getSign_pic())) {
                Glide.with(holder.itemView.getContext())
                        .load(CommonImageLoader.transformRes(imageBean.getSign_pic()))
                        .placeholder(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                        .error(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                        .into(imageHolder.ivImage);
            } else {
                // Clearing the Glide request and drawable stops a recycled holder from showing an
                // earlier image or receiving a late load for it.
                Glide.with(holder.itemView.getContext()).clear(imageHolder.ivImage);
                imageHolder.ivImage.setImageDrawable(null);
            }
            // The listener is read at click time, so one set after binding still receives taps.
            imageHolder.ivImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(imageBean, getListPosition(imageBean));
                }
            });
        }
    }

    /**
     * With group sizes [2, 3], positions map as 0 header, 1-2 images, 3 header, 4-6 images;
     * anything past the end gives -1.
     */
    @Override
    public int getItemViewType(int position) {
        int currentPos = -1;
        for (GroupPictureBean bean : list) {
            if (++currentPos == position) {
                return TYPE_HEAD;
            }

            currentPos += bean.getList().size();
            if (position <= currentPos) {
                return TYPE_IMAGE;
            }
        }

        return -1;
    }

    /**
     * Returns a group only for header positions; image positions fall through to null.
     */
    private GroupPictureBean getGroup(int position) {
        int currentPos = -1;
        for (GroupPictureBean bean : list) {
            if (++currentPos == position) {
                return bean;
            }
            currentPos += bean.getList().size();
        }

        return null;
    }

    /**
     * Finds the image by contains/indexOf, so it relies on equals; if no group holds it, the total
     * image count is returned.
     */
    private int getListPosition(GroupPictureBean.ImageBean imageBean) {
        int currentPos = 0;
        for (GroupPictureBean bean : list) {
            if (bean.getList().contains(imageBean)) {
                return currentPos + bean.getList().indexOf(imageBean);
            }
            currentPos += bean.getList().size();
        }
        return currentPos;
    }

    /**
     * Accepts header or image positions: with sizes [2, 3], position 4 passes the first group's
     * end (2) and returns the second, whose end is 6.
     */
    public GroupPictureBean getGroupByImage(int position) {
        int currentPos = -1;
        for (GroupPictureBean bean : list) {
            currentPos++;
            currentPos += bean.getList().size();
            if (position <= currentPos) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Callers pass image positions only, as binding does: position 4 with sizes [2, 3] skips to
     * currentPos 3 and returns get(4 - 3 - 1), the second group's first image.
     */
    private GroupPictureBean.ImageBean getImage(int position) {
        int currentPos = -1;
        for (GroupPictureBean bean : list) {
            ++currentPos;

            if (position <= currentPos + bean.getList().size()) {
                return bean.getList().get(position - currentPos - 1);
            }

            currentPos += bean.getList().size();
        }

        return null;
    }

    /**
     * 获取这个图片所在数组
     */
    public List<GroupPictureBean.ImageBean> getImageList(int position) {
        int currentPos = -1;
        for (GroupPictureBean bean : list) {
            ++currentPos;

            if (position <= currentPos + bean.getList().size()) {
                return bean.getList();
            }

            currentPos += bean.getList().size();
        }

        return null;
    }

    /**
     * Index within its own group, used by the decoration to place rows; position 4 above gives 0.
     */
    public int getImageListPosition(int position) {
        int currentPos = -1;
        for (GroupPictureBean bean : list) {
            ++currentPos;

            if (position <= currentPos + bean.getList().size()) {
                return position - currentPos - 1;
            }

            currentPos += bean.getList().size();
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // One header per group plus every image.
        int count = list.size();
        for (GroupPictureBean bean : list) {
            count += bean.getList().size();
        }

        return count;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    private static class PictureViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        CheckBox checkBox;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            // The checkbox id comes from a different module's resources than the image view.
            checkBox = itemView.findViewById(com.talbenor.library_base.R.id.cb_box);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(GroupPictureBean.ImageBean imageBean, int position);
    }
}
