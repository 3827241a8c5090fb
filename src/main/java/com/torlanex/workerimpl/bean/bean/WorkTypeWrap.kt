/*
 * Wraps a work type bean with its child wrappers and checks whether its id, a child's or a
 * grandchild's is in a given id collection; a null collection gives false.
 */
package com.torlanex.workerimpl.bean.bean

data class WorkTypeWrap(
    val self: WorkTypeBean,
    val children: MutableList<WorkTypeWrap> = mutableListOf()
) {
    fun selfIn(area: Collection<Long>?) = area?.contains(self.id) ?: false

    fun childIn(area: Collection<Long>?) = children.any {
        it.selfIn(area)
    }

    fun grandchildIn(area: Collection<Long>?) = children.any {
        it.childIn(area)
    }

    fun anyIn(area: Collection<Long>?) =
        selfIn(area) || childIn(area) || grandchildIn(area)

}
