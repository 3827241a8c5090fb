/*
 * Shows a paged list of workers matched to one recruitment task, identified by the pid intent
 * extra. onCreate reads the extras, builds the list, then starts a first-page load; pull-up and
 * pull-down both reuse loadData, which requests 30 rows for the page number held by pageListView
 * and hands them to setAdapter. A local broadcast after a call carries new last-contact text,
 * which callSuccess writes onto the adapter's clicked item. When opened from the precise
 * recruitment list, leaving also opens the recruitment record page.
 */
package com.dortario.activity.precise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.adapter.precise.PreciseFitWorkerAdapter;
import com.dortario.common.ChargeModuleConfigBean;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.Utils;
import com.dortario.widget.PageListView;
import com.dortario.work.bean.FindWokerList;
import com.dortario.work.utils.FindWorkCallPhoneUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.observer.ResponseHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 精准招工-适合我的劳务人员（精准匹配到的劳务人员列表）
 *
 * @Filename: PreciseFitPersonActivity.java
 */
public class PreciseFitPersonActivity extends BaseActivity implements FindWorkCallPhoneUtils.CallPhoneSuccessListener {

    private PageListView pageListView;
    private PreciseFitWorkerAdapter adapter;
    private SwipeRefreshLayout mSwipeLayout;
    private String pid;//招聘任务id
    /**
     * Holds only the latest request; each loadData call overwrites it, and onDestroy disposes it.
     */
    private Disposable disposable;
    private boolean showAd;
    private boolean showPublishPrompt;//精准招工刚创建：显示提示头部

    //由精准招工列表进来，finish要跳转到精准招工列表（处理跳转路有多条）
    private boolean showJumpPreciseRecruit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pagelistview);
        // initData must precede initView because showPublishPrompt decides the header, and
        // initView must precede autoRefresh because autoRefresh posts on mSwipeLayout.
        initData();
        initView();
        autoRefresh();
        registerCallPhoneBack();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        showPublishPrompt = getIntent().getBooleanExtra("BOOLEAN", false);
        showJumpPreciseRecruit = getIntent().getBooleanExtra("showJumpPreciseRecruit", false);
        pid = getIntent().getStringExtra("pid");
    }

    public void autoRefresh() {
        // Posting defers the load until the swipe layout is attached, so the spinner can show;
        // page 1 is set first so setAdapter replaces rather than appends.
        mSwipeLayout.post(() -> {
            pageListView.setPageNum(1);
            mSwipeLayout.setRefreshing(true);
            loadData();
        });
    }

    private void initView() {
        setTextTitle(R.string.fit_person);
        final ChargeModuleConfigBean chargeModuleConfigBean = Utils.getChargeModelConfigData(this);
        if (chargeModuleConfigBean != null && chargeModuleConfigBean.getCharge_clear_ad_switch() == 1) {
            showAd = true;
        }
        mSwipeLayout = findViewById(R.id.swipeLayout);
        pageListView = findViewById(com.torlanex.workerimpl.R.id.listView);
        if (showPublishPrompt) {//添加精准招工刚发布成功的头部布局
            pageListView.addHeaderView(getLayoutInflater().inflate(R.layout.head_precise_fit_person, null));
        }
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        // The page argument is not used; loadData reads the page number from pageListView.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int page) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int page) {
                loadData();
            }
        });
    }

    /**
     * 分页获取匹配的劳务人员列表
     */
    private void loadData() {
        // Only first-page loads show the blocking dialog.
        if (pageListView.getPageNum() == 1) {
            showLoadDialog();
        }
        // Runs the request on the io scheduler and delivers on the main thread; ResponseHandler
        // runs on each response before the subscriber.
        disposable = HttpFactory.get().createApi(ApiService.class)
                .getJobAccurateList(pid, String.valueOf(pageListView.getPageNum()), "30")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ResponseHandler<>())
                .subscribe(response -> {
                    dismissLoadDialog();
                    FindWokerList findWokerListResult = response.getResult();
                    // A null result skips setAdapter, so loadDataFinish is not called for that
                    // page.
                    if (findWokerListResult != null) {
                        setAdapter(findWokerListResult.getList());
                    }
                }, throwable -> {
                    dismissLoadDialog();
                    pageListView.loadDataNetError();
                });
    }

    /**
     * @Description：设置适配器
     */
    private void setAdapter(List<FindWokerList> list) {
        // The first successful response builds the adapter with whatever page it carries; later,
        // page 1 replaces the rows, for example after a pull-down refresh, and page 2 onward
        // appends them.
        if (adapter == null) {
            adapter = new PreciseFitWorkerAdapter(PreciseFitPersonActivity.this, list, pid, showAd, PreciseFitPersonActivity.this);
            pageListView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            pageListView.setAdapter(adapter);
        } else {
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        pageListView.loadDataFinish(list);
    }

    @Override
    public void onFinish(View view) {
        // The record page is started with request code 1 before this screen finishes;
        // onBackPressed repeats this for the back key.
        if (showJumpPreciseRecruit) {
            ARouter.getInstance().build("/precise/record").navigation(this, 1);
        }
        super.onFinish(view);
    }

    @Override
    public void onBackPressed() {
        if (showJumpPreciseRecruit) {
            ARouter.getInstance().build("/precise/record").navigation(this, 1);
        }
        super.onBackPressed();
    }

    @Override
    public void evaluateSuccess() {

    }

    @Override
    public void callSuccess(String text) {
        // Empty or null text is ignored; otherwise the clicked item's contact-time text is
        // replaced and the whole list redrawn.
        if (!TextUtils.isEmpty(text)) {
            FindWokerList clickItem = adapter.getClickItem();
            if (clickItem != null) {
                clickItem.setLast_contact_time_text(text);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 拨打电话
     */
    public void registerCallPhoneBack() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("job_card_call_phone");
        // Assigns the inherited receiver field, which registerLocal registers for the call action.
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("job_card_call_phone")) {
                callSuccess(intent.getStringExtra("last_contact_time_text"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps a pending response from reaching views of the destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
