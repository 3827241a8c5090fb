/*
 * Extension operators for RxJava Observables that a request chain composes: thread switching,
 * loading counters, turning errors into BusinessException, and showing tips. In a typical chain,
 * exceptionBusiness turns RespRoot responses that fail success() into BusinessException.
 * exceptionSystem then maps every other throwable to BusinessException, so toastException further
 * down can read getErrorMsgForCode. The loading operators pair onSomethingStart and
 * onSomethingFinish calls on a shared LoadingCountProcessor. Order matters: exceptionBusiness must
 * sit above exceptionSystem, as in exceptionSystemOrBusiness, so errors it throws also pass
 * through the system mapping.
 */
package com.torlanex.scaffold.extension

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.keel.error.BusinessException
import com.jz.basic.keel.processor.LoadingCountProcessor
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.basic.network.exception.ExceptionManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.subscribeIo(): Observable<T> {
    // subscribeOn affects the upstream subscription wherever it is placed in the chain, while
    // observeOn in observeMain only moves emissions below it.
    return subscribeOn(Schedulers.io())
}

fun <T> Observable<T>.observeMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.subscribeComputation(): Observable<T> {
    return subscribeOn(Schedulers.computation())
}

/**
 * 处理io线程订阅，主线程监听
 */
fun <T> Observable<T>.subscribeIoObserveMain(): Observable<T> {
    return subscribeIo().observeMain()
}

fun <T> Observable<T>.loading(loadingProcessor: LoadingCountProcessor, show: Boolean = true): Observable<T> {
    var requestLoading = this
    // When show is false the chain is returned unchanged, so callers can switch the indicator off
    // without branching.
    if (show) {
        // doFinally runs once per subscription on complete, error or dispose, so each
        // subscribe-triggered start is matched by one finish.
        requestLoading = requestLoading
            .doOnSubscribe { loadingProcessor.onSomethingStart() }
            .doFinally { loadingProcessor.onSomethingFinish() }
    }
    return requestLoading
}

//每次发射数据时计入一次加载开始
fun <T> Observable<T>.loadingStart(loadingProcessor: LoadingCountProcessor): Observable<T> {
    return doOnNext { loadingProcessor.onSomethingStart() }
}

//每次发射数据或出错时计入一次加载结束
fun <T> Observable<T>.loadingFinish(loadingProcessor: LoadingCountProcessor): Observable<T> {
    return doOnNext { loadingProcessor.onSomethingFinish() }
        .doOnError { loadingProcessor.onSomethingFinish() }
}

/**
 * 系统异常处理
 * @param throwableTransformer: 根据系统异常自定义错误信息
 */
fun <T> Observable<T>.exceptionSystem(throwableTransformer: ((Throwable) -> BusinessException)? = null): Observable<T> {
    return onErrorResumeNext { e: Throwable ->
        e.printStackTrace()
        // A non-null transformer result takes priority over the default mapping; returning null
        // falls back to it.
        var resultException: BusinessException? = throwableTransformer?.invoke(e)
        if (resultException != null) {
            Observable.error(resultException)
        } else {
            // An existing BusinessException passes through as is; any other throwable is wrapped
            // with code 0 and the text ExceptionManager gives for it.
            when (e) {
                is BusinessException -> Observable.error(e)
                else -> Observable.error(BusinessException(0, ExceptionManager.getExceptionMsg(e)))
            }
        }
    }
}

/**
 * 业务异常处理
 * @param dataExceptionTransformer: 根据服务器数据异常自定义错误信息
 */
fun <T> Observable<RespRoot<T>>.exceptionBusiness(dataExceptionTransformer: ((RespRoot<T>) -> BusinessException)? = null): Observable<RespRoot<T>> {
    return doOnNext {
        // Throwing inside doOnNext turns the item into onError, so a failing response never
        // reaches a downstream onNext; a non-null transformer result is thrown before the
        // success() check runs.
        val e = dataExceptionTransformer?.invoke(it)
        if (e != null) {
            throw e
        }
        if (!it.success()) {
            throw BusinessException(it.code, it.msg)
        }
    }
}

fun <T> Observable<RespRoot<T>>.exceptionSystemOrBusiness(): Observable<RespRoot<T>> {
    return exceptionBusiness().exceptionSystem()
}

/**
 * 在异常捕获时显示错误信息
 */
fun <T> Observable<T>.toastException(tipsProcessor: TipsProcessor, failTextProvider: ((Throwable) -> String?)? = null): Observable<T> {
    // doOnError only observes, so the error still propagates downstream after the tip is shown.
    return doOnError {
        it.printStackTrace()
        // Text comes from the first non-empty source: the provider, then getErrorMsgForCode for a
        // BusinessException, then Throwable.message; if all are null or empty, no tip is shown.
        val toast = failTextProvider?.invoke(it)
        if (!toast.isNullOrEmpty()) {
            tipsProcessor.showTips(TipsPacked(1, -2, toast))
            return@doOnError
        }
        if (it is BusinessException) {
            val errorMsg: CharSequence? = it.getErrorMsgForCode()
            if (!errorMsg.isNullOrEmpty()) {
                tipsProcessor.showTips(TipsPacked(1, -2, it.getErrorMsgForCode()))
                return@doOnError
            }
        }
        if (!it.message.isNullOrEmpty()) {
            tipsProcessor.showTips(TipsPacked(1, -2, it.message))
        }
    }
}

/**
 * 在成功时显示信息
 */
fun <T> Observable<RespRoot<T>>.toastSuccess(tipsProcessor: TipsProcessor, successTextProvider: ((RespRoot<T>) -> String?)? = null): Observable<RespRoot<T>> {
    return doOnNext {
        // Failed responses show no success tip; with exceptionBusiness upstream they arrive here
        // as errors instead.
        if (!it.success()) {
            return@doOnNext
        }
        val toast = successTextProvider?.invoke(it)
        if (!toast.isNullOrEmpty()) {
            tipsProcessor.showTips(TipsPacked(1, 1, toast))
            return@doOnNext
        }
        // Without a provider text, the server message is used, and an empty msg shows nothing.
        if (!it.msg.isNullOrEmpty()) {
            tipsProcessor.showTips(TipsPacked(1, 1, it.msg))
        }
    }
}
