/*
 * Default PageStatusListener that posts each state as a Status object into one LiveData it owns.
 */
package com.jz.workspace.processor

import androidx.lifecycle.MutableLiveData

import com.jz.workspace.bean.Status
import com.jz.workspace.bean.StatusContent
import com.jz.workspace.bean.StatusEmpty
import com.jz.workspace.bean.StatusError

class PageStatusProcessor : PageStatusListener {

    private val pageStatusLiveData: MutableLiveData<Status> = MutableLiveData()

    override val statusLiveData: MutableLiveData<Status>
        get() = pageStatusLiveData

    override fun showPageStatusError(code: Int, msg: String) {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and if several values are posted before then, only the last is delivered.
        pageStatusLiveData.postValue(StatusError(code, msg))
    }

    override fun showPageStatusEmpty(msg: String) {
        pageStatusLiveData.postValue(StatusEmpty(msg))
    }

    override fun showPageStatusContent() {
        pageStatusLiveData.postValue(StatusContent)
    }
}
