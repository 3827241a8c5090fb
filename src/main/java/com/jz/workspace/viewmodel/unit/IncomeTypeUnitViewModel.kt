/*
 * Keeps three clips of income type units in step with the server: a full list, a list of units
 * with status 1 and a list of units with status 2. Each add, update, delete or status flip sends a
 * request through UnitManageRepo on the IO scheduler. Only on success, and on the main thread,
 * does it patch the lists held by all three clips, so nothing needs reloading. Status filtering
 * and ordering by id, following each clip's sort value, are done locally by addUnitToClip and
 * updateUnitFromClip.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application

import com.torlanex.scaffold.keel.bean.IdObj
import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.repo.UnitManageRepo
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip
import com.jz.workspace.viewmodel.unit.clip.IncomeTypeUnitClip

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class IncomeTypeUnitViewModel(application: Application) :
    AbsUnitMultiStatusViewModel<IncomeExpenditureTypeUnitDto>(application) {
    private val mRepo = UnitManageRepo()

    /**
     * Status 0 makes this clip accept units of any status.
     */
    private val mFullUnitClip = IncomeTypeUnitClip(0, this, this)
    override fun getFullUnitClip(): AbsUnitClip<IncomeExpenditureTypeUnitDto> {
        return mFullUnitClip
    }

    /**
     * Clip status 1 accepts only units whose status is 1.
     */
    private val mEnableUnitClip: IncomeTypeUnitClip =
        IncomeTypeUnitClip(1, this, this)
    override fun getEnableUnitClip(): AbsUnitClip<IncomeExpenditureTypeUnitDto> {
        return mEnableUnitClip
    }

    /**
     * Clip status -1 accepts only units whose status is 2.
     */
    private val mDisableUnitClip = IncomeTypeUnitClip(-1, this, this)
    override fun getDisableUnitClip(): AbsUnitClip<IncomeExpenditureTypeUnitDto> {
        return mDisableUnitClip
    }


    override fun updateUnit(
        classType: String, groupId: String,
        unit: IncomeExpenditureTypeUnitDto
    ) {
        // A missing id, name or status ends the call silently, with no request sent.
        val id = unit.id ?: return
        val name = unit.name ?: return
        val status = unit.status ?: return

        // Work runs on the IO scheduler and results arrive on the main thread, with the loading
        // counter tracking the request. Network errors go to justNetError, and the clips stay
        // unchanged.
        mRepo.updateIncomeUnit(classType, groupId, id, name, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                updateUnitFromClip(mFullUnitClip, unit)
                updateUnitFromClip(mEnableUnitClip, unit)
                updateUnitFromClip(mDisableUnitClip, unit)
                notifyUnitUpdated()
            }, SystemErrorConsumer.justNetError(this))
    }

    override fun deleteUnit(
        classType: String,
        groupId: String,
        unit: IncomeExpenditureTypeUnitDto
    ) {
        val id = unit.id ?: return
        mRepo.deleteIncomeUnit(classType, groupId, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                deleteUnitFromClip(mFullUnitClip, unit.id)
                deleteUnitFromClip(mEnableUnitClip, unit.id)
                deleteUnitFromClip(mDisableUnitClip, unit.id)
            }, SystemErrorConsumer.justNetError(this))

    }

    private var mAddUnitDisposable: Disposable? = null
    override fun addUnit(classType: String, groupId: String, unit: IncomeExpenditureTypeUnitDto) {
        // Every add request is kept, so each unit created on the server reaches the clips.
        mAddUnitDisposable = mRepo.addIncomeTypeUnit(
            classType,
            groupId,
            unit.name ?: "",
            unit.status ?: 2
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({ obj: IdObj? ->
                val id = obj?.id ?: return@subscribe
                // The local entry takes the server id with the name and status that were sent.
                // Type 1 and category 2 are fixed here, and a missing status falls back to 2, as
                // in the request.
                val dto = IncomeExpenditureTypeUnitDto(
                    id,
                    unit.name,
                    unit.status ?: 2,
                    1,
                    2
                )
                // Each clip applies its own status filter, so the unit lands only in the lists it
                // belongs to.
                addUnitToClip(mFullUnitClip, dto)
                addUnitToClip(mEnableUnitClip, dto)
                addUnitToClip(mDisableUnitClip, dto)
                notifyUnitAdded()
            }, SystemErrorConsumer.justNetError(this))
    }

    private fun addUnitToClip(clip: IncomeTypeUnitClip, unit: IncomeExpenditureTypeUnitDto) {
        // This is the membership rule: clip 0 takes everything, clip 1 takes status 1 and clip -1
        // takes status 2.
        if (clip.status == 0
            || (clip.status == 1 && unit.status == 1)
            || (clip.status == -1 && unit.status == 2)
        ) {
            // Edits go to a copy that is then assigned, so the list already held by mUnitLive is
            // never mutated in place.
            val list = ArrayList(clip.mUnitLive.value ?: arrayListOf())
            unit.id?.let { uid ->
                if (clip.getUnitSortLive().value == "desc") {
                    // Descending order means inserting before the first smaller id; a null id
                    // counts as 0. For example, ids [9,5,2] and uid 7 give index 1, so the list
                    // becomes [9,7,5,2].
                    val plusIndex = list.indexOfFirst { (it.id
                        ?: 0L) < uid }
                    if (plusIndex != -1) {
                        list.add(plusIndex, unit)
                        clip.mUnitLive.value = list
                    } else if (clip.getUnitHasMoreLive().value != true) {
                        list.add(unit)
                        clip.mUnitLive.value = list
                    }
                } else {
                    // Ascending order means inserting before the first larger id. For example, ids
                    // [2,5,9] and uid 7 give index 2, so the list becomes [2,5,7,9].
                    val plusIndex = list.indexOfFirst { (it.id
                        ?: 0L) > uid }
                    if (plusIndex != -1) {
                        list.add(plusIndex, unit)
                        clip.mUnitLive.value = list
                    } else if (clip.getUnitHasMoreLive().value != true) {
                        list.add(unit)
                        clip.mUnitLive.value = list
                    }
                }
            }
        }
    }

    private fun deleteUnitFromClip(clip: IncomeTypeUnitClip, id: Long?) {
        val list = ArrayList(clip.mUnitLive.value ?: arrayListOf())
        // removeAll returns true only when something was removed, so the LiveData is set only
        // after a real change.
        if (list.removeAll { it.id == id }) {
            clip.mUnitLive.value = list
        }
    }

    private fun updateUnitFromClip(
        clip: IncomeTypeUnitClip,
        unit: IncomeExpenditureTypeUnitDto
    ) {
        // Updates are written as a fresh copy of the unit instead of the caller's object.
        val dto = IncomeExpenditureTypeUnitDto(
            unit.id,
            unit.name,
            unit.status,
            unit.type,
            unit.category
        )
        val list = ArrayList(clip.mUnitLive.value ?: arrayListOf())
        // Swaps every element whose id equals unit.id for dto and returns how many were swapped. A
        // count of 0 means the list needs no update.
        val replaceTarget: (
            targetList: MutableList<IncomeExpenditureTypeUnitDto>, dto: IncomeExpenditureTypeUnitDto
        ) -> Int = replaceTarget@{ targetList: MutableList<IncomeExpenditureTypeUnitDto>, dto: IncomeExpenditureTypeUnitDto ->
            var num = 0
            targetList.listIterator().run {
                while (hasNext()) {
                    var targetDto = next()
                    if (targetDto.id == unit.id) {
                        num++
                        targetDto = dto
                    }
                    set(targetDto)
                }
            }
            return@replaceTarget num
        }

        // The full clip only replaces; a unit missing from it is not inserted here.
        if (clip.status == 0) {
            if (replaceTarget(list, dto) > 0) {
                clip.mUnitLive.value = list
            }
        } else if ((clip.status == 1 && unit.status == 1) ||
            (clip.status == -1 && unit.status == 2)
        ) {
            //属于当前筛选状态：已存在则替换，否则插入
            if (clip.mUnitLive.value?.any { it.id == dto.id } == true) {
                if (replaceTarget(list, dto) > 0) {
                    clip.mUnitLive.value = list
                }
            } else {
                // Inserting through addUnitToClip keeps the clip's sort order and has-more rule.
                addUnitToClip(clip, dto)
            }
        } else {
            // The unit's status no longer matches this clip, so it is dropped from it.
            if (list.removeAll { it.id == unit.id }) {
                clip.mUnitLive.value = list
            }
        }
    }

    override fun reverseAble(
        classType: String,
        groupId: String,
        unit: IncomeExpenditureTypeUnitDto
    ) {
        // Status 1 becomes 2, and any other value becomes 1.
        val dto = IncomeExpenditureTypeUnitDto(
            unit.id,
            unit.name,
            if (unit.status == 1) 2 else 1,
            unit.type,
            unit.category
        )
        // Passing through updateUnit means the clips move the unit between the status lists once
        // the server accepts the change.
        updateUnit(classType, groupId, dto)
    }
}
