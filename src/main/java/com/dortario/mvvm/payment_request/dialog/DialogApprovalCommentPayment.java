/*
 * Records a payment against a payment request in a bottom sheet. It shows the requested amount and
 * the current user's real name, and takes the amount actually paid, a date, a remark of up to 500
 * characters and attachments handled by a PdfAndPicExpandUtil. The host passes the view model to
 * the constructor and the ids, repository and selector through setters. What the upload helper
 * needs is read once, when the view is built, while detailId is read only on confirm. Confirm
 * checks the amount against what is still owed and waits for uploads before calling the view
 * model's addAndEditPaymentRecordCommentPayment.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogApprovalCommentPaymentBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.repo.ImageRepository;
import com.jz.common.selector.ImageSelector;

public class DialogApprovalCommentPayment extends BottomSheetDialogFragment {

    /**
     * Cap on the remark length, applied to etContent by initInput.
     */
    private static final int MAX_COUNT_TXT = 500;

    DialogApprovalCommentPaymentBinding commentBinding;
    private AddReceiveAccountViewModel mViewModel;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    private String detailId;
    private ImageRepository mImageRepository;
    private ImageSelector mImageSelector;
    private String groupId;
    private String classType;

    /**
     * Chosen payment date, seeded with today by initDate and replaced by the date picker. It is
     * shown and submitted in year-month-day order.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Source of the requested and already-paid amounts, both held in hundredths and divided by 100
     * before use. It stays null until setDataBean, and confirm does nothing while it is null.
     */
    private PaymentRequestDetailBean dataBean;

    public DialogApprovalCommentPayment() {
    }

    /**
     * Only this constructor sets the view model; with the no-argument one, confirm returns without
     * submitting.
     */
    public DialogApprovalCommentPayment(AddReceiveAccountViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public void setDataBean(PaymentRequestDetailBean dataBean) {
        this.dataBean = dataBean;
        // Works whether called before or after the view exists: initViewData skips while the
        // binding is null, and customizeUi runs it again once the views are built.
        initViewData();
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * Must be set before the view is built, because customizeUi copies it into the upload helper
     * only once.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Like groupId, classType and the selector, this is read only when customizeUi builds the
     * helper.
     */
    public void setImageRepository(ImageRepository mImageRepository) {
        this.mImageRepository = mImageRepository;
    }

    public void setImageSelector(ImageSelector mImageSelector) {
        this.mImageSelector = mImageSelector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and ids are not kept across recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        commentBinding = DialogApprovalCommentPaymentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        customizeUi();
        return commentBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle has to run before super.onCreateDialog, which creates the dialog with the theme
        // chosen here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheet_DisableDrag);
        return super.onCreateDialog(savedInstanceState);
    }

    protected void customizeUi() {
        // The helper is built from fields set before showing, so later setter calls on this sheet
        // do not reach it.
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), mViewModel, commentBinding.pdfUploadView, commentBinding.mivPictures, mImageRepository, mImageSelector);
        pdfAndPicExpandUtil.setFuncType("payment_comment");
        pdfAndPicExpandUtil.setGroupId(groupId);
        pdfAndPicExpandUtil.setClassType(classType);
        commentBinding.ivTipPic.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            PdfAndPicExpandUtil.showBubblePopupWindowKtPic(view);
        });
        commentBinding.pdfUploadView.setShowNameSize(14);
        commentBinding.pdfUploadView.setShowNameColor(com.torlanex.workerimpl.R.color.color_000000);
        commentBinding.bottomLayout.setLineColor(ContextCompat.getColor(getContext(), R.color.color_f7f8f9));

        // The scroll area is fixed at 67% of screen height; for example, a 2400 px screen gives
        // (int)(2400 × 0.67) = 1608 px.
        int heightPixels = DensityUtils.getScreenHeight(getContext());
        ViewGroup.LayoutParams layoutParams = commentBinding.scrollView.getLayoutParams();
        layoutParams.height = (int) (heightPixels * 0.67f);
        commentBinding.scrollView.setLayoutParams(layoutParams);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请输入实付金额");
        // The span applies only to the hint text, sizing it at 14sp converted to pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(getContext(), 14)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        commentBinding.etValuePriceReal.setHint(spannableStringBuilder);
        //最大输入10位整数,输入2位小数
        Utils.setEditTextDecimalNumberLength(commentBinding.etValuePriceReal, 10, 2);
        // These steps need commentBinding, which onCreateView assigns just before calling
        // customizeUi.
        initInput();
        initClickListener();
        initDate();
        initViewData();
        if (getDialog() instanceof BottomSheetDialog) {
            Utils.setBottomDialogPeekHeight(((BottomSheetDialog) getDialog()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet exists once the dialog shows (not yet in onCreateView): opened to its full
        // height there, the buttons under the form are on screen.
        if (getDialog() instanceof BottomSheetDialog) {
            Utils.setBottomDialogPeekHeight(((BottomSheetDialog) getDialog()));
        }
    }

    private void initViewData() {
        if (dataBean == null || commentBinding == null) {
            return;
        }
        // Price is in hundredths, so 150000 becomes "1500" before formatting. Clearing the real
        // amount drops any earlier entry when the bean is set again.
        commentBinding.tvValuePrice.setText(MoneyTextFormatUtil.formatAmount(MathUtils.divide(dataBean.getPrice(), "100")));
        commentBinding.etValuePriceReal.setText("");
        commentBinding.tvValueUserName.setText(UclientApplication.getRealName());
    }

    private void initDate() {
        // Each part is parsed from the current time formatted with its own pattern, so "03"
        // becomes the int 3.
        year = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "yyyy"));
        month = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "MM"));
        day = Integer.parseInt(TimesUtils.getMsgListTime(System.currentTimeMillis(), "dd"));
        upDateText();
        commentBinding.tvValueDate.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Opens the picker only when FastClickUtil.isSafeFastDoubleClick returns true for this
            // view.
            if (FastClickUtil.isSafeFastDoubleClick(view)) {
                showSelectTimePopWindow();
            }
        });
    }

    private void upDateText() {
        // The same DateUtil.getStringDay formatting is used for the submitted date, so the shown
        // and sent values match.
        commentBinding.tvValueDate.setText(year + "年" + DateUtil.getStringDay(month) + "月" + DateUtil.getStringDay(day) + "日");
    }

    private void initClickListener() {
        //取消
        commentBinding.tvEndInSnake.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        //左边
        commentBinding.bottomLayout.setLeftOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });
        //右边
        commentBinding.bottomLayout.setRightOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Checks run in order, each returning early: the click guard, a missing view model or
            // bean, an empty amount, an amount above what is owed, then unfinished uploads, which
            // return without a notice.
            if (!FastClickUtil.isSafeFastDoubleClick(view)) {
                return;
            }
            if (mViewModel == null || dataBean == null) {
                return;
            }
            String realPrice = commentBinding.etValuePriceReal.getText().toString().trim();
            if (TextUtils.isEmpty(realPrice)) {
                CommonMethod.makeNoticeLong(getContext(), "请输入实付金额", false);
                return;
            }
            // Owed amount = (price − already paid) / 100. For example, price 150000 and paid 50000
            // leave 1000, so entering 1200 shows the notice while 1000 passes.
            String residuePrice = MathUtils.subtract(dataBean.getPrice(), dataBean.getHas_pay_amount());
            residuePrice = MathUtils.divide(residuePrice, "100");

            if (MathUtils.compareTo(realPrice, residuePrice) > 0) {
                CommonMethod.makeNoticeLong(getContext(), "累计付款金额不能大于申请金额", false);
                return;
            }

            // With no helper there is nothing to wait for, and null is sent for both attachment
            // arguments.
            if (pdfAndPicExpandUtil != null && !pdfAndPicExpandUtil.isAllUpFinish()) {
                return;
            }
            String content = commentBinding.etContent.getText().toString().trim();
            // The date is sent as year, month and day joined by hyphens; the remark is trimmed and
            // may be empty.
            mViewModel.addAndEditPaymentRecordCommentPayment(detailId, year + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(day),
                    realPrice, content, pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getOssImagerBean() : null, pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getUpLoadListIds(): null);
        });
    }

    private void showSelectTimePopWindow() {
        // Closes an open soft keyboard before the picker appears.
        if (KeyBoardUtils.isKeyboardShowing(getActivity())) {
            KeyBoardUtils.hindKeyboard(getContext());
        }

        DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(getActivity(), year,
                month, day, false, true, true, (year, year1, month, month1, day, day1, date) -> {
            DialogApprovalCommentPayment.this.year = year1;
            DialogApprovalCommentPayment.this.month = month1;
            DialogApprovalCommentPayment.this.day = day1;
            upDateText();
        });
        datePickerPopWindow.setTitle("请选择日期");
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show(commentBinding.getRoot());
    }


    private void initInput() {
        // Remarks longer than 500 characters are cut off as they are typed or pasted.
        commentBinding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT_TXT)});
    }

    @Override
    public void dismiss() {
        // The upload helper is torn down in onDestroyView, which runs however the sheet is closed.
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Releases the helper each time the view goes away; customizeUi builds a new one if the
        // view is created again.
        super.onDestroyView();
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports true once the sheet is no longer attached, so callers see no pending upload from a
     * closed sheet.
     */
    public boolean isAllUpFinish() {
        if (!isAdded()) {
            return true;
        }
        return pdfAndPicExpandUtil.isAllUpFinish();
    }
}
