/*
 * Shows one project group's work records as a month calendar, with a header for month totals, a
 * menu grid and a button to record work. Setup runs only when the launching intent carries a
 * project id and a group id; the group id, name and class type are also copied into static fields
 * of DownloadAccountDataUtil, which onDestroy clears. The calendar pager has one page per month
 * counted from 2014-01. Arrow taps, the year-month wheel and swipes all end in onPageSelected,
 * which updates the labels and asks the current MonthCalendarFragment to refresh. Local broadcasts
 * either trigger that refresh or replace the recorder group list that decides whether the user may
 * record work.
 */
package com.dortario.activity.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.adapter.CalendarMainAdapter;
import com.dortario.adapter.CalendarViewNewPagerAdapter;
import com.dortario.common.GroupPermission;
import com.dortario.common.HorizotalItemBean;
import com.dortario.common.PullResult;
import com.dortario.dialog.AccountTypePopWindow;
import com.torlanex.library.base.widget.WheelViewSelectYearAndMonth;
import com.dortario.fragment.MonthCalendarFragment;
import com.dortario.util.AccountUtil;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.NetWorkUtil;
import com.dortario.util.RecordWorkUtil;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.account.DownloadAccountDataUtil;
import com.dortario.widget.ResetHeightViewPager;
import com.torlanex.jgj.corporate.databinding.ItemRecordAccountHeadBinding;
import com.torlanex.jgj.corporate.databinding.RecordAccountBinding;
import com.torlanex.workerimpl.R;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Description 记工日历
 */
public class AccountMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Together with REFRESH_MAIN, an action whose broadcast makes the receiver reload the current
     * month.
     */
    private static final String LOAD_CHAT_LIST = "load_chat_list";
    private static final String REFRESH_MAIN = "refresh_local_database_main_index_and_chat_list";
    /**
     * Created in initCalendarViewPager, so the click handlers and the page listener need onCreate
     * to have passed the intent check first.
     */
    private CalendarViewNewPagerAdapter calendarViewNewPagerAdapter;
    private ItemRecordAccountHeadBinding headViewBinding;
    private RecordAccountBinding viewBinding;
    private String proId;
    private String proName;
    private String groupId;
    /**
     * Index of the selected calendar page, rewritten by onPageSelected; the arrow clicks step one
     * page from it.
     */
    private int mCurrentIndex;
    /**
     * Static and filled from the "USERNAME" extra; it is null when the extra is absent, and it is
     * passed to the permission dialog.
     */
    public static String foremanName;
    // set when a refresh broadcast arrives while the activity is in the background
    private boolean isUpdateListInfo;
    // true while the activity is in the foreground
    private boolean isFront;
    /**
     * Read from "is_admin_or_creator" with a default of false; it grants recording rights on its
     * own.
     */
    private boolean isAdminOrCreater;
    /**
     * Last month amount given to setMonthStatisticsInfo; it is displayed only while the show-money
     * preference is true.
     */
    private String recordAccountAmounts;
    private String classType;
    /**
     * Static role from the "role" extra, 0 when absent; it is forwarded to the flow screen and the
     * merge-table route.
     */
    public static int role;

    /**
     * A non-null, non-empty list grants recording rights; a matching heartbeat broadcast can
     * replace it at runtime.
     */
    public List<String> recorderLabourGroup;

    @Override
    protected void onDestroy() {
        // Clears the static group fields set in initIntentData, so DownloadAccountDataUtil does
        // not keep this group's values after the screen is gone.
        super.onDestroy();
        DownloadAccountDataUtil.groupName = null;
        DownloadAccountDataUtil.classType = null;
        DownloadAccountDataUtil.groupId = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = RecordAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // When the intent check fails, finish() has already been called and no views, pager or
        // receiver are set up.
        if (initIntentData()) {
            initView();
            initCalendarViewPager();
            registerReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
        // Runs a refresh that the broadcast receiver deferred while the activity was in the
        // background; the flag is reset first so the refresh happens once.
        if (isUpdateListInfo) {
            isUpdateListInfo = false;
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * Returns false and finishes when pid or group_id is null or empty, which includes the case
     * where the intent has no extras at all.
     */
    private boolean initIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            proId = bundle.getString("pid");
            groupId = bundle.getString("group_id");
            proName = bundle.getString("group_name");
            foremanName = bundle.getString("USERNAME");
            classType = bundle.getString("classType");
            DownloadAccountDataUtil.groupId = groupId;
            DownloadAccountDataUtil.groupName = proName;
            DownloadAccountDataUtil.classType = classType;
            role = bundle.getInt("role");
            isAdminOrCreater = bundle.getBoolean("is_admin_or_creator", false);
            // Unchecked cast of the "array" extra; it is null when absent, which isAdminOrRecorder
            // treats as no recorder rights.
            recorderLabourGroup = (List<String>) bundle.getSerializable("array");
        }
        if (TextUtils.isEmpty(proId) || TextUtils.isEmpty(groupId)) {
            finish();
            return false;
        }
        return true;
    }

    private void initHeadView() {
        // The header is inflated on its own and becomes the list's only content, because the list
        // adapter is set to null.
        headViewBinding = ItemRecordAccountHeadBinding.inflate(LayoutInflater.from(this));
        initGridViewAdater();
        headViewBinding.imgLeftArrowsOfMonthCalendar.setOnClickListener(this);
        headViewBinding.imgRightArrowsOfMonthCalendar.setOnClickListener(this);
        headViewBinding.txtMonthAmounts.setOnClickListener(this);
        headViewBinding.txtMonthAmountsValue.setOnClickListener(this);
        headViewBinding.btnRecordOne.setOnClickListener(this);
        headViewBinding.txtMonthOfMonthCalendar.setOnClickListener(this);
        ListView listView = findViewById(R.id.listView);
        // Added with isSelectable false, so taps on the header area are not handled as list item
        // clicks.
        listView.addHeaderView(headViewBinding.getRoot(), null, false);
        listView.setAdapter(null);
    }

    private void initView() {
        viewBinding.txtProname.setText(proName);
        viewBinding.txtRecordAccountMethod.setOnClickListener(this);
        initHeadView();
        initRecordBtnText();
    }


    private void initGridViewAdater() {
        GridView gridView = headViewBinding.navigationGridview;
        List<HorizotalItemBean> lists = RecordWorkUtil.getAccountBottomGridViewItem(getApplicationContext());
        gridView.setAdapter(new CalendarMainAdapter(this, lists));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Every menu entry is blocked with a short notice while the network is unavailable.
            if (!NetWorkUtil.isNetworkAvailable(AccountMainActivity.this.getApplicationContext())) {
                CommonMethod.makeNoticeShort(AccountMainActivity.this.getApplicationContext(), AccountMainActivity.this.getApplicationContext().getString(R.string.conn_fail), false);
                return;
            }
            // Dispatches on the item's menu id rather than its grid position, so reordering the
            // item list keeps each action tied to its id.
            switch (lists.get(position).getMenuId()) {

                case 0:// record flow
                    ActionStartUtils.actionStartFlow(this, role, getProId(), getGroupId(), null, null);
                    break;

                case 1:// record statistics
                    ActionStartUtils.actionStartStatistics(getProId(), getGroupId(), null);
                    break;

                case 2:
                    // merged wage table
                    if (Utils.isFastDoubleClick3000()) return;
                    ARouter.getInstance()
                            .build("/account/mergetable")
                            .withString("pro_id", getProId())
                            .withInt("role", role)
                            .withString("group_id", getGroupId())
                            .withString("pro_name", proName)
                            .navigation();
                    break;

                case 3:// unsettled balance
                    ARouter.getInstance()
                            .build("/account/unsetbalance")
                            .withString("pro_id", getProId())
                            .withString("group_id", getGroupId())
                            .navigation();
                    break;

                case 4:
                    // group wage management
                    if (!isAdminOrRecorder()) {
                        CommonMethod.makeNoticeLong(getApplicationContext(),
                                "你没有修改记工的权限哦~", false);
                        return;
                    }
                    ARouter.getInstance()
                            .build("/account/manage/multiplewage")
                            .withString("pro_id", getProId())
                            .withString("class_type", getClassType())
                            .navigation();
                    break;
                case 5:// help
                    HelpCenterUtil.actionStartHelpActivity(AccountMainActivity.this, HelpCenterUtil.ACCOUNT_RECORD);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Example: with isAdminOrCreater false and recorderLabourGroup holding one entry, the result
     * is true; with a null or empty list, it is false.
     */
    public boolean isAdminOrRecorder() {
        if (isAdminOrCreater) return true;
        if (recorderLabourGroup != null && !recorderLabourGroup.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The page count comes from DateUtil.countMonths between 2014-01 and the current month and
     * falls back to 0 on any exception; the current index starts at that count.
     */
    private void initCalendarViewPager() {
        int yearCurrent;
        int monthCurrent;
        int count;
        Calendar calendar = Calendar.getInstance();
        yearCurrent = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3, and the string passed on
        // is, for example, "2015-3".
        monthCurrent = calendar.get(Calendar.MONTH) + 1;

        try {
            count = DateUtil.countMonths("2014-01", yearCurrent + "-" + monthCurrent, "yyyy-MM");
        } catch (Exception e) {
            count = 0;
            e.printStackTrace();
        }
        mCurrentIndex = count;
        ResetHeightViewPager viewPager = headViewBinding.calendarViewPager;
        // The listener reads calendarViewNewPagerAdapter, which is assigned before setAdapter and
        // setCurrentItem run, so a selection fired during setup finds it set.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                // Hides the left arrow on the first page and the right arrow on the last page
                // (getCount() - 1).
                headViewBinding.imgLeftArrowsOfMonthCalendar.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                headViewBinding.imgRightArrowsOfMonthCalendar.setVisibility(position == calendarViewNewPagerAdapter.getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
                // The adapter is told the page before the year and month are read from it, so the
                // labels match the selected page.
                calendarViewNewPagerAdapter.setCurrentPage(position);
                setMonthDate(calendarViewNewPagerAdapter.getCurrentYear(), calendarViewNewPagerAdapter.getCurrentMonth());
                viewPager.resetHeight(position);
                // Each page change reloads the data for the newly selected month through its
                // fragment.
                loadData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        calendarViewNewPagerAdapter = new CalendarViewNewPagerAdapter(getSupportFragmentManager(), count, yearCurrent, monthCurrent);
        viewPager.setAdapter(calendarViewNewPagerAdapter);
        viewPager.setCurrentItem(mCurrentIndex);
        // Sets the labels directly, because onPageSelected does not run when the pager is already
        // on the requested item.
        setMonthDate(yearCurrent, monthCurrent);
    }

    /**
     * Formats the month through DateUtil.getStringDay plus 月 and the year plus 年, both through the
     * str_formate resource format.
     */
    private void setMonthDate(int yearCurrent, int monthCurrent) {
        headViewBinding.txtMonthOfMonthCalendar
                .setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate),
                        DateUtil.getStringDay(monthCurrent) + "月"));
        headViewBinding.txtYearOfMonthCalendar
                .setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate),
                        yearCurrent + "年"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case com.torlanex.jgj.jianpan.R.id.img_left_arrows_of_month_calendar:
                // No move before the first page; setCurrentItem then fires onPageSelected, which
                // updates mCurrentIndex.
                if (mCurrentIndex == 0) {
                    return;
                }
                calendarViewNewPagerAdapter.setCurrentPage(mCurrentIndex - 1);
                headViewBinding.calendarViewPager.setCurrentItem(mCurrentIndex - 1);
                break;

            case com.torlanex.jgj.jianpan.R.id.img_right_arrows_of_month_calendar:
                // The last page index is getCount() - 1, the same bound the page listener uses for
                // the right arrow.
                if (mCurrentIndex == calendarViewNewPagerAdapter.getCount() - 1) {
                    return;
                }
                calendarViewNewPagerAdapter.setCurrentPage(mCurrentIndex + 1);
                headViewBinding.calendarViewPager.setCurrentItem(mCurrentIndex + 1);
                break;

            case com.torlanex.jgj.jianpan.R.id.txt_record_account_method:
                showAccountTypeDialog();
                break;

            case com.torlanex.jgj.jianpan.R.id.txt_month_amounts:
            case com.torlanex.jgj.jianpan.R.id.txt_month_amounts_value:
                // Flips the persisted show-money flag in the "jlongg" preference file, default
                // false, then redraws the amount.
                boolean isVisable = (boolean) SPUtils.get(getApplicationContext(), "is_show_current_money", false, "jlongg");
                isVisable = !isVisable;
                SPUtils.put(getApplicationContext(), "is_show_current_money", isVisable, "jlongg");
                showRecordAmounts();
                break;

            case com.torlanex.jgj.jianpan.R.id.txt_month_of_month_calendar:
                // The wheel opens on the adapter's current year and month; a pick becomes index
                // countMonths("2014-01", pick) - 1, clamped to 0, so a count of 1 gives page 0. A
                // number-parse or date error is printed, and the page stays the same.
                WheelViewSelectYearAndMonth wheelViewSelectYearAndMonth = new WheelViewSelectYearAndMonth(this,
                        (newYear, newMonth) -> {
                            try {
                                int index = DateUtil.countMonths("2014-01", newYear + "-" + newMonth, "yyyy-MM") - 1;
                                if (index < 0) {
                                    index = 0;
                                }
                                calendarViewNewPagerAdapter.setCurrentPage(index,
                                        Integer.parseInt(newYear), Integer.parseInt(newMonth));
                                headViewBinding.calendarViewPager.setCurrentItem(index);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, calendarViewNewPagerAdapter.getCurrentYear(),
                        calendarViewNewPagerAdapter.getCurrentMonth());
                wheelViewSelectYearAndMonth.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Dims the window behind the pop-up to half opacity.
                BackGroundUtil.backgroundAlpha(this, 0.5f);
                break;

            case com.torlanex.jgj.jianpan.R.id.btn_record_one:
                // checkPermission shows the permission dialog itself, so no message is needed when
                // it fails.
                if (checkPermission()) {
                    Intent intent = getIntent();
                    // Both values are read from the launching intent on each tap and are null if
                    // it lacks them.
                    String company_id = intent == null ? null : intent.getStringExtra("company_id");
                    String pro_name = intent == null ? null : intent.getStringExtra("pro_name");
                    // new DateTime() opens the record screen on the current moment.
                    ActionStartUtils.actionStartActForAccountFull(this, new DateTime(), company_id, getProId(), getGroupId(), pro_name, isAdminOrCreater);
                }
                break;
        }
    }

    /**
     * Returns true when the user may record work; otherwise shows the permission dialog.
     */
    public boolean checkPermission() {
        boolean result = isAdminOrRecorder();
        if (!result) {
            AppPermissionDialogUtil.showRecordPermissionDialog(this, foremanName);
            return false;
        }
        return true;
    }

    /**
     * Stores the amount, then picks the fields and icons by the default account unit. Unit 1 shows
     * work time and overtime with hour icons. Unit 2 shows work days and overtime fee with unit
     * icons. Unit 3 shows work days with a unit icon and overtime with an hour icon. Any other
     * unit leaves the text and icons unchanged.
     */
    public void setMonthStatisticsInfo(String recordAccountAmounts, String monthWorkTime, String monthWorkDay, String monthOvertime, String monthOvertimeFee) {
        this.recordAccountAmounts = recordAccountAmounts;
        Drawable drawable1;
        Drawable drawable2;
        switch (AccountUtil.getDefaultAccountUnit(getApplicationContext())) {
            case 1:
                drawable1 = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.work_as_hour);
                drawable2 = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.over_time_as_hour);
                headViewBinding.txtMonthNormalWorkValue.setText(monthWorkTime);
                headViewBinding.txtMonthOvertimeWorkValue.setText(monthOvertime);
                break;
            case 2:
                drawable1 = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.work_as_unit);
                drawable2 = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.over_time_as_util);
                headViewBinding.txtMonthNormalWorkValue.setText(monthWorkDay);
                headViewBinding.txtMonthOvertimeWorkValue.setText(monthOvertimeFee);
                break;
            case 3:
                drawable1 = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.work_as_unit);
                drawable2 = getResources().getDrawable(com.torlanex.jgj.jianpan.R.drawable.over_time_as_hour);
                headViewBinding.txtMonthNormalWorkValue.setText(monthWorkDay);
                headViewBinding.txtMonthOvertimeWorkValue.setText(monthOvertime);
                break;
            default:
                drawable1 = null;
                drawable2 = null;
                break;
        }
        if (drawable1 != null) {
            // setCompoundDrawables uses the drawable's bounds, so they are set to its intrinsic
            // size first or it would not show at the right size.
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            headViewBinding.txtMonthNormalWorkValue.setCompoundDrawables(null, null, drawable1, null);
        }
        if (drawable2 != null) {
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            headViewBinding.txtMonthOvertimeWorkValue.setCompoundDrawables(null, null, drawable2, null);
        }

        showRecordAmounts();
    }

    private void showRecordAmounts() {
        // With the flag false, which is the default, the amount is masked as "*****" and the
        // closed-eye icon is shown.
        boolean isVisable = (boolean) SPUtils.get(getApplicationContext(), "is_show_current_money", false, "jlongg");
        Drawable drawable = getResources().getDrawable(isVisable ? com.torlanex.jgj.jianpan.R.drawable.main_open_eye_icon : com.torlanex.jgj.jianpan.R.drawable.main_close_eye_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        headViewBinding.txtMonthAmountsValue.setText(isVisable ? recordAccountAmounts : "*****");
        headViewBinding.txtMonthAmounts.setCompoundDrawables(null, null, drawable, null);
    }

    private void initRecordBtnText() {
        String preText = "记工";
        String afterText = "（点工 包工 借支）";
        // The parenthetical part of the label is passed separately with size 12 so it is sized
        // apart from the leading text.
        headViewBinding.btnRecordOne.setText(Utils.setTextDifferentSize(getApplicationContext(), preText + afterText, afterText, 12));
    }

    public ResetHeightViewPager getCalendarViewPagaer() {
        return headViewBinding.calendarViewPager;
    }

    /**
     * Refreshing is delegated to the adapter's current fragment; nothing happens when the adapter
     * reports none.
     */
    private void loadData() {
        MonthCalendarFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.refreshData();
        }
    }

    private MonthCalendarFragment getCurrentFragment() {

        return calendarViewNewPagerAdapter.getCurrentFragment();
    }

    public void showAccountTypeDialog() {
        // The callback ignores the chosen record type and select type and only reloads the current
        // month.
        AccountTypePopWindow popWindow = new AccountTypePopWindow(this, (recordType, selectType) -> {
            loadData();
        });
        popWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }


    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOAD_CHAT_LIST);
        filter.addAction(REFRESH_MAIN);
        // The "heartbeat" action carries permission changes rather than a refresh request.
        filter.addAction("heartbeat");
        // receiver is not declared in this class; it is stored there and registered through
        // registerLocal.
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }


    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getClassType() {
        return classType;
    }

    public String getProName() {
        return proName;
    }

    public boolean isAdminOrCreater() {
        return isAdminOrCreater;
    }

    public List<String> getRecorderLabourGroup() {
        return recorderLabourGroup;
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                int calendarFlag;
                // A null action makes requireNonNull throw, which the catch below swallows.
                switch (Objects.requireNonNull(intent.getAction())) {
                    case LOAD_CHAT_LIST:
                    case REFRESH_MAIN:
                        calendarFlag = 1;
                        break;
                    case "heartbeat":
                        calendarFlag = 2;
                        break;
                    default:
                        calendarFlag = 0;
                        break;
                }
                switch (calendarFlag) {
                    case 1:
                        // Reloads at once in the foreground; otherwise sets a flag so onResume
                        // does the reload.
                        if (isFront) {
                            loadData();
                        } else {
                            isUpdateListInfo = true;
                        }
                        break;
                    case 2:
                        // Takes the PullResult from "BEAN" and replaces recorderLabourGroup with
                        // the first entry whose group id equals this screen's, which changes
                        // isAdminOrRecorder; entries for other groups are ignored. Any exception,
                        // such as from a missing extra, is caught and printed.
                        PullResult pullResult = (PullResult) intent.getSerializableExtra("BEAN");
                        List<GroupPermission> user_role_change_list = pullResult.getUser_role_change_list();
                        if (user_role_change_list != null && !user_role_change_list.isEmpty()) {
                            for (GroupPermission groupPermission : user_role_change_list) {
                                if (!TextUtils.isEmpty(groupId) && groupId.equals(groupPermission.getGroup_id())) {
                                    recorderLabourGroup = groupPermission.getRecorder_labour_group();
                                    return;
                                }
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
