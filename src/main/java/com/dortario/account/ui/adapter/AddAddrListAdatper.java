/*
 * Turns a list of address-book entries into ListView rows. Each row has an avatar, a name and a
 * phone number with the current filter text coloured, and the first row of each sort-letter group
 * also gets a letter header. The three constructor flags fix which controls appear: a checkbox for
 * multi-select, a delete icon, and a trailing click icon. A tap on the delete icon asks for
 * confirmation and then hands the entry to the hosting AddAddrListActivity. Any other row tap
 * either toggles selection and reports it, or reports a single pick, through the
 * SelectMemberCallBackListener. Rows read filterValue and the entries' flags only while binding,
 * so changes to them show only after the list is redrawn.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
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

import com.dortario.account.ui.activity.AddAddrListActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.util.CommonMethod;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddAddrListAdatper extends BaseAdapter {
    /**
     * Held by reference: updateList with add=true appends into this same object, and getList hands
     * it out. A null list gives zero rows.
     */
    private List<JgjAddrList> list;
    Context context;
    private String filterValue;//过滤的文字
    private SelectMemberCallBackListener listener;
    private boolean isMultipartPerson;
    private boolean isShowDeleteIcon;
    private boolean showClickIcon;

    /**
     * No method here changes the three display flags after construction, so the row layout mode is
     * fixed for the adapter's lifetime.
     */
    public AddAddrListAdatper(Context context, List<JgjAddrList> list,boolean isMultipartPerson,boolean isShowDeleteIcon,boolean showClickIcon, SelectMemberCallBackListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;

        this.isMultipartPerson=isMultipartPerson;
        this.isShowDeleteIcon=isShowDeleteIcon;
        this.showClickIcon=showClickIcon;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public JgjAddrList getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_group_member, null);
            holder = new ViewHolder(view);
            // The holder is kept as the row's tag so a recycled row skips the findViewById
            // lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        bindData(holder, i,view);
        return view;
    }

    private void bindData(ViewHolder holder, final int position,final View view) {
        final JgjAddrList bean = getItem(position);

        // A header shows only when this row is the first with its letter; other rows show the
        // divider background instead. Example: sort letters A, A, B give sections 65, 65, 66;
        // getPositionForSection returns 0 for 65 and 2 for 66, so rows 0 and 2 get headers. An
        // entry with null sort letters has section 1, which no entry matches (-1), so it never
        // gets a header.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.catalog, View.VISIBLE);
            holder.background.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.background, View.GONE);
            holder.catalog.setText(bean.getSortLetters());
        } else {
            holder.background.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.background, View.VISIBLE);
            holder.catalog.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.catalog, View.GONE);
        }

        // Unclickable entries show a disabled checked box whatever their selection flag; the
        // others show checked or unchecked from is_select.
        if (isMultipartPerson){
            holder.ivChecked.setVisibility(View.VISIBLE);
            if(!bean.isIs_clickable()){
                holder.ivChecked.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_disable_24dp);
            }else {
                holder.ivChecked.setImageResource(bean.isIs_select() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
            }
        }else {
            holder.ivChecked.setVisibility(View.GONE);
        }

        holder.head.setView(bean.getHead_pic(), bean.getReal_name(), position);
        setName(bean.getReal_name(), holder);
        // The uid is passed so that a phone field that merely repeats the uid is hidden.
        setTelephone(bean.getTelephone(), bean.getUid(), holder);

        // Built anew on every bind so it captures this row's current bean and position. The same
        // instance serves both the row and the delete icon, and the clicked view's id tells them
        // apart.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                switch (v.getId()){
                    case R.id.img_delete:
                        //已选中或不可点击的人员不能删除
                        if(bean.isIs_select() || !bean.isIs_clickable()){
                            CommonMethod.makeNoticeLong(context,"选中的人员不能删除！",false);
                            break;
                        }

                        // The left button's callback does nothing. The right one removes the entry
                        // through the activity, but only when the adapter's context is an
                        // AddAddrListActivity; otherwise confirming has no effect.
                        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(context, null,
                                context.getString(R.string.confirm_delete_tips), new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickLeftBtnCallBack() {
                            }

                            @Override
                            public void clickRightBtnCallBack() {
                                //单独删除
                                if (context instanceof AddAddrListActivity) {
                                    ((AddAddrListActivity) context).deleteAddMember(bean, position);
                                }
                            }
                        });
                        dialog.show();
                        VdsAgent.showDialog(dialog);
                        break;
                    default:
                        // Without a listener a tap changes nothing, not even the selection flag in
                        // multi-select mode.
                        if(listener==null){
                            return;
                        }
                        //多选
                        if (isMultipartPerson){
                            // Unclickable entries cannot be toggled, matching the disabled
                            // checkbox drawn in bindData.
                            if(!bean.isIs_clickable()){
                                return;
                            }
                            // The flag is flipped first, so the branch below reports the new
                            // state: a newly selected entry is added, a newly cleared one removed.
                            // The adapter does not redraw here, so the checkbox image follows on
                            // the next bind.
                            bean.setIs_select(!bean.isIs_select());
                            if (bean.isIs_select()) {
                                //保存选中数据
                                listener.addSingleObject(bean);
                            }else {
                                //删除选中数据
                                listener.deleteSingleObject(bean);
                            }
                        }else {//单选
                            listener.clickItem(bean,position);
                        }

                        break;
                }
            }
        };

        view.setOnClickListener(onClickListener);

        if (isShowDeleteIcon){
            // The icon is greyed for the same cases that onClick refuses to delete: selected or
            // unclickable entries.
            holder.imgDelete.setImageResource(bean.isIs_select()||!bean.isIs_clickable() ? R.drawable.delete_un_click : R.drawable.delete_click);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgDelete.setOnClickListener(onClickListener);
        }else {
            holder.imgDelete.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same whether
        // or not the icon shows.
        holder.imgClick.setVisibility(showClickIcon ? View.VISIBLE :View.INVISIBLE);
    }

    //传入匹配的字符串，进行高亮变色
    private void setName(String name, ViewHolder holder) {
        // A null or empty name hides the view. Otherwise every literal occurrence of filterValue
        // is coloured, and Pattern.quote keeps characters such as "." or "+" from acting as regex
        // syntax. Matching is case-sensitive: filter "an" on "Anan" colours only characters 2–4.
        if (TextUtils.isEmpty(name)){
            holder.txtName.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtName, View.GONE);
        }else {
            holder.txtName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtName, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder style = new SpannableStringBuilder(name);
                //设置字体颜色
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(name);
                while (matcher.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.txtName.setText(style);
            } else {
                holder.txtName.setText(name);
            }

        }
    }

    //传入匹配的字符串，进行高亮变色
    private void setTelephone(String telephone, String uid, ViewHolder holder) {
        // Highlights the same way as setName, but the number is also hidden when it equals the
        // uid. Example: filter "138" on "13813800000" colours characters 0–3 and 3–6.
        if (TextUtils.isEmpty(telephone) || telephone.equals(uid)){
            holder.txtTelephone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtTelephone, View.GONE);
        }else {
            holder.txtTelephone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtTelephone, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder style = new SpannableStringBuilder(telephone);
                //设置字体颜色
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(telephone);
                while (matcher.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.txtTelephone.setText(style);
            } else {
                holder.txtTelephone.setText(telephone);
            }

        }
    }


    /**
     * With add=true the rows are appended into the current list object, which throws if either
     * list is null. With add=false the given list is swapped in by reference. Either way the view
     * refreshes.
     */
    public void updateList(List<JgjAddrList> list, boolean add) {
        if (add) {
            this.list.addAll(list);
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw first character of the sort letters as an int, or 1 when they are null;
        // an empty string throws at charAt(0).
        if (list.get(position).getSortLetters() == null) {
            return 1;
        }
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */

    public int getPositionForSection(int section) {
        // Linear scan for the first entry whose upper-cased first letter equals section. Entries
        // with null sort letters are skipped, and -1 means no match. bindData calls this for every
        // row, so each bind costs one pass over the list.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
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
     * Caches the child views of one inflated row so they are looked up by id only once.
     */
    class ViewHolder {
        TextView catalog;
        TextView txtName;
        TextView txtTelephone;
        ImageView imgDelete;
        RoundeImageHashCodeTextLayout head;
        ImageView ivChecked;
        View background;
        ImageView imgClick;

        public ViewHolder(View view) {
            catalog = view.findViewById(R.id.catalog);
            background = view.findViewById(R.id.background);
            ivChecked=view.findViewById(R.id.iv_checked);
            head = view.findViewById(R.id.head);
            txtName = view.findViewById(com.jz.common.R.id.tv_name);
            txtTelephone = view.findViewById(R.id.tv_telephone);
            imgDelete = view.findViewById(R.id.img_delete);
            imgClick=view.findViewById(R.id.img_click);
        }
    }

    /**
     * Only stores the text; rows pick it up when next bound, so a refresh is needed before the new
     * highlight appears.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public String getFilterValue(){
        return filterValue;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes to it alter the rows shown
     * after the next refresh.
     */
    public List<JgjAddrList> getList(){
        return list;
    }

}
