/*
 * Shows a paged, pull-to-refresh list of teams fetched from a server endpoint, filtered by the
 * work type, city, level and sort order that the host QualityServiceActivity currently holds.
 * onActivityCreated wires up the list, reads the ad switch, then calls autoRefresh to load page 1.
 * Pull gestures and the list's paging drive further calls to getGoodLabourList, whose success path
 * feeds setAdapter. The adapter is built on the first response, then either refilled for page 1 or
 * extended for later pages. The host must be a QualityServiceActivity that is also a BaseActivity,
 * because both casts are made without any type check.
 */
package com.dortario.work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortario.activity.BaseActivity;
import com.dortario.common.ChargeModuleConfigBean;
import com.dortario.fragment.BaseFragment;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.PageListView;
import com.dortario.work.adapter.QualityServiceAdAdapter;
import com.dortario.work.bean.QualityServiceBean;
import com.dortario.work.ui.activity.QualityServiceActivity;
import com.dortario.work.utils.WorkUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class BrandTeamFragment extends BaseFragment{

    private PageListView pageListView;
    private SwipeRefreshLayout mSwipeLayout;
    private QualityServiceAdAdapter adapter;
    /**
     * Set only when the charge config's ad switch equals 1. It reaches the adapter once, at
     * creation, so it must be decided before the first response arrives.
     */
    private boolean showAd;
    private boolean refresh; //true 老数据，false 下一页的数据
    private ImageView imgScrollToTop;
    /**
     * Screen height in pixels, used as the scroll distance past which the scroll-to-top button
     * appears.
     */
    private int scrrenHeight = 0;


    @Override
    public void initFragmentData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_service, container, false);
        mSwipeLayout = view.findViewById(R.id.swipeLayout);
        pageListView = view.findViewById(R.id.listview);
        imgScrollToTop = view.findViewById(R.id.img_scroll_to_top);
        initDefaultLayout(view);
        return view;
    }

    private void initDefaultLayout(View view) {
        ImageView defaultImg = view.findViewById(R.id.defaultImg);
        LinearLayout.LayoutParams defaultImgLayoutParams = (LinearLayout.LayoutParams) defaultImg
                .getLayoutParams();
        // Zeroing the top margin here and centering the container below keep the empty-state image
        // in the middle of the list area.
        defaultImgLayoutParams.topMargin = 0;
        defaultImg.setLayoutParams(defaultImgLayoutParams);
        TextView defaultDesc = view.findViewById(R.id.defaultDesc);
        defaultDesc.setText("没有搜索到符合条件的优质班组");
        Button button = view.findViewById(com.jz.common.R.id.defaultBtn);
        button.setText(R.string.publish_recruit);
        button.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(button, View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                // The empty-state button opens the recruitment publishing flow rather than
                // retrying the search.
                ActionStartUtils.actionStartPublishRecruit(getActivity(),false,false);
            }
        });
        LinearLayout defaultLayout = view.findViewById(com.torlanex.signimpl.R.id.defaultLayout);
        defaultLayout.setGravity(Gravity.CENTER);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // The config is read before autoRefresh runs, so showAd is settled before any adapter can
        // exist.
        ChargeModuleConfigBean chargeModuleConfigBean = Utils.getChargeModelConfigData(baseActivity);
        if (chargeModuleConfigBean != null && chargeModuleConfigBean.getCharge_clear_ad_switch() == 1) {
            showAd = true;
        }
        autoRefresh();
    }

    private void initView() {
        scrrenHeight = ScreenUtils.getScreenHeight(baseActivity);
        imgScrollToTop.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            scrollToTop();
        });
        // The footer loading view comes from the host, which therefore must be a BaseActivity. The
        // swipe layout handles pull-down.
        pageListView.setPullUpToRefreshView(((BaseActivity) baseActivity).loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();
        // 下拉刷新和上拉加载处理的回调
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                // Gesture-driven loads pass false for the progress flag; only autoRefresh passes
                // true. The page number to request is read back from pageListView inside
                // getGoodLabourList.
                getGoodLabourList(false);
                refresh = false;
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                getGoodLabourList(false);
                refresh = true;
            }

        });

        pageListView.setScrollListener((scrollDistance, firstVisibleItem, visibleItemCount, totalItemCount) -> {
            int height = scrollDistance;
            // Example: with a 1920 px screen, scrolling 2000 px shows the button, and scrolling
            // back to 1500 px hides it again.
            if (height > scrrenHeight) {
                imgScrollToTop.setVisibility(View.VISIBLE);
            } else {
                imgScrollToTop.setVisibility(View.GONE);
            }
        });
    }

    private void scrollToTop() {
        if (adapter != null) {
            // Jumps only when the list has rows. Before the first response the adapter is null, so
            // nothing happens.
            if (adapter.getCount() > 0) {
                pageListView.setSelection(0);
            }
        }
    }

    /***
     * 获取班组列表
     */
    private void getGoodLabourList(boolean isShowProgress) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(baseActivity);
        // Page size is fixed at 20. The page number comes from the list view, which autoRefresh
        // resets to 1.
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        QualityServiceActivity qualityServiceActivity = (QualityServiceActivity) baseActivity;
        if(!TextUtils.isEmpty(qualityServiceActivity.getSelectWorkId())){
            params.addBodyParameter("work_type",qualityServiceActivity.getSelectWorkId());
        }

        // A city code of "0" is treated like no city, so the filter is left out. Likewise, a level
        // of 0 below omits work_level.
        if (!TextUtils.isEmpty(qualityServiceActivity.getSelectCityCode()) &&
                !"0".equals(qualityServiceActivity.getSelectCityCode())) {
            params.addBodyParameter("city_code", qualityServiceActivity.getSelectCityCode());
        }

        if(qualityServiceActivity.getSelectedWorkTypeLevel() != 0){
            params.addBodyParameter("work_level", qualityServiceActivity.getSelectedWorkTypeLevel() + "");
        }

        params.addBodyParameter("sort",String.valueOf(qualityServiceActivity.getSort()));
        params.addBodyParameter("list_type","2");
        CommonHttpRequest.commonRequest(baseActivity, "https://napi.workapp.example/worker/good-labour-list", QualityServiceBean.class,
                CommonHttpRequest.OBJECT, params, isShowProgress,
                new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object t) {
                        QualityServiceBean qualityServiceBean = (QualityServiceBean) t;
                        // A null body leaves the list untouched; only a parsed bean reaches
                        // setAdapter.
                        if(qualityServiceBean!=null) {
                            setAdapter(qualityServiceBean.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Failures go to the list view's loadDataNetError; no retry is made here.
                        pageListView.loadDataNetError();
                    }
                });
    }

    private void setAdapter(List<QualityServiceBean.ListBean> listBeans) {
        WorkUtil.checkBrowseQualityUids(listBeans);
        // The first successful response builds the adapter with mode 2 and the ad flag. It also
        // attaches the empty view only at that point, so the empty layout is not used as the
        // list's empty view before any data has returned.
        if (adapter == null) {
            adapter = new QualityServiceAdAdapter(baseActivity, listBeans, 2, showAd);
            pageListView.setEmptyView(getView().findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            pageListView.setAdapter(adapter);
        } else {
            // Page 1 means a fresh load from autoRefresh or pull-down, so the rows replace the
            // list; any later page is appended.
            if (pageListView.getPageNum() == 1) {
                adapter.updateList(listBeans);
            } else {
                adapter.addList(listBeans);
            }
        }
        // Every response that reaches here, including an empty page, is passed to loadDataFinish
        // so the list view can close the current load.
        pageListView.loadDataFinish(listBeans);
    }

    public void autoRefresh() {
        // Posting onto the swipe layout's queue delays the refresh until the view is attached and
        // laid out, so setRefreshing takes effect.
        mSwipeLayout.post(() -> {
            refresh = true;
            // Resetting to page 1 makes setAdapter replace the rows instead of appending them.
            pageListView.setPageNum(1);
            mSwipeLayout.setRefreshing(true);
            scrollToTop();
            getGoodLabourList(true);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
