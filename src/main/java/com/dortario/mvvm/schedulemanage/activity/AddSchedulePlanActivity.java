/*
 * Screen for creating a schedule plan entry. It collects a task name, planned start and end dates
 * from a date picker, local photos in a grid capped at 9, and file attachments handled by
 * PdfAndPicExpandUtil. The submit button validates these and passes them to the view model's
 * addPlanSchedule. When addPlanScheduleLD emits, the screen posts an "add_modify_schedule_manage"
 * event and closes. The two date fields and imageItems are shared between the picker callbacks,
 * the grid listeners and submit.
 */
package com.dortario.mvvm.schedulemanage.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.schedulemanage.viewmodel.AddSchedulePlanViewModel;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityAddSchedulePlanBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加进度计划
 */
public class AddSchedulePlanActivity extends BaseActivity<ActivityAddSchedulePlanBinding, AddSchedulePlanViewModel> {
    /**
     * Both hold the committed "year-month-day" string built in the picker callback; each stays
     * null until its date is chosen, which is what addPlanSchedule checks.
     */
    private String planStartTime;
    private String planEndTime;

    /**
     * This same list instance is handed to the adapter, so adding or removing items here changes
     * what the grid shows once it is notified.
     */
    protected ArrayList<ImageItem> imageItems;
    private SquaredImageAdapter imgAdapter;

    private PdfAndPicExpandUtil pdfAndPicExpandUtil;

    @Override
    protected void preActive() {
        // Created before initView because the grid's item click passes transferee to the image
        // viewer.
        transferee = Transferee.getDefault(this);
        initView();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
        // Any emission counts as success, so the event is posted and the screen closes without
        // reading the value.
        mViewModel.addPlanScheduleLD.observe(this, o -> {
            EventBus.getDefault().post(new BaseEventBusBean("add_modify_schedule_manage"));
            finish();
        });
    }

    private void initView() {
        NavigationRightTitleBinding.bind(mViewBinding.getRoot()).title.setText("添加进度计划");

        initUploadPicAdapter();
        mViewBinding.ciProject.showContent(GlobalVariable.getGroupName());

        mViewBinding.ciStartTime.setListener(() -> showSelectTimePopWindow(DateUtil.getYear(planStartTime),
                DateUtil.getMonth(planStartTime), DateUtil.getMonthDay(planStartTime), 1));

        mViewBinding.ciEndTime.setListener(() -> showSelectTimePopWindow(DateUtil.getYear(planEndTime),
                DateUtil.getMonth(planEndTime), DateUtil.getMonthDay(planEndTime), 2));

        mViewBinding.bottomLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            addPlanSchedule();
        });

        // Built after the view model and binding exist because it needs both; its funcType, group
        // id and class type are set before any upload can start.
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this, mViewModel, mViewBinding.pdfUploadView);
        pdfAndPicExpandUtil.setFuncType("schedule");
        pdfAndPicExpandUtil.setGroupId(GlobalVariable.getGroupId());
        pdfAndPicExpandUtil.setClassType(GlobalVariable.getClassType());
    }

    protected void initUploadPicAdapter() {
        // Only the first call builds the list and adapter; later calls just refresh, so imageItems
        // is never replaced and the adapter keeps its reference.
        if (imgAdapter == null) {
            imageItems = new ArrayList<>();
            imgAdapter = new SquaredImageAdapter(this, position -> {
                // The delete callback removes by grid position, which matches the list index
                // because photos occupy the first slots.
                imageItems.remove(position);
                imgAdapter.notifyDataSetChanged();
            }, imageItems, 9);
            mViewBinding.wrapGridPic.setAdapter(imgAdapter);
            mViewBinding.wrapGridPic.setOnItemClickListener((parent, view, position, id) -> {
                VdsAgent.lambdaOnItemClick(parent, view, position, id);
                // Indexes 0..size-1 are photos, so index size is the trailing add tile; the paths
                // already held are passed in and 9 caps the selection.
                if (position == imageItems.size()) {// 点击的是最后的“增加按钮”，则选择图片
                    CameraPops.multiSelector(this, selectedPhotoPath(imageItems), 9, true);
                } else {
                    List<String> urls = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, urls, mViewBinding.wrapGridPic, R.id.image, true);
                }

            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    // 显示添加计划的时间
    private void showSelectTimePopWindow(int currentYear, int currentMonth, int currentMonthDay, int type) {

        // The keyboard is hidden first so it does not cover the popup.
        if (KeyBoardUtils.isKeyboardShowing(this)) {//如果键盘弹出来了，则隐藏
            KeyBoardUtils.hindKeyboard(this);
        }
        final DatePickerPopWindow datePickerPopWindow = new DatePickerPopWindow(this, currentYear, currentMonth, currentMonthDay, true, false, false, (startYear, startYear_flag, is_less_year, monthOfYear, is_less_month, monthDay, is_less_day) -> {
            String stringMonth = DateUtil.getStringDay(monthOfYear);
            String stringDay = DateUtil.getStringDay(monthDay);
            String commitTime = startYear + "-" + stringMonth + "-" + stringDay;
            String showText = startYear + "年" + stringMonth + "月" + stringDay + "日";

            // The check uses the newly picked date for the field being edited and the stored value
            // for the other. For example, if a start date is already stored and an earlier end
            // date is picked, the notice is shown and planEndTime stays unchanged.
            String curStartTime = type == 1 ? commitTime : planStartTime;
            String curEndTime = type == 2 ? commitTime : planEndTime;
            boolean startTimeGreaterThanEndTime = DateUtil.isStartTimeGreaterThanEndTime(curStartTime, curEndTime);
            if (startTimeGreaterThanEndTime) {
                CommonMethod.makeNoticeLong(this, "开始日期不能大于完成日期", false);
                return;
            }

            // type 1 is the start field and type 2 the end field, matching the listeners set in
            // initView.
            switch (type) {
                case 1:// 开始时间
                    mViewBinding.ciStartTime.showContent(showText);
                    planStartTime = commitTime;
                    break;
                case 2:// 结束时间
                    mViewBinding.ciEndTime.showContent(showText);
                    planEndTime = commitTime;
                    break;
            }
        });
        datePickerPopWindow.setTitle("请选择时间");
        datePickerPopWindow.showSelectedDate();
        datePickerPopWindow.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 2 carrying a "select_result" list feed the photo grid; an
        // empty or missing list leaves it unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> resultList = data.getStringArrayListExtra("select_result");
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            // getImageList appends to imageItems itself and returns that same list, so the adapter
            // is updated with its own backing list.
            imgAdapter.updateGridView(getImageList(resultList, imageItems));
        }

        // Every result is also forwarded to the attachment helper, which handles its own request
        // codes.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * 根据图片的实体类获取对应的图片路径参数
     */
    protected ArrayList<String> selectedPhotoPath(List<ImageItem> imageItems) {
        // Paths are collected in grid order so the selector can show which photos are already
        // picked.
        ArrayList<String> stringArrayList = new ArrayList<>();
        final int size = imageItems.size();
        for (int i = 0; i < size; i++) {
            stringArrayList.add(imageItems.get(i).imagePath);
        }
        return stringArrayList;
    }

    /**
     * 将新选择且尚未存在的图片路径加入图片列表
     */
    public List<ImageItem> getImageList(List<String> imagePaths, List<ImageItem> imageItems) {

        if (imagePaths != null && imagePaths.size() > 0) {
            for (String path : imagePaths) {
                boolean isEqual = false;
                // The scan does not stop at a match. For example, existing [a, b] plus selected
                // [b, c] adds only c, giving [a, b, c].
                for (int i = 0; i < imageItems.size(); i++) {
                    if (imageItems.get(i).imagePath.equals(path)) {
                        isEqual = true;
                    }
                }
                if (!isEqual) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = path;
                    imageItems.add(imageItem);
                }
            }
        }
        return imageItems;
    }

    /**
     * 获取需要上传的图片地址
     *
     * @return 需要上传的图片地址
     */
    public List<String> getReleaseImg() {
        List<String> releaseImgs = new ArrayList<>();
        if (imageItems != null && imageItems.size() > 0) {
            for (int i = 0; i < imageItems.size(); i++) {
                // Photos flagged isNetPicture are skipped, so only local paths are returned,
                // trimmed; with no photos the result is an empty list, never null.
                if (!imageItems.get(i).isNetPicture) {
                    releaseImgs.add(imageItems.get(i).imagePath.trim());
                }
            }
        }
        return releaseImgs;
    }

    private void addPlanSchedule() {
        String projectName = mViewBinding.ciPlanName.getContent();
        // Checks run in the order name, start date, end date, and the first failure shows its
        // notice and stops.
        if (TextUtils.isEmpty(projectName)) {
            CommonMethod.makeNoticeLong(this, "请输入任务名称", false);
            return;
        }
        if (TextUtils.isEmpty(planStartTime)) {
            CommonMethod.makeNoticeLong(this, "请选择计划开始日期", false);
            return;
        }
        if (TextUtils.isEmpty(planEndTime)) {
            CommonMethod.makeNoticeLong(this, "请选择计划完成日期", false);
            return;
        }

        // While attachments are still uploading, submit returns without a notice or a request.
        if (pdfAndPicExpandUtil != null && !pdfAndPicExpandUtil.isAllUpFinish()) {
            return;
        }

        // The attachment ids come from the helper, or null when it was never built.
        mViewModel.addPlanSchedule(projectName, planStartTime, planEndTime, getReleaseImg(), pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getUpLoadListIds() : null);
    }


}
