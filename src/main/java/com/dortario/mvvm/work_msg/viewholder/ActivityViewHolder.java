/*
 * Binds a general activity notice: the date, and the body taken from detail or else the title. For
 * "join_partner_notice" messages the picture comes from the first extend msg_src and the title
 * falls back to a fixed text. All other messages use their own msg_src picture with an empty
 * fallback title.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;

import com.dortario.common.MessageBean;
import com.torlanex.jgj.corporate.databinding.ItemShakyBinding;

/**
 * 功能描述: 活动通知
 */
public class ActivityViewHolder extends BaseActivityViewHolder {

    private ItemShakyBinding binding;

    public ActivityViewHolder(ItemShakyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    @Override
    public void bindHolder(Context context, int position, MessageBean messageBean) {
        setItemData(messageBean);

    }

    public void setItemData(MessageBean bean) {
        setDateText(bean, binding.messageTypeAndDate);
        setDetailOrTitle(bean,binding.messageContent);
        if ("join_partner_notice".equals(bean.getMsg_type())) {
            setTopPictureExtend(bean,binding.ivPictureTop);
            setTitleTxt(bean, binding.tvMessageTitle, "招合伙人啦！");
        } else {
            setTopPictureMsgSrc(bean,binding.ivPictureTop);
            setTitleTxt(bean,binding.tvMessageTitle,"");
        }
    }
}
