/*
 * Pairs a paged stock user picker View with a Presenter that loads users by type, pages with
 * loadMore and refresh, and adds a user from entered content and phone text.
 */
package com.dortario.mvp.contract;

import com.dortario.common.StockUser;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface SelectPersonContract {
    interface View extends AbstractView {
        void addStockSuccess(StockUser.User user);

        void showStockUser(StockUser users);

        void showEmptyView();

        void complete();
    }
    interface Presenter extends AbstractPresenter<View> {
        void stockUser(String uid, String token, int type, boolean isRefresh);

        void addStockUser(String uid, String sid, String etContent, String etPhone);

        void loadMore();

        void refresh();
    }
}
