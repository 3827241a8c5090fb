/*
 * Renders group members with avatar, name, phone, role badge and a check icon. The check icon
 * reflects both the selected and clickable state of the row. When a filter string has been set,
 * every literal occurrence of it in the name and phone is tinted with the primary colour. Callers
 * set the filter through setFilterValue and then rebind the rows. They can also flip one row's
 * check icon in place through changeItemSelectedStatus without rebinding.
 */
package com.dortario.mvvm.statistics.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonMemberListAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    private String filterValue;

    public CommonMemberListAdapter() {
        super(R.layout.item_common_choose_member_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        View view_line = helper.getView(R.id.view_line);
        TextView tv_real_name = helper.getView(com.jz.common.R.id.tv_name);
        TextView tv_phone = helper.getView(com.torlanex.workerimpl.R.id.tv_phone);
        ImageView iv_select = helper.getView(R.id.iv_selected);
        RoundeImageHashCodeTextLayout mRoundImageHashText = helper.getView(R.id.roundImageHashText);
        ImageView iv_role = helper.getView(R.id.iv_role);
        ImageView iv_no_register = helper.getView(R.id.iv_no_register);
        TextView tv_isAdded = helper.getView(R.id.tv_isAdded);
        // Clicks on the not-registered icon go to the adapter's child-click listener, so the host
        // can tell them apart from row clicks.
        helper.addOnClickListener(R.id.iv_no_register);

        // Non-clickable members always show the disabled checked icon plus the already-added
        // label, whatever their selected flag says.
        if (item.isClickable()) {
            iv_select.setImageResource(item.isSelected() ?
                    com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp :
                    com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
            tv_isAdded.setVisibility(View.GONE);
        } else {
            iv_select.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            tv_isAdded.setVisibility(View.VISIBLE);
        }

        // The avatar widget gets the head picture, the real name and the row position, so it can
        // draw a fallback when there is no picture.
        mRoundImageHashText.setView(item.getHead_pic(), item.getReal_name(), helper.getBindingAdapterPosition());
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        // The filter is read on each bind, so changing it affects only rows that are rebound
        // afterwards.
        if (!TextUtils.isEmpty(filterValue)) {//过滤显示
            // Quoting makes the filter match literally, so characters such as "+" or "." are not
            // treated as regex syntax.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            // Runs first so the phone view's visibility is set, even though the text is replaced
            // by spans just below.
            setTelPhoneAndRealName(item.getReal_name(), item.getTelephone(), tv_real_name, tv_phone);
            if (!TextUtils.isEmpty(item.getReal_name())) {
                SpannableStringBuilder span = new SpannableStringBuilder(item.getReal_name());
                Matcher matcher = pattern.matcher(item.getReal_name());
                // find() walks non-overlapping, case-sensitive matches; filter "13" on "13813"
                // tints ranges 0–2 and 3–5.
                while (matcher.find()) {
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(), matcher.end(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tv_real_name.setText(span);
            } else {
                tv_real_name.setText(item.getReal_name());
            }
            if (!TextUtils.isEmpty(item.getTelephone())) {
                SpannableStringBuilder span = new SpannableStringBuilder(item.getTelephone());
                Matcher matcher = pattern.matcher(item.getTelephone());
                while (matcher.find()) {
                    span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(), matcher.end(),
                           Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                tv_phone.setText(span);
            } else {
                tv_phone.setText(item.getTelephone());
            }
        } else {
            setTelPhoneAndRealName(item.getReal_name(), item.getTelephone(), tv_real_name, tv_phone);
        }
        // Role type 2 shows the creator badge, 3 the admin badge, and any other value hides the
        // badge.
        if (2 == (item.getRole_type())) {
            iv_role.setVisibility(View.VISIBLE);
            iv_role.setImageResource(com.jz.common.R.drawable.common_ic_creator);
        } else if (3 == (item.getRole_type())) {
            iv_role.setVisibility(View.VISIBLE);
            iv_role.setImageResource(com.jz.common.R.drawable.common_ic_admin);
        } else {
            iv_role.setVisibility(View.GONE);
        }
    }

    private void setTelPhoneAndRealName(String real_name, String telePhone, TextView tv_real_name, TextView tv_phone) {
        tv_real_name.setText(real_name);
        tv_phone.setText(telePhone);
        tv_phone.setVisibility(TextUtils.isEmpty(telePhone) ? View.GONE : View.VISIBLE);
    }

    /**
     * Updates only the check icon of a row that currently has a view, leaving the item data
     * untouched. When no view comes back for the position, nothing happens.
     */
    public void changeItemSelectedStatus(RecyclerView recyclerView, int position, boolean selected) {
        View childView = getViewByPosition(recyclerView, position, R.id.iv_selected);
        if (childView != null) {
            ((ImageView) childView).setImageResource(selected ?
                    com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp :
                    com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        }
    }

    /**
     * Does not refresh the list; the caller must rebind rows for the highlight to change.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
