/*
 * Adapts a list of MessageBean work messages to a RecyclerView and picks a row layout for each one
 * from the view type that WorkMessageUtils.getItemViewType computes from the item. Type 4 gets the
 * reply card, 10 and 11 get activity holders from the viewholder package, and every other value
 * gets the common card. In the common card, bindData switches on the type again and on msg_type to
 * fill the icon, the "type + date" line, the title, an HTML body and a detail link. The two local
 * holders share the WorkViewHolder contract, so onBindViewHolder binds them the same way and
 * attaches a throttled click that forwards to OnItemClickListener. Activity rows instead report
 * visits and clicks through their own holder methods, using one pointSet shared by the adapter.
 */
package com.dortario.mvvm.work_msg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.MessageBean;
import com.dortario.common.MessageExtend;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtil;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.mvvm.work_msg.viewholder.ActivityPartnerViewHolder;
import com.dortario.mvvm.work_msg.viewholder.ActivitySaleViewHolder;
import com.dortario.mvvm.work_msg.viewholder.BaseActivityViewHolder;
import com.dortario.util.DateUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.UtilImageLoader;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ItemShakyBinding;
import com.torlanex.jgj.corporate.databinding.ItemShakyShowHeadPictureBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageCommonItemBinding;
import com.torlanex.jgj.corporate.databinding.WorkMessageWorkReplyItemBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.jz.basic.tools.CharSequenceTools;
import com.jz.common.extension.TextViewKt;
import com.jz.common.utils.CommonImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * One adapter serves four row layouts. The layout is chosen per position in getItemViewType, and
 * binding is split between the local WorkViewHolder subclasses and the external
 * BaseActivityViewHolder family.
 */
public class WorkMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed into every bind and into WorkMessageUtils.onItemClickActivityMessage, so holders can
     * resolve resources and strings and activity clicks can act on the hosting activity.
     */
    private FragmentActivity context;
    /**
     * May stay null when the one-argument constructor is used; getItemCount and getItem both treat
     * null as an empty list rather than failing.
     */
    private List<MessageBean> list;
    private LayoutInflater inflater;
    /**
     * Read only in onCreateViewHolder and copied into each common holder at creation time, so a
     * later change reaches only holders created afterwards. Inside approval messages it decides
     * whether the "审批状态：" line is appended.
     */
    private boolean isWorkMessage;
    /**
     * A single set that lives as long as the adapter and is handed to every activity row's
     * visitPointHolder call, so state recorded for one row is visible when any other row binds.
     */
    private final Set<String> pointSet = new HashSet<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Leaves list null, so the adapter reports zero rows until setList supplies data.
     */
    public WorkMessageAdapter(FragmentActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public WorkMessageAdapter(FragmentActivity context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, which rebinds every visible row.
     * Nothing is diffed, so callers that only append still pay for a full redraw.
     */
    public void setList(List<MessageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inflates a layout that matches the type number from getItemViewType. The common holder
     * receives the isWorkMessage value current at this moment, which is why setIsWorkMessage has
     * to run before rows are first created.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 4 goes to the reply layout. Types 10 and 11 go to the two activity holders. Every
        // other value, including 0, 1, 2, 3 and 5, falls through to the common layout, whose
        // bindData splits on those values itself.
        if (viewType == 4) {
            return new StyleReplyViewHolder(WorkMessageWorkReplyItemBinding.inflate(inflater, parent, false));
        }
        if (viewType == 11) {
            return new ActivityPartnerViewHolder(ItemShakyShowHeadPictureBinding.inflate(inflater, parent, false));
        }
        if (viewType == 10) {
            return new ActivitySaleViewHolder(ItemShakyBinding.inflate(inflater, parent, false));
        }
        return new StyleDefaultViewHolder(WorkMessageCommonItemBinding.inflate(inflater, parent, false), isWorkMessage);
    }

    /**
     * Binds in one of two ways. Holders from this file get bindData plus a throttled item click.
     * Activity holders get bindHolder, a visit report and their own click path. A holder of any
     * other type would be left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem may return null here when the position is past the list end. bindData in both
        // local holders handles a null bean by showing the fallback "unsupported message" content.
        if (holder instanceof WorkViewHolder) {
            ((WorkViewHolder) holder).bindData(context, getItem(position), position);
            // A new listener is set on each bind and replaces the one a recycled view carried. The
            // lambda captures the position from bind time and looks the item up again only when
            // the click happens.
            holder.itemView.setOnClickListener(v -> {
                // When FastClickUtil.isSafeFastDoubleClick reports false, the click is dropped
                // before any lookup, which keeps quick repeat taps from firing the listener twice.
                if (!FastClickUtil.isSafeFastDoubleClick(v)) {
                    return;
                }
                // Re-reading through getItem returns null if the list has since become shorter
                // than the captured position. The null check that follows then skips the callback
                // instead of passing a missing bean.
                MessageBean item = getItem(position);
                if (onItemClickListener != null && item != null) {
                    onItemClickListener.onItemClick(v, item, position);
                }
            });
        } else if (holder instanceof BaseActivityViewHolder) {
            // Binds the visible content first and then reports the visit with the shared pointSet,
            // so the holder's visit logic sees the freshly bound item.
            BaseActivityViewHolder holder1 = (BaseActivityViewHolder) holder;
            holder1.bindHolder(context, position, getItem(position));
            holder1.visitPointHolder(context, position, getItem(position), pointSet);

            holder.itemView.setOnClickListener(v -> {
                // onItemClickActivityMessage handles the click itself and returns whether the
                // holder must follow up. clickPointHolder runs only when it returns true.
                if (WorkMessageUtils.onItemClickActivityMessage(context, getItem(position))) {
                    //点了之后 是否需要逻辑处理
                    ((BaseActivityViewHolder) holder).clickPointHolder(context, position, getItem(position));
                }
            });
        }

        if (holder instanceof StyleReplyViewHolder) {
        } else if (holder instanceof StyleDefaultViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows instead of failing on
        // list.size().
        return list == null ? 0 : list.size();
    }

    /**
     * Returns null rather than throwing when the list is null or the position is at or beyond its
     * size. For example, position 5 on a list of size 5 gives null. A negative position is not
     * checked and reaches list.get.
     */
    public MessageBean getItem(int position) {
        if (list == null || list.size() <= position) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The item may be null for an out-of-range position and is passed to WorkMessageUtils as
        // is. The number returned here is the same one onCreateViewHolder and
        // StyleDefaultViewHolder.bindData switch on.
        return WorkMessageUtils.getItemViewType(getItem(position));
    }

    /**
     * Takes effect only for common holders inflated after the call, because onCreateViewHolder
     * copies the flag into each holder once.
     */
    public void setIsWorkMessage(boolean isWorkMessage) {
        this.isWorkMessage = isWorkMessage;
    }

    /**
     * 用于设置消息的类型以及时间
     */
    public static CharSequence getMessageTypeAndDate(Context context, String prefixType, String date) {
        // Concatenates the prefix and the date, then CharSequenceTools.setSpansToAllTarget styles
        // the occurrences of the date with grey #999999 and a 13sp size, converted to pixels
        // through DensityUtils. For example, prefix "质量 " and date "10:30" give "质量 10:30" with
        // only "10:30" styled. The spans come from Suppliers so each match gets its own span
        // object, since a single span instance can sit at only one range of a Spannable.
        CharSequence result = prefixType + date;
        return CharSequenceTools.setSpansToAllTarget(result, date
                , (Supplier<CharacterStyle>) () -> new ForegroundColorSpan(Color.parseColor("#999999"))
                , (Supplier<CharacterStyle>) () -> new AbsoluteSizeSpan((int) DensityUtils.sp2px(context, 13)));
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its position, so ids move with the rows whenever items are
        // inserted or removed.
        return position;
    }

    /**
     * Shared base of the two local holders. Because it exists, onBindViewHolder can bind either
     * one through a single cast and give both the same click handling.
     */
    private abstract static class WorkViewHolder extends RecyclerView.ViewHolder {

        public WorkViewHolder(View view) {
            super(view);
        }

        /**
         * Receives a possibly null bean together with the adapter position. Implementations must
         * cope with null because getItem returns null out of range.
         */
        public abstract void bindData(Context context, MessageBean bean, int pos);
    }

    /**
     * Holder for the common card. Its bindData switches on the view type a second time, because
     * this one layout serves types 0, 1, 2, 3, 5 and any unknown value.
     */
    private static class StyleDefaultViewHolder extends WorkViewHolder {

        private WorkMessageCommonItemBinding binding;
        /**
         * A copy taken at creation time. renderApprovalMsg receives it to decide whether the
         * approval status line is shown.
         */
        private boolean isWorkMessage;

        public StyleDefaultViewHolder(WorkMessageCommonItemBinding binding, boolean isWorkMessage) {
            super(binding.getRoot());
            this.binding = binding;
            this.isWorkMessage = isWorkMessage;
        }

        @Override
        public void bindData(Context context, MessageBean bean, int pos) {
            // The type is recomputed from the bean, so this switch agrees with the value
            // getItemViewType gave when the holder was chosen. The call comes before the null
            // check, so a null bean is passed to WorkMessageUtils too.
            final int itemViewType = WorkMessageUtils.getItemViewType(bean);
            if (null == bean) {
                fillUnKnowMessageType(context, binding, bean);
                return;
            }

            // Sets the detail link label. The goods-* approval types and the two edit-*-alert
            // types use R.string.standard_infomation_detail, and all others use
            // R.string.search_detail. fillGroupStateData and fillCloudData can overwrite this
            // label afterwards.
            if ("goods-total-plan".equals(bean.getMsg_type()) ||
                    "goods-part-plan".equals(bean.getMsg_type()) ||
                    "goods-use-plan".equals(bean.getMsg_type()) ||
                    "goods-purchase-order".equals(bean.getMsg_type()) ||
                    "goods-purchase-plan".equals(bean.getMsg_type()) ||
                    "goods-stock-input".equals(bean.getMsg_type()) ||
                    "goods-stock-output".equals(bean.getMsg_type()) ||
                    "edit-stock-alert".equals(bean.getMsg_type()) ||
                    "edit-purchase-alert".equals(bean.getMsg_type())) {
                binding.detailContent.setText(R.string.standard_infomation_detail);
            } else {
                binding.detailContent.setText(R.string.search_detail);
            }

            // Empty or null msg_text yields an empty body. Otherwise the text is parsed as HTML.
            // renderApprovalMsg and renderPaymentNoticeMsg replace this body later for the types
            // they handle.
            binding.messageContent.setText(TextUtils.isEmpty(bean.getMsg_text()) ? "" : Html.fromHtml(bean.getMsg_text()));
            TextViewKt.setLayerPaint(binding.messageTitle, 0.8f);
            // Type 4 only ever reaches this holder if it was created for another type. Here it
            // changes nothing beyond the label, body and title paint set above. Values not listed
            // are treated the same way.
            switch (itemViewType) {
                case 0:
                    fillNormalData(context, binding, bean, isWorkMessage);
                    break;
                case 1:
                    fillGroupStateData(context, binding, bean);
                    break;
                case 4:
                    break;
                case 2:
                    fillCloudData(context, binding, bean);
                    break;
                case 3:
                    fillSyncData(context, binding, bean);
                    break;
                case 5:
                    fillUnKnowMessageType(context, binding, bean);
                    break;
            }
        }

        /**
         * Fills the icon, the "type + date" line and the title from msg_type, then decides the
         * visibility of the detail row from status and type. The body was already set by bindData,
         * unless an approval renderer replaces it.
         */
        private void fillNormalData(Context context, WorkMessageCommonItemBinding binding, MessageBean bean
                , boolean isWorkMessage) {
            long msgTime = bean.getSend_time();
            // A send_time of 0 means no time is known. The date becomes empty, so the line shows
            // only the prefix, for example "通知 ".
            String date = msgTime == 0 ? "" : Utils.simpleMessageForDate(msgTime);
            String msgType = bean.getMsg_type();
            int status = bean.getStatus();
            MessageExtend extend = bean.getExtend();
            String title = bean.getTitle();
            // msg_type drives the whole layout. Types that reach the default branch set no icon,
            // prefix or title here, so those views keep whatever this recycled card last
            // displayed.
            switch (msgType) {
                case "quality":
                    //质量
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_quality);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "质量 ", date));
                    // Quality, safe and inspect rows also pass the message type and status to
                    // WorkMessageUtil.compatibleExpiryRemind, which gets the binding and can
                    // adjust the card further.
                    WorkMessageUtil.compatibleExpiryRemind(context, binding, msgType, status);
                    break;
                case "safe":
                    //安全
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_safe);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "安全 ", date));
                    WorkMessageUtil.compatibleExpiryRemind(context, binding, msgType, status);
                    break;
                case "project":
                case "notice":
                case "rewardPunManage":
                    //通知
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_notice);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "通知 ", date));
                    binding.messageTitle.setText(R.string.notice);
                    binding.messageTitle.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_color_333333));
                    break;
                case "meeting":
                    //会议
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_metting);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "会议 ", date));
                    binding.messageTitle.setText(R.string.metting);
                    binding.messageTitle.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_color_333333));
                    break;
                case "log":
                    //日志
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_log);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "工作日志 ", date));
                    binding.messageTitle.setText(R.string.log);
                    break;
                case "task":
                    //任务
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_task);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "任务 ", date));
                    binding.messageTitle.setText(R.string.task);
                    break;
                case "func_approval":
                case "msg_approval_remind":
                    //审批
                    binding.messageTitle.setText(R.string.approval);
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_examine);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "审批 ", date));
                    break;
                case "inspect":
                    //检查
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_check);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "检查 ", date));
                    WorkMessageUtil.compatibleExpiryRemind(context, binding, msgType, status);
                    break;
                case "payment_record":
                    //付款申请
                    if (extend != null && !TextUtils.isEmpty(extend.getCommon_id())) {
                        //付款申请评论
                        binding.messageTitle.setText("付款申请评论");
                        binding.messageTitle.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_color_333333));
                    } else {
                        //付款申请
                        binding.messageTitle.setText(TextUtils.isEmpty(title) ? context.getString(R.string.payment_request) : title);
                    }
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_payment_request);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "付款申请 ", date));
                    break;
                case "schedule_notice":
                    //日程
                    String scheduleTitle = "日程";
                    if (bean.getExtend() != null) {
                        scheduleTitle = bean.getExtend().getTitle();
                    }
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_scheule_notice);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "日程 ", date));
                    binding.messageTitle.setText(scheduleTitle);
                    binding.messageTitle.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333));
                    break;
                case "purchase_plan":
                    //采购计划
                    binding.messageTitle.setText(R.string.purchase_plan);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_part_plan);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "采购计划 ", date));
                    break;
                case "purchase_order":
                    //采购订单
                    binding.messageTitle.setText(R.string.purchase_order);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_purchase_order);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "采购订单 ", date));
                    break;
                case "total_plan":
                    //总量计划
                    binding.messageTitle.setText(R.string.total_plan);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_total_plan);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "总量计划 ", date));
                    break;
                case "part_plan":
                    //部位计划
                    binding.messageTitle.setText(R.string.part_plan);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_part_plan);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "部位计划 ", date));
                    break;
                case "need_plan":
                    //需用计划
                    binding.messageTitle.setText(R.string.need_plan);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_need_plan);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "需用计划 ", date));
                    break;
                case "inventory":
                    //入库
                    binding.messageTitle.setText(R.string.inventory);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_inventory);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "入库 ", date));
                    break;
                case "reservoir":
                    //出库
                    binding.messageTitle.setText(R.string.reservoir);
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_reservoir);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "出库 ", date));
                    break;
                case "stock_alert":
                case "purchase_alert":
                // The edit-*-alert types share the alert icon and title with stock_alert and
                // purchase_alert, but bindData already gave them the standard detail label instead
                // of search_detail.
                case "edit-purchase-alert":
                case "edit-stock-alert":
                    //预警
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_alert);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "预警 ", date));
                    binding.messageTitle.setText(R.string.alert);
                    break;
                case "partner_audit":
                case "partner_audit_false":
                case "partner_audit_true":
                case "partner_friend_view":
                case "partner_order_finish":
                case "partner_withdraw_cash_fail":
                case "partner_withdraw_cash_success":
                case "partner_code_changed":
                case "partner_account_deleted":
                    //星火计划
                    binding.messageTypeIcon.setImageResource(R.drawable.ic_convr_avatar_partner_jgb);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "星火计划 ", date));
                    binding.messageTitle.setText("星火计划");
                    break;
                case "goods-total-plan":
                case "goods-part-plan":
                case "goods-use-plan":
                case "goods-purchase-order":
                case "goods-purchase-plan":
                case "goods-stock-input":
                case "goods-stock-output":
                    // renderApprovalMsg sets the icon and date line itself for these goods-*
                    // types, because they start with "goods-". That is why this branch sets
                    // neither.
                    renderApprovalMsg(context, binding, bean, isWorkMessage);
                    break;
                case "finance-contract":
                case "finance-contract-change":
                case "finance-settlement":
                case "finance-settlement-income":
                case "finance-payment-apply":
                case "finance-payment-management":
                    // 新费用审批消息
                    if ("finance-contract".equals(msgType) || "finance-contract-change".equals(msgType)) {
                        binding.messageTitle.setText("合同管理");
                        binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_contract);
                        binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "合同管理 ", date));
                        renderApprovalMsg(context, binding, bean, isWorkMessage);
                    } else if ("finance-settlement".equals(msgType) || "finance-payment-apply".equals(msgType)) {
                        binding.messageTitle.setText("支出结算");
                        binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_settlement);
                        binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "支出结算 ", date));
                        renderApprovalMsg(context, binding, bean, isWorkMessage);
                    } else if (Objects.equals("finance-settlement-income", msgType)) {
                        binding.messageTitle.setText("收入结算");
                        binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_settlement);
                        binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "收入结算 ", date));
                        renderApprovalMsg(context, binding, bean, isWorkMessage);
                    } else if ("finance-payment-management".equals(msgType)) {
                        binding.messageTitle.setText("出纳付款");
                        binding.messageTypeIcon.setImageResource(R.drawable.ic_msg_teller_payment);
                        binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "出纳付款 ", date));
                        // Teller payment messages use renderPaymentNoticeMsg instead, which keeps
                        // the "出纳付款" title and builds the body only from record fields.
                        renderPaymentNoticeMsg(context, binding, bean, isWorkMessage);
                    }
                    break;
                case "jgb_invite_unbind":
                    binding.messageTypeIcon.setImageResource(R.drawable.work_message_notify);
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "劳务管理 ", date));
                    binding.messageTitle.setText(TextUtils.isEmpty(title) ? "工人换绑提醒" : title);
                    break;
                default:
                    break;
            }
            // Reset on each bind because fillCloudData gives the detail text a different colour,
            // and a recycled card would otherwise keep it.
            binding.detailContent.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333));
            // The detail row is hidden only when status is 4 and the type is not in the exclusion
            // list. Every other case shows it. Examples: "quality" with status 4 is hidden,
            // "meeting" with status 4 is shown, and any type with status 2 is shown.
            binding.groupDetail.setVisibility(bean.getStatus() == 4 && !"approval".equals(msgType)
                    && !"func_approval".equals(msgType)
                    && !"meeting".equals(msgType)
                    && !"payment_record".equals(msgType)
                    && !"schedule_notice".equals(msgType)
                    && !"purchase_plan".equals(msgType)
                    && !"purchase_order".equals(msgType)
                    && !"total_plan".equals(msgType)
                    && !"part_plan".equals(msgType)
                    && !"need_plan".equals(msgType)
                    && !"inventory".equals(msgType)
                    && !"reservoir".equals(msgType)
                    && !"stock_alert".equals(msgType)
                    && !"purchase_alert".equals(msgType) ? View.GONE : View.VISIBLE);

            // These two checks must run after the rule above, since they hide the row for
            // partner_friend_view and jgb_invite_unbind whatever the status is.
            if ("partner_friend_view".equals(msgType)) {
                binding.groupDetail.setVisibility(View.GONE);
            }
            if ("jgb_invite_unbind".equals(msgType)) {
                binding.groupDetail.setVisibility(View.GONE);
            }
        }

        private void renderRemindMsg(Context context, WorkMessageCommonItemBinding binding) {
            binding.messageTitle.setText("审批提醒");
            binding.messageTitle.setTextColor(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_color_333333));
        }

        /**
         * Builds an HTML body from the extend record fields, each written as a grey label followed
         * by a dark value. Each optional field is added only when it is non-empty and is preceded
         * by "<br />". When the record title is empty, the body therefore starts with a blank
         * line.
         */
        private void renderPaymentNoticeMsg(Context context, WorkMessageCommonItemBinding binding, MessageBean bean, boolean isWorkMessage) {
            if (bean == null) {
                return;
            }
            StringBuilder content = new StringBuilder();
            MessageExtend extend = bean.getExtend();
            // With a null extend, the builder stays empty, and the body is cleared instead of
            // keeping the msg_text set by bindData.
            if (extend != null) {
                // 名称
                if (!TextUtils.isEmpty(extend.getRecord_title())) {
                    content.append(extend.getRecord_title());
                }

                // 申请编号
                if (!TextUtils.isEmpty(extend.getRecord_number())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "申请编号："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_number()));
                }
                // 往来单位
                if (!TextUtils.isEmpty(extend.getRecord_company_name())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "往来单位："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_company_name()));
                }
                // 申请类型
                if (!TextUtils.isEmpty(extend.getRecord_type_name())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "申请类型："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_type_name()));
                }
                // 申请金额
                if (!TextUtils.isEmpty(extend.getRecord_amount())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "申请金额："));
                    // The raw amount string is formatted by MoneyTextFormatUtil.formatAmount
                    // before being wrapped in colour HTML.
                    content.append(Utils.getHtml("#333333", MoneyTextFormatUtil.formatAmount(extend.getRecord_amount())));
                }
            }
            binding.messageContent.setText(Html.fromHtml(content.toString()));
        }

        /**
         * Renders approval-style messages in one of three layouts, chosen by
         * extend.msg_format_type: "approval_msg", "urge_msg", or a one-sentence reminder for
         * anything else. Each layout sets the title and replaces the body with HTML.
         */
        private static void renderApprovalMsg(Context context, WorkMessageCommonItemBinding binding, MessageBean bean, boolean isWorkMessage) {
            if (bean == null) {
                return;
            }

            StringBuilder content = new StringBuilder();
            String msgType = bean.getMsg_type();

            // 消息类型名称，发送时间，图标
            if (msgType != null && msgType.startsWith("goods-")) {
                renderApprovalMsgTitleAndIcon(context, binding, bean, isWorkMessage);
            }

            // 消息内容
            MessageExtend extend = bean.getExtend();
            // With a null extend, nothing below runs. The body keeps bindData's msg_text HTML and
            // the title keeps whatever was set before.
            if (extend != null) {
                if ("approval_msg".equals(extend.getMsg_format_type())) {
                    String title = "审批";
                    // operate_type 1, 2 and 3 pick a more specific fallback title, and any other
                    // value keeps "审批". A non-empty bean title takes precedence over all of them.
                    if (extend.getOperate_type() == 1) {
                        title = "审批-待我审批";
                    } else if (extend.getOperate_type() == 2) {
                        title = "审批-我发起的";
                    } else if (extend.getOperate_type() == 3) {
                        title = "审批-抄送我的";
                    }

                    binding.messageTitle.setText(!TextUtils.isEmpty(bean.getTitle()) ? bean.getTitle() : title);

                    String status;
                    // Only 2 and 3 have their own labels. Any other approval_status, including 0,
                    // is shown as rejected in red.
                    if (extend.getApproval_status() == 2) {
                        status = Utils.getHtml("#349DEA", "审批中");
                    } else if (extend.getApproval_status() == 3) {
                        status = Utils.getHtml("#41A448", "已通过");
                    } else {
                        status = Utils.getHtml("#EB4E4E", "已拒绝");
                    }
                    // 消息推送人
                    content.append(Utils.getHtml("#666666", "消息推送人："));
                    content.append(Utils.getHtml("#333333", extend.getPublish_name()));
                    // Publisher, document name and send date are always written, each ending in
                    // "<br />". Project and company follow only when non-empty. The company line
                    // has no trailing break, so whatever is appended next must start with one.
                    content.append("<br />");
                    // 单据名称
                    content.append(Utils.getHtml("#666666", "单据名称："));
                    content.append(Utils.getHtml("#333333", extend.getFunc_name()));
                    content.append("<br />");
                    // 推送时间
                    content.append(Utils.getHtml("#666666", "推送时间："));
                    content.append(Utils.getHtml("#333333", DateUtil.convertToYMD(bean.getSend_time())));
                    content.append("<br />");

                    // 项目名称
                    if (!TextUtils.isEmpty(extend.getPro_name())) {
                        content.append(Utils.getHtml("#666666", "项目名称："));
                        content.append(Utils.getHtml("#333333", extend.getPro_name()));
                        content.append("<br />");
                    }
                    // 企业名称
                    if (!TextUtils.isEmpty(extend.getCompany_name())) {
                        content.append(Utils.getHtml("#666666", "企业名称："));
                        content.append(Utils.getHtml("#333333", extend.getCompany_name()));
                    }
                    // The status line appears only when the holder was created with isWorkMessage
                    // true. It starts with its own break for the reason given above.
                    if (isWorkMessage) {
                        content.append("<br />");
                        content.append(Utils.getHtml("#666666", "审批状态："));
                        content.append(status);
                    }

                    // Appends finance record fields for the five finance types. For goods-* types
                    // it adds nothing.
                    renderFundMsg(content, msgType, extend);
                } else if ("urge_msg".equals(extend.getMsg_format_type())) {
                    binding.messageTitle.setText("催办-待我审批");

                    // "催办人："
                    content.append(Utils.getHtml("#666666", "催办人："));
                    content.append(Utils.getHtml("#333333", extend.getUrge_name()));
                    content.append("<br />");
                    // 催办时间：
                    content.append(Utils.getHtml("#666666", "催办时间："));
                    // The urge time and the publish time are converted with DateUtil.convertToYMD,
                    // which takes the extend's values directly.
                    content.append(Utils.getHtml("#333333", DateUtil.convertToYMD(extend.getUrge_time())));
                    content.append("<br />");
                    // 发起人：
                    content.append(Utils.getHtml("#666666", "发起人："));
                    content.append(Utils.getHtml("#333333", extend.getPublish_name()));
                    content.append("<br />");
                    // "发起单据："
                    content.append(Utils.getHtml("#666666", "发起单据："));
                    content.append(Utils.getHtml("#333333", extend.getFunc_name()));
                    content.append("<br />");
                    // 发起时间：
                    content.append(Utils.getHtml("#666666", "发起时间："));
                    content.append(Utils.getHtml("#333333", DateUtil.convertToYMD(extend.getPublish_time())));
                    content.append("<br />");
                    if (!TextUtils.isEmpty(extend.getPro_name())) {
                        content.append(Utils.getHtml("#666666", "项目名称："));
                        content.append(Utils.getHtml("#333333", extend.getPro_name()));
                        content.append("<br />");
                    }
                    if (!TextUtils.isEmpty(extend.getCompany_name())) {
                        content.append(Utils.getHtml("#666666", "企业名称："));
                        content.append(Utils.getHtml("#333333", extend.getCompany_name()));
                    }

                    renderFundMsg(content, msgType, extend);
                } else {
                    String pro = "";
                    // The sentence names the company instead of the project only for enterprise
                    // messages (is_enterprise 1) that have no project name. For example,
                    // is_enterprise 1 with an empty pro_name reads "... 审批了你在 <company>
                    // 提交的<func>，请关注".
                    if (extend.getIs_enterprise() == 1 && TextUtils.isEmpty(extend.getPro_name())) {
                        pro = extend.getCompany_name();
                    } else {
                        pro = extend.getPro_name();
                    }
                    binding.messageTitle.setText("审批提醒");
                    content.append(Utils.getHtml("#333333", extend.getPublish_name()));
                    content.append(Utils.getHtml("#666666", " 审批了你在 "));
                    content.append(Utils.getHtml("#333333", String.format("%s", pro)));
                    content.append(Utils.getHtml("#666666", String.format("提交的%s，请关注", extend.getFunc_name())));
                }
                // All fragments are parsed as HTML in one call, so the colour markup produced by
                // Utils.getHtml and the "<br />" breaks take effect together.
                binding.messageContent.setText(Html.fromHtml(content.toString()));
            }
        }

        /**
         * Appends contract, settlement or payment-apply fields to an existing builder, only for
         * the five listed finance types. Each line starts with "<br />" because the caller's last
         * line has no trailing break.
         */
        private static void renderFundMsg(StringBuilder content, String msgType, MessageExtend extend) {
            if ("finance-contract".equals(msgType)
                    || "finance-contract-change".equals(msgType)
                    || "finance-settlement".equals(msgType)
                    || "finance-payment-apply".equals(msgType)
                    || "finance-settlement-income".equals(msgType)) {
                boolean isContract = "finance-contract".equals(msgType);
                boolean isContractChange = "finance-contract-change".equals(msgType);
                // Expense and income settlements share the settlement labels.
                boolean isSettlement = "finance-settlement".equals(msgType) || Objects.equals("finance-settlement-income", msgType);
                boolean isApplication = "finance-payment-apply".equals(msgType);

                // 合同变更申请名称
                if (isContractChange && !TextUtils.isEmpty(extend.getRecord_changed_name())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "变更名称："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_changed_name()));
                }
                // 付款申请无record_name
                if (!isApplication && !TextUtils.isEmpty(extend.getRecord_name())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "合同名称："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_name()));
                }

                // Chooses the labels by document kind. For example, finance-contract-change gets
                // "变更后金额：" for its amount, and its number label is unused because the number line
                // below is skipped for contract changes.
                String recordNumber = "合同编号：";
                String amountUse = "合同金额：";
                if (isContract) {
                    recordNumber = "合同编号：";
                    amountUse = "合同金额：";
                } else if (isContractChange) {
                    recordNumber = "合同编号：";
                    amountUse = "变更后金额：";
                } else if (isSettlement) {
                    recordNumber = "结算单编号：";
                    amountUse = "结算金额：";
                } else {
                    recordNumber = "申请编号：";
                    amountUse = "申请金额：";
                }
                // 合同编号
                if (!TextUtils.isEmpty(extend.getRecord_number()) && !isContractChange) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", recordNumber));
                    content.append(Utils.getHtml("#333333", extend.getRecord_number()));
                }
                // 签订单位
                if (!TextUtils.isEmpty(extend.getRecord_company_name())) {
                    content.append("<br />");
                    // Contracts and contract changes call the counterparty "签订单位：". Settlements
                    // and payment applications call it "往来单位：".
                    content.append(Utils.getHtml("#666666", (isContract || isContractChange) ? "签订单位：" : "往来单位："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_company_name()));
                }
                // 申请类型
                if (!TextUtils.isEmpty(extend.getRecord_type_name())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", "申请类型："));
                    content.append(Utils.getHtml("#333333", extend.getRecord_type_name()));
                }
                // 申请金额
                if (!TextUtils.isEmpty(extend.getRecord_amount())) {
                    content.append("<br />");
                    content.append(Utils.getHtml("#666666", amountUse));
                    content.append(Utils.getHtml("#333333", MoneyTextFormatUtil.formatAmount(extend.getRecord_amount())));
                }
            }
        }

        /**
         * Sets the icon and the "type + date" line for goods-* approval messages. With a null
         * extend it returns before touching either view, so they keep their previous content.
         */
        private static void renderApprovalMsgTitleAndIcon(Context context, WorkMessageCommonItemBinding binding, MessageBean bean, boolean isWorkMessage) {
            final String msgType = bean.getMsg_type();
            final MessageExtend extend = bean.getExtend();
            String date = bean.getSend_time() == 0 ? "" : Utils.simpleMessageForDate(bean.getSend_time());
            if (extend == null) {
                return;
            }
            int icon = R.drawable.work_message_examine;
            String typename = "审批 ";

            // Only "node_approval_pass_msg" swaps in a per-document icon and prefix. Every other
            // format keeps the generic approval icon and "审批 " prefix.
            if ("node_approval_pass_msg".equals(extend.getMsg_format_type())) { // 审批通过单独处理icon和typename
                switch (msgType) {
                    case "goods-total-plan":
                        icon = R.drawable.ic_msg_total_plan;
                        typename = "总量计划 ";
                        break;
                    case "goods-part-plan":
                        icon = R.drawable.ic_msg_part_plan;
                        typename = "部位计划 ";
                        break;
                    case "goods-use-plan":
                        icon = R.drawable.ic_msg_need_plan;
                        typename = "需用计划 ";
                        break;
                    case "goods-purchase-order":
                        icon = R.drawable.ic_msg_purchase_order;
                        typename = "采购订单 ";
                        break;
                    case "goods-purchase-plan":
                        icon = R.drawable.ic_msg_purchase_plan;
                        typename = "采购计划 ";
                        break;
                    case "goods-stock-input":
                        icon = R.drawable.ic_msg_inventory;
                        typename = "入库 ";
                        break;
                    case "goods-stock-output":
                        icon = R.drawable.ic_msg_reservoir;
                        typename = "出库 ";
                        break;
                }
            }
            binding.messageTypeIcon.setImageResource(icon);
            binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, typename, date));
        }

        private static void setMaterialMsgUi(final Context context, WorkMessageCommonItemBinding binding) {
            binding.messageTypeIcon.setImageResource(R.drawable.work_message_examine);
        }

        /**
         * Used for type 1 rows. It gives a fixed "工作消息" prefix, the small work icon and the bean's
         * title, then picks the detail label from msg_type. Types not listed hide the detail row.
         */
        private void fillGroupStateData(Context context, WorkMessageCommonItemBinding binding, MessageBean bean) {
            long msgTime = bean.getSend_time();
            String dateStr = msgTime == 0 ? "" : Utils.simpleMessageForDate(msgTime);
            binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "工作消息 ", dateStr));
            binding.messageTypeIcon.setImageResource(R.drawable.work_message_small);
            binding.messageTitle.setText(bean.getTitle());
            binding.detailContent.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333));
            String msgType = bean.getMsg_type();
            switch (msgType) {
                case "friend":
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    binding.detailContent.setText("加他为好友");
                    break;
                case "join":
                case "reopen":
                case "switchgroup":
                case "record_contractor":
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    binding.detailContent.setText("详情");
                    break;
                case "recommend_record":
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    binding.detailContent.setText("去记工看看");
                    break;
                case "group_auth_expire":
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    binding.detailContent.setText("立即购买");
                    break;
                case "cloud_disk":
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    binding.detailContent.setText("立即扩容");
                    break;
                default: {
                    binding.groupDetail.setVisibility(View.GONE);
                }
            }

        }

        /**
         * The only path that copes with a null bean. It shows an upgrade notice in place of the
         * body, hides the detail row, and shows the title only when the bean has a non-empty one.
         */
        private void fillUnKnowMessageType(Context context, WorkMessageCommonItemBinding binding, MessageBean bean) {
            String dateStr = bean == null || bean.getSend_time() == 0 ? "" : Utils.simpleMessageForDate(bean.getSend_time());
            binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "工作消息 ", dateStr));
            binding.messageContent.setText(Html.fromHtml("<font color='#666666'>当前版本暂不支持查看此消息，" +
                    "请升级为最新版本查看</font>"));

            binding.messageTypeIcon.setImageResource(R.drawable.work_message_small);
            binding.messageTitle.setVisibility(bean != null && !TextUtils.isEmpty(bean.getTitle()) ? View.VISIBLE : View.GONE);
            binding.messageTitle.setText(bean == null ? "" : bean.getTitle());
            binding.groupDetail.setVisibility(View.GONE);
        }

        /**
         * Used for type 2 rows. The detail row is forced visible in the cloud colour. Status 3 and
         * 5 set their own labels, and any other status keeps the label chosen at the top of
         * bindData.
         */
        private void fillCloudData(Context context, WorkMessageCommonItemBinding binding, MessageBean bean) {
            long msgTime = bean.getSend_time();
            String dateStr = msgTime == 0 ? "" : Utils.simpleMessageForDate(msgTime);
            binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "云盘 ", dateStr));
            binding.messageTypeIcon.setImageResource(R.drawable.work_message_cloud);
            binding.messageTitle.setText(bean.getTitle());
            binding.detailContent.setTextColor(ContextCompat.getColor(context, R.color.color_21B9D0));
            binding.groupDetail.setVisibility(View.VISIBLE);
            switch (bean.getStatus()) {
                case 3:
                    binding.detailContent.setText("立即扩容");
                    break;
                case 5:
                    binding.detailContent.setText("立即续订");
                    break;
            }
        }

        /**
         * Used for type 3 rows. Project and bill sync types get different prefixes, and some types
         * hide the detail row. Unlisted types leave the date line and the detail visibility as
         * this recycled card last had them.
         */
        private void fillSyncData(Context context, WorkMessageCommonItemBinding binding, MessageBean bean) {
            long msgTime = bean.getSend_time();
            String dateStr = msgTime == 0 ? "" : Utils.simpleMessageForDate(msgTime);
            String msgType = bean.getMsg_type();
            binding.messageTitle.setText(bean.getTitle());
            binding.messageTypeIcon.setImageResource(R.drawable.work_message_sync);
            switch (msgType) {
                case "demandSyncProject":
                case "agreeSyncProject":
                case "syncBillToYou":
                case "cancellSyncProject":
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "同步项目 ", dateStr));
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    break;
                case "refuseSyncProject":
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "同步项目 ", dateStr));
                    binding.groupDetail.setVisibility(View.GONE);
                    break;
                case "demandSyncBill":
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "同步记工 ", dateStr));
                    binding.groupDetail.setVisibility(View.VISIBLE);
                    break;
                case "agreeSyncBill":
                case "refuseSyncBill":
                case "cancellSyncBill":
                    binding.messageTypeAndDate.setText(getMessageTypeAndDate(context, "同步记工 ", dateStr));
                    binding.groupDetail.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holder for the reply layout of type 4. It shows the replier's avatar and name, an optional
     * first image, a tagged HTML body built from msg_type, and a "from" line.
     */
    private static class StyleReplyViewHolder extends WorkViewHolder {

        private WorkMessageWorkReplyItemBinding binding;

        public StyleReplyViewHolder(WorkMessageWorkReplyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Context context, MessageBean bean, int pos) {
            // A null bean clears or hides every part of the card. The non-null path sets each
            // view's visibility again, so a card recycled from this state is fully restored.
            if (null == bean) {
                binding.messageTypeAndDate.setText("工作消息");
                binding.messageContent.setText(Html.fromHtml("<font color='#666666'>" +
                        "当前版本暂不支持查看此消息，请升级为最新版本查看</font>"));

                binding.imgReplyPic.setVisibility(View.GONE);
                binding.messageTypeIcon.setVisibility(View.GONE);

                binding.messageTitle.setText("");
                binding.messageTypeAndDate.setText("");
                binding.messageContent.setVisibility(View.GONE);
                binding.txtFrom.setText("");
                return;
            }


            //讨论标题
            TextViewKt.setLayerPaint(binding.messageTitle, 0.8f);
            long msgTime = bean.getSend_time();
            String dateStr = msgTime == 0 ? "" : Utils.simpleMessageForDate(msgTime);
            String msgType = bean.getMsg_type();

            // Only the first entry of msg_src is displayed, with rounded options. An empty or null
            // list hides the image view.
            if (bean.getMsg_src() != null && bean.getMsg_src().size() > 0) {

                binding.imgReplyPic.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(
                        CommonImageLoader.transformRes(bean.getMsg_src().get(0))
                        , binding.imgReplyPic, UtilImageLoader.getRoundOptions());
            } else {
                binding.imgReplyPic.setVisibility(View.GONE);
            }
            String name = "";
            // Without user_info, the avatar is hidden and the name stays empty.
            if (bean.getUser_info() != null) {
                name = bean.getUser_info().getReal_name();
                binding.messageTypeIcon.setVisibility(View.VISIBLE);
                binding.messageTypeIcon.setView(bean.getUser_info().getHead_pic(), name, pos);

            } else {
                binding.messageTypeIcon.setVisibility(View.GONE);
            }
            binding.messageTitle.setText(bean.getTitle());
            // The name and date are joined with a space, so without user info the line starts with
            // a space, for example " 10:30".
            binding.messageTypeAndDate.setText(name + " " + dateStr);

            String content = null;
            // A body is built only when both msgType and extend are non-null. Otherwise content
            // stays null and the body is hidden below.
            if (msgType != null && bean.getExtend() != null) {
                switch (msgType) {
                    case "reply_quality":
                        // is_imgs 0 puts a coloured tag in front of the raw msg_text. Any other
                        // value puts the text first and adds a "发了一个…" suffix. In the tagged form
                        // msg_text is not wrapped, so its own markup is parsed as HTML.
                        if (bean.getExtend().getIs_imgs() == 0) {
                            content = Utils.getHtml("#45a1b1", "[质量]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个质量");
                        }
                        break;
                    case "reply_inspect":
                        if (bean.getExtend().getIs_imgs() == 0) {
                            content = Utils.getHtml("#D0AD6A", "[检查]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个检查");
                        }
                        break;
                    case "reply_safe":
                        if (bean.getExtend().getIs_imgs() == 0) {
                            content = Utils.getHtml("#a26bda", "[安全]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个安全");
                        }
                        break;
                    case "reply_notice":
                        if (bean.getExtend().getIs_imgs() == 0) {
                            content = Utils.getHtml("#4b70c1", "[通知]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个通知");
                        }
                        break;
                    case "reply_log":
                        // reply_log chooses on whether msg_text is empty, not on is_imgs. So an
                        // empty log reply gets the suffix form.
                        if (!TextUtils.isEmpty(bean.getMsg_text())) {
                            content = Utils.getHtml("#e88a36", "[日志]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个日志");
                        }
                        break;
                    case "reply_task":
                        if (bean.getExtend().getIs_imgs() == 0) {
                            content = Utils.getHtml("#4dab75", "[任务]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个任务");
                        }
                        break;
                    case "reply_meeting":
                        if (bean.getExtend().getIs_imgs() == 0) {
                            content = Utils.getHtml("#99bc30", "[会议]") + bean.getMsg_text();
                        } else {
                            content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "发了一个会议");
                        }
                        break;
                    case "material_early_warning":
                        content = Utils.getHtml("#333333", bean.getMsg_text()) + Utils.getHtml("#333333", "材料不足测试");
                        break;
                    case "cloud_disk":
                        content = Utils.getHtml("#333333", bean.getMsg_text())
                                + Utils.getHtml("#333333", "云盘容量不足测试");
                        break;
                }
            }

            // An empty or null content hides the body instead of showing a blank line.
            if (!TextUtils.isEmpty(content)) {
                binding.messageContent.setText(Html.fromHtml(content));
                binding.messageContent.setVisibility(View.VISIBLE);
            } else {
                binding.messageContent.setVisibility(View.GONE);
            }
            // from_text is parsed as HTML when present. Otherwise the line is cleared so recycled
            // cards do not keep an old sender.
            binding.txtFrom.setText(!TextUtils.isEmpty(bean.getFrom_text())
                    ? Html.fromHtml(bean.getFrom_text()) : "");
        }
    }

    /**
     * Called only for common and reply rows, after the fast-click check, with a non-null bean and
     * the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, MessageBean bean, int position);
    }
}
