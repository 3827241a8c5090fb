/*
 * Lets subclasses register RxJava Disposables with the inherited mCompositeDisposable as either
 * disposable.add() or add(disposable). Both compile to add(Disposable) on the JVM, so the second
 * is renamed addSubscription.
 */
package com.torlanex.scaffold.keel.viewmodel

import android.app.Application
import io.reactivex.disposables.Disposable

open class ArchAndroidViewModelKt(application: Application): ArchAndroidViewModel(application){
    fun Disposable.add(){
        mCompositeDisposable.add(this)
    }

    /**
     * The same for callers that pass the subscription: add(disposable).
     */
    @JvmName("addSubscription")
    fun add(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }
}
