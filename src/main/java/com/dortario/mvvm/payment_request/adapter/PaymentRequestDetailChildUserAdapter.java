/*
 * Renders the people records under one payment-request progress step as two row kinds. Item type 0
 * is an approval record with avatar, status, optional signature and hint text. Item type 1 is a
 * comment with text, images and attachments, plus a delete action on the current user's own
 * comments. The owner supplies the step through setItemP, the group id and class type for
 * attachments and profile jumps, and a CommentListener that decides whether a deletion succeeds.
 * Expand state of long texts lives in two position-keyed maps, so it survives the rebinds that
 * notifyDataSetChanged triggers.
 */
package com.dortario.mvvm.payment_request.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.application.UclientApplication;
import com.dortario.common.Pdf;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.payment_request.bean.ApprovalRecordUser;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.dortario.widget.expandlayout.ExpandLayout;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.ImageBean;
import com.jz.common.utils.ImageLoaderUtils;
import com.jz.workspace.utils.PicExpandUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentRequestDetailChildUserAdapter extends BaseMultiItemQuickAdapter<ApprovalRecordUser, BaseViewHolder> {
    private PaymentRequestDetailBean detailBean = new PaymentRequestDetailBean();
    private PaymentRequestDetailAdapter.CommentListener commentListener;
    /**
     * When true, every long text is shown in full and the delete action is hidden.
     */
    public boolean isExport = false;
    public boolean showBottom = false;
    private String groupId;
    private String classType;
    private boolean isExpand = false;
    private PaymentRequestDetailBean.PaymentProgressBean itemP;
    /**
     * Holds the expand state of approval hint texts, keyed by layout position; missing keys read
     * as false, so texts start collapsed.
     */
    private SparseBooleanArray hintState = new SparseBooleanArray();
    /**
     * Holds the expand state of comment texts in the same way, keyed by layout position.
     */
    private SparseBooleanArray commentState = new SparseBooleanArray();
    private boolean expand = false;
    private FragmentActivity activity;
    private Transferee transferee;

    /**
     * Item type 0 maps to the approval record layout and 1 to the comment layout; showBottom
     * controls the status icon on comment rows.
     */
    public PaymentRequestDetailChildUserAdapter(FragmentActivity activity, Transferee transferee, List<ApprovalRecordUser> data, boolean showBottom) {
        super(data);
        addItemType(0, R.layout.item_payment_request_detail_type_9_child);
        addItemType(1, R.layout.item_payment_request_detail_type_10_child);
        this.showBottom = showBottom;
        this.activity = activity;
        this.transferee = transferee;
    }

    public void setDetailBean(PaymentRequestDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    /**
     * The listener decides on each deletion whether the row is removed.
     */
    public void setCommentListener(PaymentRequestDetailAdapter.CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setItemP(PaymentRequestDetailBean.PaymentProgressBean itemP) {
        this.itemP = itemP;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalRecordUser item) {
        // Builds a comment row.
        if (item.getItemType() == 1) {
            int pos = helper.getLayoutPosition();
            // setVisible keeps the icon's space when hidden, unlike setGone.
            helper.setVisible(R.id.iv_show_status_icon, showBottom);

            LinearLayout lina_upload_pdf = helper.getView(R.id.lina_upload_pdf);
            // Attachments are rebuilt on each bind, with "payment_comment" as the class name, the
            // class type as the tag id and source "1".
            initPdfViewChild2(lina_upload_pdf, "payment_comment", groupId, classType, "1", item.getResource_file_list());

            View view_comment = helper.getView(R.id.view_comment);
            GridView gridView = helper.getView(com.torlanex.workerimpl.R.id.gridView);
            // Each URL becomes an ImageBean flagged as a network picture for the grid adapter.
            List<ImageBean> img_url = new ArrayList<>();
            for (String url : item.getImg_url()) {
                ImageBean imgBean = new ImageBean();
                imgBean.isNetPicture = true;
                imgBean.setImagePath(url);
                img_url.add(imgBean);
            }
            // A width above 312dp gives four columns, otherwise three; a row not yet laid out
            // reports width 0 and gets three.
            int col = view_comment.getWidth() > DensityUtils.dp2px(mContext, 312) ? 4 : 3;
            initPicViewChild(gridView, img_url, col);

            ExpandLayout tv_comment_text = helper.getView(R.id.tv_comment_text);
            TextView tv_node_user_name = helper.getView(R.id.tv_node_user_name);
            View tv_deleted_item = helper.getView(R.id.tv_deleted_item);
            // Only the comment's author sees the delete action, and never during export.
            if (TextUtils.equals(item.uid, UclientApplication.getUid()) && !isExport) {
                tv_deleted_item.setVisibility(View.VISIBLE);
                // The id and position are read at bind time for use in the delayed confirm
                // callback.
                String deleted_id = item.getId();
                tv_deleted_item.setOnClickListener(view -> {
                    confirmDialog(mContext, "确定要删除评论吗？", () -> {
                        // The row is removed locally only when the listener reports that the
                        // deletion went through; with no listener nothing happens.
                        if (commentListener != null && commentListener.onDelComment(0, pos, deleted_id)) {
                            remove(pos);
                        }
                    });
                });
            } else {
                tv_deleted_item.setVisibility(View.GONE);
                tv_deleted_item.setOnClickListener(null);
            }

            tv_node_user_name.setText(item.getReal_name());
            // The tag carries the position into the expand callback, which stores the new state
            // under it.
            tv_comment_text.setTag(pos);
            // The text opens fully during export or when this position was last left expanded.
            tv_comment_text.setText(item.getDesc(), isExport || commentState.get(pos), new ExpandLayout.OnExpandListener() {
                @Override
                public void expandChange() {
                    item.isExpand = !item.isExpand;
                    Object tag = tv_comment_text.getTag();
                    if (tag instanceof Integer) {
                        commentState.put((Integer) tag, item.isExpand);
                    }
                    // A full refresh rebinds every row, so each row reads its state back from
                    // commentState.
                    notifyDataSetChanged();
                }
            });
            TextView tv_node_time = helper.getView(R.id.tv_node_time);
            tv_node_time.setText(item.getDeal_time());
        } else if (item.getItemType() == 0) {
            int pos = helper.getLayoutPosition();
            // The signature group starts hidden on every bind and reappears only for an agreed
            // record with a signature URL.
            helper.setGone(R.id.group_signature, false);
            ImageView iv_signature = helper.getView(R.id.iv_signature);
            RoundeImageHashCodeTextLayout iv_head_icon = helper.getView(R.id.iv_head_icon);
            iv_head_icon.setDEFAULT_TEXT_SIZE(12);
            iv_head_icon.setView(item.getHead_pic(), item.getReal_name(), pos, DensityUtils.dp2px(mContext, 4));
            String uid = item.getUid();
            iv_head_icon.setOnClickListener(view -> {
                clickHead(uid);
            });
            int act_type = item.getAct_type();
            String deal_time = item.getDeal_time();
            int type = item.getType();

            ExpandLayout tv_content_hint = helper.getView(R.id.tv_content_hint);
            tv_content_hint.setTag(pos);
            // Type 4 is a handover: the two names appear in black around grey connecting words,
            // and htmlEncode stops a name from being read as markup.
            if (type == 4) {
                tv_content_hint.setText(Html.fromHtml("<font color='#000000'>" + TextUtils.htmlEncode(String.valueOf(item.getReal_name())) + "</font> "
                        + "<font color='#666666'>转交给</font> "
                        + "<font color='#000000'>" + TextUtils.htmlEncode(String.valueOf(item.getTo_real_name())) + "</font> "
                        + "<font color='#666666'>审批</font>"
                ), false, null);
            } else if (type == 3) {
                // Type 3 shows no hint text.
                tv_content_hint.setText("");
            } else if (!TextUtils.isEmpty(item.getDesc())) {
                // Other types show the description, collapsible like comments but tracked in
                // hintState.
                tv_content_hint.setText(item.getDesc(), isExport || hintState.get(pos), () -> {
                    item.expand = !item.expand;
                    Object tag = tv_content_hint.getTag();
                    if (tag instanceof Integer) {
                        hintState.put((Integer) tag, item.expand);
                    }
                    notifyDataSetChanged();
                });
            } else {
                tv_content_hint.setText("");
            }

            // The hint is hidden whenever the text set above ends up empty.
            if (!TextUtils.isEmpty(tv_content_hint.getText().toString())) {
                tv_content_hint.setVisibility(View.VISIBLE);
            } else {
                tv_content_hint.setVisibility(View.GONE);
            }

            ImageView iv_more_icon = helper.getView(R.id.iv_more_icon);
            TextView tv_node_name = helper.getView(R.id.tv_node_name);
            TextView tv_node_expand = helper.getView(R.id.tv_node_expand);
            TextView tv_node_time = helper.getView(R.id.tv_node_time);

            // These defaults reset a reused row to a grey name, no icon and empty expand text; the
            // branches below overwrite them.
            tv_node_expand.setVisibility(View.VISIBLE);
            tv_node_name.setText(getHtmlNameStr(item));
            tv_node_name.setTextColor(Color.parseColor("#999999"));

            tv_node_time.setText(deal_time);
            iv_more_icon.setImageDrawable(null);
            tv_node_expand.setText("");

            // When the step's type is 3, only status "1" changes the row, with the title "已付款" in
            // black, a check icon and the name moved to the expand line; any other status hides
            // that line.
            if (itemP != null && itemP.getType() == 3) {
                if (TextUtils.equals(item.getStatus(), "1")) {
                    tv_node_name.setText("已付款");
                    tv_node_name.setTextColor(Color.parseColor("#000000"));
                    iv_more_icon.setImageResource(R.drawable.payment_request_detail_status_yes2);
                    tv_node_expand.setText(getHtmlNameStr(item));
                } else {
                    tv_node_expand.setVisibility(View.GONE);
                }
            } else if (itemP != null && itemP.getType() == 2) {
                if (itemP.getStatus() == 2) {
                    iv_more_icon.setImageResource(R.drawable.payment_request_detail_status_yes2);
                }
                tv_node_expand.setVisibility(View.GONE);
            } else {
                // For other steps, records with act type 1 to 3 or of type 4 get a status title;
                // the rest show only the name.
                if (act_type == 2
                        || act_type == 3
                        || act_type == 1
                        || type == 4) {
                    // Status "1" is agreed in black with a check, "0" refused in red, "4" in
                    // progress in blue and "3" pending in the default grey; any other status hides
                    // the expand line.
                    if (TextUtils.equals(item.getStatus(), "1")) {
                        // setGone shows the group only when the signature URL is not empty.
                        helper.setGone(R.id.group_signature, !TextUtils.isEmpty(item.getSign_url()));
                        ImageLoaderUtils.loadGlideUrlForImage(activity, item.getSign_url(), iv_signature);
                        tv_node_name.setText("已同意");
                        tv_node_name.setTextColor(Color.parseColor("#000000"));
                        iv_more_icon.setImageResource(R.drawable.payment_request_detail_status_yes2);
                    } else if (TextUtils.equals(item.getStatus(), "0")) {
                        tv_node_name.setText("已拒绝");
                        tv_node_name.setTextColor(Color.parseColor("#EB4E4E"));
                        iv_more_icon.setImageResource(R.drawable.payment_request_detail_status_fail);
                    } else if (TextUtils.equals(item.getStatus(), "4")) {
                        tv_node_name.setText("审批中");
                        tv_node_name.setTextColor(Color.parseColor("#349DEA"));
                        iv_more_icon.setImageResource(R.drawable.payment_request_detail_status_nor2);
                    } else if (TextUtils.equals(item.getStatus(), "3")) {
                        tv_node_name.setText("待审批");
                    } else {
                        tv_node_expand.setVisibility(View.GONE);
                    }
                    // For every status in this branch, the expand line repeats the person's name
                    // under the status title.
                    tv_node_expand.setText(getHtmlNameStr(item));
                } else {
                    tv_node_expand.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Example: a record with is_group_user "0" named A renders as "A (已被移除)" with the suffix in
     * dark grey; any other value renders the encoded name alone.
     */
    public static Spanned getHtmlNameStr(ApprovalRecordUser item) {
        String location_str = "";
        if (TextUtils.equals(item.getIs_group_user(), "0")) {
            location_str = " (已被移除)";
        }
        return Html.fromHtml(TextUtils.htmlEncode(String.valueOf(item.getReal_name())) + "<font color='#333333'>" + location_str + "</font>");
    }

    /**
     * Four columns widen the grid to 288dp and three to 212dp, and each thumbnail is 60dp high.
     */
    private void initPicViewChild(GridView gridView, List<ImageBean> img_url, int col) {
        gridView.setNumColumns(col);

        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        if (col >= 4) {
            layoutParams.width = DensityUtils.dp2px(mContext, 288);
        } else {
            layoutParams.width = DensityUtils.dp2px(mContext, 212);
        }
        gridView.setLayoutParams(layoutParams);

        ImgShowAdapter imgShowAdapter = new ImgShowAdapter(mContext, img_url);
        imgShowAdapter.setHeight(DensityUtils.dp2px(mContext, 60));
        gridView.setAdapter(imgShowAdapter);
        // A click maps every bean back to its path and opens the viewer at the tapped index,
        // anchored on this grid.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (img_url == null) {
                return;
            }
            List<String> data = Utils.map(img_url, ImageBean::getImagePath);
            PicExpandUtil.jumpPhotoShow(activity, transferee, data, gridView, position, true);
        });
        // An empty list hides the grid.
        if (img_url != null && !img_url.isEmpty()) {
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    private void initPdfViewChild2(LinearLayout lina_upload_pdf, String class_name, String group_id, String tag_id, String source, List<Pdf> item) {
        // Views are cleared first so a recycled row never keeps another comment's attachments; a
        // null or empty list stops there.
        lina_upload_pdf.removeAllViews();
        if (item == null || item.isEmpty()) {
            return;
        }
        PdfAndPicExpandUtil.setPdfShowView(mContext, item, lina_upload_pdf, class_name, group_id, tag_id, source);
    }

    /**
     * type is the message body, and runnableNext runs only from the right button, since the left
     * button's callback does nothing.
     */
    public static void confirmDialog(Context mContext, String type, Runnable runnableNext) {
        // If FastClickUtil's check for this title key fails, the method returns without opening a
        // dialog.
        if (!FastClickUtil.isSafeFastDoubleClick("温馨提示")) {
            return;
        }
        DialogLeftRightBtnConfirm dialogBtnsConfirm = new DialogLeftRightBtnConfirm(mContext, "温馨提示", type, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                runnableNext.run();
            }
        });
        dialogBtnsConfirm.setSomeFixedParam();
        dialogBtnsConfirm.show();
    }

    /**
     * Opens the user profile route for uid with this adapter's class type and group id, after its
     * own fast-click check.
     */
    private void clickHead(String uid) {
        if (!FastClickUtil.isSafeFastDoubleClick("头像")) {
            return;
        }
        ARouter.getInstance().build("/mvvm/user/user_profile")
                .withString("key_uid", uid)
                .withString("key_class_type", classType)
                .withString("key_group_id", groupId)
                .withBoolean("key_jump_msg", true)
                .navigation(mContext);
    }
}
