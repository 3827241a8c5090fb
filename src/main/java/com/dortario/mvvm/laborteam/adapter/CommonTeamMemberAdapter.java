/*
 * Renders team-member rows from JgjAddrList items, each with an avatar, name, phone, an optional
 * letter header and an optional checkbox icon. convert reads the adapter's filter, select-mode and
 * single-mode fields on every bind, so changing them affects only rows bound afterwards. When a
 * filter is set, each literal occurrence in the name and phone is coloured. A header letter
 * appears only on the first row of each sort-letter group, which getSectionForPosition and
 * getPositionForSection find by scanning the data list.
 */
package com.dortario.mvvm.laborteam.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.JgjAddrList;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class CommonTeamMemberAdapter extends BaseQuickAdapter<JgjAddrList, BaseViewHolder> {
    /**
     * Search text for convert; null or empty shows plain name and phone, anything else is matched
     * literally.
     */
    private String filterValue;
    private boolean isShowDeleteIcon;
    /**
     * When true every row shows a checkbox icon; otherwise the icon is hidden.
     */
    private boolean showSelectImageView;
    /**
     * Picks round icons over square ones for selectable rows; rows that cannot be clicked always
     * get the square disabled icon.
     */
    private boolean isSingle;

    public CommonTeamMemberAdapter() {
        super(R.layout.item_team_member_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, JgjAddrList item) {
        TextView tvLetter = helper.getView(R.id.catalog);
        helper.getView(R.id.background);
        ImageView imgChecked = (ImageView) helper.getView(R.id.iv_checked);
        ScaffoldAvatarView head = helper.getView(R.id.head);
        TextView textViewName = helper.getView(com.jz.common.R.id.tv_name);
        TextView textViewPhone = helper.getView(R.id.tv_telephone);
        int position = helper.getAdapterPosition();
        head.loadSingleAvatar(new ScaffoldAvatarView.AvatarInfo(item.getHead_pic(), item.getReal_name()));
        // Section is the character code of this item's first sort letter, e.g. "B" gives 66, or 1
        // when sortLetters is null.
        int section = getSectionForPosition(position);
        if (!TextUtils.isEmpty(filterValue)) {
            // Pattern.quote makes the filter literal, so "1.3" matches only those three characters
            // and not "123".
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            // Sets plain texts and the phone line's visibility first; the texts below then replace
            // them with highlighted copies, while the visibility stays.
            setTelPhoneAndRealName(item.getReal_name(), item.getTelephone(), textViewName, textViewPhone);
            if (!TextUtils.isEmpty(item.getReal_name())) {
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(item.getReal_name());
                Matcher matcher = pattern.matcher(item.getReal_name());
                // find walks non-overlapping matches left to right, e.g. filter "13" on "13813"
                // colours ranges 0–2 and 3–5.
                while (matcher.find()) {
                    spannableStringBuilder1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(),
                            matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                textViewName.setText(spannableStringBuilder1);
            } else {
                textViewName.setText(item.getReal_name());
            }
            if (!TextUtils.isEmpty(item.getTelephone())) {
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(item.getTelephone());
                Matcher matcher1 = pattern.matcher(item.getTelephone());
                while (matcher1.find()) {
                    spannableStringBuilder1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher1.start(),
                            matcher1.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                textViewPhone.setText(spannableStringBuilder1);
            } else {
                textViewPhone.setText(item.getTelephone());
            }
        } else {
            setTelPhoneAndRealName(item.getReal_name(), item.getTelephone(), textViewName, textViewPhone);
        }

        // Shows the header only on the first row of its letter group: with letters "A","A","B",
        // position 1 has section 65, getPositionForSection(65) returns 0, so its header is hidden.
        if (position == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(item.getSortLetters());
        } else {
            tvLetter.setVisibility(View.GONE);
        }

        if (showSelectImageView) {
            imgChecked.setVisibility(View.VISIBLE);
            // An item that is not clickable gets the disabled icon whatever its is_select value.
            if (!item.isIs_clickable()) {
                imgChecked.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            } else {
                if (isSingle) {
                    imgChecked.setImageResource(item.isIs_select() ?
                            com.jz.common.R.drawable.scaffold_ic_checkbox_oval_checked_enable_24dp :
                            com.jz.common.R.drawable.scaffold_ic_checkbox_oval_unchecked_enable_24dp);
                } else {
                    imgChecked.setImageResource(item.isIs_select() ?
                            com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp :
                            com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
                }
            }
        } else {
            imgChecked.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both texts and hides the phone line when the phone is null or empty.
     */
    private void setTelPhoneAndRealName(String realName, String telephone, TextView textViewName,
                                        TextView textViewPhone) {
        textViewName.setText(realName);
        textViewPhone.setText(telephone);
        textViewPhone.setVisibility(TextUtils.isEmpty(telephone) ? View.GONE : View.VISIBLE);
    }

    /**
     * Linear scan over the data that upper-cases each stored letter before comparing; returns -1
     * when no row matches, e.g. for the null-letter section 1. A non-null sortLetters must be
     * non-empty, since charAt(0) is read.
     */
    public int getPositionForSection(int section) {
        List<JgjAddrList> data = getData();
        for (int i = 0; i < data.size(); i++) {
            String sortStr = data.get(i).getSortLetters();
            if (sortStr != null && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position must be inside getData(); the first letter is returned as stored, without
     * upper-casing.
     */
    public int getSectionForPosition(int position) {
        List<JgjAddrList> data = getData();
        if (data.get(position).getSortLetters() == null) {
            return 1;
        }
        return data.get(position).getSortLetters().charAt(0);
    }

    /**
     * Only stored; the list shows the new filter once rows are bound again.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public boolean isHiddenDel() {
        return isShowDeleteIcon;
    }

    public void setHiddenDel(boolean hiddenDel) {
        isShowDeleteIcon = hiddenDel;
    }

    public boolean isShowSelectImageView() {
        return showSelectImageView;
    }

    public void setShowSelectImageView(boolean showSelectImageView) {
        this.showSelectImageView = showSelectImageView;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

}
