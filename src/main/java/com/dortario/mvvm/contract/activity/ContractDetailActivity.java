/*
 * Shows one contract, fetched by the id passed as "id" and loaded through
 * ContractViewModel.loadContractDetail. Each detailLiveData value repopulates every field, the
 * image grid and the attachment list through setViewData. A null value means the contract no
 * longer exists, so the screen posts "删除" on the "contract_info_change" bus and closes. The same
 * bus is observed, and a "修改" message triggers a reload. Deletion goes through a confirm dialog:
 * the left button is detached while the request runs, and isSuccess either announces the deletion
 * and closes or re-attaches the button and reloads.
 */
package com.dortario.mvvm.contract.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.Contract;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.contract.viewmodel.ContractViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.dortario.widget.PdfUpLoadView2;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityContractDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.utils.PicExpandUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:合同详情
 */
@Route(path = "/mvvm/contract/contract_detail")
public class ContractDetailActivity extends BaseActivity<ActivityContractDetailBinding, ContractViewModel> {
    /**
     * Reused across reloads; setViewData clears it before refilling it from the contract's image
     * URLs.
     */
    private List<ImageItem> imageList = new ArrayList<>();
    /**
     * Latest contract shown; the delete handler does nothing while it is still null.
     */
    private Contract detailInfoBean;
    public String detailId;

    public static void startAction(Activity activity, Bundle bundle, String id) {
        // Started for a result with request code 5; the caller's bundle is added before the
        // contract id under "id".
        ARouter.getInstance().build("/mvvm/contract/contract_detail")
                .with(bundle)
                .withString("id", id)
                .navigation(activity, 5);
    }

    @Override
    protected void preActive() {
        // Created before anything else so image taps in the grid have a viewer to open.
        transferee = Transferee.getDefault(this);
        initIntentData();
        initView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.isSuccess.observe(this, aBoolean -> {
            // True means the delete succeeded. False or null re-enables the delete button and
            // reloads the detail, so the page matches what loadContractDetail now returns.
            if (aBoolean != null && aBoolean) {
                CommonMethod.makeNoticeLong(this, getString(R.string.delete_success), true);
                LiveEventBus.get("contract_info_change").post("删除");
                finish();
            } else {
                enableBtn(true);
                // 同步
                mViewModel.loadContractDetail(detailId);
            }
        });
        mViewModel.detailLiveData.observe(this, new Observer<Contract>() {
            @Override
            public void onChanged(Contract contractDetailInfoBeans) {
                // A null detail is treated as a deleted contract: listeners are told with "删除" and
                // the page closes rather than binding empty data.
                if (contractDetailInfoBeans == null) {
                    // 合同删除了
                    LiveEventBus.get("contract_info_change").post("删除");
                    finish();
                    return;
                }
                setViewData(contractDetailInfoBeans);
            }
        });

        LiveEventBus.get("contract_info_change").observe(this, message -> {
            // Only "修改" triggers a reload; the "删除" this screen posts itself does not match and is
            // ignored.
            if (TextUtils.equals(message.toString(), "修改")) {
                // 刷新
                dataObserve();
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadContractDetail(detailId);
    }

    private void initView() {
        NavigationCenterTitleBinding binding =
                NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        binding.title.setText(getString(R.string.contract_detail));
        mViewBinding.bottomLayout.setVisibility(View.GONE);
    }

    private void initPicViewChild(GridView gridView, List<ImageItem> list, TextView noPicView) {

        SquaredImageAdapter adapter = new SquaredImageAdapter(this, null, list, 9);
        adapter.setShowAddIcon(false);
        adapter.setShowRemoveIcon(false);
        // A transparent selector removes the default press highlight on grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (list == null) {
                return;
            }
            // Passes the full list of image paths, with the tapped position, to the photo viewer.
            List<String> imageUrlList = Utils.map(list, item -> item.imagePath);
            PicExpandUtil.jumpPhotoShow(this, transferee, imageUrlList, gridView, position, true);
        });

        // The grid and the no-picture text are mutually exclusive: a null or empty list shows only
        // tvNoPic.
        if (list == null || list.isEmpty()) {
            gridView.setVisibility(View.GONE);
            noPicView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            noPicView.setVisibility(View.GONE);
        }
    }

    private void initPdfViewChild(PdfUpLoadView2 pdfUploadView, List<Pdf> list) {
        // setViewData calls this on every reload, so the view is cleared before it is configured
        // again.
        pdfUploadView.clearDirtyData();
        pdfUploadView.setShowName("附件");
        pdfUploadView.setShowName2("暂无附件");
        pdfUploadView.setShowNameSize(16);
        pdfUploadView.setShowName2Size(16);
        pdfUploadView.setShowNameColor(com.torlanex.workerimpl.R.color.color_666666);
        pdfUploadView.setShowName2Color(Color.parseColor("#999999"));
        pdfUploadView.setShowName2Margin(DisplayUtils.dp2px(this, 10));
        pdfUploadView.setShowViewMargin(DisplayUtils.dp2px(this, 28));
        // Adding is disabled, which keeps the attachment list read-only on this page.
        pdfUploadView.enableAdd(false);
        pdfUploadView.initLastUpdaLoadPdf(list, false, "contract", mViewModel.getGroupId(), mViewModel.getClassType(), detailId);
    }

    private void initIntentData() {
        detailId = getIntent().getStringExtra("id");
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initListener() {
        // Attaches the delete handler; the right button opens the edit screen with the group
        // bundle and this contract's id.
        enableBtn(true);
        mViewBinding.bottomLayout.setRightOnClickListener(v -> {
            Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
            AddOrEditContractActivity.startAction(this, bundle, detailId);
        });
    }

    private void setViewData(Contract detailInfoBeans) {
        detailInfoBean = detailInfoBeans;
        // Cleared first so a reload does not append the same images twice.
        imageList.clear();
        //项目名称
        if (TextUtils.isEmpty(detailInfoBeans.getGroupName())) {
            // An empty group name shows the fixed "未关联项目" text in color_0088fe instead of a blank.
            mViewBinding.tvProName.setTextColor(ContextCompat.getColor(this, com.talbenor.library_base.R.color.color_0088fe));
            mViewBinding.tvProName.setText("未关联项目");
        } else {
            mViewBinding.tvProName.setTextColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
            mViewBinding.tvProName.setText(detailInfoBeans.getGroupName());
        }
        //合同类型
        mViewBinding.tvContractType.setText(detailInfoBeans.getContractTypeName());

        //合同名称
        mViewBinding.tvContractName.setText(detailInfoBeans.getContractName());
        //合同编号
        mViewBinding.tvContractCode.setHintTextColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
        // An empty contract number shows "无" rather than an empty field; empty amounts below
        // likewise fall back to "0.00".
        mViewBinding.tvContractCode.setText(TextUtils.isEmpty(detailInfoBeans.getContractSn()) ? "无" : detailInfoBeans.getContractSn());
        //含税金额
        mViewBinding.tvTaxAmount.setText(String.format(getString(R.string.tax_amount_format),
                TextUtils.isEmpty(detailInfoBeans.getContractAmount()) ? "0.00" : detailInfoBeans.getContractAmount(),
                detailInfoBeans.getTaxRate()));
        //不含税金额
        mViewBinding.tvNoTaxAmount.setText(String.format(getString(R.string.tax_amount_format2),
                !TextUtils.isEmpty(detailInfoBeans.getNoTaxAmount()) ? detailInfoBeans.getNoTaxAmount() : "0.00",
                detailInfoBeans.getTaxAmount()));
        //质保金比例或金额（1质保金金额，2质保金比例）

        if (detailInfoBeans.getRetentionType() == 1) {
            // Type 1 shows the retention amount as is; every other type, including 2, formats
            // getRetentionPercent() through percent_format.
            mViewBinding.tvRetentionAmount.setText(detailInfoBeans.getRetentionAmount());
        } else {
            mViewBinding.tvRetentionAmount.setText(String.format(getString(R.string.percent_format), detailInfoBeans.getRetentionPercent()));
        }
        //合同相对方
        mViewBinding.tvUnitName.setText(detailInfoBeans.getUnitName());
        //联系人
        //联系电话
        checkLinkNameAndTelephone(detailInfoBeans.getLinkmanName(), detailInfoBeans.getLinkmanTelephone());
        //签订日期
        mViewBinding.llSignDate.setVisibility(TextUtils.isEmpty(detailInfoBeans.getSignDate()) ? View.GONE : View.VISIBLE);
        // Row visibility depends on the raw sign date, while the text comes from
        // getSignDateFormat().
        mViewBinding.tvSignDate.setText(detailInfoBeans.getSignDateFormat());
        //到期日期
        mViewBinding.llExpiryDate.setVisibility(TextUtils.isEmpty(detailInfoBeans.getExpiryDate()) ? View.GONE : View.VISIBLE);
        // The expiry date is converted from yyyy-MM-dd to the yyyy年MM月dd日 pattern; the row is
        // hidden when the raw value is empty.
        mViewBinding.tvExpiryDate.setText(DateUtil.convertDate(detailInfoBeans.getExpiryDate(), "yyyy-MM-dd", "yyyy年MM月dd日"));
        //创建者
        String createTime = DateUtil.convertDate(detailInfoBeans.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
        // The creation time is cut to the day and placed before the creator, who appears in
        // parentheses.
        mViewBinding.tvCreatorName.setText(String.format("%1$s(%2$s)", createTime, detailInfoBeans.getCreator()));
        //摘要
        mViewBinding.tvRemark.setText(detailInfoBeans.getRemark());

        List<String> imageStrList = detailInfoBeans.getImageList();
        if (imageStrList != null && !imageStrList.isEmpty()) {
            // Empty URLs are skipped, and each remaining one becomes an ImageItem flagged as a
            // network picture. Three URLs with one blank give two grid cells.
            for (String url : imageStrList) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.isNetPicture = true;
                item.imagePath = url;
                imageList.add(item);
            }
        }

        initPicViewChild(mViewBinding.gridView, imageList, mViewBinding.tvNoPic);
        initPdfViewChild(mViewBinding.pdfUploadView, detailInfoBeans.getResourceFileList());
    }

    /**
     * 联系人、联系电话校验
     */
    private void checkLinkNameAndTelephone(String linkName, String linkPhone) {

        // Each contact row is shown only when its value is non-empty, so a contract with a name
        // but no phone shows just the name row.
        if (!TextUtils.isEmpty(linkName)) {
            mViewBinding.llContact.setVisibility(View.VISIBLE);
            mViewBinding.viewLine7.setVisibility(View.VISIBLE);
            mViewBinding.tvContactName.setText(linkName);
        } else {
            mViewBinding.llContact.setVisibility(View.GONE);
            mViewBinding.viewLine7.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(linkPhone)) {
            mViewBinding.llContactPhone.setVisibility(View.VISIBLE);
            mViewBinding.tvContactPhone.setText(linkPhone);

        } else {
            mViewBinding.viewLine7.setVisibility(View.GONE);
            mViewBinding.llContactPhone.setVisibility(View.GONE);

        }
    }

    /**
     * 双按钮左击
     */
    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ignores taps until a detail has been loaded.
            if (detailInfoBean == null) {
                return;
            }
            DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(ContractDetailActivity.this,
                    "温馨提示", "确定删除该合同吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickRightBtnCallBack() {
                    // The button is detached right after the request is sent, so repeated taps
                    // cannot send a second delete; isSuccess re-attaches it on failure.
                    mViewModel.deleteContract(detailId);

                    enableBtn(false);
                }

                @Override
                public void clickLeftBtnCallBack() {

                }
            });
            dialog.setSomeFixedParam0425();
            dialog.show();
        }
    };

    private void enableBtn(boolean isEnable) {
        // Passing null removes the listener, leaving the left button inert.
        mViewBinding.bottomLayout.setLeftOnClickListener(isEnable ? leftCLick : null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending post of runnable on bottomLayout before the binding is cleared.
        if (mViewBinding != null) {
            mViewBinding.bottomLayout.removeCallbacks(runnable);

        }
        mViewBinding = null;
    }

    public final Runnable runnable = this::finish;
}
