package com.jz.sign.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.torlanex.scaffold.popup.dialog.EditCounterDoubleContainedButtonWctDialog;
import com.torlanex.scaffold.popup.dialog.TextContentDoubleContainedButtonDialog;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInActivityApprovalNewSignBinding;
import com.jz.basic.databus.DataBus;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.popup.TextWatcherForPopup;
import com.jz.common.i.IUserInfoProvider;
import com.jz.sign.adapter.CheckHistoryImageAdapter;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.bean.ReplenishSignDetailBean;
import com.jz.sign.utils.LoadImageUtil;
import com.jz.sign.utils.SignClientUtil;
import com.jz.sign.viewmodel.SignInManageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ApprovalSignNewActivity extends ArchActivity<SignInManageModel> implements View.OnClickListener {
    private int approval_status;
    private String inputText = "";
    private LaborGroupInfo laborGroupInfo;
    protected Transferee transferee;
    private SignInActivityApprovalNewSignBinding mViewBinding;
    private int attendance_group_id;
    private int enterSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = SignInActivityApprovalNewSignBinding.inflate(getLayoutInflater());
        View rootView = mViewBinding.getRoot();
        setContentView(rootView);
        initView();
        initIntentData();
        if (isFinishing()) {
            return;
        }
        getReplenishSignInfo();
        subscribeObserver();
    }

    @Override
    protected SignInManageModel createViewModel() {
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }

    /**
     * 订阅通知
     */
    public void subscribeObserver() {
        mViewModel.getRepairDetailBean().observe(this, replenishSignDetailBean -> initDate(replenishSignDetailBean));
        mViewModel.getRepairSignAudit().observe(this, data -> {
            if (data.equals("1")) {
                getReplenishSignInfo();
                DataBus.instance().with("SignDetailStatisticsBean").postData("success");
                ApprovalSignNewActivity.this.finish();
            } else if (data.equals("2")) {
                getReplenishSignInfo();
                DataBus.instance().with("SignDetailStatisticsBean").postData("success");
            }
        });

    }

    /**
     * 初始化界面
     */
    public void initView() {
        mViewBinding.titleLayout.setNavbarTitleText(R.string.sign_in_repair_apply);

        mViewBinding.btnLeft.setOnClickListener(this);
        mViewBinding.btnRight.setOnClickListener(this);
        mViewBinding.btnRevoke.setOnClickListener(this);
        mViewBinding.btnModify.setOnClickListener(this);

        transferee = Transferee.getDefault(this);
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntentData() {
        enterSource = getIntent().getIntExtra("enterSource", -1);
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");
        if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
            PowerfulToast.instance().showShortToast(this, "班组信息不能为空", -2);
            finish();
        }
    }

    /**
     * 获取补签申请详细
     */
    public void getReplenishSignInfo() {
        mViewModel.getRepairDetailData(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(),
                getIntent().getIntExtra("id", 0));
    }

    /**
     * 初始化数据
     */
    public void initDate(ReplenishSignDetailBean bean) {

        if (bean == null) {
            finish();
            return;
        }

        attendance_group_id = bean.getAttendance_group_id();

        if (bean.getUser_info() != null) {
            mViewBinding.imgHead.setView(!TextUtils.isEmpty(bean.getUser_info().getHead_pic()) ? bean.getUser_info().getHead_pic() : "",
                    !TextUtils.isEmpty(bean.getUser_info().getReal_name()) ? bean.getUser_info().getReal_name() : "", 0);
            if (!TextUtils.isEmpty(bean.getUser_info().getReal_name())) {
                mViewBinding.titleLayout.setNavbarTitleText(bean.getUser_info().getReal_name() + "提交的补签申请");
                mViewBinding.tvName.setText(bean.getUser_info().getReal_name());
            } else {
                mViewBinding.tvName.setText("暂无昵称");
            }

        } else {
            mViewBinding.imgHead.setView("", "家", 0);
            mViewBinding.tvName.setText("暂无昵称");
        }
        if (bean.getLabor_group_info() != null && !TextUtils.isEmpty(bean.getLabor_group_info().getGroup_name())) {
            mViewBinding.tvGroupName.setText(Html.fromHtml("所在班组：<font color='#333333'>" + bean.getLabor_group_info().getGroup_name() + "</font>"));
            mViewBinding.tvGroupName.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvGroupName.setVisibility(View.GONE);
        }

        String name = "";
        if (bean.getSign_type() == 1) {
            name = "上班";
        } else {
            name = "下班";
        }
        mViewBinding.tvStarName.setText(Html.fromHtml("补签" + name + "时间：<font color='#333333'>" + SignClientUtil.getDateToString(bean.getReplenish_sign_time()) + "</font>"));
        if (!TextUtils.isEmpty(bean.getCreate_time()))
            mViewBinding.tvApplyTime.setText(Html.fromHtml("申请时间：<font color='#333333'>" +
                    SignClientUtil.getSignAppRovalTime(bean.getCreate_time()) + "</font>"));
        if (!TextUtils.isEmpty(bean.getRemark()))
            mViewBinding.tvReason.setText(bean.getRemark());
        mViewBinding.linRemark.setVisibility(!TextUtils.isEmpty(bean.getRemark()) ? View.VISIBLE : View.GONE);
        mViewBinding.notifyLinBottom.setVisibility(View.GONE);
        mViewBinding.replenishLinBottom.setVisibility(View.GONE);
        String auditStateText = "";
        if (bean.getAudit_status() == 1) {
            mViewBinding.imgState.setVisibility(View.VISIBLE);
            mViewBinding.imgState.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_icon_approval_wait));
            if (enterSource == 1) {
                if (bean.getAudit_info() != null) {//审批信息
                    mViewBinding.replenishLinBottom.setVisibility(View.GONE);
                } else {
                    mViewBinding.replenishLinBottom.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.replenishLinBottom.setVisibility(View.GONE);

                if (ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(this).toString().equals(String.valueOf(bean.getUid()))) {
                    mViewBinding.notifyLinBottom.setVisibility(View.VISIBLE);
                    mViewBinding.btnModify.setVisibility(View.GONE);
                    mViewBinding.btnRevoke.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.notifyLinBottom.setVisibility(View.GONE);
                }
            }
            auditStateText = "审批中";
        } else if (bean.getAudit_status() == 3) {

            mViewBinding.imgState.setVisibility(View.VISIBLE);
            mViewBinding.imgState.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_icon_approval_fail));

            if (enterSource == 2 && ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(this).equals(String.valueOf(bean.getUid()))) {
                mViewBinding.notifyLinBottom.setVisibility(View.VISIBLE);
                mViewBinding.btnRevoke.setVisibility(View.GONE);
            } else {
                mViewBinding.notifyLinBottom.setVisibility(View.GONE);
            }
            mViewBinding.tvApprovalReasonTitle.setText(getString(R.string.sign_in_approval_result_refuse));
            auditStateText = "已拒绝";
        } else if (bean.getAudit_status() == 2) {
            mViewBinding.imgState.setVisibility(View.VISIBLE);
            mViewBinding.imgState.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_icon_approval_success));
            mViewBinding.tvApprovalReasonTitle.setText(getString(R.string.sign_in_approval_result_allow));
            auditStateText = "已通过";
        } else if (bean.getAudit_status() == 4) {
            mViewBinding.imgState.setVisibility(View.VISIBLE);
            mViewBinding.imgState.setBackground(ContextCompat.getDrawable(this, R.drawable.sign_in_icon_approval_revoked));
            if (enterSource == 2 && ARouter.getInstance().navigation(IUserInfoProvider.class).getUid(this).equals(String.valueOf(bean.getUid()))) {
                mViewBinding.notifyLinBottom.setVisibility(View.VISIBLE);
                mViewBinding.btnModify.setVisibility(View.VISIBLE);
                mViewBinding.btnRevoke.setVisibility(View.GONE);
            } else {
                mViewBinding.notifyLinBottom.setVisibility(View.GONE);
            }
            mViewBinding.titleLayout.setNavbarRightTextVisible(false);
            auditStateText = "已撤销";
        }
        if (bean.getAudit_info() != null) {
            setAppRovalInfo(bean.getAudit_info());
        } else {
            mViewBinding.linApprovalResult.setVisibility(View.GONE);
        }
        mViewBinding.tvState.setText(auditStateText);

        if (!TextUtils.isEmpty(bean.getImgs())) {
            String imgs = bean.getImgs();
            if (bean.getImgs().endsWith(",")) {
                imgs = bean.getImgs().substring(0, bean.getImgs().length() - 1);
            }
            List<String> urlList = Arrays.asList(imgs.split(",").clone());
            initImgs(urlList);
        } else {
            mViewBinding.pictureLinear.setVisibility(View.GONE);
        }

    }

    public void setAppRovalInfo(ReplenishSignDetailBean.AuditInfoBean auditInfo) {
        mViewBinding.linApprovalResult.setVisibility(View.VISIBLE);
        if (auditInfo.getAudit_time() != 0)
            mViewBinding.tvApprovalTime.setText(Html.fromHtml("审批时间：<font color='#333333'>" + SignClientUtil.getDateToString(auditInfo.getAudit_time()) + "</font>"));
        if (!TextUtils.isEmpty(auditInfo.getAudit_user()))
            mViewBinding.tvApprovalName.setText(Html.fromHtml("审批人：<font color='#333333'>" + auditInfo.getAudit_user() + "</font>"));
        if (!TextUtils.isEmpty(auditInfo.getComments())) {
            mViewBinding.linApprovalInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvApprovalInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvApprovalInfo.setText(auditInfo.getComments());
        } else {
            mViewBinding.linApprovalInfo.setVisibility(View.GONE);
            mViewBinding.tvApprovalInfo.setVisibility(View.GONE);

        }


    }

    /**
     * 展示图片
     */
    public void initImgs(List<String> list) {

        if (list == null || list.size() == 0) {
            mViewBinding.tvPicHint.setVisibility(View.GONE);
            mViewBinding.driveRemark.setVisibility(View.GONE);
            mViewBinding.wrapGrid.setVisibility(View.GONE);
        } else {
            List<String> imgs = new ArrayList<>(list);
            for (int i = 0; i < imgs.size(); i++) {
                String str = "https://cdn.images.example/" + imgs.get(i);
                imgs.set(i, str);
            }
            mViewBinding.wrapGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LoadImageUtil loadImageUtil = LoadImageUtil.initialize();
                    loadImageUtil.loadGridViewImage(ApprovalSignNewActivity.this, transferee, position, imgs, mViewBinding.wrapGrid, R.id.image, true);
                }
            });
            final CheckHistoryImageAdapter adapter = new CheckHistoryImageAdapter(this, list);
            mViewBinding.wrapGrid.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_left) {
            approval_status = 3;
            showDialog();
        } else if (v.getId() == R.id.btn_right) {
            approval_status = 2;
            showDialog();
        } else if (v.getId() == R.id.btn_revoke) {
            TextContentDoubleContainedButtonDialog dialog = (TextContentDoubleContainedButtonDialog) new TextContentDoubleContainedButtonDialog.Builder<>(() -> new TextContentDoubleContainedButtonDialog(this))
                    .setContentText("确认撤销此申请？")
                    .setBottomStartBtText("取消")
                    .setBottomEndBtText("确定")
                    .setTitleText("温馨提示")
                    .setCancelableOnTouchOutside(false)
                    .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                        @Override
                        public void onViewClick(TaggedPopup popup, View view) {
                            popup.dismissPopup();
                            if (R.id.bt_bottom_end == view.getId()) {
                                mViewModel.cancelRepairSign(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(),
                                        ApprovalSignNewActivity.this.getIntent().getIntExtra("id", 0));
                            }
                        }
                    }).build();
            dialog.show();

        } else if (v.getId() == R.id.btn_modify) {
            laborGroupInfo.setAttendance_group_id(String.valueOf(attendance_group_id));
            ARouter.getInstance().build("/sign_impl/new_repair_detail")
                    .withInt("id", getIntent().getIntExtra("id", 0))
                    .withSerializable("BEAN1", laborGroupInfo)
                    .navigation();
            finish();
        }

    }

    private void showDialog() {
        inputText = "";
        Pattern emoji = Pattern.compile("[^\\u0000-\\uFFFF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        EditCounterDoubleContainedButtonWctDialog dialog = (EditCounterDoubleContainedButtonWctDialog) new EditCounterDoubleContainedButtonWctDialog.Builder<>(() -> new EditCounterDoubleContainedButtonWctDialog(this))
                .setHint("非必填")
                .setContent(inputText)
                .addTextWatcher(new TextWatcherForPopup() {
                    @Override
                    public void afterTextChanged(TaggedPopup popup, TextView view, Editable s) {
                        inputText = s.toString();
                    }
                })
                .setInputFilter(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (emoji.matcher(source).find()) {
                            return "";
                        }
                        return null;
                    }
                }, new InputFilter.LengthFilter(500)})
                .setBottomStartBtText("取消")
                .setBottomEndBtText("确定")
                .setTitleText("请输入审批意见")
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(TaggedPopup popup, View view) {
                        popup.dismissPopup();
                        if (R.id.bt_bottom_end == view.getId()) {
                            setReplenishSign(inputText);
                        }
                    }
                }).build();
        dialog.show();
    }

    public void setReplenishSign(String audit_remark) {
        mViewModel.repairSignAudit(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(),
                ApprovalSignNewActivity.this.getIntent().getIntExtra("id", 0), audit_remark, approval_status);
    }
}
