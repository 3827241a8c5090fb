/*
 * Tracks the page for paged loads: refresh() resets it to getDefaultPage() and loadMode()
 * increments it, each before calling loadData, so loading sees the new page.
 */
package com.jz.workspace.base

import android.app.Application

abstract class BaseRefreshViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    // <editor-fold defaultstate="collapsed" desc="刷新">
    var page = 1

    /**
     * 刷新数据
     */
    open fun refresh() {
        page = getDefaultPage()
        loadData()
    }

    /**
     * 加载数据
     */
    open fun loadMode() {
        page++
        loadData()
    }

    open fun getDefaultPage() = 1

    /**
     * 下层具体的加载数据的方法
     */
    abstract fun loadData()

    // </editor-fold>
}
