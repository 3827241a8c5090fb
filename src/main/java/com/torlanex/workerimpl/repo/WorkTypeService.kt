/*
 * Caches the work-type tree and the company-exclusive list in a local database and reaches the
 * remote API only when the local copy is empty or incomplete. Each read tries local first. If that
 * is invalid, it takes a shared lock, checks local again and then fetches remotely, and a
 * successful fetch is stored through the DAO's flash methods before it is returned.
 * queryAllWorkType merges both data sets: it adds the hot work type and attaches each company
 * exclusive to its work types. The remaining public methods build owner or display trees from that
 * merged result and search them.
 */
package com.torlanex.workerimpl.repo

import android.content.Context

import com.torlanex.workerimpl.bean.bean.CompanyExclusiveBean
import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.bean.bean.WorkTypeWrap
import com.torlanex.workerimpl.bean.dto.resp.CompanyExclusiveDto
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeDto
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeResp
import com.torlanex.workerimpl.bean.po.CompanyExclusivePo
import com.torlanex.workerimpl.bean.po.WorkTypeCrossRef
import com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo
import com.torlanex.workerimpl.bean.po.WorkTypePo
import com.torlanex.workerimpl.database.DaoOfWorkProvider
import com.torlanex.workerimpl.net.MApiOfWorker
import com.torlanex.workerimpl.util.WorkTypeWrapper
import com.jz.basic.log.LogProxy
import com.jz.basic.network.ApiManager
import com.jz.common.provider.ServiceHelper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

class WorkTypeService(private val applicationContext: Context) {

    companion object {
        const val TAG = "WorkTypeService"
        /**
         * The locks live in the companion object, so every instance shares them, and the two kinds
         * of fetch do not block each other.
         */
        private val WORK_TYPE_GET_FROM_REMOTE_LOCK = Any()
        private val COMPANY_EXCLUSIVE_GET_FROM_REMOTE_LOCK = Any()
    }

    /**
     * When the provider or the DAO is missing, this returns two empty sets, which
     * invalidWorkTypeStruct rejects, so the caller falls through to the remote fetch.
     */
    private fun queryWorkTypeFromLocal(): Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>> {
        val workTypeDao = ServiceHelper.getServiceProvider(DaoOfWorkProvider::class.java)?.getWorkTypeDao(applicationContext)
        val pair = workTypeDao?.queryAllWorkTypeStruct() ?: Pair(listOf(), listOf())
        val workTypes = pair.first.map { workTypePo -> WorkTypeBean.create(workTypePo) }.toSet()
        val relations = pair.second.map { it.parentId to it.childId }.toSet()
        return Pair(workTypes, relations)
    }

    @Throws(IOException::class)
    private fun queryWorkTypeFromRemote(): Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>? {
        // Yields null when the HTTP call fails, the body is null or success() is false; an
        // IOException from execute() propagates to the caller.
        val result = ApiManager.getAnnotationApiService(MApiOfWorker::class.java).getWorkTypeStruct().execute().let {
            if (it.isSuccessful) it.body() else null
        }?.let {
            if (it.success()) {
                it.data
            } else {
                null
            }
        }
        LogProxy.instance().i(TAG, "queryWorkTypeFromRemote: workType [${result?.workTypes?.size}]")
        if (result == null) return null
        // The response is stored before the beans are built, so the next local read finds data and
        // skips the network.
        flashWorkTypeStruct(result)
        val relations = createFullCrossRefs(result) ?: setOf()
        // Null DTO entries are dropped; a null workTypes list gives an empty set.
        var workTypes = result.workTypes?.mapNotNull { dto -> dto?.let { WorkTypeBean.create(it) } }?.toSet() ?: setOf<WorkTypeBean>()
        return Pair(workTypes, relations)
    }

    /**
     * Both parts must be non-empty, so work types without any relations still count as invalid and
     * trigger a remote fetch.
     */
    private fun invalidWorkTypeStruct(data: Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>): Boolean {
        return data.first.isEmpty() || data.second.isEmpty()
    }

    /**
     * Nothing is written when the response or either derived list is null.
     */
    private fun flashWorkTypeStruct(dto: WorkTypeResp?) {
        val dao = ServiceHelper.getServiceProvider(DaoOfWorkProvider::class.java)?.getWorkTypeDao(applicationContext)
        val workTypePoList = dto?.workTypes?.mapNotNull { it?.let { dto -> WorkTypePo.create(dto) } }
        // Each cross-ref id is the pair's 1-based position in the set's order, e.g. the first hot
        // pair gets 1.
        val crossRefPoList = createFullCrossRefs(dto)?.mapIndexed { index, p ->
            WorkTypeCrossRef(p.first, p.second, (index + 1).toLong())
        }
        if (workTypePoList != null && crossRefPoList != null) {
            dao?.flashWorkTypeStruct(workTypePoList, crossRefPoList)
        }
    }

    /**
     * Hot pairs come first and display relations follow. toSet keeps the first occurrence of each
     * pair, e.g. hot [5] and relations [(1,5),(1,5)] give {(-11,5),(1,5)}.
     */
    private fun createFullCrossRefs(workTypeStructResp: WorkTypeResp?): Set<Pair<Long, Long>>? {
        val base = workTypeStructResp ?: return null
        val collection: MutableCollection<Pair<Long, Long>> = mutableListOf()
        // hot work types are linked under the parent id -11
        base.hot?.forEach {
            val id = it?.id
            if (id != null) {
                collection.add(-11L to id)
            }
        }
        base.displayRelations?.forEach {
            val pid = it?.parentId
            val cid = it?.childId
            if (pid != null && cid != null) {
                collection.add(pid to cid)
            }
        }
        return collection.toSet()
    }

    private fun queryCompanyExclusiveFromLocal(): List<CompanyExclusiveBean>? {
        val workTypeDao = ServiceHelper.getServiceProvider(DaoOfWorkProvider::class.java)?.getWorkTypeDao(applicationContext)
        val companyExclusiveWithWorkTypeEntityList = workTypeDao?.queryAllCompanyExclusive()
        // Entries for which CompanyExclusiveBean.create returns null are dropped; null is returned
        // when the DAO is unavailable.
        return companyExclusiveWithWorkTypeEntityList?.mapNotNull { CompanyExclusiveBean.create(it) }
    }

    @Throws(IOException::class)
    private fun queryCompanyExclusiveFromRemote(): List<CompanyExclusiveBean>? {
        // Unwrapped the same way as the work-type response: an unsuccessful HTTP response or a
        // false success() gives null.
        val result = ApiManager.getAnnotationApiService(MApiOfWorker::class.java).getCompanyExclusive().execute().let {
            if (it.isSuccessful) it.body() else null
        }?.let {
            if (it.success()) {
                it.data
            } else {
                null
            }
        }
        if (result != null) {
            // The response is stored before it is mapped, so later local reads can serve it.
            flashCompanyExclusive(result)
            return result.mapNotNull { dto -> CompanyExclusiveBean.create(dto) }
        }
        return null
    }

    private fun invalidCompanyExclusive(data: List<CompanyExclusiveBean>?): Boolean {
        // A null or empty list sends the caller to the remote API.
        return data == null || data.isEmpty()
    }

    private fun flashCompanyExclusive(dto: Collection<CompanyExclusiveDto>?) {
        val filter = dto?.filterNotNull()
        val companyExclusivePoList = filter?.mapNotNull { companyExclusiveDto ->
            CompanyExclusivePo.create(companyExclusiveDto)
        }
        // Each exclusive's work types become rows carrying that exclusive's id; a DTO with null
        // workTypes contributes no rows.
        val workTypeOfExclusivePoList = filter?.flatMap { companyExclusiveDto ->
            companyExclusiveDto.workTypes?.mapNotNull { wt ->
                wt?.let { dto -> WorkTypeOfCompanyExclusivePo.create(dto, companyExclusiveDto.id) }
            } ?: emptyList<WorkTypeOfCompanyExclusivePo>()
        }
        if (companyExclusivePoList != null && workTypeOfExclusivePoList != null) {
            val workTypeDao = ServiceHelper.getServiceProvider(DaoOfWorkProvider::class.java)?.getWorkTypeDao(applicationContext)
            workTypeDao?.flashCompanyExclusive(companyExclusivePoList, workTypeOfExclusivePoList)
        }
    }

    fun refreshCache() {
        // Runs both remote fetches regardless of local state, on the io scheduler. If the first
        // fetch throws, the second is skipped; the error is logged by doOnError and swallowed by
        // the empty onError handler.
        Observable.fromCallable {
            queryWorkTypeFromRemote()
            queryCompanyExclusiveFromRemote()
            LogProxy.instance().i(TAG, "refresh cache success")
        }.subscribeOn(Schedulers.io())
            .doOnError {
                LogProxy.instance().e(TAG, "refresh cache failed", it)
            }
            .subscribe({ }, { })
    }

    @Throws(IOException::class)
    fun queryAllWorkType(): Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>? {
        var workTypes: Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>? = queryWorkTypeFromLocal()
        if (workTypes?.let { invalidWorkTypeStruct(it) } == true) {
            // Double-checked: the first local read happens without the lock. Inside the lock local
            // is read again, so a thread that waited uses the data the first thread stored instead
            // of fetching a second time.
            synchronized(WORK_TYPE_GET_FROM_REMOTE_LOCK) {
                val localWorkTypes: Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>? = queryWorkTypeFromLocal()
                workTypes = if (localWorkTypes?.let { invalidWorkTypeStruct(it) } == true) {
                    queryWorkTypeFromRemote()
                } else {
                    localWorkTypes
                }
            }
        }
        // The hot bean is put first, so it leads the set's iteration order, and the relations are
        // passed through unchanged.
        workTypes = workTypes?.run {
            val workTypeList = mutableListOf(WorkTypeBean.createHot())
            workTypeList.addAll(first)
            Pair(workTypeList.toSet(), second)
        }

        var companyExclusive: List<CompanyExclusiveBean>? = queryCompanyExclusiveFromLocal()
        if (invalidCompanyExclusive(companyExclusive)) {
            synchronized(COMPANY_EXCLUSIVE_GET_FROM_REMOTE_LOCK) {
                val localCompanyExclusive = queryCompanyExclusiveFromLocal()
                companyExclusive = if (invalidCompanyExclusive(localCompanyExclusive)) {
                    queryCompanyExclusiveFromRemote()
                } else {
                    localCompanyExclusive
                }
            }
        }
        // Each exclusive is added to the companyExclusive collection of every work type whose id
        // it lists, mutating those beans in place. Work types not listed by any exclusive are left
        // unchanged.
        companyExclusive?.forEach { CompanyExclusiveBean ->
            val workTypeIds = CompanyExclusiveBean.workTypes?.mapNotNull { it?.id }?.toSet() ?: setOf<Long>()
            workTypes?.first?.filter { wt -> workTypeIds.contains(wt.id) }
                ?.forEach { wt ->
                    wt.companyExclusive.add(CompanyExclusiveBean)
                }
        }

        return workTypes
    }

    @Throws(IOException::class)
    fun queryCompanyExclusive(): List<CompanyExclusiveBean>? {
        // Same local-then-locked-remote pattern as in queryAllWorkType, without the merge step.
        var companyExclusive: List<CompanyExclusiveBean>? = queryCompanyExclusiveFromLocal()
        if (invalidCompanyExclusive(companyExclusive)) {
            synchronized(COMPANY_EXCLUSIVE_GET_FROM_REMOTE_LOCK) {
                val localCompanyExclusive = queryCompanyExclusiveFromLocal()
                companyExclusive = if (invalidCompanyExclusive(localCompanyExclusive)) {
                    queryCompanyExclusiveFromRemote()
                } else {
                    localCompanyExclusive
                }
            }
        }
        return companyExclusive
    }

    /**
     * Depth-first search that checks a node before its children and returns the first match; null
     * children count as empty.
     */
    private fun cutTree(id: Long, forest: Collection<WorkTypeWrap>): WorkTypeWrap? {
        if (forest.isEmpty()) {
            return null
        }
        for (wrap in forest) {
            if (wrap.self.id == id) {
                return wrap
            }
            val sub = cutTree(id, wrap.children ?: listOf())
            if (sub != null) {
                return sub
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun queryOwner(id: Long): WorkTypeWrap? {
        // Builds the owner tree from each bean's pid. A wrap is attached to its parent's children
        // only when that parent's wrap is in the map and its children list is non-null. For
        // example, beans 1 (pid 0) and 2 (pid 1) give result[1] a child 2, and the node for id 1
        // is returned with its subtree.
        val data = queryAllWorkType()
        val workTypeStructList = data?.first ?: setOf()
        val result = LinkedHashMap<Long, WorkTypeWrap>()
        workTypeStructList.forEach {
            result[it.id] = WorkTypeWrap(self = it)
        }
        result.entries.forEach {
            result[it.value.self.pid]?.children?.add(it.value)
        }
        return result[id]
    }

    fun aboutWorkType(id: Long): WorkTypeWrap? {
        // Returns the matching wrap without children. Any exception, including IOException, yields
        // null.
        return try {
            val data = queryAllWorkType()
            val workTypeStructList = data?.first ?: setOf()
            val result = LinkedHashMap<Long, WorkTypeWrap>()
            workTypeStructList.forEach {
                result[it.id] = WorkTypeWrap(self = it)
            }
            result[id]
        } catch (e: Exception) {
            null
        }
    }

    fun aboutWorkTypeOwner(id: Long): WorkTypeWrap? {
        return try {
            val data = queryAllWorkType()
            val nonnullData = data ?: setOf<WorkTypeBean>() to setOf()
            // The owner forest is placed under a synthetic level-0 root, so cutTree can search a
            // single list that also contains that root.
            val owner = WorkTypeWrapper.wrapToOwner(nonnullData.first)
            cutTree(
                id, listOf(WorkTypeWrap(
                    self = WorkTypeBean.createLevel0(),
                    children = ArrayList(owner)
                ))
            )
        } catch (e: Exception) {
            null
        }
    }

    fun aboutWorkTypeDisplay(id: Long): WorkTypeWrap? {
        return try {
            val data = queryAllWorkType()
            val nonnullData = data ?: setOf<WorkTypeBean>() to setOf()
            // Like aboutWorkTypeOwner, but the display tree is built from the relation pairs
            // instead of the owner forest.
            val display = WorkTypeWrapper.wrapToDisplay(nonnullData.first, nonnullData.second)
            cutTree(
                id, listOf(WorkTypeWrap(
                    self = WorkTypeBean.createLevel0(),
                    children = ArrayList(display)
                ))
            )
        } catch (e: Exception) {
            null
        }
    }

    fun queryDisplayLevel2ContainsAll(ids: Collection<Long>): Set<WorkTypeDto> {
        return try {
            val data = queryAllWorkType()
            var origins = data?.run { WorkTypeWrapper.wrapToDisplay(first, second) } ?: emptyList()
            origins.flatMap { it.children ?: emptyList() }
                .run {
                    // Deduplicates the second-level nodes by id and keeps the first occurrence,
                    // because set.add returns false for a repeat.
                    val set = hashSetOf<Long>()
                    filter { return@filter set.add(it.self.id) }
                }
                .filter {
                    val list = it.children ?: emptyList()
                    val idList = list.map { child -> child.self.id }
                    // Keeps a node only when its direct children include every requested id. For
                    // example, ids {3,4} match children 3, 4 and 5, and an empty ids collection
                    // matches every node.
                    idList.containsAll(ids)
                }
                .map { WorkTypeDto.create(it.self) }
                .run { toSet() }
        } catch (e: Exception) {
            // Any failure, including an IOException from the query, yields an empty set.
            setOf()
        }
    }

    @Throws(IOException::class)
    fun findWorkTypeByIds(ids: Collection<Long>): List<WorkTypeBean> {
        // Filters the merged set, so the hot bean appears only if its id is requested; a null
        // query result gives an empty list.
        return queryAllWorkType()?.run {
            first.filter { ids.contains(it.id) }
        } ?: listOf()
    }
}
