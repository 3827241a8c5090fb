/*
 * Backs a RecyclerView grid of chosen images and adds an extra "add" cell unless the list holds
 * exactly selectMax items or isShowAddIcon is false. getItemCount decides whether that cell
 * exists, and getItemViewType gives the position equal to the list size the TYPE_CAMERA type.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder wires it. Local paths load
 * through a file URI and other paths through a remote base address. Deletes change the internal
 * list and notify the RecyclerView, and clicks reach OnItemClickListener as openPicture or
 * onItemClick.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.ImageItem;
import com.dortario.util.GlideUtils;
import com.dortario.util.ImageUtil;
import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.dortario.widget.SquareLinearLayout;
import com.torlanex.jgj.jianpan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "PictureSelector";

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * The adapter owns this list: the constructor and notifyItemChanged copy elements into it, and
     * getData returns this same list.
     */
    private final ArrayList<ImageItem> list = new ArrayList<>();
    /**
     * The add cell is hidden only when the size equals this value exactly; the default is 9.
     */
    private int selectMax = 9;


    /**
     * 是否显示添加图片按钮
     */
    private boolean isShowAddIcon = true;
    /**
     * 是否显示删除图标
     */
    private boolean showRemoveIcon = true;

    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // Guards against NO_POSITION and out-of-range indexes; the range-changed call rebinds
            // later cells so their bound positions match after the shift.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GridImageAdapter(Context context, List<ImageItem> list) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }

    /**
     * 更新adapter
     */
    public void notifyItemChanged(List<ImageItem> list) {
        // Appends instead of replacing, so passing the same items twice duplicates them.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 设置选择的最大数
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ArrayList<ImageItem> getData() {
        return list;
    }

    /**
     * Removes without notifying the RecyclerView; the caller must refresh the view itself.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 images gives 4 cells, the last being the add cell; with 9
        // images it gives 9 cells.
        if (list.size() == selectMax || !isShowAddIcon) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size is the add cell, and that position exists only
        // when getItemCount added one.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * 设置GridLayoutManager
     */
    public void setSpanCount(final GridLayoutManager gridLayoutManager) {
        // The add cell spans the full row while each picture takes one column; for example, with
        // span count 3 and 3 images, one row of pictures is followed by a full-width add cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == TYPE_CAMERA ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_CAMERA) {
            View view = mInflater
                    .inflate(R.layout.item_add_picture, viewGroup, false);
            return new AddImageViewHolder(view);
        } else if (viewType == TYPE_PICTURE) {
            View view = mInflater
                    .inflate(R.layout.item_grid_picture, viewGroup, false);
            return new ImageViewHolder(view);
        }

        // Any view type other than the two constants yields no holder.
        return null;

    }

    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).ivAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The add cell only forwards to openPicture; picking the images is left to
                        // the listener.
                        mItemClickListener.openPicture();
                    }
                }
            });

        } else if(holder instanceof ImageViewHolder){
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            if(showRemoveIcon) {
                imageHolder.mIvDel.setOnClickListener(v -> {
                    // The position is read at click time, because earlier removals can shift this
                    // cell after it was bound.
                    int positionAdapter = imageHolder.getAbsoluteAdapterPosition();
                    if (positionAdapter != RecyclerView.NO_POSITION && list.size() > positionAdapter) {
                        list.remove(positionAdapter);
                        notifyItemRemoved(positionAdapter);
                        notifyItemRangeChanged(positionAdapter, list.size());
                    }
                });
            }

            ImageItem media = list.get(position);
            Context context = imageHolder.itemView.getContext();
            //非本地图片，加载网络地址
            if(!ImageUtil.isSdCardImage(media.imagePath)) {
                new GlideUtils().glideImage(context, "https://cdn.example/"
                                + list.get(position).imagePath, imageHolder.mImg, com.torlanex.workerimpl.R.drawable.icon_message_fail_default,
                        com.torlanex.workerimpl.R.drawable.icon_message_fail_default);
            }else {
                if(new File(list.get(position).imagePath).exists()) {
                    new GlideUtils().glideImage(context,  "file://"+list.get(position).imagePath, imageHolder.mImg,
                            com.torlanex.workerimpl.R.drawable.icon_message_fail_default, com.torlanex.workerimpl.R.drawable.icon_message_fail_default);
                }else{
                    new GlideUtils().glideImage(context,  "file://00", imageHolder.mImg,
                            com.torlanex.workerimpl.R.drawable.icon_message_fail_default, com.torlanex.workerimpl.R.drawable.icon_message_fail_default);
                }
            }
            // The item click is attached only if a listener was registered before binding; a
            // listener set later applies to cells bound afterwards.
            if (mItemClickListener != null) {

                imageHolder.itemView.setOnClickListener(v -> {
                    int currentPosition = imageHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, currentPosition);
                });

            }
        }
    }


    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * Holds the clickable add area of the add cell.
     */
    public static class AddImageViewHolder extends RecyclerView.ViewHolder {
        SquareLinearLayout ivAddImg;

        public AddImageViewHolder(View view) {
            super(view);
            ivAddImg = view.findViewById(com.torlanex.workerimpl.R.id.add_layout);
        }
    }


    /**
     * Holds the image view and the delete control of a picture cell.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        RelativeLayoutChangeAlpha mIvDel;

        public ImageViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_image);
            mIvDel = view.findViewById(R.id.iv_delete);
        }
    }
}
