/*
 * Binds ManagerMemberInfo items into member rows with avatar, phone, name and a role badge, and
 * registers each row for child clicks. When filterValue is non-empty, each literal match of it in
 * the name and phone is coloured in the primary colour; otherwise both are set as plain text.
 * filterValue is only read during binding, so rows already on screen follow a setter change only
 * after the list is refreshed.
 */
package com.dortario.mvvm.personmanage.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.ManagerMemberInfo;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonManageAdapter extends BaseQuickAdapter<ManagerMemberInfo, BaseViewHolder> {

    /**
     * Null or empty disables highlighting.
     */
    private String filterValue;

    public PersonManageAdapter(List<ManagerMemberInfo> list) {
        super(R.layout.manage_person_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ManagerMemberInfo item) {
        RoundeImageHashCodeTextLayout roundeImageHashCodeTextLayout = holder.getView(R.id.roundImageHashText);
        // The raw layout position is passed, and it includes any header views.
        roundeImageHashCodeTextLayout.setView(item.getHead_pic(), item.getReal_name(), holder.getLayoutPosition());

        // The phone is set here and again in both branches below, which decide its final text.
        holder.setText(R.id.person_phone, item.getTelephone());
        holder.addOnClickListener(R.id.user_person_parent);
        ImageView role_image = holder.getView(R.id.person_role);
        if (item.getRole_type() == 2) { //2 创建者  3 管理员
            role_image.setVisibility(View.VISIBLE);
            role_image.setImageResource(com.jz.common.R.drawable.common_ic_creator);
        } else if (item.getRole_type() == 3) {
            role_image.setVisibility(View.VISIBLE);
            role_image.setImageResource(com.jz.common.R.drawable.common_ic_admin);
        } else {
            // Any other role type hides the badge, which also clears a badge left over from a
            // recycled row.
            role_image.setVisibility(View.GONE);
        }
        // Pattern.quote treats the search text literally. Each match in the name and the phone is
        // coloured with the primary colour.
        if (!TextUtils.isEmpty(filterValue)) {
            // 搜索内容按普通文本匹配
            Pattern p = Pattern.compile(Pattern.quote(filterValue));
            if (!TextUtils.isEmpty(item.getReal_name())) {
                // For filter ab on name abab, find() yields 0-2 and then 2-4, so both copies are
                // coloured.
                SpannableStringBuilder style = new SpannableStringBuilder(item.getReal_name());
                Matcher m = p.matcher(item.getReal_name());
                while (m.find()) {
                    // The colour is looked up through the application instance once for each
                    // match.
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                }
                holder.setText(R.id.person_name, style);
            } else {
                holder.setText(R.id.person_name, item.getReal_name());
            }
            if (!TextUtils.isEmpty(item.getTelephone())) {
                SpannableStringBuilder style = new SpannableStringBuilder(item.getTelephone());
                Matcher m = p.matcher(item.getTelephone());
                while (m.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // The highlighted phone replaces the plain text set before the role check.
                holder.setText(R.id.person_phone, style);
            } else {
                holder.setText(R.id.person_phone, item.getTelephone());
            }
        } else {
            // Setting both texts here replaces any spans left from an earlier highlighted bind of
            // a recycled view.
            holder.setText(R.id.person_name, item.getReal_name());
            holder.setText(R.id.person_phone, item.getTelephone());
        }
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
