/*
 * Backs a grid of group members followed by action cells for adding members and, for the creator,
 * deleting them. getCount and getItemViewType split positions into member rows and action cells.
 * Member rows are recycled and have matches of filterValue highlighted in their names; action
 * cells are inflated anew on each call. While a filter is set, the action cells are left out.
 * Avatar taps go to the item click listener, and action taps go to the add/remove listener.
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
import com.dortario.common.JgjAddrList;
import com.dortario.listener.AddMemberListener;
import com.dortario.util.NameUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JgjAddrListMembersManagerAdapter extends PersonBaseAdapter {
    private Activity activity;
    private List<JgjAddrList> list;
    private String proId;
    private String groupId;
    private String classType;
    private String filterValue;
    private AddMemberListener listener;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Decides whether a delete cell follows the add cell, so it should be set before the list is
     * shown.
     */
    private boolean isCreator;
    /**
     * These view types match getViewTypeCount, so ListView recycles member rows only with member
     * rows.
     */
    private static final int TYPE_MEMBER = 0;
    private static final int TYPE_ADD_OR_REMOVE = 1;

    public void setCreator(boolean isCreator) {
        this.isCreator = isCreator;
    }

    public void updateListView(List<JgjAddrList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With no list, every position is an action cell.
        if (list == null) return 1;
        // Example: three members give type 0 for positions 0 to 2 and type 1 for position 3 and
        // above.
        if (position < list.size())
            return TYPE_MEMBER;
        else
            return TYPE_ADD_OR_REMOVE;
    }

    public JgjAddrListMembersManagerAdapter(Activity activity, List<JgjAddrList> list, String proId,
                                            String groupId, String classType, AddMemberListener listener, AdapterView.OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.list = list;
        this.proId = proId;
        this.classType = classType;
        this.groupId = groupId;
        this.listener = listener;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        if (list == null) {
            // A null list still shows the add cell, plus the delete cell for the creator.
            return isCreator ? 2 : 1;
        }
        // While filtering, the action cells are dropped so that only member rows show.
        if (!TextUtils.isEmpty(filterValue)) {
            return list.size();
        }
        // Example: three members give 5 cells for the creator (members at 0 to 2, add at 3, delete
        // at 4) and 4 cells otherwise.
        return isCreator ? list.size() + 2 : list.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; members are read from getList().
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = null;
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_MEMBER:
                ViewHolder viewHolder = null;
                if (convertView == null) {
                    view = LayoutInflater.from(activity).inflate(R.layout.item_team_manager, viewGroup, false);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    view = convertView;
                    viewHolder = (ViewHolder) view.getTag();
                }
                if (viewHolder != null) {
                    bindData(viewHolder, position);
                }
                break;
            case TYPE_ADD_OR_REMOVE:
                // Action cells never reuse convertView, so each one is built fresh with its own
                // listener.
                view = LayoutInflater.from(activity).inflate(R.layout.item_team_manager_remove, viewGroup, false);
                ImageView imageView = view.findViewById(R.id.remove_add_image);
                TextView textView = view.findViewById(R.id.state);
                // The cell at index size is add and the one after it is delete, which matches the
                // extra cells counted by getCount.
                final int size = list == null ? 0 : list.size();
                imageView.setImageResource(position == size ? R.drawable.icon_member_add : R.drawable.icon_member_delete);
                textView.setText(position == size ? "添加" : "删除");

                view.findViewById(R.id.remove_add_image).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // Taps are ignored when no listener was given.
                    if (listener == null) return;
                    if (position == size) {
                        listener.add(1);
                    } else {
                        listener.remove(105);
                    }
                });
                break;
        }

        return view;
    }


    public void bindData(ViewHolder viewHolder, int position) {
        final JgjAddrList model = list.get(position);
        String name = NameUtil.setName(model.getReal_name());
        // Only a non-empty filter changes the display. Matching runs on the NameUtil result, not
        // on the raw real name.
        if (!TextUtils.isEmpty(filterValue)) {
            // filterValue is matched as literal text. Characters such as "." or "(" match
            // themselves.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(name)) {
                SpannableStringBuilder nowName = new SpannableStringBuilder(name);
                Matcher matcher = pattern.matcher(name);
                // Each non-overlapping, case-sensitive match is coloured. For example, filter "n"
                // on "Anna" colours the characters at indices 1 and 2.
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    nowName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                viewHolder.userName.setText(nowName);
            } else {
                viewHolder.userName.setText(name);
            }
        } else {
            viewHolder.userName.setText(name);
        }
        // group_user == 1 shows the creator badge, and any other value hides it.
        if (model.getGroup_user() == 1) {
            viewHolder.tagIcon.setVisibility(View.VISIBLE);
            viewHolder.tagIcon.setImageResource(R.drawable.icon_group_creator);
        } else {
            viewHolder.tagIcon.setVisibility(View.GONE);
        }
        // is_verify == 0 shows the unverified label, and any other value hides it.
        if (model.getIs_verify() == 0) {
            viewHolder.txtNoVerify.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.txtNoVerify, View.VISIBLE);
        } else {
            viewHolder.txtNoVerify.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.txtNoVerify, View.GONE);
        }
        viewHolder.roundImageHashText.setView(model.getHead_pic(), model.getReal_name(), position);
        viewHolder.roundImageHashText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onItemClickListener != null) {
                // The AdapterView argument is null, and both the position and the id are the row
                // position.
                onItemClickListener.onItemClick(null, v, position, position);
            }
        });
    }

    public class ViewHolder {
        private TextView userName;
        private ImageView tagIcon;
        RoundImageHashCodeTextLayout roundImageHashText;
        TextView txtNoVerify;

        public ViewHolder(View itemView) {
            userName = itemView.findViewById(R.id.userName);
            tagIcon = itemView.findViewById(R.id.tagIcon);
            roundImageHashText = itemView.findViewById(R.id.roundImageHashText);
            // The active indicator is always hidden in this list.
            View isActive = itemView.findViewById(R.id.is_active);
            isActive.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(isActive, View.GONE);
            txtNoVerify = itemView.findViewById(R.id.txt_no_verify);
        }
    }

    public List<JgjAddrList> getList() {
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

    /**
     * This does not refresh the view. updateListView or notifyDataSetChanged must follow so that
     * getCount and the highlighting pick up the new filter.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
