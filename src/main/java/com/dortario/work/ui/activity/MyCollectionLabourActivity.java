/*
 * Shows a paged list of collected labour entries, fetched with list_type 1 at 20 per page.
 * Pull-down and pull-up both call the same fetch, which reads the page number from the list view.
 * Page 1 results replace the adapter contents and later pages are appended. A header with a
 * clear-all button is shown only while rows exist, and a default layout with a message otherwise.
 * Cancelling one entry goes through a confirm dialog and a status 0 request that removes the row
 * locally on success. Clearing everything sends status -1 and then reloads from page 1 through
 * autoRefresh.
 */
package com.dortario.work.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.MyCollectionLabourAdapter;
import com.dortario.work.bean.MyLayourServiceBean;
import com.dortario.work.dialog.DeleteFindJobDialog;
import com.torlanex.jgj.corporate.databinding.ActivityMyCollectionLabourBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MyCollectionLabourActivity extends BaseActivity {

    private View headView;
    private TextView tv_title, tv_default;
    private MyCollectionLabourAdapter adapter;
    /**
     * Confirmation text for cancelling a single collected entry.
     */
    private String dialogContent = "确定取消收藏该劳务吗？";
    private ActivityMyCollectionLabourBinding viewBinding;
    private NavigationCenterTitleBinding titleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyCollectionLabourBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // The navigation title views are bound from the same root, so they belong to this
        // activity's layout.
        titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        initView();
        // First load; it resets to page 1 and shows the refresh spinner.
        autoRefresh();
    }

    private void initView() {
        titleBinding.title.setText("我的收藏");
        // The list view drives paging itself, using a footer view for load-more and swipeLayout
        // for pull-down.
        viewBinding.listview.setPullUpToRefreshView(loadMoreDataView());
        viewBinding.listview.setPullDownToRefreshView(viewBinding.swipeLayout);
        viewBinding.listview.openlBottomTips();
        viewBinding.listview.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                // Both callbacks ignore pageNum, because getMyCollectionRecord reads the page from
                // the list view.
                getMyCollectionRecord();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getMyCollectionRecord();
            }
        });
    }

    //初始化头部布局
    private void initHeadView() {
        // Inflated with no parent and built only when the list has no header yet, as guarded in
        // setAdapter.
        headView = LayoutInflater.from(this).inflate(R.layout.head_contact_recruit_record, null);
        //清空记录
        LinearLayout ll_clear = headView.findViewById(R.id.ll_clear);
        //标题
        tv_title = headView.findViewById(com.jz.mqtt.R.id.tv_title);
        tv_title.setText("以下是你收藏的劳务");
        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On confirmation the dialog calls back into clearCollection, which clears every
                // labour entry at once.
                DeleteFindJobDialog dialog = new DeleteFindJobDialog(MyCollectionLabourActivity.this, 6, new DeleteFindJobDialog.OnClearRecordListener() {
                    @Override
                    public void onClearRecord() {
                        clearCollection();
                    }
                });
                dialog.show();
            }
        });
        // Each call adds another header, which is why callers first check getHeaderViewsCount.
        viewBinding.listview.addHeaderView(headView);
    }

    //获取劳务收藏记录
    private void getMyCollectionRecord() {
        RequestParams paramsToken = RequestParamsToken.getExpandRequestParams(this);
        // The page comes from the list view as a string, for example page 2 sends "2".
        paramsToken.addBodyParameter("pg", viewBinding.listview.getPageNum() + "");
        paramsToken.addBodyParameter("pagesize", "20");
        paramsToken.addBodyParameter("list_type", "1");
        CommonHttpRequest.commonRequest(this, "https://api.example/worker/collect-record", MyLayourServiceBean.class, CommonHttpRequest.OBJECT, paramsToken, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                MyLayourServiceBean body = (MyLayourServiceBean) object;
                if (null != body) {
                    List<MyLayourServiceBean.ListBean> list = body.getList();
                    setAdapter(list);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // && binds tighter than ||, so this reads (page 1 and no adapter) or (adapter with
                // no rows). The network message therefore appears only when nothing is shown, and
                // a failed later page keeps the existing rows.
                if (viewBinding.listview.getPageNum() == 1 && adapter == null || adapter != null && adapter.getCount() == 0) {
                    if (viewBinding.listview.getHeaderViewsCount() != 0) {
                        viewBinding.listview.removeHeaderView(headView);
                    }
                    View layoutDefault = viewBinding.layoutDefault;
                    layoutDefault.setVisibility(View.VISIBLE);
                    TextView tvDefault = viewBinding.tvDefault;
                    tvDefault.setVisibility(View.VISIBLE);
                    viewBinding.tvDefault.setText("当前网络不稳定，请稍后再试");
                }
                // The list view is told of the error in every case, whether or not the default
                // layout was shown.
                viewBinding.listview.loadDataNetError();
            }
        });
    }

    private void setAdapter(List<MyLayourServiceBean.ListBean> list) {
        PageListView lv = viewBinding.listview;
        // The first success creates the adapter, sets the empty view and registers the cancel
        // listener once. Later pages go to the else branch, where page 1 replaces the rows and any
        // other page appends.
        if (adapter == null) {
            adapter = new MyCollectionLabourAdapter(this, list);
            lv.setEmptyView(viewBinding.layoutDefault);
            lv.setAdapter(adapter);
            adapter.setCancelCollectionListener(new MyCollectionLabourAdapter.OnCancelCollectionListener() {
                @Override
                public void onCancel(int bean_id, int role_type, int position) {
                    showCancelDialog(bean_id, role_type, position);
                }
            });
        } else {
            if (lv.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // Checks the whole list held by the adapter, not this page alone: an empty page 2 after 20
        // rows on page 1 keeps the header.
        if (adapter.getList().size() == 0) {
            if (viewBinding.listview.getHeaderViewsCount() != 0) {
                viewBinding.listview.removeHeaderView(headView);
            }
            View layoutDefault = viewBinding.layoutDefault;
            layoutDefault.setVisibility(View.VISIBLE);
            viewBinding.tvDefault.setText(getString(R.string.my_collection_labour_service_empty));
        } else {
            // The header is added only when absent, so repeated loads do not stack copies.
            if (viewBinding.listview.getHeaderViewsCount() == 0) {
                initHeadView();
            }
            View layoutDefault = viewBinding.layoutDefault;
            layoutDefault.setVisibility(View.GONE);
        }
        // Only this page's items are passed, not the accumulated list.
        lv.loadDataFinish(list);
    }

    //取消收藏
    private void cancelCollection(int object_id, int role_type, final int position) {
        // Cancels one entry: object_id and role_type pick the entry, and status 0 marks it as no
        // longer collected.
        RequestParams paramsToken = RequestParamsToken.getExpandRequestParams(this);
        paramsToken.addBodyParameter("object_id", String.valueOf(object_id));
        paramsToken.addBodyParameter("role_type", String.valueOf(role_type));
        paramsToken.addBodyParameter("list_type", "1");
        paramsToken.addBodyParameter("status", "0");

        CommonHttpRequest.commonRequest(this, "https://api.example/user/operate-collect-record", Object.class, CommonHttpRequest.OBJECT, paramsToken, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Removes by the position captured when the user tapped, then refreshes the list.
                // When the last row goes, the header is removed and the empty message shown.
                if (adapter.getList() != null && adapter.getList().size() > 0) {
                    adapter.getList().remove(position);
                    adapter.notifyDataSetChanged();
                    if (adapter.getList().size() == 0) {
                        if (viewBinding.listview.getHeaderViewsCount() != 0) {
                            viewBinding.listview.removeHeaderView(headView);
                        }
                        View layoutDefault = viewBinding.layoutDefault;
                        layoutDefault.setVisibility(View.VISIBLE);
                        viewBinding.tvDefault.setText(getString(R.string.my_collection_labour_service_empty));
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    private void showCancelDialog(final int object_id, final int role_type, final int position) {
        // No title is passed; only the right button calls cancelCollection.
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this, null, dialogContent, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                cancelCollection(object_id, role_type, position);
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialog.setRightBtnText("确定");
        dialog.setLeftBtnText("取消");
        dialog.show();
    }

    //清空我的收藏
    private void clearCollection() {
        // Unlike a single cancel, there is no object_id here, and status is -1.
        RequestParams paramsToken = RequestParamsToken.getExpandRequestParams(this);
        paramsToken.addBodyParameter("list_type", "1");
        paramsToken.addBodyParameter("status", "-1");
        CommonHttpRequest.commonRequest(this, "https://api.example/user/operate-collect-record", Object.class, CommonHttpRequest.OBJECT, paramsToken, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                // After a successful clear, the list is reloaded from page 1 instead of being
                // edited locally.
                autoRefresh();
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }



    public void autoRefresh() {
        // Posting to swipeLayout runs the block on the UI thread once the view is attached, so
        // setRefreshing can show the spinner. Setting page 1 first makes setAdapter replace rather
        // than append.
        viewBinding.swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.listview.setPageNum(1);
                viewBinding.swipeLayout.setRefreshing(true);
                getMyCollectionRecord();
            }
        });
    }
}
