/*
 * Loads the default labor group for display and submits a stock-out request. stockOut first
 * compresses and attaches any images on a pool thread. It then posts to a Handler, so the request
 * itself starts on the thread that called stockOut. Both steps share one RequestParams object.
 */
package com.dortario.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StockOutParam;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.StockOutContract;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ThreadPoolUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class StockOutPresenter extends BasePresenter<StockOutContract.View> implements StockOutContract.Presenter{

    @Override
    public void getDefaultLaborGroup(String class_type, String group_id) {
        addRxBindingSubscribe(mDataManager.getDefaultLaborGroup(class_type, group_id)
                .subscribeWith(new BaseObserver<LaborGroupInfo>(mView,"") {
                    @Override
                    public void onNext(LaborGroupInfo laborGroupInfo) {
                        mView.showDefaultLaborGroup(laborGroupInfo);
                    }
                }));
    }

    @Override
    public void stockOut(StockOutParam stockOutParam) {
        mView.showLoadDialog();
        // Built once and filled in two stages: the images are added on the pool thread, and the
        // request then sends it.
        RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        // The Handler binds to the calling thread's Looper, so stockOut must be called from a
        // thread that has one, such as the main thread, where the request is then started.
        Handler handler =new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                addRxBindingSubscribe(mDataManager.stockOut(params,stockOutParam)
                        .subscribeWith(new BaseObserver<List<BaseNetBean>>(mView,"") {
                            @Override
                            public void onNext(List<BaseNetBean> list) {
                                mView.stockOutSuccess();
                            }
                        }));
                // Returning false lets the Handler's own handleMessage run as well; it is not
                // overridden here, so it does nothing.
                return false;
            }
        });


        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<String> file = stockOutParam.getFile();
                // Compression runs only when files are attached, but the message is sent either
                // way, so the request still goes out.
                if (stockOutParam.getFile() != null && stockOutParam.getFile().size()>0) {
                    RequestParamsToken.compressImageAndUpLoad(params, file, UclientApplication.getInstance());
                }
                // This is sent only after the upload step returns, which makes image handling
                // finish before the request is built.
                handler.sendEmptyMessage(0);
            }
        });

    }

}
