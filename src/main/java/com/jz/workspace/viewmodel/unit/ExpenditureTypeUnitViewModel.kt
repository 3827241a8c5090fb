/*
 * Keeps the shown lists of expenditure type units in step with server writes, using three clips:
 * all units, enabled units and disabled units. Each add, update or delete is sent through
 * UnitManageRepo on the io scheduler and observed on the main thread. It passes through the
 * loading-count transformer and is then unpacked. The clip lists are patched only on success, and
 * network errors go to SystemErrorConsumer. A unit status of 1 belongs in the enabled clip and 2
 * in the disabled clip, while the full clip takes any status.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.IdObj
import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.repo.UnitManageRepo
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip
import com.jz.workspace.viewmodel.unit.clip.ExpenditureTypeUnitClip

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Collections

class ExpenditureTypeUnitViewModel(application: Application)
    : AbsUnitMultiStatusViewModel<IncomeExpenditureTypeUnitDto>(application) {

    /**
     * Assigned the subscription of the most recent addUnit call, replacing any earlier one.
     */
    private var mAddUnitDisposable: Disposable? = null
    private val mRepo = UnitManageRepo()
    /**
     * Clip status codes are 0 for the full list, 1 for the enabled list and -1 for the disabled
     * list; addUnitToClip and updateUnitFromClip branch on these values.
     */
    private val mFullUnitClip = ExpenditureTypeUnitClip(0, this, this)
    private val mEnableUnitClip = ExpenditureTypeUnitClip(1, this, this)
    private val mDisableUnitClip = ExpenditureTypeUnitClip(-1, this, this)

    override fun getFullUnitClip(): AbsUnitClip<IncomeExpenditureTypeUnitDto> {
        return mFullUnitClip
    }

    override fun getEnableUnitClip(): AbsUnitClip<IncomeExpenditureTypeUnitDto> {
        return mEnableUnitClip
    }

    override fun getDisableUnitClip(): AbsUnitClip<IncomeExpenditureTypeUnitDto> {
        return mDisableUnitClip
    }

    override fun updateUnit(classType: String, groupId: String, unit: IncomeExpenditureTypeUnitDto) {
        // A unit missing its id, name or status is dropped without a request.
        val unitId = unit.id ?: return
        val unitName = unit.name ?: return
        val status = unit.status ?: return
        mRepo.updateExpenditure(classType, groupId, unitId, unitName, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessParamUnpackTransformer<JsonElement>())
                .subscribe(Consumer<JsonElement> {
                    // All three clips are patched before notifyUnitUpdated fires, so listeners see
                    // the updated lists.
                    updateUnitFromClip(mFullUnitClip, unit)
                    updateUnitFromClip(mEnableUnitClip, unit)
                    updateUnitFromClip(mDisableUnitClip, unit)
                    notifyUnitUpdated()
                }, SystemErrorConsumer.justNetError(this))
    }

    override fun deleteUnit(classType: String, groupId: String, unit: IncomeExpenditureTypeUnitDto) {
        val unitId = unit.id ?: return
        mRepo.deleteExpenditure(classType, groupId, unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessParamUnpackTransformer<JsonElement>())
                .subscribe(Consumer<JsonElement> {
                    // The id is removed from all three clips whatever its status, since a unit can
                    // sit in the full clip and in one status clip at once.
                    deleteUnitFromClip(mFullUnitClip, unit.id)
                    deleteUnitFromClip(mEnableUnitClip, unit.id)
                    deleteUnitFromClip(mDisableUnitClip, unit.id)
                }, SystemErrorConsumer.justNetError(this))
    }

    override fun addUnit(classType: String, groupId: String, unit: IncomeExpenditureTypeUnitDto) {
        // Every add request is kept, so each unit created on the server reaches the clips.
        // An empty name is sent when none is given. A missing status defaults to 2, which puts the
        // new unit in the disabled clip.
        mAddUnitDisposable = mRepo.addExpenditureTypeUnit(classType, groupId, unit.name ?: "", unit.status ?: 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessParamUnpackTransformer<IdObj>())
                .subscribe(Consumer<IdObj> {
                    // A response without an id leaves the clips untouched, because the new unit
                    // could not be placed by id.
                    val id = it?.id ?: return@Consumer
                    val unitAin = IncomeExpenditureTypeUnitDto(id, unit.name, unit.status ?: 2, 2, 2)
                    addUnitToClip(mFullUnitClip, unitAin)
                    addUnitToClip(mEnableUnitClip, unitAin)
                    addUnitToClip(mDisableUnitClip, unitAin)
                    notifyUnitAdded()
                }, SystemErrorConsumer.justNetError(this))
    }

    /**
     * Inserts the unit while keeping the id order set by the clip's sort value. With "desc" it
     * goes before the first entry with a smaller id, otherwise before the first with a larger id,
     * and entries without an id compare as 0. When no such entry exists, the unit is appended only
     * once the clip has no more pages, since the real tail may not be loaded yet. Units whose
     * status doesn't match the clip are ignored.
     */
    private fun addUnitToClip(clip: ExpenditureTypeUnitClip, unit: IncomeExpenditureTypeUnitDto) {
        if (clip.status == 0
                || (clip.status == 1 && unit.status == 1)
                || (clip.status == -1 && unit.status == 2)) {
            // Works on a copy and assigns it back, so the LiveData receives a new list instead of
            // having its current one mutated.
            val resultList = ArrayList(clip.mUnitLive.value ?: Collections.emptyList())
            val id = unit.id ?: return
            // Example: desc ids [9, 7, 3] with new id 5; the first smaller id is 3 at index 2,
            // giving [9, 7, 5, 3].
            if (clip.getUnitSortLive().value == "desc") {
                var targetIndex = -1
                for ((index, eachUnit) in resultList.withIndex()) {
                    if ((eachUnit.id ?: 0L) < id) {
                        targetIndex = index
                        break
                    }
                }
                if (targetIndex != -1 && targetIndex < resultList.size) {
                    resultList.add(targetIndex, unit)
                    clip.mUnitLive.value = resultList
                } else {
                    // 还有未加载的数据时不追加到末尾
                    if (clip.getUnitHasMoreLive().value != true) {
                        resultList.add(unit)
                        clip.mUnitLive.value = resultList
                    }
                }
            } else {
                // Example: ascending ids [3, 7, 9] with new id 5; the first larger id is 7 at
                // index 1, giving [3, 5, 7, 9]. A new id 12 finds no index and is appended only if
                // no more pages remain.
                var targetIndex = -1
                for ((index, eachUnit) in resultList.withIndex()) {
                    if ((eachUnit.id ?: 0L) > id) {
                        targetIndex = index
                        break
                    }
                }
                if (targetIndex != -1 && targetIndex < resultList.size) {
                    resultList.add(targetIndex, unit)
                    clip.mUnitLive.value = resultList
                } else {
                    // 还有未加载的数据时不追加到末尾
                    if (clip.getUnitHasMoreLive().value != true) {
                        resultList.add(unit)
                        clip.mUnitLive.value = resultList
                    }
                }
            }
        }
    }

    /**
     * Removes every entry with unitId and reassigns the LiveData only when something was removed,
     * so observers aren't woken for a no-op.
     */
    private fun deleteUnitFromClip(clip: ExpenditureTypeUnitClip, unitId: Long?) {
        val resultList = ArrayList(clip.mUnitLive.value ?: Collections.emptyList())
        if (resultList.removeAll { it.id == unitId }) {
            clip.mUnitLive.value = resultList
        }
    }

    private fun updateUnitFromClip(clip: ExpenditureTypeUnitClip, unit: IncomeExpenditureTypeUnitDto) {
        // Copies the unit so the clip lists hold their own instance rather than the caller's
        // object.
        val transferedUnitPin = IncomeExpenditureTypeUnitDto(unit.id, unit.name, unit.status, unit.type, unit.category)
        val resultList = ArrayList(clip.mUnitLive.value ?: Collections.emptyList())
        // 把清单中与 unit 同 id 的条目替换为 target，返回替换的数量
        val replaceTarget: (MutableList<IncomeExpenditureTypeUnitDto>, IncomeExpenditureTypeUnitDto) -> Int = { list, target ->
            val iterator = list.listIterator()
            var count = 0
            while (iterator.hasNext()) {
                // Every position is set back, matched or not; only entries with the unit's id are
                // swapped for target and counted.
                var eachUnit = iterator.next()
                if (eachUnit.id == unit.id) {
                    count++
                    eachUnit = target
                }
                iterator.set(eachUnit)
            }
            count
        }
        if (clip.status == 0) {
            // 这里处理的是全集的清单，清单不能插入，所以只对原来重复的更新，让更新有效
            if (replaceTarget(resultList, transferedUnitPin) > 0) {
                clip.mUnitLive.value = resultList
            }
        } else {
            // 这里是分类清单，如果更新状态符合的，则插入到清单，否则就删除
            if ((clip.status == 1 && unit.status == 1) || (clip.status == -1 && unit.status == 2)) {
                // 原来存在则直接替换，否则插入
                if (resultList.any { it.id == transferedUnitPin.id }) {
                    if (replaceTarget(resultList, transferedUnitPin) > 0) {
                        clip.mUnitLive.value = resultList
                    }
                } else {
                    // Goes through addUnitToClip, so a unit whose status changed lands in its
                    // sorted place, or is held back when it would fall past the loaded pages.
                    addUnitToClip(clip, transferedUnitPin)
                }
            } else {
                // A unit whose new status no longer fits this clip is removed; for example,
                // enabling a unit (status 1) drops it from the -1 clip.
                if (resultList.removeAll { it.id == unit.id  }) {
                    clip.mUnitLive.value = resultList
                }
            }
        }
    }

    /**
     * Flips status 1 to 2 and any other value, including null, to 1. It then sends a normal
     * update, so clip membership changes only after the server accepts it.
     */
    override fun reverseAble(classType: String, groupId: String, unit: IncomeExpenditureTypeUnitDto) {
        val ain = IncomeExpenditureTypeUnitDto(unit.id, unit.name, if (unit.status == 1) 2 else 1, unit.type ,unit.category)
        updateUnit(classType, groupId, ain)
    }
}
