/*
 * Shows a centered dialog with two actions, save to local storage and cancel, in a RecyclerView
 * backed by the nested PicOperateAdapter. Tapping a row dismisses the dialog and passes the row's
 * position back to the dialog. Only position 0 asks for storage read and write permission through
 * XPermissionUtils. Once permission is granted, a bitmap passed to the constructor is written out
 * by savePic. Without a bitmap, the callback registered through setDownloadListener runs instead.
 */
package com.jz.common.widget.image

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter
import com.torlanex.scaffold.popup.dialog.CenterDialog
import com.torlanex.scaffold.singleClick
import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder
import com.jz.basic.tools.DisplayUtils
import com.jz.basic.tools.permissionx.XPermissionUtils
import com.jz.basic.tools.permissionx.listener.PermissionResultListener
import com.jz.common.databinding.CommonDialogSavePicBinding
import com.jz.common.databinding.CommonItemSavePicBinding
import com.jz.common.toastCommon
import com.jz.common.utils.FileUtils

/**
 * 保存图片
 */

class SavaPicDialog //要保存的内容
    (val activity: Activity, val bitmap: Bitmap? = null) : CenterDialog(activity) {

    private lateinit var viewBinding: CommonDialogSavePicBinding
    // Row labels in display order; a label's index is the position that the click handler compares
    // against 0.
    private val list: MutableList<String> = mutableListOf()
    private val mAdapter: PicOperateAdapter by lazy {
        PicOperateAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = CommonDialogSavePicBinding.inflate(LayoutInflater.from(context))
        setContentView(viewBinding.root)
        // The save entry is added first so that its position is 0, which the click handler relies
        // on; the cancel entry needs no branch because every click already dismisses the dialog.
        list.add("保存到本地")
        list.add("取消")

        mAdapter.apply {
            viewBinding.recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(viewBinding.recyclerView.context)
                adapter = mAdapter
                addItemDecoration(
                    SimpleSpaceDecoration(
                        DisplayUtils.dp2px(context, 1)
                    )
                )
                mAdapter.addNewDataList(list)
            }
        }
        // Dismissal happens before the permission request, so the dialog closes whatever the user
        // answers.
        mAdapter.setItemClickListener {
            this@SavaPicDialog.dismiss()
            if (it == 0) {
                XPermissionUtils.getInstance().getPermission(activity,object : PermissionResultListener {
                    override fun GrantedPermission() {
                        if (bitmap != null) {
                            savePic(bitmap)
                        } else {
                            // This path runs when the dialog was built without a bitmap; listener
                            // is lateinit, so it throws if setDownloadListener was never called.
                            listener.invoke()
                        }
                    }
                    override fun DeniedPermission() {
                    }
                },
                    XPermissionUtils.getInstance().externalStorageInfo,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }


    /**
     * 保存图片到本地
     */
    fun savePic(bitmap: Bitmap): Boolean {
        var isSave = false
        // Any exception thrown while FileUtils builds or scans the file gives a failure toast and
        // a false result; a normal return gives a success toast and true.
        try {
            FileUtils.sanFile(
                context ,FileUtils.getFile(bitmap)
            )
            if (!TextUtils.isEmpty("a")) {
                context.toastCommon("保存成功", true)
                isSave = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            context.toastCommon("保存失败", false)

        }
        return isSave
    }

    private lateinit var listener: () -> Unit

    fun setDownloadListener(listener: () -> Unit) {
        this.listener = listener
    }

    interface DownLoadListener {
        fun save()
    }

    class PicOperateAdapter : CommonViewBindingAdapter<String, CommonItemSavePicBinding>() {

        override fun onCreateViewBindingHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingHolder<CommonItemSavePicBinding> {
            return ViewBindingHolder(
                CommonItemSavePicBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The dialog sets this in onCreate, before any row can be clicked; it is lateinit, so a
         * click with no listener set throws.
         */
        private lateinit var listener: (position: Int) -> Unit

        fun setItemClickListener(listener: (position: Int) -> Unit) {
            this.listener = listener
        }

        override fun handleViewData(
            holder: ViewBindingHolder<CommonItemSavePicBinding>,
            itemData: String
        ) {
            holder.viewBinding.run {
                tvFunction.text = itemData
                // The position is found from itemData through getItemPosition rather than taken
                // from the holder, and this is the value the dialog compares against 0.
                tvFunction.singleClick {
                    listener(getItemPosition(itemData))
                }
            }

        }

    }

}
