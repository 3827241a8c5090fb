/*
 * Lists group members who are not yet verified inside a dialog; each row shows the member's real
 * name and a verify button that routes to "/teach/worker/first/step" with the project id and that
 * member, started for a result with request code 5 on the hosting activity. updateAdapter swaps
 * the list and redraws.
 */
package com.selrivia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.databinding.ItemNoVerifyDialogBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.selrivia.bean.TeachSelectWorkerBean;

import java.util.List;

public class NoVerifyDialogAdapter extends BaseAdapter {

    private Activity context;
    private List<TeachSelectWorkerBean.GroupMemberListBean> list;
    /**
     * Project id forwarded unchanged to the verification screen as "pro_id".
     */
    private String pro_id;

    public NoVerifyDialogAdapter(Activity context, List<TeachSelectWorkerBean.GroupMemberListBean> list, String pro_id) {
        this.context = context;
        this.list = list;
        this.pro_id = pro_id;
    }

    @Override
    public int getCount() {
        // A null list shows an empty dialog instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemNoVerifyDialogBinding binding;
        View v;
        // Holder pattern: the binding rides in the row view's tag so recycled rows skip inflation.
        if (convertView == null) {
            binding = ItemNoVerifyDialogBinding.inflate(context.getLayoutInflater(), null, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (ItemNoVerifyDialogBinding) convertView.getTag();
            v = convertView;
        }
        final TeachSelectWorkerBean.GroupMemberListBean bean = list.get(position);
        if (bean != null) {
            binding.txtName.setText(bean.getReal_name());
            // The listener is set on every bind so it captures this position's member, not the one
            // a recycled row showed before.
            binding.txtVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ARouter.getInstance().build("/teach/worker/first/step")
                            .withString("pro_id", pro_id)
                            .withSerializable("no_verify_worker", bean)
                            .navigation(context, 5);
                }
            });
        }
        return v;
    }

    /**
     * Replaces the stored reference and redraws all rows.
     */
    public void updateAdapter(List<TeachSelectWorkerBean.GroupMemberListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
