/*
 * Binds one message to a row of the shared work-message layout: title, text, a date built from the
 * send time, an optional icon and an optional second text. Each bind sets every field and the
 * click listener again, so a recycled row keeps nothing from the message it showed before.
 */
package com.dortario.msg;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.dortario.common.MessageBean;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.util.GlideUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.WorkMessageCommonItemBinding;

import java.util.List;

/**
 * A system notice of the shaky (points and rewards) message list: its icon, title, text and time.
 * A second text, when the message has one, shows under a divider. A tap opens the message as the
 * work message list does.
 */
public class ViewHolderPatchIntegral extends MessageRecycleViewHolder {

    private final WorkMessageCommonItemBinding binding;
    private final FragmentActivity fragmentActivity;

    public ViewHolderPatchIntegral(View itemView, FragmentActivity activity) {
        super(itemView);
        // The same object is kept twice: as the inherited activity for image loading, and typed as
        // FragmentActivity for onItemClick.
        this.activity = activity;
        this.fragmentActivity = activity;
        binding = WorkMessageCommonItemBinding.bind(itemView);
    }

    @Override
    public void bindHolder(int position, List<MessageBean> list) {
        this.position = position;
        MessageBean bean = list.get(position);
        binding.messageTitle.setText(bean.getTitle());
        binding.messageContent.setText(bean.getMsg_text());
        // A send_time of 0 counts as no time and shows empty text instead of a date made from
        // zero.
        binding.messageTypeAndDate.setText(bean.getSend_time() == 0 ? "" : Utils.simpleMessageForDate(bean.getSend_time()));
        if (!TextUtils.isEmpty(bean.getHead_pic())) {
            GlideUtils.loadThumbnailNetUrlForImage(activity, bean.getHead_pic(), binding.messageTypeIcon);
        } else {
            // With no head picture, any pending load into this recycled icon is cancelled and the
            // old image removed, so another message's icon cannot appear here.
            Glide.with(activity).clear(binding.messageTypeIcon);
            binding.messageTypeIcon.setImageDrawable(null);
        }
        // groupDetail and detailContent are always shown or hidden together; an empty or null
        // msg_text_other makes both GONE.
        boolean hasDetail = !TextUtils.isEmpty(bean.getMsg_text_other());
        int detailVisibility = hasDetail ? View.VISIBLE : View.GONE;
        binding.groupDetail.setVisibility(detailVisibility);
        binding.detailContent.setVisibility(detailVisibility);
        // Also reports the visibility change to the analytics agent; the text is set even when the
        // views are hidden.
        VdsAgent.onSetViewVisibility(binding.detailContent, detailVisibility);
        binding.detailContent.setText(bean.getMsg_text_other());
        // The listener captures this bind's bean, so each bind replaces the earlier target.
        itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            WorkMessageUtils.onItemClick(fragmentActivity, bean, false);
        });
    }
}
