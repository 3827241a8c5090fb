/*
 * Shows the secondary details of one invoice: buyer billing info, attached PDFs, a view-only image
 * grid and the remark. getInstance stores the record in the arguments. preActive gets the image
 * viewer, unpacks the record in initView, sets up the grid and the PDF view, and then calls
 * setViewData. setViewData clears the images and PDFs before refilling them, so it can be called
 * again with another record. It must run after initGridView because it uses the adapter created
 * there.
 */
package com.dortario.mvvm.invoice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.invoice.viewmodel.InvoiceModuleViewModel;
import com.dortario.util.LoadImageUtil;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.FragmentInvoiceDetailMoreBinding;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.core.base.BaseFragment;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.basic.tools.DisplayUtils;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailMoreFragment extends BaseFragment<FragmentInvoiceDetailMoreBinding, InvoiceModuleViewModel> {
    private static final String KEY_DATA = "DATA";
    private InvoiceManagementBean dataBean;
    protected SquaredImageAdapter imgAdapter;
    protected Transferee transferee;
    /**
     * The adapter is built on this same list, so any clear or add here changes the grid once
     * notifyDataSetChanged runs.
     */
    private List<ImageItem> imageItems = new ArrayList<>();

    public static InvoiceDetailMoreFragment getInstance(InvoiceManagementBean data) {
        InvoiceDetailMoreFragment invoiceDetailMoreFragment = new InvoiceDetailMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATA, data);
        invoiceDetailMoreFragment.setArguments(bundle);
        return invoiceDetailMoreFragment;
    }

    @Override
    protected void preActive() {
        // Obtained before the grid is set up, because the grid's preview taps pass this viewer on.
        transferee = Transferee.getDefault(requireActivity());
        initView();
        initGridView();
        initPdfView();
        // Must come after initGridView, because setViewData calls notifyDataSetChanged on
        // imgAdapter.
        setViewData(dataBean);
    }

    protected void initGridView() {
        if (imgAdapter == null) {
            // The adapter holds at most 9 images, and its add and remove icons are hidden, so the
            // grid is for viewing only.
            imgAdapter = new SquaredImageAdapter(getActivity(), null, imageItems, 9);
            imgAdapter.setShowAddIcon(false);
            imgAdapter.setShowRemoveIcon(false);
            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                // A position equal to the list size is the slot after the last image, for example
                // position 3 when there are 3 images. That slot opens the multi-select picker with
                // the current paths preselected, up to 9. Lower positions open the preview at the
                // tapped index.
                if (position == imageItems.size()) {// 添加图片
                    ArrayList<String> mSelectPath = selectedPhotoPath();
                    CameraPops.multiSelector(getActivity(), mSelectPath, 9, true); // 添加图片
                } else {// 预览图片
                    // The URL list is built from every item in order, so the tapped position
                    // indexes the matching image.
                    List<String> imgUrl = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(requireActivity(), transferee, position, imgUrl, mViewBinding.gridView, R.id.image,true);
                }
            });
        } else imgAdapter.notifyDataSetChanged();
    }

    private void initPdfView() {
        // The PDF view is set up for display only; adding is switched off at the end.
        mViewBinding.pdfUploadView.init(mViewModel,null);
        mViewBinding.pdfUploadView.setShowName("附件");
        mViewBinding.pdfUploadView.setShowName2("暂无附件");
        mViewBinding.pdfUploadView.setShowName2Size(16);
        mViewBinding.pdfUploadView.setShowNameSize(16);
        mViewBinding.pdfUploadView.setShowNameColor(com.torlanex.workerimpl.R.color.color_666666);
        mViewBinding.pdfUploadView.setShowName2Color(Color.parseColor("#999999"));
        mViewBinding.pdfUploadView.setShowName2Margin(DisplayUtils.dp2px(requireActivity(), 12));
        mViewBinding.pdfUploadView.enableAdd(false);
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataBean = (InvoiceManagementBean) bundle.getSerializable(KEY_DATA);
        }
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {

    }

    public void setViewData(InvoiceManagementBean data) {
        mViewBinding.pdfUploadView.clearDirtyData();
        imageItems.clear();
        if (data != null) {
            // The billing info block is shown only for operate type 1; any other value hides it.
            mViewBinding.llInvoiceInfo.setVisibility(data.getOperateType() == 1 ? View.VISIBLE : View.GONE);
            mViewBinding.tvInvoiceName.setText(data.getInvoiceName());
            mViewBinding.tvTaxpayerNo.setText(data.getTaxpayerNo());
            mViewBinding.tvAddress.setText(data.getAddress());
            mViewBinding.tvTelephone.setText(data.getTelephone());
            mViewBinding.tvOpenAccountBank.setText(data.getOpenAccountBank());
            // The account number goes through the bank-number formatter before it is displayed.
            mViewBinding.tvAccount.setText(BankTextWatcher.transformBankStr(data.getAccount()));

            ArrayList<Pdf> pdfList = data.getResourceFileList();
            // Existing PDFs are loaded with the record id and the ViewModel's group id and class
            // type.
            mViewBinding.pdfUploadView.initLastUpdaLoadPdf(pdfList, false, "invoice",mViewModel.getGroupId(), mViewModel.getClassType(), String.valueOf(data.getId()));

            List<String> imageList = data.getImageList();
            if (imageList != null && !imageList.isEmpty()) {
                for (String item : imageList) {
                    // Blank paths are skipped, so a list holding only blanks leaves the grid
                    // empty.
                    if (TextUtils.isEmpty(item)) continue;
                    ImageItem imageItem = new ImageItem();
                    // Marked as a network picture, since the path comes from the record and not
                    // from the device.
                    imageItem.isNetPicture = true;
                    imageItem.imagePath = item;
                    imageItems.add(imageItem);
                }
            }

            mViewBinding.etRemark.setText(data.getRemark());
        }
        // Also runs when data is null, so the grid redraws in its cleared state.
        imgAdapter.notifyDataSetChanged();
        showEmptyPic();
    }

    /**
     * When imageItems is empty, for example after a null record or a list of only blank paths, the
     * no-picture text replaces the grid.
     */
    private void showEmptyPic() {
        if (imageItems.isEmpty()) {
            mViewBinding.tvNoPic.setVisibility(View.VISIBLE);
            mViewBinding.gridView.setVisibility(View.GONE);
        } else {
            mViewBinding.tvNoPic.setVisibility(View.GONE);
            mViewBinding.gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects each item's imagePath in list order; the result preselects the current images when
     * the picker opens.
     */
    public ArrayList<String> selectedPhotoPath() {
        ArrayList<String> path = new ArrayList<>();
        for (int i = 0, length = imageItems.size(); i < length; i++) {
            String item = imageItems.get(i).imagePath;
            path.add(item);
        }
        return path;
    }
}
