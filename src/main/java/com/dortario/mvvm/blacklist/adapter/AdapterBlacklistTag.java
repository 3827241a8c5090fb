/*
 * Provides tag name views to AdapterBlacklist's tag view through the BaseAdapter contract. getView
 * inflates a row only when no recycled view is supplied, keeps the binding in a ViewHolder stored
 * as the view's tag, and then bindData sets the tag text. Items are held in a raw list, and only
 * EvaluateTagContent items get text.
 */
package com.dortario.mvvm.blacklist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.mvvm.blacklist.bean.BlacklistBean;
import com.torlanex.jgj.corporate.databinding.ItemBlacklistTagBinding;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterBlacklistTag extends BaseAdapter {
    private Context context;
    /**
     * The one-argument constructor leaves this list empty, so the count is 0. The two-argument
     * constructor keeps the reference it is given, and a null list makes getCount throw.
     */
    private List list = new ArrayList();
    private ItemBlacklistTagBinding binding;

    public AdapterBlacklistTag(Context context) {
        this.context = context;
    }

    public AdapterBlacklistTag(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse. It is inflated without a
        // parent and is not attached.
        if (convertView == null) {
            ItemBlacklistTagBinding binding = ItemBlacklistTagBinding.inflate(LayoutInflater.from(context), null, false);
            convertView = binding.getRoot();

            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder that was set as its tag when it was created.
            holder = (ViewHolder) convertView.getTag();
        }

        bindData(holder, position, convertView);

        return convertView;
    }

    private void bindData(ViewHolder holder, int position, View convertView) {
        Object object = getItem(position);

        // Items of any other type leave the text view as it is.
        if (object instanceof BlacklistBean.EvaluateTagContent) {
            BlacklistBean.EvaluateTagContent data = (BlacklistBean.EvaluateTagContent) object;

            holder.binding.tvTagName.setText(data.getEvaluate_tag_content());

            LUtils.i("tag数据："+data.getEvaluate_tag_content());
        }
    }

    /**
     * Holds the row binding so that reused views skip inflation and view lookup.
     */
    static class ViewHolder {
        public ItemBlacklistTagBinding binding;

        public ViewHolder(ItemBlacklistTagBinding binding) {
            this.binding = binding;
        }
    }
}
