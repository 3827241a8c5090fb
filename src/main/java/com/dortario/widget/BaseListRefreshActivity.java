/*
 * Base screen for paged lists with pull-to-refresh and load-more. preActive attaches the subclass
 * adapter and layout manager to the RecyclerView, then hooks the refresh layout's gestures.
 * Refresh resets page to the default and load-more increments it; both call loadHttp with that
 * page. Results come back through callBackList, which stops the gesture animations, replaces or
 * appends to the shared mList, sets the no-more-data flag, redraws the adapter and toggles the
 * empty view.
 */
package com.dortario.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.base.BaseViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListRefreshActivity<VB extends ViewBinding,VM extends BaseViewModel, T> extends BaseActivity<VB,VM> {

    /**
     * Page last requested; callBackList compares it with getDefaultPage() to choose between
     * replacing and appending.
     */
    protected int page = 1;
    protected List<T> mList = new ArrayList<>();
    private RecyclerView.Adapter adapterInner;

    @Override
    protected void preActive() {
        initRecyclerView();
        refreshLayoutInit();
    }

    private void refreshLayoutInit() {
        bindRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so callBackList sees a page above the default
                // and appends, e.g. page 1 becomes 2.
                page++;
                loadHttp(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    protected void refresh() {
        page = getDefaultPage();
        loadHttp(page);
    }

    private void initRecyclerView() {
        page = getDefaultPage();
        mList.clear();
        adapterInner = bindAdapter();
        bindRecyclerView().setLayoutManager(getLayoutManager());
        bindRecyclerView().setAdapter(adapterInner);
    }

    protected RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    protected abstract RecyclerView.Adapter bindAdapter();

    protected abstract RecyclerView bindRecyclerView();

    protected abstract RefreshLayout bindRefreshLayout();

    protected MultipleStatusView bindMultipleStatusView() {
        return null;
    }

    /**
     * Does nothing unless overridden; the listener and refresh() rely on it to fetch the given
     * page.
     */
    protected void loadHttp(int page){

    }

    public int getDefaultPage(){
        return 1;
    }

    protected void callBackList(List<T> list){
        refreshLayoutFinish();
        // Clearing here rather than in refresh() keeps the old rows on screen until the first page
        // arrives.
        if(page == getDefaultPage()) mList.clear();
        if (list == null || list.isEmpty()) {
            // An empty or null result still notifies the adapter, so a refreshed first page with
            // no items shows an empty list.
            bindRefreshLayout().setNoMoreData(true);
        }else{
            // fewer than 20 items means the last page was reached
            bindRefreshLayout().setNoMoreData(list.size()<20);
            mList.addAll(list);
        }
        notifyDataSetChanged();
        changeEmptyView();
    }

    public void refreshLayoutFinish(){
        RefreshLayout refreshLayout = bindRefreshLayout();
        if(refreshLayout != null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void notifyDataSetChanged(){
        if(adapterInner != null){
            adapterInner.notifyDataSetChanged();
        }
    }

    public void changeEmptyView(){
        // Skipped when bindMultipleStatusView() keeps its default null.
        MultipleStatusView multipleStatusView = bindMultipleStatusView();
        if (multipleStatusView != null) {
            if (mList.isEmpty()) {
                multipleStatusView.showEmpty();
            }else{
                multipleStatusView.showContent();
            }
        }
    }
}
