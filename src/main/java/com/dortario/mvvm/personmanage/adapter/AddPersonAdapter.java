/*
 * Binds GroupMemberInfo items into rows of an alphabetical member list used for picking people.
 * Each bind fills the avatar, name and phone, and colours any part of them that matches
 * filterValue. It shows a letter heading on the first row of each sort-letter group. Then it
 * either draws a checkbox from the item's clickable and selected flags or, with the checkbox off,
 * can put a member count on the last row. The flags and texts are plain fields read only while
 * binding, so rows already on screen follow a setter change only after the list is refreshed.
 */
package com.dortario.mvvm.personmanage.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 *
    新增为了成员页面的adapter，可以配置显示右侧的toggle或者显示总数显示
    ---------------------------------------------------------------------
    注意，如果左侧显示toggle，那么最后一行总人数展示不会显示
    ---------------------------------------------------------------------
 */
public class AddPersonAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    /**
     * While true, the person-count footer is hidden on every row, whatever showMemberCount says.
     */
    private boolean showSelectImageView = true;//默认是true，显示toggle图标
    /**
     * Only takes effect while showSelectImageView is false, and then only on the last data row.
     */
    private boolean showMemberCount = false;//是否显示人数底标
    /**
     * When set, the phone view is hidden after binding, overriding the visibility that
     * setTelphoneAndRealName chose.
     */
    private boolean isHiddenTel;
    /**
     * Search text; null or empty turns highlighting off.
     */
    private String filterValue;

    /**
     * When non-empty, replaces the default formatted count on the last row.
     */
    private String footText;

    public AddPersonAdapter(){
        super(R.layout.item_add_team_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        TextView tv_catalog = helper.getView(R.id.catalog);
        final View background = helper.getView(R.id.background);
        TextView nameTv = helper.getView(com.jz.common.R.id.name);
        TextView telphoneTv = helper.getView(R.id.telph);
        ImageView seletedImage = helper.getView(R.id.seletedImage);
        TextView personCountTextView = helper.getView(R.id.personCount);
        TextView isAdd = helper.getView(R.id.isAdd);
        RoundeImageHashCodeTextLayout roundeImageHashCodeTextLayout = helper.getView(R.id.roundImageHashText);
        // The holder position counts header views, so subtracting them gives the index into
        // getData() that the section helpers and the last-row check expect; with one header,
        // adapter position 3 becomes data index 2.
        int position = helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount();

        roundeImageHashCodeTextLayout.setView(item.getHead_pic(), item.getReal_name(), position);
        // Pattern.quote makes characters such as "." or "+" in the search text match literally.
        // Every match in the name and the phone is coloured.
        if (!TextUtils.isEmpty(filterValue)) {
            // 搜索内容按普通文本匹配
            Pattern p = Pattern.compile(Pattern.quote(filterValue));
            // Plain texts and phone visibility are set first, and the highlighted versions below
            // overwrite only the texts.
            setTelphoneAndRealName(item.getReal_name(), item.getTelephone(), nameTv, telphoneTv);
            if (!TextUtils.isEmpty(item.getReal_name())) {
                SpannableStringBuilder style = new SpannableStringBuilder(item.getReal_name());
                Matcher m = p.matcher(item.getReal_name());
                while (m.find()) {
                    // find() resumes after the previous match, so matches never overlap: filter 11
                    // on 111 colours only 0-2, while filter 13 on 13813 colours 0-2 and 3-5.
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                }
                nameTv.setText(style);
            } else {
                nameTv.setText(item.getReal_name());
            }
            if (!TextUtils.isEmpty(item.getTelephone())) {
                SpannableStringBuilder style = new SpannableStringBuilder(item.getTelephone());
                Matcher m = p.matcher(item.getTelephone());
                while (m.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                telphoneTv.setText(style);
            } else {
                telphoneTv.setText(item.getTelephone());
            }
        } else {
            setTelphoneAndRealName(item.getReal_name(), item.getTelephone(), nameTv, telphoneTv);
        }
        if (isHiddenTel) {
            telphoneTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(telphoneTv, View.GONE);
        }
        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            tv_catalog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_catalog, View.VISIBLE);
            // The divider background is hidden on a group's first row and shown on every other
            // row.
            background.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(background, View.GONE);
            // The heading shows the whole sort-letter string, while the grouping compares only its
            // first character.
            tv_catalog.setText(item.getSortLetters());
        } else {
            background.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(background, View.VISIBLE);
            tv_catalog.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_catalog, View.GONE);
        }
        if (showSelectImageView){
            // Non-clickable members get the disabled checked icon and the isAdd label; clickable
            // ones show checked or unchecked from isSelected and hide the label.
            if (!item.isClickable()) {//不可选择 点击加为好友
                seletedImage.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
                isAdd.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(isAdd, View.VISIBLE);
            } else {
                seletedImage.setImageResource(item.isSelected() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
                isAdd.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(isAdd, View.GONE);
            }
            // In checkbox mode the count view is always hidden, so a recycled footer row does not
            // keep its text visible.
            personCountTextView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(personCountTextView, View.GONE);
        }else {
            seletedImage.setVisibility(View.GONE);

            //最后一项，展示总人数
            if (showMemberCount && position == getData().size()-1){
                if (TextUtils.isEmpty(footText)){
                    // The default text formats the size of the whole loaded list into the
                    // contact_person_count string.
                    personCountTextView.setText(String.format(mContext.getString(R.string.contact_person_count), getData().size()));
                }else {
                    personCountTextView.setText(footText);
                }
                personCountTextView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(personCountTextView, View.VISIBLE);
            }else {
                personCountTextView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(personCountTextView, View.GONE);
            }
        }
    }

    /**
     * Sets both texts and shows the phone view only when the phone is non-empty; a null phone
     * gives GONE.
     */
    private void setTelphoneAndRealName(String realName, String telphone, TextView nameTv, TextView telphoneTv) {
        nameTv.setText(realName);
        telphoneTv.setText(telphone);
        int visibility = TextUtils.isEmpty(telphone) ? View.GONE : View.VISIBLE;
        telphoneTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(telphoneTv, visibility);
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    private int getPositionForSection(int section) {
        // Scans from the top, so the first item whose upper-cased first sort letter equals section
        // wins; items with a null sort letter are skipped, and -1 means no item matched.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getSortLetters();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    private int getSectionForPosition(int position) {
        String string = getData().get(position).getSortLetters();
        if (string == null) {
            // Items without a sort letter get section 1, which getPositionForSection compares
            // against ordinary letters, so such rows normally get the background rather than a
            // heading.
            return 1;
        } else {
            // The first character is returned as its int code, so A gives 65; no upper-casing is
            // done here.
            return getData().get(position).getSortLetters().charAt(0);
        }
    }

    /**
     * Changes only the checkbox icon of the row currently laid out at position and leaves the data
     * item unchanged; if no view is found for that position, the call does nothing.
     */
    public void changeItemSelectedStatus(RecyclerView rv_contacts, int position, boolean isAdd) {
        ImageView checkBox = (ImageView) getViewByPosition(rv_contacts, position, R.id.seletedImage);
        if (null != checkBox) {
            checkBox.setImageResource(isAdd ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        }
    }

    public void setShowSelectImageView(boolean showSelectImageView) {
        this.showSelectImageView = showSelectImageView;
    }

    public void setShowMemberCount(boolean showMemberCount) {
        this.showMemberCount = showMemberCount;
    }

    public void setHiddenTel(boolean hiddenTel) {
        isHiddenTel = hiddenTel;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setFootText(String footText) {
        this.footText = footText;
    }
}
