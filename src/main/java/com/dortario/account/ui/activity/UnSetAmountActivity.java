/*
 * Lists a project's work records that have no wage amount, page by page, lets the user tick
 * records, and sends one amount for all ticked records in a single request. loadData requests the
 * page number held by PageListView. setAdapter builds the adapter on the first result, replaces
 * the list on page 1 and appends on later pages. selectSize mirrors the items' is_select flags
 * through the item-click and select-all handlers, and checkSelectStatus renders it into the
 * select-all label and the batch button. After a successful batch set, the count is cleared and
 * the list is reloaded.
 */
package com.dortario.account.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.account.ui.dialog.BatchSetSalaryDialog;
import com.dortario.activity.BaseActivity;
import com.dortario.adapter.RecordWorkAdapter;
import com.dortario.common.BaseNetBean;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.databinding.UnSetAmountBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：未设置工资点工列表
 */
public class UnSetAmountActivity extends BaseActivity implements View.OnClickListener {

    private UnSetAmountBinding viewBinding;
    private String proId;

    private RecordWorkAdapter adapter;

    /**
     * This is a running counter, not recomputed from the list, so every change to an item's
     * is_select flag must adjust it.
     */
    private int selectSize = 0;//勾选数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = UnSetAmountBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());

        initView();
        // Must run before loadData, since the request sends proId.
        initData();
        loadData();
    }

    private void initData() {
        proId = getIntent().getStringExtra("pro_id");
    }

    private void initView() {
        setTextTitle(R.string.no_money_little_work);
        viewBinding.btnSetMode.setOnClickListener(this);
        viewBinding.txtSelectAll.setOnClickListener(this);

        PageListView pageListView = viewBinding.pageListView;
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int total_pages) {
                // Both directions call the same loader and ignore total_pages; the page requested
                // comes from PageListView's page number.
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int total_pages) {
                loadData();
            }
        });
    }

    private void loadData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("pro_id", getProId());
        params.addBodyParameter("pg", viewBinding.pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        CommonHttpRequest.commonRequest(this, "https://napi.app.example/jgbWorkday/get-work-record-unAmounts-list", JgjWorkDayRecord.class,
                CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        setAdapter((ArrayList<JgjWorkDayRecord>) data);
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // Any failure, on the first page or a later one, closes the screen.
                        finish();
                    }
                });
    }

    private void checkSelectStatus() {
        if (adapter != null) {
            // The count is compared with all loaded items; for example, 20 ticked, then a second
            // page appended, gives 20 of 40, so the label reverts to check-all.
            if (selectSize == adapter.getCount()) {
                viewBinding.txtSelectAll.setText(R.string.cancel_check_all);
                viewBinding.txtSelectAll.setSelected(true);
            } else {
                viewBinding.txtSelectAll.setText(R.string.check_all_page);
                viewBinding.txtSelectAll.setSelected(false);
            }
        }
        // For example, 3 ticked gives "批量设置工资金额(3)", passed through the str_formate pattern.
        viewBinding.btnSetMode.setText(String.format(getString(R.string.str_formate), selectSize == 0 ? "批量设置工资金额" : "批量设置工资金额(" + selectSize + ")"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_mode://批量设置
                if (selectSize == 0) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "请选择要设置工资金额的点工账", false);
                } else {
                    BatchSetSalaryDialog batchSetSalaryDialog = new BatchSetSalaryDialog(UnSetAmountActivity.this,
                            selectSize, new BatchSetSalaryDialog.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {

                        }

                        @Override
                        public void clickRightBtnCallBack(String tpl_amounts) {
                            StringBuilder sb = new StringBuilder();
                            // i counts appended ids so a comma precedes every id but the first;
                            // for example, ids 5 and 9 give "5,9".
                            int i = 0;
                            for (JgjWorkDayRecord listBean : adapter.getList()) {
                                if (listBean.isIs_select()) {
                                    sb.append(i == 0 ? listBean.getBill_id() : "," + listBean.getBill_id());
                                    i++;
                                }
                            }
                            setSalary(tpl_amounts, sb.toString());
                            // The result code is set as soon as the amount is confirmed, before
                            // the request outcome is known.
                            setResult(4);
                        }
                    });
                    batchSetSalaryDialog.show();
                }
                break;
            case R.id.txt_select_all:
                List<JgjWorkDayRecord> list = adapter.getList();
                if (list != null && list.size() > 0) {
                    // All ticked means untick all; otherwise every item is ticked; for example, 5
                    // of 20 becomes 20 of 20.
                    boolean isAll = list.size() == selectSize;
                    for (JgjWorkDayRecord item : list) {
                        item.setIs_select(!isAll);
                    }
                    adapter.notifyDataSetChanged();
                    selectSize = isAll ? 0 : list.size();
                    checkSelectStatus();
                }
                break;
        }
    }

    private void setAdapter(ArrayList<JgjWorkDayRecord> result) {
        PageListView pageListView = viewBinding.pageListView;
        int pageNum = pageListView.getPageNum();
        // Only the first page decides whether the bottom bar shows, so an empty later page leaves
        // it visible.
        if (pageNum == 1) {
            viewBinding.layoutBottom.setVisibility(result != null && result.size() > 0 ? View.VISIBLE : View.GONE);
        }
        if (adapter == null) {
            // Built only once, so the item-click listener below is registered a single time.
            adapter = new RecordWorkAdapter(this, result, true, false);
            adapter.setShowCheckBoxBtn(true);
            pageListView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            pageListView.setAdapter(adapter);
            pageListView.setOnItemClickListener((parent, view, position, id) -> {
                JgjWorkDayRecord item = adapter.getItem(position);
                boolean is_select = !item.isIs_select();
                // Adjusts the count by one according to the item's new state, before the flag is
                // written.
                selectSize = is_select ? selectSize + 1 : selectSize - 1;
                item.setIs_select(is_select);
                adapter.notifyDataSetChanged();

                checkSelectStatus();
            });
        } else {
            if (pageNum == 1) {
                // Replacing the list drops every old selection, so the count restarts at 0;
                // appended pages keep it.
                selectSize = 0;
                adapter.updateList(result);
            } else {
                adapter.addList(result);
            }
        }
        // Called after the adapter holds the new rows, for both first and later pages.
        pageListView.loadDataFinish(result);
        checkSelectStatus();
    }

    /**
     * 点工账增加金额
     *
     * @param tpl_amounts 工资金额
     * @param recordIds   记录id（逗号分隔）
     */
    public void setSalary(String tpl_amounts, String recordIds) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("pro_id", getProId());
        params.addBodyParameter("tpl_amounts", tpl_amounts);
        params.addBodyParameter("record_id", recordIds);
        CommonHttpRequest.commonRequest(this, "https://napi.app.example/jgbWorkday/set-amounts-by-record", BaseNetBean.class, false, params,
                true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // The count is cleared before reloading, because the reload rebuilds the
                        // rows without selection state.
                        selectSize = 0;
                        checkSelectStatus();
                        loadData();
                        CommonMethod.makeNoticeShort(getApplicationContext(), "工资标准修改成功！", true);
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {

                    }
                });
    }

    public String getProId() {
        return proId;
    }
}
