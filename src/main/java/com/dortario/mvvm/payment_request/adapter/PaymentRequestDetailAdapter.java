/*
 * Binds a multi-type list for a payment request detail screen: a header row with the amount and
 * paid progress, title and key-value rows, file and image rows, approval-flow nodes, comments and
 * an empty-record row. The constructor maps each item type code to its layout, and
 * onBindViewHolder sends every data row to a three-argument convert that also gets the adapter
 * position. Request-wide state in detailBean, groupId and classType drives status images, file
 * rows and profile navigation, so the setters should run before the list binds or rows use the
 * defaults. Expand states of hint and comment text are kept per adapter position, and toggling one
 * redraws the whole list. Deletions and price taps go out through CommentListener and the header
 * click listener.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.Pdf;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.payment_request.bean.ApprovalRecordUser;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailListBean;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.expandlayout.ExpandLayout;
import com.google.gson.Gson;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.scaffold.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.torlanex.scaffold.widget.ScaffoldHorizontalBubbleProgressBar;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.utils.ImageLoaderUtils;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.utils.PicExpandUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class PaymentRequestDetailAdapter extends BaseMultiItemQuickAdapter<PaymentRequestDetailListBean, BaseViewHolder> {

    private FragmentActivity activity;
    private Transferee transferee;
    private String groupId;
    private String classType;
    /**
     * Set by the caller and used only to decide the connector lines on approval and comment rows;
     * kept apart from the library's own header count, which onBindViewHolder uses.
     */
    private int headCount;
    private int footerCount;

    /**
     * When true, expandable texts always render expanded, the comment delete button stays hidden,
     * and the flag is copied into each child user adapter.
     */
    public boolean isExport = false;
    /**
     * Starts as an empty bean, and setDetailBean swaps null for a new one, so the row binders can
     * call its getters without a null check.
     */
    private PaymentRequestDetailBean detailBean = new PaymentRequestDetailBean();

    /**
     * Both flags only hold the value the toggle listeners last wrote; binding reads the two
     * SparseBooleanArrays, not these.
     */
    private boolean isExpand = false;
    private boolean expand = false;
    /**
     * Keyed by adapter position, not data index; a missing key reads as false, which means
     * collapsed.
     */
    private SparseBooleanArray hintState = new SparseBooleanArray();
    private SparseBooleanArray commentState = new SparseBooleanArray();
    /**
     * Attached to the progress layout of the type 1 row on each bind, so a listener set later
     * takes effect on the next rebind.
     */
    private View.OnClickListener clickHeaderPrice;
    private CommentListener commentListener;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setDetailBean(PaymentRequestDetailBean detailBean) {
        this.detailBean = (detailBean == null ? new PaymentRequestDetailBean() : detailBean);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    /**
     * Registers the layout for each item type code; type 11 uses its own layout but shares the
     * type 3 binding in convert.
     */
    public PaymentRequestDetailAdapter(FragmentActivity activity, Transferee transferee, List<PaymentRequestDetailListBean> data) {
        super(data);
        /** 审批单流程 */
        addItemType(1, R.layout.item_payment_request_detail_type_1);
        addItemType(2, R.layout.item_payment_request_detail_type_2);
        addItemType(3, R.layout.item_payment_request_detail_type_3);
        addItemType(11, R.layout.item_payment_request_detail_type_11);
        addItemType(4, R.layout.item_payment_request_detail_type_4);
        addItemType(5, R.layout.item_payment_request_detail_type_5);
        addItemType(6, R.layout.item_payment_request_detail_type_6);
        addItemType(7, R.layout.item_payment_request_detail_type_7);
        addItemType(8, R.layout.item_payment_request_detail_type_8);
        addItemType(9, R.layout.item_payment_request_detail_type_9);
        addItemType(10, R.layout.item_payment_request_detail_type_10);
        isExport = false;
        this.activity = activity;
        this.transferee = transferee;
    }

    /**
     * The library's binding runs first and handles header, empty, footer and loading views. For
     * data rows it calls the empty two-argument convert, and this method then binds the row again
     * through the positional overload.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        //heard和foot不走convert
        super.onBindViewHolder(holder, position);
        int type = holder.getItemViewType();
        if (type == BaseMultiItemQuickAdapter.HEADER_VIEW || type == BaseMultiItemQuickAdapter.EMPTY_VIEW
                || type == BaseMultiItemQuickAdapter.FOOTER_VIEW || type == BaseMultiItemQuickAdapter.LOADING_VIEW) {
            return;
        }
        // The adapter position counts the library's header views, so they are subtracted to index
        // the data list. With one header, position 3 maps to data index 2, while the unshifted 3
        // is still passed on for position-keyed state.
        PaymentRequestDetailListBean item = getItem(position - getHeaderLayoutCount());
        convert(holder, item, position);
    }

    /**
     * Left empty so that each data row is bound only once, by the overload below that also
     * receives the position.
     */
    @Override
    protected void convert(BaseViewHolder helper, PaymentRequestDetailListBean item) {

    }

    /**
     * Dispatches on the item's type code. Every branch sets visibility both ways because recycled
     * holders keep whatever the previous row left.
     */
    protected void convert(BaseViewHolder helper, PaymentRequestDetailListBean item, int position) {
        int type = item.getItemType();
        if (type == 1) {
            ImageView ivStatusView = helper.getView(R.id.iv_status_view);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvReplyMoney = helper.getView(R.id.tv_detail_reply_money);
            TextView tvPayedMoney = helper.getView(R.id.tv_payment_payed_money_amount);
            TextView tvNeedMoney = helper.getView(R.id.tv_payment_need_pay_money_amount);
            ScaffoldHorizontalBubbleProgressBar scaffoldHorizontalBubbleProgressBar = helper.getView(R.id.scaffold_progressbar_payment);
            TextView tvTempPrice = helper.getView(R.id.tv_temp_price);
            ConstraintLayout clPriceLayout = helper.getView(R.id.cl_detail_pay_describe);
            LinearLayout llProgress = helper.getView(R.id.ll_detail_pay_progress);
            // Amounts arrive as strings that are divided by 100 before formatting, so a right
            // title of "12345" is shown as 123.45.
            tvPrice.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(item.getRightTitle(), "100")));
            // The paid and remaining breakdown only runs for request statuses "3" and "4", and
            // only when both the total and the paid value are non-empty.
            if (TextUtils.equals(detailBean.getStatu(), "3") || TextUtils.equals(detailBean.getStatu(), "4")) {
                if (!TextUtils.isEmpty(item.getRightTitle()) && !TextUtils.isEmpty(item.getPayedMoney())) {
                    try {
                        tvReplyMoney.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(item.getRightTitle(), "100")));
                        tvPayedMoney.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(item.getPayedMoney(), "100")));
                        // Remaining is total minus paid, then divided by 100: a total of 10000
                        // with 2500 paid shows 75.00.
                        tvNeedMoney.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(new BigDecimal(item.getRightTitle()).subtract(new BigDecimal(item.getPayedMoney())).toString(), "100")));
                        // The ratio paid / total is rounded HALF_UP to 4 decimals: 2500 / 10000
                        // gives 0.25 and 10000 / 10000 gives 1.0.
                        float progress = new BigDecimal(item.payedMoney).divide(new BigDecimal(item.getRightTitle()), 4, RoundingMode.HALF_UP).floatValue();
                        // The label format depends on the float's text. 1.0 or 0.0 ends in ".0",
                        // so the bar shows "100%" or "0%". 0.25 shows "25.00%" through the
                        // two-decimal format.
                        if (String.valueOf(progress).substring(String.valueOf(progress).length() - 2).equals(".0")){
                            scaffoldHorizontalBubbleProgressBar.setProgressTextFormat(value -> {
                                return new DecimalFormat("0").format(value *100) + "%";
                            });
                        } else {
                            scaffoldHorizontalBubbleProgressBar.setProgressTextFormat(value -> {
                                return String.format(Locale.getDefault(), "%.2f%%", value * 100);
                            });
                        }
                        scaffoldHorizontalBubbleProgressBar.setProgress(progress);
                    } catch (Exception exception) {
                        LogPrintUtils.e("---------exception---------" + new Gson().toJson(exception));
                    }
                }
            }
            tvTempPrice.setText(item.getLeftTitle());
            // Statuses "3" and "4" show the progress layout in place of the price layout; the
            // others show the price. An unknown status clears the status image so a recycled
            // holder drops the previous one.
            if (TextUtils.equals(detailBean.getStatu(), "0")) {
                ivStatusView.setImageResource(R.drawable.payment_request_detail_ycx);  //已撤销
                llProgress.setVisibility(View.GONE);
                clPriceLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(detailBean.getStatu(), "1")) {
                ivStatusView.setImageResource(R.drawable.payment_request_detail_spz);  //审批中
                llProgress.setVisibility(View.GONE);
                clPriceLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(detailBean.getStatu(), "2")) {
                ivStatusView.setImageResource(R.drawable.payment_request_detail_yjj);  //已拒绝
                llProgress.setVisibility(View.GONE);
                clPriceLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(detailBean.getStatu(), "3")) {
                ivStatusView.setImageResource(R.drawable.payment_request_detail_dfk);  //待付款
                llProgress.setVisibility(View.VISIBLE);
                clPriceLayout.setVisibility(View.GONE);
            } else if (TextUtils.equals(detailBean.getStatu(), "4")) {
                ivStatusView.setImageResource(R.drawable.payment_request_detail_yfk);  //已付款
                llProgress.setVisibility(View.VISIBLE);
                clPriceLayout.setVisibility(View.GONE);
            } else {
                ivStatusView.setImageDrawable(null);
                llProgress.setVisibility(View.GONE);
                clPriceLayout.setVisibility(View.VISIBLE);
            }
            llProgress.setOnClickListener(clickHeaderPrice);
        } else if (type == 2) {
            TextView tvTitle = helper.getView(R.id.tv_title_view);
            tvTitle.setText(item.getLeftTitle());
        } else if (type == 3 || type == 11) {
            View viewLine = helper.getView(R.id.view_line);
            TextView tvLeftText = helper.getView(R.id.tv_left_text);
            TextView tvRightText = helper.getView(R.id.tv_right_text);
            tvLeftText.setText(item.getLeftTitle());
            tvRightText.setText(item.getRightTitle());
            // hideLine comes from the item, so a row can drop its separator, for example the last
            // row of a group.
            if (item.hideLine) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        } else if (type == 4) {
            TextView tvTitle = helper.getView(R.id.tv_title_view);
            tvTitle.setText(item.getLeftTitle());
            TextView tvValue = helper.getView(R.id.tv_value_text);
            tvValue.setText(item.getRightTitle());
        } else if (type == 5) {
            PdfUpLoadView2 pdfUpLoadView = helper.getView(R.id.pdf_upload_view);
            // Stale state on the reused upload view is cleared before the new file list is loaded
            // into it.
            pdfUpLoadView.clearDirtyData();
            initPdfViewChild(pdfUpLoadView, item.getPdfs());
        } else if (type == 6) {
            View noPic = helper.getView(R.id.tv_no_pic);
            // The grid id comes from another module's R class, as the layout includes that
            // module's grid.
            GridView gridView = helper.getView(com.torlanex.workerimpl.R.id.gridView);
            initPicViewChild(gridView, true, item.getImageItems());
            // The placeholder shows when the image list is null or empty, the same condition under
            // which initPicViewChild hides the grid.
            if (item.getImageItems() == null || item.getImageItems().isEmpty()) {
                noPic.setVisibility(View.VISIBLE);
            } else {
                noPic.setVisibility(View.GONE);
            }
        } else if (type == 7) {
            View upload_pdf_temp = helper.getView(R.id.upload_pdf_temp);
            LinearLayout lina_upload_pdf = helper.getView(R.id.lina_upload_pdf);
            // Files on this row are opened under the "payment_record" scope with the request id
            // from detailBean.
            initPdfViewChild2(lina_upload_pdf, "payment_record", groupId, classType, detailBean.getId(), item.getPdfs());
            GridView gridView = helper.getView(com.torlanex.workerimpl.R.id.gridView);
            initPicViewChild(gridView, true, item.getImageItems());
            TextView tv_content_hint = helper.getView(R.id.tv_content_hint);
            tv_content_hint.setText(item.getRightTitle());
            // The hint is hidden when its text is blank after trimming, so whitespace-only content
            // takes no space.
            tv_content_hint.setVisibility(TextUtils.isEmpty(tv_content_hint.getText().toString().trim()) ? View.GONE : View.VISIBLE);
            // 仅有图片时显示
            boolean visible = (gridView.getVisibility() == View.VISIBLE && tv_content_hint.getVisibility() == View.GONE && lina_upload_pdf.getVisibility() == View.GONE);
            upload_pdf_temp.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (type == 9) {
            initApprovalView(helper, item, position);
        } else if (type == 10) {
            initApprovalViewComment(helper, item, position);
        } else if (type == 8) {
            View noRecord = helper.getView(R.id.tv_no_record);
            View line8 = helper.getView(R.id.line_8);
            // The row shows the no-record view when the request has no progress entries, and the
            // divider only when there are some.
            if (detailBean == null || detailBean.getProgress() == null || detailBean.getProgress().isEmpty()) {
                noRecord.setVisibility(View.VISIBLE);
                line8.setVisibility(View.GONE);
            } else {
                noRecord.setVisibility(View.GONE);
                line8.setVisibility(View.VISIBLE);
            }
        }
    }

    //审批流程item
    private void initApprovalView(BaseViewHolder helper, PaymentRequestDetailListBean item, int position) {
        int newPosition = position - headCount;  //当前集合中的位置
        helper.setVisible(R.id.view_line_top, newPosition != 0);  //第一个不显示顶部横线（同一状态中第一个）
        // Example: with headCount 1, footerCount 1 and 5 items, position 1 gives newPosition 0 and
        // hides the top line, and position 3 (5 - 1 - 1) hides the bottom line.
        helper.setVisible(R.id.view_line_bottom, position != getItemCount() - 1 - footerCount);  //最后一个不显示底部横线
        // The signature group is hidden first and shown again further down only when the user has
        // a signature URL.
        helper.setGone(R.id.group_signature, false);
        ExpandLayout tv_content_hint = helper.getView(R.id.tv_content_hint);
        ImageView ivMoreIcon = helper.getView(R.id.iv_more_icon);
        TextView tvNodeName = helper.getView(R.id.tv_node_name);
        TextView tvNodeExpand = helper.getView(R.id.tv_node_expand);
        TextView tvNodeTime = helper.getView(R.id.tv_node_time);
        ImageView ivStatusIcon = helper.getView(R.id.iv_show_status_icon);
        ImageView ivArrowUp = helper.getView(R.id.iv_arrow_up);
        ImageView ivSignature = helper.getView(R.id.iv_signature);
        RoundeImageHashCodeTextLayout ivHeadIcon = helper.getView(R.id.iv_head_icon);
        PaymentRequestDetailBean.PaymentProgressBean paymentProgressBean = item.getPaymentProgressBean();
        int totalUserCount = paymentProgressBean.getUser_count();  //用户总数
        ApprovalRecordUser user = item.getFirstUser();  //单个审批人，同意，拒绝之类操作
        // The tag records the position now bound to this reused view, so the expand listener
        // toggles the right key.
        tv_content_hint.setTag(position);
        if (user != null) {
            // For user type 4 the two names are HTML-escaped before they go into the markup and
            // are shown without expansion; String.valueOf turns a null name into "null".
            if (user.getType() == 4) {
                //转交
                tv_content_hint.setText(Html.fromHtml("<font color='#000000'>" + TextUtils.htmlEncode(String.valueOf(user.getReal_name())) + "</font>" + " <font color='#666666'>转交给</font>" + " <font color='#000000'>" + TextUtils.htmlEncode(String.valueOf(user.getTo_real_name())) + "</font>" + " <font color='#666666'>审批</font>"), false, null);
            } else if (user.getType() == 3) {
                tv_content_hint.setText("");
            } else if (!TextUtils.isEmpty(user.getDesc())) {
                // Expanded when exporting or when this position's stored hint state is true.
                tv_content_hint.setText(user.getDesc(), isExport || hintState.get(position), new ExpandLayout.OnExpandListener() {
                    @Override
                    public void expandChange() {
                        // The tagged position's stored state is inverted and stored back for that
                        // position. notifyDataSetChanged then rebinds so setText reads hintState
                        // again.
                        Object tag = tv_content_hint.getTag();
                        if (tag instanceof Integer) {
                            isExpand = !hintState.get((int) tag);
                            hintState.put((int) tag, isExpand);
                        }
                        notifyDataSetChanged();
                    }
                });
            } else {
                tv_content_hint.setText("");
            }
            // The hint only takes space when setText left some text.
            tv_content_hint.setVisibility(TextUtils.isEmpty(tv_content_hint.getText().toString()) ? View.GONE : View.VISIBLE);
        } else {
            tv_content_hint.setVisibility(View.GONE);
        }
        RecyclerView recyclerViewChild = helper.getView(R.id.recyclerView_child);

        // A new child adapter is built on each bind. Its last argument is whether this row's
        // bottom line is visible, so this must follow the setVisible call above.
        PaymentRequestDetailChildUserAdapter adapter = new PaymentRequestDetailChildUserAdapter(activity, transferee, paymentProgressBean.getUsers(), helper.getView(R.id.view_line_bottom).getVisibility() == View.VISIBLE);
        adapter.isExport = isExport;
        // The child's own position argument is dropped and this row's position is passed on; the
        // result is false when no listener is set.
        adapter.setCommentListener((position1, type, id) -> commentListener != null && commentListener.onDelComment(position, type, id));
        adapter.setItemP(paymentProgressBean);
        adapter.setDetailBean(detailBean);
        recyclerViewChild.setAdapter(adapter);
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewChild.setNestedScrollingEnabled(false);
        // A size of at most 1 already covers the empty list, so the nested list only appears for
        // two or more users.
        boolean hideUserItem = paymentProgressBean.getUsers() == null || paymentProgressBean.getUsers().isEmpty() || paymentProgressBean.getUsers().size() <= 1;
        // The nested list is also hidden while the item's showUser flag is false.
        if(hideUserItem || item.showUser == false) {
            recyclerViewChild.setVisibility(View.GONE);
        } else {
            recyclerViewChild.setVisibility(View.VISIBLE);
        }

        // Text color, icon, visibility and padding are reset first because holders are recycled
        // and some branches below change only part of them.
        tvNodeName.setTextColor(Color.parseColor("#000000"));
        ivStatusIcon.setImageResource(R.drawable.payment_request_detail_status_nor);
        ivStatusIcon.setVisibility(View.VISIBLE);
        ivStatusIcon.setPadding(0,0,0,0);
        // Statuses 0 and 1 keep the normal icon, 2 and 3 get their own icons, and 4 gets a gray
        // icon inset by 3dp on each side. Any other value keeps the normal icon set above.
        if (paymentProgressBean.getStatus() == 0) {
            //没有审批开始
            ivStatusIcon.setImageResource(R.drawable.payment_request_detail_status_nor);
        } else if (paymentProgressBean.getStatus() == 1) {
            ivStatusIcon.setImageResource(R.drawable.payment_request_detail_status_nor);
        } else if (paymentProgressBean.getStatus() == 2) {
            //同意
            ivStatusIcon.setImageResource(R.drawable.payment_request_detail_status_yes);
        } else if (paymentProgressBean.getStatus() == 3) {
            //拒绝
            ivStatusIcon.setImageResource(R.drawable.payment_request_detail_status_fail);
        }else if(paymentProgressBean.getStatus() == 4){
            int dp2 = DensityUtils.dp2px(mContext, 3);
            ivStatusIcon.setPadding(dp2,dp2,dp2,dp2);
            ivStatusIcon.setImageResource(R.drawable.payment_request_detail_status_gray);
        }

        // Type 3 nodes read "paid" when the first user's status is "1". They read a highlighted
        // "pending payment" when the node status is 1, and the cashier label otherwise.
        if (paymentProgressBean.getType() == 3) {
            //出纳
            tvNodeName.setText("出纳");
            if (user != null && TextUtils.equals(user.getStatus(), "1")) {
                tvNodeName.setText("已付款");
            } else if (paymentProgressBean.getStatus() == 1) {
                tvNodeName.setText("待付款");
                tvNodeName.setTextColor(Color.parseColor("#349DEA"));
            }
        } else if (paymentProgressBean.getType() == 2) {
            // Type 2 nodes use the singular label when user_count is exactly 1.
            tvNodeName.setText(paymentProgressBean.getUser_count() == 1 ? "抄送" : "抄送人");
        } else {
            //审批
            if (paymentProgressBean.getType() == 0) {
                // A type 0 node reads as the submission step whatever its status. The others are
                // labelled by status, then by a first user of type 0, then by the generic label.
                tvNodeName.setText("发起申请");
            } else if (paymentProgressBean.getStatus() == 0) {
                tvNodeName.setText("待审批");
            } else if (paymentProgressBean.getStatus() == 1) {
                tvNodeName.setText("审批中");
                tvNodeName.setTextColor(Color.parseColor("#349DEA"));
            } else if (paymentProgressBean.getStatus() == 2) {
                //同意
                tvNodeName.setText("已同意");
            } else if (paymentProgressBean.getStatus() == 3) {
                //拒绝
                tvNodeName.setText("已拒绝");
            } else if (user != null && user.getType() == 0) {
                //发起
                tvNodeName.setText("发起申请");
            } else {
                tvNodeName.setText("审批");
            }
        }
        // The arrow is hidden and unbound on every bind, and only the summary branch shows it
        // again.
        ivArrowUp.setVisibility(View.GONE);
        ivArrowUp.setOnClickListener(null);
        tvNodeExpand.setVisibility(View.VISIBLE);
        if (user != null) {
            //一个人就隐藏弹窗
            ivHeadIcon.setDEFAULT_TEXT_SIZE(12);
            // The avatar view gets the position as well as the picture and name.
            ivHeadIcon.setView(user.getHead_pic(), user.getReal_name(), position, DensityUtils.dp2px(mContext, 4));
            // The signature group is visible only when the signature URL is non-empty.
            helper.setGone(R.id.group_signature, !TextUtils.isEmpty(user.getSign_url()));  //有签名时才显示签名
            ImageLoaderUtils.loadGlideUrlForImage(activity, user.getSign_url(), ivSignature);
            ivMoreIcon.setImageDrawable(null);
            tvNodeExpand.setText(PaymentRequestDetailChildUserAdapter.getHtmlNameStr(user));
            tvNodeTime.setText(user.getDeal_time());
            // The uid is read into a local before the lambda, so a tap opens the profile of the
            // user bound at this moment.
            String uid = user.getUid();
            ivHeadIcon.setOnClickListener(v -> clickHead(uid));
        } else {
            //返回集合相关
            ivHeadIcon.loadLocalPic(R.drawable.payment_request_detail_status_more, position);
            ivHeadIcon.setOnClickListener(null);
            ivMoreIcon.setImageResource(R.drawable.payment_request_detail_status_more2);
            if (paymentProgressBean.getType() == 3) {
                tvNodeExpand.setText("出纳" + totalUserCount + "人");
            } else if (paymentProgressBean.getType() == 2) {
                tvNodeExpand.setText("抄送" + totalUserCount + "人");
            } else {
                //审批
                if (paymentProgressBean.getType() == 1) {
                    //根据审批流程状态
                    if (paymentProgressBean.getAct_type() == 1) {
                        tvNodeExpand.setText(totalUserCount + "人依次审批");
                    } else if (paymentProgressBean.getAct_type() == 2) {
                        tvNodeExpand.setText(totalUserCount + "人会签");
                    } else if (paymentProgressBean.getAct_type() == 3) {
                        tvNodeExpand.setText(totalUserCount + "人或签");
                    } else{
                        tvNodeExpand.setText(totalUserCount + "审批");
                    }
                } else {
                    tvNodeExpand.setText("");
                    tvNodeExpand.setVisibility(View.GONE);
                }
            }
            tvNodeTime.setText("");
            // Rotation 0 means the user list is unfolded and 180 means folded, following the flag
            // stored on the item.
            if (item.showUser) {
                ivArrowUp.setRotation(0f);
            } else {
                ivArrowUp.setRotation(180f);
            }
            ivArrowUp.setVisibility(View.VISIBLE);
            // Copied into an effectively final local so the click lambda can read it.
            boolean finalShow = hideUserItem;
            ivArrowUp.setOnClickListener(view -> {
                // The flag lives on the item, so the choice survives rebinding. The views are
                // updated here without a notify call, and when hideUserItem is true the list stays
                // hidden even after the flag turns on.
                item.showUser ^= true;
                if (item.showUser == true && finalShow == false) {
                    ivArrowUp.setRotation(0f);
                    recyclerViewChild.setVisibility(View.VISIBLE);
                }else{
                    ivArrowUp.setRotation(180f);
                    recyclerViewChild.setVisibility(View.GONE);
                }
            });
        }
    }

    //评论item
    private void initApprovalViewComment(BaseViewHolder helper, PaymentRequestDetailListBean item, int position) {
        int lastPosition = getItemCount() - 1 - footerCount;
        int newPosition = position - headCount;  //当前集合中的位置
        helper.setVisible(R.id.view_line_top, newPosition != 0);  //第一个不显示顶部横线（同一状态中第一个）
        helper.setVisible(R.id.view_line_bottom, position != lastPosition);  //最后一个不显示底部横线
        LinearLayout lina_upload_pdf = helper.getView(R.id.lina_upload_pdf);
        // Comment files use the "payment_comment" scope, and comment images use the smaller 60dp
        // cells.
        initPdfViewChild2(lina_upload_pdf, "payment_comment", groupId, classType, detailBean.getId(), item.getPdfs());
        GridView gridView = helper.getView(com.torlanex.workerimpl.R.id.gridView);
        initPicViewChild(gridView, false, item.getImageItems());
        View view_line = helper.getView(R.id.view_line);
        TextView tv_node_time = helper.getView(R.id.tv_node_time);
        // The time text sits 8dp lower when the separator line shows and flush when it is hidden.
        // The params are set again so the change takes effect.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tv_node_time.getLayoutParams();
        if (item.hideLine) {
            marginLayoutParams.topMargin = 0;
            view_line.setVisibility(View.GONE);
        } else {
            marginLayoutParams.topMargin = DensityUtils.dp2px(mContext, 8);
            view_line.setVisibility(View.VISIBLE);
        }
        tv_node_time.setLayoutParams(marginLayoutParams);
        ExpandLayout tv_comment_text = helper.getView(R.id.tv_comment_text);
        TextView tv_node_user_name = helper.getView(R.id.tv_node_user_name);
        View tv_deleted_item = helper.getView(R.id.tv_deleted_item);
        // The delete button is hidden and unbound first, and shown again below only for qualifying
        // rows.
        tv_deleted_item.setVisibility(View.GONE);
        tv_deleted_item.setOnClickListener(null);
        tv_node_user_name.setText("");
        ApprovalRecordUser user = item.getFirstUser();  //单个审批人，同意，拒绝之类操作
        tv_comment_text.setTag(position);
        if (user != null) {
            // The delete action appears only when the comment's author uid matches the logged-in
            // uid and the list is not in export mode.
            if (TextUtils.equals(user.getUid(), UclientApplication.getUid()) && !isExport) {
                tv_deleted_item.setVisibility(View.VISIBLE);
                tv_deleted_item.setOnClickListener(v -> confirmDialog(mContext, "确定要删除评论吗？", new Runnable() {
                    @Override
                    public void run() {
                        // Passes type 0 and the comment's id. The row is removed locally only when
                        // the listener reports success by returning true.
                        if (commentListener != null && commentListener.onDelComment(position, 0, user.getId())) {
                            remove(position);
                        }
                    }
                }));
            }
            tv_node_user_name.setText(user.getReal_name());
            tv_comment_text.setTag(position);
            // Collapsed by default; export mode forces every comment open.
            tv_comment_text.setText(user.getDesc(), isExport || commentState.get(position, false), new ExpandLayout.OnExpandListener() {
                @Override
                public void expandChange() {
                    // Like the hint rows, the tagged position's stored state is inverted and
                    // stored back under that position.
                    Object tag = tv_comment_text.getTag();
                    if (tag instanceof Integer) {
                        expand = !commentState.get((int) tag, false);
                        commentState.put((int) tag, expand);
                    }
                    notifyDataSetChanged();
                }
            });
            tv_node_time.setText(user.getDeal_time());
        }
    }

    //显示的图片
    private void initPicViewChild(GridView gridView, boolean mold, List<ImageBean> img) {
        ImgShowAdapter imgShowAdapter = new ImgShowAdapter(mContext, img);
        imgShowAdapter.setHeight(DisplayUtils.dp2px(mContext, mold ? 70 : 60));
        gridView.setAdapter(imgShowAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Guards the click when the list is null; the grid is then gone anyway.
            if (img == null) {
                return;
            }
            // Image paths are mapped into a URL list, and the viewer opens at the tapped index
            // with the grid as the source view.
            List<String> url = Utils.map(img, ImageBean::getImagePath);
            PicExpandUtil.jumpPhotoShow(activity, transferee, url, gridView, position, true);
        });
        if (img == null || img.isEmpty()) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    //显示的文件
    private void initPdfViewChild(PdfUpLoadView2 pdfUpLoadView, List<Pdf> pdfList) {
        pdfUpLoadView.setShowName("文件");
        pdfUpLoadView.setShowName2("暂无文件");
        pdfUpLoadView.setShowName2Size(16.0F);
        pdfUpLoadView.setShowNameSize(16.0F);
        pdfUpLoadView.setShowName2Color(Color.parseColor("#999999"));
        pdfUpLoadView.setShowNameColor(com.torlanex.workerimpl.R.color.color_666666);
        pdfUpLoadView.setShowName2Margin(DisplayUtils.dp2px(mContext, 8));
        pdfUpLoadView.enableAdd(false);
        pdfUpLoadView.initLastUpdaLoadPdf(pdfList, false, "payment_record", groupId, classType, detailBean.getId());
    }

    //显示的文件 - 不可上传文件
    private void initPdfViewChild2(LinearLayout pdf_view_layout, String type, String groupId, String on_off, String id, List<Pdf> pdfs) {
        // Old child views are removed first so a recycled layout does not stack files from an
        // earlier row.
        pdf_view_layout.removeAllViews();
        if (pdfs == null || pdfs.isEmpty()) {
            pdf_view_layout.setVisibility(View.GONE);
        } else {
            PdfAndPicExpandUtil.setPdfShowView(mContext, pdfs, pdf_view_layout, type, groupId, on_off, id);
            pdf_view_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a two-button confirmation only when the fast-click check, keyed by the title text,
     * allows it. The right button runs runnableNext, and the left callback does nothing more.
     */
    public static void confirmDialog(Context context, String content, Runnable runnableNext) {
        if (FastClickUtil.isSafeFastDoubleClick("温馨提示")) {
            DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(context, "温馨提示",
                    content, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickRightBtnCallBack() {
                    runnableNext.run();
                }

                @Override
                public void clickLeftBtnCallBack() {
                }
            });
            dialog.setSomeFixedParam();
            dialog.show();
        }
    }

    /**
     * Takes styled content: the dialog is built with empty text and gets the spannable through
     * setContent, and the back key or a tap outside closes it.
     */
    public static void confirmDialog(Context context, SpannableStringBuilder content, Runnable runnableNext) {
        if (FastClickUtil.isSafeFastDoubleClick("温馨提示")) {
            DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(context, "温馨提示",
                    "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickRightBtnCallBack() {
                    runnableNext.run();
                }

                @Override
                public void clickLeftBtnCallBack() {
                }
            });
            dialog.setContent(content);
            dialog.setCancelable(true);  //可返回键关闭
            dialog.setCanceledOnTouchOutside(true);  //点击空白区域会消失
            dialog.show();
        }
    }

    //点击头像跳转
    private void clickHead(String uid) {
        if (FastClickUtil.isSafeFastDoubleClick("头像")) {
            ARouter.getInstance().build("/mvvm/user/user_profile")
                    .withString("key_uid", uid)
                    .withString("key_class_type", classType)
                    .withString("key_group_id", groupId)
                    .withBoolean("key_jump_msg", true)
                    .navigation(mContext);
        }
    }

    public void setClickHeaderPrice(View.OnClickListener clickHeaderPrice) {
        this.clickHeaderPrice = clickHeaderPrice;
    }

    /**
     * Returns whether the deletion went through. Comment rows call it with type 0 and remove
     * themselves only on true, while child user rows relay their own type and id.
     */
    public interface CommentListener {
        boolean onDelComment(int position, int type, String id);
    }

}
