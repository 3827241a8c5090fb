/*
 * Shows a list of groups, one row per group name, with delete and modify buttons that appear only
 * when the status value is non-zero. Each row keeps its view binding in the row tag, so a recycled
 * row is rebound without being inflated again. Clicks go to listeners set from outside: delete
 * passes the row position and modify passes the group object. After setStatus, the caller must
 * trigger a refresh for rows already on screen to change.
 */
package com.torlanex.telephonebook.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemTelephoneBookGroupManageBinding;
import com.torlanex.telephonebook.bean.SelectGroupBean;

import java.util.List;

/**
 * Description: 分组管理
 */

public class GroupManageAdapter extends BaseAdapter {

    private Activity context;
    private OnDelListener onDelListener;
    private OnModifyListener onModifyListener;
    private List<SelectGroupBean> list;

    public GroupManageAdapter(Activity context, List<SelectGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids don't tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemTelephoneBookGroupManageBinding binding;

        if (convertView == null) {
            binding = ItemTelephoneBookGroupManageBinding.inflate(context.getLayoutInflater(), null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTelephoneBookGroupManageBinding) convertView.getTag();
        }
        SelectGroupBean bean = list.get(position);
        binding.tvName.setText(bean.getCat_name());

        // Status 0 hides both buttons, and any other value, such as 1, shows them. Both branches
        // set visibility because a recycled row keeps whatever the previous bind left.
        if (status == 0) {
            binding.tvDel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvDel, View.GONE);
            binding.tvModify.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.tvModify, View.GONE);
        } else {
            binding.tvDel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.tvDel, View.VISIBLE);
            binding.tvModify.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.tvModify, View.VISIBLE);
        }
        // New listeners are attached on every bind, so a recycled row acts on its current
        // position. If no listener is set, the click does nothing.
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onDelListener!=null){
                    onDelListener.doDel(position);
                }
            }
        });

        binding.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onModifyListener!=null){
                    onModifyListener.onModify(bean);
                }
            }
        });
        return convertView;
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public void setOnModifyListener(OnModifyListener onModifyListener) {
        this.onModifyListener = onModifyListener;
    }

    /**
     * This only stores the value and does not redraw anything.
     */
    public void setStatus(int state) {
        this.status = state;
    }

    private int status = 0;

    public interface OnDelListener {
        void doDel(int poistion);
    }

    public interface OnModifyListener {
        void onModify(SelectGroupBean bean);
    }

    /**
     * This keeps the passed list itself, not a copy, and then redraws.
     */
    public void updateList(List<SelectGroupBean> arrayList) {
        this.list = arrayList;
        notifyDataSetChanged();
    }

    public List<SelectGroupBean> getList() {
        return list;
    }


}
