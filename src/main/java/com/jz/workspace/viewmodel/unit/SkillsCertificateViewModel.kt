/*
 * Sends add, edit, enable/disable and delete requests for skill certificates through
 * HrmRepository, running them on the IO scheduler and handling results on the main thread. On
 * success it patches three clips (all units, status 1 units, status 2 units) in place, so the
 * lists update without reloading. Every request passes through the same transformer chain for
 * loading count, success tips and response unpacking. All four operations store their subscription
 * in one field, so each new request replaces the reference to the previous one.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application

import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.BusinessSuccessTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.keel.error.BusinessException
import com.jz.basic.network.exception.ExceptionManager
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.viewmodel.unit.clip.SkillsCertificateClip

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SkillsCertificateViewModel(application: Application) :AbsUnitMultiStatusViewModel<SkillsCertificateDto>(application) {

    private val mRepo = HrmRepository()

    /**
     * A clip status of 0 keeps every unit, while 1 and -1 keep only status 1 and status 2 units,
     * as filtered in addOrReplaceUnitToClip.
     */
    private val mFullUnitClip = SkillsCertificateClip(0,this,this)

    private val mEnableUnitClip = SkillsCertificateClip(1,this,this)

    private val mDisableUnitClip = SkillsCertificateClip(-1,this,this)


    override fun getFullUnitClip() = mFullUnitClip

    override fun getEnableUnitClip() = mEnableUnitClip

    override fun getDisableUnitClip() = mDisableUnitClip

    /**
     * Holds only the latest request, since add, update and delete all reassign it.
     */
    private var mAddUnitDisposable: Disposable?=null
    override fun updateUnit(classType: String, groupId: String, unit: SkillsCertificateDto) {
        updateUnitWithTips(classType,groupId,unit,"修改成功")
    }

    override fun reverseAble(classType: String, groupId: String, unit: SkillsCertificateDto) {
        // Status 1 becomes 2 and any other value, including null, becomes 1; the tip is then
        // chosen from the new status.
        val target = SkillsCertificateDto(unit.id,unit.name,if(unit.status == 1) 2 else 1,unit.createTime)
        updateUnitWithTips(classType,groupId,target,if(target.status == 1) "已启用" else "已禁用")
    }

    private fun updateUnitWithTips(classType: String, groupId: String, unit: SkillsCertificateDto,tips:CharSequence){
        // If id, name or status is null, no request is sent and no tip is shown.
        val id = unit.id ?: return
        val name = unit.name ?: return
        val status = unit.status ?: return
        mAddUnitDisposable = mRepo.updateSkillCertificate(classType,groupId,id,name,status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessSuccessTipsProcessTransformer(this,tips,true))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // The edited unit goes to all three clips, and each clip's status filter drops it
                // where it no longer fits, so toggling moves it between the enabled and disabled
                // lists.
                addOrReplaceUnitToClip(mFullUnitClip,unit)
                addOrReplaceUnitToClip(mEnableUnitClip,unit)
                addOrReplaceUnitToClip(mDisableUnitClip,unit)
                notifyUnitUpdated()
            }, SystemErrorConsumer.justNetError(this))
    }

    override fun deleteUnit(classType: String, groupId: String, unit: SkillsCertificateDto) {
        // A null id is sent as 0, but the clips are still cleaned by the original null id.
        mAddUnitDisposable = mRepo.deleteSkillCertificate(classType,groupId,unit.id?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LoadingCountProcessTransformer(this))
            .compose(BusinessSuccessTipsProcessTransformer(this,"删除成功",true))
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                deleteUnitFromClip(mFullUnitClip,unit.id)
                deleteUnitFromClip(mEnableUnitClip,unit.id)
                deleteUnitFromClip(mDisableUnitClip,unit.id)
            }, {
                // Business code 10042 shows a type 3 tip with the server message or a fixed
                // fallback; other business errors and non-business errors show type 1 tips.
                if(it is BusinessException) {
                    if (it.code == 10042) {
                        showTips(TipsPacked(3, -2, if (it.message.isNullOrBlank()) "该证书不能删除" else it.message!!))
                    } else {
                        showTips(TipsPacked(1, -2, if (it.message.isNullOrBlank()) "网络错误" else it.message!!))
                    }
                } else {
                    showTips(TipsPacked(1, -2, ExceptionManager.getExceptionMsg(it)))
                }
            })
    }


    override fun addUnit(classType: String, groupId: String, unit: SkillsCertificateDto) {
        mAddUnitDisposable = mRepo.addSkillsCertificate(classType,groupId,unit.name?:"",unit.status?:2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessSuccessTipsProcessTransformer(this,"新增成功",true))
                .compose(BusinessParamUnpackTransformer())
                .subscribe({
                    // If the response has no id, the lambda returns early, leaving the clips
                    // unchanged and skipping notifyUnitAdded; createTime comes from the local
                    // clock.
                    val new = SkillsCertificateDto(it?.id ?: return@subscribe,unit.name,unit.status?:2,System.currentTimeMillis())
                    addOrReplaceUnitToClip(mFullUnitClip,new)
                    addOrReplaceUnitToClip(mEnableUnitClip,new)
                    addOrReplaceUnitToClip(mDisableUnitClip,new)
                    notifyUnitAdded()
                }, SystemErrorConsumer.justNetError(this))
    }

    private fun addOrReplaceUnitToClip(clip: SkillsCertificateClip, unit: SkillsCertificateDto){
        // Works on a copy and assigns the LiveData only when something changed.
        var list = ArrayList<SkillsCertificateDto>(clip.mUnitLive.value?: arrayListOf())
        var replaceCount = 0
        (0 until list.size).forEach { idx ->
            if (list[idx].id == unit.id) {
                // Every entry with a matching id is replaced and counted.
                list[idx] = unit
                replaceCount++
            }
        }

        var added = 0
        // With a null id nothing is published, even if entries were replaced above.
        unit.id?.let {
            // New units are inserted by id, following the clip's sort order
            if(replaceCount <= 0) {
                // In descending order the unit goes before the first smaller id, e.g. ids [9,5,2]
                // with new id 6 give position 1 and [9,6,5,2].
                if (clip.getUnitSortLive().value == "desc") {
                    val position = list.indexOfFirst { t -> return@indexOfFirst (t.id ?: 0) < it }
                    if (position == -1) {
                        // With no smaller id the unit belongs at the end, so it is appended only
                        // when no further page is pending; otherwise it would sit ahead of
                        // unloaded units.
                        if (clip.getUnitHasMoreLive().value != true) {
                            list.add(unit)
                            added++
                        }
                    } else {
                        list.add(position, unit)
                        added++
                    }
                } else {
                    // In ascending order the unit goes before the first larger id, e.g. [2,5,9]
                    // with 6 gives [2,5,6,9].
                    val position = list.indexOfFirst { t -> return@indexOfFirst (t.id ?: 0) > it }
                    if (position == -1) {
                        if (clip.getUnitHasMoreLive().value != true) {
                            list.add(unit)
                            added++
                        }
                    } else {
                        list.add(position, unit)
                        added++
                    }
                }
            }

            if(replaceCount > 0 || added > 0){
                // Filters by the clip's status, then distinctBy keeps only the first entry for
                // each id.
                clip.mUnitLive.value = when(clip.status){
                    1 -> list.filter { it.status == 1 }
                    -1 -> list.filter { it.status == 2 }
                    else -> list
                }.toMutableList().distinctBy {  it.id }.toMutableList()
            }
        }
    }

    private fun deleteUnitFromClip(clip: SkillsCertificateClip,id: Long?){
        val list = ArrayList<SkillsCertificateDto>(clip.mUnitLive.value?: arrayListOf())
        // removeAll returns false when nothing matched, so the LiveData is not reassigned.
        if (list.removeAll { it.id == id }) {
            clip.mUnitLive.value = list
        }
    }
}
