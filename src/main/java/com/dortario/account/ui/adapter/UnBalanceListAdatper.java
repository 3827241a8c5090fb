/*
 * Shows a list of unsettled balances whose labels and tap targets depend on listType, which is
 * "person", "laborGroup" or "salary_balance". getView reuses rows through a ViewHolder and hands
 * each one to bindData. bindData fills the texts, hides the divider on the last row and attaches
 * one click listener to both the whole row and its button. That listener tells the two apart by
 * view id: the button opens the settlement screen, and the row opens a statistics or flow screen.
 * In salary_balance mode, the parent unBalance's list_type decides whether the parent or the row
 * supplies the group and the person. updateList replaces the data and addList appends to it.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.account.AccountMainActivity;
import com.dortario.common.UnBalance;
import com.dortario.util.ActionStartUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.List;

/**
 * <p>
 * 描述：待结算列表
 */

public class UnBalanceListAdatper extends BaseAdapter {

    private Activity activity;

    private List<UnBalance> list;
    /**
     * Parent record, read only in salary_balance mode; when it is null, that mode leaves the name
     * text unset and both kinds of click do nothing.
     */
    private UnBalance unBalance;
    private String listType, proId, groupId;
    /**
     * Values 2 and 3 turn the button into "go to balance" in person and laborGroup modes and make
     * it visible in salary_balance mode; any other value shows "search" or hides the button.
     */
    private int privilegeRole;


    public UnBalanceListAdatper(Activity activity,
                                UnBalance unBalance,
                                List<UnBalance> list,
                                String listType,
                                int privilegeRole,
                                String proId,
                                String groupId) {
        this.activity = activity;
        this.unBalance = unBalance;
        this.list = list;
        this.listType = listType;
        this.privilegeRole = privilegeRole;
        this.proId = proId;
        this.groupId = groupId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getItem on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public UnBalance getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_un_balance_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Everything is rebound on every call, including listeners, so recycled rows never keep a
        // previous row's state or click target.
        bindData(holder, position, convertView);
        return convertView;
    }

    class ViewHolder {
        TextView txtRealname;
        TextView txtDesc;
        TextView txtAmounts;
        TextView txtGoToBalance;
        View viewDirver;

        public ViewHolder(View view) {
            txtRealname = view.findViewById(R.id.txt_realname);
            txtDesc = view.findViewById(R.id.txt_desc);
            txtAmounts = view.findViewById(R.id.txt_amounts);
            txtGoToBalance = view.findViewById(R.id.txt_go_to_balance);
            viewDirver = view.findViewById(R.id.view_dirver);
        }
    }


    private void bindData(ViewHolder holder, final int position, View convertView) {
        final UnBalance bean = getItem(position);
        // With an empty listType only the amount and the divider are set, and the click listener
        // returns at once.
        if (!TextUtils.isEmpty(listType)) {
            switch (listType) {
                case "person"://人员

                    holder.txtGoToBalance.setText(privilegeRole == 2 || privilegeRole == 3 ? R.string.go_to_balance : R.string.search);
                    holder.txtRealname.setText(bean.getReal_name());
                    holder.txtDesc.setText(bean.getGroup_name());
                    break;
                case "laborGroup"://班组

                    holder.txtGoToBalance.setText(privilegeRole == 2 || privilegeRole == 3 ? R.string.go_to_balance : R.string.search);
                    holder.txtRealname.setText(bean.getGroup_name());
                    // The team-leader line is shown only when the row has a real name; it is
                    // hidden otherwise, so a recycled row cannot show a stale leader.
                    if (!TextUtils.isEmpty(bean.getReal_name())) {
                        holder.txtDesc.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.txtDesc, View.VISIBLE);
                        holder.txtDesc.setText(String.format(activity.getString(R.string.str_formate), "班组长：" + bean.getReal_name()));
                    } else {
                        holder.txtDesc.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.txtDesc, View.GONE);
                    }
                    break;
                case "salary_balance"://工资结算
                    //计算是个人还是班组合计
                    int balanceVisibility = privilegeRole == 2 || privilegeRole == 3 ? View.VISIBLE : View.GONE;
                    holder.txtGoToBalance.setVisibility(balanceVisibility);
                    VdsAgent.onSetViewVisibility(holder.txtGoToBalance, balanceVisibility);
                    // Names are taken crosswise: under a person parent the row shows its group
                    // name, and under a laborGroup parent it shows its real name; any other
                    // list_type leaves the name untouched.
                    if (unBalance != null) {
                        if (!TextUtils.isEmpty(unBalance.getList_type())) {
                            switch (unBalance.getList_type()) {
                                case "person"://人员
                                    holder.txtRealname.setText(bean.getGroup_name());
                                    break;
                                case "laborGroup"://班组
                                    holder.txtRealname.setText(bean.getReal_name());
                                    break;
                            }
                        }

                    }
                    // Rows with object_id 0 get the "tap to see flow details", and the click
                    // handler sends exactly these rows to the flow screen.
                    if (bean.getObject_id() == 0) {
                        holder.txtDesc.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.txtDesc, View.VISIBLE);
                        holder.txtDesc.setText(String.format(activity.getString(R.string.str_formate), "(点击可查看流水详情)"));
                    } else {
                        holder.txtDesc.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.txtDesc, View.GONE);
                    }
                    break;
            }
        }
        holder.txtAmounts.setText(bean.getAmounts());
        // For 5 rows, position 4 equals getCount() - 1, so only that last row hides its divider.
        int dividerVisibility = position == getCount() - 1 ? View.GONE : View.VISIBLE;
        holder.viewDirver.setVisibility(dividerVisibility);
        VdsAgent.onSetViewVisibility(holder.viewDirver, dividerVisibility);
        View.OnClickListener listener = v -> {
            VdsAgent.lambdaOnClick(v);
            final int viewId = v.getId();
            if (TextUtils.isEmpty(listType)) {
                return;
            }
            String idType = null;
            String user_name = null;
            String group_id = null;
            String group_name = null;
            // The same listener serves both the button and the row, so the view id decides between
            // settlement and detail navigation.
            if (viewId == R.id.txt_go_to_balance) {
                //跳转结算页面
                switch (listType) {
                    // Person and laborGroup both open "/salary/balance" with request code 1, so
                    // the result returns to this activity's onActivityResult.
                    case "laborGroup"://班组
                    case "person"://个人
                        Bundle bundle = new Bundle();
                        bundle.putString("pro_id", proId);
                        bundle.putString("group_id", groupId);
                        // The key "STRING" carries the current listType to the settlement screen.
                        bundle.putString("STRING", listType);

                        bundle.putInt("id", bean.getObject_id());
                        ARouter.getInstance()
                                .build("/salary/balance")
                                .with(bundle)
                                .navigation(activity, 1);
                        break;
                    case "salary_balance"://工资结算
                        LUtils.e("----salary_balance-----工资结算页面----");
                        if (unBalance != null) {
                            if (!TextUtils.isEmpty(unBalance.getList_type())) {
                                if (unBalance.getList_type().equals("person")) {

                                    // Under a person parent, the parent's id and name fill the
                                    // group fields, and the row's id and group name fill the
                                    // person fields.
                                    group_id = unBalance.getObject_id() + "";
                                    group_name = unBalance.getObject_name();

                                    idType = bean.getObject_id() + "";
                                    user_name = bean.getGroup_name();
                                } else if (unBalance.getList_type().equals("laborGroup")) {

                                    // Under a laborGroup parent the roles swap: the parent becomes
                                    // the person and the row becomes the group.
                                    idType = unBalance.getObject_id() + "";
                                    user_name = unBalance.getObject_name();

                                    group_id = bean.getObject_id() + "";
                                    group_name = bean.getReal_name();
                                }

                                // Runs for any non-empty list_type; a value other than person or
                                // laborGroup passes null ids and names.
                                ActionStartUtils.actionStartBanlance(activity, proId, idType, user_name, group_id, group_name, bean.getAmounts());
                            }

                        }

                        break;
                }
            } else {
                //跳转统计或流水页面
                switch (listType) {
                    case "laborGroup":
                        // In laborGroup mode the row's id and group name go in as the group and
                        // the person fields are null; in person mode the group is 0/null and the
                        // row's id as text plus its real name fill the person.
                        ActionStartUtils.actionStartStatistics(activity,
                                proId,
                                groupId,
                                bean.getObject_id(),
                                bean.getGroup_name(),
                                null, null, bean.getStart_time(), bean.getEnd_time());
                        break;
                    case "person":
                        ActionStartUtils.actionStartStatistics(activity,
                                proId,
                                groupId,
                                0,
                                null,
                                bean.getObject_id() + "",
                                bean.getReal_name(), bean.getStart_time(), bean.getEnd_time());
                        break;
                    case "salary_balance"://工资结算详情
                        if (unBalance != null) {


                            if (!TextUtils.isEmpty(unBalance.getList_type())) {
                                // A row with object_id 0 opens the flow screen for the parent as a
                                // whole, using the static AccountMainActivity.role; other rows
                                // open statistics that combine parent and row.
                                if (bean.getObject_id() == 0) {
                                    ActionStartUtils.actionStartFlow(activity, AccountMainActivity.role, proId, groupId,
                                            unBalance.getObject_id(), unBalance.getObject_name(), null, null, bean.getStart_time(), bean.getEnd_time());
                                } else {
                                    switch (unBalance.getList_type()) {
                                        case "laborGroup"://班组

                                            ActionStartUtils.actionStartStatistics(activity,
                                                    proId, groupId,
                                                    unBalance.getObject_id(), unBalance.getObject_name(),
                                                    bean.getObject_id() + "", bean.getReal_name(), bean.getStart_time(), bean.getEnd_time());
                                            break;
                                        case "person"://人员

                                            ActionStartUtils.actionStartStatistics(activity,
                                                    proId,
                                                    groupId,
                                                    bean.getObject_id(),
                                                    bean.getGroup_name(),
                                                    unBalance.getObject_id() + "", unBalance.getObject_name(), bean.getStart_time(), bean.getEnd_time());
                                            break;
                                    }
                                }
                            }
                        }

                        break;
                }


            }

        };
        // The whole row and the button share one listener; it tells them apart by view id.
        convertView.setOnClickListener(listener);
        holder.txtGoToBalance.setOnClickListener(listener);
    }


    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it appear after
     * the next notify.
     */
    public void updateList(List<UnBalance> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place into the list given to the constructor or to updateList, and does nothing
     * when either list is null, so a null initial list can be filled only through updateList.
     */
    public void addList(List<UnBalance> list) {
        if (list != null && this.list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<UnBalance> getList() {
        return list;
    }
}
