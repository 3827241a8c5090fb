/*
 * Sends a one-time migration request to the Office service for each company and user, and uses a
 * stored flag so the request is not sent again.
 */
package com.jz.common.repo

import android.text.TextUtils
import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.network.ApiManager
import com.jz.common.net.HApiOfOffice
import com.jz.common.utils.WorkspacePermissionUtils
import io.reactivex.schedulers.Schedulers

/**
 * @description 调用Office的服务
 * @filePath com.jz.common.repo.OfficeCallServiceRepository
 */
object OfficeCallServiceRepository {

    private val officeService = ApiManager.getAnnotationApiService(HApiOfOffice::class.java);

    /**
     * 请求迁移，如果本地缓存存在eid，就不发请求，否则就发送请求
     */
    fun getMigrate(eid: String) {
        val migrateKey: String = getMigrateKey(eid)
        if (TextUtils.isEmpty(
                DataStoreProxy.instance()
                    .getValue(migrateKey, "") as String
            )
        ) {
            // The flag is written before the request so repeat calls skip it while it is in
            // flight; the error handler clears it so a later call retries.
            DataStoreProxy.instance()
                .putValue(migrateKey, eid)
            officeService.getMigrate(eid)
                .subscribeOn(Schedulers.io())
                .doOnError { t: Throwable? ->
                    DataStoreProxy.instance().putValue(migrateKey, "")
                }
                .subscribe({ }, { })
        }
    }

    /**
     * The key combines eid with the current user id, so each user triggers migration separately.
     */
    private fun getMigrateKey(eid: String): String =
        "golang_migrate_$eid${WorkspacePermissionUtils.getUid()}"
}
