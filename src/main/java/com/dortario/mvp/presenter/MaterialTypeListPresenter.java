/*
 * Manages a paged list of material types for a class type and group, with keyword search, delete
 * and rename. getMaterialTypeList stores the filter and page that refresh and loadMore reuse, and
 * its observer reads the page to decide on the empty view and to undo a failed page step. Delete
 * and edit treat an empty response message as success and pass any message to the view as the
 * failure reason.
 */
package com.dortario.mvp.presenter;

import android.text.TextUtils;

import com.dortario.common.BaseNetBean;
import com.dortario.common.MaterialTypeList;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.MaterialTypeListContract;

import java.util.List;

public class MaterialTypeListPresenter extends BasePresenter<MaterialTypeListContract.View> implements MaterialTypeListContract.Presenter {

    private int page = 1;
    /**
     * Set by each getMaterialTypeList call and null before the first one, which refresh and
     * loadMore need.
     */
    private String class_type, group_id, keyword;

    @Override
    public void getMaterialTypeList(String class_type, String group_id, String keyword, final int page, boolean showLoading) {
        this.page = page;
        this.class_type = class_type;
        this.group_id = group_id;
        this.keyword = keyword;
        if (showLoading) {
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.getMaterialTypeList(class_type, group_id, keyword, page)
                .subscribeWith(new BaseObserver<MaterialTypeList>(mView, "") {
                    @Override
                    public void onNext(MaterialTypeList materialTypeList) {
                        List<MaterialTypeList.Detail> list = materialTypeList.getList();
                        mView.showTypeList(materialTypeList);
                        // The empty view is shown only when page 1 has no items; later empty pages
                        // go to showTypeList alone.
                        if (getPage() == 1 && (list == null || list.isEmpty())) {
                            mView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (getPage() == 1) {
                            mView.showEmptyView();
                        }
                        // Undoes the increment made by loadMore: a failed page 4 sets page back to
                        // 3, so retrying requests 4 again; page 1 is never lowered.
                        if (getPage() > 1) {
                            setPage(getPage() - 1);
                        }
                        mView.complete();
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void deleteMaterialType(String class_type, String group_id, String category_id, final int position) {
        addRxBindingSubscribe(mDataManager.deleteMaterialType(class_type, group_id, category_id).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {
            @Override
            public void onNext(BaseNetBean baseNetBean) {
                // An empty or null message means success and the caller's position is passed back;
                // otherwise the message is the failure text.
                if (TextUtils.isEmpty(baseNetBean.getMsg())) {
                    mView.deleteSuccess(position);
                } else {
                    mView.deleteFail(baseNetBean.getMsg());
                }
            }
        }));
    }

    @Override
    public void editMaterialType(String class_type, String group_id, final String category_name, final int category_id) {
        addRxBindingSubscribe(mDataManager.editMaterialType(class_type, group_id, category_name, category_id).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {
            @Override
            public void onNext(BaseNetBean baseNetBean) {
                if (TextUtils.isEmpty(baseNetBean.getMsg())) {
                    mView.editSuccess(category_id, category_name);
                } else {
                    // A failed rename is reported through addFail with the category id and the
                    // server message.
                    mView.addFail(category_id, baseNetBean.getMsg());
                }
            }
        }));
    }

    @Override
    public void refresh() {
        page = 1;
        getMaterialTypeList(class_type, group_id, keyword, 1, false);
    }

    @Override
    public void loadMore() {
        ++page;
        getMaterialTypeList(class_type, group_id, keyword, page, false);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
