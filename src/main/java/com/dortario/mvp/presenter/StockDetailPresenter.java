/*
 * Loads one stock record's detail, chosen by id and type within a class type and group, and passes
 * it to showDetail.
 */
package com.dortario.mvp.presenter;

import com.dortario.common.StockDetail;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.StockDetailContract;

public class StockDetailPresenter extends BasePresenter<StockDetailContract.View> implements StockDetailContract.Presenter {

    @Override
    public void stockDetail(String class_type, String group_id, int id, int type) {
        // Shown every time, unlike the list presenters here, which take a loading flag.
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.stockDetail(class_type, group_id, id, type).subscribeWith(new BaseObserver<StockDetail>(mView, "") {
            @Override
            public void onNext(StockDetail stockDetail) {
                mView.showDetail(stockDetail);
            }
        }));
    }

}
