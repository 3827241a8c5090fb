/*
 * Binds sign-in messages. The location text comes from MessageUtils.getSignText, and the send time
 * is formatted with a label in front. The user's own messages fill the right-hand views and others
 * fill the left. A click on either side's container opens the attendance sign detail route for
 * that message's sign id. Each bind also gives the base class's send-fail button the shared
 * onClickListener.
 */
package com.dortario.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.MessageBean;
import com.dortario.util.MessageUtils;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * 我的签到
 */

public class ViewHolderSignIn extends MessageRecycleViewHolder {
    /**
     * Address and time views come in pairs: right for the user's own messages and left for others.
     */
    private TextView tv_sign_addr_left, tv_sign_time_left, tv_sign_addr_right, tv_sign_time_right;
    private LinearLayout lin_left, lin_right;

    public ViewHolderSignIn(View itemView, Activity mActivity, MessageBroadCastListener messageBroadCastListener) {
        super(itemView);
        this.activity = mActivity;
        this.messageBroadCastListener = messageBroadCastListener;
        // The base class views are bound before this layout's views, since setItemData uses both.
        initAlickItemView();
        initItemView();
    }

    @Override
    public void bindHolder(int position, List<MessageBean> msgList) {
        this.position = position;
        setItemData(msgList.get(position));
    }

    /**
     * 绑定Item控件，此方法会在构造函数中被调用
     */
    public void initItemView() {
        tv_sign_addr_left = (TextView) itemView.findViewById(R.id.tv_sign_addr_left);
        tv_sign_time_left = (TextView) itemView.findViewById(R.id.tv_sign_time_left);
        tv_sign_addr_right = (TextView) itemView.findViewById(R.id.tv_sign_addr_right);
        tv_sign_time_right = (TextView) itemView.findViewById(R.id.tv_sign_time_right);
        lin_left = (LinearLayout) itemView.findViewById(R.id.lin_left);
        lin_right = (LinearLayout) itemView.findViewById(R.id.lin_right);
    }

    /**
     * 绑定数据
     */
    public void setItemData(final MessageBean object) {
        setItemAlickData(object);
        // The location is computed once and shown on whichever side the sender decides.
        String location = MessageUtils.getSignText(object);
        if (NewMessageUtils.isMySendMessage(object)) {
            tv_sign_addr_right.setText(location);
            // The formatted send time follows a fixed label.
            tv_sign_time_right.setText("签到时间：" + Utils.signeMessageForDate(object.getSend_time()));
            lin_right.setOnClickListener(v -> {
                // Navigation happens only when msg_text is non-empty and sign_id is positive; a
                // sign_id of 0 makes the click do nothing. The id is passed under the key "INT",
                // and navigation() uses ARouter's default context, not the activity.
                if (!TextUtils.isEmpty(object.getMsg_text()) && object.getSign_id() > 0) {
                    ARouter.getInstance().build("/signin_client/attendance_sign_detail")
                            .withSerializable("INT", object.getSign_id())
                            .navigation();
                }
            });
        } else {
            tv_sign_addr_left.setText(location);
            tv_sign_time_left.setText("签到时间：" + Utils.signeMessageForDate(object.getSend_time()));
            lin_left.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(object.getMsg_text()) && object.getSign_id() > 0) {
                    ARouter.getInstance().build("/signin_client/attendance_sign_detail")
                            .withSerializable("INT", object.getSign_id())
                            .navigation();
                }
            });
        }
        // img_sendfail comes from the base class and gets the shared listener on every bind,
        // whoever the sender is.
        img_sendfail.setOnClickListener(onClickListener);

    }

}
