/*
 * Lists labor groups to pick from, each row showing the group name, a "班组长：" line with the
 * leader's real name when one is present, and a selection image that follows the group's isSelect
 * flag.
 */
package com.selrivia.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.library_teach.databinding.ItemSelectWorkTeamBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.bean.LaborGroupInfoBean;

import java.util.List;

public class SelectWorkTeamAdapter extends BaseAdapter {
    private Activity context;
    private List<LaborGroupInfoBean> list;

    public SelectWorkTeamAdapter(Activity context, List<LaborGroupInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
        ItemSelectWorkTeamBinding binding;
        View v;
        // The binding is cached in the row tag so recycled rows skip inflation.
        if (convertView == null) {
            binding = ItemSelectWorkTeamBinding.inflate(context.getLayoutInflater(), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ItemSelectWorkTeamBinding) convertView.getTag();
            v = convertView;
        }
        LaborGroupInfoBean bean = list.get(position);
        if (bean != null) {
            binding.txtTeamName.setText(bean.getGroup_name());
            LaborGroupInfoBean.UserInfoBean info = bean.getUser_info();
            // The foreman name is hidden when user_info or its real name is absent.
            if (info != null) {
                // Visibility is set explicitly in every branch because recycled rows would
                // otherwise keep the previous group's foreman line.
                if (!TextUtils.isEmpty(info.getReal_name())) {
                    binding.txtForemanName.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.txtForemanName, View.VISIBLE);
                    binding.txtForemanName.setText("班组长：" + info.getReal_name());
                } else {
                    binding.txtForemanName.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.txtForemanName, View.GONE);
                }
            } else {
                binding.txtForemanName.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.txtForemanName, View.GONE);
            }
            // The mark tracks isSelect on each bind, so toggling the flag and refreshing the list
            // moves the visible selection.
            if (bean.isSelect()) {
                binding.image.setVisibility(View.VISIBLE);
            } else {
                binding.image.setVisibility(View.GONE);
            }
        }
        return v;
    }
}
