/*
 * Shows one schedule plan in detail: its name, project, planned and actual dates, actual progress,
 * images and PDF files, with delete and edit actions in the bottom bar. The id comes from an
 * intent extra, and dataObserve fetches the detail. The detail observer then rebuilds every view
 * and refills the imageItems list that the grid adapter reads. Deleting goes through a
 * confirmation dialog; on success the activity posts the add-or-modify event so the list screen
 * reloads, then finishes. When that event is received while this screen is open, the detail is
 * fetched again.
 */
package com.dortario.mvvm.schedulemanage.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.viewmodel.SchedulePlanDetailViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.LoadImageUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivitySchedulePlanDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchedulePlanDetailActivity extends BaseActivity<ActivitySchedulePlanDetailBinding, SchedulePlanDetailViewModel> {
    /**
     * 进度详情id
     */
    private int scheduleId;
    /**
     * Holds the last loaded detail, which the edit button passes on; it stays null until the first
     * load completes.
     */
    private ScheduleManageData scheduleData;
    /**
     * Passed to imgAdapter and read by selectedPhotoPath and the grid click handler. The observer
     * clears and refills it in place, then notifies the adapter.
     */
    private List<ImageItem> imageItems = new ArrayList<>();
    protected SquaredImageAdapter imgAdapter;

    @Override
    protected void preActive() {
        EventBus.getDefault().register(this);
        // Falls back to 0 when the extra is missing, and that id is then used to fetch, delete and
        // set up the PDF view.
        scheduleId = getIntent().getIntExtra("int_parameter", 0);
        transferee = Transferee.getDefault(this);
        initView();
        initUploadPicAdapter();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.scheduleDetailLD.observe(this, scheduleData -> {
            this.scheduleData = scheduleData;
            // Cleared first so that each reload after an event replaces the images instead of
            // adding to them.
            imageItems.clear();
            mViewBinding.tvScheduleName.setText("任务名称：" + scheduleData.getPlan_name());
            mViewBinding.plTotal.setRealProgress(scheduleData.getReal_complete_percent(), false);
            mViewBinding.ciProject.showContent(scheduleData.getGroup_name());
            mViewBinding.ciPlanName.showContent(scheduleData.getPlan_name());

            mViewBinding.ciPlanTime.showContent(DateUtil.convertToYMD4(scheduleData.getPlan_start_time()) + " - " + DateUtil.convertToYMD4(scheduleData.getPlan_end_time()));
            // There are four cases for the actual dates. Both present gives a start-to-end range.
            // Only a start uses a label in place of the end, and only an end uses a label in place
            // of the start. Neither gives a dash. The planned range is formatted without such
            // checks.
            if (!TextUtils.isEmpty(scheduleData.getReal_start_time()) && !TextUtils.isEmpty(scheduleData.getReal_end_time())) {
                mViewBinding.ciRealTime.showContent(DateUtil.convertToYMD4(scheduleData.getReal_start_time()) + " - " + DateUtil.convertToYMD4(scheduleData.getReal_end_time()));
            } else if (!TextUtils.isEmpty(scheduleData.getReal_start_time()) && TextUtils.isEmpty(scheduleData.getReal_end_time())) {
                mViewBinding.ciRealTime.showContent(DateUtil.convertToYMD4(scheduleData.getReal_start_time()) + " - 完成日期");
            } else if (TextUtils.isEmpty(scheduleData.getReal_start_time()) && !TextUtils.isEmpty(scheduleData.getReal_end_time())) {
                mViewBinding.ciRealTime.showContent("开始日期 - " + DateUtil.convertToYMD4(scheduleData.getReal_end_time()));
            } else {
                mViewBinding.ciRealTime.showContent("-");
            }

            // Only 0 hides the bottom bar. Other values leave it as it is, so once a load has
            // hidden it, a later load does not show it again.
            if (scheduleData.getIs_allow_edit() == 0) {
                mViewBinding.bottomLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) mViewBinding.bottomLayout, View.GONE);
            }
            // A null list and an empty list both hide the section; the PDF section below follows
            // the same rule.
            int imgVisibility = scheduleData.getImage_list() == null || scheduleData.getImage_list().isEmpty() ? View.GONE : View.VISIBLE;
            mViewBinding.llUploadImg.setVisibility(imgVisibility);
            VdsAgent.onSetViewVisibility((View) mViewBinding.llUploadImg, imgVisibility);
            int pdfVisibility = scheduleData.getResource_file_list() == null || scheduleData.getResource_file_list().isEmpty() ? View.GONE : View.VISIBLE;
            mViewBinding.pdfUploadView.setVisibility(pdfVisibility);
            VdsAgent.onSetViewVisibility((View) mViewBinding.pdfUploadView, pdfVisibility);

            if (scheduleData.getImage_list() != null && !scheduleData.getImage_list().isEmpty()) {
                List<String> image_list = scheduleData.getImage_list();
                if (image_list != null && !image_list.isEmpty()) {
                    for (String path : image_list) {
                        // Blank paths are skipped, so a list holding only blanks leaves the grid
                        // empty while its section stays visible.
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        ImageItem imageItem = new ImageItem();
                        imageItem.isNetPicture = true;
                        imageItem.imagePath = path;
                        imageItems.add(imageItem);
                    }
                }
            }
            // Runs even when nothing was added, so a reload that drops all images clears the grid.
            imgAdapter.notifyDataSetChanged();

            if (scheduleData.getResource_file_list() != null && !scheduleData.getResource_file_list().isEmpty()) {
                ArrayList<Pdf> resource_file_list = scheduleData.getResource_file_list();
                // Runs only when files exist. The schedule id is passed as a string together with
                // the global group id and class type.
                mViewBinding.pdfUploadView.initLastUpdaLoadPdf(resource_file_list, false, "schedule", GlobalVariable.getGroupId(), GlobalVariable.getClassType(), String.valueOf(scheduleId));
            }
        });

        mViewModel.deleteScheduleLD.observe(this, o -> {
            // The list screen reloads only on this event, so it is posted before finishing.
            EventBus.getDefault().post(new BaseEventBusBean("add_modify_schedule_manage"));
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getSchedulePlanDetail(scheduleId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        if ("add_modify_schedule_manage".equals(baseEventBusBean.getType())) {
            mViewModel.getSchedulePlanDetail(scheduleId);
        }
    }

    private void initView() {
        NavigationRightTitleBinding b = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        b.title.setText("进度详情");

        // The PDF view is display-only here: adding is turned off and the description is hidden.
        mViewBinding.pdfUploadView.init(mViewModel, null);
        mViewBinding.pdfUploadView.enableAdd(false);
        mViewBinding.pdfUploadView.isVisibleDesc(false);

        mViewBinding.bottomLayout.setLeftOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showDialog();
        });
        mViewBinding.bottomLayout.setRightOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ActionStartUtils.actionStartModifySchedulePlanActivity(this, scheduleData);
        });
    }

    protected void initUploadPicAdapter() {
        // Builds and wires the adapter on the first call only; any later call just refreshes it.
        // With the add and remove icons hidden, the grid only displays images.
        if (imgAdapter == null) {
            imgAdapter = new SquaredImageAdapter(this, null, imageItems, 9);
            imgAdapter.setShowAddIcon(false);
            imgAdapter.setShowRemoveIcon(false);

            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                VdsAgent.lambdaOnItemClick(parent, view, position, id);
                if (position == imageItems.size()) {
                    CameraPops.multiSelector(this, selectedPhotoPath(), 9, true);
                } else {
                    // Opens a viewer over every current image path, starting at the tapped
                    // position.
                    List<String> imagePathList = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, imagePathList, mViewBinding.gridView, R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    private void showDialog() {
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示", "确定删除该进度吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // Only the right button deletes; the left button's callback is empty.
                mViewModel.deleteSchedulePlan(scheduleId);
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        dialogLeftRightBtnConfirm.setSomeFixedParam();
        dialogLeftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
    }


    /**
     * Collects each item's path in list order, network images included, and hands the list to the
     * multi-selector.
     */
    public ArrayList<String> selectedPhotoPath() {
        ArrayList<String> photoPaths = new ArrayList<>();
        int size = imageItems.size();
        for (int i = 0; i < size; i++) {
            photoPaths.add(imageItems.get(i).imagePath);
        }
        return photoPaths;
    }
}
