/*
 * Binds a generic item list to ListView rows, all inflated from one search-result layout and
 * cached through PersonViewHolder. getView reuses or creates the holder and passes the item to
 * bindData, which branches on its runtime type. JgjAddrList items show name, phone, avatar, a
 * checkbox and an alphabetical section header. LaborGroupInfo items hide the avatar and header,
 * then show either a tick (single-select) or a checkbox plus the group leader's name. The
 * filterValue keyword highlights each literal match in names and phone numbers, and row clicks are
 * reported to OnItemClickListener by position.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.util.StrUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Items that are neither JgjAddrList nor LaborGroupInfo get only a click listener, so their
 * recycled row keeps whatever the previous item displayed.
 */
public class FlowAccountSearchAdapter<T> extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty so getCount is 0 before setData; setData may also store null, which getCount
     * treats as zero rows.
     */
    private List<T> list=new ArrayList<T>();
    private Context context;
    private boolean singleSelect;//是否是单选
    private OnItemClickListener onItemClickListener;
    private boolean textRead;//选中时文字是否变色
    private String filterValue;//搜索关键字
    public FlowAccountSearchAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the adapter's own list reference, so edits made through it show only after the
     * caller triggers a refresh.
     */
    public List<T> getData() {
        return list;
    }
    public void setData(List<T> list) {
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the keyword and does not notify, so highlighting changes on the next bind, for
     * example after setData.
     */
    public void setFilterValue(String filterValue){
        this.filterValue = filterValue;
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
        // The position doubles as the id, so ids do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final T result = list.get(position);
        PersonViewHolder holder;
        // A null convertView means no recycled row is available: inflate one and keep its holder
        // in the tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.flow_item_search_people,
                    null);
            holder = new PersonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PersonViewHolder) convertView.getTag();
        }
        // Recycled rows keep their previous state, so binding must set every property that differs
        // between items.
        bindData(position, convertView, result, holder);
        return convertView;
    }

    private void bindData(final int position, View convertView, T result, PersonViewHolder holder) {
        if (result instanceof JgjAddrList) {
            JgjAddrList jgjAddrList = (JgjAddrList) result;
            bindPerson(position, jgjAddrList, holder);
        } else if (result instanceof LaborGroupInfo) {
            LaborGroupInfo laborGroupInfo = (LaborGroupInfo) result;
            //隐藏头像
            holder.img_head.setVisibility(View.GONE);
            //隐藏A~Z
            holder.catalog.setVisibility(View.GONE);
            // Colour is only touched when textRead is on; otherwise the name keeps the colour the
            // recycled view last had.
            if (isTextRead()) {
                if (laborGroupInfo.isSelect()) {
                    holder.name.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary));
                } else {
                    holder.name.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333));
                }
            }
            // In single-select mode the tick marks the selected group and the checkbox is hidden;
            // the leader line is not updated on this path.
            if (isSingleSelect()) {
                holder.img_gou.setVisibility(laborGroupInfo.isSelect() ? View.VISIBLE : View.GONE);
                holder.check.setVisibility(View.GONE);
                //班组名称
                setName(laborGroupInfo.getGroup_name(), holder);
            } else {
                holder.img_gou.setVisibility(View.GONE);
                holder.check.setVisibility(View.VISIBLE);
                if (laborGroupInfo.isSelect()) {
                    holder.check.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);

                } else {
                    holder.check.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);

                }
                //班组名称
                setName(laborGroupInfo.getGroup_name(), holder);
                //班组长名称
                if (laborGroupInfo.getUser_info()!=null&&!TextUtils.isEmpty(laborGroupInfo.getUser_info().getReal_name())) {
                    holder.telephone.setVisibility(View.VISIBLE);
                    holder.telephone.setText("班组长："+laborGroupInfo.getUser_info().getReal_name());
                } else {
                    holder.telephone.setVisibility(View.GONE);
                }
            }

        }
        //点击事件
        convertView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnItemClick(position);
            }
        });
    }

    private void bindPerson(int position, final JgjAddrList jgjAddrList, PersonViewHolder holder) {
        //姓名
        setName(jgjAddrList.getReal_name(), holder);
        //电话号码
        setTelephone(jgjAddrList, holder);
        //头像
        holder.img_head.setVisibility(View.VISIBLE);
        // The avatar view receives both the picture and the real name.
        holder.img_head.loadSingleAvatar(new ScaffoldAvatarView.AvatarInfo
                (jgjAddrList.getHead_pic(), jgjAddrList.getReal_name()));
        //选中状态
        if (jgjAddrList.isIs_select()) {

            holder.check.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp);
        } else {
            holder.check.setImageResource(com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);

        }
        //按字母分组
        int section = getSectionForPosition(jgjAddrList);
        // The raw cast lets the generic list be scanned as JgjAddrList; getPositionForSection
        // reads sort letters from every row up to getCount.
        if (position == getPositionForSection(section, (List) list)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(jgjAddrList
                    .getSortLetters());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
    }

    private void setName(String label, PersonViewHolder holder) {
        if (TextUtils.isEmpty(label)) {
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                //姓名关键字高亮，颜色处理
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
                // Pattern.quote makes the keyword literal, so search text like "." or "+" matches
                // itself. Example: keyword "13" on "13813" colours 0–2 and 3–5.
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(label);
                while (matcher.find()) {
                    // The colour is resolved through the application instance rather than the
                    // adapter's context.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)),
                            matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.name.setText(spannableStringBuilder);
            } else {
                holder.name.setText(label);
            }
        }
    }

    private void setTelephone(final JgjAddrList jgjAddrList, PersonViewHolder holder) {
        String phone = jgjAddrList.getTelephone();
        String uid = jgjAddrList.getUid();
        //电话号码
        if (!TextUtils.isEmpty(phone) && !(!TextUtils.isEmpty(phone) && phone.equals(uid)) &&
                (TextUtils.isEmpty(phone) || StrUtil.isMobileNum(phone))) {
            holder.telephone.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                //联系方式关键字高亮，颜色处理
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(phone);
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
                Matcher matcher = pattern.matcher(phone);
                while (matcher.find()) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.useri.R.color.scaffold_primary)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.telephone.setText(spannableStringBuilder);
            } else {
                holder.telephone.setText(phone);
            }
        } else {
            holder.telephone.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated.
     */
    static class PersonViewHolder {
        TextView name;
        AppCompatImageView check;
        ScaffoldAvatarView img_head;
        View background;
        TextView catalog;
        TextView telephone;
        ImageView img_gou;

        public PersonViewHolder(View viewByLayoutId) {
            name = viewByLayoutId
                    .findViewById(com.jz.common.R.id.name);
            check = viewByLayoutId
                    .findViewById(R.id.check);
            img_gou = viewByLayoutId
                    .findViewById(R.id.img_gou);
            img_head = viewByLayoutId
                    .findViewById(R.id.img_head);
            background = viewByLayoutId
                    .findViewById(R.id.background);
            catalog = viewByLayoutId.findViewById(R.id.catalog);
            telephone = viewByLayoutId.findViewById(R.id.telephone);
        }
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public boolean isTextRead() {
        return textRead;
    }

    public void setTextRead(boolean textRead) {
        this.textRead = textRead;
    }

    /**
     * A linear scan that returns the index of the first row whose uppercased first sort letter
     * equals section, or -1 if none matches. Rows with null sort letters are skipped, and data
     * must hold at least getCount elements.
     */
    public int getPositionForSection(int section, List<JgjAddrList> data) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = data.get(i).getSortLetters();
            if (null!=sortStr&&sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the char code of the first sort letter, for example 66 for "B", or 1 when the sort
     * letters are null.
     */
    public int getSectionForPosition(JgjAddrList jgjAddrList) {
        if (jgjAddrList.getSortLetters() == null) {
            return 1;
        } else {
            return jgjAddrList.getSortLetters().charAt(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
