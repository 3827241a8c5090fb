/*
 * Creates or edits a payment request. An "id" extra that is not empty means edit mode.
 * FiltrateHelper drawers pick the project, contract, receiving unit and paying unit, and
 * TypeListHelper dialogs pick the cost type with its sub and child options. Most state lives in
 * AddReceiveAccountViewModel, whose LiveData fields are turned into view updates by the observers
 * in subscribeObserver; upProName re-renders every picked option and the bank section after each
 * selection change. On submit, saveAndModify checks the fields in a fixed order, needs approvers
 * loaded and uploads finished, then hands everything to the view model, and a successful save
 * finishes the screen after a short delay. The FormCacheOperation methods snapshot the form into a
 * PaymentRequestDetailBean and replay one through setViewData, the same path used for detail data
 * from the server.
 */
package com.dortario.mvvm.payment_request.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.payment_request.bean.ChildOptionBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.mvvm.payment_request.bean.SubOptionBean;
import com.dortario.mvvm.payment_request.utils.TypeListHelper;
import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.mvvm.payment_request.weight.FiltrateHelper;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.GetGroupInfo;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityAddPaymentRequestBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.torlanex.workerimpl.R;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.common.KtxKt;
import com.jz.common.cloudstorage.OssDir;
import com.jz.common.repo.ImageRepository;
import com.jz.workspace.ui.company.bean.DepartmentItemBean;
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FormCacheOperation so the form can be saved and restored as a
 * PaymentRequestDetailBean, and GetGroupInfo by passing the group id and class type through from
 * the view model.
 */
public class AddPaymentRequestActivity extends BaseActivity<ActivityAddPaymentRequestBinding, AddReceiveAccountViewModel>
        implements FormCacheOperation<PaymentRequestDetailBean>, GetGroupInfo {

    /**
     * Set when the user taps refresh in the approver error dialog, so the next approver list shows
     * a success toast; it is cleared only when a non-null list arrives.
     */
    private boolean isRefresh = false;
    /**
     * Receiving bank account behind the account rows. It is filled from a picked account, from the
     * detail bean or from the rows on submit, and upProName sets it to null whenever no receiving
     * unit is selected.
     */
    private ReceiveAccountBean receiveAccountBean;
    /**
     * Set when submit found no approver list and started a fetch, so the list that arrives shows a
     * refresh toast; it is cleared after every approver update.
     */
    private boolean isSaveBottom = false;
    /**
     * Id of the request being edited, read from the "id" extra; empty or null means add mode.
     */
    protected String showId = "";
    private TypeListHelper typeListHelper;
    private FiltrateHelper filtrateHelper;

    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    public static final String PROJECT = "PROJECT"; //项目
    public static final String UNIT = "UNIT";       //收款单位
    public static final String CONTRACT = "CONTRACT"; // 合同

    public static void startAction(Context context, String group_id, String class_time
            , String pro_id, String pro_name, String pageMask) {
        // Builds the route bundle through the view model and forwards it to the bundle overload,
        // where pageMask becomes the "id" extra that decides edit mode.
        Bundle bundle = AddReceiveAccountViewModel.createBundle(group_id, class_time, pro_id, pro_name);
        startAction(context, bundle, pageMask);
    }

    public static void startAction(Context context, Bundle bundle, String pageMask) {
        // Opens the screen through ARouter by path; initIntentData reads the id extra back as
        // showId.
        ARouter.getInstance().build("/mvvm/receive_request/payment_request_ADD")
                .with(bundle)
                .withString("id", pageMask)
                .navigation(context);
    }

    @Override
    public boolean isEdit() {
        // TextUtils.isEmpty treats both null and "" as add mode.
        return !TextUtils.isEmpty(showId);
    }

    @Override
    protected void preActive() {
        // Registered here and unregistered in onDestroy, so dealEventBus receives the approver
        // picks.
        EventBus.getDefault().register(this);

        // Intent data is read first because initView and initProView call isEdit, which depends on
        // showId.
        initIntentData();
        // initView creates filtrateHelper, which initProView and initDrawerLayout use straight
        // after.
        initView();
        initProView();
        initDrawerLayout();
        // lazyMoreView creates pdfAndPicExpandUtil, which setViewData and saveAndModify use
        // without a null check.
        lazyMoreView();
    }

    private void initView() {
        NavigationCenterTitleBinding viewStubBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        // The title reads "修改付款申请" in edit mode and "添加付款申请" otherwise.
        viewStubBinding.title.setText((isEdit() ? "修改" : "添加") + "付款申请");
        typeListHelper = new TypeListHelper(this, this, getSupportFragmentManager(), mViewModel);
        // FiltrateHelper owns the side drawer and holds the current selections for project,
        // contract and both units; every later read of a selection goes through its getters.
        filtrateHelper = new FiltrateHelper(this, mViewBinding.drawerLayout, mViewBinding.flContainerTop);
        // The approval process stays hidden until an approver list arrives in listApprovalData.
        mViewBinding.approvalProcessView.setProcessVisibility(View.GONE);

        // Picking a department shows its name, stores its id in the view model and fetches the
        // approvers again for that department.
        mViewBinding.tvDepartment.setListener(() -> DepartSelectImgUtils.showSelectDepartmentDialog(this, mViewModel.departmentList, mViewModel.departmentId, departmentItemBean -> {
            mViewBinding.tvDepartment.showContentNullable(departmentItemBean.getName());
            mViewModel.departmentId = departmentItemBean.getId();
            mViewModel.paymentRecordExamineGet();
            return null;
        }));
    }

    @Override
    protected void subscribeObserver() {
        // A true result posts "修改" or "添加" on the "payment_request_type_change" channel, shows a
        // notice and finishes the screen 1500 ms later through runnable. A false or null result
        // re-enables the submit button that saveAndModify disabled.
        mViewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (isEdit()) {
                    LiveEventBus.get("payment_request_type_change").post("修改");
                    CommonMethod.makeNoticeLong(this, "修改成功", true);
                } else {
                    LiveEventBus.get("payment_request_type_change").post("添加");
                    CommonMethod.makeNoticeLong(this, "保存成功", true);
                }
                mViewBinding.bottomLayout.postDelayed(runnable, 1500);
            } else {
                enableBtn(true);
            }
        });

        mViewModel.contractListData.observe(this, filtrateContractBeans -> {
            // Paged contract and unit results are handed to the drawer; filtrateHelper is
            // null-checked because onDestroy clears it.
            if (filtrateHelper != null) {
                filtrateHelper.loadContractHttpData(filtrateContractBeans);
            }
        });

        mViewModel.payUnitListData.observe(this, filtrateUnitBeans -> {
            if (filtrateHelper != null) {
                filtrateHelper.loadUnitHttpData(filtrateUnitBeans);
            }
        });

        mViewModel.paymentUnitListData.observe(this, filtrateUnitBeans -> {
            if (filtrateHelper != null) {
                filtrateHelper.loadPayUnitHttpData(filtrateUnitBeans);
            }
        });

        mViewModel.typeSelectLiveData.observe(this, feeItemInfoForAddedDto -> {
            // A null cost type shows empty content.
            String name = "";
            if (feeItemInfoForAddedDto != null) {
                name = feeItemInfoForAddedDto.getTag_type_name();
            }
            mViewBinding.ciTypeInfo.showContentNullable(name);
        });

        mViewModel.typeSubOptionSelectLiveData.observe(this, subOptionBean -> {
                    String name = "";
                    if (subOptionBean != null) {
                        name = subOptionBean.getTag_type_name();
                    }
                    // Skips the update when the row already shows the same name, so repeated
                    // values leave it untouched; the clear icon appears only for a non-empty name.
                    if (Objects.equals(mViewBinding.ciSubOptionName.getDateTextView().getText().toString(), name)) {
                        return;
                    }
                    mViewBinding.ciSubOptionName.getDateTextView().setText(name);
                    mViewBinding.ciSubOptionName.getClearIcon().setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                }
        );

        mViewModel.typeChildOptionSelectLiveData.observe(this, subOptionBean -> {
                    String name = "";
                    if (subOptionBean != null) {
                        name = subOptionBean.getTag_type_name();
                    }
                    // Visibility is checked only here, when the child value changes: the row is
                    // shown only if a sub-option is currently selected.
                    mViewBinding.ciChildOptionName.getDateTextView().setText(name);
                    mViewBinding.ciChildOptionName.getClearIcon().setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                    if (mViewModel.typeSubOptionSelectLiveData.getValue() == null) {
                        mViewBinding.ciChildOptionName.setVisibility(View.GONE);
                    } else {
                        mViewBinding.ciChildOptionName.setVisibility(View.VISIBLE);
                    }
                }
        );

        mViewModel.listApprovalData.observe(this, preparePersonListBeans -> {
            // A non-null approver list makes the process view visible and passes it the class type
            // and whether typeSet equals 2. It shows a toast when the list came from a dialog
            // refresh or a submit retry. A null list opens the refresh dialog in showTips.
            if (preparePersonListBeans != null) {
                if (isRefresh) {
                    PowerfulToast.instance().showShortToast(this, "获取数据成功", 1);
                }
                if (isSaveBottom) {
                    PowerfulToast.instance().showShortToast(this, "刷新成功", 1);
                }
                mViewBinding.approvalProcessView.setProcessVisibility(View.VISIBLE);
                mViewBinding.approvalProcessView.setClassType(mViewModel.getClassType());
                mViewBinding.approvalProcessView.setSetUp(mViewModel.typeSet == 2 ? true : false);
                mViewBinding.approvalProcessView.setDataList(preparePersonListBeans);
                isRefresh = false;
            } else {
                showTips();
            }
            isSaveBottom = false;
        });

        mViewModel.detailListBeanDataHttp.observe(this, paymentRequestDetailBean -> {
            // A null detail in edit mode closes the screen because there is nothing to edit; in
            // add mode it is ignored.
            if (paymentRequestDetailBean == null) {
                if (isEdit()) {
                    finish();
                }
                return;
            }
            mViewModel.showLoadingUI(false);
            setViewData(paymentRequestDetailBean);
        });

        LiveEventBus.get(ReceiveAccountBean.class).observe(this, bean -> {
            // An account posted on LiveEventBus under its class replaces the current one and
            // refreshes the bank rows.
            receiveAccountBean = bean;
            handleSelectBankView();
        });

        //修改单位
        mViewModel.unitChangeLiveData.observe(this, selectBeans -> {
            // A unit change reloads the first page of both the receiving unit list and the paying
            // unit list.
            if (filtrateHelper != null) {
                filtrateHelper.loadUnitHttpDataFirst();
                filtrateHelper.loadPayUnitHttpDataFirst();
            }
        });
        //修改合同
        mViewModel.contractChangeLiveData.observe(this, selectBeans -> {
            // A contract change reloads the first contract page.
            if (filtrateHelper != null) {
                filtrateHelper.loadContractHttpDataFirst();
            }
        });

        mViewModel.departmentLiveData.observe(this, new Observer<List<DepartmentItemBean>>() {
            @Override
            public void onChanged(List<DepartmentItemBean> departmentItemBeans) {
                // With zero departments the department row and the approvals are hidden. With
                // exactly one, it is selected, locked and used at once to fetch approvers. With
                // more, the list is kept for the picker dialog wired in initView, and no approvers
                // are fetched until the user picks one.
                if (departmentItemBeans.isEmpty()) {
                    mViewBinding.tvDepartment.setVisibility(View.GONE);
                    mViewBinding.approvalProcessView.setProcessVisibility(View.GONE);
                } else if (departmentItemBeans.size() == 1) {
                    mViewBinding.tvDepartment.setArrowVisibility(View.INVISIBLE);
                    mViewBinding.tvDepartment.showContentNullable(departmentItemBeans.get(0).getName());
                    mViewModel.departmentId = departmentItemBeans.get(0).getId();
                    mViewBinding.tvDepartment.setClickable(false);
                    mViewModel.paymentRecordExamineGet();

                } else {
                    //该用户隶属的部门大于1, 展示选择部门
                    mViewModel.departmentList = departmentItemBeans;
                    mViewBinding.tvDepartment.setArrowVisibility(View.VISIBLE);
                    mViewBinding.tvDepartment.setClickable(true);
                }
            }
        });

        mViewModel.clearData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only a non-null, non-zero code is handled; 10038 clears the department, hides
                // the approvals and reloads the user's departments.
                if (integer != null && integer != 0) {
                    if (integer == 10038) {
                        mViewBinding.tvDepartment.clearContent();
                        mViewBinding.approvalProcessView.setProcessVisibility(View.GONE);
                        mViewModel.loadUserBelongDepartments();
                    }
                    // Resetting to null marks the code as handled; the null callback that follows
                    // fails the first check and does nothing.
                    mViewModel.clearData.setValue(null);
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Edit mode loads the stored request, and new requests under a company account preload the
        // project list. Departments load in every case, since submit refuses to go ahead without a
        // department id.
        if (isEdit()) {
            mViewModel.requestDetailList(showId, false);
        }
        if (mViewModel.isCompany() && !isEdit()) {
            mViewModel.loadProjectHttp();
        }
        mViewModel.loadUserBelongDepartments();
    }

    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 with an OK result carries the picked account under "BEAN".
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            receiveAccountBean = (ReceiveAccountBean) data.getSerializableExtra("BEAN");
            handleSelectBankView();
        }
        // Every result, whatever its code, is also forwarded to the upload helper and the approval
        // view.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
        mViewBinding.approvalProcessView.onActivityResultCallBack(requestCode, resultCode, data);
    }

    /**
     * Shared by the server detail and cache restore. It copies a PaymentRequestDetailBean into the
     * drawer selections, the type LiveData, the text fields, the account and the attachments, then
     * calls upProName to re-render the picked options.
     */
    private void setViewData(PaymentRequestDetailBean bean) {
        // Drawer selections are set first so that upProName at the end can read them.
        filtrateHelper.setDetailBeanSelect(bean);

        //设置费用类型
        FeeItemInfoForAddedDto feeItemInfoForAddedDto = new FeeItemInfoForAddedDto();
        feeItemInfoForAddedDto.setType(bean.getCost_type());
        feeItemInfoForAddedDto.setTypeId(bean.getCost_type_id());
        feeItemInfoForAddedDto.setTypeName(bean.getCost_type_name());
        // Setting the cost type LiveData fires the observer that shows its name.
        mViewModel.typeSelectLiveData.setValue(feeItemInfoForAddedDto);

        // A missing, empty or "0" type id means no sub-option, and the LiveData is then left as it
        // is.
        if (bean.getType_info() != null && !TextUtils.isEmpty(bean.getType_info().typeId) && !TextUtils.equals(bean.getType_info().typeId, "0")) {
            SubOptionBean subOptionBean = new SubOptionBean();
            subOptionBean.setTypeId(bean.getType_info().typeId);
            subOptionBean.setTypeName(bean.getType_info().typeName);
            mViewModel.typeSubOptionSelectLiveData.setValue(subOptionBean);
        }

        if (bean.getChild_type_info() != null && !TextUtils.isEmpty(bean.getChild_type_info().typeId) && !TextUtils.equals(bean.getChild_type_info().typeId, "0")) {
            SubOptionBean subOptionBean = new SubOptionBean();
            subOptionBean.setTypeId(bean.getChild_type_info().typeId);
            subOptionBean.setTypeName(bean.getChild_type_info().typeName);
            // The child option is posted 100 ms later, after the sub-option value above is set, so
            // the child observer finds a sub-option and shows its row.
            mViewBinding.getRoot().postDelayed(() -> mViewModel.typeChildOptionSelectLiveData.postValue(subOptionBean), 100);
        }

        mViewBinding.ciPaymentName.showContentNullable(bean.getPayment_name());
        if (bean.getPrice() != null) {
            // Prices are stored in cents, so "12345" shows as 123.45; a null price leaves the
            // amount blank.
            mViewBinding.ciAmount.showContentNullable(MathUtils.divide(bean.getPrice(), "100"));
        }
        // The account is taken as it is, then tagged with the unit id unless that id is empty or
        // "0".
        receiveAccountBean = bean.getBank_info();
        // 收款账户带上收款单位id
        if (receiveAccountBean != null && !TextUtils.isEmpty(bean.getUnit_id()) && !TextUtils.equals(bean.getUnit_id(), "0")) {
            receiveAccountBean.setUnit_id(bean.getUnit_id());
        }
        mViewBinding.etContentInfo.setText(bean.getDesc());

        // Image URLs and PDF files are handed to the upload helper for display.
        pdfAndPicExpandUtil.setHttpPicList(bean.getImg_url());
        pdfAndPicExpandUtil.setPdfHttp(bean.getResource_file_list());
        upProName();
    }

    /**
     * Opens the receiving unit drawer. Type 2 matches loadUnitHttp(2, ...) in the paging listener;
     * the paying unit uses 3.
     */
    private final CommonItemLayout.OnClickListener clickListener = () -> filtrateHelper.showFiltrateUnit(2, true);

    private void initProView() {
        // Company accounts pick the project from the drawer, except in edit mode where the project
        // is fixed; the selection starts out empty.
        if (mViewModel.isCompany()) {
            if (isEdit()) {
                mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
                mViewBinding.ciProName.setListener(null);
            } else {
                mViewBinding.ciProName.setArrowVisibility(View.VISIBLE);
                mViewBinding.ciProName.setListener(this::showFiltrateProject);
            }
            mViewBinding.ciProName.setItemName("项目名称", false);
            filtrateHelper.setSelectProject(null);
        } else {
            // Other accounts cannot change the project. A single option built from the current
            // group's id and name is set as the selection, so the project row and later saves
            // carry that group.
            mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciProName.setListener(null);
            mViewBinding.ciProName.setItemName("项目名称", false);
            // 伪造数据，标签回显使用
            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
            commonOptionBean.setPro_name(mViewModel.getGroupName());
            commonOptionBean.setGroup_name(mViewModel.getGroupName());
            commonOptionBean.setGroup_id(mViewModel.getGroupId());
            commonOptionBean.setPro_id(mViewModel.getGroupId());
            ArrayList<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans = new ArrayList<>();
            commonOptionBeans.add(commonOptionBean);
            filtrateHelper.setSelectProject(commonOptionBeans);
        }
        upProName();
    }

    public final void showFiltrateProject() {
        filtrateHelper.showFiltrateProject(mViewModel.proListData.getValue());
    }

    public final void showFiltrateContract() {
        filtrateHelper.showFiltrateContract();
    }

    public final void showPaymentUnit() {
        // Type 3 selects the paying unit list, matching loadUnitHttp(3, ...) in the paging
        // listener.
        filtrateHelper.showFiltratePayUnit(3, true);
    }

    private void initDrawerLayout() {
        filtrateHelper.setJumpUnitListener(type -> {
            // Opening the add-unit screen passes the selected project's group id, or "" when no
            // project is selected.
            FiltrateCommonOptionView.CommonOptionBean projectItem = getSafeListItem(filtrateHelper.getSelectProject());

            CompanyInformationAddActivity.start(this, type,
                    mViewModel.getClassType(),
                    mViewModel.getGroupId(),
                    projectItem == null ? "" : projectItem.getGroup_id());
        });
        filtrateHelper.setJumpContractListener(() -> {

        });

        filtrateHelper.setSelectListener(new FiltrateHelper.SelectListener() {
            @Override
            public void loadContractHttpPage(int page, String keyword, boolean printCache) {
                // 合同数据依赖项目
                List<FiltrateCommonOptionView.CommonOptionBean> selectProject = filtrateHelper.getSelectProject();
                // Contracts are filtered by the first selected project's group id; with no project
                // the id stays null.
                String project_group_id = null;
                if (selectProject != null && !selectProject.isEmpty()) {
                    project_group_id = selectProject.get(0).getGroup_id();
                }
                mViewModel.loadContractHttp(page, keyword, null, project_group_id, printCache);
            }

            @Override
            public void loadUnitHttpPage(int page, String keyword, boolean printCache) {
                // Type 2 serves the receiving unit drawer and type 3 the paying unit drawer;
                // printCache is not passed on.
                mViewModel.loadUnitHttp(2, page, keyword, null);
            }

            @Override
            public void loadPaymentUnitHttpPage(int page, String keyword, boolean printCache) {
                mViewModel.loadUnitHttp(3, page, keyword, null);
            }

            @Override
            public void changeSelectStatusProject() {
                // Every selection change re-renders all rows through upProName.
                upProName();
            }

            @Override
            public void changeSelectStatusContract(boolean isCancel) {
                upProName();
            }

            @Override
            public void changeSelectStatusUnit() {
                upProName();
            }
        });
    }

    private void initPdfAndPicView() {
        // Uploads go to the "public" area under the payment record directory of the current group.
        ImageRepository imageRepository = new ImageRepository(getApplication(), "public", OssDir.getPaymentRecordDir(mViewModel.getGroupId()));
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this
                , mViewModel
                , mViewBinding.pdfUploadView
                , mViewBinding.mivPictures
                , imageRepository);
        pdfAndPicExpandUtil.setFuncType("payment_record");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        pdfAndPicExpandUtil.setDetailId(showId);
        // The tip icon opens the picture hint bubble anchored at the tapped view.
        mViewBinding.ivTipPic.setOnClickListener(v -> PdfAndPicExpandUtil.showBubblePopupWindowKtPic(v));
    }

    private FiltrateCommonOptionView.CommonOptionBean getSafeListItem(List<FiltrateCommonOptionView.CommonOptionBean> beans) {
        // Delegates to FiltrateHelper.getSafeListItem; callers treat a null result as nothing
        // selected.
        return FiltrateHelper.getSafeListItem(beans);
    }

    /**
     * Re-renders every drawer-backed row in turn, despite its name: project, receiving unit with
     * its bank section, paying unit and contract, then the bank rows.
     */
    private void upProName() {
        FiltrateCommonOptionView.CommonOptionBean beanPro = getSafeListItem(filtrateHelper.getSelectProject());

        String proName = beanPro != null ? beanPro.getPro_name() : null;
        // In edit mode an empty project shows "无" instead of a blank row.
        if (isEdit() && TextUtils.isEmpty(proName)) {
            proName = "无";
        }
        mViewBinding.ciProName.showContentNullable(proName);
        // 标题不再与底部对齐
        ViewGroup.LayoutParams layoutParams = mViewBinding.ciProName.getTitleView().getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            mViewBinding.ciProName.getTitleView().setLayoutParams(layoutParams);
        }

        // 收款单位
        FiltrateCommonOptionView.CommonOptionBean beanUnit = getSafeListItem(filtrateHelper.getSelectUnit());
        // The bank account rows are shown only while a receiving unit is selected.
        if (beanUnit != null) {
            mViewBinding.ciUnit.showContentNullable(beanUnit.getPro_name());
            mViewBinding.ciUnit.singleLineEnd();
            changeAccountView(true);
        } else {
            mViewBinding.ciUnit.showContentNullable("");
            changeAccountView(false);
        }

        FiltrateCommonOptionView.CommonOptionBean beanPayUnit = getSafeListItem(filtrateHelper.getSelectPayUnit());
        if (beanPayUnit != null) {
            mViewBinding.ciPaymentUnit.showContentNullable(beanPayUnit.getPro_name());
            mViewBinding.ciPaymentUnit.singleLineEnd();
        } else {
            mViewBinding.ciPaymentUnit.showContentNullable("");
        }

        if (beanUnit == null) {
            // Without a receiving unit the stored account is dropped, and handleSelectBankView
            // then leaves the rows as they are.
            receiveAccountBean = null;
        }

        FiltrateCommonOptionView.CommonOptionBean beanContract = getSafeListItem(filtrateHelper.getSelectContract());

        // With a contract selected the receiving unit row is locked: no arrow, no click listener,
        // and false instead of true passed to setItemName. Without a contract the user can open
        // the unit drawer.
        if (beanContract == null) {
            mViewBinding.ciUnit.setArrowVisibility(View.VISIBLE);
            mViewBinding.ciUnit.setListener(clickListener);
            mViewBinding.ciUnit.setItemName("收款单位", true);
        } else {
            mViewBinding.ciUnit.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciUnit.setListener(null);
            mViewBinding.ciUnit.setItemName("收款单位", false);
        }

        if (beanContract != null) {
            mViewBinding.ciContract.showContentNullable(beanContract.getPro_name());
            mViewBinding.ciContract.singleLineEnd();
        } else {
            mViewBinding.ciContract.showContentNullable("");
        }

        // Refills the bank rows from receiveAccountBean when one is still held.
        handleSelectBankView();

    }

    private void changeAccountView(boolean isVisible) {
        // Shows or hides the picker row and the three account fields together.
        mViewBinding.llSelectAccountNameBank.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mViewBinding.ciAccountNameBank.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mViewBinding.ciAccountOpenNameBank.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mViewBinding.ciAccountNumberBank.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    private void initIntentData() {
        Intent intent = getIntent();
        // showId is null when there is no "id" extra, which isEdit treats as add mode.
        showId = getIntent().getStringExtra("id");
        mViewModel.initIntentData(intent);
    }

    private void lazyMoreView() {
        // Passes 10 and 2 as the length limits for the digits of the amount.
        Utils.setEditTextDecimalNumberLength(mViewBinding.ciAmount.getContentEdit(), 10, 2);
        mViewBinding.ciAmount.getContentEdit().setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        initPdfAndPicView();

        // The description is capped at 500 characters, and the counter shows the current length,
        // for example "37/500".
        mViewBinding.etContentInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        mViewBinding.etContentInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String numText = s.toString().length() + "/500";
                mViewBinding.tvContentInfoCount.setText(numText);
            }
        });
        mViewBinding.ciContract.setListener(this::showFiltrateContract);
        mViewBinding.ciTypeInfo.setListener(this::showTypeListDialog);
        mViewBinding.ciSubOptionName.setListener(this::showTypeListSubOptionDialog);
        // The clear icons reset the selection LiveData to null, and the observers then blank the
        // text and hide the icon.
        mViewBinding.ciSubOptionName.getClearIcon().setOnClickListener(v -> {
            mViewModel.typeSubOptionSelectLiveData.setValue(null);
        });
        mViewBinding.ciChildOptionName.setListener(this::showTypeListChildOptionDialog);
        mViewBinding.ciChildOptionName.getClearIcon().setOnClickListener(v -> {
            mViewModel.typeChildOptionSelectLiveData.setValue(null);
        });
        mViewBinding.ciPaymentUnit.setListener(this::showPaymentUnit);
        // Before opening, the account picker checks the unit and the contract in
        // jumpSelectBankView.
        mViewBinding.llSelectAccountNameBank.setOnClickListener(v -> {
            jumpSelectBankView();
        });

        // New forms start with a default payment name, which setViewData overwrites with stored
        // data.
        mViewBinding.ciPaymentName.showContentNullable(getDefaultPaymentName());
        mViewBinding.ciPaymentName.singleLineEnd();
        mViewBinding.ciUnit.singleLineEnd();
        mViewBinding.ciPaymentUnit.singleLineEnd();
        mViewBinding.ciContract.singleLineEnd();
        mViewBinding.ciTypeInfo.singleLineEnd();
        mViewBinding.ciAccountNameBank.singleLineEnd();
        mViewBinding.ciAccountNumberBank.singleLineEnd();
        mViewBinding.ciAccountOpenNameBank.singleLineEnd();

        // Account name and bank are limited to 50 characters and the number to 37, spaces
        // included; saving strips the spaces again.
        mViewBinding.ciAccountNameBank.getContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mViewBinding.ciAccountOpenNameBank.getContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mViewBinding.ciAccountNumberBank.getContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(37)});
        mViewBinding.ciAccountNumberBank.getContentEdit().addTextChangedListener(new BankTextWatcher(mViewBinding.ciAccountNumberBank.getContentEdit()));

        mViewBinding.approvalProcessView.setFragmentActivity(this);
        mViewBinding.bottomLayout.setButtonText("提交");
        mViewBinding.bottomLayout.setVisibility(View.VISIBLE);
        // The submit click is wired last through enableBtn(true).
        enableBtn(true);
    }

    private void handleSelectBankView() {
        // Only a non-null account writes to the rows; a null one leaves the shown text unchanged.
        if (receiveAccountBean != null) {
            mViewBinding.ciAccountNameBank.showContentNullable(receiveAccountBean.getAccount_name());
            mViewBinding.ciAccountOpenNameBank.showContentNullable(receiveAccountBean.getOpen_account_bank());
            // The card number is reformatted for display, and saving removes the spaces again.
            mViewBinding.ciAccountNumberBank.showContentNullable(BankTextWatcher.transformBankStr(receiveAccountBean.getCard_num()));
        }
    }

    private void jumpSelectBankView() {

        FiltrateCommonOptionView.CommonOptionBean beanContract = getSafeListItem(filtrateHelper.getSelectContract());
        FiltrateCommonOptionView.CommonOptionBean beanUnit = getSafeListItem(filtrateHelper.getSelectUnit());
        // Without a receiving unit the user is told to pick one, or, when a contract is set, that
        // the contract has no receiving unit.
        if (beanUnit == null) {
            if (beanContract != null) {
                CommonMethod.makeNoticeLong(this, "该合同没有收款单位，请先修改合同", false);
                return;
            }
            CommonMethod.makeNoticeLong(this, "请先选择收款单位", false);
            return;
        }

        if (beanContract != null) {
            // A unit whose pro_id is empty or "0" counts as missing when it comes with a contract.
            if (TextUtils.isEmpty(beanUnit.getPro_id()) || TextUtils.equals(beanUnit.getPro_id(), "0")) {
                CommonMethod.makeNoticeLong(this, "该合同没有收款单位，请先修改合同", false);
                return;
            }
        }

        // Opens the account picker for the unit's pro_id and name, along with the view model's
        // inner bundle.
        AddReceiveAccountActivity.startAction(this, null, beanUnit.getPro_id(), beanUnit.getPro_name(), true, mViewModel.createBundleInner());
    }

    private void showTypeListDialog() {
        // The helper is created again if it has been cleared.
        if (typeListHelper == null) {
            typeListHelper = new TypeListHelper(this, this, getSupportFragmentManager(), mViewModel);
        }
        typeListHelper.showTypeListDialog();
    }

    private void showTypeListSubOptionDialog() {
        if (typeListHelper == null) {
            typeListHelper = new TypeListHelper(this, this, getSupportFragmentManager(), mViewModel);
        }
        typeListHelper.showTypeListSubOptionDialog();
    }

    private void showTypeListChildOptionDialog() {
        if (typeListHelper == null) {
            typeListHelper = new TypeListHelper(this, this, getSupportFragmentManager(), mViewModel);
        }
        typeListHelper.showTypeListChildOptionDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending finish runnable is removed so it cannot run after destruction; the helpers
        // are destroyed and nulled, and EventBus is unregistered to match preActive.
        if (mViewBinding != null) {
            mViewBinding.bottomLayout.removeCallbacks(runnable);
            mViewBinding.approvalProcessView.destroy();
        }
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
        }
        if (typeListHelper != null) {
            typeListHelper.destroy();
            typeListHelper = null;
        }
        if (filtrateHelper != null) {
            filtrateHelper.destroy();
            filtrateHelper = null;
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus eventBus) {
        // Only type 15 events reach the approval view. A member list goes to selectUserCallBacks;
        // otherwise a single info goes to selectUserCallBack.
        if (eventBus.getType() == 15 && eventBus.getMemberList() != null) {
            mViewBinding.approvalProcessView.selectUserCallBacks(eventBus.getMemberList());
        } else if (eventBus.getType() == 15 && eventBus.getInfo() != null) {
            mViewBinding.approvalProcessView.selectUserCallBack(eventBus.getInfo());
        }
    }

    private void enableBtn(boolean isEnable) {
        // A null listener makes taps do nothing, so submit cannot be sent twice while a save is
        // running; the isSuccess observer re-enables it on failure.
        mViewBinding.bottomLayout.setOnClickListener(isEnable ? v -> saveAndModify() : null);
    }

    /**
     * Posted with a 1500 ms delay after a successful save and removed in onDestroy.
     */
    public final Runnable runnable = () -> finish();

    private void saveAndModify() {

        // Checks run in a fixed order, and each failure returns early, mostly after a notice: name
        // (the field hint is the message), amount, receiving unit, department, uploads, approvers.
        String name = mViewBinding.ciPaymentName.getContent();
        if (TextUtils.isEmpty(name)) {
            CommonMethod.makeNoticeLong(this, mViewBinding.ciPaymentName.getContentEdit().getHint().toString(), false);
            return;
        }

        String amount = mViewBinding.ciAmount.getContent();
        // The amount must compare above zero, so "0" or "0.00" is rejected along with empty input.
        if (TextUtils.isEmpty(amount) || MathUtils.compareTo(amount, "0") <= 0) {
            CommonMethod.makeNoticeLong(this, "金额不能为空", false);
            return;
        }

        String unitText = mViewBinding.ciUnit.getContent();

        //收款单位
        FiltrateCommonOptionView.CommonOptionBean beanUnit = getSafeListItem(filtrateHelper.getSelectUnit());

        // Both the row text and the drawer selection must be present.
        if (TextUtils.isEmpty(unitText) || beanUnit == null) {
            CommonMethod.makeNoticeLong(this, "请选择收款单位", false);
            return;
        }

        if (TextUtils.isEmpty(mViewModel.departmentId)) {
            KtxKt.toastCommon(this, "请选择所属部门", false);
            return;
        }

        // Returns without a message while uploads are still pending.
        if (!pdfAndPicExpandUtil.isAllUpFinish()) {
            return;
        }

        // With no approver list yet, submission stops and the list is fetched, with isSaveBottom
        // set so its arrival shows a refresh toast; the user then taps submit again.
        if (mViewModel.listApprovalData.getValue() == null) {
            isSaveBottom = true;
            PowerfulToast.instance().showShortToast(this, "正在获取审批人", -3);
            mViewModel.paymentRecordExamineGet();
            return;
        }

        if (receiveAccountBean == null) {
            receiveAccountBean = new ReceiveAccountBean();
        }

        // The account is rebuilt from the rows, and the card number loses its spaces, for example
        // "1234 5678" becomes "12345678".
        receiveAccountBean.setAccount_name(mViewBinding.ciAccountNameBank.getContent());
        receiveAccountBean.setOpen_account_bank(mViewBinding.ciAccountOpenNameBank.getContent());
        receiveAccountBean.setCard_num(mViewBinding.ciAccountNumberBank.getContent().replaceAll(" ", ""));

        FiltrateCommonOptionView.CommonOptionBean beanProject = getSafeListItem(filtrateHelper.getSelectProject());
        //合同
        FiltrateCommonOptionView.CommonOptionBean beanContract = getSafeListItem(filtrateHelper.getSelectContract());
        //付款单位
        FiltrateCommonOptionView.CommonOptionBean beanPayUnit = getSafeListItem(filtrateHelper.getSelectPayUnit());

        // The button is disabled before the request; the isSuccess observer then either finishes
        // the screen or re-enables it.
        enableBtn(false);
        // A missing project or paying unit sends "", while a missing contract or type id sends
        // null; the amount goes as the entered string.
        mViewModel.saveAndModify(showId
                , beanProject == null ? "" : beanProject.getGroup_id()
                , amount
                , typeListHelper == null ? null : typeListHelper.getIdType()
                , beanContract == null ? null : beanContract.getGroup_id()
                , beanUnit.getGroup_id(),
                beanPayUnit == null ? "" : beanPayUnit.getGroup_id()
                , receiveAccountBean
                , mViewBinding.etContentInfo.getText().toString().trim()
                , mViewBinding.approvalProcessView.getUpLoadStr()
                , pdfAndPicExpandUtil.getOssImagerBean(), pdfAndPicExpandUtil.getUpLoadListIds(), name,
                typeListHelper == null ? null : typeListHelper.getIdSubType(), typeListHelper == null ? null : typeListHelper.getIdChildType());
    }

    private void showTips() {
        // Dialog for a failed approver fetch. Any tap dismisses it, and only the bottom button
        // fetches again, with isRefresh set so that success shows a toast.
        new TextContentSingleFilledBtWctDialog.Builder<>(() -> new TextContentSingleFilledBtWctDialog(this))
                .setContentText("审批人数据获取异常，请刷新重新提交")
                .setBottomBtText("刷新")
                .setTitleText("温馨提示")
                .setCloseButtonVisible(true)
                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                    @Override
                    public void onViewClick(@NonNull TaggedPopup popup, @NonNull View view) {
                        popup.dismissPopup();
                        if (view.getId() == com.torlanex.useri.R.id.bt_bottom) {
                            isRefresh = true;
                            mViewModel.paymentRecordExamineGet();
                        }
                    }
                })
                .build().show();
    }

    private String getDefaultPaymentName() {
        // The default name is "付款申请-" followed by the user's nickname.
        return "付款申请-" + UclientApplication.getNickName();
    }


    @Override
    public void getCache(PaymentRequestDetailBean paymentRequestDetailBean) {
        // Normalizes a cached snapshot before replaying it through setViewData. An empty or
        // non-positive price becomes null so the amount stays blank, an empty name gets the
        // default, and "0" ids become "" so they are handled like empty ids.
        if (paymentRequestDetailBean != null) {
            String price = paymentRequestDetailBean.getPrice();
            if (TextUtils.isEmpty(price) || MathUtils.compareTo(price, "0") <= 0) {
                paymentRequestDetailBean.setPrice(null);
            }
            if (TextUtils.isEmpty(paymentRequestDetailBean.getPayment_name())) {
                paymentRequestDetailBean.setPayment_name(getDefaultPaymentName());
            }
            if (TextUtils.equals(paymentRequestDetailBean.getGroup_id(), "0")) {
                paymentRequestDetailBean.setGroup_id("");
            }
            if (TextUtils.equals(paymentRequestDetailBean.getUnit_id(), "0")) {
                paymentRequestDetailBean.setUnit_id("");
            }
            if (TextUtils.equals(paymentRequestDetailBean.getContract_id(), "0")) {
                paymentRequestDetailBean.setContract_id("");
            }
            setViewData(paymentRequestDetailBean);
        }
    }

    @Override
    public PaymentRequestDetailBean saveCache() {
        // Builds the snapshot that getCache replays; filtrateHelper may be null after onDestroy,
        // so every selection read is guarded.
        PaymentRequestDetailBean paymentRequestDetailBean = new PaymentRequestDetailBean();
        FiltrateCommonOptionView.CommonOptionBean beanContract = filtrateHelper == null ? null : getSafeListItem(filtrateHelper.getSelectContract());
        FiltrateCommonOptionView.CommonOptionBean beanProject = filtrateHelper == null ? null : getSafeListItem(filtrateHelper.getSelectProject());
        FiltrateCommonOptionView.CommonOptionBean beanUnit = filtrateHelper == null ? null : getSafeListItem(filtrateHelper.getSelectUnit());

        paymentRequestDetailBean.setContract_id(beanContract == null ? null : beanContract.getGroup_id());
        paymentRequestDetailBean.setContract_name(beanContract == null ? null : beanContract.getPro_name());
        paymentRequestDetailBean.setCost_type_id(typeListHelper == null ? null : typeListHelper.getIdType());
        paymentRequestDetailBean.setCost_type_name(mViewBinding.ciTypeInfo.getContent());
        paymentRequestDetailBean.setPayment_name(mViewBinding.ciPaymentName.getContent());
        // The price is saved in cents, so "123.45" becomes "12345" and setViewData divides it
        // back.
        paymentRequestDetailBean.setPrice(MathUtils.multiply(mViewBinding.ciAmount.getContent(), "100"));
        paymentRequestDetailBean.setGroup_id(beanProject == null ? "" : beanProject.getGroup_id());
        paymentRequestDetailBean.setGroup_name(beanProject == null ? "" : beanProject.getPro_name());
        paymentRequestDetailBean.setUnit_id(beanUnit == null ? "" : beanUnit.getGroup_id());
        paymentRequestDetailBean.setUnit_name(beanUnit == null ? "" : beanUnit.getPro_name());

        // The sub and child options store the helper ids together with the names shown in their
        // rows.
        SubOptionBean subOptionBean = new SubOptionBean();
        subOptionBean.setTypeId(typeListHelper == null ? null : typeListHelper.getIdSubType());
        subOptionBean.setTypeName(mViewBinding.ciSubOptionName.getDateTextView().getText().toString());
        paymentRequestDetailBean.setType_info(subOptionBean);


        ChildOptionBean childOptionBean = new ChildOptionBean();
        childOptionBean.setTypeId(typeListHelper == null ? null : typeListHelper.getIdChildType());
        childOptionBean.setTypeName(mViewBinding.ciChildOptionName.getDateTextView().getText().toString());
        paymentRequestDetailBean.setChild_type_info(childOptionBean);

        // Creates receiveAccountBean if it is absent and overwrites it from the rows, so the field
        // keeps this account afterwards.
        if (receiveAccountBean == null) {
            receiveAccountBean = new ReceiveAccountBean();
        }
        receiveAccountBean.setAccount_name(mViewBinding.ciAccountNameBank.getContent());
        receiveAccountBean.setOpen_account_bank(mViewBinding.ciAccountOpenNameBank.getContent());
        receiveAccountBean.setCard_num(mViewBinding.ciAccountNumberBank.getContent().replaceAll(" ", ""));

        paymentRequestDetailBean.setBank_info(receiveAccountBean);
        paymentRequestDetailBean.setDesc(AppTextUtils.getEditText(mViewBinding.etContentInfo));
        return paymentRequestDetailBean;
    }

    @Override
    public boolean isPublish() {
        // True only after a successful save result.
        return mViewModel.isSuccess.getValue() != null && mViewModel.isSuccess.getValue();
    }

    @Override
    public String getGroupId() {
        return mViewModel.getGroupId();
    }

    @Override
    public String getClassType() {
        return mViewModel.getClassType();
    }

    @Override
    public String moduleKey() {
        // Constant key returned as this form's module key.
        return "pay_apply";
    }
}
