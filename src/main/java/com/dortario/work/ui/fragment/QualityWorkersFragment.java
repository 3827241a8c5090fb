/*
 * Shows a paged, pull-to-refresh list from the good-labour-list endpoint with list_type 1,
 * narrowed by the filters kept on the hosting QualityServiceActivity. After the activity exists,
 * initView attaches the gesture callbacks and the top button, the ad flag comes from the charge
 * config, and autoRefresh loads page 1. All loads pass through getGoodLabourList; its success path
 * feeds setAdapter, which creates the adapter once and then replaces or appends rows. The list's
 * current page number sets the "pg" parameter and also selects replace versus append.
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

public class QualityWorkersFragment extends BaseFragment {

    private ImageView imgScrollToTop;
    private PageListView pageListView;
    private SwipeRefreshLayout mSwipeLayout;
    private int scrrenHeight = 0;
    /**
     * Stays null until a response first arrives; scrollToTop and setAdapter use that to detect an
     * unfilled list.
     */
    private QualityServiceAdAdapter adapter;
    private boolean refresh;
    /**
     * Set once in onActivityCreated, and true only when the clear-ad switch in the charge config
     * equals 1; handed to the adapter at creation.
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
     * Configures the block shown for an empty list: it zeroes the image's top margin, writes the
     * no-results text, reveals a button leading to the publish-recruit screen, and centres
     * everything.
     */
    private void initDefaultLayout(View view){
        View imgDefault = view.findViewById(R.id.defaultImg);
        // This cast only works when the image sits in a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) imgDefault.getLayoutParams();
        LayoutParams.topMargin = 0;
        imgDefault.setLayoutParams(LayoutParams);
        TextView tvNoDataDesc = view.findViewById(R.id.defaultDesc);
        tvNoDataDesc.setText("没有搜索到符合条件的优质工人");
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
     * The order matters: callbacks are installed by initView before autoRefresh fires the first
     * request, and showAd is decided before any adapter can be built from it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // If the config is null, or its switch is anything but 1, showAd keeps its default false.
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
        // Up and down pulls issue an identical request with no progress indicator; the page sent
        // is whatever getPageNum returns when the request is built.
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
        // The top button is visible only while firstVisibleItem is more than one screen of items down.
        pageListView.setScrollListener((view, firstVisibleItem, visibleItemCount, totalItemCount) -> imgScrollToTop.setVisibility(firstVisibleItem > visibleItemCount ? View.VISIBLE : View.GONE));
    }

    /**
     * Does nothing while the adapter is null or empty; otherwise it selects row 0.
     */
    private void scrollToTop() {
        if (adapter != null && adapter.getCount() > 0) {
            pageListView.setSelection(0);
        }
    }

    /**
     * Turns the activity's filters into body parameters and sends the request. Only autoRefresh
     * passes true for the progress indicator. Example: page 3, city "310100", level 2, no work id
     * sends pg=3, pagesize=20, city_code=310100, work_level=2, sort and list_type=1, with no
     * work_type.
     */
    private void getGoodLabourList(final boolean isProgressVisible) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(baseActivity);
        params.addBodyParameter("pg", pageListView.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        // Any host other than QualityServiceActivity makes this cast throw ClassCastException.
        QualityServiceActivity activity = (QualityServiceActivity) baseActivity;
        if (!TextUtils.isEmpty(activity.getSelectWorkId())) {
            params.addBodyParameter("work_type", activity.getSelectWorkId());
        }
        // Both an empty city code and "0" omit the city_code parameter.
        if (!TextUtils.isEmpty(activity.getSelectCityCode()) && !"0".equals(activity.getSelectCityCode())) {
            params.addBodyParameter("city_code", activity.getSelectCityCode());
        }
        if(activity.getSelectedWorkTypeLevel() != 0){
            params.addBodyParameter("work_level", activity.getSelectedWorkTypeLevel() + "");
        }
        params.addBodyParameter("sort", String.valueOf(activity.getSort()));
        params.addBodyParameter("list_type", "1");
        String url = "https://api.example/worker/good-labour-list";
        CommonHttpRequest.commonRequest(baseActivity, url,
                QualityServiceBean.class, CommonHttpRequest.OBJECT, params, isProgressVisible, new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object object) {

                        QualityServiceBean result = (QualityServiceBean) object;
                        // A null response body, or a response after the view is gone, changes nothing in the list.
                        if (result == null || getView() == null) {
                            return;
                        }
                        setAdapter(result.getList());
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {
                        // On failure the rows already shown are kept, and the list is only told
                        // the load failed.
                        pageListView.loadDataNetError();
                    }
                });
    }

    /**
     * On the first successful response the adapter is built with type 3 and the empty view is
     * attached, regardless of the page requested. Later, page 1 swaps in the new rows and other
     * pages add to them: page 1 with 20 rows followed by page 2 with 8 rows gives 28.
     */
    private void setAdapter(List<QualityServiceBean.ListBean> list) {

        PageListView listView = pageListView;

        //处理当前页面和上个界面浏览过的
        WorkUtil.checkBrowseQualityUids(list);

        if (adapter == null) {
            adapter = new QualityServiceAdAdapter(baseActivity, list,3, showAd);
            // Safe to dereference because onSuccess stops when getView() is null.
            listView.setEmptyView(getView().findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            listView.setAdapter(adapter);
        } else {
            if (listView.getPageNum() == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // Every branch, an empty page included, ends by giving the received rows to the list.
        listView.loadDataFinish(list);
    }

    /**
     * Returns a fresh fragment with no arguments; all filter values are read later from the host
     * activity.
     */
    public static QualityWorkersFragment newInstance() {
        return new QualityWorkersFragment();
    }

    /**
     * Forces a reload from the first page with the swipe spinner and the progress indicator shown.
     * The work is posted to mSwipeLayout, so it runs later on the UI thread rather than inside the
     * caller.
     */
    public void autoRefresh() {
        mSwipeLayout.post(() -> {
            // With the page reset to 1, setAdapter replaces the rows instead of appending to them.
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
