/*
 * Lists a person's wage standards for an Android list view, one row per labor group. getView binds
 * each LaborGroupInfo through a view binding cached on the row, then turns the group's two wage
 * templates into text through getWageText. A row's hour block, total block and divider line are
 * hidden when their text is empty, so the empty string from getWageText is what switches them off.
 * The person's name is fixed at construction and shared by every row.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dortario.common.JgjWageTemplate;
import com.dortario.common.LaborGroupInfo;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ItemSetWageProManagerBinding;

import java.text.NumberFormat;
import java.util.List;

public class ProManagerSetWageAdapter extends BaseAdapter{
    private List<LaborGroupInfo> tpl_list;
    private String real_name;
    private Activity context;


    /**
     * The list is kept by reference and is not copied. A null list yields zero rows through
     * getCount.
     */
    public ProManagerSetWageAdapter(Activity context, List<LaborGroupInfo> tpl_list, String real_name) {
        this.context = context;
        this.real_name = real_name;
        this.tpl_list = tpl_list;
    }

    @Override
    public int getCount() {
        return tpl_list == null ? 0 : tpl_list.size();
    }

    @Override
    public LaborGroupInfo getItem(int i) {
        return tpl_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemSetWageProManagerBinding itemViewBinding;
        // On first inflation the binding is stored as the view's tag, so recycled rows skip
        // inflation and view lookups.
        if (view == null) {
            itemViewBinding = ItemSetWageProManagerBinding.inflate(context.getLayoutInflater(), null, false);
            view = itemViewBinding.getRoot();
            view.setTag(itemViewBinding);
        } else {
            itemViewBinding = (ItemSetWageProManagerBinding) view.getTag();
        }
        LaborGroupInfo item = tpl_list.get(i);
        itemViewBinding.tvProname.setText(!TextUtils.isEmpty(item.getGroup_name()) ? "所属班组：" + item.getGroup_name() : "");

        // The name is HTML-escaped before it is wrapped in font markup, so characters such as < in
        // it show as text instead of being parsed.
        itemViewBinding.tvName.setText(Html
                .fromHtml("<font color=#000000>" + TextUtils.htmlEncode(String.valueOf(real_name)) + "</font> 当前的工资标准"));

        String tpl_info_one = getWageText(item.getTpl_info_first());
        itemViewBinding.tvWageHour.setText(tpl_info_one);
        itemViewBinding.linHour.setVisibility(
                TextUtils.isEmpty(tpl_info_one) ? View.GONE
                        : View.VISIBLE);

        String tpl_info_two = getWageText(item.getTpl_info_two());

        itemViewBinding.tvWageAll.setText(tpl_info_two);
        itemViewBinding.linAll.setVisibility(TextUtils.isEmpty(tpl_info_two) ? View.GONE
                : View.VISIBLE);

        // The divider shows if at least one of the two wage blocks has text.
        itemViewBinding.viewLine.setVisibility(
                (TextUtils.isEmpty(tpl_info_one) && TextUtils.isEmpty(tpl_info_two)) ? View.GONE
                        : View.VISIBLE);
        return view;
    }


    /**
     * Returns an empty string when the template is null or its hours-per-workday is zero, and the
     * caller treats that as "hide this block". Otherwise it builds a work line and an overtime
     * line, and each amount is appended only when it is positive. Example: hours 8, workday money
     * 0, overtime_type 2 and hourly money 0 give "上班：8小时算1个工 \n加班：按小时算 ".
     */
    public String getWageText(JgjWageTemplate entity) {

        if (entity != null && 0 != entity.getWork_hours_to_workday()) {
            StringBuffer sb = new StringBuffer();
            sb.append("上班："
                    + NumberFormat.getInstance().format(entity.getWork_hours_to_workday()) + "小时算1个工 ");
            if (entity.getWork_money_to_workday() > 0) {
                sb.append(Utils.m2(entity.getWork_money_to_workday()) + "元/个工");
            }

            sb.append("\n");

            // Overtime type 1 counts overtime in workdays. Any other value falls through to
            // per-hour overtime.
            if (entity.getOvertime_type() == 1) {
                sb.append("加班：按工天算 ");
                if (entity.getOvertime_hours_to_workday() > 0) {
                    sb.append(NumberFormat.getInstance().format(entity.getOvertime_hours_to_workday())
                            + "小时算1个工");
                }
            } else {
                sb.append("加班：按小时算 ");
                if (entity.getOvertime_hour_money() > 0) {
                    sb.append(Utils.m2(entity.getOvertime_hour_money()) + "元/小时");
                }
            }
            return sb.toString();
        }
        return "";
    }

}
