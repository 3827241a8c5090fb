/*
 * Adds or edits an outgoing invoice record. It reads an optional invoice id from the launching
 * intent; when one is present it loads the detail through the view model and fills the form in
 * setViewData. The tax-inclusive amount and the rate feed setTaxAmount, which fills the tax and
 * pre-tax fields, and the user may then retype only the two decimal digits of the tax, which
 * updateTaxAmount checks. Project, contract and receiving unit are picked in a FiltrateHelper
 * drawer whose callbacks lead into upAllName, and an optional fragment holds the extra invoice
 * details. saveOrModify validates the form and submits it, and the isSuccess observer then
 * notifies listeners and closes the screen.
 */
package com.dortario.mvvm.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.dortario.application.UclientApplication;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.invoice.adapter.TaxRateAdapter;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.bean.InvoiceTypeBean;
import com.dortario.mvvm.invoice.bean.TaxRateBean;
import com.dortario.mvvm.invoice.fragment.InvoiceManagementAddMoreFragment;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.mvvm.payment_request.weight.FiltrateHelper;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.GetGroupInfo;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.MoneyUtils;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.dialog.bottom.SimpleSelectionBottomSheetDialog;
import com.torlanex.jgj.corporate.databinding.ActivityExportInvoiceAddEditBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.bottomsheet.DatePickerSheetDialog;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.common.KtxKt;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.extension.TextViewKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter route for this screen; startAction builds the same path as a separate literal, so both
 * strings must change together.
 */
@Route(path = "/mvvm/invoice/export_invoice")
public class ExportInvoiceAddEditActivity extends BaseActivity<ActivityExportInvoiceAddEditBinding, InvoiceModuleViewModel> implements FormCacheOperation<InvoiceManagementBean>, GetGroupInfo {
    public static final String CONTRACT = "CONTRACT";
    public static final String PROJECT = "PROJECT";
    public static final String UNIT = "UNIT";
    /**
     * Forwards the caller's bundle and adds the invoice id as the "id" extra, which initIntentData
     * reads back; a null or empty id opens the screen in add mode.
     */
    protected static void startAction(Context context, Bundle bundle, String invoiceId) {
        ARouter.getInstance().build("/mvvm/invoice/export_invoice")
                .with(bundle)
                .withString("id", invoiceId)
                .navigation(context);
    }
    /**
     * Holds the selected project, contract and unit. It is created in initView and nulled in
     * onDestroy, which is why the LiveData observers check it for null first.
     */
    private FiltrateHelper filtrateHelper;
    /**
     * True means the extra-info panel is collapsed and false means it is expanded; initMoreView
     * and the toggle label follow this meaning, and the value survives recreation under the "MORE"
     * key.
     */
    private boolean isShowMore = true;
    /**
     * Created lazily the first time the panel expands; while it is null, saveOrModify and
     * saveCache send no extra-detail values.
     */
    private InvoiceManagementAddMoreFragment moreFragment = null;
    private SimpleSelectionBottomSheetDialog<InvoiceTypeBean> selectInvoiceTypeDialog;
    /**
     * Seed for the date picker. It starts as today in initView and is replaced by a loaded detail
     * date or by a picked date that passes the check.
     */
    private int year, month, day;
    /**
     * Detail or cached bean that is handed to the fragment when the fragment is built, so the
     * extra fields start prefilled.
     */
    private InvoiceManagementBean editBean = null;
    /**
     * Invoice type code sent on save. The default "2" matches the special-invoice label set in
     * initView, and setViewData shows the normal-invoice label only for code 1.
     */
    private String selectInvoiceType = "2";
    private DatePickerSheetDialog startDatePicker;
    private String invoiceId = "";
    private TaxRateAdapter taxRateAdapter;
    /**
     * Numeric rate used for tax calculation, saving and caching. It comes from the typed rate text
     * or from the grid chip the user taps.
     */
    private double taxRate = 0;
 
    private TaxRateBean taxRateBean;

    /**
     * Set by refreshData when a given rate matches a grid entry; while it stays false, setViewData
     * also writes the rate into the custom rate field.
     */
    private boolean selectDefaultRate;

    /**
     * Edit mode depends only on invoiceId being non-empty. setViewData overwrites invoiceId from
     * the bean it shows, so restoring a cached bean that carries an id also switches to edit mode.
     */
    @Override
    public boolean isEdit() {
        return  !TextUtils.isEmpty(invoiceId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the panel flag is stored here; the other form values are not written to the bundle
        // by this method.
        outState.putBoolean("MORE",isShowMore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate so a recreated screen reopens the panel in its previous state.
        if (savedInstanceState != null){
            isShowMore = savedInstanceState.getBoolean("MORE");
        }
    }

    @Override
    protected void preActive() {
        // Must run first: isEdit, which initView and initMoreView consult, depends on the
        // invoiceId read here, and the view model's group data comes from the intent.
        initIntentData();
        // Creates filtrateHelper, which initListener and initDrawerLayout use right after, and
        // collapses the panel flag in edit mode.
        initView();
        // In edit mode the flag is already false, so the fragment is built and shown at once
        // without animation.
        initMoreView(false);
        initListener();
        initDrawerLayout();
        // Must come before initEditText can fire refreshData, because that method iterates
        // taxRateAdapter.
        initRecyclerView();
        initEditText();
    }

    @Override
    protected void subscribeObserver() {
        // A true result shows a success notice, posts "add_invoice_success" on EventBus and
        // schedules finish after 1.5 s. Any other value re-attaches the save listener that
        // saveOrModify removed.
        mViewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                CommonMethod.makeNoticeLong(this, isEdit() ? getString(R.string.update_success) : getString(R.string.add_success), true);
                EventBus.getDefault().post(new BaseEventBusBean("add_invoice_success"));
                mViewBinding.btnAdd.postDelayed(runnable, 1500);
            } else {
                enableBtn(true);
            }
        });

        mViewModel.invoiceDetailLiveData.observe(this, bean -> {
            // The bean is stored even when null, but only a non-null detail hides the loading
            // state and fills the form.
            editBean = bean;
            if (bean == null) return;
            mViewModel.showLoadingUI(false);
            setViewData(bean);
        });

        // 获取发票类型
        mViewModel.invoiceTypeLiveData.observe(this, invoiceTypeBeans -> {
            // The dialog is built once, on the first emission, with the entry whose code equals
            // selectInvoiceType preselected. Later emissions reuse that dialog and its first
            // option list, and every emission shows it.
            if (selectInvoiceTypeDialog == null) {
                InvoiceTypeBean defType = null;
                if (!TextUtils.isEmpty(selectInvoiceType)) {
                    for (InvoiceTypeBean t : invoiceTypeBeans) {
                        if (selectInvoiceType.equals(t.getInvoiceType())) {
                            defType = t;
                            break;
                        }
                    }
                }
                selectInvoiceTypeDialog = new SimpleSelectionBottomSheetDialog.Builder<InvoiceTypeBean>()
                        .setOptions(invoiceTypeBeans)
                        .addDefaultSelected(defType)
                        .setRightText("关闭")
                        .setOnRightClickListener(dialog -> dialog.dismiss())
                        .setOnSelectionChangedListener((dialog,item, isCheck) -> {
                            // Replaces the default selection with the tapped item so that
                            // reopening the dialog highlights the current choice.
                            dialog.setDefaultSelected(Collections.singletonList(item));
                            setInvoiceType(item);
                            dialog.dismiss();
                        })
                        .setTitle(getString(R.string.choose_invoice_type))
                        .build();
            }
            selectInvoiceTypeDialog.show(getSupportFragmentManager(), "invoice_type");
        });

        // 订阅合同刷新
        mViewModel.contractListData.observe(this, commonOptionBeans -> {
            if (filtrateHelper != null) {
                // Pages of contract options go straight to the drawer; the request comes from
                // loadContractHttpPage.
                filtrateHelper.loadContractHttpData(commonOptionBeans);
            }
        });

        // 订阅单位刷新
        mViewModel.unitListLiveData.observe(this, commonOptionBeans -> {
            if (filtrateHelper != null) {
                filtrateHelper.loadUnitHttpData(commonOptionBeans);
            }
        });


        // 所有信息
        mViewModel.detailInfoLiveData.observe(this, detailInfoBean -> {
            // Fills the invoicing fields of the selected unit only when its pro_id equals the
            // returned detail's id, so a reply for a unit the user has since changed is ignored.
            if (filtrateHelper == null || detailInfoBean == null) return;
            FiltrateCommonOptionView.CommonOptionBean unitOptionBean = getSafeListItem(filtrateHelper.getSelectUnit());
            if (unitOptionBean != null) {
                if (TextUtils.equals(unitOptionBean.getPro_id(), String.valueOf(detailInfoBean.getId()))) {
                    unitOptionBean.setInvoiceName(detailInfoBean.getInvoice_title());
                    unitOptionBean.setTaxpayerNum(detailInfoBean.getTaxpayer_number());
                    unitOptionBean.setAddress(detailInfoBean.getAddress());
                    unitOptionBean.setTelephone(detailInfoBean.getTelephone());
                    unitOptionBean.setOpenAccountBank(detailInfoBean.getOpen_account_bank());
                    unitOptionBean.setAccount(detailInfoBean.getAccount());
                    upAllName();
                }
            }
            // Clears the value after use. The resulting null emission returns early, and a stale
            // detail is not applied again when the observer re-subscribes.
            mViewModel.detailInfoLiveData.postValue(null);

        });
    }

    @Override
    protected void dataObserve() {
        // 获取编辑数据
        if (!TextUtils.isEmpty(invoiceId)) {
            // Detail is requested only in edit mode; the project list is loaded in both modes.
            mViewModel.loadInvoiceDetail(invoiceId);
        }
        mViewModel.loadProject();
        // Baseline for isChange is taken now, before an async detail arrives; setViewData takes it
        // again after filling the form.
        editValueChangeHelperOld = getHelper();
    }

    private void setInvoiceType(InvoiceTypeBean invoiceTypeBean) {
        selectInvoiceType = invoiceTypeBean.getInvoiceType();
        mViewBinding.ciInvoiceType.setContentText(invoiceTypeBean.getInvoiceName());

    }

    /**
     * 设置view数据
     */
    private void setViewData(InvoiceManagementBean detailBean) {
        // Selections go into the helper first so that the upAllName call later in this method sees
        // them.
        filtrateHelper.setDetailBeanSelect(detailBean);
        // 含税金额
        mViewBinding.ciAmount.setContentText(detailBean.getInvoiceAmount());
        // 选择时间
        mViewBinding.ciDate.setContentText(DateUtil.convertTime(detailBean.getInvoiceDate()));
        // The stored date is split into parts so the date picker opens on the invoice date.
        this.year = DateUtil.getYear(detailBean.getInvoiceDate());
        this.month = DateUtil.getMonth(detailBean.getInvoiceDate());
        this.day = DateUtil.getMonthDay(detailBean.getInvoiceDate());
        // Hands the stored pre-tax and tax amounts to the view model helper, which fills the same
        // three views that setTaxAmount fills.
        InvoiceModuleViewModel.setRevenueAmount(mViewBinding.tvTaxAmount, mViewBinding.etTaxAmount, mViewBinding.ciNoTaxAmount, detailBean.getNoTaxAmount(),detailBean.getTaxAmount());

        // 设置发票类型
        mViewBinding.ciInvoiceType.setContentText(detailBean.getInvoiceType() == 1 ? getString(R.string.normal_invoice) : getString(R.string.special_invoice));

         // Highlights the grid chip whose numeric rate equals the stored one. When none matches,
         // for example a rate missing from the grid, the rate is put in the custom field with the
         // cursor at its end.
         taxRateBean = new TaxRateBean();
        taxRateBean.setRate(detailBean.getRate());
        refreshData(Collections.singletonList(taxRateBean));
        if (!selectDefaultRate){
            mViewBinding.etRate.setText(detailBean.getRate());
            // Focusing the rate field runs its focus listener, which recalculates tax and clears
            // every chip highlight.
            mViewBinding.etRate.requestFocus();
            mViewBinding.etRate.setSelection(detailBean.getRate().length());
        }

        selectInvoiceType = String.valueOf(detailBean.getInvoiceType());
        // Adopts the bean's id, so a later save updates this invoice instead of creating one.
        invoiceId = detailBean.getId();
        taxRate = MoneyUtils.parserDouble(detailBean.getRate());
        upAllName();

        // 重建并展开更多信息
        isShowMore = false;
        // Dropping the fragment forces initMoreView to build a new one from the updated editBean
        // rather than keep stale fields.
        moreFragment = null;
        initMoreView(false);
        // Baseline is retaken after filling, so loaded values do not count as user edits in
        // isChange.
        editValueChangeHelperOld = getHelper();
    }

    /**
     * 初始化intentData
     */
    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        // May be null when the caller passed no id; isEdit treats that as add mode.
        invoiceId = getIntent().getStringExtra("id");
    }

    /**
     * 初始化View
     */
    private void initView() {

        // 如果是编辑状态，展开更多
        if (isEdit())
            isShowMore = false;

        // 非公司时显示项目
        if (mViewModel.isCompany()) {
            mViewBinding.ciProName.setVisibility(View.GONE);
            mViewBinding.viewLine1.setVisibility(View.GONE);
        } else {
            mViewBinding.ciProName.setVisibility(View.VISIBLE);
            mViewBinding.viewLine1.setVisibility(View.VISIBLE);
        }
        filtrateHelper = new FiltrateHelper(this, mViewBinding.drawerLayout, mViewBinding.flFilterView);

        // Title built from three spans: the add or update prefix and the trailing text in the
        // darker colour, and the middle text lighter at 15 dp.
        SpanUtils.with(NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title)
                .append(getString(isEdit() ? R.string.update_export_invoice : R.string.add_export_invoice))
                .setForegroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333))
                .append(getString(R.string.output_invoice))
                .setForegroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_666666))
                .setFontSize(15, true)
                .append(getString(R.string.recording))
                .setForegroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333))
                .create();
        Utils.setEditTextDecimalNumberLength(mViewBinding.etRate, 2, 2);
        Utils.setTextViewMustSelectText(mViewBinding.tvRateTax, "税率(%)");
        mViewBinding.ciAmount.getEditText().setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.ciAmount.setContentDecimalNumberLength(10, 2, false);
        mViewBinding.tvTaxAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.ciNoTaxAmount.getEditText().setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.etTaxAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        // Tax is split across two views: tvTaxAmount holds the integer part with a trailing point,
        // starting as "0.", and etTaxAmount accepts at most two digits. "12." plus "34" gives
        // "12.34".
        mViewBinding.etTaxAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewBinding.etTaxAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mViewBinding.tvTaxAmount.setText("0.");
        mViewBinding.tvTaxAmount.setTextSize(18);
        mViewBinding.etTaxAmount.setTextSize(18);
        mViewBinding.ciNoTaxAmount.getEditText().setTextSize(18);
        // 提前选中今天

        year = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "yyyy"));
        month = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "MM"));
        day = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "dd"));
        mViewBinding.ciDate.setContentText(DateUtil.getTodayString("yyyy年MM月dd日"));

        // Label matches the default selectInvoiceType of "2".
        mViewBinding.ciInvoiceType.setContentText(getString(R.string.special_invoice));
        TextViewKt.setLayerPaint(mViewBinding.tvBaseInfo, 0.8f);

        // 合同类型
        final String[] contractTypeStr = getResources().getStringArray(R.array.contractType1);
        final StringBuilder contractTypeBuilder = new StringBuilder();
        for (String s : contractTypeStr) {
            if (contractTypeBuilder.length() > 0) {
                contractTypeBuilder.append(",");
            }
            contractTypeBuilder.append(s);
        }
        contractType = contractTypeBuilder.toString();
    }

    private String contractType;

    /**
     * 初始化点击事件
     */
    private void initListener() {
        // The save click handler lives in enableBtn so that it can be removed while a request is
        // in flight.
        enableBtn(true);
        setOnClick(mViewBinding.flMoreInfo);
        // 选择日期
        KteKt.singleClick(mViewBinding.ciDate, 500, view -> {
            showSelectTimePopWindow();
            return null;
        });

        // 非公司时固定为当前项目
        if (!mViewModel.isCompany()) {
            // Outside company mode the project cannot be changed: the row is locked and
            // preselected with a synthetic option that uses the current group id and name for both
            // its project and group fields.
            mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciProName.setClickable(false);

            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
            commonOptionBean.setPro_name(mViewModel.getGroupName());
            commonOptionBean.setGroup_id(mViewModel.getGroupId());
            commonOptionBean.setGroup_name(mViewModel.getGroupName());
            commonOptionBean.setPro_id(mViewModel.getGroupId());

            List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans = new ArrayList<>();
            commonOptionBeans.add(commonOptionBean);
            filtrateHelper.setSelectProject(commonOptionBeans);
            // Refreshes the labels and the fragment so that the preset project shows up
            // immediately.
            upAllName();
        }
        // The unit row opens the unit drawer. upContractChange re-attaches this same listener once
        // no contract is selected.
        mViewBinding.ciUnit.setOnClickListener(clickListener);
        // 选择发票类型
        mViewBinding.ciInvoiceType.setOnClickListener(v -> {
            // Ignores fast double taps; each accepted tap reloads the type list, and its observer
            // opens the dialog.
            if (!Utils.isFastDoubleClick()) {
                mViewModel.loadInvoiceTypeList();
            }
        });
        KteKt.singleClick(mViewBinding.ivTips, 500, view -> {
            // Bubble explains that only the two decimal digits of the tax can be edited and that
            // the edited tax must not exceed the tax-inclusive amount.
            BubblePopupWindowKt.showTipsBubble(mViewBinding.ivTips, "提示", "可对小数点后面两位数进行修改，修改后的税额不得大于含税金额");
            return null;
        });
    }

    private void initDrawerLayout() {
        filtrateHelper.setSelectListener(new FiltrateHelper.SelectListener() {
            @Override
            public void loadContractHttpPage(int page, String searchText, boolean showLoading) {
                // Contract pages are limited to the first selected project's group; with no
                // project selected the group id is passed as null.
                List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans = filtrateHelper.getSelectProject();
                String groupId = null;
                if (commonOptionBeans != null && !commonOptionBeans.isEmpty()) {
                    groupId = commonOptionBeans.get(0).getGroup_id();
                }
                mViewModel.loadContractList(page, contractType, searchText, null, groupId, showLoading);
            }

            @Override
            public void loadPaymentUnitHttpPage(int page, String searchText, boolean showLoading) {

            }

            @Override
            public void loadUnitHttpPage(int page, String searchText, boolean showLoading) {
                // Unit pages are requested with a fixed "1" argument; the loading flag from the
                // drawer is not passed on.
                mViewModel.loadUnitList(page, searchText, "1", null);
            }

            @Override
            public void changeSelectStatusProject() {
                // Project changes refresh the project label and then the contract-dependent unit
                // row.
                upProChange();
                upContractChange();
            }

            @Override
            public void changeSelectStatusContract(boolean isMust) {
                // When the selected unit has no invoicing data yet, its detail is fetched; the
                // reply is handled by the detailInfoLiveData observer.
                FiltrateCommonOptionView.CommonOptionBean commonOptionBean = getSafeListItem(filtrateHelper.getSelectUnit());
                if (commonOptionBean != null && !containInvoicing(commonOptionBean)) {
                    mViewModel.unitAllDetail(commonOptionBean.getPro_id());
                }
                // isMust limits the refresh to contract state; otherwise all three labels are
                // refreshed.
                if (isMust) {
                    upContractChange();
                } else {
                    upAllName();
                }
            }

            @Override
            public void changeSelectStatusUnit() {
                upAllName();
            }
        });
    }


    public final void showFiltrateProject() {
        // Passes the last value of proListData, which loadProject fills and which can be null
        // before that load returns.
        filtrateHelper.showFiltrateProject(mViewModel.proListData.getValue());
    }

    public final void showFiltrateContract() {
        filtrateHelper.showFiltrateContract();
    }

    /**
     * Shared listener, kept as a field so that upContractChange can re-attach the same instance.
     */
    private final View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            filtrateHelper.showFiltrateUnit(1, false);
        }
    };


    /**
     * The fragment is built only when the panel is expanding and none exists. A true flag hides
     * it, and a false flag adds it once through replace and then shows it. The toggle label and
     * arrow are updated 10 ms later in a posted task.
     */
    private void initMoreView(boolean isAnima) {
        if (!isShowMore && moreFragment == null) {
            // Built with the group bundle, the current editBean and mode 1; class_type and
            // group_id are added as extra arguments after creation.
            moreFragment = InvoiceManagementAddMoreFragment.getInstance(mViewModel.groupIdBean.createBundleInner(), editBean, 1);
            moreFragment.setEdit(isEdit());
            moreFragment.addArguments("class_type", mViewModel.getClassType());
            moreFragment.addArguments("group_id", mViewModel.getGroupId());
        }
        if (moreFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (isAnima) {
                fragmentTransaction.setCustomAnimations(R.anim.company_info_open, R.anim.company_info_close);
            }
            if (isShowMore) {
                fragmentTransaction.hide(moreFragment);
            } else {
                // Replacing only on first attach keeps the same instance across toggles, so values
                // the user typed in it survive collapsing.
                if (!moreFragment.isAdded()) {
                    fragmentTransaction.replace(com.jz.common.R.id.fl_container, moreFragment);
                }
                fragmentTransaction.show(moreFragment);
            }
            fragmentTransaction.commit();
        }
        mViewBinding.flContainer.postDelayed(() -> {
            if (isShowMore) {
                mViewBinding.tvMoreInfo.setText("完善更多信息");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_down);
            } else {
                mViewBinding.tvMoreInfo.setText("收起");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_up);
            }
        }, 10);
    }

    private void initEditText() {
        mViewBinding.etRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke in the custom rate updates taxRate and recalculates tax.
                taxRate = MoneyUtils.parserDouble(s.toString());
                setTaxAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.etRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus adopts any typed rate, recalculates, and clears all chip
                // highlights because the custom rate now applies; losing focus only restores the
                // hint.
                if (hasFocus) {
                    if (!TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etRate))) {
                        taxRate = MoneyUtils.parserDouble(AppTextUtils.getEditText(mViewBinding.etRate));
                    }
                    setTaxAmount();
                    refreshData(null);
                } else {
                    mViewBinding.etRate.setHint(getString(R.string.input_other_rate_hint));
                }
            }
        });
        mViewBinding.ciAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Size 16 is used while the field is empty and 18 once it has content.
                mViewBinding.ciAmount.getEditText().setTextSize(16);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mViewBinding.ciAmount.getEditText().setTextSize(18);
                } else {
                    mViewBinding.ciAmount.getEditText().setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    mViewBinding.ciAmount.getEditText().setTextSize(18);
                } else {
                    mViewBinding.ciAmount.getEditText().setTextSize(16);
                }
                // Tax and pre-tax follow every change of the tax-inclusive amount.
                setTaxAmount();
            }
        });
        mViewBinding.etTaxAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the two editable decimal digits of the tax are watched here.
                updateTaxAmount(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Rebuilds the tax from the integer label and the typed digits: "0." plus "75" gives "0.75".
     * If that exceeds the amount, a notice is shown and the digits are cut to the first one, or
     * cleared. That setText re-enters this watcher with the shorter text, so the check runs again
     * on it. Otherwise pre-tax becomes the amount minus the tax: "113" minus "13.00" gives 100.
     */
    private void updateTaxAmount(CharSequence s) {
        newTaxAmount = mViewBinding.tvTaxAmount.getText() + s.toString();
        String ciAmount = mViewBinding.ciAmount.getContent();
        if (MathUtils.compareTo(newTaxAmount, ciAmount) > 0) {
            KtxKt.toastCommon(this, "税额金额不得大于含税金额", false);
            if (s.toString().length() > 1) {
                mViewBinding.etTaxAmount.setText(s.subSequence(0, 1));
                mViewBinding.etTaxAmount.setSelection(1);
            } else {
                mViewBinding.etTaxAmount.setText("");
                mViewBinding.etTaxAmount.setSelection(0);
            }
            return;
        }
        String noTaxMoney = MathUtils.subtract(ciAmount, newTaxAmount);
        mViewBinding.ciNoTaxAmount.setContentText(noTaxMoney);
    }

    /**
     * Snapshot of amount, date and unit taken after loading; isChange compares against it.
     */
    private EditValueChangeHelper editValueChangeHelperOld;
    private String newTaxAmount;
    /**
     * Finishes the screen after a successful save; onDestroy removes it so that it cannot run
     * after the screen is gone.
     */
    public final Runnable runnable = this::finish;

    /**
     * 设置税额
     */
    private void setTaxAmount() {
        // Recomputes the tax label, the decimal digits and the pre-tax amount from the current
        // amount and taxRate; it runs after amount edits, rate edits and chip taps.
        InvoiceModuleViewModel.calculateRateTax( mViewBinding.ciAmount.getContent(),taxRate,  mViewBinding.tvTaxAmount, mViewBinding.etTaxAmount, mViewBinding.ciNoTaxAmount);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        taxRateAdapter = new TaxRateAdapter();
        taxRateAdapter.setNewData(mViewModel.loadTaxRate());
        // Rate chips are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        mViewBinding.rvRate.setLayoutManager(gridLayoutManager);
        mViewBinding.rvRate.setAdapter(taxRateAdapter);
        taxRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clearing focus first makes the chip, not the custom field, the source of the rate;
            // the focus listener only resets the hint.
            if (mViewBinding.etRate.hasFocus()){
                mViewBinding.etRate.clearFocus();
            }
            TaxRateBean taxRateBean = taxRateAdapter.getItem(position);
            if (taxRateBean == null) return;
            // Tapping an unselected chip makes it the only selected one and takes its rate, parsed
            // as an integer. Tapping the selected chip again just recalculates.
            if (!taxRateBean.isSelected()) {
                for (TaxRateBean item : taxRateAdapter.getData()) {
                    item.setSelected(false);
                }
                taxRateBean.setSelected(true);
                taxRateAdapter.notifyDataSetChanged();
                taxRate = MoneyUtils.parserInteger(taxRateBean.getRate());
            }
            setTaxAmount();
        });
    }

    /**
     * 刷新日期显示
     */
    private void upDataText() {
        // Builds the same "年/月/日" text as the date picker, so saveOrModify and saveCache can
        // convert it.
        mViewBinding.ciDate.setContentText(year + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日");
    }


    private FiltrateCommonOptionView.CommonOptionBean getSafeListItem(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        // Returns the helper's single selected item, or null when nothing is selected; callers
        // null-check the result.
        return FiltrateHelper.getSafeListItem(list);
    }

    // 判断是否含有开票信息
    private boolean containInvoicing(FiltrateCommonOptionView.CommonOptionBean commonOptionBean) {
        // True if any one of the six invoicing fields is non-empty. It decides whether a unit
        // detail must be fetched and whether the panel is expanded automatically.
        return !TextUtils.isEmpty(commonOptionBean.getInvoiceName()) ||
                !TextUtils.isEmpty(commonOptionBean.getTaxpayerNum()) ||
                !TextUtils.isEmpty(commonOptionBean.getAddress()) ||
                !TextUtils.isEmpty(commonOptionBean.getTelephone()) ||
                !TextUtils.isEmpty(commonOptionBean.getOpenAccountBank()) ||
                !TextUtils.isEmpty(commonOptionBean.getAccount());
    }


    /**
     * 合同刷新
     */
    private void upContractChange() {
        // With no contract the unit row stays selectable; with a contract selected the row is
        // locked. The fragment gets the contract, possibly null, only while attached.
        FiltrateCommonOptionView.CommonOptionBean contract = getSafeListItem(filtrateHelper.getSelectContract());
        if (contract == null) {
            mViewBinding.ciUnit.setArrowVisibility(View.VISIBLE);
            mViewBinding.ciUnit.setOnClickListener(clickListener);
        } else {
            mViewBinding.ciUnit.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciUnit.setClickable(false);
        }
        if (moreFragment != null && moreFragment.isAdded()) {
            moreFragment.upNameContract(contract);
        }
    }

    /**
     * 项目选择刷新
     */
    private void upProChange() {
        // The project label is shown only outside company mode, where the row is visible. The
        // fragment is told about project changes only in company mode while adding.
        FiltrateCommonOptionView.CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
        if (project != null && !mViewModel.isCompany()) {
            mViewBinding.ciProName.getEditText().setTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_999999));
            mViewBinding.ciProName.setContentText(project.getPro_name());
        } else {
            mViewBinding.ciProName.setContentText("");
        }
        if (moreFragment != null && moreFragment.isAdded() && mViewModel.isCompany()) {
            if (!isEdit()) {
                moreFragment.upNameProject(project);
            }
        }
    }

    /**
     * 单位刷新
     */
    private void upUnitChange() {
        // Copies only the six invoicing fields into a new bean, so the fragment receives invoicing
        // data and not the other unit fields. It receives an empty bean when no unit is selected.
        FiltrateCommonOptionView.CommonOptionBean unit = getSafeListItem(filtrateHelper.getSelectUnit());
        FiltrateCommonOptionView.CommonOptionBean newBean = new FiltrateCommonOptionView.CommonOptionBean();
        if (unit != null) {
            mViewBinding.ciUnit.setContentText(unit.getPro_name());
            newBean.setInvoiceName(unit.getInvoiceName());
            newBean.setTaxpayerNum(unit.getTaxpayerNum());
            newBean.setAddress(unit.getAddress());
            newBean.setTelephone(unit.getTelephone());
            newBean.setOpenAccountBank(unit.getOpenAccountBank());
            newBean.setAccount(unit.getAccount());
            // A unit that carries invoicing data expands the panel with animation before the
            // fragment is updated.
            if (containInvoicing(newBean)) {
                isShowMore = false;
                initMoreView(true);
            }
        } else {
            mViewBinding.ciUnit.setContentText("");
        }
        if (moreFragment != null && moreFragment.isAdded()) {
            moreFragment.updateInvoiceInfo(newBean);
        }
    }

    /**
     * 全刷新
     */
    private void upAllName() {
        // Refreshes project, then unit, then contract; the contract step runs last and decides
        // whether the unit row stays clickable.
        upProChange();
        upUnitChange();
        upContractChange();
    }

    /***
     * 选择日期
     */
    private void showSelectTimePopWindow() {
        // Closes the keyboard, then opens a picker seeded with the current date fields and limited
        // to the current year.
        KeyBoardUtils.closeKeyboard(this);
        DatePickerSheetDialog dialog = (DatePickerSheetDialog) new DatePickerSheetDialog.Builder<>(() -> new DatePickerSheetDialog(this))
                .setOnSelectDateListener((yearText, year, monthText, month, dayText, day) -> {
                    // Dashed form used only for the future-date check; the visible text keeps the
                    // "年月日" format.
                    String approveDate = DateUtil.getStringDay(year) + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day);
                    String toastDate = DateUtil.getStringDay(year) + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日";
                    // Rejects dates after today with a notice and keeps the earlier date and
                    // fields unchanged.
                    if (DateUtil.isGtToday(approveDate)) {
                        KtxKt.toastCommon(this, "开票日期不能大于当前日期", false);
                        return;
                    }
                    this.year = year;
                    this.month = month;
                    this.day = day;
                    mViewBinding.ciDate.setContentText(String.format("%s", toastDate));
                })
                .year(year)
                .month(month)
                .day(day)
                .justDay(false)
                .justThisYear(true)
                .setTopTitleText("请选择日期")
                .setTopStartBtText("取消")
                .setTopEndBtText("确定")
                .setCancelableOnTouchOutside(true)
                .build();
        dialog.show();
    }

    /**
     * Deselects every chip, then reselects those whose numeric rate equals any given rate, so "13"
     * and "13.0" match. A null or empty list leaves all chips deselected, and any match sets
     * selectDefaultRate.
     */
    public void refreshData(List<TaxRateBean> taxRateBeans) {
        for (TaxRateBean taxRate : taxRateAdapter.getData()) {
            taxRate.setSelected(false);
            if (taxRateBeans == null || taxRateBeans.isEmpty()) {
                continue;
            }
            double rate= MoneyUtils.parserDouble(taxRate.getRate());
            for (TaxRateBean taxRateBean : taxRateBeans) {
                if (MoneyUtils.parserDouble(taxRateBean.getRate()) == rate) {
                    taxRate.setSelected(true);
                    selectDefaultRate = true;
                    break;
                }

            }
        }
        taxRateAdapter.notifyDataSetChanged();
    }

    /**
     * 保存编辑
     */
    private void saveOrModify() {
        // Checks run in order and the first failure shows a notice and returns with the button
        // still active. The rate is required only while the custom rate field has focus, and the
        // amount must be greater than zero.
        if (mViewBinding.etRate.hasFocus() && TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etRate))) {
            CommonMethod.makeNoticeLong(this, "税率不能为空", false);
            return;
        }
        String contentMoney = mViewBinding.ciAmount.getContent();
        if (TextUtils.isEmpty(contentMoney) || MathUtils.compareTo(contentMoney, "0") <= 0) {
            CommonMethod.makeNoticeLong(this, "请输入含税金额", false);
            return;
        }
        String contentUnit = mViewBinding.ciUnit.getContent();
        FiltrateCommonOptionView.CommonOptionBean unit = getSafeListItem(filtrateHelper.getSelectUnit());
        // Both the unit label and a selection in the helper are required.
        if (TextUtils.isEmpty(contentUnit) || unit == null) {
            CommonMethod.makeNoticeLong(this, "请选择收票单位", false);
            return;
        }
        String contentDate = mViewBinding.ciDate.getContent();
        if (TextUtils.isEmpty(contentDate)) {
            CommonMethod.makeNoticeLong(this, "请选择开票日期", false);
            return;
        }

        if (TextUtils.isEmpty(selectInvoiceType)) {
            CommonMethod.makeNoticeLong(this, "请选择发票类型", false);
            return;
        }

        // Tax is sent as the integer label followed by the decimal digits, the same way saveCache
        // builds it.
        String taxAmount = KteKt.getContent(mViewBinding.tvTaxAmount) + KteKt.getContentMakeUpZero(mViewBinding.etTaxAmount);
        List releaseImg = new ArrayList<>();
        String releaseOldImg = null, upLoadListIds = null, remark = null, invoiceCode = null, invoiceName = null,
                identifyNo = null, address = null, telephone = null, openAccountBank = null, account = null;
        if (moreFragment != null) {
            releaseImg = moreFragment.getReleaseImg();
            releaseOldImg = moreFragment.getReleaseOldImg();
            upLoadListIds = moreFragment.getUpLoadListIds();
            remark = moreFragment.getRemark();
            invoiceCode = moreFragment.getInvoiceNo();
            invoiceName = moreFragment.getInvoiceName();
            identifyNo = moreFragment.getIdentifyNo();
            address = moreFragment.getAddress();
            telephone = moreFragment.getTelephone();
            openAccountBank = moreFragment.getOpenAccountBank();
            account = moreFragment.getAccount();
            // Spaces are stripped from the account, so "6222 0000" becomes "62220000"; an empty
            // account is sent as null.
            if (!TextUtils.isEmpty(account)) {
                account = account.replaceAll(" ", "");
            } else {
                account = null;
            }
            // Returns without a notice of its own while the fragment reports that uploads are
            // still running.
            if (!moreFragment.isAllUpFinish())
                return;
        }
        FiltrateCommonOptionView.CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
        FiltrateCommonOptionView.CommonOptionBean contract = getSafeListItem(filtrateHelper.getSelectContract());
        // Turns the "年月日" display text into a dash-separated year-month-day string for the
        // request.
        if (!TextUtils.isEmpty(contentDate)) {
            contentDate = contentDate.replace("年", "-")
                    .replace("月", "-")
                    .replace("日", "");
        }

        mViewModel.saveAndModify(contentMoney, contentDate, unit.getPro_id(), selectInvoiceType, "1",
                contract == null ? null : contract.getPro_id(), project == null ? null : project.getGroup_id(), releaseImg
                , releaseOldImg, upLoadListIds, remark, invoiceCode, invoiceName, identifyNo, address, telephone
                , openAccountBank, account, invoiceId, taxRate, mViewBinding.ciNoTaxAmount.getContent(), taxAmount);
        // Removes the save listener so repeat taps cannot resubmit; the isSuccess observer
        // restores it when the result is not true.
        enableBtn(false);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mViewBinding.flMoreInfo) {
            // Each tap toggles the panel with animation.
            isShowMore = !isShowMore;
            initMoreView(true);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void showBackDialog() {
        // Confirmation for leaving with unsaved changes: the right button finishes the screen, and
        // the left button callback does nothing here.
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示",
                "当前信息已修改尚未保存提交\n确定要离开此页面吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                finish();
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialogLeftRightBtnConfirm.setSomeFixedParam();
        dialogLeftRightBtnConfirm.show();
    }

    @Override
    public void onFinish(View v) {
        super.onFinish(v);
    }


    public boolean isChange() {
        // Compares snapshots of amount, date and unit. Without a baseline, a non-empty snapshot
        // string counts as a change. The fragment's own check is consulted only when those three
        // fields match.
        EditValueChangeHelper helperNew = getHelper();
        if (editValueChangeHelperOld == null) {
            return !TextUtils.isEmpty(helperNew.toString());
        }
        if (!TextUtils.equals(editValueChangeHelperOld.toString(), helperNew.toString())) {
            return true;
        }
        if (moreFragment != null) {
            return moreFragment.isChange();
        }
        return false;
    }

    public EditValueChangeHelper getHelper() {
        // Only amount, date and unit are tracked; rate, tax and invoice type changes do not affect
        // this snapshot.
        EditValueChangeHelper editValueChangeHelper = new EditValueChangeHelper();
        editValueChangeHelper.addEditText(mViewBinding.ciAmount.getContent());
        editValueChangeHelper.addEditText(mViewBinding.ciDate.getContent());
        editValueChangeHelper.addEditText(mViewBinding.ciUnit.getContent());
        return editValueChangeHelper;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the fragment can handle requests it started.
        if (moreFragment != null) {
            moreFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding != null) {
            // Cancels the pending finish so it cannot run after destruction; the helper is then
            // destroyed and released.
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }
        if (filtrateHelper != null) {
            filtrateHelper.destroy();
            filtrateHelper = null;
        }

    }

    private void enableBtn(boolean isEnable) {
        // Removing the listener, instead of disabling the view, makes taps do nothing while a save
        // is pending.
        mViewBinding.btnAdd.setOnClickListener(isEnable ? view -> saveOrModify() : null);
    }

    @Override
    public void getCache(InvoiceManagementBean cacheData) {
        // Cached "0" ids become empty strings. Outside company mode the project is forced to the
        // current group. Because bean and editBean are the same object, setViewData sees these
        // changes.
        InvoiceManagementBean bean= cacheData;
        if (bean != null) {
            editBean = bean;
           if (TextUtils.equals(editBean.getGroupId(),"0")) {
               editBean.setGroupId("");
           }
            if (mViewModel.isCompany()) {
                if (TextUtils.equals(editBean.getTeamGroupId(), "0")) {
                    editBean.setTeamGroupId("");
                }
            } else {
                editBean.setTeamGroupId(mViewModel.getGroupId());
                editBean.setTeamGroupName(mViewModel.getGroupName());
            }
            if (TextUtils.equals(editBean.getContractId(),"0")) {
                editBean.setContractId("");
            }
            setViewData(bean);
        }
    }

    @Override
    public InvoiceManagementBean saveCache() {
        // Collects the current form into a bean for the cache, converting the date the same way as
        // saving. A type code that fails to parse leaves the bean's default type.
        FiltrateCommonOptionView.CommonOptionBean unitOptionBean = getSafeListItem(filtrateHelper.getSelectUnit());
        FiltrateCommonOptionView.CommonOptionBean projectOptionBean = getSafeListItem(filtrateHelper.getSelectProject());
        FiltrateCommonOptionView.CommonOptionBean contractOptionBean = getSafeListItem(filtrateHelper.getSelectContract());
        InvoiceManagementBean bean = new InvoiceManagementBean();
        bean.setInvoiceAmount(mViewBinding.ciAmount.getContent());
        bean.setRate(String.valueOf(taxRate));
        bean.setTaxAmount(KteKt.getContent(mViewBinding.tvTaxAmount) + KteKt.getContentMakeUpZero( mViewBinding.etTaxAmount));
        bean.setNoTaxAmount(mViewBinding.ciNoTaxAmount.getContent());
        String contentDate = mViewBinding.ciDate.getContent();
        if (!TextUtils.isEmpty(contentDate)) {
            contentDate = contentDate.replace("年", "-")
                    .replace("月", "-")
                    .replace("日", "");
        }
        bean.setInvoiceDate(contentDate);
        bean.setTeamGroupId(projectOptionBean == null ? null : projectOptionBean.getGroup_id());
        bean.setTeamGroupName(projectOptionBean == null ? null : projectOptionBean.getGroup_name());
        bean.setUnitId(unitOptionBean == null ? null : unitOptionBean.getPro_id());
        bean.setUnitName(mViewBinding.ciUnit.getContent());
        try {
            bean.setInvoiceType(Integer.parseInt(selectInvoiceType));
        } catch (Exception ignored) {

        }

        // Contract and extra details are cached only when the fragment exists, because its getters
        // supply most of them.
        if (moreFragment != null) {
            bean.setContractId(contractOptionBean == null ? null : contractOptionBean.getPro_id());
            bean.setContractName(moreFragment.getContractName());
            bean.setInvoiceNo(moreFragment.getInvoiceNo());
            bean.setInvoiceName(moreFragment.getInvoiceName());
            bean.setTaxpayerNo(moreFragment.getIdentifyNo());
            bean.setAddress(moreFragment.getAddress());
            bean.setTelephone(moreFragment.getTelephone());
            bean.setOpenAccountBank(moreFragment.getOpenAccountBank());
            bean.setAccount(moreFragment.getAccount());
            bean.setRemark(moreFragment.getRemark());
        }
        return bean;
    }

    @Override
    public boolean isPublish() {
        // True once a save has succeeded.
        return  mViewModel.isSuccess.getValue() != null && mViewModel.isSuccess.getValue();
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
        // Key under which this screen's form cache is stored.
        return "out_invoice";
    }
}
