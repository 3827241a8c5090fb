/*
 * Read-only contract for one node in a work-type tree. Most getters may return null, but
 * deletedGet, childrenGet and tagsGet always return a value. LEVEL constants range from 0 to 3,
 * and SOURCE constants mark where an entry came from.
 */
package com.torlanex.workeri.bean

interface IWorkType {
    companion object {
        const val LEVEL_0 = 0
        const val LEVEL_1 = 1
        const val LEVEL_2 = 2
        const val LEVEL_3 = 3


        const val SOURCE_NORMAL = 0
        const val SOURCE_HOT = 1
        const val SOURCE_FOLLOWING_JOB_FROM_REMOTE = 2
        const val SOURCE_FOLLOWING_WORKER_FROM_REMOTE = 3

        const val SOURCE_FOLLOWING_JOB_FROM_LOCAL = 4
        const val SOURCE_FOLLOWING_WORKER_FROM_LOCAL = 5
    }

    fun classIdGet(): Long?

    fun idGet(): Long?

    fun levelGet(): Int?

    fun pidGet(): Long?

    fun ppidGet(): Long?

    fun nameGet(): String?

    fun pinyinGet(): String?

    fun sortGet(): Int?

    fun sourceGet(): Int?

    fun deletedGet(): Int

    /**
     * Children share this type, so the tree nests without a fixed depth.
     */
    fun childrenGet(): List<IWorkType>

    fun tagsGet(): List<IWorkTypeTag>
}
