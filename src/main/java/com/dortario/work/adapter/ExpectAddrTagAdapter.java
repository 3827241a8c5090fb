/*
 * Turns a list of mixed objects into text tags for an adapter view. For each position, bindData
 * checks the object's type and writes either the String itself or the object's getName() into a
 * single TextView. The list is raw, so Strings and several bean types can share it. updateList
 * replaces the list and triggers a redraw. setList replaces it silently, so the caller must
 * refresh the view afterwards.
 */
package com.dortario.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.work.bean.ContactRecordRecruitBean;
import com.dortario.work.bean.MyLayourServiceBean;
import com.dortario.work.bean.MyPublishJobBean;
import com.dortario.work.bean.QualityServiceBean;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

public class ExpectAddrTagAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty for the one-argument constructor. The other constructor and the setters may
     * replace it with null, which getCount treats as zero items.
     */
    private List list = new ArrayList<>();

    public ExpectAddrTagAdapter(Context context) {
        this.context = context;
    }

    public ExpectAddrTagAdapter(Context context, List list) {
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
        // The position serves as the id, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated without attaching it to the parent, because the adapter view adds
        // it itself. A recycled row reuses the holder from its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.expect_addr_tag_item, null, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        bindData(viewHolder, position, view);
        return view;
    }

    /**
     * Any other item type, or an empty String, leaves the text empty.
     */
    private void bindData(ViewHolder viewHolder, final int position, View view) {
        // Reads the current list directly. getCount returns zero for a null list, so this is only
        // reached when a list exists.
        Object object = getItem(position);
        // Clears first so a recycled row never keeps the previous item's text when the new item
        // matches no branch.
        viewHolder.txtTagName.setText("");
        if (object instanceof String) {
            String str = (String) object;
            if (!TextUtils.isEmpty(str)) {
                viewHolder.txtTagName.setText(str);
            }
        } else if (object instanceof WorkTypeListBean) {
            WorkTypeListBean itemBean = (WorkTypeListBean) object;
            viewHolder.txtTagName.setText(itemBean.getName());
        } else if (object instanceof MyPublishJobBean.WorkerInfoBean.WorktypeBean) {
            MyPublishJobBean.WorkerInfoBean.WorktypeBean itemBean = (MyPublishJobBean.WorkerInfoBean.WorktypeBean) object;
            viewHolder.txtTagName.setText(itemBean.getName());
        } else if (object instanceof MyPublishJobBean.ExpectAddrBean) {
            MyPublishJobBean.ExpectAddrBean itemBean = (MyPublishJobBean.ExpectAddrBean) object;
            viewHolder.txtTagName.setText(itemBean.getName());
        } else if (object instanceof QualityServiceBean.ListBean.WorkInfoBean) {
            QualityServiceBean.ListBean.WorkInfoBean itemBean = (QualityServiceBean.ListBean.WorkInfoBean) object;
            viewHolder.txtTagName.setText(itemBean.getName());
        } else if (object instanceof MyLayourServiceBean.ListBean.WorkInfoBean) {
            MyLayourServiceBean.ListBean.WorkInfoBean itemBean = (MyLayourServiceBean.ListBean.WorkInfoBean) object;
            viewHolder.txtTagName.setText(itemBean.getName());
        } else if (object instanceof ContactRecordRecruitBean.ListBean.WorkInfoBean) {
            ContactRecordRecruitBean.ListBean.WorkInfoBean itemBean = (ContactRecordRecruitBean.ListBean.WorkInfoBean) object;
            viewHolder.txtTagName.setText(itemBean.getName());
        }
    }

    public void updateList(List list) {
        this.list = list;
        // Makes the adapter view call getCount and getView again against the new list.
        notifyDataSetChanged();
    }

    public List<String> getList() {
        // Returns the same list object the adapter reads, so edits to it appear on the next
        // redraw.
        return list;
    }

    public void setList(List list) {
        // Unlike updateList, this requests no redraw. Visible rows keep their old content until
        // notifyDataSetChanged runs.
        this.list = list;
    }

    /**
     * Caches the tag's TextView so each bind avoids a lookup.
     */
    class ViewHolder {
        TextView txtTagName;

        public ViewHolder(View rootView) {
            this.txtTagName = (TextView) rootView.findViewById(com.torlanex.workerimpl.R.id.txt_tag_name);
        }
    }
}
