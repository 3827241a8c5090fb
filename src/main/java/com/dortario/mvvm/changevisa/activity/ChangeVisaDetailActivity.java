/*
 * Shows one change visa record as read-only text, a photo grid and attachments, with delete and
 * modify actions when the record allows editing. The record id comes from the "id" extra.
 * dataObserve asks the view model for the detail, and detailLiveData fills the views through
 * setViewData. A null detail counts as a removed record: the screen posts
 * "delete_change_visa_success" and closes, and a confirmed delete does the same through
 * deleteLiveData. The screen registers on EventBus in preActive, unregisters in onDestroy, and
 * reloads when "add_change_visa_success" arrives.
 */
package com.dortario.mvvm.changevisa.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.LoadImageUtil;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityChangeVisaDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.useri.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangeVisaDetailActivity extends BaseActivity<ActivityChangeVisaDetailBinding, ChangeVisaViewModel> implements View.OnClickListener {
    protected SquaredImageAdapter imgAdapter;
    /**
     * The same list instance is held by imgAdapter, so it is cleared and refilled in place rather
     * than replaced. Otherwise the grid would keep showing the old list.
     */
    private List<ImageItem> imageItems = new ArrayList<>();
    private ChangeVisaBean detailBean;
    private String changeVisaId;

    public static void startAction(Context context, Bundle bundle, String id) {
        ARouter.getInstance().build("/mvvm/changevisa/change_visa_detail")
                .with(bundle)
                .withString("id", id)
                .navigation(context);
    }

    @Override
    protected void preActive() {
        // Paired with the unregister in onDestroy. The subscription must be active before any add
        // event is posted from the modify screen.
        EventBus.getDefault().register(this);
        initIntentData();
        initView();
        initPdfView();
        initGridView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        // Any emission is treated as success; the value itself is not checked.
        mViewModel.deleteLiveData.observe(this, success -> {
            CommonMethod.makeNoticeShort(this, "删除成功", false);
            EventBus.getDefault().post(new BaseEventBusBean("delete_change_visa_success"));
            finish();
        });
        mViewModel.detailLiveData.observe(this, bean -> {
            // A null detail is handled like a deletion, so any list listening for the event
            // refreshes and this screen closes.
            if (bean == null) {
                EventBus.getDefault().post(new BaseEventBusBean("delete_change_visa_success"));
                finish();
                return;
            }
            setViewData(bean);
        });
    }

    private void setViewData(ChangeVisaBean bean) {
        detailBean = bean;
        // Edit and delete actions show only when isAllowEdit is exactly 1.
        mViewBinding.bottomLayout.setVisibility(bean.getIsAllowEdit() == 1 ? View.VISIBLE : View.GONE);
        // Old attachments and images are cleared first, so a reload after an add event does not
        // show duplicates.
        mViewBinding.pdfUploadView.clearDirtyData();
        imageItems.clear();
        mViewBinding.tvProName.setText(bean.getGroupName());
        mViewBinding.tvVisaName.setText(bean.getVisaName());
        // A contract id of 0 means no contract is linked, and "无" is shown instead of the name.
        mViewBinding.tvContractName.setText(bean.getContractId() != 0 ? bean.getContractName() : "无");
        // Type code 1 shows "签证"; any other value, including 0 or an unknown code, shows "合同变更".
        // The two checks below follow the same rule.
        if (bean.getVisaType() == 1) {
            mViewBinding.tvType.setText("签证");
        } else {
            mViewBinding.tvType.setText("合同变更");
        }
        if (bean.getChangeType() == 1) {
            mViewBinding.tvChangeType.setText("追加");
        } else {
            mViewBinding.tvChangeType.setText("追减");
        }
        if (bean.getVisaInfoType() == 1) {
            mViewBinding.tvVisaInfo.setText("齐全");
        } else {
            mViewBinding.tvVisaInfo.setText("缺失");
        }
        mViewBinding.tvChangeAmount.setText(bean.getChangeAmount());
        // Converts the date from yyyy-MM-dd to the same fields in yyyy年MM月dd日 form.
        mViewBinding.tvChangeDate.setText(DateUtil.convertDate(bean.getChangeDate(), "yyyy-MM-dd", "yyyy年MM月dd日"));
        // An empty amount or exactly "0.00" shows "无". For example, "0.00" gives 无 and "12.50" is
        // shown as is, while "0" does not match and is shown as "0".
        mViewBinding.tvEstimateAmount.setText(!TextUtils.isEmpty(bean.getEstimateAmount()) && !TextUtils.equals("0.00", bean.getEstimateAmount()) ? bean.getEstimateAmount() : "无");
        ArrayList<Pdf> pdfList = bean.getResourceFileList();
        // Attachments are keyed by the view model's group id and class type plus this record's id.
        mViewBinding.pdfUploadView.initLastUpdaLoadPdf(pdfList, false, "change_visa", mViewModel.getGroupId(), mViewModel.getClassType(), String.valueOf(changeVisaId));

        List<String> imageList = bean.getImageList();
        // A null or empty list leaves the grid empty, and blank entries are skipped, so the grid
        // can hold fewer items than the list.
        if (imageList != null && imageList.isEmpty() == false) {
            for (String img : imageList) {
                if (TextUtils.isEmpty(img)) {
                    continue;
                }
                // Each entry is marked as a network picture so the adapter and viewer load it by
                // URL.
                ImageItem item = new ImageItem();
                item.isNetPicture = true;
                item.imagePath = img;
                imageItems.add(item);
            }
        }
        imgAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(bean.getRemark())) {
            mViewBinding.tvRemark.setTextColor(ContextCompat.getColor(this, R.color.scaffold_color_999999));
            mViewBinding.tvRemark.setText("暂无说明");
        } else {
            mViewBinding.tvRemark.setTextColor(ContextCompat.getColor(this, R.color.scaffold_color_333333));
            mViewBinding.tvRemark.setText(bean.getRemark());
        }
        // Runs after imageItems is refilled, so the choice between empty text and grid reflects
        // the new data.
        showEmptyPic();
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadChangeVisaDetail(changeVisaId);
    }

    private void initIntentData() {
        changeVisaId = getIntent().getStringExtra("id");
        mViewModel.initGroupIdClassType(getIntent());
    }

    public void initView() {
        // Hidden until setViewData finds that editing is allowed.
        mViewBinding.bottomLayout.setVisibility(View.GONE);
        NavigationCenterTitleBinding bind = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bind.title.setText("变更签证详情");
        transferee = Transferee.getDefault(this);
    }

    private void initPdfView() {
        //设置添加按钮显示的文字
        mViewBinding.pdfUploadView.setShowName("附件");
        mViewBinding.pdfUploadView.setShowNameColor(com.torlanex.workerimpl.R.color.color_666666);
        mViewBinding.pdfUploadView.setShowNameSize(16);

        mViewBinding.pdfUploadView.setShowName2("暂无附件");
        mViewBinding.pdfUploadView.setShowName2Size(16);
        mViewBinding.pdfUploadView.setShowName2Color(Color.parseColor("#999999"));

        mViewBinding.pdfUploadView.setShowViewMargin(DisplayUtils.dp2px(this, 28));
        mViewBinding.pdfUploadView.setShowName2Margin(DisplayUtils.dp2px(this, 12));
        mViewBinding.pdfUploadView.setItemFileMarginTop(4);

        // Adding is turned off because attachments are display-only here.
        mViewBinding.pdfUploadView.enableAdd(false);
    }

    public void initListener() {
        // Attaches leftCLick to the delete button. It is later set to false after a confirmed
        // delete so the button cannot send a second request.
        enableBtn(true);
        mViewBinding.bottomLayout.setRightOnClickListener(view -> {
            // Opens the modify screen with the view model's group bundle and the same record id.
            ModifyChangeVisaActivity.startAction(this, mViewModel.getGroupIdBean().createBundleInner(), changeVisaId);
        });
    }

    /**
     * 初始化九宫格控件
     */
    protected void initGridView() {
        // The adapter is built once over imageItems; later calls only refresh it.
        if (imgAdapter == null) {
            // Nine is the grid's image limit, and the add and remove icons are hidden.
            imgAdapter = new SquaredImageAdapter(this, null, imageItems, 9);
            imgAdapter.setShowAddIcon(false);
            imgAdapter.setShowRemoveIcon(false);
            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                // A position equal to the image count is the cell after the last image. It opens
                // the multi-picker with the current paths and a limit of 9.
                if (position == imageItems.size()) {
                    CameraPops.multiSelector(this, selectedPhotoPath(), 9, true);
                } else {
                    // Any other position opens the full-screen viewer on all image paths, starting
                    // at the tapped one.
                    List<String> list = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, list, mViewBinding.gridView,
                            com.jz.mqtt.R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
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

    private void enableBtn(boolean enable) {
        mViewBinding.bottomLayout.setLeftOnClickListener(enable ? leftCLick : null);
    }

    /**
     * Delete asks for confirmation only when the detail has loaded and allows editing; otherwise
     * the click does nothing.
     */
    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (detailBean != null && detailBean.getIsAllowEdit() == 1) {
                DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(ChangeVisaDetailActivity.this, "温馨提示", "确定删除该条变更签证吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        // The button is disabled right after the request is sent, so repeated
                        // confirms cannot queue more deletes.
                        mViewModel.deleteChangeVisa(changeVisaId);
                        enableBtn(false);
                    }

                    @Override
                    public void clickLeftBtnCallBack() {
                    }
                });
                dialog.setSomeFixedParam();
                dialog.show();
            }
        }
    };

    /**
     * Collects image paths in grid order for the picker's preselection.
     */
    protected ArrayList<String> selectedPhotoPath() {
        ArrayList<String> selectedPhotoPath = new ArrayList<>();
        int count = imageItems.size();
        for (int i = 0; i < count; i++) {
            selectedPhotoPath.add(imageItems.get(i).imagePath);
        }
        return selectedPhotoPath;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 设置输入框默认不可点
     */
    private void setEditFocusFalse(EditText editText) {
        // Makes the field non-focusable and sets a 10dp right margin for constraint or linear
        // layout params. Fields with other layout params only lose focus.
        editText.setFocusable(false);
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
            params.rightMargin = DisplayUtils.dp2px(this, 10);
            editText.setLayoutParams(params);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.rightMargin = DisplayUtils.dp2px(this, 10);
            editText.setLayoutParams(params);
        }
    }


    /**
     * Runs on the main thread, so calling dataObserve can start a reload and update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean msg) {
        if ("add_change_visa_success".equals(msg.getType())) {
            dataObserve();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is cleared after super.onDestroy, so nothing below may touch views.
        mViewBinding = null;
        EventBus.getDefault().unregister(this);
    }
}
