/*
 * Fetches workers or on-site staff for a person picker and adds new stock users. Each request
 * shows the loading dialog and passes its result to the view. Both member queries report through
 * the same showLaborMember callback, so on-site members are first adjusted to carry the same
 * stock_uid field as the worker list.
 */
package com.dortario.mvp.presenter;

import com.dortario.common.StockUser;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.CommonSelectPersonContract;

import java.util.List;

public class ComSelectPersonPresenter extends BasePresenter<CommonSelectPersonContract.View>implements CommonSelectPersonContract.Presenter{

    /**
     * 获取工人
     *
     * @param pro_id
     */
    @Override
    public void getLaborMembers(String pro_id,String group_id) {
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.getLaborMembers2(pro_id,group_id).subscribeWith(new BaseObserver<List<StockUser.User>>(mView, "") {
            @Override
            public void onNext(List<StockUser.User> users) {
                mView.showLaborMember(users);
            }
        }));
    }

    /**
     * 获取现场人员
     *
     * @param pro_id
     */
    @Override
    public void getProMembers(String pro_id) {
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.getProMembers(pro_id).subscribeWith(new BaseObserver<StockUser>(mView, "") {
            @Override
            public void onNext(StockUser stockUser) {
                List<StockUser.User> list = stockUser.getList();
                // Copying uid into stock_uid gives on-site members a stock_uid value, like the
                // items that the worker query delivers.
                for (StockUser.User user:list){
                    user.setStock_uid(user.getUid());
                }
                mView.showLaborMember(list);
            }
        }));
    }

    /**
     * 添加人员
     *
     * @param real_name
     * @param phone_num
     * @param zhiwu
     * @param remark
     */
    @Override
    public void addStockUser(String real_name, String phone_num, String zhiwu, String remark) {
        mView.showLoadDialog();
        // The last argument is fixed at 1 for every user added from this screen.
        addRxBindingSubscribe(mDataManager.addStockUser(real_name, phone_num, zhiwu, remark, 1).subscribeWith(new BaseObserver<StockUser.User>(mView, "") {
            @Override
            public void onNext(StockUser.User user) {
                mView.addStockUserSuccess(user);
            }

            @Override
            public void onError(Throwable e) {
                mView.stockUserAlreadyExists();
                super.onError(e);
            }
        }));
    }

}
