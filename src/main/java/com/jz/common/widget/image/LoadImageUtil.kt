package com.jz.common.widget.image

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hitomi.tilibrary.style.index.NumberIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.jz.common.bean.ImageItem
import com.jz.common.toastCommon
import com.jz.common.utils.CommonImageLoader
import com.jz.common.utils.FileUtils
import com.vansz.glideimageloader.GlideImageLoader
import com.vansz.glideimageloader.OkhttpImageLoader
import java.io.File

/**
 * Has a private constructor, so callers reach the member methods only through the lazily built
 * instance below; saveUrlPic is reachable without it.
 */
class LoadImageUtil private constructor() {
    companion object {

        private const val SAVE_ORIGINAL_IMAGE = true

        /**
         * 保存图片到指定目录
         */
        @JvmStatic
        @JvmOverloads
        fun saveUrlPic(context: Context?, url: String?, block: (File?) -> Boolean = { false }) {
            // A missing context ends the call silently: no download starts, block is not invoked
            // and no toast is shown.
            if (context == null) return

            // Glide downloads the url into a cached File and hands that File to the target below,
            // on success or on failure.
            Glide.with(context)
                .asFile()
                .load(url)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        // A null result means the copy failed. The same value is passed to the
                        // scan step, then to block, and decides which toast appears.
                        val parentFile = FileUtils.saveExternalDirectory(resource)
                        if (parentFile != null) {
                            FileUtils.sanFile(context, parentFile)
                        }

                        // block returning true means the caller takes over the result and no toast
                        // is shown. The default block returns false, so a caller passing no block
                        // always sees the success or failure toast.
                        if (block(parentFile)) {
                            return
                        }
                        if (parentFile != null) {
                            context.toastCommon("保存成功", true)
                        } else {
                            context.toastCommon("保存失败", false)
                        }
                    }

                    // Nothing is held by this target, so there is nothing to release when the load
                    // is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // On a failed download block receives null, the same signal as a failed
                        // copy, so one callback handles both cases.
                        if (block.invoke(null)) {
                            return
                        }
                        context.toastCommon("保存失败", false)
                    }
                })
        }

        @JvmStatic
        val instance: LoadImageUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoadImageUtil()
        }
    }

    fun getImageList(imageBeans: List<ImageItem>): List<String> {

        val urlList: MutableList<String> = mutableListOf()
        for (b in imageBeans) {
            if (!TextUtils.isEmpty(b.thumbnailPath)) {
                urlList.add(b.thumbnailPath)
            } else if (b.isNetPicture) {
                if (b.imagePath != null && !b.imagePath.startsWith("http")) {
                    urlList.add("https://cdn.example/" + b.imagePath)
                } else {
                    urlList.add(b.imagePath)
                }
            } else {
                urlList.add(b.imagePath)
            }
        }
        return urlList
    }

    fun loadGridViewImage(activity: Activity?, transferee: Transferee?, position: Int, imgList: List<String>?, gridview: GridView?, img_id: Int, isOnLongClick: Boolean) {
        // Passing no thumbnail list makes getBuilder pick the Glide loader.
        loadGridViewImageThumbnail(activity, transferee, position, imgList, null, gridview, img_id, isOnLongClick)
    }

    fun loadGridViewImageThumbnail(activity: Activity?, transferee: Transferee?, position: Int, allList: List<Pair<String, String>>? = null, gridview: GridView?, img_id: Int, isOnLongClick: Boolean) {
        // A null list shows nothing. Each pair is split into its first value, the source URL, and
        // its second value, the thumbnail URL, at the same indexes.
        if (allList == null) return
        loadGridViewImageThumbnail(activity, transferee, position, allList.map { it.first }, allList.map { it.second }, gridview, img_id, isOnLongClick)
    }

    fun loadGridViewImageThumbnail(activity: Activity?, transferee: Transferee?, position: Int, imgList: List<String>?, thumbnailUrlList: List<String>? = null, gridview: GridView?, img_id: Int?, isOnLongClick: Boolean) {
        // The viewer cannot open without a Transferee, so the user is told to initialise one and
        // nothing else runs.
        if (transferee == null) {
            activity?.toastCommon("请先初始化transferee", false)
            return
        }
        if (imgList == null) return
        // activity must be non-null here or the !! throws. The OkHttp loader is chosen only for a
        // non-empty thumbnail list. setIndexIndicator(null) removes the number indicator that
        // getBuilder installs, and a null img_id is bound as 0.
        val config = getBuilder(activity!!, position, isOnLongClick, thumbnailUrlList.isNullOrEmpty().not())
            ?.setNowThumbnailIndex(position)
            ?.setSourceUrlList(imgList)
            ?.setThumbnailUrlList(thumbnailUrlList)
            ?.setIndexIndicator(null)
            ?.bindListView(gridview, img_id ?: 0)
        // The config must be applied before show so the viewer opens at position with these URLs.
        transferee.apply(config).show()
    }


    /**
     * 获取builder
     */
    private fun getBuilder(activity: Activity, position: Int, isLongClick: Boolean, isThumbnail: Boolean? = false): TransferConfig.Builder? {
        // Every viewer starts with a pie progress indicator and a number index indicator. Callers
        // in this class then clear the index indicator.
        val builder = TransferConfig.build()
            .setProgressIndicator(ProgressPieIndicator())
            .setIndexIndicator(NumberIndexIndicator())
            .setImageLoader(
                if (isThumbnail == true) {
                    OkhttpImageLoader.with(activity)
                } else {
                    GlideImageLoader.with(activity)
                }
            )

        // Without isLongClick no listener is set, so a long press does nothing.
        if (isLongClick) {
            //长按保存图片
            builder.setOnLongClickListener { _, url, _ ->
                if (url != null && File(url).exists()) {
                    return@setOnLongClickListener
                }
                val savaPicDialog = SavaPicDialog(activity)
                // saveUrlPic is called with the default block, so the user always gets a save
                // toast.
                savaPicDialog.setDownloadListener { saveUrlPic(activity, url) }
                savaPicDialog.show()
            }
        }

        return builder
    }


    @JvmOverloads
    fun loadImage(activity: Activity?, transferee: Transferee?, position: Int, imgList: List<String>?, isOnLongClick: Boolean, onDismissListener: () -> Unit = {}) {
        // Delegates with no thumbnails, which selects the Glide loader.
        loadImageThumbnail(activity, transferee, position, imgList, null, isOnLongClick, onDismissListener)
    }

    @JvmOverloads
    fun loadImageThumbnail(activity: Activity?, transferee: Transferee?, position: Int, imgList: List<String>?, thumbnailUrlList: List<String>? = null, isOnLongClick: Boolean, onDismissListener: () -> Unit = {}) {
        if (transferee == null) {
            activity?.toastCommon("请先初始化transferee", false)
            return
        }
        if (imgList == null) return
        val config = getBuilder(activity!!, position, isOnLongClick, thumbnailUrlList.isNullOrEmpty().not())
            ?.setNowThumbnailIndex(position)
            ?.setSourceUrlList(imgList)
            ?.setThumbnailUrlList(thumbnailUrlList)
            ?.setIndexIndicator(null)
            ?.create()
        // Only dismissal is forwarded, so the caller can react once the viewer closes.
        transferee.apply(config).show(object : Transferee.OnTransfereeStateChangeListener {
            override fun onShow() {}

            override fun onDismiss() {
                onDismissListener()
            }
        })
    }


    //加载string
    fun loadRecyclerViewImage(activity: Activity?, transferee: Transferee?, position: Int, allList: List<String>?, recyclerView: RecyclerView?, img_id: Int, isOnLongClick: Boolean) {
        if (transferee == null) {
            activity?.toastCommon("请先初始化transferee", false)
            return
        }
        if (allList == null) return
        // Plain string lists never use thumbnails, so the Glide loader is always used here.
        val config = getBuilder(activity!!, position, isOnLongClick, false)
            ?.setNowThumbnailIndex(position)
            ?.setSourceUrlList(allList)
            ?.setIndexIndicator(null)
            ?.bindRecyclerView(recyclerView, img_id)
        transferee.apply(config).show()
    }

    /**
     * Each string becomes a pair of full-size and thumbnail URL, which matches the first and
     * second order the thumbnail methods read. A null list yields an empty list.
     */
    fun getStringList(imageBeans: List<String>?): List<Pair<String, String>> {
        return imageBeans?.map {
            CommonImageLoader.transformRes(it) to CommonImageLoader.transformThumbnail(it)
        } ?: emptyList()
    }


    fun loadRecyclerViewImageThumbnail(activity: Activity?, transferee: Transferee?, position: Int, allList: List<Pair<String, String>>?, recyclerView: RecyclerView?, img_id: Int, isOnLongClick: Boolean) {
        if (transferee == null) {
            activity?.toastCommon("请先初始化transferee", false)
            return
        }
        if (allList == null) return
        val bigList = allList.map { it.first }
        val smallList = allList.map { it.second }
        // smallList is non-empty exactly when allList is, so an empty list falls back to the Glide
        // loader.
        val config = getBuilder(activity!!, position, isOnLongClick, smallList.isNotEmpty())
            ?.setNowThumbnailIndex(position)
            ?.setSourceUrlList(bigList)
            ?.setThumbnailUrlList(smallList)
            ?.setIndexIndicator(null)
            ?.bindRecyclerView(recyclerView, img_id)
        transferee.apply(config).show()
    }
}
