/*
 * Fetches the current project's watermark folder list and publishes it through folderListLD, which
 * the activity observes. getAllWatermarkPictureFolderList calls the API with
 * GlobalVariable.getProId(), applies the main-thread scheduler transform, and stores the result
 * only when both the response and its result are non-null. A failed call or an empty response
 * leaves folderListLD holding whatever it held before.
 */
package com.dortario.mvvm.album.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.album.bean.WatermarkPictureFolderData;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import java.util.List;

/**
 * 全部水印照片列表
 */
public class AllWatermarkPictureViewModel extends BaseViewModel {

    /**
     * Holds the latest folder list; null until the first successful load.
     */
    public MutableLiveData<List<WatermarkPictureFolderData>> folderListLD = new MutableLiveData<>();
    public AllWatermarkPictureViewModel(Application application) {
        super(application);
    }

    /**
     * 创建订阅
     */
    @Override
    protected void subscribeEvent() {

    }

    //获取全部水印照片文件列表
    public void getAllWatermarkPictureFolderList(){
        HttpFactory.get().createApi(ApiService.class)
                .getAllWatermarkPictureFolderList(GlobalVariable.getProId())
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<WatermarkPictureFolderData>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<WatermarkPictureFolderData>> response) {
                        // Returning here leaves folderListLD untouched, so the list keeps the rows
                        // it already shows.
                        if (response == null || response.getResult() == null) return;
                        // setValue must run on the main thread, which is why the request is
                        // composed with the main-thread scheduler.
                        folderListLD.setValue(response.getResult());

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}
