/*
 * Shows a paged list of a group's replenish-sign records and lets the user edit, open or recall
 * each one. onCreate reads the group from the intent, builds the views and starts an automatic
 * refresh. Each pull-down or pull-up then calls getReplenishSignList with the list view's current
 * page, and the response goes to setListViewData. The adapter is created by the first response and
 * reused afterwards, and the group_info field is shared by the list request and by the routes
 * opened from row clicks.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.SignRepairListAdapter;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;

import java.util.List;

/**
 * Description : 补签列表界面
 */
public class RepairSignListClientActivity extends BaseActivity implements SignRepairListAdapter.SignRepairListCliclListener {
    private RepairSignListClientActivity mActivity;
    private SignBaseBean group_info;
    private PageListView listView;
    private SwipeRefreshLayout swipeLayout;
    private SignRepairListAdapter signRepairListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_sign_list);
        getIntentData();
        // finish() does not stop onCreate, so this return skips view setup and the automatic
        // refresh, which would otherwise send a list request with a null group.
        if (isFinishing()) {
            return;
        }
        initView();
        initListView();
    }

    public void getIntentData() {
        group_info = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        // A group whose coordinate is missing or empty only gets this notice, and the screen stays
        // open.
        if (group_info == null || group_info.getCoordinate_info() == null || TextUtils.isEmpty(group_info.getCoordinate_info().getCoordinate())) {
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
        }
        // The list is asked for by the group's id and class type, so only a missing group closes
        // the screen.
        if (group_info == null) {
            finish();
        }
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, false);
        transferee = Transferee.getDefault(this);
        setTextTitle(R.string.repair_signin_log);
        listView = (PageListView) findViewById(R.id.listView);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        ((TextView) findViewById(R.id.tv_default_cotent)).setText("暂无补签记录哦～");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        LUtils.e("onNewIntent:");
        // Delivering a new intent to the running screen reloads the list through its refresh path.
        // The null check covers a screen whose views were never set up.
        if (listView != null) {
            listView.autoRefresh();
        }
    }


    protected void initListView() {

        listView.setPullDownToRefreshView(swipeLayout);
        listView.setPullUpToRefreshView(loadMoreDataView());
        // Both directions run the same request. The page to fetch is read from
        // listView.getPageNum() inside getReplenishSignList, not taken from requestPage.
        listView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int requestPage) {
                getReplenishSignList();
            }

            @Override
            public void callBackPullDownToRefresh(int requestPage) {
                getReplenishSignList();
            }
        });
        // This gives the first load without any user gesture.
        listView.autoRefresh();

    }

    public void getReplenishSignList() {
        SignClientHttpUtil.initialize().getReplenishSignList(mActivity, group_info, listView.getPageNum(), new HttpRequestListener() {

            @Override
            public void httpSuccess(Object object) {
                List<SignProListBean> list = (List<SignProListBean>) object;
                setListViewData(list);
            }

            @Override
            public void httpFail() {
                // On failure only the pull-down spinner is stopped, and the list keeps its current
                // rows.
                swipeLayout.setRefreshing(false);
            }
        });
    }

    public void setListViewData(List<SignProListBean> list) {
        int pageNum = listView.getPageNum();
        // The first response always creates the adapter, whatever the page number. After that,
        // page 1 replaces the rows and any higher page appends them, so page 3 is added after the
        // rows of pages 1 and 2.
        if (signRepairListAdapter == null) {
            signRepairListAdapter = new SignRepairListAdapter(mActivity, list,this);
            listView.setAdapter(signRepairListAdapter);
        } else {
            if (pageNum == 1) {
                signRepairListAdapter.updateListView(list);
            } else {
                signRepairListAdapter.addMoreList(list);
            }
        }
        View emptyView = findViewById(R.id.empty_views);
        // The empty view follows the adapter's total count, not this page's size, so an empty page
        // 2 after a full page 1 still keeps it hidden.
        int emptyVisibility = signRepairListAdapter.getCount() > 0 ? View.GONE : View.VISIBLE;
        emptyView.setVisibility(emptyVisibility);
        // The visibility change is also reported to VdsAgent, as with the other view changes here.
        VdsAgent.onSetViewVisibility(emptyView, emptyVisibility);
        listView.loadDataFinish(list);
    }

    @Override
    public void clickModify(int position){
        // The tapped row's id and the whole group go to the repair route. itemClick below sends
        // the same id to the approval route with BOOLEAN set to false.
        ARouter.getInstance().build("/signin_client/repair")
                .withInt("id",signRepairListAdapter.getItem(position).getId())
                .withSerializable("group_info",group_info)
                .navigation();
    }

    @Override
    public void clickRecall(int position) {
        cancelReplenishSign(position);
    }

    @Override
    public void itemClick(int position) {
        ARouter.getInstance().build("/signin_client/approval_sign")
                .withInt("id", signRepairListAdapter.getItem(position).getId())
                .withBoolean("BOOLEAN",false)
                .withSerializable("BEAN",group_info)
                .navigation();
    }

    public void cancelReplenishSign(final int position) {
        SignClientHttpUtil.initialize().cancelReplenishSign(mActivity, signRepairListAdapter.getItem(position).getId(), new HttpRequestListener() {

            @Override
            public void httpSuccess(Object object) {
                // On success the row is changed in place to status 2 and redrawn, with no new list
                // request. The final position is read again in the callback, so it points at the
                // tapped row only if the list was not reloaded meanwhile.
                signRepairListAdapter.getItem(position).setReplenish_status(2);
                signRepairListAdapter.notifyDataSetChanged();

            }

            @Override
            public void httpFail() {
                swipeLayout.setRefreshing(false);
            }
        });
    }

}
