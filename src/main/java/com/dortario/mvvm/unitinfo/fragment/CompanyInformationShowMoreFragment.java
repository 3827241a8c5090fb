/*
 * Shows the read-only detail part of a unit record: contacts, bank accounts, invoice details,
 * remark, address, attachments, images and a visible-project range. getInstance packs the bean, a
 * type code and two strings into the arguments. preActive reads them in initView, builds the list
 * adapters and the attachment view, then calls setViewData. setViewData refills the mListPerson
 * and mListBank lists that the adapters hold and then notifies the adapters, so it can be called
 * again with new data. The type code picks a section: 1 shows invoice details and 2 loads bank
 * accounts.
 */
package com.dortario.mvvm.unitinfo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.activity.PhotoZoomActivity;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.unitinfo.activity.VisibleProjectActivity;
import com.dortario.mvvm.unitinfo.adapter.BankShowAdapter;
import com.dortario.mvvm.unitinfo.adapter.PersonShowAdapter;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.mvvm.unitinfo.bean.UnitBankBean;
import com.dortario.mvvm.unitinfo.viewmodel.CompanyInformationViewModel;
import com.talbenor.library_base.R;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.FragmentCompanyInfoShowMoreBinding;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.repo.CommonCallServiceRepository;

import java.util.ArrayList;
import java.util.List;

public class CompanyInformationShowMoreFragment extends BaseFragment<FragmentCompanyInfoShowMoreBinding, CompanyInformationViewModel> {

    private static final String KEY_EDIT = "EDIT";
    private static final String KEY_TYPE = "TYPE";
    private PersonShowAdapter adapter;
    private List<PersonBean> mListPerson = new ArrayList<>();
    private DetailInfoBean dataBean;
    /**
     * 1 shows the invoice section, 2 fills the bank list, and it is -1 when the argument is
     * absent.
     */
    private int type;
    private Transferee transferee;
    /**
     * 银行账户
     */
    private List<UnitBankBean> mListBank = new ArrayList<>();
    /**
     * Built once over mListBank, so later updates only change that list's contents and then
     * notify.
     */
    private BankShowAdapter bankAddAdapter;
    /**
     * 附件
     */
    public List<ImageBean> imageItems = new ArrayList<>();
    private String classType;
    private String groupId;

    public static CompanyInformationShowMoreFragment getInstance(DetailInfoBean data, int type, String classType, String groupId) {
        CompanyInformationShowMoreFragment fragment = new CompanyInformationShowMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_EDIT, data);
        bundle.putSerializable(KEY_TYPE, type);
        bundle.putString("class_type", classType);
        bundle.putString("group_id", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void preActive() {

        // Created before any view setup and released in onDestroyView.
        transferee = Transferee.getDefault(getContext());
        initView();
        initRecyclerView();
        initPdfView();
        // Runs last because setViewData uses both adapters from initRecyclerView and the
        // attachment view set up by initPdfView.
        setViewData(dataBean);

    }


    private void initRemakeView(String remark) {

        mViewBinding.etRemark.setText(remark);
    }

    private void initAddressView(String address) {

        mViewBinding.ciAddress.showContentNullable(address);
    }

    private void initRecyclerView() {
        adapter = new PersonShowAdapter(getContext(), mListPerson);
        // Each contact adds one entry in the same order, so the tapped adapter position also
        // indexes the zoom list built from every contact's URL.
        adapter.setOnItemClickListener(position -> {

            ArrayList<ImageItem> list = new ArrayList<>();
            for (PersonBean personBean : mListPerson) {
                ImageItem imageItem = new ImageItem();
                imageItem.imagePath = personBean.getUrl();
                imageItem.isNetPicture = true;
                list.add(imageItem);
            }
            PhotoZoomActivity.actionStart(getActivity(), list, position, false);
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);


        //银行账户
        bankAddAdapter = new BankShowAdapter(getContext(), mListBank);
        mViewBinding.rvBankInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvBankInfoList.setAdapter(bankAddAdapter);
    }

    private void initPdfView() {
        // Set up for display only: adding is off, and an empty state shows "暂无附件" in grey at size
        // 16 with a 12dp margin.
        mViewBinding.pdfUploadView.init(mViewModel, null);
        mViewBinding.pdfUploadView.setShowName("附件");
        mViewBinding.pdfUploadView.setShowName2("暂无附件");
        mViewBinding.pdfUploadView.setShowName2Size(16);
        mViewBinding.pdfUploadView.setShowName2Color(Color.parseColor("#999999"));
        mViewBinding.pdfUploadView.setShowName2Margin(DisplayUtils.dp2px(getContext(), 12));
        mViewBinding.pdfUploadView.enableAdd(false);


    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            dataBean = (DetailInfoBean) arguments.getSerializable(KEY_EDIT);
            // Falls back to -1, which matches neither type section.
            type = arguments.getInt(KEY_TYPE, -1);
        }

        if (type == 1) {
            mViewBinding.llCompanyInvoiceInfo.setVisibility(View.VISIBLE);
        }
        // These reads sit outside the null check and rely on getInstance having set the arguments.
        classType = arguments.getString("class_type");
        groupId = arguments.getString("group_id");
        // The view model keeps these values, and setViewData reads them later for the range item
        // and its click.
        mViewModel.setClassType(classType);
        mViewModel.setGroupId(groupId);
    }


    public void setViewData(DetailInfoBean data) {

        // Clears the attachment state and all three lists first, so a repeated call does not
        // append to earlier data.
        mViewBinding.pdfUploadView.clearDirtyData();
        //联系人
        mListPerson.clear();
        //银行账户
        mListBank.clear();
        imageItems.clear();

        if (data != null) {

            initRemakeView(data.getRemark());
            initAddressView(data.getWork_address());
            List<Pdf> resource_file_list = data.getResource_file_list();
            mViewBinding.pdfUploadView.initLastUpdaLoadPdf(resource_file_list, false, "cooperation_unit", GlobalVariable.getGroupId(), GlobalVariable.getClassType(), String.valueOf(data.getId()));

            // The bean's own contact fields form a first entry if any of name, phone or job is
            // non-empty, and each linkman_list entry then adds one more. For example, a top-level
            // name plus two list entries gives three contacts.
            if (!TextUtils.isEmpty(data.getLinkman_name()) || !TextUtils.isEmpty(data.getLinkman_telephone()) || !TextUtils.isEmpty(data.getDuty())) {
                PersonBean personBean = new PersonBean();
                personBean.setPhone(data.getLinkman_telephone());
                personBean.setJob(data.getDuty());
                personBean.setName(data.getLinkman_name());
                mListPerson.add(personBean);
            }

            List<DetailInfoBean> linkman_list = data.getLinkman_list();
            if (linkman_list != null && !linkman_list.isEmpty()) {
                for (DetailInfoBean linkman : linkman_list) {
                    PersonBean personBean = new PersonBean();
                    personBean.setJob(linkman.getDuty());
                    personBean.setName(linkman.getLinkman_name());
                    personBean.setPhone(linkman.getLinkman_telephone());
                    mListPerson.add(personBean);
                }
            }


            if (type == 1) {
                mViewBinding.ciCompanyInvoiceInfoName.showContentNullable(data.getInvoice_title());
                mViewBinding.ciCompanyInvoiceInfoTaxNumber.showContentNullable(data.getTaxpayer_number());
                mViewBinding.ciCompanyInvoiceInfoAddress.showContentNullable(data.getAddress());
                mViewBinding.ciCompanyInvoiceInfoPhone.showContentNullable(data.getTelephone());
                mViewBinding.ciCompanyInvoiceInfoBankName.showContentNullable(data.getOpen_account_bank());
                mViewBinding.ciCompanyInvoiceInfoBankNumber.showContentNullable(BankTextWatcher.transformBankStr(data.getAccount()));
            }

            // Bank accounts are only copied for type 2, so for other types the bank list stays
            // empty after the clear above.
            if (type == 2) {
                List<UnitBankBean> bank_account_list = data.getBank_account_list();
                if (bank_account_list != null && !bank_account_list.isEmpty()) {
                    mListBank.addAll(bank_account_list);
                }
            }


            data.getImage_list();
        } else {
            initRemakeView("");
            initAddressView("");
        }
        // The contact heading only shows when at least one contact was added.
        mViewBinding.tvContactTitle.setVisibility(mListPerson.size() > 0 ? View.VISIBLE : View.GONE);

        // Both adapters are notified only after both lists are filled, even when data is null and
        // the lists are only cleared.
        adapter.notifyDataSetChanged();
        bankAddAdapter.notifyDataSetChanged();

        if (data != null) {
            mViewBinding.imgUploadView.showPicListInDetailPage(data.getImage_list());
        }


        // The range item only appears for the company class type. visible_pro picks the text and
        // colour: empty shows "无" in grey, a lone "-1" shows "全部项目" in blue, and any other single
        // id shows that project's group name in dark text. Several ids, such as "3,7,9", split
        // into 3 parts and show "已选3个项目" in blue.
        if (data != null && TextUtils.equals(mViewModel.classType, "company")) { //可见范围
            String content = "";
            int id;
            String visible_pro = data.getVisible_pro();
            if (TextUtils.isEmpty(visible_pro)) {
                content = "无";
                id = R.color.color_999999;
            } else if (visible_pro.split(",").length == 1) {
                if (TextUtils.equals(data.getVisible_pro(), "-1")) {
                    content = "全部项目";
                    id = com.torlanex.jgj.jianpan.R.color.color_349DEA;
                } else {
                    content += data.getVisible_pro_info().getGroup_name();
                    id = com.torlanex.workerimpl.R.color.color_333333;
                }
            } else {
                content = "已选" + visible_pro.split(",").length + "个项目";
                id = com.torlanex.jgj.jianpan.R.color.color_349DEA;
            }
            mViewBinding.ciCompanyInfoRange.showContentNullable(content);
            mViewBinding.ciCompanyInfoRange.getContentView().setTextColor(ContextCompat.getColor(requireActivity(), id));
            mViewBinding.ciCompanyInfoRange.setListener(() -> {
                // A tap does nothing for the all-projects value. Otherwise checkGolangToken runs
                // first, and its callback opens the visible-project page with the group, class
                // type and unit ids.
                if (visible_pro.split(",").length == 1 && TextUtils.equals(data.getVisible_pro(), "-1")) {
                    return;
                }
                CommonCallServiceRepository.checkGolangToken(mViewModel.groupId, mViewModel.classType, getActivity(), () -> {
                    VisibleProjectActivity.start(getActivity(), mViewModel.groupId, mViewModel.classType, String.valueOf(dataBean.getId()), dataBean.getGroup_id());
                    return null;
                });
            });
            mViewBinding.ciCompanyInfoRange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void dataObserve() {

    }


    @Override
    public void onClick(View view) {

        super.onClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null only if preActive never ran.
        if (transferee != null) {
            transferee.destroy();
        }
    }


}
