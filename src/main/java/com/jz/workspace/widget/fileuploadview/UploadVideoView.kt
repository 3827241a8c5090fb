/*
 * Video upload widget built on FileUploadView with the same layout and behaviour as the attachment
 * widget. The base class receives the select button and the item container from
 * WorkspaceUploadFileBinding. Allowed formats and single-file size come from the local config's
 * upload_video entry, and the count limit is OssConstance.MAX_VIDEO_UPLOAD_COUNT. The tip bubble
 * is built at construction and lists only formats and size, not the count.
 */
package com.jz.workspace.widget.fileuploadview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlanex.scaffold.getDp
import com.torlanex.scaffold.popup.popuowindow.showTipsBubble
import com.torlanex.scaffold.singleClick
import com.torlanex.workspaceimpl.databinding.WorkspaceUploadFileBinding
import com.jz.common.constance.OssConstance
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.FileUtils

class UploadVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FileUploadView<WorkspaceUploadFileBinding>(context, attrs, defStyleAttr) {

    override fun getViewBinding(): WorkspaceUploadFileBinding =
        WorkspaceUploadFileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The placeholder is visible only when adding is disabled and no item has been added. The list
     * gets a 12dp top gap once it holds at least one child, and 0 when it is empty.
     */
    override fun onUpLoadFileChanged() {
        val size = mViewBinding.llUploadFile.childCount
        if (!isEnableAdd() && size <= 0) {
            mViewBinding.tvAttachmentName2.visibility = VISIBLE
        } else
            mViewBinding.tvAttachmentName2.visibility = GONE
        val layoutParams = mViewBinding.llUploadFile.layoutParams
        if (layoutParams is MarginLayoutParams) {
            if (size <= 0) {
                layoutParams.topMargin = 0
            } else
                layoutParams.topMargin = 12.getDp()
            // Reassigning the layout params is what makes the changed margin take effect.
            mViewBinding.llUploadFile.layoutParams = layoutParams
        }
    }

    override fun setSelectFileView(): View {
        return mViewBinding!!.tvUploadFile
    }

    override fun setUploadFileListLayout(): ViewGroup {
        return mViewBinding!!.llUploadFile
    }

    fun setShowName(title: String?) {
        mViewBinding!!.tvAttachmentName.text = title
    }

    /**
     * The tip content is fixed when the view is built, since setShowTip reads the config only
     * here.
     */
    init {
        setShowTip()
    }

    private fun setShowTip() {
        // 拼接支持的视频后缀（去掉"."），用"/"分隔
        val result = StringBuilder()
        val fileType = getFileType()
        // Dots are removed and the entries are joined with "/", so [".mp4", ".mov"] becomes
        // "mp4/mov".
        fileType.forEachIndexed { index, s ->
            result.append(s.replace(Regex("\\."), ""))
            if (index != fileType.size - 1) {
                result.append("/")
            }
        }
        val showHtmlContent =
            "1、可支持视频格式包含：<b><font>$result</font></b><br/>2、单个文件大小不得超过 <b><font>${FileUtils.getFormatSize(
                getFileSize().toDouble(),
                0
            )}</font></b>"
        // Tapping the tip icon shows a bubble titled 注意 with the HTML rendered through
        // Html.fromHtml.
        mViewBinding.ivTip.singleClick {
            mViewBinding.ivTip.showTipsBubble("注意", Html.fromHtml(showHtmlContent))
        }
    }

    /**
     * Missing video types from config fall back to an empty list.
     */
    override fun getFileType(): List<String> {
        return CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_video.file_type ?:
               emptyList()
    }

    /**
     * A null video file_size becomes 0L.
     */
    override fun getFileSize(): Long {
        return CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_video.file_size ?: 0L
    }

    override fun setProgressMargin(): Float = 0f


    /**
     * The video count limit is a separate constant from the attachment widget's MAX_UPLOAD_COUNT.
     */
    override fun getFileMaxCount(): Int {
        return OssConstance.MAX_VIDEO_UPLOAD_COUNT
    }
}
