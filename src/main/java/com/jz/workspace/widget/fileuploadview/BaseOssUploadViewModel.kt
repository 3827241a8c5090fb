/*
 * Validates a local file and starts an asynchronous OSS upload for it, returning a PdfTask that
 * the caller observes for progress and errors. The shorter uploadPdf overload fills maxCount with
 * OssConstance.MAX_UPLOAD_COUNT and delegates to the full one. The full overload checks, in order,
 * that the file exists, the video size limit, the general size limit and the upload count. Any
 * failed check shows a toast and returns null. A task that passes is registered in
 * progressMapLiveData and subscribed on the io scheduler. Its ProgressBean values go to the task's
 * progress LiveData and any error goes to its throwable LiveData.
 */
package com.jz.workspace.widget.fileuploadview

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jz.basic.network.ApiManager
import com.jz.common.constance.OssConstance
import com.jz.common.toastCommon
import com.jz.common.utils.FileUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.net.HApiOfOss
import com.jz.workspace.utils.ObservableUtil
import com.jz.workspace.widget.fileuploadview.bean.PdfTask
import com.jz.workspace.widget.fileuploadview.bean.ProgressBean
import com.jz.workspace.widget.fileuploadview.filter.VideoPickerFilter
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

open class BaseOssUploadViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    /**
     * Holds every task started by this view model, keyed "upload_pdf" plus its index; with two
     * tasks already stored, the next one gets index 3 and key "upload_pdf3".
     */
    var progressMapLiveData = hashMapOf<String, PdfTask>()

    /**
     * 执行上传pdf文件到oss
     */
    fun uploadPdf(
        context: Context,
        displayName: String?, filePath: String,
        funcType: String?,
        aleadyUploadSize: Int, packageName: String? = null,
    ): PdfTask? = uploadPdf(context, displayName, filePath, funcType, aleadyUploadSize, OssConstance.MAX_UPLOAD_COUNT, packageName)

    fun uploadPdf(
        context: Context,
        displayName: String?, filePath: String,
        funcType: String?,
        aleadyUploadSize: Int, maxCount: Int, packageName: String? = null,
    ): PdfTask? {
        val fileInfor = File(filePath)
        if (!fileInfor.exists()) {
            context.toastCommon("文件不存在", false)
            return null
        }
        // Any exception while reading the file size is printed and treated as a rejection, so no
        // task is created.
        try {
            // 判断是否是视频文件
            if (VideoPickerFilter.isVideoFile(filePath) && FileUtils.getFileSize(fileInfor) >= OssConstance.MAX_VIDEO_SIZE) {
                context.toastCommon("单个视频限制" + FileUtils.getFormatSize(OssConstance.MAX_VIDEO_SIZE.toDouble()), false)
                return null
            }
            if (FileUtils.getFileSize(fileInfor) >= OssConstance.MAX_PDF_SIZE) {
                context.toastCommon("文件最大限制" + FileUtils.getFormatSize(OssConstance.MAX_PDF_SIZE.toDouble()), false)
                return null
            }
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }

        // aleadyUploadSize is the number of files the caller already holds; with maxCount 3, a
        // fourth file arrives with aleadyUploadSize 3 and is refused.
        if (aleadyUploadSize >= maxCount) {
            context.toastCommon("最多只能上传${OssConstance.MAX_UPLOAD_COUNT}个pdf", false)
            return null
        }

        //界面监听
        val progressBeanMutableLiveData = MutableLiveData<ProgressBean?>()
        //错误监听
        val throwableMutableLiveData = MutableLiveData<Throwable?>()

        val pdfTask = PdfTask()
        pdfTask.progressBeanMutableLiveData = progressBeanMutableLiveData
        pdfTask.throwableMutableLiveData = throwableMutableLiveData
        pdfTask.filePath = filePath
        // The index is also passed to the upload observable, so progress events can be matched to
        // this task.
        val index = progressMapLiveData.size + 1
        progressMapLiveData["upload_pdf$index"] = pdfTask
        pdfTask.index = index
        // A blank packageName uploads with this view model's groupId and classType. Otherwise the
        // OSS client parameters for "public" are fetched first and the file is uploaded under
        // packageName with them. The disposable is handed to addDisposable so the subscription is
        // tied to this view model.
        addDisposable(
            (if (packageName.isNullOrEmpty()) {
                // 普通任务
                ObservableUtil
                    .ossUploadFile(
                        groupId,
                        classType,
                        displayName,
                        index,
                        filePath,
                        funcType,
                        progressBeanMutableLiveData,
                        throwableMutableLiveData
                    )

            } else {
                // 包任务
                ApiManager
                    .getAnnotationApiService(HApiOfOss::class.java)
                    .getOssClientParams("public")
                    .flatMap {
                        ObservableUtil.ossStsUploadFile(
                            displayName,
                            index,
                            filePath,
                            packageName,
                            false,
                            it.data,
                            progressBeanMutableLiveData,
                            throwableMutableLiveData
                        )
                    }
            } )
                .subscribeOn(Schedulers.io()).subscribe(
                    { s -> progressBeanMutableLiveData.postValue(s) }
                ) { throwable -> throwableMutableLiveData.postValue(throwable) })
        return pdfTask
    }


    fun removeUploadPdfDis(index: Int) = Unit

    /**
     * Besides the base cleanup, this also clears ObservableUtil's pending async upload work when
     * the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        ObservableUtil.clearAllAsyncTask()
    }

    /**
     * Adds value as a multipart/form-data text part under key. Null values and values whose text
     * is empty are skipped, so 0 is stored as "0" while "" adds nothing.
     */
    fun putRequestBody2(map: MutableMap<String?, RequestBody>, key: String?, value: Any?) {
        if (value == null || TextUtils.isEmpty(value.toString())) {
            return
        }
        map[key] = RequestBody.create(MediaType.parse("multipart/form-data"), value.toString())

    }


}
