/*
 * Loads locally stored group chats matching searchKey on an io thread and publishes them through
 * listLiveData. An empty list is posted when the load fails.
 */
package com.dortario.contact.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dortario.common.GroupDiscussionInfo
import com.dortario.util.GroupMessageUtil
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MyGroupChatViewModel(application: Application) : ArchAndroidViewModel(application) {
    val loadLiveData = MutableLiveData<Boolean>()
    val listLiveData = MutableLiveData<List<GroupDiscussionInfo>>()
    var searchKey = ""
    var index = 0
    fun loadData() {
        // Disposes any earlier load under the same key, so a stale request cannot post after the
        // new one.
        disposeSubscribe("loadData$this")
        addDisposable("loadData$this",
            Observable.create<List<GroupDiscussionInfo>> { emitter ->
                emitter.onNext(GroupMessageUtil.getLocalGroupChat(searchKey, index == 0))
                emitter.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    listLiveData.postValue(it)
                }
                .doOnError {
                    // The empty error handler in subscribe swallows the failure after the list is
                    // cleared here.
                    listLiveData.postValue(mutableListOf())
                }
                .subscribe({}, {})
        )
    }
}
