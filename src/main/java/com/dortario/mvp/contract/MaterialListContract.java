/*
 * Drives a searchable, paged material list: getMaterialList takes keyword, type and isRefresh,
 * loadMore and refresh take no arguments, and deleteMaterial takes the same list position that
 * deleteSuccess receives.
 */
package com.dortario.mvp.contract;

import com.dortario.common.MaterialList;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface MaterialListContract {

    interface View extends AbstractView {
        void showList(MaterialList materialList);

        void deleteSuccess(int position);

        void showEmptyView();

        void complete();
    }

    interface Presenter extends AbstractPresenter<View> {
        void loadMore();

        void refresh();

        void getMaterialList(String uid, String token, String kw, int type, boolean isRefresh);

        void deleteMaterial(String uid, String token, String materialId, int position);

    }
}
