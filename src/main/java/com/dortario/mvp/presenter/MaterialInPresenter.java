/*
 * Submits stock-in records and stock-out edits, and looks up the last stock-in for a material.
 * Both submit methods share one flow: show the loading dialog, build request params, compress and
 * attach any images on a pool thread, then post a message to a Handler on the calling thread. That
 * Handler sends the request and reports success to the view when a non-zero record id comes back.
 * getLastInStock is a single request with no dialog.
 */
package com.dortario.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.dortario.application.UclientApplication;
import com.dortario.common.LastInStock;
import com.dortario.common.StockRecordParam;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.MaterialInContract;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ThreadPoolUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class MaterialInPresenter extends BasePresenter<MaterialInContract.View> implements MaterialInContract.Presenter {

    @Override
    public void enterStockRecord(final StockRecordParam stockRecord) {
        // A null record returns before the loading dialog opens, so there is nothing to dismiss.
        if (stockRecord == null) {
            return;
        }
        mView.showLoadDialog();
        // One params object is shared by the worker, which adds compressed images to it, and by
        // the Handler callback, which sends it.
        final RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        // Uses the calling thread's Looper, so this method must run on a thread that has one,
        // normally the main thread; the request is then started there rather than on the pool
        // thread.
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                addRxBindingSubscribe(mDataManager.editStockRecord(params, stockRecord.getClass_type(),
                        stockRecord.getGroup_id(), String.valueOf(stockRecord.getMaterial_id()), String.valueOf(stockRecord.getCategory_id()), stockRecord.getNumber(),
                        stockRecord.getPrice(), stockRecord.getStock_change_date(), stockRecord.getStockman_uid(), stockRecord.getPurchase_uid(),
                        stockRecord.getApproved_uid(), stockRecord.getUsed_parts(), stockRecord.getRemark(),
                        stockRecord.getFiles(), stockRecord.getOld_img(), stockRecord.getStock_record_id(), stockRecord.getSource_type(), stockRecord.getSupplier_id())
                        .subscribeWith(new BaseObserver<StockRecordParam>(mView, "") {
                            @Override
                            public void onNext(StockRecordParam stockRecord) {
                                // A record id of 0 is taken as no record saved, and the view gets
                                // no success call.
                                if (stockRecord.getStock_record_id() != 0) {
                                    mView.enterSuccess(stockRecord.getStock_record_id());
                                }
                            }
                        }));
                // Returning false hands the message on to Handler.handleMessage, which this plain
                // Handler leaves empty.
                return false;
            }
        });
        // images are compressed and attached off the main thread before the request is sent
        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<String> images = stockRecord.getFiles();
                if (images != null && !images.isEmpty()) {
                    RequestParamsToken.compressImageAndUpLoad(params, images, UclientApplication.getInstance());
                }
                // Sent after compression, and also when there are no images, so the request always
                // starts and never before its attachments are in params.
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Same flow as enterStockRecord, except the whole param object goes to stockModify and success
     * is reported through stockOutModifySuccess.
     */
    @Override
    public void stockOutModify(final StockRecordParam stockOutParam) {
        mView.showLoadDialog();
        final RequestParams params = RequestParamsToken.getExpandRequestParams(UclientApplication.getInstance());
        final Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                addRxBindingSubscribe(mDataManager.stockModify(params, stockOutParam).subscribeWith(new BaseObserver<StockRecordParam>(mView, "") {
                    @Override
                    public void onNext(StockRecordParam stockRecord) {
                        if (stockRecord.getStock_record_id() != 0) {
                            mView.stockOutModifySuccess(stockRecord.getStock_record_id());
                        }
                    }
                }));
                return false;
            }
        });
        ThreadPoolUtils.fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<String> images = stockOutParam.getFiles();
                if (images != null && !images.isEmpty()) {
                    RequestParamsToken.compressImageAndUpLoad(params, images, UclientApplication.getInstance());
                }
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public void getLastInStock(String class_type, String group_id, int material_id, int category_id) {
        addRxBindingSubscribe(mDataManager.lastInStock(class_type, group_id, material_id, category_id).subscribeWith(new BaseObserver<LastInStock>(mView, "") {
            @Override
            public void onNext(LastInStock lastInStock) {
                mView.showLastInStock(lastInStock);
            }
        }));
    }

}
