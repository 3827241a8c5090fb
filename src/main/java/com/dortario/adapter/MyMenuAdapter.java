/*
 * Binds a list of MyMenuBean rows into two row layouts, chosen per row by getItemViewType from the
 * bean's type. getView inflates a layout only for a fresh row and stores a holder of its child
 * views as the view's tag. On every call it rewrites icon, title, content, unread badge and
 * dividers, so a recycled row keeps nothing from its previous bean. The list reference is shared
 * with the caller and replaced through setList, which triggers a redraw.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.dortario.work.bean.MyMenuBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class MyMenuAdapter extends BaseAdapter {

    final int VIEW_TYPE = 3;
    /**
     * Row types returned by getItemViewType; both must stay below getViewTypeCount's 2 so the list
     * view can recycle rows by type.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private List<MyMenuBean> list;
    private Context context;
    private LayoutInflater mInflater;

    public MyMenuAdapter(Context context, List<MyMenuBean> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override

    public int getCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // The type picks both the layout to inflate and the holder class read from the tag, so a
        // recycled convertView is expected to come from a row of the same type.
        int viewType = getItemViewType(position);
        TypeTwoViewHolder holder2 = null;
        TypeThreeViewHolder holder3 = null;
        if (convertView == null) {
            switch (viewType) {
                case TYPE_1:

                    // TYPE_1 rows use TypeTwoViewHolder, and TYPE_2 rows use TypeThreeViewHolder.
                    convertView = mInflater.inflate(R.layout.item_find_close_activity, parent, false);
                    holder2 = new TypeTwoViewHolder(convertView);
                    convertView.setTag(holder2);
                    break;
                case TYPE_2:

                    convertView = mInflater.inflate(R.layout.item_find_none, parent, false);
                    holder3 = new TypeThreeViewHolder(convertView);
                    convertView.setTag(holder3);
                    break;
            }
        } else {
            switch (viewType) {
                case TYPE_1:
                    holder2 = (TypeTwoViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    holder3 = (TypeThreeViewHolder) convertView.getTag();
                    break;
            }
        }
        MyMenuBean bean = list.get(position);
        switch (viewType) {
            case TYPE_1:
                holder2.img_menu.setImageDrawable(bean.getDrawableLeft());
                holder2.txt_close.setText(bean.getMenu());

                // The styled content wins when it is non-null and non-empty; otherwise the plain
                // content string is shown.
                if (bean.getContentStringBuilder() != null && !TextUtils.isEmpty(bean.getContentStringBuilder())) {
                    holder2.tv_content.setText(bean.getContentStringBuilder());
                } else {
                    holder2.tv_content.setText(bean.getContent());
                }

                // In this row type, 1 shows the thin divider, exactly 10 shows the thick one, and
                // any other value such as 0 or 20 hides both.
                holder2.view_driver_1px.setVisibility(bean.getItem_divider() == 1 ? View.VISIBLE : View.GONE);

                // Any nonzero unread count, negative included, shows the badge with the number as
                // its text; VdsAgent is told of each visibility change.
                if (bean.getUnread_count() != 0) {
                    holder2.tv_close_unread.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder2.tv_close_unread, View.VISIBLE);
                    holder2.tv_close_unread.setText(String.valueOf(bean.getUnread_count()));
                } else {
                    holder2.tv_close_unread.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder2.tv_close_unread, View.GONE);
                }
                holder2.view_driver_10px.setVisibility(bean.getItem_divider() == 10 ? View.VISIBLE : View.GONE);
                break;
            case TYPE_2:

                // A colour value of 0 means no custom title colour, so the black resource colour
                // is used.
                if (bean.getColorLeftTitle() != 0) {
                    holder3.tv_menu.setTextColor(bean.getColorLeftTitle());
                } else {
                    holder3.tv_menu.setTextColor(context.getResources().getColor(com.torlanex.workerimpl.R.color.color_000000));
                }
                holder3.tv_menu.setText(bean.getMenu());

                holder3.tv_content.setTextColor(context.getResources().getColor(com.talbenor.library_base.R.color.color_999999));

                if (bean.getContentStringBuilder() != null && !TextUtils.isEmpty(bean.getContentStringBuilder())) {
                    holder3.tv_content.setText(bean.getContentStringBuilder());
                } else {
                    holder3.tv_content.setText(bean.getContent());
                }
                holder3.img_menu.setImageDrawable(bean.getDrawableLeft());
                holder3.view_driver_1px.setVisibility(bean.getItem_divider() == 1 ? View.VISIBLE : View.GONE);
                // Unlike TYPE_1, any divider of 10 or more shows the thick separator. For example,
                // 20 shows it, 1 shows only the thin line, and 0 hides both.
                holder3.view_driver_10px.setVisibility(bean.getItem_divider() >= 10 ? View.VISIBLE : View.GONE);

                // The thick separator's height is set to item_divider in dp on every bind, even
                // when it is hidden, so a divider of 20 gives a 20 dp bar.
                holder3.view_driver_10px.getLayoutParams().height = DensityUtils.dp2px(context, bean.getItem_divider());
                if (bean.getUnread_count() != 0) {
                    holder3.tv_feedback_unread.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder3.tv_feedback_unread, View.VISIBLE);
                    holder3.tv_feedback_unread.setText(String.valueOf(bean.getUnread_count()));
                } else {
                    holder3.tv_feedback_unread.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder3.tv_feedback_unread, View.GONE);
                }


        }
        // The selector background is reapplied on every bind, for both row types.
        Utils.setBackGround(convertView, context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray));
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 2, including 0 or unknown values, falls back to TYPE_1.
        MyMenuBean myMenuBean = list.get(position);
        int type = myMenuBean.getType();
        return type == 2 ? TYPE_2 : TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType can return, here TYPE_1 and TYPE_2.
        return 2;
    }

    /**
     * Replaces the backing list and redraws; null empties the view because getCount treats it as
     * zero.
     */
    public void setList(List<MyMenuBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    static class TypeOneViewHolder {
        TextView tv_menu;
        TextView tv_content;

        public TypeOneViewHolder(View view) {
            tv_menu = (TextView) view.findViewById(R.id.tv_menu);
            tv_content = view.findViewById(com.jz.common.R.id.tv_content);

        }
    }

    /**
     * Caches the child views of item_find_close_activity rows for TYPE_1 binds.
     */
    static class TypeTwoViewHolder {
        ImageView img_menu;
        TextView tv_content;
        TextView txt_close;
        ImageView view_driver_10px;
        ImageView view_driver_1px;
        TextView tv_close_unread;

        public TypeTwoViewHolder(View view) {
            img_menu = (ImageView) view.findViewById(R.id.img_menu);
            tv_content = view.findViewById(com.jz.common.R.id.tv_content);
            txt_close = (TextView) view.findViewById(R.id.txt_close);
            view_driver_1px = (ImageView) view.findViewById(R.id.view_driver_1px);
            view_driver_10px = (ImageView) view.findViewById(R.id.view_driver_10px);
            tv_close_unread = view.findViewById(R.id.tv_close_unread);

        }
    }

    /**
     * Caches the child views of item_find_none rows for TYPE_2 binds; tv_feedback_unread is the
     * unread badge.
     */
    static class TypeThreeViewHolder {
        ImageView img_menu;
        TextView tv_content;
        TextView tv_menu;
        ImageView view_driver_1px;
        ImageView view_driver_10px;
        TextView tv_feedback_unread;

        public TypeThreeViewHolder(View view) {
            tv_menu = (TextView) view.findViewById(R.id.tv_menu);
            tv_content = view.findViewById(com.jz.common.R.id.tv_content);
            img_menu = (ImageView) view.findViewById(R.id.img_menu);
            view_driver_1px = (ImageView) view.findViewById(R.id.view_driver_1px);
            view_driver_10px = (ImageView) view.findViewById(R.id.view_driver_10px);
            tv_feedback_unread = view.findViewById(R.id.tv_feedback_unread);

        }
    }

}
