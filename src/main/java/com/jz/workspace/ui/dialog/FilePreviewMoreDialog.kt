/*
 * Shows a bottom sheet of file operations for a previewed file, with an icon picked from the
 * file's extension, its name and an update text. The nested Builder writes the listener, list,
 * name and text into the dialog it holds. applyUiAttrs reads those values when it runs, so they
 * need to be set before then. Tapping a row hands its item to onItemClickListener and closes the
 * sheet.
 */
package com.jz.workspace.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.util.Supplier
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.R
import com.torlanex.scaffold.dp
import com.torlanex.workspaceimpl.R as coreR
import com.torlanex.workspaceimpl.databinding.WorkspaceDialogFilePreviewMoreBinding
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.workspace.bean.FileOperateBean
import com.jz.workspace.ui.dialog.adapter.FilePreviewMoreAdapter
import droidninja.filepicker.utils.FileUtils
import java.util.Locale

class FilePreviewMoreDialog(context: Context) : BottomSheetDialogTagged(context, R.style.ScaffoldBottomSheetDialogTransparent_DisableDrag) {
    var onItemClickListener: ((FileOperateBean) -> Unit)? = null

    private val viewBinding = WorkspaceDialogFilePreviewMoreBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(viewBinding.root)
    }

    private var fileType = ""
    private var fileName = ""
    private var updateContent = ""
    /**
     * Built on first use in applyUiAttrs. Each row click forwards the item before dismissing, so
     * the listener runs while the dialog is still open.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        FilePreviewMoreAdapter { _ , item ->
            onItemClickListener?.invoke(item)
            dismissPopup()
        }
    }
    var list : List<FileOperateBean> = mutableListOf()
    override fun applyUiAttrs() = viewBinding.run {
        super.applyUiAttrs()
        recyclerView.addItemDecoration(SimpleSpaceDecoration(8.dp))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        adapter.addNewDataList(list)
        fileName?.let {
            // The text after the last dot, lowercased, picks the icon: "report.v2.PDF" gives
            // "pdf". With no dot, lastIndexOf returns -1, so the whole name is used. An empty name
            // yields "", which falls to ic_file.
            val fileNameType = fileName!!.substring(fileName!!.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
            val icon = when {
                FileUtils.isPPTFile(fileNameType) -> coreR.drawable.ic_ppt
                FileUtils.isDocFile(fileNameType) -> coreR.drawable.ic_word
                FileUtils.isExcelFile(fileNameType) -> coreR.drawable.ic_excel
                FileUtils.isTxtFile(fileNameType) -> coreR.drawable.ic_txt
                FileUtils.isPDFFile(fileNameType) -> coreR.drawable.ic_pdf
                else -> coreR.drawable.ic_file
            }
            ivFileType.setImageResource(icon)
            // An empty name shows fixed fallback text instead of a blank label.
            tvFileName.text = fileName.takeIf { it.isNotEmpty() } ?: "未知文件"
        }
        tvUpdateContent.text = updateContent
    }

    class Builder<D : FilePreviewMoreDialog>(supplier: Supplier<D>) : BottomSheetDialogTagged.Builder<D>(supplier) {
        // 链式方法接收 Kotlin lambda
        fun setItemClickListener(listener: ((FileOperateBean) -> Unit)?): Builder<D> {
            // Each setter writes straight onto the builder's dialog, so a null mDialog throws
            // here.
            mDialog!!.onItemClickListener = listener
            return this
        }

        fun setList(list: List<FileOperateBean>): Builder<D> {
            mDialog!!.list=list
            return this
        }

        fun  setFileName(name : String): Builder<D> {
            mDialog!!.fileName = name
            return this
        }

        fun setUpdateContent(content : String): Builder<D> {
            mDialog!!.updateContent = content
            return this
        }
    }
}
