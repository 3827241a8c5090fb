/*
 * List adapter that shows each picture folder's name with a permission badge. getView reuses the
 * row binding through the view's tag, and bindData styles the badge from auth_type. A value of 1
 * gives the green "全员" badge; any other value gives the "仅我" badge with a red-edged background and
 * the scaffold primary text color. The edit icon is set to GONE in both branches, and its click
 * handler reports the row position to OnEditListener. updateList swaps the backing list and
 * redraws; getList returns it.
 */
package com.torlanex.photo.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemMyPhotoListBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.photo.bean.PhotoTypeBean;

import java.util.List;

/**
 * 说明：照片列表适配器
 * <p>
 */
public class MyPhotoListAdapter extends BaseAdapter {
    private Activity context;
    private List<PhotoTypeBean> list;
    private OnEditListener onEditListener;

    public MyPhotoListAdapter(Activity context, List<PhotoTypeBean> list, OnEditListener onEditListener) {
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
        ItemMyPhotoListBinding viewBinding = null;
        // The row's binding is stored in its tag so recycled rows skip inflation.
        if (convertView == null) {
            viewBinding = ItemMyPhotoListBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = viewBinding.getRoot();
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (ItemMyPhotoListBinding) convertView.getTag();
        }
        bindData(viewBinding, position);
        return convertView;
    }

    private void bindData(ItemMyPhotoListBinding viewBinding, final int position) {
        PhotoTypeBean photoTypeBean = list.get(position);
        // Only exactly 1 counts as the all-staff permission; every other value, including 0, is
        // shown as owner-only.
        if (photoTypeBean.getAuth_type() == 1) {
            viewBinding.tvPermission.setBackgroundResource(R.drawable.draw_sk_07a065_9radius);
            viewBinding.tvPermission.setText("全员");
            viewBinding.tvPermission.setTextColor(Color.parseColor("#07a065"));
            viewBinding.imgExpand.setVisibility(View.GONE);
        } else {
            viewBinding.tvPermission.setBackgroundResource(R.drawable.draw_sk_eb4e4e_9radius);
            viewBinding.tvPermission.setText("仅我");
            viewBinding.tvPermission.setTextColor(ContextCompat.getColor(context,com.torlanex.useri.R.color.scaffold_primary));
            viewBinding.imgExpand.setVisibility(View.GONE);
        }
        // The text is cleared for a null or empty name so a recycled row doesn't keep the previous
        // folder's name.
        if (!TextUtils.isEmpty(photoTypeBean.getName())) {
            viewBinding.tvFile.setText(photoTypeBean.getName());
        } else {
            viewBinding.tvFile.setText("");
        }
        // A new listener replaces the old one on each bind, so the position it reports always
        // matches the current row.
        viewBinding.imgExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                if (onEditListener != null) {
                    onEditListener.doEdit(position);
                }
            }
        });
    }

    /**
     * Stores the given reference without copying and redraws all rows.
     */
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
