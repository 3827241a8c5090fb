/*
 * Connects a paged flow account list to its Presenter: getFlowList takes every filter together
 * with isRefresh, and loadMore and refresh take no arguments. The View gets the list, an empty
 * state, a completion signal, a url with a redirectUrl, and delete and modify results.
 */
package com.dortario.mvp.contract;

import com.dortario.common.FlowAccountInfo;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface FlowAccountContract {

    interface View extends AbstractView {

        void showFlowList(FlowAccountInfo flowAccountInfo);

        void showEmptyView();

        void complete();

        void downloadSuccess(String url, String redirectUrl);

        void deleteSuccess();

        void modifyTplSuccess();

    }

    interface Presenter extends AbstractPresenter<View> {

        void getFlowList(String uid, String token, int page, String orderType, int calcType, String startDate, String endDate, String staffKeyword,
                         String productKeyword, String type, int order, int infoId, int contactId, boolean isRefresh);

        void loadMore();

        void refresh();

        void deleteWorkDayRecord(String uid, String token);

        void modifyAmounts(String uid, String token, String edit);
    }
}
