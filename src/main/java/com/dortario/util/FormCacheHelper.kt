/*
 * Stores and restores form data as JSON strings in the Preferences DataStore named by FORM_CACHE,
 * keyed by the user id joined with a group id, a class type and a module key. Activities that
 * implement FormCacheOperation use two entry points. getFormCache reads the stored string once,
 * parses it into the interface's type argument and passes it to the superclass's setCacheData by
 * reflection; it records the launched job in pageJobs and the page name in cachePageList.
 * saveOrClearCache later writes or blanks the entry, and when the page is finishing it reads those
 * same two collections. The suspend getCacheElement pairs the stored value with a server request
 * and falls back to the stored value when the request fails.
 */
package com.dortario.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dortario.application.UclientApplication
import com.dortario.constance.GlobalVariable
import com.dortario.di.ApiServicePoint
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.jz.common.di.gson
import com.torlanex.library.base.utils.LUtils
import com.torlanex.library.core.base.BaseResponse
import dagger.hilt.android.EntryPointAccessors
import java.io.IOException
import java.lang.reflect.ParameterizedType
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@Suppress("unused")
class FormCacheHelper {

    companion object {
        //从缓存还有接口获取设置列表头显示的字段集合
        suspend fun getCacheElement(
            id: String,
            type: String,
            module: String,
            onResponse: (com.google.gson.JsonElement) -> Unit
        ) {
            // coroutineScope makes this suspend function return only after the whole flow below
            // has been collected.
            coroutineScope {
                // The transform step sets localCache, and both the catch and map steps read it, so
                // one parsed value serves as the fallback for both failure paths.
                var localCache: JsonElement? = null
                var groupId = ""
                var classType = ""
                // Each single-value flow emits once, so zip produces exactly one pair and also
                // records groupId and classType for the request; for example, id "g1" and type
                // "c2" give ("g1","c2").
                flow { emit(id) }
                    .flowOn(Dispatchers.IO)
                    .zip(flow { emit(type) }) { lhs, rhs ->
                        groupId = lhs
                        classType = rhs
                        combineIds(lhs, rhs)
                    }
                    .flatMapConcat { loadModule(it, module) }
                    .transform { str: String ->
                        // Unparseable local cache is treated as absent
                        localCache = try {
                            // A missing entry reaches this step as "", and Gson returns null for
                            // empty input, so localCache stays null.
                            gson.fromJson(str, JsonElement::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                        LUtils.e("localCache", localCache.toString())
                        // The request is made only after the local read, and its response is the
                        // single value passed downstream.
                        emit(service.getFormCache(groupId, classType, module))
                    }
                    .catch { handleError(it, localCache) }
                    .map { transformResponse(it, localCache) }
                    .collect { response -> response.result?.let { onResponse(it) } }
            }
        }

        //保存到缓存和接口
        suspend fun saveCache(
            cache: Any?,
            id: String,
            type: String,
            module: String,
        ) {
            // Serialization runs on the caller's coroutine, but saveCacheStr launches the write on
            // scope, so this returns before the DataStore is updated.
            coroutineScope {
                flow {
                    val json: String? = try {
                        gson.toJson(cache)
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    emit(json)
                }
                    .collect {
                        // A JsonIOException leaves json null, and then nothing is written.
                        it?.let { str -> saveCacheStr(id, type, module, str) }
                    }
            }
        }

        // The .kt half's steps: id and type paired, the cached string for them under the key that
        // saveCacheStr writes, and the local cache standing in for a failed or throwing request.
        private fun combineIds(id: String, type: String): Pair<String, String> = id to type

        /**
         * The key is user id + id + type + module, the same order saveCacheStr uses. take(1) ends
         * the otherwise endless DataStore flow after its current value.
         */
        private fun loadModule(ids: Pair<String, String>, module: String): Flow<String> =
            UclientApplication.getContext().cacheStore.data.map {
                it[stringPreferencesKey("${UclientApplication.getUserId()}${ids.first}${ids.second}${module}")] ?: ""
            }.take(1)

        /**
         * The throwable itself is not examined; every failure becomes the same code-0 response.
         */
        private suspend fun FlowCollector<BaseResponse<JsonElement>>.handleError(e: Throwable, localCache: JsonElement?) {
            emit(BaseResponse<JsonElement>().apply {
                code = 0
                result = localCache
            })
        }

        /**
         * The response is changed in place and returned, not copied.
         */
        private fun transformResponse(response: BaseResponse<JsonElement>, localCache: JsonElement?): BaseResponse<JsonElement> {
            if (!response.success()) response.result = localCache
            return response
        }


        private const val FORM_CACHE = "formCache"

        /**
         * Holds the job most recently started by getFormCache or the private getCache.
         */
        var currentGetJob: Job? = null
        /**
         * Keyed by the activity's simple class name, so instances of the same class share one
         * entry; getFormCache fills it and saveOrClearCache removes it when the page finishes.
         */
        private val pageJobs = HashMap<String, Job>()
        /**
         * Names of pages already restored; getFormCache skips them until a finishing page is
         * removed in saveOrClearCache.
         */
        private val cachePageList = ArrayList<String>()

        /**
         * Resolved once, through the Hilt entry point, when the companion is initialized.
         */
        val service = EntryPointAccessors.fromApplication(
            UclientApplication.getContext(),
            ApiServicePoint::class.java
        ).getApiServiceKt()

        /**
         * SupervisorJob keeps one failed launch from cancelling the others; the work starts on the
         * main thread.
         */
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        val Context.cacheStore: DataStore<Preferences> by preferencesDataStore(name = FORM_CACHE)

        @JvmName("cacheStoreOf")
        fun getCacheStore(context: Context): DataStore<Preferences> = context.cacheStore

        /**
         * 缓存数据已交给页面后，让页面重新布局以显示恢复的内容
         */
        private fun FormCacheOperation<*>.putContent() {
            (this as? Activity)?.window?.decorView?.requestLayout()
        }

        /**
         * A null id or type falls back to the GlobalVariable value, then to "". For example, user
         * "u", id null with group "g", type "t" and module "m" give the key "ugtm".
         */
        private fun saveCacheStr(
            id: String?,
            type: String?,
            module: String?,
            cache: String?,
        ) = scope.launch {
            UclientApplication.getContext().cacheStore.edit {
                it[stringPreferencesKey("${UclientApplication.getUserId()}${id ?: GlobalVariable.getGroupId() ?: ""}${type ?: GlobalVariable.getClassType() ?: ""}${module}")] = cache ?: ""
            }
        }

        /**
         * The current value is read once. A missing or blank string never calls onResponse, so
         * callers cannot tell it apart from a read still running.
         */
        inline fun getCacheElement(
            id: String?,
            type: String?,
            module: String,
            crossinline onResponse: (content: JsonElement?) -> Unit,
        ): Job = scope.launch {
            UclientApplication.getContext().cacheStore.data.map {
                it[stringPreferencesKey("${UclientApplication.getUserId()}${id ?: GlobalVariable.getGroupId() ?: ""}${type ?: GlobalVariable.getClassType() ?: ""}${module}")]
            }.take(1).collect {
                if (it.orEmpty().trim().isEmpty().not()) {
                    val element = Gson().fromJson(it, JsonElement::class.java)
                    onResponse.invoke(element)
                }
            }
        }

        /**
         * Gson().toJson turns a null cache into the text "null", which is stored as is.
         */
        fun <T> saveCache(
            id: String?,
            type: String?,
            module: String?,
            cache: T,
        ) = scope.launch {
            UclientApplication.getContext().cacheStore.edit {
                it[stringPreferencesKey("${UclientApplication.getUserId()}${id ?: GlobalVariable.getGroupId() ?: ""}${type ?: GlobalVariable.getClassType() ?: ""}${module}")] = Gson().toJson(cache)
            }
        }

        /**
         * The entry is overwritten with "" rather than removed; every reader here treats a blank
         * string as no cache.
         */
        private fun clearCache(
            id: String?,
            type: String?,
            module: String?,
        ) {
            saveCacheStr(id, type, module, "")
        }

        /**
         * The isNullOrEmpty extension also skips primitives and empty objects or arrays, so
         * onResult sees only non-empty JSON objects or arrays.
         */
        private fun <T> getCache(
            id: String?,
            type: String?,
            module: String,
            clazz: Class<T>,
            onResult: (result: T) -> Unit,
        ) {
            currentGetJob = getCacheElement(id, type, module) {
                if (!it.isNullOrEmpty()) {
                    val result = Gson().fromJson(it, clazz)
                    result?.let(onResult)
                }
            }
        }

        // A JSON array is delivered to onListResult, anything else to onResult
        inline fun <reified T> getCache(
            id: String?,
            type: String?,
            module: String,
            noinline onResult: ((result: T) -> Unit)? = null,
            noinline onListResult: ((result: List<T>) -> Unit)? = null,
        ) {
            // The reified T lets the element be turned into T, or into List<T> through a
            // parameterized TypeToken.
            getCacheElement(id, type, module) {
                if (it.isNullOrEmpty()) return@getCacheElement
                if (it is JsonArray) {
                    onListResult?.invoke(
                        Gson().fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, T::class.java).type)
                    )
                } else {
                    onResult?.invoke(Gson().fromJson(it, T::class.java))
                }
            }
        }

        @JvmName("isNullOrEmptyCache")
        fun isNullOrEmpty(cache: JsonElement?): Boolean = cache.isNullOrEmpty()

        /**
         * JsonNull and primitives count as empty, so only non-empty objects and arrays pass.
         */
        fun JsonElement?.isNullOrEmpty(): Boolean {
            if (this == null) return true
            if (this !is JsonObject && this !is JsonArray) return true
            if (this is JsonObject && this.size() == 0) return true
            if (this is JsonArray && this.size() == 0) return true
            return false
        }

        fun isBackground(activity: Activity): Boolean = activity.isBackground()

        @JvmName("isBackgroundOf")
        private fun Activity.isBackground(): Boolean {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Returns false as soon as a process marked IMPORTANCE_FOREGROUND lists this package;
            // otherwise it falls through to true.
            for (processInfo in activityManager.runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == packageName) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun saveOrClearCache(activity: Activity?) {
            activity ?: return
            // Pages that do not implement FormCacheOperation, and pages in edit mode, are left
            // untouched.
            if (!FormCacheOperation::class.java.isAssignableFrom(activity::class.java)) return
            val cacheOperation = activity as FormCacheOperation<*>
            if (cacheOperation.isEdit()) return
            var groupId: String? = null
            var type: String? = null
            // Without GetGroupInfo, both values stay null, and the key builders fall back to
            // GlobalVariable.
            if (GetGroupInfo::class.java.isAssignableFrom(activity::class.java)) {
                activity as GetGroupInfo
                groupId = activity.getGroupId()
                type = activity.getClassType()
            }
            // A finishing page drops its restore bookkeeping, so a new instance can restore again.
            if (activity.isFinishing) {
                cachePageList.remove(activity::class.java.simpleName)
                // A restore still running is cancelled and nothing is written, so a half-restored
                // form never overwrites the cache. With no recorded job for this page, nothing is
                // saved or cleared.
                pageJobs.remove(activity::class.java.simpleName)?.run {
                    if (isActive) {
                        cancel()
                    } else {
                        if (cacheOperation.isPublish()) {
                            clearCache(groupId, type, cacheOperation.moduleKey())
                        } else {
                            val cache = cacheOperation.saveCache()
                            cache?.let {
                                saveCache(groupId, type, cacheOperation.moduleKey(), cache)
                            }
                        }
                    }
                    // This keeps currentGetJob from pointing at a job whose page is gone.
                    if (currentGetJob === this) currentGetJob = null
                }
            } else {
                // A page that is not finishing saves or clears whether or not a restore job was
                // recorded for it.
                scope.launch {
                    if (cacheOperation.isPublish()) {
                        clearCache(groupId, type, cacheOperation.moduleKey())
                    } else {
                        val cache = cacheOperation.saveCache()
                        cache?.let {
                            saveCache(groupId, type, cacheOperation.moduleKey(), cache)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun<T> getFormCache(activity: Activity?) {
            activity ?: return
            // Checks against the runtime class, so FormCacheOperation may be implemented anywhere
            // in the hierarchy.
            val isCacheOperation = FormCacheOperation::class.java.isAssignableFrom(activity::class.java)
            LUtils.i("是否是缓存页：$isCacheOperation")
            if (!isCacheOperation) return
            if (cachePageList.contains(activity::class.java.simpleName)) return
            activity as FormCacheOperation<*>
            if (activity.isEdit()) return
            var groupId: String? = null
            var type: String? = null
            if (GetGroupInfo::class.java.isAssignableFrom(activity::class.java)) {
                activity as GetGroupInfo
                groupId = activity.getGroupId()
                type = activity.getClassType()
            }
            // Only interfaces declared directly on the activity's own class are searched. When
            // none is FormCacheOperation<X>, no read starts, yet the page is still added to
            // cachePageList at the end.
            activity::class.java.genericInterfaces.find {
                it is ParameterizedType && (it.rawType as Class<*>).name == FormCacheOperation::class.java.name
            }?.let { genericSuperclass ->
                genericSuperclass as ParameterizedType
                // The first type argument must be a plain Class, since the cast is made without a
                // check.
                val clazz = genericSuperclass.actualTypeArguments.get(0) as Class<T>
                val module = activity.moduleKey()
                currentGetJob = scope.launch {
                    var cacheGroupId: String? = null
                    var cacheClassType: String? = null
                    // The zip records the resolved group and type, which the key below uses, with
                    // the same GlobalVariable fallback as saveCacheStr.
                    flow { emit(groupId ?: GlobalVariable.getGroupId() ?: "") }
                        .zip(flow { emit(type ?: GlobalVariable.getClassType() ?: "") }) { id, classType ->
                            cacheGroupId = id
                            cacheClassType = classType
                            id to classType
                        }
                        .map {
                            // first() takes the current snapshot. Only an IOException becomes
                            // empty preferences; any other error is rethrown and ends the job.
                            activity.cacheStore.data
                                .catch { exception ->
                                    // Fall back to empty preferences when the store cannot be read
                                    if (exception !is IOException) {
                                        throw exception
                                    }
                                    exception.printStackTrace()
                                    emit(emptyPreferences())
                                }
                                .first()[stringPreferencesKey("${UclientApplication.getUserId()}${cacheGroupId}${cacheClassType}${module}")]
                        }
                        .collect { content ->
                            if (content.isNullOrBlank()) return@collect
                            // Gson returning null for the content skips the delivery.
                            val result = Gson().fromJson(content, clazz) ?: return@collect
                            // setCacheData is looked up on the direct superclass with the exact
                            // parameter type clazz. If it is not declared there, getDeclaredMethod
                            // throws NoSuchMethodException.
                            activity::class.java.superclass
                                .getDeclaredMethod("setCacheData", clazz)
                                .run {
                                    // Access is forced so that a protected or private setCacheData
                                    // can still be invoked.
                                    if (!isAccessible) isAccessible = true
                                    invoke(activity, result)
                                }
                            activity.putContent()
                        }
                }
                // The job is stored under the page name so that saveOrClearCache can cancel an
                // unfinished restore or know that one has run.
                currentGetJob?.let { pageJobs[activity::class.java.simpleName] = it }
            }
            cachePageList.add(activity::class.java.simpleName)
        }
    }
}
