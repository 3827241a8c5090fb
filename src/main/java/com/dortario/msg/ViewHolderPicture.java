package com.dortario.msg;

import android.app.Activity;
import android.widget.ImageView;

import com.dortario.common.MessageBean;
import com.dortario.util.GlideUtils;
import com.dortario.util.NewMessageUtils;
import com.torlanex.jgj.corporate.databinding.ItemMsgPictureNewBinding;

import java.util.List;

/**
 * A picture message row (item_msg_picture_new): the picture on the side of its sender, from the
 * phone while it is there (one's own, being uploaded) or else from its uploaded path.
 */
public class ViewHolderPicture extends MessageRecycleViewHolder {

    private final ItemMsgPictureNewBinding mViewBinding;

    public ViewHolderPicture(ItemMsgPictureNewBinding binding, Activity activity, MessageBroadCastListener messageBroadCastListener) {
        super(binding.getRoot(), activity, messageBroadCastListener);
        mViewBinding = binding;
    }

    @Override
    public void bindHolder(int position, List<MessageBean> list) {
        this.position = position;
        MessageBean messageBean = list.get(position);
        setItemAlickData(messageBean);
        ImageView picture = NewMessageUtils.isMySendMessage(messageBean) ? mViewBinding.bimgRight : mViewBinding.bimgLeft;
        GlideUtils.loadGlideUrlForImage(activity, fileSource(messageBean), picture);
    }
}
