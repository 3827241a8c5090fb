/*
 * Binds pinned recruit messages, but only when msg_text_other holds JSON for a PersonWorkInfoBean.
 * After the base class binds the shared fields, the code parses the bean and picks a side by
 * sender. It gives the bubble and avatar on that side the base class's shared onClickListener,
 * then passes the bean and a pair of text views to showFindjob. The send-fail button gets the same
 * listener. If msg_text_other is empty, only the base binding runs.
 */
package com.dortario.msg;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortario.common.MessageBean;
import com.dortario.common.PersonWorkInfoBean;
import com.dortario.util.NewMessageUtils;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.di.GsonPointKt;

import java.util.List;

/**
 * 招工置顶
 */

public class ViewHolderRecruitSticky extends MessageRecycleViewHolder {
    private TextView tv_recruit_right, tv_look_recruit_right;
    private TextView tv_recruit_left, tv_look_recruit_left;
    /**
     * The bubble containers are kept as plain ViewGroups, since they are only used as click
     * targets.
     */
    private android.view.ViewGroup send_left, send_right;

    public ViewHolderRecruitSticky(View itemView, Activity mActivity, MessageBroadCastListener messageBroadCastListener) {
        super(itemView);
        this.activity = mActivity;
        // The broadcast listener is stored on the base class for its own use.
        this.messageBroadCastListener = messageBroadCastListener;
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
    private void initItemView() {
        tv_recruit_right = (TextView) itemView.findViewById(R.id.tv_recruit_right);
        tv_look_recruit_right = (TextView) itemView.findViewById(R.id.tv_look_recruit_right);
        tv_recruit_left = (TextView) itemView.findViewById(R.id.tv_recruit_left);
        tv_look_recruit_left = (TextView) itemView.findViewById(R.id.tv_look_recruit_left);
        send_left = (android.view.ViewGroup) itemView.findViewById(R.id.send_left);
        send_right = (android.view.ViewGroup) itemView.findViewById(R.id.send_right);
    }

    /**
     * 绑定数据
     */
    public void setItemData(final MessageBean object) {
        setItemAlickData(object);
        // Any exception from parsing or view lookup ends this item's binding quietly. Listeners
        // attached before the failure stay, and the later steps are skipped.
        try {
            if (!TextUtils.isEmpty(object.getMsg_text_other())) {
                PersonWorkInfoBean infoBean = GsonPointKt.getGson().fromJson(object.getMsg_text_other(), PersonWorkInfoBean.class);
                if (!NewMessageUtils.isMySendMessage(object)) {
                    send_left.setOnClickListener(onClickListener);
                    img_head_left.setOnClickListener(onClickListener);
                    showFindjob(infoBean, tv_recruit_right, tv_look_recruit_right);
                } else {
                    img_head_right.setOnClickListener(onClickListener);
                    send_right.setOnClickListener(onClickListener);
                    showFindjob(infoBean, tv_recruit_left, tv_look_recruit_left);
                }
                // The send-fail button is looked up again on each bind and given the shared
                // listener.
                ImageButton img_sendfail = (ImageButton) itemView.findViewById(R.id.img_sendfail);
                img_sendfail.setOnClickListener(onClickListener);
            }
        } catch (Exception e) {

        }
    }

    private void showFindjob(PersonWorkInfoBean infoBean, TextView tvShare, TextView tvTitle) {

    }
}
