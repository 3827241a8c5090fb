/*
 * Shows one schedule's details, loaded by the id passed in the route extra, and lets the user edit
 * or delete it. preActive reads the id, wires the nav bar and buttons, and listens on the
 * "plan_schedule_info_change" bus so that an edit reloads the detail. subscribeObserver renders
 * each detail result through setViewData, or closes the page when the result is null. Deleting
 * goes through a confirm dialog and removes the delete listener while the request runs. On success
 * it posts "删除" on the same bus and finishes; on failure it restores the listener and reloads.
 */
package com.dortario.mvvm.plan_schedule.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.plan_schedule.bean.ScheduleBean;
import com.dortario.mvvm.plan_schedule.viewmodel.ScheduleViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.dortario.widget.PdfUpLoadView2;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityScheduleDetailBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.utils.PicExpandUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * describe: 日程详情页
 */
@Route(path = "/schedule/plan")
public class ScheduleDetailActivity extends BaseActivity<ActivityScheduleDetailBinding, ScheduleViewModel> {

    /**
     * Read from the "id" extra in initView; it stays null if the extra is absent, and every load,
     * edit and delete uses it.
     */
    public String scheduleId;
    /**
     * groupId and classType stay null until setViewData runs; the edit button passes them on
     * through GroupIdBean.createBundle.
     */
    private String groupId;
    private String classType;
    //详情数据
    private ScheduleBean detailInfoBean;
    /**
     * This list is handed to the grid adapter and cleared on each setViewData, so a reload does
     * not duplicate images.
     */
    private List<ImageItem> imageList = new ArrayList<>();

    /**
     * Puts the id under "id", the key that initView reads back.
     */
    public static void startAction(Context context, String id) {
        ARouter.getInstance().build("/schedule/plan").withString("id", id).navigation(context);
    }

    @Override
    protected void preActive() {
        // Created before any image can be tapped, because the grid's click handler passes it to
        // PicExpandUtil.
        transferee = Transferee.getDefault(this);
        initView();
        initListener();
        //数据更新监听，修改后刷新界面
        LiveEventBus.get("plan_schedule_info_change").observe(this, o -> {
            // Only "修改" triggers a reload; the "删除" message this page posts itself is ignored
            // here.
            if (TextUtils.equals(o.toString(), "修改")) {
                dataObserve();
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        //删除日程 回调
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A null result counts as a failure, the same as false.
                if (isSuccess != null && isSuccess) {
                    CommonMethod.makeNoticeLong(ScheduleDetailActivity.this, getString(R.string.delete_success), true);
                    LiveEventBus.get("plan_schedule_info_change").post("删除");
                    finish();
                } else {
                    // Restores the delete listener removed in clickRightBtnCallBack and reloads,
                    // so the page shows the current server state.
                    enableBtn(true);
                    mViewModel.loadScheduleDetail(scheduleId);
                }
            }
        });
        //日程 详情 数据回调
        mViewModel.scheduleDetailLiveData.observe(this, new Observer<ScheduleBean>() {
            @Override
            public void onChanged(ScheduleBean scheduleBean) {
                // A null detail is treated as the schedule no longer existing: other pages are
                // told it was deleted and this page closes.
                if (scheduleBean != null) {
                    setViewData(scheduleBean);
                } else {
                    LiveEventBus.get("plan_schedule_info_change").post("删除");
                    finish();
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadScheduleDetail(scheduleId);
    }


    private void initView() {
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        mViewBinding.navTitle.setNavbarTitleText(getString(R.string.schedule_detail));
        scheduleId = getIntent().getStringExtra("id");
    }

    private void initListener() {
        // Attaches the delete handler before any detail has loaded; leftCLick itself ignores taps
        // until detailInfoBean is set.
        enableBtn(true);
        mViewBinding.btnAdd.setRightOnClickListener(v -> {
            // Before the first detail arrives, groupId and classType are still null here.
            ScheduleAddAndEditActivity.startAction(this, GroupIdBean.createBundle(groupId, classType), scheduleId);
        });
    }

    private void enableBtn(boolean isEnable) {
        // Passing null removes the listener, so taps during a pending delete do nothing and a
        // second delete cannot be sent.
        mViewBinding.btnAdd.setLeftOnClickListener(isEnable ? leftCLick : null);
    }

    private void setViewData(ScheduleBean scheduleBean) {
        detailInfoBean = scheduleBean;
        groupId = scheduleBean.getGroupId();
        classType = scheduleBean.getClassType();
        imageList.clear();
        //日程标题
        mViewBinding.tvTitle.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvTitle));
        mViewBinding.tvTitle.setText(scheduleBean.getTitle());
        if (!TextUtils.isEmpty(scheduleBean.getPlanStartTime())) {
            // The times are strings of epoch seconds, e.g. "1700000000" becomes 1700000000000 ms;
            // a non-numeric value throws NumberFormatException. An empty value leaves the previous
            // text on screen.
            Date time = DateUtil.millis2Date(Long.parseLong(scheduleBean.getPlanStartTime()) * 1000);
            updatePlanStartTime(time);
        }
        if (!TextUtils.isEmpty(scheduleBean.getPlanEndTime())) {
            Date time = DateUtil.millis2Date(Long.parseLong(scheduleBean.getPlanEndTime()) * 1000);
            updatePlanEndTime(time);
        }
        //地点
        mViewBinding.tvPlace.setText(TextUtils.isEmpty(scheduleBean.getAddress()) ? "无" : scheduleBean.getAddress());
        //会议室
        mViewBinding.tvMeetingRoom.setText(TextUtils.isEmpty(scheduleBean.getMeetingRoom()) ? "无" : scheduleBean.getMeetingRoom());
        //提醒时间
        mViewBinding.tvRemindTime.setText(scheduleBean.getRemindShowWords());
        //备注
        mViewBinding.tvRemark.setText(TextUtils.isEmpty(scheduleBean.getRemark()) ? getString(R.string.not_remark) : scheduleBean.getRemark());
        //图片
        List<String> imageList = scheduleBean.getImageList();
        // Blank paths are skipped, and every kept item is marked as a network picture.
        if (imageList != null && !imageList.isEmpty()) {
            for (String path : imageList) {
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                ImageItem imageItem = new ImageItem();
                imageItem.isNetPicture = true;
                imageItem.imagePath = path;
                this.imageList.add(imageItem);
            }
        }
        // Passes the field this.imageList, not the local list of path strings that shadows it.
        initPicViewChild(mViewBinding.gridView, this.imageList, mViewBinding.tvNoPic);
        //附件
        initFileViewChild(mViewBinding.fileUploadView, scheduleBean.getFileList());
    }

    private void updatePlanStartTime(Date date) {
        // cur holds year, month and day, which getWeekSimple turns into the weekday label;
        // plan_date_1 formats that label together with the MMdd date.
        int[] cur = DateUtil.getCurrentTimeYearMonthDay(date);
        mViewBinding.tvStartDate.setText(String.format(getString(R.string.plan_date_1), DateUtil.getMMdd(date), DateUtil.getWeekSimple(cur[0], cur[1], cur[2])));
        mViewBinding.tvStartTime.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvStartTime));
        mViewBinding.tvStartTime.setText(String.format(getString(R.string.str_formate), DateUtil.getHHmm(date)));
    }

    /**
     * Same steps as updatePlanStartTime, applied to the end-time views.
     */
    private void updatePlanEndTime(Date date) {
        int[] cur = DateUtil.getCurrentTimeYearMonthDay(date);
        mViewBinding.tvEndDate.setText(String.format(getString(R.string.plan_date_1), DateUtil.getMMdd(date), DateUtil.getWeekSimple(cur[0], cur[1], cur[2])));
        mViewBinding.tvEndTime.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvEndTime));
        mViewBinding.tvEndTime.setText(String.format(getString(R.string.str_formate), DateUtil.getHHmm(date)));
    }

    /**
     * 初始化图片 控件
     */
    private void initPicViewChild(GridView gridView, List<ImageItem> imageItems, TextView tvNoPic) {
        SquaredImageAdapter picAdapter = new SquaredImageAdapter(this, null, imageItems, 9);
        // Add and remove icons are hidden, so the grid only displays pictures.
        picAdapter.setShowAddIcon(false);
        picAdapter.setShowRemoveIcon(false);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(picAdapter);
        gridView.setOnItemClickListener((adapterView, view, position, l) -> {
            if (imageItems == null) {
                return;
            }
            // Maps the items to their paths so the viewer opens on the tapped position, with the
            // grid as its source view.
            List<String> map = Utils.map(imageItems, (item) -> item.imagePath);
            PicExpandUtil.jumpPhotoShow(ScheduleDetailActivity.this, transferee, map, gridView, position, true);
        });
        // An empty list hides the grid and shows the no-picture text instead.
        if (imageItems == null || imageItems.isEmpty()) {
            gridView.setVisibility(View.GONE);
            tvNoPic.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            tvNoPic.setVisibility(View.GONE);
        }
    }

    private void initFileViewChild(PdfUpLoadView2 fileUploadView, List<Pdf> pdfList) {
        // Clears earlier files first, so that a reload does not stack attachments.
        fileUploadView.clearDirtyData();
        fileUploadView.setShowName("文件");
        fileUploadView.setShowName2("暂无附件");
        fileUploadView.setShowNameSize(16f);
        fileUploadView.setShowName2Size(16f);
        fileUploadView.setShowNameColor(com.torlanex.workerimpl.R.color.color_666666);
        fileUploadView.setShowName2Color(Color.parseColor("#999999"));
        fileUploadView.setShowName2Margin(DisplayUtils.dp2px(ScheduleDetailActivity.this, 10));
        fileUploadView.setShowViewMargin(DisplayUtils.dp2px(ScheduleDetailActivity.this, 28));
        fileUploadView.enableAdd(false);
        // Uses the ViewModel's groupId and classType, not this activity's fields; enableAdd(false)
        // makes the view read-only.
        fileUploadView.initLastUpdaLoadPdf(pdfList, false, "agenda", mViewModel.getGroupId(), mViewModel.getClassType(), scheduleId);
    }

    private final View.OnClickListener leftCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores taps until a detail has loaded.
            if (detailInfoBean == null) {
                return;
            }
            //删除提示框
            DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(ScheduleDetailActivity.this,
                    "温馨提示", "确定要删除此日程吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {

                }

                @Override
                public void clickRightBtnCallBack() {
                    // The result arrives in the isSuccess observer, which either finishes or
                    // restores the listener removed on the next line.
                    mViewModel.deleteSchedule(scheduleId);
                    enableBtn(false);
                }
            });
            dialog.setSomeFixedParam();
            dialog.show();
        }
    };

    /**
     * A Runnable that closes this page.
     */
    public final Runnable runnable = this::finish;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding after the base class has torn down.
        mViewBinding = null;
    }
}
