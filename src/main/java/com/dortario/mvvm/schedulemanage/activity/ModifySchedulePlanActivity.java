/*
 * Lets the user edit one schedule item passed in the launching Intent (name, plan and real date
 * ranges, completion percent, photos and attached files) and submits the edit through the view
 * model. preActive runs initView before initData, and the order matters because showDetailData
 * writes to pdfAndPicExpandUtil and imgAdapter, which initView creates. The four date strings and
 * the imageItems list are shared state: the date picker callbacks, the gallery result and the
 * submit method all read or write them. When modifyPlanScheduleLD emits, an EventBus event is
 * posted and the screen closes.
 */
package com.dortario.mvvm.schedulemanage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.mvvm.schedulemanage.bean.ScheduleManageData;
import com.dortario.mvvm.schedulemanage.viewmodel.ModifySchedulePlanViewModel;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.SPUtils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.dortario.emoji.utils.DisplayUtils;
import com.torlanex.jgj.corporate.databinding.ActivityModifySchedulePlanBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.mqtt.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 *  进度修改
 * </p>
 */
public class ModifySchedulePlanActivity extends BaseActivity<ActivityModifySchedulePlanBinding, ModifySchedulePlanViewModel> {
    /**
     * Id of the edited item; it is 0 until showDetailData copies it from the bean.
     */
    private int scheduleId;
    private ScheduleManageData scheduleData;
    /**
     * Each holds the bean's raw value until the picker replaces it with a year-month-day string
     * joined by hyphens; it stays null when the bean's value is empty.
     */
    private String planStartTime, planEndTime;
    private String realStartTime, realEndTime;
    protected SquaredImageAdapter imgAdapter;
    /**
     * The same list object is handed to the adapter, so removing from it and notifying refreshes
     * the grid; getImageList returns the list it was given, so the later reassignment keeps that
     * link.
     */
    private List<ImageItem> imageItems;
    /**
     * True while the drag hint above the progress bar should still be shown; it mirrors the
     * CHANGE_PROGRESS_TIP preference.
     */
    private boolean isShow;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;

    @Override
    protected void dataObserve() {
    }

    @Override
    protected void preActive() {
        // Used by the gallery preview when an existing image is tapped.
        transferee = Transferee.getDefault(this);
        initView();
        initData();
    }

    @Override
    protected void subscribeObserver() {
        // Any emission is treated as success: the add_modify_schedule_manage event lets
        // subscribers keyed on that string react before this screen closes.
        mViewModel.modifyPlanScheduleLD.observe(this, result -> {
            EventBus.getDefault().post(new BaseEventBusBean("add_modify_schedule_manage"));
            finish();
            CommonMethod.makeNoticeLong(this, "修改成功", true);
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // If the extra is missing or of another type, scheduleData stays null, nothing is filled
        // in and scheduleId stays 0.
        Serializable bean = intent.getSerializableExtra("bean_object");
        if (bean instanceof ScheduleManageData) {
            scheduleData = (ScheduleManageData) bean;
        }
        if (scheduleData != null) {
            showDetailData(scheduleData);
        }

        // Defaults to true, so the hint appears until the user first drags the bar.
        isShow = (Boolean) SPUtils.get(this, "CHANGE_PROGRESS_TIP", true);

        if (isShow) {
            mViewBinding.viewTriangle.setVisibility(View.VISIBLE);
            mViewBinding.tvTouchTip.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.viewTriangle.setVisibility(View.GONE);
            mViewBinding.tvTouchTip.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Binds the title bar's views from the same root, so no separate inflation is needed.
        NavigationRightTitleBinding navigationRightTitleBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        navigationRightTitleBinding.title.setText("修改进度");
        initUploadImgAdapter();

        // The bottom layout acts as the submit button.
        mViewBinding.bottomLayout.setOnClickListener(view -> modifySchedulePlan());

        //计划时间选择
        mViewBinding.ciPlanTime.setSelectTimeListener(new CommonItemLayout.SelectTimeListener() {
            @Override
            public void onClickStartTime() {
                // The type code (1 or 2 for plan start or end, 3 or 4 for real start or end) tells
                // the picker callback which stored date and which label to replace.
                showSelectTimePopWindow(DateUtil.getYear(planStartTime), DateUtil.getMonth(planStartTime), DateUtil.getMonthDay(planStartTime), 1, true);
            }

            @Override
            public void onClickEndTime() {
                showSelectTimePopWindow(DateUtil.getYear(planEndTime), DateUtil.getMonth(planEndTime), DateUtil.getMonthDay(planEndTime), 2, true);
            }
        });

        //实际时间选择
        mViewBinding.ciRealTime.setSelectTimeListener(new CommonItemLayout.SelectTimeListener() {
            @Override
            public void onClickStartTime() {
                showSelectTimePopWindow(DateUtil.getYear(realStartTime), DateUtil.getMonth(realStartTime), DateUtil.getMonthDay(realStartTime), 3, false);
            }

            @Override
            public void onClickEndTime() {
                showSelectTimePopWindow(DateUtil.getYear(realEndTime), DateUtil.getMonth(realEndTime), DateUtil.getMonthDay(realEndTime), 4, false);
            }
        });

        // At this point scheduleId is still 0 because initData has not run yet; showDetailData
        // sets the detail id again.
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this, mViewModel, mViewBinding.pdfUploadView);
        pdfAndPicExpandUtil.setFuncType("schedule");
        pdfAndPicExpandUtil.setGroupId(GlobalVariable.getGroupId());
        pdfAndPicExpandUtil.setClassType(GlobalVariable.getClassType());
        pdfAndPicExpandUtil.setDetailId(String.valueOf(scheduleId));

        // The first drag hides the hint and stores false, so later visits start with it hidden.
        mViewBinding.plTotal.setOnThumbStartTrackingTouch(() -> {
            if (isShow) {
                SPUtils.put(this, "CHANGE_PROGRESS_TIP", false);
                mViewBinding.viewTriangle.setVisibility(View.GONE);
                mViewBinding.tvTouchTip.setVisibility(View.GONE);
            }
        });
    }

    private void initUploadImgAdapter() {
        if (imgAdapter == null) {
            imageItems = new ArrayList<>();
            // Capped at 9 images; the delete callback removes by position from the shared list.
            imgAdapter = new SquaredImageAdapter(ModifySchedulePlanActivity.this, pos -> {
                imageItems.remove(pos);
                imgAdapter.notifyDataSetChanged();
            }, imageItems, 9);

            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                // A position equal to the image count falls past the last image and opens the
                // multi-selector with the current paths; its result arrives in onActivityResult.
                if (position == imageItems.size()) {//添加图片
                    CameraPops.multiSelector(this, selectedPhotoPath(), 9, true);
                } else {//图片预览
                    List<String> url = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, url, mViewBinding.gridView, R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    private void showSelectTimePopWindow(int year, int month, int day, int type, boolean planTime) {
        if (KeyBoardUtils.isKeyboardShowing(this)) {
            KeyBoardUtils.hindKeyboard(this);
        }
        DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(this, year, month, day, true, false, false,
                (selectYear, yearIndex, selectMonth, monthIndex, selectDay, dayIndex, extra) -> {
                    // Month and day strings come from the index arguments formatted by
                    // DateUtil.getStringDay, not from selectMonth and selectDay.
                    String m = DateUtil.getStringDay(monthIndex);
                    String d = DateUtil.getStringDay(dayIndex);
                    String showTime = selectYear + "年" + m + "月" + d + "日";
                    String selectDate = selectYear + "-" + m + "-" + d;

                    // Builds the candidate range: the picked date replaces only the side named by
                    // type, and the other side keeps its stored value.
                    String startDate, endDate;
                    if (planTime) {
                        startDate = type == 1 ? selectDate : planStartTime;
                        endDate = type == 2 ? selectDate : planEndTime;
                    } else {
                        startDate = type == 3 ? selectDate : realStartTime;
                        endDate = type == 4 ? selectDate : realEndTime;
                    }

                    // For example, picking with type 1 a start later than the stored planEndTime
                    // fails this check, so the notice shows and both planStartTime and its label
                    // stay unchanged.
                    if (DateUtil.isStartTimeGreaterThanEndTime(startDate, endDate)) {
                        CommonMethod.makeNoticeLong(this, "开始日期不能大于完成日期", false);
                    } else {
                        switch (type) {
                            case 1:
                                mViewBinding.ciPlanTime.showStartTime(showTime);
                                planStartTime = selectDate;
                                break;
                            case 2:
                                mViewBinding.ciPlanTime.showEndTime(showTime);
                                planEndTime = selectDate;
                                break;
                            case 3:
                                mViewBinding.ciRealTime.showStartTime(showTime);
                                realStartTime = selectDate;
                                break;
                            case 4:
                                mViewBinding.ciRealTime.showEndTime(showTime);
                                realEndTime = selectDate;
                                break;
                        }
                    }
                });
        datePickerPopWindow.setTitle("请选择时间");
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show();
    }

    private void showDetailData(ScheduleManageData bean) {
        mViewBinding.tvScheduleName.setText("任务名称：" + bean.getPlan_name());
        // The bar's value is set from the bean's real completion percent.
        mViewBinding.plTotal.setRealProgress(bean.getReal_complete_percent(), false);

        int width = DisplayUtils.getScreenWidthPixels(this);

        // Rounded to a whole percent because the hint placement below uses integer arithmetic.
        int progress = Math.round(bean.getReal_complete_percent());
        // Posted so the bar and hint are laid out first; before layout, getWidth would return 0.
        mViewBinding.plTotal.post(() -> {
            int[] location = new int[2];
            // 获取view在整个屏幕内的左上角坐标点，location数组，location[0]为x坐标，location[1]为y坐标
            mViewBinding.plTotal.getLocationOnScreen(location);
            int x = location[0]; //获取在整个屏幕内的绝对x坐标
            int y = location[1]; //获取在整个屏幕内的绝对y坐标

            int tipWidth = mViewBinding.tvTouchTip.getWidth();
            // 遮盖层的中心点x坐标，是每个 百分比单位的宽*当前进度+起始点的x坐标 （就是tip居中的X轴
            int x2 = x + mViewBinding.plTotal.getWidth() * progress / 100;
            // Example: bar at x 40 and 1000 wide, progress 50, hint 200 wide gives x2 540 and left
            // 440; on a 1080 screen tipX is 880, so 440 stands.
            int left = x2 - tipWidth / 2;
            int tipX = width - tipWidth;
            // With the same bar at progress 10, x2 is 140 and left is 40, and 40 minus 100 is
            // negative, so left becomes 0; this clamps whenever x2 is below the hint width.
            if (left - tipWidth / 2 < 0) {//靠左边
                left = 0;
            } else if (left > tipX) {//超过右边
                left = tipX;
            }

            mViewBinding.tvTouchTip.setTranslationX(left);
            Log.i(ModifySchedulePlanActivity.class.getSimpleName(), "x: " + x + "y:" + y);
        });

        mViewBinding.ciProject.showContent(bean.getGroup_name());
        mViewBinding.ciPlanName.showContent(bean.getPlan_name());
        // Each date is stored only when non-empty; otherwise the field stays null and the picker
        // for that side opens from whatever DateUtil derives from null.
        if (!TextUtils.isEmpty(bean.getPlan_start_time())) {
            planStartTime = bean.getPlan_start_time();
            // The label uses DateUtil.convertToYMD4 while the field keeps the raw string sent back
            // on submit.
            mViewBinding.ciPlanTime.showStartTime(DateUtil.convertToYMD4(bean.getPlan_start_time()));
        }
        if (!TextUtils.isEmpty(bean.getPlan_end_time())) {
            planEndTime = bean.getPlan_end_time();
            mViewBinding.ciPlanTime.showEndTime(DateUtil.convertToYMD4(bean.getPlan_end_time()));
        }
        if (!TextUtils.isEmpty(bean.getReal_start_time())) {
            realStartTime = bean.getReal_start_time();
            mViewBinding.ciRealTime.showStartTime(DateUtil.convertToYMD4(bean.getReal_start_time()));
        }
        if (!TextUtils.isEmpty(bean.getReal_end_time())) {
            realEndTime = bean.getReal_end_time();
            mViewBinding.ciRealTime.showEndTime(DateUtil.convertToYMD4(bean.getReal_end_time()));
        }

        scheduleId = bean.getId();//保存进度ID
        // Repeats the detail id because initView passed the default 0.
        pdfAndPicExpandUtil.setDetailId(String.valueOf(scheduleId));
        if (bean.getImage_list() != null && !bean.getImage_list().isEmpty()) {
            // Server images go in with isNetPicture true, which later separates them from new
            // local picks.
            setImageList(bean.getImage_list(), true);
        }
        if (bean.getResource_file_list() != null && !bean.getResource_file_list().isEmpty()) {
            ArrayList<Pdf> resourceList = bean.getResource_file_list();
            pdfAndPicExpandUtil.setPdfHttp(resourceList);
        }
    }

    /**
     * Requires a non-empty name and returns with no notice of its own while the file helper
     * reports unfinished uploads; it then sends the bar's current progress, new local image paths
     * and the kept server image URLs as separate lists.
     */
    private void modifySchedulePlan() {
        String plan_name = mViewBinding.ciPlanName.getContent();

        if (TextUtils.isEmpty(plan_name)) {
            CommonMethod.makeNoticeLong(this, "请输入任务名称", false);
            return;
        }
        if (pdfAndPicExpandUtil != null && !pdfAndPicExpandUtil.isAllUpFinish()) {
            return;
        }
        mViewModel.modifyPlanSchedule(plan_name, planStartTime, planEndTime, realStartTime, realEndTime, scheduleId, mViewBinding.plTotal.getRealProgress(),
                getReleaseImg(imageItems), getReleaseOldImg(imageItems), pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getUpLoadListIds() : null);

    }

    /*
     * 已选图片路径
     * */
    private ArrayList<String> selectedPhotoPath() {
        // Collects every current path, server ones included, so the multi-selector can see what is
        // already chosen.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < imageItems.size(); i++) {
            strings.add(imageItems.get(i).imagePath);
        }
        return strings;
    }

    /**
     * Server paths are appended without a duplicate check; locally picked paths go through
     * getImageList, which skips paths already present.
     */
    private void setImageList(List<String> result, boolean isNetPic) {
        if (isNetPic) {
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.imagePath = result.get(i);
                    item.isNetPicture = true;
                    imageItems.add(item);
                }
            }
        } else {
            imageItems = getImageList(result, imageItems);
        }

        imgAdapter.updateGridView(imageItems);
    }

    /**
     * Mutates and returns imgList, comparing paths by equals. Example: with existing [a] and paths
     * [a, b], only b is added, flagged as local.
     */
    private List<ImageItem> getImageList(List<String> paths, List<ImageItem> imgList) {
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                boolean contain = false;
                for (int i = 0; i < imgList.size(); i++) {
                    if (imgList.get(i).imagePath.equals(path)) {
                        contain = true;
                    }
                }
                if (!contain) {
                    ImageItem item = new ImageItem();
                    item.imagePath = path;
                    item.isNetPicture = false;
                    imgList.add(item);
                }
            }
        }
        return imgList;
    }

    private List<String> getReleaseImg(List<ImageItem> list) {
        // New local images only (isNetPicture false), trimmed, for upload as new files.
        List<String> imgList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isNetPicture){
                    imgList.add(list.get(i).imagePath.trim());
                }
            }
        }
        return imgList;
    }

    private List<String> getReleaseOldImg(List<ImageItem> list) {
        // Server images still in the grid (isNetPicture true), trimmed; images the user deleted
        // are absent from this list.
        List<String> imgList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isNetPicture){
                    imgList.add(list.get(i).imagePath.trim());
                }
            }
        }
        return imgList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one this screen handles as a gallery pick; a missing or empty
        // selection changes nothing.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            List<String> result = data.getStringArrayListExtra("select_result");
            if (result == null || result.size() == 0) {
                return;
            }
            setImageList(result, false);
        }
        // Forwarded for every request, including code 2, so the file helper can process its own
        // picker results.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }
}
