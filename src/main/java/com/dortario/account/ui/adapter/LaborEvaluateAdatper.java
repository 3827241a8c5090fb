/*
 * Binds a list of LaborEvaluate records to rows inflated from item_labor_evaluate, reusing each
 * row through a ViewHolder kept in the view's tag. getView fills one row's avatar, name, group
 * line, text, tag flow, image marker and time, and resets each view on its empty branch so a
 * recycled row shows nothing from its earlier record. Tapping the avatar routes to a remark screen
 * for that record's labor info with request code 1, so the result comes back to the hosting
 * activity. updateList swaps the backing list, addList appends a page to it, and both refresh the
 * rows.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborEvaluate;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class LaborEvaluateAdatper extends BaseAdapter {
    private Activity activity;
    private List<LaborEvaluate> list;
    /**
     * Copied onto a tapped record's labor info just before navigation.
     */
    private String proId;

    public LaborEvaluateAdatper(Activity activity, List<LaborEvaluate> list, String proId) {
        this.activity = activity;
        this.list = list;
        this.proId = proId;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the hosting list view never calls getItem on it.
        if (list == null || list.isEmpty()) return 0;
        return list.size();
    }

    @Override
    public LaborEvaluate getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_labor_evaluate, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LaborEvaluate item = getItem(position);
        if (item.getLabor_info()!=null){
            viewHolder.viewHashText.setVisibility(View.VISIBLE);
            viewHolder.viewHashText.setView(item.getLabor_info().getHead_pic(),item.getLabor_info().getReal_name(),position);
            viewHolder.txtRealname.setText(item.getLabor_info().getReal_name());
        } else {
            // The avatar is hidden but keeps its space, and the name is cleared so a recycled row
            // does not show the previous record's person.
            viewHolder.viewHashText.setVisibility(View.INVISIBLE);
            viewHolder.txtRealname.setText("");
        }
        if (item.getGroup_info()!=null) {
            viewHolder.txtGroupName.setText(String.format(activity.getString(R.string.str_formate), "所属班组:" + item.getGroup_info().getGroup_name()));
        } else {
            viewHolder.txtGroupName.setText("");
        }
        // A new listener replaces the recycled row's old one on each bind, and the labor info is
        // read at tap time, so a record without it ignores the tap.
        viewHolder.viewHashText.setOnClickListener(v -> {
            final JgjAddrList labor_info = item.getLabor_info();
            if (labor_info == null) {
                return;
            }
            // This writes proId into the labor info object held by the record itself, so the value
            // stays on the list item after navigation.
            labor_info.setPro_id(proId);
            ARouter.getInstance().build("/account/manage/person/remarkhome")
                    .withSerializable("BEAN", labor_info)
                    .navigation(activity,1);
        });
        viewHolder.txtEvaluateContent.setText(item.getText());
        if (item.getTag_info()!=null&&item.getTag_info().isEmpty()==false) {
            viewHolder.evaluateTag.setVisibility(View.VISIBLE);
            viewHolder.evaluateTag.setAdapter(new FindWorkTagAdapter<>(activity, item.getTag_info(), true));
        } else {
            viewHolder.evaluateTag.setVisibility(View.GONE);
        }
        // Only marks whether the record has any images; the images themselves are not bound here.
        viewHolder.txtEvaluateImg.setVisibility(item.getImgs()==null||item.getImgs().isEmpty()?View.GONE:View.VISIBLE);
        viewHolder.txtEvaluateTime.setText(item.getUpdate_time());
        return convertView;
    }

    public void updateList(List<LaborEvaluate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object, so a list passed to the constructor or updateList is
     * changed in place; a null page is ignored with no refresh, and a null backing list is first
     * replaced by a new ArrayList.
     */
    public void addList(List<LaborEvaluate> list) {
        if (list!=null){
            if (this.list == null) {
                this.list = new ArrayList<>();
            }
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's child views once at inflation so rebinding skips findViewById.
     */
    static class ViewHolder {
        TextView txtRealname;
        RoundeImageHashCodeTextLayout viewHashText;
        TextView txtGroupName;
        FlowTagView evaluateTag;
        TextView txtEvaluateContent;
        TextView txtEvaluateImg;
        TextView txtEvaluateTime;
        public ViewHolder(View itemview) {
            txtRealname = itemview.findViewById(R.id.txt_realname);
            viewHashText = itemview.findViewById(R.id.view_hash_text);
            txtGroupName = itemview.findViewById(R.id.txt_group_name);
            evaluateTag = itemview.findViewById(R.id.evaluate_tag);
            txtEvaluateContent = itemview.findViewById(R.id.txt_evaluate_content);
            txtEvaluateImg = itemview.findViewById(R.id.txt_evaluate_img);
            txtEvaluateTime = itemview.findViewById(R.id.txt_evaluate_time);
        }
    }
}
