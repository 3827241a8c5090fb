/*
 * Backs the account activation screen with a fixed list of five guide images and four LiveData
 * outputs fed by LoginServiceRepository requests. Each request is composed with
 * LoadingCountProcessTransformer, and every request except logout also uses
 * SystemExceptionTipsProcessTransformer. Each subscription's disposable is registered through add
 * on the base view model. Results are delivered with postValue, which works from any thread, so
 * observers get them on the main thread whichever scheduler finishes the request.
 */
package com.jz.user.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.torlanex.userimpl.R
import com.jz.user.ui.rep.LoginServiceRepository
import com.jz.user.i.bean.UserStatusBean
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LoginActiveViewModel(application: Application) : ArchAndroidViewModelKt(application) {

    val logoutLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val userStatusLiveData: MutableLiveData<UserStatusBean> = MutableLiveData()

    var useLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var saveLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The list order is the order the guide pages appear in: one, two, three, four, five.
     */
    fun getImageList(): List<Int> {
        val list: MutableList<Int> = ArrayList()
        list.add(R.drawable.user_active_guide_one)
        list.add(R.drawable.user_active_guide_two)
        list.add(R.drawable.user_active_guide_three)
        list.add(R.drawable.user_active_guide_four)
        list.add(R.drawable.user_active_guide_five)
        return list
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Logout posts true on both success and error, so the screen moves on to the logged-out
        // state even when the request fails.
        val subscribe = LoginServiceRepository.logout()
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                logoutLiveData.postValue(true)
            }, {
                logoutLiveData.postValue(true)
            })
        add(subscribe)
    }

    /**
     * 获取账号激活信息
     */
    fun getAccountActiveInfo() {
        // The repository already subscribes on io, and in RxJava the subscribeOn nearest the
        // source wins, so this call changes nothing.
        val subscribe = LoginServiceRepository.getAccountActiveStatusInfo()
            .subscribeOn(Schedulers.io())
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(Consumer {
                if (it.success()) {
                    userStatusLiveData.postValue(it.data)
                } else {
                    // A response that is not success posts null, so observers of
                    // userStatusLiveData must handle a null value.
                    userStatusLiveData.postValue(null)
                }

            })
        add(subscribe)
    }

    fun immediateUse() {
        val disposable = LoginServiceRepository.immediateUse()
            .subscribeOn(Schedulers.io())
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(Consumer {
                // Posts the response's success flag, so observers get false for a rejected request
                // instead of no event.
                useLiveData.postValue(it.success())
            })
        add(disposable)
    }

    fun saveApplyInfo(
        name: String?,
        job: String?,
        phoneNum: String?,
        enterpriseName: String?,
        cityCode: String?,
        enterprisePeopleNum: String?,
    ) {
        // Only non-null arguments are added, so the server never receives a key without a value.
        // For example, name "A" with every other argument null sends just {username=A}.
        val map: HashMap<String, String> = HashMap()
        if (name != null) {
            map["username"] = name
        }
        if (job != null) {
            map["job"] = job
        }
        if (phoneNum != null) {
            map["telephone"] = phoneNum
        }
        if (enterpriseName != null) {
            map["company_name"] = enterpriseName
        }
        if (cityCode != null) {
            map["city_code"] = cityCode
        }
        if (enterprisePeopleNum != null) {
            map["staff_scope"] = enterprisePeopleNum
        }
        val disposable = LoginServiceRepository.applyAccountActive(map)
            .subscribeOn(Schedulers.io())
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe(Consumer {
                // Posts true only when the server reports success, and false otherwise.
                saveLiveData.postValue(it.success())
            })
        add(disposable)

    }
}
