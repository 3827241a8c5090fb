/*
 * Turns a list of group members, passed as JSON in an intent or set directly, into ContactUserBean
 * rows through FragmentContactViewModel.changeUserInfo for display. It also derives the distinct
 * first letters for an index side bar. initIntentData posts the rows and then builds the side-bar
 * letters on an io thread. setList posts rows only and leaves the side bar as it was.
 */
package com.dortario.contact.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dortario.common.GroupMemberInfo
import com.dortario.contact.bean.ContactUserBean
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.jz.common.di.gson

import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class CommonFriendViewModel(application: Application) : ArchAndroidViewModelKt(application) {
    private val _listLiveData: MutableLiveData<List<ContactUserBean>> = MutableLiveData()
    val listLiveData: LiveData<List<ContactUserBean>> = _listLiveData
    private val _indexSideBarData: MutableLiveData<MutableList<Char>> = MutableLiveData()
    val indexSideBarData: LiveData<MutableList<Char>> = _indexSideBarData
    var nickName: String? = ""
    fun getPositionForSection(firstName: String?): Int {
        // A null or empty letter returns -1 without a lookup. Otherwise the search runs over the
        // rows now held in listLiveData, which can still be null or out of date before a posted
        // value lands.
        return if (TextUtils.isEmpty(firstName)) -1 else FragmentContactViewModel.getPositionForSection(
            firstName,
            listLiveData.value
        )
    }

    fun changeUserInfo(userInfo: List<GroupMemberInfo>): MutableList<ContactUserBean> {
        return FragmentContactViewModel.changeUserInfo(userInfo)
    }

    fun setList(list: List<GroupMemberInfo>) {
        _listLiveData.postValue(changeUserInfo(list))
    }

    fun initIntentData(intent: Intent?) {
        intent?.apply {
            // A missing or empty "BEAN" extra skips parsing, so neither rows nor side-bar letters
            // are posted.
            getStringExtra("BEAN")?.takeIf {
                it.isNotEmpty()
            }?.let {
                val list: List<GroupMemberInfo> = gson.fromJson(
                    it,
                    object : TypeToken<List<GroupMemberInfo?>?>() {}.type
                )
                val modifyList = changeUserInfo(list)
                _listLiveData.postValue(modifyList)
                // Passes the converted list directly, since listLiveData.value may not reflect
                // postValue yet.
                setSortLetters(modifyList)
            }
            // Read whether or not a list was supplied, and null when the extra is absent.
            nickName = getStringExtra("STRING")
        }
    }

    // Collects the first letter of each group for the index side bar.
    private fun setSortLetters(list: List<ContactUserBean>) {
        add(
            Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe {
                    val data: MutableList<Char> = mutableListOf()
                    for (i in list.indices) {
                        val sortLetters = list[i].sortLetters
                        // Only the first character of each sortLetters is kept, without repeats
                        // and in encounter order. For example, groups "A", "A1" and "B" give [A,
                        // B].
                        if (sortLetters != null && !data.contains(sortLetters[0])) {
                            data.add(sortLetters[0])
                        }
                    }
                    _indexSideBarData.postValue(data)
                }
        )
    }
}
