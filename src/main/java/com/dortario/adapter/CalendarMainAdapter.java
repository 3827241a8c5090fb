/*
 * Shows a list of menu entries, each built from a HorizotalItemBean: a label that may carry a top
 * icon, an optional value text, and either a red dot or a red tip text. getView recycles rows
 * through a tagged ViewHolder and sets every child's state on each bind, so a reused row keeps
 * nothing from the item it showed before. setList replaces the backing list without notifying, so
 * callers must call notifyDataSetChanged afterwards.
 */
package com.dortario.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dortario.common.HorizotalItemBean;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CalendarMainAdapter extends BaseAdapter {

    private List<HorizotalItemBean> list;

    private Context context;

    public CalendarMainAdapter(Context context, List<HorizotalItemBean> horizotalItemBeanList) {
        this.list = horizotalItemBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public HorizotalItemBean getItem(int i) {
        // Throws on a null list or an out-of-range index; getView relies on getCount to keep i in
        // range.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        HorizotalItemBean itemBean = getItem(i);
        ViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_main, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.menu.setTextColor(itemBean.getMenuColor());
        holder.menu.setText(itemBean.getMenu());
        if (itemBean.getMenuDrawable() != null){
            // setCompoundDrawables uses the drawable's existing bounds, so they are first set to
            // its intrinsic size. This changes the bean's drawable object itself.
            itemBean.getMenuDrawable().setBounds(0,0,itemBean.getMenuDrawable().getIntrinsicWidth(),itemBean.getMenuDrawable().getIntrinsicHeight());
            holder.menu.setCompoundDrawables(null, itemBean.getMenuDrawable(), null,null);
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous item's icon.
            holder.menu.setCompoundDrawables(null, null, null, null);
        }
        // Clickable items get a selector drawable; the others get a colour resource loaded as a
        // drawable.
        Utils.setBackGround(convertView, itemBean.isClick() ? context.getResources().getDrawable(R.drawable.draw_listview_selector_white_gray) : context.getResources().getDrawable(com.torlanex.workerimpl.R.color.white));
        if (!TextUtils.isEmpty(itemBean.getValue())){
            holder.value.setVisibility(View.VISIBLE);
            holder.value.setText(itemBean.getValue());
            holder.value.setTextColor(itemBean.getValueColor());
        }else {
            holder.value.setText("");
            // INVISIBLE rather than GONE keeps the value's space in the layout.
            holder.value.setVisibility(View.INVISIBLE);
        }
        // The red dot takes precedence: while it is shown, any red tip text is hidden.
        if (itemBean.isShow_little_red_dot()){
            holder.redTips.setVisibility(View.GONE);
            holder.redDot.setVisibility(View.VISIBLE);
        }else {
            holder.redDot.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemBean.getRed_tips())){
                holder.redTips.setVisibility(View.VISIBLE);
                holder.redTips.setText(itemBean.getRed_tips());
            }else {
                holder.redTips.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class ViewHolder{
        TextView menu;
        TextView value;
        TextView redTips;
        View redDot;

        public ViewHolder(View convertView) {
            menu = (TextView) convertView.findViewById(R.id.menu);
            value = (TextView) convertView.findViewById(R.id.value);
            redTips = (TextView) convertView.findViewById(R.id.red_tips);
            redDot = convertView.findViewById(R.id.red_dot);
        }
    }
    public List<HorizotalItemBean> getList() {
        return list;
    }

    public void setList(List<HorizotalItemBean> list) {
        // Does not call notifyDataSetChanged, so the list shows the new items only after the
        // caller notifies.
        this.list = list;
    }
}
