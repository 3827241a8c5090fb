package com.dortario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.ImageItem;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemGridExperienceDetailBinding;

import java.util.List;

/**
 * Picture grid of the quality and safety forms: one cell per picture with a remove button, then
 * an add cell while fewer than the maximum are chosen. A tap on the add cell reports
 * {@link #CLICK_ADD}, a tap on a picture {@link #CLICK_IMAGE} with its position.
 */
public class QualitiAndSafeImageAdapter extends SquaredImageAdapter {

    public static final int CLICK_ADD = 0;
    public static final int CLICK_IMAGE = 1;

    private final OnImageClickListener clickListener;

    public QualitiAndSafeImageAdapter(Context context, OnSquaredImageRemoveClick removeListener, List<ImageItem> list,
                                      int maxPhotoCount, OnImageClickListener clickListener) {
        super(context, removeListener, list, maxPhotoCount);
        this.clickListener = clickListener;
    }

    public void setMAXPHOTOCOUNT(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        boolean add = getItemViewType(position) == TYPE_ADD;
        View clicked = add ? convertView : ((ItemGridExperienceDetailBinding) convertView.getTag()).image;
        clicked.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (clickListener != null) {
                clickListener.onClick(add ? CLICK_ADD : CLICK_IMAGE, position);
            }
        });
        return convertView;
    }

    public interface OnImageClickListener {
        void onClick(int clickType, int position);
    }
}
