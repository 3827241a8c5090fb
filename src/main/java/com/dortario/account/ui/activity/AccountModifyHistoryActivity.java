/*
 * Shows a paged list of change-log entries for the project given by the pro_id extra. The first
 * load and every pull-to-refresh each raise pg_num by one and request that page. Each returned
 * page is reversed, and each entry gets a display name built from up to three user names. Page 1
 * replaces the list and scrolls to its end, while later pages are inserted at the top. Tapping an
 * entry opens the flow screen, filtered by that entry's account type, date range, group and
 * workers. The bottom button and the empty-state views only close this screen.
 */
package com.dortario.account.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.account.ui.adapter.AccountModiftHistoryAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.account.AccountMainActivity;
import com.dortario.common.FlowOption;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.account.RecordChangeList;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.SmoothScrollLayoutManager;
import com.torlanex.jgj.corporate.databinding.ActivityModifyAccountHistoryBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountModifyHistoryActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener , AccountModiftHistoryAdapter.ToFLowListener {
    private AccountModifyHistoryActivity mActivity;
    /**
     * Read as an int with a default of 0. Zero shows an error notice, but loading still goes
     * ahead.
     */
    private int pro_id;
    /**
     * The last page requested. It starts at 0, so the first load asks for page 1. It is stepped
     * back after a failure or an empty later page, so the next pull asks for that page again.
     */
    private int pg_num = 0;
    private AccountModiftHistoryAdapter adapter;
    private NavigationCenterTitleBinding binding;
    private ActivityModifyAccountHistoryBinding viewBinding;
    /**
     * Shared with the adapter. Page 1 replaces this list, and later pages are inserted at its
     * front.
     */
    private List<RecordChangeList> recordChangeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityModifyAccountHistoryBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        binding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        getIntentData();
        initView();
        autoRefresh();
    }

    public void getIntentData() {
        pro_id = getIntent().getIntExtra("pro_id", 0);
        if (pro_id == 0) {
            CommonMethod.makeNoticeLong(this, "项目id错误：" + pro_id, false);
        }
    }

    public void initView() {
        mActivity = this;
        binding.title.setText(getString(R.string.account_modify_history_s));
        viewBinding.incudeBottom.btnSave.setText("继续批量修改工资金额");
        viewBinding.layoutDefault.redDefaultLayouts.setVisibility(View.GONE);
        viewBinding.layoutDefault.tvTop.setText("暂无修改记录数据哦~");
        viewBinding.layoutDefault.redDefaultBtn.setText("批量修改工资金额");
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(com.torlanex.useri.R.color.scaffold_primary),
                getResources().getColor(R.color.blue_46a6ff));
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(mActivity, 1, false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewBinding.incudeBottom.btnSave.setOnClickListener(this::onClick);
        viewBinding.layoutDefault.redDefaultLayouts.setOnClickListener(this::onClick);
        viewBinding.layoutDefault.redDefaultBtn.setOnClickListener(this);
        viewBinding.swipeLayout.setOnRefreshListener(this);
    }

    public void onRefresh() {
        autoRefresh();
    }

    public void autoRefresh() {
        // Posting to the view runs the spinner and the request on the UI thread, after the calls
        // already queued.
        viewBinding.swipeLayout.post(() -> {
            viewBinding.swipeLayout.setRefreshing(true);
            // Each refresh asks for the next page. For example, onCreate loads page 1 and the
            // first pull loads page 2.
            pg_num = pg_num + 1;
            getData();
        });
    }

    //获取记录列表数据
    public void getData() {
        HttpUtils.initialize().getWorkDayChangeLog(mActivity, pro_id, pg_num, new HttpRequestListener() {
            public void httpSuccess(Object result) {
                if (viewBinding.swipeLayout.isRefreshing()) viewBinding.swipeLayout.setRefreshing(false);
                List<RecordChangeList> changeLogs = (List<RecordChangeList>) result;
                // Reversing flips the page's order before the names are built and the page is
                // placed in the list.
                Collections.reverse(changeLogs);

                for (RecordChangeList data : changeLogs) {
                    StringBuffer s = new StringBuffer();
                    // Only the first three user names are joined, each followed by a comma. For
                    // example, four users A, B, C and D give "A,B,C,", which is trimmed below to
                    // "A,B,C".
                    for (int i = 0; i < data.getAfter_value().getUser_info().size(); i++) {
                        if (i < 3) {
                            s.append(data.getAfter_value().getUser_info().get(i).getReal_name() + ",");
                        }
                    }
                    // A length above 1 means at least one name plus its comma, so the final comma
                    // is cut off. An empty result is stored as an empty string.
                    if (s.toString().length() > 1) {
                        data.getAfter_value().setReal_name(s.toString().substring(0, s.toString().length() - 1));
                    } else {
                        data.getAfter_value().setReal_name(s.toString());
                    }
                }

                setVaues(changeLogs);
            }

            public void httpFail() {
                // Undoes the increment from autoRefresh, so the failed page is requested again on
                // the next pull.
                pg_num = pg_num - 1;
                if (viewBinding.swipeLayout.isRefreshing()) viewBinding.swipeLayout.setRefreshing(false);
            }
        });
    }


    public void setVaues(List<RecordChangeList> list) {
        if (recordChangeList == null) {
            recordChangeList = new ArrayList<>();
        }

        // Page 1 builds a new adapter over this page and scrolls to the last row.
        if (pg_num == 1) {
            recordChangeList = list;
            adapter = new AccountModiftHistoryAdapter(mActivity, recordChangeList, this);
            viewBinding.recyclerView.setAdapter(adapter);
            viewBinding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            // Later pages go in at index 0, above the rows already shown. An empty page steps
            // pg_num back, so that page is asked for again.
            recordChangeList.addAll(0, list);
            adapter.notifyDataSetChanged();
            if (list.size() == 0) {
                pg_num = pg_num - 1;
            }
            // With 20 new rows this scrolls to position 21, just past the inserted block; with
            // none it scrolls to position 0.
            viewBinding.recyclerView.scrollToPosition(list.size() > 0 ? list.size() + 1 : list.size());
        }

        // The empty-state layout shows only when the whole list is empty; in that case the top
        // view and the bottom bar are hidden.
        findViewById(R.id.layout_default).setVisibility(recordChangeList.size() == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.view_top).setVisibility(recordChangeList.size() == 0 ? View.GONE : View.VISIBLE);
        findViewById(com.torlanex.workerimpl.R.id.lin_bottom).setVisibility(recordChangeList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The bottom button and both empty-state views simply close this screen.
        if (id == R.id.btn_save || id == R.id.red_default_btn || id == R.id.red_default_layouts) {
            mActivity.finish();
        }
    }


    @Override
    public void onFinish(View view) {
        super.onFinish(view);
    }

    @Override
    public void clickToFlow(int position) {
        // Any exception here, such as a non-numeric group_id, is caught and ignored, so the flow
        // screen does not open.
        try{

            RecordChangeList changeList = recordChangeList.get(position);
            FlowOption flowOption = new FlowOption();
            List<Integer> accountTypes = new ArrayList<>();
            accountTypes.add(changeList.getAfter_value().getAccounts_type());
            flowOption.setAccountType(accountTypes);
            String startTime = changeList.getAfter_value().getStart_time();
            String endTime = changeList.getAfter_value().getEnd_time();
            // The slots hold the start date, its lunar text, the end date and its lunar text. They
            // stay null unless both times are exactly 8 characters long.
            String[] times = new String[4];
            // Each time is read as YYYYMMDD and split into YYYY-MM-DD. DateUtil turns the same
            // parts into the lunar text.
            if (startTime.length() == 8 && endTime.length() == 8){


                String temp = DateUtil.getLunarDateShowTodayText(Integer.parseInt(startTime.substring(0, 4)), Integer.parseInt(startTime.substring(4, 6)), Integer.parseInt(startTime.substring(6, 8)));
                String temp1 = DateUtil.getLunarDateShowTodayText(Integer.parseInt(endTime.substring(0, 4)), Integer.parseInt(endTime.substring(4, 6)), Integer.parseInt(endTime.substring(6, 8)));

                times[0] = startTime.substring(0, 4) + "-" + startTime.substring(4, 6) + "-" + startTime.substring(6, 8);
                times[1] = temp;
                times[2] = endTime.substring(0, 4) + "-" + endTime.substring(4, 6) + "-" + endTime.substring(6, 8);
                times[3] = temp1;
                flowOption.setTimes(times);
            }

            LaborGroupInfo labor = new LaborGroupInfo();
            // The group id arrives as a string, so parseInt throws on non-numeric text, and the
            // catch block below takes that case.
            labor.setGroup_id(Integer.parseInt(changeList.getGroup_id()));  // 转换为整数
            labor.setGroup_name(changeList.getGroup_name());
            ArrayList<LaborGroupInfo> laborGroupInfoList = new ArrayList<>();
            laborGroupInfoList.add(labor);

            flowOption.setGroupInfos(laborGroupInfoList);
            // Workers are set only when user_info is present; otherwise FlowOption keeps whatever
            // it holds by default.
            if(changeList.getAfter_value().getUser_info() != null) {
                flowOption.setWorkers(changeList.getAfter_value().getUser_info());
            }
            // The role passed on is read from the static field AccountMainActivity.role.
            ActionStartUtils.actionStartFlow(mActivity, AccountMainActivity.role, changeList.getPro_id(), changeList.getGroup_id(), times, flowOption);
        }catch (Exception e){
            e.getMessage();
        }
    }
}
