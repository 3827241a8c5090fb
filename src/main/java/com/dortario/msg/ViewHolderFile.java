/*
 * Renders a file message from a view binding that holds both a sender-side and a receiver-side
 * layout. For a non-null message, bindHolder shows the matching side with its date, unread count
 * and avatar. It then binds the file name, type icon and age-based dimming, and maps the send
 * state to a progress bar, a status icon and click handlers. Handlers read the position field when
 * they fire, so they follow the row the holder was last bound to; taps go to
 * messageBroadCastListener and upload cancels go to MessageFileSender.
 */
package com.dortario.msg;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.common.MessageBean;
import com.dortario.util.MessageUtils;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.Utils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemMsgFileBinding;
import com.jz.common.R;
import com.jz.common.global.AppGlobal;
import com.jz.workspace.utils.FileUploadViewUtils;

import java.util.List;

/**
 * Description： 文件
 */
public class ViewHolderFile extends MessageRecycleViewHolder {

    private final ItemMsgFileBinding mViewBinding;

    public ViewHolderFile(ItemMsgFileBinding binding) {
        super(binding.getRoot());
        mViewBinding = binding;
    }

    @Override
    public void bindHolder(int position, List<MessageBean> list) {
        this.position = position;
        MessageBean messageBean = list.get(position);
        // A null entry leaves the previous row's content in place; only the avatar and unread
        // listeners are reattached.
        if (messageBean != null) {
            setItemAlickData(messageBean);
            bindContent(messageBean);
            bindStatus(messageBean);
        }
        setViewListener();
    }

    @Override
    public void setItemAlickData(MessageBean messageBean) {
        boolean isMyMsg = NewMessageUtils.isMySendMessage(messageBean);
        CommonViews commonViews = getBasicInfoView(isMyMsg);
        if (isMyMsg) {
            mViewBinding.groupOther.setVisibility(View.GONE);
            mViewBinding.groupMe.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.groupOther.setVisibility(View.VISIBLE);
            mViewBinding.groupMe.setVisibility(View.GONE);
        }
        String date;
        // A send_time of 0 is shown as an empty date instead of being formatted.
        if (messageBean.getSend_time() == 0) {
            date = "";
        } else {
            date = Utils.simpleMessageForDate(messageBean.getSend_time());
        }
        if (isMyMsg) {
            TextView dateView = commonViews.info;
            dateView.setText(date);
            // The unread label appears only outside single chats and when at least one member has
            // not read; for example, 3 members gives 3人未读. In every other case it is hidden, so a
            // recycled row does not keep an old count.
            if (!isSignChat && messageBean.getUnread_members_num() > 0) {
                TextView recordView = commonViews.unread;
                recordView.setText(String.format("%s人未读", messageBean.getUnread_members_num()));
                recordView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordView, View.VISIBLE);
            } else {
                TextView recordView = commonViews.unread;
                recordView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recordView, View.GONE);
            }
        } else {
            TextView dateView = commonViews.info;
            // Received messages show "name time"; with no user info the name is empty, leaving a
            // leading space before the time.
            String realName = messageBean.getUser_info() != null ? messageBean.getUser_info().getReal_name() : "";
            String showDate = String.format("%s %s", realName, date);
            dateView.setText(showDate);
            TextView recordView = commonViews.unread;
            recordView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recordView, View.GONE);
        }
        // Uses the sender's picture and name only when both are non-empty. Otherwise it falls back
        // to the message's own head_pic with a fixed label; if that is also empty, the avatar is
        // not updated.
        if (messageBean.getUser_info() != null && !TextUtils.isEmpty(messageBean.getUser_info().getHead_pic()) && !TextUtils.isEmpty(messageBean.getUser_info().getReal_name())) {
            commonViews.avatar.setView(messageBean.getUser_info().getHead_pic(), messageBean.getUser_info().getReal_name(), position);
        } else if (!TextUtils.isEmpty(messageBean.getHead_pic())) {
            commonViews.avatar.setView(messageBean.getHead_pic(), "建盘", position);
        }
    }

    private void bindContent(MessageBean message) {
        try {
            String fileName = MessageUtils.getMessageBeanFileName(message);
            // The icon is picked from the file name's suffix. If either lookup throws, the catch
            // shows a generic icon and label instead.
            int srcId=FileUploadViewUtils.getFileNameSuffixSrcId(fileName);
            mViewBinding.ivFileIcon.setImageResource(srcId);
            mViewBinding.tvFileName.setText(fileName);

            /* 发送超过30天置灰 */
            if (System.currentTimeMillis() / 1000 - message.getSend_time() > 2592000) {
                mViewBinding.llContent.setAlpha(0.5F);
            } else {
                mViewBinding.llContent.setAlpha(1F);
            }
        } catch (Exception e) {
            mViewBinding.ivFileIcon.setImageResource(R.drawable.scaffold_ic_file_unknown);
            mViewBinding.tvFileName.setText("文件");
        }
    }

    /**
     * 绑定发送状态
     */
    public void bindStatus(MessageBean message) {
        // Listeners and the status image are cleared first because the holder is reused. Each
        // state below installs only what it needs, so a handler from another row cannot fire.
        mViewBinding.ivStatusLeft.setOnClickListener(null);
        mViewBinding.ivStatusLeft.setImageDrawable(null);
        mViewBinding.llContent.setOnClickListener(null);
        mViewBinding.llContent.setOnLongClickListener(null);

        int imgResId = 0;
        View.OnClickListener listener = null;

        try {
            // Per the inline comments, 0 is sent, 2 is uploading and 1 is failed. Any other value
            // only hides the progress bar, with no icon or listener.
            switch (message.getMsg_state()) {
                /* 上传成功 */
                case 0:
                    mViewBinding.progressBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.progressBar, View.GONE);
                    mViewBinding.progressBar.setProgress(100);
                    mViewBinding.llContent.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // The state is checked again at tap time, so a message whose state changed
                        // after binding does not open the file.
                        if (null != messageBroadCastListener && message.getMsg_state() == 0) {
                            messageBroadCastListener.onFileClick(position);
                        }
                    });
                    mViewBinding.llContent.setOnLongClickListener(v -> {
                        if (null != messageBroadCastListener) {
                            messageBroadCastListener.onLongClickListener(position);
                        }
                        return true;
                    });
                    break;
                /* 正在上传 */
                case 2:
                    mViewBinding.progressBar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mViewBinding.progressBar, View.VISIBLE);
                    mViewBinding.progressBar.setProgress(message.getProgress());
                    // While uploading, the icon cancels the send by the message's object key. The
                    // bar shows getProgress() as of this bind and changes only when the row is
                    // bound again.
                    imgResId = com.torlanex.jgj.jianpan.R.drawable.ic_cancel_upload_20dp;
                    listener = v -> {
                        VdsAgent.lambdaOnClick(v);
                        MessageFileSender.getInstance(AppGlobal.getInstance().getApplication()).cancelSend(message.getObjectKey());
                    };
                    break;
                /* 上传失败 */
                case 1:
                    mViewBinding.progressBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.progressBar, View.GONE);
                    mViewBinding.progressBar.setProgress(0);
                    imgResId = com.torlanex.jgj.jianpan.R.drawable.ic_upload_fail;
                    // A failed send's icon raises the same callback as a long press on sent
                    // content.
                    listener = v -> {
                        VdsAgent.lambdaOnClick(v);
                        if (messageBroadCastListener != null) {
                            messageBroadCastListener.onLongClickListener(position);
                        }
                    };
                    break;
                default:
                    mViewBinding.progressBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.progressBar, View.GONE);
                    mViewBinding.progressBar.setProgress(0);
                    break;
            }
        } catch (Exception e) {
            mViewBinding.progressBar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.progressBar, View.GONE);
            mViewBinding.progressBar.setProgress(0);
        }

        // Icon and listener apply only to the user's own messages, so received files never get a
        // cancel or failure icon.
        if (imgResId != 0 && NewMessageUtils.isMySendMessage(message)) {
            mViewBinding.ivStatusLeft.setImageResource(imgResId);
        }

        if (null != listener && NewMessageUtils.isMySendMessage(message)) {
            mViewBinding.ivStatusLeft.setOnClickListener(listener);
        }
    }

    /**
     * The receiver side has no status view, so status is null there; this class reads only info,
     * unread and avatar.
     */
    private CommonViews getBasicInfoView(boolean isSend) {
        if (isSend) {
            return new CommonViews(mViewBinding.tvInfoRight, mViewBinding.tvUnreadRight, mViewBinding.ivStatusLeft,
                    mViewBinding.imgHeadRight);
        }
        return new CommonViews(mViewBinding.tvInfoLeft, mViewBinding.tvUnreadLeft, null,
                mViewBinding.imgHeadLeft);
    }

    /**
     * Reattached on every bind. Only the left avatar handles long presses, and the right unread
     * label opens the read list.
     */
    private void setViewListener() {
        mViewBinding.imgHeadLeft.setOnClickListener(this::onViewClick);
        mViewBinding.imgHeadRight.setOnClickListener(this::onViewClick);
        mViewBinding.tvUnreadRight.setOnClickListener(this::onViewClick);
        mViewBinding.imgHeadLeft.setOnLongClickListener(this::onViewLongClick);
    }

    private void onViewClick(View view) {
        VdsAgent.lambdaOnClick(view);
        int id = view.getId();
        if (id == mViewBinding.imgHeadLeft.getId() || id == mViewBinding.imgHeadRight.getId()) {
            if (null != messageBroadCastListener) {
                messageBroadCastListener.clickHead(position);
            }
        } else if (id == mViewBinding.tvUnreadRight.getId()) {
            if (null != messageBroadCastListener) {
                messageBroadCastListener.toReadInfoList(position);
            }
        }
    }

    private boolean onViewLongClick(View view) {
        if (view.getId() == mViewBinding.imgHeadLeft.getId()) {
            if (null != messageBroadCastListener) {
                messageBroadCastListener.onHeadLongClickListener(position);
            }
        }
        return true;
    }

    /**
     * Bundles the side-specific header views so setItemAlickData can bind either side with the
     * same code.
     */
    public static class CommonViews {
        public final TextView info;
        public final TextView unread;
        public final ImageView status;
        public final RoundeImageHashCodeTextLayout avatar;

        public CommonViews(TextView info, TextView unread, ImageView status, RoundeImageHashCodeTextLayout avatar) {
            this.info = info;
            this.unread = unread;
            this.status = status;
            this.avatar = avatar;
        }
    }

}
