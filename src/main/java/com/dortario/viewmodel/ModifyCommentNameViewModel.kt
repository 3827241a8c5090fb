/*
 * Sends a remark name the user sets for another user to the server and, on success, writes it to
 * the local message store. initGroupIdClassType reads the target uid, the previous value, and the
 * group id and class type from an intent through GroupIdBean. It should run before setCommentName,
 * or the request goes out with the empty defaults. setCommentName subscribes and observes on the
 * io scheduler and reports the result through isSuccess.
 */
package com.dortario.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortario.mvvm.receive_payment.bean.GroupIdBean
import com.dortario.util.DBMsgUtil
import com.dortario.util.GroupMessageUtil
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel
import com.jz.basic.network.ApiManager
import com.jz.common.global.AppGlobal
import com.jz.workspace.net.NApiOfWorkSpace
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ModifyCommentNameViewModel(application: Application) : ArchAndroidViewModel(application) {

    /**
     * Written with postValue, not setValue, because the subscriber runs on an io thread.
     */
    private val _isSuccess = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean> = _isSuccess

    private val groupIdBean: GroupIdBean = GroupIdBean()

    var uid: String? = ""
    var lastValue: String? = ""
    /**
     * A null assigned here is replaced by the bean's groupId, and a null field reads back as the
     * bean's value.
     */
    private var groupId: String? = ""
        get()= field ?: groupIdBean.groupId
        set(value) {
            field = value ?: groupIdBean.groupId
        }
    private var classType: String? = ""
        get()= field ?: groupIdBean.classType
        set(value) {
            field = value ?: groupIdBean.classType
        }

    fun initGroupIdClassType(intent: Intent?) {
        intent?.apply {
            uid = getStringExtra("uid")
            lastValue = getStringExtra("STRING")
            groupIdBean.initIntentData(this)
            groupId = groupIdBean.groupId
            classType = groupIdBean.classType
        }
    }

    fun setCommentName(context: Context, commentName: String?) {
        mCompositeDisposable.add(ApiManager.getAnnotationApiService(NApiOfWorkSpace::class.java).setCommentName(groupId, classType, uid, commentName)
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(Consumer {
                // Only a successful response updates the local nickname. Both the false and error
                // branches leave local data untouched.
                if (it.success()) {
                    DBMsgUtil.getInstance().updateNickName(groupId, classType, commentName, uid, AppGlobal.instance.application)
                    // An empty group id or class type means a one-to-one chat, so the local
                    // single-chat entry for uid is renamed too, if one exists.
                    if ((TextUtils.isEmpty(groupId) || TextUtils.isEmpty(classType)) && GroupMessageUtil.checkGroupIsExist(uid, "singleChat")) {
                        GroupMessageUtil.modityLocalTeamGroupInfo(context, null, commentName, null,
                            uid, "singleChat", null, null, null, null,
                            0L, null, null, null, null, null)
                    }
                    _isSuccess.postValue(true)
                } else {
                    _isSuccess.postValue(false)
                }
            }, {
                // A failed request also reports false, so observers see the same result for a
                // rejection and an error.
                _isSuccess.postValue(false)
            }))
    }
}
