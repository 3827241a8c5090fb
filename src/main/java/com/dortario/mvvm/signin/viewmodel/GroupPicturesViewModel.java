/*
 * Downloads sign-in photos to local storage, lists a group's photos page by page, and deletes
 * photos. saveImage fetches one image and reports byte progress. saveImages fetches a list and
 * reports each finished file, then the whole list. Both use the same fixed base URL, and getPath
 * builds the local file path from the last URL segment. Each result is posted to its LiveData
 * field, and download errors share exceptionLiveData.
 */
package com.dortario.mvvm.signin.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.DownloadUtils;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.constance.FilePathConstance;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class GroupPicturesViewModel extends BaseViewModel {
    /**
     * Progress values from saveImage's write callback; the total reported alongside is dropped.
     */
    public MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();
    /**
     * Pairs the saved file with the caller's isShowToast flag, which is passed through unchanged.
     */
    public MutableLiveData<Pair<File, Boolean>> downLoadLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> exceptionLiveData = new MutableLiveData<>();
    /**
     * Pair of (number of URLs, index of the URL that just finished) from saveImages.
     */
    public MutableLiveData<Pair<Integer, Integer>> listProgressLiveData = new MutableLiveData<>();
    /**
     * Posted once by saveImages after every download has finished.
     */
    public MutableLiveData<List<File>> imagesLiveData = new MutableLiveData<>();
    /**
     * Pair of (the id used for the request, the returned page).
     */
    public MutableLiveData<Pair<Integer, ListWrapperBean<GroupPictureBean>>> groupImagesLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> exceptionListLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> deleteLiveData = new MutableLiveData<>();

    public GroupPicturesViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 保存图片
     */
    public void saveImage(String imgUrl, boolean isShowToast) {
        // The file is named by getPath, so two URLs ending in the same name write to the same
        // local file. Errors go to exceptionLiveData.
        addDisposable("save_img", HttpFactory.get().createApi(ApiService.class, "https://api.host.example/")
                .downloadFile(imgUrl)
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws Exception {
                        File file = new File(getPath(imgUrl));
                        file = DownloadUtils.writeResponseToDisk(file, body, (progress, total) -> {
                            progressLiveData.postValue(progress);
                        });
                        return file;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(file -> downLoadLiveData.postValue(new Pair<>(file, isShowToast)), e -> exceptionLiveData.postValue(e)));
    }

    /**
     * 保存图片
     */
    public void saveImages(List<String> imgUrls) {
        ApiService service = HttpFactory.get().createApi(ApiService.class, "https://api.host.example/");
        // concatMap on a single 0 emits each URL. flatMap merges the downloads and does not
        // promise input order, so the final list may not follow the order of imgUrls.
        addDisposable("save_imgs", Observable.just(0)
                        .concatMap(new Function<Integer, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(Integer integer) throws Exception {
                                return Observable.fromIterable(imgUrls);
                            }
                        })
                        .flatMap(new Function<String, ObservableSource<File>>() {
                            @Override
                            public ObservableSource<File> apply(String imgUrl) throws Exception {
                                return service.downloadFile(imgUrl)
                                        .map(new Function<ResponseBody, File>() {
                                            @Override
                                            public File apply(ResponseBody body) throws Exception {
                                                File file = new File(getPath(imgUrl));
                                                // Batch downloads report no byte progress; only the
                                                // doOnNext below reports progress.
                                                file = DownloadUtils.writeResponseToDisk(file, body, (progress, total) -> {
                                                });
                                                return file;
                                            }
                                        })
                                        .doOnNext(new Consumer<File>() {
                                            @Override
                                            public void accept(File file) throws Exception {
                                                // The second value is a position, not a count. With
                                                // 3 URLs, finishing the second posts (3, 1), and
                                                // completions can arrive in any order. indexOf
                                                // returns the first match, so duplicate URLs report
                                                // the same index.
                                                listProgressLiveData.postValue(new Pair<>(imgUrls.size(), imgUrls.indexOf(imgUrl)));
                                            }
                                        });
                            }
                        })
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .subscribe(file -> imagesLiveData.postValue(file), e -> exceptionLiveData.postValue(e))
        );
    }

    /**
     * 删除签到照片
     *
     * @param baseBean   参数
     * @param deleteData 删除ids
     */
    public void deleteImage(SignBaseBean baseBean, String deleteData) {
        // deleteData is passed to the request unchanged, and the server result goes to
        // deleteLiveData. Failures are ignored.
        HttpFactory.get().createApi(ApiService.class).deleteSignImages(baseBean.getClass_type(), baseBean.getGroup_id(), baseBean.getPro_id(), deleteData)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        deleteLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 分组相册图片列表
     *
     * @param id       页码
     * @param baseBean 签到基本信息
     */
    public void getGroupImages(int id, SignBaseBean baseBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("group_id", baseBean.getGroup_id());
        params.put("class_type", baseBean.getClass_type());
        params.put("pro_id", baseBean.getPro_id());
        // With an id of 0 the request carries no id parameter; any other value is sent as "id".
        if (id != 0) {
            params.put("id", id);
        }
        HttpFactory.get().createApi(ApiService.class).getGroupImageList(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<ListWrapperBean<GroupPictureBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<GroupPictureBean>> response) {
                        // The request id is returned with the page so observers can match each
                        // response to the call that produced it.
                        groupImagesLiveData.postValue(new Pair<>(id, response.getResult()));
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Uses the text after the last slash, so "a/b/c.jpg" gives FILE_IMAGE/c.jpg. A URL with no
     * slash is used whole, and any query string stays in the name.
     */
    public String getPath(String url) {
        String fileName = url;
        if (url.contains("/")) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        }
        return FilePathConstance.FILE_IMAGE + File.separator + fileName;
    }
}
