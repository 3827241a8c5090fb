/*
 * Binds contact entries into rows of an alphabetical member list. Each row shows a letter header
 * only on the first row of its letter group, a checkbox icon in multi-select mode, and the current
 * filter text highlighted in the name and phone number, plus an optional remark, group name and
 * unverified tag. getView recycles rows through ViewHolder and hands them to bindData, which finds
 * header rows with getSectionForPosition and getPositionForSection and draws name and phone
 * through setName and setTelephone, both of which read filterValue. Taps go to the
 * SelectMemberCallBackListener. setFilterValue and setMultipartPerson take effect only on the next
 * bind, so a refresh such as updateList or notifyDataSetChanged has to follow them.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.JgjAddrList;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.util.NameUtil;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CallPhoneUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemberManagerAdapter extends BaseAdapter {

    private Context context;

    /**
     * Backing rows, held by reference; updateList either appends into this same list or swaps it
     * for another.
     */
    private List<JgjAddrList> list;

    private SelectMemberCallBackListener listener;

    private boolean isMultipartPerson;//是否可以点击多个人员对象

    private boolean isShowTelIcon;//是否显示拨号图标

    private boolean isShowRemark;//是否显示备注

    /**
     * Null or empty means no highlighting; any other value is matched literally in names and phone
     * numbers.
     */
    private String filterValue;

    public MemberManagerAdapter(Context context, List<JgjAddrList> list, SelectMemberCallBackListener listener, boolean isMultipartPerson, boolean isShowTelIcon, boolean isShowRemark) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.isMultipartPerson = isMultipartPerson;
        this.isShowTelIcon = isShowTelIcon;
        this.isShowRemark = isShowRemark;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public JgjAddrList getItem(int position) {
        // Assumes a non-null list and an in-range position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids do not follow an entry once the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its ViewHolder stored in the tag; a recycled row reuses the holder kept
        // there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_member_manager, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position, convertView);
        return convertView;
    }

    private void bindData(ViewHolder holder, int position, View view) {
        JgjAddrList item = getItem(position);
        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // First row of its letter group: for rows 3–5 with sort letters "B", row 3 gives
            // getPositionForSection(66) == 3 and shows "B", while rows 4 and 5 get 3 back and show
            // the divider instead. A row with null sort letters gets section 1, and
            // getPositionForSection skips nulls, so it matches no index and shows no header unless
            // some non-null sort string starts with char 1.
            holder.catalog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.catalog, View.VISIBLE);
            holder.background.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.background, View.GONE);
            holder.catalog.setText(item.getSortLetters());
        } else {
            holder.background.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.background, View.VISIBLE);
            holder.catalog.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.catalog, View.GONE);
        }
        // Three icon states. A non-clickable item always shows the disabled checked box, whatever
        // its is_select value; a clickable item shows checked or unchecked according to is_select.
        if (isMultipartPerson){
            holder.imgEditorIcon.setVisibility(View.VISIBLE);
            if (!item.isIs_clickable()){
                //不可点击
                holder.imgEditorIcon.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            }else {
                if (item.isIs_select()){
                    //选中
                    holder.imgEditorIcon.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
                }else {
                    //未选中
                    holder.imgEditorIcon.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
                }
            }
        }else {
           holder.imgEditorIcon.setVisibility(View.GONE);
        }

        holder.head.setView(item.getHead_pic(), item.getReal_name(), position);
        // The name passes through NameUtil.setName before highlighting, so match offsets refer to
        // the transformed string, not to the raw real name.
        setName(NameUtil.setName(item.getReal_name()), holder);

        // Must run before the dial-listener block further down, which reads the phone view's
        // visibility set here; if the order were swapped, that block would see the visibility left
        // over from the recycled row's previous item.
        setTelephone(item.getTelephone(), item.getUid(), holder);

        // The row listener is replaced on every bind, so it always captures this position's item.
        // In multi-select mode it flips is_select on the shared item itself, and the checkbox icon
        // changes only when the row is bound again.
        view.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener == null) return;
            if(isMultipartPerson){
                // Only multi-select mode ignores taps on non-clickable items; in single mode every
                // item goes to clickItem.
                if (!item.isIs_clickable())return;
                //多选
                item.setIs_select(!item.isIs_select());
                if (item.isIs_select()){
                    listener.addSingleObject(item);
                }else {
                    listener.deleteSingleObject(item);
                }
            }else {
                listener.clickItem(item,position);
            }
        });

        if (isShowRemark && !TextUtils.isEmpty(item.getComment())) {
            holder.tv_remark.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_remark, View.VISIBLE);
            holder.tv_remark.setText(item.getComment());
        } else {
            holder.tv_remark.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_remark, View.GONE);
        }
        // Dialling is enabled only when the icon option is on, a number is actually shown, and the
        // adapter is not in multi-select mode.
        if (isShowTelIcon && holder.txtTelephone.getVisibility() == View.VISIBLE && !isMultipartPerson) {
            holder.txtTelephone.setClickable(true);
            holder.txtTelephone.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                CallPhoneUtil.callPhone(context, item.getTelephone());//拨打电话
            });
        } else {
            holder.txtTelephone.setClickable(false);
        }
        if (!TextUtils.isEmpty(item.getGroup_name())) {
            holder.txtGroupDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtGroupDesc, View.VISIBLE);
            holder.txtGroupDesc.setText(item.getGroup_name());
        } else {
            holder.txtGroupDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtGroupDesc, View.GONE);
        }
        // Only is_verify == 0 shows the not-uploaded tag; any other value hides it.
        if(item.getIs_verify() == 0){
            holder.txtNoUploadIdCard.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtNoUploadIdCard, View.VISIBLE);
        }else {
            holder.txtNoUploadIdCard.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtNoUploadIdCard, View.GONE);
        }
    }

    /**
     * An empty name hides the view. Otherwise Pattern.quote makes the filter match literally, so
     * characters such as "." or "+" are not treated as regex syntax, and each non-overlapping
     * match is coloured: for name "王小王" and filter "王", spans cover [0,1) and [2,3).
     */
    private void setName(String name, ViewHolder holder) {
        if (TextUtils.isEmpty(name)) {
            holder.txtName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtName, View.GONE);
        } else {
            holder.txtName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtName, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(name);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(name);
                while (matcher.find()) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary));
                    builder.setSpan(foregroundColorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.txtName.setText(builder);
            } else {
                holder.txtName.setText(name);
            }
        }
    }

    private void setTelephone(String telephone, String uid, ViewHolder holder) {
        // The number is hidden when it is empty or identical to the uid. Otherwise it is
        // highlighted the same way as the name, e.g. "13800138000" with filter "138" colours [0,3)
        // and [5,8).
        if (TextUtils.isEmpty(telephone) || telephone.equals(uid)) {
            holder.txtTelephone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtTelephone, View.GONE);
        } else {
            holder.txtTelephone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtTelephone, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(telephone);
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(telephone);
                while (matcher.find()) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(),
                            com.torlanex.useri.R.color.scaffold_primary));
                    builder.setSpan(foregroundColorSpan, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.txtTelephone.setText(builder);
            } else {
                holder.txtTelephone.setText(telephone);
            }
        }
    }

    /**
     * With ismore the new rows are appended into the current list object, which must be non-null
     * and mutable, and is the caller's own list if it came from the constructor. Without ismore
     * the reference is simply replaced. Either way every visible row is rebound.
     */
    public void updateList(List<JgjAddrList> mlist, boolean ismore) {
        if (ismore) {
            list.addAll(mlist);
        } else {
            this.list = mlist;
        }
        notifyDataSetChanged();
    }

    /**
     * Inner class so it can read isShowTelIcon and context when a row is first inflated; the phone
     * icon is therefore attached once per inflated row and not per bind.
     */
    class ViewHolder {
        TextView catalog;
        View background;
        ImageView imgEditorIcon;
        RoundeImageHashCodeTextLayout head;
        TextView txtName;
        TextView txtTelephone;
        TextView tv_remark;
        TextView txtGroupDesc;
        TextView txtNoUploadIdCard;

        public ViewHolder(View view) {
            catalog = (TextView) view.findViewById(R.id.catalog);
            background = view.findViewById(R.id.background);
            imgEditorIcon = (ImageView) view.findViewById(R.id.img_editor_icon);
            head = (RoundeImageHashCodeTextLayout) view.findViewById(R.id.head);
            txtName = (TextView) view.findViewById(R.id.txt_name);
            txtTelephone = (TextView) view.findViewById(R.id.txt_telephone);
            tv_remark = view.findViewById(R.id.txt_remark);
            txtGroupDesc = (TextView) view.findViewById(R.id.txt_group_desc);
            tv_remark = view.findViewById(R.id.txt_remark);
            txtNoUploadIdCard = view.findViewById(R.id.txt_no_upload_id_card);
            if (isShowTelIcon) {
                Drawable telIcon = context.getResources().getDrawable(R.drawable.call_phone_icon_s);
                // setCompoundDrawables draws the drawable with its existing bounds, so they are
                // set to its intrinsic size first; the icon goes on the right of the number.
                telIcon.setBounds(0, 0, telIcon.getIntrinsicWidth(), telIcon.getIntrinsicHeight());
                txtTelephone.setCompoundDrawables(null, null, telIcon, null);
            }
        }

    }

    /**
     * Linear scan returning the first index whose sort letters, upper-cased, begin with the given
     * char, or -1 if none do; null sort letters are skipped. Called once per bind, so binding a
     * row costs O(n) in the list size.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr == null) continue;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the upper-cased first char of the sort letters as an int, or 1 when they are null. Non-null sort
     * letters must be non-empty.
     */
    public int getSectionForPosition(int position) {
        if (list.get(position).getSortLetters() == null) {
            return 1;
        }
        return list.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * Stores the text that setName and setTelephone highlight.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setMultipartPerson(boolean multipartPerson) {
        isMultipartPerson = multipartPerson;
    }
}
