/*
 * Lets a stock out screen fetch a default LaborGroupInfo and submit a StockOutParam, with a View
 * callback for each result.
 */
package com.dortario.mvp.contract;

import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StockOutParam;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface StockOutContract {

    interface View extends AbstractView {

        void showDefaultLaborGroup(LaborGroupInfo laborGroupInfo);

        void stockOutSuccess();
    }

    interface Presenter extends AbstractPresenter<View> {

        void getDefaultLaborGroup(String uid, String sid);

        void stockOut(StockOutParam stockParam);
    }
}
