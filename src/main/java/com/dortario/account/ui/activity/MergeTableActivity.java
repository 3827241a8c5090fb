/*
 * Shows a month's merged attendance table for one project and group, and exports that month to an
 * Excel file. The user can step or pick the month, switch group, and jump to record entry.
 * MergeTableManager fills the SmartTable and reports back through a listener whether data exists
 * and the user's role, and btnStatus turns that into button visibility. Export is a chain: storage
 * permission, a purchase check, the sheet-one attendance request, then on its success the
 * sheet-two statistics request, then one file holding both sheets and the downloaded-file screen.
 * year, month, day and selectGroup are shared state read by every table refresh and both requests,
 * and a failed request ends the chain by dismissing the loading dialog.
 */
package com.dortario.account.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.dortario.account.ui.controller.MergeTableManager;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.MergeRecord;
import com.dortario.common.StatisticsWorkDayRecordInfo;
import com.dortario.common.TableInfo;
import com.dortario.dialog.CustomProgress;
import com.dortario.dialog.TableChangeProDialog;
import com.torlanex.library.base.widget.WheelViewSelectYearAndMonth;
import com.dortario.util.AccountUtils;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.AppUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.ExcelUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.account.DownloadAccountDataUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class MergeTableActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.left_month)
    private ImageView left_month;
    @ViewInject(R.id.right_month)
    private ImageView right_month;
    @ViewInject(R.id.text_year)
    private TextView text_year;
    @ViewInject(R.id.text_month)
    private TextView text_month;
    @ViewInject(R.id.group_name)
    private TextView groupTxt;//班组

    @ViewInject(com.jz.mqtt.R.id.title)
    private TextView title;
    @ViewInject(R.id.smartTable)
    private SmartTable<TableInfo> smartTable;
    @ViewInject(R.id.emptyView)
    private TextView emptyView;
    @ViewInject(R.id.go_account)
    private TextView go_account;
    @ViewInject(R.id.contrast_work)
    private TextView contrast_work;
    @ViewInject(R.id.go_account_empty)
    private TextView go_account_empty;
    @ViewInject(com.torlanex.workerimpl.R.id.right_title)
    private TextView downLoad;
    /**
     * role is set by the table manager's data callbacks and read by btnStatus and checkHaveGroup;
     * groupSize is written by the group dialog callback.
     */
    private int day,month, year, role, groupSize;
    /**
     * Stays null until the group dialog calls nameAndSelect; the export requests, checkHaveGroup
     * and the contrast button read it without a null check, so they need a group to have been
     * chosen first.
     */
    private LaborGroupInfo selectGroup;
    private MergeTableManager tableManager;
    private String pro_id, pro_name;
    /**
     * Filled by the first export request after getData has reshaped it, and read by
     * writeDownloadExcel for sheet one.
     */
    private List<MergeRecord.RecordList> mergeRecordList;
    /**
     * Filled by the second export request and read by writeDownloadExcel for sheet two.
     */
    private List<StatisticsWorkDayRecordInfo> recordInfoList;

    /**
     * resumeup stays false until the first onResume ends, so the resume that follows onCreate does
     * not redraw the table a second time; clickDownload is set just before an export starts, so
     * returning from the exported-file screen skips one refresh.
     */
    private boolean resumeup = false, clickDownload = false;
    private TableChangeProDialog changeProDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_table);
        // Injection must come before getIntentData, because that method writes to the injected
        // views straight away.
        ViewUtils.inject(this);
        // getIntentData ends in setYearMonth while tableManager is still null, so that refresh is
        // skipped; initTable then builds the manager with the same year, month and day.
        getIntentData();
        initTable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refresh on the first resume and on the resume after an export, and refreshes
        // on any other return to this screen.
        if (tableManager != null && resumeup && !clickDownload) {
            tableManager.upDateTable(year, month, day, selectGroup);
        }
        resumeup = true;
        clickDownload = false;
    }

    private void getIntentData() {
        Intent intent = getIntent();
        pro_name = intent.getStringExtra("pro_name");
        pro_id = intent.getStringExtra("pro_id");
        // Missing extras fall back to today's values from DateUtil.
        year = intent.getIntExtra("year", DateUtil.getYear());
        month = intent.getIntExtra("month", DateUtil.getMonth());
        day = intent.getIntExtra("day", DateUtil.getCurrentMonthDay());
        // An extra passed explicitly as 0 is not replaced by the defaults above, so this second
        // check takes year, month and day from the current Joda DateTime; for example a caller
        // that passes month 0 gets today's year, month and day.
        if (year == 0 || month == 0) {
            DateTime dateTime = new DateTime();
            year = dateTime.getYear();
            month = dateTime.getMonthOfYear();
            day = dateTime.getDayOfMonth();
        }
        downLoad.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawable = getResources().getDrawable(R.drawable.downloaded_icon);
        // 一定要这步，否者图片不显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        downLoad.setCompoundDrawables(drawable, null, null, null);
        downLoad.setText(R.string.download);
        title.setText(R.string.table);
        // The activity is the single click listener, and onClick dispatches on the view id.
        setOnClick(text_month, left_month, right_month, downLoad, go_account_empty, go_account, contrast_work, groupTxt);
        // showRight runs first so the right arrow already matches the starting month when
        // setYearMonth updates the labels.
        showRight();
        setYearMonth();
    }

    /**
     * Both group-dialog callbacks land here; the label and the table are refreshed together so the
     * two always show the same group.
     */
    private void nameAndSelect(LaborGroupInfo group) {
        selectGroup = group;
        groupTxt.setText(AppTextUtils.setTextNonNull(group.getGroup_name()));
        if (tableManager != null) {
            tableManager.upDateTable(year, month, day, selectGroup);
        }
    }

    private void initTable() {
        tableManager = new MergeTableManager.Builder(this)
                .setSmartTable(smartTable)
                .setPro_id(pro_id)
                .setDefaultConfig()
                .setYearMonth(year, month, day)
                .build();
        // The manager reports the role together with whether the current month and group have
        // data; storing the role before btnStatus matters because btnStatus branches on it.
        tableManager.setOnHaveMergeTableDataListener(new MergeTableManager.OnHaveMergeTableDataListener() {
            @Override
            public void noData(int role) {
                MergeTableActivity.this.role = role;
                btnStatus(false);
            }

            @Override
            public void haveData(int role) {
                MergeTableActivity.this.role = role;
                btnStatus(true);
            }
        });

        // The dialog loads the groups of this project and reports the chosen group back through
        // nameAndSelect.
        changeProDialog = new TableChangeProDialog(this, pro_id, new TableChangeProDialog.OnChangeProListener() {
            @Override
            public void defaultSelected(LaborGroupInfo group) {
                nameAndSelect(group);
            }

            @Override
            public void selected(LaborGroupInfo group) {
                nameAndSelect(group);
            }

            @Override
            public void groupSize(int size) {
                groupSize = size;
            }
        });

    }

    /**
     * b is true when the table has data: the table and the download button show, and the empty
     * text hides. Roles 1 and 2 behave the same: the empty-state entry button shows only without
     * data, the in-table entry button only with data, and the contrast button stays hidden. Role 3
     * hides all three entry buttons. Any other role leaves them as they were. Each setVisibility
     * is paired with a VdsAgent call carrying the same value, so any change must update both
     * lines.
     */
    private void btnStatus(boolean b) {
        // The second string is the part of the label drawn at size 12, so it must stay an exact
        // substring of the first.
        go_account.setText(Utils.setTextDifferentSize(this, "记工\n（点工 包工 借支）", "（点工 包工 借支）", 12));
        go_account_empty.setText(Utils.setTextDifferentSize(this, "记工（点工 包工 借支）", "（点工 包工 借支）", 12));
        emptyView.setVisibility(b ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(emptyView, b ? View.GONE : View.VISIBLE);
        downLoad.setVisibility(b ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(downLoad, b ? View.VISIBLE : View.GONE);
        smartTable.setVisibility(b ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(smartTable, b ? View.VISIBLE : View.GONE);
        if (role == 1) {
            go_account_empty.setVisibility(b ? View.GONE : View.VISIBLE);
            VdsAgent.onSetViewVisibility(go_account_empty, b ? View.GONE : View.VISIBLE);
            contrast_work.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contrast_work, View.GONE);
            go_account.setVisibility(b ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(go_account, b ? View.VISIBLE : View.GONE);
        } else if (role == 2) {
            go_account_empty.setVisibility(b ? View.GONE : View.VISIBLE);
            VdsAgent.onSetViewVisibility(go_account_empty, b ? View.GONE : View.VISIBLE);
            contrast_work.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contrast_work, View.GONE);
            go_account.setVisibility(b ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(go_account, b ? View.VISIBLE : View.GONE);
        } else if (role == 3) {
            go_account_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(go_account_empty, View.GONE);
            contrast_work.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(contrast_work, View.GONE);
            go_account.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(go_account, View.GONE);
        }
    }

    /**
     * The month label goes through DateUtil.getStringDay, and the refresh is skipped while
     * tableManager is null, as in onCreate.
     */
    private void setYearMonth() {
        text_month.setText(DateUtil.getStringDay(month) + "月");
        text_year.setText(year + "年");
        if (tableManager != null) {
            tableManager.upDateTable(year, month, day, selectGroup);
        }
    }

    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.group_name:
                changeProDialog.show();
                break;
            case R.id.left_month:
                setLeft_month();
                break;
            case R.id.right_month:
                setRight_month();
                break;
            case R.id.text_month:
                YearMonthDialog();
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                // On grant, the purchase check runs first, and its callback starts the export.
                // clickDownload is set before downLoadData so the next onResume skips its refresh.
                // A denial does nothing.
                XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        DownloadAccountDataUtil.checkIsNeedBuy(MergeTableActivity.this, () -> {
                            clickDownload = true;
                            downLoadData();
                        });

                    }

                    @Override
                    public void DeniedPermission() {
                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.contrast_work:
                // Passes the current project, group id, year and month; btnStatus keeps this
                // button hidden for roles 1 to 3.
                AppUtils.shareToWxWork(this, pro_id, selectGroup.getGroup_id(), "laborGroup", year, month, null);
                break;
            case R.id.go_account_empty:
            // Both entry buttons share the same permission check.
            case R.id.go_account:
                checkHaveGroup();
                break;
            default:
                break;
        }
    }

    /**
     * A group whose privilege_role is 1 gets only a short notice. Otherwise record entry opens for
     * the current moment, not the selected month, with the group id taken from the launching
     * intent rather than selectGroup, and the last flag true only when role is 1.
     */
    public void checkHaveGroup() {
        if (selectGroup.getPrivilege_role() == 1) {
            CommonMethod.makeNoticeShort(this, "你没有操作的权限哦~", false);
            return;
        }
        ActionStartUtils.actionStartActForAccount(this, new DateTime(), pro_id,
                getIntent().getStringExtra("group_id"), role == 1);
    }

    /**
     * Steps back one month, wrapping month 1 of year Y to month 12 of year Y-1. The first test
     * alone is true for any year up to the current one, so after a step back the right arrow shows
     * again unless the year is past the current one.
     */
    private void setLeft_month() {
        month--;
        if (month < 1) {
            month = 12;
            year--;
        }
        if (year <= DateUtil.getYear() || (year == DateUtil.getYear() && month <= DateUtil.getMonth())) {
            // 未到当前时间
            right_month.setVisibility(View.VISIBLE);
        }
        setYearMonth();
    }

    /**
     * Steps forward one month, wrapping month 12 of year Y to month 1 of year Y+1. The arrow is
     * hidden on reaching the current month or a later year; an invisible view takes no clicks,
     * which stops further steps forward.
     */
    private void setRight_month() {
        month++;
        if (month > 12) {
            month = 1;
            year++;
        }
        if (year > DateUtil.getYear() || (year == DateUtil.getYear() && month == DateUtil.getMonth())) {
            // 到当前时间
            right_month.setVisibility(View.INVISIBLE);
        }
        setYearMonth();

    }

    /**
     * The wheel passes year and month back as strings; a parse failure is printed, and then the
     * arrow and labels are not updated.
     */
    private void YearMonthDialog() {
        WheelViewSelectYearAndMonth wvsyam = new WheelViewSelectYearAndMonth(this, (year, month) -> {
            try {
                MergeTableActivity.this.year = Integer.parseInt(year);
                MergeTableActivity.this.month = Integer.parseInt(month);
                showRight();
                setYearMonth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, year, month);
        wvsyam.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) wvsyam, this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the window to half opacity behind the popup.
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * Compares the selected month with the current one as yyyyMM dates. The arrow shows only for
     * an earlier month and hides for the current or a later one; for example, one month before now
     * shows it and the current month hides it. A parse failure falls back to showing it.
     */
    private void showRight() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        String selectDate = year + String.valueOf(month);
        String todayDate = DateUtil.getYear() + String.valueOf(DateUtil.getMonth());
        try {
            Date selectTime = simpleDateFormat.parse(selectDate);
            Date todayTime = simpleDateFormat.parse(todayDate);
            if (selectTime.getTime() < todayTime.getTime()) {
                right_month.setVisibility(View.VISIBLE);
            } else {
                right_month.setVisibility(View.INVISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            right_month.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the progress dialog only if it exists and is showing, so it can be called at any
     * point.
     */
    private void closeDownloadDialog(CustomProgress downloadProgressDialog) {
        if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
            downloadProgressDialog.closeDialog();
        }
    }

    /**
     * The dialog shown here is dismissed by either request's failure handler, by getData on an
     * empty response, or by writeDownloadExcel just before writing.
     */
    private void downLoadData() {

        showLoadDialog();
        getSheet1Data();
    }

    /**
     * Each item's day, day-contract, amount-contract and cash lists are merged into one day_list.
     * Each record is tagged in place with accounts_type 1, 5, 8 or 3 by source list. An item with
     * no records gets a single placeholder record of type 1 so it still gets a row. A repeated
     * item_id appends to the first entry seen for that id. An empty or null record list dismisses
     * the dialog and returns null, and the caller still goes on to the second request.
     */
    private List<MergeRecord.RecordList> getData(MergeRecord mergeRecord) {
        //全部的类数据集合
        List<MergeRecord.RecordList> allList = mergeRecord.getRecord_list();
        //类数据Id和类数据集合的map映射
        Map<Integer, MergeRecord.RecordList> map = new LinkedHashMap<>();
        if (allList == null || allList.isEmpty()) {
            dismissLoadDialog();
            return null;
        }
        //类集合中所有的记录
        List<MergeRecord.RecordList.RealRecord> allRecordList = new ArrayList<>();
        //所有有记录的类集合
        List<MergeRecord.RecordList> haveRecordList = new ArrayList<>();
        List<MergeRecord.RecordList> noRecordList = new ArrayList<>();
        List<MergeRecord.RecordList> sortRecordList = new ArrayList<>();

        for (int i = 0; i < allList.size(); i++) {
            //所有记录的List
            ArrayList<MergeRecord.RecordList.RealRecord> realRecordList = new ArrayList<>();

            int item_id = allList.get(i).getItem_id();
            String item_name = allList.get(i).getItem_name();
            List<MergeRecord.RecordList.RealRecord> item_day_list = allList.get(i).getDay_list();
            List<MergeRecord.RecordList.RealRecord> item_day_contract_list = allList.get(i).getDay_contract_list();
            List<MergeRecord.RecordList.RealRecord> item_amount_contract_list = allList.get(i).getAmount_contract_list();
            List<MergeRecord.RecordList.RealRecord> item_cash_list = allList.get(i).getCash_list();
            // All four lists null or empty means the item has no records at all.
            if (!notEmpty(item_day_list) && !notEmpty(item_day_contract_list) &&
                    !notEmpty(item_amount_contract_list) && !notEmpty(item_cash_list)) {
                MergeRecord.RecordList recordList = new MergeRecord.RecordList();
                MergeRecord.RecordList.RealRecord recordItem = new MergeRecord.RecordList.RealRecord();
                recordItem.setAccounts_type(1);
                ArrayList<MergeRecord.RecordList.RealRecord> tmpList = new ArrayList<>();
                tmpList.add(recordItem);
                recordList.setItem_id(item_id);
                recordList.setItem_name(item_name);
                recordList.setDay_list(tmpList);
                // The map holds the first entry per item_id, so later duplicates add their day
                // records to that entry instead of adding a row.
                if (!map.containsKey(item_id)) {
                    sortRecordList.add(recordList);
                    map.put(item_id, recordList);
                } else {
                    MergeRecord.RecordList oldRecord = map.get(item_id);
                    oldRecord.getDay_list().addAll(recordList.getDay_list());
                }
                // Every placeholder goes into noRecordList, whether or not it was merged into an
                // earlier entry above.
                noRecordList.add(recordList);
            } else {
                if (notEmpty(item_day_list)) {
                    for (int j = 0; j < item_day_list.size(); j++) {
                        item_day_list.get(j).setAccounts_type(1);
                        realRecordList.add(item_day_list.get(j));
                    }
                    // allRecordList collects the same record objects as realRecordList, but across
                    // all items.
                    allRecordList.addAll(item_day_list);
                }

                if (notEmpty(item_day_contract_list)) {
                    for (int j = 0; j < item_day_contract_list.size(); j++) {
                        item_day_contract_list.get(j).setAccounts_type(5);
                        realRecordList.add(item_day_contract_list.get(j));
                    }
                    allRecordList.addAll(item_day_contract_list);
                }

                if (notEmpty(item_amount_contract_list)) {
                    for (int j = 0; j < item_amount_contract_list.size(); j++) {
                        item_amount_contract_list.get(j).setAccounts_type(8);
                        realRecordList.add(item_amount_contract_list.get(j));
                    }
                    allRecordList.addAll(item_amount_contract_list);
                }

                if (notEmpty(item_cash_list)) {

                    for (int j = 0; j < item_cash_list.size(); j++) {
                        item_cash_list.get(j).setAccounts_type(3);
                        realRecordList.add(item_cash_list.get(j));
                    }
                    allRecordList.addAll(item_cash_list);
                }


                MergeRecord.RecordList recordList = new MergeRecord.RecordList();
                recordList.setItem_id(item_id);
                recordList.setItem_name(item_name);
                recordList.setDay_list(realRecordList);
                // Only the first entry for an id goes into haveRecordList; a repeat, or an id
                // first seen as a placeholder, only adds records to the entry already in the map.
                if (!map.containsKey(item_id)) {
                    sortRecordList.add(recordList);
                    map.put(item_id, recordList);
                    haveRecordList.add(recordList);
                } else {
                    MergeRecord.RecordList oldRecord = map.get(item_id);
                    oldRecord.getDay_list().addAll(recordList.getDay_list());
                }
            }
        }
        if (sortRecordList.size() > 0) {
            //有记录的排在前面，各自按 id 倒序，id 为 0 的移到最后
            sortRecordList.clear();
            Collections.sort(haveRecordList, new Comparator<MergeRecord.RecordList>() {
                @Override
                public int compare(MergeRecord.RecordList o1, MergeRecord.RecordList o2) {
                    Integer a = o1.getItem_id();
                    Integer b = o2.getItem_id();
                    return b.compareTo(a);
                }
            });
            Collections.sort(noRecordList, new Comparator<MergeRecord.RecordList>() {
                @Override
                public int compare(MergeRecord.RecordList o1, MergeRecord.RecordList o2) {
                    Integer a = o1.getItem_id();
                    Integer b = o2.getItem_id();
                    return b.compareTo(a);
                }
            });
            sortRecordList.addAll(haveRecordList);
            sortRecordList.addAll(noRecordList);
            // Only the first item with id 0 is moved. The break right after changing the list is
            // what stops the for-each from throwing ConcurrentModificationException.
            for (MergeRecord.RecordList recordList : sortRecordList) {
                if (recordList.getItem_id() == 0) {
                    sortRecordList.remove(recordList);
                    sortRecordList.add(recordList);
                    break;
                }
            }

        }

        LUtils.e("getData----", sortRecordList);
        return sortRecordList;
    }

    private static <T> boolean notEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }


    /**
     * title_column is the number of header columns built in writeDownloadExcel, and classType is
     * the group label text.
     */
    private void generateSheetOne(String excelFileName, List<MergeRecord.RecordList> list, int title_column, String classType) {
        ExcelUtil.writeAttenObjListToExcel(list, excelFileName, getApplicationContext(), title_column, classType);
    }

    /**
     * Sheet two is written into the same file path as sheet one.
     */
    private void generateSheetTwo(String excelFileName, List<StatisticsWorkDayRecordInfo> list) {
        ExcelUtil.writeStatisticsObjListToExcel(list, excelFileName, getApplicationContext(), 1, 1, false, false);
    }

    /**
     * Title and subtitle use the project name when the label reads "全部班组" (all groups), and the
     * group label otherwise.
     */
    private void initSheetTitle(String excelFileName, ArrayList<String> noList, ArrayList<String> headList) {
        /*记工人名字*/
        UclientApplication.getRealName();
        String strTitle = groupTxt.getText().toString().equals("全部班组") ? pro_name + DateUtil.getStringDay2(month) + "月的考勤表" :
                groupTxt.getText().toString() + DateUtil.getStringDay2(month) + "月的考勤表";
        String monthStr = month < 10 ? ("0" + month) : (month + "");
        // Only used to find the first and last day of the selected month, so the day part is the
        // first of the month.
        String nt = year + "-" + monthStr + "-01";

        // For month 3 of year Y, nt is Y-03-01, so the range runs from Y-03-01 to Y-03-31 before
        // convertTime formats each end, with "~" between them.
        String monthStartDate = DateUtil.convertTime(getMonthStartDate(nt, "yyyy-MM-dd")) + "~";
        String monthEndDate = DateUtil.convertTime(getMonthEndDate(nt, "yyyy-MM-dd"));
        String dateRange = monthStartDate + monthEndDate;
        String subTitle = groupTxt.getText().toString().equals("全部班组") ? dateRange + pro_name + "的记工统计" : dateRange + groupTxt.getText().toString() + "的记工统计";
        ExcelUtil.initAttendanceExcel(strTitle, subTitle, excelFileName,
                noList.toArray(new String[noList.size()]), headList.toArray(new String[headList.size()]));
    }

    /**
     * 请求第一张sheet数据
     */
    private void getSheet1Data() {
        // Sheet one is requested by project and year-month.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("date", year + "-" + DateUtil.getStringDay(month));

        // A group id of -1 sends no group filter, so the request covers the whole project.
        if (selectGroup.getGroup_id() != -1) {
            params.addBodyParameter("group_id", String.valueOf(selectGroup.getGroup_id()));
            params.addBodyParameter("class_type", "laborGroup");
        }

        CommonHttpRequest.commonRequest(this, "https://api.worklog.example/jgbWorkday/get-attendance-list", MergeRecord.class, CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                MergeRecord mergeRecord = (MergeRecord) result;
                mergeRecordList = getData(mergeRecord);
                // pro_name is replaced by the response's group name, which the file name and sheet
                // titles then use.
                pro_name = mergeRecord.getGroup_name();
                // The second request starts only after the first succeeds, so both sheets come
                // from the same selected month and group.
                getSheet2Data();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                dismissLoadDialog();
            }
        });
    }


    /**
     * 请求第二张sheet数据
     */
    private void getSheet2Data() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        String monthStr = month < 10 ? ("0" + month) : (month + "");
        // Both bounds use yyyyMMdd. For month 2 of a non-leap year they are the first and the 28th
        // of that month.
        params.addBodyParameter("start_time", getMonthStartDate(year + monthStr + "01", "yyyyMMdd"));
        params.addBodyParameter("end_time", getMonthEndDate(year + monthStr + "01", "yyyyMMdd"));
        params.addBodyParameter("record_type", "person");
        params.addBodyParameter("is_down", "1");
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("download_source_type", "1");

        // As in the first request, a group id of -1 leaves the result unfiltered by group.
        if (selectGroup.getGroup_id() != -1) {
            params.addBodyParameter("group_id", String.valueOf(selectGroup.getGroup_id()));
        }
        CommonHttpRequest.commonRequest(this, "https://api.worklog.example/jgbWorkday/get-work-record-statistics", StatisticsWorkDayRecordInfo.class, CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                StatisticsWorkDayRecordInfo mStatisticsWorkDayRecordInfo = (StatisticsWorkDayRecordInfo) result;
                // A null result skips this block, leaving recordInfoList as it was, and the file
                // is still written.
                if (mStatisticsWorkDayRecordInfo != null) {
                    List<StatisticsWorkDayRecordInfo> mergeList = mStatisticsWorkDayRecordInfo.getList();
                    // Each entry gets a list of its non-null sub-records in a fixed order: work,
                    // attendance, contract, expend and balance.
                    for (StatisticsWorkDayRecordInfo info : mergeList) {
                        ArrayList<StatisticsWorkDayRecordInfo> detailList = new ArrayList<>();
                        if (info.getWork_type() != null) {
                            detailList.add(info.getWork_type());
                        }
                        if (info.getAttendance_type() != null) {
                            detailList.add(info.getAttendance_type());
                        }
                        if (info.getContract_type() != null) {
                            detailList.add(info.getContract_type());
                        }
                        if (info.getExpend_type() != null) {
                            detailList.add(info.getExpend_type());
                        }
                        if (info.getBalance_type() != null) {
                            detailList.add(info.getBalance_type());
                        }
                        info.setList(detailList);
                    }
                    recordInfoList = mStatisticsWorkDayRecordInfo.getList();
                }
                writeDownloadExcel();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Parses date with pattern, sets the day to the calendar's actual minimum (the 1st) and
     * formats it back with the same pattern. Parsing uses the default time zone and locale, and a
     * parse failure returns null.
     */
    public static String getMonthStartDate(String date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        try {
            Date parse = simpleDateFormat.parse(date);
            calendar.setTime(parse);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            String da = simpleDateFormat.format(calendar.getTime());
            return da;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as getMonthStartDate but with the actual maximum day, so leap years count: month 2
     * gives the 29th in a leap year and the 28th otherwise.
     */
    public static String getMonthEndDate(String date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        try {
            Date parse = simpleDateFormat.parse(date);
            calendar.setTime(parse);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            String da = simpleDateFormat.format(calendar.getTime());
            return da;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    private void writeDownloadExcel() {

        // The file name follows the same label rule as the sheet title, with a suffix from
        // ExcelUtil.getExcelFileName appended.
        String excelFileName = groupTxt.getText().toString().equals("全部班组") ? pro_name + DateUtil.getStringDay2(month) + "月的考勤表" + ExcelUtil.getExcelFileName(null) :
                groupTxt.getText().toString() + DateUtil.getStringDay2(month) + "月的考勤表" + ExcelUtil.getExcelFileName(null);

        String downloadFilePath = ExcelUtil.getFileFolder() + File.separator + excelFileName;

        ArrayList<String> noList = new ArrayList<>();
        // The header row has three fixed columns plus one per day, each day labelled by
        // DateUtil.getLunarOfDay. A 30-day month gives 33 columns, and that count becomes
        // title_column for sheet one.
        int dateOfMonth = DateUtil.getMonthDays(year, month);
        String item = "名称";
        String type = "记工类型";
        String total = "本月总计";
        noList.add(item);
        noList.add(type);
        noList.add(total);

        for (int i = 1; i <= dateOfMonth; i++) {
            String lunarOfDay = DateUtil.getLunarOfDay(year, month, i);
            noList.add(lunarOfDay);
        }
        // The dialog closes before the file is written, so the writing below runs with no progress
        // shown.
        dismissLoadDialog();
        ArrayList<String> headList = AccountUtils.getRecordStaticsDownLoadTitleList(this, "工人姓名", "", false);

        // initSheetTitle runs first on the path and the two sheet writers follow, so all three
        // calls share one file and run in this order.
        initSheetTitle(downloadFilePath, noList, headList);
        generateSheetOne(downloadFilePath, mergeRecordList, noList.size(), groupTxt.getText().toString());
        generateSheetTwo(downloadFilePath, recordInfoList);

        // Opening this screen is the reason clickDownload was set, since coming back from it
        // triggers onResume.
        ExcelDownLoadedActivity.actionStart(this, downloadFilePath, excelFileName);
    }
}
