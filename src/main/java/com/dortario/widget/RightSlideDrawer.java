/*
 * Builds a filter panel whose choices are passed to a listener as a FlowOption. The panel has
 * three lists (groups, workers and records), account-type, budget-type, quick-month and remark
 * boxes, and a start and end date. The host calls init(pro_id) to load the lists through
 * DataManager and may call fromFlow, setFlowOptions and setTime to restore earlier choices; it
 * also registers an OnDrawerOperationListener. All three lists share one sliding page with its
 * ListView, search box and select-all button, and currentShow tells the shared handlers which
 * list, selection, adapter and flag to use. On save, confirmOptions checks the date order, then
 * packs cloned selections, checkbox codes and the times array for the listener.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortario.adapter.FlowAccountSearchAdapter;
import com.dortario.common.FlowOption;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.model.DataManager;
import com.dortario.popwindow.DatePickerPopWindow;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DatePickerUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.IntConverter;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The layout is inflated into this view itself. getContext() must be an Activity, because
 * filterData and both date pickers cast it to one.
 */
public class RightSlideDrawer extends RelativeLayout implements View.OnClickListener {

    private ImageView img_back_top, arrow, arrow2, arrow3;
    private AppCompatTextView btn_select_all;
    private Button btn_save, muti_btn_save;
    private Button btn_reset;
    private ImageView muti_back;
    private RelativeLayout group_layout, member_layout, record_layout;
    private TextView tv_select_group, tv_select_worker, tv_select_record;
    private SelectView cb_hour_work, cb_pay, cb_settlement, cb_contract_day, cb_contract_wage;
    private SelectView cb_cur_month, cb_last_month;
    private SelectView remark;
    private SelectView cb_wages, cb_living_expenses, cb_food_expenses, cb_subsidy, cb_reword, cb_buy_materials, cb_fare, cb_hotel_expense, cb_funds, cb_pin_money, cb_else;
    private RelativeLayout time_ch_start, time_ch_end;
    private TextView tv_muitlpage_title;
    /**
     * Which list the sliding page is showing: 1 for groups, 2 for workers, 3 for records. It stays
     * 0 until a page is first opened, and while it is 0, selectAll, filterData and
     * selectOptionTextChange do nothing and showAllSelectOfNotMode stores no flag.
     */
    private int currentShow;

    /**
     * Holds the latest search text. A queued search in filterData is compared against it so that
     * only the newest text reaches the UI thread.
     */
    private String matchString;

    /**
     * groupList is what the server returned and selectGroupList is what the user chose.
     * showLaborGroup matches the two by group id to restore check marks, so chosen items restored
     * from a FlowOption still show as ticked even when they are different objects.
     */
    List<LaborGroupInfo> groupList = new ArrayList<>();
    List<LaborGroupInfo> selectGroupList = new ArrayList<>();

    /**
     * Workers returned for the current group filter and the user's chosen workers. Both are
     * matched by uid when the page opens.
     */
    List<JgjAddrList> workerList = new ArrayList<>();
    List<JgjAddrList> selectWorkerList = new ArrayList<>();

    /**
     * Records returned for the current group filter and the user's chosen records, matched by uid
     * in the same way as workers.
     */
    List<JgjAddrList> recordList = new ArrayList<>();
    List<JgjAddrList> selectRecordList = new ArrayList<>();


    private ListView selectListView;

    /**
     * A new adapter is created each time its page opens. filterData and selectAll reach it through
     * these fields, so each field refers to the adapter of the last page shown for its list.
     */
    private FlowAccountSearchAdapter<LaborGroupInfo> groupAdapter;
    private FlowAccountSearchAdapter<JgjAddrList> workerAdapter;
    private FlowAccountSearchAdapter<JgjAddrList> recordAdapter;


    private ClearEditText mClearEditText;
    private TextView start_time, end_time, searchEmpty;


    /**
     * Chosen dates as year, 1-based month and day. They start at 0 and are filled by setTime and
     * by the picker callbacks. The pickers open on these values and checkStartTimeIsGtEndTime
     * compares them.
     */
    private int startday, startmonth, startyear;
    private int endyear, endmonth, endday;
    /**
     * True when every item of the matching list is selected. showAllSelectOfNotMode and
     * setFlowOptions set these flags; selectAll reads them to decide whether its button clears or
     * fills the selection, and confirmOptions passes them out in FlowOption.
     */
    private boolean selectAllGroup, selectAllWorkers, selectAllRecords;


    /**
     * dialog
     */
    private DatePickerPopWindow startDatePicker;
    /**
     * Each picker is created on its first open and reused afterwards, so its callback keeps
     * writing into the same fields and the same times array.
     */
    private DatePickerPopWindow endDatePicker;

    private String pro_id;
    /**
     * Four entries: the start date as year-month-day, its calendar text, the end date, and its
     * calendar text. It stays null until setTime receives a four-element array. The picker
     * callbacks write into it in place, and confirmOptions hands the same array to the listener.
     */
    private String[] times;
    /**
     * Switches between two variants of the panel. The pay and quick-month listeners, reset and
     * confirmOptions read this flag when they run, so changing it affects only later events.
     */
    private boolean fromFlow = true;


    /**
     * Every constructor goes through initView, so the panel is fully wired whether it is built in
     * code or inflated from XML.
     */
    public RightSlideDrawer(Context context) {
        super(context);
        initView();
    }

    public RightSlideDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RightSlideDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates flow_account_drawer with this view as the root and looks up the children. The
     * search field's id comes from com.torlanex.workerimpl.R, and the check boxes are looked up as
     * SelectView, so the layout must declare them with that type.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.flow_account_drawer, this);

        img_back_top = findViewById(R.id.img_back_top);

        group_layout = findViewById(R.id.group_layout);
        member_layout = findViewById(R.id.member_layout);
        record_layout = findViewById(R.id.record_layout);

        tv_select_group = findViewById(R.id.tv_select_group);
        tv_select_worker = findViewById(R.id.tv_select_worker);
        tv_select_record = findViewById(R.id.tv_select_record);
        arrow = findViewById(R.id.arrow);
        arrow2 = findViewById(R.id.arrow2);
        arrow3 = findViewById(R.id.arrow3);
        cb_hour_work = findViewById(R.id.cb_hour_work);
        cb_pay = findViewById(R.id.cb_pay);
        cb_settlement = findViewById(R.id.cb_settlement);
        cb_contract_day = findViewById(R.id.cb_contract_day);
        cb_contract_wage = findViewById(R.id.cb_contract_wage);
        cb_cur_month = findViewById(R.id.cb_cur_month);
        cb_last_month = findViewById(R.id.cb_last_month);
        remark = findViewById(R.id.remark);
        cb_wages = findViewById(R.id.cb_wages);
        cb_living_expenses = findViewById(R.id.cb_living_expenses);
        cb_food_expenses = findViewById(R.id.cb_food_expenses);
        cb_subsidy = findViewById(R.id.cb_subsidy);
        cb_reword = findViewById(R.id.cb_reword);
        cb_buy_materials = findViewById(R.id.cb_buy_materials);
        cb_fare = findViewById(R.id.cb_fare);
        cb_hotel_expense = findViewById(R.id.cb_hotel_expense);
        cb_funds = findViewById(R.id.cb_funds);
        cb_pin_money = findViewById(R.id.cb_pin_money);
        cb_else = findViewById(R.id.cb_else);
        tv_muitlpage_title = findViewById(R.id.tv_muitlpage_title);

        selectListView = findViewById(R.id.select_list);

        muti_back = findViewById(R.id.muti_back);
        start_time = findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);

        time_ch_start = findViewById(R.id.time_ch_start);
        time_ch_end = findViewById(R.id.time_ch_end);

        btn_save = findViewById(R.id.btn_save);
        muti_btn_save = findViewById(R.id.muti_btn_save);
        btn_reset = findViewById(R.id.btn_reset);
        btn_select_all = findViewById(R.id.btn_select_all);
        mClearEditText = findViewById(com.torlanex.workerimpl.R.id.filter_edit);

        searchEmpty = findViewById(R.id.searchEmpty);

        // Every view listed here routes its taps to onClick, which dispatches on the view id.
        setOnClick(img_back_top, group_layout, member_layout, record_layout, muti_back,
                time_ch_start, time_ch_end, btn_save, muti_btn_save, btn_select_all, btn_reset);

        // In flow mode the pay box controls the budget-type section. Unticking it hides borrowType
        // and unticks all eleven budget boxes, so no hidden budget choice stays ticked. Outside
        // flow mode this listener does nothing.
        cb_pay.setOnCheckedListener(isChecked -> {
            if (fromFlow) {
                findViewById(R.id.borrowType).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isChecked) {
                    cb_wages.setChecked(false);
                    cb_living_expenses.setChecked(false);
                    cb_subsidy.setChecked(false);
                    cb_reword.setChecked(false);
                    cb_else.setChecked(false);
                    cb_food_expenses.setChecked(false);
                    cb_buy_materials.setChecked(false);
                    cb_fare.setChecked(false);
                    cb_hotel_expense.setChecked(false);
                    cb_funds.setChecked(false);
                    cb_pin_money.setChecked(false);
                }
            }
        });

        // Keeps the two quick-month boxes mutually exclusive, because ticking one unticks the
        // other. Outside flow mode, ticking also fills the date range: the current month comes
        // from initStartEndTime and the previous month from initLastMonth. Unticking changes
        // nothing.
        cb_cur_month.setOnCheckedListener(isChecked -> {
            if (isChecked) {
                if (!fromFlow) {
                    setTime(initStartEndTime());
                }
                cb_last_month.setChecked(false);
            }
        });
        // Mirror of the current-month listener, for the previous month.
        cb_last_month.setOnCheckedListener(isChecked -> {
            if (isChecked) {
                if (!fromFlow) {
                    setTime(initLastMonth());
                }
                cb_cur_month.setChecked(false);
            }
        });
    }

    private void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * A list row first builds its page through showLabor*, which sets currentShow, and then calls
     * selectOptionTextChange(false) to refresh that row's label without reloading anything.
     * muti_btn_save closes the page and passes true, and that is the only path where a group
     * choice reloads workers and records. muti_back closes without refreshing, but taps made on
     * the page have already changed the selection lists.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                reset();
                break;
            case R.id.btn_save:
                confirmOptions();
                break;
            case R.id.btn_select_all:
                selectAll();
                break;
            case R.id.group_layout:
                showLaborGroup(groupList);
                selectOptionTextChange(false);
                break;
            case R.id.img_back_top:
                if (operationListener != null) {
                    operationListener.closeDrawer();
                }
                break;
            case R.id.member_layout:
                showLaborMembers(workerList);
                selectOptionTextChange(false);
                break;
            case R.id.muti_back:
                closeMultiPage();
                break;
            case R.id.muti_btn_save:
                closeMultiPage();
                selectOptionTextChange(true);
                break;
            case R.id.record_layout:
                showLaborRecords(recordList);
                selectOptionTextChange(false);
                break;
            case R.id.time_ch_end:
                selectEndTimePopWindow();
                break;
            case R.id.time_ch_start:
                selectStartTimePopWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Joins a list of group ids into the single string that getLaborMembers and getLaborRecords
     * take.
     */
    private IntConverter intConverter = new IntConverter();

    /**
     * 将已选的分组id拼合
     */
    private String selectedGroupId() {
        if (selectGroupList != null && !selectGroupList.isEmpty()) {
            List<Integer> list = new ArrayList<>();
            for (LaborGroupInfo g : selectGroupList) {
                list.add(g.getGroup_id());
            }
            String groupIds = intConverter.convertToDatabaseValue(list);
            return groupIds;
        }
        return null;
    }

    /**
     * Replaces groupList with the response and updates the group row through noDataType(1, size).
     * An error counts as an empty result, so the row shows its empty text, hides its arrow and
     * stops taking taps.
     */
    private void initLaborGroup(String pro_id) {
        DataManager.getDataManager().getGroupInfo(pro_id, null).subscribeWith(new BaseObserver<List<LaborGroupInfo>>(null, "") {
            @Override
            public void onNext(List<LaborGroupInfo> laborGroupInfos) {
                noDataType(1, laborGroupInfos.size());
                groupList.clear();
                groupList.addAll(laborGroupInfos);

            }

            @Override
            public void onError(Throwable e) {
                noDataType(1, 0);
                super.onError(e);
            }
        });
    }

    /**
     * Same pattern as initLaborGroup for workers, using row type 2. groupIds narrows the request
     * and may be null.
     */
    private void initWorkers(String pro_id, String groupIds) {
        DataManager.getDataManager().getLaborMembers(pro_id, groupIds, 1).subscribeWith(new BaseObserver<List<JgjAddrList>>(null, "") {
            @Override
            public void onNext(List<JgjAddrList> worker) {
                noDataType(2, worker.size());
                workerList.clear();
                workerList.addAll(worker);

            }

            @Override
            public void onError(Throwable e) {
                noDataType(2, 0);
                super.onError(e);
            }
        });
    }

    /**
     * Same pattern for records, using row type 3 and the same group filter.
     */
    private void initRecords(String pro_id, String groupIds) {
        DataManager.getDataManager().getLaborRecords(pro_id, groupIds)
                .subscribeWith(new BaseObserver<List<JgjAddrList>>(null, "") {
                    @Override
                    public void onNext(List<JgjAddrList> record) {
                        noDataType(3, record.size());
                        recordList.clear();
                        recordList.addAll(record);

                    }

                    @Override
                    public void onError(Throwable e) {
                        noDataType(3, 0);
                        super.onError(e);
                    }
                });
    }


    /**
     * currentShow is set before showAllSelectOfNotMode because that method stores its result
     * according to currentShow. Check marks are restored by comparing group ids. The search box is
     * then set up with the group hint.
     */
    private void showLaborGroup(List<LaborGroupInfo> groupList) {
        // 显示滑动页面
        openMultiPage();
        currentShow = 1;
        tv_muitlpage_title.setText(R.string.select_project);
        if (!selectGroupList.isEmpty()) {
            for (int i = 0; i < selectGroupList.size(); i++) {
                for (int j = 0; j < groupList.size(); j++) {
                    if (selectGroupList.get(i).getGroup_id() == groupList.get(j).getGroup_id()) {
                        groupList.get(j).setSelect(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < groupList.size(); i++) {
                groupList.get(i).setSelect(false);
            }
        }
        showAllSelectOfNotMode(groupList, selectGroupList);
        groupAdapter = null;
        groupAdapter = new FlowAccountSearchAdapter<>(getContext());
        groupAdapter.setData(groupList);
        selectListView.setAdapter(groupAdapter);
        initSearchEdit(true);
        // The position indexes the adapter's current data, which after a search is a filtered
        // subset, so the item is looked up through groupAdapter.getData() and not through
        // groupList. The contains check keeps duplicates out of the selection, so its size stays a
        // true count for the select-all test.
        groupAdapter.setOnItemClickListener(position -> {
            List<LaborGroupInfo> data = groupAdapter.getData();
            if (data.get(position).isSelect()) {
                data.get(position).setSelect(false);
                selectGroupList.remove(data.get(position));
            } else {
                data.get(position).setSelect(true);
                if (!selectGroupList.contains(data.get(position))) {
                    selectGroupList.add(data.get(position));
                }
            }
            showAllSelectOfNotMode(groupList, selectGroupList);
            groupAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Every item's flag is first cleared and then set again if its uid appears in
     * selectWorkerList, so all flags are rewritten on each open. The list is sorted by
     * Utils.setPinYinAndSortContacts before the adapter receives it, which means positions refer
     * to the sorted order.
     */
    private void showLaborMembers(List<JgjAddrList> workerList) {
        openMultiPage();
        currentShow = 2;
        tv_muitlpage_title.setText(R.string.choose_worker);
        if (!selectWorkerList.isEmpty()) {
            for (int i = 0; i < workerList.size(); i++) {
                workerList.get(i).setIs_select(false);
                for (int j = 0; j < selectWorkerList.size(); j++) {
                    if (selectWorkerList.get(j).getUid().equals(workerList.get(i).getUid())) {
                        workerList.get(i).setIs_select(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < workerList.size(); i++) {
                workerList.get(i).setIs_select(false);
            }
        }

        showAllSelectOfNotMode(workerList, selectWorkerList);
        workerAdapter = null;
        Utils.setPinYinAndSortContacts(workerList);
        workerAdapter = new FlowAccountSearchAdapter<>(getContext());
        workerAdapter.setData(workerList);
        selectListView.setAdapter(workerAdapter);
        initSearchEdit(false);

        // Toggles the tapped worker in both its flag and selectWorkerList, then refreshes the
        // count and the select-all state. A null entry skips the toggle but still refreshes.
        workerAdapter.setOnItemClickListener(position -> {
            List<JgjAddrList> data = workerAdapter.getData();
            JgjAddrList model = data.get(position);
            if (model != null) {
                if (model.isIs_select()) {
                    model.setIs_select(false);
                    selectWorkerList.remove(model);
                } else {
                    model.setIs_select(true);
                    if (!selectWorkerList.contains(model)) {
                        selectWorkerList.add(model);
                    }
                }
            }
            showAllSelectOfNotMode(workerList, selectWorkerList);
            workerAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Same flow as showLaborMembers, for records with currentShow 3 and the record title. The
     * click handler has no null check on the tapped item.
     */
    private void showLaborRecords(List<JgjAddrList> recordList) {

        openMultiPage();
        currentShow = 3;
        tv_muitlpage_title.setText(R.string.choose_record_worker);
        if (!selectRecordList.isEmpty()) {
            for (int i = 0; i < recordList.size(); i++) {
                recordList.get(i).setIs_select(false);
                for (int j = 0; j < selectRecordList.size(); j++) {
                    if (selectRecordList.get(j).getUid().equals(recordList.get(i).getUid())) {
                        recordList.get(i).setIs_select(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < recordList.size(); i++) {
                recordList.get(i).setIs_select(false);
            }
        }

        showAllSelectOfNotMode(recordList, selectRecordList);
        recordAdapter = null;
        Utils.setPinYinAndSortContacts(recordList);
        recordAdapter = new FlowAccountSearchAdapter<>(getContext());
        recordAdapter.setData(recordList);
        selectListView.setAdapter(recordAdapter);
        initSearchEdit(false);
        recordAdapter.setOnItemClickListener(position -> {
            List<JgjAddrList> data = recordAdapter.getData();
            if (data.get(position).isIs_select()) {
                data.get(position).setIs_select(false);
                selectRecordList.remove(data.get(position));
            } else {
                data.get(position).setIs_select(true);
                if (!selectRecordList.contains(data.get(position))) {
                    selectRecordList.add(data.get(position));
                }
            }
            showAllSelectOfNotMode(recordList, selectRecordList);
            recordAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Stores the project id for reset and for later reloads, then starts all three fetches. The
     * selections are read at call time, so calling setFlowOptions first makes the worker and
     * record requests use the restored groups; with no groups chosen, the filter is null. Each
     * list changes only when its observer's onNext runs.
     */
    public RightSlideDrawer init(String pro_id) {
        this.pro_id = pro_id;
        initLaborGroup(pro_id);
        initWorkers(pro_id, selectedGroupId());
        initRecords(pro_id, selectedGroupId());
        return this;
    }

    /**
     * Ignores null and any array whose length is not 4. Each half is applied only when both its
     * date and its calendar text are non-empty. A date must have three numeric parts separated by
     * '-', because it is split and parsed with Integer.parseInt; a month part of "03", for
     * example, becomes 3. The caller's array is kept, so later picker choices write into it.
     */
    public RightSlideDrawer setTime(String[] times) {
        if (times == null || times.length != 4) return this;
        this.times = times;
        String startTimes = times[0];
        String startTimesCalendar = times[1];
        String endTimes = times[2];
        String endTimesCalendar = times[3];
        if (!TextUtils.isEmpty(startTimes) && !TextUtils.isEmpty(startTimesCalendar)) {
            // The label shows the converted date followed directly by the calendar text.
            start_time.setText(String.format("%s%s", DateUtil.convertTime(startTimes), startTimesCalendar));
            String[] split = startTimes.split("-");
            startyear = Integer.parseInt(split[0]);
            startmonth = Integer.parseInt(split[1]);
            startday = Integer.parseInt(split[2]);
            times[0] = startTimes;
            times[1] = startTimesCalendar;
        }
        if (!TextUtils.isEmpty(endTimes) && !TextUtils.isEmpty(endTimesCalendar)) {
            end_time.setText(String.format("%s%s", DateUtil.convertTime(endTimes), endTimesCalendar));
            String[] split = endTimes.split("-");
            endyear = Integer.parseInt(split[0]);
            endmonth = Integer.parseInt(split[1]);
            endday = Integer.parseInt(split[2]);
            times[2] = endTimes;
            times[3] = endTimesCalendar;
        }


        return this;
    }

    /**
     * Flow mode shows the remark row and hides the quick-month row. Otherwise the remark row and
     * the budget section are hidden, the quick-month boxes appear, and the time title changes.
     */
    public RightSlideDrawer fromFlow(boolean fromFlow) {
        this.fromFlow = fromFlow;
        TextView tv_time = findViewById(R.id.tv_time);
        if (fromFlow) {
            findViewById(R.id.remark_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.quick_time_layout).setVisibility(View.GONE);
            tv_time.setText(R.string.choose_time);
        } else {
            findViewById(R.id.remark_layout).setVisibility(View.GONE);
            findViewById(R.id.borrowType).setVisibility(View.GONE);
            findViewById(R.id.quick_time_layout).setVisibility(View.VISIBLE);
            tv_time.setText(R.string.zid);
        }
        return this;
    }

    //筛选时通过传递进来的参数设置初始选项
    public void setFlowOptions(FlowOption flowOption) {
        if (flowOption == null) return;
        List<LaborGroupInfo> selectGroupList = flowOption.getGroupInfos();
        List<JgjAddrList> workerList = flowOption.getWorkers();
        List<JgjAddrList> recordWorkerList = flowOption.getRecords();
        if (selectGroupList != null && !selectGroupList.isEmpty()) {
            this.selectGroupList = new ArrayList<>();
            this.selectGroupList.addAll(selectGroupList);
        } else {
            this.selectGroupList.clear();
        }
        if (workerList != null && !workerList.isEmpty()) {
            this.selectWorkerList = new ArrayList<>();
            this.selectWorkerList.addAll(workerList);
        } else {
            this.selectWorkerList.clear();
        }
        if (recordWorkerList != null && !recordWorkerList.isEmpty()) {
            this.selectRecordList = new ArrayList<>();
            this.selectRecordList.addAll(recordWorkerList);
        } else {
            this.selectRecordList.clear();
        }
        textOfGroup();
        textOfWorker();
        textOfRecord();
        selectAllGroup = flowOption.isSelectAllGroup();
        selectAllWorkers = flowOption.isSelectAllWorkers();
        selectAllRecords = flowOption.isSelectAllRecords();
        remark.setChecked(flowOption.getIs_note() == 1);
        setAccountType(flowOption.getAccountType());
        setBudgetType(flowOption.getBudgetType());
        setQuickTime(flowOption.getQuickTime());
        setTime(flowOption.getTimes());
    }

    /**
     * Code 1 ticks the current month and code 2 ticks the previous month, matching getQuickTime.
     * Null or empty unticks both.
     */
    private void setQuickTime(List<Integer> quickTimeList) {
        if (quickTimeList == null || quickTimeList.isEmpty()) {
            cb_cur_month.setChecked(false);
            cb_last_month.setChecked(false);
        } else {
            cb_cur_month.setChecked(quickTimeList.contains(1));
            cb_last_month.setChecked(quickTimeList.contains(2));
        }
    }

    /**
     * Maps codes to boxes as 1 hour work, 3 pay, 4 settlement, 5 contract day and 8 contract wage,
     * the same codes getSelectAccountType emits. Any other code is ignored.
     */
    private void setAccountType(List<Integer> accountTypeList) {
        if (accountTypeList == null || accountTypeList.isEmpty()) {
            cb_hour_work.setChecked(false);
            cb_pay.setChecked(false);
            cb_settlement.setChecked(false);
            cb_contract_day.setChecked(false);
            cb_contract_wage.setChecked(false);
        } else {
            cb_hour_work.setChecked(accountTypeList.contains(1));
            cb_pay.setChecked(accountTypeList.contains(3));
            cb_settlement.setChecked(accountTypeList.contains(4));
            cb_contract_wage.setChecked(accountTypeList.contains(8));
            cb_contract_day.setChecked(accountTypeList.contains(5));
        }
    }

    /**
     * Maps codes 1, 2, 6, 3, 4, 7, 8, 9, 10, 11 and 50 to the eleven budget boxes in the order
     * listed. This is the inverse of getSelectBudgetType.
     */
    private void setBudgetType(List<Integer> budgetTypeList) {
        if (budgetTypeList == null || budgetTypeList.isEmpty()) {
            cb_wages.setChecked(false);
            cb_living_expenses.setChecked(false);
            cb_food_expenses.setChecked(false);
            cb_subsidy.setChecked(false);
            cb_reword.setChecked(false);
            cb_buy_materials.setChecked(false);
            cb_fare.setChecked(false);
            cb_hotel_expense.setChecked(false);
            cb_funds.setChecked(false);
            cb_pin_money.setChecked(false);
            cb_else.setChecked(false);
        } else {
            cb_wages.setChecked(budgetTypeList.contains(1));
            cb_living_expenses.setChecked(budgetTypeList.contains(2));
            cb_food_expenses.setChecked(budgetTypeList.contains(6));
            cb_subsidy.setChecked(budgetTypeList.contains(3));
            cb_reword.setChecked(budgetTypeList.contains(4));
            cb_buy_materials.setChecked(budgetTypeList.contains(7));
            cb_fare.setChecked(budgetTypeList.contains(8));
            cb_hotel_expense.setChecked(budgetTypeList.contains(9));
            cb_funds.setChecked(budgetTypeList.contains(10));
            cb_pin_money.setChecked(budgetTypeList.contains(11));
            cb_else.setChecked(budgetTypeList.contains(50));
        }
    }

    /**
     * The selections are cleared before init, so the reload requests workers and records for all
     * groups, and noDataType resets the row labels when the results arrive. Unticking the
     * quick-month boxes leaves the dates alone, because their listeners act only on ticking.
     */
    private void reset() {
        //重置为默认开始,结束时间
        if (fromFlow) {
            setTime(initStartEndTime());
        } else {
            setTime(setDefaultStartTime());
        }
        selectGroupList.clear();
        selectWorkerList.clear();
        selectRecordList.clear();
        init(pro_id);
        cb_hour_work.setChecked(false);
        cb_pay.setChecked(false);
        cb_settlement.setChecked(false);
        cb_contract_day.setChecked(false);
        cb_contract_wage.setChecked(false);
        cb_cur_month.setChecked(false);
        cb_last_month.setChecked(false);
        remark.setChecked(false);
        cb_wages.setChecked(false);
        cb_living_expenses.setChecked(false);
        cb_food_expenses.setChecked(false);
        cb_subsidy.setChecked(false);
        cb_reword.setChecked(false);
        cb_buy_materials.setChecked(false);
        cb_fare.setChecked(false);
        cb_hotel_expense.setChecked(false);
        cb_funds.setChecked(false);
        cb_pin_money.setChecked(false);
        cb_else.setChecked(false);
    }

    /**
     * Refreshes the summary label of the list given by currentShow. For groups, a confirmed choice
     * of at least one group also reloads workers and records for those ids and clears their
     * selections, so no worker or record chosen under the earlier group set carries over. When
     * confirm is false or no group is chosen, the other two lists keep their current contents.
     */
    private void selectOptionTextChange(boolean confirm) {
        switch (currentShow) {
            case 1:
                if (selectGroupList.size() >= 1 && confirm) {
                    List<Integer> list = new ArrayList<>();
                    for (LaborGroupInfo g : selectGroupList) {
                        list.add(g.getGroup_id());
                    }
                    String groupIds = intConverter.convertToDatabaseValue(list);
                    initWorkers(pro_id, groupIds);
                    initRecords(pro_id, groupIds);
                    selectRecordList.clear();
                    selectWorkerList.clear();
                }
                textOfGroup();
                break;
            case 2:
                textOfWorker();
                break;
            case 3:
                textOfRecord();
                break;
            default:
                break;
        }
    }

    /**
     * One chosen group shows its name, and more than one shows a count; three groups, for example,
     * fill %d with 3. With none chosen, the row shows the all-groups text that noDataType also
     * uses for a non-empty list.
     */
    private void textOfGroup() {
        if (selectGroupList.size() == 1) {
            String groupName = AppTextUtils.setTextNonNull(selectGroupList.get(0).getGroup_name());
            tv_select_group.setText(groupName);
        } else if (selectGroupList.size() > 1) {
            tv_select_group.setText(String.format("共选择%d个班组", selectGroupList.size()));
        } else {
            tv_select_group.setText("全部班组");
        }
    }

    /**
     * Same rule as textOfGroup for the worker row: one name, a count, or the all-workers text.
     */
    private void textOfWorker() {
        if (selectWorkerList.size() == 1) {
            String groupName = AppTextUtils.setTextNonNull(selectWorkerList.get(0).getReal_name());
            tv_select_worker.setText(groupName);
        } else if (selectWorkerList.size() > 1) {
            tv_select_worker.setText(String.format("共选择%d人", selectWorkerList.size()));
        } else {
            tv_select_worker.setText("全部工人");
        }
    }

    /**
     * Same rule for the record row.
     */
    private void textOfRecord() {
        if (selectRecordList.size() == 1) {
            String groupName = AppTextUtils.setTextNonNull(selectRecordList.get(0).getReal_name());
            tv_select_record.setText(groupName);
        } else if (selectRecordList.size() > 1) {
            tv_select_record.setText(String.format("共选择%d人", selectRecordList.size()));
        } else {
            tv_select_record.setText("全部记工员");
        }
    }

    /**
     * Toggles the list on screen. When its select-all flag is set, every item is unticked and the
     * selection is emptied; otherwise every item is ticked and the selection becomes the whole
     * list. The flag is then recomputed. This always works on the full list, and the button is
     * hidden while search text is present.
     */
    private void selectAll() {
        switch (currentShow) {
            case 1:
                if (selectAllGroup) {
                    for (LaborGroupInfo group : groupList) {
                        group.setSelect(false);
                    }
                    selectGroupList.clear();
                } else {
                    for (LaborGroupInfo group : groupList) {
                        group.setSelect(true);
                    }
                    selectGroupList.clear();
                    selectGroupList.addAll(groupList);
                }
                showAllSelectOfNotMode(groupList, selectGroupList);
                groupAdapter.notifyDataSetChanged();
                break;
            case 2:
                if (selectAllWorkers) {
                    for (JgjAddrList worker : workerList) {
                        worker.setIs_select(false);
                    }
                    selectWorkerList.clear();
                } else {
                    for (JgjAddrList worker : workerList) {
                        worker.setIs_select(true);
                    }
                    selectWorkerList.clear();
                    selectWorkerList.addAll(workerList);
                }
                showAllSelectOfNotMode(workerList, selectWorkerList);
                workerAdapter.notifyDataSetChanged();
                break;
            case 3:
                if (selectAllRecords) {
                    for (JgjAddrList worker : recordList) {
                        worker.setIs_select(false);
                    }
                    selectRecordList.clear();
                } else {
                    for (JgjAddrList worker : recordList) {
                        worker.setIs_select(true);
                    }
                    selectRecordList.clear();
                    selectRecordList.addAll(recordList);
                }
                showAllSelectOfNotMode(recordList, selectRecordList);
                recordAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Collects codes from the ticked boxes in the fixed order 1, 3, 4, 5, 8, and returns an empty
     * list when none is ticked.
     */
    private List<Integer> getSelectAccountType() {
        List<Integer> selectAccountTypeList = new ArrayList<>();
        if (cb_hour_work.isChecked()) {
            selectAccountTypeList.add(1);
        }
        if (cb_pay.isChecked()) {
            selectAccountTypeList.add(3);
        }
        if (cb_settlement.isChecked()) {
            selectAccountTypeList.add(4);
        }
        if (cb_contract_day.isChecked()) {
            selectAccountTypeList.add(5);
        }
        if (cb_contract_wage.isChecked()) {
            selectAccountTypeList.add(8);
        }
        return selectAccountTypeList;
    }

    /**
     * Returns 1 for the current month and 2 for the previous month, in that order, and an empty
     * list when neither is ticked.
     */
    private List<Integer> getQuickTime() {
        List<Integer> qucikTimeList = new ArrayList<>();
        if (cb_cur_month.isChecked()) {
            qucikTimeList.add(1);
        }
        if (cb_last_month.isChecked()) {
            qucikTimeList.add(2);
        }
        return qucikTimeList;
    }

    /**
     * Returns 1 when the remark box is ticked and 0 otherwise, the same test setFlowOptions
     * applies to getIs_note().
     */
    private int isRemarks() {
        return remark.isChecked() ? 1 : 0;
    }

    /**
     * Collects codes from the ticked boxes, with 50 for the last box placed fifth. The list order
     * therefore follows these checks and not numeric order.
     */
    private List<Integer> getSelectBudgetType() {
        List<Integer> selectBudgetTypeList = new ArrayList<>();
        if (cb_wages.isChecked()) {
            selectBudgetTypeList.add(1);
        }
        if (cb_living_expenses.isChecked()) {
            selectBudgetTypeList.add(2);
        }
        if (cb_subsidy.isChecked()) {
            selectBudgetTypeList.add(3);
        }
        if (cb_reword.isChecked()) {
            selectBudgetTypeList.add(4);
        }
        if (cb_else.isChecked()) {
            selectBudgetTypeList.add(50);
        }
        if (cb_food_expenses.isChecked()) {
            selectBudgetTypeList.add(6);
        }
        if (cb_buy_materials.isChecked()) {
            selectBudgetTypeList.add(7);
        }
        if (cb_fare.isChecked()) {
            selectBudgetTypeList.add(8);
        }
        if (cb_hotel_expense.isChecked()) {
            selectBudgetTypeList.add(9);
        }
        if (cb_funds.isChecked()) {
            selectBudgetTypeList.add(10);
        }
        if (cb_pin_money.isChecked()) {
            selectBudgetTypeList.add(11);
        }
        return selectBudgetTypeList;
    }

    /**
     * 初始化搜索框和监听
     */
    private void initSearchEdit(boolean initTemp) {
        mClearEditText.setHint(initTemp ? R.string.input_group_name_tips : R.string.input_tel_name);
        mClearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //当输入框里面的值发生变化，根据value值进行过滤
                filterData(s.toString());
                // Empty text brings back select-all and hides the no-result notice. Any text hides
                // select-all, so the button never acts while only a filtered subset is shown.
                if (TextUtils.isEmpty(s)) {
                    btn_select_all.setVisibility(VISIBLE);
                    searchEmpty.setVisibility(GONE);
                } else {
                    btn_select_all.setVisibility(GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param mMatchString
     */
    private void filterData(final String mMatchString) {
        matchString = mMatchString;
        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (mMatchString.equals(matchString)) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList matchData;
                            // Matches against the full list for the page on screen and gives the
                            // adapter the filtered result and the search text. The no-result
                            // notice appears when the result is null or empty.
                            switch (currentShow) {
                                case 1:
                                    matchData = (ArrayList) SearchMatchingUtil.match(LaborGroupInfo.class, groupList, mMatchString);
                                    groupAdapter.setFilterValue(mMatchString);
                                    groupAdapter.setData(matchData);
                                    searchEmpty.setVisibility(matchData == null || matchData.isEmpty() ? View.VISIBLE : View.GONE);
                                    break;
                                case 2:
                                    matchData = (ArrayList) SearchMatchingUtil.match(JgjAddrList.class, workerList, mMatchString);
                                    workerAdapter.setFilterValue(mMatchString);
                                    workerAdapter.setData(matchData);
                                    searchEmpty.setVisibility(matchData == null || matchData.isEmpty() ? View.VISIBLE : View.GONE);
                                    break;
                                case 3:
                                    matchData = (ArrayList) SearchMatchingUtil.match(JgjAddrList.class, recordList, mMatchString);
                                    recordAdapter.setFilterValue(mMatchString);
                                    recordAdapter.setData(matchData);
                                    searchEmpty.setVisibility(matchData == null || matchData.isEmpty() ? View.VISIBLE : View.GONE);
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Puts the selection count on the confirm button: 2 chosen gives "确定(2)" and 0 gives "确定".
     * Select-all holds only when both lists are non-empty and the same size, so an empty list
     * never counts as fully selected. The result is stored in the flag for currentShow and drives
     * the button's text and icon.
     */
    private void showAllSelectOfNotMode(List list, List selectList) {

        muti_btn_save.setText(new StringBuilder()
                .append("确定")
                .append(selectList.size() > 0 ? "(" + selectList.size() + ")" : "")
                .toString());

        boolean isSelectAll = selectList.size() > 0 && list.size() > 0 && selectList.size() == list.size();
        switch (currentShow) {
            case 1:
                selectAllGroup = isSelectAll;
                break;
            case 2:
                selectAllWorkers = isSelectAll;
                break;
            case 3:
                selectAllRecords = isSelectAll;
                break;
        }
        btn_select_all.setText(isSelectAll ? R.string.cancel_check_all : R.string.check_all);
        Drawable drawable = getResources().getDrawable(isSelectAll ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp :
                com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp);
        // setCompoundDrawables draws only within the drawable's bounds, so the intrinsic size is
        // applied first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        btn_select_all.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * 判断没有班组和工人的情况时，不响应点击事件，去掉选择按钮
     *
     * @param type
     * @param size
     */
    private void noDataType(int type, int size) {
        switch (type) {
            case 1:
                if (size == 0) {
                    tv_select_group.setText("无");
                    arrow.setVisibility(View.INVISIBLE);
                    group_layout.setClickable(false);
                } else {
                    tv_select_group.setText("全部班组");
                    arrow.setVisibility(View.VISIBLE);
                    group_layout.setClickable(true);
                }
                break;
            case 2:
                if (size == 0) {
                    tv_select_worker.setText("无");
                    arrow2.setVisibility(View.INVISIBLE);
                    member_layout.setClickable(false);
                } else {
                    tv_select_worker.setText("全部工人");
                    arrow2.setVisibility(View.VISIBLE);
                    member_layout.setClickable(true);
                }
                break;
            case 3:
                if (size == 0) {
                    tv_select_record.setText("无");
                    arrow3.setVisibility(View.INVISIBLE);
                    record_layout.setClickable(false);
                } else {
                    tv_select_record.setText("全部记工员");
                    arrow3.setVisibility(View.VISIBLE);
                    record_layout.setClickable(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开多选页面
     */
    private void openMultiPage() {
        findViewById(R.id.rea_filter_rootView).startAnimation(AnimationUtils.loadAnimation(
                getContext(), R.anim.page_anima_right_in));
        findViewById(R.id.rea_filter_rootView).setVisibility(View.VISIBLE);
    }

    /**
     * 关闭多选页面
     */
    private void closeMultiPage() {
        findViewById(R.id.rea_filter_rootView).startAnimation(AnimationUtils.loadAnimation(
                getContext(), R.anim.page_anima_right_out));
        findViewById(R.id.rea_filter_rootView).setVisibility(View.GONE);
        clearEditTextAndCloseKeyBoard();
        muti_btn_save.setText(com.talbenor.library_base.R.string.confirm);
        btn_select_all.setText(R.string.check_all);
    }

    /**
     * 关闭多选页面
     */
    public void goneMultiPageNoAnim() {
        findViewById(R.id.rea_filter_rootView).setVisibility(View.GONE);
        clearEditTextAndCloseKeyBoard();
        muti_btn_save.setText(com.talbenor.library_base.R.string.confirm);
        btn_select_all.setText(R.string.check_all);
    }


    /**
     * 选择开始时间
     */
    private void selectStartTimePopWindow() {
        cb_cur_month.setChecked(false);
        cb_last_month.setChecked(false);
        if (startDatePicker == null) {
            startDatePicker = new DatePickerPopWindow((Activity) getContext(), startyear, startmonth, startday, false, false, true, (selectYear,
                                                                                                                                      year, selectMonth, month, selectDay, day, hour) -> {

                startyear = year;
                startmonth = month;
                startday = day;


                // The dashed string is stored for the listener, while the display text joins the
                // date with the calendar text computed from the numeric fields.
                String time = selectYear + "-" + selectMonth + "-" + selectDay;
                String phaseTime = selectYear + "年" + selectMonth + "月" + selectDay + "日";
                String calendarTime = DateUtil.getLunarDateShowTodayText(startyear, startmonth, startday);
                start_time.setText(String.format("%s%s", phaseTime, calendarTime));
                times[0] = time;
                times[1] = calendarTime;
            });
        } else {
            startDatePicker.showSelectedDate();
        }
        startDatePicker.show();

    }

    /**
     * 选择结束时间
     */
    private void selectEndTimePopWindow() {
        cb_cur_month.setChecked(false);
        cb_last_month.setChecked(false);
        if (endDatePicker == null) {
            endDatePicker = new DatePickerPopWindow((Activity) getContext(), endyear, endmonth, endday, false, false, true, (selectYear,
                                                                                                                            year, selectMonth, month, selectDay, day, hour) -> {
                endyear = year;
                endmonth = month;
                endday = day;

                String time = selectYear + "-" + selectMonth + "-" + selectDay;
                String phaseTime = selectYear + "年" + selectMonth + "月" + selectDay + "日";
                String calendarTime = DateUtil.getLunarDateShowTodayText(endyear, endmonth, endday);
                end_time.setText(String.format("%s%s", phaseTime, calendarTime));
                times[2] = time;
                times[3] = calendarTime;
            });
        } else {
            endDatePicker.showSelectedDate();
        }
        endDatePicker.show();

    }

    /**
     * 检查开始时间是否大于结束时间
     *
     * @return 大于则返回 true
     */
    private boolean checkStartTimeIsGtEndTime() {
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, endyear);
        endCalendar.set(Calendar.MONTH, endmonth - 1);
        endCalendar.set(Calendar.DAY_OF_MONTH, endday);

        Calendar startCalendar = (Calendar) endCalendar.clone();
        startCalendar.set(Calendar.YEAR, startyear);
        startCalendar.set(Calendar.MONTH, startmonth - 1);
        startCalendar.set(Calendar.DAY_OF_MONTH, startday);

        return startCalendar.getTimeInMillis() > endCalendar.getTimeInMillis();
    }

    /**
     * 筛选确定
     */
    public void confirmOptions() {
        if (checkStartTimeIsGtEndTime()) {
            CommonMethod.makeNoticeShort(getContext(), "截止时间不能小于开始时间", false);
            return;
        }

        closeMultiPage();
        if (operationListener != null) {
            // Outside flow mode, the " 今天" marker is removed from both calendar texts. This edits
            // the shared times array in place, so every later confirm sees the stripped text,
            // while the date labels on screen keep the marker.
            if (!fromFlow && times != null && times.length == 4) {
                times[1] = times[1].contains(" 今天") ? times[1].replace(" 今天", "") : times[1];
                times[3] = times[3].contains(" 今天") ? times[3].replace(" 今天", "") : times[3];
            }
            List<LaborGroupInfo> groupInfos = new ArrayList<>();
            List<JgjAddrList> workers = new ArrayList<>();
            List<JgjAddrList> records = new ArrayList<>();
            // The selections are cloned so the receiver's lists are separate from the drawer's. If
            // a clone throws, the error is only logged and the lists keep whatever was cloned
            // before it.
            try {
                for (LaborGroupInfo g : selectGroupList) {
                    groupInfos.add(g.clone());
                }
                for (JgjAddrList g : selectWorkerList) {
                    workers.add(g.clone());
                }
                for (JgjAddrList g : selectRecordList) {
                    records.add(g.clone());
                }
            } catch (Exception e) {
                LUtils.e("----confirmOptions-11-------");
            }
            // The listener receives the packed choices first and is then asked to close the
            // drawer.
            FlowOption flowOption = new FlowOption(groupInfos, selectAllGroup, workers, selectAllWorkers,
                    records, selectAllRecords, getSelectAccountType(), getQuickTime(), times, isRemarks(), getSelectBudgetType());
            operationListener.confirmOptions(flowOption);
            operationListener.closeDrawer();
        }
    }

    /**
     * 清空EditText框内容，并关闭键盘
     */
    public void clearEditTextAndCloseKeyBoard() {
        if (mClearEditText != null) {
            mClearEditText.setText("");
            AppSearchEdittextView appSearchEditTextView = findViewById(com.torlanex.workerimpl.R.id.input_layout);
            appSearchEditTextView.closeKeyBoard();
        }
    }


    /**
     * Builds the current month as a range. Adding zero months leaves the date unchanged. For the
     * last day, cale moves forward one month and sets day 0, which the lenient Calendar resolves
     * to the last day of the month before, that is, the current month; in a 30-day month this
     * gives day 30. The year and month are read before that move, so both calendar texts use the
     * current month.
     */
    private String[] initStartEndTime() {
        String[] timeArr = new String[4];
        SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String currMonthFirst = sdft.format(cal.getTime());
        int startDay = Integer.parseInt(currMonthFirst.split("-")[2]);

        Calendar cale = Calendar.getInstance();
        int startYear = cale.get(Calendar.YEAR);
        int startM = cale.get(Calendar.MONTH) + 1;


        cale.add(Calendar.MONTH, 1);
        cale.set(Calendar.DAY_OF_MONTH, 0);
        String currMonthLast = sdft.format(cale.getTime());
        int endDay = Integer.parseInt(currMonthLast.split("-")[2]);
        String calendarStartTime = DateUtil.getLunarDateShowTodayText(startYear, startM, startDay);
        String calendarEndTime = DateUtil.getLunarDateShowTodayText(startYear, startM, endDay);
        timeArr[0] = currMonthFirst;
        timeArr[1] = calendarStartTime;
        timeArr[2] = currMonthLast;
        timeArr[3] = calendarEndTime;

        // Only logs the computed range and has no effect on the result.
        LUtils.e(currMonthFirst + calendarStartTime + "&&&" + currMonthLast + calendarEndTime);

        return timeArr;
    }

    /**
     * Builds a range that ends today and starts at the date from getCurrYearFirst, converted by
     * lunarToSolar. When that date is later than today, the previous year's date is used instead.
     * The local names are reversed: endTimeStr is the range start and goes into indexes 0 and 1,
     * while startTimeStr is today and goes into 2 and 3.
     */
    private String[] setDefaultStartTime() {
        String[] timeArr = new String[4];
        String startTimeStr, startTimeCal, endTimeStr, endTimeCal;
        Calendar todayDate = DatePickerUtil.getTodayDate();

        int startYear = todayDate.get(Calendar.YEAR);
        int startM = todayDate.get(Calendar.MONTH);
        int startD = todayDate.get(Calendar.DAY_OF_MONTH);
        // Zero-pads the month and day to fit the year-month-day form that setTime splits. For
        // example, month index 2 becomes "03" and day 7 becomes "07".
        String startM1 = startM + 1 < 10 ? "0" + (startM + 1) : (startM + 1) + "";
        String startD1 = startD < 10 ? "0" + startD : startD + "";

        startTimeStr = startYear + "-" + startM1 + "-" + startD1;
        startTimeCal = DateUtil.getLunarDateShowTodayText(startYear, startM + 1, startD);

        // 开始日期取农历年初对应的公历日期，若晚于今天则取上一农历年年初
        todayDate = DatePickerUtil.getCurrYearFirst();
        int currentYear = todayDate.get(Calendar.YEAR);
        int currentM = todayDate.get(Calendar.MONTH);
        int currentD = todayDate.get(Calendar.DAY_OF_MONTH);
        Calendar calendar = DatePickerUtil.strongYearMonthDayToCalendar(DatePickerUtil.lunarToSolar(currentYear, currentM + 1, currentD));
        String[] split = startTimeStr.split("-");
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, Integer.parseInt(split[0]));
        startDate.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
        startDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[2]));
        // When the converted date is still ahead of today, the range would be empty, so the
        // conversion is repeated with the year before.
        if (calendar.getTimeInMillis() > startDate.getTimeInMillis()) {
            calendar = DatePickerUtil.strongYearMonthDayToCalendar(DatePickerUtil.lunarToSolar(currentYear - 1, currentM + 1, currentD));
        }
        int endYear = calendar.get(Calendar.YEAR);
        int endM = calendar.get(Calendar.MONTH);
        int endD = calendar.get(Calendar.DAY_OF_MONTH);
        String endM1 = endM + 1 < 10 ? "0" + (endM + 1) : (endM + 1) + "";
        String endD1 = endD < 10 ? "0" + endD : endD + "";
        endTimeStr = endYear + "-" + endM1 + "-" + endD1;
        endTimeCal = DateUtil.getLunarDateShowTodayText(endYear, endM + 1, endD);
        timeArr[0] = endTimeStr;
        timeArr[1] = endTimeCal;
        timeArr[2] = startTimeStr;
        timeArr[3] = startTimeCal;

        return timeArr;
    }

    /**
     * Builds the previous month as a range. The month is stepped back before the day is set to 1,
     * so a current date of the 31st still lands on the first day of the previous month. The end is
     * that month's getActualMaximum day, 28 or 29 for February, for example. On ParseException the
     * array comes back with null entries, which setTime skips because it treats them as empty.
     */
    private String[] initLastMonth() {
        String[] timeArr = new String[4];
        SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        String currMonthFirst = sdft.format(cal.getTime());
        int startDay = Integer.parseInt(currMonthFirst.split("-")[2]);
        try {
            Date date = sdft.parse(currMonthFirst);
            Calendar cale = Calendar.getInstance();
            cale.setTime(date);
            cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));


            int startYear = cale.get(Calendar.YEAR);
            int startM = cale.get(Calendar.MONTH) + 1;

            String currMonthLast = sdft.format(cale.getTime());
            int endDay = Integer.parseInt(currMonthLast.split("-")[2]);
            String calendarStartTime = DateUtil.getLunarDateShowTodayText(startYear, startM, startDay);
            String calendarEndTime = DateUtil.getLunarDateShowTodayText(startYear, startM, endDay);
            timeArr[0] = currMonthFirst;
            timeArr[1] = calendarStartTime;
            timeArr[2] = currMonthLast;
            timeArr[3] = calendarEndTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeArr;
    }


    /**
     * On save, confirmOptions receives the packed choices and closeDrawer follows. The back arrow
     * calls closeDrawer alone.
     */
    public interface OnDrawerOperationListener {
        void confirmOptions(FlowOption flowOption);

        void closeDrawer();
    }

    /**
     * When this listener is null, the back arrow does nothing, and save only validates the dates
     * and closes the list page.
     */
    private OnDrawerOperationListener operationListener;

    public void setOnDrawerOperationListener(OnDrawerOperationListener listener) {
        operationListener = listener;
    }

}
