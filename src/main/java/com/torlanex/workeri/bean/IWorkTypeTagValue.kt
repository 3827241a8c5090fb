/*
 * Read-only value of a work-type tag; every getter may return null.
 */
package com.torlanex.workeri.bean

interface IWorkTypeTagValue {
    fun idGet(): Long?
    fun nameGet(): String?
    fun inputBoxTipsGet(): String?
}
