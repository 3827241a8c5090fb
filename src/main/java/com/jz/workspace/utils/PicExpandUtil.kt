/*
 * Binds an image grid to an image repository: every change to the repository's live list is pushed
 * into the grid, and grid clicks are sent back as preview, re-upload, pick-images and remove
 * calls. The grid limit comes from the local system config and is re-read whenever an
 * "app_common_config" event arrives on the data bus. Images picked through the selector are
 * filtered against existing remote URLs before they are reset and uploaded. After destroy() clears
 * the stored repository, the query and reset helpers return empty, true or zero, or do nothing.
 */
package com.jz.workspace.utils

import android.app.Activity
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.workspaceimpl.R
import com.jz.basic.databus.DataBus
import com.jz.common.bean.ImageBean
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.repo.ImageRepository
import com.jz.common.selector.ImageSelector
import com.jz.common.selector.SelectorTools
import com.jz.common.utils.CommonImageLoader
import com.jz.common.widget.image.LoadImageUtil
import com.jz.common.widget.imagegrid.BasicMultiImageView

/**
 * The activity and repository are kept in fields for the helper methods below; the grid itself is
 * only captured by the listeners registered in init.
 */
class PicExpandUtil(
    activity: FragmentActivity,
    mPictures: BasicMultiImageView,
    mImageRepository: ImageRepository,
    var mPictureSelector: ImageSelector? = null
) {

    private val activity: Activity
    private var mImageRepository: ImageRepository?
    val transferee: Transferee

    init {
        this.activity = activity
        this.mImageRepository = mImageRepository
        this.transferee = Transferee.getDefault(activity)
        // A selector supplied by the caller is kept; otherwise one is built that feeds picked
        // paths back into this repository.
        if (mPictureSelector == null) {
            this.mPictureSelector = createImageSelector(activity, mImageRepository)
        }

        // Each emission is copied into a new ArrayList before it is submitted, so the grid never
        // receives the repository's own list instance.
        mImageRepository.imageBeanLive.observe(activity) {
            mPictures.submitImages(ArrayList(it))
        }
        // Read once here to set the initial grid limit; onAddClick passes the grid's current limit
        // to the selector. Falls back to 9 when the config has no
        // number.
        val maxImageNum = CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_img.number ?: 9
        mPictures.max = maxImageNum
        mPictures.setEventListener(object : BasicMultiImageView.OnEventListener {

            override fun onItemClick(view: BasicMultiImageView, bean: ImageBean) {
                // Only status 0 opens the preview and only status 2 triggers an upload; clicks on
                // beans with any other status do nothing.
                if (bean.status == 0) {
                    val list = mImageRepository.imageBeanLive.value?:return
                    var index = list.indexOf(bean)
                    // If the clicked bean is no longer in the list, indexOf returns -1 and the
                    // preview opens at the first image instead.
                    if (index == -1) {
                        index = 0
                    }
                    // The preview is built from the whole list, so the index found above points at
                    // the same image.
                    val imageList = list.map { CommonImageLoader.transformRes("${it.fullDisPlayResource}") }
                    // The grid is cast to RecyclerView so the loader can find image views by
                    // R.id.image; the final flag is true only when the grid is not editable.
                    LoadImageUtil.instance.loadRecyclerViewImage(
                        activity,
                        transferee,
                        index,
                        imageList,
                        mPictures as RecyclerView,
                        R.id.image,
                        !mPictures.editable
                    )
                } else if (bean.status == 2) {
                    // retry the failed upload
                    mImageRepository.uploadImage(bean)
                }
            }

            override fun onAddClick(view: BasicMultiImageView) {
                val pictureSelector = this@PicExpandUtil.mPictureSelector
                if (pictureSelector != null) {
                    // Existing images are passed as already-chosen entries: the local path when it
                    // is not blank, else the remote URL, else an empty string.
                    val checkImageList = mImageRepository.imageBeanLive.value?.map {
                        return@map it.local.takeUnless { part -> part.isNullOrBlank() } ?: it.remote ?: ""
                    }
                    // The limit is read from the grid at click time, so a new value set by the
                    // config observer below applies to the next pick.
                    SelectorTools.checkPermissionAndStartupImageSelector(
                        activity,
                        pictureSelector,
                        mPictures.max,
                        checkImageList ?: emptyList(),
                        null
                    )
                }
            }

            override fun onDeleteClick(view: BasicMultiImageView, bean: ImageBean) {
                mImageRepository.removeImage(bean)
            }

            override fun onLimitOverflow(view: BasicMultiImageView, limit: Int, current: Int) {

            }
        })

        // The limit is re-read with the same fallback of 9, but the repository list is only
        // changed while the grid is editable.
        DataBus.instance().with("app_common_config").observeIn(activity) {
            val newMaxImageNum = CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_img.number ?: 9
            mPictures.max = newMaxImageNum
            if (mPictures.editable){
                mImageRepository.changeImageList(newMaxImageNum)
            }
        }

    }

    companion object {

        @JvmStatic
        fun jumpPhotoShow(
            activity: FragmentActivity,
            transferee: Transferee,
            list: List<String>?,
            viewGroup: ViewGroup? = null,
            position: Int,
            isOnLongClick: Boolean = true
        ) {
            // A null or empty list returns before any preview is opened.
            if (list.isNullOrEmpty()) {
                return
            }
            // Each path becomes a (full resource, thumbnail) pair for the thumbnail-aware loaders.
            val imageList = list.map {
                Pair(
                    CommonImageLoader.transformRes(it),
                    CommonImageLoader.transformThumbnail(it)
                )
            }
            // Only a GridView uses the grid loader; anything else goes to the RecyclerView loader,
            // which gets null when viewGroup is null or not a RecyclerView.
            if (viewGroup is GridView) LoadImageUtil.instance.loadGridViewImageThumbnail(
                activity,
                transferee,
                position,
                imageList,
                viewGroup,
                R.id.image,
                isOnLongClick
            ) else LoadImageUtil.instance.loadRecyclerViewImageThumbnail(
                activity,
                transferee,
                position,
                imageList,
                viewGroup as? RecyclerView,
                R.id.image,
                isOnLongClick
            )
        }

        @JvmStatic
        fun createImageSelector(activity: FragmentActivity, mImageRepository: ImageRepository): ImageSelector {
            // The selector is registered on the activity with the camera enabled, and its callback
            // drops paths already present as remote URLs before resetting and uploading.
            return ImageSelector.Constructor().camera(true).registerBy(activity) { _, list ->
                mImageRepository.resetLocalImageAndUpload(checkLocalPath(mImageRepository.imageBeanLive.value,list))
            }
        }

        @JvmStatic
        fun checkLocalPath(imageBeanLive:List<ImageBean>?,paths: List<String>?):List<String>{
            val checkList = imageBeanLive?.mapNotNull {
                it.remote
            }?.toSet()?: setOf()
            return paths?.filter {
                !(checkList.contains(it))
            }?:listOf()
        }

    }

    fun getOssImagerBean() = mImageRepository?.imageBeanLive?.value ?: emptyList()

    /**
     * A null list is treated as empty, and nothing happens once destroy() has cleared the
     * repository.
     */
    fun setHttpPicList(imageList: List<String>?) {
        if (mImageRepository != null) {
            val list = arrayListOf<String>()
            if (imageList != null){
                list.addAll(imageList)
            }
            mImageRepository?.resetRemoteImage(list)
        }
    }

    fun isAllUpFinish() = mImageRepository?.uploadDone() ?: true

    fun localTotalLength() = mImageRepository?.localTotalLength() ?: 0L

    /**
     * The listeners registered in init use the constructor parameter rather than this field.
     */
    fun destroy() {
        mImageRepository?.destroy()
        mImageRepository = null
    }

}
