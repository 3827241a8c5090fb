/*
 * Shows a project's work-record statistics grouped by month in an expandable list, with an Excel
 * export and a wage-standard card. onCreate reads the filter FlowOption and ids from the launching
 * Intent, turns the filter into request strings (group ids, worker and recorder uids, account
 * types) and a start/end date range, then loadData posts them and feeds the sorted monthly result
 * into RecordStatisticsAdapter. Dates are held as yyyy-MM-dd and sent without dashes. The download
 * button asks for storage permission and passes a purchase check before writing the adapter's
 * current list to a spreadsheet and opening the file screen.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dortario.account.ui.adapter.RecordStatisticsAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.FlowOption;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StatisticsWorkDayRecordInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.AccountUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DatePickerUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.ExcelUtil;
import com.dortario.util.IntConverter;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.StringConverter;
import com.dortario.util.Utils;
import com.dortario.util.account.DownloadAccountDataUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.RecordStatisticsByMonthBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.di.RepositoryPoint;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.jz.workspace.ui.labor.activity.WageStandardActivity;
import com.jz.workspace.ui.labor.bean.WageStandardBean;
import com.jz.workspace.ui.labor.bean.WageStandardListBeanKt;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * 按月统计页面
 */
public class RecordStatisticsByMonthActivity extends BaseActivity implements View.OnClickListener {

    private RecordStatisticsByMonthBinding viewBinding;
    /**
     * Bound to the same root view as viewBinding, so the title bar views are looked up inside the
     * activity's own layout rather than a separate inflation.
     */
    private NavigationRightTitleBinding titleBinding;

    private RecordStatisticsAdapter adapter;
    /**
     * Start and end dates in yyyy-MM-dd form; the public getters strip the dashes for requests,
     * while the Complete getters keep them for the spreadsheet title.
     */
    private String startTime;
    private String endTime;
    private String proId;
    private String groupId;
    private FlowOption searchOption;
    /**
     * Filter strings built by the selected* methods and initOptionsInfo; each is null when its
     * filter list is null or empty, and loadData then omits the matching parameter.
     */
    private String filterGroupId;
    /**
     * Uids taken from the FlowOption records list, sent as cuid; beuids below come from the
     * workers list, are sent as beuid and also gate getWageStandard.
     */
    private String cuids;
    private String beuids;
    private String accountsType;
    private final IntConverter intConverter = new IntConverter();
    private final StringConverter stringConverter = new StringConverter();
    /**
     * Resolved through a Hilt entry point on the application object at construction time, since
     * the activity obtains it directly instead of by injection.
     */
    private final WorkSpaceRepository repository = EntryPointAccessors.fromApplication(UclientApplication.getInstance(), RepositoryPoint.class).getRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewBinding = RecordStatisticsByMonthBinding.inflate(getLayoutInflater());
        this.titleBinding = NavigationRightTitleBinding.bind(this.viewBinding.getRoot());
        setContentView(this.viewBinding.getRoot());
        // initView runs before initData, so initStartEndTime sees a null searchOption here and
        // always fills in the default range; initOptionsInfo later overwrites it when the Intent
        // carries four time strings.
        initView();
        initData();
    }

    private void initView() {
        viewBinding.tvMore.setOnClickListener(this);
        titleBinding.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.downloaded_icon);
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
        }
        titleBinding.rightTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleBinding.rightTitle.setText(R.string.download);
        getTextView(R.id.defaultDesc).setText("未搜索到相关内容");
        // Puts the default start and end dates on screen and into the fields before any request is
        // built.
        initStartEndTime();
    }

    private void initData() {
        setTextTitle(R.string.statistical_by_month);
        Intent intent = getIntent();
        // The filter is optional; without it no filter parameters are sent and the default date
        // range stays.
        FlowOption serializable = (FlowOption) intent.getSerializableExtra("BEAN");
        if (serializable != null) {
            initOptionsInfo(serializable);
        }
        groupId = intent.getStringExtra("group_id");
        proId = intent.getStringExtra("pro_id");
        // pro_id is required: without it the activity shows a notice and closes before any request
        // is made, so loadData and getWageStandard never run with a blank project.
        if (TextUtils.isEmpty(proId)) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "获取项目信息出错!", false);
            finish();
            return;
        }
        loadData(false);
        // Called after initOptionsInfo so that beuids is already set; with no worker filter the
        // card stays hidden.
        getWageStandard();
    }

    /**
     * 初始化筛选条件
     *
     */
    private void initOptionsInfo(FlowOption option) {
        // Sets every filter field from one FlowOption; the lists are read from the option and each
        // selected* call clears its field to null when the list is empty.
        searchOption = option;
        if (searchOption != null) {
            selectedGroup(searchOption.getGroupInfos());
            selectedWorkers(searchOption.getWorkers());
            selectedRecords(searchOption.getRecords());
            String[] times = option.getTimes();
            // times holds four strings: start date, start suffix, end date, end suffix. The
            // trailing ")" is dropped here and added back by initStartTime and initEndTime, so the
            // label ends with exactly one bracket.
            if (times != null && times.length == 4) {
                initStartTime(times[0], times[1].replace(")", ""));
                initEndTime(times[2], times[3].replace(")", ""));
            }
            // Account type codes are serialised by IntConverter into one string sent as
            // accounts_type.
            accountsType = intConverter.convertToDatabaseValue(option.getAccountType());
            showOptionsString(option);
        }
    }

    private void showOptionsString(FlowOption option) {
        StringBuilder optionsStr = new StringBuilder();
        List<LaborGroupInfo> laborGroupInfos = option.getGroupInfos();
        List<JgjAddrList> waitRecords = option.getWorkers();
        List<JgjAddrList> cuidRecords = option.getRecords();
        List<Integer> accountTypes = option.getAccountType();
        // Counts sections already written; only the account-type part uses it to decide whether to
        // prefix " | ", while the name sections check the builder length instead.
        int count = 0;
        if (laborGroupInfos != null && !laborGroupInfos.isEmpty()) {
            optionsStr.append(optionsStr.length() > 0 ? " | " : "");
            int index = 0;
            for (LaborGroupInfo group : laborGroupInfos) {
                // Names are joined with "、" and capped at three; a blank first name adds nothing
                // and a blank later name is skipped. For groups A, B, C, D the text becomes
                // "A、B、C等4个班组".
                optionsStr.append(index == 0 ? (!TextUtils.isEmpty(group.getGroup_name()) ? group.getGroup_name() : "") : (!TextUtils.isEmpty(group.getGroup_name()) ? "、" + group.getGroup_name() : ""));
                index++;
                if (index == 3) break;
            }
            if (laborGroupInfos.size() > 3) {
                optionsStr.append("等");
                optionsStr.append(laborGroupInfos.size());
                optionsStr.append("个班组");
            }
            count += 1;
        }
        if (waitRecords != null && !waitRecords.isEmpty()) {
            optionsStr.append(optionsStr.length() > 0 ? " | " : "");
            int index = 0;
            for (JgjAddrList item : waitRecords) {
                optionsStr.append(index == 0 ? (!TextUtils.isEmpty(item.getReal_name()) ? item.getReal_name() : "") : (!TextUtils.isEmpty(item.getReal_name()) ? "、" + item.getReal_name() : ""));
                index++;
                if (index == 3) break;
            }
            if (waitRecords.size() > 3) {
                optionsStr.append("等");
                optionsStr.append(waitRecords.size());
                optionsStr.append("人");
            }
            count += 1;
        }
        if (cuidRecords != null && !cuidRecords.isEmpty()) {
            optionsStr.append(optionsStr.length() > 0 ? " | " : "");
            int index = 0;
            for (JgjAddrList item : cuidRecords) {
                optionsStr.append(index == 0 ? (!TextUtils.isEmpty(item.getReal_name()) ? item.getReal_name() : "") : (!TextUtils.isEmpty(item.getReal_name()) ? "、" + item.getReal_name() : ""));
                index++;
                if (index == 3) break;
            }
            if (cuidRecords.size() > 3) {
                optionsStr.append("等");
                optionsStr.append(cuidRecords.size());
                optionsStr.append("人");
            }
            count += 1;
        }
        // Each account type is added as its own section, e.g. with no names and codes [1, 3] the
        // text is "点工 | 借支". An unlisted code adds no text but still raises count, so later labels
        // get a separator.
        if (accountTypes != null && accountTypes.size() > 0) {
            for (Integer item : accountTypes) {
                switch (item) {
                    case 1:
                        optionsStr.append(count == 0 ? "点工" : " | 点工");
                        break;
                    case 5:
                        optionsStr.append(count == 0 ? "包工-按天记" : " | 包工-按天记");
                        break;
                    case 8:
                        optionsStr.append(count == 0 ? "包工-按量记工" : " | 包工-按量记工");
                        break;
                    case 3:
                        optionsStr.append(count == 0 ? "借支" : " | 借支");
                        break;
                    case 4:
                        optionsStr.append(count == 0 ? "结算" : " | 结算");
                        break;
                }
                count += 1;
            }
        }
        // The tip is only replaced when some filter produced text; otherwise the layout's existing
        // text stays.
        if (!TextUtils.isEmpty(optionsStr.toString())) {
            viewBinding.txtFilterTips.setText(optionsStr.toString());
        }
    }

    private void selectedGroup(List<LaborGroupInfo> laborGroupInfos) {
        if (laborGroupInfos != null && !laborGroupInfos.isEmpty()) {
            List<Integer> ids = new ArrayList<>();
            for (LaborGroupInfo item : laborGroupInfos) {
                // Group ids must be numeric strings, since Integer.valueOf throws
                // NumberFormatException on anything else.
                ids.add(Integer.valueOf(item.getGroup_id()));
            }
            // The integer list is serialised by IntConverter into the single group_id parameter
            // used by loadData.
            filterGroupId = intConverter.convertToDatabaseValue(ids);
        } else {
            filterGroupId = null;
        }
    }

    private void selectedWorkers(List<JgjAddrList> workers) {
        if (workers != null && !workers.isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (JgjAddrList item : workers) {
                ids.add(item.getUid());
            }
            beuids = stringConverter.convertToDatabaseValue(ids);
        } else {
            beuids = null;
        }
    }

    private void selectedRecords(List<JgjAddrList> records) {
        if (records != null && !records.isEmpty()) {
            List<String> ids = new ArrayList<>();
            for (JgjAddrList item : records) {
                ids.add(item.getUid());
            }
            cuids = stringConverter.convertToDatabaseValue(ids);
        } else {
            cuids = null;
        }
    }

    private void initStartEndTime() {
        // Same four-part times layout as in initOptionsInfo; with no usable times the default
        // range is used.
        if (searchOption != null && searchOption.getTimes() != null && searchOption.getTimes().length == 4) {
            String[] times = searchOption.getTimes();
            initStartTime(times[0], times[1].replace(")", ""));
            initEndTime(times[2], times[3].replace(")", ""));
        } else {
            // The end date must be set first, because setDefaultStartTime compares its candidate
            // against endTime and would fail parsing a null endTime.
            setDefaultEndTime();
            setDefaultStartTime();
        }
    }

    /**
     * month is a yyyy-MM-dd date and dateStr the bracketed suffix shown after it; any ")" is
     * removed and a single one re-added, with " 今天" inserted when DateUtil.isToday reports the
     * date as today.
     */
    private void initStartTime(String month, String dateStr) {
        if (!TextUtils.isEmpty(dateStr) && dateStr.contains(")")) {
            dateStr = dateStr.replace(")", "");
        }
        if (DateUtil.isToday(month)) {
            dateStr = dateStr + " 今天)";
        } else {
            dateStr = dateStr + ")";
        }
        Spanned dateHtml = getTimeHtml("开始时间:", month, dateStr);
        viewBinding.txtStartTime.setText(dateHtml);
        // The field is updated together with the label so requests always use the date the user
        // sees.
        startTime = month;
    }

    private void initEndTime(String month, String dateStr) {
        if (!TextUtils.isEmpty(dateStr) && dateStr.contains(")")) {
            dateStr = dateStr.replace(")", "");
        }
        if (DateUtil.isToday(month)) {
            dateStr = dateStr + " 今天)";
        } else {
            dateStr = dateStr + ")";
        }
        Spanned dateHtml = getTimeHtml("截止时间:", month, dateStr);
        viewBinding.txtEndTime.setText(dateHtml);
        endTime = month;
    }

    /**
     * Parses endTime as yyyy-MM-dd, e.g. "2024-03-05" gives year 2024, Calendar.MONTH 2 and day 5,
     * and reports whether the given start lies after it. The end Calendar keeps the current time
     * of day from Calendar.getInstance.
     */
    private boolean checkStartTimeIsGtEndTime(Calendar startCalendar) {
        String[] endTimeStr = endTime.split("-");
        Calendar endTime = Calendar.getInstance();
        endTime.set(Calendar.YEAR, Integer.parseInt(endTimeStr[0]));
        endTime.set(Calendar.MONTH, Integer.parseInt(endTimeStr[1]) - 1);
        endTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(endTimeStr[2]));
        return startCalendar.getTimeInMillis() > endTime.getTimeInMillis();
    }

    private void setDefaultStartTime() {
        // Takes the calendar from DatePickerUtil.getCurrYearFirst, passes its year, 1-based month
        // and day through lunarToSolar and back into a Calendar; if that result lies after the end
        // date, the same conversion is repeated with the previous year.
        Calendar calendar = DatePickerUtil.getCurrYearFirst();
        Calendar cal = DatePickerUtil.strongYearMonthDayToCalendar(DatePickerUtil.lunarToSolar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        if (checkStartTimeIsGtEndTime(cal)) {
            cal = DatePickerUtil.strongYearMonthDayToCalendar(DatePickerUtil.lunarToSolar(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        }
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String curYear = year + "";
        // Zero-pads month and day so the stored value is yyyy-MM-dd, e.g. 2024, 3, 5 becomes
        // "2024-03-05", matching what checkStartTimeIsGtEndTime and getStartTime expect.
        String curMonth = month < 10 ? "0" + month : month + "";
        String curDay = day < 10 ? "0" + day : day + "";
        initStartTime(curYear + "-" + curMonth + "-" + curDay, DateUtil.getLunarDate(year, month, day, false));
    }

    private void setDefaultEndTime() {
        // The end defaults to today's date, formatted the same way with the lunar date as the
        // suffix.
        Calendar calendar = DatePickerUtil.getTodayDate();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String curYear = year + "";
        String curMonth = month < 10 ? "0" + month : month + "";
        String curDay = day < 10 ? "0" + day : day + "";
        initEndTime(curYear + "-" + curMonth + "-" + curDay, DateUtil.getLunarDate(year, month, day, false));
    }

    /**
     * 获取时间的HTML
     *
     * @param prefix      开始 结束
     * @param time        时间 yyyy-MM-dd
     * @param suffix      后缀 农历日期
     * @return 带颜色的时间文本
     */
    private Spanned getTimeHtml(String prefix, String time, String suffix) {
        // The label colour wraps the prefix, and the date text colour wraps three non-breaking
        // spaces, the date formatted by DateUtil.convertTime and the suffix.
        Spanned timeSpanned = Html.fromHtml(Utils.getHtmlColor666666(prefix) + Utils.getHtmlColor000000("&nbsp;&nbsp;&nbsp;" + DateUtil.convertTime(time) + suffix));
        return timeSpanned;
    }

    private void setAdapter(ArrayList<StatisticsWorkDayRecordInfo> list) {
        // The adapter, empty view and click handling are set up once; later results only replace
        // the list.
        if (adapter == null) {
            //按月统计
            adapter = new RecordStatisticsAdapter(this, list, 2);
            viewBinding.listView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            viewBinding.listView.setAdapter(adapter);
            // Returning true consumes group clicks, so the user cannot collapse a month.
            viewBinding.listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        } else {
            adapter.setShowType(5);
            adapter.updateList(list);
        }
        // Every month group is expanded after each load so its account-type rows are visible.
        int groupCount = list == null ? 0 : list.size();
        for (int i = 0; i < groupCount; i++) {
            viewBinding.listView.expandGroup(i);
        }
    }

    @Override
    public void onClick(View v) {
        // The download button needs storage read and write permission, then
        // DownloadAccountDataUtil.checkIsNeedBuy runs before startDownload; a denial does nothing.
        if (v.getId() == com.torlanex.workerimpl.R.id.right_title) {
            XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    DownloadAccountDataUtil.checkIsNeedBuy(RecordStatisticsByMonthActivity.this, () -> startDownload());
                }

                @Override
                public void DeniedPermission() {

                }
            }, XPermissionUtils.getInstance().getExternalStorageInfo(), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        } else if (v.getId() == R.id.tv_more) {
            // Opens the wage standard list for the global group id and class type, this project
            // and the filtered worker uids.
            WageStandardActivity.start(GlobalVariable.getGroupId(), GlobalVariable.getClassType(), proId, beuids);
        }
    }

    /**
     * Reports one download to the server with group_id and class_type; only on success is the
     * spreadsheet written from the list already in the adapter, not from a fresh request.
     */
    private void startDownload() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", DownloadAccountDataUtil.classType);
        CommonHttpRequest.commonRequest(this, "https://api.example/jgb/consume-charge-download-num", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // With no adapter yet or zero month groups the user gets a notice and no file is
                // created.
                if (adapter == null || adapter.getGroupCount() == 0) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "没有可下载的数据", false);
                    return;
                }
                initDownLoadData(adapter.getList());
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Posts the date range without dashes, the project id and is_down as "1" or "0"; each filter
     * is added only when non-empty, and record_type is passed through from the Intent's STRING
     * extra.
     */
    private void loadData(boolean isDown) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("start_time", getStartTime());
        params.addBodyParameter("end_time", getEndTime());
        params.addBodyParameter("pro_id", getProId());
        params.addBodyParameter("is_down", isDown ? "1" : "0");
        String filterGroupId = getFilterGroupId();
        if (!TextUtils.isEmpty(filterGroupId)) {
            params.addBodyParameter("group_id", filterGroupId);
        }
        if (!TextUtils.isEmpty(accountsType)) {
            params.addBodyParameter("accounts_type", accountsType);
        }
        if (!TextUtils.isEmpty(cuids)) {
            params.addBodyParameter("cuid", cuids);
        }
        if (!TextUtils.isEmpty(beuids)) {
            params.addBodyParameter("beuid", beuids);
        }
        String jsonString = getIntent().getStringExtra("STRING");
        params.addBodyParameter("record_type", jsonString);
        CommonHttpRequest.commonRequest(this, "https://api.example/jgbWorkday/get-month-record-statistics", StatisticsWorkDayRecordInfo.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack<StatisticsWorkDayRecordInfo>() {
            @Override
            public void onSuccess(StatisticsWorkDayRecordInfo obj) {
                if (obj != null) {
                    List<StatisticsWorkDayRecordInfo> monthList = obj.getMonth_list();
                    // For each month, the five typed subtotals (work, attendance, contract,
                    // expend, balance) become its child rows in that order, skipping those
                    // isEmptyAccount treats as empty.
                    for (StatisticsWorkDayRecordInfo info : monthList) {
                        ArrayList<StatisticsWorkDayRecordInfo> list = new ArrayList<>();
                        if (!isEmptyAccount(info.getWork_type())) {
                            list.add(info.getWork_type());
                        }
                        if (!isEmptyAccount(info.getAttendance_type())) {
                            list.add(info.getAttendance_type());
                        }
                        if (!isEmptyAccount(info.getContract_type())) {
                            list.add(info.getContract_type());
                        }
                        if (!isEmptyAccount(info.getExpend_type())) {
                            list.add(info.getExpend_type());
                        }
                        if (!isEmptyAccount(info.getBalance_type())) {
                            list.add(info.getBalance_type());
                        }
                        info.setList(list);
                    }
                    // Months are sorted newest first by their numeric dates, for example "202403"
                    // before "202402". Months with blank dates go last.
                    Collections.sort(obj.getMonth_list(), (o1, o2) -> {
                        if (!TextUtils.isEmpty(o1.getDates()) && !TextUtils.isEmpty(o2.getDates())) {
                            return Integer.parseInt(o2.getDates()) - Integer.parseInt(o1.getDates());
                        }
                        // When exactly one side is blank, Boolean.compare puts false before true,
                        // so the month with a date sorts first; two blank months compare equal.
                        return Boolean.compare(TextUtils.isEmpty(o1.getDates()), TextUtils.isEmpty(o2.getDates()));
                    });
                    setAdapter(obj.getMonth_list());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void getWageStandard() {
        // The card only applies to a worker filter; the first page of up to 20 standards is
        // requested for this project and those uids.
        if (!TextUtils.isEmpty(beuids)) {
            repository.getWageStandardList(proId, beuids, 1, 20).subscribe(data -> {
                if (data.success() && data.data.getList() != null && !data.data.getList().isEmpty()) {
                    // The card shows the first standard only, so the more link appears only when
                    // the page holds more than one; an empty or failed reply hides the link.
                    viewBinding.tvMore.setVisibility(data.data.getList().size() > 1 ? View.VISIBLE : View.GONE);
                    viewBinding.clWageStandard.setVisibility(View.VISIBLE);
                    WageStandardBean item = data.data.getList().get(0);
                    viewBinding.tvLaborName.setText(item.getGroup_name());
                    // getWages returns a pair whose first value fills the hourly-work text and
                    // second the contract-work text.
                    Pair<String, String> wages = WageStandardListBeanKt.getWages(item.getTpl_list());
                    viewBinding.tvHourWork.setText(wages.getFirst());
                    viewBinding.tvContractWork.setText(wages.getSecond());
                } else {
                    viewBinding.tvMore.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * A null subtotal is empty; for account types 1, 3, 4, 5 and 8 a zero total counts as empty,
     * while any other type is always kept.
     */
    private boolean isEmptyAccount(StatisticsWorkDayRecordInfo rInfo) {
        if (rInfo == null) return true;
        int maTypePartner = rInfo.getAccounts_type();
        switch (maTypePartner) {
            //点工、借支、包工-按天记、按量记工、结算
            case 1:
            case 3:
            case 5:
            case 4:
            case 8:
                return rInfo.getTotal() == 0;
            default:
                return false;
        }
    }

    /**
     * Request form of the start date, e.g. "2024-03-05" becomes "20240305"; a null or dash-free
     * value is returned unchanged.
     */
    public String getStartTime() {
        if (startTime != null && startTime.contains("-")) {
            return startTime.replace("-", "");
        }
        return startTime;
    }

    public String getStartTimeComplete() {
        return startTime;
    }

    public String getEndTime() {
        if (endTime != null && endTime.contains("-")) {
            return endTime.replace("-", "");
        }
        return endTime;
    }

    public String getEndTimeComplete() {
        return endTime;
    }

    /**
     * Any returning activity, whatever its codes, triggers a reload with is_down set to "1".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData(true);
    }

    /**
     * A null list is replaced by an empty one, so the export still writes a sheet with only the
     * header row.
     */
    private void initDownLoadData(ArrayList<StatisticsWorkDayRecordInfo> _students) {
        if (_students == null) {
            _students = new ArrayList<>();
        }
        // The first column is titled "月份" so each spreadsheet row is keyed by month.
        ArrayList<String> downLoadTitleList = AccountUtils.getRecordStaticsDownLoadTitleList(getApplicationContext(), "月份", null, false);
        String excelSheetName = getString(R.string.statistical_work);
        String proName = getIntent().getStringExtra("file_parent_name");
        String fileName = ExcelUtil.getExcelFileName(proName + "的记工统计");
        // The sheet title holds the displayed date range followed by the project name, while the
        // file name is built from the project name alone.
        String excelName = DateUtil.convertTime(getStartTimeComplete()) + "~" + DateUtil.convertTime(getEndTimeComplete()) + proName + "的记工统计";
        String excelPath = ExcelUtil.getFileFolder() + File.separator + fileName;
        ExcelUtil.initExcel(excelName, excelPath, excelSheetName, downLoadTitleList.toArray(new String[downLoadTitleList.size()]), 0);
        ExcelUtil.writeStatisticsObjListToExcel(_students, excelPath, getApplicationContext(), 0, 2, true, false);
        // The file screen is opened with the path and file name just written.
        ExcelDownLoadedActivity.actionStart(this, excelPath, fileName);
    }

    public String getFilterGroupId() {
        return filterGroupId;
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }

    public FlowOption getSearchOption() {
        return searchOption;
    }
}
