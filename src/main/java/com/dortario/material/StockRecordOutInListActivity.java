/*
 * Shows a paged, searchable list of stock-in or stock-out records for one group and lets the user
 * export it. The intent's "stock_out_record" flag picks the list type. initDataAndEvents reads the
 * intent, builds the views and adapter, then asks the presenter for page 1. The presenter answers
 * through the View callbacks showStockInList, showEmptyView, complete and stockDownloadSuccess.
 * The flag feeds every request (2 for outbound, 1 for inbound), the title, the empty-view text and
 * the adapter. The search field toggles the search flag, which picks the empty-view message.
 */
package com.dortario.material;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.StockRecordList;
import com.dortario.dialog.ShareExcelDialog;
import com.dortario.material.adapter.StockListAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.StockListContract;
import com.dortario.mvp.presenter.StockListPresenter;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.databinding.ActivityStockListBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StockRecordOutInListActivity extends BaseActivity<StockListPresenter, ActivityStockListBinding> implements StockListContract.View {
    private String class_type;
    private String group_id;
    private GroupDiscussionInfo info;
    /**
     * True lists outbound records; it is read once from the intent, so the adapter and every
     * request stay on one record type.
     */
    private boolean stock_out_record;
    private StockListAdapter stockListAdapter;
    /**
     * Set true when a search is submitted and false when the field is cancelled; only
     * showEmptyView reads it.
     */
    private boolean search;

    @Override
    protected StockListPresenter createPresenter() {
        return new StockListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    protected void initDataAndEvents() {
        info = (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        stock_out_record = getIntent().getBooleanExtra("stock_out_record", false);
        // Without group_info, class_type and group_id stay null and are passed to the presenter as
        // null.
        if (info != null) {
            class_type = info.getClass_type();
            group_id = info.getGroup_id();
        }
        // Views and adapter must exist before the first request, because its results are written
        // into viewBinding and stockListAdapter.
        initView();
        recyclerview();
        // Initial load with no search text; the third argument is 2 for the outbound list and 1
        // for the inbound one.
        mPresenter.getStockList(class_type, group_id, stock_out_record?2:1, null,1, true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The add-now button opens the inbound-record screen with the same group info.
        if (id == R.id.add_now) {
            ARouter.getInstance()
                    .build("/material/in_record")
                    .withSerializable("group_info", info)
                    .navigation();
        } else if (id == com.torlanex.workerimpl.R.id.right_title) {
            // Export needs the storage permissions; if they are denied, nothing happens.
            XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                        @Override
                        public void GrantedPermission() {
                            // An empty list shows a long notice saying there is no data to
                            // download and sends no request; a finished export arrives at
                            // stockDownloadSuccess.
                            if (null != stockListAdapter && stockListAdapter.getData().size() == 0) {
                                CommonMethod.makeNoticeLong(getApplicationContext(), "没有可下载的数据", false);
                                return;
                            }
                            mPresenter.stockDownload(class_type, group_id, stock_out_record?2:1, null, null, 1, 1, stock_out_record);
                        }

                        @Override
                        public void DeniedPermission() {
                        }
                    },
                    XPermissionUtils.getInstance().getExternalStorageInfo(),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    @Override
    public void showEmptyView() {
        // A search that found nothing gets its own message; otherwise the text names the empty
        // record type.
        if (search) {
            viewBinding.emptyTips.setText(getString(R.string.search_nothing));
        } else {
            viewBinding.emptyTips.setText(getString(stock_out_record ? R.string.no_stock_out_record : R.string.no_stock));
        }

        // The add-now button shows only for an empty inbound list that is not a search result.
        viewBinding.addNow.setVisibility(search||stock_out_record ? View.GONE : View.VISIBLE);
        viewBinding.smartRefresh.setVisibility(View.GONE);
        viewBinding.emptyView.setVisibility(View.VISIBLE);
        // Ending both refresh and load-more stops whichever indicator started the request.
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void complete() {
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void showStockInList(StockRecordList stockRecordList) {
        List<StockRecordList.Detail> list = stockRecordList.getList();
        viewBinding.smartRefresh.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setVisibility(View.GONE);
        int size = list.size();
        // The presenter's page 1 replaces the rows; later pages append. A page with fewer than 20
        // rows is taken as the last: 20 rows keep load-more on, 7 rows switch it off.
        if (mPresenter.getPage() == 1) {
            // Clears the no-more-data state a previous short page left, so load-more works again
            // after a refresh or search.
            viewBinding.smartRefresh.setNoMoreData(false);
            if (size < 20) {
                viewBinding.smartRefresh.finishRefreshWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishRefresh();
            }

            stockListAdapter.replaceData(list);
        } else {
            if (size < 20) {
                viewBinding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishLoadMore();
            }

            stockListAdapter.addData(list);
        }
    }

    @Override
    public void stockDownloadSuccess(String path, String url) {
        // Offers the exported file at path for sharing with a wildcard MIME type.
        ShareExcelDialog dialog = new ShareExcelDialog(this, path, "*/*");
        dialog.show();
    }

    private void initView() {
        viewBinding.titleLayout.title.setText(stock_out_record ? R.string.out_record : R.string.warehousing_record);
        viewBinding.titleLayout.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to its
        // intrinsic size first.
        Drawable drawable = getResources().getDrawable(R.drawable.downloaded_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        viewBinding.titleLayout.rightTitle.setCompoundDrawables(drawable, null, null, null);
        viewBinding.titleLayout.rightTitle.setText(R.string.download);
        setOnClick(viewBinding.titleLayout.rightTitle, viewBinding.addNow);
        viewBinding.inputLayout.clearEditText.setHint("请输入材料名称");
        viewBinding.inputLayout.setBgColor(com.torlanex.workerimpl.R.color.white);
        // Search text is capped at 20 characters.
        viewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        viewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Cancelling clears the search flag and reloads page 1 without search text.
        viewBinding.inputLayout.setListener(new AppSearchEdittextView.CancelListener() {
            @Override
            public void cancel() {
                search = false;
                mPresenter.getStockList(class_type, group_id, stock_out_record?2:1, null,1, true);
            }
        });
        viewBinding.inputLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchString = AppTextUtils.getEditText(viewBinding.inputLayout.clearEditText);
                    // An empty query only loses focus; it still runs as a search with the flag
                    // set.
                    if (TextUtils.isEmpty(searchString)) {
                        viewBinding.inputLayout.clearEditText.clearFocus();
                    }
                    search = true;
                    mPresenter.getStockList(class_type, group_id, stock_out_record?2:1, searchString,1, true);
                    KeyBoardUtils.closeKeyboard(viewBinding.inputLayout.clearEditText, viewBinding.inputLayout.getContext());
                    // Consumes the search action; other editor actions fall through to default
                    // handling.
                    return true;
                }
                return false;
            }
        });

    }

    private void recyclerview() {
        stockListAdapter = new StockListAdapter(R.layout.stock_in_list_item);
        // The flag must be set before data arrives, since convert picks the in/out prefix and
        // color from it.
        stockListAdapter.setStock_out_record(stock_out_record);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(stockListAdapter);
        stockListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped record, the group info and the record
                // type.
                ARouter.getInstance()
                        .build("/material/stock_list_detail")
                        .withSerializable("BEAN", stockListAdapter.getItem(position))
                        .withSerializable("group_info", info)
                        .withBoolean("stock_out_record", stock_out_record)
                        .navigation();
            }
        });
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging state lives in the presenter; showStockInList reads its page number to
                // choose between replace and append.
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
    }

    @Override
    public void downloadFail() {
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
