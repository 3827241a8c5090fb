/*
 * Builds a dark drop-down menu as a PopupWindow: a card holding a ListView of ChatManagerItem
 * rows. Each row has a label, an icon, optional count text and an optional red dot. Both
 * constructors store the activity and list, then call setPopView to inflate the layout, size the
 * card and set window parameters. After that, setClick attaches the row adapter and the item
 * handler. Choosing a row passes that item's menu type to ClickPopWindowListener and closes the
 * window. The arrow margin and root padding can be adjusted after construction, once popView
 * exists.
 */
package com.dortario.popwindow;

import android.app.Activity;
import android.content.Context;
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

import androidx.cardview.widget.CardView;

import com.dortario.common.ChatManagerItem;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;

/**
 * 黑色PopWindow
 */
public class CommonBlackPopWindow extends PopupWindow {
    public Activity activity;
    public View popView;
    private CardView popupLayout;


    /**
     * Card width in dp; 0 keeps the layout's own width. It is read only inside setPopView.
     */
    private int width;
    private List<ChatManagerItem> list;

    /**
     * Needs popView inflated, so it works only after construction. The value is in pixels and
     * becomes the arrow image's right margin; the cast assumes the image's parent is a
     * LinearLayout.
     */
    public void setImgSanJiaoMarginRight(int px) {
        ImageView img_sanjiao = popView.findViewById(R.id.img_sanjiao);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_sanjiao.getLayoutParams();
        layoutParams.rightMargin = px;
        img_sanjiao.setLayoutParams(layoutParams);

    }

    /**
     * 设置弹出框视图
     */
    private void setPopView() {
        LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = mInflater.inflate(R.layout.common_black_popwindow, null);
        popupLayout = popView.findViewById(com.torlanex.jgj.jianpan.R.id.card_view);
        // A width of 10 means 10 dp, converted by dp2px, so the card keeps the same physical size
        // across screen densities.
        if (width != 0) {
            LinearLayout.LayoutParams cardViewParames = (LinearLayout.LayoutParams) popupLayout.getLayoutParams();
            cardViewParames.width = DisplayUtils.dp2px(activity, width);
            popupLayout.setLayoutParams(cardViewParames);
        }

        this.setContentView(popView);
        setPopParameter();
        // Applies a default 10 dp arrow margin, which a later setImgSanJiaoMarginRight call can
        // override.
        setImgSanJiaoMarginRight(DisplayUtils.dp2px(activity, 10));
    }

    /**
     * 设置宽度
     *
     * @param width
     */
    public void setPopWindowWidth(int width) {
        // Only stores the value. setPopView has already run in the constructor, so a call made
        // afterwards does not resize the card.
        this.width = width;
    }

    public CommonBlackPopWindow(Activity mContext, List<ChatManagerItem> menuList, ClickPopWindowListener
            lisetener) {
        super(mContext);
        this.activity = mContext;
        this.list = menuList;
        setPopView();
        setClick(lisetener);
    }

    /**
     * 带宽度
     */
    public CommonBlackPopWindow(Activity mContext, int width, List<ChatManagerItem> menuList, ClickPopWindowListener lisetener) {
        super(mContext);
        this.activity = mContext;
        this.width = width;
        this.list = menuList;
        setPopView();
        setClick(lisetener);
    }

    /**
     * 设置根布局padding
     *
     * @param px
     */
    public void setRootLayoutPadding(int px) {
        // Replaces only the right padding and keeps the other three sides.
        if (popView != null) {
            popView.setPadding(popView.getPaddingLeft(), popView.getPaddingTop(), px, popView.getPaddingBottom());
        }
    }

    /**
     * 点击事件
     *
     * @param lisetener
     */
    private void setClick(ClickPopWindowListener lisetener) {
        ListView listView = popView.findViewById(R.id.listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null menu list yields an empty menu instead of failing.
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

                // A fresh row is inflated on every call and convertView is not reused, so the
                // bottom line hidden on the last row cannot carry over to another row.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_black_popwindow, null);
                TextView txt_menu = view.findViewById(R.id.txt_navigation);
                ImageView txt_menuIcon = view.findViewById(R.id.img_navigation);
                TextView txt_menu_value = view.findViewById(R.id.txt_unread_count);
                View view_almost_read = view.findViewById(R.id.view_red_circle);
                View view_bottom_line = view.findViewById(R.id.view_bottom_line);

                ChatManagerItem data = getItem(position);
                txt_menu.setText(data.getMenu());
                txt_menuIcon.setImageDrawable(data.getMenuDrawable());
                // The count text shows only when getMenuValue is non-empty; otherwise it is set to
                // GONE and takes no space.
                if (!TextUtils.isEmpty(data.getMenuValue())) {
                    txt_menu_value.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(txt_menu_value, View.VISIBLE);
                    txt_menu_value.setText(data.getMenuValue());
                } else {
                    txt_menu_value.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(txt_menu_value, View.GONE);
                }
                int redCircleVisibility = data.isShowRedCirlc() ? View.VISIBLE : View.GONE;
                view_almost_read.setVisibility(redCircleVisibility);
                VdsAgent.onSetViewVisibility(view_almost_read, redCircleVisibility);
                if (position == getCount() - 1) {
                    //判断是否是最后一条，是的话就把底部背景隐藏
                    view_bottom_line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view_bottom_line, View.GONE);
                }

                return view;
            }
        });
        // The listener gets the item's menu type, not its position. With no listener, a click
        // neither reports nor closes the window.
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            if (null != lisetener) {
                lisetener.clickView(list.get(position).getMenuType());
                dismiss();
            }
        });
    }

    /**
     * 弹出框参数设置
     */
    private void setPopParameter() {
        // The window wraps the card in both directions and is focusable; the transparent
        // background leaves only the card visible.
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(w);
        setHeight(h);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

    }

    /**
     * The value passed is the chosen item's getMenuType, as sent from setClick.
     */
    public interface ClickPopWindowListener {
        //弹出窗回调
        void clickView(int viewId);
    }
}
