/*
 * Keeps an ordered list of image entries that pair a local file with its uploaded remote path, and
 * publishes that list through LiveData. Each new local path is compressed on a worker pool and
 * then pushed to cloud storage; push callbacks are posted to the main thread, where the matching
 * entry receives its remote path or a failure status. Three shared collections track each path's
 * stage: mCompressTask while compressing, mCompressedToSrc from compressed file back to source,
 * and mUploadTask for running pushes keyed by source path. Every entry point locks the repository
 * and assigns LiveData.value, so callers must be on the main thread.
 */
package com.jz.common.repo

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jz.common.bean.ImageBean
import com.jz.common.cloudstorage.CloudPushListener
import com.jz.common.cloudstorage.CloudPushTask
import com.jz.common.cloudstorage.Oss
import com.jz.common.cloudstorage.PushResult
import com.jz.common.cloudstorage.ali.AliOssImpl
import java.io.File
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ImageRepository(
    val application: Application,
    val strategy: String,
    val groupName: String,
) {
    /**
     * Four fixed threads with an unbounded queue, so extra compress jobs wait instead of being
     * rejected.
     */
    private val mThreadPool by lazy { ThreadPoolExecutor(4, 4, 0, TimeUnit.SECONDS, LinkedBlockingQueue()) }

    private val mOss: Oss by lazy { AliOssImpl.getInstance(application) }

    /**
     * Storage callbacks are posted to the main looper so the handlers below can assign
     * LiveData.value; progress is ignored.
     */
    private val mCloudPushListener = object : CloudPushListener {

        private val mHandler = Handler(Looper.getMainLooper())

        override fun onSuccess(result: PushResult) {
            mHandler.post { onImageUploadSuccess(result) }
        }

        override fun onFailed(e: Exception?, storage: String, des: String, payload: File) {
            // The payload is the compressed file, so its path is the key into mCompressedToSrc.
            mHandler.post { onImageUploadFailed(payload.path) }
        }

        override fun onProgress(storage: String, des: String, payload: File, progress: Long, total: Long) {}
    }

    private val mUploadTask: MutableMap<String, CloudPushTask> = ConcurrentHashMap()
    private val mCompressedToSrc: MutableMap<String, String> = ConcurrentHashMap()
    private val mCompressTask = Collections.synchronizedSet(HashSet<String>())

    private val mImageBeans = ArrayList<ImageBean>()
    /**
     * The LiveData holds the same list instance, so each later assignment re-notifies observers
     * with the mutated list.
     */
    private val mImageBeansLive = MutableLiveData(mImageBeans as List<ImageBean>)

    val imageBeanLive: LiveData<List<ImageBean>>
        get() = mImageBeansLive

    @Synchronized
    fun resetLocalImageAndUpload(paths: List<String>) {
        // Reconciles by local path: entries missing from paths are cancelled and dropped, new
        // paths are appended and uploaded, and matching entries keep their state. Example: entries
        // a,b with paths [b,c] removes a, adds c, leaves b; remote-only entries are untouched.
        val localEd = mImageBeans.mapNotNull { it.local }.filter { it.isNotBlank() }.toSet()
        val waitRemove = mImageBeans.filter { !it.local.isNullOrBlank() && !paths.contains(it.local) }
        val waitAdd = paths.filter { !localEd.contains(it) }.map { ImageBean(local = it, length = File(it).length()) }
        cancelUploadTask(waitRemove)
        mImageBeans.removeAll(waitRemove)
        uploadImage(waitAdd)
        mImageBeans.addAll(waitAdd)
        mImageBeansLive.value = mImageBeans
    }

    @Synchronized
    fun resetRemoteImage(urls: List<String>) {
        // Same reconciliation by remote URL; nothing is cancelled here.
        val remoteEd = mImageBeans.mapNotNull { it.remote }.filter { it.isNotBlank() }.toSet()
        val waitRemove = mImageBeans.filter { !it.remote.isNullOrBlank() && !urls.contains(it.remote) }
        val waitAdd = urls.filter { !remoteEd.contains(it) }.map { ImageBean(remote = it) }
        mImageBeans.removeAll(waitRemove)
        mImageBeans.addAll(waitAdd)
        mImageBeansLive.value = mImageBeans
    }

    @Synchronized
    fun getLocalImagePaths(): List<String> = mImageBeans.mapNotNull { it.local }

    @Synchronized
    fun removeImage(image: ImageBean) {
        cancelUploadTask(listOf(image))
        mImageBeans.remove(image)
        mImageBeansLive.value = mImageBeans
    }

    @Synchronized
    fun uploadImage(image: ImageBean) {
        // Retries only an image whose trimmed local path is already listed; the private overload
        // still skips it while compressing, pushing or at status 1.
        val ed = mImageBeans.mapNotNull { it.local?.trim() }
            .filter { it.isNotBlank() }
        if (ed.contains(image.local)) {
            uploadImage(listOf(image))
        }
    }

    @Synchronized
    fun uploadDone(): Boolean = mImageBeans.all { !it.remote.isNullOrBlank() }

    @Synchronized
    fun localTotalLength(): Long = mImageBeans.sumOf { if (it.local.isNullOrBlank()) 0L else it.length }

    @Synchronized
    fun destroy() {
        for (task in mUploadTask.values) {
            task.cancel()
        }
        // Shutdown accepts no new jobs, but already queued compress jobs still run.
        mThreadPool.shutdown()
    }

    @Synchronized
    private fun cancelUploadTask(imageBean: List<ImageBean>) {
        // Removing the path from mCompressTask is how a running compress job learns it was
        // cancelled: its later remove returns false and no push starts.
        imageBean.mapNotNull { it.local }.filter { it.isNotBlank() }
            .forEach { mUploadTask.remove(it)?.cancel();mCompressTask.remove(it) }
    }

    @Synchronized
    private fun uploadImage(imageBean: List<ImageBean>) {
        for (index in imageBean.indices) {
            val localPath = imageBean[index].local

            // status 1: upload in progress
            if (!localPath.isNullOrBlank() && !mUploadTask.containsKey(localPath) && !mCompressTask.contains(localPath) && imageBean[index].status != 1) {
                // Marked and registered before submitting, so a repeated call for the same path is
                // filtered out.
                imageBean[index].status = 1
                mCompressTask.add(localPath)

                mThreadPool.execute {
                    val compressFile = CommonUploadRepository.compressPicForLuban(File(localPath!!), 1024 * 20)

                    imageBean[index].length = compressFile.length()

                    // Recorded before pushing so the callbacks can map the payload back to its
                    // source path.
                    mCompressedToSrc[compressFile.path] = localPath

                    // The check and push run under the repository lock so they cannot interleave
                    // with cancelUploadTask.
                    synchronized(this@ImageRepository) {
                        if (mCompressTask.remove(localPath)) {
                            val task = mOss.push(
                                strategy,
                                createDes(compressFile.path),
                                compressFile,
                                mCloudPushListener
                            )
                            mUploadTask[localPath] = task
                        } else {
                            onCompressCancel(mCompressedToSrc.remove(compressFile.path))
                        }
                    }
                }
            }
        }
    }

    private fun onCompressCancel(path: String?) {

    }

    @Synchronized
    private fun createDes(path: String): String {
        // Example: "dir/a.jpg" in group "g" gives "g/<uuid>-<millis>.jpg"; a path with no dot gets
        // no suffix.
        val suffix = path.substringAfterLast(".", "")
        return "$groupName/${UUID.randomUUID()}-${System.currentTimeMillis()}${
            if (suffix.isNotBlank()) {
                ".$suffix"
            } else ""
        }"
    }

    @Synchronized
    private fun onImageUploadSuccess(result: PushResult) {
        val local = mCompressedToSrc.remove(result.getPayload().path)
        mUploadTask.remove(local)
        mImageBeans.filter { !it.local.isNullOrBlank() && it.local == local }
            .forEach {
                it.status = 0
                it.remote = try {
                    val parseResult = Uri.parse(result.getUrl())
                    var path = parseResult.path
                    if (path?.startsWith("/") == true) {
                        path = path.removePrefix("/")
                    }
                    path
                } catch (e: Exception) {
                    result.getUrl()
                }
            }
        mImageBeansLive.value = mImageBeans
    }

    @Synchronized
    private fun onImageUploadFailed(path: String) {
        val local = mCompressedToSrc.remove(path)
        mUploadTask.remove(local)
        // Status 2 marks failure; since it is no longer 1, uploadImage(ImageBean) can retry it.
        mImageBeans.filter { !it.local.isNullOrBlank() && it.local == local }.forEach { it.status = 2 }
        mImageBeansLive.value = mImageBeans
    }

    @Synchronized
    fun changeImageList(max: Int) {
        // Keeps only the first max entries. Example: five entries with max 3 cancels and removes
        // the last two.
        if (max >= mImageBeans.size) {
            return
        }
        val sub = mImageBeans.subList(max, mImageBeans.size)
        cancelUploadTask(sub)
        mImageBeans.removeAll(sub)
        mImageBeansLive.value = mImageBeans
    }
}
