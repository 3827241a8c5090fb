/*
 * Pairs a stock entry View with a Presenter that fetches the last inbound record, enters a new
 * record or modifies an outbound one, with both submissions taking a single StockRecordParam.
 */
package com.dortario.mvp.contract;

import com.dortario.common.LastInStock;
import com.dortario.common.StockRecordParam;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface MaterialInContract {

    interface View extends AbstractView {
        void enterSuccess(int code);

        void showLastInStock(LastInStock lastInStock);

        void stockOutModifySuccess(int infoId);
    }

    interface Presenter extends AbstractPresenter<View> {

        void getLastInStock(String uid, String token, int id, int proId);

        void enterStockRecord(StockRecordParam params);

        void stockOutModify(StockRecordParam params);
    }
}
