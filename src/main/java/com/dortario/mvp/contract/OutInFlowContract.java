/*
 * Minimal contract in which the Presenter fetches a StockFlow for an id, with isRefresh, and the
 * View shows it.
 */
package com.dortario.mvp.contract;

import com.dortario.common.StockFlow;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface OutInFlowContract {

    interface View extends AbstractView {
        void showFlow(StockFlow stockFlow);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getStockFlow(String uid, String token, String id, boolean isRefresh);

    }
}
