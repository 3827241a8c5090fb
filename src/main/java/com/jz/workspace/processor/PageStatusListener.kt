/*
 * Contract for publishing a page's error, empty or content state through a LiveData, with default
 * hint texts.
 */
package com.jz.workspace.processor

import androidx.lifecycle.MutableLiveData

import com.jz.workspace.bean.Status

interface PageStatusListener {
    val statusLiveData: MutableLiveData<Status>
    fun showPageStatusError(code: Int, msg: String = "网络加载失败请稍重试~")
    fun showPageStatusEmpty(msg: String = "暂无数据~")
    fun showPageStatusContent()
}
