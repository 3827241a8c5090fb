package com.dortario.mvvm.projectset.adapter;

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

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Member list of the company and project member pickers: letter header, avatar, name, phone,
 * role badge, "not registered" icon and check box (oval for single choice, square otherwise).
 * Names and phones are coloured where they contain the filter text.
 */
public class AdapterCommonMemberList extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    private String filterValue;
    private boolean showSelectImageView;
    private boolean isSingle;
    private boolean showMemberCount;
    private boolean showBottomLine;
    private boolean showBottomDesc;
    /**
     * Picker type of the caller; type 1 leaves creators and admins out of the choice.
     */
    private int type;
    /**
     * Phone numbers of people already added; a member whose phone appears in it is shown as added.
     */
    private String existTelephone;

    public AdapterCommonMemberList() {
        super(R.layout.item_common_member_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        int position = helper.getLayoutPosition();
        TextView tvCatalog = helper.getView(R.id.catalog);
        TextView tvName = helper.getView(R.id.name);
        TextView tvPhone = helper.getView(R.id.telph);
        RoundeImageHashCodeTextLayout roundImageHashText = helper.getView(R.id.roundImageHashText);
        ImageView ivSelected = helper.getView(R.id.seletedImage);
        ImageView ivRole = helper.getView(R.id.iv_role);
        ImageView ivNotRegister = helper.getView(R.id.iv_not_register);
        TextView tvIsAdd = helper.getView(R.id.isAdd);
        helper.addOnClickListener(R.id.iv_not_register);

        // The letter header shows only on the first row of its letter.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            tvCatalog.setVisibility(View.VISIBLE);
            tvCatalog.setText(item.getSortLetters());
        } else {
            tvCatalog.setVisibility(View.GONE);
        }

        roundImageHashText.setView(item.getHead_pic(), item.getReal_name(), position);
        if (!TextUtils.isEmpty(filterValue)) {
            tvName.setText(highlight(item.getReal_name()));
            tvPhone.setText(highlight(item.getTelephone()));
            tvPhone.setVisibility(TextUtils.isEmpty(item.getTelephone()) ? View.GONE : View.VISIBLE);
        } else {
            tvName.setText(item.getReal_name());
            tvPhone.setText(item.getTelephone());
            tvPhone.setVisibility(TextUtils.isEmpty(item.getTelephone()) ? View.GONE : View.VISIBLE);
        }

        // Role type 2 is the creator and 3 an admin.
        if (item.getRole_type() == 2) {
            ivRole.setVisibility(View.VISIBLE);
            ivRole.setImageResource(com.jz.common.R.drawable.common_ic_creator);
        } else if (item.getRole_type() == 3) {
            ivRole.setVisibility(View.VISIBLE);
            ivRole.setImageResource(com.jz.common.R.drawable.common_ic_admin);
        } else {
            ivRole.setVisibility(View.GONE);
        }

        ivNotRegister.setVisibility(item.getIs_active() == 0 ? View.VISIBLE : View.GONE);
        helper.setGone(R.id.iv_no_register, false);

        boolean added = isAdded(item);
        tvIsAdd.setVisibility(added ? View.VISIBLE : View.GONE);
        if (showSelectImageView) {
            ivSelected.setVisibility(View.VISIBLE);
            // Members already added, not clickable, or (type 1) creators and admins cannot be
            // chosen and show a disabled ticked box.
            if (added || !item.isClickable() || (type == 1 && (item.getRole_type() == 2 || item.getRole_type() == 3))) {
                ivSelected.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            } else {
                ivSelected.setImageResource(checkIcon(item.isSelected()));
            }
        } else {
            ivSelected.setVisibility(View.GONE);
        }

        helper.setGone(R.id.personCount, showMemberCount);
        boolean last = position == getItemCount() - 1;
        helper.setGone(R.id.view_line_bottom, showBottomLine && !last);
        // The last row closes the list with the number of members.
        TextView tvBottomDesc = helper.getView(R.id.bottomDesc);
        if (showBottomDesc && last) {
            tvBottomDesc.setVisibility(View.VISIBLE);
            tvBottomDesc.setText("共" + getData().size() + "人");
        } else {
            tvBottomDesc.setVisibility(View.GONE);
        }
    }

    private boolean isAdded(GroupMemberInfo item) {
        return !TextUtils.isEmpty(existTelephone) && !TextUtils.isEmpty(item.getTelephone())
                && existTelephone.contains(item.getTelephone());
    }

    private int checkIcon(boolean selected) {
        if (isSingle) {
            return selected ? com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp
                    : com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp;
        }
        return selected ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp
                : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp;
    }

    /**
     * Every occurrence of the filter text in value, taken literally, in the primary colour.
     */
    private CharSequence highlight(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        SpannableStringBuilder span = new SpannableStringBuilder(value);
        Matcher matcher = Pattern.compile(Pattern.quote(filterValue)).matcher(value);
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                    matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return span;
    }

    /**
     * Swaps only the check box of one row, without rebinding it; nothing happens when the row is
     * not on screen.
     */
    public void changeItemSelectedStatus(RecyclerView recyclerView, int position, boolean selected) {
        View childView = getViewByPosition(recyclerView, position, R.id.seletedImage);
        if (childView != null) {
            ((ImageView) childView).setImageResource(checkIcon(selected));
        }
    }

    /**
     * The first row whose upper-cased first sort letter is section (a char code), or -1.
     */
    public int getPositionForSection(int section) {
        List<GroupMemberInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getSortLetters();
            if (!TextUtils.isEmpty(sortStr) && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The char code of the row's first sort letter, or 1 when it has none.
     */
    public int getSectionForPosition(int position) {
        String sortStr = getData().get(position).getSortLetters();
        if (TextUtils.isEmpty(sortStr)) {
            return 1;
        }
        return sortStr.charAt(0);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setShowSelectImageView(boolean showSelectImageView) {
        this.showSelectImageView = showSelectImageView;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setShowMemberCount(boolean showMemberCount) {
        this.showMemberCount = showMemberCount;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setShowBottomDesc(boolean showBottomDesc) {
        this.showBottomDesc = showBottomDesc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExistTelephone(String existTelephone) {
        this.existTelephone = existTelephone;
    }
}
