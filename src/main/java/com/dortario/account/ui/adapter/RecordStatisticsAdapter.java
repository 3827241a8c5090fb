/*
 * Drives a two-level statistics list in which each group is a StatisticsWorkDayRecordInfo and its
 * nested list supplies the children. showType decides what a group header shows (labor group with
 * member count, person name, or date). It also affects the child padding and where the click hint
 * icon sits. Children use one of two layouts chosen from accounts_type, and getChildType and
 * ChildViewHolder must agree on that mapping because each layout holds only some of the views.
 * Clicking a child opens a follow-up screen chosen by whether the host is the general statistics
 * activity or the by-month one, and project, group and search settings are read back from that
 * activity.
 */
package com.dortario.account.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.account.ui.activity.RecordStatisticsActivity;
import com.dortario.account.ui.activity.RecordStatisticsByMonthActivity;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.account.AccountMainActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StatisticsWorkDayRecordInfo;
import com.dortario.util.AccountUtil;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * @描述: 带台账记工记工统计
 */
public class RecordStatisticsAdapter extends BaseExpandableListAdapter {
    /**
     * Used for inflation and, through instanceof checks in the click listener, to pick the screen
     * to open. Clicks do nothing unless it is one of the two statistics activities.
     */
    private BaseActivity activity;
    /**
     * Top-level rows. This may be null, which getGroupCount treats as empty.
     */
    private ArrayList<StatisticsWorkDayRecordInfo> list;
    //分组样式，根据不同的状态显示不同的隐藏或显示数据
    private int showType;

    //上班、加班明细样式
    private final int CHILD_LITTLE_CONSTRACTOR_OF_DAY_DATE = 0;
    //笔数样式
    private final int CHILD_EXPAND_INCOME_CONSTRACTOR_OF_ENG = 1;

    /**
     * showType is expected to be 0, 1 or 2. With any other value, getGroupView leaves the header
     * text as it was.
     */
    public RecordStatisticsAdapter(BaseActivity activity, ArrayList<StatisticsWorkDayRecordInfo> list, int showType) {
        this.activity = activity;
        this.list = list;
        this.showType = showType;
    }

    @Override
    public int getGroupCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the selected group's nested records. A null nested list counts as zero children.
        ArrayList<StatisticsWorkDayRecordInfo> list = getGroup(groupPosition).getList();
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    @Override
    public StatisticsWorkDayRecordInfo getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public StatisticsWorkDayRecordInfo getChild(int groupPosition, int childPosition) {
        // Assumes the group's nested list is non-null, which holds whenever getChildrenCount
        // reported children for that group.
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, and hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            // All group rows share one layout, and the holder is cached in the tag.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_group_person_pro_statistics, null, false);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        StatisticsWorkDayRecordInfo info = getGroup(groupPosition);
        switch (showType) {
            case 0:
                //显示班组名称和人数
                if (info.getGroup_info() != null) {
                    // The group name and member count, for example name(12), are inserted into the
                    // str_formate string resource.
                    holder.txtGroupName.setText(String.format(activity.getApplicationContext().getString(R.string.str_formate), info.getGroup_info().getGroup_name() + "(" + info.getGroup_info().getMembers_num() + ")"));
                }
                break;
            case 1:
                //显示人名
                if (info.getUser_info() != null) {
                    holder.txtGroupName.setText(info.getUser_info().getReal_name());
                }
                break;
            case 2:
                //显示日期
                holder.txtGroupName.setText(DateUtil.timeFormat(info.getDates()));
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        // Must equal the number of distinct values getChildType returns, so that recycled child
        // views are only reused for rows of the same layout.
        return 2;
    }

    @Override
    public int getGroupTypeCount() {
        return 3;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // Types 1 and 5 carry working and overtime detail and use the detail layout. Every other
        // type, including 3, 4 and 8, uses the bill-count layout.
        StatisticsWorkDayRecordInfo info = getChild(groupPosition, childPosition);
        if (info.getAccounts_type() == 1 || info.getAccounts_type() == 5) {
            return CHILD_LITTLE_CONSTRACTOR_OF_DAY_DATE;
        }
        return CHILD_EXPAND_INCOME_CONSTRACTOR_OF_ENG;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getChildType(groupPosition, childPosition);
        ChildViewHolder holder = null;
        if (convertView == null) {
            // Inflates the layout that matches the child type. A recycled convertView is reused as
            // it is, relying on getChildType to keep kinds apart.
            switch (type) {
                case CHILD_LITTLE_CONSTRACTOR_OF_DAY_DATE:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_child_statistics, null, false);
                    break;
                case CHILD_EXPAND_INCOME_CONSTRACTOR_OF_ENG:
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_child_bill_num_statistics, null, false);
                    break;
            }
            holder = new ChildViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        StatisticsWorkDayRecordInfo info = getChild(groupPosition, childPosition);
        // The hint icon goes on a middle child, and for showType 0 and 2 the count is first
        // reduced by one. childNum / 2 is integer division, done before Math.ceil, so the result
        // rounds down. With 5 children, showType 1 gives position 2; showType 0 gives 4 and then
        // position 2. A count of 1 gives position 0.
        int childNum = getChildrenCount(groupPosition);
        if (showType == 2 || showType == 0) {
            childNum--;
        }
        int clickIconPosition;
        if (childNum == 1) {
            clickIconPosition = 0;
        } else {
            clickIconPosition = (int) Math.ceil(childNum / 2);
        }
        int accountType = info.getAccounts_type();
        // Labels depend on accounts_type. Types 1 and 5 fill two detail lines and hide the third,
        // while types 8, 3 and 4 show the record total as "N笔". Types 1, 5 and 8 colour the amount
        // with the primary colour, and types 3 and 4 use the borrow colour.
        switch (accountType) {
            case 1:
                holder.txtDesc3.setVisibility(View.GONE);
                holder.txtDesc3Value.setVisibility(View.GONE);
                holder.txtDesc1.setText("上班:");
                holder.txtDesc2.setText("加班:");
                // The two calls differ in the fourth argument and in passing working versus
                // overtime hours and values.
                holder.txtDesc1Value.setText(AccountUtil.getRecordTypeForManhour(activity, false, true, true, info.getWorking_hours(), info.getManhour()));
                holder.txtDesc2Value.setText(AccountUtil.getRecordTypeForManhour(activity, false, true, false, info.getOvertime_hours(), info.getOvertime()));
                holder.txtAccountTypeName.setText(R.string.pricemode_hour);
                holder.txtAccountTypeDesc.setVisibility(View.GONE);
                holder.txtAmounts.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
                break;
            case 5:
                holder.txtDesc3.setVisibility(View.GONE);
                holder.txtDesc3Value.setVisibility(View.GONE);
                holder.txtDesc1.setText("上班:");
                holder.txtDesc2.setText("加班:");
                holder.txtDesc1Value.setText(AccountUtil.getRecordTypeForManhour(activity, false, true, true, info.getWorking_hours(), info.getManhour()));
                holder.txtDesc2Value.setText(AccountUtil.getRecordTypeForManhour(activity, false, true, false, info.getOvertime_hours(), info.getOvertime()));
                holder.txtAccountTypeName.setText(R.string.contract);
                // Only contract types show a unit description, and type 5 uses the day unit.
                holder.txtAccountTypeDesc.setText(R.string.contract_day_unit);
                holder.txtAccountTypeDesc.setVisibility(View.VISIBLE);
                holder.txtAmounts.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
                break;
            case 8:
                holder.txtBillNum.setText(MessageFormat.format("{0}笔", info.getTotal()));
                holder.txtAccountTypeName.setText(R.string.contract);
                // Type 8 is also a contract, but it is counted in entries, so it uses the count
                // unit.
                holder.txtAccountTypeDesc.setText(R.string.contract_num_unit);
                holder.txtAccountTypeDesc.setVisibility(View.VISIBLE);
                holder.txtAmounts.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary));
                break;
            case 3:
                holder.txtBillNum.setText(MessageFormat.format("{0}笔", info.getTotal()));
                holder.txtAccountTypeName.setText(R.string.borrow);
                holder.txtAccountTypeDesc.setVisibility(View.GONE);
                holder.txtAmounts.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.borrow_color));
                break;
            case 4:
                holder.txtBillNum.setText(MessageFormat.format("{0}笔", info.getTotal()));
                holder.txtAccountTypeName.setText(R.string.settlement);
                holder.txtAccountTypeDesc.setVisibility(View.GONE);
                holder.txtAmounts.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.borrow_color));
                break;
        }
        holder.imgClickIcon.setVisibility(childPosition == clickIconPosition ? View.VISIBLE : View.INVISIBLE);
        holder.txtAmounts.setText(info.getAmounts());
        // The divider is hidden only under the group's last child.
        holder.viewItem.setVisibility(childPosition == getChildrenCount(groupPosition) - 1 ? View.GONE : View.VISIBLE);
        // Group modes 0 and 1 indent the child content by 50dp on the left and 10dp on top,
        // keeping the existing right and bottom padding.
        if (showType == 0 || showType == 1) {
            holder.layoutAccount.setPadding(DisplayUtils.dp2px(convertView.getContext(), 50), DisplayUtils.dp2px(convertView.getContext(), 10),
                    holder.layoutAccount.getPaddingRight(), holder.layoutAccount.getPaddingBottom());
        }
        convertView.setBackgroundColor(ContextCompat.getColor(activity, com.torlanex.workerimpl.R.color.white));
        // The listener is replaced on every bind and captures this row's groupPosition. It acts on
        // the group record, not the clicked child.
        convertView.setOnClickListener(view -> {
            if (activity == null) {
                return;
            }
            final StatisticsWorkDayRecordInfo groupInfo1 = getGroup(groupPosition);
            if (activity instanceof RecordStatisticsActivity) {
                handlerStaticClick(groupInfo1);
            } else if (activity instanceof RecordStatisticsByMonthActivity) {
                handlerMonthStaticClick(groupInfo1);
            }
        });
        return convertView;
    }

    /**
     * 处理按项目按工组按人统计的点击
     */
    private void handlerStaticClick(StatisticsWorkDayRecordInfo groupInfo1) {
        // The cast holds because the caller checks the instanceof first. showType 2 has no branch
        // here, so date headers open nothing.
        RecordStatisticsActivity statisticsActivity = (RecordStatisticsActivity) activity;
        switch (showType) {
            case 0:
                LaborGroupInfo laborGroupInfo = groupInfo1.getGroup_info();
                if (laborGroupInfo != null) {
                    // Opens per-project statistics for the labor group, passing the activity's
                    // current project id, group id and search option.
                    ActionStartUtils.actionStartStatisticsByPro(statisticsActivity, statisticsActivity.getProId(), statisticsActivity.getGroupId(), "laborGroup", laborGroupInfo, statisticsActivity.getSearchOption());
                }
                break;
            case 1:
                JgjAddrList userinfo = groupInfo1.getUser_info();
                if (userinfo != null) {
                    // Same as above but by person, passing the user info instead of the group.
                    ActionStartUtils.actionStartStatisticsByPerson(statisticsActivity, statisticsActivity.getProId(), statisticsActivity.getGroupId(), "person", userinfo, statisticsActivity.getSearchOption());
                }
                break;
        }
    }

    /**
     * 处理按月的点击
     */
    private void handlerMonthStaticClick(StatisticsWorkDayRecordInfo groupInfo1) {
        RecordStatisticsByMonthActivity statisticsByMonthActivity = (RecordStatisticsByMonthActivity) activity;
        String times = groupInfo1.getDates();
        // dates must be six characters, with the year in the first four and the month in the last
        // two. Any other value, or an empty start or end bound on the activity, cancels the click.
        if (TextUtils.isEmpty(times) || times.length() != 6 || TextUtils.isEmpty(statisticsByMonthActivity.getStartTimeComplete()) ||
                TextUtils.isEmpty(statisticsByMonthActivity.getEndTimeComplete())) {

            return;
        }
        // The activity's bounds are split on "-", and a bound is only used when it has exactly
        // three parts.
        String[] startTimes = statisticsByMonthActivity.getStartTimeComplete().split("-");
        String[] endTimes = statisticsByMonthActivity.getEndTimeComplete().split("-");
        final String year = times.substring(0, 4);
        final String month = times.substring(4, 6);
        // time holds, in order: the start date, its DateUtil.getLunarDate text, the end date and
        // its getLunarDate text. It is passed to actionStartFlow as one array.
        String[] time = new String[4];
        int iYear = Integer.parseInt(year);
        // iDay holds the parsed month.
        int iDay = Integer.parseInt(month);
        String sProTime = year + "-" + month;
        int start = 1;
        // When the clicked month is the start bound's month, the range starts on that bound's day;
        // otherwise it starts on day 01 with start = 1. With a start bound of Y-M-15 and a click
        // on the same Y and M, time[0] is Y-M-15 and start is 15.
        if (startTimes.length == 3 && iYear == Integer.parseInt(startTimes[0]) && iDay == Integer.parseInt(startTimes[1])) {
            start = Integer.parseInt(startTimes[2]);
            time[0] = sProTime + "-" + startTimes[2];
        } else {
            time[0] = sProTime + "-01";
        }
        if (!TextUtils.isEmpty(time[0])) {
            time[1] = DateUtil.getLunarDate(iYear, iDay, start, true);
        }
        int end = 1;
        // Likewise, the range ends on the end bound's day when the month matches. Otherwise it
        // ends on the month's last day, taken from DateUtil.getMonthDays, formatted by
        // getStringDay and parsed back into end.
        if (endTimes.length == 3 && iYear == Integer.parseInt(endTimes[0]) && iDay == Integer.parseInt(endTimes[1])) {
            end = Integer.parseInt(endTimes[2]);
            time[2] = sProTime + "-" + endTimes[2];
        } else {
            String eDay = DateUtil.getStringDay(DateUtil.getMonthDays(iYear, iDay));
            end = Integer.parseInt(eDay);
            time[2] = sProTime + "-" + eDay;
        }
        if (!TextUtils.isEmpty(time[2])) {
            time[3] = DateUtil.getLunarDate(iYear, iDay, end, true);
        }

        // The static role on AccountMainActivity is forwarded as the flow screen's isSummary
        // argument.
        int isSummary = AccountMainActivity.role;
        ActionStartUtils.actionStartFlow(statisticsByMonthActivity, isSummary, statisticsByMonthActivity.getProId(), statisticsByMonthActivity.getGroupId(), time, statisticsByMonthActivity.getSearchOption());
    }

    /**
     * Replaces the data and refreshes the list. setList below only swaps the reference, so callers
     * using it must notify the adapter themselves.
     */
    public void updateList(ArrayList<StatisticsWorkDayRecordInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ArrayList<StatisticsWorkDayRecordInfo> getList() {
        return list;
    }

    public void setList(ArrayList<StatisticsWorkDayRecordInfo> list) {
        this.list = list;
    }

    /**
     * Does not refresh the list on its own.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Caches the group row's views so getGroupView can skip repeated lookups.
     */
    class GroupHolder {
        //分组的名称
        TextView txtGroupName;
        View viewItem;

        public GroupHolder(View view) {
            txtGroupName = (TextView) view.findViewById(R.id.txt_group_name);
            viewItem = view.findViewById(R.id.view_item);
        }
    }

    class ChildViewHolder {
        //工种名称
        TextView txtAccountTypeName;
        //工种的单位   如：天  包    借支备注
        TextView txtAccountTypeDesc;
        //总笔数
        TextView txtBillNum;
        //总金额
        TextView txtAmounts;
        //显示指向item到工天记工统计--工价汇总或者工天汇总的提示
        View imgClickIcon;
        TextView txtDesc1, txtDesc2, txtDesc3, txtDesc1Value, txtDesc2Value, txtDesc3Value;
        //分割线调整
        View viewItem;
        View layoutAccount;

        /**
         * Only the views of the given layout are looked up. The detail layout fills the txtDesc
         * fields and leaves txtBillNum null, and the bill-count layout does the reverse.
         * getChildView must therefore only touch fields that match the child type.
         */
        public ChildViewHolder(View convertView, int childType) {
            switch (childType) {
                case CHILD_LITTLE_CONSTRACTOR_OF_DAY_DATE:
                    txtAccountTypeDesc = (TextView) convertView.findViewById(R.id.txt_account_type_desc);
                    txtAccountTypeName = (TextView) convertView.findViewById(R.id.txt_account_type_name);
                    txtDesc1 = (TextView) convertView.findViewById(R.id.txt_desc1);
                    txtDesc2 = (TextView) convertView.findViewById(R.id.txt_desc2);
                    txtDesc3 = (TextView) convertView.findViewById(R.id.txt_desc3);
                    txtDesc1Value = (TextView) convertView.findViewById(R.id.txt_desc1_value);
                    txtDesc2Value = (TextView) convertView.findViewById(R.id.txt_desc2_value);
                    txtDesc3Value = (TextView) convertView.findViewById(R.id.txt_desc3_value);
                    txtAmounts = (TextView) convertView.findViewById(R.id.txt_amounts);
                    imgClickIcon = convertView.findViewById(R.id.img_click_icon);
                    viewItem = convertView.findViewById(R.id.view_item);
                    layoutAccount = convertView.findViewById(R.id.layout_account);
                    break;
                case CHILD_EXPAND_INCOME_CONSTRACTOR_OF_ENG:
                    txtAccountTypeDesc = (TextView) convertView.findViewById(R.id.txt_account_type_desc);
                    txtAccountTypeName = (TextView) convertView.findViewById(R.id.txt_account_type_name);
                    txtBillNum = (TextView) convertView.findViewById(R.id.txt_bill_num);
                    txtAmounts = (TextView) convertView.findViewById(R.id.txt_amounts);
                    imgClickIcon = convertView.findViewById(R.id.img_click_icon);
                    viewItem = convertView.findViewById(R.id.view_item);
                    layoutAccount = convertView.findViewById(R.id.layout_account);
                    break;
            }

        }
    }
}
