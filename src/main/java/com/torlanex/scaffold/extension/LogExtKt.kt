/*
 * Routes leveled logging through the LogProxy singleton: each function passes the tag first, then
 * a message or a Throwable, and falls back to DEFAULT_TAG when no tag is given. The levels d, e,
 * v, i and w each have a String overload and a Throwable overload.
 */
package com.torlanex.scaffold.extension

import com.jz.basic.log.LogProxy

/**
 * Description:Log日志拓展方法
 */

private const val DEFAULT_TAG = "jgj"

fun logD(log:String, tag: String = DEFAULT_TAG) = LogProxy.instance().d(tag,log)
fun logD(t: Throwable, tag: String = DEFAULT_TAG) = LogProxy.instance().d(tag,t)
fun logE(log:String,tag: String = DEFAULT_TAG) = LogProxy.instance().e(tag,log)
fun logE(t: Throwable, tag: String = DEFAULT_TAG) = LogProxy.instance().e(tag,t)
fun logV(log:String,tag:String = DEFAULT_TAG) = LogProxy.instance().v(tag,log)
fun logV(t: Throwable, tag: String = DEFAULT_TAG) = LogProxy.instance().v(tag,t)
fun logI(log:String,tag:String = DEFAULT_TAG) = LogProxy.instance().i(tag,log)
fun logI(t: Throwable, tag: String = DEFAULT_TAG) = LogProxy.instance().i(tag,t)
fun logW(log:String,tag:String = DEFAULT_TAG) = LogProxy.instance().w(tag,log)
fun logW(t: Throwable, tag: String = DEFAULT_TAG) = LogProxy.instance().w(tag,t)
