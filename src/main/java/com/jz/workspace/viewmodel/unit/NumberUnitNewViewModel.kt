/*
 * Keeps three lists of number units in step with the server: one with every unit, one with only
 * enabled units (status 1) and one with only disabled units (status 2). Add, delete, update and
 * enable-toggle calls go through the repository on the io scheduler. Their results are handled on
 * the main thread under the loading counter, and only the success handler patches each clip's
 * LiveData list. Each patch copies the current list, changes the copy and assigns it back. Inserts
 * keep each clip's id order, ascending or descending as the clip's sort value says.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application

import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip
import com.jz.workspace.viewmodel.unit.clip.NumberUnitNewClip

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NumberUnitNewViewModel(application: Application) :
    AbsUnitMultiStatusViewModel<NumberUnitNewDto>(application) {

    private val mRepo = WorkSpaceRepository()
    /**
     * addUnitToClip and updateUnitFromClip read each clip's status: 0 takes every unit, 1 takes
     * only units with status 1, and -1 takes only units with status 2.
     */
    private val mFullUnitClip: NumberUnitNewClip
    private val mEnableUnitClip: NumberUnitNewClip
    private val mDisableUnitClip: NumberUnitNewClip

    override fun getFullUnitClip(): AbsUnitClip<NumberUnitNewDto> {
        return mFullUnitClip
    }

    override fun getEnableUnitClip(): AbsUnitClip<NumberUnitNewDto> {
        return mEnableUnitClip
    }

    override fun getDisableUnitClip(): AbsUnitClip<NumberUnitNewDto> {
        return mDisableUnitClip
    }

    init {
        mFullUnitClip = NumberUnitNewClip(0, this, this)
        mEnableUnitClip = NumberUnitNewClip(1, this, this)
        mDisableUnitClip = NumberUnitNewClip(-1, this, this)
    }

    private var mAddUnitDisposable: Disposable? = null

    override fun addUnit(classType: String, groupId: String, unit: NumberUnitNewDto) {
        // Every add request is kept, so each unit created on the server reaches the clips.
        mAddUnitDisposable = mRepo.addProjectUnit(
            groupId,
            classType,
            unit.name ?: "",
            unit.status ?: 2
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // A response without an id adds nothing and sends no notify; the new dto carries
                // the name sent and the status sent, which defaults to 2 as in the request.
                it?.id?.let { id ->
                    val dto =
                        NumberUnitNewDto(
                            id,
                            unit.name,
                            status = unit.status ?: 2
                        )
                    addUnitToClip(mFullUnitClip, dto)
                    addUnitToClip(mEnableUnitClip, dto)
                    addUnitToClip(mDisableUnitClip, dto)
                    notifyUnitAdded()
                }
            }, SystemErrorConsumer.justNetError(this))
    }

    private fun addUnitToClip(
        clip: NumberUnitNewClip,
        unit: NumberUnitNewDto
    ) {
        // Skip units this clip filters out: the full clip (0) takes all, the enabled clip (1)
        // takes only status 1, and the disabled clip (-1) takes only status 2.
        if (clip.status != 0
            && (clip.status != 1 || unit.status != 1)
            && (clip.status != -1 || unit.status != 2)
        ) {
            return
        }
        val tmpUnitList = ArrayList(clip.mUnitLive.value ?: arrayListOf())
        val id = unit.id ?: return
        // Keep the list ordered by id; append only when no further page can follow
        if (clip.getUnitSortLive().value == "desc") {
            // Example: with descending ids [9, 5, 2] and new id 7, the first smaller id is at
            // index 1, giving [9, 7, 5, 2]; list entries with a null id count as 0.
            val insertIndex =
                tmpUnitList.indexOfFirst { (it.id ?: 0) < id }
            if (insertIndex != -1) {
                tmpUnitList.add(insertIndex, unit)
                clip.mUnitLive.value = tmpUnitList
                return
            }
            // A new id of 1 finds no smaller id, so it is appended only when hasMore is not true;
            // otherwise this clip is left unchanged.
            if (clip.getUnitHasMoreLive().value != true) {
                tmpUnitList.add(unit)
                clip.mUnitLive.value = tmpUnitList
            }
            return
        }
        // Ascending example: with [2, 5, 9] and new id 7, the first larger id is 9 at index 2,
        // giving [2, 5, 7, 9].
        val insertIndex = tmpUnitList.indexOfFirst { (it.id ?: 0) > id }
        if (insertIndex != -1) {
            tmpUnitList.add(insertIndex, unit)
            clip.mUnitLive.value = tmpUnitList
            return
        }
        if (clip.getUnitHasMoreLive().value != true) {
            tmpUnitList.add(unit)
            clip.mUnitLive.value = tmpUnitList
        }
    }

    override fun deleteUnit(classType: String, groupId: String, unit: NumberUnitNewDto) {
        // Nothing is sent when the unit has no id; on success that id is removed from all three
        // clips, and no notify call follows.
        unit.id?.let {
            mRepo.deleteProjectUnit(groupId, classType, it)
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
    }

    private fun deleteUnitFromClip(
        clip: NumberUnitNewClip,
        id: Int?
    ) {
        val tmpUnitList = ArrayList(clip.mUnitLive.value ?: arrayListOf())
        // The LiveData is reassigned only if some entry matched, so a clip without the unit emits
        // nothing.
        if (tmpUnitList.removeAll { it.id == id }) {
            clip.mUnitLive.value = tmpUnitList
        }
    }

    override fun reverseAble(classType: String, groupId: String, unit: NumberUnitNewDto) {
        // A status of 1 becomes 2, and any other status, including null, becomes 1.
        val newStatus = if (unit.status != 1) 1 else 2
        val newDto = NumberUnitNewDto(unit.id, unit.name, unit.`is_preset`, newStatus)
        updateUnit(classType, groupId, newDto)
    }

    override fun updateUnit(classType: String, groupId: String, unit: NumberUnitNewDto) {
        // A missing id, name or status ends the call before any request is made.
        val id = unit.id ?: return
        val name = unit.name ?: return
        val status = unit.status ?: return
        mRepo.modifyProjectUnit(groupId, classType, id, name, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // The success handler does not read the response, so each clip gets the dto
                // exactly as it was sent.
                updateUnitFromClip(mFullUnitClip, unit)
                updateUnitFromClip(mEnableUnitClip, unit)
                updateUnitFromClip(mDisableUnitClip, unit)
                notifyUnitUpdated()
            }, SystemErrorConsumer.justNetError(this))
    }

    private fun updateUnitFromClip(
        clip: NumberUnitNewClip,
        unit: NumberUnitNewDto
    ) {
        val newUnit =
            NumberUnitNewDto(unit.id, unit.name, unit.`is_preset`, unit.status)
        val tmpUnitList = ArrayList(clip.mUnitLive.value ?: arrayListOf())
        // Replaces every entry with a matching id in place and returns how many entries were
        // replaced.
        val replaceTarget: (MutableList<NumberUnitNewDto>) -> Int = { target ->
            var handleCount = 0
            target.forEachIndexed { i, it ->
                target[i] = if (it.id == unit.id) {
                    handleCount++
                    newUnit
                } else {
                    it
                }
            }
            handleCount
        }
        // The full clip only replaces entries, so a unit that is not already in it is not added.
        if (clip.status == 0) {
            if (replaceTarget(tmpUnitList) > 0) {
                clip.mUnitLive.value = tmpUnitList
            }
        } else if (((clip.status == 1 && unit.status == 1)
                    || (clip.status == -1 && unit.status == 2))
        ) {
            // If the unit is already in this filtered clip it is replaced; otherwise it is
            // inserted in sorted position, as when disabling unit 5 moves it into the disabled
            // clip.
            if (clip.mUnitLive.value?.any {
                    it.id == newUnit.id
                } == true) {
                if (replaceTarget(tmpUnitList) > 0) {
                    clip.mUnitLive.value = tmpUnitList
                }
            } else {
                addUnitToClip(clip, newUnit)
            }
        } else {
            // The unit's new status no longer fits this clip, so it is removed; for example,
            // disabling unit 5 drops it from the enabled clip.
            if (tmpUnitList.removeAll { it.id == unit.id }) {
                clip.mUnitLive.value = tmpUnitList
            }
        }
    }

}
