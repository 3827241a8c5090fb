/*
 * Grid adapter for album pictures with two modes chosen through setStatus. In status 1 each cell
 * shows only its image and clears its picture's selection flag. In any other status a check icon
 * reflects isSelect, and tapping the cell passes the bean and position to OnSelectListener. The
 * adapter itself never sets the flag in that mode. getList exposes the same bean objects so
 * callers can read which pictures are selected.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemPhotoGridBinding;
import com.torlanex.photo.bean.PhotoListBean;
import com.torlanex.workerimpl.R;
import com.jz.common.utils.CommonImageLoader;

import java.util.List;

/**
 * 说明：照片网格适配器
 * <p>
 */
public class PhotoGridAdapter extends BaseAdapter {
    private Activity context;
    private List<PhotoListBean.PicBean> list;
    // 1: normal browsing, otherwise selection mode
    private int status = 1;
    private OnSelectListener onSelectListener;

    private int selectCount;

    public PhotoGridAdapter(Activity context, List<PhotoListBean.PicBean> list) {

        this.context = context;
        this.list = list;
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
        ItemPhotoGridBinding viewBinding = null;
        // The cell's binding is kept in its tag so recycled cells skip inflation.
        if (convertView == null) {
            viewBinding = ItemPhotoGridBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = viewBinding.getRoot();
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (ItemPhotoGridBinding) convertView.getTag();
        }
        final PhotoListBean.PicBean picBean = list.get(position);
        // An empty pic_src still goes through Glide with a null source, so a recycled cell's
        // earlier picture is replaced by the failure drawable.
        if (!TextUtils.isEmpty(picBean.getPic_src())) {
            Glide.with(context).load(CommonImageLoader.transformRes(picBean.getPic_src()))
                    .placeholder(R.drawable.icon_message_fail_default)
                    .error(R.drawable.icon_message_fail_default)
                    .into(viewBinding.image);
        } else {
            Glide.with(context).load((String) null)
                    .placeholder(R.drawable.icon_message_fail_default)
                    .error(R.drawable.icon_message_fail_default)
                    .into(viewBinding.image);
        }
        if (status == 1) {
            viewBinding.imgSelect.setVisibility(View.GONE);
            // Browsing clears the flag only for cells that get bound, so pictures never scrolled
            // into view since selection mode keep their flag.
            picBean.setSelect(false);
        } else {
            viewBinding.imgSelect.setVisibility(View.VISIBLE);
            // The check icon is set in both branches so a recycled cell never shows another
            // picture's state.
            if (picBean.isSelect()) {
                viewBinding.imgSelect.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_20dp);
            } else {
                viewBinding.imgSelect.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_20dp);
            }
            viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this,v);
                    if (onSelectListener != null) {
                        onSelectListener.doSelect(picBean, position);
                    }
                }
            });
        }

        return convertView;
    }


    /**
     * Does not redraw; cells already on screen keep their old mode until they are bound again.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public interface OnSelectListener {
        void doSelect(PhotoListBean.PicBean picBean, int position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public List<PhotoListBean.PicBean> getList() {
        return list;
    }
}
