/*
 * Shows a fixed-width confirmation dialog that cannot be cancelled, for forwarding a batch of
 * images to a group. It shows the group's name and member avatars when they are present, a line
 * with the image count, and an editable message field. Confirm passes the message text to the
 * listener and dismisses; cancel only dismisses.
 */
package com.torlanex.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogShareToTeamBinding;
import com.torlanex.workerimpl.R;

public class ShareToTeamDialog extends Dialog implements View.OnClickListener {


    private Context context;
    private int type;
    /**
     * May be null, in which case the name and avatar views keep their layout defaults.
     */
    private GroupDiscussionInfo groupDiscussionInfo;
    /**
     * Image count shown in the summary line; it is not checked, so 0 appears as given.
     */
    private int count;
    private OnSendMsgListener onSendMsgListener;

    private DialogShareToTeamBinding viewBinding;

    public ShareToTeamDialog(Context context, GroupDiscussionInfo groupDiscussionInfo,int count ,OnSendMsgListener onSendMsgListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.groupDiscussionInfo = groupDiscussionInfo;
        this.count = count;
        this.onSendMsgListener = onSendMsgListener;
        setDialogView();
    }

    public void setDialogView(){
        viewBinding = DialogShareToTeamBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = DensityUtils.dp2px(getContext(), 270);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // Outside touches and the back key are both ignored, so only the two buttons close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);

        if (this.groupDiscussionInfo != null){
            // An empty group name leaves the existing text in place instead of blanking it.
            if (!TextUtils.isEmpty(groupDiscussionInfo.getGroup_name())){
                viewBinding.tvGroupName.setText(groupDiscussionInfo.getGroup_name());
            }
            // Avatars are set only when the class type is non-empty and the head-picture list has
            // at least one entry.
            if (!TextUtils.isEmpty(groupDiscussionInfo.getClass_type()) && groupDiscussionInfo.getMembers_head_pic() != null && groupDiscussionInfo.getMembers_head_pic().size() > 0){
                viewBinding.teamHeads.setImagesData(groupDiscussionInfo.getMembers_head_pic());
            }
        }

        // The count is inserted between two fixed text parts, e.g. count 5 yields the summary with
        // 5 in the middle.
        viewBinding.tvCount.setText("[合并转发] 共" + count +"张图片");
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            if (onSendMsgListener != null){
                // Sends the message as typed, untrimmed and possibly empty; nothing blocks
                // sending.
                onSendMsgListener.doSend(viewBinding.etMsg.getText().toString());
            }
            dismiss();
        }
    }

    public interface OnSendMsgListener{
        /**
         * 发送
         * @param msg 发送内容
         */
        void doSend(String msg);
    }
}
