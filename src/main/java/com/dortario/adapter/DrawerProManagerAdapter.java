/*
 * Turns a list of group discussion entries into drawer rows, one row per entry. Each row shows the
 * group name, with any match of the filter text coloured, plus a creator label, member or admin
 * badges, purchase and expiry labels, and a check mark on the selected group. In edit mode, rows
 * the current user created or administers show update and delete buttons; outside edit mode, some
 * rows show close and reopen buttons instead. Button clicks go to the registered DrawerBtnListener
 * with that row's item. The caller sets the edit mode, filter text and selected id; only
 * setSelectGroupId, updateList and add refresh the list themselves.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.Company;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.AppTextUtils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrawerProManagerAdapter extends android.widget.BaseAdapter {
    private Activity context;
    private List<GroupDiscussionInfo> list;
    private boolean isEditor;
    private String selectGroupId;
    private String filterValue;
    private DrawerBtnListener drawerBtnListener;
    /**
     * Only stored and returned through its getter and setter; nothing in this adapter reads it.
     */
    private long lastDeleteTime;

    public DrawerProManagerAdapter(Activity context, List<GroupDiscussionInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view asks for no item or view.
        return list == null ? 0 : list.size();
    }

    @Override
    public GroupDiscussionInfo getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_drawer_pro_manager, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike. Each visibility therefore has to be set on every
        // pass, or a recycled row keeps what its previous item showed.
        bindData(viewHolder, i);

        return convertView;
    }

    private void bindData(ViewHolder holder, int i) {
        GroupDiscussionInfo item = getItem(i);
        // equals is called on the app's uid, so a null create_uid just gives false.
        boolean isCreator = UclientApplication.getUid().equals(item.getCreate_uid());
        int real_role = item.getReal_role();
        //编辑  关闭/恢复/删除 //非编辑  创建者我创建的
        if (isEditor && (isCreator || real_role == 3)) {
            //0=没有关系 1=群聊成员 2=创建者 3=管理员
            View.OnClickListener onClickListener = view -> {
                switch (view.getId()) {
                    case R.id.txt_update:
                        if (drawerBtnListener != null) {
                            drawerBtnListener.update(item);
                        }
                        break;
                    case R.id.txt_delete:
                        if (drawerBtnListener != null) {
                            drawerBtnListener.delete(item);
                        }
                        break;
                    default:
                        break;
                }
            };
            // Only real_role 2 may delete, and INVISIBLE keeps the button's space. For example, an
            // admin row (3) in edit mode shows update, with a blank gap where delete would be.
            holder.txtDelete.setVisibility(real_role == 2 ? View.VISIBLE : View.INVISIBLE);
            holder.txtUpdate.setVisibility(View.VISIBLE);
            holder.txtDelete.setOnClickListener(onClickListener);
            holder.txtUpdate.setOnClickListener(onClickListener);
            // Close and reopen may still be visible from a non-edit bind of this recycled view.
            holder.txtReOpen.setVisibility(View.GONE);
            holder.txtClose.setVisibility(View.GONE);
        } else {
            holder.txtUpdate.setVisibility(View.GONE);
            holder.txtDelete.setVisibility(View.GONE);
            //已经恢复不能再关闭,只有创建者(我创建的) 才能关闭
            holder.txtClose.setVisibility(item.getGroup_status() != 1 && real_role == 2 ? View.VISIBLE : View.GONE);
            // Reopen copies the visibility just set on close, so the two always appear together.
            holder.txtReOpen.setVisibility(holder.txtClose.getVisibility());
            // The listener is attached even when the button is GONE. A hidden button receives no
            // clicks, so this is harmless.
            holder.txtReOpen.setOnClickListener(v -> {
                if (drawerBtnListener != null) {
                    drawerBtnListener.reOpen(item);
                }
            });
        }
        // Rows with real_role 0 show no status label at all.
        holder.txtGroupStatus.setVisibility(real_role == 0 ? View.GONE : View.VISIBLE);
        String realName = "";
        if (item.getUser_info() != null && !TextUtils.isEmpty(item.getUser_info().getReal_name())) {
            realName = "创建者：" + item.getUser_info().getReal_name();
        }
        // For a role-2 row the fixed label replaces the creator name. Otherwise the label stays
        // empty when user_info or real_name is missing.
        holder.txtGroupStatus.setText(real_role == 2 ? "我创建的" : realName);

        holder.imin.setVisibility(real_role == 1 ? View.VISIBLE : View.GONE);

        holder.admin.setVisibility(real_role == 3 ? View.VISIBLE : View.GONE);

        // Both labels are reset first so rows without auth_info don't keep a recycled row's
        // labels.
        holder.payed.setVisibility(View.GONE);
        holder.effectDate.setVisibility(View.GONE);
        if (item.getAuth_info() != null) {
            // The purchase text is set even when hidden; visibility depends only on auth status 2.
            holder.payed.setVisibility(item.getAuth_info().getStatus() == 2 ? View.VISIBLE : View.GONE);
            holder.payed.setText(String.format("已购买(%s天)", item.getAuth_info().getBuy_day()));
            // Expiry shows only when status is 2 and expire_time is non-empty. Status 2 with a
            // null expire_time stays hidden.
            holder.effectDate.setVisibility(TextUtils.isEmpty(item.getAuth_info().getExpire_time()) ||
                    item.getAuth_info().getStatus() != 2 ? View.GONE : View.VISIBLE);
            holder.effectDate.setText(String.format("有效期至：%s", AppTextUtils.setTextNonNull(item.getAuth_info().getExpire_time())));
        }

        // The check mark needs a non-empty group_id equal to selectGroupId and is never shown in
        // edit mode.
        holder.imgSelectState.setVisibility(!TextUtils.isEmpty(item.getGroup_id()) &&
                item.getGroup_id().equals(selectGroupId) && !isEditor ? View.VISIBLE : View.GONE);

        //高亮
        if (!TextUtils.isEmpty(filterValue)) {
            SpannableStringBuilder style = new SpannableStringBuilder(item.getGroup_name());
            // Pattern.quote makes the filter match literally, so "." or "(" match only themselves;
            // matching stays case-sensitive. For example, filter "A" on "A-A" colours positions
            // 0–1 and 2–3.
            Pattern p = Pattern.compile(Pattern.quote(filterValue));
            Matcher m = p.matcher(item.getGroup_name());
            while (m.find()) {
                // A new span is made for each match, because setting an already attached span
                // object again moves it instead of adding another.
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary));
                style.setSpan(span, m.start(), m.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.txtPro.setText(style);
        } else {
            holder.txtPro.setText(item.getGroup_name());
        }
    }

    /**
     * Stores the given list itself, so later changes to it show at the next refresh.
     */
    public void updateList(List<GroupDiscussionInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the caller's list, which must be non-null and mutable.
     */
    public void add(GroupDiscussionInfo info) {
        list.add(info);
        notifyDataSetChanged();
    }

    public boolean isEditor() {
        return isEditor;
    }

    /**
     * Does not refresh; the caller must call notifyDataSetChanged for the buttons to change.
     */
    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    /**
     * Does not refresh; the highlight applies the next time a row is bound.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    /**
     * Refreshes straight away so the check mark moves to the new group.
     */
    public void setSelectGroupId(String groupId) {
        this.selectGroupId = groupId;
        notifyDataSetChanged();
    }

    public String getSelectGroupId() {
        return selectGroupId;
    }

    public void setDrawerBtnListener(DrawerBtnListener drawerBtnListener) {
        this.drawerBtnListener = drawerBtnListener;
    }

    /**
     * Holds the looked-up child views once per inflated row and is stored as the row's tag for
     * reuse.
     */
    static class ViewHolder {
        ImageView imgSelectState;

        TextView txtDelete;
        TextView txtUpdate;
        TextView txtPro;
        TextView txtClose;
        TextView txtGroupStatus;
        TextView txtReOpen;
        TextView payed;
        TextView admin;
        TextView imin;
        TextView effectDate;

        public ViewHolder(View itemView) {
            txtPro = itemView.findViewById(R.id.txt_pro);
            txtClose = itemView.findViewById(R.id.txt_close);
            txtReOpen = itemView.findViewById(R.id.txt_reopen);
            txtUpdate = itemView.findViewById(R.id.txt_update);
            txtDelete = itemView.findViewById(R.id.txt_delete);
            txtGroupStatus = itemView.findViewById(R.id.txt_group_status);
            imgSelectState = itemView.findViewById(R.id.img_select_state);
            payed = itemView.findViewById(R.id.payed);
            admin = itemView.findViewById(R.id.admin);
            imin = itemView.findViewById(R.id.imin);
            effectDate = itemView.findViewById(R.id.effect_date);
        }
    }

    public long getLastDeleteTime() {
        return lastDeleteTime;
    }

    public void setLastDeleteTime(long deleteTime) {
        this.lastDeleteTime = deleteTime;
    }

    /**
     * This adapter calls only reOpen, delete and update.
     */
    public interface DrawerBtnListener {

        void reOpen(GroupDiscussionInfo item);

        void modify(Company item);

        void delete(GroupDiscussionInfo item);

        void close(Company item);

        void move(GroupDiscussionInfo item);

        void update(GroupDiscussionInfo item);
    }
}
