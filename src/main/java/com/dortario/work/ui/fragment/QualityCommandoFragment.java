/*
 * Shows a paged, pull-to-refresh list fetched from the good-labour-list endpoint with list_type 3,
 * filtered by the selections held on the hosting QualityServiceActivity. Once the activity is
 * created, initView wires the pull gestures and the scroll-to-top button, the ad flag is read from
 * the charge config, and autoRefresh requests page 1. Every request goes through
 * getGoodLabourList, whose success callback hands the page to setAdapter. setAdapter builds the
 * adapter on the first successful response and afterwards replaces or extends its rows. The list's
 * page number is the shared state that decides both the "pg" parameter and whether a response
 * replaces or appends.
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
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class QualityCommandoFragment extends BaseFragment {

    private ImageView imgScrollToTop;
    private PageListView pageListView;
    private SwipeRefreshLayout mSwipeLayout;
    private int scrrenHeight = 0;
    /**
     * Null until the first successful response; scrollToTop and setAdapter both test it to tell
     * whether the list has been filled yet.
     */
    private QualityServiceAdAdapter adapter;
    private boolean refresh;
    /**
     * True only when the charge config's clear-ad switch is 1; it is set once in onActivityCreated
     * and passed to the adapter when the adapter is built.
     */
    private boolean showAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quality_service, container, false);
        mSwipeLayout = view.findViewById(R.id.swipeLayout);
        pageListView = view.findViewById(R.id.listview);
        imgScrollToTop = view.findViewById(R.id.img_scroll_to_top);
        initDefaultLayout(view);
        return view;
    }

    @Override
    public void initFragmentData() {

    }

    /**
     * Prepares the empty-state block shown when the list has no rows: it removes the image's top
     * margin, sets the no-results message, shows a button that opens the publish-recruit screen,
     * and centres the block.
     */
    private void initDefaultLayout(View view){
        View imgDefault = view.findViewById(R.id.defaultImg);
        // The cast requires the image's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) imgDefault.getLayoutParams();
        LayoutParams.topMargin = 0;
        imgDefault.setLayoutParams(LayoutParams);
        TextView tvNoDataDesc = view.findViewById(R.id.defaultDesc);
        tvNoDataDesc.setText("没有搜索到符合条件的优质突击队");
        Button commonButton = view.findViewById(com.jz.common.R.id.defaultBtn);
        commonButton.setText(R.string.publish_recruit);
        commonButton.setVisibility(View.VISIBLE);
        commonButton.setOnClickListener(v -> {
            ActionStartUtils.actionStartPublishRecruit(getActivity(),false,false);
        });
        LinearLayout defaultLayout = view.findViewById(com.torlanex.signimpl.R.id.defaultLayout);
        defaultLayout.setGravity(Gravity.CENTER);
    }

    /**
     * initView runs before autoRefresh, so the pull callbacks exist before the first request.
     * showAd is also set before any response can create the adapter that reads it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // A missing config, or any switch value other than 1, leaves showAd false.
        ChargeModuleConfigBean chargeData = Utils.getChargeModelConfigData(baseActivity);
        if(chargeData != null && chargeData.getCharge_clear_ad_switch() == 1){
            showAd = true;
        }
        autoRefresh();
    }


    private void initView() {
        scrrenHeight = ScreenUtils.getScreenHeight(baseActivity);
        imgScrollToTop.setOnClickListener(v -> scrollToTop());
        pageListView.setPullUpToRefreshView(((BaseActivity) baseActivity)
                .loadMoreDataView());
        pageListView.setPullDownToRefreshView(mSwipeLayout);
        pageListView.openlBottomTips();
        // Both gestures send the same request without a progress indicator; the page sent is
        // whatever getPageNum returns when getGoodLabourList reads it.
        pageListView.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int currentPage) {
                getGoodLabourList(false);
                refresh = false;
            }

            @Override
            public void callBackPullDownToRefresh(int currentPage) {
                getGoodLabourList(false);
                refresh = true;
            }
        });
        // The scroll-to-top button shows only while the first visible item index exceeds the
        // number of rows visible on screen, that is after scrolling past the first screen.
        pageListView.setScrollListener((view, firstVisibleItem, visibleItemCount, totalItemCount) -> imgScrollToTop.setVisibility(firstVisibleItem > visibleItemCount ? View.VISIBLE : View.GONE));
    }

    /**
     * Jumps to the first row only when there is at least one row; before the first response the
     * adapter is null and the call does nothing.
     */
    private void scrollToTop() {
        if (adapter != null && adapter.getCount() > 0) {
            pageListView.setSelection(0);
        }
    }

    /**
     * Builds the query from the activity's current filters and posts it. isProgressVisible is true
     * only from autoRefresh. Example: page 2, city "0", level 0, work id "12" sends pg=2,
     * pagesize=20, work_type=12, sort and list_type=3, but no city_code and no work_level.
     */
    private void getGoodLabourList(final boolean isProgressVisible) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(baseActivity);
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        QualityServiceActivity activity = (QualityServiceActivity) baseActivity;
        if (!TextUtils.isEmpty(activity.getSelectWorkId())) {
            params.addBodyParameter("work_type", activity.getSelectWorkId());
        }
        // A city code of "0" is treated like an empty one and leaves city_code out of the request.
        if (!TextUtils.isEmpty(activity.getSelectCityCode()) && !"0".equals(activity.getSelectCityCode())) {
            params.addBodyParameter("city_code", activity.getSelectCityCode());
        }
        if(activity.getSelectedWorkTypeLevel() != 0){
            params.addBodyParameter("work_level", activity.getSelectedWorkTypeLevel() + "");
        }
        params.addBodyParameter("sort", String.valueOf(activity.getSort()));
        params.addBodyParameter("list_type", "3");
        String url = "https://api.example/worker/good-labour-list";
        CommonHttpRequest.commonRequest(baseActivity, url,
                QualityServiceBean.class, CommonHttpRequest.OBJECT, params, isProgressVisible, new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object object) {

                        QualityServiceBean result = (QualityServiceBean) object;
                        // A null result, or one arriving after the view is gone, leaves the current list untouched.
                        if (result == null || getView() == null) {
                            return;
                        }
                        setAdapter(result.getList());
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {
                        // A failed request leaves the adapter and its rows as they are and only
                        // reports the failure to the list.
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * The first successful response creates the adapter with type 1 and registers the empty view,
     * whatever page was requested. After that, page 1 replaces the rows and any other page
     * appends: page 1 with 20 rows and then page 2 with 15 rows leaves 35 rows.
     */
    private void setAdapter(List<QualityServiceBean.ListBean> list) {

        PageListView listView = pageListView;

        //处理当前页面和上个界面浏览过的
        WorkUtil.checkBrowseQualityUids(list);

        if (adapter == null) {
            adapter = new QualityServiceAdAdapter(baseActivity, list,1, showAd);
            // getView() is non-null here because onSuccess returns early when it is null.
            listView.setEmptyView(getView().findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            listView.setAdapter(adapter);
        } else {
            if (listView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // The received page is passed to the list in both branches, including when it is empty.
        listView.loadDataFinish(list);
    }

    /**
     * Restarts the list: it shows the swipe spinner, jumps to the top and requests with the
     * progress indicator. Posting to mSwipeLayout runs these steps later on the UI thread instead
     * of inside the caller.
     */
    public void autoRefresh() {
        mSwipeLayout.post(() -> {
            // Resetting to page 1 before the request makes the response replace the existing rows
            // rather than append to them.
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
