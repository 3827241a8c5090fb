/*
 * Binds a chat row for messages this layout cannot render. When msg_text is non-empty it writes a
 * fixed upgrade notice, logs the msg_type, and shows the centre area; otherwise it hides that
 * area.
 */
package com.dortario.msg;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.MessageBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.R;

import java.util.List;

public class ViewHoldeOther extends MessageRecycleViewHolder {

    public ViewHoldeOther(View itemView) {
        super(itemView);

    }

    @Override
    public void bindHolder(int position, List<MessageBean> params) {
        this.position = position;
        setItemData(params.get(position));
    }

    public void setItemData(MessageBean messageBean){
        // Both branches set visibility because the holder is recycled: a row hidden for an empty
        // message must be shown again when reused for one with text.
        if (!TextUtils.isEmpty(messageBean.getMsg_text())){
            ((TextView)itemView.findViewById(R.id.tv_function)).setText("该消息暂时不支持，请升级到最新版本查看");
            LUtils.e("---------不支持的消息类型----------"+messageBean.getMsg_type());
            View rea_center = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.rea_center);
            rea_center.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rea_center, View.VISIBLE);
        }else {
            View rea_center = itemView.findViewById(com.torlanex.jgj.jianpan.R.id.rea_center);
            rea_center.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rea_center, View.GONE);
        }
    }
}
