/*
 * ListView adapter for a team member grid built from GroupInfoMemberAdapterBean rows. Member rows
 * show a possibly highlighted name, a creator tag, an unverified tag and an avatar; add and remove
 * tiles share one layout that differs by icon and label. getItemType on each bean decides which of
 * the three kinds a row is, and getViewTypeCount has to cover those values. Member rows are
 * recycled through ViewHolder, while tiles are inflated fresh on every call. Tile taps reach the
 * AddMemberListener, and avatar taps reach the AdapterView.OnItemClickListener.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.adapter.PersonBaseAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupInfoMemberAdapterBean;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.AddMemberListener;
import com.dortario.util.DensityUtils;
import com.dortario.util.NameUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewJgjAddrListMembersManagerAdapter extends PersonBaseAdapter {

    /**
     * The three values that getItemType may return; ListView needs each one to fall within
     * 0..getViewTypeCount()-1.
     */
    public final static int TYPE_MEMBER = 0;//班组成员

    public final static int TYPE_ADD = 1;//添加

    public final static int TYPE_REMOVE = 2;//移除成员

    public void setCreator(boolean creator) {
        isCreator = creator;
    }

    private boolean isCreator;
    private Activity activity;
    private List<GroupInfoMemberAdapterBean> list;
    private String proId;

    private String classType;

    private String groupId;

    private AddMemberListener listener;
    private String filterValue;

    /**
     * Swaps in a new list reference and rebinds every visible row.
     */
    public void updateListView(List<GroupInfoMemberAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public NewJgjAddrListMembersManagerAdapter(Activity activity, List<GroupInfoMemberAdapterBean> list, String proId, String groupId, String classType, AddMemberListener listener, AdapterView.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.list = list;
        this.proId = proId;
        this.classType = classType;
        this.groupId = groupId;
        this.listener = listener;
        this.onItemClickListener = onItemClickListener;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three TYPE_ constants; a bean returning any other type would break
        // ListView's view recycling.
        return 3;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not exposed through this method; getList returns the backing beans.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_MEMBER:
                ViewHolder holder;
                // ListView only passes back a convertView of the same view type, so a recycled
                // member row always carries a ViewHolder tag.
                if (convertView == null) {
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_team_manager_new, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                if (holder != null) {
                    bindData(holder, position);
                }
                break;
            case TYPE_ADD:
            case TYPE_REMOVE:
                // The recycled view is ignored and a new tile is inflated each time.
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_team_manager_remove_new, parent, false);
                ImageView img = convertView.findViewById(R.id.remove_add_image);
                TextView state = convertView.findViewById(R.id.state);
                // One layout serves both tiles: TYPE_ADD shows the add icon with "添加", TYPE_REMOVE
                // the delete icon with "删除".
                img.setImageResource(type == TYPE_ADD ? R.drawable.icon_member_add : R.drawable.icon_member_delete);
                state.setText(type == TYPE_ADD ? "添加" : "删除");
                convertView.findViewById(R.id.remove_add_image).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // Only the image is clickable; add reports 1 and remove reports 105 to the
                    // listener.
                    if (listener == null) return;
                    if (type == TYPE_ADD) {
                        listener.add(1);
                    } else {
                        listener.remove(105);
                    }
                });
                break;
        }
        return convertView;
    }

    public void bindData(ViewHolder holder, int position) {
        JgjAddrList item = list.get(position).getJgjAddrListBean();
        // A bean without a member object leaves the row unbound, so a recycled view keeps what it
        // showed before.
        if (item == null) return;
        String str = NameUtil.setName(item.getReal_name());
        if (!TextUtils.isEmpty(filterValue)) {
            // Quoted, so the filter is matched as literal text; with str "李四" and filter "四" the
            // span covers [1,2).
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(str)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                Matcher matcher = pattern.matcher(str);
                while (matcher.find()) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary));
                    builder.setSpan(foregroundColorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.userName.setText(builder);
            } else {
                holder.userName.setText(str);
            }
        } else {
            holder.userName.setText(str);
        }


        // Only group_user == 1 shows the creator icon.
        if (item.getGroup_user() == 1) {
            holder.tagIcon.setVisibility(View.VISIBLE);
            holder.tagIcon.setImageResource(R.drawable.icon_group_creator);
        } else {
            holder.tagIcon.setVisibility(View.GONE);
        }
        // Only is_verify == 0 shows the unverified label.
        if (item.getIs_verify() == 0) {
            holder.txtNoVerify.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtNoVerify, View.VISIBLE);
        } else {
            holder.txtNoVerify.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtNoVerify, View.GONE);
        }


        // The last argument is 2dp converted to pixels for the activity's screen density.
        holder.roundImageHashText.setView(item.getHead_pic(), item.getReal_name(), position, DensityUtils.dp2px(activity, 2));

        holder.roundImageHashText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, v, position, position);
        });
    }

    public List<GroupInfoMemberAdapterBean> getList() {
        return list;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * Built once per inflated member row; the is_active view is hidden here and never shown again
     * by this adapter.
     */
    public class ViewHolder {
        private TextView userName;
        private ImageView tagIcon;
        RoundeImageHashCodeTextLayout roundImageHashText;
        //未实名
        TextView txtNoVerify;

        public ViewHolder(View convertView) {
            userName = (TextView) convertView.findViewById(R.id.userName);
            tagIcon = (ImageView) convertView.findViewById(R.id.tagIcon);
            roundImageHashText = (RoundeImageHashCodeTextLayout) convertView.findViewById(R.id.roundImageHashText);
            View isActive = convertView.findViewById(R.id.is_active);
            isActive.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(isActive, View.GONE);
            txtNoVerify = convertView.findViewById(R.id.txt_no_verify);
        }
    }
}
