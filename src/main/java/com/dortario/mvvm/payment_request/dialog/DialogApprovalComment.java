/*
 * Bottom sheet for writing a comment on an approval entry, with optional pictures and PDFs, sent
 * through the view model given to the constructor. The group, class type and image helpers must be
 * set before the sheet builds its UI, because customizeUi passes them into PdfAndPicExpandUtil,
 * which handles picking, uploads and their activity results. The entry id is read only when the
 * comment is sent. Before sending, the submit button requires non-blank text and finished uploads.
 * The helper is destroyed and cleared on dismiss or when the view is destroyed.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogApprovalCommentBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.workerimpl.R;
import com.jz.common.repo.ImageRepository;
import com.jz.common.selector.ImageSelector;

public class DialogApprovalComment extends BottomSheetDialogFragmentSnake {
    /**
     * One cap used by both the input length filter and the counter text.
     */
    private static final int MAX_COUNT_TXT = 500;
    private AddReceiveAccountViewModel mViewModel;
    DialogApprovalCommentBinding commentBinding;
    private String groupId;
    private String classType;
    /**
     * 审批条目ID
     */
    private String detailId;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    private ImageRepository mImageRepository;
    private ImageSelector mImageSelector;

    public DialogApprovalComment() {
    }

    /**
     * Without a view model, the submit button does nothing at all, not even the empty-text check.
     */
    public DialogApprovalComment(AddReceiveAccountViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setImageRepository(ImageRepository imageRepository) {
        mImageRepository = imageRepository;
    }

    public void setImageSelector(ImageSelector imageSelector) {
        mImageSelector = imageSelector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and ids are not kept across recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Sets the header title and close text, then builds the upload helper from the values the
     * setters stored; setters called after this point do not reach the helper. The scroll area is
     * half the screen height, for example 1000px on a 2000px screen.
     */
    @Override
    protected void customizeUi(DialogSnakeBinding binding, FrameLayout frameLayout, LayoutInflater layoutInflater) {
        binding.tvTitleInSnake.setText("发表评论");
        binding.tvEndInSnake.setText("关闭");
        commentBinding = DialogApprovalCommentBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), mViewModel, commentBinding.pdfUploadView, commentBinding.mivPictures, mImageRepository, mImageSelector);
        pdfAndPicExpandUtil.setFuncType("payment_comment");
        pdfAndPicExpandUtil.setGroupId(groupId);
        pdfAndPicExpandUtil.setClassType(classType);
        commentBinding.ivTipPic.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            PdfAndPicExpandUtil.showBubblePopupWindowKtPic(v);
        });
        commentBinding.pdfUploadView.setShowNameSize(14);
        commentBinding.pdfUploadView.setShowNameColor(R.color.color_000000);
        commentBinding.bottomLayout.setLineColor(ContextCompat.getColor(getContext(), com.torlanex.jgj.jianpan.R.color.color_f7f8f9));
        int screenHeight = DensityUtils.getScreenHeight(getContext());
        ViewGroup.LayoutParams layoutParams = commentBinding.scrollView.getLayoutParams();
        layoutParams.height = (int) (screenHeight * 0.5f);
        commentBinding.scrollView.setLayoutParams(layoutParams);
        initInput();
        initClickListener(binding);
        frameLayout.addView(commentBinding.getRoot());

        // The peek height is adjusted only when the framework dialog is a BottomSheetDialog.
        if (getDialog() instanceof BottomSheetDialog) {
            Utils.setBottomDialogPeekHeight(((BottomSheetDialog) getDialog()));
        }
    }
    private void initClickListener(DialogSnakeBinding binding) {
        binding.tvEndInSnake.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        // The left button also just closes the sheet without sending.
        commentBinding.bottomLayout.setLeftOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        commentBinding.bottomLayout.setRightOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Debounced so that a quick double tap does not send the comment twice.
            if (FastClickUtil.isSafeFastDoubleClick(view)) {
                if (mViewModel != null) {
                    String comment = commentBinding.etContent.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and gets
                    // the notice.
                    if (TextUtils.isEmpty(comment)) {
                        CommonMethod.makeNoticeLong(getContext(), "请输入评论内容", false);
                        return;
                    }
                    // While uploads are still running, the tap is ignored silently and the sheet
                    // stays open.
                    if (pdfAndPicExpandUtil != null && !pdfAndPicExpandUtil.isAllUpFinish()) {
                        return;
                    }
                    // If the helper has already been cleared, null is sent for both the image info
                    // and the upload ids.
                    mViewModel.addAndEditPaymentRecordComment(detailId, comment, pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getOssImagerBean() : null, pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getUpLoadListIds() : null);
                }
            }
        });
    }

    private void initInput() {
        // The counter starts at zero out of 500 before anything is typed.
        commentBinding.tvContentCount.setText("0/" + MAX_COUNT_TXT);
        // The hint uses two font colours through HTML: a light grey prompt followed by a darker
        // required mark.
        commentBinding.etContent.setHint(Html.fromHtml("<font color='#cccccc'>请输入评论内容</font>" + "<font color='#999999'>（必填）</font>"));
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_COUNT_TXT)};
        commentBinding.etContent.setFilters(filters);
        commentBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length filter stops input at 500 characters, so the counter goes no higher
                // than 500/500.
                commentBinding.tvContentCount.setText(s.toString().length() + "/" + MAX_COUNT_TXT);
            }
        });
    }

    @Override
    protected void customizeLogic(Context context) {

    }

    /**
     * The helper is destroyed here and set to null, so onDestroyView does not destroy it a second
     * time and later null checks skip it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
            pdfAndPicExpandUtil = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
            pdfAndPicExpandUtil = null;
        }
    }

    /**
     * Picker and file results go to the upload helper only while it still exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true when the fragment is not attached to an activity; otherwise it asks the upload
     * helper whether every upload has finished.
     */
    public boolean isAllUpFinish() {
        if (!isAdded()) {
            return true;
        }
        return pdfAndPicExpandUtil.isAllUpFinish();
    }
}
