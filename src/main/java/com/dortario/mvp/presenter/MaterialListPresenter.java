/*
 * Loads a paged material list filtered by class type, group and keyword, and deletes single
 * materials. getMaterialList stores the filter and page so that refresh and loadMore can reload
 * page 1 or the next page. The observer reads the same page field to choose the empty view and to
 * step the page back after a failed load.
 */
package com.dortario.mvp.presenter;

import com.dortario.common.BaseNetBean;
import com.dortario.common.MaterialList;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.MaterialListContract;

public class MaterialListPresenter extends BasePresenter<MaterialListContract.View> implements MaterialListContract.Presenter {

    private int page = 1;
    /**
     * Null until the first getMaterialList call, which refresh and loadMore rely on to rebuild the
     * request.
     */
    private String class_type, group_id, keyword;

    @Override
    public void getMaterialList(String class_type, String group_id, String keyword, int page, boolean showDialog) {
        this.page = page;
        this.class_type = class_type;
        this.group_id = group_id;
        this.keyword = keyword;
        if (showDialog) {
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.getMaterialList(class_type, group_id, keyword, page).subscribeWith(new BaseObserver<MaterialList>(mView, "https://api.backend.example/jgb-material/get-material-list") {
            @Override
            public void onNext(MaterialList materialList) {
                mView.showList(materialList);
                // Only an empty first page triggers the empty view; an empty later page is just
                // passed to showList.
                if (getPage() == 1 && (materialList.getList() == null || materialList.getList().isEmpty())) {
                    mView.showEmptyView();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Example: loadMore from page 2 sets page 3; if it fails, page returns to 2 so the
                // next loadMore asks for 3 again.
                if (getPage() == 1) {
                    mView.showEmptyView();
                }
                // roll back the page increment of a failed load more
                if (getPage() > 1) {
                    setPage(getPage() - 1);
                }
                mView.complete();
                super.onError(throwable);
            }
        }));
    }

    @Override
    public void deleteMaterial(String class_type, String group_id, String materialId, final int position) {
        addRxBindingSubscribe(mDataManager.deleteMaterial(class_type, group_id, materialId).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {
            @Override
            public void onNext(BaseNetBean baseNetBean) {
                // Echoes back the caller's position; the response body is not checked.
                mView.deleteSuccess(position);
            }
        }));
    }

    @Override
    public void refresh() {
        page = 1;
        getMaterialList(class_type, group_id, keyword, page, false);
    }

    @Override
    public void loadMore() {
        ++page;
        getMaterialList(class_type, group_id, keyword, page, false);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
