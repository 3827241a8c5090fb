/*
 * Connects an UploadFileView to file pickers and builds the views that show and open uploaded
 * files. initView picks a file source once storage permission is granted. Picked paths arrive
 * either through the SD-card helper's listener or through onSelectFileActivityCallBack, and both
 * go to upLoadFiles, which sends each path to the view along with the current funcType, groupId,
 * classType and detailId. The companion's static helpers choose icons by suffix, draw read-only
 * file rows, and open a file in the video player or a routed web view.
 */
package com.jz.workspace.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.torlanex.scaffold.constant.FileTypes
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.R
import com.torlanex.workspaceimpl.databinding.WorkspaceItemUploadFileBinding
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.permissionx.listener.PermissionResultListener
import com.jz.common.manager.ActionStartCommon
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.FileUtils
import com.jz.common.utils.SDCardSelectHelper
import com.jz.workspace.ui.video.VideoPlayerActivity
import com.jz.workspace.widget.fileuploadview.BaseOssUploadViewModel
import com.jz.workspace.widget.fileuploadview.UploadFileView
import com.jz.workspace.widget.fileuploadview.bean.Pdf
import com.jz.workspace.widget.fileuploadview.filter.DocumentPickerFilter
import com.jz.workspace.widget.fileuploadview.filter.VideoPickerFilter
import me.rosuh.filepicker.config.FilePickerManager

/**
 * One instance serves one UploadFileView and view model pair, and initView must run before the
 * user can pick files.
 */
class FileUploadViewUtils(
    private val uploadFileView: UploadFileView,
    private val viewModel: BaseOssUploadViewModel,
) {
    /**
     * Stays null until initView runs; its isOpen flag decides which picker the permission callback
     * opens.
     */
    private var sdCardSelectHelper: SDCardSelectHelper? = null
    fun getUploadFileView(): UploadFileView = uploadFileView
    fun getViewModel() = viewModel

    /**
     * funcType, detailId and newFile are read each time an upload or restore happens, so changing
     * them later affects only later calls.
     */
    var funcType: String? = null
    /**
     * groupId and classType are copied once from the view model when this object is built.
     */
    val groupId: String = viewModel.groupId
    val classType: String = viewModel.classType
    var detailId: String? = null
    var newFile: Boolean = false


    /**
     * Each call adds another lifecycle observer, so call it once per activity.
     */
    fun initView(fragmentActivity: FragmentActivity) {
        sdCardSelectHelper = SDCardSelectHelper(fragmentActivity)
        sdCardSelectHelper?.setFileListener { strings -> upLoadFiles(strings) }
        uploadFileView.setShowName("文件")
        uploadFileView.init(viewModel, object : PermissionResultListener {
            override fun GrantedPermission() {
                // A null helper compares as not true, so the FilePickerManager branch runs; its
                // request code must match the one checked in onSelectFileActivityCallBack.
                if (sdCardSelectHelper?.isOpen == true) {
                    // Results from this branch skip the activity callback and reach upLoadFiles
                    // through the listener set above.
                    sdCardSelectHelper?.selectLocalFileByExt(DocumentPickerFilter.getTypeArr())
                } else {
                    //使用 FilePickerManager 选择文件
                    FilePickerManager.from(fragmentActivity)
                        .enableSingleChoice()
                        .filter(DocumentPickerFilter())
                        .forResult(10401)
                }
            }

            // Denial is ignored: no picker opens and no message is shown.
            override fun DeniedPermission() {

            }
        })
        // On ON_DESTROY the view's data is cleared and its change listener is set to null.
        fragmentActivity.lifecycle.addObserver(LifecycleEventObserver { source, event ->

            if (event == Lifecycle.Event.ON_DESTROY) {
                destroy()
            }
        })
    }

    /**
     * The host must forward its activity result here for FilePickerManager picks to upload; the
     * method returns false in every case.
     */
    fun onSelectFileActivityCallBack(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == 10401 && resultCode == Activity.RESULT_OK && data != null) {

            // The paths come from the picker's own stored result; the Intent is only checked for
            // non-null.
            upLoadFiles(FilePickerManager.obtainData())
        }
        return false
    }

    /**
     * Makes one upLoadFile call per path, in list order; an empty list uploads nothing and returns
     * false.
     */
    private fun upLoadFiles(data: List<String>): Boolean {
        return if (data.isEmpty()) {
            false
        } else {
            for (filePath in data) {
                // Only the last argument depends on newFile: the createDes prefix when true, null
                // otherwise.
                if (newFile) {
                    uploadFileView.upLoadFile(
                        filePath,
                        funcType,
                        groupId,
                        classType,
                        detailId,
                        createDes()
                    )
                } else {
                    uploadFileView.upLoadFile(
                        filePath,
                        funcType,
                        groupId,
                        classType,
                        detailId, null
                    )
                }

            }
            true
        }
    }

    /**
     * For example, funcType "report" gives "jgb_files/report"; a null funcType gives
     * "jgb_files/null" through string templating.
     */
    private fun createDes(): String = "jgb_files/$funcType"

    /**
     * Clears the view's dirty data, then loads pdfs as earlier uploads with the flag set to true;
     * the prefix rule matches upLoadFiles.
     */
    fun setPdfHttp(pdfs: List<Pdf>) {
        uploadFileView.clearDirtyData()
        if (newFile) {
            uploadFileView.initLastUploadFile(
                pdfs,
                true,
                funcType,
                groupId,
                classType,
                detailId,
                createDes()
            )
        } else {
            uploadFileView.initLastUploadFile(
                pdfs, true, funcType, groupId, classType, detailId,
                null
            )
        }

    }

    /**
     * Reached only from the lifecycle observer registered in initView.
     */
    private fun destroy() {
        uploadFileView.clearDirtyData()
        uploadFileView.setChangeListener(null)
    }

    companion object {
        @JvmStatic
        @DrawableRes
        fun getFileNameSuffixSrcId(fileName: String): Int {
            val suffix = if (fileName.contains(".")) {
                fileName.substring(fileName.lastIndexOf(".") + 1)
            } else ""
            return when {
                FileTypes.DOC.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_doc
                FileTypes.XLS.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_xls
                FileTypes.PPT.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_ppt
                FileTypes.TXT.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_txt
                FileTypes.PDF.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_pdf
                FileTypes.ZIP.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_zip
                FileTypes.AUDIO.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_audio
                FileTypes.VIDEO.suffix.contains(suffix) -> R.drawable.scaffold_ic_file_video
                else -> R.drawable.scaffold_ic_file_unknown
            }
        }

        /**
         * Appends rows without removing existing children, so calling it twice on one layout shows
         * every file twice. Each row is full width with an 8dp top margin, hides its progress and
         * delete views, and opens the file on click.
         */
        @JvmStatic
        fun setPdfShowView(
            context: Context,
            list: List<Pdf>,
            linaUploadPdf: LinearLayout,
            bucket_type: String = "public"
        ) {
            for (pdf in list) {
                val binding = WorkspaceItemUploadFileBinding.inflate(LayoutInflater.from(context))
                val layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
                layoutParams.topMargin = DisplayUtils.dp2px(context, 8)
                linaUploadPdf.addView(binding.root, layoutParams)
                binding.viewProgressBg.visibility = View.GONE
                binding.viewProgress.visibility = View.GONE
                binding.ivDeleteFile.visibility = View.GONE
                binding.tvFileName.text = pdf.file_name
                binding.ivIconFileType.setImageResource(getFileNameSuffixSrcId(pdf.file_name))
                binding.llFileView.singleClick {
                    commonMaterialFile(context, pdf, bucket_type)
                }
            }
        }

        @JvmStatic
        fun setPdfShowView(context: Context, list: List<Pdf>, linaUploadPdf: LinearLayout) {
            setPdfShowView(context, list, linaUploadPdf, "public")
        }

        //预览材料文件
        @JvmStatic
        fun commonMaterialFile(context: Context, pdf: Pdf, bucket_type: String = "public") {
            // The video branch leaves targetUri empty, so the check below returns before opening
            // the web view.
            var targetUri = ""
            when {
                // Receives the full file name. Video is tested before preview, so a name passing
                // both checks plays in the video player.
                VideoPickerFilter.isVideoFile(pdf.file_name) -> {
                    VideoPlayerActivity.startActivity(checkFileUrl(pdf.file_url), "")
                }
                FileUtils.isPreviewFile(pdf.file_name) -> {
                    targetUri =
                        "https://web.example/material/viewPDF?bucket_type=" + bucket_type +
                                "&object_key=" + ActionStartCommon.encodeName(pdf.objectKey) +
                                "&file_url=" + ActionStartCommon.encodeName(checkFileUrl(pdf.file_url)) +
                                "&file_name=" + ActionStartCommon.encodeName(pdf.file_name)
                }
                else -> {
                    targetUri =
                        "https://web.example/material/downloadfile?object_key=" +
                                ActionStartCommon.encodeName(pdf.objectKey) +
                                "&file_name=" + ActionStartCommon.encodeName(pdf.file_name)
                }
            }
            // Only the preview and download branches set a URL to route.
            if (TextUtils.isEmpty(targetUri)) return
            ARouter.getInstance().build("/open/webview").withString("web_url", targetUri).navigation(context)
        }


        //WebView 预览文件
        @JvmStatic
        fun preViewFileWithWebCommon(
            context: Context, fileName: String, fileUrl: String?, detailId: String,
            fileId: String?, funcType: String, groupId: String, classType: String,
        ) {
            var targetUri = ""
            // With no dot, lastIndexOf gives -1, so substring(0) returns the whole name.
            val suffix = fileName.substring(fileName.lastIndexOf(".") + 1)
            when {
                VideoPickerFilter.isVideoFile(suffix) -> {
                    // Unlike commonMaterialFile, the player receives the file name as its title.
                    VideoPlayerActivity.startActivity(checkFileUrl(fileUrl), fileName)
                }
                FileUtils.isPreviewFile(suffix) -> {
                    // fileId, funcType, groupId and classType are concatenated without encoding,
                    // and a null fileId becomes the text "null".
                    targetUri = "https://web.example/applyform/viewPDF?file_id=" + fileId +
                            "&func_type=" + funcType + "&group_id=" + groupId + "&class_type=" + classType
                    // The id parameter is added only when detailId is non-empty.
                    if (!TextUtils.isEmpty(detailId)) {
                        targetUri = "$targetUri&id=$detailId"
                    }
                }
                else -> {
                    targetUri = "https://web.example/downloadfile?file_id=" + fileId +
                            "&title=" + ActionStartCommon.encodeName(fileName) +
                            "&func_type=" + funcType + "&group_id=" + groupId +
                            "&class_type=" + classType
                }
            }
            if (TextUtils.isEmpty(targetUri)) return
            ARouter.getInstance().build("/open/webview").withString("web_url", targetUri).navigation(context)
        }

        /**
         * 相对路径补全为完整的文件地址，url 为空时返回空字符串
         */
        @JvmStatic
        fun checkFileUrl(url: String?): String {
            // A null url returns an empty string before any config lookup.
            val getUrl = url ?: return ""
            // The domain comes from the locally stored system config; a null or blank value falls
            // back to the built-in default.
            var baseUrl: String? = CommonCallServiceRepository.getLocalBaseSysConfigBean().imageConfig.ossDomain
            if (baseUrl.isNullOrBlank()) {
                //设置默认域名，如果请求不回来
                baseUrl = "https://storage.example/"
            }
            // The "http" prefix also matches "https". Otherwise the path is joined with no
            // separator added, so the domain must end with "/" or the path must start with one.
            if (!getUrl.startsWith("http")) {
                return baseUrl + getUrl
            }
            return getUrl
        }
    }
}
