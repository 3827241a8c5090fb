/*
 * Pairs a paged stock record list with a Presenter that filters by opType and opStatus, pages with
 * loadMore and refresh, and starts stockDownload. The View gets the list, empty and complete
 * signals, and stockDownloadSuccess with url and downloadPath or downloadFail.
 */
package com.dortario.mvp.contract;

import com.dortario.common.StockRecordList;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface StockListContract {

    interface View extends AbstractView {
        void showStockInList(StockRecordList stockRecordList);

        void downloadFail();

        void stockDownloadSuccess(String url, String downloadPath);

        void showEmptyView();

        void complete();
    }

    interface Presenter extends AbstractPresenter<View> {
        void getStockList(String uid, String token, int page, String opType, int opStatus, boolean isRefresh);

        void loadMore();

        void refresh();

        void stockDownload(String uid, String token, int start, String kw, String startDate, int position, int sort, boolean isRefresh);
    }
}
