/*
 * Binds recruit-share chat messages, drawing the user's own messages on the right and messages
 * from others on the left. When msg_text_other is non-empty it is parsed as a PersonWorkInfoBean
 * and the card layout is shown; otherwise the older layout shows text taken from msg_text. Each
 * bind also sets a click listener on the bubble, using the MessageBean from that bind. The
 * listener either routes through toAppActivity or opens a web page. toAppActivity turns the app
 * URL's query string into a Bundle and navigates with ARouter.
 */
package com.dortario.msg;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.MessageBean;
import com.dortario.common.PersonWorkInfoBean;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.di.GsonPointKt;

import java.util.List;

/**
 * 我的招工，信息分享
 */

public class ViewHolderRecruit extends MessageRecycleViewHolder {
    /**
     * Views come in pairs: the right set is filled for messages the current user sent, and the
     * left set for messages from others.
     */
    private TextView tv_recruit_left, tv_recruit_right;
    private RelativeLayout layout_left, layout_right;
    private TextView tv_content_right, tv_content_left;
    /**
     * The "new" containers hold the card layout, which is visible only when structured JSON is
     * present.
     */
    private RelativeLayout rea_content_left_new, rea_content_right_new;

    public ViewHolderRecruit(View itemView, Activity mActivity) {
        super(itemView);
        this.activity = mActivity;
        // The base class views are bound first, then this layout's views, so that setItemData can
        // use both.
        initAlickItemView();
        initItemView();
    }

    @Override
    public void bindHolder(int position, List<MessageBean> msgList) {
        this.position = position;
        // msgList must have an entry at position, or get throws before anything is bound.
        setItemData(msgList.get(position));
    }

    /**
     * 绑定Item控件，此方法会在构造函数中被调用
     */
    public void initItemView() {
        tv_recruit_left = (TextView) itemView.findViewById(R.id.tv_recruit_left);
        tv_recruit_right = (TextView) itemView.findViewById(R.id.tv_recruit_right);
        layout_left = (RelativeLayout) itemView.findViewById(R.id.layout_left);
        layout_right = (RelativeLayout) itemView.findViewById(R.id.layout_right);
        tv_content_right = (TextView) itemView.findViewById(R.id.tv_content_right);
        tv_content_left = (TextView) itemView.findViewById(R.id.tv_content_left);
        rea_content_left_new = (RelativeLayout) itemView.findViewById(R.id.rea_content_left_new);
        rea_content_right_new = (RelativeLayout) itemView.findViewById(R.id.rea_content_right_new);

    }

    /**
     * 绑定数据
     */
    public void setItemData(final MessageBean object) {
        // Shared fields are set by the base class on every bind, because holders are reused for
        // other messages.
        setItemAlickData(object);
        if (NewMessageUtils.isMySendMessage(object)) {
            // A non-empty msg_text_other selects the card layout, which hides the divider and
            // bottom bar. An empty one selects the plain layout, which shows them.
            if (!TextUtils.isEmpty(object.getMsg_text_other())) {
                PersonWorkInfoBean infoBean = GsonPointKt.getGson().fromJson(object.getMsg_text_other(), PersonWorkInfoBean.class);
                // The title loses its fixed prefix and surrounding spaces; it is empty when the
                // bean has no title.
                tv_recruit_right.setText(!TextUtils.isEmpty(infoBean.getMsg_title()) ? infoBean.getMsg_title().replace("我的招工信息:", "").trim() : "");
                tv_content_right.setText(!TextUtils.isEmpty(object.getMsg_text()) ? object.getMsg_text() : "");
                itemView.findViewById(R.id.view_driver_right).setVisibility(View.GONE);
                itemView.findViewById(R.id.lin_bottom_right).setVisibility(View.GONE);
                itemView.findViewById(R.id.rea_content_right_new).setVisibility(View.VISIBLE);
            } else {
                // Visibility is set in both branches because a recycled holder may still be
                // showing the other layout.
                itemView.findViewById(R.id.view_driver_right).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.lin_bottom_right).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.rea_content_right_new).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(object.getMsg_text())) {
                    // Plain text is expected as "title:content", e.g. "木工:三人" gives "木工" and "三人".
                    // With no colon or more than one, the whole text is the title and the content is empty.
                    String[] array = object.getMsg_text().split(":");
                    if (array.length == 2) {
                        tv_recruit_right.setText(array[0].trim());
                        tv_content_right.setText(array[1].trim());
                    } else {
                        tv_recruit_right.setText(object.getMsg_text());
                        tv_content_right.setText("");
                    }
                }
            }

            // The user's own messages never show an unread marker.
            tv_unread_right.setVisibility(View.GONE);
            // app_url takes priority and is routed in the app. Otherwise a non-empty url opens the
            // web page built from the bill id. With neither set, a click does nothing.
            layout_right.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(object.getApp_url())) {
                    toAppActivity(object.getApp_url());
                } else if (!TextUtils.isEmpty(object.getUrl())) {
                    X5WebViewActivity.actionStart(activity, "https://recruit.example/" + object.getBill_id());
                }
            });
        } else {
            if (!TextUtils.isEmpty(object.getMsg_text_other())) {
                PersonWorkInfoBean infoBean = GsonPointKt.getGson().fromJson(object.getMsg_text_other(), PersonWorkInfoBean.class);
                tv_recruit_left.setText(!TextUtils.isEmpty(infoBean.getMsg_title()) ? infoBean.getMsg_title().replace("我的招工信息:", "").trim() : "");
                tv_content_left.setText(!TextUtils.isEmpty(object.getMsg_text()) ? object.getMsg_text() : "");
                itemView.findViewById(R.id.view_driver_left).setVisibility(View.GONE);
                itemView.findViewById(R.id.lin_bottom_left).setVisibility(View.GONE);
                itemView.findViewById(R.id.rea_content_left_new).setVisibility(View.VISIBLE);
            } else {
                // Unlike the right side, the whole text becomes the title with no colon split. The
                // left content view is not reset here.
                tv_recruit_left.setText(object.getMsg_text());
                itemView.findViewById(R.id.view_driver_left).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.lin_bottom_left).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.rea_content_left_new).setVisibility(View.GONE);
            }
            layout_left.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(object.getApp_url())) {
                    toAppActivity(object.getApp_url());
                } else if (!TextUtils.isEmpty(object.getUrl())) {
                    X5WebViewActivity.actionStart(activity, "https://recruit.example/" + object.getBill_id());
                }
            });
            // A send_time of 0 leaves the label empty instead of formatting a date.
            tv_username_left.setText(object.getSend_time() != 0 ? Utils.simpleMessageForDate(object.getSend_time()) : "");

        }

    }

    /**
     * For example, "/job/detail?id=5&from=msg" puts id="5" and from="msg" into the bundle and
     * routes to "/job/detail". A pair without exactly one '=' is skipped, such as "k=" (the split
     * drops the trailing empty part) or "a=b=c". Values are stored as strings as they appear, with
     * no decoding.
     */
    private void toAppActivity(String url) {
        Bundle bundle = new Bundle();
        if (url.contains("?")) {
            String parlmars = url.substring(url.indexOf("?") + 1);
            String[] array = parlmars.split("&");
            for (String s : array) {
                String[] sArray = s.split("=");
                if (sArray.length == 2) {
                    bundle.putString(sArray[0], sArray[1]);
                }
            }
            url = url.substring(0, url.indexOf("?"));
        }
        // If nothing is left before the '?', as in "?id=5", no navigation happens. Passing the
        // activity with request code 1 sends any result back to that activity.
        if (!TextUtils.isEmpty(url))
            ARouter.getInstance().build(url)
                    .with(bundle).navigation(activity, 1);
    }
}
