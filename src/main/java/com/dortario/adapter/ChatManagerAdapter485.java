/*
 * Backs a settings-style list of ChatManagerItem rows, inflating a switch layout for item type 1
 * and a menu/value layout for every other type. getView creates or reuses a row, caching its
 * subviews in a ViewHolder that findView fills, then bindData writes the item's text, icons,
 * colors and visibility into it. The list reference is shared and can be swapped with updateList,
 * which redraws, or setList, which does not. Switch taps are handed to a SwithBtnListener by menu
 * type rather than changing the item, and the isClose flag suppresses them.
 */
package com.dortario.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortario.common.ChatManagerItem;
import com.dortario.util.GlideUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

import java.util.List;

public class ChatManagerAdapter485 extends android.widget.BaseAdapter{

    /**
     * May be null; getCount then reports zero rows, but getItem and getItemViewType read it
     * without a check.
     */
    private List<ChatManagerItem> list;
    private Context context;
    private LayoutInflater inflater;
    private ChatManagerAdapter.SwithBtnListener listener;
    /**
     * When true, switch callbacks neither notify the listener nor revert the switch.
     */
    private boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean isClose) {
        this.isClose = isClose;
    }

    public ChatManagerAdapter485(Context context, List<ChatManagerItem> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void updateList(List<ChatManagerItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is returned unchanged, so it must lie in 0 to 7 to fit the eight
        // view types declared below, or BaseAdapter cannot recycle rows correctly.
        return list.get(position).getItemType();
    }

    @Override
    public int getViewTypeCount() {
        return 2 + 6;
    }

    public int getCount() {
        return list == null ? 0:list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Scans in list order and returns the first non-null item whose menu type matches, or null
     * when none does or the list is null.
     */
    public ChatManagerItem getItemForMenuType(int menuType){
        int count = getCount();
        ChatManagerItem result = null;
        for(int index = 0; index < count; index++){
            ChatManagerItem item = list.get(index);
            if(item != null && item.getMenuType() == menuType){
                result = item;
                break;
            }
        }
        return result;
    }

    public long getItemId(int position) {
        // Rows have no stable identity, so the id is just the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int itemType = getItemViewType(position);
        // A recycled convertView already carries a holder from findView; Android only hands back
        // views of the same view type, so the layout matches itemType.
        if (convertView == null) {
            holder = new ViewHolder();
            if (itemType == 1) {
                convertView = inflater.inflate(R.layout.item_switch_chat_manager, null);
            }else {
                convertView = inflater.inflate(R.layout.item_right_group_manager_485, parent,
                        false);
            }
            findView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position, convertView);
        return convertView;
    }

    /**
     * Lookups that a layout lacks leave the field null, which is why bindData checks clickIcon,
     * value, ivRight, switchBtn and the name fields; background, line and menu are used unchecked,
     * so both layouts must contain them.
     */
    public void findView(ViewHolder holder, View convertView) {
        holder.menu = convertView.findViewById(R.id.menu);
        holder.value = convertView.findViewById(R.id.value);
        holder.ivRight = convertView.findViewById(com.jz.mqtt.R.id.image);
        holder.clickIcon = convertView.findViewById(R.id.clickIcon);
        holder.background = convertView.findViewById(R.id.background);
        holder.line = convertView.findViewById(com.jz.common.R.id.line);
        holder.switchBtn =  convertView.findViewById(R.id.switchBtn);
        holder.tv_person_name =  convertView.findViewById(R.id.tv_person_name);
        holder.tv_replace =  convertView.findViewById(R.id.tv_replace);
    }

    /**
     * Every branch sets each view it touches both ways, because a recycled row still shows the
     * previous item's state.
     */
    public void bindData(ViewHolder holder, final int position, View convertView) {
        final ChatManagerItem bean = list.get(position);

        int backgroundVisibility = bean.isShowBackGround() ? View.VISIBLE : View.GONE;
        holder.background.setVisibility(backgroundVisibility);
        VdsAgent.onSetViewVisibility(holder.background, backgroundVisibility);
        holder.background.setBackgroundColor(Color.parseColor("#f7f8f9"));

        // The last row never draws a divider; other rows draw one only when the shaded background
        // is hidden, so a shaded row has no line under it.
        if (position == getCount() - 1) {
            holder.line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.line, View.GONE);
        } else {
            int lineVisibility = bean.isShowBackGround() ? View.GONE : View.VISIBLE;
            holder.line.setVisibility(lineVisibility);
            VdsAgent.onSetViewVisibility(holder.line, lineVisibility);
        }

        holder.menu.setText(bean.getMenu());

        if (bean.getMenuDrawable() != null) {
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so they are set
            // to its intrinsic size first.
            bean.getMenuDrawable().setBounds(0, 0, bean.getMenuDrawable().getIntrinsicWidth(), bean.getMenuDrawable()
                    .getIntrinsicHeight());
            holder.menu.setCompoundDrawables(bean.getMenuDrawable(), null, null, null);
        } else {
            holder.menu.setCompoundDrawables(null, null, null, null);
        }

        if (holder.clickIcon != null) {
            // Clickable rows get a pressed-state selector and the arrow icon; others get a flat
            // white background.
            if (bean.isClick()) {
                convertView.setBackgroundResource(R.drawable.draw_listview_selector_white_gray);
                holder.clickIcon.setVisibility(View.VISIBLE);
            } else {
                convertView.setBackgroundResource(com.torlanex.workerimpl.R.color.white);
                holder.clickIcon.setVisibility(View.GONE);
            }
        } else {
            convertView.setBackgroundResource(com.torlanex.workerimpl.R.color.white);
        }

        if (holder.value != null) {
            if (bean.isValueHtmlString()) {
                holder.value.setText(Html.fromHtml(bean.getValue()));
            } else {
                holder.value.setText(bean.getValue());
            }
            holder.value.setHint(bean.getMenuHint());

            // A color of 0 means none was set, and the default gray is used.
            if (bean.getValueColor() != 0) {
                holder.value.setTextColor(bean.getValueColor());
            } else {
                holder.value.setTextColor(Color.parseColor("#999999"));
            }
        }

        if (holder.ivRight != null) {
            // Menu type 2 shows the view with whatever image the layout gives it; item type 2
            // loads the item's URL and hides the view when the URL is empty.
            if (bean.getMenuType() == 2) {
                holder.ivRight.setVisibility(View.VISIBLE);
            } else if (bean.getItemType() == 2) {
                if (!TextUtils.isEmpty(bean.getRightImageUrl())) {
                    GlideUtils.loadThumbnailNetUrlForImage(context, bean.getRightImageUrl(), holder.ivRight);
                    holder.ivRight.setVisibility(View.VISIBLE);
                } else {
                    holder.ivRight.setVisibility(View.GONE);
                }
            } else {
                holder.ivRight.setVisibility(View.GONE);
            }
        }

        // Reached only for type 1 rows, so switchVisibility is always VISIBLE here.
        if (bean.getItemType() == 1 && holder.switchBtn != null) {
            int switchVisibility = bean.getItemType() == 1 ? View.VISIBLE : View.GONE;
            holder.switchBtn.setVisibility(switchVisibility);
            VdsAgent.onSetViewVisibility(holder.switchBtn, switchVisibility);
            holder.switchBtn.toggleSwitch(bean.isSwitchState());
            // A new listener is set on every bind because the holder is reused and the callback
            // must capture this row's bean.
            holder.switchBtn.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(ScaffoldSwitchView switchView) {
                    // After reporting the tap, the switch is flipped back, so its state only
                    // changes when the data is updated and the row is rebound, for example from
                    // isSwitchState false to true.
                    if (isClose) return;
                    if (listener != null) {
                        listener.toggle(bean.getMenuType(), true);
                    }
                    switchView.toggleSwitch(false);
                }

                @Override
                public void toggleToOff(ScaffoldSwitchView switchView) {
                    if (isClose) return;
                    if (listener != null) {
                        listener.toggle(bean.getMenuType(), false);
                    }
                    switchView.toggleSwitch(true);
                }
            });
        }
        // When isNotNextIconText is set, the name and replace views take the place of the value
        // text and the arrow icon, and the name shows the item's value; otherwise the plain value
        // text is shown.
        if (holder.tv_person_name != null && holder.tv_replace != null) {
            if (bean.isNotNextIconText()) {
                holder.tv_person_name.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_person_name, View.VISIBLE);
                holder.tv_replace.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tv_replace, View.VISIBLE);
                holder.value.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.value, View.GONE);
                holder.tv_person_name.setText(bean.getValue());
                if (holder.clickIcon != null) {
                    holder.clickIcon.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getValue())) {
                    holder.tv_person_name.setText(bean.getValue());
                }
            } else {
                holder.tv_person_name.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_person_name, View.GONE);
                holder.tv_replace.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.tv_replace, View.GONE);
                holder.value.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.value, View.VISIBLE);
            }
        }
    }

    public List<ChatManagerItem> getList() {
        return list;
    }

    /**
     * Unlike updateList, this does not call notifyDataSetChanged, so the rows keep showing old
     * data until something else triggers a redraw.
     */
    public void setList(List<ChatManagerItem> list) {
        this.list = list;
    }

    /**
     * Holds the subviews found once per inflated row, so rebinding skips repeated findViewById
     * lookups; fields absent from the inflated layout stay null.
     */
    static class ViewHolder {
        AppCompatTextView tv_person_name, tv_replace;
        View background;
        TextView menu;
        TextView value;
        ImageView ivRight;
        ImageView clickIcon;
        View line;
        ScaffoldSwitchView switchBtn;
    }

    /**
     * May be left null; switch taps are then only reverted and not reported.
     */
    public void setListener(ChatManagerAdapter.SwithBtnListener listener) {
        this.listener = listener;
    }
}
