/*
 * Single round trip in which stockDetail asks for one record by id and showType, and showDetail
 * receives a StockDetail.
 */
package com.dortario.mvp.contract;

import com.dortario.common.StockDetail;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface StockDetailContract {

    interface View extends AbstractView {
        void showDetail(StockDetail stockDetail);
    }

    interface Presenter extends AbstractPresenter<View> {
        void stockDetail(String userId, String userToken, int id, int showType);
    }
}
