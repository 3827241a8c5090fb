/*
 * Builds the list screen around one view binding. onCreateView inflates and wires the views, and
 * initFragmentData starts the first load once. Every later reload goes through autoRefresh, which
 * resets to page 1 and calls loadData. loadData builds the request from the filter fields and the
 * sort view's code, and setAdapter uses the page number to decide whether to replace or append
 * rows. The three drop-downs share showFilter, which leaves at most one of them visible; each pick
 * stores its value, closes the drop-downs and reloads.
 */
package com.dortario.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.FindWorkerTopMenuAdapter;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.FindWorkModel;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.listener.FindWorkSelectListener;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.ScreenUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.adapter.FindWorkAdapter;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.utils.WorkUtil;
import com.google.gson.reflect.TypeToken;
import com.jz.common.di.GsonPointKt;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.FindWorkBinding;
import com.torlanex.jgj.corporate.databinding.WorkFilterBinding;
import com.torlanex.workerimpl.ui.activity.PublishRecruitmentActivity;

import java.util.List;

/**
 * 找活: the job list of the main screen's find-work tab and of HomeFindWorkActivity. The list can
 * be narrowed by work type, city and sort order (each picked in its drop-down view) and loads page
 * by page; the search box opens the job search, the publish button the find-work publishing, the
 * bar's 发布招工 the recruitment publishing. The top menu shows the base config's labour entries
 * that the welcome screen caches (find_worker_top_menu), and reloads when it caches them anew.
 */
public class FindWorkFragment extends BaseFragment implements View.OnClickListener, FindWorkSelectListener {

    /**
     * Null from onDestroyView until the next onCreateView; the request callbacks check it because
     * a response can arrive after the view is gone.
     */
    private FindWorkBinding binding;
    private WorkFilterBinding filterBinding;
    private FindWorkAdapter adapter;
    /**
     * Set once by initFragmentData and never cleared. A view created again later sees it true in
     * onCreateView and reloads at once instead of waiting for initFragmentData, which would now
     * return early.
     */
    private boolean dataInitialized;
    /**
     * Scroll distance past which the scroll-to-top button shows; measured once per view creation
     * in initView.
     */
    private int screenHeight;

    /**
     * 筛选过滤条件参数
     */
    private String selectWorkId;
    /**
     * An empty value or "0" means no city filter: in both cases loadData leaves city_code out of
     * the request.
     */
    private String selectCityCode;
    private String selectWorkTypeName;
    private String selectCityName;
    /**
     * These filter fields are read back through the FindWorkSelectListener getters below, and the
     * top menu adapter gets this fragment as that listener.
     */
    private int selectWorkTypeLevel;

    private FindWorkerTopMenuAdapter menuAdapter;
    private GridView menuGrid;
    /**
     * Holds no state of its own; each broadcast just rebuilds the menu grid from the cached
     * entries.
     */
    private final BroadcastReceiver menuReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadTopMenu();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FindWorkBinding.inflate(inflater, container, false);
        initView();
        // True only when the view is created again after the first load; on the first creation,
        // loading waits for initFragmentData.
        if (dataInitialized) {
            autoRefresh();
        }
        return binding.getRoot();
    }

    private void initView() {
        screenHeight = ScreenUtils.getScreenHeight(baseActivity);
        // The filter header lives in the same layout, so it is bound to the existing root rather
        // than inflated a second time.
        filterBinding = WorkFilterBinding.bind(binding.getRoot());
        // the bar names the list as FindWorkListActivity's does; on a tab (or under HomeFindWorkActivity's own
        // bar) there is no screen to close, and its back arrow would finish the host
        ((TextView) binding.getRoot().findViewById(com.torlanex.workerimpl.R.id.title)).setText(com.torlanex.workerimpl.R.string.find_work);
        binding.getRoot().findViewById(com.torlanex.workerimpl.R.id.tv_left).setVisibility(View.GONE);
        TextView publishRecruit = binding.getRoot().findViewById(com.torlanex.workerimpl.R.id.right_title);
        publishRecruit.setText("发布招工");
        publishRecruit.setOnClickListener(v -> PublishRecruitmentActivity.start(baseActivity, 0));
        menuGrid = binding.getRoot().findViewById(com.torlanex.workerimpl.R.id.gridView);
        // Starts with a null list; loadTopMenu fills it once the listener is in place.
        menuAdapter = new FindWorkerTopMenuAdapter(baseActivity, null);
        menuAdapter.setFindWorkSelectListener(this);
        menuGrid.setAdapter(menuAdapter);
        loadTopMenu();
        // Registered on each view creation and unregistered in onDestroyView, so each registration
        // has a matching unregistration.
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(menuReceiver, new IntentFilter("load_find_woeker_top_menu"));
        binding.btnPublish.setText("发布找活 让老板主动联系你");
        binding.txtFilter.setHint("搜索你想要的工作");
        binding.listview.openlBottomTips();
        binding.listview.setPullDownToRefreshView(binding.swipeLayout);
        // Both directions ignore the page number passed in: loadData reads the page from the list
        // view itself, and autoRefresh sets it to 1 for a fresh load.
        binding.listview.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                loadData();
            }
        });
        // Example: on a screen 1920 px tall, the button appears once the list has scrolled more
        // than 1920 px and hides again when it is back above that.
        binding.listview.setScrollListener((scrollY, firstVisibleItem, visibleItemCount, totalItemCount) ->
                binding.imgScrollToTop.setVisibility(scrollY > screenHeight ? View.VISIBLE : View.GONE));
        // All of these go to onClick, which tells them apart by comparing the view instance.
        for (View view : new View[]{binding.btnPublish, binding.filterEmptyArea, binding.txtFilter,
                binding.layoutOpenMembership, binding.imgScrollToTop, filterBinding.layoutWorkType,
                filterBinding.layoutWorkArea, filterBinding.layoutWorkSort}) {
            view.setOnClickListener(this);
        }
        binding.viewWorkType.init(false, false,
                true, com.torlanex.useri.R.color.scaffold_primary,
                com.torlanex.workerimpl.R.color.white, 3, true, (WorkTypeListBean bean) -> {
                    // A null pick is ignored and leaves the current filter and list as they are.
                    if (bean == null) return;
                    // Jumps back to the first row before the reload, so the refreshed page is seen
                    // from its start; this does nothing while the list is empty.
                    scrollToTop();
                    // Stored as text because loadData checks it with TextUtils.isEmpty and sends
                    // it as a body parameter.
                    selectWorkId = bean.getClass_id() + "";
                    selectWorkTypeName = bean.getName();
                    selectWorkTypeLevel = bean.getWork_type_level();
                    filterBinding.txtWorkType.setText(bean.getName());
                    hideFilter();
                    autoRefresh();
                });
        binding.viewSelectCity.init(false, false,
                true, 2, true,
                true, false,
                com.torlanex.useri.R.color.scaffold_primary,
                com.torlanex.workerimpl.R.color.white, object -> {
                    // The city view reports a plain Object, and it is cast to CityInfoMode here,
                    // so the view must hand back that type.
                    CityInfoMode bean = (CityInfoMode) object;
                    if (bean == null) return;
                    scrollToTop();
                    selectCityCode = bean.getCity_code();
                    selectCityName = bean.getCity_name();
                    filterBinding.txtWorkArea.setText(bean.getCity_name());
                    hideFilter();
                    autoRefresh();
                });
        // No sort field is kept in this class: loadData reads the chosen code back from viewSort
        // each time.
        binding.viewSort.setListener(object -> {
            SortFilterBean bean = (SortFilterBean) object;
            if (bean == null) return;
            scrollToTop();
            filterBinding.txtWorkSort.setText(bean.getName());
            hideFilter();
            autoRefresh();
        }, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white);
    }

    /**
     * Shows the top menu cached from the base config; an empty cache hides it.
     */
    private void loadTopMenu() {
        // A missing key returns the empty default, which skips parsing and hands a null list to
        // the adapter.
        String json = SPUtils.get(baseActivity, "find_worker_top_menu", "", "jlongg").toString();
        List<FindWorkModel> menus = TextUtils.isEmpty(json) ? null
                : GsonPointKt.getGson().fromJson(json, new TypeToken<List<FindWorkModel>>() {}.getType());
        menuAdapter.updateList(menus);
        // Visibility follows the adapter's count after the update, so an empty cache or an empty
        // list leaves no blank grid.
        menuGrid.setVisibility(menuAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getSelectedWorkTypeLevel() {
        return selectWorkTypeLevel;
    }

    @Override
    public String getSelectCityName() {
        return selectCityName;
    }

    @Override
    public String getSelectWorkTypeId() {
        return selectWorkId;
    }

    @Override
    public String getSelectWorkTypeName() {
        return selectWorkTypeName;
    }

    @Override
    public String getSelectCityCode() {
        return selectCityCode;
    }

    /**
     * Loads the first page the first time the tab is shown.
     */
    @Override
    public void initFragmentData() {
        // binding is null before onCreateView and after onDestroyView. In those cases the flag
        // stays false, so a later call can still start the load.
        if (dataInitialized || binding == null) {
            return;
        }
        dataInitialized = true;
        autoRefresh();
    }

    private void autoRefresh() {
        // Posted to the swipe layout's queue, so the refresh runs after the work already queued
        // there rather than inside this call.
        binding.swipeLayout.post(() -> {
            // Setting page 1 makes setAdapter replace the rows instead of appending them.
            binding.listview.setPageNum(1);
            binding.swipeLayout.setRefreshing(true);
            loadData();
        });
    }

    private void loadData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(baseActivity);
        // The page number is held by the list view, and autoRefresh resets it to 1; each request
        // asks for 20 rows.
        params.addBodyParameter("pg", binding.listview.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        if (!TextUtils.isEmpty(selectWorkId)) {
            params.addBodyParameter("work_type", selectWorkId);
        }
        if (!TextUtils.isEmpty(selectCityCode) && !"0".equals(selectCityCode)) {
            params.addBodyParameter("city_code", selectCityCode);
        }
        // Sort is always sent, even before any pick, using whatever code viewSort currently
        // reports.
        params.addBodyParameter("sort", binding.viewSort.getSelectCode() + "");
        CommonHttpRequest.commonRequest(baseActivity, "https://api.example/foreman/find-job-list", WorkInfoList.class,
                CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        WorkInfoList workInfoList = (WorkInfoList) object;
                        // A null result leaves the rows and the list's loading state untouched.
                        if (workInfoList != null && binding != null) {
                            setAdapter(workInfoList.getList());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        if (binding == null) {
                            return;
                        }
                        // The network message replaces the empty-list text only when no rows are
                        // shown; with rows present, the list keeps them and just reports the
                        // error.
                        if (adapter == null || adapter.getCount() == 0) {
                            binding.txtNoSearchFilterResult.setText("当前网络不稳定，请稍后再试");
                            binding.txtNoSearchFilterResult.setVisibility(View.VISIBLE);
                        }
                        binding.listview.loadDataNetError();
                    }
                });
    }

    private void setAdapter(List<WorkInfoList> list) {
        WorkUtil.checkIsBrowsePid(list);
        // Reset on every success, so an empty result shows the no-match text rather than an
        // earlier network error message.
        binding.txtNoSearchFilterResult.setText("没有帮你搜索到相关招工信息\n请重新试试其他工种或城市哦");
        // The first success creates the adapter and attaches the empty view, and later ones reuse
        // it. Example: after pages 1 and 2 of 20 rows each, picking a new city resets to page 1,
        // and updateList leaves only the new 20 rows.
        if (adapter == null) {
            adapter = new FindWorkAdapter(baseActivity, list, true, 1);
            binding.listview.setEmptyView(binding.txtNoSearchFilterResult);
            binding.listview.setAdapter(adapter);
        } else if (binding.listview.getPageNum() == 1) {
            adapter.updateList(list);
        } else {
            adapter.addList(list);
        }
        // Hands the received page to the list view so it can end its loading state.
        binding.listview.loadDataFinish(list);
    }

    private void scrollToTop() {
        // With no rows there is no first row to select.
        if (adapter == null || adapter.getCount() <= 0) return;
        binding.listview.setSelection(0);
    }

    private void hideFilter() {
        showFilter(-1);
    }

    /**
     * Opens the drop-down of the header tapped (0 work type, 1 city, 2 sort; -1 none), as the
     * find-work list's headers do.
     */
    private void showFilter(int type) {
        // The empty area covers the rest of the screen while a drop-down is open; tapping it
        // closes the drop-down through onClick.
        binding.filterEmptyArea.setVisibility(type == -1 ? View.GONE : View.VISIBLE);
        filterBinding.layoutWorkType.setSelected(type == 0);
        filterBinding.layoutWorkArea.setSelected(type == 1);
        filterBinding.layoutWorkSort.setSelected(type == 2);
        filterBinding.txtWorkType.setSelected(type == 0);
        filterBinding.txtWorkArea.setSelected(type == 1);
        filterBinding.txtWorkSort.setSelected(type == 2);
        // Before opening, the work type and city views are set to the stored selection; the sort
        // view keeps its own state.
        if (type == 0) {
            binding.viewWorkType.setDefaultValue(selectWorkId, 3, true, true);
        } else if (type == 1) {
            binding.viewSelectCity.setDefaultValue(selectCityCode, true);
        }
        binding.viewWorkType.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.viewSelectCity.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.viewSort.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgScrollToTop) {
            scrollToTop();
        } else if (v == binding.txtFilter) {
            Bundle bundle = new Bundle();
            bundle.putInt("find_work_type", 1);
            ARouter.getInstance().build("/work/find_work_search").with(bundle).navigation();
        } else if (v == binding.layoutOpenMembership) {
            X5WebViewActivity.actionStart(baseActivity, "https://m.example/my/member");
        } else if (v == binding.btnPublish) {
            ARouter.getInstance().build("/work/publish_work").navigation();
        } else if (v == binding.filterEmptyArea) {
            hideFilter();
        } else if (v == filterBinding.layoutWorkType) {
            showFilter(binding.viewWorkType.getVisibility() == View.VISIBLE ? -1 : 0);
        } else if (v == filterBinding.layoutWorkArea) {
            showFilter(binding.viewSelectCity.getVisibility() == View.VISIBLE ? -1 : 1);
        } else if (v == filterBinding.layoutWorkSort) {
            showFilter(binding.viewSort.getVisibility() == View.VISIBLE ? -1 : 2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView. Nulling binding and adapter makes the request
        // callbacks skip a view that is gone, and makes the next view build a fresh adapter in
        // setAdapter.
        LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(menuReceiver);
        binding = null;
        adapter = null;
    }
}
