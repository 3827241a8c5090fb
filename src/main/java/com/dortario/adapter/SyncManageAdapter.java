/*
 * Lists sync bills grouped by the first character of each bill's sortLetters, showing a letter
 * header on the first row of each group. bindData fills each row with an avatar, the name and
 * phone, a project count and an optional description. When a filter keyword is set, the name and
 * phone get coloured matches; otherwise the inherited setTelphoneAndRealName fills them.
 * getPositionForSection and getSectionForPosition together decide which rows carry a header. The
 * list can be replaced with updateListView, which refreshes, or with setList, which does not.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.SynBill;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyncManageAdapter extends PersonBaseAdapter {

    /**
     * May be null; getCount treats that as empty, but addListView and bindData use the list
     * without a check.
     */
    private List<SynBill> list = null;
    private LayoutInflater inflater;
    private String filterValue;

    public SyncManageAdapter(Context context, List<SynBill> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * <li>方法说明-updateListView 描述：根据条件筛选数据
     */
    public void updateListView(List<SynBill> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * <li>方法说明-addListView 描述：增加一条数据
     */
    public void addListView(SynBill syn_bill) {
        // Requires a non-null, modifiable list, since the bill is added straight to the list
        // passed in earlier.
        list.add(syn_bill);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_synchronous_bills, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Binding is kept in bindData, so getView only deals with inflating or recycling the row.
        bindData(holder,position);
        return view;
    }

    private void bindData(ViewHolder holder,int position){
        SynBill synBill = list.get(position);
        holder.roundImageHashText.setView(null,
                synBill.getReal_name() ,position);
        if (!TextUtils.isEmpty(filterValue)) {
            // One quoted pattern is compiled per row and reused for both name and phone, so the
            // keyword matches literally and case-sensitively.
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            // An empty name clears the text so a recycled row does not show the previous bill's
            // name.
            if(!TextUtils.isEmpty(synBill.getReal_name())){
                SpannableStringBuilder style = new SpannableStringBuilder(synBill.getReal_name());
                Matcher matcher = pattern.matcher(synBill.getReal_name());
                // For example, the keyword "13" in the phone number "13813" colours positions 0–2
                // and 3–5.
                while (matcher.find()){
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(),matcher.end(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.userName.setText(style);
            }else{
                holder.userName.setText(null);
            }
            if(!TextUtils.isEmpty(synBill.getTelephone())){
                SpannableStringBuilder style = new SpannableStringBuilder(synBill.getTelephone());
                Matcher matcher = pattern.matcher(synBill.getTelephone());
                while (matcher.find()){
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(),matcher.end(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.tel.setText(style);
            }else{
                holder.tel.setText(null);
            }

        }else{
            setTelphoneAndRealName(synBill.getReal_name(),synBill.getTelephone(),holder.userName,holder.tel);
        }


        //显示项目数量
        String str = synBill.getDescript();
        // The count is drawn dark and the "个" suffix grey; a count of 3 reads "3个".
        String str_num = "<font color='#333333'>" + synBill.getSync_pro_num() + "</font><font color='#999999'>个</font>";
        holder.proNumber.setText(Html.fromHtml(str_num));


        // With no description, both the divider line and the project name are cleared, so nothing
        // trails the count.
        if (TextUtils.isEmpty(str)) {
            holder.line.setVisibility(View.GONE);
            // Each visibility change is also reported to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(holder.line, View.GONE);
            holder.proName.setText(null);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.line, View.VISIBLE);
            holder.proName.setText(synBill.getDescript());
        }

        // A row gets a header only if it is the first row with its sort character; for letters
        // "A", "A", "B", positions 0 and 2 show headers and position 1 does not.
        // getPositionForSection uppercases but getSectionForPosition does not, so a lowercase sort
        // letter never matches and gets no header.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            // The header shows the whole sortLetters string, not only its first character.
            holder.catalog.setText(synBill.getSortLetters());
            holder.catalog.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.catalog, View.VISIBLE);
            holder.background.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.background, View.GONE);
        } else {
            holder.background.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.background, View.VISIBLE);
            holder.catalog.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.catalog, View.GONE);
        }
    }

    public void setList(List<SynBill> list) {
        // Unlike updateListView, this does not call notifyDataSetChanged, so the caller must
        // refresh the adapter.
        this.list = list;
    }

    /** 搜索字母首次出现的位置 */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each bound row costs time proportional to the list size;
        // entries with null sortLetters are skipped.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

        }

        // -1 means no row starts with this character, so the header check in bindData fails.
        return -1;
    }

    public int getSectionForPosition(int position) {
        if (list.get(position).getSortLetters() == null) {
            // Null sort letters map to section 1, which no non-null entry is likely to match, so
            // such rows normally show no header.
            return 1;
        }
        // Returns the raw character code, so "B" gives 66.
        return list.get(position).getSortLetters().charAt(0);
    }

    public List<SynBill> getList() {
        return list;
    }

    class ViewHolder {
        TextView catalog;
        View background;
        TextView userName;
        TextView tel;
        TextView proName;
        View line;
        TextView proNumber;
        RoundeImageHashCodeTextLayout roundImageHashText;

        public ViewHolder(View itemView) {
            catalog = itemView.findViewById(R.id.catalog);
            background = itemView.findViewById(R.id.background);
            userName = itemView.findViewById(com.jz.common.R.id.name);
            tel = itemView.findViewById(R.id.telph);
            proName = itemView.findViewById(R.id.pro_name);
            line = itemView.findViewById(com.jz.common.R.id.line);
            proNumber = itemView.findViewById(R.id.pro_number);
            roundImageHashText = itemView.findViewById(R.id.roundImageHashText);
        }
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
