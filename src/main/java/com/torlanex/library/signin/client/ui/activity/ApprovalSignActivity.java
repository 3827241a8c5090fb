/*
 * Shows one make-up sign-in request and lets the viewer approve or reject it. onCreate sets up the
 * views, then fetches the request by the intent's "id" extra, and the success callback fills the
 * header, times, reason, status and photos through initDate and its helpers. The approve and
 * reject buttons store the decision (1 or -1) in approval_status and open a DialogApproval. When
 * that dialog reports success, clickSuccess passes the entered text to setReplenishSign, which
 * submits the id, text and stored decision, then returns result code 5 and closes the screen.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.AppRovalInfo;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.listener.DialogSuccessListener;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.torlanex.library.signin.custom.DialogApproval;

import java.util.ArrayList;
import java.util.List;

public class ApprovalSignActivity extends BaseActivity implements View.OnClickListener, DialogSuccessListener {

    /**
     * Assigned in initView and used as the context for requests, drawables, the image viewer and
     * the grid adapter, including inside callbacks.
     */
    private ApprovalSignActivity mActivity;
    private WrapGridview wrap_grid;
    /**
     * Holds the pending decision: -1 after the reject button, 1 after the approve button, and 0
     * until either is pressed. It is read when the approval is submitted.
     */
    private int approval_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_sign);
        // initView must run before the request because it assigns mActivity and wrap_grid, which
        // the request call and initImgs both use.
        initView();
        getReplenishSignInfo();
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, false);
        setTextTitle(R.string.signin_repair);
        ((TextView) findViewById(R.id.tv_title)).setText("补签申请");
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        wrap_grid = findViewById(R.id.wrap_grid);
        // The grid's click handler passes this instance on to show the photos full size.
        transferee = Transferee.getDefault(mActivity);
    }

    /**
     * 获取补签信息
     */
    public void getReplenishSignInfo() {
        // A missing "id" extra falls back to 0, and the same lookup is repeated when the decision
        // is submitted.
        SignClientHttpUtil.initialize().getReplenishSignInfo(mActivity,
                getIntent().getIntExtra("id", 0),
                new HttpRequestListener() {
                    @Override
                    public void httpSuccess(Object httpDataInfo) {
                        // The cast relies on the HTTP helper delivering a SignProListBean for this
                        // request.
                        SignProListBean signInfoBean = (SignProListBean) httpDataInfo;
                        LUtils.e("获取签到信息:", signInfoBean);
                        initDate(signInfoBean);
                        // The loading dialog closes only after rendering. On failure it closes
                        // too, but the views keep their layout defaults.
                        closeDialog();
                    }

                    @Override
                    public void httpFail() {
                        closeDialog();
                    }
                });
    }

    /**
     * 初始化数据
     */
    public void initDate(SignProListBean signInfoBean) {
        // With no data there is nothing to show, so the screen closes instead of showing empty
        // fields.
        if (signInfoBean == null) {
            finish();
            return;
        }

        AppRovalInfo info = signInfoBean.getApproval_info();
        String textColor1;
        // Status 2 (revoked) draws the HTML value parts of the group and time lines in grey
        // #999999, and every other status draws them in black.
        if (signInfoBean.getApproval_info() != null && signInfoBean.getApproval_info().getReplenish_status() == 2) {//已撤销 颜色
            textColor1 = "#999999";
        } else {
            textColor1 = "#000000";
        }
        // state is written to tv_state only inside the approval block below, and stays empty if
        // the status matches none of the four handled codes.
        String state = "";
        if (signInfoBean.getUser_info() != null) {
            RoundeImageHashCodeTextLayout imgHead = findViewById(R.id.img_head);
            // Empty strings replace a missing avatar URL or name so the custom layout always gets
            // non-null text.
            imgHead.setView(!TextUtils.isEmpty(signInfoBean.getUser_info().getHead_pic()) ? signInfoBean.getUser_info().getHead_pic() : "",
                    !TextUtils.isEmpty(signInfoBean.getUser_info().getReal_name()) ? signInfoBean.getUser_info().getReal_name() : "", 0);

            if (!TextUtils.isEmpty(signInfoBean.getUser_info().getReal_name())) {
                ((TextView) findViewById(R.id.tv_title)).setText(signInfoBean.getUser_info().getReal_name() + "提交的补签申请");
                ((TextView) findViewById(R.id.tv_name)).setText(signInfoBean.getUser_info().getReal_name());
            } else {
                ((TextView) findViewById(R.id.tv_name)).setText("暂无昵称");
            }
        } else {
            RoundeImageHashCodeTextLayout imgHead = findViewById(R.id.img_head);
            // Without user info, a fixed one-character label stands in for the avatar.
            imgHead.setView("", "家", 0);
            ((TextView) findViewById(R.id.tv_name)).setText("暂无昵称");
        }
        // The group line is set only when a group name exists; otherwise the layout's default text
        // stays.
        if (signInfoBean.getGroup_info() != null && !TextUtils.isEmpty(signInfoBean.getGroup_info().getGroup_name())) {
            ((TextView) findViewById(R.id.tv_group_name)).setText(Html.fromHtml("所在班组：<font color='" + textColor1 + "'>" + signInfoBean.getGroup_info().getGroup_name() + "</font>"));
        }

        if (!TextUtils.isEmpty(signInfoBean.getSign_time())) {
            // sign_type 1 is labelled as the start-of-work time, and any other value as the
            // end-of-work time.
            String stepName = signInfoBean.getSign_type() == 1 ? "上班" : "下班";
            ((TextView) findViewById(R.id.tv_star_name)).setText(Html.fromHtml("补签" + stepName + "时间：<font color='" + textColor1 + "'>" + SignClientUtil.getSignAppRovalTime(signInfoBean.getSign_time()) + "</font>"));
        }

        if (!TextUtils.isEmpty(signInfoBean.getCreate_time())) {
            ((TextView) findViewById(R.id.tv_apply_time)).setText(Html.fromHtml("申请时间：<font color='" + textColor1 + "'>" + SignClientUtil.getSignAppRovalTime(signInfoBean.getCreate_time()) + "</font>"));
        }
        if (!TextUtils.isEmpty(signInfoBean.getSign_desc())) {
            ((TextView) findViewById(R.id.tv_reason)).setText(signInfoBean.getSign_desc());
        }
        // The remark row is hidden whenever there is no description, even though tv_reason is set
        // only when one exists.
        findViewById(R.id.lin_remark).setVisibility(!TextUtils.isEmpty(signInfoBean.getSign_desc()) ? View.VISIBLE : View.GONE);

        if (signInfoBean.getApproval_info() != null) {
            // Status 0 (pending) shows no stamp. The approve/reject bar appears only when the
            // caller passed the "BOOLEAN" extra as true.
            if (signInfoBean.getApproval_info().getReplenish_status() == 0) {
                findViewById(R.id.img_state).setVisibility(View.GONE);
                findViewById(R.id.lin_bottom).setVisibility(getIntent().getBooleanExtra("BOOLEAN", false) ? View.VISIBLE : View.GONE);
                state = "待审批";
            } else if (signInfoBean.getApproval_info().getReplenish_status() == -1) {
                findViewById(R.id.img_state).setVisibility(View.VISIBLE);
                findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_fail));
                state = "已拒绝";
            } else if (signInfoBean.getApproval_info().getReplenish_status() == 1) {
                findViewById(R.id.img_state).setVisibility(View.VISIBLE);
                findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_success));
                state = "审批通过";
            } else if (signInfoBean.getApproval_info().getReplenish_status() == 2) {
                // Status 2 (revoked) dims the whole content block to half opacity and greys the
                // reason text, in addition to the grey values chosen earlier.
                findViewById(R.id.lin_content).setAlpha(0.5f);
                findViewById(R.id.img_state).setVisibility(View.VISIBLE);
                findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_revoked));
                ((TextView) findViewById(R.id.tv_reason)).setTextColor(getResources().getColor(R.color.color_999999));
                state = "已撤销";
            }
            // This runs for any non-null approval info, including pending and revoked requests.
            setAppRovalInfo(signInfoBean.getApproval_info());
            ((TextView) findViewById(R.id.tv_state)).setText(state);
        }
        // Photos are processed whether or not approval info exists.
        initImgs(signInfoBean.getSign_pic());
    }

    /**
     * 设置审批信息
     */
    public void setAppRovalInfo(AppRovalInfo appRovalInfo) {

        // Visibility of the approval text row depends only on whether text exists, not on the
        // status.
        findViewById(R.id.lin_approval_info).setVisibility(!TextUtils.isEmpty(appRovalInfo.getApproval_text()) ? View.VISIBLE : View.GONE);
        // The result block is shown only for decided requests (1 or -1). Pending and revoked
        // requests hide it.
        if (appRovalInfo.getReplenish_status() == 1 || appRovalInfo.getReplenish_status() == -1) {
            findViewById(R.id.lin_approval_result).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(appRovalInfo.getApproval_time())) {
                ((TextView) findViewById(R.id.tv_approval_time)).setText(Html.fromHtml("审批时间：<font color='#000000'>" + SignClientUtil.getSignAppRovalTime(appRovalInfo.getApproval_time()) + "</font>"));
            }
            if (appRovalInfo.getApproval_user() != null && !TextUtils.isEmpty(appRovalInfo.getApproval_user().getReal_name())) {
                ((TextView) findViewById(R.id.tv_approval_name)).setText(Html.fromHtml("审批人：<font color='#000000'>" + TextUtils.htmlEncode(appRovalInfo.getApproval_user().getReal_name()) + "</font>"));

            }
            if (!TextUtils.isEmpty(appRovalInfo.getApproval_text())) {
                ((TextView) findViewById(R.id.tv_approval_info)).setText(appRovalInfo.getApproval_text());
            }
            ((TextView) findViewById(R.id.tv_approval_reason_title)).setText(getString(appRovalInfo.getReplenish_status() == 1 ? R.string.approval_result_allow : R.string.approval_result_refuse));
        } else {
            findViewById(R.id.lin_approval_result).setVisibility(View.GONE);
        }
    }


    /**
     * 初始化图片内容
     */
    public void initImgs(List<String> images) {
        // A null or empty list hides the photo hint, the divider and the grid together.
        if (images != null && images.size() != 0) {
            // The copy is prefixed for the viewer while the adapter keeps the caller's raw names.
            // For example, "a.jpg" becomes the CDN base plus "a.jpg" only inside imgs.
            final List<String> imgs = new ArrayList<>(images);
            for (int i = 0; i < Utils.getListSize(imgs); i++) {
                imgs.set(i, "https://cdn.images.example/" + imgs.get(i));
            }
            wrap_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position indexes imgs directly, which works because imgs and the
                    // adapter's list share the same order and length.
                    LoadImageUtil.initialize().loadGridViewImage(mActivity,
                            transferee,
                            position,
                            imgs,
                            wrap_grid,
                            R.id.image,
                            true);
                }
            });
            CheckHistoryImageAdapter adapter = new CheckHistoryImageAdapter(mActivity, images);
            wrap_grid.setAdapter(adapter);
        } else {
            findViewById(R.id.tv_pic_hint).setVisibility(View.GONE);
            findViewById(R.id.drive_remark).setVisibility(View.GONE);
            wrap_grid.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_left) {
            // btn_left rejects. The decision is stored before the dialog opens so that
            // setReplenishSign can read it after the dialog completes.
            approval_status = -1;
            DialogApproval dialogApproval = new DialogApproval(mActivity, this);
            dialogApproval.show();
        } else if (v.getId() == R.id.btn_right) {
            // btn_right approves, following the same store-then-show order.
            approval_status = 1;
            DialogApproval dialogApproval = new DialogApproval(mActivity, this);
            dialogApproval.show();
        }
    }

    @Override
    public void clickSuccess(String approval_info) {
        // DialogApproval calls this with the text the user entered, which is forwarded unchanged
        // as the approval comment.
        setReplenishSign(approval_info);
    }

    /**
     * 补签审批
     */
    public void setReplenishSign(String approvalInfo) {
        // The request uses the same "id" extra as the fetch, plus the decision stored by the
        // button that opened the dialog.
        SignClientHttpUtil.initialize().setReplenishSign(mActivity,
                getIntent().getIntExtra("id", 0),
                approvalInfo,
                approval_status,
                new HttpRequestListener() {
                    @Override
                    public void httpSuccess(Object httpDataInfo) {
                        // Result code 5, returned with the original intent, tells the caller that
                        // the decision was saved. It is set only on success.
                        setResult(5, getIntent());
                        finish();
                    }

                    @Override
                    public void httpFail() {
                        // On failure the screen stays open, so the user can press a button and
                        // submit again.
                        closeDialog();
                    }
                });
    }
}
