/*
 * Binds a stock list screen to a Presenter that loads stock by proId, catalogId and showBranch
 * with paging, fetches record types and starts a flow download. The View gets the list, the types,
 * empty and complete signals, and a url with downloadPath or downloadFail.
 */
package com.dortario.mvp.contract;

import com.dortario.common.StockList;
import com.dortario.common.StockRecordType;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface StockRecordContract {

    interface View extends AbstractView {

        void showStockList(StockList stockList);

        void showRecordType(StockRecordType stockRecordType);

        void downloadFail();

        void stockFlowDownloadSuccess(String url, String downloadPath);

        void showEmptyView();

        void complete();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getStockList(String uid, String token, String proId, String catalogId, int showBranch, boolean isRefresh);

        void loadMore();

        void refresh();

        void getStockRecordType(String uid, String sid, int position);

        void stockFlowDownload(String uid, String sid, String proId, String checkTime, int position, int entrySource);
    }
}
