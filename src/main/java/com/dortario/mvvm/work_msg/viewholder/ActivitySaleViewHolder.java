/*
 * Binds a promotion notice into the shared card and sends analytics events for it. Base-class
 * helpers fill in the date, picture, title and body. The extend url_type then sets the detail
 * button: "pay" and "expired" ask the user to pay, "experience" hides the button and disables the
 * item, and any other type says view details. "expired" also hides the top picture and uses a
 * fallback title about expiry with a tip icon. A view event is sent once per message id in the
 * caller's set, while a click event is sent on every click.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.dortario.common.MessageBean;
import com.dortario.event.AppMsgEventUtils;
import com.torlanex.jgj.corporate.databinding.ItemShakyBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.Set;

/**
 * 功能描述:活动通知-促销通知
 */
public class ActivitySaleViewHolder extends BaseActivityViewHolder {
    private ItemShakyBinding binding;


    public ActivitySaleViewHolder(ItemShakyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    @Override
    public void bindHolder(Context context, int position, MessageBean messageBean) {
       setItemData(messageBean);

    }

    @Override
    public void visitPointHolder(Context context, int position, MessageBean bean, Set<String> messages) {
        super.visitPointHolder(context, position, bean, messages);
        // The caller's set holds the ids already reported, so a message that scrolls back into
        // view is not counted again. The id is added only after the event is sent.
        String msgId = String.valueOf(bean.getMsg_id());
        if (!messages.contains(msgId)) {
            AppMsgEventUtils.showInfoSaleActivity("/discount/msg", bean.getTitle());
            messages.add(msgId);
        }
    }

    @Override
    public void clickPointHolder(Context context, int position, MessageBean bean) {
        super.clickPointHolder(context, position, bean);
        AppMsgEventUtils.clickInfoSaleActivity("/discount/msg", bean.getTitle());
    }

    public void setItemData(MessageBean bean) {
        setDateText(bean, binding.messageTypeAndDate);
        setTopPictureMsgSrc(bean,binding.ivPictureTop);
        // This fallback title shows only when the message has no title of its own.
        setTitleTxt(bean,binding.tvMessageTitle,"恭喜您获得限时免费全功能权限");
        setTextViewLeftDrawable(binding.tvMessageTitle, 0, 0);
        binding.messageContent.setText(Html.fromHtml(bean.getMsg_text()));

        String type = bean.getExtend() != null ? bean.getExtend().getUrl_type() : "";
        String url = bean.getExtend() != null ? bean.getExtend().getUrl() : "";
        binding.getRoot().setEnabled(true);
        binding.groupDetail.setVisibility(View.VISIBLE);
        if ("pay".equals(type)) {
            binding.detailContent.setText("立即支付购买");
        } else if ("experience".equals(type)) {
            binding.detailContent.setText("");
            binding.groupDetail.setVisibility(View.GONE);
            binding.getRoot().setEnabled(false);

        } else if ("expired".equals(type)) {
            binding.detailContent.setText("立即支付购买");
            binding.ivPictureTop.setVisibility(View.GONE);
            // This re-runs the title helper with an expiry fallback, so a message that has its own
            // title still shows that title.
            setTitleTxt(bean,binding.tvMessageTitle,"限时免费全功能权限即将过期");
            setTextViewLeftDrawable(binding.tvMessageTitle, R.drawable.work_message_feedback_tip, 8);
        }else {
            binding.detailContent.setText("查看详情");
        }


        // An empty url overrides the type. For example, "pay" with no url still ends with the
        // button hidden and the item disabled.
        if (TextUtils.isEmpty(url)) {
            binding.groupDetail.setVisibility(View.GONE);
            binding.getRoot().setEnabled(false);

        }
    }
}
