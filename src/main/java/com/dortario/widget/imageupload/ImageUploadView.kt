/*
 * Builds an image-upload panel from the UploadImgView attributes, then shows a grid of network and
 * locally picked images. Constructors inflate the binding and fetch a Transferee viewer before
 * initView reads the attributes, because the grid and the title are reached through that binding.
 * The grid's last cell opens a multi-selector, and the other cells open a preview. Picked paths
 * come back through onActivityResult_2 and are merged into the shared imageItems list, which the
 * adapter also edits when a remove icon is used. getReleaseImg and getReleaseOldImg later split
 * that list into local paths and network paths.
 */
package com.dortario.widget.imageupload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dortario.adapter.SquaredImageAdapter
import com.dortario.common.ImageItem
import com.dortario.util.DensityUtils
import com.dortario.util.LoadImageUtil
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.jgj.corporate.R
import com.torlanex.jgj.corporate.databinding.UploadImgBinding
import com.torlanex.library.base.utils.CameraPops
import com.torlanex.scaffold.activityCtx

class ImageUploadView : ConstraintLayout {

    val binding: UploadImgBinding

    var attrs: AttributeSet? = null
    constructor(context: Context) : this(context, null) {
        attrs = null
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        binding = UploadImgBinding.inflate(LayoutInflater.from(context), this, true)
        transferee = Transferee.getDefault(context.activityCtx)
        initView()
    }

    private fun initView() {
        attrs?.apply {
            // Indices into R.styleable.UploadImgView
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImgView)
            // The onlyShowImage flag turns the view read-only: it picks the title text here and
            // hides the add and remove icons in initImageViewAdapter.
            val onlyShowImage = typedArray.getBoolean(2, false)
            titleText.text = if (onlyShowImage) "图片" else "上传图片"
            initImageViewAdapter(onlyShowImage)
            // The title and empty text are read after the default title is set, so a supplied
            // attribute always overrides it.
            typedArray.getString(4)?.let { titleText.text = it }
            typedArray.getString(3)?.let { emptyDescText.text = it }
            baseLineView.setBackgroundColor(typedArray.getColor(0, ContextCompat.getColor(context,
                    com.torlanex.jgj.jianpan.R.color.color_f7f8f9)))
            // The value, defaulting to 8 dp through dp2px, is read in pixels as the baseline
            // height.
            val baseLineHeight = typedArray.getDimensionPixelSize(1, DensityUtils.dp2px(context, 8F))
            // The array is recycled before layoutParams is touched, because every attribute has
            // already been read into a local value by then.
            typedArray.recycle()
            val layoutParams = baseLineView.layoutParams
            layoutParams.height = baseLineHeight
            baseLineView.layoutParams = layoutParams
        }
    }

    val titleText: TextView get() = binding.uploadImageTvTitle

    val emptyDescText: TextView get() = binding.imageUploadTvNoPic

    val baseLineView: View get() = binding.imageUploadBaseline

    val imgListView: GridView get() = binding.imageUploadGridView

    var imgAdapter: SquaredImageAdapter? = null

    val transferee: Transferee

    var imageItems: MutableList<ImageItem> = mutableListOf()

    private fun initImageViewAdapter(onlyShowImage: Boolean) {
        // If an adapter already exists, it is only refreshed and no listener is attached twice.
        if (imgAdapter != null) imgAdapter?.notifyDataSetChanged()
        else {
            // The adapter's remove callback deletes by position from the same imageItems list and
            // then redraws, with a limit of 9 images.
            imgAdapter = SquaredImageAdapter(context, { index: Int ->
                imageItems.removeAt(index)
                imgAdapter?.notifyDataSetChanged()
            }, imageItems, 9)
            imgListView.apply {
                selector = ColorDrawable(0)
                adapter = imgAdapter

                setOnItemClickListener { _, _, index, _ ->
                    // The cell after the last image is the add button
                    if(index == imageItems.size){
                        // The current paths are handed to the selector with a cap of 9, so it can
                        // show what is already picked.
                        val selectPath: ArrayList<String> = selectedPhotoPath()
                        CameraPops.multiSelector(context.activityCtx() as Activity, selectPath, 9, true);
                    }else {
                        val imgList = LoadImageUtil.initialize().getImageList(imageItems)
                        LoadImageUtil.initialize().loadGridViewImage(context.activityCtx() as Activity, transferee, index, imgList, imgListView, com.jz.mqtt.R.id.image, true)
                    }
                }
            }
        }
        // Both icons are set on every call, so read-only mode still applies when the adapter
        // already existed.
        imgAdapter?.showAddIcon = !onlyShowImage
        imgAdapter?.showRemoveIcon= !onlyShowImage
    }

    fun showPicListInDetailPage(imgList: MutableList<String>?) {
        // Passing true appends the paths as network pictures without clearing or checking for
        // duplicates, so calling this twice lists each image twice.
        setImageList(imgList, true)
        imgAdapter?.notifyDataSetChanged()
        // Either the empty text or the grid is shown, never both.
        if (imageItems.isEmpty()) {
            emptyDescText.visibility = View.VISIBLE
            binding.imageUploadGridView.visibility = View.GONE
        } else {
            emptyDescText.visibility = View.GONE
            binding.imageUploadGridView.visibility = View.VISIBLE
        }
    }

    fun setHttpPicListInEditPage(imgList: MutableList<String>?) {
        setImageList(imgList, true)
        imgAdapter?.notifyDataSetChanged()
    }

    /**
     * Only locally picked images are returned, with paths trimmed; for example, [net "a", local "
     * b "] gives ["b"].
     */
    fun getReleaseImg(): List<String> {
        val imgList: MutableList<String> = ArrayList()
        if (imageItems != null && imageItems.size > 0) {
            for (i in imageItems.indices) {
                if (!imageItems[i].isNetPicture) {
                    imgList.add(imageItems[i].imagePath.trim())
                }
            }
        }
        return imgList
    }

    /**
     * Network paths are joined with commas and no trailing comma; for example, [net "a", local
     * "b", net "c"] gives "a,c", and an empty string when none exist.
     */
    fun getReleaseOldImg(): String {
        val stringBuilder = StringBuilder()
        if (imageItems.size > 0) {
            for (i in imageItems.indices) {
                if (imageItems[i].isNetPicture) {
                    stringBuilder.append(if (stringBuilder.isEmpty()) imageItems[i].imagePath else "," + imageItems[i].imagePath)
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * A path is added only if no existing item has an equal imagePath. The same list is changed in
     * place and returned, so the adapter keeps the reference it was given.
     */
    private fun getImageList(mSelected: MutableList<String>?, imageItems: MutableList<ImageItem>): MutableList<ImageItem> {
        if (mSelected != null && mSelected.isNotEmpty()) {
            for (path in mSelected) {
                var isExist: Boolean = false;
                imageItems.forEach {
                    if (it.imagePath == path) isExist = true
                }
                if (!isExist) {
                    val imageItem = ImageItem()
                    imageItem.imagePath = path
                    imageItem.isNetPicture = false
                    imageItems.add(imageItem)
                }
            }
        }
        return imageItems
    }

    /**
     * isModify true adds every path as a network picture with no duplicate check. False merges new
     * local paths through getImageList.
     */
    private fun setImageList(mSelected: MutableList<String>?, isModify: Boolean) {
        if (isModify) {
            if (mSelected != null && mSelected.size > 0) {
                for (i in mSelected.indices) {
                    val imageItem = ImageItem()
                    imageItem.imagePath = mSelected[i]
                    imageItem.isNetPicture = true
                    imageItems.add(imageItem)
                }
            }
        } else {
            imageItems = getImageList(mSelected, imageItems)
        }
        imgAdapter?.updateGridView(imageItems)
    }

    private fun selectedPhotoPath(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        imageItems.indices.forEach {
            list.add(imageItems[it].imagePath)
        }
        return list
    }

    /**
     * The result is handled only for request code 2 with RESULT_OK and data present; true tells
     * the caller it was consumed.
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            onSelectPicActivityCallBack(data)
            return true
        }
        return false
    }

    private fun onSelectPicActivityCallBack(data: Intent?) {
        if (data != null) {
            // Paths arrive under "select_result". A missing or empty list leaves the images
            // unchanged, and the rest are merged as local pictures without duplicates.
            val imgUrlList = data.getStringArrayListExtra("select_result")
            if (!imgUrlList.isNullOrEmpty())
                setImageList(imgUrlList, false)
        }
    }
}
