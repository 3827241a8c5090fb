/*
 * Binds a list of users to rows in a list view, each showing an avatar, a name, a phone number, an
 * optional check mark and an optional letter header. Callers hand in data through setData,
 * upDateData or addData, and each of these calls notifyDataSetChanged so getView rebinds. While
 * binding, a non-empty filter value is colored wherever it occurs in the name and phone. When
 * sorting by letter, a row shows its header only if it is the first row whose sort letter matches.
 * Taps are passed to an optional OnItemClickListener along with the item and its position.
 */
package com.dortario.material.adapter;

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

import com.dortario.application.UclientApplication;
import com.dortario.common.StockUser;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.useri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StockPersonAdapter extends BaseAdapter {
    /**
     * Starts empty so that upDateData and addData work before any setData call. After setData it
     * holds the caller's own list, so later appends and inserts change that list as well.
     */
    private List<StockUser.User> mData = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    //过滤关键字，用于高亮name、telephone中匹配的部分
    private String filterValue;
    /**
     * showArrow decides whether a selected row may show its check mark. sortByLetter decides
     * whether getView touches the catalog header at all.
     */
    private boolean showArrow, sortByLetter;

    /**
     * @param context 上下文
     * @param flag    true表示显示箭头，false表示不显示
     */
    public StockPersonAdapter(Context context, boolean flag, boolean sortByLetter) {
        showArrow = flag;
        this.sortByLetter = sortByLetter;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the reference it is given rather than a copy.
     */
    public void setData(List<StockUser.User> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void upDateData(List<StockUser.User> lists) {
        mData.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Inserts at the head, so every existing row moves down one position and its id changes too.
     */
    public void addData(StockUser.User data) {
        mData.add(0,data);
        notifyDataSetChanged();
    }

    /**
     * Returns the raw first character of the sort letters as an int, for example "B" gives 66. It
     * returns 1 when there are no sort letters.
     */
    private int getSectionForPosition(StockUser.User user) {
        if (user.getSortLetters() == null) {
            return 1;
        }
        return user.getSortLetters().charAt(0);
    }

    /**
     * Scans from the top and returns the first index whose uppercased first sort character equals
     * sectionIndex, or -1 when none does. Rows with null sort letters are skipped. For rows
     * "A","A","B", section 66 gives 2.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < mData.size(); i++) {
            String sortStr = mData.get(i).getSortLetters();
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * An empty or null name hides the view. Quoting the filter makes regex characters match
     * literally, and each non-overlapping match gets its own color span. For example, name "ab-ab"
     * with filter "ab" colors 0–2 and 3–5.
     */
    private void setName(String nameStr, ViewHolder holder) {
        if (TextUtils.isEmpty(nameStr)) {
            holder.name.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.name, View.GONE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.name, View.VISIBLE);
            if (!TextUtils.isEmpty(filterValue)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(nameStr);
                Pattern pattern = Pattern.compile(Pattern.quote(filterValue));

                Matcher matcher = pattern.matcher(nameStr);
                while (matcher.find()) {
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.name.setText(builder);
            } else {
                holder.name.setText(nameStr);
            }
        }
    }

    /**
     * Works the same way as setName but for the phone number, returning early once the view is
     * hidden.
     */
    private void setTelephone(StockUser.User user, ViewHolder holder) {
        String tele = user.getTelephone();
        if (TextUtils.isEmpty(tele) || tele.equals("")) {
            holder.telephone.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.telephone, View.GONE);
            return;
        }
        holder.telephone.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.telephone, View.VISIBLE);
        if (!TextUtils.isEmpty(filterValue)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(tele);
            Pattern pattern = Pattern.compile(Pattern.quote(filterValue));
            Matcher matcher = pattern.matcher(tele);
            while (matcher.find()) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), R.color.scaffold_primary)), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            holder.telephone.setText(builder);
        } else {
            holder.telephone.setText(tele);
        }
    }

    public String getFilterValue() {
        return filterValue;
    }

    /**
     * Does not refresh the list, so the new highlight only appears on rows bound after this call.
     */
    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public boolean isSortByLetter() {
        return sortByLetter;
    }

    public void setSortByLetter(boolean sortByLetter) {
        this.sortByLetter = sortByLetter;
    }

    @Override
    public int getCount() {
        // Guards against a null list passed to setData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public StockUser.User getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not stay with a user when addData shifts the
        // rows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final StockUser.User item = mData.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(com.torlanex.jgj.jianpan.R.layout.stock_regular_select_user, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.img_gou.setVisibility(showArrow && item.isSelect() ? View.VISIBLE : View.GONE);
        holder.img_head.setView(item.getHead_pic(), item.getReal_name(), 0);

        setName(item.getReal_name(), holder);

        setTelephone(item, holder);

        // For rows "A","A","B", positions 0 and 2 are the first of their sections and show the
        // header. Position 1 hides it. When sortByLetter is false, the catalog is left as it is.
        if (sortByLetter) {
            int section = getSectionForPosition(item);
            int pos = getPositionForSection(section);
            if (position == pos) {
                holder.catalog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.catalog, View.VISIBLE);
                holder.catalog.setText(item.getSortLetters());
            } else {
                holder.catalog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.catalog, View.GONE);
            }
        }
        // A new listener is attached on every bind, so a reused row reports its current item and
        // position rather than the ones from its earlier bind.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(item, position);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(StockUser.User user, int position);
    }

    /**
     * Holds the child views found once at inflation, so later binds skip the findViewById lookups.
     */
    static class ViewHolder {
        TextView name, telephone, catalog;
        ImageView img_gou;
        RoundeImageHashCodeTextLayout img_head;

        public ViewHolder(View view) {
            name = (TextView) view.findViewById(com.jz.common.R.id.name);
            img_gou = (ImageView) view.findViewById(com.torlanex.jgj.jianpan.R.id.img_gou);
            img_head = (RoundeImageHashCodeTextLayout) view.findViewById(com.torlanex.jgj.jianpan.R.id.img_head);
            catalog = (TextView) view.findViewById(com.torlanex.jgj.jianpan.R.id.catalog);
            telephone = view.findViewById(com.torlanex.jgj.jianpan.R.id.telephone);
        }
    }
}
