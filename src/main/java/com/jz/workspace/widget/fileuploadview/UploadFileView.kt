/*
 * Attachment upload widget built on FileUploadView. It inflates WorkspaceUploadFileBinding and
 * hands the base class the select button and the container that holds uploaded items. Allowed file
 * types and size come from the local system config's upload_file entry, and the count limit comes
 * from OssConstance.MAX_UPLOAD_COUNT. The tip bubble text is built once in init from these limits.
 * onUpLoadFileChanged keeps the placeholder text and list spacing in step with the number of
 * items.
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

class UploadFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FileUploadView<WorkspaceUploadFileBinding>(context, attrs, defStyleAttr) {

    override fun getViewBinding(): WorkspaceUploadFileBinding =
        WorkspaceUploadFileBinding.inflate(LayoutInflater.from(context), this)

    /**
     * tvAttachmentName2 is shown only when adding is disabled and the list is empty, as in a
     * read-only form with no files. The list's top margin is 0 when the list is empty and 12dp
     * otherwise.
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
            // Assigning the params back is what applies the new margin; changing the object alone
            // does not request a layout.
            mViewBinding.llUploadFile.layoutParams = layoutParams
        }
    }

    override fun setSelectFileView(): View {
        return mViewBinding.tvUploadFile
    }

    override fun setUploadFileListLayout(): ViewGroup {
        return mViewBinding.llUploadFile
    }

    fun setShowName(title: String?) {
        mViewBinding.tvAttachmentName.text = title
    }

    /**
     * After setting the placeholder text, this calls the base onChangeSelectAndDeleted so the
     * view's state is updated again.
     */
    fun setShowName2(title: String?) {
        mViewBinding.tvAttachmentName2.text = title
        super.onChangeSelectAndDeleted()
    }

    /**
     * The tip is built once, when the view is constructed, so config changes made later are not
     * reflected in the bubble.
     */
    init {
        setShowTip()
    }

    private fun setShowTip() {
        // 拼接支持的文件后缀（去掉"."），用"/"分隔
        val result = StringBuilder()
        val fileType = getFileType()
        // Every dot is stripped and the types are joined with "/", so [".pdf", ".docx"] becomes
        // "pdf/docx".
        fileType.forEachIndexed { index, s ->
            result.append(s.replace(Regex("\\."), ""))
            if (index != fileType.size - 1) {
                result.append("/")
            }
        }
        val showHtmlContent =
            "1、可支持文件格式包含：<b><font></font>$result</b><br/>2、最大可上传 <b><font>${getFileMaxCount()}个</font></b>文件<br/>3、单个文件大小不得超过 <b><font>${FileUtils.getFormatSize(
                getFileSize().toDouble(),
                0
            )}</font></b>"
        // The bubble opens on a single tap of the tip icon, with the HTML rendered through
        // Html.fromHtml.
        mViewBinding.ivTip.singleClick {
            mViewBinding.ivTip.showTipsBubble("注意", Html.fromHtml(showHtmlContent))
        }
    }

    /**
     * A missing file_type yields an empty list, which leaves the format list in the tip empty.
     */
    override fun getFileType(): List<String> {
        return CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_file.file_type ?:
        emptyList()
    }

    /**
     * A missing file_size yields 0L.
     */
    override fun getFileSize(): Long {
        return CommonCallServiceRepository.getLocalBaseSysConfigBean().upload_file.file_size ?: 0L
    }

    override fun setProgressMargin(): Float = 0f

    /**
     * Unlike the type and size, the count limit is a constant and is not read from config.
     */
    override fun getFileMaxCount(): Int {
        return OssConstance.MAX_UPLOAD_COUNT
    }
}
