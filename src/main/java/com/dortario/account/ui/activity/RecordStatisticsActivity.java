/*
 * Shows work-record statistics for one project and group as an expandable list, with a filter
 * drawer, a totals dialog and an Excel export. onCreate runs initView first so the header views
 * exist, then initData, which turns the launch intent into a FlowOption, fills the date and filter
 * fields and builds the drawer, and finally loadData. The date strings, filterGroupId, cuids,
 * beuids and accountsType are shared state: initOptionsInfo writes them and loadData reads them to
 * build the request. The reply is reshaped into parent rows with child rows and handed to
 * setAdapter, and drawer confirmations or a mode switch repeat that request.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.account.ui.adapter.RecordStatisticsAdapter;
import com.dortario.account.ui.dialog.DialogStatisticalNew;
import com.dortario.activity.BaseActivity;
import com.dortario.common.FlowOption;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StatisticsWorkDayRecordInfo;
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
import com.dortario.widget.NestRadioGroup;
import com.dortario.widget.RightSlideDrawer;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 记录->统计
 */
public class RecordStatisticsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Its header is the inflated head layout holding the dates, filter button and mode radios;
     * setAdapter keeps every group expanded.
     */
    private ExpandableListView listView;
    private RecordStatisticsAdapter adapter;

    private DrawerLayout drawer;
    private RightSlideDrawer slideDrawer;

    private CheckBox btnFilter; //筛选
    private TextView txtNoData; //空数据提示

    private TextView txtStartTime;//开始时间
    private TextView txtEndTime;//截止时间
    private TextView txtPersonTips;

    //当前查询类型的标识
    private int currentSelecteFlag = SELECTE_LEFT_BTN_FLAG;
    private View radioBtnLeftIcon;
    private View radioBtnRightIcon;
    private RadioButton leftRadioBtn;
    private RadioButton rightRadioBtn;

    /**
     * Active range start in yyyy-MM-dd form, set from the intent, the drawer or
     * setDefaultStartTime; getStartTime sends it without dashes.
     */
    private String startTime; //开始时间
    private String endTime;//截止时间

    /**
     * Text shown after the formatted date in the header and the totals dialog; initStartTime
     * always ends it with ")" and with " 今天)" when the date is today.
     */
    private String startTimeLuncher; //开始时间 农历
    private String endTimeLuncher;//截止时间 农历

    /**
     * Baseline dates, stored only when isInitTime is true (intent values or defaults);
     * showOptionsString compares the current dates with them to tell whether the user changed the
     * range.
     */
    private String recordStartTime; //记录页的开始时间
    private String recordEndTime;//记录页的截止时间


    /**
     * 录页面已经设置的筛选条件
     */
    private FlowOption searchOption;
    /**
     * Group ids of the filter as converted by intConverter; null when no group is chosen, so
     * loadData leaves out group_id.
     */
    private String filterGroupId;

    //统计查询类型的标识
    public final static int SELECTE_LEFT_BTN_FLAG = 0;
    /**
     * Mode 1 requests record_type person and adds the worker-name and owning-group columns on
     * export; mode 0 requests laborGroup.
     */
    public final static int SELECTE_RIGHT_BTN_FLAG = 1;

    private View layoutFilterTips;//筛选条件布局
    private TextView txtFilterTips;//筛选条件文本

    private String proId;
    private String groupId;
    /**
     * Both id strings are null when their lists are empty, and loadData then omits cuid or beuid.
     */
    private String cuids;//选择的记录人员id字符串
    private String beuids;//选择的工人id字符串
    /**
     * Converted from the FlowOption account type codes; when empty, no accounts_type parameter is
     * sent.
     */
    private String accountsType;
    private IntConverter intConverter = new IntConverter();
    private StringConverter stringConverter = new StringConverter();
    /**
     * Whole reply of the last successful statistics request, passed to the totals dialog; null
     * until a request succeeds.
     */
    private StatisticsWorkDayRecordInfo totalInfo; //统计的metion条目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_statistics);
        // Order matters: initData writes into header views that initView looks up, and loadData
        // needs the dates and filters that initData sets.
        initView();
        initData();
        loadData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A FlowOption passed as BEAN takes priority; the separate extras below are read only when
        // it is absent.
        FlowOption options = (FlowOption) intent.getSerializableExtra("BEAN");
        groupId = intent.getStringExtra("group_id");
        proId = intent.getStringExtra("pro_id");
        if (TextUtils.isEmpty(proId) || TextUtils.isEmpty(groupId)) {
            finish();
            CommonMethod.makeNoticeLong(getApplicationContext(), "获取项目信息出错!", false);
        }
        if (options == null) {
            String startTime = intent.getStringExtra("start_time");
            String endTime = intent.getStringExtra("end_time");
            String groupName = intent.getStringExtra("group_name");
            String workName = intent.getStringExtra("WORKERNAME");
            String workId = intent.getStringExtra("WORKERID");
            int group_id = intent.getIntExtra("laborGroup", -1);
            // The end date is handled before the start date because setDefaultStartTime compares
            // its candidate with endTime. Only a 10-character string containing dashes is split
            // into year, month and day for the lunar text; anything else falls back to today.
            if (!TextUtils.isEmpty(endTime) && endTime.length() == 10 && endTime.contains("-")) {
                if (options == null) {
                    options = new FlowOption();
                }
                String[] split = endTime.split("-");
                String[] time = new String[2];
                time[0] = endTime;
                time[1] = DateUtil.getLunarDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]),false);
                // Pairs the date with its lunar text; false marks it as the end date here, and
                // true marks the start date below.
                options.appendTimes(time, false);
            } else {
                setDefaultEndTime(true);
            }
            if (!TextUtils.isEmpty(startTime) && startTime.length() == 10 && startTime.contains("-")) {
                if (options == null) {
                    options = new FlowOption();
                }
                String[] split = startTime.split("-");
                String[] time = new String[2];
                time[0] = startTime;
                time[1] = DateUtil.getLunarDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]),false);
                options.appendTimes(time, true);
            } else {
                setDefaultStartTime(true);
            }
            // A group filter is built only when a name is present and the id is not the -1
            // default.
            if (!TextUtils.isEmpty(groupName) && group_id != -1) {
                if (options == null) {
                    options = new FlowOption();
                }
                LaborGroupInfo groupInfo = new LaborGroupInfo();
                groupInfo.setGroup_id(group_id);
                groupInfo.setGroup_name(groupName);
                List<LaborGroupInfo> list = new ArrayList<>();
                list.add(groupInfo);
                options.setGroupInfos(list);
            }
            // A worker filter needs both a name and an id.
            if (!TextUtils.isEmpty(workName) && !TextUtils.isEmpty(workId)) {
                if (options == null) {
                    options = new FlowOption();
                }
                JgjAddrList list = new JgjAddrList();
                list.setUid(workId);
                list.setReal_name(workName);
                List<JgjAddrList> listWork = new ArrayList<>();
                listWork.add(list);
                options.setWorkers(listWork);
            }
        }
        // When nothing in the intent produced options, the defaults set above stand and
        // initOptionsInfo is skipped, leaving every filter null; true for isInitTime makes the
        // intent dates the baseline.
        if (options != null) {
            initOptionsInfo(options, false, true);
        }
        // Built after the dates are known so the drawer starts with the same range.
        initDrawerLayout();
    }

    private void initOptionsInfo(FlowOption options, boolean flag, boolean isInitTime) {
        // Shared entry for intent options and drawer confirmations: flag true reloads the list,
        // and isInitTime true also resets the baseline dates.
        searchOption = options;
        if (options != null) {
            selectedGroup(options.getGroupInfos());
            selectedWorkers(options.getWorkers());
            selectedRecords(options.getRecords());
            String[] time = options.getTimes();
            // Times come as start, start lunar, end, end lunar; the ")" is stripped because
            // initStartTime and initEndTime append their own. Any other length falls back to
            // defaults, with end set first so the default start can be checked against it.
            if (time != null && time.length == 4) {
                initStartTime(time[0], time[1].replace(")", ""), isInitTime);
                initEndTime(time[2], time[3].replace(")", ""), isInitTime);
            } else {
                setDefaultEndTime(isInitTime);
                setDefaultStartTime(isInitTime);
            }
            // An empty or null type list yields no accounts_type parameter in loadData.
            accountsType = intConverter.convertToDatabaseValue(options.getAccountType());
            showOptionsString(options, flag);
        }
    }

    /**
     * 设置筛选条件开始时间
     *
     * @param time
     * @param lunarTime
     */
    private void initStartTime(String time, String lunarTime, boolean isInitTime) {
        // Removing every ")" and appending one again keeps a single closing bracket, so text that
        // already passed through here, such as the drawer's time array, is not doubled.
        if (!TextUtils.isEmpty(lunarTime) && lunarTime.contains(")")) {
            lunarTime = lunarTime.replace(")", "");
        }
        String lunar;
        if (DateUtil.isToday(time)) {
            lunar = lunarTime + " 今天)";
        } else {
            lunar = lunarTime + ")";
        }
        txtStartTime.setText(getTimeHtml("开始时间:", time, lunar));
        startTime = time;
        startTimeLuncher = lunar;
        // Only intent or default dates become the baseline; drawer choices leave it untouched.
        if (isInitTime) {
            recordStartTime = startTime;
        }
    }

    /**
     * 设置筛选条件截止时间
     *
     * @param time
     * @param lunarTime
     */
    private void initEndTime(String time, String lunarTime, boolean isInitTime) {
        if (!TextUtils.isEmpty(lunarTime) && lunarTime.contains(")")) {
            lunarTime = lunarTime.replace(")", "");
        }
        String lunar;
        if (DateUtil.isToday(time)) {
            lunar = lunarTime + " 今天)";
        } else {
            lunar = lunarTime + ")";
        }
        txtEndTime.setText(getTimeHtml("截止时间:", time, lunar));
        endTime = time;
        endTimeLuncher = lunar;
        if (isInitTime) {
            recordEndTime = endTime;
        }
    }

    /**
     * 开始时间是否大于截止时间
     *
     * @param ca
     * @return
     */
    private boolean checkStartTimeIsGtEndTime(Calendar ca) {
        // With no end date set, any start is accepted. The end Calendar starts from the current
        // instant, so only year, month and day are replaced and the time of day is kept; the month
        // is parsed 1-based and stored 0-based.
        if (!TextUtils.isEmpty(endTime)) {
            String[] endTimes = endTime.split("-");
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.YEAR, Integer.parseInt(endTimes[0]));
            instance.set(Calendar.MONTH, Integer.parseInt(endTimes[1]) - 1);
            instance.set(Calendar.DATE, Integer.parseInt(endTimes[2]));
            if (ca != null && ca.getTimeInMillis() > instance.getTimeInMillis()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置筛选条件默认开始时间 新年第一天
     */
    private void setDefaultStartTime(boolean isInitTime) {
        // The year, month and day of getCurrYearFirst are read as a lunar date and converted to a
        // solar Calendar, which becomes the default start unless it lies after the end date.
        Calendar currYearFirst = DatePickerUtil.getCurrYearFirst();
        //转为公历 当前日期为农历的第一天
        Calendar ca = DatePickerUtil.strongYearMonthDayToCalendar(DatePickerUtil.lunarToSolar(currYearFirst.get(Calendar.YEAR), currYearFirst.get(Calendar.MONTH) + 1, currYearFirst.get(Calendar.DATE)));
        //判断开始时间是否大于截止时间，如果大于则按照农历获取上一年的第一天
        if (checkStartTimeIsGtEndTime(ca)) {
            // Same lunar month and day, one lunar year earlier.
            ca = DatePickerUtil.strongYearMonthDayToCalendar(DatePickerUtil.lunarToSolar(currYearFirst.get(Calendar.YEAR) - 1, currYearFirst.get(Calendar.MONTH) + 1, currYearFirst.get(Calendar.DATE)));
        }
        int calYear = ca.get(Calendar.YEAR);
        int calMonth = ca.get(Calendar.MONTH);
        int calDay = ca.get(Calendar.DATE);
        String st;
        String lunarDate;
        {
            String s, s2;
            // Zero-pads month and day to two digits: Calendar.MONTH 2 and day 5 become "03" and
            // "05", giving the yyyy-MM-dd form that the dash checks and dash stripping elsewhere
            // rely on.
            if (calMonth + 1 < 10) {
                s = "0";
            } else {
                s = "";
            }
            if (calDay < 10) {
                s2 = "0";
            } else {
                s2 = "";
            }
            st = calYear + "-" + s + (calMonth + 1) + "-" + s2 + calDay;
            lunarDate = DateUtil.getLunarDate(calYear, (calMonth + 1), calDay, false);
        }
        initStartTime(st, lunarDate, isInitTime);
    }

    /**
     * 设置筛选条件默认截止时间 今天
     */
    private void setDefaultEndTime(boolean isInitTime) {
        // Same formatting as the start default, applied to today's date.
        Calendar currentCa = DatePickerUtil.getTodayDate();
        int calYear = currentCa.get(Calendar.YEAR);
        int calMonth = currentCa.get(Calendar.MONTH);
        int calDay = currentCa.get(Calendar.DATE);
        String et;
        String lunarDate;
        {
            String s, s2;
            if (calMonth + 1 < 10) {
                s = "0";
            } else {
                s = "";
            }
            if (calDay < 10) {
                s2 = "0";
            } else {
                s2 = "";
            }
            et = calYear + "-" + s + (calMonth + 1) + "-" + s2 + calDay;
            lunarDate = DateUtil.getLunarDate(calYear, (calMonth + 1), calDay, false);
        }
        initEndTime(et, lunarDate, isInitTime);
    }

    private Spanned getTimeHtml(String tips, String time, String lunarTime) {
        // Grey label, then three non-breaking spaces and the date as DateUtil.convertTime renders
        // it followed by the lunar text, in black; Html.fromHtml turns the markup into styled
        // text.
        return Html.fromHtml(Utils.getHtmlColor666666(tips) + Utils.getHtmlColor000000("&nbsp;&nbsp;&nbsp;" + DateUtil.convertTime(time) + lunarTime));
    }

    private void initDrawerLayout() {
        slideDrawer = findViewById(R.id.layout_drawer_child);
        // The drawer gets the project id and the current range, in the same start, lunar, end,
        // lunar layout that initOptionsInfo reads back.
        slideDrawer.init(getProId())
                .fromFlow(false)
                .setTime(new String[]{startTime,startTimeLuncher,endTime,endTimeLuncher})
                .setOnDrawerOperationListener(new RightSlideDrawer.OnDrawerOperationListener() {
                    @Override
                    public void closeDrawer() {
                        // drawer is assigned further down in this method, before the drawer can be
                        // opened, so it is set by the time this runs.
                        drawer.closeDrawers();
                    }

                    @Override
                    public void confirmOptions(FlowOption options) {
                        // Drawer choices reload the list but keep the baseline dates, so
                        // showOptionsString can see a changed range.
                        initOptionsInfo(options,true,false);
                    }
                });
        drawer = findViewById(R.id.layout_drawer);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        // mSimpleDrawerListener is a field initialized when the activity is constructed, so it
        // already exists here although it is declared below.
        drawer.addDrawerListener(mSimpleDrawerListener);
    }

    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.setEnabled(true);
            drawerView.setClickable(true);
            // Every opening resets the drawer to its first page and hands it searchOption, the
            // filter last applied.
            slideDrawer.goneMultiPageNoAnim();
            slideDrawer.setFlowOptions(searchOption);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            // Closing clears the drawer's text input and hides the keyboard.
            slideDrawer.clearEditTextAndCloseKeyBoard();
        }
    };

    private void selectedGroup(List<LaborGroupInfo> mList) {
        // Group ids are collected in list order; a null or empty list clears the filter.
        if (mList != null && !mList.isEmpty()) {
            List<Integer> groupId = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                groupId.add(mList.get(i).getGroup_id());
            }
            filterGroupId = intConverter.convertToDatabaseValue(groupId);
        } else {
            filterGroupId = null;
        }
    }

    /**
     * Workers chosen in the filter become beuids; the record keepers in selectedRecords become
     * cuids.
     */
    private void selectedWorkers(List<JgjAddrList> mList) {
        if (mList != null && !mList.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                list.add(mList.get(i).getUid());
            }
            beuids = stringConverter.convertToDatabaseValue(list);
        } else {
            beuids = null;
        }
    }

    private void selectedRecords(List<JgjAddrList> mList) {
        if (mList != null && !mList.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                list.add(mList.get(i).getUid());
            }
            cuids = stringConverter.convertToDatabaseValue(list);
        } else {
            cuids = null;
        }
    }

    private void showOptionsString(FlowOption options, boolean flag) {
        // Builds the filter summary: categories are joined with " | ", at most three names per
        // category are joined with "、", and a count suffix follows when there are more. For five
        // groups A to E the group part reads "A、B、C等5个班组".
        StringBuilder tipsBuffer = new StringBuilder();
        List<LaborGroupInfo> checkeGroupeList = options.getGroupInfos();
        List<JgjAddrList> checkeWorkList = options.getWorkers();
        List<JgjAddrList> checkeRecordList = options.getRecords();
        List<Integer> types = options.getAccountType();
        // Counts the categories and type codes added, and decides whether a type label needs a
        // leading " | ".
        int tipsCount = 0;
        if (checkeGroupeList != null && !checkeGroupeList.isEmpty()) {
            tipsBuffer.append(tipsBuffer.length() > 0 ? " | " : "");
            String str;
            for (int i = 0; i < checkeGroupeList.size(); i++) {
                if (i == 0) {
                    str = TextUtils.isEmpty(checkeGroupeList.get(i).getGroup_name()) ? "" : checkeGroupeList.get(i).getGroup_name();
                } else {
                    str = TextUtils.isEmpty(checkeGroupeList.get(i).getGroup_name()) ? "" : "、" + checkeGroupeList.get(i).getGroup_name();
                }
                tipsBuffer.append(str);
                // Stops after index 2, the third name.
                if (i == 2) {
                    break;
                }
            }
            if (checkeGroupeList.size() > 3) {
                tipsBuffer.append("等").append(checkeGroupeList.size()).append("个班组");
            }
            tipsCount++;
        }
        if (checkeWorkList != null && !checkeWorkList.isEmpty()) {
            tipsBuffer.append(tipsBuffer.length() > 0 ? " | " : "");
            String str;
            for (int i = 0; i < checkeWorkList.size(); i++) {
                if (i == 0) {
                    str = TextUtils.isEmpty(checkeWorkList.get(i).getReal_name()) ? "" : checkeWorkList.get(i).getReal_name();
                } else {
                    str = TextUtils.isEmpty(checkeWorkList.get(i).getReal_name()) ? "" : "、" + checkeWorkList.get(i).getReal_name();
                }
                tipsBuffer.append(str);
                if (i == 2) {
                    break;
                }
            }
            if (checkeWorkList.size() > 3) {
                tipsBuffer.append("等").append(checkeWorkList.size()).append("人");
            }
            tipsCount++;
        }
        if (checkeRecordList != null && !checkeRecordList.isEmpty()) {
            tipsBuffer.append(tipsBuffer.length() > 0 ? " | " : "");
            String str;
            for (int i = 0; i < checkeRecordList.size(); i++) {
                if (i == 0) {
                    str = TextUtils.isEmpty(checkeRecordList.get(i).getReal_name()) ? "" : checkeRecordList.get(i).getReal_name();
                } else {
                    str = TextUtils.isEmpty(checkeRecordList.get(i).getReal_name()) ? "" : "、" + checkeRecordList.get(i).getReal_name();
                }
                tipsBuffer.append(str);
                if (i == 2) {
                    break;
                }
            }
            if (checkeRecordList.size() > 3) {
                tipsBuffer.append("等").append(checkeRecordList.size()).append("人");
            }
            tipsCount++;
        }
        // Codes 1, 3, 4, 5 and 8 each add a label; tipsCount grows for every code, including codes
        // without a label.
        if (types != null && types.size() > 0) {
            for (Integer type : types) {
                switch (type) {
                    case 1:
                        tipsBuffer.append(tipsCount == 0 ? "点工" : " | 点工");
                        break;
                    case 3:
                        tipsBuffer.append(tipsCount == 0 ? "借支" : " | 借支");
                        break;
                    case 4:
                        tipsBuffer.append(tipsCount == 0 ? "结算" : " | 结算");
                        break;
                    case 5:
                        tipsBuffer.append(tipsCount == 0 ? "包工-按天记" : " | 包工-按天记");
                        break;
                    case 8:
                        tipsBuffer.append(tipsCount == 0 ? "包工-按量记工" : " | 包工-按量记工");
                        break;
                    default:
                        break;
                }
                tipsCount++;
            }
        }
        // 时间是否与记录页的时间不同
        boolean timeChanged;
        // Only a recorded baseline can count as changed; a null or empty baseline never does.
        if ((!TextUtils.isEmpty(recordStartTime) && !recordStartTime.equals(getStartTimeComplete())) || (!TextUtils.isEmpty(recordEndTime) && !recordEndTime.equals(getEndTimeComplete()))) {
            timeChanged = true;
        } else {
            timeChanged = false;
        }
        if (tipsCount > 0 || timeChanged) {
            // When only the dates differ, the summary row stays hidden, yet the filter button
            // still shows as checked.
            layoutFilterTips.setVisibility(timeChanged && tipsCount == 0 ? View.GONE : View.VISIBLE);
            if (layoutFilterTips.getVisibility() == View.VISIBLE) {
                txtFilterTips.setText(tipsBuffer.toString());
            }
            btnFilter.setChecked(true);
        } else {
            layoutFilterTips.setVisibility(View.GONE);
            btnFilter.setChecked(false);
        }
        txtFilterTips.setText(tipsBuffer.toString());
        // flag is true only for drawer confirmations, which reload the list with the new filters.
        if (flag) loadData();
    }

    private void initView() {
        setTextTitleOld(R.string.statistical_work); // the bar's title: the filter drawer holds a tv_title too
        // The title bar's right text becomes the download action, with its icon on the left;
        // clicks on it are handled in onClick.
        TextView view_download = findViewById(com.torlanex.workerimpl.R.id.right_title);
        view_download.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        Drawable drawable = getResources().getDrawable(R.drawable.downloaded_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view_download.setCompoundDrawables(drawable, null, null, null);
        view_download.setText(R.string.download);
        // Inflated without a parent and added as a list header before setAdapter ever runs, so the
        // header scrolls with the rows.
        View head = LayoutInflater.from(getApplicationContext()).inflate(R.layout.head_record_statistics, null);
        txtPersonTips = head.findViewById(R.id.txt_person_tips);
        btnFilter = head.findViewById(R.id.btn_filter);
        txtNoData = head.findViewById(R.id.txt_no_data);
        txtFilterTips = head.findViewById(R.id.txt_filter_tips);
        layoutFilterTips = head.findViewById(R.id.layout_filter_tips);
        listView = findViewById(com.torlanex.workerimpl.R.id.listView);
        listView.addHeaderView(head);
        txtStartTime = head.findViewById(R.id.txt_start_time);
        txtEndTime = head.findViewById(R.id.txt_end_time);
        radioBtnLeftIcon = head.findViewById(R.id.radiobtn_img_left);
        radioBtnRightIcon = head.findViewById(R.id.radiobtn_img_right);
        leftRadioBtn = head.findViewById(R.id.radiobtn_left);
        rightRadioBtn = head.findViewById(R.id.radiobtn_right);
        layoutFilterTips.setOnClickListener(this);
        head.findViewById(R.id.txt_statistics).setOnClickListener(this);
        txtStartTime.setOnClickListener(this);
        txtEndTime.setOnClickListener(this);
        btnFilter.setOnClickListener(this);
        ((NestRadioGroup) head.findViewById(R.id.radio_group)).setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radiobtn_left:
                    if (currentSelecteFlag == SELECTE_LEFT_BTN_FLAG) return;
                    currentSelecteFlag = SELECTE_LEFT_BTN_FLAG;
                    changeState();
                    loadData();
                    break;
                case R.id.radiobtn_right:
                    if (currentSelecteFlag == SELECTE_RIGHT_BTN_FLAG) return;
                    currentSelecteFlag = SELECTE_RIGHT_BTN_FLAG;
                    changeState();
                    loadData();
                    break;

            }
        });
        leftRadioBtn.setText(R.string.selected_pro);
        rightRadioBtn.setText(R.string.according_name);
        changeState();
    }

    private void changeState() {
        // Syncs the radio, the indicator icons and the person tip with currentSelecteFlag; the tip
        // shows only in mode 1.
        if (currentSelecteFlag == SELECTE_LEFT_BTN_FLAG) {
            leftRadioBtn.setChecked(true);
            radioBtnLeftIcon.setVisibility(View.VISIBLE);
            radioBtnRightIcon.setVisibility(View.GONE);
            txtPersonTips.setVisibility(View.GONE);
        } else {
            rightRadioBtn.setChecked(true);
            radioBtnLeftIcon.setVisibility(View.GONE);
            radioBtnRightIcon.setVisibility(View.VISIBLE);
            txtPersonTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param list StatisticsWorkDayRecordInfo
     */
    private void setAdapter(ArrayList<StatisticsWorkDayRecordInfo> list) {
        // A null or empty list shows the empty text, worded for a search when the filter button is
        // checked.
        txtNoData.setVisibility((list != null && list.size() > 0) ? View.GONE : View.VISIBLE);
        if (txtNoData.getVisibility() == View.VISIBLE) {
            this.txtNoData.setText(btnFilter.isChecked() ? R.string.no_data_for_search : R.string.no_data_tips);
        }
        // The adapter is created once, with the first list; later calls pass the mode before the
        // new list so rows use the current layout.
        if (adapter == null) {
            adapter = new RecordStatisticsAdapter(this, list, currentSelecteFlag);
            listView.setAdapter(adapter);
            // Returning true consumes group clicks, so groups cannot be collapsed.
            listView.setOnGroupClickListener((ExpandableListView parent, View v, int groupPosition, long id) -> true);
        } else {
            adapter.setShowType(currentSelecteFlag);
            adapter.updateList(list);
        }
        int groupCount = list == null ? 0 : list.size();
        // Expands every group after each update, including the first.
        for (int i = 0; i < groupCount; i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_start_time:
            case R.id.txt_end_time:
            case R.id.btn_filter://筛选
                // A CheckBox toggles itself on click, and toggling it back leaves its state to
                // showOptionsString, so a click only opens the drawer.
                if (v == btnFilter) {
                    btnFilter.setChecked(!btnFilter.isChecked());
                }
                drawer.openDrawer(Gravity.END);
                break;
            case R.id.layout_filter_tips:
                drawer.openDrawer(Gravity.END);
                break;
            case com.torlanex.workerimpl.R.id.right_title://下载
                // Storage read and write permissions are requested first; once granted,
                // startDownload is passed as the callback to
                // DownloadAccountDataUtil.checkIsNeedBuy. Denial does nothing.
                XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        DownloadAccountDataUtil.checkIsNeedBuy(RecordStatisticsActivity.this, () -> startDownload());
                    }

                    @Override
                    public void DeniedPermission() {
                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case R.id.txt_statistics://统计
                // Shows totalInfo, which is null before the first successful load, with both dates
                // as convertTime renders them followed by their lunar text.
                DialogStatisticalNew dsn = new DialogStatisticalNew(this, totalInfo, DateUtil.convertTime(getStartTimeComplete()) + startTimeLuncher
                        , DateUtil.convertTime(getEndTimeComplete()) + endTimeLuncher);
                dsn.show();
                break;
        }
    }

    private void startDownload() {
        // No request is sent when the list is empty.
        if (adapter == null || adapter.getGroupCount() == 0) {
            CommonMethod.makeNoticeLong(getApplicationContext(), "没有可下载的数据", false);
            return;
        }
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        // Posts the group id and DownloadAccountDataUtil.classType; the reply body is not read,
        // and success only leads to building the file.
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", DownloadAccountDataUtil.classType);
        CommonHttpRequest.commonRequest(this, "https://api.example/jgb/consume-charge-download-num", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                // Checked again because a reload may replace the list while the request runs.
                if (adapter != null && adapter.getGroupCount() != 0) {
                    initDownLoadData(adapter.getList());
                } else {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "没有可下载的数据", false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });

    }

    private void loadData() {
        // Dates go out as yyyyMMdd; is_down and is_need_wage_tpl are always 1.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("start_time", getStartTime());
        params.addBodyParameter("end_time", getEndTime());
        params.addBodyParameter("record_type", currentSelecteFlag == SELECTE_LEFT_BTN_FLAG ? "laborGroup" : "person");
        params.addBodyParameter("is_down", "1");
        params.addBodyParameter("is_need_wage_tpl", "1");
        params.addBodyParameter("pro_id", getProId());
        // This local shadows the groupId field: it holds the filter's group ids, not the group_id
        // passed in the intent.
        String groupId = getFilterGroupId();
        if (!TextUtils.isEmpty(groupId)) {
            params.addBodyParameter("group_id", groupId);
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
        CommonHttpRequest.commonRequest(this, "https://api.example/jgbWorkday/get-work-record-statistics", StatisticsWorkDayRecordInfo.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                StatisticsWorkDayRecordInfo info = (StatisticsWorkDayRecordInfo) o;
                if (info != null) {
                    totalInfo = info;
                    List<StatisticsWorkDayRecordInfo> recordInfoList = info.getList();
                    // Each row gets its non-empty summaries as children, in a fixed order: work,
                    // attendance, contract, expend, balance. Null summaries are left out, and
                    // isEmptyAccount also drops those with a zero total.
                    for (StatisticsWorkDayRecordInfo item : recordInfoList) {
                        ArrayList<StatisticsWorkDayRecordInfo> list = new ArrayList<>();
                        if (!isEmptyAccount(item.getWork_type())) {
                            list.add(item.getWork_type());
                        }
                        if (!isEmptyAccount(item.getAttendance_type())) {
                            list.add(item.getAttendance_type());
                        }
                        if (!isEmptyAccount(item.getContract_type())) {
                            list.add(item.getContract_type());
                        }
                        if (!isEmptyAccount(item.getExpend_type())) {
                            list.add(item.getExpend_type());
                        }
                        if (!isEmptyAccount(item.getBalance_type())) {
                            list.add(item.getBalance_type());
                        }
                        item.setList(list);
                    }
                    // Newest sort_time first. Items without sort_time go after the dated ones and
                    // keep their relative order in the stable sort.
                    Collections.sort(info.getList(), (StatisticsWorkDayRecordInfo o1, StatisticsWorkDayRecordInfo o2) -> {
                        boolean empty1 = TextUtils.isEmpty(o1.getSort_time());
                        boolean empty2 = TextUtils.isEmpty(o2.getSort_time());
                        if (!empty1 && !empty2) {
                            return Long.compare(DateUtil.convertStringToLong(o2.getSort_time()), DateUtil.convertStringToLong(o1.getSort_time()));
                        }
                        return Boolean.compare(empty1, empty2);
                    });
                    setAdapter(info.getList());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A failed request clears the list and shows the empty text; totalInfo keeps its
                // last value.
                setAdapter(null);
            }
        });
    }

    private boolean isEmptyAccount(StatisticsWorkDayRecordInfo source) {
        // Null counts as empty. For account types 1, 3, 4, 5 and 8 a zero total counts as empty;
        // any other type is kept whatever its total, so type 3 with total 0 is dropped while type
        // 2 with total 0 stays.
        if (source == null) {
            return true;
        }
        int type = source.getAccounts_type();
        boolean isEmpty = false;
        switch (type) {
            case 1:
            case 8:
            case 3:
            case 4:
            case 5:
                isEmpty = source.getTotal() == 0;
                break;
        }
        return isEmpty;
    }

    public String getStartTime() {
        // Dashless form for requests: yyyy-MM-dd becomes yyyyMMdd, while null or dashless values
        // come back unchanged.
        if (startTime != null && startTime.contains("-")) {
            return startTime.replace("-", "");
        }
        return startTime;
    }

    public String getStartTimeComplete() {
        // Dashed form, used for display, the baseline comparison and file names.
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

    public String getFilterGroupId() {
        return filterGroupId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity triggers a reload, whatever its request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }

    private void initDownLoadData(ArrayList<StatisticsWorkDayRecordInfo> list) {
        // In group mode the first column is the group name and there is no owning-group column. In
        // person mode the first column is the worker name and 所属班组 is added; the last flag marks
        // person mode.
        ArrayList<String> titles = AccountUtils.getRecordStaticsDownLoadTitleList(this, (currentSelecteFlag == 0 ? "班组名称" : "工人姓名"),
                (currentSelecteFlag == 0 ? null : "所属班组"),
                currentSelecteFlag == 1);
        String name = getString(R.string.statistical_work);
        String fileName = ExcelUtil.getExcelFileName(name);
        // Sheet name built from the displayed start and end dates.
        String sheetName = DateUtil.convertTime(getStartTimeComplete()) + "~" + DateUtil.convertTime(getEndTimeComplete()) + "的记工统计";
        String finalPath = ExcelUtil.getFileFolder() + File.separator + fileName;
        // initExcel creates the file with its title row before the rows are written to the same
        // path; then the downloaded-file screen opens with that path and name.
        ExcelUtil.initExcel(sheetName, finalPath, name, titles.toArray(new String[titles.size()]), 0);
        ExcelUtil.writeStatisticsObjListToExcel(list, finalPath, getApplicationContext(), 0, currentSelecteFlag, true, currentSelecteFlag == 1);
        ExcelDownLoadedActivity.actionStart(this, finalPath, fileName);
    }

    public FlowOption getSearchOption() {
        return searchOption;
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }
}
