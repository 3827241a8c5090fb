/*
 * Drives the screen that creates or edits one payment record. A non-empty "id" extra puts it in
 * edit mode: the detail is loaded into paymentDetailLiveData, and the observer passes it to
 * setViewData. Choices made in the right-hand drawer, in child screens (contract and bank account,
 * through onActivityResult) and on the two event buses are written into shared fields such as
 * selectGroupId, selectUnitId, selectContractId and receiveAccountBean. saveOrModify checks those
 * fields and calls the ViewModel's add or edit request. The screen also acts as a form cache:
 * saveCache takes a snapshot of the form as a ProExpenditure, and getCache restores one through
 * setViewData.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.Contract;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.ProExpenditure;
import com.dortario.common.UserInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.eventbus.ChooseMemberCommonEventBus;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.payment_request.activity.AddReceiveAccountActivity;
import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.dortario.mvvm.payment_request.bean.SubOptionBean;
import com.dortario.mvvm.payment_request.utils.TypeListHelper;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.GetGroupInfo;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.dortario.widget.DrawerSelectPro;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityAddOrEditPaymentRecordBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.cloudstorage.OssDir;
import com.jz.common.repo.ImageRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增/编辑付款记录
 */
public class AddOrEditPaymentRecordActivity extends BaseActivity<ActivityAddOrEditPaymentRecordBinding, PaymentManagerViewModel> implements View.OnClickListener, DrawerSelectPro.OnDrawerOperationListener, DrawerSelectPro.OnDrawerOperationUnitListener, DrawerSelectPro.OnBtnClickListener, FormCacheOperation<ProExpenditure>, GetGroupInfo {
    /**
     * Only this value decides edit mode. initIntentData overwrites it with the "id" extra, which
     * can be null, so every check uses TextUtils.isEmpty.
     */
    private String recordId = "";
    private TypeListHelper typeListHelper;
    private NavigationCenterTitleBinding bindingNavigation;
    /**
     * These values come from setGroup, or from initData for non-company users. Add requests send
     * selectGroupId and selectClassType. selectProId scopes the labor-group request. The fee-type
     * observer needs teamGroupName to be non-empty before it shows the labor-group row.
     */
    private String selectGroupId, selectProId, selectClassType, teamGroupName;
    /**
     * Holds the contract id as a string, for example "35". It is "" for a contract whose id is 0
     * and null when no contract is set. Both "" and "0" count as no contract.
     */
    private String selectContractId;
    private Contract selectContract;
    /**
     * Uses the display format "yyyy年MM月dd日". The date picker in onClick parses it back into year,
     * month and day.
     */
    private String paymentDate;
    /**
     * Required by saveOrModify. setGroup resets it to null, so changing the project forces a new
     * operator to be picked.
     */
    private String selectOperatorUid;
    /**
     * Caches the project list from proLiveData, so reopening the drawer reuses it instead of
     * calling loadProject again.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> groupList;
    /**
     * Holds only entries that kept a telephone after removeNoTelList. setGroup clears it, so the
     * next drawer open requests the list again for the new project.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> laborGroupList;
    /**
     * Set only by setLaborGroup with a non-empty id other than "0". The fee-type observer resets
     * it to null when the type is not 1 or no named group is selected.
     */
    private String selectLaborGroupId;
    private String updateExpendId;

    /**
     * Created in initView. saveOrModify does not submit until isAllUpFinish reports that every
     * upload has finished.
     */
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;

    //收款单位相关start

    /**
     * 单位
     */
    private String selectUnitId;
    /**
     * Collects unit pages across load calls. The unit observer clears it only when the current
     * page is 1.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> unitList = new ArrayList<>();
    /**
     * 单位没有更多数据
     */
    boolean isUnitNotMore;

    /**
     * 收款账户信息bean
     */
    private ReceiveAccountBean receiveAccountBean;
    //收款单位相关end

    public static void startAction(Context activity, String groupId, String classType, String id) {
        // Packs groupId and classType into a Bundle with GroupIdBean, then uses the Bundle
        // overload.
        startAction(activity, GroupIdBean.createBundle(groupId, classType), id);
    }

    /**
     * Opens the screen through the ARouter route, with the record id as the "id" extra. An empty
     * or null id opens the screen in add mode.
     */
    public static void startAction(Context activity, Bundle bundle, String id) {
        ARouter.getInstance().build("/add_or_edit/payment_record")
                .with(bundle)
                .withString("id", id)
                .navigation(activity);
    }

    @Override
    public boolean isEdit() {
        // Edit mode depends only on recordId, so this returns false until initIntentData has run.
        return !TextUtils.isEmpty(recordId);
    }

    @Override
    protected void preActive() {
        // The activity registers with EventBus first, so dealEventBus can receive operator
        // choices; onDestroy unregisters it. Intent data is read before initView because initView
        // reads isEdit() and the ViewModel's group id.
        EventBus.getDefault().register(this);
        initIntentData();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        // On success, posts "修改" or "添加" to the change channel, shows a toast and finishes 1.5 s
        // later through runnable. A false or null value puts the save listener back, because
        // saveOrModify removed it.
        mViewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (isEdit()) {
                    LiveEventBus.get("payment_record_info_change").post("修改");
                } else {
                    LiveEventBus.get("payment_record_info_change").post("添加");
                }
                CommonMethod.makeNoticeLong(this, getString(isEdit() ? R.string.update_success : R.string.save_success), true);
                mViewBinding.btnSave.postDelayed(runnable, 1500);
            } else {
                enableBtn(true);
            }
        });
        // Remembers the list and passes the current group id so the drawer can mark the selection.
        mViewModel.proLiveData.observe(this, commonOptionBeans -> {
            groupList = commonOptionBeans;
            mViewBinding.layoutDrawerChild.setGroupList(selectGroupId, commonOptionBeans);
        });
        mViewModel.laborGroupLiveData.observe(this, commonOptionBeans -> {
            // Entries without user info or telephone are removed before caching. A null list
            // becomes an empty one, so the next click on the labor-group row sends a new request.
            removeNoTelList(commonOptionBeans);
            if (commonOptionBeans == null) {
                commonOptionBeans = new ArrayList<>();
            }
            laborGroupList = commonOptionBeans;
            mViewBinding.layoutDrawerChild.setLaborGroupList(selectLaborGroupId, commonOptionBeans);
        });
        mViewModel.getUnitLiveData().observe(this, commonOptionBeans -> {
            // Page 1 replaces the list and later pages append to it. A page with fewer than 20
            // items ends paging. For example, 20 items on page 1 and 7 on page 2 leave 27 units
            // with isUnitNotMore true, and a null page also ends paging.
            if (mViewModel.getCurrentPage() == 1) {
                unitList.clear();
            }
            if (commonOptionBeans != null) {
                unitList.addAll(commonOptionBeans);
                isUnitNotMore = commonOptionBeans.size() < 20;
            } else {
                isUnitNotMore = true;
            }
            mViewBinding.layoutDrawerChild.setUnitList(selectUnitId, unitList, isUnitNotMore);
        });
        mViewModel.paymentDetailLiveData.observe(this, new Observer<ProExpenditure>() {
            @Override
            public void onChanged(ProExpenditure proExpenditure) {
                // A null detail is treated as a deleted record. The screen posts "删除" and closes
                // instead of showing an empty form.
                if (proExpenditure == null) {
                    LiveEventBus.get("payment_record_info_change").post("删除");
                    finish();
                } else {
                    setViewData(proExpenditure);
                }

            }
        });
        // Operator choices arriving as GroupMemberInfo are applied the same way as the EventBus
        // path in dealEventBus.
        LiveEventBus.get(GroupMemberInfo.class)
                .observe(this, info -> {
                    if (info != null) {
                        setOperator(info.getUid(), info.getReal_name());
                    }
                });
        mViewModel.unitChangeLiveData.observe(this, commonOptionBean -> {
            // Any unit change restarts paging at page 1 with an empty keyword. The page-1 branch
            // of the unit observer then rebuilds unitList.
            mViewModel.setCurrentPage(1);
            mViewModel.loadUnit("", 1);
        });
        mViewModel.typeSelectLiveData.observe(this, feeItemInfoForAddedDto -> {
            String text = feeItemInfoForAddedDto != null ? feeItemInfoForAddedDto.getTag_type_name() : "";
            mViewBinding.tvFeeItem.setText(text);
            // The labor-group row is shown only for fee type 1 with a selected, named group. In
            // every other case the labor-group selection and its texts are cleared, so a hidden
            // labor group is never submitted.
            if (feeItemInfoForAddedDto != null
                    && feeItemInfoForAddedDto.getType() == 1
                    && !TextUtils.isEmpty(selectGroupId)
                    && !TextUtils.isEmpty(teamGroupName)) {
                mViewBinding.groupLaborGroup.setVisibility(View.VISIBLE);
            } else {
                selectLaborGroupId = null;
                mViewBinding.tvLaborGroupName.setText("");
                mViewBinding.tvForemanName.setText("");
                mViewBinding.groupLaborGroup.setVisibility(View.GONE);
            }
        });
        mViewModel.typeSubOptionSelectLiveData.observe(this, subOptionBean -> {
            String name = subOptionBean != null ? subOptionBean.getTag_type_name() : "";
            String tvSubItemText = mViewBinding.tvSubItem.getText().toString();
            // Returns early when the shown name already matches, which avoids resetting the clear
            // icon.
            if (Objects.equals(tvSubItemText, name)) {
                return;
            }
            mViewBinding.tvSubItem.setText(name);
            // A payment cashier cannot clear the sub type, so the clear icon stays hidden whatever
            // the value is.
            if (isPaymentCashier()) {
                mViewBinding.ivClearItem.setVisibility(View.GONE);
            } else {
                mViewBinding.ivClearItem.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);

            }
        });
        mViewModel.typeChildOptionSelectLiveData.observe(this, subOptionBean -> {
            String name = subOptionBean != null ? subOptionBean.getTag_type_name() : "";
            mViewBinding.tvChildItem.setText(name);
            // For a cashier the child-type clear icon is always hidden; for others it shows only
            // when a name is present.
            if (isPaymentCashier()) {
                mViewBinding.ivClearChildItem.setVisibility(View.GONE);
            } else {
                mViewBinding.ivClearChildItem.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
            }
            // The child-type row depends on whether a sub type is selected. Its visibility is
            // recomputed only when the child-type value changes, not when the sub type is cleared.
            if (mViewModel.typeSubOptionSelectLiveData.getValue() == null) {
                mViewBinding.llChildItem.setVisibility(View.GONE);
                mViewBinding.viewLineChildItem.setVisibility(View.GONE);
            } else {
                mViewBinding.llChildItem.setVisibility(View.VISIBLE);
                mViewBinding.viewLineChildItem.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    protected void dataObserve() {
        // Only edit mode loads a detail. Add mode relies on the defaults set in initData or on a
        // restored draft.
        if (isEdit()) {
            mViewModel.loadDetail(recordId);
        }
    }

    private void initView() {
        // The show*Dialog methods recreate this helper if it is null, because onDestroy destroys
        // it and sets the field to null.
        typeListHelper = new TypeListHelper(this, this, getSupportFragmentManager(), mViewModel);
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        // The title reads the mode, which is why initIntentData must run before this method.
        bindingNavigation.title.setText(getString(isEdit() ? R.string.modify_payment_record : R.string.add_payment_record));
        initPdfAndPicView();
        Utils.setEditTextDecimalNumberLength(mViewBinding.etPaymentAmount, 10, 2);
        Utils.setTextViewMustSelectText(mViewBinding.tvOperator, "经办人");
        Utils.setTextViewMustSelectText(mViewBinding.tvFeeTitle, "付款类型");
        Utils.setTextViewMustSelectText(mViewBinding.tvUnitTitle, "收款单位");
        Utils.setEditViewMustSelectText(mViewBinding.tvPaymentAmountTitle, "付款金额(¥)");
        mViewBinding.etPaymentAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.tvContractUnPayAmount.setTextSize(18);
        mViewBinding.tvContractPayedAmount.setTextSize(18);
        mViewBinding.tvContractAmount.setTextSize(18);
        // In edit mode the project is locked and the record date row is shown, also greyed out.
        if (isEdit()) {
            setTextViewClickFalse(mViewBinding.tvProName);
            mViewBinding.llGroupName.setEnabled(false);
            mViewBinding.llRecordDate.setVisibility(View.VISIBLE);
            setTextViewClickFalse(mViewBinding.tvRecordDate);
        }
        initDrawerLayout();
        mViewBinding.ciAccountNameBank.singleLineEnd();
        mViewBinding.ciAccountNumberBank.singleLineEnd();
        mViewBinding.ciAccountOpenNameBank.singleLineEnd();
        //字数限制
        mViewBinding.ciAccountNameBank.getContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // Limits the bank name field to 50 characters, like the account-name field above.
        mViewBinding.ciAccountOpenNameBank.getContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mViewBinding.ciAccountNumberBank.getContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(37)});
        // BankTextWatcher formats typed card numbers. handleSelectBankView passes stored numbers
        // through BankTextWatcher.transformBankStr.
        mViewBinding.ciAccountNumberBank.getContentEdit().addTextChangedListener(new BankTextWatcher(mViewBinding.ciAccountNumberBank.getContentEdit()));
    }

    private void initPdfAndPicView() {
        // Uploaded files go under the group-expense directory of the ViewModel's group id.
        ImageRepository imageRepository = new ImageRepository(getApplication(), "public", OssDir.getGroupExpendDir(mViewModel.getGroupId()));
        this.pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this, mViewModel, mViewBinding.pdfUploadView, mViewBinding.mivPictures, imageRepository);
        //设置类型 Groups expense(班组支出)
        pdfAndPicExpandUtil.setFuncType("group_expend");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        // recordId is already set at this point, because preActive reads the intent before
        // initView.
        pdfAndPicExpandUtil.setDetailId(recordId);

        // Tapping the tip icon shows the picture bubble popup.
        mViewBinding.ivTipPic.setOnClickListener(v -> PdfAndPicExpandUtil.showBubblePopupWindowKtPic(v));
    }

    private void initData() {
        // New records default to today's date, in the same display format the picker writes, and
        // to the current user as operator.
        if (!isEdit()) {
            //付款日期
            paymentDate = DateUtil.getTodayString("yyyy年MM月dd日");
            mViewBinding.tvPaymentDate.setText(paymentDate);
            //经办人
            mViewBinding.tvOperatorName.setText(UclientApplication.getRealName());
            selectOperatorUid = UclientApplication.getUid();
        }
        // Non-company users cannot choose a project. The selection is fixed to the ViewModel's
        // group, and for a personal group the sub and child type rows are hidden.
        if (!mViewModel.isCompany()) {
            setTextViewClickFalse(mViewBinding.tvProName);
            mViewBinding.llGroupName.setEnabled(false);
            mViewBinding.tvProName.setText(mViewModel.getGroupName());
            //判断是否是个人组，个人组的情况下，屏蔽全部选择的逻辑
            if (GlobalVariable.beLongToPersonGroup()) {
                mViewBinding.llSubItem.setVisibility(View.GONE);
                mViewBinding.viewLineSubItem.setVisibility(View.GONE);
                mViewBinding.llChildItem.setVisibility(View.GONE);
            }
            selectGroupId = mViewModel.getGroupId();
            selectClassType = mViewModel.getClassType();
            selectProId = mViewModel.getProId();
            teamGroupName = mViewModel.getGroupName();
        }
    }

    private void initIntentData() {
        // getStringExtra returns null when the extra is absent, and isEmpty treats that as add
        // mode.
        recordId = getIntent().getStringExtra("id");
        mViewModel.initGroupIdClassType(getIntent());
        // During preActive this util is still null, because initView runs afterwards;
        // initPdfAndPicView sets the detail id itself.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.setDetailId(recordId);
        }
    }

    private void initListener() {
        // Puts the save listener in place; enableBtn(false) and enableBtn(true) turn submission
        // off and on.
        enableBtn(true);
        setOnClick(new View[]{
                mViewBinding.llGroupName,
                mViewBinding.llOperator,
                mViewBinding.llFeeItem,
                mViewBinding.llSubItem,
                mViewBinding.llChildItem,
                mViewBinding.llContract,
                mViewBinding.llPaymentUnit, mViewBinding.tvUnitName,
                mViewBinding.llLaborGroup, mViewBinding.ivClearItem, mViewBinding.ivClearChildItem, mViewBinding.llPaymentDate});
        if (isEdit()) {
            // Inside this branch isEdit() is true, so the listener becomes null and the project
            // row ignores taps in edit mode.
            mViewBinding.llGroupName.setOnClickListener(isEdit() ? null : this);
        }
        // The amount text is 18 when the field has content and 16 when it is empty.
        // beforeTextChanged first resets it to 16, and the later callbacks pick the final size.
        mViewBinding.etPaymentAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mViewBinding.etPaymentAmount.setTextSize(16);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    mViewBinding.etPaymentAmount.setTextSize(18);
                } else {
                    mViewBinding.etPaymentAmount.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    mViewBinding.etPaymentAmount.setTextSize(18);
                } else {
                    mViewBinding.etPaymentAmount.setTextSize(16);
                }
            }
        });
    }

    private void initDrawerLayout() {
        // The drawer child puts its content into the DrawerLayout. This activity receives its
        // group, labor-group, unit, paging and add-button callbacks.
        mViewBinding.layoutDrawerChild.inflateView(mViewBinding.layoutDrawer);
        mViewBinding.layoutDrawerChild.setOnDrawerOperationListener(this);
        mViewBinding.layoutDrawerChild.setOnDrawerOperationUnitListener(this);
        mViewBinding.layoutDrawerChild.setOnBtnClickListener(this);
        // Locking the drawer closed stops swipe gestures. The drawer still opens through the
        // openDrawer calls in onClick, and onBackPressed closes it.
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Makes the open drawer enabled and clickable when it opens.
                drawerView.setEnabled(true);
                drawerView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode first. 4097 carries a selected contract. 4 is
        // passed on to the caller and reloads the detail. Only the third case, a successful result
        // for request 101, also checks requestCode and brings a newly added receiving account.
        if (resultCode == 4097 && data != null) {
            setContractInfo((Contract) data.getSerializableExtra("BEAN"));
        } else if (resultCode == 4) {
            setResult(resultCode, data);
            mViewModel.loadDetail(recordId);
        } else if (requestCode == 101 && RESULT_OK == resultCode && data != null) {
            //添加了收款账户
            receiveAccountBean = (ReceiveAccountBean) data.getSerializableExtra("BEAN");
            //更新UI
            handleSelectBankView();
        }
        // Every result is also sent to the attachment util, whatever branch ran above, so picker
        // results reach it.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //分包队及工人
            case R.id.ll_labor_group:
                mViewBinding.layoutDrawer.openDrawer(GravityCompat.END);
                // A request is sent only when nothing is cached. Because setGroup clears the
                // cache, changing project triggers a request with the new selectProId.
                if (laborGroupList == null || laborGroupList.isEmpty()) {
                    mViewModel.requestLaborGroupPro(selectProId);
                } else {
                    mViewBinding.layoutDrawerChild.setLaborGroupList(selectLaborGroupId, laborGroupList);
                }
                break;
            //经办人
            case R.id.ll_operator:
                // With a group selected, the operator is picked from that project's members;
                // otherwise from company members. The choice returns through dealEventBus or the
                // GroupMemberInfo channel.
                if (!TextUtils.isEmpty(selectGroupId)) {
                    ActionStartUtils.actionStartProjectMemberSingleActivity(this, selectOperatorUid, true, 9, getString(R.string.pro_expenditure_filter2), selectGroupId);
                } else {
                    ActionStartUtils.actionStartCompanyMemberSingleActivity(this, selectOperatorUid, 9, getString(R.string.pro_expenditure_filter2), true);
                }
                break;
            //班组项目
            case R.id.ll_group_name:
                // Only company users can open the project drawer. A null cache triggers
                // loadProject, but an empty list is shown as it is.
                if (mViewModel.isCompany()) {
                    mViewBinding.layoutDrawer.openDrawer(GravityCompat.END);
                    if (groupList == null) {
                        mViewModel.loadProject();
                    } else {
                        mViewBinding.layoutDrawerChild.setGroupList(selectGroupId, groupList);
                    }
                }
                break;
            //付款类型选择
            case R.id.ll_fee_item:
                showTypeListDialog();
                break;
            //付款类型的子分类
            case R.id.ll_sub_item:
                showTypeListSubOptionDialog();
                break;
            case R.id.ll_child_item:
                showTypeListChildOptionDialog();
                break;
            //关联合同
            case R.id.ll_contract:
                // If no group is selected yet, the contract list falls back to the ViewModel's own
                // group and class type.
                ActionStartUtils.actionStartSelectContractList(this,
                        TextUtils.isEmpty(selectGroupId) ? mViewModel.getGroupId() : selectGroupId,
                        TextUtils.isEmpty(selectClassType) ? mViewModel.getClassType() : selectClassType,
                        true);
                break;
            //付款日期
            case R.id.ll_payment_date:
                // paymentDate is always set first, by initData in add mode or by setViewData from
                // the record, so the picker can parse it.
                showSelectTimePopWindow(
                        DateUtil.getYear(paymentDate),
                        DateUtil.getMonth(paymentDate),
                        DateUtil.getMonthDay(paymentDate));
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                // A blank right-hand title returns without doing anything.
                if (v instanceof TextView
                        && TextUtils.isEmpty(((TextView) v).getText().toString().trim())) {
                    return;
                }
                break;
            //收款单位
            case R.id.tv_unit_name:
            case R.id.ll_payment_unit:
                mViewBinding.layoutDrawer.openDrawer(GravityCompat.END);
                // An empty unit list starts page 1 with no keyword. Otherwise the drawer gets a
                // copy, so its edits do not change unitList.
                if (unitList == null || unitList.isEmpty()) {
                    mViewModel.loadUnit("", 1);
                } else {
                    mViewBinding.layoutDrawerChild.setUnitList(selectUnitId, new ArrayList<>(unitList), isUnitNotMore);
                }
                break;
            case R.id.iv_clear_item:
                // Clearing the sub type runs its observer, which empties the text and hides the
                // clear icon.
                mViewModel.typeSubOptionSelectLiveData.setValue(null);
                break;
            case R.id.iv_clear_child_item:
                mViewModel.typeChildOptionSelectLiveData.setValue(null);
                break;
            default:
                break;
        }
    }

    /**
     * 显示popup选择日期
     */
    private void showSelectTimePopWindow(int year, int month, int day) {
        DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(this,
                year,
                month,
                day,
                false,
                false,
                false,
                new DatePickerPopWindow.OnSelectDateListener() {
                    @Override
                    public void onSelectDate(String expYear, int k, String expMonth, int n, String expDay, int i, String ww) {
                        // Builds two forms of the picked day: the display text and a
                        // dash-separated form used only for the future-date check.
                        String timeSelect = expYear + "年" + DateUtil.getStringDay(n) +
                                "月" + DateUtil.getStringDay(i) + "日";
                        String timeUpLoad = expYear + "-" + DateUtil.getStringDay(n) +
                                "-" + DateUtil.getStringDay(i);

                        //添加的付款日期大于当前日期，就提示不能大于当前日期
                        if (DateUtil.isGtToday(timeUpLoad)) {
                            CommonMethod.makeNoticeLong("付款日期不能大于当前日期", false);
                        } else {
                            // A future date is refused with a toast, and the previous paymentDate
                            // and display text are kept.
                            paymentDate = timeSelect;
                            mViewBinding.tvPaymentDate.setText(String.format("%s", timeSelect));
                        }
                    }
                });
        datePickerPopWindow.setTitle(getString(R.string.add_pro_expenditure_hint11));
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show();
    }

    private void showTypeListDialog() {
        // The helper is null only after onDestroy, so this rebuild is a fallback; the same check
        // appears in the two methods below.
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

    private void saveOrModify() {
        //付款金额
        String paymentAmount = AppTextUtils.getEditText(mViewBinding.etPaymentAmount);
        // Checks run in order: amount, operator, fee type, receiving unit, then attachments. The
        // first failure shows its toast and returns without sending anything.
        if (TextUtils.isEmpty(paymentAmount)) {
            CommonMethod.makeNoticeLong(getString(R.string.add_pro_expenditure_hint10), false);
            return;
        }
        //经办人必选
        if (TextUtils.isEmpty(selectOperatorUid)) {
            CommonMethod.makeNoticeLong(getString(R.string.add_pro_expenditure_hint2), false);
            return;
        }
        //付款类型必选
        if (typeListHelper == null || TextUtils.isEmpty(typeListHelper.getIdType())) {
            CommonMethod.makeNoticeLong(mViewBinding.tvFeeItem.getHint().toString(), false);
            return;
        }

        // The receiving unit is required, and "0" counts as no unit.
        if (TextUtils.isEmpty(selectUnitId) || TextUtils.equals(selectUnitId, "0")) {
            CommonMethod.makeNoticeLong(getString(R.string.add_pro_expenditure_hint15), false);
            return;
        }
        // Unfinished uploads stop the save without showing a toast here.
        if (!(pdfAndPicExpandUtil.isAllUpFinish())) {
            return;
        }
        //付款日期
        String paymentDate = AppTextUtils.getTextView(mViewBinding.tvPaymentDate);
        if (!TextUtils.isEmpty(paymentDate)) {
            paymentDate = paymentDate.replace("年", "-").replace("月", "-").replace("日", "");
        } else {
            paymentDate = null;
        }
        // The edit request identifies the record by recordId and sends no group. The add request
        // sends the selected group and class type. Each call follows its own method's argument
        // order: edit puts the type id before the labor group, add puts the labor group first.
        if (isEdit()) {
            //编辑
            mViewModel.requestEditExpend(
                    recordId,
                    selectOperatorUid,
                    typeListHelper.getIdType(),
                    selectLaborGroupId,
                    typeListHelper.getIdSubType(),
                    typeListHelper.getIdChildType(),
                    selectContractId,
                    selectUnitId,
                    paymentAmount, paymentDate,
                    AppTextUtils.getEditText(mViewBinding.etRemark),
                    pdfAndPicExpandUtil.getOssImagerBean(),
                    pdfAndPicExpandUtil.getUpLoadListIds(),
                    mViewBinding.ciAccountOpenNameBank.getContent(),
                    mViewBinding.ciAccountNumberBank.getContent(),
                    mViewBinding.ciAccountNameBank.getContent());
        } else {
            //新增
            mViewModel.requestAddExpend(selectGroupId,
                    selectClassType,
                    selectOperatorUid,
                    selectLaborGroupId,
                    typeListHelper.getIdType(),
                    typeListHelper.getIdSubType(),
                    typeListHelper.getIdChildType(),
                    selectContractId,
                    selectUnitId,
                    paymentAmount,
                    paymentDate,
                    AppTextUtils.getEditText(mViewBinding.etRemark),
                    pdfAndPicExpandUtil.getOssImagerBean(),
                    pdfAndPicExpandUtil.getUpLoadListIds(),
                    mViewBinding.ciAccountOpenNameBank.getContent(),
                    mViewBinding.ciAccountNumberBank.getContent(),
                    mViewBinding.ciAccountNameBank.getContent());
        }
        // Removing the save listener blocks repeat taps. The isSuccess observer restores it only
        // when the request fails.
        enableBtn(false);
    }

    private void setViewData(ProExpenditure proExpenditure) {
        //金额
        mViewBinding.etPaymentAmount.setText(proExpenditure.getPay_amount());
        // An edited record of class type "company" has no project, so setGroup shows "无".
        if (isEdit() && TextUtils.equals(proExpenditure.getTeam_class_type(), "company")) {
            setGroup("", "", "", "");
        } else {
            // setGroup resets the operator, the contract and, through setContractInfo, the unit
            // and account. Those values are therefore restored after this call.
            setGroup(proExpenditure.getTeam_group_id(), proExpenditure.getTeam_group_name(), proExpenditure.getPro_id(), proExpenditure.getTeam_class_type());
        }
        if (proExpenditure.getOperate_user() != null) {
            setOperator(proExpenditure.getOperate_user().getUid(), proExpenditure.getOperate_user().getReal_name());
        }
        //付款类型
        FeeItemInfoForAddedDto feeItemInfoForAddedDto = new FeeItemInfoForAddedDto();
        feeItemInfoForAddedDto.setType(proExpenditure.getCost_type());
        feeItemInfoForAddedDto.setTypeName(proExpenditure.getCost_type_name());
        feeItemInfoForAddedDto.setTypeId(proExpenditure.getCost_type_id());
        mViewModel.typeSelectLiveData.setValue(feeItemInfoForAddedDto);
        // A type id of 0 means no sub type was recorded, and the sub-type value is left unchanged.
        if (proExpenditure.getType_id() != 0) {
            SubOptionBean subOptionBean = new SubOptionBean();
            subOptionBean.setTypeId(String.valueOf(proExpenditure.getType_id()));
            subOptionBean.setTypeName(proExpenditure.getType_name());
            mViewModel.typeSubOptionSelectLiveData.setValue(subOptionBean);
        }
        if (proExpenditure.getChild_type_id() != 0) {
            SubOptionBean subOptionBean = new SubOptionBean();
            subOptionBean.setTypeId(String.valueOf(proExpenditure.getChild_type_id()));
            subOptionBean.setTypeName(proExpenditure.getChild_type_name());
            // The child type is posted 100 ms later, after the sub type has been set. The child
            // observer then sees a sub type and shows the child row.
            mViewBinding.getRoot().postDelayed(() -> mViewModel.typeChildOptionSelectLiveData.postValue(subOptionBean), 100);
        }
        //合同
        if (proExpenditure.getContract() != null) {
            // Setting a contract also sets or clears the unit, so the record's own unit is applied
            // just below.
            setContractInfo(proExpenditure.getContract());
        }
        //班组
        if (!TextUtils.isEmpty(proExpenditure.getLabor_group_id()) && !"0".equals(proExpenditure.getLabor_group_id())) {
            setLaborGroup(proExpenditure.getLabor_group_id(), proExpenditure.getLabor_group_name(), proExpenditure.getLabor_user() != null ? proExpenditure.getLabor_user().getReal_name() : null);
        }

        //收款单位
        if (!TextUtils.isEmpty(proExpenditure.getUnit_id()) && !TextUtils.equals(proExpenditure.getUnit_id(), "0")) {
            selectUnitId = proExpenditure.getUnit_id();
            mViewBinding.tvUnitName.setText(proExpenditure.getUnitName());
        }

        //付款日期
        if (!TextUtils.isEmpty(proExpenditure.getFormat_time())) {
            // The stored time is kept as paymentDate, which the date picker later parses as the
            // display format.
            paymentDate = proExpenditure.getFormat_time();
            mViewBinding.tvPaymentDate.setText(proExpenditure.getFormat_time());
        }
        mViewBinding.tvRecordDate.setText(proExpenditure.getRecordDate());
        //备注
        mViewBinding.etRemark.setText(proExpenditure.getRemark());

        //图片和pdf
        pdfAndPicExpandUtil.setHttpPicList(proExpenditure.getImageList());
        pdfAndPicExpandUtil.setPdfHttp(proExpenditure.getResourceFileList());
        //收款账户
        receiveAccountBean = proExpenditure.getBankInfo();
        // The record's unit id is attached to its bank info. upStatusAccountView then drops the
        // bean if there is no valid unit.
        if (receiveAccountBean != null && !TextUtils.isEmpty(proExpenditure.getUnit_id()) && !TextUtils.equals(proExpenditure.getUnit_id(), "0")) {
            receiveAccountBean.setUnit_id(proExpenditure.getUnit_id());
        }
        upStatusAccountView();
        // For a payment cashier editing a record, every field is locked and greyed except amount,
        // date and remark. That covers operator, fee types, contract, unit and bank account, with
        // empty values filled by Utils.fillEmpty.
        if (isEdit() && this.isPaymentCashier()) {
            setTextViewClickFalse(mViewBinding.tvOperatorName);
            setTextViewClickFalse(mViewBinding.tvSubItem);
            setTextViewClickFalse(mViewBinding.tvChildItem);
            setTextViewClickFalse(mViewBinding.tvFeeItem);
            setTextViewClickFalse(mViewBinding.tvContractName);
            setTextViewClickFalse(mViewBinding.tvUnitName);
            mViewBinding.tvContractAmount.setTextColor(Color.parseColor("#999999"));
            mViewBinding.tvContractPayedAmount.setTextColor(Color.parseColor("#999999"));
            mViewBinding.tvContractUnPayAmount.setTextColor(Color.parseColor("#999999"));
            Utils.fillEmpty(mViewBinding.tvOperatorName);
            Utils.fillEmpty(mViewBinding.tvSubItem);
            Utils.fillEmpty(mViewBinding.tvChildItem);
            Utils.fillEmpty(mViewBinding.tvFeeItem);
            Utils.fillEmpty(mViewBinding.tvContractName);
            Utils.fillEmpty(mViewBinding.tvUnitName);
            Utils.fillEmpty(mViewBinding.tvContractAmount);
            Utils.fillEmpty(mViewBinding.tvContractPayedAmount);
            Utils.fillEmpty(mViewBinding.tvContractUnPayAmount);
            mViewBinding.llSubItem.setClickable(false);
            mViewBinding.llChildItem.setClickable(false);
            mViewBinding.llFeeItem.setClickable(false);
            mViewBinding.llOperator.setClickable(false);
            mViewBinding.llContract.setClickable(false);
            mViewBinding.llPaymentUnit.setClickable(false);
            mViewBinding.llSelectAccountNameBank.setClickable(false);
            mViewBinding.tvTempAccountName.setVisibility(View.GONE);
            mViewBinding.ivTempAccountName.setVisibility(View.GONE);
            mViewBinding.ciAccountNameBank.getContentEdit().setEnabled(false);
            mViewBinding.ciAccountNameBank.setArrowVisibility(View.GONE);
            mViewBinding.ciAccountOpenNameBank.getContentEdit().setEnabled(false);
            mViewBinding.ciAccountOpenNameBank.setArrowVisibility(View.GONE);
            mViewBinding.ciAccountNumberBank.getContentEdit().setEnabled(false);
            mViewBinding.ciAccountNumberBank.setArrowVisibility(View.GONE);
            mViewBinding.ciAccountNameBank.getContentEdit().setTextColor(Color.parseColor("#999999"));
            mViewBinding.ciAccountOpenNameBank.getContentEdit().setTextColor(Color.parseColor("#999999"));
            mViewBinding.ciAccountNumberBank.getContentEdit().setTextColor(Color.parseColor("#999999"));
            Utils.fillEmpty(mViewBinding.ciAccountNameBank.getContentEdit());
            Utils.fillEmpty(mViewBinding.ciAccountOpenNameBank.getContentEdit());
            Utils.fillEmpty(mViewBinding.ciAccountNumberBank.getContentEdit());
        }
    }

    /**
     * True only when a loaded detail has is_payment_cashier "1". With no detail loaded, as in add
     * mode, it is false.
     */
    public boolean isPaymentCashier() {
        ProExpenditure value = mViewModel.paymentDetailLiveData.getValue();
        return value != null && TextUtils.equals(value.getIs_payment_cashier(), "1");
    }

    private void setOperator(String uid, String name) {
        // Passing null as the uid clears the operator, which saveOrModify then rejects.
        selectOperatorUid = uid;
        mViewBinding.tvOperatorName.setText(name);
    }

    private void setGroup(String groupId, String groupName, String proId, String classType) {
        selectGroupId = groupId;
        selectProId = proId;
        selectClassType = classType;
        teamGroupName = groupName;
        // In edit mode an empty group name is shown as "无"; in add mode it stays blank.
        mViewBinding.tvProName.setText(isEdit() && TextUtils.isEmpty(groupName) ? "无" : groupName);
        // Changing the group resets what depends on it: the operator, the contract (and with it
        // the unit and account) and the cached labor groups.
        mViewBinding.groupContract.setVisibility(View.GONE);
        setOperator(null, "");
        setContractInfo(null);
        if (laborGroupList != null) {
            laborGroupList.clear();
        }
    }

    /**
     * Delivered on the main thread. An event with no info is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(ChooseMemberCommonEventBus eventBus) {
        if (eventBus != null) {
            if (eventBus.getInfo() != null) {
                setOperator(eventBus.getInfo().getUid(), eventBus.getInfo().getReal_name());
            }
        }
    }

    /**
     * 设置班组信息
     */
    private void setLaborGroup(String teamId, String teamName, String foremanName) {
        // An empty or "0" id leaves the previous labor-group selection and texts unchanged.
        if (!TextUtils.isEmpty(teamId) && !"0".equals(teamId)) {
            selectLaborGroupId = teamId;
            mViewBinding.tvLaborGroupName.setText(teamName);
            mViewBinding.tvForemanName.setText(foremanName);
            setTextViewClickFalse(mViewBinding.tvForemanName);
        }
    }

    /**
     * 显示合同信息
     */
    private void setContractInfo(Contract contract) {
        // A contract with id 0 is stored with selectContractId "" and does not lock the unit. A
        // contract with id 35 gets "35", and its unit id and name become the locked receiving
        // unit.
        boolean selectUnit = false;
        if (contract != null) {
            selectContract = contract;
            selectContractId = contract.getId() == 0 ? "" : contract.getId() + "";
            if (!TextUtils.isEmpty(selectContractId) && !TextUtils.equals(selectContractId, "0")) {
                selectUnit = true;
            }
            mViewBinding.groupContract.setVisibility(View.VISIBLE);
            mViewBinding.tvContractName.setText(contract.getContractName());
            // Missing contract amounts are shown as "0.00".
            mViewBinding.tvContractAmount.setText(TextUtils.isEmpty(contract.getContractAmount()) ? "0.00" : contract.getContractAmount());
            mViewBinding.tvContractPayedAmount.setText(TextUtils.isEmpty(contract.getHasPayMoney()) ? "0.00" : contract.getHasPayMoney());
            mViewBinding.tvContractUnPayAmount.setText(TextUtils.isEmpty(contract.getNotPayMoney()) ? "0.00" : contract.getNotPayMoney());
        } else {
            selectContract = null;
            selectContractId = null;
            mViewBinding.groupContract.setVisibility(View.GONE);
            mViewBinding.tvContractName.setText("");
            mViewBinding.tvContractAmount.setText("");
            mViewBinding.tvContractPayedAmount.setText("");
            mViewBinding.tvContractUnPayAmount.setText("");
        }
        // With a real contract, the unit follows the contract and cannot be picked. Without one,
        // the unit row is enabled again and the unit is cleared.
        if (selectUnit) {
            mViewBinding.llPaymentUnit.setClickable(false);
            setTextViewClickFalse(mViewBinding.tvUnitName);
            selectUnitId = contract.getUnitId();
            mViewBinding.tvUnitName.setText(contract.getUnitName());
        } else {
            mViewBinding.llPaymentUnit.setClickable(true);
            setTextViewClickTrue(mViewBinding.tvUnitName);
            selectUnitId = "";
            mViewBinding.tvUnitName.setText("");
        }
        // Every contract change refreshes the account section, because the unit may have changed.
        upStatusAccountView();
    }

    @Override
    public void selectGroup(FiltrateCommonOptionView.CommonOptionBean group) {
        if (group == null) {
            return;
        }
        // Tapping the already-selected group deselects it.
        if (TextUtils.equals(selectGroupId, group.getGroup_id())) {
            setGroup("", "", "", "");
        } else {
            setGroup(group.getGroup_id(), group.getGroup_name(), group.getPro_id(), group.getClass_type());
        }
        // Clearing the fee type runs its observer, which hides the labor-group row and clears that
        // selection.
        mViewModel.typeSelectLiveData.setValue(null);
    }

    @Override
    public void selectLaborGroup(FiltrateCommonOptionView.CommonOptionBean commonOptionBean) {
        if (commonOptionBean == null) {
            return;
        }
        setLaborGroup(commonOptionBean.getGroup_id(), commonOptionBean.getGroup_name(), commonOptionBean.getUser_info() != null ? commonOptionBean.getUser_info().getReal_name() : null);
    }

    @Override
    public void select(FiltrateCommonOptionView.CommonOptionBean commonOptionBean) {
        // A null option clears the unit. In both cases the account section follows the new unit.
        if (commonOptionBean != null) {
            mViewBinding.tvUnitName.setText(commonOptionBean.getGroup_name());
            selectUnitId = commonOptionBean.getGroup_id();
        } else {
            selectUnitId = "";
            mViewBinding.tvUnitName.setText("");
        }
        upStatusAccountView();
    }

    @Override
    public void load(int select, String key) {
        // The page number is stored before loading, so the unit observer knows whether to replace
        // or append.
        mViewModel.setCurrentPage(select);
        mViewModel.loadUnit(key, select);
    }

    @Override
    public void onClick() {
        // The drawer's button opens the company information screen to add a unit, passing both the
        // ViewModel's group and the selected group.
        CompanyInformationAddActivity.start(this, 2, mViewModel.getClassType(), mViewModel.getGroupId(), selectGroupId);
    }

    /**
     * 更新收款账户view展示
     */
    private void upStatusAccountView() {
        // An empty or "0" unit hides the account section, removes its click handler and drops any
        // chosen account.
        boolean invalidUnitId = TextUtils.isEmpty(selectUnitId) || TextUtils.equals(selectUnitId, "0");
        mViewBinding.llAccountPro.setVisibility(invalidUnitId ? View.GONE : View.VISIBLE);
        mViewBinding.llSelectAccountNameBank.setOnClickListener(invalidUnitId ? null : v -> jumpSelectBankView());
        //未选择收款单位时，清空已选的账户信息
        receiveAccountBean = invalidUnitId ? null : receiveAccountBean;
        //更新view
        handleSelectBankView();
    }

    /**
     * 更新账户view
     */
    private void handleSelectBankView() {
        // When the bean is null the three account fields are not cleared; they keep their current
        // text.
        if (receiveAccountBean != null) {
            mViewBinding.ciAccountNameBank.showContentNullable(receiveAccountBean.getAccount_name());
            mViewBinding.ciAccountOpenNameBank.showContentNullable(receiveAccountBean.getOpen_account_bank());
            mViewBinding.ciAccountNumberBank.showContentNullable(BankTextWatcher.transformBankStr(receiveAccountBean.getCard_num()));
        }
    }

    /**
     * 点击跳转到选择银行信息界面
     */
    private void jumpSelectBankView() {
        //是否选择合同
        boolean contractInvalid = TextUtils.isEmpty(selectContractId) || TextUtils.equals(selectContractId, "0");
        //是否选择收款单位
        boolean unitInvalid = TextUtils.isEmpty(selectUnitId) || TextUtils.equals(selectUnitId, "0");
        // A contract with no unit gets a contract-specific message. Otherwise a missing unit gets
        // the general one.
        if (!contractInvalid && unitInvalid) {
            CommonMethod.makeNoticeLong(AddOrEditPaymentRecordActivity.this, "该合同没有收款单位，请先修改合同", false);
            return;
        }
        if (unitInvalid) {
            CommonMethod.makeNoticeLong(AddOrEditPaymentRecordActivity.this, "请先选择收款单位", false);
            return;
        }
        // Opens the add-account screen for the selected unit, passing its id, its shown name and
        // the ViewModel's group bundle.
        AddReceiveAccountActivity.startAction(AddOrEditPaymentRecordActivity.this, null, selectUnitId, mViewBinding.tvUnitName.getText().toString(), true, mViewModel.getGroupIdBean().createBundleInner());
    }

    /**
     * TextView点击设置为false
     */
    private void setTextViewClickFalse(TextView tv) {
        tv.setClickable(false);
        tv.setEnabled(false);
        // Without the arrow icon, a 13dp right margin is added. The cast expects the TextView to
        // sit in a LinearLayout.
        tv.setCompoundDrawables(null, null, null, null);
        LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) tv.getLayoutParams();
        rl.rightMargin = DisplayUtils.dp2px(this, 13);
        tv.setLayoutParams(rl);
        tv.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * TextView点击设置为true
     */
    private void setTextViewClickTrue(TextView tv) {
        tv.setClickable(true);
        tv.setEnabled(true);
        // Puts back the arrow icon with explicit bounds, which setCompoundDrawables needs, and
        // removes the right margin.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_more);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        tv.setCompoundDrawables(null, null, drawable, null);
        LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) tv.getLayoutParams();
        rl.rightMargin = 0;
        tv.setLayoutParams(rl);
        tv.setTextColor(Color.parseColor("#333333"));
    }

    /**
     * EditText焦点设置为false
     */
    private void setEditFocusFalse(EditText et) {
        // Handles both ConstraintLayout and LinearLayout parents; any other parent keeps its
        // margin.
        et.setFocusable(false);
        ViewGroup.LayoutParams layoutParams = et.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams rl = (ConstraintLayout.LayoutParams) layoutParams;
            rl.rightMargin = DisplayUtils.dp2px(this, 10);
            et.setLayoutParams(rl);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) layoutParams;
            rl.rightMargin = DisplayUtils.dp2px(this, 10);
            et.setLayoutParams(rl);
        }
    }

    private void removeNoTelList(List<FiltrateCommonOptionView.CommonOptionBean> options) {
        // Removes one entry with no user info or telephone, then starts a new scan, because
        // removing during a for-each would throw ConcurrentModificationException. For example, [A
        // no tel, B, C no tel] becomes [B, C no tel] and then [B], with one recursion level per
        // removal.
        if (options == null || options.isEmpty()) {
            return;
        }
        int i = 0;
        for (FiltrateCommonOptionView.CommonOptionBean option : options) {
            if (option.getUser_info() == null || TextUtils.isEmpty(option.getUser_info().getTelephone())) {
                options.remove(i);
                removeNoTelList(options);
                break;
            }
            i++;
        }
    }

    private void enableBtn(boolean enable) {
        // Turns submission on or off by adding or removing the click listener on the save button.
        mViewBinding.btnSave.setOnClickListener(enable ? v -> saveOrModify() : null);
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back closes it instead of leaving the screen.
        if (mViewBinding.layoutDrawer.isDrawerOpen(GravityCompat.END)) {
            mViewBinding.layoutDrawer.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posted on the save button after success. onDestroy removes it, so finish is not called on a
     * destroyed screen.
     */
    public final Runnable runnable = this::finish;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mViewBinding) {
            mViewBinding.btnSave.removeCallbacks(runnable);
        }
        if (typeListHelper != null) {
            typeListHelper.destroy();
            typeListHelper = null;
        }
        // Matches the register call in preActive.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 恢复草稿数据
     */
    @Override
    public void getCache(ProExpenditure object) {
        if (object != null) {
            // A non-company draft is always bound to the current group. A company draft turns "0"
            // ids into "", which the form treats as no selection.
            if (!mViewModel.isCompany()) {
                object.setTeam_group_id(mViewModel.getGroupId());
                object.setTeam_group_name(mViewModel.getGroupName());
                object.setPro_id(mViewModel.getProId());
                object.setTeam_class_type(mViewModel.getClassType());
            } else {
                object.setGroup_id(TextUtils.equals(object.getGroup_id(), "0") ? "" : object.getGroup_id());
                object.setTeam_group_id(TextUtils.equals(object.getTeam_group_id(), "0") ? "" : object.getTeam_group_id());
                object.setPro_id(TextUtils.equals(object.getPro_id(), "0") ? "" : object.getPro_id());
            }
            setViewData(object);
        }
    }

    @Override
    public ProExpenditure saveCache() {
        // Takes a snapshot of the current form for the draft cache, in the same shape setViewData
        // reads.
        String paymentAmount = AppTextUtils.getEditText(mViewBinding.etPaymentAmount);
        ProExpenditure proExpenditure = new ProExpenditure();
        proExpenditure.setPay_amount(paymentAmount);
        proExpenditure.setTeam_group_id(selectGroupId);
        proExpenditure.setTeam_group_name(teamGroupName);
        proExpenditure.setPro_id(selectProId);
        proExpenditure.setTeam_class_type(selectClassType);

        UserInfo userInfo = new UserInfo();
        userInfo.uid = selectOperatorUid;
        // The operator name is taken from the visible text, so a draft shows it without a lookup.
        userInfo.setReal_name(AppTextUtils.getTextView(mViewBinding.tvOperatorName));
        proExpenditure.setOperate_user(userInfo);

        proExpenditure.setCost_type_id(typeListHelper == null ? null : typeListHelper.getIdType());
        FeeItemInfoForAddedDto value = mViewModel.typeSelectLiveData.getValue();
        proExpenditure.setCost_type(value != null ? value.getType() : 0);
        proExpenditure.setCost_type_name(AppTextUtils.getTextView(mViewBinding.tvFeeItem));
        proExpenditure.setContract(selectContract);
        proExpenditure.setUnit_id(selectUnitId);
        proExpenditure.setUnitName(AppTextUtils.getTextView(mViewBinding.tvUnitName));
        try {
            // Sub and child type ids are parsed as integers. A NumberFormatException is caught
            // here, so the rest of the snapshot is still filled.
            if (typeListHelper != null && !TextUtils.isEmpty(typeListHelper.getIdSubType())) {
                proExpenditure.setType_id(Integer.parseInt(typeListHelper.getIdSubType()));
                proExpenditure.setType_name(AppTextUtils.getTextView(mViewBinding.tvSubItem));
            }
            if (typeListHelper != null && !TextUtils.isEmpty(typeListHelper.getIdChildType())) {
                proExpenditure.setChild_type_id(Integer.parseInt(typeListHelper.getIdChildType()));
                proExpenditure.setChild_type_name(AppTextUtils.getTextView(mViewBinding.tvChildItem));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stores the date in display format, which setViewData puts back into paymentDate
        // unchanged.
        proExpenditure.setFormat_time(AppTextUtils.getTextView(mViewBinding.tvPaymentDate));
        ReceiveAccountBean bankInfo = new ReceiveAccountBean();
        bankInfo.setAccount_name(mViewBinding.ciAccountNameBank.getContent());
        bankInfo.setOpen_account_bank(mViewBinding.ciAccountOpenNameBank.getContent());
        bankInfo.setCard_num(mViewBinding.ciAccountNumberBank.getContent());
        proExpenditure.setBankInfo(bankInfo);
        proExpenditure.setRemark(AppTextUtils.getEditText(mViewBinding.etRemark));

        return proExpenditure;
    }

    @Override
    public boolean isPublish() {
        // Reports the form as published only after a save has succeeded.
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
        // The key that names this form's cache entry.
        return "payment";
    }
}
