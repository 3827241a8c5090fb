/*
 * A ConstraintLayout that shows a grid of images and either only displays them or also lets the
 * user pick local images and upload them through UploadUtils. Init reads the XML attributes,
 * inflates the layout and builds the grid adapter. Tapping the cell after the last image opens a
 * multi-selector, whose result comes back through activityResultCallback and onActivityResult. It
 * is then merged into imageItems, and each new path is queued with uploadUtils. Callers set upload
 * parameters through setUpLoadParam, check isAllUpFinish, and read remote images from the release
 * getters.
 */
package com.jz.workspace.widget.imageupload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hitomi.tilibrary.transfer.Transferee
import com.torlanex.scaffold.activityCtx
import com.torlanex.scaffold.popup.popuowindow.showTipsBubble
import com.torlanex.scaffold.popup.toast.PowerfulToast
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.jz.basic.databus.DataBus
import com.jz.basic.tools.DisplayUtils
import com.jz.common.bean.BaseSysConfigBean
import com.jz.common.bean.ImageItem
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.LogPrintUtils
import com.jz.common.widget.image.LoadImageUtil
import com.jz.workspace.utils.CameraUtils
import com.jz.workspace.widget.WrapGridview

/**
 * 上传图片的公共使用View
 */
class ImageUploadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built once by initImageViewAdapter; whenever imageItems is reassigned, the new list is
     * handed over through updateGridView.
     */
    var imgAdapter: SquaredImageAdapter? = null
    /**
     * Feeds the grid, the release getters and the upload check; items with isNetPicture true are
     * the ones the getters return.
     */
    var imageItems: MutableList<ImageItem> = ArrayList()
    /**
     * Receives this view and gets its classType, groupId, fileType, funcId and apiType from the
     * properties and attributes below.
     */
    private val uploadUtils = UploadUtils(this)
    private var tvTitle: TextView? = null
    private var ivTip: ImageView? = null
    private var tvNoPic: TextView? = null
    private var viewLine: View? = null
    private var gridView: WrapGridview? = null
    private var llTitle: LinearLayout? = null

    /**
     * Passed to CameraUtils.multiSelector, so the selector's result arrives here and is routed to
     * onActivityResult.
     */
    private val activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
        onActivityResult(
            result.resultCode, result.data
        )
    }

    private var isOnlyShow = false
    private var titleTextColor = 0
    var attrs: AttributeSet? = null
    private var titleText: String? = null
    private var titleTextSize = 0f
    private var titleBgColor = 0
    private var noPicHint: String? = null
    private var lineColor = 0
    private var lineHeight = 0f
    private var isShowTips = false
    private var apiType = 0

    /**
     * 需要上传文件的分类
     */
    var classType: String? = null
        set(value) {
            // Each of these setters copies the value into uploadUtils before storing it, so only
            // uploads queued afterwards see the new value.
            uploadUtils.classType = value
            field = value
        }

    /**
     * 需要的分组ID值
     */
    var groupId: String? = null
        set(value) {
            uploadUtils.groupId = value
            field = value
        }

    /**
     * 需要上传的文件类型
     */
    var fileType: String = ""
        set(value) {
            uploadUtils.fileType = value
            field = value
        }

    /**
     * 详情关联的ID值
     */
    var detailId: String? = null
        set(value) {
            // detailId is stored in uploadUtils under the name funcId.
            uploadUtils.funcId = value
            field = value
        }

    /**
     * Image viewer used when an existing image in the grid is tapped.
     */
    val transferee: Transferee

    init {
        // The attributes must be read before initView, because initView applies them to the
        // inflated views.
        val array = context.obtainStyledAttributes(attrs, R.styleable.workspace_UploadImgView)
        isOnlyShow = array.getBoolean(R.styleable.workspace_UploadImgView_workspace_onlyShow, false)
        titleText = array.getString(R.styleable.workspace_UploadImgView_workspace_textTitleContent)
        titleTextColor =
            array.getColor(R.styleable.workspace_UploadImgView_workspace_textTitleColor, 0)
        titleTextSize = array.getDimension(
            R.styleable.workspace_UploadImgView_workspace_textTitleSize,
            DisplayUtils.dp2px(context, 16).toFloat()
        )
        titleBgColor =
            array.getColor(R.styleable.workspace_UploadImgView_workspace_textTitleBackground, 0)
        noPicHint = array.getString(R.styleable.workspace_UploadImgView_workspace_textNoPicDesc)
        lineColor = array.getColor(
            R.styleable.workspace_UploadImgView_workspace_baseLineColor,
            ContextCompat.getColor(context, R.color.scaffold_f7f8f9)
        )
        // Read in pixels; the default is 8 dp through dp2px.
        lineHeight = array.getDimensionPixelSize(R.styleable.workspace_UploadImgView_workspace_baseLineHeight, DisplayUtils.dp2px(context, 8f)).toFloat()
        isShowTips = array.getBoolean(R.styleable.workspace_UploadImgView_workspace_isShowTip, false)
        // Stored here and copied into uploadUtils at the end of initView.
        apiType = array.getInteger(R.styleable.workspace_UploadImgView_workspace_upLoadApi, 0)
        array.recycle()
        initView()
        // Assigned after initView, which is fine because the grid click handler reads it only when
        // a cell is tapped.
        transferee = Transferee.getDefault(context.activityCtx)
        // Each emission of the config bean calls updateConfig, so the grid limit follows the
        // current upload_img.number; the cast requires the activity to be a LifecycleOwner.
        DataBus.instance()
            .with<BaseSysConfigBean>("app_common_config")
            .observeIn(context.activityCtx() as LifecycleOwner) { bean ->
                LogPrintUtils.e("ImageUploadView", bean)
                updateConfig()
            }
    }

    /**
     * 根据条件重新加载
     */
    private fun updateConfig() {
        // Trims the list to the new limit, for example 9 items with a limit of 6 keeps indexes 0
        // to 5.
        val maxCount = getImageMaxCount()
        if (imageItems.size > maxCount) {
            imageItems = imageItems.subList(0, maxCount)
        }
        val adapter = imgAdapter
        if (adapter != null) {
            // Gives the adapter the trimmed list first, then the new limit.
            adapter.updateGridView(imageItems)
            adapter.updateMaxImageCount(getImageMaxCount())
        }
    }

    /**
     * 相关view初始化
     */
    private fun initView() {
        // Passing this as root attaches the layout directly to the view.
        val view = inflate(context, R.layout.workspace_upload_img, this)
        llTitle = view.findViewById(R.id.ll_title)
        tvTitle = view.findViewById(R.id.tv_title)
        tvNoPic = view.findViewById(R.id.tv_no_pic)
        viewLine = view.findViewById(R.id.view_baseline)
        gridView = view.findViewById(R.id.gridView)
        ivTip = view.findViewById(R.id.iv_tip)

        llTitle?.setBackgroundColor(titleBgColor)
        with(tvTitle) {
            this?.setTextColor(titleTextColor)
            this?.text = titleText
            this?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        // The tip icon is shown and clickable only when the isShowTip attribute is true.
        ivTip?.let { tipShow(it) }

        // Unless the layout sets a hint, the wording depends on whether the view only displays
        // images or also uploads them.
        tvNoPic?.text = if (!noPicHint.isNullOrEmpty()) {
            noPicHint
        } else if (isOnlyShow) {
            "图片"
        } else {
            "上传图片"
        }

        with(viewLine) {
            this?.setBackgroundColor(lineColor)
            val linLp = this?.layoutParams
            linLp?.height = lineHeight.toInt()
            this?.layoutParams = linLp
        }
        initImageViewAdapter(isOnlyShow)
        uploadUtils.apiType = apiType
    }

    private fun tipShow(view: View) {
        if (isShowTips) {
            view.visibility = View.VISIBLE
            view.singleClick {
                // Built at click time, so the bubble shows the configured number as it is when
                // tapped.
                val spanned = Html.fromHtml("1、最多可添加图片格式数量为 <b><font>" +
                        CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_img.number + "张</font></b>")
                view.showTipsBubble(tips = spanned)
            }
        }
    }

    /**
     * 初始化 ImageView 的适配器
     */
    private fun initImageViewAdapter(isOnlyShow: Boolean) {
        // If the adapter already exists it is only refreshed; otherwise it is created with the
        // delete and retry callbacks, and the grid's listener is set.
        imgAdapter?.notifyDataSetChanged() ?: run {
            imgAdapter = SquaredImageAdapter(context,
                imageItems,
                getImageMaxCount(),
                object : SquaredImageAdapter.OnItemDeleteListener {
                    override fun remove(position: Int) {
                        LogPrintUtils.e(javaClass.simpleName, "remove$position")
                        // The bounds check ignores positions that no longer exist in imageItems.
                        if (position >= 0 && position < imageItems.size) {
                            imageItems.removeAt(position)
                            imgAdapter?.notifyDataSetChanged()
                        }
                    }

                    override fun reUpdate(position: Int) {
                        if (position >= 0 && position < imageItems.size) {
                            LogPrintUtils.e(javaClass.simpleName, "reUpdate$position")
                            // Queues the same item with uploadUtils again.
                            uploadUtils.addUploadPic(imageItems[position])
                        }
                    }
                })
            // A transparent selector removes the grid's press highlight.
            gridView?.selector = ColorDrawable(Color.TRANSPARENT)
            gridView?.adapter = imgAdapter
            gridView?.let { grid ->
                grid.setOnItemClickListener { adapterView, view, position, l ->
                    if (position == imageItems.size) {
                        CameraUtils.multiSelector(
                            context.activityCtx as FragmentActivity, selectedPhotoPath(), getImageMaxCount(), true, activityResultCallback
                        )
                    } else {
                        // Opens the viewer at the tapped image, using grid and R.id.image to
                        // locate the item views.
                        val imageList = LoadImageUtil.instance.getImageList(imageItems)
                        LoadImageUtil.instance.loadGridViewImage(context.activityCtx() as Activity, transferee, position, imageList, grid, R.id.image, true)
                    }
                }
            }
        }
        // Applied on both the create and refresh paths; in display-only mode, neither the add cell
        // icon nor remove icons are shown.
        imgAdapter?.setShowAddIcon(!isOnlyShow)
        imgAdapter?.setShowRemoveIcon(!isOnlyShow)
    }

    /**
     * 根据地址列表在详情页面显示图片列表
     */
    fun showPicListInDetailPage(imageList: List<String>?) {
        // The URLs are appended to whatever imageItems already holds, as network pictures.
        setImageList(imageList, true)
        imgAdapter?.notifyDataSetChanged()
        // An empty list shows the no-picture hint in place of the grid.
        if (imageItems.isEmpty()) {
            tvNoPic?.visibility = View.VISIBLE
            gridView?.visibility = View.GONE
        } else {
            tvNoPic?.visibility = View.GONE
            gridView?.visibility = View.VISIBLE
        }
    }

    /**
     * 根据地址列表设定编辑页面图片列表
     */
    fun setHttpPicListInEditPage(imageList: List<String>?) {
        setImageList(imageList, true)
        imgAdapter?.notifyDataSetChanged()
    }

    /**
     * 根据 图片模型列表 设定编辑页面图片列表
     */
    fun setHttpImageItemListInEditPage(imageList: MutableList<ImageItem>) {
        // Marks every item as a network picture so the release getters include them; imageItems
        // then becomes the caller's list object itself.
        for (imageItem in imageList) {
            imageItem.isNetPicture = true
        }
        imageItems = imageList
        imgAdapter?.updateGridView(imageList)
    }

    /**
     * 获取上传成功图片地址列表
     */
    val releaseImg: List<String>
        get() {
            // Collects trimmed imagePath values of network pictures only; local items not flagged
            // as network pictures are skipped.
            val list = ArrayList<String>()
            if (imageItems.size > 0) {
                val count = imageItems.size
                for (i in 0 until count) {
                    if (imageItems[i].isNetPicture) {
                        val pictureUrl = imageItems[i].imagePath.trim()
                        list.add(pictureUrl)
                    }
                }
            }
            return list
        }

    /**
     * 获取上传成功图片地址 String
     */
    val releaseOldImg: String
        get() {
            // Joins network picture paths with commas, for example items "a" and "b" give "a,b"
            // and none gives an empty string; paths are not trimmed here.
            val sb = StringBuilder()
            var picUrls = ""
            if (imageItems.size > 0) {
                val count = imageItems.size
                for (i in 0 until count) {
                    if (imageItems[i].isNetPicture) {
                        picUrls = if (sb.isEmpty()) {
                            sb.append(imageItems[i].imagePath)
                                .toString()
                        } else {
                            sb.append(",").append(imageItems[i].imagePath)
                                .toString()
                        }
                    }
                }
            }
            return picUrls
        }

    /**
     * 获取上传成功图片的地址和大小
     */
    val releaseImgNew: JsonArray
        get() {
            // One object per network picture, holding its url and size.
            val jsonArray = JsonArray()
            if (imageItems.size > 0) {
                val count = imageItems.size
                for (i in 0 until count) {
                    if (imageItems[i].isNetPicture) {
                        val ret = JsonObject()
                        ret.addProperty("url", imageItems[i].imagePath)
                        ret.addProperty("size", imageItems[i].size)
                        jsonArray.add(ret)
                    }
                }
            }
            return jsonArray
        }


    /**
     * 按选中的地址同步图片列表：移除未选中的，新增的本地图片加入列表并上传
     */
    private fun getImageList(
        mSelected: List<String>?, mImageItems: MutableList<ImageItem>
    ): MutableList<ImageItem> {
        // A null or empty selection leaves the list untouched.
        if (mSelected != null && mSelected.isNotEmpty()) {
            // Iterating backwards lets removeAt run without shifting the indexes still to be
            // visited.
            for (i in mImageItems.indices.reversed()) {
                // An item stays if either its imagePath or its thumbnailPath is in the selection.
                if (!mSelected.contains(mImageItems[i].imagePath)
                    && !mSelected.contains(mImageItems[i].thumbnailPath)
                ) {
                    mImageItems.removeAt(i)
                }
            }
            // For example, items [A] with selection [A, B] keep A, then add B as a local item and
            // queue it for upload.
            for (item in mSelected) {
                var hasPic = false
                for (index in mImageItems.indices) {
                    if (mImageItems[index].imagePath == item || mImageItems[index].thumbnailPath == item) {
                        hasPic = true
                    }
                }
                if (!hasPic) {
                    val item1 = ImageItem()
                    item1.imagePath = item
                    item1.isNetPicture = false
                    mImageItems.add(item1)
                    uploadUtils.addUploadPic(item1)
                }
            }
        }
        return mImageItems
    }

    /**
     * 给 imageItems 添加数据，isHttp 为 true 时作为网络图片追加，否则与已选列表合并
     *
     * @param mSelected 对应的url
     */
    private fun setImageList(mSelected: List<String>?, isHttp: Boolean) {
        // When isHttp is true, URLs are appended as network pictures; otherwise the selection is
        // merged with getImageList, which also starts uploads.
        if (isHttp) {
            if (mSelected != null && mSelected.isNotEmpty()) {
                for (item in mSelected) {
                    val item1 = ImageItem()
                    item1.imagePath = item
                    item1.isNetPicture = true
                    imageItems.add(item1)
                }
            }
        } else {
            imageItems = getImageList(mSelected, imageItems)
        }
        // The adapter is refreshed on both paths, since imageItems may have been reassigned.
        imgAdapter?.updateGridView(imageItems)
    }

    /**
     * Prefers the thumbnail path, the same path getImageList matches against, so the selector can
     * mark the current images as chosen.
     */
    private fun selectedPhotoPath(): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in imageItems.indices) {
            val item = imageItems[i]
            if (!TextUtils.isEmpty(item.thumbnailPath)) {
                list.add(item.thumbnailPath)
            } else {
                list.add(item.imagePath)
            }
        }
        return list
    }

    /**
     * 处理选图页面返回的结果
     */
    fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        // Only RESULT_OK with non-null data is handled, and the return value reports whether it
        // was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            onSelectPicActivityCallBack(data)
            return true
        }
        return false
    }

    private fun onSelectPicActivityCallBack(data: Intent?) {
        if (data == null) return
        // Reads the selected paths under "select_result"; a missing or empty list changes nothing.
        val list = data.getStringArrayListExtra("select_result")
        data.getStringExtra("finish_camera")
        if (list != null && list.isNotEmpty()) {
            setImageList(list, false)
        }
    }

    /**
     * Refreshes the whole grid so item state changes show.
     */
    fun upViewUpdate(item: ImageItem) {
        imgAdapter?.notifyDataSetChanged()
    }

    /**
     * 判断是否上传完成
     */
    fun isAllUpFinish(): Boolean {
        // An item with picState 1 counts as still uploading. The first such item ends the scan,
        // shows a toast and makes the result false.
        var isAllFinish = true
        for (i in imageItems.indices) {
            if (imageItems[i].picState == 1) {
                isAllFinish = false
                break
            }
        }
        if (!isAllFinish) {
            PowerfulToast.instance().showShortToast(context, "图片上传中...", -2)
        }
        return isAllFinish
    }

    fun getImageMaxCount(): Int {
        // A missing configured number yields 0.
        return CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_img.number ?: 0
    }

    /**
     * 设置上传所需的参数
     */
    fun setUpLoadParam(classType: String, groupId: String, funcType: String, detailId: String?) {
        // Assigns through the property setters so each value reaches uploadUtils; funcType becomes
        // fileType.
        this.classType = classType
        this.groupId = groupId
        this.fileType = funcType
        this.detailId = detailId
    }

    fun destroy() {
        // Clears uploadUtils; the DataBus observer is instead bound to the activity's lifecycle.
        uploadUtils.clear()
    }

}
