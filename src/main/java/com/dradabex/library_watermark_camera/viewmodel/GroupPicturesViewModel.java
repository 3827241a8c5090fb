/*
 * Holds LiveData channels for an observer to watch: a progress integer, a download result pairing
 * a File with a Boolean, two separate Throwable channels and a deletion signal. The constructor
 * only passes the Application to BaseViewModel, and saveImage and deleteImage take a URL together
 * with either a flag or a SignBaseBean.
 */
package com.dradabex.library_watermark_camera.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.core.base.BaseViewModel;

import java.io.File;

/**
 * 上墙照片-viewModel
 */
public class GroupPicturesViewModel extends BaseViewModel {
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<Pair<File,Boolean>> downLoadLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> exceptionListLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> deleteLiveData = new MutableLiveData<>();

    public GroupPicturesViewModel(Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    public void saveImage(String url, boolean aBoolean) {
    }

    public void deleteImage(SignBaseBean bean, String url) {
    }
}
