/*
 * Lets the user pick a course for the project id passed in as "pro_id". Courses are fetched 20 per
 * page into a pull-to-refresh list, and tapping one opens a course detail screen. The list view
 * holds the page number: getData reads it for each request, and setAdapter reads it to choose
 * between replacing and appending. When the detail screen returns result 280, the course chosen
 * earlier is converted to a CourseDetailBean and handed back to this screen's caller with the same
 * code.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivitySelectCourseBinding;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.listener.PullRefreshCallBack;
import com.torlanex.library.base.utils.Utils;
import com.selrivia.adapter.SelectCourseAdapter;
import com.selrivia.bean.CourseDetailBean;
import com.selrivia.bean.TeachSelectCourseBean;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * description：选择课程
 */
public class SelectCourseActivity extends BaseActivity {

    /**
     * Index of the last tapped row, kept so onActivityResult can find that course after the detail
     * screen returns.
     */
    private int selectPosition;

    /**
     * Created by the first successful response and reused after that.
     */
    private SelectCourseAdapter adapter;
    private ActivitySelectCourseBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectCourseBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        autoRefresh();
    }

    private void initView() {
        setNavigationInfo(this, false);
        setTextTitle(R.string.select_course);
        viewBinding.titleLayout.rightTitle.setVisibility(View.GONE);
        // Both pull directions only call getData; the request takes its page number from
        // pageListView at call time.
        viewBinding.pageListView.setPullUpToRefreshView(loadMoreDataView());
        viewBinding.pageListView.setPullDownToRefreshView(viewBinding.swipeLayout);
        viewBinding.pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageCount) {
                getData();
            }

            @Override
            public void callBackPullDownToRefresh(int pageCount) {
                getData();
            }
        });
        viewBinding.pageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the tapped course with request code 5, forwarding
                // the project id this screen received.
                TeachSelectCourseBean bean = adapter.getList().get(position);
                selectPosition = position;
                if (bean != null) {
                    ARouter.getInstance()
                            .build("/teach/course_detail")
                            .withString("course_id", bean.getCourse_id())
                            .withString("pro_id", getIntent().getStringExtra("pro_id"))
                            .navigation(SelectCourseActivity.this, 5);

                }
            }
        });
    }


    /**
     * 请求数据
     */
    private void getData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this, "https://napi.worksite.example/jgb-education/get-course-list");
        params.addBodyParameter("page", viewBinding.pageListView.getPageNum() + "");
        params.addBodyParameter("page_size", "20");
        // On either outcome the swipe spinner is stopped. A failure is also reported to the list
        // view through loadDataNetError, and a null body leaves the list unchanged.
        CommonsHttpRequest.commonRequest(this, TeachSelectCourseBean.class, false, params, false,
                new CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        viewBinding.swipeLayout.setRefreshing(false);
                        TeachSelectCourseBean bean = (TeachSelectCourseBean) object;
                        if (bean != null) {
                            setAdapter(bean.getList());
                        }
                    }

                    @Override
                    public void onFailure(String failure) {
                        viewBinding.swipeLayout.setRefreshing(false);
                        viewBinding.pageListView.loadDataNetError();
                    }
                });
    }


    /**
     * 设置数据
     *
     * @param list 列表
     */
    private void setAdapter(List<TeachSelectCourseBean> list) {
        // The first batch builds the adapter whatever the page. After that, page 1 replaces the
        // rows and later pages are appended. loadDataFinish receives the batch in every branch.
        if (adapter == null) {
            adapter = new SelectCourseAdapter(this, list);
            viewBinding.pageListView.setAdapter(adapter);
        } else {
            if (viewBinding.pageListView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        viewBinding.pageListView.loadDataFinish(list);
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        // Posting to swipeLayout runs the first load later on the main thread rather than inside
        // onCreate; it resets to page 1 and shows the spinner before requesting.
        viewBinding.swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                viewBinding.pageListView.setPageNum(1);
                viewBinding.swipeLayout.setRefreshing(true);
                getData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 280 is handled, and the request code is ignored. The row at
        // selectPosition is copied into a CourseDetailBean with Utils.modelA2B and returned under
        // "course_bean", then this screen closes.
        if (resultCode == 280) {
            int position = selectPosition;
            CourseDetailBean dataBean = Utils.modelA2B(adapter.getList().get(position), CourseDetailBean.class);
            Intent intent = new Intent();
            intent.putExtra("course_bean", dataBean);
            setResult(280, intent);
            finish();
        }
    }


}
