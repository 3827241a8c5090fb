/*
 * Backs the QR screen in two separate chains. getCurrentLabor fetches the group's share data from
 * HrmRepository and publishes it, then renders its URL into an 800 by 800 QR image file whose path
 * goes to filePath. savePicture snapshots a layout into a PNG in the public DCIM folder, asks the
 * media scanner to index it, and posts true to saved. Both chains go through the loading and
 * toastException extensions and register their subscriptions through addDisposable.
 */
package com.dortario.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.zxing.client.android.scanner.QRCodeUtil
import com.torlanex.scaffold.extension.exceptionSystem
import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.toastException
import com.jz.basic.keel.error.BusinessException
import com.jz.common.utils.UtilFile
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.ShareBean
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

class LaborGroupScanQrModel(application: Application) : WorkSpaceBaseViewModel(application) {

    private val hrmRepository = HrmRepository()

    val shareBean = MutableLiveData<ShareBean>()
    val filePath = MutableLiveData<String>()
    val exception = MutableLiveData<Throwable>()
    val saved = MutableLiveData<Boolean>()

    fun getCurrentLabor(id: Int) {
        // shareBean is posted in doOnNext before the image is built, so it is set even when
        // rendering then fails.
        hrmRepository.getLabourGroupQr(getClassType(), getGroupId(), id)
            .doOnNext { shareBean.postValue(it.data) }
            .map {
                val filePath = UtilFile.qRCodeFile()
                // A false result becomes a BusinessException so that it reaches the error branch
                // just like a failed request.
                if (!QRCodeUtil.createQRImage(it.data.url, 800, 800, null, filePath)) {
                    throw BusinessException(0, "二维码获取失败!")
                }
                filePath
            }
            .exceptionSystem()
            .toastException(this)
            .loading(this)
            .subscribe(
                {
                    filePath.postValue(it)
                },
                {
                    // The activity finishes when this is posted.
                    exception.postValue(it)
                }
            )
            .also { addDisposable(it) }
    }

    fun savePicture(llQr: LinearLayout) {
        // The single dummy item only serves to run the file work inside the loading and
        // toastException pipeline.
        Observable.just(0).map {
            val dirFile =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!dirFile.exists()) {
                dirFile.mkdir()
            }
            // Millisecond timestamp names keep successive saves from overwriting each other.
            val fileName: String = System.currentTimeMillis().toString() + ".png"
            val file = File(dirFile.absolutePath + File.separator + fileName)
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete()
            }
            // The drawing cache holds the view as currently laid out; createBitmap then crops it
            // to the view's width and height.
            llQr.isDrawingCacheEnabled = true
            llQr.buildDrawingCache()
            val bitmap: Bitmap? = llQr.drawingCache
            val frame = Rect()
            llQr.getWindowVisibleDisplayFrame(frame)
            // bitmap!! throws when no cache was built, which sends the chain to the save failure
            // toast.
            val bmp = Bitmap.createBitmap(bitmap!!, 0, 0, llQr.width, llQr.height)
            FileOutputStream(file.absolutePath).use { fos ->
                val quality = 90
                // PNG is lossless, so Android ignores the quality value of 90 here.
                bmp.compress(Bitmap.CompressFormat.PNG, quality, fos)
                fos.flush()
            }
            val uri = Uri.parse("file://" + file.absolutePath)
            // The broadcast lets the gallery pick up the new file.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            llQr.context.sendBroadcast(intent)
            return@map true
        }
            .toastException(this) { "保存失败" }
            .loading(this)
            .subscribe(
                {
                    // Posting true also makes later left button taps only show the toast.
                    saved.postValue(it)
                }
            ).also {
                addDisposable(it)
            }
    }


}
