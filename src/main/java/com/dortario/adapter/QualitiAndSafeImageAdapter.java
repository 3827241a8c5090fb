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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.AddPirctureLayoutBinding;
import com.torlanex.jgj.corporate.databinding.ItemGridExperienceDetailBinding;

import java.io.File;
import java.util.List;

/**
 * Picture grid of the quality and safety forms: one cell per picture with a remove button, then
 * an add cell while fewer than the maximum are chosen. A tap on the add cell reports
 * {@link #CLICK_ADD}, a tap on a picture {@link #CLICK_IMAGE} with its position.
 */
public class QualitiAndSafeImageAdapter extends BaseAdapter {

    public static final int CLICK_ADD = 0;
    public static final int CLICK_IMAGE = 1;

    private static final int TYPE_ADD = 0;
    private static final int TYPE_IMAGE = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private final OnSquaredImageRemoveClick removeListener;
    private final OnImageClickListener clickListener;
    private int maxPhotoCount;
    private List<ImageItem> list;

    public QualitiAndSafeImageAdapter(Context context, OnSquaredImageRemoveClick removeListener, List<ImageItem> list,
                                      int maxPhotoCount, OnImageClickListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.removeListener = removeListener;
        this.list = list;
        this.maxPhotoCount = maxPhotoCount;
        this.clickListener = clickListener;
    }

    public void updateGridView(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMAXPHOTOCOUNT(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    private int sizeOfList() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getCount() {
        return sizeOfList() + (sizeOfList() < maxPhotoCount ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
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
                convertView = AddPirctureLayoutBinding.inflate(inflater, parent, false).getRoot();
            }
            convertView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (clickListener != null) {
                    clickListener.onClick(CLICK_ADD, position);
                }
            });
            return convertView;
        }
        ItemGridExperienceDetailBinding binding;
        if (convertView == null) {
            binding = ItemGridExperienceDetailBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemGridExperienceDetailBinding) convertView.getTag();
        }
        String path = list.get(position).getImagePath();
        Object source;
        if (ImageUtil.isSdCardImage(path)) {
            source = new File(path);
        } else if (path != null && path.contains("http")) {
            source = path;
        } else {
            source = "https://cdn.example/" + path;
        }
        Glide.with(context).load(source).into(binding.image);
        binding.remove.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (removeListener != null) {
                removeListener.remove(position);
            }
        });
        binding.image.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (clickListener != null) {
                clickListener.onClick(CLICK_IMAGE, position);
            }
        });
        return convertView;
    }

    public interface OnImageClickListener {
        void onClick(int clickType, int position);
    }
}
