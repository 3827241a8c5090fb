/*
 * Turns a list of Company objects into a two-level expandable list, with each company as a group
 * row and its GroupDiscussionInfo entries as child rows. Both row builders reuse inflated views
 * through a holder kept in the view tag. They set badges from the real role code, paid or trial
 * labels from auth info, a selection mark for selectGroupId, and a colour highlight on name
 * matches of filterValue. The isEditor flag decides which action buttons show, and button clicks
 * go to the DrawerBtnListener when one is set. Only updateList calls notifyDataSetChanged, so
 * after the other setters the caller must trigger a refresh for rows to redraw.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrawerProCompanyAdapter extends BaseExpandableListAdapter {
    /**
     * Used only as the context for inflating row layouts.
     */
    private Activity activity;
    /**
     * Company rows in display order, held by reference rather than copied; null or empty is shown
     * as zero groups.
     */
    private ArrayList<Company> list;
    /**
     * True switches rows to edit mode: group rows may show close and modify buttons, child rows
     * may show update and delete, and the selection mark is hidden in both.
     */
    private boolean isEditor;
    /**
     * Only stored and returned here; no row logic reads it.
     */
    private long lastDeleteTime;
    /**
     * Text searched literally inside row names for highlighting; null or empty turns highlighting
     * off.
     */
    private String filterValue;
    /**
     * group_id of the row to mark as selected; a row with an empty group_id never matches.
     */
    private String selectGroupId;
    /**
     * Receives close, modify, update, delete, move and reOpen clicks; every click handler checks
     * it for null first.
     */
    private DrawerProManagerAdapter.DrawerBtnListener drawerBtnListener;

    public DrawerProCompanyAdapter(Activity activity, ArrayList<Company> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the other position-based methods are not reached
        // for it.
        if (list == null || list.size() == 0) return 0;
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A company whose groups list is null reports no children; getChild relies on this because
        // it does no null check.
        Company company = getGroup(groupPosition);
        ArrayList<GroupDiscussionInfo> groups = company.getGroups();
        if (groups == null) {
            return 0;
        } else {
            return groups.size();
        }
    }

    @Override
    public Company getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public GroupDiscussionInfo getChild(int groupPosition, int childPosition) {
        Company company = getGroup(groupPosition);
        return company.getGroups().get(childPosition);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, and hasStableIds returns false, so they are not kept across
        // data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Only the child position is returned, so children at the same index in different
        // companies share an id.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // A new row is inflated and given a holder once; recycled rows reuse the holder from their
        // tag, so findViewById runs only on inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_company, null, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        Company group = getGroup(groupPosition);
        // Role codes drive the badges: 0 hides the status text, 2 shows "created by me", and any
        // other non-zero role shows the creator name or an empty string. Roles 1 and 6 show the
        // joined badge and role 3 shows the admin badge.
        int role = group.getReal_role();
        groupHolder.txtGroupStatus.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        String str = "";
        if (group.getUser_info() != null && !TextUtils.isEmpty(group.getUser_info().getReal_name())) {
            str = "创建者：" + group.getUser_info().getReal_name();
        }
        groupHolder.txtGroupStatus.setText(role == 2 ? "我创建的" : str);
        groupHolder.imin.setVisibility(role == 1 || role == 6 ? View.VISIBLE : View.GONE);//是否属于我参加的群或者企业
        groupHolder.admin.setVisibility(role == 3 ? View.VISIBLE : View.GONE);//是否属于我管理的群或者企业
        // The close button only appears on example companies (is_example 1) and only in editor
        // mode.
        groupHolder.txtClose.setVisibility(group.getIs_example() == 1 && isEditor ? View.VISIBLE : View.GONE);
        // All four conditions must hold. For example, role 3, is_example 0, group_state 1 and
        // editor mode gives VISIBLE, while the same row with group_state 3 is GONE.
        groupHolder.tvModify.setVisibility((role == 2|| role == 3) && group.getIs_example() != 1 && group.getGroup_state() != 3 && isEditor ? View.VISIBLE : View.GONE);
        // The tick shows only outside editor mode and only for the row whose non-empty group_id
        // equals selectGroupId.
        groupHolder.imgSelectState.setVisibility(!TextUtils.isEmpty(group.getGroup_id()) && group.getGroup_id().equals(selectGroupId) && !isEditor ? View.VISIBLE : View.GONE);
        // The "all" label is tied to class_type "company"; other class types hide it.
        groupHolder.txtCompanyAll.setVisibility("company".equals(group.getClass_type()) ? View.VISIBLE : View.GONE);
        if (group.getCompany_auth_info() != null) {
            // Status 0 is a trial showing free_day, and status 2 is bought showing buy_day; both
            // show the expiry via convertToYMD2. For example, status 0 with free_day 15 shows
            // "试用期(15天)". Any other status, or no auth info, hides both labels.
            switch (group.getCompany_auth_info().getStatus()) {
                case 0:
                    groupHolder.payed.setVisibility(View.VISIBLE);
                    groupHolder.payed.setText(String.format(Locale.CHINA, "试用期(%d天)", group.getCompany_auth_info().getFree_day()));
                    groupHolder.effectDate.setVisibility(View.VISIBLE);
                    groupHolder.effectDate.setText(String.format("有效期至：%s", DateUtil.convertToYMD2(group.getCompany_auth_info().getExpire_time())));
                    break;
                case 2:
                    groupHolder.payed.setVisibility(View.VISIBLE);
                    groupHolder.payed.setText(String.format(Locale.CHINA, "已购买(%d天)", group.getCompany_auth_info().getBuy_day()));
                    groupHolder.effectDate.setVisibility(View.VISIBLE);
                    groupHolder.effectDate.setText(String.format("有效期至：%s", DateUtil.convertToYMD2(group.getCompany_auth_info().getExpire_time())));
                    break;
                default:
                    groupHolder.payed.setVisibility(View.GONE);
                    groupHolder.effectDate.setVisibility(View.GONE);
                    break;
            }
        } else {
            groupHolder.payed.setVisibility(View.GONE);
            groupHolder.effectDate.setVisibility(View.GONE);
        }
        // Pattern.quote makes regex characters in the filter match literally, and each
        // non-overlapping match gets its own colour span. Matching is case-sensitive: filter "a"
        // on "Alpha" colours only index 4 to 5.
        if (!TextUtils.isEmpty(filterValue)) {
            SpannableStringBuilder span = new SpannableStringBuilder(group.getGroup_name());
            Pattern p = Pattern.compile(Pattern.quote(filterValue));
            Matcher mt = p.matcher(group.getGroup_name());
            while (mt.find()) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), mt.start(), mt.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            groupHolder.txtCompanyName.setText(span);
        } else {
            groupHolder.txtCompanyName.setText(group.getGroup_name());
        }

        // Listeners are set again on every bind so a recycled row's buttons act on the company now
        // shown, not the one it was first built for.
        groupHolder.txtClose.setOnClickListener(v -> {
            if (drawerBtnListener != null) {
                drawerBtnListener.close(group);
            }
        });

        groupHolder.tvModify.setOnClickListener(v -> {
            if (drawerBtnListener != null) {
                drawerBtnListener.modify(group);
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_child_drawer_pro_manager, null, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        GroupDiscussionInfo child = getChild(groupPosition, childPosition);
        // True when the signed-in user's uid equals the child's creator uid; together with role 3
        // this grants the edit buttons.
        boolean userSelf = UclientApplication.getUid().equals(child.getCreate_uid());
        int role = child.getReal_role();
        if (isEditor && (userSelf || role == 3)) {
            // One listener serves all three edit buttons and dispatches on the clicked view id.
            View.OnClickListener listener = v -> {
                int id = v.getId();
                if (id == R.id.txt_update) {
                    if (drawerBtnListener != null) {
                        drawerBtnListener.update(child);
                    }
                } else if (id == R.id.txt_delete) {
                    if (drawerBtnListener != null) {
                        drawerBtnListener.delete(child);
                    }
                } else if (id == R.id.txt_move) {
                    if (drawerBtnListener != null) {
                        drawerBtnListener.move(child);
                    }
                }
            };

            // Delete is limited to role 2. INVISIBLE rather than GONE keeps its space, so the
            // update button does not shift. Move gets a listener but stays hidden below.
            holder.txtDelete.setVisibility(role == 2 ? View.VISIBLE : View.INVISIBLE);
            holder.txtUpdate.setVisibility(View.VISIBLE);
            holder.txtDelete.setOnClickListener(listener);
            holder.txtUpdate.setOnClickListener(listener);
            holder.txtMove.setOnClickListener(listener);
            holder.txtReOpen.setVisibility(View.GONE);
            holder.txtMove.setVisibility(View.GONE);
            holder.txtClose.setVisibility(View.GONE);
        } else {
            holder.txtUpdate.setVisibility(View.GONE);
            holder.txtDelete.setVisibility(View.GONE);
            holder.txtMove.setVisibility(View.GONE);
            // Outside the edit branch, close shows only for role 2 children whose group_status is
            // not 1.
            holder.txtClose.setVisibility(child.getGroup_status() != 1 && role == 2 ? View.VISIBLE : View.GONE);
            // Reopen copies the close button's visibility, so the two always appear or disappear
            // together.
            holder.txtReOpen.setVisibility(holder.txtClose.getVisibility());
            holder.txtReOpen.setOnClickListener(v -> {
                if (drawerBtnListener != null) {
                    drawerBtnListener.reOpen(child);
                }
            });
        }
        holder.txtGroupStatus.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        String str = "";
        if (child.getUser_info() != null && !TextUtils.isEmpty(child.getUser_info().getReal_name())) {
            str = "创建者：" + child.getUser_info().getReal_name();
        }
        holder.txtGroupStatus.setText(role == 2 ? "我创建的" : str);
        holder.imin.setVisibility(role == 1 || role == 6 ? View.VISIBLE : View.GONE);
        holder.admin.setVisibility(role == 3 ? View.VISIBLE : View.GONE);
        // Both labels need auth status 2, and the expiry date also needs a non-empty expire_time;
        // child dates use convertToYMD3, not the group rows' convertToYMD2.
        if (child.getAuth_info() != null) {
            holder.payed.setVisibility(child.getAuth_info().getStatus() == 2 ? View.VISIBLE : View.GONE);
            holder.payed.setText(String.format("已购买(%s天)", child.getAuth_info().getBuy_day()));
            holder.effectDate.setVisibility(TextUtils.isEmpty(child.getAuth_info().getExpire_time()) || child.getAuth_info().getStatus() != 2 ? View.GONE : View.VISIBLE);
            holder.effectDate.setText(String.format("有效期至：%s", DateUtil.convertToYMD3(child.getAuth_info().getExpire_time())));
        } else {
            holder.payed.setVisibility(View.GONE);
            holder.effectDate.setVisibility(View.GONE);
        }
        // This is the same selection rule as group rows, written in negated form: any one of empty
        // id, mismatch or editor mode hides the tick.
        holder.imgSelectState.setVisibility(TextUtils.isEmpty(child.getGroup_id()) || !child.getGroup_id().equals(selectGroupId) || isEditor ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(filterValue)) {
            SpannableStringBuilder span = new SpannableStringBuilder(child.getGroup_name());
            Pattern p = Pattern.compile(Pattern.quote(filterValue));
            Matcher mt = p.matcher(child.getGroup_name());
            while (mt.find()) {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), mt.start(), mt.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.txtPro.setText(span);
        } else {
            holder.txtPro.setText(child.getGroup_name());
        }
        // Runs after the auth block, so "team" children always hide the paid and expiry labels
        // whatever their auth info says.
        if ("team".equals(child.getClass_type())){
            holder.payed.setVisibility(View.GONE);
            holder.effectDate.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child click callbacks fire for all of them.
        return true;
    }

    public void updateList(ArrayList<Company> list) {
        // The list is replaced by reference and the view refreshes immediately, unlike setList.
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Caches a child row's views, found once when the row is inflated and kept as the row's tag.
     */
    static class ChildViewHolder {
        TextView txtUpdate;//修改
        TextView txtDelete;//删除
        TextView txtPro;//项目名称
        TextView txtMove;//转移
        TextView txtClose;//关闭
        TextView txtReOpen;//重新开启
        TextView txtGroupStatus;
        TextView payed;
        TextView admin;
        TextView imin;
        TextView effectDate;
        ImageView imgSelectState;

        public ChildViewHolder(View convertView) {
            txtPro = convertView.findViewById(R.id.txt_pro);
            txtMove = convertView.findViewById(R.id.txt_move);
            txtClose = convertView.findViewById(R.id.txt_close);
            txtReOpen = convertView.findViewById(R.id.txt_reopen);
            txtUpdate = convertView.findViewById(R.id.txt_update);
            txtDelete = convertView.findViewById(R.id.txt_delete);
            txtGroupStatus = convertView.findViewById(R.id.txt_group_status);
            imgSelectState = convertView.findViewById(R.id.img_select_state);
            payed = convertView.findViewById(R.id.payed);
            admin = convertView.findViewById(R.id.admin);
            imin = convertView.findViewById(R.id.imin);
            effectDate = convertView.findViewById(R.id.effect_date);
        }
    }

    /**
     * Caches a company row's views, found once when the row is inflated and kept as the row's tag.
     */
    static class GroupHolder {
        TextView txtCompanyName;//企业名称
        TextView txtGroupStatus;//企业状态
        TextView txtCompanyAll;
        TextView payed;//购买天数
        TextView admin;
        TextView imin;
        TextView tvModify; //修改
        TextView effectDate;
        TextView txtClose;
        ImageView imgSelectState;

        public GroupHolder(View convertView) {
            txtCompanyName = convertView.findViewById(R.id.txt_company_name);
            txtGroupStatus = convertView.findViewById(R.id.txt_group_status);
            imgSelectState = convertView.findViewById(R.id.img_select_state);
            txtCompanyAll = convertView.findViewById(R.id.txt_company_all);
            admin = convertView.findViewById(R.id.admin);
            imin = convertView.findViewById(R.id.imin);
            txtClose = convertView.findViewById(R.id.txt_close);
            tvModify = convertView.findViewById(R.id.tv_modify);
            payed = convertView.findViewById(R.id.payed);
            effectDate = convertView.findViewById(R.id.effect_date);
        }
    }

    public ArrayList<Company> getList() {
        // Returns the adapter's own list reference, so changes to it show up after the next
        // refresh.
        return list;
    }

    public void setList(ArrayList<Company> list) {
        // Does not call notifyDataSetChanged; the caller must refresh or use updateList instead.
        this.list = list;
    }

    public boolean isEditor() {
        return isEditor;
    }

    public void setEditor(boolean editor) {
        // Rows redraw with the new mode only after the next refresh.
        isEditor = editor;
    }

    public long getLastDeleteTime() {
        return lastDeleteTime;
    }

    public void setLastDeleteTime(long lastDeleteTime) {
        this.lastDeleteTime = lastDeleteTime;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        // Changing the filter changes highlighting only when rows are bound again.
        this.filterValue = filterValue;
    }

    public String getSelectGroupId() {
        return selectGroupId;
    }

    public void setSelectGroupId(String selectGroupId) {
        // The selection mark moves only when rows are bound again.
        this.selectGroupId = selectGroupId;
    }

    public DrawerProManagerAdapter.DrawerBtnListener getDrawerBtnListener() {
        return drawerBtnListener;
    }

    public void setDrawerBtnListener(DrawerProManagerAdapter.DrawerBtnListener drawerBtnListener) {
        // Null is allowed and simply makes every button click do nothing.
        this.drawerBtnListener = drawerBtnListener;
    }
}
