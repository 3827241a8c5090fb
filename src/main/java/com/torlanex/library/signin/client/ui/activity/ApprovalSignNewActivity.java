/*
 * Shows one make-up sign-in request with its applicant, times, reason, photos and audit result,
 * and lets the viewer approve, reject, revoke or modify it. onCreate binds the views, reads
 * group_id, class_type and enterSource from the intent, then loads the detail by the intent's
 * "id". initDate fills the screen and picks which bottom button bar to show from the audit status,
 * the entry source and whether the stored uid is the applicant's. Approve and reject first store
 * approval_status and open an approval dialog, whose clickSuccess callback sends the decision.
 * Revoking reloads the detail on success, and modifying opens the edit screen and closes this one.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.CheckHistoryImageAdapter;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.RoundeImageHashCodeTextLayout;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.listener.DialogSuccessListener;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.Constance;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.ReplenishSignDetailBean;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.torlanex.library.signin.custom.DialogApproval;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：审批、补签详情页面
 */
@Deprecated
public class ApprovalSignNewActivity extends BaseActivity implements View.OnClickListener, DialogSuccessListener {

    /**
     * Set to this in initView and used as the context for requests, dialogs and the image viewer,
     * so initView must run before any request.
     */
    private ApprovalSignNewActivity mActivity;

    // 考勤组id
    private int attendance_group_id;
    /**
     * Both come from the intent and are passed unchanged to every request and to the edit screen.
     */
    private String group_id;
    private String class_type;
    /**
     * Defaults to -1 when the extra is missing; only the value 1 is tested, in initDate.
     */
    private int enterSource;            // 进入来源
    private WrapGridview wrap_grid;     //照片墙
    /**
     * Written by the reject (3) or approve (2) button before the dialog opens, and read later by
     * setReplenishSign when the dialog reports success.
     */
    private int approval_status;        //补签审批状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_new_sign);
        // The order matters: initView sets mActivity and initIntentData fills group_id and
        // class_type, and the request below needs both.
        initView();
        initIntentData();
        getReplenishSignInfo();
    }

    /**
     * 初始化布局
     */
    public void initView() {
        mActivity = this;
        setNavigationInfo(this, false);
        setTextTitle(R.string.signin_repair);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_revoke).setOnClickListener(this);
        findViewById(R.id.btn_modify).setOnClickListener(this);
        wrap_grid = (WrapGridview) findViewById(R.id.wrap_grid);
        transferee = Transferee.getDefault(mActivity);
    }

    /**
     * 初始化从上个界面传递过来的数据
     */
    private void initIntentData() {
        group_id = getIntent().getStringExtra("group_id");
        class_type = getIntent().getStringExtra("class_type");
        enterSource = getIntent().getIntExtra("enterSource", -1);
    }

    /**
     * 获取补签信息
     */
    public void getReplenishSignInfo() {
        // The record id is read from the intent on each call, defaulting to 0, so the same method
        // also serves as the reload after revoke or approval.
        SignClientHttpUtil.initialize().getReplenishSignNewInfo(mActivity, group_id, class_type, getIntent().getIntExtra("id", 0), new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                // The listener result is cast straight to the detail bean; closeDialog runs on
                // both the success and failure paths.
                ReplenishSignDetailBean replenishSignDetailBean = (ReplenishSignDetailBean) result;
                LUtils.e("获取签到信息:", replenishSignDetailBean);
                initDate(replenishSignDetailBean);
                closeDialog();
            }

            @Override
            public void httpFail() {
                closeDialog();
            }
        });
    }

    /**
     * 初始化界面
     */
    public void initDate(ReplenishSignDetailBean replenishSignDetailBean) {
        // A null detail gives nothing to show, so the page closes instead of filling empty views.
        if (replenishSignDetailBean == null) {
            finish();
            return;
        }
        attendance_group_id = replenishSignDetailBean.getAttendance_group_id();
        // Without user info the avatar gets a fixed one-character label and the name shows a
        // placeholder; with user info but an empty name, the title text is left unchanged.
        if (replenishSignDetailBean.getUser_info() != null) {
            ((RoundeImageHashCodeTextLayout) findViewById(R.id.img_head)).setView(!TextUtils.isEmpty(replenishSignDetailBean.getUser_info().getHead_pic()) ? replenishSignDetailBean.getUser_info().getHead_pic() : "", !TextUtils.isEmpty(replenishSignDetailBean.getUser_info().getReal_name()) ? replenishSignDetailBean.getUser_info().getReal_name() : "", 0);
            if (!TextUtils.isEmpty(replenishSignDetailBean.getUser_info().getReal_name())) {
                ((TextView) findViewById(R.id.tv_title)).setText(replenishSignDetailBean.getUser_info().getReal_name() + "提交的补签申请");
                ((TextView) findViewById(R.id.tv_name)).setText(replenishSignDetailBean.getUser_info().getReal_name());
            } else {
                ((TextView) findViewById(R.id.tv_name)).setText("暂无昵称");
            }
        } else {
            ((RoundeImageHashCodeTextLayout) findViewById(R.id.img_head)).setView("", "家", 0);
            ((TextView) findViewById(R.id.tv_name)).setText("暂无昵称");
        }
        if (replenishSignDetailBean.getLabor_group_info() != null) {
            if (!TextUtils.isEmpty(replenishSignDetailBean.getLabor_group_info().getGroup_name())) {
                ((TextView) findViewById(R.id.tv_group_name)).setText(Html.fromHtml("所在班组：<font color='#333333'>" + replenishSignDetailBean.getLabor_group_info().getGroup_name() + "</font>"));
                findViewById(R.id.tv_group_name).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.tv_group_name).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.tv_group_name).setVisibility(View.GONE);
        }
        String type = "";
        // Only sign_type 1 counts as clock-in; every other value, including 0, is shown as
        // clock-out.
        if (replenishSignDetailBean.getSign_type() == 1) {
            type = "上班";
        } else {
            type = "下班";
        }
        ((TextView) findViewById(R.id.tv_star_name)).setText(Html.fromHtml("补签" + type + "时间：<font color='#333333'>" + SignClientUtil.getDateToString(replenishSignDetailBean.getReplenish_sign_time()) + "</font>"));
        if (!TextUtils.isEmpty(replenishSignDetailBean.getCreate_time())) {
            ((TextView) findViewById(R.id.tv_apply_time)).setText(Html.fromHtml("申请时间：<font color='#333333'>" + SignClientUtil.getSignAppRovalTime(replenishSignDetailBean.getCreate_time()) + "</font>"));
        }
        if (!TextUtils.isEmpty(replenishSignDetailBean.getRemark())) {
            ((TextView) findViewById(R.id.tv_reason)).setText(replenishSignDetailBean.getRemark());
        }
        findViewById(R.id.lin_remark).setVisibility(!TextUtils.isEmpty(replenishSignDetailBean.getRemark()) ? View.VISIBLE : View.GONE);
        // Both bottom bars are hidden first, so only the pending branch below can reveal one; for
        // example status 1 with enterSource 1 and no audit info shows the approve/reject bar.
        findViewById(R.id.notify_lin_bottom).setVisibility(View.GONE);
        findViewById(R.id.replenish_lin_bottom).setVisibility(View.GONE);
        String status = "";
        // Audit status codes handled here: 1 pending, 2 approved, 3 refused, 4 revoked. Any other
        // value leaves the status text empty and the state icon unchanged.
        if (replenishSignDetailBean.getAudit_status() == 1) {
            findViewById(R.id.img_state).setVisibility(View.VISIBLE);
            findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_wait));
            status = "审批中";
            if (enterSource == 1) {
                if (replenishSignDetailBean.getAudit_info() != null) {
                    //已有审批信息时隐藏底部按钮
                    findViewById(R.id.replenish_lin_bottom).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.replenish_lin_bottom).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.replenish_lin_bottom).setVisibility(View.GONE);
                // The stored uid is compared as a string with the applicant's numeric uid, so the
                // revoke/modify bar appears only to the person who applied.
                if (SPUtils.get(this, "uid", "", "jlongg").toString().equals(String.valueOf(replenishSignDetailBean.getUid()))) {
                    findViewById(R.id.notify_lin_bottom).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.notify_lin_bottom).setVisibility(View.GONE);
                }
            }
        } else if (replenishSignDetailBean.getAudit_status() == 3) {
            findViewById(R.id.img_state).setVisibility(View.VISIBLE);
            findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_fail));
            status = "已拒绝";
        } else if (replenishSignDetailBean.getAudit_status() == 2) {
            findViewById(R.id.img_state).setVisibility(View.VISIBLE);
            findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_success));
            status = "已通过";
        } else if (replenishSignDetailBean.getAudit_status() == 4) {
            // A revoked request is shown dimmed at half opacity.
            findViewById(R.id.lin_content).setAlpha(0.5f);
            findViewById(R.id.img_state).setVisibility(View.VISIBLE);
            findViewById(R.id.img_state).setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_approval_revoked));
            status = "已撤销";
        }
        // setAppRovalInfo always sets the "allowed" title, so the refused title must be applied
        // after it or it would be overwritten.
        if (replenishSignDetailBean.getAudit_info() != null) {
            setAppRovalInfo(replenishSignDetailBean.getAudit_info());
            if (replenishSignDetailBean.getAudit_status() == 3) {
                ((TextView) findViewById(R.id.tv_approval_reason_title)).setText(getString(R.string.approval_result_refuse));
            }
        } else {
            findViewById(R.id.lin_approval_result).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_state)).setText(status);

        // A trailing comma is removed before splitting; for example "a.jpg,b.jpg," gives the two
        // ids a.jpg and b.jpg.
        if (!TextUtils.isEmpty(replenishSignDetailBean.getImgs())) {
            String imgs = replenishSignDetailBean.getImgs();
            if (imgs.endsWith(",")) {
                imgs = imgs.substring(0, imgs.length() - 1);
            }
            String[] image_ids = imgs.split(",");
            initImgs(Arrays.asList(image_ids.clone()));
        } else {
            // With no image string the whole picture section is hidden, and initImgs is not
            // called.
            findViewById(R.id.picture_linear).setVisibility(View.GONE);
        }
    }

    /**
     * 展示审批信息
     *
     */
    public void setAppRovalInfo(ReplenishSignDetailBean.AuditInfoBean auditInfo) {
        findViewById(R.id.lin_approval_result).setVisibility(View.VISIBLE);
        if (auditInfo.getAudit_time() != 0) {
            ((TextView) findViewById(R.id.tv_approval_time)).setText(Html.fromHtml("审批时间：<font color='#333333'>" + SignClientUtil.getDateToString(auditInfo.getAudit_time()) + "</font>"));

        }
        if (!TextUtils.isEmpty(auditInfo.getAudit_user())) {
            ((TextView) findViewById(R.id.tv_approval_name)).setText(Html.fromHtml("审批人：<font color='#333333'>" + auditInfo.getAudit_user() + "</font>"));
        }
        if (!TextUtils.isEmpty(auditInfo.getComments())) {
            findViewById(R.id.lin_approval_info).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_approval_info).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_approval_info)).setText(auditInfo.getComments());
        } else {
            findViewById(R.id.lin_approval_info).setVisibility(View.GONE);
            findViewById(R.id.tv_approval_info).setVisibility(View.GONE);

        }
        ((TextView) findViewById(R.id.tv_approval_reason_title)).setText(getString(R.string.approval_result_allow));
    }

    /**
     * 添加照片墙图片
     */
    public void initImgs(List<String> imgs) {
        // A null or empty list hides the hint, divider and grid and attaches no adapter or click
        // handler.
        if (imgs == null || imgs.size() == 0) {
            findViewById(R.id.tv_pic_hint).setVisibility(View.GONE);
            findViewById(R.id.drive_remark).setVisibility(View.GONE);
            wrap_grid.setVisibility(View.GONE);
            return;
        }

        // The copy gets the base URL prefix for the full-screen viewer, while the list passed in
        // stays unprefixed for the grid adapter below.
        List<String> image_ids = new ArrayList<>(imgs);
        for (int i = 0; i < Utils.getListSize(image_ids); i++) {
            image_ids.set(i, "https://cdn.app.example/" + image_ids.get(i));
        }
        wrap_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                // The tapped position p indexes the prefixed list, so both lists must keep the
                // same order and length.
                LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, p, image_ids, wrap_grid, R.id.image, true);
            }
        });

        // The adapter receives the raw image ids, not the prefixed copy.
        CheckHistoryImageAdapter checkHistoryImageAdapter = new CheckHistoryImageAdapter(mActivity, imgs);
        wrap_grid.setAdapter(checkHistoryImageAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Reject and approve share one dialog class; only approval_status, set just before show,
        // tells them apart.
        if (view.getId() == R.id.btn_left) {
            //拒绝
            approval_status = 3;
            new DialogApproval(mActivity, this).show();
        } else if (view.getId() == R.id.btn_right) {
            //同意
            approval_status = 2;
            new DialogApproval(mActivity, this).show();
        } else if (view.getId() == R.id.btn_revoke) {
            //撤销
            SignClientHttpUtil.initialize().cancelReplenishNewSign(mActivity, getIntent().getIntExtra("id", 0), class_type, group_id, new HttpRequestListener() {
                @Override
                public void httpSuccess(Object result) {
                    getReplenishSignInfo();
                }

                @Override
                public void httpFail() {

                }
            });
        } else if (view.getId() == R.id.btn_modify) {
            //修改，跳到补签界面
            SignBaseBean signBaseBean = new SignBaseBean();
            signBaseBean.setClass_type(class_type);
            signBaseBean.setGroup_id(group_id);
            signBaseBean.setAttendance_group_id(String.valueOf(attendance_group_id));
            // The edit screen gets the same record id plus the group info, and this page closes
            // right after navigating.
            ARouter.getInstance().build("/signin_client/new_repair").withInt("id", getIntent().getIntExtra("id", 0)).withSerializable("group_info", signBaseBean).navigation();
            finish();
        }
    }

    /**
     * Called by the approval dialog with the text the user entered, which becomes the audit
     * comment.
     */
    @Override
    public void clickSuccess(String content) {
        //获取审批描述
        setReplenishSign(content);
    }

    /**
     * 设置审批
     */
    public void setReplenishSign(String content) {
        // Sends the record id, group data, comment and the approval_status chosen by the button
        // that opened the dialog.
        SignClientHttpUtil.initialize().setReplenishNewSign(mActivity, getIntent().getIntExtra("id", 0), class_type, group_id, content, approval_status, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object result) {
                // Result code 5 with the original intent tells the caller a decision was made, and
                // the posted event with a null payload signals listeners on that key to refresh.
                setResult(5, getIntent());
                getReplenishSignInfo();
                LiveEventBus.get("SignDetailStatisticsBean", Constance.class).post(null);
                finish();
            }

            @Override
            public void httpFail() {
                // On failure the page stays open, reloads the detail to show the current state and
                // still posts the refresh event.
                closeDialog();
                getReplenishSignInfo();
                LiveEventBus.get("SignDetailStatisticsBean", Constance.class).post(null);
            }
        });
    }
}
