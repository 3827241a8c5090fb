/*
 * A form screen for adding or editing a received invoice. It collects the tax-inclusive amount, a
 * tax rate (picked from a grid or typed), the tax and tax-free amounts derived from them, a
 * billing unit, a date, an invoice type and optional extra fields in a collapsible fragment.
 * preActive reads the intent and wires views, listeners, the filter drawer and the rate grid.
 * dataObserve asks the view model for the detail (edit mode only) and projects, and the LiveData
 * observers fill the form through setViewData. Shared fields (taxRate, year/month/day,
 * selectInvoiceType and the filtrateHelper selections) feed saveOrModify, saveCache and the
 * getHelper snapshot that isChange compares against.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.dortario.application.UclientApplication;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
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
import com.dortario.util.MoneyUtils;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.dialog.bottom.SimpleSelectionBottomSheetDialog;
import com.torlanex.jgj.corporate.databinding.ActivityReceiveInvoiceAddEditBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.KeyBoardUtils;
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
 * Implements FormCacheOperation so a draft can be written by saveCache and restored by getCache,
 * and GetGroupInfo so the group id and class type held by the view model can be read from this
 * screen.
 */
public class ReceiveInvoiceAddEditActivity extends BaseActivity<ActivityReceiveInvoiceAddEditBinding, InvoiceModuleViewModel> implements FormCacheOperation<InvoiceManagementBean>, GetGroupInfo {

    /**
     * A new picker is built on each open of the date row, preset to the stored year, month and
     * day.
     */
    private DatePickerSheetDialog startDatePicker;//开票日期
    /**
     * Seeded with today in initView, overwritten by setViewData and by an accepted picker choice,
     * and used only to preset the picker.
     */
    private int year;//选择的开票年月日
    private int month;
    private int day;
    /**
     * Inverted meaning: true means the extra-info fragment is hidden and the toggle reads
     * "完善更多信息". It is kept across recreation under the key "MORE".
     */
    private boolean isShowMore = true;
    public static final String PROJECT = "PROJECT";
    public static final String CONTRACT = "CONTRACT";
    public static final String UNIT = "UNIT";
    /**
     * Created lazily by initMoreView on the first expansion. setViewData nulls it so a fresh one
     * is built with the loaded bean.
     */
    private InvoiceManagementAddMoreFragment moreFragment = null;
    private NavigationCenterTitleBinding bindingNavigation;
    /**
     * Holds the loaded detail or restored cache. It is handed to the fragment when the fragment is
     * created.
     */
    private InvoiceManagementBean editBean = null;
    /**
     * The code "2" pairs with the special_invoice label that initView shows by default.
     * setViewData maps 1 to normal and anything else to special.
     */
    private String selectInvoiceType = "2";//默认选中的收票类型
    /**
     * Comma-joined entries of R.array.contractType, passed to every contract list request.
     */
    private String contractType;//合同类型
    private SimpleSelectionBottomSheetDialog<InvoiceTypeBean> selectInvoiceTypeDialog;//选择发票弹窗
    private int unitPage = 1;//公司单位分页
    private int contractPage = 1;
    private String unitKey = "";
    /**
     * A non-empty value switches the screen into edit mode (see isEdit). It comes from the "id"
     * extra and is replaced by the id of the loaded detail.
     */
    private String invoiceId = "";//收票id
    private TaxRateAdapter taxRateAdapter;
    /**
     * The numeric rate fed to calculateRateTax. It is parsed from either a grid item or the typed
     * rate field, which is labelled "税率(%)".
     */
    private double taxRate = 0;
    /**
     * Baseline form snapshot taken after data is loaded. isChange compares the current snapshot
     * against it.
     */
    private EditValueChangeHelper editValueChangeHelperOld;
    private CommonOptionBean selectPro;
    private CommonOptionBean selectUnit;
    private CommonOptionBean selectContract;
    private FiltrateHelper filtrateHelper;
    /**
     * Tax amount candidate built in updateTaxAmount from the integer-part label plus the typed
     * decimal digits.
     */
    private String newTaxAmount;//新输入的产生变化后的税额
    private TaxRateBean taxRateBean;
    /**
     * Set to true by refreshData whenever a grid item matches a given rate, and not cleared
     * anywhere in this class. setViewData reads it right after refreshData to decide whether the
     * rate also goes into the free-text field.
     */
    private boolean selectDefaultRate;//是否选中的默认的费率

    /**
     * Opens this screen through the router path, forwarding the given bundle as extras plus "id".
     * initIntentData reads "id" back, and an empty or missing id means add mode.
     */
    protected static void startAction(Context context, Bundle bundle, String id) {
        ARouter.getInstance()
                .build("/mvvm/invoice/receive_invoice")
                .with(bundle)
                .withString("id", id)
                .navigation(context);
    }

    @Override
    public boolean isEdit() {
        return !TextUtils.isEmpty(invoiceId);
    }

    /**
     * Opens the billing-unit filter. upContractCancel re-attaches it when no contract is selected,
     * because choosing a contract locks the unit row.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            filtrateHelper.showFiltrateUnit(1, false);
        }
    };

    protected void onSaveInstanceState(Bundle outState) {
        // Persists only the collapse state; everything else is reloaded or rebuilt.
        super.onSaveInstanceState(outState);
        outState.putBoolean("MORE", isShowMore);

    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the collapse state written by onSaveInstanceState.
        if (savedInstanceState != null) {
            isShowMore = savedInstanceState.getBoolean("MORE");
        }
    }

    @Override  
    protected void preActive() {
        // Order matters: initIntentData sets invoiceId, which isEdit uses in initView and
        // initMoreView. initView creates filtrateHelper, which initListener and initDrawerLayout
        // use. initRecyclerView creates the adapter that refreshData later walks.
        initIntentData();
        initView();
        initMoreView(false);
        initListener();
        initDrawerLayout();
        initRecyclerView();
        initEditText();
    }

    protected void subscribeObserver() {
        // On true, the screen shows a success notice, broadcasts "add_invoice_success" and
        // finishes after 1.5 s through runnable. On false or null it re-enables the save button
        // that saveOrModify disabled.
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    CommonMethod.makeNoticeLong(ReceiveInvoiceAddEditActivity.this, isEdit() ? getString(R.string.update_success) : getString(R.string.add_success), true);
                    EventBus.getDefault().post(new BaseEventBusBean("add_invoice_success"));
                    mViewBinding.btnAdd.postDelayed(runnable, 1500L);
                } else {
                    enableBtn(true);
                }
            }
        });
        // editBean is replaced even when the value is null. Only a non-null bean hides loading and
        // fills the form.
        mViewModel.invoiceDetailLiveData.observe(this, invoiceManagementBean -> {
            editBean = invoiceManagementBean;
            if (invoiceManagementBean != null) {
                mViewModel.showLoadingUI(false);
                setViewData(invoiceManagementBean);
            }
        });
        // The dialog is built once, on the first list that arrives, with the entry whose code
        // equals selectInvoiceType preselected. Later emissions only re-show that same dialog and
        // leave its options unchanged.
        mViewModel.invoiceTypeLiveData.observe(this, invoiceTypeBeans -> {
            if (selectInvoiceTypeDialog == null) {
                InvoiceTypeBean selectInvoiceTypeBean = null;
                if (!TextUtils.isEmpty(selectInvoiceType)) {
                    for (InvoiceTypeBean listBean : invoiceTypeBeans) {
                        if (selectInvoiceType.equals(listBean.getInvoiceType())) {
                            selectInvoiceTypeBean = listBean;
                            break;
                        }
                    }
                }
                selectInvoiceTypeDialog = new SimpleSelectionBottomSheetDialog.Builder<InvoiceTypeBean>()
                        .setOptions(invoiceTypeBeans)
                        .addDefaultSelected(selectInvoiceTypeBean)
                        .setRightText("关闭")
                        .setOnRightClickListener(dialog -> dialog.dismiss())
                        .setOnSelectionChangedListener((dialog, data, position) -> {
                            // Moves the tick to the chosen entry so reopening the dialog shows the
                            // current choice.
                            dialog.setDefaultSelected(Collections.singletonList(data));
                            setInvoiceType(data);
                            dialog.dismiss();
                        })
                        .setTitle(getString(R.string.choose_invoice_type))
                        .build();
            }
            selectInvoiceTypeDialog.show(getSupportFragmentManager(), "invoice_type");
        });
        mViewModel.contractListData.observe(this, contractBeans -> {
            // The null check matters because onDestroy clears filtrateHelper while a response may
            // still be delivered.
            if (filtrateHelper != null)
                filtrateHelper.loadContractHttpData(contractBeans);
        });
        mViewModel.unitListLiveData.observe(ReceiveInvoiceAddEditActivity.this, groupCompanyUnitBeans -> {
            if (filtrateHelper != null)
                filtrateHelper.loadUnitHttpData(groupCompanyUnitBeans);
        });
    }

    @Override
    protected void dataObserve() {
        // The detail is requested only in edit mode. The baseline snapshot taken below therefore
        // reflects the default form, and setViewData retakes it once the detail is applied.
        if (!TextUtils.isEmpty(invoiceId)) {
            mViewModel.loadInvoiceDetail(invoiceId);
        }
        mViewModel.loadProject();
        editValueChangeHelperOld = getHelper();
    }

    /**
     * 选择发票类型
     */
    private void setInvoiceType(InvoiceTypeBean data) {
        // The code goes to the save request and the name goes to the row label.
        selectInvoiceType = data.getInvoiceType();
        mViewBinding.ciInvoiceType.setContentText(data.getInvoiceName());
    }

    /**
     * 详情回显
     */
    private void setViewData(InvoiceManagementBean invoiceManagementBean) {
        // Fills every field from a loaded or cached bean. The rate is first matched against the
        // grid. Only if no grid item has that value is it typed into the rate field and focused.
        // That focus runs the field's focus listener, which clears the grid selection and
        // recomputes the tax. The method ends by forcing the extra-info fragment open with a
        // freshly built fragment and retaking the change baseline.
        filtrateHelper.setDetailBeanSelect(invoiceManagementBean);
        mViewBinding.ciAmount.setContentText(invoiceManagementBean.getInvoiceAmount());
        InvoiceModuleViewModel.setRevenueAmount(mViewBinding.tvTaxAmount, mViewBinding.etTaxAmount, mViewBinding.ciNoTaxAmount, invoiceManagementBean.getNoTaxAmount(), invoiceManagementBean.getTaxAmount());
        mViewBinding.ciDate.setContentText(DateUtil.convertTime(invoiceManagementBean.getInvoiceDate()));
        year = DateUtil.getYear(invoiceManagementBean.getInvoiceDate());
        month = DateUtil.getMonth(invoiceManagementBean.getInvoiceDate());
        day = DateUtil.getMonthDay(invoiceManagementBean.getInvoiceDate());
        // Type 1 shows the normal label. Every other value shows the special label.
        mViewBinding.ciInvoiceType.setContentText(invoiceManagementBean.getInvoiceType() == 1 ? getString(R.string.normal_invoice) : getString(R.string.special_invoice));
        taxRateBean = new TaxRateBean();
        taxRateBean.setRate(invoiceManagementBean.getRate());
        refreshData(Collections.singletonList(taxRateBean));
        if (!selectDefaultRate) {
            mViewBinding.etRate.setText(invoiceManagementBean.getRate());
            mViewBinding.etRate.requestFocus();
            // Puts the cursor after the inserted rate so further typing appends.
            mViewBinding.etRate.setSelection(invoiceManagementBean.getRate().length());
        }
        // Stored as text so it matches the codes compared in the invoice type observer and parsed
        // in saveCache.
        selectInvoiceType = String.valueOf(invoiceManagementBean.getInvoiceType());
        invoiceId = invoiceManagementBean.getId();
        taxRate = MoneyUtils.parserDouble(invoiceManagementBean.getRate());
        upProName();
        isShowMore = false;
        // Dropping the old instance makes initMoreView create a new fragment built with the
        // just-loaded editBean.
        moreFragment = null;
        initMoreView(false);
        // Retaken after all fields are filled so the loaded values do not count as unsaved
        // changes.
        editValueChangeHelperOld = getHelper();
    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
        invoiceId = getIntent().getStringExtra("id");
    }

    private void initView() {
        // Edit mode starts with the extra-info section expanded.
        if (isEdit()) {
            isShowMore = false;
        }
        // In company mode the project row is hidden. Otherwise it stays visible, and initListener
        // fixes its value to the current group.
        if (mViewModel.isCompany()) {
            mViewBinding.ciProName.setVisibility(View.GONE);
            mViewBinding.viewLine1.setVisibility(View.GONE);
        } else {
            mViewBinding.ciProName.setVisibility(View.VISIBLE);
            mViewBinding.viewLine1.setVisibility(View.VISIBLE);
        }
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        filtrateHelper = new FiltrateHelper(this, mViewBinding.drawerLayout, mViewBinding.flFilterView);
        SpanUtils.with(bindingNavigation.title).append(isEdit() ? getString(R.string.update_receive_invoice) : getString(R.string.add_receive_invoice)).setForegroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333))
                .append(getString(R.string.input_invoice)).setForegroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_666666)).setFontSize(15, true).append(getString(R.string.recording)).setForegroundColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333)).create();
        mViewBinding.ciAmount.setContentDecimalNumberLength(10, 2, false);
        Utils.setEditTextDecimalNumberLength(mViewBinding.etRate, 2, 2);
        Utils.setTextViewMustSelectText(mViewBinding.tvRateTax, "税率(%)");
        mViewBinding.ciAmount.getEditText().setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.tvTaxAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.ciNoTaxAmount.getEditText().setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.etTaxAmount.setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        // The tax amount is split in two: tvTaxAmount shows the integer part ending in "."
        // (initially "0."), and this field accepts at most two digits for the decimals. For
        // example, "12." plus "34" is 12.34.
        mViewBinding.etTaxAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewBinding.etTaxAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mViewBinding.tvTaxAmount.setText("0.");
        mViewBinding.ciNoTaxAmount.getEditText().setTextSize(18);
        mViewBinding.tvTaxAmount.setTextSize(18);
        mViewBinding.etTaxAmount.setTextSize(18);
        TextViewKt.setLayerPaint(mViewBinding.tvBaseInfo, 0.8f);
        // Today's year, month and day are read from the current time formatted with single
        // patterns, and each part is parsed as an int.
        year = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "yyyy"));
        month = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "MM"));
        day = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "dd"));
        mViewBinding.ciDate.setContentText(DateUtil.getTodayString("yyyy年MM月dd日"));
        mViewBinding.ciInvoiceType.setContentText(getString(R.string.special_invoice));
        StringBuilder builder = new StringBuilder();
        String[] strings = getResources().getStringArray(R.array.contractType);
        // Joins the array as "a,b,c" without a trailing comma.
        for (String str : strings) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(str);
        }
        contractType = builder.toString();

    }

    /**
     * Creates the fragment the first time the section is expanded, with the group bundle, editBean
     * and group arguments. It then hides the fragment when collapsed. When expanded it attaches
     * the fragment through replace on the first show only, then shows it. animate adds the open
     * and close animations for user toggles only.
     */
    private void initMoreView(boolean animate) {
        if (!isShowMore && moreFragment == null) {
            moreFragment = InvoiceManagementAddMoreFragment.getInstance(mViewModel.groupIdBean.createBundleInner(), editBean, 2);
            moreFragment.setEdit(isEdit());
            moreFragment.addArguments("class_type", mViewModel.getClassType());
            moreFragment.addArguments("group_id", mViewModel.getGroupId());
        }
        if (moreFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (animate) {
                fragmentTransaction.setCustomAnimations(R.anim.company_info_open, R.anim.company_info_close);
            }
            if (isShowMore) {
                fragmentTransaction.hide(moreFragment);
            } else {
                if (!moreFragment.isAdded()) {
                    fragmentTransaction.replace(com.jz.common.R.id.fl_container, moreFragment);
                }
                fragmentTransaction.show(moreFragment);
            }
            fragmentTransaction.commit();
        }
        // The toggle text and arrow follow isShowMore: collapsed invites more input, expanded
        // offers "收起".
        mViewBinding.flContainer.postDelayed(() -> {
            if (isShowMore) {
                mViewBinding.tvMoreInfo.setText("完善更多信息");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_down);
            } else {
                mViewBinding.tvMoreInfo.setText("收起");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_up);
            }
        }, 10L);
    }

    private void initRecyclerView() {
        taxRateAdapter = new TaxRateAdapter();
        taxRateAdapter.setNewData(mViewModel.loadTaxRate());
        // The rate grid has five columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        mViewBinding.rvRate.setLayoutManager(gridLayoutManager);
        mViewBinding.rvRate.setAdapter(taxRateAdapter);
        taxRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dropping focus from the typed field runs its focus listener, which restores the
            // hint, so the grid and the typed field do not both look active.
            if (mViewBinding.etRate.hasFocus()) {
                mViewBinding.etRate.clearFocus();
            }
            TaxRateBean item = taxRateAdapter.getItem(position);
            if (item != null) {
                // Keeps a single selection. Tapping an already selected item skips the reset but
                // still re-applies its rate below.
                if (!item.isSelected()) {
                    for (TaxRateBean data : taxRateAdapter.getData()) {
                        data.setSelected(false);
                    }
                    item.setSelected(true);
                    taxRateAdapter.notifyDataSetChanged();
                }
                taxRate = MoneyUtils.parserDouble(item.getRate());
                setTaxAmount();
            }
        });
    }

    private void initEditText() {
        // Repeats the digit-only, two-character restriction on the decimal tax field set in
        // initView.
        mViewBinding.etTaxAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewBinding.etTaxAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mViewBinding.etRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the typed rate immediately recomputes the tax split.
                taxRate = MoneyUtils.parserDouble(s.toString());
                setTaxAmount();
            }
        });
        mViewBinding.etRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, a non-empty typed rate overrides the grid rate. An empty field keeps
                // the previous taxRate. refreshData(null) then unselects every grid item, because
                // the typed field is now the rate source.
                if (hasFocus) {
                    mViewBinding.etRate.setHint("");
                    if (!TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etRate))) {
                        taxRate = MoneyUtils.parserDouble(AppTextUtils.getEditText(mViewBinding.etRate));
                    }
                    setTaxAmount();
                    refreshData(null);
                } else {
                    mViewBinding.etRate.setHint(ReceiveInvoiceAddEditActivity.this.getString(R.string.input_other_rate_hint));
                }
            }
        });
        // The amount text is shown at 18 when non-empty and at 16 when empty. Every change
        // recomputes the tax split.
        mViewBinding.ciAmount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
                setTaxAmount();
            }
        });
        mViewBinding.etTaxAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every keystroke so an oversized decimal part is rejected as it is
                // typed.
                updateTaxAmount(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateTaxAmount(CharSequence s) {
        // 修改后的税额 = 税额整数部分 + 输入的小数部分，大于含税金额时回退输入
        newTaxAmount = mViewBinding.tvTaxAmount.getText() + s.toString();
        String amount = mViewBinding.ciAmount.getContent();
        if (MathUtils.compareTo(newTaxAmount, amount) > 0) {
            KtxKt.toastCommon(this, "税额金额不得大于含税金额", false);
            if (s.toString().length() > 1) {
                mViewBinding.etTaxAmount.setText(s.subSequence(0, 1));
                mViewBinding.etTaxAmount.setSelection(1);
            } else {
                mViewBinding.etTaxAmount.setText("");
                mViewBinding.etTaxAmount.setSelection(0);
            }
        } else {
            mViewBinding.ciNoTaxAmount.setContentText(MathUtils.subtract(amount, newTaxAmount));
        }
    }

    private void initListener() {
        // The save button starts enabled. It is disabled only while a save request is pending.
        enableBtn(true);
        setOnClick(new View[]{mViewBinding.flMoreInfo});
        KteKt.singleClick(mViewBinding.ciDate, 500L, (v) -> {
            showSelectTimePopWindow();
            return null;
        });
        // Outside company mode the project is fixed to the current group, with the group id used
        // as both project and group id. The row is made non-clickable, and upProName shows the
        // name.
        if (!mViewModel.isCompany()) {
            mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciProName.setClickable(false);
            CommonOptionBean commonOptionBean = new CommonOptionBean();
            commonOptionBean.setPro_name(mViewModel.getGroupName());
            commonOptionBean.setGroup_id(mViewModel.getGroupId());
            commonOptionBean.setGroup_name(mViewModel.getGroupName());
            commonOptionBean.setPro_id(mViewModel.getGroupId());
            List<CommonOptionBean> commonOptionBeans = new ArrayList<>();
            commonOptionBeans.add(commonOptionBean);
            filtrateHelper.setSelectProject(commonOptionBeans);
            upProName();
        }
        mViewBinding.ciUnit.setOnClickListener(clickListener);
        // The list is requested on each tap. The invoiceTypeLiveData observer then builds or
        // re-shows the selection dialog.
        mViewBinding.ciInvoiceType.setOnClickListener(v -> mViewModel.loadInvoiceTypeList());
        //提示
        KteKt.singleClick(mViewBinding.ivTips, 500L, (view) -> {
            BubblePopupWindowKt.showTipsBubble(mViewBinding.ivTips, "提示", "可对小数点后面两位数进行修改，修改后的税额不得大于含税金额");
            return null;
        });
    }

    public final void showFiltrateProject() {
        // Passes the project list currently held by the view model to the filter drawer.
        filtrateHelper.showFiltrateProject(mViewModel.proListData.getValue());
    }

    public final void showFiltrateContract() {
        filtrateHelper.showFiltrateContract();
    }

    private void setTaxAmount() {
        // The view model computes tax and tax-free amounts from the amount text and taxRate,
        // writing straight into the integer label, the decimal field and the tax-free row.
        InvoiceModuleViewModel.calculateRateTax(mViewBinding.ciAmount.getContent(), taxRate, mViewBinding.tvTaxAmount, mViewBinding.etTaxAmount, mViewBinding.ciNoTaxAmount);
    }


    private void upDataText() {
        // Builds the same 年/月/日 label as the picker from the stored year, month and day fields.
        mViewBinding.ciDate.setContentText(year + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日");
    }

    private CommonOptionBean getSafeListItem(List<CommonOptionBean> options) {
        return FiltrateHelper.getSafeListItem(options);
    }

    /**
     * A selected contract locks the unit row (arrow hidden, not clickable). With no contract, the
     * row becomes clickable again. The contract, possibly null, is passed to the fragment only
     * once it is attached.
     */
    private void upContractCancel() {
        CommonOptionBean contractBean = getSafeListItem(filtrateHelper.getSelectContract());
        if (contractBean == null) {
            mViewBinding.ciUnit.setArrowVisibility(View.VISIBLE);
            mViewBinding.ciUnit.setOnClickListener(clickListener);
        } else {
            mViewBinding.ciUnit.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciUnit.setClickable(false);
        }
        if (moreFragment != null && moreFragment.isAdded()) {
            moreFragment.upNameContract(contractBean);
        }
    }

    /**
     * 刷新项目、开票单位名称
     */
    private void upProName() {
        // Refreshes the project and unit labels from the drawer's current selections, then applies
        // the contract lock. The project name is shown only outside company mode.
        CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
        if (project != null && !mViewModel.isCompany()) {
            mViewBinding.ciProName.getEditText().setTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_999999));
            mViewBinding.ciProName.setContentText(project.getPro_name());
        } else {
            mViewBinding.ciProName.setContentText("");
        }
        CommonOptionBean unit = getSafeListItem(filtrateHelper.getSelectUnit());
        if (unit != null) {
            mViewBinding.ciUnit.setContentText(unit.getPro_name());
        } else {
            mViewBinding.ciUnit.setContentText("");
        }
        upContractCancel();
        if (moreFragment != null && moreFragment.isAdded()) {
            // The fragment receives the project only in company mode when adding.
            if (mViewModel.isCompany() && !this.isEdit()) {
                moreFragment.upNameProject(project);
            }
        }
    }


    private void showSelectTimePopWindow() {
        // The keyboard is hidden first so it does not cover the bottom sheet.
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
        startDatePicker = new DatePickerSheetDialog.Builder<DatePickerSheetDialog>(() -> new DatePickerSheetDialog(this))
                .setOnSelectDateListener((yearString, year, monthString, month, dayString, day) -> {
                    // The dash form is used only for the future-date check. The 年月日 form is what
                    // the row shows and what saveOrModify parses back.
                    String dateOld = DateUtil.getStringDay(year) + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day);
                    String date = DateUtil.getStringDay(year) + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日";
                    // A future date is refused with a toast, and the stored fields and label stay
                    // unchanged.
                    if (DateUtil.isGtToday(dateOld)) {
                        KtxKt.toastCommon(ReceiveInvoiceAddEditActivity.this, "收票日期不能大于当前日期", false);
                    } else {
                        ReceiveInvoiceAddEditActivity.this.year = year;
                        ReceiveInvoiceAddEditActivity.this.month = month;
                        ReceiveInvoiceAddEditActivity.this.day = day;
                        mViewBinding.ciDate.setContentText(String.format("%s", date));
                    }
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
        startDatePicker.show();
    }

    private void initDrawerLayout() {

        // Every selection change in the drawer refreshes the labels through upProName.
        filtrateHelper.setSelectListener(new FiltrateHelper.SelectListener() {
            @Override
            public void loadContractHttpPage(int page, String key, boolean refresh) {
                // Contract pages are limited to the group of the first selected project. With no
                // project selected, groupId stays null.
                String groupId = null;
                List<CommonOptionBean> projects = filtrateHelper.getSelectProject();
                if (projects != null && !projects.isEmpty()) {
                    groupId = projects.get(0).getGroup_id();
                }
                mViewModel.loadContractList(page, contractType, key, null, groupId, refresh);
            }

            @Override
            public void loadUnitHttpPage(int page, String key, boolean refresh) {
                // Unit pages pass the page, the key and "2". The refresh flag is not forwarded.
                mViewModel.loadUnitList(page, key, "2", null);
            }

            @Override
            public void changeSelectStatusProject() {
                upProName();
            }

            @Override
            public void changeSelectStatusContract(boolean isFirstLoadContractData) {
                upProName();
            }

            @Override
            public void changeSelectStatusUnit() {
                upProName();
            }

            @Override
            public void loadPaymentUnitHttpPage(int page, String key, boolean refresh) {
            }
        });
    }

    /**
     * Clears every grid selection, then marks each item whose rate numerically equals any given
     * rate; for example, "3" and "3.0" both parse to 3.0. A null or empty list leaves every item
     * unselected.
     */
    public void refreshData(List<TaxRateBean> taxRateBeans) {
        List<TaxRateBean> data = taxRateAdapter.getData();
        for (TaxRateBean item : data) {
            item.setSelected(false);
            if (taxRateBeans == null || taxRateBeans.isEmpty()) {
                continue;
            }
            double rate = MoneyUtils.parserDouble(item.getRate());
            for (TaxRateBean taxRateBean : taxRateBeans) {
                if (MoneyUtils.parserDouble(taxRateBean.getRate()) == rate) {
                    selectDefaultRate = true;
                    item.setSelected(true);
                    break;
                }
            }
        }
        taxRateAdapter.notifyDataSetChanged();
    }

    /**
     * Validations run in this order and stop at the first failure, leaving the button enabled:
     * amount positive, typed rate non-empty (checked only while the rate field has focus, since
     * otherwise the grid supplies taxRate), unit chosen, date set, type chosen. After the request
     * is sent, the button stays disabled until isSuccess reports false.
     */
    private void saveOrModify() {
        String amount = mViewBinding.ciAmount.getContent();
        if (TextUtils.isEmpty(amount) || MathUtils.compareTo(amount, "0") <= 0) {
            CommonMethod.makeNoticeLong(this, "请输入含税金额", false);
            return;
        }
        if (mViewBinding.etRate.hasFocus() && TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etRate))) {
            CommonMethod.makeNoticeLong(this, "税率不能为空", false);
            return;
        }
        String unitName = mViewBinding.ciUnit.getContent();
        CommonOptionBean billingUnit = getSafeListItem(filtrateHelper.getSelectUnit());
        if (TextUtils.isEmpty(unitName) || billingUnit == null) {
            CommonMethod.makeNoticeLong(this, "请选择开票单位", false);
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.ciDate.getContent())) {
            CommonMethod.makeNoticeLong(this, "请选择开票日期", false);
            return;
        }
        if (TextUtils.isEmpty(selectInvoiceType)) {
            CommonMethod.makeNoticeLong(this, "请选择发票类型", false);
            return;
        }
        // The tax amount is the integer label text plus the decimal field read through
        // getContentMakeUpZero.
        String taxAmount = KteKt.getContent(mViewBinding.tvTaxAmount) + KteKt
                .getContentMakeUpZero(mViewBinding.etTaxAmount);
        List releaseImg = new ArrayList<>();
        String releaseOldImg = null;
        String upLoadListIds = null, remark = null, invoiceNo = null;
        if (moreFragment != null) {
            releaseImg = moreFragment.getReleaseImg();
            releaseOldImg = moreFragment.getReleaseOldImg();
            upLoadListIds = moreFragment.getUpLoadListIds();
            remark = moreFragment.getRemark();
            invoiceNo = moreFragment.getInvoiceNo();
            // Returns with no notice from this screen when the fragment reports unfinished
            // uploads.
            if (!moreFragment.isAllUpFinish()) {
                return;
            }
        }
        CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
        CommonOptionBean selectContract = getSafeListItem(filtrateHelper.getSelectContract());
        String date = mViewBinding.ciDate.getContent();
        if (!TextUtils.isEmpty(date)) {
            // Turns the displayed "yyyy年MM月dd日" into "yyyy-MM-dd" for the request.
            date = date.replace("年", "-").replace("月", "-").replace("日", "");
        }
        // Arguments are positional. The project's group id is sent only when a project is
        // selected, and invoiceId is empty in add mode.
        mViewModel.saveAndModify(amount, date, billingUnit.getPro_id(), selectInvoiceType
                , "2", selectContract == null ? null : selectContract.getPro_id(),
                project == null ? null : project.getGroup_id(), releaseImg, releaseOldImg, upLoadListIds,
                remark, invoiceNo, null, null, null, null, null, null, invoiceId, taxRate, mViewBinding.ciNoTaxAmount.getContent(), taxAmount);
        enableBtn(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mViewBinding.flMoreInfo) {
            // Flips the section and animates the change.
            isShowMore = !isShowMore;
            initMoreView(true);
        }
    }

    /**
     * Posted on btnAdd after a successful save and removed in onDestroy so it cannot finish a
     * destroyed screen.
     */
    public final Runnable runnable = this::finish;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 提示是否返回的dialog
     */
    public void showBackDialog() {
        // The right button leaves the screen. The left callback does nothing here.
        final DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this,
                "温馨提示", "当前信息已修改尚未保存提交\n确定要离开此页面吗？",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        finish();
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
        dialog.setSomeFixedParam();
        dialog.show();
    }

    @Override
    public void onFinish(View view) {
        super.onFinish(view);
    }

    /**
     * @return 数据是否发生变化
     */
    public boolean isChange() {
        // With no baseline, any non-empty snapshot counts as a change. Otherwise any difference in
        // the five main values, or a change reported by the attached fragment, counts.
        EditValueChangeHelper newHelper = getHelper();
        if (editValueChangeHelperOld == null) {
            return !TextUtils.isEmpty(newHelper.toString());
        }
        if (!TextUtils.equals(editValueChangeHelperOld.toString(), newHelper.toString())) {
            return true;
        }
        return moreFragment != null && moreFragment.isChange();
    }

    public EditValueChangeHelper getHelper() {
        // Snapshot of amount, tax (integer label plus raw decimals), tax-free amount, date and
        // unit. Rate and invoice type are not part of it.
        EditValueChangeHelper helper = new EditValueChangeHelper();
        helper.addEditText(mViewBinding.ciAmount.getContent());
        helper.addEditText(KteKt.getContent(mViewBinding.tvTaxAmount) + KteKt
                .getContent(mViewBinding.etTaxAmount));
        helper.addEditText(mViewBinding.ciNoTaxAmount.getContent());
        helper.addEditText(mViewBinding.ciDate.getContent());
        helper.addEditText(mViewBinding.ciUnit.getContent());
        return helper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the fragment because it starts its own requests through this
        // activity.
        if (moreFragment != null) {
            moreFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending finish runnable so it cannot run after destruction.
        if (mViewBinding != null) {
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }

        if (filtrateHelper != null) {
            filtrateHelper.destroy();
            // Nulled so the list observers' null checks skip late responses.
            filtrateHelper = null;
        }
    }

    private void enableBtn(boolean enable) {
        // A null listener disables the button, which prevents a second submit while a request is
        // pending.
        mViewBinding.btnAdd.setOnClickListener(enable ? v -> saveOrModify() : null);
    }

    //region FormCacheOperation

    @Override
    public String moduleKey() {
        // Key under which drafts of this form are stored and found.
        return "in_invoice";
    }

    @Override
    public void getCache(InvoiceManagementBean cacheData) {
        // A "0" id is treated as empty for group, team group (company mode only) and contract.
        // Outside company mode the team group is forced to the current group. Because editBean and
        // cacheData are the same object, the normalized values reach setViewData.
        if (cacheData != null) {
            editBean = cacheData;
            if (TextUtils.equals(editBean.getGroupId(), "0")) {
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
            if (TextUtils.equals(editBean.getContractId(), "0")) {
                editBean.setContractId("");
            }
            setViewData(cacheData);
        }
    }

    @Override
    public InvoiceManagementBean saveCache() {
        // Builds a draft from the current form. A non-numeric invoice type code leaves the type
        // unset. Contract, invoice number and remark are included only when the extra-info
        // fragment exists.
        CommonOptionBean billingUnit = getSafeListItem(filtrateHelper.getSelectUnit());
        CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
        CommonOptionBean selectContract = getSafeListItem(filtrateHelper.getSelectContract());
        InvoiceManagementBean publishProgress = new InvoiceManagementBean();
        publishProgress.setTeamGroupId(project == null ? null : project.getGroup_id());
        publishProgress.setTeamGroupName(project == null ? null : project.getGroup_name());
        publishProgress.setInvoiceAmount(mViewBinding.ciAmount.getContent());
        publishProgress.setRate(String.valueOf(taxRate));
        publishProgress.setTaxAmount(KteKt.getContent(mViewBinding.tvTaxAmount)
                + KteKt.getContentMakeUpZero(mViewBinding.etTaxAmount));
        publishProgress.setNoTaxAmount(mViewBinding.ciNoTaxAmount.getContent());
        String date = mViewBinding.ciDate.getContent();
        if (!TextUtils.isEmpty(date)) {
            date = date.replace("年", "-").replace("月", "-").replace("日", "");
        }
        publishProgress.setInvoiceDate(date);
        publishProgress.setUnitId(billingUnit == null ? null : billingUnit.getPro_id());
        publishProgress.setUnitName(mViewBinding.ciUnit.getContent());
        try {
            publishProgress.setInvoiceType(Integer.parseInt(selectInvoiceType));
        } catch (Exception e) {
        }
        if (moreFragment != null) {
            publishProgress.setContractId(selectContract == null ? null : selectContract.getPro_id());
            publishProgress.setContractName(moreFragment.getContractName());
            publishProgress.setInvoiceNo(moreFragment.getInvoiceNo());
            publishProgress.setRemark(moreFragment.getRemark());
        }
        return publishProgress;
    }

    @Override
    public boolean isPublish() {
        // True only after a save succeeded, so callers can tell that a draft has already been
        // published.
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
    //endregion
}
