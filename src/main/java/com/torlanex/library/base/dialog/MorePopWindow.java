/*
 * Shows a compact popup menu built from a list of ChatManagerItem entries. Each row has a label,
 * an icon, an optional count badge and an optional red dot. The constructor stores the activity
 * and list, inflates and sizes the popup, offsets the pointer arrow, then attaches a ListView
 * adapter and click handler over the same list. Tapping a row passes that item's menu type to the
 * ClickPopWindowListener and closes the popup. No show call is made here, so positioning and
 * showing are left to the holder.
 */
package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_base.R;
import com.torlanex.library.base.bean.ChatManagerItem;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;

public class MorePopWindow extends PopupWindow {

    /**
     * Context for inflation and dp conversion; the constructor assigns it before setPopView, which
     * reads it at once.
     */
    public Activity activity;

    /**
     * Kept by reference and read on each adapter or click call rather than copied at construction.
     */
    private List<ChatManagerItem> list;

    public View popView;

    /**
     * Moves the pointer arrow in from the right edge; marginRight is in dp, so 10 dp becomes 30 px
     * at density 3. The arrow's params are cast to LinearLayout.LayoutParams, so its parent must
     * be a LinearLayout, and popView must already be inflated.
     */
    public void setImgSanJiaoMarginRight(int marginRight) {
        ImageView img_sanjiao = (ImageView) popView.findViewById(R.id.img_sanjiao);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_sanjiao.getLayoutParams();
        params.rightMargin = DisplayUtils.dp2px(activity, marginRight);
        img_sanjiao.setLayoutParams(params);
    }

    /**
     * Must run before setClick, which looks up the ListView inside popView; it ends by applying
     * the default 10 dp arrow margin.
     */
    private void setPopView() {
        LayoutInflater l_Inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = l_Inflater.inflate(R.layout.common_black_popwindow, null);
        setContentView(popView);
        setPopParameter();
        setImgSanJiaoMarginRight(10);
    }

    public MorePopWindow(Activity activity, List<ChatManagerItem> list, ClickPopWindowListener listener) {
        super(activity);
        this.activity = activity;
        this.list = list;
        setPopView();
        setClick(listener);
    }

    private void setClick(ClickPopWindowListener listener) {

        ListView listView = (ListView) popView.findViewById(R.id.listView);
        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty menu instead of an exception.
                return list == null ? 0 : list.size();
            }

            @Override
            public ChatManagerItem getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_black_popwindow, null);
                TextView txt_navigation = (TextView) convertView.findViewById(R.id.txt_navigation);
                ImageView img_navigation = (ImageView) convertView.findViewById(R.id.img_navigation);
                TextView txt_unread_count = (TextView) convertView.findViewById(R.id.txt_unread_count);
                View view_red_circle = convertView.findViewById(R.id.view_red_circle);
                ChatManagerItem item = (ChatManagerItem) getItem(position);
                txt_navigation.setText(item.getMenu());
                img_navigation.setImageDrawable(item.getMenuDrawable());
                // The badge shows only for a non-empty getMenuValue: "3" shows the badge reading
                // 3, while null or "" hides it. Each visibility change is also reported to
                // VdsAgent.
                if (TextUtils.isEmpty(item.getMenuValue())) {
                    txt_unread_count.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(txt_unread_count, View.GONE);
                } else {
                    txt_unread_count.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(txt_unread_count, View.VISIBLE);
                    txt_unread_count.setText(item.getMenuValue());
                }
                // The red dot is independent of the badge, so a row can show both, either or
                // neither.
                int redCircleVisibility = item.isShowRedCirlc() ? View.VISIBLE : View.GONE;
                view_red_circle.setVisibility(redCircleVisibility);
                VdsAgent.onSetViewVisibility(view_red_circle, redCircleVisibility);
                return convertView;
            }
        };
        listView.setAdapter(baseAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // With no listener the tap does nothing and the popup stays open; otherwise the
                // listener runs before dismiss.
                if (listener != null) {
                    listener.clickView(list.get(position).getMenuType());
                    dismiss();
                }
            }
        });
    }

    private void setPopParameter() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup take input and close on back, and the transparent background leaves
        // the layout's own styling visible.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 菜单项点击回调
     */
    public interface ClickPopWindowListener {
        /**
         * Receives the getMenuType value of the tapped ChatManagerItem.
         */
        void clickView(int menuType);
    }
}
