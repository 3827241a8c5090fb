/*
 * Binds a feedback confirmation card. The base helpers fill in the date and body. The phone row
 * shows the configured customer-service number with a phone icon and dials that number when
 * tapped. The status line shows a fixed success text with its icon. Each bind sets a new click
 * listener that replaces the previous one and captures this bind's context and number.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dortario.common.MessageBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.WorkMessageFeedbackItemBinding;
import com.jz.common.R;
import com.jz.common.utils.CallPhoneUtil;

/**
 * 功能描述: 风格设计改版反馈消息
 */
public class StyleFeedbackViewHolder extends BaseActivityViewHolder {
    private WorkMessageFeedbackItemBinding binding;


    public StyleFeedbackViewHolder(WorkMessageFeedbackItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    @Override
    public void bindHolder(Context context, int position, MessageBean messageBean) {
        setDateText(messageBean,binding.messageTypeAndDate);
        setDetailOrTitle(messageBean,binding.messageContent);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.scaffold_ic_phone_medium_dark_16dp);
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        binding.tvPhoneFeedback.setCompoundDrawables(drawable, null, null, null);
        // 获取设置的客服电话
        String customerServicePhone = CallPhoneUtil.getCallCustomerServicePhone(context);
        binding.tvPhoneFeedback.setText(customerServicePhone);

        // The lambda captures the number read during this bind. A later config change shows up
        // only after the item is bound again.
        binding.tvPhoneFeedback.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CallPhoneUtil.callPhone(context,customerServicePhone );
        });

        Drawable successDrawable = ContextCompat.getDrawable(context, com.torlanex.jgj.jianpan.R.drawable.work_message_feedback_success);
        if (successDrawable != null) {
            // Same bounds step as for the phone icon, so the success icon is drawn at its
            // intrinsic size.
            successDrawable.setBounds(0, 0, successDrawable.getIntrinsicWidth(), successDrawable.getIntrinsicHeight());
        }
        binding.tvStatus.setText("反馈成功！");
        binding.tvStatus.setCompoundDrawables(successDrawable, null, null, null);
    }


}
