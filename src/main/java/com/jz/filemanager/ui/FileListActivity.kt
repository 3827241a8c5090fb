/*
 * Lets the user browse from a starting directory, tick files and return them. load sets the
 * current path and fills the list through FileListAsync. Tapping a folder loads it, and tapping a
 * file toggles it in a path-keyed selection that persists across folders. Back moves to the parent
 * until the starting directory is reached. The confirm button shows the count against the maximum,
 * stays disabled while nothing is selected, and hands the selection to
 * FileManagerHelper.deliverResult before finishing.
 */
package com.jz.filemanager.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.filemanager.async.FileListAsync
import com.jz.filemanager.common.FileManagerHelper
import com.jz.filemanager.content.FileBean
import com.jz.filemanager.databinding.FilemanagerActivityFileListBinding
import java.io.File

/**
 * 文件选择页：逐级浏览目录，勾选文件（数量与大小受配置限制），确定后把结果交给 FileManagerHelper
 */
class FileListActivity : AppCompatActivity() {

    private val helper = FileManagerHelper.getInstance()
    /**
     * A getter, so each read sees the helper's current configuration.
     */
    private val configuration get() = helper.configuration

    private lateinit var rootPath: String
    private lateinit var currentPath: String
    /**
     * Insertion-ordered and keyed by path: results come back in the order ticked, and the same
     * file is never held twice.
     */
    private val selected = linkedMapOf<String, FileBean>()
    private val items = mutableListOf<FileBean>()

    private lateinit var pathView: TextView
    private lateinit var confirmView: TextView
    private val adapter = FileAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FilemanagerActivityFileListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null or empty configured path falls back to the external storage root.
        rootPath = configuration.filePath?.takeIf { it.isNotEmpty() }
            ?: Environment.getExternalStorageDirectory().path
        currentPath = rootPath

        val padding = dp(16)
        pathView = TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.parseColor("#333333"))
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@FileListActivity)
            adapter = this@FileListActivity.adapter
        }
        confirmView = TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#349DEA"))
            setOnClickListener { confirm() }
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pathView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 lets the list fill the space between the path and the button.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirmView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        binding.zfile2rootLayout.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Runs before the first load, so the button shows 0 of the maximum and is disabled from
        // the start.
        updateConfirm()
        load(currentPath)
    }

    private fun load(path: String) {
        currentPath = path
        pathView.text = path
        // The callback replaces items wholesale; a null result shows an empty list.
        FileListAsync(this) { list ->
            items.clear()
            items.addAll(list ?: emptyList())
            adapter.notifyDataSetChanged()
        }.start(path)
    }

    private fun onItemClick(bean: FileBean) {
        if (!bean.isFile) {
            load(bean.filePath)
            return
        }
        // A non-null remove means the file was ticked and is now unticked. Only adding a file is
        // checked against the limits.
        if (selected.remove(bean.filePath) == null) {
            // With maxLength 9, a tenth tick is refused with a toast.
            if (selected.size >= configuration.maxLength) {
                Toast.makeText(this, configuration.maxLengthStr, Toast.LENGTH_SHORT).show()
                return
            }
            // maxSize is taken as megabytes: with maxSize 10, files over 10,485,760 bytes are
            // refused.
            if (bean.originaSize > configuration.maxSize * 1024L * 1024L) {
                Toast.makeText(this, configuration.maxSizeStr, Toast.LENGTH_SHORT).show()
                return
            }
            selected[bean.filePath] = bean
        }
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun updateConfirm() {
        confirmView.text = "确定(${selected.size}/${configuration.maxLength})"
        confirmView.isEnabled = selected.isNotEmpty()
        confirmView.alpha = if (selected.isEmpty()) 0.5f else 1f
    }

    private fun confirm() {
        // Nothing is delivered for an empty selection, so the pending callback stays set.
        if (selected.isEmpty()) return
        helper.deliverResult(selected.values.toList())
        finish()
    }

    /**
     * Back goes up one directory until the starting one, then closes the page.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Stops at rootPath, or at the top of the filesystem where parentFile is null. The
        // selection is kept while moving up.
        val parent = File(currentPath).parentFile
        if (currentPath != rootPath && parent != null) {
            load(parent.path)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Truncates to whole pixels: 16 dp at density 2.75 gives 44 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * An inner class, so rows read items and selected directly. Every change calls
     * notifyDataSetChanged to redraw all rows.
     */
    private inner class FileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val padding = dp(16)
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                setTextColor(Color.parseColor("#333333"))
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = items[position]
            val view = holder.itemView as TextView
            view.text = if (bean.isFile) {
                // Files show a tick box and their formatted size; folders show only their name
                // with a trailing slash.
                val mark = if (selected.containsKey(bean.filePath)) "[✓] " else "[  ] "
                mark + bean.fileName + "  " + Formatter.formatFileSize(view.context, bean.originaSize)
            } else {
                bean.fileName + "/"
            }
            // The listener is set again on each bind, so a recycled row acts on its current item.
            view.setOnClickListener { onItemClick(bean) }
        }

        override fun getItemCount(): Int = items.size
    }
}
