/*
 * Drives a RecyclerView grid of LocalMedia pictures, followed by one add tile while fewer than
 * selectMax are held. The adapter copies the given items into its own list. getItemCount and
 * getItemViewType place the add tile at index list.size(), onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder picks each image path and wires the clicks. Tapping the
 * add tile calls openPicture, and tapping a picture calls onItemClick with its current position.
 * The delete button removes the item, animates the change and posts a "delete_image_success" event
 * on the default EventBus. setSpanCount must be given the grid's GridLayoutManager for the add
 * tile to take a full row.
 */
package com.dortario.mvvm.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dortario.util.ImageUtil;
import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.dortario.widget.SquareLinearLayout;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.bean.BaseEventBusBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static String TAG = "PictureSelector";
    /**
     * TYPE_CAMERA marks the add tile and TYPE_PICTURE a picture tile.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    /**
     * getData hands out this same list, so edits made through it skip the change notifications.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap of 9; setSelectMax does not refresh the grid.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;


    /**
     * The items are copied, so later changes to the caller's list do not show here.
     */
    public GridImageAdapter(Context context, List<LocalMedia> list) {
        mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }

    /**
     * 删除
     */
    public void delete(int position) {
        try {
            // Ignores NO_POSITION (-1) and indices past the end. The range-changed call after the
            // removal rebinds the rows that shifted down. Exceptions are printed, not thrown.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the held items rather than replacing them, then redraws everything.
     */
    public void notifyItemChanged(List<LocalMedia> dataList) {
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Only the upper bound is checked and nothing is notified; the caller must pass a
        // non-negative index and refresh the grid itself.
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 4 items give 5 rows, the last being the add tile; 9 items give 9 rows
        // with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            //最后一个位置为添加元素
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    // 设置选择监听
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    public void setSpanCount(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A full-width span puts the add tile on its own row: with 4 columns it takes all
                // 4 spans.
                if (getItemViewType(position) == TYPE_CAMERA) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_CAMERA) {
            view = mInflater.inflate(R.layout.item_add_picture, parent, false);
            return new AddImageViewHolder(view);
        } else if (viewType == TYPE_PICTURE) {
            view = mInflater.inflate(R.layout.item_grid_picture, parent, false);
            return new ImageViewHolder(view);
        }
        // getItemViewType yields only the two handled types, so this fallback is not reached
        // through it.
        return null;
    }

    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof AddImageViewHolder) {
            //点击添加图片
            final AddImageViewHolder addimageViewHolder = (AddImageViewHolder) viewHolder;
            addimageViewHolder.ivAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
        } else if (viewHolder instanceof ImageViewHolder) {
            //设置图片
            final ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

            imageViewHolder.mIvDel.setOnClickListener(v -> {
                // Reads the position at click time, because earlier deletions may have moved this
                // row since it was bound.
                int adapterPosition = imageViewHolder.getAbsoluteAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    notifyItemRangeChanged(adapterPosition, list.size());
                    // 通知图片已删除
                    EventBus.getDefault().post(new BaseEventBusBean("delete_image_success"));

                }
            });
            LocalMedia media = list.get(position);
            Object path;
            // Chooses the file that reflects the edits: the cropped copy if only cropped, the
            // original if untouched, otherwise the compressed copy.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (!media.isCut() && !media.isCompressed()) {
                // 原图
                path = media.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            }
            // A path that is not local is treated as a key under the CDN base address.
            if (!(ImageUtil.isSdCardImage((String) path))) {
                path = "https://cdn.images.example/" + path;
            }
            // A content-scheme path is parsed into a Uri only for an untouched original; edited
            // copies load by their path string.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent((String) path) && !media.isCut() && !media.isCompressed() ? Uri.parse
                            ((String) path) : path)
                    .centerCrop()
                    .placeholder(R.color.color_f6f6f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageViewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The click listener is attached only if it was set before this row was bound.
                imageViewHolder.itemView.setOnClickListener(v -> {
                    int currentPosition = imageViewHolder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, currentPosition);
                });
            }
        }
    }

    /**
     * Set this before the grid binds its rows; rows already bound keep no item click handler.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView mImg;
        RelativeLayoutChangeAlpha mIvDel;

        public ImageViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_image);
            mIvDel = view.findViewById(R.id.iv_delete);
        }
    }

    public static class AddImageViewHolder extends RecyclerView.ViewHolder {

        SquareLinearLayout ivAddImg;

        public AddImageViewHolder(View view) {
            super(view);
            ivAddImg = view.findViewById(com.torlanex.workerimpl.R.id.add_layout);
        }
    }
}
