/*
 * Uploads local files to OSS and tracks each running upload so it can be cancelled. ossUploadFile
 * first asks the server for an upload configuration and then starts the put. ossStsUploadFile
 * starts the put directly from the OssParams passed in. When an upload starts, both emit one
 * ProgressBean at once and then report progress, success and failure through the two
 * MutableLiveData arguments. Started uploads are kept in one static map keyed by the caller's
 * index and guarded by the class lock; entries are dropped when their callbacks run or when
 * removeTask or clearAllAsyncTask cancels them. The image methods delegate to
 * CommonUploadRepository.
 */
package com.jz.workspace.utils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.jz.basic.network.ApiManager;
import com.jz.common.repo.CommonUploadRepository;
import com.jz.common.utils.BuglyUtils;
import com.jz.common.utils.FileUtils;
import com.jz.common.utils.LogPrintUtils;
import com.jz.workspace.exception.UploadingFileFailException;
import com.jz.workspace.ext.ListExtensionKt;
import com.jz.workspace.net.ApiOfOss;
import com.jz.workspace.widget.fileuploadview.bean.CloudConfiguration;
import com.jz.workspace.widget.fileuploadview.bean.OssParams;
import com.jz.workspace.widget.fileuploadview.bean.ProgressBean;
import com.jz.workspace.widget.fileuploadview.bean.StsBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MultipartBody;

public class ObservableUtil {
    /**
     * Maps the caller's index to its running upload task. A later upload with the same index
     * replaces the earlier entry without cancelling it. Every access goes through a static
     * synchronized method, so all of them share the class lock with addStartedTask and
     * removeFinishedTask.
     */
    private static HashMap<Integer, OSSAsyncTask<PutObjectResult>> asyncTaskHashMap = new HashMap<>();

    ///////////////////////////////////////////////////////////////////////////
    // task manage
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 清空所有的任务
     */
    public static synchronized void clearAllAsyncTask() {
        // Cancels every task not yet cancelled, then empties the map. A callback that runs
        // afterwards finds no matching entry in removeFinishedTask and removes nothing.
        if (asyncTaskHashMap.size() > 0) {
            for (Map.Entry<Integer, OSSAsyncTask<PutObjectResult>> entry : asyncTaskHashMap.entrySet()) {

                OSSAsyncTask<PutObjectResult> task = entry.getValue();
                if (!task.isCanceled()) {
                    task.cancel();
                }
            }
            LogPrintUtils.d("清空所有的任务前:" + asyncTaskHashMap.size());
            asyncTaskHashMap.clear();
            LogPrintUtils.d("清空所有的任务后:" + asyncTaskHashMap.size());
        }
    }

    /**
     * 移除某个文件任务
     *
     * @param taskId
     */
    public static synchronized void removeTask(int taskId) {
        // Cancels only a task that is still running and not already cancelled. The entry is
        // removed either way, and removing an unknown id does nothing. The upload callbacks use
        // removeFinishedTask instead so a finished or failed upload no longer holds its slot.
        if (asyncTaskHashMap.size() > 0) {
            OSSAsyncTask<PutObjectResult> uploadTask = asyncTaskHashMap.get(taskId);
            if (uploadTask != null && !uploadTask.isCompleted()) {
                if (!uploadTask.isCanceled()) {
                    LogPrintUtils.d("移除正在进行的任务:" + taskId);
                    uploadTask.cancel();
                }
            }
            asyncTaskHashMap.remove(taskId);
            LogPrintUtils.d("移除正在进行的任务后:" + asyncTaskHashMap.size());
        }
    }

    /**
     * Puts the task under taskId and replaces any earlier task with that id without cancelling it.
     * The log calls uploadTask.toString(), so a null task throws here.
     */
    public static synchronized void addTask(int taskId, OSSAsyncTask<PutObjectResult> uploadTask) {
        LogPrintUtils.d("添加任务:" + taskId + "     " + uploadTask.toString());
        asyncTaskHashMap.put(taskId, uploadTask);
        LogPrintUtils.d("添加任务后:" + taskId + "     " + asyncTaskHashMap.size());
    }

    /**
     * Returns null when no task is registered under taskId, including after its upload ended and
     * its callback removed it.
     */
    public static synchronized OSSAsyncTask<PutObjectResult> getTask(int taskId) {
        return asyncTaskHashMap.get(taskId);
    }

    /**
     * Records the task for the callbacks and registers it only if no callback has ended it yet.
     * The completion callback may run before asyncPutObject returns, while taskRef is still empty;
     * it then sets finished, and this check keeps the already-ended task out of the map. Because
     * it shares the class lock with removeFinishedTask, the two never interleave.
     */
    private static synchronized void addStartedTask(int taskId, OSSAsyncTask<PutObjectResult> uploadTask,
                                                    AtomicReference<OSSAsyncTask<PutObjectResult>> taskRef, AtomicBoolean finished) {
        taskRef.set(uploadTask);
        if (!finished.get()) addTask(taskId, uploadTask);
    }

    /**
     * Marks the upload as ended and removes the map entry only when it holds this same task
     * object. That way a late callback from an older upload cannot drop a newer upload registered
     * under the same index. If taskRef is still null, nothing is removed here, and addStartedTask
     * skips the registration instead.
     */
    private static synchronized void removeFinishedTask(int taskId, AtomicReference<OSSAsyncTask<PutObjectResult>> taskRef,
                                                        AtomicBoolean finished) {
        finished.set(true);
        OSSAsyncTask<PutObjectResult> uploadTask = taskRef.get();
        if (uploadTask != null && asyncTaskHashMap.get(taskId) == uploadTask) {
            asyncTaskHashMap.remove(taskId);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // upload file
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 先向服务端获取上传凭证，再上传到 oss
     */
    public static Observable<ProgressBean> ossUploadFile(String clientKey, String needEncrypt, String id
            , int index, String filePath, String fromType, MutableLiveData<ProgressBean> progressBeanMutableLiveData
            , MutableLiveData<Throwable> mExceptionLiveData) {
        // The chain is cold: nothing runs and no upload starts until it is subscribed. A missing
        // file fails the chain with an exception before the server is called.
        return Observable.just(filePath)
                .map(s -> {
                    File file = new File(s);
                    if (!file.exists()) throw new Exception("文件不存在");

                    Map<String, String> params = new HashMap<>();
                    params.put("class_type", needEncrypt);
                    params.put("group_id", clientKey);
                    params.put("file_name", id);
                    // The extension is the text after the last dot, e.g. "report.pdf" gives "pdf".
                    // A name with no dot gives the whole name, because lastIndexOf returns -1 and
                    // substring then starts at 0.
                    params.put("file_type", file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    params.put("file_size", String.valueOf(file.length()));
                    params.put("client_type", "manage");
                    params.put("func_type", fromType);
                    LogPrintUtils.d("上传---拼接参数");
                    return params;
                })
                .flatMap((Function<Map<String, String>, ObservableSource<? extends RespRoot<CloudConfiguration>>>) map -> ApiManager.getAnnotationApiService(ApiOfOss.class).getOssClientKey(map))
                .map(new Function<RespRoot<CloudConfiguration>, ProgressBean>() {
                    @Override
                    public ProgressBean apply(RespRoot<CloudConfiguration> result) throws Exception {
                        LogPrintUtils.d("上传---开始上传oss");
                        CloudConfiguration cloudConfiguration = result.data;
                        File file = new File(filePath);

                        ProgressBean progressBean = new ProgressBean();
                        progressBean.setIndex(index);
                        progressBean.setFile_name(file.getName());
                        progressBean.setFile_id(cloudConfiguration.getId());
                        progressBean.setFile_size(file.length());

                        // OssClientUtil may keep its existing client instead of building one from
                        // these credentials; see its 20-minute cache rule.
                        OSS oss = OssClientUtil.getInstance(
                                cloudConfiguration.getEndPoint(),
                                cloudConfiguration.getAccessKeyId(),
                                cloudConfiguration.getAccessKeySecret(),
                                cloudConfiguration.getSecurityToken()).getOss();

                        // The object key is object_name, bucket name and rename_file_name joined
                        // by File.separator, so the bucket name is both the target bucket and part
                        // of the key.
                        String filePathKey = cloudConfiguration.getObject_name() +
                                File.separator + cloudConfiguration.getBucketname() + File.separator + cloudConfiguration.getRename_file_name();
                        PutObjectRequest put = new PutObjectRequest(cloudConfiguration.getBucketname(), filePathKey, filePath);
                        // 文件上传进度回调
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            int percentageOld = 0;

                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                // Posts only when the whole-number percent changes. With totalSize
                                // 2048, currentSize 512 gives 25, and later chunks that stay at 25
                                // post nothing, so one upload posts at most about a hundred
                                // updates. The same ProgressBean instance is posted each time.
                                int percentage = (int) (currentSize * 1.0f / totalSize * 100);
                                if (percentageOld != percentage) {
                                    progressBean.setProgress(currentSize);
                                    progressBean.setTotal(totalSize);
                                    progressBeanMutableLiveData.postValue(progressBean);
                                    percentageOld = percentage;
                                }
                            }
                        });
                        // oss回调请求
                        HashMap<String, String> callbackParam = new HashMap<String, String>() {
                            {
                                put("callbackUrl", cloudConfiguration.getCallbackUrl());
                                put("callbackBody", cloudConfiguration.getCallbackBody());
                            }
                        };
                        put.setCallbackParam(callbackParam);
                        HashMap<String, String> callbackVars = new HashMap<String, String>() {
                            {
                                put("x:id", cloudConfiguration.getId());
                                put("x:funcType", fromType);
                            }
                        };
                        put.setCallbackVars(callbackVars);

                        // Shared between the completion callbacks and addStartedTask, to cope with
                        // a callback that fires before asyncPutObject has returned the task.
                        final AtomicReference<OSSAsyncTask<PutObjectResult>> taskRef = new AtomicReference<>();
                        final AtomicBoolean finished = new AtomicBoolean(false);
                        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                LogPrintUtils.d("文件上传成功");
                                // Success is signalled by posting the same bean with is_finish
                                // set, since the Observable has already emitted it.
                                progressBean.setIs_finish(true);
                                progressBeanMutableLiveData.postValue(progressBean);
                                removeFinishedTask(index, taskRef, finished);
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                String info = "";
                                // 请求异常。
                                if (clientException != null) {
                                    // 客户端异常，如网络异常等。
                                    clientException.printStackTrace();
                                    info = clientException.toString();
                                }
                                // When both exceptions are present, the service error's text
                                // replaces the client error's.
                                if (serviceException != null) {
                                    // 服务端返回错误
                                    info = serviceException.toString();
                                }

                                LogPrintUtils.e("文件上传失败原因:" + info);
                                removeFinishedTask(index, taskRef, finished);
                                // The exception carries the server-issued file id. A user cancel
                                // is flagged, so it is still posted to mExceptionLiveData but is
                                // not reported through BuglyUtils.
                                UploadingFileFailException mFileFail =
                                        new UploadingFileFailException(cloudConfiguration.getId());
                                if (clientException != null)
                                    mFileFail.mCanceledByUser = clientException.isCanceledException();
                                if (!mFileFail.mCanceledByUser)
                                    BuglyUtils.postCachedException(new Throwable(info));
                                mExceptionLiveData.postValue(mFileFail);
                            }
                        });
                        // Registered after the upload has started unless it has already ended;
                        // the callbacks drop it once the upload ends.
                        addStartedTask(index, task, taskRef, finished);
                        // Returned right after the upload starts, before it completes; the final
                        // state arrives only through the LiveData callbacks.
                        return progressBean;
                    }
                });
    }

    /**
     * oss 上传
     *
     * @return
     */
    public static Observable<ProgressBean> ossStsUploadFile(String fileName, int index, String filePath,
                                                            String fromType, boolean isH5ImageRequest, OssParams ossParams,
                                                            MutableLiveData<ProgressBean> progressBeanMutableLiveData,
                                                            MutableLiveData<Throwable> mExceptionLiveData) {
        // Without ossParams nothing is uploaded, and a single empty ProgressBean is emitted.
        if (ossParams == null)
            return Observable.just(new ProgressBean());

        return Observable.just(ossParams)
                .map(new Function<OssParams, ProgressBean>() {
                    @Override
                    public ProgressBean apply(OssParams ossParams) throws Exception {
                        StsBean sts = ossParams.getSts();
                        // StsOssClientUtil builds a new client on every such call, and
                        // sts.getExpiration() becomes the token's expiration argument.
                        OSS oss = StsOssClientUtil.getInstance(ossParams.getEndpoint(), sts.getAccessKeyId(), sts.getAccessKeySecret(),
                                sts.getSecurityToken(), sts.getExpiration()).getOss();
                        File file = new File(filePath);

                        ProgressBean progressBean = new ProgressBean();
                        progressBean.setIndex(index);
                        progressBean.setFile_name(file.getName());
                        progressBean.setFile_size(file.length());

                        //开始上传
                        //填写Bucket名称和Object名称。 Object完整路径中不包含Bucket名称。
                        final String fileId = UUID.randomUUID().toString();

                        // The object key is fromType and a separator, followed by a random UUID,
                        // the current time in milliseconds and fileName run together. For example,
                        // fromType "img" and fileName "a.jpg" give "img/" + uuid + millis +
                        // "a.jpg", so repeated uploads of one file get distinct keys.
                        final String name = fromType + File.separator + fileId + System.currentTimeMillis() + fileName;
                        String url = "https://" + ossParams.getBucket() + "."
                                + ossParams.getEndpoint() + File.separator + name;

                        progressBean.setFile_id(fileId);
                        progressBean.setName(name);
                        progressBean.setUrl(url);
                        progressBean.setFilePath(filePath);
                        progressBean.setBucket(ossParams.getBucket());

                        // 图片压缩
                        if (isH5ImageRequest) {
                            try {
                                // The Base64 string comes from a compressed copy, but the put
                                // below still sends the original file at filePath. An IOException
                                // is only logged, and the upload continues without Base64. Any
                                // other exception fails the Observable before the upload starts.
                                File imgFile = CommonUploadRepository.compressPicForLuban(file, 1024L);
                                String fileBase64Str = FileUtils.encodeBase64File(imgFile);
                                progressBean.setBase64(fileBase64Str);
                            } catch (IOException e) {
                                e.printStackTrace();
                                LogPrintUtils.e("上传压缩error:" + e.getMessage());
                            }
                        }

                        PutObjectRequest put = new PutObjectRequest(ossParams.getBucket(), name, filePath);
                        // 文件上传进度回调
                        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                            int percentageOld = 0;

                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                int percentage = (int) (currentSize * 1.0f / totalSize * 100);
                                if (percentageOld != percentage) {
                                    progressBean.setProgress(currentSize);
                                    progressBean.setTotal(totalSize);
                                    progressBeanMutableLiveData.postValue(progressBean);
                                    percentageOld = percentage;
                                }
                            }
                        });

                        final AtomicReference<OSSAsyncTask<PutObjectResult>> taskRef = new AtomicReference<>();
                        final AtomicBoolean finished = new AtomicBoolean(false);
                        // The callbacks mirror ossUploadFile, and the task is tracked the same way
                        // through taskRef and finished.
                        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                LogPrintUtils.d("文件上传成功");
                                progressBean.setIs_finish(true);
                                progressBeanMutableLiveData.postValue(progressBean);
                                removeFinishedTask(index, taskRef, finished);
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                String info = "";
                                // 请求异常。
                                if (clientException != null) {
                                    // 客户端异常，如网络异常等。
                                    clientException.printStackTrace();
                                    info = clientException.toString();
                                }
                                if (serviceException != null) {
                                    // 服务端返回错误的异常
                                    info = serviceException.toString();
                                }

                                LogPrintUtils.e(fileId + "文件上传失败原因:" + info);
                                removeFinishedTask(index, taskRef, finished);
                                UploadingFileFailException mFileFail =
                                        new UploadingFileFailException(fileId);
                                if (clientException != null)
                                    mFileFail.mCanceledByUser = clientException.isCanceledException();
                                // Unlike ossUploadFile, a failure also marks the bean "cancel" or
                                // "error", clears is_finish and attaches the bean to the
                                // exception, so the observer can tell which file failed and how.
                                if (mFileFail.mCanceledByUser) {
                                    progressBean.setStatus("cancel");
                                } else {
                                    progressBean.setStatus("error");
                                    BuglyUtils.postCachedException(new Throwable(info));
                                }
                                progressBean.setIs_finish(false);
                                mFileFail.setProgressBean(progressBean);
                                mExceptionLiveData.postValue(mFileFail);
                            }
                        });

                        // Follows the same registration rule as ossUploadFile: the task is skipped
                        // when a callback has already ended the upload.
                        addStartedTask(index, task, taskRef, finished);

                        return progressBean;
                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////
    // upload images
    ///////////////////////////////////////////////////////////////////////////

    public static Observable<RespRoot<List<String>>> uploadImages(List<String> filePathlist,
                                                                  String client_type) {
        return CommonUploadRepository.uploadImages(filePathlist, client_type);
    }

    public static Observable<List<MultipartBody.Part>> getImagesFiles(List<String> filePathlist,
                                                                      String client_type) {
        return CommonUploadRepository.getImagesFiles(filePathlist, client_type);
    }

    /**
     * 通过 pathGetter 从每个元素取出文件路径后再转换
     *
     * @param mapList
     * @param pathGetter
     * @param <T>
     * @return
     */
    public static <T> Observable<List<MultipartBody.Part>> getImagesFiles(List<T> mapList,
                                                                          androidx.arch.core.util.Function<T, String> pathGetter) {
        // Each element is turned into a path by pathGetter, and the paths are converted with the
        // client_type "file".
        return getImagesFiles(ListExtensionKt.map(mapList, pathGetter), "file");
    }

}
