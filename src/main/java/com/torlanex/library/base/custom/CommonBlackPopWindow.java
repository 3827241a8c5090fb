/*
 * A popup menu that lists ChatManagerItem entries, each with a label, an icon, an optional count
 * badge and an optional red dot. It reports the tapped item's menu type to a listener and then
 * closes. The constructor stores the activity and list first. Next, setPopView inflates the
 * layout, sets size, focus and background, and places the arrow. Last, setClick binds the adapter
 * and the click handler. This order matters because both later steps look up views inside popView.
 * The adapter reads the stored list directly on each call rather than a copy of it.
 */
package com.torlanex.library.base.custom;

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

import java.util.ArrayList;

public class CommonBlackPopWindow extends PopupWindow {
    public Activity activity;
    public  View popView;
    private ArrayList<ChatManagerItem> list;

    /**
     * 设置 展示箭头的边距
     * @param marginRight
     */
    public   void setImgSanJiaoMarginRight(int marginRight) {
        // Works only after popView is inflated, and the arrow view's layout params must be
        // LinearLayout params for the cast to succeed.
        ImageView img_sanjiao=(ImageView)popView.findViewById(R.id.img_sanjiao);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_sanjiao.getLayoutParams();
        layoutParams.rightMargin=marginRight;
        img_sanjiao.setLayoutParams(layoutParams);

    }

    private void setPopView() {
        final LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.common_black_popwindow, null);
        // setContentView must come before anything that looks up views through popView.
        setContentView(popView);
        setPopParameter();
        // The default arrow offset is 10 dp from the right, and callers can move it afterwards
        // with setImgSanJiaoMarginRight.
        setImgSanJiaoMarginRight(DisplayUtils.dp2px(activity,10));
    }

    public CommonBlackPopWindow(final Activity context, final ArrayList<ChatManagerItem> list, final ClickPopWindowListener listener) {
        super(context);
        activity = context;
        this.list = list;
        setPopView();
        setClick(listener);
    }


    public interface ClickPopWindowListener {
        void clickView(int type);
    }

    private void setClick(final ClickPopWindowListener listener) {
        ListView listView = (ListView) popView.findViewById(R.id.listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty menu instead of a crash.
                return list == null ? 0 : list.size();
            }

            @Override
            public ChatManagerItem getItem(final int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(final int position) {
                return position;
            }
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                // Each row is inflated fresh and convertView is ignored, so rows are never
                // recycled.
                final View view = LayoutInflater.from(activity).inflate(R.layout.item_black_popwindow, null);
                TextView txt_navigation = (TextView) view.findViewById(R.id.txt_navigation);
                ImageView img_navigation = (ImageView) view.findViewById(R.id.img_navigation);
                TextView txt_unreadCount = (TextView) view.findViewById(R.id.txt_unread_count);
                View viewRedCircle = view.findViewById(R.id.view_red_circle);
                final ChatManagerItem chatManagerItem = getItem(position);
                txt_navigation.setText(chatManagerItem.getMenu());
                img_navigation.setImageDrawable(chatManagerItem.getMenuDrawable());
                // The badge shows only when the menu value is non-empty. A null or empty value
                // hides it with GONE so it takes no space.
                if (!TextUtils.isEmpty(chatManagerItem.getMenuValue())) {
                    txt_unreadCount.setVisibility(View.VISIBLE);
                    // Each visibility change is also passed to VdsAgent so the GrowingIO SDK
                    // records it.
                    VdsAgent.onSetViewVisibility(txt_unreadCount, View.VISIBLE);
                    txt_unreadCount.setText(chatManagerItem.getMenuValue());
                } else {
                    txt_unreadCount.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(txt_unreadCount, View.GONE);
                }
                int redCircleVisibility = chatManagerItem.isShowRedCirlc() ? View.VISIBLE : View.GONE;
                viewRedCircle.setVisibility(redCircleVisibility);
                VdsAgent.onSetViewVisibility(viewRedCircle, redCircleVisibility);

                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // With no listener, a tap does nothing and the popup stays open.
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
        // Being focusable lets the popup receive key events such as back, and the transparent
        // drawable gives it a background with no visible fill.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
