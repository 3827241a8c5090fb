/*
 * Shows groups as tag chips. Selected chips get the bg_eb4e4e_16radius background with #ffffff
 * text, and unselected chips get draw_sk_eb4e4e_16radius with #333333 text. A chip labelled "更多"
 * gets the arrow_double_black_down drawable at its right end. If the last chip is labelled "自定义",
 * it gets img_telephone_book_add_tag at its left, sized 14dp square. The expand flag is only
 * stored and read back through its accessors, and binding never consults it.
 */
package com.torlanex.telephonebook.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.util.DensityUtils;
import com.torlanex.jgj.corporate.databinding.ItemTelephoneBookTagBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.telephonebook.bean.SelectGroupBean;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;

public class TelephoneBookTagAdapter extends BaseAdapter {

    private Activity context;
    private boolean expand;
    private List<SelectGroupBean> list;
    private LayoutInflater inflater;

    public TelephoneBookTagAdapter(Activity context, List<SelectGroupBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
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
        ItemTelephoneBookTagBinding binding;

        // On the first bind the chip is inflated and its binding is stored in the tag for reuse.
        if (convertView == null) {
            binding = ItemTelephoneBookTagBinding.inflate(context.getLayoutInflater());
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTelephoneBookTagBinding) convertView.getTag();
        }
        SelectGroupBean bean = list.get(position);

        if (bean != null) {
            // Background and text colour are both set on every bind, so a recycled chip loses its
            // earlier selection look.
            if (bean.isSelect()) {
                binding.rootLayout.setBackgroundResource(R.drawable.bg_eb4e4e_16radius);
                binding.txtTagName.setTextColor(Color.parseColor("#ffffff"));
            } else {

                binding.rootLayout.setBackgroundResource(R.drawable.draw_sk_eb4e4e_16radius);
                binding.txtTagName.setTextColor(Color.parseColor("#333333"));
            }
            binding.txtTagName.setText(bean.getCat_name());
        }
        // The else branch clears all compound drawables, which removes an arrow or icon left on a
        // recycled chip. Padding is set to 3dp in both branches.
        if (bean.getCat_name().equals("更多")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.arrow_double_black_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.txtTagName.setCompoundDrawablePadding(DensityUtils.dp2px(context, 3));
            binding.txtTagName.setCompoundDrawables(null, null, drawable, null);
        } else {

            Drawable drawable = context.getResources().getDrawable(R.drawable.arrow_double_black_down);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.txtTagName.setCompoundDrawablePadding(DensityUtils.dp2px(context, 3));
            binding.txtTagName.setCompoundDrawables(null, null, null, null);
        }
        // This runs after the arrow step, so it replaces whatever drawables that step set. Only
        // the last position qualifies, so a "自定义" chip elsewhere gets no icon. The icon is forced
        // to 14dp square instead of its intrinsic size.
        if (position == list.size() - 1 && bean.getCat_name().equals("自定义")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.img_telephone_book_add_tag);
            drawable.setBounds(0, 0, DisplayUtils.dp2px(binding.getRoot().getContext(), 14), DisplayUtils.dp2px(binding.getRoot().getContext(), 14));
            binding.txtTagName.setCompoundDrawablePadding(DensityUtils.dp2px(context, 3));
            binding.txtTagName.setCompoundDrawables(drawable, null, null, null);
        }

        return convertView;
    }

    /**
     * This keeps the passed list itself and redraws.
     */
    public void updateList(List<SelectGroupBean> arrayList) {
        this.list = arrayList;
        notifyDataSetChanged();
    }

    public List<SelectGroupBean> getList() {
        return list;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }


}
