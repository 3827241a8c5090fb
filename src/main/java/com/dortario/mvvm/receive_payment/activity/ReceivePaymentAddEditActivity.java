/*
 * Lets the user add a new payment-received record or edit an existing one: amount, date, project,
 * paying unit and, in a collapsible section, contract, type, remark and images. Selections of
 * project, contract and paying unit go through a FiltrateHelper drawer, whose list data arrives
 * from ReceivePaymentViewModel LiveData and whose selection callbacks refresh the form through
 * upProName. In edit mode the detail record is loaded, and setViewData fills the form, rebuilds
 * the extra-info fragment and retakes the change-detection snapshot. Saving validates the fields,
 * sends them to the view model and disables the button until the result arrives. The form can also
 * be written to and restored from a cache as a CollectDetailBean.
 */
package com.dortario.mvvm.receive_payment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.payment_request.weight.FiltrateHelper;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.fragment.ReceivePaymentAddMoreFragment;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.GetGroupInfo;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityReceivePaymentAddEditBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.base.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

/**
 * Reachable through ARouter at the same path that startAction builds; an "id" extra switches the
 * screen into edit mode.
 */
@AndroidEntryPoint
@Route(path = "/mvvm/receive_payment/record_add_edit")
public class ReceivePaymentAddEditActivity extends BaseActivity<ActivityReceivePaymentAddEditBinding, ReceivePaymentViewModel> implements FormCacheOperation<CollectDetailBean>, GetGroupInfo {

    public static final String UNIT = "UNIT";
    public static final String PROJECT = "PROJECT";
    public static final String CONTRACT = "CONTRACT";
    /**
     * Record id from the intent; null or empty means add mode, any other value means edit mode
     * (see isEdit).
     */
    protected String showId = "";
    /**
     * Selected collection date parts, with month counted from 1; they start at today in initView
     * and are replaced by the loaded record, the cache or the date picker.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Comma-joined contract types from a string array resource, sent as a filter with every
     * contract page request.
     */
    private String contractType;
    /**
     * Inverted flag: true means the extra-info section is collapsed and its label offers to expand
     * it; false means the fragment is shown.
     */
    private boolean isShowMore = true;
    /**
     * Created lazily on the first expand; set back to null in setViewData so it is rebuilt with
     * the loaded record.
     */
    private ReceivePaymentAddMoreFragment moreFragment = null;
    /**
     * Loaded or cached record, passed to the extra-info fragment when it is created.
     */
    private CollectDetailBean editBean = null;
    private FiltrateHelper filtrateHelper;

    /**
     * Reads filtrateHelper at click time, so it works even though the helper is only assigned
     * later in initView; the listener is taken off the unit row while a contract is selected.
     */
    private final CommonItemLayout.OnClickListener clickListener = () -> filtrateHelper.showFiltrateUnit(1, true);

    /**
     * Baseline snapshot of the visible field texts; isChange compares the current texts against
     * it.
     */
    private EditValueChangeHelper editValueChangeHelperOld;

    /**
     * Bundle extras are applied first, then "id" is written, so an "id" key inside the bundle is
     * overwritten by the id argument.
     */
    public static void startAction(Context context, String id, Bundle bundle) {
        ARouter.getInstance()
                .build("/mvvm/receive_payment/record_add_edit")
                .with(bundle)
                .withString("id", id)
                .navigation(context);
    }


    @Override
    public boolean isEdit() {
        return !TextUtils.isEmpty(showId);
    }

    /**
     * The extra-info expand state survives recreation under the "MORE" key.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("MORE", isShowMore);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Restored before super.onCreate so the flag is already set for any setup that
        // super.onCreate triggers.
        if (savedInstanceState != null) {
            isShowMore = savedInstanceState.getBoolean("MORE");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: the intent id decides edit mode, initView creates filtrateHelper, and
     * initMoreView and the later setup steps depend on both.
     */
    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initMoreView(false);
        initListener();
        initDrawerLayout();
    }

    @Override
    protected void subscribeObserver() {
        // A true value means the save succeeded. It posts an edit or add tag on the event bus for
        // other screens, shows a notice and closes after 1.5 s. A false or null value re-enables
        // the save button that saveAndModify disabled.
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    if (isEdit()) {
                        LiveEventBus.get("receive_payment_info_change").post("修改");
                    } else {
                        LiveEventBus.get("receive_payment_info_change").post("添加");
                    }
                    CommonMethod.makeNoticeLong(ReceivePaymentAddEditActivity.this, "保存成功！", true);
                    mViewBinding.btnAdd.postDelayed(runnable, 1500l);
                } else {
                    enableBtn(true);
                }
            }
        });
        // The message is cleared after it is shown, because LiveData would otherwise deliver the
        // same last value again to a new observer and show it a second time.
        mViewModel.toastTagUI.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                CommonMethod.makeNoticeLong(ReceivePaymentAddEditActivity.this, s, false);
                mViewModel.toastTagUI.setValue(null);
            }
        });
        // editBean is updated even when the value is null, but the loading state is cleared and
        // the form filled only for a real record.
        mViewModel.detailBeanData.observe(this, new Observer<CollectDetailBean>() {
            @Override
            public void onChanged(CollectDetailBean collectDetailBean) {
                ReceivePaymentAddEditActivity.this.editBean = collectDetailBean;
                if (collectDetailBean == null) {
                    return;
                }
                mViewModel.showLoadingUI(false);
                setViewData(collectDetailBean);
            }
        });

        mViewModel.contractListData.observe(this, new Observer<List<FiltrateCommonOptionView.CommonOptionBean>>() {
            @Override
            public void onChanged(List<FiltrateCommonOptionView.CommonOptionBean> list) {
                if (filtrateHelper != null) {
                    filtrateHelper.loadContractHttpData(list);
                }
            }
        });
        mViewModel.payUnitListData.observe(this, new Observer<List<FiltrateCommonOptionView.CommonOptionBean>>() {
            @Override
            public void onChanged(List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans) {
                if (filtrateHelper != null) {
                    filtrateHelper.loadUnitHttpData(commonOptionBeans);
                }
            }
        });
        // A unit refresh signal makes the drawer reload its unit list from the first page.
        mViewModel.refreshUnit.observe(this, unused -> {
            if (filtrateHelper != null) {
                filtrateHelper.loadUnitHttpDataFirst();
            }
        });
    }

    /**
     * Projects are always loaded and the detail only in edit mode. The snapshot taken here is the
     * baseline for add mode and is retaken in setViewData once a record arrives.
     */
    @Override
    protected void dataObserve() {
        mViewModel.loadProjectHttp();
        if (!TextUtils.isEmpty(showId)) {
            mViewModel.loadDetailHttp(showId);
        }
        editValueChangeHelperOld = getHelper();
    }

    /**
     * Shared by the detail load and getCache. The stored price goes through MathUtils.divide by
     * 100 for display and saveCache multiplies it back by 100. The date is split from a yyyy-MM-dd
     * string into year, month and day. The fragment is then rebuilt expanded with the new
     * editBean. The snapshot is retaken last, so the loaded values do not count as unsaved edits.
     */
    private void setViewData(CollectDetailBean collectDetailBean) {
        filtrateHelper.setDetailBeanSelect(collectDetailBean);
        if (collectDetailBean.getPrice() != null) {
            mViewBinding.ciAmount.showContentNullable(MathUtils.divide(collectDetailBean.getPrice(), "100"));
        }
        // getCollect_date must be in yyyy-MM-dd form for these Integer.parseInt calls to get
        // numbers.
        year = Integer.parseInt(TimesUtils.getMsgListTime(collectDetailBean.getCollect_date(), "yyyy-MM-dd", "yyyy"));
        month = Integer.parseInt(TimesUtils.getMsgListTime(collectDetailBean.getCollect_date(), "yyyy-MM-dd", "MM"));
        day = Integer.parseInt(TimesUtils.getMsgListTime(collectDetailBean.getCollect_date(), "yyyy-MM-dd", "dd"));
        upDataText();
        upProName();
        isShowMore = false;
        moreFragment = null;
        initMoreView(false);
        editValueChangeHelperOld = getHelper();
    }

    private void initIntentData() {
        showId = getIntent().getStringExtra("id");
        // The view model reads the group id and class type from the intent here; later calls to
        // getGroupId and getClassType rely on this.
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initListener() {
        // The save button starts enabled; enableBtn attaches or removes its click handler.
        enableBtn(true);
        setOnClick(mViewBinding.flMoreInfo);
        mViewBinding.ciDate.setListener(() -> {
            showSelectTimePopWindow();
        });
        // In company mode the project can be picked only while adding, and an edited record keeps
        // its project. Otherwise the project is fixed to the view model's group, with both the
        // project and group fields of the option set to the group's name and id.
        if (mViewModel.isCompany()) {
            if (isEdit()) {
                mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
                mViewBinding.ciProName.setListener(null);
            } else {
                mViewBinding.ciProName.setArrowVisibility(View.VISIBLE);
                mViewBinding.ciProName.setListener(this::showFiltrateProject);
            }
            mViewBinding.ciProName.setItemName("项目名称", false);
            // Company mode starts with no project selected; a loaded record sets one through
            // setDetailBeanSelect.
            filtrateHelper.setSelectProject(null);

        } else {
            mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciProName.setListener(null);
            mViewBinding.ciProName.setItemName("项目名称", false);
            FiltrateCommonOptionView.CommonOptionBean commonOptionBean = new FiltrateCommonOptionView.CommonOptionBean();
            commonOptionBean.setPro_name(mViewModel.getGroupName());
            commonOptionBean.setGroup_name(mViewModel.getGroupName());
            commonOptionBean.setGroup_id(mViewModel.getGroupId());
            commonOptionBean.setPro_id(mViewModel.getGroupId());
            List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
            list.add(commonOptionBean);
            filtrateHelper.setSelectProject(list);
            upProName();
        }
        mViewBinding.ciUnit.setListener(clickListener);
    }

    public final void showFiltrateProject() {
        // Passes the project list most recently delivered by the view model, which may still be
        // null if loadProjectHttp has not answered.
        filtrateHelper.showFiltrateProject(mViewModel.proListData.getValue());
    }

    public final void showFiltrateContract() {
        filtrateHelper.showFiltrateContract();
    }

    /**
     * Creates the fragment only when expanding for the first time, then hides or shows it inside
     * one transaction. For example, when adding, a tap sets isShowMore to false, so the fragment
     * is created, put into the container and shown.
     */
    private void initMoreView(boolean isShowAnim) {
        if (!isShowMore && moreFragment == null) {
            moreFragment = ReceivePaymentAddMoreFragment.getInstance(editBean, mViewModel.getGroupIdBean().createBundleInner());
            moreFragment.addArguments("class_type", mViewModel.getClassType());
            moreFragment.addArguments("group_id", mViewModel.getGroupId());
            // True when adding, or when editing with the record already loaded; false only for an
            // edit screen whose detail has not arrived yet.
            moreFragment.addArguments("BOOLEAN", !isEdit() || !(editBean == null));
        }
        if (moreFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isShowAnim) {
                transaction.setCustomAnimations(R.anim.company_info_open, R.anim.company_info_close);
            }
            if (isShowMore) {
                transaction.hide(moreFragment);
            } else {
                // replace runs only when the fragment is not yet added, so a fresh fragment built
                // by setViewData takes the container over from the previous one.
                if (!moreFragment.isAdded()) {
                    transaction.replace(com.jz.common.R.id.fl_container, moreFragment);
                }
                transaction.show(moreFragment);
            }
            transaction.commit();
        }
        // The label and arrow are updated after a 10 ms delay, from the flag's value at that
        // moment.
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

    private void initView() {
        // Edit mode opens with the extra-info section expanded.
        if (isEdit()) {
            isShowMore = false;
        }
        filtrateHelper = new FiltrateHelper(this, mViewBinding.drawerLayout, mViewBinding.flContainerTop);
        mViewBinding.ciAmount.getContentEdit().setTypeface(UclientApplication.getInstance().getMoneyTypeFace());
        mViewBinding.ciAmount.getContentEdit().setTextSize(20);
        mViewBinding.tvBaseInfoHint.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvBaseInfoHint));
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText((isEdit() ? "修改" : "添加") + "收款记录");
        Utils.setEditTextDecimalNumberLength(mViewBinding.ciAmount.getContentEdit(), 10, 2);
        // The date defaults to the current day until a record or cache replaces it.
        year = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "yyyy"));
        month = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "MM"));
        day = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "dd"));
        upDataText();
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the resource entries with commas, so entries a and b give "a,b".
        String[] contractTypes = getResources().getStringArray(R.array.contractType1);
        for (String contractType : contractTypes) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(contractType);
        }
        contractType = stringBuilder.toString();
    }

    private void upDataText() {
        // Month and day go through DateUtil.getStringDay before being shown with the year and
        // Chinese date unit characters.
        mViewBinding.ciDate.showContentNullable((year + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日"));
    }

    private FiltrateCommonOptionView.CommonOptionBean getSafeListItem(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        return FiltrateHelper.getSafeListItem(list);
    }

    /**
     * Redraws the project, unit and contract state from filtrateHelper's current selections; every
     * selection callback and setViewData call it.
     */
    private void upProName() {
        FiltrateCommonOptionView.CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
        String proName = null;
        if (project != null) {
            proName = project.getPro_name();
        }
        // In edit mode a missing project name shows a placeholder instead of a blank row.
        if (isEdit() && TextUtils.isEmpty(proName)) {
            proName = "无";
        }
        mViewBinding.ciProName.showContentNullable(proName);
        ViewGroup.LayoutParams layoutParams = mViewBinding.ciProName.getTitleView().getLayoutParams();
        // Sets bottomToBottom to -1, ConstraintLayout's unset value, which drops the title's
        // bottom constraint.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).bottomToBottom = -1;
            mViewBinding.ciProName.getTitleView().setLayoutParams(layoutParams);
        }
        FiltrateCommonOptionView.CommonOptionBean unit = getSafeListItem(filtrateHelper.getSelectUnit());
        if (unit != null) {
            mViewBinding.ciUnit.showContentNullable(unit.getPro_name());
            mViewBinding.ciUnit.singleLineEnd();
        } else {
            mViewBinding.ciUnit.showContentNullable("");
        }
        FiltrateCommonOptionView.CommonOptionBean contract = getSafeListItem(filtrateHelper.getSelectContract());
        // The paying unit can be picked only while no contract is selected. Once a contract is
        // chosen the unit row becomes read-only, with no arrow, no listener and the item-name flag
        // false.
        if (contract == null) {
            mViewBinding.ciUnit.setArrowVisibility(View.VISIBLE);
            mViewBinding.ciUnit.setListener(clickListener);
            mViewBinding.ciUnit.setItemName("付款单位", true);
        } else {
            mViewBinding.ciUnit.setArrowVisibility(View.INVISIBLE);
            mViewBinding.ciUnit.setListener(null);
            mViewBinding.ciUnit.setItemName("付款单位", false);
        }
        // The contract is forwarded only to a fragment that is attached; a fragment not created
        // yet gets it from editBean when it is built.
        if (moreFragment != null && moreFragment.isAdded()) {
            moreFragment.upNameContract(contract);
        }
    }

    private void showSelectTimePopWindow() {
        //关闭软键盘
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
        // The picker opens on the current year, month and day, and its callback writes the picked
        // values back into those fields and redraws the date row.
        DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(this, year, month, day, false, true, true,
                (yearText, selectedYear, monthText, selectedMonth, dayText, selectedDay, weekText) -> {
                    year = selectedYear;
                    month = selectedMonth;
                    day = selectedDay;
                    upDataText();
                });
        datePickerPopWindow.setTitle("请选择日期");
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show();
    }


    private void initDrawerLayout() {
        // Opens the company-information add screen and passes the selected project's group id, or
        // an empty string when no project is selected.
        filtrateHelper.setJumpUnitListener((type) -> {
            FiltrateCommonOptionView.CommonOptionBean project = getSafeListItem(filtrateHelper.getSelectProject());
            CompanyInformationAddActivity.start(ReceivePaymentAddEditActivity.this, type, mViewModel.getClassType(), mViewModel.getGroupId(), project == null ? "" : project.getGroup_id());
        });
        filtrateHelper.setJumpContractListener(() -> {
        });
        filtrateHelper.setSelectListener(new FiltrateHelper.SelectListener() {
            @Override
            public void loadContractHttpPage(int page, String keyword, boolean refresh) {
                // Contract pages are filtered by the first selected project's group id, or by null
                // when there is none, and by the contractType list.
                List<FiltrateCommonOptionView.CommonOptionBean> projectBeans = filtrateHelper.getSelectProject();
                String proId = null;
                if (projectBeans != null && !projectBeans.isEmpty()) {
                    proId = projectBeans.get(0).getGroup_id();
                }
                mViewModel.loadContractHttp(page, keyword, null, proId, contractType, refresh);
            }

            @Override
            public void loadUnitHttpPage(int page, String keyword, boolean refresh) {
                mViewModel.loadUnitHttp(page, keyword, null);
            }


            @Override
            public void changeSelectStatusProject() {
                upProName();
            }

            @Override
            public void changeSelectStatusContract(boolean hasContract) {
                upProName();
            }

            @Override
            public void changeSelectStatusUnit() {
                upProName();
            }

            @Override
            public void loadPaymentUnitHttpPage(int page, String keyword, boolean refresh) {

            }
        });
    }


    /**
     * Validation order: amount, then paying unit, then image uploads. A failed check returns with
     * the button still enabled, so the user can tap again.
     */
    private void saveAndModify() {
        String amount = mViewBinding.ciAmount.getContent();
        // Rejects an empty amount and any amount not above zero, so "0" and "0.00" fail.
        if (TextUtils.isEmpty(amount) || MathUtils.compareTo(amount, "0") <= 0) {
            CommonMethod.makeNoticeLong(this, "请输入金额", false);
            return;
        }
        String unitName = mViewBinding.ciUnit.getContent();
        FiltrateCommonOptionView.CommonOptionBean unitItem = getSafeListItem(filtrateHelper.getSelectUnit());
        // The unit needs both visible text and a selected item, so a cached name without a
        // matching selection still fails.
        if (TextUtils.isEmpty(unitName) || unitItem == null) {
            CommonMethod.makeNoticeLong(this, "请选择付款单位", false);
            return;
        }
        List imgList = null;
        String oldImgStr = null;
        String uploadIdStr = null;
        String typeId = null;
        String remark = null;
        if (moreFragment != null) {
            imgList = moreFragment.getReleaseImg();
            oldImgStr = moreFragment.getOld_imageItemsStr();
            uploadIdStr = moreFragment.getUpLoadListIds();
            typeId = moreFragment.getTypeId();
            remark = moreFragment.getRemark();
            boolean isAllUploadFinish = moreFragment.isAllUpFinish();
            // Stops without saving while any fragment upload is unfinished.
            if (!isAllUploadFinish) {
                return;
            }
        }
        FiltrateCommonOptionView.CommonOptionBean proItem = getSafeListItem(filtrateHelper.getSelectProject());
        FiltrateCommonOptionView.CommonOptionBean contractItem = getSafeListItem(filtrateHelper.getSelectContract());
        // The date is sent as yyyy-MM-dd, with month 3 and day 7 padded to 03 and 07. Project and
        // contract ids may be null, and showId decides whether the view model edits or adds.
        mViewModel.saveAndModify(showId, proItem == null ? null : proItem.getGroup_id(), amount, year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day),
                unitItem.getPro_id(), typeId, contractItem == null ? null : contractItem.getPro_id(), imgList, oldImgStr, uploadIdStr, remark);
        // Disabled after the request is sent, so repeat taps cannot submit twice; the isSuccess
        // observer either finishes or re-enables.
        enableBtn(false);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mViewBinding.flMoreInfo) {
            // Each tap on the more-info row flips the flag and animates the fragment in or out.
            isShowMore = !isShowMore;
            initMoreView(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFinish(View v) {
        super.onFinish(v);
    }

    /**
     * Only the right button closes the screen; the left button just dismisses the dialog and keeps
     * the form.
     */
    public void showBackDialog() {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, "温馨提示", "当前信息已修改尚未保存提交\n确定要离开此页面吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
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

    /**
     * With no baseline, any non-empty snapshot string counts as a change. Otherwise a difference
     * in the four row texts is a change, and when they match the fragment decides.
     */
    public boolean isChange() {
        EditValueChangeHelper editValueChangeHelperNew = getHelper();
        if (editValueChangeHelperOld == null) {
            return !TextUtils.isEmpty(editValueChangeHelperNew.toString());
        }
        if (!TextUtils.equals(editValueChangeHelperOld.toString(), editValueChangeHelperNew.toString())) {
            return true;
        }
        if (moreFragment != null) {
            return moreFragment.isChange();
        }
        return false;
    }

    /**
     * The snapshot covers only the amount, project, date and unit rows; fragment fields are
     * checked separately in isChange.
     */
    public EditValueChangeHelper getHelper() {
        EditValueChangeHelper editValueChangeHelper = new EditValueChangeHelper();
        editValueChangeHelper.addEditText(mViewBinding.ciAmount.getContent());
        editValueChangeHelper.addEditText(mViewBinding.ciProName.getContent());
        editValueChangeHelper.addEditText(mViewBinding.ciDate.getContent());
        editValueChangeHelper.addEditText(mViewBinding.ciUnit.getContent());
        return editValueChangeHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment, which starts its own activities, such as the
        // image picker.
        if (moreFragment != null) {
            moreFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBinding != null) {
            // Removes the pending delayed finish so it cannot run after the activity is destroyed.
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }
        if (filtrateHelper != null) {
            filtrateHelper.destroy();
            filtrateHelper = null;
        }
    }

    /**
     * Disabling clears the click handler rather than changing the view's enabled state.
     */
    private void enableBtn(boolean isEnable) {
        mViewBinding.btnAdd.setOnClickListener(isEnable ? v -> {
            saveAndModify();
        } : null);
    }

    /**
     * Posted with a 1.5 s delay after a successful save and removed in onDestroy.
     */
    public final Runnable runnable = this::finish;


    /**
     * Normalizes the cached record before filling the form: a price not above zero becomes null,
     * and group or contract ids of "0" become empty. editBean points to the same object, so the
     * fragment sees the normalized values.
     */
    @Override
    public void getCache(CollectDetailBean collectDetailBean) {
        if (collectDetailBean != null) {
            String price = collectDetailBean.getPrice();
            if (TextUtils.isEmpty(price) || MathUtils.compareTo(price, "0") <= 0) {
                collectDetailBean.setPrice(null);
            }
            this.editBean = collectDetailBean;
            if (TextUtils.equals(collectDetailBean.getGroup_id(), "0")) {
                collectDetailBean.setGroup_id("");
            }
            if (TextUtils.equals(collectDetailBean.getContract_id(), "0")) {
                collectDetailBean.setContract_id("");
            }
            setViewData(collectDetailBean);
        }
    }

    @Nullable
    @Override
    public CollectDetailBean saveCache() {
        if (!isChange()) {
            return null;
        }
        FiltrateCommonOptionView.CommonOptionBean unitItem = getSafeListItem(filtrateHelper.getSelectUnit());
        FiltrateCommonOptionView.CommonOptionBean projectItem = getSafeListItem(filtrateHelper.getSelectProject());
        CollectDetailBean collectDetailBean = new CollectDetailBean();
        collectDetailBean.setGroup_id(projectItem == null ? null : projectItem.getGroup_id());
        collectDetailBean.setGroup_name(mViewBinding.ciProName.getContent());
        collectDetailBean.setPrice(MathUtils.multiply(mViewBinding.ciAmount.getContent(), "100"));
        collectDetailBean.setCollect_date(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));
        collectDetailBean.setCooper_id(unitItem == null ? null : unitItem.getPro_id());
        collectDetailBean.setCooper_name(mViewBinding.ciUnit.getContent());
        // Contract, remark and type are read only from a fragment that has been created.
        if (moreFragment != null) {
            FiltrateCommonOptionView.CommonOptionBean contractItem = getSafeListItem(filtrateHelper.getSelectContract());
            collectDetailBean.setContract_id(contractItem == null ? null : contractItem.getPro_id());
            collectDetailBean.setContract_name(moreFragment.getContractName());
            collectDetailBean.setDesc(moreFragment.getRemark());
            // A type id that is not an integer is caught here, which leaves the type name and id
            // unset instead of failing the whole cache.
            try {
                if (moreFragment.getTypeId() != null) {
                    collectDetailBean.setCollection_type_name(moreFragment.getTypeName());
                    collectDetailBean.setCollection_type_id(Integer.parseInt(moreFragment.getTypeId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return collectDetailBean;
    }

    /**
     * True only after a successful save has set isSuccess to true.
     */
    public boolean isPublish() {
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

    /**
     * Key under which this form's cache is stored.
     */
    @Override
    public String moduleKey() {
        return "receipt";
    }
}
