/*
 * A read-only attachment panel for one payment collection record. It shows images in a grid, PDF
 * files in an upload view with adding turned off, and a remark. preActive gets the image viewer,
 * reads the arguments, builds the grid on imageItems, sets up the PDF view, and then fills
 * everything through setViewData. setViewData is public and can run again: it first clears the
 * earlier PDF state and images, then refills and refreshes the grid. onDestroyView releases the
 * image viewer.
 */
package com.dortario.mvvm.receive_payment.fragment;

import com.torlanex.library.core.base.BaseFragment;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.torlanex.jgj.corporate.databinding.FragmentReceivePaymentDetailShowMoreBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.dortario.common.Pdf;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.unitinfo.adapter.ImgShowAdapter;
import com.dortario.util.Utils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.bean.ImageBean;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.utils.PicExpandUtil;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DetailShowMoreFragment
        extends BaseFragment<FragmentReceivePaymentDetailShowMoreBinding, ReceivePaymentViewModel> {

    private static final String KEY_EDIT = "EDIT";

    public static DetailShowMoreFragment getInstance(CollectDetailBean data, Bundle bundle) {
        DetailShowMoreFragment fragment = new DetailShowMoreFragment();
        bundle.putSerializable(KEY_EDIT, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CollectDetailBean dataBean;
    private ImgShowAdapter addChangeVisaImgAdapter;
    /**
     * setViewData clears and refills this same list instead of replacing it. The grid adapter and
     * the click handler both read this same instance.
     */
    public List<ImageBean> imageItems = new ArrayList<>();
    private Transferee transferee;

    @Override
    protected void preActive() {
        // The viewer must exist before the grid click listener can use it. It is destroyed in
        // onDestroyView.
        transferee = Transferee.getDefault(getContext());

        initView();
        initGridView();
        initPdfView();
        setViewData(dataBean);
    }

    private void initGridView() {
        addChangeVisaImgAdapter = new ImgShowAdapter(getContext(), imageItems);
        mViewBinding.gridView.setAdapter(addChangeVisaImgAdapter);
        GridView gridView = mViewBinding.gridView;
        mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // The null checks skip clicks when the fragment has no activity. The image paths are
            // mapped in order, so the tapped position matches the same image in the viewer. The
            // grid is passed as the source view.
            if (getActivity() != null && imageItems != null) {
                List<String> imageUrls = Utils.map(imageItems, ImageBean::getImagePath);
                PicExpandUtil.jumpPhotoShow(getActivity(), transferee, imageUrls, gridView, position, true);
            }
        });
        // The list is still empty at this point, so the "no picture" label shows until data
        // arrives.
        showEmptyPic();
    }

    private void initPdfView() {
        // Labels, text size 14, colour and a 12dp margin are set here. Adding files is disabled,
        // so the view is display-only.
        mViewBinding.pdfUploadView.init(mViewModel, null);
        mViewBinding.pdfUploadView.setShowName("附件");
        mViewBinding.pdfUploadView.setShowName2("暂无附件");
        mViewBinding.pdfUploadView.setShowName2Size(14);
        mViewBinding.pdfUploadView.setShowName2Color(Color.parseColor("#666666"));
        mViewBinding.pdfUploadView.setShowName2Margin(DisplayUtils.dp2px(getContext(), 12));
        mViewBinding.pdfUploadView.enableAdd(false);
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, dataBean stays null, and setViewData falls back to its empty
            // path.
            dataBean = (CollectDetailBean) bundle.getSerializable(KEY_EDIT);
            mViewModel.initGroupIdClassType(bundle);
        }
    }

    public void setViewData(CollectDetailBean data) {
        // Both stores are cleared first, so repeated calls do not pile up files or images. This
        // holds even when data is null.
        mViewBinding.pdfUploadView.clearDirtyData();
        imageItems.clear();
        if (data != null) {
            List<Pdf> pdfs = data.getResource_file_list();
            // The group id and class type come from the view model, which initView set up from the
            // same arguments.
            mViewBinding.pdfUploadView.initLastUpdaLoadPdf(pdfs, false, "collection", mViewModel.getGroupId(), mViewModel.getClassType(), String.valueOf(data.getCollection_id()));
            List<String> imgs = data.getCol_img();
            // A null or empty image list leaves imageItems empty, so the placeholder label is
            // shown.
            if (imgs != null && !imgs.isEmpty()) {
                for (String img : imgs) {
                    ImageBean bean = new ImageBean();
                    bean.isNetPicture = true;
                    bean.setImagePath(img);
                    imageItems.add(bean);
                }
            }
            // The remark is only written when data is not null. A null call keeps the earlier
            // remark text.
            mViewBinding.etRemark.setText(data.getDesc());
        }

        // The grid is refreshed even for null data, so a cleared list also empties it.
        addChangeVisaImgAdapter.notifyDataSetChanged();
        showEmptyPic();
    }

    private void showEmptyPic() {
        if (imageItems.isEmpty()) {
            mViewBinding.tvNoPic.setVisibility(View.VISIBLE);
            mViewBinding.gridView.setVisibility(View.GONE);
        } else {
            mViewBinding.tvNoPic.setVisibility(View.GONE);
            mViewBinding.gridView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (transferee != null) {
            transferee.destroy();
        }
    }
}
