/*
 * Collects the details of one invoice for a host add/edit activity: project name, contract,
 * invoice number, invoicee name, taxpayer number, address, phone, bank, account, pictures,
 * uploaded files and a remark. getInstance stores the optional bean and a type in the arguments;
 * preActive reads them back, builds the views, picture grid, listeners and file-upload helper,
 * then fills the fields from the bean and records a snapshot of their values. The host reads the
 * values back through the getters, calls isChange to compare them with that snapshot, and calls
 * isAllUpFinish to wait for file uploads. Picked pictures come back through onActivityResult and
 * are merged into the same list the grid adapter displays.
 */
package com.dortario.mvvm.invoice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.invoice.activity.ExportInvoiceAddEditActivity;
import com.dortario.mvvm.invoice.activity.ReceiveInvoiceAddEditActivity;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.FragmentInvoiceManagementAddMoreBinding;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceManagementAddMoreFragment extends BaseFragment<FragmentInvoiceManagementAddMoreBinding, InvoiceModuleViewModel> {
    /**
     * Argument key for the bean being edited; when it is absent, initIntentData leaves
     * detailInfoBean null and the form starts empty.
     */
    private static final String KEY_EDIT = "EDIT";
    private InvoiceManagementBean detailInfoBean;
    protected Transferee transferee;
    protected SquaredImageAdapter imgAdapter;
    /**
     * Snapshot taken at the end of initViewData; isChange compares a fresh helper against it.
     */
    private EditValueChangeHelper editValueChangeHelperOld;
    /**
     * The same list object is handed to imgAdapter, so adds and removes here show up in the grid
     * after a refresh; getImageList returns the list it was given, so the reassignment in
     * setImageList keeps it shared.
     */
    private List<ImageItem> imageItems;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    /**
     * initViewData and initListener read this during preActive, so only a value set before then
     * changes the placeholder text and whether the project row can be clicked.
     */
    private boolean isEdit = false;
    /**
     * Read from the arguments; a value of 1 shows the invoice info block, and a missing key reads
     * as 0.
     */
    private int type;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Reuses the caller's bundle or creates one. The bean is stored only when non-null, while type
     * is always stored; for example getInstance(null, null, 1) yields arguments that hold only
     * type 1.
     */
    public static InvoiceManagementAddMoreFragment getInstance(Bundle arguments, InvoiceManagementBean detailInfoBean,int type) {
        InvoiceManagementAddMoreFragment fragment = new InvoiceManagementAddMoreFragment();
        if (arguments == null) {
            arguments = new Bundle();
        }
        if(detailInfoBean!=null) {
            arguments.putSerializable(KEY_EDIT, detailInfoBean);
        }
        arguments.putInt("type",type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The arguments bundle is later passed whole to the view model's initGroupIdClassType in
     * initIntentData.
     */
    public void addArguments(String key, String value) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString(key, value);
    }

    @Override
    protected void subscribeObserver() {

    }


    @Override
    protected void dataObserve() {
    }

    /**
     * The order matters: initView reads type, so initIntentData must run first; initViewData fills
     * imageItems and the upload view, so the adapter and initPdfView must exist before it.
     * initViewData runs last so that its snapshot holds the filled-in values.
     */
    @Override
    protected void preActive() {
        transferee = Transferee.getDefault(requireActivity());
        initIntentData();
        initView();
        initUploadPicAdapter();
        initListener();
        initPdfView();
        initViewData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created here; initPdfView gives it the upload view, which initViewData's setPdfHttp and
        // getHelper use. initPdfView only creates a new one when this is still null.
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), this);
        return view;
    }

    /**
     * The project name row is shown only for a company. The account field is capped at 37
     * characters and formatted by BankTextWatcher. The invoice info block is shown only for type
     * 1.
     */
    private void initView() {
        if(mViewModel.isCompany()){
            mViewBinding.ciProName.setVisibility(View.VISIBLE);
        }else {
            mViewBinding.ciProName.setVisibility(View.GONE);
        }
        mViewBinding.ciAccount.getContentView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(37)});
        mViewBinding.ciAccount.getContentView().addTextChangedListener(new BankTextWatcher(mViewBinding.ciAccount.getContentView()));
        mViewBinding.llInvoiceInfo.setVisibility(type==1?View.VISIBLE:View.GONE);
        mViewBinding.tvInvoiceInfo.setLayerPaint(AppTextUtils.getTextPaint6F(mViewBinding.tvInvoiceInfo));
    }

    /**
     * Copies the bean into the fields. An empty team group name shows a placeholder in edit mode
     * and blank text otherwise. Pictures from the bean are added as network pictures, and resource
     * files go to the upload helper along with the bean id.
     */
    private void initViewData() {
        if (detailInfoBean != null) {
            if(!TextUtils.isEmpty(detailInfoBean.getTeamGroupName())) {
                mViewBinding.ciProName.setContentText(detailInfoBean.getTeamGroupName());
            }else {
                mViewBinding.ciProName.setContentText(isEdit?"无":"");
            }
            mViewBinding.ciContract.setContentText(detailInfoBean.getContractName());
            mViewBinding.ciInvoiceNo.setContentText(detailInfoBean.getInvoiceNo());
            mViewBinding.ciInvoiceName.setContentText(detailInfoBean.getInvoiceName());
            mViewBinding.ciTaxpayerNo.setContentText(detailInfoBean.getTaxpayerNo());
            mViewBinding.ciAddress.setContentText(detailInfoBean.getAddress());
            mViewBinding.ciTelephone.setContentText(detailInfoBean.getTelephone());
            mViewBinding.ciOpenAccountBank.setContentText(detailInfoBean.getOpenAccountBank());
            mViewBinding.ciAccount.getContentView().setText(detailInfoBean.getAccount());
            // Clearing first keeps a repeated call from listing the bean's pictures twice.
            imageItems.clear();
            if (detailInfoBean.getImageList() != null && !detailInfoBean.getImageList().isEmpty()) {
                setImageList(detailInfoBean.getImageList(), true);
            }
            if(detailInfoBean.getResourceFileList()!=null&&!detailInfoBean.getResourceFileList().isEmpty()) {
                ArrayList<Pdf> pdfListHttp = detailInfoBean.getResourceFileList();
                pdfAndPicExpandUtil.setDetailId(detailInfoBean.getId());
                pdfAndPicExpandUtil.setPdfHttp(pdfListHttp);
            }
            mViewBinding.etRemark.setText(detailInfoBean.getRemark());
        }
        // Taken even when there is no bean, so on a new invoice isChange reports any field the
        // user fills.
        editValueChangeHelperOld = getHelper();
    }


    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            detailInfoBean = (InvoiceManagementBean) bundle.getSerializable(KEY_EDIT);
            type = bundle.getInt("type");
        }
        // A null bundle is passed through unchanged when the fragment has no arguments.
        mViewModel.initGroupIdClassType(bundle);
    }


    /**
     * Builds the grid only once; later calls just refresh it. The delete callback removes by
     * position from the shared list, and both the adapter and the selector are limited to 9
     * pictures.
     */
    protected void initUploadPicAdapter() {
        if (imgAdapter == null) {
            imageItems = new ArrayList<>();
            imgAdapter = new SquaredImageAdapter(this.getActivity(), position -> {
                imageItems.remove(position);
                imgAdapter.notifyDataSetChanged();
            }, imageItems, 9);
            mViewBinding.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                // A position equal to the list size is the cell after the last picture, which
                // opens the multi-selector with the current paths. Any other position opens the
                // viewer on all picture paths, starting at the clicked one.
                if (position == imageItems.size()) {
                    ArrayList<String> dataList = selectedPhotoPath();
                    CameraPops.multiSelector(getActivity(), dataList, 9, true);
                } else {
                    List<String> imageList = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(getActivity(), transferee,
                            position, imageList, mViewBinding.gridView, R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds the helper to the view model and the upload view and tags uploads as "invoice". The
     * group id and class type come from the view model, which received the arguments in
     * initIntentData, so this must run after it.
     */
    private void initPdfView() {
        if (pdfAndPicExpandUtil == null) {
            pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), this);
        }
        pdfAndPicExpandUtil.initViewModel(mViewModel, mViewBinding.pdfUploadView);
        pdfAndPicExpandUtil.setFuncType("invoice");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
    }


    /**
     * Clicks are forwarded to whichever of the two host activities holds the fragment; in any
     * other host they do nothing.
     */
    private void initListener() {
        mViewBinding.ciContract.setOnClickListener(v -> {
            if (getActivity() instanceof ExportInvoiceAddEditActivity) {
                ((ExportInvoiceAddEditActivity) getActivity()).showFiltrateContract();
            } else if (getActivity() instanceof ReceiveInvoiceAddEditActivity) {
                ((ReceiveInvoiceAddEditActivity) getActivity()).showFiltrateContract();
            }
        });

        // The project picker is offered only to a company and only when adding. In edit mode the
        // arrow is hidden and the row is made unclickable; for a non-company no listener is set.
        if(mViewModel.isCompany()) {
            if (isEdit) {
                mViewBinding.ciProName.setArrowVisibility(View.INVISIBLE);
                mViewBinding.ciProName.setClickable(false);
            } else {
                mViewBinding.ciProName.setArrowVisibility(View.VISIBLE);
                mViewBinding.ciProName.setOnClickListener(v -> {
                    if (getActivity() instanceof ExportInvoiceAddEditActivity) {
                        ((ExportInvoiceAddEditActivity) getActivity()).showFiltrateProject();
                    } else if (getActivity() instanceof ReceiveInvoiceAddEditActivity) {
                        ((ReceiveInvoiceAddEditActivity) getActivity()).showFiltrateProject();
                    }
                });
            }
        }
    }


    /**
     * 更新合同
     * @param contractBean
     */
    public void upNameContract( FiltrateCommonOptionView.CommonOptionBean contractBean){
        // A null selection clears the contract text instead of leaving the old value.
        if(contractBean!=null){
            mViewBinding.ciContract.setContentText(contractBean.getPro_name());
        }else {
            mViewBinding.ciContract.setContentText("");
        }
    }

    /**
     * 更新名称
     * @param group
     */
    public void upNameProject( FiltrateCommonOptionView.CommonOptionBean group){
        // Same rule as upNameContract: null clears the project name.
        if(group!=null){
            mViewBinding.ciProName.setContentText(group.getPro_name());
        }else {
            mViewBinding.ciProName.setContentText("");
        }
    }


    /**
     * Fills the invoicee details from the chosen contract, with taxpayerNum going to the taxpayer
     * field. Unlike the name updaters, a null argument leaves every field as it was.
     */
    public void updateInvoiceInfo(FiltrateCommonOptionView.CommonOptionBean contractBean) {
        if (contractBean != null) {
            mViewBinding.ciInvoiceName.setContentText(contractBean.getInvoiceName());
            mViewBinding.ciAddress.setContentText(contractBean.getAddress());
            mViewBinding.ciTelephone.setContentText(contractBean.getTelephone());
            mViewBinding.ciTaxpayerNo.setContentText(contractBean.getTaxpayerNum());
            mViewBinding.ciOpenAccountBank.setContentText(contractBean.getOpenAccountBank());
            mViewBinding.ciAccount.getContentView().setText(contractBean.getAccount());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps picker beans to their paths, keeping their order; an empty input gives an empty list.
     */
    protected static List<String> selectedPhotoPath(List<ImageBean> dataList) {
        List<String> pics = new ArrayList<>();
        for (int i = 0, size = dataList.size(); i < size; i++) {
            pics.add(dataList.get(i).getImagePath());
        }
        return pics;
    }

    /**
     * Current paths of all pictures, network and local, in grid order; passed to the selector as
     * the already-chosen list.
     */
    private ArrayList<String> selectedPhotoPath() {
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0, size = imageItems.size(); i < size; i++) {
            pics.add(imageItems.get(i).imagePath);
        }
        return pics;
    }

    /**
     * Network paths are appended without a duplicate check. Local paths go through getImageList,
     * which skips any path already listed, and the adapter is refreshed in both cases.
     */
    private void setImageList(List<String> imageItems, boolean isNetPicture) {
        if (isNetPicture) {
            if (imageItems != null && imageItems.size() > 0) {
                for (int j = 0; j < imageItems.size(); j++) {
                    ImageItem item = new ImageItem();
                    item.imagePath = imageItems.get(j);
                    item.isNetPicture = true;
                    this.imageItems.add(item);
                }
            }
        } else {
            this.imageItems = getImageList(imageItems, this.imageItems);
        }
        imgAdapter.updateGridView(this.imageItems);
    }

    /**
     * Adds each new path as a local picture unless an existing item has an equal path. For
     * example, items [a] with input [a, b, b] adds only b: the second b matches the item added
     * just before it.
     */
    private List<ImageItem> getImageList(List<String> imageItems, List<ImageItem> items) {
        if (imageItems != null && imageItems.size() > 0) {
            for (String recordImage : imageItems) {
                boolean isContained = false;
                for (int j = 0; j < items.size(); j++) {
                    if (items.get(j).imagePath.equals(recordImage)) {
                        isContained = true;
                    }
                }
                if (!isContained) {
                    ImageItem item = new ImageItem();
                    item.imagePath = recordImage;
                    item.isNetPicture = false;
                    items.add(item);
                }
            }
        }

        return items;
    }


    /**
     * Only locally picked pictures, with paths trimmed; isChange treats a non-empty result as an
     * unsaved change.
     */
    public List<String> getReleaseImg() {
        List<String> imgList = new ArrayList<>();
        if (imageItems != null && imageItems.size() > 0) {
            for (int j = 0; j < imageItems.size(); j++) {
                if (!imageItems.get(j).isNetPicture) {
                    imgList.add(imageItems.get(j).imagePath.trim());
                }
            }
        }
        return imgList;
    }

    /**
     * Joins the network picture paths with commas; for example, network pictures a and b at
     * positions 0 and 1 give "a,b".
     */
    public String getReleaseOldImg() {
        StringBuilder oldImgList = new StringBuilder();
        if (imageItems != null && imageItems.size() > 0) {
            for (int j = 0; j < imageItems.size(); j++) {
                if (imageItems.get(j).isNetPicture) {
                    oldImgList.append(j==0? imageItems.get(j).imagePath:","+imageItems.get(j).imagePath);
                }
            }
        }
        return oldImgList.toString();
    }

    public String getRemark() {
        return mViewBinding.etRemark.getText().toString();
    }

    /**
     * Returns null when there is no upload helper.
     */
    public String getUpLoadListIds(){
        if(pdfAndPicExpandUtil!=null) {
            return pdfAndPicExpandUtil.getUpLoadListIds();
        }
        return null;
    }

    public String getGroupName() {
        return mViewBinding.ciProName.getContent();
    }

    public String getContractName() {
        return mViewBinding.ciContract.getContent();
    }

    public String getInvoiceNo() {
        return mViewBinding.ciInvoiceNo.getContent();
    }

    public String getInvoiceName() {
        return mViewBinding.ciInvoiceName.getContent();
    }

    public String getIdentifyNo() {
        return mViewBinding.ciTaxpayerNo.getContent();
    }

    public String getAddress() {
        return mViewBinding.ciAddress.getContent();
    }

    public String getTelephone() {
        return mViewBinding.ciTelephone.getContent();
    }

    public String getOpenAccountBank() {
        return mViewBinding.ciOpenAccountBank.getContent();
    }

    public String getAccount() {
        return mViewBinding.ciAccount.getContentView().getText().toString();
    }

    /**
     * Reports finished when the fragment is not attached or has no upload helper, so a detached
     * fragment never blocks the host; otherwise it asks the helper.
     */
    public boolean isAllUpFinish() {
        if (!isAdded()) {
            return true;
        }
        if (pdfAndPicExpandUtil != null) {
            return pdfAndPicExpandUtil.isAllUpFinish();
        }
        return true;
    }

    /**
     * Any newly picked local picture counts as a change at once. Otherwise the toString of a fresh
     * helper is compared with the snapshot's; without a snapshot, any non-empty text counts as a
     * change.
     */
    public boolean isChange() {
        if (!getReleaseImg().isEmpty()) {
            return true;
        }
        EditValueChangeHelper newHelper = getHelper();
        if (editValueChangeHelperOld == null) {
            return !TextUtils.isEmpty(newHelper.toString());
        }
        return !TextUtils.equals(newHelper.toString(), editValueChangeHelperOld.toString());
    }

    /**
     * The snapshot and the fresh helper are both built here, so they list their values in the same
     * order. Including the network picture paths and the upload ids means removing a saved picture
     * or uploading a file also shows up as a change.
     */
    public EditValueChangeHelper getHelper() {
        EditValueChangeHelper helper = new EditValueChangeHelper();
        helper.addEditText(mViewBinding.ciContract.getContent());
        helper.addEditText(mViewBinding.ciProName.getContent());
        helper.addEditText(getInvoiceNo());
        helper.addEditText(getInvoiceName());
        helper.addEditText(getIdentifyNo());
        helper.addEditText(getAddress());
        helper.addEditText(getTelephone());
        helper.addEditText(getOpenAccountBank());
        helper.addEditText(getAccount());
        helper.initDataImg(getReleaseOldImg());
        helper.addEditText(getUpLoadListIds());
        helper.addEditText(getRemark());
        return helper;
    }

    /**
     * Request code 2 with RESULT_OK merges the returned paths as local pictures. An empty or
     * missing list returns early, which also skips forwarding to the upload helper. All other
     * results, and code 2 with a non-empty list, are passed on to the helper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: result of the multi-picture selector
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK && null != data) {
            List<String> list = data.getStringArrayListExtra("select_result");
            if (list == null || list.size() == 0) {
                return;
            }
            setImageList(list, false);
        }
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
