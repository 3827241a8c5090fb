/*
 * Shows a project's account records for a date range as a paged list with a summary header, and
 * lets the user filter them, step month by month, export them, and edit or delete them one at a
 * time or in batches. Every query goes through mPresenter.getFlowList with the current filter
 * fields, the four-entry initStartEndTime array and the set_del and set_tpl flags, and results
 * come back through showFlowList, showEmptyView and complete. selectStatus decides the header, the
 * bottom bar and which flag is sent. Filters come from the intent or from the drawer's
 * confirmOptions, and a local flush broadcast reruns the current query.
 */
package com.dortario.account.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.adapter.FlowAccountAdapter;
import com.dortario.common.FlowAccountInfo;
import com.dortario.common.FlowOption;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.SingleSelected;
import com.dortario.dialog.DialogModifySalaryMode;
import com.dortario.dialog.DialogOnlyTitle;
import com.dortario.dialog.SingleSelectedPopWindow;
import com.dortario.listener.DiaLogTitleListener;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.FlowAccountContract;
import com.dortario.mvp.presenter.FlowAccountPresenter;
import com.dortario.util.AccountUtil;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.IntConverter;
import com.dortario.util.StringConverter;
import com.dortario.util.account.DownloadAccountDataUtil;
import com.dortario.widget.RightSlideDrawer;
import com.torlanex.jgj.corporate.databinding.ActivityFlowAccountBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.LUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, as the filter drawer's listener and as the click and long-press
 * listener for list rows, so user events and query results all meet in this object and its fields.
 */
public class FlowAccountActivity extends BaseActivity<FlowAccountPresenter, ActivityFlowAccountBinding> implements FlowAccountContract.View, RightSlideDrawer.OnDrawerOperationListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * Holds four entries: start date, label text for the start day, end date, and label text for
     * the end day. Indices 0 and 2 are sent as the query range, while 1 and 3 only feed the
     * on-screen labels.
     */
    private String[] initStartEndTime;
    private int is_note;
    /**
     * Filter values passed to every query, where null leaves that filter off. beuid and cuid are
     * joined uid lists from the drawer's worker and record selections; accountType and budgetType
     * are converted lists of type codes.
     */
    private String beuid, cuid, accountType, budgetType;
    /**
     * The options last confirmed in the drawer, or a blank default built in init. They are handed
     * back to the drawer each time it opens and passed to the statistics screen.
     */
    private FlowOption searchOption;
    private TextView moneyTextView;
    private FlowAccountAdapter accountAdapter;
    /**
     * selectSize counts checked rows and is changed together with the rows' select flags by the
     * click handlers. single_delete_position is the data index of the last long-pressed row, read
     * when a context menu item is chosen.
     */
    private int selectSize = 0, single_delete_position;
    /**
     * bill_id holds the id of the last long-pressed row for single edit or delete. filterGroupId
     * is the joined list of group ids chosen in the drawer, and is null when none are chosen.
     */
    private String group_id, bill_id, filterGroupId;
    private String pro_id;
    /**
     * Role read from the intent, 0 when absent. Role 3 is refused batch delete and batch salary
     * change.
     */
    private int role;
    private ConstraintLayout hour_work, contract_work, contract_work_unit, income, pay;
    private TextView work_time, contract_work_time, contract_money, contract_over_time, contract_unit_money, contract_work_unit_time,
            income_count, income_money, pay_count, pay_money, hour_over;
    /**
     * True once a filter or a non-default range is in force; it picks the message shown by the
     * empty view.
     */
    private boolean search;
    private View line1, line2, line3, line4, line5, head;
    /**
     * 0 for normal browsing, 1 for batch delete and 2 for batch salary change. It is set only in
     * clickMoreOptions and reset only in clickMoreCancel.
     */
    private int selectStatus;
    /**
     * The month being shown while the range fits in one month. month runs from 1 to 12 and wraps
     * into year in the arrow handlers.
     */
    private int year, month;
    private IntConverter intConverter = new IntConverter();
    private StringConverter stringConverter = new StringConverter();
    /**
     * Flags sent with every query: set_del is 1 while batch delete is active and set_tpl is 1
     * while batch salary change is active; otherwise both are 0.
     */
    private int set_tpl, set_del;


    /**
     * Drawer callbacks that load the drawer's contents when it opens and update the filter
     * button's state when it closes.
     */
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerOpened(View drawerView) {
            drawerView.setEnabled(true);
            drawerView.setClickable(true);
            // Returns the drawer to its first page without animation and loads searchOption into
            // it, so each opening starts from the options last confirmed.
            viewBinding.rightSlideDrawer.goneMultiPageNoAnim();
            viewBinding.rightSlideDrawer.setFlowOptions(searchOption);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            viewBinding.rightSlideDrawer.clearEditTextAndCloseKeyBoard();
            // Closing the drawer without confirming still recomputes the checked state of the
            // filter button and the visibility of the condition line from the current text and
            // range.
            searchButtonType();
        }
    };

    @Override
    protected FlowAccountPresenter createPresenter() {
        return new FlowAccountPresenter();
    }

    /**
     * Steps run in this order: register the receiver, set up views and click handlers, then init
     * reads the intent extras and issues the first query, and only after that are the drawer and
     * the adapter wired up. The drawer's init needs pro_id and initStartEndTime, so it has to
     * follow init().
     */
    @Override
    protected void initDataAndEvents() {
        registerReceiver();
        initView();
        init();
        // The drawer gets the project id and the range chosen in init, and reports back through
        // this activity's confirmOptions and closeDrawer.
        viewBinding.rightSlideDrawer.init(pro_id).setTime(initStartEndTime).fromFlow(true).setOnDrawerOperationListener(this);
        // The adapter starts with no data; rows arrive later through showFlowList.
        accountAdapter = new FlowAccountAdapter(this, null);
        accountAdapter.setOnItemClickListener(this);
        accountAdapter.setOnItemLongClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(accountAdapter);
    }

    private boolean normalMember() {
        return role == 3;
    }

    private void init() {

        // Starts from the presenter's default range. It is replaced below by an array from the
        // intent when that array has at least one entry.
        initStartEndTime = mPresenter.initStartEndTime();
        pro_id = getIntent().getStringExtra("pro_id");
        group_id = getIntent().getStringExtra("group_id");
        role = getIntent().getIntExtra("role", 0);
        String[] array = (String[]) getIntent().getSerializableExtra("array");
        if (array != null && array.length > 0) {
            initStartEndTime = array;
        }
        // An option bean from the intent goes through confirmOptions, which sets all filters and
        // issues the query itself. Otherwise a blank option holding only the range is created, and
        // page 1 is requested with the filter fields still at their defaults.
        FlowOption flowOption = (FlowOption) getIntent().getSerializableExtra("BEAN");
        if (flowOption != null) {
            confirmOptions(flowOption);
        } else {
            searchOption = new FlowOption(null, false, null, false,
                    null, false, null, null, initStartEndTime, 0, null);
            mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
            showDateMode(initStartEndTime[0], initStartEndTime[2]);
        }
        // The labels are filled from the final range whichever branch ran; showDateMode decides
        // whether these labels or the month switcher are visible.
        viewBinding.startTime.setText(getTimeHtml("开始时间：", initStartEndTime[0], initStartEndTime[1]));
        viewBinding.endTime.setText(getTimeHtml("截止时间：", initStartEndTime[2], initStartEndTime[3]));
    }


    /**
     * Inflates the summary header once and keeps references to its child views. The same header
     * instance is later added to and removed from the adapter, so its sections keep their state
     * between loads.
     */
    private void initView() {
        viewBinding.titleLayout.title.setText(R.string.flow_account_title);
        viewBinding.titleLayout.rightTitle.setText(R.string.more);
        head = LayoutInflater.from(this).inflate(R.layout.flow_account_head, null);
        hour_work = head.findViewById(R.id.hour_work);
        hour_work = head.findViewById(R.id.hour_work);
        contract_work = head.findViewById(R.id.contract_work);
        contract_work_unit = head.findViewById(R.id.contract_work_unit);
        income = head.findViewById(R.id.income);
        pay = head.findViewById(R.id.pay);
        hour_over = head.findViewById(R.id.hour_over);
        moneyTextView = head.findViewById(R.id.moneyTextView);
        contract_work_time = head.findViewById(R.id.contract_work_time);
        contract_over_time = head.findViewById(R.id.contract_over_time);
        contract_money = head.findViewById(R.id.contract_money);
        contract_unit_money = head.findViewById(R.id.contract_unit_money);
        contract_work_unit_time = head.findViewById(R.id.contract_work_unit_time);
        income_money = head.findViewById(R.id.income_money);
        income_count = head.findViewById(R.id.income_count);
        pay_count = head.findViewById(R.id.pay_count);
        pay_money = head.findViewById(R.id.pay_money);
        line1 = head.findViewById(com.jz.mqtt.R.id.line1);
        line2 = head.findViewById(R.id.line2);
        line3 = head.findViewById(com.jz.mqtt.R.id.line3);
        line4 = head.findViewById(R.id.line4);
        line5 = head.findViewById(R.id.line5);
        work_time = head.findViewById(R.id.work_time);
        LinearLayout more = head.findViewById(R.id.more);

        // Locking the drawer closed stops edge swipes from opening it; the filter controls still
        // open it through openDrawer.
        viewBinding.drawer.addDrawerListener(mSimpleDrawerListener);
        viewBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Each of these views is routed to onClick below.
        setOnClick(viewBinding.titleLayout.rightTitle, viewBinding.filterBtn, viewBinding.layoutFilter, more, viewBinding.txtSelectAll, viewBinding.btnSetMode);
        // Pull-to-refresh and load-more gestures go straight to the presenter, which keeps the
        // last query and the page number. Results come back through showFlowList or complete.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        viewBinding.leftMonth.setOnClickListener(this::setLeft_month);
        viewBinding.rightMonth.setOnClickListener(this::setRight_month);

    }

    /**
     * Builds a label from grey head text followed by the converted date and the day text in dark
     * grey. It is used with indices 0 and 1, or 2 and 3, of initStartEndTime.
     */
    private Spanned getTimeHtml(String head, String startTime, String startDay) {
        return Html.fromHtml("<font color='#999999'>" + head + "</font>"
                + "<font color='#333333'>" + DateUtil.convertTime(startTime) + "</font>"
                + "<font color='#333333'>" + startDay + "</font>");
    }

    /**
     * Every caller passes the range start first and the range end second. When both fall in one
     * month, the fixed start and end labels hide and the year and month switcher with its arrows
     * shows instead; otherwise the reverse applies.
     */
    private void showDateMode(String textEndTime, String startTime) {
        LUtils.e("showDateMode", textEndTime + ",,," + startTime);
        boolean dateInOneMonth = DateUtil.dateInOneMonth(textEndTime, startTime);
        viewBinding.startTime.setVisibility(dateInOneMonth ? View.GONE : View.VISIBLE);
        viewBinding.endTime.setVisibility(dateInOneMonth ? View.GONE : View.VISIBLE);
        viewBinding.textYear.setVisibility(dateInOneMonth ? View.VISIBLE : View.GONE);
        viewBinding.leftMonth.setVisibility(dateInOneMonth ? View.VISIBLE : View.GONE);
        viewBinding.textMonth.setVisibility(dateInOneMonth ? View.VISIBLE : View.GONE);
        viewBinding.rightMonth.setVisibility(dateInOneMonth ? View.VISIBLE : View.GONE);
        if (dateInOneMonth) {
            // The start date is split on '-', so a start of the form yyyy-MM-dd gives split[1] as
            // "03" for March, which parses to 3. This sets the year and month that the arrow
            // handlers step from.
            String[] split = textEndTime.split("-");
            viewBinding.textYear.setText(split[0] + "年");
            viewBinding.textMonth.setText(split[1] + "月");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            showRightTriangle();
        }
    }

    /**
     * 所选月份早于当前月份时才显示右箭头
     */
    private void showRightTriangle() {
        // year and month are joined without padding, so month 3 gives a five-digit string and
        // month 11 gives six. With adjacent numeric fields the pattern reads the first four digits
        // as the year and the rest as the month, and both sides are built the same way, so the
        // timestamps compare by month.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        String selected_time = year + String.valueOf(month);
        String current_time = DateUtil.getYear() + String.valueOf(DateUtil.getMonth());
        long selected_time_num, current_time_num;
        try {
            selected_time_num = format.parse(selected_time).getTime();
            current_time_num = format.parse(current_time).getTime();
            if (selected_time_num < current_time_num) {
                viewBinding.rightMonth.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rightMonth.setVisibility(View.INVISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // If either string fails to parse, the arrow is shown rather than hidden.
            viewBinding.rightMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps back one month, with month 1 wrapping to 12 of the previous year. The right arrow
     * reappears as soon as the new month is earlier than the current one, and then the range and
     * the list are rebuilt.
     */
    public void setLeft_month(View view) {
        month--;
        if (month < 1) {
            month = 12;
            year--;
        }
        if (year < DateUtil.getYear() || (year == DateUtil.getYear() && month < DateUtil.getMonth())) {
            viewBinding.rightMonth.setVisibility(View.VISIBLE);
        }
        ChangeLeftRightMonth();
    }

    /**
     * Steps forward one month, with month 12 wrapping to 1 of the next year. Reaching the current
     * month, or any month of a later year, hides the right arrow so the user cannot move further
     * ahead.
     */
    public void setRight_month(View view) {
        month++;
        if (month > 12) {
            month = 1;
            year++;
        }
        if (year > DateUtil.getYear() || (year == DateUtil.getYear() && month == DateUtil.getMonth())) {
            viewBinding.rightMonth.setVisibility(View.INVISIBLE);
        }
        ChangeLeftRightMonth();
    }

    /**
     * Rewrites all four entries of initStartEndTime in place to cover the whole selected month,
     * from day 01 to the last day given by DateUtil.getMonthDays, with day labels from DateUtil.
     * For a month of 30 days the end date uses day 30. The drawer gets the same array, and page 1
     * is refetched with the other filters unchanged.
     */
    private void ChangeLeftRightMonth() {
        viewBinding.textYear.setText(year + "年");
        viewBinding.textMonth.setText(DateUtil.getStringDay(month) + "月");
        initStartEndTime[0] = year + "-" + DateUtil.getStringDay(month) + "-01";
        initStartEndTime[1] = DateUtil.getLunarDateShowTodayText(year, month, 1);
        initStartEndTime[2] = year + "-" + DateUtil.getStringDay(month) + "-" + DateUtil.getStringDay(DateUtil.getMonthDays(year, month));
        initStartEndTime[3] = DateUtil.getLunarDateShowTodayText(year, month, DateUtil.getMonthDays(year, month));
        viewBinding.rightSlideDrawer.setTime(initStartEndTime);
        mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
    }

    /**
     * Handles the views registered in initView. Both filter controls open the drawer, the title's
     * right text opens the options pop-up or cancels batch mode, the header's more link opens
     * statistics, and the bottom bar toggles select-all or runs the batch action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filterBtn:
            case R.id.layout_filter:
                viewBinding.drawer.openDrawer(Gravity.END);
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                clickMoreOptions();
                break;
            case R.id.more:
                // Strips the " 今天" (today) suffix from both day labels by editing the entries of
                // the array returned by getTimes(), then passes the options to the statistics
                // screen.
                String[] times = searchOption.getTimes();
                if (times != null && times.length == 4) {
                    times[1] = times[1].contains(" 今天") ? times[1].replace(" 今天", "") : times[1];
                    times[3] = times[3].contains(" 今天") ? times[3].replace(" 今天", "") : times[3];
                }
                ActionStartUtils.actionStartStatistics(pro_id, group_id, searchOption);
                break;
            case R.id.txt_select_all:
                selectAllOrCancel();
                break;
            case R.id.btn_set_mode:
                batchOperation();
                break;
            default:
                break;
        }
    }

    /**
     * 全选当前页或取消全选
     */
    private void selectAllOrCancel() {
        // Does nothing when there is no adapter or no loaded row.
        if (accountAdapter == null || accountAdapter.getData().size() == 0) {
            return;
        }
        List<FlowAccountInfo.AccountList> data = accountAdapter.getData();
        // If not every row is checked, every row gets checked; if every row already is, all are
        // cleared. With 20 rows and 5 checked, one tap checks all 20 and selectSize becomes 20; a
        // second tap sees 20 == 20 and clears them back to 0.
        boolean isAll = selectSize != data.size();
        for (int i = 0, size = data.size(); i < size; i++) {
            data.get(i).setSelect(isAll);
        }
        selectSize = isAll ? accountAdapter.getData().size() : 0;
        accountAdapter.notifyDataSetChanged();
        checkIsSelectAll(isAll);
    }

    /***
     * 批量操作
     */
    private void batchOperation() {
        // Bill ids are gathered from the rows' select flags, while the empty check below uses the
        // selectSize counter; the click handlers update both together.
        List<FlowAccountInfo.AccountList> data = accountAdapter.getData();
        int size = data.size();
        List<Integer> selectBillId = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (data.get(i).isSelect()) {
                selectBillId.add(data.get(i).getBill_id());
            }
        }
        if (selectStatus == 1) {
            if (selectSize == 0) {
                CommonMethod.makeNoticeShort(this, "请选择需要删除的记录", false);
                return;
            }
            // Deletion runs only after the user confirms, with the ids joined into one string by
            // IntConverter and sent along with the project id. The dialog text is set after show()
            // and reports the total number of loaded rows, including pages added by load more, and
            // the number selected.
            DialogOnlyTitle dialogOnlyTitle = new DialogOnlyTitle(this, new DiaLogTitleListener() {
                @Override
                public void clickAccess(int which) {
                    mPresenter.deleteWorkDayRecord(pro_id, new IntConverter().convertToDatabaseValue(selectBillId));
                }
            }, -1, null);
            dialogOnlyTitle.setConfirmBtnName("确认删除");
            dialogOnlyTitle.show();
            dialogOnlyTitle.setContentLeft();
            dialogOnlyTitle.getTvContent().setText(Html.fromHtml("本页共 <font color='#EB4E4E'>" + size + " 笔 </font>记工，即将删除选中的 <font color='#EB4E4E'>" + selectSize + " 笔</font>。<br />数据一经删除将无法恢复。请谨慎操作哦!"));
        } else if (selectStatus == 2) {
            if (selectSize == 0) {
                CommonMethod.makeNoticeShort(this, "请选择要修改的点工记账记录", false);
                return;
            }
            // The dialog is given the number of ids gathered from the row flags. The amount the
            // user enters is sent with those ids joined by IntConverter.
            if (selectBillId.size() > 0) {
                DialogModifySalaryMode dialog = new DialogModifySalaryMode(this, selectBillId.size(), new DialogModifySalaryMode.InputListener() {
                    @Override
                    public void input(String salaryAmount) {
                        mPresenter.modifyAmounts(pro_id, salaryAmount, new IntConverter().convertToDatabaseValue(selectBillId));
                    }
                });
                dialog.show();
            } else {
                CommonMethod.makeNoticeShort(this, "请选择要修改的点工记账记录", false);
            }
        }
    }


    /**
     * Reorders one page of results and applies it: page 1 replaces the list and refreshes the
     * header, and later pages are appended. After that, the batch-mode notices and the select-all
     * box are updated.
     */
    @Override
    public void showFlowList(FlowAccountInfo flowAccountInfos) {
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
        viewBinding.emptyLayout.emptyView.setVisibility(View.GONE);
        List<FlowAccountInfo.AccountList> list = flowAccountInfos.getList();
        int listSize = list.size();
        // Groups rows by work_date in first-seen order, since LinkedHashMap keeps insertion order.
        // For rows dated A, B, A the output is both A rows followed by the B row. Grouping covers
        // only the rows of this response.
        LinkedHashMap<String, List<FlowAccountInfo.AccountList>> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            FlowAccountInfo.AccountList model = list.get(i);
            String key = model.getWork_date();
            if (map.containsKey(key)) {
                List<FlowAccountInfo.AccountList> tmp = map.get(key);
                tmp.add(model);
            } else {
                List<FlowAccountInfo.AccountList> tmp = new ArrayList<>();
                tmp.add(model);
                map.put(key, tmp);
            }
        }
        List<FlowAccountInfo.AccountList> listData = new ArrayList<>();
        for (Map.Entry<String, List<FlowAccountInfo.AccountList>> entry : map.entrySet()) {
            List<FlowAccountInfo.AccountList> accountLists = entry.getValue();
            // Within a date, rows are ordered with the newest creation time first, because the
            // comparison puts o2 against o1.
            Collections.sort(accountLists, (o1, o2) -> {
                String create_time = o1.getCreate_time();
                String create_time1 = o2.getCreate_time();
                Long aLong = DateUtil.convertStringToLong(create_time);
                Long aLong1 = DateUtil.convertStringToLong(create_time1);
                return aLong1.compareTo(aLong);
            });
            listData.addAll(accountLists);
        }

        // A page with fewer than 20 rows is taken as the last one. For example, 12 rows ends
        // refreshing with no more data, while 20 rows leaves load more enabled. The no-more-data
        // flag is cleared first so a new page-1 query can load more again after an earlier end.
        if (mPresenter.getPage() == 1) {
            viewBinding.refreshLayout.setNoMoreData(false);
            if (listSize < 20) {
                viewBinding.refreshLayout.finishRefreshWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishRefresh();
            }
            viewBinding.recyclerView.scrollToPosition(0);
            // A replaced list starts a fresh selection count. Re-adding or removing the header and
            // refreshing its totals happen only for page 1.
            selectSize = 0;
            accountAdapter.replaceData(listData);
            checkHeader();
            initTopWorkInfo(flowAccountInfos);
        } else {
            if (listSize < 20) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.refreshLayout.finishLoadMore();
            }
            // Later pages are appended after being reordered the same way; the header totals stay
            // untouched.
            accountAdapter.addData(listData);
        }
        //批量操作时记录为空的提示
        if (selectStatus == 1) {
            if (accountAdapter == null || accountAdapter.getData().size() == 0) {
                CommonMethod.makeNoticeShort(this, "没有可删除的数据", false);
            }
        } else if (selectStatus == 2) {
            // In salary mode, a hidden hour_work section means the header had no work_type total,
            // and this is treated the same as an empty list.
            if (accountAdapter == null || accountAdapter.getData().size() == 0 || hour_work.getVisibility() == View.GONE) {
                CommonMethod.makeNoticeShort(this, "没有需要修改的点工记录", false);
            }
        }

        //更新全选状态
        if (accountAdapter.isShowCB()) {
            // After load more adds rows, select-all stays checked only if every loaded row is
            // counted. With 20 checked and 20 more appended, 20 != 40 and the box clears.
            boolean isAll = selectSize != 0 && accountAdapter.getData().size() != 0 && (selectSize == accountAdapter.getData().size());
            checkIsSelectAll(isAll);
        }
    }

    /**
     * Detaches the header so it is not shown over an empty list; checkHeader re-adds it once page
     * 1 returns rows again. The message differs while a search is active.
     */
    @Override
    public void showEmptyView() {
        TextView tvTop = viewBinding.emptyLayout.emptyView.findViewById(com.jz.common.R.id.tv_top);
        tvTop.setText(search ? "搜索无结果" : "暂无数据哦~");
        accountAdapter.removeHeaderView(head);
        viewBinding.refreshLayout.setVisibility(View.GONE);
        viewBinding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one was running.
     */
    @Override
    public void complete() {
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }


    /**
     * Runs only for page 1 with at least one row. Batch salary mode removes the summary header;
     * other modes add it, and the count check keeps it from being added twice.
     */
    private void checkHeader() {
        if (mPresenter.getPage() != 1) {
            return;
        }
        List<FlowAccountInfo.AccountList> data = accountAdapter.getData();
        if (data.size() <= 0) {
            return;
        }
        int headerView = accountAdapter.getHeaderLayoutCount();
        if (selectStatus == 2) {
            if (headerView > 0) {
                accountAdapter.removeHeaderView(head);
            }
        } else {
            if (headerView == 0) {
                accountAdapter.addHeaderView(head);
            }
        }
    }

    /***
     * 显示记工统计
     *
     * @param flowAccountInfos
     */
    private void initTopWorkInfo(FlowAccountInfo flowAccountInfos) {
        // Each of the five totals in the response fills one header section and its divider when it
        // is present with a nonzero total. work_type goes to hour_work and line1, attendance_type
        // to contract_work and line2, contract_type to contract_work_unit and line3, expend_type
        // to income and line4, and balance_type to pay and line5.
        FlowAccountInfo.Work_type work_type = flowAccountInfos.getWork_type();
        FlowAccountInfo.Attendance_type attendance_type = flowAccountInfos.getAttendance_type();
        FlowAccountInfo.Contract_type contract_type = flowAccountInfos.getContract_type();
        FlowAccountInfo.Expend_type expend_type = flowAccountInfos.getExpend_type();
        FlowAccountInfo.Balance_type balance_type = flowAccountInfos.getBalance_type();
        boolean isShowW = false, isShowA = false, isShowC = false, isShowI = false, isShowP = false;
        if (work_type != null && work_type.getTotal() != 0) {
            work_time.setText(AccountUtil.SpanString(AccountUtil.getRecordTypeForManhour(
                    this, true, true, true, work_type.getWorking_hours(), work_type.getManhour())));
            hour_over.setText(AccountUtil.SpanString(AccountUtil.getRecordTypeForManhour(
                    this, true, true, false, work_type.getOvertime_hours(), work_type.getOvertime())));
            moneyTextView.setText(work_type.getAmounts());
            hour_work.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            isShowW = true;
        }
        if (attendance_type != null && attendance_type.getTotal() != 0) {
            contract_work_time.setText(AccountUtil.SpanString(AccountUtil.getRecordTypeForManhour(
                    this, true, true, true, attendance_type.getWorking_hours(), attendance_type.getManhour())));
            contract_over_time.setText(AccountUtil.SpanString(AccountUtil.getRecordTypeForManhour(
                    this, true, true, false, attendance_type.getOvertime_hours(), attendance_type.getOvertime())));
            contract_money.setText(attendance_type.getAmounts());
            contract_work.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            isShowA = true;
        }
        if (contract_type != null && contract_type.getTotal() != 0) {
            contract_unit_money.setText(contract_type.getAmounts());
            // Counted sections show the number of records with the 笔 unit, so a total of 4 reads
            // "4笔".
            contract_work_unit_time.setText(contract_type.getTotal() + "笔");
            contract_work_unit.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            isShowC = true;
        }
        if (expend_type != null && expend_type.getTotal() != 0) {
            income_money.setText(expend_type.getAmounts());
            income_count.setText(expend_type.getTotal() + "笔");
            income.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            isShowI = true;
        }
        if (balance_type != null && balance_type.getTotal() != 0) {
            pay_money.setText(balance_type.getAmounts());
            pay_count.setText(balance_type.getTotal() + "笔");
            pay.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
            isShowP = true;
        }

        // Sections without data are hidden explicitly because the header view is reused across
        // loads and would otherwise keep a section shown by an earlier response.
        if (!isShowW) {
            hour_work.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (!isShowA) {
            contract_work.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        if (!isShowC) {
            contract_work_unit.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
        if (!isShowI) {
            income.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }
        if (!isShowP) {
            pay.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
        }
    }

    /***
     * 更新全选状态及批量操作按钮文字
     *
     * @param all
     */
    private void checkIsSelectAll(boolean all) {
        // Swaps the check-box icon and the select-all text, then labels the batch button with the
        // current count. For example, 3 selected in delete mode reads "批量删除(3)", and with none
        // selected the count is left off. In normal mode the button text is left unchanged.
        Drawable drawableCheck = ResourcesCompat.getDrawable(getResources(), all ? com.jz.common.R.drawable.scaffold_ic_checkbox_rect_checked_enable_24dp : com.jz.common.R.drawable.scaffold_ic_checkbox_rect_unchecked_enable_24dp, getTheme());
        if (drawableCheck != null) {
            // 这一步必须要做,否则不会显示.
            drawableCheck.setBounds(0, 0, drawableCheck.getIntrinsicWidth(), drawableCheck.getIntrinsicHeight());
            // setCompoundDrawables draws with the bounds the drawable already carries, which is
            // why those bounds are set from its intrinsic size first.
            viewBinding.txtSelectAll.setCompoundDrawables(drawableCheck, null, null, null);
        }
        viewBinding.txtSelectAll.setText(all ? R.string.cancel_check_all : R.string.chose_all_page);
        if (selectStatus == 1) {
            viewBinding.btnSetMode.setText(selectSize == 0 ? "批量删除" : "批量删除(" + selectSize + ")");
        } else if (selectStatus == 2) {
            viewBinding.btnSetMode.setText(selectSize == 0 ? "批量修改点工工资标准" : "批量修改点工工资标准(" + selectSize + ")");
        }
    }

    /***
     * 更多操作
     */
    private void clickMoreOptions() {
        // In normal mode this opens the options pop-up. In either batch mode, the same title
        // button, relabelled 取消, leaves that mode instead.
        if (selectStatus == 0) {
            SingleSelectedPopWindow selectedPopWindow = new SingleSelectedPopWindow(this, mPresenter.getMoreOptions(), new SingleSelectedPopWindow.SingleSelectedListener() {
                @Override
                public void getSingleSelcted(SingleSelected singleSelected) {
                    // The pop-up reports its choice as "1", "2" or "3", which map to 0 (download),
                    // 1 (batch delete) and 2 (batch salary change). Any other value leaves option
                    // at -1, and no case runs.
                    String selecteNumber = singleSelected.getSelecteNumber();
                    int option = -1;
                    switch (selecteNumber) {
                        case "1":
                            option = 0;
                            break;
                        case "2":
                            option = 1;
                            break;
                        case "3":
                            option = 2;
                            break;
                        default:
                            break;
                    }
                    switch (option) {
                        case 0:
                            // Download first asks for the storage permissions. Once they are
                            // granted, DownloadAccountDataUtil.checkIsNeedBuy decides whether to
                            // run the callback, which refuses when no rows are loaded and
                            // otherwise asks the presenter to export.
                            XPermissionUtils.getInstance().getPermission(FlowAccountActivity.this, new PermissionResultListener() {
                                @Override
                                public void GrantedPermission() {
                                    DownloadAccountDataUtil.checkIsNeedBuy(FlowAccountActivity.this, () -> {
                                        if (accountAdapter == null || accountAdapter.getData().size() == 0) {
                                            CommonMethod.makeNoticeShort(FlowAccountActivity.this, "没有可下载的数据", false);
                                            return;
                                        }
                                        mPresenter.downLoad(1);
                                    });
                                }

                                // A refusal is ignored without any message.
                                @Override
                                public void DeniedPermission() {

                                }
                            }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            break;
                        case 1:
                            // Role 3 is refused before any state changes.
                            if (normalMember()) {
                                CommonMethod.makeNoticeShort(FlowAccountActivity.this, "你没有操作的权限哦~", false);
                                return;
                            }
                            // The mode and its flag have to be set before updateMoreStatus, which
                            // sends the flag with the new query.
                            selectStatus = 1;
                            set_del = 1;
                            updateMoreStatus();
                            break;
                        case 2:
                            if (normalMember()) {
                                CommonMethod.makeNoticeShort(FlowAccountActivity.this, "你没有操作的权限哦~", false);
                                return;
                            }
                            selectStatus = 2;
                            set_tpl = 1;
                            updateMoreStatus();
                            break;
                    }
                }
            });
            // The pop-up sits at the bottom centre, and the rest of the window is dimmed to half
            // opacity.
            selectedPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            BackGroundUtil.backgroundAlpha(this, 0.5f);
        } else {
            clickMoreCancel();
        }
    }

    /***
     * 更新批量操作界面
     */
    private void updateMoreStatus() {
        // Enters the chosen batch mode: it shows the bottom bar, relabels the title button, resets
        // the count and shows check boxes, then refetches page 1 so the list matches the mode's
        // flag.
        viewBinding.reaModeBottom.setVisibility(View.VISIBLE);
        viewBinding.titleLayout.rightTitle.setText("取消");
        selectSize = 0;
        accountAdapter.setShowCB(true);
        checkIsSelectAll(false);
        if (selectStatus == 1) {
            mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
        } else if (selectStatus == 2) {
            viewBinding.layoutFilter.setVisibility(View.GONE);
            // Salary mode hides the filter bar and queries with account type "1" instead of the
            // drawer's accountType, while keeping the other filters.
            mPresenter.getFlowList(pro_id, filterGroupId, 1, "1", 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
        }
    }


    /***
     * 取消批量操作
     */
    private void clickMoreCancel() {
        // Leaves whichever batch mode is active by clearing its flag, hiding the check boxes and
        // refetching page 1 with the flag off; salary mode also restores the filter bar. In normal
        // mode only the title text and the bottom bar are reset, and no query is sent.
        viewBinding.titleLayout.rightTitle.setText(R.string.more);
        viewBinding.reaModeBottom.setVisibility(View.GONE);
        if (selectStatus == 1) {
            selectStatus = 0;
            set_del = 0;
            accountAdapter.setShowCB(false);
            mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
        } else if (selectStatus == 2) {
            selectStatus = 0;
            set_tpl = 0;
            viewBinding.layoutFilter.setVisibility(View.VISIBLE);
            accountAdapter.setShowCB(false);
            mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_account;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    public void closeDrawer() {
        viewBinding.drawer.closeDrawers();
    }

    /**
     * A null or empty selection clears the group filter. Otherwise the group ids are collected in
     * selection order and joined into one string by intConverter.
     */
    private void selectedGroup(List<LaborGroupInfo> selectedGroups, boolean selectAll) {
        if (selectedGroups == null || selectedGroups.isEmpty()) {
            filterGroupId = null;
        } else {
            List<Integer> ids = new ArrayList<>();
            for (LaborGroupInfo groupInfo : selectedGroups) {
                ids.add(groupInfo.getGroup_id());
            }
            filterGroupId = intConverter.convertToDatabaseValue(ids);
        }
    }

    /**
     * Follows the same pattern for workers, building beuid from their uids.
     */
    private void selectedWorkers(List<JgjAddrList> selectedWorkers, boolean selectAll) {
        if (selectedWorkers == null || selectedWorkers.isEmpty()) {
            beuid = null;
        } else {
            List<String> ids = new ArrayList<>();
            for (JgjAddrList worker : selectedWorkers) {
                ids.add(worker.getUid());
            }
            beuid = stringConverter.convertToDatabaseValue(ids);
        }
    }


    /**
     * Follows the same pattern for record selections, building cuid from their uids.
     */
    private void selectedRecords(List<JgjAddrList> selectedRecords, boolean selectAll) {
        if (selectedRecords == null || selectedRecords.isEmpty()) {
            cuid = null;
        } else {
            List<String> ids = new ArrayList<>();
            for (JgjAddrList records : selectedRecords) {
                ids.add(records.getUid());
            }
            cuid = stringConverter.convertToDatabaseValue(ids);
        }
    }

    /**
     * Applies options from the drawer or the intent. It stores them, rebuilds the group, worker
     * and record filters, takes the range only when it has all four entries, converts the type
     * lists and requests page 1. The condition text is set before searchButtonType reads it.
     * search ends up true even when searchButtonType finds no active filter, because it is
     * assigned last.
     */
    @Override
    public void confirmOptions(FlowOption flowOption) {
        String options;
        searchOption = flowOption;
        selectedGroup(searchOption.getGroupInfos(), searchOption.isSelectAllGroup());
        selectedWorkers(searchOption.getWorkers(), searchOption.isSelectAllWorkers());
        selectedRecords(searchOption.getRecords(), searchOption.isSelectAllRecords());
        if (searchOption.getTimes() != null && searchOption.getTimes().length == 4) {
            initStartEndTime = searchOption.getTimes();
        }
        is_note = searchOption.getIs_note();
        accountType = intConverter.convertToDatabaseValue(searchOption.getAccountType());
        budgetType = intConverter.convertToDatabaseValue(searchOption.getBudgetType());

        mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
        options = mPresenter.showOptions(searchOption);
        viewBinding.condition.setText(options);
        viewBinding.startTime.setText(getTimeHtml("开始时间：", initStartEndTime[0], initStartEndTime[1]));
        viewBinding.endTime.setText(getTimeHtml("截止时间：", initStartEndTime[2], initStartEndTime[3]));
        showDateMode(initStartEndTime[0], initStartEndTime[2]);
        searchButtonType();
        search = true;
    }

    /**
     * The filter button is checked when condition text is present or when the range's start or end
     * differs from the presenter's default. Only the condition line and text depend on the
     * condition text, so a changed range alone checks the button without showing them.
     */
    private void searchButtonType() {
        //判断时间是否和默认值一致
        String[] defaultTime = mPresenter.initStartEndTime();
        boolean isTimeDefault = defaultTime[0].equals(initStartEndTime[0]) && defaultTime[2].equals(initStartEndTime[2]);
        boolean HasCondition = !TextUtils.isEmpty(viewBinding.condition.getText());//判断是否有筛选条件
        if (HasCondition || !isTimeDefault) {
            viewBinding.filterBtn.setChecked(true);
            search = true;
            viewBinding.line.setVisibility(HasCondition ? View.VISIBLE : View.GONE);
            viewBinding.condition.setVisibility(HasCondition ? View.VISIBLE : View.GONE);
        } else {
            viewBinding.filterBtn.setChecked(false);
            search = false;
            viewBinding.line.setVisibility(View.GONE);
            viewBinding.condition.setVisibility(View.GONE);
        }
    }


    /**
     * In check-box mode, a tap toggles the row and moves selectSize by one, and the select-all box
     * then shows whether every loaded row is selected. Otherwise the tap opens the record's detail
     * screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FlowAccountInfo.AccountList accountList = accountAdapter.getItem(position);
        if (accountList == null) {
            return;
        }
        if (accountAdapter.isShowCB()) {
            // 选择模式
            boolean select = !accountList.isSelect();
            accountList.setSelect(select);
            if (accountList.isSelect()) {
                selectSize++;
            } else {
                selectSize--;
            }
            checkIsSelectAll(selectSize == accountAdapter.getData().size());
            // position is an index into the data list, but the adapter's item positions also count
            // header rows, so the header count is added. Data index 0 with the summary header
            // present refreshes item 1.
            accountAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());

        } else {
            // 查看详情
            //跳转账目详情 需要bill_id、pro_id
            ActionStartUtils.actionStartActForAccountDetail(FlowAccountActivity.this, String.valueOf(accountList.getBill_id()), Integer.parseInt(accountList.getPro_id()));
        }
    }

    /**
     * Records the pressed row's bill id and data index for onContextItemSelected, and returns
     * false so the long press is not consumed here.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        FlowAccountInfo.AccountList accountList = accountAdapter.getItem(position);
        if (accountList != null) {
            bill_id = String.valueOf(accountList.getBill_id());
            single_delete_position = position;
        }
        return false;
    }

    /**
     * Item 1 opens the edit screen and item 2 asks to delete, both for the row stored by the last
     * long press. A row whose privilege_role is 1 is refused with a notice. If no row is found at
     * the stored index, the check is skipped and the stored bill_id is still used.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        FlowAccountInfo.AccountList accountList = accountAdapter.getItem(single_delete_position);
        switch (item.getItemId()) {
            case 1:
                if (accountList != null && accountList.getPrivilege_role() == 1) {
                    CommonMethod.makeNoticeShort(this, "你没有操作的权限哦~", false);
                    return super.onOptionsItemSelected(item);
                }
                ActionStartUtils.actionStartActForAccountModify(FlowAccountActivity.this, bill_id, pro_id);
                break;
            case 2:
                if (accountList != null && accountList.getPrivilege_role() == 1) {
                    CommonMethod.makeNoticeShort(this, "你没有操作的权限哦~", false);
                    return super.onOptionsItemSelected(item);
                }
                DialogOnlyTitle dialogOnlyTitle = new DialogOnlyTitle(FlowAccountActivity.this, new DiaLogTitleListener() {
                    @Override
                    public void clickAccess(int which) {
                        // Deletes only the long-pressed record, and deleteSuccess handles the
                        // result the same way as for a batch delete.
                        mPresenter.deleteWorkDayRecord(pro_id, bill_id);
                    }
                }, -1, getString(R.string.delete_account_tips));
                dialogOnlyTitle.setConfirmBtnName(getString(R.string.confirm_delete));
                dialogOnlyTitle.show();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * After a delete, leaves batch mode and asks AccountUtil to flush account data. The refetch in
     * clickMoreCancel happens only when a batch mode was active, so a single delete from normal
     * mode issues no query here.
     */
    @Override
    public void deleteSuccess() {
        CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.delete_success), true);
        clickMoreCancel();
        AccountUtil.flushAccount(null);
    }

    /**
     * Follows up a batch salary change the same way as deleteSuccess; since salary mode is active,
     * clickMoreCancel refetches page 1.
     */
    @Override
    public void modifyTplSuccess() {
        AccountUtil.flushAccount(null);
        clickMoreCancel();
        CommonMethod.makeNoticeShort(this, "工资标准修改成功！", true);
    }

    /**
     * Opens ExcelDownLoadedActivity with the exported file's path and name.
     */
    @Override
    public void downloadSuccess(String filePath, String fileName) {
        ExcelDownLoadedActivity.actionStart(this, filePath, fileName);
    }

    /**
     * Listens for the "flush_account" action through the base class's registerLocal, keeping the
     * instance in the inherited receiver field.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("flush_account");
        receiver = new MessageBroadcast();
        registerLocal(receiver, intentFilter);
    }

    /**
     * Non-static inner receiver, so it can read the activity's current filters. On "flush_account"
     * it refetches page 1 with them, including any active batch-mode flag.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if ("flush_account".equals(action)) {
                mPresenter.getFlowList(pro_id, filterGroupId, 1, accountType, 0, initStartEndTime[0], initStartEndTime[2], budgetType, cuid, beuid, is_note, set_tpl, set_del, true);
            }
        }
    }
}
