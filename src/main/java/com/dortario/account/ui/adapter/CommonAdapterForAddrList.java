/*
 * Renders address-book entries as ListView rows. Each row has an avatar, a name and a phone number
 * with the current filter text coloured, plus a checkbox image from the entry's selection flag.
 * The first row of each sort-letter group also gets a letter header, and the last row hides its
 * divider. The adapter only draws selection and sets no click handling of its own. setData,
 * updateList and addList change the rows and refresh the view, while setFilterValue only stores
 * the text.
 */
package com.dortario.account.ui.adapter;

import android.app.Activity;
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
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonAdapterForAddrList extends BaseAdapter {
    private List<JgjAddrList> list;
    private LayoutInflater inflater;
    private String filterValue;//过滤的文字

    public CommonAdapterForAddrList(List<JgjAddrList> list, Activity activity) {
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Swaps in the list by reference and redraws; null leaves zero rows.
     */
    public void setData(List<JgjAddrList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<JgjAddrList> getData() {
        return list;
    }

    /**
     * Stores the text without redrawing; the new highlight appears on the next bind.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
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
        ViewHolder vh;
        if (view == null) {
            view = inflater.inflate(R.layout.item_common_addrlist, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        JgjAddrList bean = list.get(i);
        bindData(vh, bean, i);
        return view;
    }

    /**
     * Fills one row from bean; i is its adapter position, used to choose the header and divider
     * visibility.
     */
    public void bindData(final ViewHolder vh, final JgjAddrList bean, int i) {
        setName(bean.getReal_name(), vh);
        setTelephone(bean.getTelephone(), vh);
        vh.img_head.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(vh.img_head, View.VISIBLE);
        vh.img_head.setView(bean.getHead_pic(), bean.getReal_name(), 0);
        vh.check.setImageResource(bean.isIs_select() ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        // A header shows only on the first row with this letter. Example: letters B, B, C put
        // headers on rows 0 and 2. An entry with null letters gets section 1, which is never
        // matched, so it gets no header.
        int section = getSectionForPosition(bean);
        if (i == getPositionForSection(section, list)) {
            vh.catalog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(vh.catalog, View.VISIBLE);
            vh.catalog.setText(bean.getSortLetters());
        } else {
            vh.catalog.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(vh.catalog, View.GONE);
        }
        // With five rows, only row 4 hides its divider.
        int backgroundVisibility = i == getCount() - 1 ? View.GONE : View.VISIBLE;
        vh.background.setVisibility(backgroundVisibility);
        VdsAgent.onSetViewVisibility(vh.background, backgroundVisibility);

    }


    //传入匹配的字符串，进行高亮变色
    private void setName(String name, ViewHolder holder) {
        // A null or empty name hides the view. Otherwise every literal, case-sensitive occurrence
        // of filterValue is coloured, and Pattern.quote makes regex symbols in the filter match as
        // plain text.
        if (TextUtils.isEmpty(name)){
            holder.name.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.name, View.GONE);
        }else {
            holder.name.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.name, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder style = new SpannableStringBuilder(name);
                //设置字体颜色
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(name);
                while (matcher.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.name.setText(style);
            } else {
                holder.name.setText(name);
            }

        }
    }

    //传入匹配的字符串，进行高亮变色
    private void setTelephone(String telephone, ViewHolder holder) {
        // Highlights like setName; the number is hidden only when null or empty.
        if (TextUtils.isEmpty(telephone)){
            holder.telephone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.telephone, View.GONE);
        }else {
            holder.telephone.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.telephone, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder style = new SpannableStringBuilder(telephone);
                //设置字体颜色
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(telephone);
                while (matcher.find()) {
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.telephone.setText(style);
            } else {
                holder.telephone.setText(telephone);
            }

        }

    }




    /**
     * Returns the first index whose sort letters, upper-cased, start with section, or -1; entries
     * with null letters are skipped. The loop bound comes from getCount(), which counts the
     * adapter's own list.
     */
    public int getPositionForSection(int section, List<JgjAddrList> list) {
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
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(JgjAddrList bean) {
        if (bean.getSortLetters() == null) {
            return 1;
        }
        return bean.getSortLetters().charAt(0);

    }
    /**
     * Same as setData: swaps in the list by reference and redraws.
     */
    public void updateList(List<JgjAddrList> lists) {
        this.list = lists;
        notifyDataSetChanged();
    }


    /**
     * If the new list is null, or the current list is null or empty, the new list replaces the
     * current one. So passing null clears the adapter to zero rows, and adding to an empty list
     * takes the new list by reference.
     */
    public void addList(List<JgjAddrList> newList) {
        if (newList == null || list == null || list.isEmpty()) {
            updateList(newList);
        } else {
            // Otherwise the new rows are appended into the current list object itself, so any
            // other holder of that list sees them too.
            list.addAll(newList);
            notifyDataSetChanged();
        }
    }

    /**
     * Static, so holders keep no reference to the adapter; each caches the child views of one
     * inflated row.
     */
    static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView telephone;
        ImageView check;
        RoundeImageHashCodeTextLayout img_head;
        View background;

        public ViewHolder(View view) {
            name = view.findViewById(com.jz.common.R.id.name);
            check = view.findViewById(R.id.check);
            img_head = view.findViewById(R.id.img_head);
            background = view.findViewById(R.id.background);
            catalog = view.findViewById(R.id.catalog);
            telephone=view.findViewById(R.id.telephone);

        }
    }
}
