/*
 * Builds the form in preActive and wires the view model's LiveData in subscribeObserver; in edit
 * mode, dataObserve requests the contract detail, and its arrival fills every field through
 * setViewData. Values the screen only shows as text, such as the type id, tax rate, retention kind
 * and the two dates, are kept in fields, and saveOrModify reads them together with the edit texts.
 * Project and type lists are fetched on demand, and the show-when-loaded flags carry a tap across
 * the load. The save button works by setting or removing its click listener, so further taps do
 * nothing while a request runs.
 */
package com.dortario.mvvm.contract.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.Contract;
import com.dortario.common.ContractType;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.contract.bean.ContactInfo;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.mvvm.contract.weight.FiltrateHelper;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.mvvm.cooperator.dialog.CommonBottomPopWindow;
import com.dortario.mvvm.invoice.adapter.TaxRateAdapter;
import com.dortario.mvvm.invoice.bean.TaxRateBean;
import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jz.common.cloudstorage.OssDir;
import com.jz.common.repo.ImageRepository;
import com.torlanex.jgj.corporate.databinding.ActivityAddOrEditContractBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.popup.bottomsheet.DatePickerSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Form to add a contract, or to change one when a contract id is given: the project it belongs
 * to (company scope only), type, name and number, amount and tax rate, retention (as an amount or
 * a percentage), the other party and its contact, signing and expiry dates, remark, pictures and
 * files. A successful save tells the other contract screens ("添加" or "修改") and closes.
 */
@Route(path = "/mvvm/contract/add_or_edit_contract")
public class AddOrEditContractActivity extends BaseActivity<ActivityAddOrEditContractBinding, ContractViewModel> {
    /**
     * Request code that lets onActivityResult tell the contact picker's answer apart from the
     * results meant for the picture and file helper.
     */
    private static final int REQUEST_CHOOSE_CONTACT = 0x31;

    /**
     * Read from the "id" extra; null or empty means a new contract, which is what isEdit tests.
     */
    private String contractId;
    private FiltrateHelper filtrateHelper;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    private TaxRateAdapter taxRateAdapter;
    /**
     * Rate from the chosen preset, replaced at save time by a typed rate; it is 0 when neither is
     * set or the preset text does not parse.
     */
    private double taxRate = 0;
    /**
     * Sent with the save and used by getUnitType. The type dialog sets it together with
     * contractTypeName, while a loaded contract gives only the name, from which the id is looked
     * up.
     */
    private String contractTypeId;
    private String contractTypeName;
    /**
     * Retention as an amount (1) or as a percentage (2).
     */
    private int retentionType = 1;
    /**
     * Dates as yyyy-MM-dd, empty when not chosen.
     */
    private String signDate = "";
    private String expiryDate = "";
    /**
     * Set while the project list is loading for a tap on the project row, so it opens once loaded.
     */
    private boolean showProjectWhenLoaded;
    /**
     * Set while the type list is loading for a tap on the type row, so it opens once loaded.
     */
    private boolean showTypeWhenLoaded;

    /**
     * Opens this screen through ARouter with the given extras and the contract id under "id"; a
     * null or empty id opens it for adding.
     */
    public static void startAction(Context context, Bundle bundle, String contractId) {
        ARouter.getInstance().build("/mvvm/contract/add_or_edit_contract")
                .with(bundle)
                .withString("id", contractId)
                .navigation(context);
    }

    private boolean isEdit() {
        return !TextUtils.isEmpty(contractId);
    }

    /**
     * The id is read before initView so the title and isEdit see it, and initGroupIdClassType runs
     * before the views so that isCompany, getGroupId and getClassType are ready for initView,
     * initDrawer and initPdfAndPicView.
     */
    @Override
    protected void preActive() {
        contractId = getIntent().getStringExtra("id");
        mViewModel.initGroupIdClassType(getIntent());
        initView();
        initTaxRate();
        initDrawer();
        initPdfAndPicView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        // When the id is unknown but a loaded contract gave the name, the id comes from the type
        // with that name. The loop does not stop, so if several types share the name the last one
        // wins; with no match, the id stays empty.
        mViewModel.contractTypeLiveData.observe(this, types -> {
            if (TextUtils.isEmpty(contractTypeId) && types != null) {
                for (ContractType type : types) {
                    if (TextUtils.equals(type.getContractName(), contractTypeName)) {
                        contractTypeId = type.getContractType();
                    }
                }
            }
            // Cleared at once so that only the tap that asked for the list opens the dialog; other
            // loads, such as the one from setViewData, just resolve the id.
            if (showTypeWhenLoaded) {
                showTypeWhenLoaded = false;
                showContractTypeDialog(types);
            }
        });
        mViewModel.proLiveData.observe(this, list -> {
            // Only a tap that found no list yet opens the picker here; a list that was already
            // loaded is shown directly by the click handler.
            if (showProjectWhenLoaded) {
                showProjectWhenLoaded = false;
                filtrateHelper.showFiltrateProject(list);
            }
        });
        // Each loaded page of units is handed to the drawer's unit list.
        mViewModel.unitListLiveData.observe(this, list -> filtrateHelper.loadUnitHttpData(list));
        // A unit added from the drawer reloads the unit list from its first page.
        mViewModel.unitChangeLiveData.observe(this, event -> filtrateHelper.loadUnitHttpDataFirst());
        // A null detail leaves the form as it is.
        mViewModel.detailLiveData.observe(this, contract -> {
            if (contract != null) {
                setViewData(contract);
            }
        });
        // A null or false result sets the save listener again and keeps every entered value, so
        // the user can correct the form and resend.
        mViewModel.isSuccess.observe(this, success -> {
            if (success == null || !success) {
                enableBtn(true);
                return;
            }
            CommonMethod.makeNoticeLong(this, isEdit() ? "修改成功" : "添加成功", true);
            LiveEventBus.get("contract_info_change").post(isEdit() ? "修改" : "添加");
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        // A new contract has nothing to load; the form starts empty, with retention counted as an
        // amount.
        if (isEdit()) {
            mViewModel.loadContractDetail(contractId);
        }
    }

    private void initView() {
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText(isEdit() ? "修改合同" : "新建合同");
        // Only a company picks the project; inside a project the contract belongs to it.
        mViewBinding.llGroupName.setVisibility(mViewModel.isCompany() ? View.VISIBLE : View.GONE);
        if (!mViewModel.isCompany()) {
            mViewBinding.tvProName.setText(mViewModel.getGroupName());
        }
        // Matches the initial retentionType of 1, so the radio button and the field agree before
        // any change.
        mViewBinding.rbAmount.setChecked(true);
    }

    private void initTaxRate() {
        taxRateAdapter = new TaxRateAdapter();
        taxRateAdapter.setNewData(mViewModel.loadTaxRate());
        // Presets are laid out five to a row.
        mViewBinding.rvRate.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        mViewBinding.rvRate.setAdapter(taxRateAdapter);
        // Choosing a preset clears the typed rate, because at save time a non-empty typed rate
        // overrides the preset.
        taxRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaxRateBean bean = taxRateAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            selectTaxRate(bean.getRate());
            mViewBinding.etRate.setText("");
        });
    }

    /**
     * Marks the preset rate equal to rate as chosen (none when it is not a preset) and keeps it.
     */
    private void selectTaxRate(String rate) {
        for (TaxRateBean item : taxRateAdapter.getData()) {
            item.setSelected(TextUtils.equals(item.getRate(), rate));
        }
        taxRateAdapter.notifyDataSetChanged();
        // For example, "9" marks the preset whose rate text is exactly "9" and sets 9.0, while
        // null, empty or non-numeric text sets 0. "9.0" would match no "9" preset, because rates
        // are compared as text.
        try {
            taxRate = TextUtils.isEmpty(rate) ? 0 : Double.parseDouble(rate);
        } catch (NumberFormatException e) {
            taxRate = 0;
        }
    }

    private void initDrawer() {
        filtrateHelper = new FiltrateHelper(this, mViewBinding.layoutDrawer, mViewBinding.flFilterView);
        // Adding a new unit from the drawer passes the selected project's id, or an empty string
        // when no project is selected.
        filtrateHelper.setJumpUnitListener(type -> {
            FiltrateCommonOptionView.CommonOptionBean project = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectProject());
            CompanyInformationAddActivity.start(this, type, mViewModel.getClassType(), mViewModel.getGroupId(),
                    project == null ? "" : project.getGroup_id());
        });
        filtrateHelper.setSelectListener(new FiltrateHelper.SelectListener() {
            @Override
            public void changeSelectStatusProject() {
                FiltrateCommonOptionView.CommonOptionBean project = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectProject());
                mViewBinding.tvProName.setText(project == null ? "" : project.getGroup_name());
            }

            @Override
            public void changeSelectStatusUnit() {
                FiltrateCommonOptionView.CommonOptionBean unit = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectUnit());
                mViewBinding.tvUnitName.setText(unit == null ? "" : unit.getGroup_name());
                // The unit's own contact fills the contact fields.
                if (unit != null) {
                    mViewBinding.etContactName.setText(unit.getContactName());
                    mViewBinding.etContactPhone.setText(unit.getContactTel());
                }
            }

            // Requests one page of units of the kind that fits the current contract type, together
            // with the id of the unit selected now, or null when none is.
            @Override
            public void loadUnitHttpPage(int currentPage, String keyword, boolean isProgress) {
                FiltrateCommonOptionView.CommonOptionBean unit = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectUnit());
                mViewModel.loadUnitList(currentPage, keyword, getUnitType(), unit == null ? null : unit.getGroup_id());
            }
        });
    }

    /**
     * Income contracts (types 1 and 7) are made with owners (unit type "1"), the others with
     * suppliers and subcontractors (unit type "2").
     */
    private String getUnitType() {
        // For example, type "7" gives "1" and type "3" gives "2"; an empty type id also gives "2".
        return TextUtils.equals(contractTypeId, "1") || TextUtils.equals(contractTypeId, "7") ? "1" : "2";
    }

    private void initPdfAndPicView() {
        // Uploads made from this screen are stored under the group's contract directory.
        ImageRepository imageRepository = new ImageRepository(getApplication(), "public", OssDir.getContractDir(mViewModel.getGroupId()));
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this, mViewModel, mViewBinding.pdfUploadView,
                mViewBinding.mivPictures, imageRepository);
        pdfAndPicExpandUtil.setFuncType("contract");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        // Null when adding, because contractId is then unset.
        pdfAndPicExpandUtil.setDetailId(contractId);
        mViewBinding.ivTipPic.setOnClickListener(PdfAndPicExpandUtil::showBubblePopupWindowKtPic);
    }

    private void initListener() {
        // Sets the save click listener for the first time.
        enableBtn(true);
        mViewBinding.llGroupName.setOnClickListener(v -> {
            hideKeyboard();
            // A project list loaded earlier is shown at once; otherwise it is fetched, and the
            // proLiveData observer opens it when it arrives.
            List<FiltrateCommonOptionView.CommonOptionBean> projects = mViewModel.proLiveData.getValue();
            if (projects == null) {
                showProjectWhenLoaded = true;
                mViewModel.loadProject();
            } else {
                filtrateHelper.showFiltrateProject(projects);
            }
        });
        mViewBinding.llContractType.setOnClickListener(v -> {
            hideKeyboard();
            // Unlike the project list, the type list is reloaded on every tap, and the observer
            // opens the dialog when it arrives.
            showTypeWhenLoaded = true;
            mViewModel.loadContractTypeList();
        });
        mViewBinding.llSignUnit.setOnClickListener(v -> {
            hideKeyboard();
            // The kind of unit follows from the contract type, so the drawer cannot know which
            // units to offer until a type is chosen.
            if (TextUtils.isEmpty(contractTypeId)) {
                CommonMethod.makeNoticeLong(this, "请先选择合同类型", false);
                return;
            }
            // getUnitType only returns "1" or "2", so the parse gives 1 or 2.
            filtrateHelper.showFiltrateUnit(Integer.parseInt(getUnitType()), true);
        });
        mViewBinding.ivAddContact.setOnClickListener(v -> {
            FiltrateCommonOptionView.CommonOptionBean unit = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectUnit());
            if (unit == null) {
                CommonMethod.makeNoticeLong(this, "请先选择合同相对方", false);
                return;
            }
            // Opened for a result: the picked contact comes back as the "data" extra.
            ARouter.getInstance().build("/mvvm/contract/choose_contact")
                    .with(mViewModel.getGroupIdBean().createBundleInner())
                    .withString("id", unit.getGroup_id())
                    .navigation(this, REQUEST_CHOOSE_CONTACT);
        });
        mViewBinding.llSignDate.setOnClickListener(v -> showDatePicker(true));
        mViewBinding.llExpiryDate.setOnClickListener(v -> showDatePicker(false));
        // Any checked id other than rbPercent's, including -1 from a cleared group, counts as an
        // amount.
        mViewBinding.rgRetentionAmount.setOnCheckedChangeListener((group, checkedId) ->
                retentionType = checkedId == mViewBinding.rbPercent.getId() ? 2 : 1);
    }

    private void showContractTypeDialog(List<ContractType> types) {
        if (types == null || types.isEmpty()) {
            return;
        }
        List<CommonTypeDataBean> list = new ArrayList<>();
        for (ContractType type : types) {
            // The current type is flagged so the popup shows it as chosen.
            list.add(new CommonTypeDataBean(TextUtils.equals(type.getContractType(), contractTypeId),
                    Integer.parseInt(type.getContractType()), type.getContractName()));
        }
        CommonBottomPopWindow.showBottomPopWindow(this, new CommonBottomPopWindow(this, list, "合同类型", bean -> {
            // The popup gives the id as an int, which is turned back into the string form the rest
            // of the screen compares with.
            String newTypeId = String.valueOf(bean.getId());
            // Income and expense contracts are made with different kinds of units, so changing
            // between them drops the chosen unit.
            boolean incomeBefore = TextUtils.equals(getUnitType(), "1");
            contractTypeId = newTypeId;
            contractTypeName = bean.getType_name();
            mViewBinding.tvContractType.setText(contractTypeName);
            // Example: going from type "1" to "7" keeps the unit because both are income types,
            // while "1" to "3" drops it and clears its name. The contact fields are left as they
            // were.
            if (incomeBefore != TextUtils.equals(getUnitType(), "1")) {
                filtrateHelper.destroyUnitView();
                mViewBinding.tvUnitName.setText("");
            }
        }));
    }

    private void showDatePicker(boolean isSignDate) {
        hideKeyboard();
        // Each date field reopens the picker on its own last choice.
        String current = isSignDate ? signDate : expiryDate;
        DatePickerSheetDialog dialog = new DatePickerSheetDialog.Builder<>(() -> new DatePickerSheetDialog(this))
                .setOnSelectDateListener((startTxt, year, endTxt, month, dayTxt, day) -> {
                    // The raw date is stored for saving and for datePart, while the label shows
                    // the same date converted to the 年月日 form.
                    String date = year + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day);
                    if (isSignDate) {
                        signDate = date;
                        mViewBinding.tvSignDate.setText(DateUtil.convertDate(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                    } else {
                        expiryDate = date;
                        mViewBinding.tvExpiryDate.setText(DateUtil.convertDate(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                    }
                })
                .year(datePart(current, 0))
                .month(datePart(current, 1))
                .day(datePart(current, 2))
                .justDay(false)
                .setTopTitleText(isSignDate ? "签订日期" : "到期日期")
                .setTopStartBtText("取消")
                .setTopEndBtText("确定")
                .setCancelableOnTouchOutside(true)
                .build();
        dialog.show();
    }

    /**
     * Year (0), month (1) or day (2) of a yyyy-MM-dd date; 0 when there is none, which opens the
     * picker on today.
     */
    private static int datePart(String date, int index) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        // An index past the parts, or a part that is not a number, gives 0 instead of failing.
        String[] parts = date.split("-");
        try {
            return parts.length > index ? Integer.parseInt(parts[index]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setViewData(Contract contract) {
        filtrateHelper.setDetailBeanSelect(contract);
        if (mViewModel.isCompany()) {
            mViewBinding.tvProName.setText(contract.getGroupName());
        }
        contractTypeName = contract.getContractTypeName();
        mViewBinding.tvContractType.setText(contractTypeName);
        // The detail names its type; the id is found among the known types of the same name,
        // which are loaded first when not known yet.
        List<ContractType> types = mViewModel.contractTypeLiveData.getValue();
        if (types == null) {
            mViewModel.loadContractTypeList();
        } else {
            for (ContractType type : types) {
                if (TextUtils.equals(type.getContractName(), contractTypeName)) {
                    contractTypeId = type.getContractType();
                }
            }
        }
        mViewBinding.etContractName.setText(contract.getContractName());
        mViewBinding.etContractNo.setText(contract.getContractSn());
        mViewBinding.etContractAmount.setText(contract.getContractAmount());
        selectTaxRate(contract.getTaxRate());
        // If no preset matched the contract's rate exactly, the rate is put in the typed-rate
        // field, so it takes effect again when the form is saved.
        boolean presetRate = false;
        for (TaxRateBean item : taxRateAdapter.getData()) {
            presetRate |= item.isSelected();
        }
        mViewBinding.etRate.setText(presetRate ? "" : contract.getTaxRate());
        // Any retention type other than 2, including 0 from a missing value, is treated as an
        // amount.
        retentionType = contract.getRetentionType() == 2 ? 2 : 1;
        (retentionType == 2 ? mViewBinding.rbPercent : mViewBinding.rbAmount).setChecked(true);
        // One field holds either a percentage or an amount, so the value shown follows the
        // retention type.
        mViewBinding.etRetentionAmount.setText(retentionType == 2 ? contract.getRetentionPercent() : contract.getRetentionAmount());
        mViewBinding.tvUnitName.setText(contract.getUnitName());
        mViewBinding.etContactName.setText(contract.getLinkmanName());
        mViewBinding.etContactPhone.setText(contract.getLinkmanTelephone());
        // A null date becomes empty, so datePart and the save both see "no date" instead of null.
        signDate = contract.getSignDate() == null ? "" : contract.getSignDate();
        // The signing date label uses the detail's own formatted text, while the expiry label is
        // converted here from the raw date.
        mViewBinding.tvSignDate.setText(contract.getSignDateFormat());
        expiryDate = contract.getExpiryDate() == null ? "" : contract.getExpiryDate();
        mViewBinding.tvExpiryDate.setText(DateUtil.convertDate(expiryDate, "yyyy-MM-dd", "yyyy年MM月dd日"));
        mViewBinding.etRemark.setText(contract.getRemark());
        pdfAndPicExpandUtil.setHttpPicList(contract.getImageList());
        pdfAndPicExpandUtil.setPdfHttp(contract.getResourceFileList());
    }

    /**
     * Checks the form and sends it. The button is disabled while the request runs and enabled
     * again when it fails.
     */
    private void saveOrModify() {
        String contractName = AppTextUtils.getEditText(mViewBinding.etContractName);
        String amount = AppTextUtils.getEditText(mViewBinding.etContractAmount);
        FiltrateCommonOptionView.CommonOptionBean unit = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectUnit());
        // Checks run in a fixed order and stop at the first failure, with a notice naming what is
        // missing.
        if (TextUtils.isEmpty(contractTypeId)) {
            CommonMethod.makeNoticeLong(this, "请选择合同类型", false);
            return;
        }
        if (TextUtils.isEmpty(contractName)) {
            CommonMethod.makeNoticeLong(this, "请输入合同名称", false);
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            CommonMethod.makeNoticeLong(this, "请输入合同金额", false);
            return;
        }
        if (unit == null) {
            CommonMethod.makeNoticeLong(this, "请选择合同相对方", false);
            return;
        }
        // Pictures and files still uploading are waited for.
        if (!pdfAndPicExpandUtil.isAllUpFinish()) {
            return;
        }
        // A typed rate wins over the preset; an unparsable one stops the save, while an empty one
        // keeps the preset's value, or 0 when none is chosen.
        String customRate = AppTextUtils.getEditText(mViewBinding.etRate);
        if (!TextUtils.isEmpty(customRate)) {
            try {
                taxRate = Double.parseDouble(customRate);
            } catch (NumberFormatException e) {
                CommonMethod.makeNoticeLong(this, "请输入正确的税率", false);
                return;
            }
        }
        // A company may leave the project unchosen, which sends null; inside a project, the
        // project's own group id is used.
        String projectId;
        if (mViewModel.isCompany()) {
            FiltrateCommonOptionView.CommonOptionBean project = FiltrateHelper.getSafeListItem(filtrateHelper.getSelectProject());
            projectId = project == null ? null : project.getGroup_id();
        } else {
            projectId = mViewModel.getGroupId();
        }
        // saveOrModifyContract puts its 7th argument under unit_id, the 8th under sign_date, the
        // 9th under expiry_date, the 10th under remark, the 12th under resource_file, the 15th
        // under linkman_name and the 16th under linkman_telephone; the values go in those places.
        mViewModel.saveOrModifyContract(
                projectId,
                contractTypeId,
                AppTextUtils.getEditText(mViewBinding.etContractNo),
                contractName,
                amount,
                AppTextUtils.getEditText(mViewBinding.etRetentionAmount),
                unit.getGroup_id(),
                signDate,
                expiryDate,
                AppTextUtils.getEditText(mViewBinding.etRemark),
                pdfAndPicExpandUtil.getOssImagerBean(),
                pdfAndPicExpandUtil.getUpLoadListIds(),
                taxRate,
                retentionType,
                AppTextUtils.getEditText(mViewBinding.etContactName),
                AppTextUtils.getEditText(mViewBinding.etContactPhone),
                contractId);
        // Disabled only after the request was sent; every earlier return leaves the button
        // working.
        enableBtn(false);
    }

    private void enableBtn(boolean enable) {
        // Taps are ignored by removing the click listener; the view's enabled state is left as it
        // is.
        mViewBinding.btnSave.setOnClickListener(enable ? v -> saveOrModify() : null);
    }

    private void hideKeyboard() {
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful contact pick with data is handled here and then returns; every other
        // result, including a cancelled contact pick, goes to the picture and file helper.
        if (requestCode == REQUEST_CHOOSE_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // The instanceof test also rejects a missing extra, which reads as null.
            if (data.getSerializableExtra("data") instanceof ContactInfo) {
                ContactInfo contact = (ContactInfo) data.getSerializableExtra("data");
                mViewBinding.etContactName.setText(contact.getLinkName());
                mViewBinding.etContactPhone.setText(contact.getLinkPhone());
            }
            return;
        }
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before preActive built the helpers.
        if (filtrateHelper != null) {
            filtrateHelper.destroy();
        }
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
        }
        super.onDestroy();
    }
}
