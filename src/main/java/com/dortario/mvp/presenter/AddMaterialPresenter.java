/*
 * Sends a material edit request through the data manager and reports the result to the view, after
 * first showing the loading dialog.
 */
package com.dortario.mvp.presenter;

import android.text.TextUtils;

import com.dortario.common.BaseNetBean;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.AddMaterialContract;

public class AddMaterialPresenter extends BasePresenter<AddMaterialContract.View> implements AddMaterialContract.Presenter {

    @Override
    public void editMaterial(String id, String name, String unit, String price, String specifications, String remark, int type) {
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.editMaterial(id, name, unit, price, specifications, remark, type).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {
            @Override
            public void onNext(BaseNetBean baseNetBean) {
                // An empty message counts as success, and any non-empty message goes to the view
                // as the failure text. The response status field is not checked here.
                if (TextUtils.isEmpty(baseNetBean.getMsg())) {
                    mView.addSuccess();
                } else {
                    mView.addFail(baseNetBean.getMsg());
                }
            }
        }));
    }
}
