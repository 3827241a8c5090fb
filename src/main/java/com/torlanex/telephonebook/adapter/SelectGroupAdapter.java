/*
 * Shows groups as a list of names, each with an image that is visible only when the group is
 * marked selected. Each row keeps its view binding in the row tag for reuse. updateList swaps the
 * data and redraws.
 */
package com.torlanex.telephonebook.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlanex.jgj.corporate.databinding.ItemTelephonebookSelectGroupBinding;
import com.torlanex.telephonebook.bean.SelectGroupBean;

import java.util.List;

public class SelectGroupAdapter extends BaseAdapter {

    private Activity context;
    private List<SelectGroupBean> list;

    public SelectGroupAdapter(Activity context, List<SelectGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTelephonebookSelectGroupBinding binding;
        if (convertView == null) {
            binding = ItemTelephonebookSelectGroupBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTelephonebookSelectGroupBinding) convertView.getTag();
        }

        SelectGroupBean bean = list.get(position);
        // For each non-null group, the image is set either visible or gone on every bind, so a
        // recycled row does not carry over an earlier row's mark.
        if (bean != null) {
            binding.tvName.setText(bean.getCat_name());
            if (bean.isSelect()) binding.image.setVisibility(View.VISIBLE);
            else binding.image.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void updateList(List<SelectGroupBean> arrayList) {
        this.list = arrayList;
        notifyDataSetChanged();
    }

    public List<SelectGroupBean> getList() {
        return list;
    }


}
