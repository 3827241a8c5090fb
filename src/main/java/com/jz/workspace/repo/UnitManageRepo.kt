/*
 * Lists, adds, deletes and updates measurement units for income types and expenditure types
 * through the finance service. Every method first resolves an id with
 * CommonCallServiceRepository.getEidForApi(groupId, classType) and flatMaps it into one finance
 * call. Income and expenditure share the same endpoints: the list query and the add body carry
 * type code 1 for income or 2 for expenditure, while delete and update identify a unit only by its
 * id. No schedulers are set here, so the caller decides which thread the chain runs on.
 */
package com.jz.workspace.repo

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.IdObj
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.bean.dto.unit.IncomeExpenditureUnitAddDto
import com.jz.workspace.bean.dto.unit.IncomeExpenditureUnitUpdateDto
import com.jz.workspace.net.HApiOfFinance

import io.reactivex.Observable

class UnitManageRepo {

    /**
     * Each repo instance obtains its own finance service.
     */
    private val financeService = ApiManager.getAnnotationApiService(HApiOfFinance::class.java)

    /**
     * 收入类型 - 计量单位列表
     */
    fun queryIncomeTypesUnits(
        classType: String,
        groupId: String,
        page: Int,
        pageSize: Int,
        status: Int?,
        search: String?,
        sort: String?
    ): Observable<RespRoot<PagedListResult<IncomeExpenditureTypeUnitDto>>> {
        // page and pageSize pass through unchanged, and the nullable status, search and sort
        // filters are forwarded as given, including null.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                financeService.getIncomeOrExpenditureUnits(
                    it,
                    page,
                    pageSize,
                    1, // 收入类型
                    status,
                    search,
                    sort
                )
            }
    }

    /**
     * 收入类型 - 计量单位 新增、添加
     */
    fun addIncomeTypeUnit(
        classType: String,
        groupId: String,
        name: String,
        status: Int
    ): Observable<RespRoot<IdObj>> {
        // The response wraps the id object returned for the newly created unit.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                financeService.addIncomeOrExpenditureUnits(
                    it,
                    IncomeExpenditureUnitAddDto(
                        1, // 收入类型
                        name,
                        status
                    )
                )
            }
    }

    /**
     * 收入类型 - 计量单位 删除
     */
    fun deleteIncomeUnit(
        classType: String,
        groupId: String,
        unitId: Long
    ): Observable<RespRoot<JsonElement>> {
        // No type code is sent, so for the same unitId this request matches the one made by
        // deleteExpenditure.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { financeService.deleteIncomeOrExpenditureUnit(it, unitId) }
    }

    /**
     * 收入类型 - 更新
     */
    fun updateIncomeUnit(
        classType: String,
        groupId: String,
        unitId: Long,
        name: String,
        status: Int
    ): Observable<RespRoot<JsonElement>> {
        // The update body holds only name and status; the unit's income or expenditure type is not
        // part of it.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                financeService.updateIncomeOrExpenditureUnit(
                    it, unitId,
                    IncomeExpenditureUnitUpdateDto(name, status)
                )
            }
    }

    /**
     * 支出类型 - 计量单位列表
     */
    fun queryExpenditureTypesUnits(
        classType: String,
        groupId: String,
        page: Int,
        pageSize: Int,
        status: Int?,
        search: String?,
        sort: String?
    ): Observable<RespRoot<PagedListResult<IncomeExpenditureTypeUnitDto>>> {
        // Same query as the income list, except that type code 2 selects expenditure units.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                financeService.getIncomeOrExpenditureUnits(
                    it, page, pageSize,
                    2, status, search, sort // 2: 支出类型
                )
            }
    }

    /**
     * 支出类型 - 计量单位 添加
     */
    fun addExpenditureTypeUnit(
        classType: String,
        groupId: String,
        name: String,
        status: Int
    ): Observable<RespRoot<IdObj>> {
        // Type code 2 in the body files the new unit under expenditure.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                financeService.addIncomeOrExpenditureUnits(
                    it,
                    IncomeExpenditureUnitAddDto(
                        2, // 支出类型
                        name,
                        status
                    )
                )
            }
    }

    /**
     * 支出类型 - 计量单位 删除
     */
    fun deleteExpenditure(
        classType: String,
        groupId: String,
        unitId: Long
    ): Observable<RespRoot<JsonElement>> {
        // Identical request to deleteIncomeUnit; only the unitId decides which unit is removed.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { financeService.deleteIncomeOrExpenditureUnit(it, unitId) }
    }

    /**
     * 支出类型 - 更新
     */
    fun updateExpenditure(
        classType: String,
        groupId: String,
        unitId: Long,
        name: String,
        status: Int
    ): Observable<RespRoot<JsonElement>> {
        // Identical request to updateIncomeUnit, since neither the path arguments nor the body
        // carry a type code.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap {
                financeService.updateIncomeOrExpenditureUnit(
                    it, unitId,
                    IncomeExpenditureUnitUpdateDto(name, status)
                )
            }
    }
}
