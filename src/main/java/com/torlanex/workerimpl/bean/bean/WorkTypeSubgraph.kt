/*
 * Holds a list of target ids, a list of work type beans and a set of id pairs, and writes them
 * into a Parcel. Each collection goes in as its size followed by its elements, and
 * createFromParcel reads the three blocks back in the same order, so both sides must change
 * together.
 */
package com.torlanex.workerimpl.bean.bean

import android.os.Parcel
import android.os.Parcelable

data class WorkTypeSubgraph(
    val target: List<Long> = mutableListOf(),
    val area: MutableList<WorkTypeBean> = mutableListOf(),
    val adj: MutableSet<Pair<Long, Long>>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkTypeSubgraph> = object : Parcelable.Creator<WorkTypeSubgraph> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): WorkTypeSubgraph {
                val target = mutableListOf<Long>()
                repeat(parcel.readInt()) {
                    target.add(parcel.readLong())
                }
                val area = mutableListOf<WorkTypeBean>()
                repeat(parcel.readInt()) {
                    // Each bean is read by its own creator, which must consume exactly the bytes
                    // its writeToParcel wrote, or the adj block that follows is misread.
                    area.add(WorkTypeBean.CREATOR.createFromParcel(parcel))
                }
                val adj = mutableSetOf<Pair<Long, Long>>()
                repeat(parcel.readInt()) {
                    // Pairs travel through writeSerializable because Kotlin's Pair is
                    // Serializable, and the cast restores the generic type that serialization does
                    // not keep.
                    adj.add(parcel.readSerializable() as Pair<Long, Long>)
                }
                return WorkTypeSubgraph(target, area, adj)
            }

            override fun newArray(size: Int): Array<WorkTypeSubgraph?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(target.size)
        target.forEach { parcel.writeLong(it) }
        parcel.writeInt(area.size)
        area.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(adj.size)
        adj.forEach { parcel.writeSerializable(it) }
    }
}
