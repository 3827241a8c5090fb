/*
 * View model that uploads local files with RxJava and exposes each upload as a PdfTask holding
 * progress and error LiveData. Each upload checks that the file exists and that video and document
 * types in the local system config are within their size limits. The task then goes into
 * progressMapLiveData, and its Disposable is tracked, both under one key made of a prefix, the
 * task index and this instance. A later upload with that key disposes the earlier one.
 * cancelTaskUpload and reUploadFile find tasks by the file id in their latest progress.
 */
package com.dortario.mvvm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.util.CommonMethod;
import com.dortario.util.MoneyUtils;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.scaffold.utils.MathUtils;
import com.jz.basic.network.ApiManager;
import com.jz.common.constance.OssConstance;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.repo.CommonUploadRepository;
import com.jz.common.utils.FileUtils;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.exception.UploadingFileFailException;
import com.jz.workspace.ext.ListExtensionKt;
import com.jz.workspace.net.HApiOfOss;
import com.jz.workspace.utils.ObservableUtil;
import com.jz.workspace.widget.fileuploadview.bean.OssParams;
import com.jz.workspace.widget.fileuploadview.bean.PdfTask;
import com.jz.workspace.widget.fileuploadview.bean.ProgressBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseOssUploadViewModel extends BaseViewModel {

    /**
     * Upload params shared by all uploadFile calls. They are written on RxJava threads and reset
     * on the main thread after errors and in onCleared, hence volatile.
     */
    public volatile OssParams ossParams;

    /**
     * A plain HashMap keyed by dispose key, not LiveData. Its size, or for uploadFile its highest
     * task index, decides the index of the next new task.
     */
    public HashMap<String, PdfTask> progressMapLiveData = new HashMap<>();

    /**
     * Receives the files produced by dealImage.
     */
    public MutableLiveData<List<File>> filesLiveData = new MutableLiveData<>();

    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    /**
     * Appending this makes the key match the one uploadPdf built for the same index in this
     * instance.
     */
    public void removeUploadPdfDis(int index) {
        disposeSubscribe("upload_pdf" + index + this);
    }


    public void removeUploadFileDis(int index) {
        disposeSubscribe("upload_file" + index + this);
    }

    public BaseOssUploadViewModel(Application application) {
        super(application);
    }

    public PdfTask uploadPdf(String fileName, String filePath, String packageName, int size) {
        // Delegates with OssConstance's maximum upload count.
        return uploadPdf(fileName, filePath, packageName, size, OssConstance.INSTANCE.getMAX_UPLOAD_COUNT());
    }


    public PdfTask uploadPdf(String fileName, String filePath, String packageName, int size, int uploadCount) {
        File file = new File(filePath);
        if (!file.exists()) {
            // A missing file shows a long notice and returns null, so callers must handle a null
            // task.
            CommonMethod.makeNoticeLong("\u6587\u4ef6\u4e0d\u5b58\u5728",false);
            return null;
        }
        try {
            // The extension is the text after the last dot. "report.pdf" gives "pdf". With no dot,
            // lastIndexOf returns -1 and the whole path is used, so "report" gives "report".
            String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
            // Matching uses contains on the configured type list with a leading dot added. A video
            // at or above the video limit is rejected.
            if (CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_video().getFile_type().contains("." + fileType)) {
                if (FileUtils.INSTANCE.getFileSize(file) >= OssConstance.INSTANCE.getMAX_VIDEO_SIZE()) {
                    CommonMethod.makeNoticeLong("\u5355\u4e2a\u89c6\u9891\u9650\u5236" + FileUtils.INSTANCE.getFormatSize(OssConstance.INSTANCE.getMAX_VIDEO_SIZE(), 0),false);
                    return null;
                }
            }
            if (CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_file().getFile_type().contains("." + fileType)) {
                // Documents use the fixed PDF limit here. uploadFile compares against a
                // caller-supplied size instead.
                if (FileUtils.INSTANCE.getFileSize(file) >= OssConstance.INSTANCE.getMAX_PDF_SIZE()) {
                    CommonMethod.makeNoticeLong("\u5355\u4e2a\u6587\u4ef6\u9650\u5236" + FileUtils.INSTANCE.getFormatSize(OssConstance.INSTANCE.getMAX_PDF_SIZE(), 0),false);
                    return null;
                }
            }
        } catch (Exception e) {
            // Any failure while reading the config or the size aborts the upload with null.
            e.printStackTrace();
            return null;
        }

        MutableLiveData<ProgressBean> progressBeanMutableLiveData = new MutableLiveData<>();
        MutableLiveData<Throwable> errorMutableLiveData = new MutableLiveData<>();
        PdfTask pdfTask = new PdfTask();
        pdfTask.setProgressBeanMutableLiveData(progressBeanMutableLiveData);
        pdfTask.setThrowableMutableLiveData(errorMutableLiveData);
        pdfTask.filePath = filePath;
        // The index is the map size plus one, so two tracked tasks give index 3. uploadFile uses
        // nextFileTaskIndex instead, which also looks at existing indexes.
        int index = progressMapLiveData.size() + 1;
        String disKey = "upload_pdf" + index + this;
        // The task is registered before subscribing, so it can be found while the upload runs.
        progressMapLiveData.put(disKey, pdfTask);
        pdfTask.index = index;
        // Disposes any earlier upload still running under the same key before this one starts.
        disposeSubscribe(disKey);
        Disposable disposable = ObservableUtil.ossUploadFile(GlobalVariable.getGroupId(), GlobalVariable.getClassType(), fileName, index, filePath, packageName, progressBeanMutableLiveData, errorMutableLiveData).subscribeOn(Schedulers.io()).subscribe(progressBean -> {
            progressBeanMutableLiveData.postValue(progressBean);
            // The subscription is disposed on the finishing event, but the task stays in the map.
            if (progressBean.isIs_finish()) {
                disposeSubscribe(disKey);

            }
        }, throwable -> {
            // On error the throwable goes to the task's error LiveData and the subscription is
            // released. The task stays in the map.
            errorMutableLiveData.postValue(throwable);
            disposeSubscribe(disKey);
        });
        // Kept under disKey so removeUploadPdfDis(index) or a later upload with the same key can
        // dispose it.
        addDisposable(disKey, disposable);
        return pdfTask;
    }

    /**
     * Uploads one file. When pdfTaskPush is given, it restarts that task and reuses its LiveData,
     * file path and index, so existing observers keep receiving updates. callProgress receives
     * only events whose progress is 0.
     */
    public PdfTask uploadFile(String fileName, String filePath, String bucketType, String packageName, String fileSize, PdfTask pdfTaskPush, boolean saveImg,CallProgressImmediately callProgress) {
        String sourceFilePath = filePath;
        File file = new File(filePath);
        // An empty fileSize falls back to the PDF limit, written as a decimal string for
        // MathUtils.compareTo.
        if (TextUtils.isEmpty(fileSize)) {
            fileSize = OssConstance.INSTANCE.getMAX_PDF_SIZE() + "";
        }
        final String finalFileSize = fileSize;
        if (!file.exists()) {
            CommonMethod.makeNoticeLong("\u6587\u4ef6\u4e0d\u5b58\u5728",false);
            return null;
        }
        try {
            String fileType =filePath.substring(filePath.lastIndexOf(".") + 1);
            if (CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_video().getFile_type().contains("." + fileType)) {
                if (FileUtils.INSTANCE.getFileSize(file) >= OssConstance.INSTANCE.getMAX_VIDEO_SIZE()) {
                    CommonMethod.makeNoticeLong("\u5355\u4e2a\u89c6\u9891\u9650\u5236" + FileUtils.INSTANCE.getFormatSize(OssConstance.INSTANCE.getMAX_VIDEO_SIZE(), 0),false);
                    return null;
                }
            }
            if (CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_file().getFile_type().contains("." + fileType)) {
                // Sizes are compared as strings through MathUtils.compareTo. Only a size strictly
                // greater than the limit is rejected, whereas uploadPdf also rejects an equal
                // size.
                if (MathUtils.compareTo(FileUtils.INSTANCE.getFileSize(file) + "", finalFileSize) > 0) {
                    CommonMethod.makeNoticeLong("\u5355\u4e2a\u6587\u4ef6\u9650\u5236" + FileUtils.INSTANCE.getFormatSize(MoneyUtils.parserDouble(finalFileSize), 0),false);
                    return null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        MutableLiveData<ProgressBean> progressBeanMutableLiveData = pdfTaskPush == null ? new MutableLiveData<>() : pdfTaskPush.getProgressBeanMutableLiveData();
        MutableLiveData<Throwable> errorMutableLiveData = pdfTaskPush == null ? new MutableLiveData<>() : pdfTaskPush.getThrowableMutableLiveData();
        PdfTask pdfTask = pdfTaskPush == null ? new PdfTask() : pdfTaskPush;
        pdfTask.setProgressBeanMutableLiveData(progressBeanMutableLiveData);
        pdfTask.setThrowableMutableLiveData(errorMutableLiveData);
        pdfTask.filePath =  pdfTaskPush == null ? sourceFilePath : pdfTaskPush.filePath;
        // A new task takes the next free index. A restarted task keeps its own index, so its key
        // is unchanged and disposeSubscribe below cancels its earlier subscription.
        int index = (pdfTaskPush == null) ? nextFileTaskIndex() : pdfTaskPush.index;
        String disKey = "upload_file" + index + this;
        progressMapLiveData.put(disKey, pdfTask);
        pdfTask.index = index;
        disposeSubscribe(disKey);
        String finalBucketType = bucketType;
        // One-item stream that yields the cached params or fetches them for the bucket type, using
        // "public" when the type is empty. The fetch is counted in the loading state and shows
        // system error tips.
        Observable<OssParams> ossParamsObservable = Observable.just("upload_file").subscribeOn(Schedulers.single()).concatMap(o -> {
            // read the cached params once so a concurrent reset cannot slip in between check and use
            OssParams cachedParams = ossParams;
            if (cachedParams != null) {
                return Observable.just(cachedParams);
            }
            return ApiManager.getAnnotationApiService(HApiOfOss.class).getOssClientParams(TextUtils.isEmpty(finalBucketType) ? "public" : finalBucketType).compose(new LoadingCountProcessTransformer<>(BaseOssUploadViewModel.this)).compose(new SystemExceptionTipsProcessTransformer<>(BaseOssUploadViewModel.this)).map(ossParamsResp -> {
                // The fetched data is cached for later uploads until an error or onCleared resets
                // it.
                ossParams = ossParamsResp.data;
                return ossParamsResp.data;
            });
        }).observeOn(Schedulers.io());
        // Upload work runs on io threads, and progress is delivered on the main thread.
        Disposable disposable = ossParamsObservable.flatMap(ossParams -> startStsUpload(fileName, index, filePath, packageName, saveImg, progressBeanMutableLiveData, errorMutableLiveData, ossParams)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(progressBean -> {
            // A restarted task keeps the file id from its last progress, so lookups by id keep
            // matching it.
            if (pdfTaskPush != null && progressBeanMutableLiveData.getValue() != null) {
                progressBean.setFile_id(progressBeanMutableLiveData.getValue().getFile_id());
            }
            if (progressBean.getProgress() == 0&&callProgress!=null) {
                callProgress.onProgress(progressBean);
            }
            progressBeanMutableLiveData.postValue(progressBean);

        }, throwable -> {
            // Any error drops the cached params, so the next upload fetches fresh ones.
            ossParams=null;
            if (pdfTaskPush != null && !(throwable instanceof UploadingFileFailException) && errorMutableLiveData.getValue() != null) {
                // a re-uploaded task keeps reporting its earlier error
                errorMutableLiveData.postValue(errorMutableLiveData.getValue());
            } else {
                errorMutableLiveData.postValue(throwable);
            }
            // A failed task leaves the map. Cancel and re-upload by id no longer find it, and the
            // next new index may shrink.
            progressMapLiveData.remove(disKey);
            disposeSubscribe(disKey);
        });
        addDisposable(disKey, disposable);
        return pdfTask;
    }

    /**
     * Takes the larger of the map size and the highest index present, then adds one. With tasks at
     * indexes 1 and 5, the size is 2, the highest index is 5, and the result is 6.
     */
    private int nextFileTaskIndex() {
        int max = progressMapLiveData.size();
        for (PdfTask task : progressMapLiveData.values()) {
            if (task != null && task.index > max) max = task.index;
        }
        return max + 1;
    }

    /**
     * Wraps the upload stream from ObservableUtil so it is counted in this view model's loading
     * state.
     */
    public Observable<ProgressBean> startStsUpload(String fileName, int index, String filePath, String packageName, boolean saveImage, MutableLiveData<ProgressBean> progressBeanMutableLiveData, MutableLiveData<Throwable> errorMutableLiveData, OssParams ossParams) throws Exception {
        return ObservableUtil.ossStsUploadFile(fileName, index, filePath, packageName, saveImage, ossParams, progressBeanMutableLiveData, errorMutableLiveData).compose(new LoadingCountProcessTransformer<>(BaseOssUploadViewModel.this));
    }

    /**
     * Returns true at the first task whose latest progress carries the given file id, after
     * ObservableUtil.removeTask is called with that task's index. An empty id, or a task with no
     * progress yet, never matches, and a matched task stays in the map.
     */
    public boolean cancelTaskUpload(String fileId) {
        if (progressMapLiveData.isEmpty()) return false;
        for (Map.Entry<String, PdfTask> pdfTaskEntry : progressMapLiveData.entrySet()) {
            PdfTask pdfTask = pdfTaskEntry.getValue();
            if (pdfTask == null) continue;
            MutableLiveData<ProgressBean> mutableLiveData = pdfTask.getProgressBeanMutableLiveData();
            if (mutableLiveData == null) continue;
            ProgressBean progressBean = mutableLiveData.getValue();
            if (progressBean == null) continue;
            if (!TextUtils.isEmpty(fileId) && TextUtils.equals(progressBean.getFile_id(), fileId)) {
                ObservableUtil.removeTask(pdfTask.index);
                return true;
            }
        }
        return false;
    }

    public void reUploadFile(String fileId, String bucketType, String packageName) {
        if (progressMapLiveData.isEmpty()) return;
        // The loop iterates a copy, so uploadFile can put entries and the loop can remove them
        // without a concurrent modification error.
        for (Map.Entry<String, PdfTask> pdfTaskEntry : new HashMap<>(progressMapLiveData).entrySet()) {
            PdfTask pdfTask = pdfTaskEntry.getValue();
            if (pdfTask == null) continue;
            MutableLiveData<ProgressBean> mutableLiveData = pdfTask.getProgressBeanMutableLiveData();
            if (mutableLiveData == null) continue;
            ProgressBean progressBean = mutableLiveData.getValue();
            if (progressBean == null) continue;
            // A blank packageName or bucketType is taken from the task's stored request. This runs
            // before the id check, and the parameters are reassigned, so a filled value carries
            // over to later iterations.
            if (TextUtils.isEmpty(packageName) && pdfTask.ossReqBean != null) {
                packageName = pdfTask.ossReqBean.getPackageName();
            }
            if (TextUtils.isEmpty(bucketType) && pdfTask.ossReqBean != null) {
                bucketType = pdfTask.ossReqBean.getBucketType();
            }
            String fileSize = null;
            boolean saveImg = false;
            if (pdfTask.ossReqBean != null) {
                fileSize = pdfTask.ossReqBean.getFileSize();
                // A request type of "img" is passed on as saveImg.
                saveImg = "img".equals(pdfTask.ossReqBean.getType());
            }
            if (!TextUtils.isEmpty(fileId) && TextUtils.equals(progressBean.getFile_id(), fileId)) {
                // uploadFile puts the task under its upload_file key. The loop runs over a copy of
                // the map, so every match is restarted, and an entry under another key is dropped.
                progressBean.setIs_finish(false);
                // Passing the old task makes uploadFile reuse its LiveData, path and index. A null
                // result means a failed file or size check.
                PdfTask reTask = uploadFile(progressBean.getFile_name(), progressBean.getFilePath(), bucketType, packageName, fileSize, pdfTask, saveImg,null);
                if (reTask != null && !TextUtils.equals(pdfTaskEntry.getKey(), "upload_file" + pdfTask.index + this)) {
                    progressMapLiveData.remove(pdfTaskEntry.getKey());
                }
            }
        }
    }

    /**
     * With null or no images, it emits one empty list instead of completing without a value.
     * Otherwise it builds parts named "file" from each image path.
     */
    protected static final Observable<List<MultipartBody.Part>> getImageFiles2(List<ImageBean> imageBeans) {
        if (imageBeans != null && !imageBeans.isEmpty()) {
            return ObservableUtil.getImagesFiles(ListExtensionKt.map(imageBeans, ImageBean::getImagePath), "file");
        } else {
            return Observable.just(1).map(i -> new ArrayList<>());
        }
    }


    protected static final void putRequestBody2(Map<String, RequestBody> requestBodies, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            // Null values and values whose string form is empty are skipped. Others are sent as
            // multipart/form-data text under the key.
            requestBodies.put(key, (RequestBody.create(MediaType.parse("multipart/form-data"), value.toString())));
        }
    }

    @Override
    protected void subscribeEvent() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // When the view model is destroyed, clears ObservableUtil's async tasks, the cached params
        // and the task map.
        ObservableUtil.clearAllAsyncTask();
        ossParams = null;
        progressMapLiveData.clear();
    }


    public void dealImage(List<String> paths, String mark) {
        // Converts the paths with the given mark, counts the work in the loading state and shows
        // system error tips, then posts the resulting files to filesLiveData.
        Disposable disposable = CommonUploadRepository.getImgFiles(paths, mark).compose(new LoadingCountProcessTransformer<>(BaseOssUploadViewModel.this)).compose(new SystemExceptionTipsProcessTransformer<>(BaseOssUploadViewModel.this)).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> files) throws Exception {
                for (File file : files) {
                    LogPrintUtils.d("Path", file.getPath());
                    LogPrintUtils.d("AbsolutePath", file.getAbsolutePath());
                    LogPrintUtils.d("parent", file.getParent());
                }
                filesLiveData.postValue(files);
            }
        });
        addDisposable("dealImage",disposable);
    }


    /**
     * Lets a caller receive progress events directly instead of through LiveData. uploadFile calls
     * it only for events whose progress is 0.
     */
    public interface CallProgressImmediately{
        void onProgress(ProgressBean progressBean);

    }

}
