/*
 * Shows a list of published recruitment items in an adapter-backed list, reusing row views through
 * a ViewHolder kept in each row's tag. getView fills the title, star rating, score text and
 * description, the view count with its unread badge, and a recognition block switched by a flag.
 * Every visibility change is also reported to VdsAgent. Tapping the view count opens a web page
 * built from the item's pid, clears that item's unread count and redraws. updateList replaces the
 * backing list and addList appends to it, and both trigger a redraw.
 */
package com.dortario.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.widget.StarBar;
import com.dortario.work.bean.MyPublishRecruitBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class RecruitBrowseRecordAdapter extends BaseAdapter {
    private Context context;
    private List<MyPublishRecruitBean.ProjectListBean> list;

    public RecruitBrowseRecordAdapter(Context context, List<MyPublishRecruitBean.ProjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before data arrives; getItem
        // and getView still index the list directly and need a real list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder is stored as the tag
        // so a reused row skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recruit_browse_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyPublishRecruitBean.ProjectListBean item = list.get(position);
        if (item != null) {
            holder.txtRecruitName.setText(item.getPro_title());
            holder.ratingBar.setIntegerMark(false);
            // approval_integral is text parsed as a float; Float.parseFloat throws on null or
            // non-numeric text, so a value such as "4.5" sets the stars to 4.5 and shows "4.5分" on
            // the next line.
            holder.ratingBar.setStarMark(Float.parseFloat(item.getApproval_integral()));
            holder.txtScore.setText(item.getApproval_integral() + "分");
            holder.txtRecruitInfo.setText(item.getPro_description());

            // Rows are recycled, so each branch sets every visibility explicitly; otherwise a
            // reused row would keep the previous item's labels. With zero views, both the count
            // and the unread badge are hidden whatever red_num holds.
            if (item.getViewNum() == 0) {
                holder.txtLookNum.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.txtLookNum, View.GONE);
                holder.txtUnread.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.txtUnread, View.GONE);
            } else {
                holder.txtLookNum.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.txtLookNum, View.VISIBLE);
                holder.txtLookNum.setText("被查看" + item.getViewNum() + "次");
                if (item.getRed_num() == 0) {
                    holder.txtUnread.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.txtUnread, View.GONE);
                } else {
                    holder.txtUnread.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.txtUnread, View.VISIBLE);
                    // Counts above 99 collapse to "99+", so 150 shows "99+" and 42 shows "42".
                    holder.txtUnread.setText(item.getRed_num() > 99 ? "99+" : item.getRed_num() + "");
                }
            }
            if (item.getIs_show_integral() == 1) {//是否展示认证等级星星。
                holder.layoutRecognition.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.layoutRecognition, View.VISIBLE);
            } else {
                holder.layoutRecognition.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.layoutRecognition, View.GONE);
            }
            // A new listener is set on every bind so the captured item matches the row's current
            // position. The cast requires context to be an Activity.
            holder.txtLookNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    X5WebViewActivity.actionStart((Activity) context,
                            "https://web.example/view/saw-find-worker/" + item.getPid());
                    // Clearing red_num before notifyDataSetChanged makes the rebind take the
                    // red_num == 0 branch and hide the badge.
                    item.setRed_num(0);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    /**
     * Keeps the passed list itself rather than a copy; the raw List type means element types are
     * not checked here.
     */
    public void updateList(List list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored; otherwise items are appended to the current list, which must
     * already be non-null for addAll.
     */
    public void addList(List list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so callers that change it must call notifyDataSetChanged
     * themselves.
     */
    public List<MyPublishRecruitBean.ProjectListBean> getList() {
        return list;
    }

    /**
     * Holds the looked-up child views of one row so rebinding does not search the view tree again.
     */
    static class ViewHolder {
        TextView txtRecruitName;
        TextView txtLookNum;
        View layoutRecognition;
        StarBar ratingBar;
        TextView txtScore;
        TextView txtRecruitInfo;
        TextView txtUnread;
        View rootLayout;

        public ViewHolder(View view) {
            txtRecruitName = view.findViewById(R.id.txt_recruit_name);
            txtLookNum = view.findViewById(R.id.txt_look_num);
            layoutRecognition = view.findViewById(R.id.ll_recognition);
            ratingBar = view.findViewById(R.id.ratingBar);
            txtScore = view.findViewById(R.id.txt_score);
            txtRecruitInfo = view.findViewById(R.id.txt_recruit_info);
            txtUnread = view.findViewById(R.id.txt_unread);
            rootLayout = view.findViewById(com.jz.mqtt.R.id.layout);
        }
    }
}
