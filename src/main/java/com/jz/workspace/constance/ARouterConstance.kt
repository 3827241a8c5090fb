/*
 * Holds the route path for opening a plain web view page.
 */
package com.jz.workspace.constance

object ARouterConstance {
    /***跳转h5纯webview***/
    const val OPEN_WEBVIEW = "/open/webview"
}
