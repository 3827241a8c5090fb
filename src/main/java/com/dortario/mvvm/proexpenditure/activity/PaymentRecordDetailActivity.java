/*
 * Shows a single payment record and lets the user delete it or open it for editing. The record id
 * and group data come from the launching intent, and the view model loads the record. Its LiveData
 * drives setViewData, which fills every field and sets up the image grids and attachment views. A
 * delete goes through a confirmation dialog. The view model then reports the result, and success
 * broadcasts a change event on the shared "payment_record_info_change" bus and closes the screen.
 * The same bus also triggers a reload when another screen posts an edit.
 */
package com.dortario.mvvm.proexpenditure.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.Contract;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.common.ProExpenditure;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.proexpenditure.viewmodel.PaymentManagerViewModel;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.dortario.widget.PdfUpLoadView2;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityPaymentRecordDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.utils.PicExpandUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail screen for one payment record; detailId is set from the intent and keys every load,
 * delete and attachment call.
 */
public class PaymentRecordDetailActivity extends BaseActivity<ActivityPaymentRecordDetailBinding, PaymentManagerViewModel> {
    public String detailId;
    private NavigationCenterTitleBinding bindingNavigation;
    /**
     * Holds the last record passed to setViewData; leftCLick checks it so no delete dialog opens
     * before any data arrives.
     */
    private ProExpenditure detailInfoBean;
    /**
     * Reused across reloads, so setViewData clears it before refilling it from the record's image
     * URLs.
     */
    private List<ImageItem> imageList = new ArrayList<>();

    /**
     * Opens this screen through ARouter with request code 5, adding the record id as the "id"
     * extra next to the caller's bundle.
     */
    public static void startAction(Activity activity, Bundle bundle, String id) {
        ARouter.getInstance().build("/mvvm/proexpenditure/payment_record_detail")
                .with(bundle)
                .withString("id", id)
                .navigation(activity, 5);
    }

    /**
     * The order matters: transferee must exist before any grid click uses it, and initIntentData
     * must set detailId and the group data before initListener and later loads read them.
     */
    @Override
    protected void preActive() {
        transferee = Transferee.getDefault(this);
        initIntentData();
        initView();
        initListener();
    }

    /**
     * A false or null delete result turns the delete button back on and reloads the record. A null
     * detail is treated as a record that no longer exists, so the screen posts the delete event
     * and closes.
     */
    @Override
    protected void subscribeObserver() {
        mViewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                CommonMethod.makeNoticeLong(PaymentRecordDetailActivity.this, PaymentRecordDetailActivity.this.getString(R.string.delete_success), true);
                LiveEventBus.get("payment_record_info_change").post("删除");
                finish();
            } else {
                enableBtn(true);
                mViewModel.loadDetail(detailId);
            }
        });
        mViewModel.paymentDetailLiveData.observe(this, expenditure -> {
            if (expenditure == null) {
                LiveEventBus.get("payment_record_info_change").post("删除");
                finish();
            } else {
                setViewData(expenditure);
            }
        });
        // Any screen that posts the edit tag on this bus causes a fresh load, so the detail shows
        // the saved changes.
        LiveEventBus.get("payment_record_info_change").observe(this, o -> {
            if (TextUtils.equals(o.toString(), "修改")) {
                dataObserve();
            }
        });
    }

    /**
     * Each load runs through loadDetail with the id from the intent, and the result arrives in
     * paymentDetailLiveData.
     */
    @Override
    protected void dataObserve() {
        mViewModel.loadDetail(detailId);
    }

    /**
     * The navigation title binds to the same root view. The button row stays hidden until
     * setViewData decides from the record's permissions which buttons to show.
     */
    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.payment_detail));
        mViewBinding.btnAdd.setVisibility(View.GONE);
    }

    /**
     * Sets up a read-only image grid, with no add or remove icons. Tapping a cell maps every item
     * to its imagePath and opens the full-screen viewer at the tapped position. An empty or null
     * list shows the empty text instead of the grid.
     */
    private void initPicViewChild(GridView gridView, List<ImageItem> list, TextView tvNoPic) {
        SquaredImageAdapter picGridAdapter = new SquaredImageAdapter(this, null, list, 9);
        picGridAdapter.setShowAddIcon(false);
        picGridAdapter.setShowRemoveIcon(false);
        gridView.setAdapter(picGridAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (list == null) {
                return;
            }
            List<String> imgList = Utils.map(list, item -> ((ImageItem) item).imagePath);
            PicExpandUtil.jumpPhotoShow(this, transferee, imgList, gridView, position, true);
        });
        if (list == null || list.isEmpty()) {
            gridView.setVisibility(View.GONE);
            tvNoPic.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            tvNoPic.setVisibility(View.GONE);
        }
    }

    /**
     * clearDirtyData is called first because setViewData runs again on every reload. The view is
     * set up for display only, since adding is turned off. The group id, class type and record id
     * are passed along with the file list.
     */
    private void initPdfViewChild(PdfUpLoadView2 pdfUpLoadView2, List<Pdf> list) {
        pdfUpLoadView2.clearDirtyData();
        pdfUpLoadView2.setShowName("附件");
        pdfUpLoadView2.setShowName2("暂无附件");
        pdfUpLoadView2.setShowName2Size(16.f);
        pdfUpLoadView2.setShowName2Margin(DisplayUtils.dp2px(this, 12));
        pdfUpLoadView2.enableAdd(false);
        pdfUpLoadView2.initLastUpdaLoadPdf(list, false, "group_expend", mViewModel.getGroupId(), mViewModel.getClassType(), detailId);
    }

    /**
     * The view model reads the group id and class type from the same intent, and later calls need
     * them.
     */
    private void initIntentData() {
        detailId = getIntent().getStringExtra("id");
        mViewModel.initGroupIdClassType(getIntent());
    }

    /**
     * The right button opens the edit screen for this record with the group bundle. The left
     * (delete) listener is attached through enableBtn.
     */
    private void initListener() {
        enableBtn(true);
        mViewBinding.btnAdd.setRightOnClickListener(view -> AddOrEditPaymentRecordActivity.startAction(PaymentRecordDetailActivity.this
                , mViewModel.getGroupIdBean().createBundleInner(), detailId)
        );
    }

    /**
     * The delete handler is attached to the left button. The confirm button sends the delete
     * request and detaches this listener at once, which blocks a second request while the first is
     * pending. subscribeObserver attaches it again if the delete fails.
     */
    private final View.OnClickListener leftCLick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (detailInfoBean == null) {
                return;
            }
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(PaymentRecordDetailActivity.this, "温馨提示"
                    , "确定删除付款记录吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickRightBtnCallBack() {
                    mViewModel.deleteDetail(detailId);
                    enableBtn(false);
                }

                @Override
                public void clickLeftBtnCallBack() {
                }
            });
            dialogLeftRightBtnConfirm.setSomeFixedParam();
            dialogLeftRightBtnConfirm.show();

        }
    };


    private void setViewData(ProExpenditure detailInfoBean) {
        this.detailInfoBean = detailInfoBean;
        //清除避免多次进入重复添加
        imageList.clear();
        // The button row is shown, then changed only when at least one permission is not 1. With
        // both at 1 the layout is left as it is.
        mViewBinding.btnAdd.setVisibility(View.VISIBLE);
        // Example: del=0 and edit=0 hides the whole row. del=1 and edit=0 shows only a red left
        // delete button. edit=1 and del=0 runs the second branch below.
        if ((detailInfoBean.getIsAllowDel() != 1 || detailInfoBean.getIsAllowEdit() != 1)) {
            if (detailInfoBean.getIsAllowEdit() == 0 && detailInfoBean.getIsAllowDel() == 0) {
                mViewBinding.btnAdd.setVisibility(View.GONE);
            } else {
                if (detailInfoBean.getIsAllowDel() == 1 && detailInfoBean.getIsAllowEdit() == 0) {
                    //按钮布局--显示左侧红色删除按钮，隐藏右侧红色修改按钮
                    mViewBinding.btnAdd.getTextViewLeft().setVisibility(View.VISIBLE);
                    mViewBinding.btnAdd.getTextViewLeft().setBackground(ContextCompat.getDrawable(this, R.drawable.workspace_bg_eb4e4e_5radius));
                    mViewBinding.btnAdd.getViewLine().setVisibility(View.GONE);
                    mViewBinding.btnAdd.getTextViewRight().setVisibility(View.GONE);
                }

                // The left button is made visible and then hidden again, so it ends up GONE along
                // with the divider. The right edit button keeps its current visibility.
                if (detailInfoBean.getIsAllowEdit() == 1 && detailInfoBean.getIsAllowDel() == 0) {
                    mViewBinding.btnAdd.getTextViewLeft().setVisibility(View.VISIBLE);
                    mViewBinding.btnAdd.getViewLine().setVisibility(View.GONE);
                    mViewBinding.btnAdd.getTextViewLeft().setVisibility(View.GONE);
                }
            }
        }
        // The amount is written only when it is non-empty. Otherwise the view keeps whatever text
        // it already had.
        if (!TextUtils.isEmpty(detailInfoBean.getPay_amount())) {
            mViewBinding.tvAmount.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvAmount));
            mViewBinding.tvAmount.setText(detailInfoBean.getPay_amount());
        }
        // A missing project name is shown as a blue placeholder. A real name is shown in the
        // normal dark text color.
        if (TextUtils.isEmpty(detailInfoBean.getTeam_group_name())) {
            mViewBinding.tvProName.setTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_0088fe));
            mViewBinding.tvProName.setText("未关联项目");
        } else {
            mViewBinding.tvProName.setTextColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
            mViewBinding.tvProName.setText(detailInfoBean.getTeam_group_name());
        }
        mViewBinding.tvOperator.setText(TextUtils.isEmpty(detailInfoBean.getOperate_user().getReal_name()) ? "无" :
                detailInfoBean.getOperate_user().getReal_name());
        mViewBinding.tvFeeItem.setText(!TextUtils.isEmpty(detailInfoBean.getCost_type_name()) ? detailInfoBean.getCost_type_name() : "无");

        // Each optional sub-item row is hidden together with its divider line when the name is
        // empty.
        if (!TextUtils.isEmpty(detailInfoBean.getType_name())) {
            mViewBinding.llSubItem.setVisibility(View.VISIBLE);
            mViewBinding.tvSubItem.setText(detailInfoBean.getType_name());
        } else {
            mViewBinding.llSubItem.setVisibility(View.GONE);
            mViewBinding.viewLine4.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detailInfoBean.getChild_type_name())) {
            mViewBinding.llChildItem.setVisibility(View.VISIBLE);
            mViewBinding.tvChildItem.setText(detailInfoBean.getChild_type_name());
        } else {
            mViewBinding.llChildItem.setVisibility(View.GONE);
            mViewBinding.viewLine5.setVisibility(View.GONE);
        }

        setContractInfo(detailInfoBean.getContract());
        mViewBinding.tvPaymentDate.setText(!TextUtils.isEmpty(detailInfoBean.getFormat_time()) ? detailInfoBean.getFormat_time() : "无");
        // String.format turns the record date into text, so a null value would display as "null".
        mViewBinding.tvRecordDate.setText(String.format("%1$s", detailInfoBean.getRecordDate()));

        // The labor user is checked for null here, so setLaborGroup gets a null name instead of a
        // crash. setLaborGroup then replaces the null with the placeholder.
        setLaborGroup(detailInfoBean.getCost_type(), detailInfoBean.getLabor_group_name(), detailInfoBean.getLabor_user() != null ? detailInfoBean.getLabor_user().getReal_name() : null, detailInfoBean.getTeam_group_name());
        // 备注
        if (detailInfoBean.getPayment_info() != null) {
            List<ImageItem> tempList = new ArrayList<>();
            mViewBinding.llRemark.setVisibility(View.VISIBLE);
            mViewBinding.tvRemark.setText(detailInfoBean.getPayment_info().getDesc());
            // This first choice of visibility is based on the record's main image list.
            // initPicViewChild below sets the final state from the remark images in tempList.
            if (detailInfoBean.getImageList() == null || detailInfoBean.getImageList().isEmpty()) {
                mViewBinding.tvNoPic.setVisibility(View.VISIBLE);
                mViewBinding.gridView.setVisibility(View.GONE);
            } else {
                mViewBinding.tvNoPic.setVisibility(View.GONE);
                mViewBinding.gridView.setVisibility(View.VISIBLE);
            }

            // Blank URLs are skipped, so a list of only empty strings produces no items, and the
            // grid is then shown as having no pictures.
            List<String> remarkImageList = detailInfoBean.getPayment_info().getImg_url();
            if (remarkImageList != null && !remarkImageList.isEmpty()) {
                for (String url : remarkImageList) {
                    if (TextUtils.isEmpty(url)) continue;
                    ImageItem imageItem = new ImageItem();
                    imageItem.isNetPicture = true;
                    imageItem.imagePath = url;
                    tempList.add(imageItem);
                }
            }

            initPicViewChild(mViewBinding.gridView, tempList, mViewBinding.tvNoPic);
            // 备注附件
            initPdfViewChild(mViewBinding.pdfUploadView, detailInfoBean.getPayment_info().getResource_file_list());
        } else {
            mViewBinding.llRemark.setVisibility(View.GONE);
        }
        // An empty remark clears the text rather than showing a placeholder.
        mViewBinding.tvRemarkInfo.setText(!TextUtils.isEmpty(detailInfoBean.getRemark()) ?
                detailInfoBean.getRemark() : "");

        mViewBinding.tvReceiveUnit.setText(!TextUtils.isEmpty(detailInfoBean.getUnitName()) ? detailInfoBean.getUnitName() : "无");
        // When the bank info is missing, or a single field is empty, that field shows the
        // placeholder.
        mViewBinding.ciAccountNameBank.showContentNullable(detailInfoBean.getBankInfo() != null && !TextUtils.isEmpty(detailInfoBean.getBankInfo().getAccount_name()) ? detailInfoBean.getBankInfo().getAccount_name() : "无");
        mViewBinding.ciAccountOpenNameBank.showContentNullable(detailInfoBean.getBankInfo() != null && !TextUtils.isEmpty(detailInfoBean.getBankInfo().getOpen_account_bank()) ? detailInfoBean.getBankInfo().getOpen_account_bank() : "无");
        mViewBinding.ciAccountNumberBank.showContentNullable(detailInfoBean.getBankInfo() != null && !TextUtils.isEmpty(detailInfoBean.getBankInfo().getCard_num()) ? detailInfoBean.getBankInfo().getCard_num() : "无");
        // 图片
        if (detailInfoBean.getImageList() == null || detailInfoBean.getImageList().isEmpty()) {
            mViewBinding.tvNoPicInfo.setVisibility(View.VISIBLE);
            mViewBinding.gridViewInfo.setVisibility(View.GONE);
        } else {
            mViewBinding.tvNoPicInfo.setVisibility(View.GONE);
            mViewBinding.gridViewInfo.setVisibility(View.VISIBLE);
        }
        List<String> imageList1 = detailInfoBean.getImageList();
        if (imageList1 != null && !imageList1.isEmpty()) {
            for (String url : imageList1) {
                if (TextUtils.isEmpty(url)) continue;
                ImageItem imageItem = new ImageItem();
                imageItem.isNetPicture = true;
                imageItem.imagePath = url;
                imageList.add(imageItem);
            }
        }
        initPicViewChild(mViewBinding.gridViewInfo, imageList, mViewBinding.tvNoPicInfo);
        // 附件
        initPdfViewChild(mViewBinding.pdfUploadViewInfo, detailInfoBean.getResourceFileList());
    }

    /**
     * 显示工班信息
     *
     * @param costType 费用类型，为 1 时显示工班信息
     * @param laborGroupName 工班名称
     * @param userName 班组长姓名
     * @param teamName 项目名称
     */
    private void setLaborGroup(int costType, String laborGroupName, String userName, String teamName) {
        // The group is shown only when the cost type is 1 and a project name is present. For
        // example, costType 1 with an empty team name hides the whole labor-group section.
        if (!TextUtils.isEmpty(teamName) && costType == 1) {
            mViewBinding.groupLaborGroup.setVisibility(View.VISIBLE);
            mViewBinding.tvLaborGroupName.setText(TextUtils.isEmpty(laborGroupName) ? "无" : laborGroupName);
            mViewBinding.tvForemanName.setText(TextUtils.isEmpty(userName) ? "无" : userName);
        } else {
            mViewBinding.groupLaborGroup.setVisibility(View.GONE);
        }
    }


    /**
     * With no contract, a blue placeholder is shown and the amounts group is hidden. Otherwise the
     * name, contract amount, paid amount and unpaid amount are shown as the contract supplies
     * them.
     */
    private void setContractInfo(Contract contract) {
        if (contract == null) {
            mViewBinding.tvContract.setTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_0088fe));
            mViewBinding.tvContract.setText("未关联合同");
            mViewBinding.groupContract.setVisibility(View.GONE);
        } else {
            mViewBinding.groupContract.setVisibility(View.VISIBLE);
            mViewBinding.tvContract.setTextColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
            mViewBinding.tvContract.setText(contract.getContractName());
            mViewBinding.tvContractAmount.setText(contract.getContractAmount());
            mViewBinding.tvPayedAmount.setText(contract.getHasPayMoney());
            mViewBinding.tvUnpaidAmount.setText(contract.getNotPayMoney());
        }
    }

    /**
     * The binding is cleared only after super.onDestroy has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding = null;
    }

    /**
     * Closes this activity when run.
     */
    public final Runnable runnable = this::finish;

    /**
     * Attaches or removes only the left delete listener. The right edit listener is never changed.
     */
    private void enableBtn(boolean enable) {
        mViewBinding.btnAdd.setLeftOnClickListener(enable ? leftCLick : null);
    }
}
