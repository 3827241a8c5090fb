/*
 * Builds a data-export screen for one group: a list of export categories, a start/end date range
 * and a tip about remaining download counts. Tapping a category sends its type code and the
 * current dates to the view model, whose matching LiveData later delivers the rows. Non-empty rows
 * go to startExportExcel, which asks for storage permission, writes the file on a worker thread
 * and then, on the UI thread, opens the share screen and reports the export. Status and
 * download-info observers drive the purchase dialog and the tip. A workspace-permission event
 * closes the screen when export access is lost.
 */
package com.dortario.mvvm.projectset.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.mvvm.projectset.adapter.DataExportAdapter;
import com.dortario.mvvm.projectset.beans.ItemDataExportBean;
import com.dortario.mvvm.projectset.viewmodel.DataExportViewModel;
import com.dortario.util.DataExportUtil;
import com.dortario.util.ProductUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityDataExportBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.databus.DataBus;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.LogPrintUtils;
import com.jz.common.utils.WorkspacePermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataExportActivity extends BaseActivity<ActivityDataExportBinding, DataExportViewModel> {

    /**
     * Receives dataList once in initView; click handlers read each item's type code from it.
     */
    private DataExportAdapter adapter = new DataExportAdapter();
    /**
     * Parsed from the "proId" string extra in initData; a value above zero adds the three
     * labour-related categories.
     */
    private int proId;
    /**
     * Parsed from a string extra; used as a string for the purchase dialog and permission events,
     * and as an int for the download-record screen.
     */
    private int groupId;
    private String classType;
    private String groupName;
    /**
     * Filled in initData before initView hands it to the adapter, so preActive must call them in
     * that order.
     */
    private ArrayList<ItemDataExportBean> dataList = new ArrayList<>();
    /**
     * Kept in the dash-separated form that DateUtil.getYear/getMonth/getMonthDay read back when
     * the picker reopens; the label beside it shows a separate display form.
     */
    private String startTime;
    private String endTime;
    private NavigationRightTitleBinding navigationViewBinding;

    /**
     * All ids travel as strings here, unlike DownloadRecordActivity.actionStart, which takes an
     * int groupId. Leaving out the "proId" extra when proId is empty means getStringExtra returns
     * null in initData.
     */
    public static void actionStart(Context context, String proId, String groupId, String classType, String groupName) {
        Intent intent = new Intent(context, DataExportActivity.class);
        if (!TextUtils.isEmpty(proId)) {
            intent.putExtra("proId", proId);
        }
        intent.putExtra("groupId", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("groupName", groupName);
        context.startActivity(intent);
    }

    @Override
    protected void preActive() {
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // Each result LiveData maps to the same type code its category uses in initData (taskLD is
        // 5, qualityLD 6, safetyLD 7). A null or empty list shows a no-data notice instead of
        // exporting.
        mViewModel.labourWorkerLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(1, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.labourEvaluationLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(2, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.penaltyAwardLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(3, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.checkLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(4, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.qualityLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(6, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.safetyLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(7, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.taskLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(5, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.workLogLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(8, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.informLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(9, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.approveLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(10, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        mViewModel.phoneBookLD.observe(this, list -> {
            if (list != null && list.size() > 0) {
                startExportExcel(11, list);
            } else {
                CommonMethod.makeNoticeLong(this, "暂无可下载的数据", false);
            }
        });
        // Only status 1 opens the purchase flow. After a successful payment the download info is
        // requested again so the tip shows the new counts; the no-need and failure callbacks do
        // nothing.
        mViewModel.statusLD.observe(this, status -> {
            if (status == 1) {
                ProductUtil.getBuyAppServerInfo(this, 2, groupName, String.valueOf(groupId), classType, null,null,  new DialogBuyAppServer.PayBackListener() {
                    @Override
                    public void paySuccess() {
                        mViewModel.getGroupChargeDownloadInfo(true);
                    }

                    @Override
                    public void noNeedPay() {

                    }

                    @Override
                    public void payFail() {

                    }
                });
            }
        });
        // The tip is shown only when the flag is 1 and consumption info is present. This observer
        // only ever makes it visible, so a later response without the flag leaves the earlier text
        // on screen.
        mViewModel.downloadInfoLD.observe(this, info -> {
            if (info.getIs_show_top_font() == 1) {
                if (info.getGroup_download_consume_info() != null) {
                    mViewBinding.tvTip.setVisibility(View.VISIBLE);
                    int download_consume_num = info.getGroup_download_consume_info().getDownload_consume_num();
                    int surplus_num = info.getGroup_download_consume_info().getSurplus_num();
                    mViewBinding.tvTip.setText("为保障客户利益与公司发展，建盘基础功能长期免费，数据导出为增值服务，需要适当付费\n每次下载需消耗下载次数：" + download_consume_num + "次，当前剩余：" + surplus_num + "次");
                }
            }
        });
        // The event payload is compared with groupId as a string, and a groupId of 0 is ignored.
        // When the group's eid lacks "data-export_enter", the app returns to its home page.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID")
                .observeIn(this, o -> {
                    String groupIdString = String.valueOf(groupId);
                    if (Objects.equals(o, groupIdString) && groupId != 0) {
                        String eid = CommonCallServiceRepository.getEid(groupIdString, classType);
                        boolean permission = WorkspacePermissionUtils.getPermissionForEid(eid, "data-export_enter");
                        if (!permission) {
                            WorkspacePermissionUtils.goAppHomePage(this, false);
                            LogPrintUtils.e("没有读取权限，，关闭页面");
                        }
                    }
                });
    }

    @Override
    protected void dataObserve() {
        // First download-info request; startExportExcel repeats it with false after each
        // successful export.
        mViewModel.getGroupChargeDownloadInfo(true);
    }

    private void initData() {
        String proIdStr = getIntent().getStringExtra("proId");
        String groupIdStr = getIntent().getStringExtra("groupId");
        classType = getIntent().getStringExtra("classType");
        groupName = getIntent().getStringExtra("groupName");

        // Utils.stringToInt also receives null when the extra was not passed.
        proId = Utils.stringToInt(proIdStr);
        groupId = Utils.stringToInt(groupIdStr);

        mViewModel.setProId(proId);
        mViewModel.setGroupId(groupId);
        mViewModel.setClassType(classType);
        mViewModel.setGroupName(groupName);

        // Categories 1–3 exist only with a positive proId; categories 4–11 are always listed.
        if (proId > 0) {
            dataList.add(new ItemDataExportBean(1, "劳务人员", R.drawable.data_export_labour_worker));
            dataList.add(new ItemDataExportBean(2, "劳务评价", R.drawable.data_export_labour_evaluation));
            dataList.add(new ItemDataExportBean(3, "罚款奖励", R.drawable.data_export_penalty_award));
        }
        dataList.add(new ItemDataExportBean(4, "检查", R.drawable.data_export_check));
        dataList.add(new ItemDataExportBean(5, "任务", R.drawable.data_export_task));
        dataList.add(new ItemDataExportBean(6, "质量", R.drawable.data_export_quality));
        dataList.add(new ItemDataExportBean(7, "安全", R.drawable.data_export_safety));
        dataList.add(new ItemDataExportBean(8, "工作日志", R.drawable.data_export_work_log));
        dataList.add(new ItemDataExportBean(9, "通知", R.drawable.data_export_inform));
        dataList.add(new ItemDataExportBean(10, "审批", R.drawable.data_export_approval));
        dataList.add(new ItemDataExportBean(11, "电话本", R.drawable.data_export_phone_book));
    }

    private void initView() {
        navigationViewBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        navigationViewBinding.title.setText("数据导出");
        navigationViewBinding.rightTitle.setText("下载记录");
        navigationViewBinding.rightTitle.setOnClickListener(this);
        mViewBinding.tvStartTime.setOnClickListener(this);
        mViewBinding.tvEndTime.setOnClickListener(this);

        // The labels show the raw DateUtil values, while the fields keep the convertToYMD5 form of
        // the same dates.
        mViewBinding.tvStartTime.setText("开始时间：" + DateUtil.getCurrentDateFirstDay());
        mViewBinding.tvEndTime.setText("截止时间：" + DateUtil.getCurrentDateDay());
        startTime = DateUtil.convertToYMD5(DateUtil.getCurrentDateFirstDay());
        endTime = DateUtil.convertToYMD5(DateUtil.getCurrentDateDay());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(adapter);

        adapter.addData(dataList);
        // Fast repeat taps are dropped. The request carries the dates current at tap time, and its
        // result arrives through the matching LiveData in subscribeObserver.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Utils.isFastDoubleClick()) {
                int type = ((ItemDataExportBean) adapter.getItem(position)).getType();
                mViewModel.startExport(type,startTime,endTime);
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == com.torlanex.workerimpl.R.id.right_title) {
            DownloadRecordActivity.actionStart(this, groupId, classType);

        } else if (id == com.torlanex.workerimpl.R.id.tv_start_time) {
            // The picker opens at the date already stored for the side being edited; flag 1 edits
            // the start and flag 2 the end.
            showSelectTimePopWindow(DateUtil.getYear(startTime), DateUtil.getMonth(startTime), DateUtil.getMonthDay(startTime), 1);

        } else if (id == com.torlanex.workerimpl.R.id.tv_end_time) {
            showSelectTimePopWindow(DateUtil.getYear(endTime), DateUtil.getMonth(endTime), DateUtil.getMonthDay(endTime), 2);

        }
    }

    // flag: 1 = start time, 2 = end time
    private void showSelectTimePopWindow(int year, int month, int day, int flag) {
        // The callback builds two strings from the pick: showDate1 for the label and dash-joined
        // showDate for the field.
        DatePickerPopWindow selectTime = new DatePickerPopWindow(this, year, month, day, true, false, false, (year1, year1Position, year2, month2, month2Position, day3, day3Position) -> {
            String month1 = DateUtil.getStringDay(month2);
            String day1 = DateUtil.getStringDay(day3);
            String showDate1 = year1 + "年" + month1 + "月" + day1 + "日";
            String showDate = year1 + "-" + month1 + "-" + day1;
            // The candidate range combines the new date with the other side's current value and is
            // checked before anything is assigned. Picking a start later than the current end
            // shows a notice and leaves both fields and labels unchanged.
            String startTimeTemp = flag == 1 ? showDate : startTime;
            String endTimeTemp = flag == 2 ? showDate : endTime;
            if (DateUtil.isStartTimeGreaterThanEndTime(startTimeTemp, endTimeTemp)) {
                CommonMethod.makeNoticeLong(this, "开始时间不能大于截止时间", false);
                return;
            }
            switch (flag) {
                case 1:
                    startTime = showDate;
                    mViewBinding.tvStartTime.setText("开始时间：" + showDate1);
                    break;
                case 2:
                    endTime = showDate;
                    mViewBinding.tvEndTime.setText("截止时间：" + showDate1);
                    break;
                default:
                    break;
            }
        });
        selectTime.setTitle("请选择时间");
        selectTime.showSelectedDate();
        selectTime.show();
    }

    /**
     * The object passed in is the non-empty list from a LiveData observer. If permission is
     * denied, nothing is shown and no export runs.
     */
    private void startExportExcel(int type, Object object) {
        XPermissionUtils.getInstance().
                getPermission(this, new PermissionResultListener() {

                    @Override
                    public void GrantedPermission() {
                        // The dialog opens before the worker thread starts and is closed only in
                        // the runOnUiThread block, which runs whatever the switch produced.
                        createCustomDialog();
                        new Thread(() -> {
                            String filePath = "";
                            switch (type) {
                                case 1:
                                    // Type 1 sorts the list in place with
                                    // Utils.setPinYinAndSortContacts before writing.
                                    List list = (List) object;
                                    Utils.setPinYinAndSortContacts(list);
                                    filePath = DataExportUtil.exportLabourWorker(list, groupName + "的劳务人员");
                                    break;
                                case 2:
                                    filePath = DataExportUtil.exportLabourEvaluation((List) object, groupName + "的劳务评价");
                                    break;
                                case 3:
                                    filePath = DataExportUtil.exportPenaltyAward((List) object, groupName + "的奖励罚款");
                                    break;
                                case 4:
                                    // Types 4, 6 and 7 share exportCheckQualitySafety and differ
                                    // only in the file title; type 5 also passes classType.
                                    filePath = DataExportUtil.exportCheckQualitySafety((List) object, groupName + "的检查问题");
                                    break;
                                case 6:
                                    filePath = DataExportUtil.exportCheckQualitySafety((List) object, groupName + "的质量问题");
                                    break;
                                case 7:
                                    filePath = DataExportUtil.exportCheckQualitySafety((List) object, groupName + "的安全问题");
                                    break;
                                case 5:
                                    filePath = DataExportUtil.exportTask((List) object, groupName + "的任务", classType);
                                    break;
                                case 8:
                                    filePath = DataExportUtil.exportWorkLog((List) object, groupName + "的工作日志");
                                    break;
                                case 9:
                                    filePath = DataExportUtil.exportInform((List) object, groupName + "的通知");
                                    break;
                                case 10:
                                    filePath = DataExportUtil.exportApprove((List) object, groupName + "的审批");
                                    break;
                                case 11:
                                    filePath = DataExportUtil.exportPhoneBook((List) object, groupName + "的电话本");
                                    break;
                                // An unknown type leaves filePath empty, which the UI block
                                // reports as a failed export.
                                default:
                                    break;
                            }
                            // Copied into an effectively final variable so the UI-thread lambda
                            // can capture it.
                            String finalFilePath = filePath;
                            // Closing the dialog, starting activities and showing notices happen
                            // on the main thread, hence the hop back from the worker.
                            runOnUiThread(() -> {
                                closeDialog();
                                if (!TextUtils.isEmpty(finalFilePath)) {
                                    LUtils.i("文件路径：" + finalFilePath);
                                    // The file name is the text after the last '/'; for
                                    // "/a/b/report.xls" it is "report.xls".
                                    String fileName = finalFilePath.trim().substring(finalFilePath.lastIndexOf("/") + 1);
                                    OpenShareExcelActivity.actionStart(DataExportActivity.this, finalFilePath, fileName);
                                    // The export is reported by file name, then download info is
                                    // refreshed with false so the remaining-count tip updates.
                                    mViewModel.exportComplete(fileName);
                                    mViewModel.getGroupChargeDownloadInfo(false);
                                } else {
                                    CommonMethod.makeNoticeLong(DataExportActivity.this, "数据导出失败", false);
                                }
                            });
                        }).start();
                    }

                    @Override
                    public void DeniedPermission() {
                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

}
