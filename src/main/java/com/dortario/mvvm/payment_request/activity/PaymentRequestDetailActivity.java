package com.dortario.mvvm.payment_request.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.mvvm.payment_request.adapter.PaymentRequestDetailAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalRecordUser;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailListBean;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalComment;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalCommentPayment;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalInputConfirm;
import com.dortario.mvvm.payment_request.dialog.DialogApprovalInputOpinion;
import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.mvvm.proexpenditure.activity.PaymentRecordBillActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.dortario.util.WebViewNavUtil;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityAddPaymentRequestDetialBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.toast.SlightToast;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.DrawableTools;
import com.jz.common.KtxKt;
import com.jz.common.cloudstorage.OssDir;
import com.jz.common.repo.ImageRepository;
import com.jz.common.selector.ImageSelector;
import com.jz.workspace.bean.SignConfigBean;
import com.jz.workspace.utils.PicExpandUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mvvm/receive_request/payment_request_detail")
public class PaymentRequestDetailActivity extends BaseActivity<ActivityAddPaymentRequestDetialBinding, AddReceiveAccountViewModel> implements CancelAdapt {

    private PaymentRequestDetailAdapter adapter;
    private String detailId;

    public static void startAction(Context context,
                                   String groupId,
                                   String groupName,
                                   String classType,
                                   String companyId,
                                   String itemId) {
        PaymentRequestDetailActivity.startActionBundle(context, AddReceiveAccountViewModel.createBundle(groupId, groupName, classType, companyId), itemId);
    }

    public static void startActionBundle(Context context, Bundle bundle, String detailId) {
        ARouter.getInstance().build("/mvvm/receive_request/payment_request_detail")
                .with(bundle)
                .withString("id", detailId)
                .navigation(context);
    }

    public static void startActionFromCommentId(Context context,
                                                String groupId,
                                                String groupName,
                                                String classType,
                                                String companyId,
                                                String itemId,
                                                String commentId) {
        ARouter.getInstance().build("/mvvm/receive_request/payment_request_detail")
                .with(AddReceiveAccountViewModel.createBundle(groupId, groupName, classType, companyId))
                .withString("id", itemId)
                .withString("STRING2", commentId)
                .navigation(context);
    }

    private List<PaymentRequestDetailListBean> mList = new ArrayList<>();
    private ChooseMemberCommonEventBus eventBus;
    private boolean event = false;

    private DialogApprovalComment dialogApprovalComment;
    private DialogApprovalCommentPayment dialogApprovalCommentPayment;
    private DialogApprovalInputConfirm dialogApprovalInputConfirm;

    private ImageRepository mImageRepositoryDialogApprovalComment;
    private ImageRepository mImageRepositoryDialogApprovalCommentPay;
    private DialogApprovalInputOpinion dialogApprovalInputOpinion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void preActive() {
        NavigationCenterTitleBinding nav = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        nav.btActionWbfkjhewbfkwenlf.setText("导出");
        transferee = Transferee.getDefault(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initIntent();
        initView();
        initListView();

        LiveEventBus.get("payment_request_type_change").observe(this, object -> {
            if (TextUtils.equals(object.toString(), "修改") || TextUtils.equals(object.toString(), "操作")) {
                dataObserve();
            }
        });
    }

    private void initIntent() {
        detailId = getIntent().getStringExtra("id");
        mViewModel.initIntentData(getIntent());
        //注入需要跳转的评论ID
        mViewModel.setJumpToCommentId(getIntent().getStringExtra("STRING2"));
    }

    private void initListView() {
        mList.clear();
        adapter = new PaymentRequestDetailAdapter(this, transferee, mList);
        adapter.setGroupId(mViewModel.getGroupId());
        adapter.setClassType(mViewModel.getClassType());
        adapter.setCommentListener((groupPosition, childPosition, id) -> {
            mViewModel.delPaymentRecordComment(id);
            return false;
        });
        adapter.setClickHeaderPrice(v -> {
            PaymentRequestDetailBean value = mViewModel.detailListBeanDataHttp.getValue();
            if (value != null &&
                    MathUtils.compareTo(value.getHas_pay_amount(), "0") > 0) {
                PaymentRecordBillActivity.startAction(PaymentRequestDetailActivity.this,
                        mViewModel.createBundleInner(),
                        detailId);
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(PaymentRequestDetailActivity.this));
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mViewModel.getJumpToCommentIndex() == 0) {
                    return;
                }
                PaymentRequestDetailListBean listBean = adapter.getItem(mViewModel.getJumpToCommentIndex());
                if (listBean == null) {
                    return;
                }
                PaymentRequestDetailBean.PaymentProgressBean paymentProgressBean = listBean.getPaymentProgressBean();
                if (paymentProgressBean == null || paymentProgressBean.getChildIndex() == 0) {
                    return;
                }
                //滑动
                RecyclerView childRecyclerView;

                View itemView = recyclerView.getChildAt(0);
                if (itemView == null) {
                    return;
                }
                //第一个item不是定位的
                if (recyclerView.getChildAdapterPosition(itemView) != mViewModel.getJumpToCommentIndex()) {
                    return;
                }
                childRecyclerView = itemView.findViewById(R.id.recyclerView_child);
                if (childRecyclerView == null) {
                    return;
                }
                View childView = childRecyclerView.getChildAt(paymentProgressBean.getChildIndex());
                int offset = 0;
                if (childView != null) {
                    offset = childRecyclerView.getTop() + childView.getTop();
                }
                RecyclerView.LayoutManager layoutManager = mViewBinding.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(mViewModel.getJumpToCommentIndex(), -offset);
                }
                paymentProgressBean.setChildIndex(0);
            }
        });
    }


    @Override
    protected void subscribeObserver() {
        mViewModel.isDeletedSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDeleted) {
                if (isDeleted != null && isDeleted) {
                    LiveEventBus.get("payment_request_type_change").post("删除");
                    CommonMethod.makeNoticeLong(PaymentRequestDetailActivity.this, "删除成功", true);
                    mViewBinding.bottomLayoutBtn.postDelayed(runnable, 1500);
                } else {
                    enableBtn(true);
                }
            }
        });
        mViewModel.isSuccess.observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                LiveEventBus.get("payment_request_type_change").post("操作");

                hideDialog();
                mViewModel.isSuccess.setValue(false);
            }
        });

        mViewModel.detailListBeanData.observe(this, list -> {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            adapter.setHeadCount(mViewModel.headCount);
            adapter.setFooterCount(mViewModel.footerCount);
            adapter.notifyDataSetChanged();
            //要跳转的评论不在列表中时，提示已被删除
            if (mViewModel.getJumpToCommentIndex() == 0 && !TextUtils.isEmpty(mViewModel.getJumpToCommentId())) {
                SlightToast.getInstance().showShortToast(getApplication(), "该评论已被删除", -1);
                mViewModel.setJumpToCommentId(null);
            } else if (mViewModel.getJumpToCommentIndex() != 0) {
                RecyclerView.LayoutManager layoutManager = mViewBinding.recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(mViewModel.getJumpToCommentIndex(), 0);
                }
            }
        });
        mViewModel.detailListBeanDataHttp.observe(this, bean -> {
            if (bean == null) {
                //详情为空时按已删除处理并关闭页面
                LiveEventBus.get("payment_request_type_change").post("删除");
                finish();
                return;
            }
            adapter.setDetailBean(bean);
            adapter.notifyDataSetChanged();

            mViewModel.setGroupName(bean.getGroup_name());
            mViewModel.setCompanyId(bean.getCompany_id());
            mViewModel.setProjectId(bean.getGroup_id());


            mViewBinding.viewBottomLayoutBtn.setVisibility(View.VISIBLE);
            mViewBinding.tvComment.setVisibility(View.VISIBLE);
            mViewBinding.viewTempRevoke.setVisibility(View.GONE);
            mViewBinding.tvRevoke.setVisibility(View.GONE);
            mViewBinding.viewTempUrge.setVisibility(View.GONE);
            mViewBinding.tvUrge.setVisibility(View.GONE);
            mViewBinding.viewTempExport.setVisibility(View.GONE);
            mViewBinding.tvExport.setVisibility(View.VISIBLE);
            NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).btActionWbfkjhewbfkwenlf.setVisibility(View.VISIBLE);
            mViewBinding.viewTempBtn.setVisibility(View.GONE);
            mViewBinding.tvPaymentRequest.setVisibility(View.GONE);
            mViewBinding.viewTempBtnDeleted.setVisibility(View.GONE);
            mViewBinding.tvBtnDelete.setVisibility(View.GONE);
            mViewBinding.tvBtnEdit.setVisibility(View.GONE);
            mViewBinding.tvTransferReview.setVisibility(View.GONE);
            mViewBinding.tvRefuse.setVisibility(View.GONE);
            mViewBinding.tvAgree.setVisibility(View.GONE);

            String status = bean.getStatu();
            int can_examine = bean.getCan_examine();
            int can_pay = bean.getCan_pay();
            int can_cancel = bean.getCan_cancel();
            //为0时表示当前用户没有可操作的按钮
            int hasActor = bean.getHas_actor();
            boolean isMine = TextUtils.equals(bean.getApply_user().getUid(), UclientApplication.getUid());
            if (TextUtils.equals(status, "0")) {
                mViewBinding.tvExport.setVisibility(View.INVISIBLE);
                NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).btActionWbfkjhewbfkwenlf.setVisibility(View.INVISIBLE);
                mViewBinding.tvComment.setVisibility(View.GONE);
                if (!isMine) {
                    mViewBinding.viewBottomLayoutBtn.setVisibility(View.GONE);
                    mViewBinding.bottomLayoutBtn.setVisibility(View.GONE);
                } else {
                    // 显示：删除、编辑
                    mViewBinding.viewTempBtnDeleted.setVisibility(View.VISIBLE);
                    mViewBinding.tvBtnDelete.setVisibility(View.VISIBLE);
                    mViewBinding.tvBtnEdit.setVisibility(View.VISIBLE);
                    hasActor = 1;
                }
            } else if (TextUtils.equals(status, "1")) {
                if (can_examine == 1) {
                    // 显示：转审、拒绝、同意
                    mViewBinding.viewTempBtn.setVisibility(View.VISIBLE);
                    mViewBinding.tvTransferReview.setVisibility(View.VISIBLE);
                    mViewBinding.tvRefuse.setVisibility(View.VISIBLE);
                    mViewBinding.tvAgree.setVisibility(View.VISIBLE);
                    hasActor = 1;
                } else {
                    if (isMine && can_cancel == 1) {
                        // 显示：催办、撤销
                        mViewBinding.tvUrge.setVisibility(View.VISIBLE);
                        mViewBinding.tvRevoke.setVisibility(View.VISIBLE);
                        mViewBinding.viewTempRevoke.setVisibility(View.VISIBLE);
                        mViewBinding.viewTempUrge.setVisibility(View.VISIBLE);
                        mViewBinding.viewTempExport.setVisibility(View.VISIBLE);
                        hasActor = 1;
                    } else if (isMine) {
                        // 显示：催办
                        mViewBinding.viewTempUrge.setVisibility(View.VISIBLE);
                        mViewBinding.viewTempExport.setVisibility(View.VISIBLE);
                        mViewBinding.tvUrge.setVisibility(View.VISIBLE);
                        hasActor = 1;
                    }
                }
            } else if (TextUtils.equals(status, "2")) {
                // 隐藏评论，申请人可编辑、删除
                mViewBinding.tvComment.setVisibility(View.GONE);
                if (isMine) {
                    mViewBinding.tvBtnEdit.setVisibility(View.VISIBLE);
                    mViewBinding.tvBtnDelete.setVisibility(View.VISIBLE);
                    mViewBinding.viewTempBtnDeleted.setVisibility(View.VISIBLE);
                }
                hasActor = 1;
            } else if (TextUtils.equals(status, "3")) {
                if (can_pay == 1) {
                    //可以付款
                    mViewBinding.viewTempBtn.setVisibility(View.VISIBLE);
                    mViewBinding.tvPaymentRequest.setVisibility(View.VISIBLE);
                    hasActor = 1;
                }
            } else if (TextUtils.equals(status, "4")) {
                hasActor = 1;
            }
            if (hasActor == 0) {
                //没有可操作按钮时隐藏评论，导出也不可见时隐藏底部栏
                mViewBinding.tvComment.setVisibility(View.GONE);
                if (mViewBinding.tvExport.getVisibility() != View.VISIBLE) {
                    mViewBinding.viewBottomLayoutBtn.setVisibility(View.GONE);
                    mViewBinding.bottomLayoutBtn.setVisibility(View.GONE);
                }
            }
        });

        LiveEventBus.get("payment_record_info_change").observe(this, object -> {
            if (TextUtils.equals(object.toString(), "修改")) {
                dataObserve();
            }
        });

        DataBus.instance().with("signature_success").observeIn(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (!(o instanceof String)) {
                  return;
                }
                if (dialogApprovalInputConfirm != null && dialogApprovalInputConfirm.isShowing()) {
                    dialogApprovalInputConfirm.setSignature(o.toString());
                }
            }
        });

        mViewModel.signConfigLiveData.observe(this, new Observer<SignConfigBean>() {
            @Override
            public void onChanged(SignConfigBean data) {
               if (data != null) {
                   int useSignUrl = data.getUse_sign_url();
                   String signUrl = data.getSign_url();

                   Spanned span = null;
                   String agree = KtxKt.toColorHtml("同意", ContextCompat.getColor(PaymentRequestDetailActivity.this, R.color.color_15bc83));
                   span = Html.fromHtml("确定要" + agree + "此申请吗?");
                   dialogApprovalInputConfirm = (DialogApprovalInputConfirm) new DialogApprovalInputConfirm.Builder<>(
                           () -> new DialogApprovalInputConfirm(PaymentRequestDetailActivity.this)
                   ).setContent(span)
                           .setMaxLength(500)
                           .setSignType(useSignUrl)
                           .setSignUrl(signUrl)
                           .setOnSignatureClickListener(() -> {
                               WebViewNavUtil.navigationToSignature(PaymentRequestDetailActivity.this, mViewModel.getGroupId(), mViewModel.getClassType(), mViewModel.getGroupName(), "app");

                               return null;
                           })
                           .setOnConfirmClickListener((remark, signature) -> {
                               if (useSignUrl > 0 && TextUtils.isEmpty(signature)) {
                                   KtxKt.toastCommon(PaymentRequestDetailActivity.this, "签名为必填", false);
                               } else {
                                   mViewModel.paymentRecordExamine(detailId, 1, remark, signature);
                               }

                               return null;
                           }).build();
                   dialogApprovalInputConfirm.show();
               }
            }
        });
    }

    private void hideDialog() {
        if (dialogApprovalComment != null && dialogApprovalComment.isAdded()) {
            dialogApprovalComment.dismiss();
        }
        if (dialogApprovalCommentPayment != null && dialogApprovalCommentPayment.isAdded()) {
            dialogApprovalCommentPayment.dismiss();
        }
        if (dialogApprovalInputConfirm != null && dialogApprovalInputConfirm.isShowing()) {
            dialogApprovalInputConfirm.dismiss();
        }
        dialogApprovalCommentPayment = null;
        dialogApprovalComment = null;
        dialogApprovalInputConfirm = null;
        if (mImageRepositoryDialogApprovalComment != null) {
            mImageRepositoryDialogApprovalComment.destroy();
        }
        mImageRepositoryDialogApprovalComment = null;
        if (mImageRepositoryDialogApprovalCommentPay != null) {
            mImageRepositoryDialogApprovalCommentPay.destroy();
        }
        mImageRepositoryDialogApprovalCommentPay = null;
    }

    @Override
    protected void dataObserve() {
        mViewModel.requestDetailList(detailId,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (eventBus != null && eventBus.getInfo() != null) {
            final String name = eventBus.getInfo().getReal_name();
            final String uid = eventBus.getInfo().getUid();
            PaymentRequestDetailAdapter.confirmDialog(
                    this,
                    Utils.setSelectedFontSizeColor(
                            "确定将该申请转给\n“" + name + "”审批",
                            "“" + name + "”",
                            ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_000000),
                            DisplayUtils.sp2px(this, 15)
                    ),
                    () -> mViewModel.transferToReview(detailId, uid)
            );
        }
        eventBus = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideDialog();
        if (mViewBinding != null) {
            mViewBinding.bottomLayoutBtn.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (dialogApprovalComment != null) {
            dialogApprovalComment.onActivityResult(requestCode, resultCode, data);
        }
        if (dialogApprovalCommentPayment != null) {
            dialogApprovalCommentPayment.onActivityResult(requestCode, resultCode, data);
        }
        mViewModel.exportRecyclerViewSecond(this, mViewBinding.recyclerView
                , requestCode, resultCode, data);
    }

    private ImageSelector selectorDialogApprovalComment = new ImageSelector.Constructor()
            .camera(true)
            .registerBy(this, (input, output) -> {
                if (mImageRepositoryDialogApprovalComment != null) {
                    mImageRepositoryDialogApprovalComment.resetLocalImageAndUpload(PicExpandUtil.checkLocalPath((List) mImageRepositoryDialogApprovalComment.getImageBeanLive().getValue(), output));
                }
                if (mImageRepositoryDialogApprovalCommentPay != null) {
                    mImageRepositoryDialogApprovalCommentPay.resetLocalImageAndUpload(PicExpandUtil.checkLocalPath((List) mImageRepositoryDialogApprovalCommentPay.getImageBeanLive().getValue(), output));
                }
            });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus eventBus) {
        this.eventBus = null;
        if (eventBus.getInfo() != null && event) {
            this.eventBus = eventBus;
        }
        event = false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mViewBinding.tvAgree) {
            mViewModel.getSignConfig();
        } else if (v == mViewBinding.tvRefuse) {
            //拒绝
            Spanned span = null;
                String refuse = KtxKt.toColorHtml("拒绝", ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_primary));
                span = Html.fromHtml("确定要" + refuse + "此申请吗?");


            dialogApprovalInputConfirm = (DialogApprovalInputConfirm) new DialogApprovalInputConfirm.Builder<>(
                    () -> new DialogApprovalInputConfirm(PaymentRequestDetailActivity.this)
            ).setContent(span)
                    .setMaxLength(500)
                    .setSignType(0)
                    .setSignUrl("")
                    .setOnSignatureClickListener(() -> {
                        return null;
                    })
                    .setOnConfirmClickListener((remark, signature) -> {
                        mViewModel.paymentRecordExamine(detailId, 0, remark, "");
                        return null;
                    }).build();
            dialogApprovalInputConfirm.show();
        } else if (v == mViewBinding.tvTransferReview) {
            //转审
            //排除自己和当前审批节点中的审批人
            StringBuilder moreChooseId = new StringBuilder();
            moreChooseId.append(UclientApplication.getUid());
            for (PaymentRequestDetailListBean bean : mList) {
                PaymentRequestDetailBean.PaymentProgressBean progressBean = bean.getPaymentProgressBean();
                if (progressBean == null) {
                    continue;
                }
                if (progressBean.getStatus() != 1) {
                    continue;
                }
                if (progressBean.getUsers() == null) {
                    continue;
                }
                for (ApprovalRecordUser u : progressBean.getUsers()) {
                    int type = u.getType();
                    if (type != 5) {
                        moreChooseId.append(",");
                        moreChooseId.append(u.getUid());
                    }
                }
                break;
            }
            ActionStartUtils.actionStartCompanyMemberSingleActivity(PaymentRequestDetailActivity.this,
                    moreChooseId.toString(),
                    0,
                    14,
                    "选择人员",
                    true,
                    true,
                    "company",
                    mViewModel.getCompanyId());
            event = true;
        } else if (v == mViewBinding.tvComment) {
            //评论
            eventBus = null;
            dialogApprovalCommentPayment = null;
            if (mImageRepositoryDialogApprovalCommentPay != null) {
                mImageRepositoryDialogApprovalCommentPay.destroy();
                mImageRepositoryDialogApprovalCommentPay = null;
            }
            mImageRepositoryDialogApprovalComment = new ImageRepository(UclientApplication.getInstance(), "public", OssDir.getPaymentCommentDir(mViewModel.getGroupId()));
            dialogApprovalComment = new DialogApprovalComment(mViewModel);
            dialogApprovalComment.setClassType(mViewModel.getClassType());
            dialogApprovalComment.setGroupId(mViewModel.getGroupId());
            dialogApprovalComment.setDetailId(detailId);
            dialogApprovalComment.setImageSelector(selectorDialogApprovalComment);
            dialogApprovalComment.setImageRepository(mImageRepositoryDialogApprovalComment);
            dialogApprovalComment.show(getSupportFragmentManager(), "DialogApprovalComment");
        } else if (v == mViewBinding.tvRevoke) {
            //撤销
            PaymentRequestDetailAdapter.confirmDialog(this, "确定要撤销此申请吗？",
                    () -> mViewModel.paymentRecordCancel(detailId)
            );
        } else if (v == mViewBinding.tvUrge) {
            //催办
            PaymentRequestDetailAdapter.confirmDialog(this, "确定向当前审批人发起催办？",
                    () -> mViewModel.paymentRecordUrge(detailId)
            );
        } else if (v == mViewBinding.tvPaymentRequest) {
            //付款申请
            dialogApprovalComment = null;
            if (mImageRepositoryDialogApprovalComment != null) {
                mImageRepositoryDialogApprovalComment.destroy();
                mImageRepositoryDialogApprovalComment = null;
            }
            mImageRepositoryDialogApprovalCommentPay = new ImageRepository(UclientApplication.getInstance(), "public", OssDir.getPaymentCashierDir(mViewModel.getGroupId()));
            dialogApprovalCommentPayment = new DialogApprovalCommentPayment(mViewModel);
            dialogApprovalCommentPayment.setClassType(mViewModel.getClassType());
            dialogApprovalCommentPayment.setGroupId(mViewModel.getGroupId());
            dialogApprovalCommentPayment.setDetailId(detailId);
            dialogApprovalCommentPayment.setDataBean(mViewModel.detailListBeanDataHttp.getValue());
            dialogApprovalCommentPayment.setImageSelector(selectorDialogApprovalComment);
            dialogApprovalCommentPayment.setImageRepository(mImageRepositoryDialogApprovalCommentPay);
            dialogApprovalCommentPayment.show(getSupportFragmentManager(), "DialogApprovalCommentPayment");
        }else if (v == mViewBinding.tvExport) {
            //导出
            mViewModel.exportRecyclerViewFirst(this, mViewBinding.recyclerView);
        } else if (v.getId() == NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).btActionWbfkjhewbfkwenlf.getId()) {
            //导出
            mViewModel.exportRecyclerViewFirst(this, mViewBinding.recyclerView);
        }
    }

    private void initView() {
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText("付款申请详情");

        setOnClick(mViewBinding.tvAgree, mViewBinding.tvRefuse, mViewBinding.tvTransferReview);

        enableBtn(true);
        mViewBinding.tvBtnEdit.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                AddPaymentRequestActivity.startAction(this,
                        mViewModel.getGroupId(),
                        mViewModel.getGroupName(),
                        mViewModel.getClassType(),
                        mViewModel.getCompanyId(),
                        detailId);
            }
        });
        //评论
        Drawable drawable = DrawableTools.resize(this, R.drawable.payment_request_detail_comment, DisplayUtils.dp2px(this, 20), DisplayUtils.dp2px(this, 20));
        mViewBinding.tvComment.setCompoundDrawables(null, drawable, null, null);
        //撤销
        drawable = DrawableTools.resize(this, R.drawable.payment_request_detail_revoke, DisplayUtils.dp2px(this, 20), DisplayUtils.dp2px(this, 20));
        mViewBinding.tvRevoke.setCompoundDrawables(null, drawable, null, null);
        //催办
        drawable = DrawableTools.resize(this, R.drawable.payment_request_detail_urge, DisplayUtils.dp2px(this, 20), DisplayUtils.dp2px(this, 20));
        mViewBinding.tvUrge.setCompoundDrawables(null, drawable, null, null);
        //导出
        drawable = DrawableTools.resize(this, R.drawable.payment_request_detail_status_export, DisplayUtils.dp2px(this, 20), DisplayUtils.dp2px(this, 20));
        mViewBinding.tvExport.setCompoundDrawables(null, drawable, null, null);

        setOnClick(mViewBinding.tvComment, mViewBinding.tvRevoke, mViewBinding.tvUrge);
        //付款申请、导出
        setOnClick(mViewBinding.tvPaymentRequest, mViewBinding.tvExport, NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).btActionWbfkjhewbfkwenlf);
    }

    private void enableBtn(boolean isEnable) {
        mViewBinding.tvBtnDelete.setOnClickListener(
                isEnable ? v -> {
                    PaymentRequestDetailAdapter.confirmDialog(this, "确定要删除此申请吗？", () -> {
                        mViewModel.detailDeletedRecord(detailId);
                        enableBtn(false);
                    });
                } : null
        );
    }

    public final Runnable runnable = this::finish;
}
