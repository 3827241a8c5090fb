/*
 * Collects the extra details of a unit form: contact people, bank accounts or invoice details
 * depending on type, address, remark, images, PDF files and, for the "company" class type, the
 * range of projects that can see the unit. preActive reads the arguments from getInstance, builds
 * the lists, adapters and listeners, and then fills them from an optional DetailInfoBean in edit
 * mode. The host activity reads the entered values through the public getters. isChange compares a
 * fingerprint built by getHelper right after loading with a fresh one. visiblePro holds
 * comma-joined project group ids and is shared by the picker result callback, the deleted-project
 * handler and getVisible_pro.
 */
package com.dortario.mvvm.unitinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.unitinfo.activity.CompanyInformationAddActivity;
import com.dortario.mvvm.unitinfo.activity.VisibleProjectActivity;
import com.dortario.mvvm.unitinfo.adapter.BankAddAdapter;
import com.dortario.mvvm.unitinfo.adapter.PersonAddAdapter;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.mvvm.unitinfo.bean.UnitBankBean;
import com.dortario.mvvm.unitinfo.bean.UnitInvoiceInfoBean;
import com.dortario.mvvm.unitinfo.viewmodel.CompanyInformationViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.PdfAndPicExpandUtil;
import com.torlanex.jgj.corporate.databinding.FragmentCompanyInfoAddMoreBinding;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.basic.databus.DataBus;
import com.jz.basic.popup.TaggedPopup;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.DialogUtils;
import com.jz.workspace.ui.project.bean.ProjectBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class CompanyInformationAddMoreFragment extends BaseFragment<FragmentCompanyInfoAddMoreBinding,
        CompanyInformationViewModel> {
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_EDIT = "EDIT";
    /**
     * The adapter is given this same list instance, so rows are edited by changing this list and
     * calling notifyDataSetChanged; initRecyclerView seeds it with one blank row.
     */
    private List<PersonBean> mListPerson = new ArrayList<>();
    private List<UnitBankBean> mListBank = new ArrayList<>();
    private PersonAddAdapter adapter;
    private BankAddAdapter bankAddAdapter;
    private DetailInfoBean detailInfoBean;
    /**
     * 1 shows the invoice section and 2 the bank section. It is -1 when the argument is absent,
     * and stays 0 when there are no arguments at all.
     */
    private int type;
    /**
     * Snapshot taken at the end of initViewData, used by isChange as the baseline.
     */
    private EditValueChangeHelper editValueChangeHelperOld;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    private String classType;
    private String groupId;
    /**
     * Empty when nothing is chosen. A single pick is stored as the bare id, while several picks
     * each end with a comma, e.g. "5,7,9,".
     */
    private String visiblePro = "";
    private String selectGroupId;
    /**
     * Built in preActive before initView, because the range picker listener passes it to
     * VisibleProjectActivity.
     */
    private ActivityResultCallback<ActivityResult> activityResultCallback;
    private List<ProjectBean> selectVisibleProjectList = new ArrayList<>();

    /**
     * A null detail leaves the edit key out, so initIntentData reads null and the form stays in
     * create mode. type is stored as a boxed Integer and read back with getInt.
     */
    public static CompanyInformationAddMoreFragment getInstance(DetailInfoBean detailInfoBean, int type,
                                                                String classType, String groupId, String selectGroupId) {
        CompanyInformationAddMoreFragment companyInformationAddFragment =
                new CompanyInformationAddMoreFragment();
        Bundle bundle = new Bundle();
        if (detailInfoBean != null)
            bundle.putSerializable(KEY_EDIT, detailInfoBean);
        bundle.putSerializable(KEY_TYPE, type);
        bundle.putString("class_type", classType);
        bundle.putString("group_id", groupId);
        bundle.putString("SELECT_GROUP_ID", selectGroupId);
        companyInformationAddFragment.setArguments(bundle);
        return companyInformationAddFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created here so that initPdfAndPicView, which only creates one when this is null, reuses
        // it.
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), this);
        return view;
    }

    @Override
    protected void preActive() {
        activityResultCallback = result -> {
            // Cancelled or failed picks leave the current range untouched.
            if (result.getResultCode() != Activity.RESULT_OK) return;
            Intent data = result.getData();
            selectVisibleProjectList = (List<ProjectBean>) data.getSerializableExtra("SELECTED_LIST");
            String showContent;
            if (selectVisibleProjectList != null && selectVisibleProjectList.size() > 0) {
                // A single pick keeps the id without a trailing comma. A lone "-1" id gets its own
                // fixed label instead of the count.
                if (selectVisibleProjectList.size() == 1) {
                    showContent = TextUtils.equals(selectVisibleProjectList.get(0).getGroup_id(), "-1") ? "全部项目" : String.format("已选%d个项目", selectVisibleProjectList.size());
                    visiblePro = selectVisibleProjectList.get(0).getGroup_id();
                } else {
                    // Several picks: ids 5, 7 and 9 give "5,7,9," and the label shows the count 3.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (ProjectBean projectBean : selectVisibleProjectList) {
                        stringBuilder.append(projectBean.getGroup_id() + ",");
                    }
                    visiblePro = stringBuilder.toString();
                    showContent = String.format("已选%d个项目", selectVisibleProjectList.size());
                }
            } else {
                // An empty or missing result clears both the stored range and the label.
                showContent = null;
                visiblePro = "";
            }
            mViewBinding.ciCompanyInfoRange.showContentNullable(showContent);
        };
        // Order matters: initIntentData sets type, classType and selectGroupId, which initView and
        // initRecyclerView read. initViewData needs the adapters from initRecyclerView.
        initIntentData();
        initView();
        initRecyclerView();
        initListener();
        initViewData();
    }

    @Override
    protected void subscribeObserver() {
        // The bank account limit comes from the local app config, so a config update re-checks
        // whether the add-bank button may show.
        DataBus.instance().with("app_common_config").observeIn(this, o -> upBankStatus());
        // The payload is a comma-joined string of group ids; any other payload type is ignored.
        DataBus.instance().with("error_group_ids").observeIn(this, o -> {
            if (!(o instanceof String)) return;
            updateVisibleProject(((String) o));
        });
    }

    @Override
    protected void dataObserve() {

    }

    // Drops deleted projects from the visible range after the user confirms, then resubmits
    private void updateVisibleProject(String errorIds) {
        // Only company units have a visible range, and with nothing selected or nothing reported
        // there is nothing to drop.
        if (!TextUtils.equals(mViewModel.classType, "company")) return;
        if (TextUtils.isEmpty(visiblePro) || TextUtils.isEmpty(errorIds))return;
        List<String> visibleProIds = Arrays.asList(visiblePro.split(","));
        List<String> errorProjectList = Arrays.asList(errorIds.split(","));
        int errorNum = 0;
        StringBuilder ids = new StringBuilder();
        // E.g. visiblePro "3,5,8" and errorIds "5" give errorNum 1 and ids "3,8,".
        for (String visibleProId : visibleProIds) {
            if (errorProjectList.contains(visibleProId)) {
                errorNum++;
            } else {
                ids.append(visibleProId + ",");
            }
        }
        DialogUtils.INSTANCE.showSingleFilledBt(getActivity(), "移除已删除项目提示",
                String.format("已选项目中，有%d个项目已被删除，无法查看；提交数据后，系统将自动为你移除已被删除的项目，请知晓", errorNum),
                "我知道了", new Function1<TaggedPopup, Boolean>() {
                    @Override
                    public Boolean invoke(TaggedPopup tagPopup) {
                        // The pruned range is applied only when the dialog button is pressed. The
                        // label is then refreshed and the host activity saves again.
                        visiblePro = ids.toString();
                        setVisiblePro(detailInfoBean);
                        if (getActivity() instanceof CompanyInformationAddActivity) {
                            ((CompanyInformationAddActivity) getActivity()).saveAndModify();
                        }
                        return false;
                    }
                });
    }

    private void initPdfAndPicView() {
        if (pdfAndPicExpandUtil == null) {
            pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), this);
        }
        pdfAndPicExpandUtil.initViewModel(mViewModel,mViewBinding.pdfUploadView);
        pdfAndPicExpandUtil.setFuncType("cooperation_unit");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        // A missing detail or an id of 0 passes null, so the util treats the form as new.
        pdfAndPicExpandUtil.setDetailId(detailInfoBean != null && detailInfoBean.getId() != 0 ? String.valueOf(detailInfoBean.getId()) : null);
    }

    private void initViewData() {
        // Without a detail (create mode), the lists keep the single blank rows added by
        // initRecyclerView.
        if (detailInfoBean != null) {
            // Clearing drops those blank placeholder rows before the loaded data goes in.
            mListPerson.clear();
            mListBank.clear();
            // The top-level contact fields become the first row when any one of them is filled.
            // That row gets no id, unlike the rows from getLinkman_list.
            if (!TextUtils.isEmpty(detailInfoBean.getLinkman_name()) || !TextUtils.isEmpty(detailInfoBean.getLinkman_telephone()) || !TextUtils.isEmpty(detailInfoBean.getDuty())) {
                PersonBean personBean = new PersonBean();
                personBean.setPhone(detailInfoBean.getLinkman_telephone());
                personBean.setJob(detailInfoBean.getDuty());
                personBean.setName(detailInfoBean.getLinkman_name());
                mListPerson.add(personBean);
            }
            List<DetailInfoBean> listDetailInfoBean = detailInfoBean.getLinkman_list();
            if (listDetailInfoBean != null && !listDetailInfoBean.isEmpty()) {
                for (DetailInfoBean detailInfoBean : listDetailInfoBean) {
                    PersonBean personBean = new PersonBean();
                    personBean.setId(String.valueOf(detailInfoBean.getId()));
                    personBean.setPhone(detailInfoBean.getLinkman_telephone());
                    personBean.setJob(detailInfoBean.getDuty());
                    personBean.setName(detailInfoBean.getLinkman_name());
                    mListPerson.add(personBean);
                }
            }
            // The person list always keeps at least one row so the form shows an input.
            if (mListPerson.size() == 0) {
                mListPerson.add(new PersonBean());
            }
            adapter.notifyDataSetChanged();
            upPersonStatus();
            // Bank rows load only for type 2, because bankAddAdapter exists only then.
            if (type == 2) {
                List<UnitBankBean> bankAccountList = detailInfoBean.getBank_account_list();
                if (bankAccountList != null && !bankAccountList.isEmpty()) {
                    for (UnitBankBean unitBankBean : bankAccountList) {
                        mListBank.add(unitBankBean);
                    }
                }
                if (mListBank.size() == 0) {
                    mListBank.add(new UnitBankBean());
                }
                bankAddAdapter.notifyDataSetChanged();
                upBankStatus();
            }
            if (type == 1) {
                mViewBinding.ciCompanyInvoiceInfoName.showContentNullable(detailInfoBean.getInvoice_title());
                mViewBinding.ciCompanyInvoiceInfoTaxNumber.showContentNullable(detailInfoBean.getTaxpayer_number());
                mViewBinding.ciCompanyInvoiceInfoAddress.showContentNullable(detailInfoBean.getAddress());
                mViewBinding.ciCompanyInvoiceInfoPhone.showContentNullable(detailInfoBean.getTelephone());
                mViewBinding.ciCompanyInvoiceInfoBankName.showContentNullable(detailInfoBean.getOpen_account_bank());
                // The stored account is shown in grouped form; getInvoiceInfoBean strips the
                // spaces again.
                mViewBinding.ciCompanyInvoiceInfoBankNumber.showContentNullable(BankTextWatcher.transformBankStr(detailInfoBean.getAccount()));
            }
            mViewBinding.ciAddress.showContentNullable(detailInfoBean.getWork_address());
            mViewBinding.imgUploadView.setHttpPicListInEditPage(detailInfoBean.getImage_list());
            if (pdfAndPicExpandUtil != null) pdfAndPicExpandUtil.setPdfHttp(detailInfoBean.getResource_file_list());
            mViewBinding.etRemark.setText(detailInfoBean.getRemark());
            // For company units the saved range replaces any selectGroupId value that initView
            // set.
            if (TextUtils.equals(mViewModel.classType, "company")) {
                visiblePro = detailInfoBean.getVisible_pro();
                setVisiblePro(detailInfoBean);
            }
        }
        // Taken after the fields are filled, so isChange reports only edits made after loading, in
        // both create and edit mode.
        editValueChangeHelperOld = getHelper();
    }

    /**
     * The label comes from visiblePro, not from the parameter. "4,6," splits into 2 parts (Java
     * drops the trailing empty string), so the count shown is 2. An empty range shows an empty
     * label.
     */
    private void setVisiblePro(DetailInfoBean detailInfoBean){
        String showContent;
        if (!TextUtils.isEmpty(visiblePro)) {
            String[] split = visiblePro.split(",");
            if (split.length == 1) {
                showContent = TextUtils.equals(split[0], "-1") ? "全部项目" : "已选1个项目";
            } else {
                showContent = "已选" + split.length + "个项目";
            }
        } else {
            showContent = "";
        }
        mViewBinding.ciCompanyInfoRange.showContentNullable(showContent);
    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            detailInfoBean = (DetailInfoBean) bundle.getSerializable(KEY_EDIT);
            type = bundle.getInt(KEY_TYPE, -1);
            classType = bundle.getString("class_type");
            groupId = bundle.getString("group_id");
            // The view model must hold classType and groupId before initView and initPdfAndPicView
            // read them.
            mViewModel.setClassType(classType);
            mViewModel.setGroupId(groupId);
            selectGroupId = bundle.getString("SELECT_GROUP_ID");
        }
    }

    private void initRecyclerView() {
        // The blank row is always added here; initViewData clears it when a detail is loaded.
        mListPerson.add(new PersonBean());
        adapter = new PersonAddAdapter(getContext(), mListPerson);
        adapter.setListener(new PersonAddAdapter.Listener() {
            @Override
            public void clickDeleted(int pos) {
                removeNewLayoutPerson(pos);
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
        // Bank list and adapter are set up only for type 2, so bankAddAdapter stays null for other
        // types.
        if (type == 2) {
            mListBank.add(new UnitBankBean());
            bankAddAdapter = new BankAddAdapter(getContext(), mListBank);
            bankAddAdapter.setListener(new BankAddAdapter.Listener() {
                @Override
                public void clickDeleted(int pos) {
                    removeNewLayoutBank(pos);
                }
            });
            mViewBinding.rvBankInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
            mViewBinding.rvBankInfoList.setAdapter(bankAddAdapter);
        }
    }

    private void initListener() {
        mViewBinding.flAddContactPerson.setChangeAlpha(true);
        setOnClick(mViewBinding.flAddContactPerson);
        mViewBinding.flAddBankInfo.setChangeAlpha(true);
        setOnClick(mViewBinding.flAddBankInfo);
    }

    private void initView() {
        initPdfAndPicView();
        if (TextUtils.equals(mViewModel.classType, "company")) {
            // When a group id is preset, the range is fixed to it, and the picker is neither wired
            // up nor made visible here.
            if (!TextUtils.isEmpty(selectGroupId)) {
                visiblePro = selectGroupId;
            } else {
                mViewBinding.ciCompanyInfoRange.setListener(() -> {
                    String currentGroupId = mViewModel.groupId;
                    String classType = mViewModel.classType;
                    String id = detailInfoBean == null ? null : String.valueOf(detailInfoBean.getId());
                    String visibleProStr = visiblePro;
                    // A project id is passed only when the loaded unit's class type is "team".
                    String projectId = detailInfoBean == null || !TextUtils.equals(detailInfoBean.getClass_type(), "team") ? null : detailInfoBean.getGroup_id();
                    VisibleProjectActivity.start(this, currentGroupId, classType, true, id, visibleProStr, projectId, activityResultCallback);
                });
                mViewBinding.ciCompanyInfoRange.setVisibility(View.VISIBLE);
                mViewBinding.ciCompanyInfoRange.setTipsListener(() -> BubblePopupWindowKt.showTipsBubble(mViewBinding.ciCompanyInfoRange.getTipsIcon(),"注意", Html.fromHtml("在项目可见范围栏选择了可见项目后，在该项目工作台的 <b><font>单位信息</font></b>中，可以查看到该单位的数据")));
            }
        }
        if (type == 1) {
            mViewBinding.llCompanyInvoiceInfo.setVisibility(View.VISIBLE);
            // Formats the bank number as the user types; the spaces it inserts are removed in the
            // getters.
            mViewBinding.ciCompanyInvoiceInfoBankNumber.getContentEdit()
                    .addTextChangedListener(new BankTextWatcher(mViewBinding.ciCompanyInvoiceInfoBankNumber.getContentEdit()));
        } else if (type == 2) {
            mViewBinding.llCompanyBankInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The two checks are separate ifs, so each view only triggers its own action.
        if (v == mViewBinding.flAddContactPerson) {
            addNewLayoutPerson();
        }
        if (v == mViewBinding.flAddBankInfo) {
            addNewLayoutBank();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void addNewLayoutPerson() {
        // Refuses once the list holds 10 rows, e.g. 10 rows show the notice and add nothing.
        if (mListPerson.size() > 9) {
            CommonMethod.makeNoticeLong(getContext(), "更多联系人最大可添加9条", false);
            return;
        }
        PersonBean personBean = new PersonBean();
        mListPerson.add(personBean);
        adapter.notifyDataSetChanged();
        upPersonStatus();
    }

    public void upPersonStatus() {
        // Hides the add button at 10 or more rows, so the add limit normally can't be reached by
        // clicking.
        if (mListPerson.size() >= 10) {
            mViewBinding.flAddContactPerson.setVisibility(View.GONE);
        } else {
            mViewBinding.flAddContactPerson.setVisibility(View.VISIBLE);
        }
    }

    private void removeNewLayoutPerson(int pos) {
        // pos comes from the adapter's delete callback. Removing the last row leaves the list
        // empty.
        mListPerson.remove(pos);
        adapter.notifyDataSetChanged();
        upPersonStatus();
    }

    public List<PersonBean> getListPersonBean() {
        // Returns the live list the adapter edits, so the caller sees the current rows.
        return mListPerson;
    }

    private void addNewLayoutBank() {
        // The limit comes from the cached system config. A null limit allows no more rows, e.g.
        // with limit 3 and 3 rows, a notice shows and the button hides.
        Integer number = CommonCallServiceRepository.getLocalBaseSysConfigBean().getBank_account().getNumber();
        if (number == null || mListBank.size() >= number) {
            CommonMethod.makeNoticeLong(getContext(), "银行信息最多只能添加" + number + "个", false);
            upBankStatus();
            return;
        }
        UnitBankBean unitBankBean = new UnitBankBean();
        mListBank.add(unitBankBean);
        bankAddAdapter.notifyDataSetChanged();
        upBankStatus();
    }

    public void upBankStatus() {
        // Same rule as addNewLayoutBank, so the button is hidden exactly when adding would be
        // refused.
        Integer number = CommonCallServiceRepository.getLocalBaseSysConfigBean().getBank_account().getNumber();
        if (number == null || mListBank.size() >= number) {
            mViewBinding.flAddBankInfo.setVisibility(View.GONE);
        } else {
            mViewBinding.flAddBankInfo.setVisibility(View.VISIBLE);
        }
    }

    private void removeNewLayoutBank(int pos) {
        mListBank.remove(pos);
        bankAddAdapter.notifyDataSetChanged();
        upBankStatus();
    }

    public List<UnitBankBean> getListUnitBankBean() {
        return mListBank;
    }

    public List<String> getReleaseImg() {
        return  mViewBinding.imgUploadView.getReleaseImg();
    }
    public String getOld_imageItemsStr(){
        return mViewBinding.imgUploadView.getReleaseOldImg();
    }

    public String getAddress() {
        return mViewBinding.ciAddress.getContent();
    }

    public String getRemark() {
        return mViewBinding.etRemark.getText().toString();
    }

    public String getVisible_pro(){
        // Raw comma-joined ids, possibly with a trailing comma.
        return visiblePro;
    }

    public UnitInvoiceInfoBean getInvoiceInfoBean () {
        // The bank number has its grouping spaces removed so the plain digits are returned.
        return new UnitInvoiceInfoBean(
            mViewBinding.ciCompanyInvoiceInfoName.getContent(),
            mViewBinding.ciCompanyInvoiceInfoTaxNumber.getContent(),
            mViewBinding.ciCompanyInvoiceInfoAddress.getContent(),
            mViewBinding.ciCompanyInvoiceInfoPhone.getContent(),
            mViewBinding.ciCompanyInvoiceInfoBankName.getContent(),
            mViewBinding.ciCompanyInvoiceInfoBankNumber.getContent().replace(" ","")
        );
    }

    public String getInvoiceInfo () {
        // Plain concatenation of all invoice fields, used by getHelper only as a change
        // fingerprint.
        return  mViewBinding.ciCompanyInvoiceInfoName.getContent() +
                mViewBinding.ciCompanyInvoiceInfoTaxNumber.getContent() +
                mViewBinding.ciCompanyInvoiceInfoAddress.getContent() +
                mViewBinding.ciCompanyInvoiceInfoPhone.getContent() +
                mViewBinding.ciCompanyInvoiceInfoBankName.getContent() +
                mViewBinding.ciCompanyInvoiceInfoBankNumber.getContent().replace(" ","");
    }

    public String getUpLoadListIds(){
        return pdfAndPicExpandUtil.getUpLoadListIds();
    }

    public boolean isAllUpFinish(){
        // A fragment that is not attached holds no pending uploads, so the host is not made to
        // wait for it.
        if (!isAdded()) return true;
        return pdfAndPicExpandUtil.isAllUpFinish();
    }

    public boolean isChange() {
        // Any newly picked image counts as a change without comparing the other fields.
        if (!getReleaseImg().isEmpty()) return true;
        EditValueChangeHelper helperNew = getHelper();
        if (editValueChangeHelperOld == null) {
            // With no baseline, any non-empty fingerprint counts as a change.
            return !TextUtils.isEmpty(helperNew.toString());
        } else {
            if (TextUtils.equals(helperNew.toString(), editValueChangeHelperOld.toString()))
                return false;
        }
        return true;
    }

    public EditValueChangeHelper getHelper() {
        // Both the baseline and the fresh fingerprint are built by this method, so their toString
        // outputs are compared field for field in the same order.
        EditValueChangeHelper helperNew = new EditValueChangeHelper();
        helperNew.initData(getListPersonBean());
        helperNew.initBankData(getListUnitBankBean());
        helperNew.initDataInvoice(getInvoiceInfo());
        helperNew.initDataImg(getOld_imageItemsStr());
        helperNew.addEditText(getRemark());
        helperNew.addEditText(getAddress());
        helperNew.addEditText(getUpLoadListIds());
        helperNew.addEditText(getVisible_pro());
        return helperNew;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to both the image view and the PDF helper, since either may have
        // started the request.
        mViewBinding.imgUploadView.onActivityResult_2(requestCode, resultCode ,data);
        if(pdfAndPicExpandUtil != null)
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the PDF helper together with the view; onCreateView makes a new one if the view
        // is recreated.
        if(pdfAndPicExpandUtil != null) pdfAndPicExpandUtil.destroy();
    }
}
