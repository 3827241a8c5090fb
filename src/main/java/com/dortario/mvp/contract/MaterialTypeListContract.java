/*
 * Binds a material type list to a Presenter that loads it paged with isRefresh, deletes a type by
 * id string and index, and edits a name by int id. The View gets the list, empty and complete
 * signals, and results keyed by id.
 */
package com.dortario.mvp.contract;

import com.dortario.common.MaterialTypeList;
import com.dortario.mvp.base.AbstractPresenter;
import com.dortario.mvp.base.AbstractView;

public interface MaterialTypeListContract {
    interface View extends AbstractView {
        void showTypeList(MaterialTypeList list);

        void deleteSuccess(int id);

        void deleteFail(String reason);

        void addFail(int id, String reason);

        void editSuccess(int id, String name);

        void showEmptyView();

        void complete();
    }

    interface Presenter extends AbstractPresenter<View> {
        void getMaterialTypeList(String uid, String sid, String proId, int type, boolean isRefresh);

        void loadMore();

        void refresh();

        void deleteMaterialType(String uid, String sid, String id, int index);

        void editMaterialType(String uid, String sid, String value, int id);
    }
}
