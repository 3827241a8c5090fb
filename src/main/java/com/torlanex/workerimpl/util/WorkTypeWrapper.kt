/*
 * Builds trees of WorkTypeWrap nodes from flat WorkTypeBean collections, keyed by bean id, and
 * returns the level-1 nodes as roots, ordered by WorkTypeBeanComparator. wrapToDisplay links nodes
 * through a separate list of id pairs, while wrapToOwner links them through each bean's pid.
 */
package com.torlanex.workerimpl.util

import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.bean.bean.WorkTypeWrap

object WorkTypeWrapper {

    fun wrapToDisplay(source: Collection<WorkTypeBean>, ref: Collection<Pair<Long, Long>>): List<WorkTypeWrap> {
        // If two beans share an id, the later one replaces the earlier one's node, so each id maps
        // to exactly one node.
        val top: MutableMap<Long, WorkTypeWrap> = mutableMapOf()
        for (bean in source)
            top[bean.id] = WorkTypeWrap(bean)
        val left = top.asSequence().filter { it.value.self.level == 1 }.associate { it.key to it.value }.toMutableMap()
        // Each pair is read as (parent id, child id) and is skipped when either id has no node.
        // Children are appended in pair order and are not sorted.
        for ((first, second) in ref) {
            val self = top[second]
            if (self != null) {
                val containing = top[first]
                containing?.children?.add(self)
            }
        }
        return left.values.toMutableList().also { it.sortWith(WorkTypeBeanComparator()) }
    }

    fun wrapToOwner(source: Collection<WorkTypeBean>): List<WorkTypeWrap> {
        val top: MutableMap<Long, WorkTypeWrap> = mutableMapOf()
        for (bean in source)
            top[bean.id] = WorkTypeWrap(bean)
        val left = top.asSequence().filter { it.value.self.level == 1 && it.value.self.id > 0 }.associate { it.key to it.value }.toMutableMap()
        // Every node, roots included, is appended to the node whose id equals its pid. A node with
        // no matching pid stays unattached.
        for ((k, v) in top) {
            val self = top[v.self.pid]
            self?.children?.add(v)
        }
        val left1 = left.values.toMutableList().also { it.sortWith(WorkTypeBeanComparator()) }

        // Only the two levels below the roots are sorted, and the root with id -11 keeps its
        // direct children in linking order.
        left1.filter { it.self.id != -11L }.forEach { it.children?.sortWith(WorkTypeBeanComparator()) }

        left1.forEach { it.children.orEmpty().forEach { item -> item.children?.sortWith(WorkTypeBeanComparator()) } }
        return left1
    }

    class WorkTypeBeanComparator : Comparator<WorkTypeWrap> {
        override fun compare(o1: WorkTypeWrap?, o2: WorkTypeWrap?): Int {
            // Sorts by sort, then by id. For example, sort 2 id 5 against sort 2 id 3 gives a
            // positive result, so id 3 comes first. A null value on o2 counts as 0, and a null on
            // o1 yields 0.
            val sort = (o1?.self?.sort?.compareTo(o2?.self?.sort ?: 0)) ?: 0
            return if (sort == 0) o1?.self?.id?.compareTo(o2?.self?.id ?: 0) ?: 0 else sort
        }
    }

    fun wrap(bean: WorkTypeBean) = WorkTypeWrap(bean)
}
