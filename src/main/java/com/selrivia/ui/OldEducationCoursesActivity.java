/*
 * Shows a paged list of training courses for the project id passed in as "pro_id". The list is
 * loaded through PreEduCourseViewModel and shown in a PreEduAdapter inside a pull-to-refresh
 * layout. Three things share the page field: the refresh listeners set it before asking the view
 * model for data, the view model's current-page stream overwrites it, and showList reads it to
 * choose between replacing and appending rows. Tapping a row or one of its child views opens
 * another screen with request code 5. Bus events then mark the row last opened from a child view
 * as signed, and some result codes close this screen.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityOldEducationCoursesBinding;
import com.torlanex.library.base.LiveBus;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.custom.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.adapter.PreEduAdapter;
import com.selrivia.bean.PreEduBean;
import com.selrivia.viewmodel.PreEduCourseViewModel;

/**
 * @description 已经开始的培训课程
 */
public class OldEducationCoursesActivity extends BaseActivityOfViewModel<PreEduCourseViewModel, ActivityOldEducationCoursesBinding> {

    /**
     * Page number of the most recent request, starting at 1; page 1 means the list is replaced
     * rather than appended to.
     */
    private int page = 1;
    private String pro_id;
    /**
     * Row index set only by the child-click handler and read by both bus observers, so they update
     * the row last opened that way; it stays 0 until a child view is clicked.
     */
    private int currentPosition;
    private PreEduAdapter preEduAdapter;

    @Override
    protected void interactive() {
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.last_teach, R.string.space);
        pro_id = getIntent().getStringExtra("pro_id");
        initRecyclerView();
        setOnClick(mViewBinding.goSetEdu);
        //列表数据
        mViewModel.getList(pro_id, page, true).observe(this, new Observer<PreEduBean>() {
            @Override
            public void onChanged(PreEduBean preEduBean) {
                showList(preEduBean);
            }
        });
        //页码
        mViewModel.getCurrentPage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = integer;
            }
        });
        //空布局显示
        mViewModel.emptyView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mViewBinding.refreshLayout.setVisibility(View.GONE);
                    mViewBinding.emptyView.setVisibility(View.VISIBLE);
                    mViewBinding.canDownTip.setVisibility(View.GONE);
                    mViewBinding.refreshLayout.finishRefresh();
                    mViewBinding.refreshLayout.finishLoadMore();
                }
            }
        });
        // Both bus handlers set one sign flag to 1 on the row at currentPosition and redraw only
        // that row instead of reloading the list.
        LiveBus.get().subscribe("refresh_com").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                PreEduBean.PreEduList item = preEduAdapter.getData().get(currentPosition);
                item.setIs_company_sign(1);
                preEduAdapter.notifyItemChanged(currentPosition);
            }
        });
        LiveBus.get().subscribe("refresh_pro").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                PreEduBean.PreEduList item = preEduAdapter.getData().get(currentPosition);
                item.setIs_project_sign(1);
                preEduAdapter.notifyItemChanged(currentPosition);
            }
        });
    }

    /**
     * A page size of 20 is assumed, and a batch with fewer rows marks the end of data. Example: on
     * page 1, 13 rows replace the list and finishRefresh gets noMoreData true, so load-more stops;
     * 20 rows leave it open. Later pages apply the same test through finishLoadMore and append
     * their rows.
     */
    private void showList(PreEduBean data) {
        mViewBinding.canDownTip.setVisibility(View.VISIBLE);
        if (page == 1) {
            // A refresh clears any earlier no-more-data state before the new batch decides it
            // again.
            mViewBinding.refreshLayout.setNoMoreData(false);
            if (data.getList() == null || data.getList().isEmpty()) {
                mViewBinding.refreshLayout.finishRefresh();
                // An empty first page only ends the refresh animation; the rows already in the
                // adapter stay as they are.
                return;
            } else {
                int size = data.getList().size();
                mViewBinding.refreshLayout.finishRefresh(0, true, (size < 20));
                preEduAdapter.replaceData(data.getList());
            }
        } else {
            if (data.getList() == null || data.getList().isEmpty()) {
                mViewBinding.refreshLayout.finishLoadMore();
                return;
            } else {
                int size = data.getList().size();
                mViewBinding.refreshLayout.finishLoadMore(0, true, (size < 20));
                preEduAdapter.addData(data.getList());
            }
        }
    }

    private void initRecyclerView() {
        preEduAdapter = new PreEduAdapter(R.layout.pre_edu_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0, 10));
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.setAdapter(preEduAdapter);

        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response is treated as a later
                // page and appended.
                page++;
                mViewModel.getList(pro_id, page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showList replace the rows instead of appending.
                page = 1;
                mViewModel.getList(pro_id, page, false);
            }
        });
        // A whole-row tap opens the course check screen for that row's education id;
        // currentPosition is not changed here.
        preEduAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreEduBean.PreEduList item = preEduAdapter.getData().get(position);
                ARouter.getInstance()
                        .build("/teach/check_course")
                        .withString("pro_id", pro_id)
                        .withString("education_id", item.getEducation_id())
                        .navigation(OldEducationCoursesActivity.this, 5);

            }
        });


        preEduAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before navigating so the bus events that follow can find this row.
                currentPosition = position;
                PreEduBean.PreEduList item = preEduAdapter.getData().get(position);
                ARouter.getInstance()
                        .build("/teach/secondstep")
                        .withString("pro_id", pro_id)
                        .withString("education_id", item.getEducation_id())
                        .navigation(OldEducationCoursesActivity.this, 5);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // goSetEdu was passed to setOnClick in interactive; tapping it closes the screen.
        if (v.getId() == mViewBinding.goSetEdu.getId()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: result 100 just closes this screen, while 200 is also
        // passed back to whoever opened it before closing.
        if (resultCode == 100) {
            finish();
        } else if (resultCode == 200) {
            setResult(200);
            finish();
        }
    }

}
