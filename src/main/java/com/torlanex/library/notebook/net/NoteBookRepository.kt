/*
 * Wraps HApiOfNoteBook so that every service request subscribes on the RxJava io scheduler, and
 * turns plain arguments into JSON bodies with JsonBodyBuilder. editNoteBook chooses PUT or POST
 * depending on whether an id is given. The two upload helpers pass through to
 * CommonUploadRepository, and one of them keeps only the first element of each result pair.
 * Callers still choose the observing thread and must subscribe before a service request runs.
 */
package com.torlanex.library.notebook.net

import android.text.TextUtils
import com.torlanex.library.notebook.bean.NoteBook
import com.torlanex.library.notebook.bean.NoteBookDetail
import com.torlanex.library.notebook.bean.ResultList
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.repo.CommonUploadRepository
import com.jz.common.utils.JsonBodyBuilder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state other than the service. In noteBooks, null string filters fall back to their
 * defaults, and pg and pageSize are sent as text; the default pageSize becomes "2147483647".
 */
class NoteBookRepository {

    /**
     * Built once per repository instance from the annotated interface.
     */
    private val service = ApiManager.getAnnotationApiService(HApiOfNoteBook::class.java)

    /**
     * 记事本分页列表
     */
    @JvmOverloads
    fun noteBooks(
        ids: String? = "",
        type: String? = "1",
        content_key: String? = "",
        publish_time: String? = "",
        pg: Int? = 1,
        pageSize: Int? = Int.MAX_VALUE
    ): Observable<RespRoot<ResultList<NoteBook>>> = service.noteBooks(
        ids = ids ?: "",
        type = type ?: "1",
        content_key = content_key ?: "",
        publish_time = publish_time ?: "",
        pg = "${pg}",
        pageSize = "${pageSize}",
    )
        .subscribeOn(Schedulers.io())

    /**
     * 添加&编辑 记事本
     */
    fun editNoteBook(
        id: String? = null,
        weekday: String,
        publish_time: String? = null,
        content: String,
        images: String? = "",
        is_import: Int = 0,
    ): Observable<RespRoot<Any>> {
        val map = JsonBodyBuilder.create().apply {
            add("weekday", weekday)
            // publish_time must be numeric text. Null is sent as 0, and a non-numeric value makes
            // toInt throw NumberFormatException before any request is made.
            add("publish_time", (publish_time ?: "0").toInt())
            add("content", content)
            add("images", images)
            add("is_import", is_import)
        }

        // A non-empty id, e.g. "42", edits through PUT notebook/42. A null or "" id creates a new
        // notebook through POST.
        val observable = when {
            id != null && !TextUtils.isEmpty(id) -> service.putNoteBook(
                id = id,
                requestBody = map.build()
            )
            else -> service.postNoteBook(
                requestBody = map.build()
            )
        }

        // subscribeOn is applied after the branch, so PUT and POST both run on the io scheduler.
        return observable.subscribeOn(Schedulers.io())
    }

    /**
     * 上传图片
     */
    fun uploadImagesGolang(
        pathList: List<String>?,
        paramKeyType: String
    ): Observable<RespRoot<List<String>>> = CommonUploadRepository.uploadImagesFoGolang(
        pathList = pathList,
        paramKey = "file",
        paramKeyType = paramKeyType,
        group_id = null,
        class_type = null,
        func_id = null,
    ).map {
        // Copies msg and code and maps each returned Pair to its first element; null data stays
        // null.
        RespRoot<List<String>>().apply {
            msg = it.msg
            code = it.code
            data = it.data?.map {
                it.first
            }?.toList()
        }
    }

    /**
     * 上传图片
     */
    fun uploadImagesGolang(
        pathList: List<String>?,
        paramKeyType: String,
        group_id: String?,
        class_type: String?,
        func_id: String?
    ): Observable<RespRoot<List<Pair<String, String>>>> = CommonUploadRepository.uploadImagesFoGolang(
        pathList = pathList,
        paramKey = "file",
        paramKeyType = paramKeyType,
        group_id = group_id,
        class_type = class_type,
        func_id = func_id,
    )


    /**
     * 获取记事详情
     */
    fun notebookDetail(id: String): Observable<RespRoot<NoteBookDetail>> = service.notebookDetail(
        id = id,
    )
        .subscribeOn(Schedulers.io())

    /**
     * 修改记事本类型
     */
    fun updateNoteBookType(ids: String, type: Int): Observable<RespRoot<Any>> {

        val map = JsonBodyBuilder.create().apply {
            add("ids", ids)
            add("type", type)
        }

        // type goes into the body as a number, with ids as a single string.
        return service.updateNoteBookType(requestBody = map.build())
            .subscribeOn(Schedulers.io())
    }

    /**
     * 查询日历
     */
    fun notebookCalendar(month: String?): Observable<RespRoot<ResultList<NoteBook>>> {

        val map = JsonBodyBuilder.create().apply {
            // A null month is sent as an empty string rather than left out.
            add("month", month ?: "")
        }

        return service.notebookCalendar(requestBody = map.build())
            .subscribeOn(Schedulers.io())
    }

    /**
     * 删除
     */
    fun delNotebook(ids: String): Observable<RespRoot<Any>> {
        val map = JsonBodyBuilder.create().apply {
            // ids is passed as one string, the same form updateNoteBookType uses.
            add("ids", ids)
        }
        // Uses the @HTTP DELETE declaration, so the ids travel in the body.
        return service.notebookDel(map.build())
            .subscribeOn(Schedulers.io())
    }
}
