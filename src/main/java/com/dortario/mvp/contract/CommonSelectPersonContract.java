/*
 * Defines a person picker: the Presenter adds a stock user by phone or loads labor or project
 * members, and the View gets the added user, a notice that the user already exists, or a list of
 * users.
 */
package com.dortario.mvp.contract;

import com.dortario.common.StockUser;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

import java.util.List;

public interface CommonSelectPersonContract {

    interface View extends AbstractView {

        void addStockUserSuccess(StockUser.User user);

        void stockUserAlreadyExists();

        void showLaborMember(List<StockUser.User> users);
    }

    interface Presenter extends AbstractPresenter<View> {
        void addStockUser(String uid, String token, String proId, String phone);

        void getLaborMembers(String uid, String token);

        void getProMembers(String proId);
    }
}
