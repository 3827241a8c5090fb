/*
 * Shows a labor group's QR code screen, where the group entry and member list arrive as serialized
 * intent extras put there by start. Views are only built after storage permission is granted. The
 * view model fetches share data and renders the QR image to a file; this activity observes the
 * resulting path and decodes it into the image view, closes itself when the fetch fails, and shows
 * a toast when a save completes. The bottom bar's left button saves the rendered card to the
 * gallery, and its right button, hidden in preActive, opens a share dialog built from the fetched
 * share data.
 */
package com.dortario.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.common.Share
import com.dortario.dialog.CustomShareDialog
import com.dortario.util.BackGroundUtil
import com.torlanex.jgj.jianpan.R
import com.torlanex.scaffold.extension.lazyNone
import com.torlanex.scaffold.extension.showShortToast
import com.torlanex.scaffold.dp
import com.torlanex.scaffold.singleClick
import com.torlanex.scaffold.widget.ScaffoldAvatarView
import com.jz.basic.tools.permissionx.XPermissionUtils
import com.jz.basic.tools.permissionx.listener.PermissionResultListener
import com.jz.common.toastCommon
import com.jz.common.utils.CommonImageLoader
import com.jz.common.utils.FileUtils
import com.jz.workspace.base.WorkSpaceBaseActivity
import com.jz.workspace.bean.WorkerInformationBean
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.torlanex.workspaceimpl.databinding.WorkspaceLaborGroupQrCodeBinding
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class LaborGroupScanQrActivity : WorkSpaceBaseActivity<LaborGroupScanQrModel>() {

    /**
     * Calling setContentView inside also means the layout is attached on the first access of the
     * binding, wherever that happens.
     */
    private val mViewBinding: WorkspaceLaborGroupQrCodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceLaborGroupQrCodeBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    /**
     * Null when the extra is missing or of another type; initView then leaves the name and ID
     * untouched and requests the QR for id 0.
     */
    private val labourBean: LaborGroupDetailBean.CategoryDTO? by lazyNone {
        intent.getSerializableExtra("data_bean_1") as? LaborGroupDetailBean.CategoryDTO
    }

    /**
     * The cast of the serialized list is unchecked; a missing extra yields null, and no avatars
     * are loaded.
     */
    val members: List<WorkerInformationBean.WorkerSimpleBean>? by lazyNone {
        intent.getSerializableExtra("data_bean_2") as? List<WorkerInformationBean.WorkerSimpleBean>
    }

    override fun createViewModel(): LaborGroupScanQrModel {
        return ViewModelProvider(this).get(LaborGroupScanQrModel::class.java)
    }

    override fun preActive() {
        // initView runs only from the granted callback, so on denial the screen gets a toast and
        // no QR is ever requested.
        requestPermission()
        mViewBinding.bottomLayout.setRightBtnVisible(false)
    }

    override fun dataObserve() {
    }

    override fun subscribeObserver() {
        // Each path posted by getCurrentLabor is decoded on the main thread into the QR image
        // view.
        mViewModel.filePath.observe(this) {
            val ff = BitmapFactory.decodeFile(it)
            mViewBinding.scanCode.setImageBitmap(ff)
        }
        // Any error from the QR fetch closes the screen.
        mViewModel.exception.observe(this) { finish() }
        // Only a true value shows the toast; the same saved value also decides in the left button
        // handler whether to save again.
        mViewModel.saved.observe(this) { if (it) showShortToast("已保存到手机相册", 1) }
    }

    private fun requestPermission() {
        XPermissionUtils.getInstance().getPermission(this,
            object : PermissionResultListener {

                override fun GrantedPermission() {
                    initView()
                }

                override fun DeniedPermission() {
                    toastCommon(
                        this@LaborGroupScanQrActivity,
                        getString(R.string.workspace_permission_close),
                        false
                    )
                }

            }
            , XPermissionUtils.getInstance().externalStorageInfo
            , Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        FileUtils.deletedTempDir()
    }

    private fun initView() {
        with(mViewBinding) {
            navTitle.setOnNavbarLeftClickListener { finish() }

            // The local copy allows the null check below to smart cast, which a delegated property
            // does not.
            val members = members
            if (!members.isNullOrEmpty()) {
                // Collects one avatar per member, resolving each head_pic through
                // CommonImageLoader, then loads them together as one combined icon.
                ownIcon.loadMultipleAvatar().apply {
                    members.forEach {
                        collect(
                            ScaffoldAvatarView.AvatarInfo(
                                CommonImageLoader.transformRes(it.head_pic),
                                it.name
                            )
                        )
                    }
                }.load()
            }

            labourBean?.also {
                tvGroupName.text = it.name
                tvGroupId.text = "ID：${it.id}"
            }

            bottomLayout.rightBtn.singleClick {
                // Does nothing until getCurrentLabor has posted share data.
                val share = mViewModel.shareBean.value ?: return@singleClick
                // Copies the fetched fields into the Share type that the dialog takes.
                val shareBean = Share().apply {
                    url = share.url
                    imgUrl = share.imgUrl
                    describe = share.describe
                    title = share.title
                }
                val dialog = CustomShareDialog(
                    this@LaborGroupScanQrActivity,
                    true,
                    shareBean,
                    true,
                    false
                )
                dialog.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                // Dims the window to half opacity behind the popup.
                BackGroundUtil.backgroundAlpha(this@LaborGroupScanQrActivity, 0.5f)
            }

            bottomLayout.leftTextView.text = "保存到相册" // this button saves the code's picture
            bottomLayout.leftBtn.singleClick {
                mViewModel.run {
                    // After one successful save, later taps only repeat the toast instead of
                    // writing another file.
                    if (saved.value == true) {
                        showShortToast("已保存到手机相册", 1)
                    } else {
                        savePicture(llQr)
                    }
                }
            }
            // The fetch starts only after the click handlers are set; a missing labourBean sends
            // id 0.
            mViewModel.getCurrentLabor(labourBean?.id ?: 0)

            // Makes the bar transparent and gives both buttons 20dp outer margins and 44dp height,
            // reassigning layoutParams so the change is applied.
            bottomLayout.run {
                setBackgroundColor(Color.TRANSPARENT)
                leftBtn.let {
                    (it.layoutParams as ConstraintLayout.LayoutParams).run {
                        marginStart = 20.dp
                        height = 44.dp
                        it.layoutParams = this
                    }
                }
                rightBtn.let {
                    (it.layoutParams as ConstraintLayout.LayoutParams).run {
                        marginEnd = 20.dp
                        height = 44.dp
                        it.layoutParams = this
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Puts the extras under data_bean_1 and data_bean_2, the keys that labourBean and members
         * read back, after merging the given bundle.
         */
        @JvmStatic
        fun start(
            bundle: Bundle?,
            bean: LaborGroupDetailBean.CategoryDTO,
            memberList: ArrayList<WorkerInformationBean.WorkerSimpleBean>?
        ) {
            ARouter.getInstance()
                .build("/mvvm/receive_request/receive_account_add/labor_group_scan_qr")
                .with(bundle)
                .withSerializable("data_bean_1", bean)
                .withSerializable("data_bean_2", memberList)
                .navigation()
        }
    }
}
