/*
 * Reads and writes the labour business rule for the current class type and group. One LiveData
 * holds the rule: a fetch fills it with the server's Dto, and a successful update fills it with
 * the Dto that was sent. Each request goes through the scaffold transformers for loading counting,
 * unpacking and success tips, and errors go to a network error consumer. Subscriptions are tied to
 * the model through the Disposable.add extension.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.BusinessSuccessTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.LabourBusinessRuleBean
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LabourBusinessRuleSettingsModel(application: Application) : WorkSpaceBaseViewModel(application) {

    private val mRepository = HrmRepository()

    private val mLabourBusinessRuleLive = MutableLiveData<LabourBusinessRuleBean.Dto>()

    /**
     * Read-only view of the rule, so only this model can post to it.
     */
    val labourBusinessRuleLive: LiveData<LabourBusinessRuleBean.Dto>
        get() = mLabourBusinessRuleLive

    fun getLabourBusinessRule() {
        mRepository.getLabourBusinessRule(classType, groupId)
            .compose(LoadingCountProcessTransformer(this))
            .subscribeOn(Schedulers.io())
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                mLabourBusinessRuleLive.postValue(it)
            }, SystemErrorConsumer.justNetError(this))
            .add()
    }

    /**
     * Lets each request chain end with add() and register its subscription in the model's
     * mCompositeDisposable.
     */
    fun Disposable.add() {
        mCompositeDisposable.add(this)
    }

    /**
     * Reset is an update with the default Dto; the true flag only selects the reset success tip
     * instead of the update one.
     */
    fun resetRule() {
        updateRule(LabourBusinessRuleBean.createDefaultDto(), true)
    }

    fun updateRule(dto: LabourBusinessRuleBean.Dto, reset: Boolean) {
        mRepository.updateLabourBusinessRule(classType, groupId, dto)
            .compose(LoadingCountProcessTransformer(this))
            .compose(
                BusinessSuccessTipsProcessTransformer(
                    this,
                    if (reset) "重置成功" else "更新成功",
                    true
                )
            )
            .subscribeOn(Schedulers.io())
            .compose(BusinessParamUnpackTransformer())
            .subscribe({
                // Posts the Dto that was sent, not a server reply, so the screen shows the values
                // that were just saved.
                mLabourBusinessRuleLive.postValue(dto)
            }, SystemErrorConsumer.justNetError(this))
            .add()

    }

}
