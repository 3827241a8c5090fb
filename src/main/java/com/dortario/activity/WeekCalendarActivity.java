/*
 * Shows a week calendar above a paged list of work records for one project, and reloads the list
 * for whichever day is picked. Intent extras supply the project, group, admin flag and recorder
 * list. A preselected date is applied only once the calendar has been laid out. onWeekDateClick()
 * resets paging, updates the header labels and calls loadData(), whose response fills or extends
 * the adapter. A local "flush_account" broadcast refreshes the calendar at once while the screen
 * is in front; otherwise it stores the date so that onResume() refreshes it later.
 */
package com.dortario.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dortario.activity.account.AccountMainActivity;
import com.dortario.adapter.RecordWorkAdapter;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.BusProvider;
import com.dortario.util.DateUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.TimesUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.databinding.EverydayRecordAccountCalendarBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.signimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.teltabex.eventbus.Event;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WeekCalendarActivity extends BaseActivity implements View.OnClickListener {
    private EverydayRecordAccountCalendarBinding viewBinding;
    private String proId;
    private String groupId;
    private boolean isAdminOrCreater;
    private RecordWorkAdapter adapter;
    public List<String> recorderLabourGroup;
    private View defaultView;

    /**
     * Finger-down coordinates recorded by the list's touch listener and compared on finger-up to
     * measure the swipe.
     */
    private float downX, downY;
    /**
     * Set in onCreate to 100 dp converted to pixels; the same threshold applies to both the
     * horizontal and the vertical distance.
     */
    private float shortMove; // 滚动判定手指absX的最小值

    /**
     * Set by the broadcast receiver while the screen is in the background; onResume() consumes it
     * and passes lastBillRecord to loadData(DateTime).
     */
    private boolean isUpdateAccountInfo;
    /**
     * Cleared when any list request succeeds or fails, so a stored date is not reused afterwards.
     */
    private DateTime lastBillRecord;

    /**
     * True only between onResume and onPause; the receiver uses it to choose between refreshing
     * now and deferring.
     */
    private boolean isFront;

    public boolean isAdminOrCreater() {
        return isAdminOrCreater;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
        // The flag is cleared before reloading, so later resumes do not reload again unless
        // another broadcast arrives.
        if (isUpdateAccountInfo) {
            isUpdateAccountInfo = false;
            loadData(lastBillRecord);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed before the views are set up because the touch listener reads it.
        shortMove = DisplayUtils.dp2px(this, 100);
        viewBinding = EverydayRecordAccountCalendarBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // Must run after setContentView, because it binds the title and looks up defaultLayout
        // inside the inflated root.
        initIntentData();
        // Starts with the first-record wording; setAdapter switches it to the record-another
        // wording when page 1 returns items.
        initRecordBtnText(false);
        registerReiver();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        defaultView = findViewById(R.id.defaultLayout);
        titleBinding.title.setText(intent.getStringExtra("group_name"));
        titleBinding.title.setMaxLines(1);
        titleBinding.title.setEllipsize(TextUtils.TruncateAt.END);
        titleBinding.title.setMaxWidth(DensityUtils.getScreenWidth(this) * 2 / 3);
        proId = intent.getStringExtra("pid");
        groupId = intent.getStringExtra("group_id");
        isAdminOrCreater = intent.getBooleanExtra("is_admin_or_creator", false);
        // Null when the extra is absent; isAdminOrRecorder() treats null the same as an empty
        // list.
        recorderLabourGroup = (List<String>) intent.getSerializableExtra("array");
        PageListView listView = viewBinding.listView;
        DateTime selectDateTime = (DateTime) intent.getSerializableExtra("BEAN");
        if (selectDateTime != null) {
            // The calendar cannot take a selection while its height is 0. The listener waits for
            // the first non-zero layout, selects the date, then hands itself to
            // Utils.removeLoadCallBack.
            viewBinding.weekCalendar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (viewBinding.weekCalendar.getHeight() == 0) return;
                    viewBinding.weekCalendar.setSelectedDate(selectDateTime);
                    Utils.removeLoadCallBack(viewBinding.weekCalendar, this);

                }
            });
        }
        viewBinding.btnBottomRecordOne.setOnClickListener(this);

        // Only down and up events are examined. For example, with a 300 px threshold, a finger
        // going down at x=500 and up at x=100 gives offectX=-400, which moves to the next week
        // unless the vertical travel also exceeds 300.
        listView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_UP: {
                    float upX = event.getX();
                    float upY = event.getY();
                    float offectX = upX - downX;
                    float offectY = upY - downY;
                    // The diagonal case is checked first with strict >, so large movements on both
                    // axes are left to the list. The horizontal branches use >= and fire only when
                    // the vertical travel stays within the threshold.
                    if (Math.abs(offectX) > shortMove && Math.abs(offectY) > shortMove) {// 滚动
                        return false; // 父控件自行处理
                    } else if (offectX > 0 && Math.abs(offectX) >= shortMove) { // 相对向右滑动获取上一周对应的日期列表
                        viewBinding.weekCalendar.moveToPrevious();
                        return true;
                    } else if (offectX < 0 && Math.abs(offectX) >= shortMove) { // 相对左滑动获取下一周对应的日期列表
                        viewBinding.weekCalendar.moveToNext();
                        return true;
                    }
                }
                // Short taps fall through to false, so the list still receives item clicks.
                break;
            }
            return false;
        });


        // Both pull directions call the same loadData(), which reads the page to fetch from the
        // list itself.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int page) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int page) {
                loadData();
            }
        });
        listView.setPullUpToRefreshView(loadMoreDataView());

    }

    private void initRecordBtnText(boolean again) {
        String content = "记工（点工 包工 借支）";
        if (again) {
            content = "再记一笔（点工 包工 借支）";
        }
        SpannableStringBuilder types = Utils.setTextDifferentSize(getApplicationContext(), content,
                "（点工 包工 借支）", 12);
        viewBinding.btnBottomRecordOne.setText(types);
    }

    /**
     * Does nothing while no date is selected. A page-1 request first scrolls the list back to the
     * top.
     */
    private void loadData() {
        DateTime selectDate = viewBinding.weekCalendar.getSelectedDate();
        if (selectDate != null) {
            if (viewBinding.listView.getPageNum() == 1) {
                scrollToTop();
            }
            String month = DateUtil.getStringDay(selectDate.getMonthOfYear());
            String day = DateUtil.getStringDay(selectDate.getDayOfMonth());
            RequestParams params = RequestParamsToken.getExpandRequestParams(this);
            // Year, month string and day string are joined with no separator into a single date
            // value.
            params.addBodyParameter("date", selectDate.getYear() + month + day);
            params.addBodyParameter("pro_id", getProId());
            params.addBodyParameter("pg", viewBinding.listView.getPageNum() + "");
            // The page size sent here is 20 records per request.
            params.addBodyParameter("pagesize", "20");
            CommonHttpRequest.commonRequest(this, "https://napi.worklog.example/workday/work-items",
                    JgjWorkDayRecord.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {

                        @Override
                        public void onSuccess(Object data) {
                            // The stored broadcast date is dropped whether the request succeeds or
                            // fails.
                            lastBillRecord = null;
                            JgjWorkDayRecord record = (JgjWorkDayRecord) data;
                            setAdapter(record.getDay_list().getList());
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            lastBillRecord = null;
                            viewBinding.listView.loadDataNetError();
                        }
                    });

        }
    }

    /**
     * Rebuilds the calendar cells, then reselects the given day, or the currently selected day
     * when time is null. This keeps the selection in place after the data refresh.
     */
    private void loadData(DateTime time) {
        DateTime selectDate = time != null ? time : viewBinding.weekCalendar.getSelectedDate();
        viewBinding.weekCalendar.flushWeekCellCalendar();//数据集合刷新
        viewBinding.weekCalendar.setSelectedDate(selectDate);
    }

    /**
     * setSelection runs only when the adapter already has rows.
     */
    private void scrollToTop() {
        if (adapter != null && adapter.getCount() > 0) {
            viewBinding.listView.setSelection(0);
        }
    }

    /**
     * The first call creates the adapter and the item-click handler. Later calls replace the rows
     * for page 1 and append them for later pages.
     */
    private void setAdapter(ArrayList<JgjWorkDayRecord> list) {
        PageListView listView = viewBinding.listView;
        int pageNum = listView.getPageNum();
        if (adapter == null) {
            adapter = new RecordWorkAdapter(this, list, false, true);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Positions from the ListView include header rows. A tap on a header maps to a
                // negative value, which is clamped to 0 and opens the first record.
                position -= listView.getHeaderViewsCount();
                if (position < 0) {
                    position = 0;
                }
                JgjWorkDayRecord dayRecord = adapter.getItem(position);
                ActionStartUtils.actionStartActForAccountDetail(WeekCalendarActivity.this, dayRecord.getBill_id(), dayRecord.getPro_id());
            });

        } else {
            if (pageNum == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // The empty view and the button wording depend only on the page-1 result, so loading more
        // pages does not change them.
        if (pageNum == 1) {
            defaultView.setVisibility((list == null || list.isEmpty()) ? View.VISIBLE : View.GONE);
            initRecordBtnText(list != null && !list.isEmpty());
        }
        listView.loadDataFinish(list);
    }

    /**
     * initPageNum() is called before loadData(), so the request uses the page number as it leaves
     * it and the adapter replaces its rows.
     */
    public void onWeekDateClick(DateTime date) {
        LUtils.i("收到的推送========click 111");
        if (date != null) {
            viewBinding.listView.initPageNum();
            // The month label is built from the year, the 年 suffix, the month string and the 月
            // suffix.
            viewBinding.weekCurrentDate.setText(String.format(getString(com.torlanex.jgj.jianpan.R.string.str_formate),
                    date.getYear() + "年" + DateUtil.getStringDay(date.getMonthOfYear()) + "月"));
            viewBinding.txtWeekCalendarDate.setText(TimesUtils.getAppDateFormate(date.getYear(),
                    date.getMonthOfYear(), date.getDayOfMonth()));

            loadData();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.torlanex.jgj.jianpan.R.id.btn_bottom_record_one) {
            // Users who are neither admins nor recorders get the permission dialog, and no record
            // screen is opened.
            if (!isAdminOrRecorder()) {  // 普通工人无记工权限
                AppPermissionDialogUtil.showRecordPermissionDialog(this, AccountMainActivity.foremanName);
                return;
            }
            ActionStartUtils.actionStartActForAccount(this, viewBinding.weekCalendar.getSelectedDate(), getProId(), getGroupId(), isAdminOrCreater);
            // After the record screen is started, an OnWeekDateClickEvent carrying the current
            // time is posted on the bus.
            BusProvider.getInstance().post(new Event.OnWeekDateClickEvent(new DateTime()));
        }
    }

    /**
     * Returns true for an admin or creator. Otherwise it returns true only when
     * recorderLabourGroup is non-null and non-empty; its contents are not examined.
     */
    public boolean isAdminOrRecorder() {
        boolean isAdmin = isAdminOrCreater();
        if (isAdmin) { //创建者和管理员都可以记工
            return true;
        } else { // 普通工人
            List<String> array = recorderLabourGroup;
            if (array != null && !array.isEmpty()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the calendar's own teardown after the activity's.
        viewBinding.weekCalendar.onDestory();
    }

    /**
     * Reacts only to the "flush_account" action and reads the affected day from the "BEAN" extra,
     * which may be null.
     */
    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String content = intent.getAction();
            LUtils.i("记工广播:" + content);
            if (TextUtils.equals(content, "flush_account")) {
                DateTime day = (DateTime) intent.getSerializableExtra("BEAN");
                // When the screen is in the background, the reload is postponed and the date is
                // kept for onResume().
                if (isFront) {
                    loadData(day);
                } else {
                    isUpdateAccountInfo = true;
                    lastBillRecord = day;
                }
            }
        }
    }

    /**
     * Stores the receiver in the inherited receiver field and registers it through registerLocal
     * for "flush_account".
     */
    public void registerReiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("flush_account");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

}
