/*
 * Binds a PageStatusListener's LiveData to a status view. Each posted Status switches the view to
 * empty, error or content, and for empty and error it also copies the message into the hint text;
 * a null view or hint is skipped.
 */
package com.jz.workspace.processor

import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView
import com.jz.workspace.bean.Status
import com.jz.workspace.bean.StatusContent
import com.jz.workspace.bean.StatusEmpty
import com.jz.workspace.bean.StatusError

class UiPageStatusHelper(
    status: PageStatusListener,
    lifecycleOwner: LifecycleOwner,
    private val statusView: ScaffoldMultipleStatusView? = null,
    private val statusViewHintText: TextView? = null
) {

    init {
        // Updates arrive only while the owner is at least STARTED, and the observer is removed
        // when the owner is destroyed.
        status.statusLiveData.observe(lifecycleOwner) {
            when (it) {
                is StatusEmpty -> {
                    statusView?.showEmpty()
                    statusViewHintText?.text = it.msg
                }
                is StatusError -> {
                    statusView?.showError()
                    statusViewHintText?.text = it.msg
                }
                is StatusContent -> {
                    statusView?.showContent()
                }
            }
        }
    }
}
