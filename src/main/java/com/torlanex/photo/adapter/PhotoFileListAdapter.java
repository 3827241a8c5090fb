/*
 * List adapter for picture folders that shows each folder's name and, for non-system folders, a
 * "more" icon. getView reuses the row binding through the view's tag and shows or hides the icon
 * from is_system. It wires the icon's click to OnEditListener with the row position. updateList
 * swaps the backing list and redraws; getList returns the same list.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemPhotoFileListBinding;
import com.torlanex.photo.bean.PhotoTypeBean;

import java.util.List;

/**
 * 说明：照片文件夹列表适配器
 * <p>
 */
public class PhotoFileListAdapter extends BaseAdapter {
    private Activity context;
    private List<PhotoTypeBean> list;
    private OnEditListener onEditListener;

    public PhotoFileListAdapter(Activity context, List<PhotoTypeBean> list, OnEditListener onEditListener) {
        this.context = context;
        this.list = list;
        this.onEditListener = onEditListener;

    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemPhotoFileListBinding viewBinding = null;
        if (convertView == null) {
            viewBinding = ItemPhotoFileListBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = viewBinding.getRoot();
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (ItemPhotoFileListBinding) convertView.getTag();
        }
        PhotoTypeBean photoTypeBean = list.get(position);
        // Only is_system 0 shows the icon; any other value hides it, and a hidden view gets no
        // taps, so those folders offer no edit action.
        if (photoTypeBean.getIs_system() == 0) {
            viewBinding.imgMore.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imgMore.setVisibility(View.GONE);
        }
        // Clearing the text matters because a recycled row would otherwise keep the earlier
        // folder's name.
        if (!TextUtils.isEmpty(photoTypeBean.getName())) {
            viewBinding.tvFile.setText(photoTypeBean.getName());
        } else {
            viewBinding.tvFile.setText("");
        }
        // Rebinding replaces the listener, so the reported position always matches the row now
        // shown.
        viewBinding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                if (onEditListener != null) {
                    onEditListener.doEdit(position);
                }
            }
        });
        return convertView;
    }

    public void updateList(List<PhotoTypeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<PhotoTypeBean> getList() {
        return list;
    }

    public interface OnEditListener {
        void doEdit(int position);
    }
}
