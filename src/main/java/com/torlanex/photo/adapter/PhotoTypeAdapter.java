/*
 * Feeds a list of PhotoTypeBean rows to an AdapterView, showing each row's name plus an image that
 * is visible only while that bean's select flag is true. The caller owns the list and can replace
 * it with updateList, which redraws the rows; setSelectPosition changes a bean's flag directly.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlanex.jgj.corporate.databinding.ItemPhotoTypeBinding;
import com.torlanex.photo.bean.PhotoTypeBean;

import java.util.List;

public class PhotoTypeAdapter extends BaseAdapter {
    private Activity context;
    private List<PhotoTypeBean> list;
    private int selectPosition;

    public PhotoTypeAdapter(Activity context, List<PhotoTypeBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemPhotoTypeBinding binding;
        // A new row inflates its binding and stores it in the view tag. A recycled row reads the
        // binding back, so each row view is inflated only once.
        if (view == null) {
            binding = ItemPhotoTypeBinding.inflate(context.getLayoutInflater(),null,false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemPhotoTypeBinding) view.getTag();
        }
        PhotoTypeBean bean = list.get(position);
        if (bean != null) {
            binding.tvName.setText(bean.getName());
            // Both branches set the visibility because a recycled row may still show the image
            // from the row it displayed before.
            if (bean.isSelect()){
                binding.image.setVisibility(View.VISIBLE);
            }else {
                binding.image.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public void updateList(List<PhotoTypeBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sets select only on the bean at this index and does not notify the view. The list must be
     * non-null, and an index outside it throws from List.get.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        PhotoTypeBean bean = list.get(selectPosition);
        bean.setSelect(true);
    }
}
