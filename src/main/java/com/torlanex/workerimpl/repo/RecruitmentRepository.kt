/*
 * Wraps the worker network services as Observables for the recruitment list screen: loading a page
 * of the user's own projects, changing a project's status, and saving a stick or unstick request.
 * Each call applies exceptionSystemOrBusiness and then subscribeIo to the service's Observable,
 * and selfJobList also maps the response to its data.
 */
package com.torlanex.workerimpl.repo

import com.google.gson.JsonElement
import com.torlanex.scaffold.extension.exceptionSystemOrBusiness
import com.torlanex.scaffold.extension.subscribeIo
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.workerimpl.bean.dto.req.RecruitmentStickReq
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData
import com.torlanex.workerimpl.net.MApiOfWorker
import com.torlanex.workerimpl.net.NApiOfWorker
import com.jz.basic.network.ApiManager
import io.reactivex.Observable

class RecruitmentRepository {

    private val mapiService = ApiManager.getAnnotationApiService(MApiOfWorker::class.java)

    private val napiService = ApiManager.getAnnotationApiService(NApiOfWorker::class.java)

    /**我的开工项目*/
    fun selfJobList(page: Int, nextState: String?): Observable<SelfJobListData.Root> {
        // Maps each response to its data field, so callers get only the project page. The page and
        // nextState values go to the service unchanged.
        return mapiService.getSelfListJob(page, nextState)
            .exceptionSystemOrBusiness().map {
                it.data
            }.subscribeIo()
    }

    /**更改项目状态*/
    fun changeRecruitmentStatus(pid: Long, status: Int): Observable<RespRoot<JsonElement>> {

        return napiService.setRecruitmentStatus(pid, status)
            .exceptionSystemOrBusiness().subscribeIo()
    }


    /**发布置顶状态保存
     * 用于置顶/ 取消置顶
     * */

    fun postRecruitmentStickStatus(data: RecruitmentStickReq): Observable<RespRoot<JsonElement>> {
        // Gets the MApiOfWorker service from ApiManager at call time, rather than using
        // mapiService.
        return ApiManager.getAnnotationApiService(MApiOfWorker::class.java).posRecruitmentStickStatus(data)
            .exceptionSystemOrBusiness().subscribeIo()

    }
}
