/*
 * Shows the user's own precise recruitment posts as a paged list, loading 20 rows per request,
 * with a help header above the rows and a help link on the title. Pull-down, pull-up, activity
 * results and two local broadcasts all end in loadData, and the page number it reads decides
 * whether setAdapter creates, replaces or appends rows. Row actions from the adapter come back
 * through the listener methods. Each action sends its own request, and on success the matching
 * adapter row is patched in place instead of reloading the list.
 */
package com.dortario.activity.precise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.adapter.precise.PreciseRecruitAdapter;
import com.dortario.common.BaseNetNewBean;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.bean.MyPublishRecruitBean;
import com.dortario.work.bean.MyWorkTypeBean;
import com.dortario.work.bean.WorkTemplate;
import com.dortario.work.utils.WorkTempleUitls;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CommonMethod;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * Implements the adapter's listener, so edit, status, delete and unpin taps on a row are handled
 * here using the row's pid and list position.
 */
public class PreciseRecruitRecordctivity extends BaseActivity implements PreciseRecruitAdapter.PreciseRecruitListener {
    private SwipeRefreshLayout mSwipeLayout;
    private PageListView pageListView;
    /**
     * Stays null until the first successful load. The listener callbacks and the receiver
     * dereference it directly.
     */
    private PreciseRecruitAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pagelistview);
        // initView must run before autoRefresh, because autoRefresh posts to mSwipeLayout, which
        // initView assigns.
        initView();
        autoRefresh();
        registerReceiver();
    }

    /**
     * Stores the receiver in the inherited receiver field and registers it locally for the two
     * actions that MessageBroadcast handles.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("modify_recruit_status");
        filter.addAction("refresh_fit_person_unread");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    public void autoRefresh() {
        // Posting defers the work until the layout is attached, so the refresh spinner actually
        // appears. Resetting to page 1 makes loadData ask for the first page and makes setAdapter
        // replace the rows.
        mSwipeLayout.post(() -> {
            pageListView.setPageNum(1);
            mSwipeLayout.setRefreshing(true);
            loadData();
        });
    }
    /**
     * Joins the template's announcement lines with newlines, so ["a","b"] becomes "a\nb". The
     * fixed fallback text is used only when no local template exists. A template with a null or
     * empty list gives an empty header, which is still added.
     */
    private View getHeadView() {
        WorkTemplate workTemplate = WorkTempleUitls.getLocalWorkTemplate(this);
        StringBuilder builder = new StringBuilder();
        if (workTemplate != null) {
            List<String> list = workTemplate.getAccurate_job_announcement();
            if (list != null && !list.isEmpty()) {
                int i = 0;
                for (String s : list) {
                    // Prefixing every line except the first avoids a trailing newline after the
                    // last one.
                    if (i != 0) {
                        s = "\n" + s;
                    }
                    builder.append(s);
                    i++;
                }
            }
        } else {
            builder.append("1.招工信息会展示在”易聘通APP“上，工人可通过易聘通联系你\n2.若工人已招满，请点击已招满或取消置顶，可避免接到骚扰电");
        }
        TextView view = new TextView(this);
        view.setText(builder.toString());
        view.setTextSize(12);
        view.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_349DEA));
        view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_F5FBFF));
        int padding = DisplayUtils.dp2px(this, 10);
        view.setPadding(padding, padding, padding, padding);
        // ListView header views need AbsListView.LayoutParams; other LayoutParams types fail when
        // the list lays out its children.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        return view;
    }
    private void initView() {
        setTextTitle(R.string.precise_recruit_record);
        getTextView(R.id.defaultDesc).setText("你还没有精准快速招人哦～");
        mSwipeLayout = findViewById(R.id.swipeLayout);
        pageListView = (PageListView) findViewById(R.id.listView);
        // The header is added here, before setAdapter ever runs, which older ListView versions
        // require.
        pageListView.addHeaderView(getHeadView());
        pageListView.setPullUpToRefreshView(loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        // Neither callback changes the page number here. loadData sends whatever
        // pageListView.getPageNum() holds when it is called.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int position) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int position) {
                loadData();
            }
        });

        TextView title = findViewById(R.id.title);
        // Bounds must be set or setCompoundDrawables draws nothing. The icon sits to the right of
        // the title with a 5dp gap.
        Drawable drawable = getResources().getDrawable(com.jz.common.R.drawable.common_icon_question);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        title.setCompoundDrawables(null, null, drawable, null);
        title.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
        title.setOnClickListener(view -> X5WebViewActivity.actionStart(this, "https://jpnm.recruit.example/help/hpDetail?id=223"));
    }

    /**
     * Sends pg from the list's current page and a fixed size of 20. The sixth argument is true
     * only for page 1. A null result skips setAdapter, so loadDataFinish is not called for that
     * response, while a failure calls loadDataNetError instead.
     */
    private void loadData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        CommonHttpRequest.commonRequest(this,
                "https://napi.recruit.example/foreman/get-self-accurate-project-list",
                MyPublishRecruitBean.class,
                CommonHttpRequest.OBJECT,
                params,
                pageListView.getPageNum() == 1,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        MyPublishRecruitBean myPublishRecruitBean = (MyPublishRecruitBean) t;
                        if (myPublishRecruitBean != null) {
                            setAdapter(myPublishRecruitBean.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * The first call creates the adapter whatever the page number is, and also attaches the empty
     * view. Later calls replace the rows on page 1 and append them on any other page. Every branch
     * passes the page's list to loadDataFinish.
     */
    private void setAdapter(List<MyPublishRecruitBean.ProjectListBean> list) {
        if (adapter == null) {
            adapter = new PreciseRecruitAdapter(this, list, this);
            pageListView.setEmptyView(findViewById(R.id.defaultLayout));
            pageListView.setAdapter(adapter);
        } else if (pageListView.getPageNum() == 1) {
            adapter.updateList(list);
        } else {
            adapter.addList(list);
        }
        pageListView.loadDataFinish(list);
    }

    @Override
    public void update(int pid, int position) {
        ActionStartUtils.actionStartPerfectJob(this, String.valueOf(pid));
    }

    @Override
    public void updateFillRecruitStatus(int status, int pid, int position) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("pid", String.valueOf(pid));
        params.addBodyParameter("status", String.valueOf(status));
        CommonHttpRequest.commonRequest(this,
                "https://napi.recruit.example/project/update-full-tag",
                Object.class,
                CommonHttpRequest.OBJECT,
                params, true,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        MyPublishRecruitBean.ProjectListBean item = adapter.getItem(position);
                        // status 0 maps to notice_flag 2, and every other status maps to 1. For
                        // example, status 1 gives flag 1 and then runs the cleanup below.
                        item.setNotice_flag(status == 0 ? 2 : 1);
                        adapter.notifyDataSetChanged();
                        if (status == 1) {
                            // Deletes the locally stored work types of type 5 that match the row's
                            // work_type. Any database exception is swallowed so that the silent
                            // refresh at the end still runs.
                            try {
                                List<MyWorkTypeBean> workList = DBFactory.getWorkTypeListDbHelperImpl().queryMyWorkId(item.getWork_type());
                                for (MyWorkTypeBean bean : workList) {
                                    if (bean.getType() == 5) {
                                        DBFactory.getWorkTypeListDbHelperImpl().deleteMyWork(bean);
                                    }
                                }
                            } catch (Exception e) {

                            }
                            doUpdateResume(pid, false);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

    @Override
    public void delete(int pid, int position) {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(PreciseRecruitRecordctivity.this,
                null,
                " 确认删除该招工信息？",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
                        params.addBodyParameter("pid", pid + "");
                        CommonHttpRequest.commonRequest(PreciseRecruitRecordctivity.this,
                                "https://api.recruit.example/jlforemanwork/sliceproject", BaseNetNewBean.class,
                                CommonHttpRequest.LIST, params,
                                true,
                                new CommonHttpRequest.CommonRequestCallBack() {
                                    @Override
                                    public void onSuccess(Object t) {
                                        adapter.remove(position);
                                    }

                                    @Override
                                    public void onFailure(HttpException error, String msg) {

                                    }
                                });
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
        dialog.show();

    }

    @Override
    public void cancelStickStatus(int pid, int position) {
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(this,
                null,
                "取消置顶不会退还开工豆\n确定取消置顶吗？",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        RequestParams params = RequestParamsToken.getExpandRequestParams(PreciseRecruitRecordctivity.this);
                        params.addBodyParameter("stick_way", "1");
                        params.addBodyParameter("stick_type", "job");
                        params.addBodyParameter("object_id", pid + "");
                        CommonHttpRequest.commonRequest(PreciseRecruitRecordctivity.this, "https://napi.recruit.example/foreman/operate-stick-info", Object.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                            @Override
                            public void onSuccess(Object t) {
                                adapter.getItem(position).getStick_info().setStick_status(0);
                                adapter.notifyDataSetChanged();
                                CommonMethod.makeNoticeLong(getApplicationContext(), "取消置顶成功！", true);
                            }

                            @Override
                            public void onFailure(HttpException error, String msg) {

                            }
                        });
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
        // Styles the dialog with a close icon, centred 15sp grey text, an 18sp grey left button
        // and an 18sp right button.
        dialog.setCloseIcon(true);
        dialog.setCenterGravity();
        dialog.setContentText(15, Color.parseColor("#666666"));
        dialog.setLeftBtn(Color.parseColor("#666666"), 18);
        dialog.setRightBtnSize(18);
        dialog.show();
    }

    /**
     * 刷新招工简历
     */
    private void doUpdateResume(int pid, boolean isShowRefresh) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("pid", String.valueOf(pid));
        CommonHttpRequest.commonRequest(this,
                "https://napi.recruit.example/foreman/pro-refresh",
                Object.class,
                CommonHttpRequest.OBJECT,
                params, true,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        if (isShowRefresh) {
                            CommonMethod.makeNoticeLong(PreciseRecruitRecordctivity.this.getApplicationContext(), "刷新成功", true);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes reload the list from page 1. Any other result code leaves the list as
        // it is.
        if (resultCode == 320) {
            autoRefresh();
        } else if (resultCode == 311) {
            autoRefresh();
        }
    }

    /**
     * A non-static inner class so it can reach adapter and autoRefresh on this activity.
     */
    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null action or a null adapter throws here, and the catch below logs the
                // exception instead of letting the receiver crash.
                switch (intent.getAction()) {
                    case "modify_recruit_status":
                        // When the extra is true, the adapter removes the row it recorded as last
                        // clicked. When the extra is false or missing, the list reloads from page
                        // 1.
                        boolean isDelete = intent.getBooleanExtra("BOOLEAN", false);
                        if (isDelete) {
                            adapter.removeClickPosition();
                        } else {
                            autoRefresh();
                        }
                        break;
                    // Any refresh_fit_person_unread broadcast triggers a full reload from page 1.
                    case "refresh_fit_person_unread":
                        autoRefresh();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
