/*
 * Binds LaborGroupInfo items into rows showing group name, member count, foreman and labour
 * company, each formatted through a string resource. When filterValue is non-empty, every literal
 * match of it in the group name is coloured black. The foreman line is hidden when no foreman name
 * is present.
 */
package com.dortario.mvvm.laborteam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.LaborGroupInfo;
import com.torlanex.jgj.jianpan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LaborGroupAdapter extends BaseQuickAdapter<LaborGroupInfo, BaseViewHolder> {
    private String filterValue;
    public LaborGroupAdapter() {
        super(R.layout.item_labor_group_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaborGroupInfo item) {
        Context context = helper.itemView.getContext();
        TextView tvGroupName = helper.getView(R.id.tv_labor_group_name);
        TextView tvForeman = helper.getView(R.id.tv_foreman_name);
        TextView tvCompany = helper.getView(R.id.tv_unit_name);
        TextView tvMemberCount = helper.getView(R.id.tv_member_count);

        if (!TextUtils.isEmpty(filterValue)){
            // Matches are found in the raw group name, and their offsets are then applied to the
            // formatted string.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(context.getString(R.string.str_formate), item.getGroup_name()));
            // Pattern.quote keeps characters such as "." or "*" in the filter literal.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(item.getGroup_name());
            while (matcher.find()) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), matcher.start(),
                        matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tvGroupName.setText(spannableStringBuilder);
        }else {
            tvGroupName.setText(String.format(context.getString(R.string.str_formate), item.getGroup_name()));
        }
        tvGroupName.requestLayout();
        tvMemberCount.setText(String.format(context.getString(R.string.count_format), item.getMembers_num()));
        // The foreman line is shown only when user_info exists and its real name is non-empty;
        // otherwise it is set to GONE.
        if (item.getUser_info() != null && !TextUtils.isEmpty(item.getUser_info().getReal_name())) {
            tvForeman.setVisibility(View.VISIBLE);
            tvForeman.setText(String.format(context.getString(R.string.team_leader_format), item.getUser_info().getReal_name()));
        } else {
            tvForeman.setVisibility(View.GONE);
        }

        // An empty or null unit name is replaced by a fixed fallback text before formatting.
        tvCompany.setText(String.format(context.getString(R.string.labor_company), TextUtils.isEmpty(item.getUnitName())? "无" :item.getUnitName() ));

    }

    public String getFilterValue() {
        return filterValue;
    }

    /**
     * Only stored; rows pick up the new value when they are bound again.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
