/*
 * Uploads one ImageItem at a time and reports progress to an ImageUploadView through picState (1
 * uploading, 0 done, -1 failed) and upViewUpdate. apiType picks the backend: 0 calls
 * CommonUploadRepository with fileType, groupId, classType and funcId and converts the returned
 * size strings to Long, 1 calls ObservableUtil with only the path, and any other value starts
 * nothing. Network work runs on the io scheduler and results land on the main thread, where the
 * item is rewritten to point at the uploaded URL. Every subscription joins one
 * CompositeDisposable, so clear cancels all pending uploads.
 */
package com.jz.workspace.widget.imageupload

import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.bean.ImageItem
import com.jz.common.repo.CommonUploadRepository
import com.jz.workspace.utils.ObservableUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * description： 图片上传工具类
 */
class UploadUtils(uploadView: ImageUploadView?) {
    /**
     * The view also supplies the Context for the error-tip processors, so it must be set when
     * addUploadPic runs.
     */
    var uploadView: ImageUploadView? = uploadView

    /**
     * Shared by all uploads from this instance; once clear disposes it, RxJava disposes any later
     * addition immediately, so the instance cannot be reused.
     */
    private val mCompositeDisposable = CompositeDisposable()

    // 0 老接口 1 改善工程接口
    var apiType: Int? = 0

    // 文件类型（apiType = 0时使用）
    var fileType: String? = null

    // 组ID（apiType = 0时使用）
    var groupId: String? = null

    // 分类ID（apiType = 0时使用）
    var classType: String? = null

    //模块标识（apiType = 0时使用）
    var funcId: String? = null

    fun addUploadPic(item: ImageItem) {
        if (apiType == 0) {
            // 上传图片
            mCompositeDisposable.add(CommonUploadRepository.uploadImagesFoGolang(arrayListOf(item.imagePath), "file", fileType ?: "", groupId, classType, funcId)
                .map {
                    // 这里将返回数据转化成文件大小对象
                    val root = RespRoot<List<Pair<String, Long>>>()
                    root.msg = it.msg
                    root.code = it.code
                    // Each pair is (url, size text); a null or empty size becomes 0, e.g. ("u",
                    // "2048") becomes ("u", 2048L) and ("u", "") becomes ("u", 0L). A non-numeric
                    // size makes parseLong throw, which RxJava routes to the error callback.
                    root.data = it.data?.map { osUrl ->
                        Pair(osUrl.first, if (osUrl.second.isNullOrEmpty()) {
                            0L
                        } else {
                            java.lang.Long.parseLong(osUrl.second)
                        })
                    }
                    return@map root
                }.compose(SystemExceptionTipsProcessTransformer.createCom(UnaidedTipsProcessor(uploadView!!.getContext())))
                .compose(BusinessErrTipsProcessTransformer(UnaidedTipsProcessor(uploadView!!.getContext())))
                .doOnSubscribe {
                    // Posted to the view so the uploading state is applied on the main thread
                    // whichever thread subscribes.
                    uploadView?.post {
                        item.picState = 1
                        uploadView?.upViewUpdate(item)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    item.picState = 0
                    // Only the first returned entry is used, matching the single path sent; an
                    // empty list leaves the item pointing at its local path but still marks it
                    // done.
                    it.data?.firstOrNull()?.let { sizeFile ->
                        val previewUrl = sizeFile.first
                        item.isNetPicture = true
                        // Must run before imagePath is overwritten, or the local path is lost.
                        item.thumbnailPath = item.imagePath // 本地路径作为转化后的网络预览路径
                        item.imagePath = previewUrl
                        item.size = sizeFile.second
                    }
                    uploadView?.upViewUpdate(item)
                }, {
                    // Any error in the chain lands here; imagePath is untouched, so it still holds
                    // the local path.
                    item.picState = -1
                    uploadView?.upViewUpdate(item)
                }))
        } else if (apiType == 1) {
            // Same flow as apiType 0, except the response data is used directly as URLs and no
            // size is recorded.
            mCompositeDisposable.add(ObservableUtil.uploadImages(arrayListOf(item.imagePath), "file")
                .compose(SystemExceptionTipsProcessTransformer.createCom(UnaidedTipsProcessor(uploadView!!.getContext())))
                .compose(BusinessErrTipsProcessTransformer(UnaidedTipsProcessor(uploadView!!.getContext())))
                .doOnSubscribe {
                    uploadView?.post {
                        item.picState = 1
                        uploadView?.upViewUpdate(item)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    item.picState = 0
                    it.data?.firstOrNull()?.let { previewUrl ->
                        item.isNetPicture = true
                        item.thumbnailPath = item.imagePath // 本地路径作为转化后的网络预览路径
                        item.imagePath = previewUrl
                    }
                    uploadView?.upViewUpdate(item)
                }, {
                    item.picState = -1
                    uploadView?.upViewUpdate(item)
                }))
        }
    }

    fun clear() {
        // Disposing cancels in-flight uploads, so their callbacks, including the -1 failure
        // update, never run.
        mCompositeDisposable.dispose()
    }
}
