/*
 * Shows pending work messages as list rows and, on a tap, asks the server whether the message is
 * already handled before opening it. convert binds each row through fillNormalData and attaches a
 * click handler that calls getTodoStatus. A finished reply marks the message's extend as finished
 * in memory and in the local message store, then removes the row through deleteMsg and tells the
 * owner's onItemDelClickListener. An unfinished reply passes the message to handlerItemClick,
 * which picks a detail screen by msg_type, taking group details from the local chat store through
 * getGroupInfo.
 */
package com.dortario.toto;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.activity.task.TaskDetailActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.constance.GlobalVariable;
import com.dortario.message.ActivityQualityAndSafeDetailActivity;
import com.dortario.mvvm.payment_request.activity.PaymentRequestDetailActivity;
import com.dortario.mvvm.work_msg.bean.MessageStatus;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 消息待办
 */
@Deprecated
public class ChatTodoAdapter extends BaseQuickAdapter<MessageBean, ChatTodoAdapter.ViewHolder> {


    /**
     * Owner callback, which may be null; only deleteMsg calls it, after a finished message has
     * been dropped from the list.
     */
    private onItemDelClickListener onItemDelClickListener;


    public ChatTodoAdapter(onItemDelClickListener onItemDelClickListener) {
        // Every row inflates the same layout, and the ViewHolder looks up its five views from it.
        super(R.layout.work_message_common_item);
        this.onItemDelClickListener = onItemDelClickListener;
    }


    @Override
    protected void convert(ViewHolder holder, MessageBean item) {
        fillNormalData(holder, item);
        // The listener is set on every bind so the lambda holds the row's current item; the status
        // check runs on each tap, not once per row.
        holder.itemView.setOnClickListener(v -> {
            // 获取工作消息的处理状态
            getTodoStatus(item);
        });
    }

    private void fillNormalData(ViewHolder holder, MessageBean item) {
        long displayTime = item.getSend_time();
        // A zero send time yields an empty date, so the type label shows e.g. "质量 " with nothing
        // after it.
        String time = (displayTime == 0) ? "" : Utils.simpleMessageForDate(item.getSend_time());
        String msgType = item.getMsg_type();
        holder.searchTv.setText(R.string.search_detail);
        // Message text is rendered as HTML; null or empty text clears the view.
        holder.mContent.setText(!TextUtils.isEmpty(item.getMsg_text()) ? Html.fromHtml(item.getMsg_text()) : "");
        // Switching on a null msg_type throws NullPointerException. Types with no case leave the
        // icon, type label and title as they were; several types share one look, e.g. project,
        // notice and rewardPunManage all show as notice.
        switch (msgType) {
            case "quality":
                holder.mIcon.setImageResource(R.drawable.work_message_quality);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "质量 " + time));
                holder.mTitle.setText(R.string.quality);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_F59019));
                break;
            case "safe":
                holder.mIcon.setImageResource(R.drawable.work_message_safe);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "安全 " + time));
                holder.mTitle.setText(R.string.safe);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_5771FF));
                break;
            case "project":
            case "notice":
            case "rewardPunManage":
                holder.mIcon.setImageResource(R.drawable.work_message_notice);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "通知 " + time));
                holder.mTitle.setText(R.string.notice);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_21B9D0));
                break;
            case "meeting":
                holder.mIcon.setImageResource(R.drawable.work_message_metting);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "会议 " + time));
                holder.mTitle.setText(R.string.metting);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_21B9D0));
                break;
            case "log":
                holder.mIcon.setImageResource(R.drawable.work_message_log);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "工作日志 " + time));
                holder.mTitle.setText(R.string.log);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_F59019));
                break;
            case "task":
                holder.mIcon.setImageResource(R.drawable.work_message_task);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "任务 " + time));
                holder.mTitle.setText(R.string.task);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_21B9D0));
                break;
            case "approval":
            case "func_approval":
                holder.mIcon.setImageResource(R.drawable.work_message_examine);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "审批 " + time));
                holder.mTitle.setText(R.string.approval);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_F59019));
                break;
            case "inspect":
                holder.mIcon.setImageResource(R.drawable.work_message_check);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "检查 " + time));
                holder.mTitle.setText(R.string.check);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_F96061));
                break;
            case "payment_record":
                holder.mIcon.setImageResource(R.drawable.work_message_small);
                holder.mType.setText(String.format(UclientApplication.getInstance().getString(R.string.str_formate), "付款申请 " + time));
                holder.mTitle.setText(R.string.payment_request);
                holder.mTitle.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), R.color.color_F59019));
                break;
            default:
                break;
        }
        // The detail-link color is applied after the switch and is the same for all types; it
        // comes from another module's R class.
        holder.searchTv.setTextColor(ContextCompat.getColor(UclientApplication.getInstance(), com.torlanex.workerimpl.R.color.color_333333));

        // The detail link is hidden only when status is 4 and the type is none of the four listed:
        // status 4 with quality gives GONE, status 4 with meeting stays VISIBLE, and any other
        // status stays VISIBLE.
        int visibility = item.getStatus() == 4
                && !"approval".equals(msgType)
                && !"func_approval".equals(msgType)
                && !"meeting".equals(msgType)
                && !"payment_record".equals(msgType)
                ? View.GONE : View.VISIBLE;
        holder.searchTv.setVisibility(visibility);
    }

    /**
     * Posts the message id and reads the reply as a list of MessageStatus; only the first element
     * is checked, and is_finish above zero means the message is handled.
     */
    public void getTodoStatus(MessageBean item) {
        String url = "https://api.company.example/chat/get-msg-finish-status";
        RequestParams params = RequestParamsToken.getExpandRequestParams(mContext);
        params.addBodyParameter("msg_id", String.valueOf(item.getMsg_id()));
        CommonHttpRequest.commonRequest(mContext, url, MessageStatus.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                try {
                    // Unchecked cast; a reply of another shape throws here and is caught below, so
                    // the tap then does nothing.
                    List<MessageStatus> jsonArray = (List<MessageStatus>) o;
                    if (!jsonArray.isEmpty() && jsonArray.get(0).getIs_finish() > 0) {
                        CommonMethod.makeNoticeShort("信息处理状态已变更", false);
                        MessageExtend extend = item.getExtend();
                        // A message without extend gets a fresh one so the finished flag can be
                        // stored on the item before the store update.
                        if (item.getExtend() == null) {
                            extend = new MessageExtend();
                        }
                        extend.setIs_finish(1);
                        item.setExtend(extend);
                        DBMsgUtil.getInstance().updateMessageExtendFinish(item, 1);
                        // A handled message is removed instead of being opened, so no detail
                        // screen starts for it.
                        deleteMsg(item);
                    } else {
                        handlerItemClick(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // On request failure only the returned message is shown; the item is neither
                // opened nor removed.
                CommonMethod.makeNoticeShort(msg, false);
            }
        });
    }

    /**
     * Removes by equals from the adapter's backing list and redraws the whole list, then notifies
     * the owner if one was set.
     */
    private void deleteMsg(MessageBean item) {
        getData().remove(item);
        notifyDataSetChanged();
        if (onItemDelClickListener != null) {
            onItemDelClickListener.onItemDelClick();
        }

    }

    /**
     * Routes by msg_type. Quality, safe, inspect, task and func_approval need local group info and
     * stop with a toast when it is absent. Approval, rewardPunManage and meeting open the item's
     * url appended to a fixed web base in a web view. Payment_record opens even without group
     * info. Other types, such as notice, project or log, fall through with no action, and a null
     * msg_type throws.
     */
    private void handlerItemClick(MessageBean item) {
        GroupDiscussionInfo discussionInfo;
        switch (item.getMsg_type()) {
            case "quality":
            case "safe":
            case "inspect":
                discussionInfo = getGroupInfo(item.getOrigin_group_id(), item.getOrigin_class_type());
                if(discussionInfo==null){
                    CommonMethod.makeNoticeShort(mContext, "暂不支持查看详情～", false);
                    return;
                }
                // Screens start from the application's top activity rather than from mContext.
                ActivityQualityAndSafeDetailActivity.actionStart(UclientApplication.getInstance().getTopActivity(), item, discussionInfo, item.getBill_id());
                break;
            case "task":
                discussionInfo = getGroupInfo(item.getOrigin_group_id(), item.getOrigin_class_type());
                if (discussionInfo == null) {
                    CommonMethod.makeNoticeShort(mContext, "暂不支持查看详情～", false);
                    return;
                }
                TaskDetailActivity.actionStart(UclientApplication.getInstance().getTopActivity(),
                        item.getBill_id() + "", discussionInfo, false);
                break;
            case "approval":
            case "rewardPunManage":
            case "meeting":
                X5WebViewActivity.actionStart(UclientApplication.getInstance().getTopActivity(), "https://web.company.example/" + item.getUrl());
                break;
            case "func_approval":
                discussionInfo = getGroupInfo(item.getOrigin_group_id(), item.getOrigin_class_type());
                if (discussionInfo == null) {
                    CommonMethod.makeNoticeShort(mContext, "暂不支持查看详情～", false);
                    return;
                }
                ActionStartUtils.launchApprovalDetail(UclientApplication.getInstance().getTopActivity(), discussionInfo, item.getBill_id(), false);

                break;
            case "payment_record":
                discussionInfo = getGroupInfo(item.getOrigin_group_id(), item.getOrigin_class_type());
                //企业通知和项目话题区分显示不同企业
                String belongCompanyId = "company".equals(item.getOrigin_class_type()) && discussionInfo != null ? discussionInfo.getGroup_id() : discussionInfo != null ? discussionInfo.getBelong_company_id() : GlobalVariable.getBelongCompanyId();
                PaymentRequestDetailActivity.startAction(UclientApplication.getInstance().getTopActivity(), item.getOrigin_group_id(), "", item.getOrigin_class_type(), belongCompanyId, item.getBill_id()
                );
                break;
        }
    }

    private GroupDiscussionInfo getGroupInfo(String orginid, String classType) {
        // Looks up a cached group by origin id and class type; the result may be null, which
        // callers check.
        GroupDiscussionInfo disussionInfo = GroupMessageUtil.getLocalSingleGroupChatInfo(orginid, classType,false);
        return disussionInfo;
    }

    /**
     * Finds the row's views once per inflated row so binding does not repeat findViewById.
     */
    public static class ViewHolder extends BaseViewHolder {

        ImageView mIcon;
        TextView mType;
        TextView mTitle;
        TextView searchTv, mContent;


        public ViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.message_type_icon);
            mType = itemView.findViewById(R.id.message_type_and_date);
            mTitle = itemView.findViewById(R.id.message_title);
            searchTv = itemView.findViewById(R.id.detail_content);
            mContent = itemView.findViewById(R.id.message_content);
        }
    }

    /**
     * Fired after a finished message has been removed from the adapter.
     */
    public interface onItemDelClickListener {
        void onItemDelClick();
    }
}
