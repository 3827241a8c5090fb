/*
 * Shows a picture list as square grid cells, followed by at most one add cell. The add cell
 * appears only while adding is on and there are fewer pictures than maxPhotoCount; every position
 * at or past the picture count is the add cell. Picture cells load their image with Glide and show
 * a remove button that reports the cell's position to the OnSquaredImageRemoveClick listener. The
 * show setters and maxPhotoCount take effect on the next notifyDataSetChanged, such as the one in
 * updateGridView.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.dortario.common.ImageItem;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.util.ImageUtil;
import com.torlanex.jgj.corporate.databinding.AddPirctureLayoutBinding;
import com.torlanex.jgj.corporate.databinding.ItemGridExperienceDetailBinding;

import java.io.File;
import java.util.List;

/**
 * Grid of chosen pictures: one square cell per picture, with a remove button while removing is
 * shown, then one add cell while fewer than the maximum are chosen and adding is shown (the add
 * cell sits at position pictures.size()).
 */
public class SquaredImageAdapter extends BaseAdapter {

    /**
     * Package-private so a subclass can tell the add cell from picture cells.
     */
    static final int TYPE_ADD = 0;
    private static final int TYPE_IMAGE = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private final OnSquaredImageRemoveClick listener;
    /**
     * Package-private so a subclass can change the limit.
     */
    int maxPhotoCount;
    private List<ImageItem> list;
    private boolean showAddIcon = true;
    private boolean showRemoveIcon = true;

    public SquaredImageAdapter(Context context, OnSquaredImageRemoveClick listener, List<ImageItem> list, int maxPhotoCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.list = list;
        this.maxPhotoCount = maxPhotoCount;
    }

    public void updateGridView(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public boolean getShowAddIcon() {
        return showAddIcon;
    }

    public boolean getShowRemoveIcon() {
        return showRemoveIcon;
    }

    public void setShowAddIcon(boolean showAddIcon) {
        this.showAddIcon = showAddIcon;
    }

    public void setShowRemoveIcon(boolean showRemoveIcon) {
        this.showRemoveIcon = showRemoveIcon;
    }

    private int sizeOfList() {
        return list == null ? 0 : list.size();
    }

    private boolean hasAddCell() {
        // With maxPhotoCount 9, 4 pictures give 5 cells with the add cell at position 4, and 9
        // pictures give 9 cells with no add cell.
        return showAddIcon && sizeOfList() < maxPhotoCount;
    }

    @Override
    public int getCount() {
        return sizeOfList() + (hasAddCell() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The add cell returns null, since it holds no picture.
        return position < sizeOfList() ? list.get(position) : null;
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
        return position >= sizeOfList() ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (convertView == null) {
                // The add cell carries no tag, and a recycled one is returned unchanged because it
                // holds no data.
                convertView = AddPirctureLayoutBinding.inflate(inflater, parent, false).getRoot();
            }
            return convertView;
        }
        ItemGridExperienceDetailBinding binding;
        if (convertView == null) {
            binding = ItemGridExperienceDetailBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            // The tag keeps the binding for reuse, and a subclass can read it from the returned
            // view.
            convertView.setTag(binding);
        } else {
            binding = (ItemGridExperienceDetailBinding) convertView.getTag();
        }
        String path = list.get(position).getImagePath();
        Object source;
        // Local pictures are loaded from their file. Paths containing "http" are used as full web
        // addresses, and any other path is added to the fixed base address.
        if (ImageUtil.isSdCardImage(path)) {
            source = new File(path);
        } else if (path != null && path.contains("http")) {
            source = path;
        } else {
            source = "https://cdn.example/" + path;
        }
        Glide.with(context).load(source).into(binding.image);
        // Set on every bind, so a recycled cell always follows the current showRemoveIcon.
        binding.remove.setVisibility(showRemoveIcon ? View.VISIBLE : View.GONE);
        binding.remove.setOnClickListener(v -> {
            if (listener != null) {
                listener.remove(position);
            }
        });
        return convertView;
    }
}
