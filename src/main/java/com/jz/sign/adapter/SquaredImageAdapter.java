/*
 * Backs an editable picture grid. Cells 0 to size-1 show the chosen pictures, each with a remove
 * button, and one add cell follows until maxPhotoCount pictures are chosen. Two view types keep
 * image cells and the add cell from being recycled into each other. A tap on remove reports the
 * cell's position to the listener, and updateGridView swaps in a new list and redraws the grid.
 */
package com.jz.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.sign.bean.ImageBean;
import com.jz.sign.interfaceutils.OnSquaredImageRemoveClick;
import com.jz.sign.utils.ImageUtils;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInAddPirctureLayoutBinding;
import com.torlanex.signimpl.databinding.SignInItemGridExperienceDetailBinding;

import java.io.File;
import java.util.List;

/**
 * Grid of the pictures of a sign-in or make-up sign: one square cell per picture with a remove
 * button, then one add cell while fewer than the maximum are chosen (the add cell sits at
 * position pictures.size()).
 */
public class SquaredImageAdapter extends BaseAdapter {

    private static final int TYPE_ADD = 0;
    private static final int TYPE_IMAGE = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private final OnSquaredImageRemoveClick listener;
    /**
     * Cap on pictures; once the list is at or above it, the add cell is no longer counted.
     */
    private final int maxPhotoCount;
    /**
     * Not final, because updateGridView replaces it; null counts as no pictures.
     */
    private List<ImageBean> list;

    public SquaredImageAdapter(Context context, OnSquaredImageRemoveClick listener, List<ImageBean> list, int maxPhotoCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.list = list;
        this.maxPhotoCount = maxPhotoCount;
    }

    public void updateGridView(List<ImageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list still shows the single add cell.
        if (list == null) {
            return 1;
        }
        // For example, with a cap of 9, three pictures give 4 cells, and nine pictures give 9
        // cells with no add cell.
        return list.size() >= maxPhotoCount ? list.size() : list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the picture count belong to the add cell, which has no item.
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
        // Uses the same boundary as getCount and getItem, so the add cell is always the last
        // position.
        return position >= sizeOfList() ? TYPE_ADD : TYPE_IMAGE;
    }

    private int sizeOfList() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (convertView == null) {
                // The add cell shows nothing that depends on its position, so a recycled one is
                // returned unchanged.
                convertView = SignInAddPirctureLayoutBinding.inflate(inflater, parent, false).getRoot();
            }
            return convertView;
        }
        SignInItemGridExperienceDetailBinding binding;
        if (convertView == null) {
            binding = SignInItemGridExperienceDetailBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SignInItemGridExperienceDetailBinding) convertView.getTag();
        }
        // Chooses what Glide loads: a File when ImageUtils judges the path to be on external
        // storage, the path itself when it contains http, and otherwise the fixed https prefix
        // plus the path.
        String path = list.get(position).getImagePath();
        Object source;
        if (ImageUtils.isSdCardImage(path)) {
            source = new File(path);
        } else if (path != null && path.contains("http")) {
            source = path;
        } else {
            source = "https://cdn.example/" + path;
        }
        Glide.with(context).load(source)
                .placeholder(R.drawable.icon_message_fail_default)
                .error(R.drawable.icon_message_fail_default)
                .into(binding.image);
        // Visibility is set on every bind, and the VdsAgent call reports the change.
        binding.remove.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.remove, View.VISIBLE);
        // The click handler is set again on each bind, so a recycled cell reports its current
        // position rather than an old one.
        binding.remove.setOnClickListener(v -> {
            // The VdsAgent call reports the click before the listener runs; with a null listener,
            // the click does nothing more.
            VdsAgent.onClick(this, v);
            if (listener != null) {
                listener.remove(position);
            }
        });
        return convertView;
    }
}
