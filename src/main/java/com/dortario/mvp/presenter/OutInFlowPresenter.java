/*
 * Fetches the stock in/out flow for a class type, group and keyword in one request, optionally
 * showing the loading dialog first, and hands the StockFlow result to showFlow; it keeps no paging
 * or other state.
 */
package com.dortario.mvp.presenter;

import com.dortario.common.StockFlow;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.OutInFlowContract;

public class OutInFlowPresenter extends BasePresenter<OutInFlowContract.View> implements OutInFlowContract.Presenter {

    @Override
    public void getStockFlow(String class_type, String group_id, String keyword, boolean showLoading) {
        if (showLoading) {
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.stockFlow(class_type, group_id, keyword).subscribeWith(new BaseObserver<StockFlow>(mView, "") {
            @Override
            public void onNext(StockFlow stockFlow) {
                mView.showFlow(stockFlow);
            }
        }));
    }
}
