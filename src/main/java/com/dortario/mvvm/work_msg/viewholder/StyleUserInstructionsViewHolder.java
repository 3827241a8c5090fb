/*
 * Binds an instruction-style work-message card: the date, body text and optional top picture come
 * from the MessageBean through base-class helpers, and the title is set through setTitleTxt with a
 * fixed string passed as its last argument.
 */
package com.dortario.mvvm.work_msg.viewholder;

import android.content.Context;

import com.dortario.common.MessageBean;
import com.torlanex.jgj.corporate.databinding.WorkMessageUserInstructionsItemBinding;

public class StyleUserInstructionsViewHolder extends BaseActivityViewHolder {
    private WorkMessageUserInstructionsItemBinding binding;

    public StyleUserInstructionsViewHolder(WorkMessageUserInstructionsItemBinding workMessageUserInstructionsItemBinding) {
        super(workMessageUserInstructionsItemBinding.getRoot());
        binding = workMessageUserInstructionsItemBinding;
    }


    @Override
    public void bindHolder(Context context, int position, MessageBean messageBean) {
        setDateText(messageBean, binding.messageTypeAndDate);
        setDetailOrTitle(messageBean, binding.messageContent);
        setTopPictureExtend(messageBean, binding.ivPictureTop);
        setTitleTxt(messageBean, binding.tvMessageTitle, "建盘使用说明");
    }
}
