/*
 * Holds one work type record and passes it between Android components as a Parcelable. Companion
 * factories build instances from a WorkTypePo, a WorkTypeDto or two fixed entries, and none of
 * them fill companyExclusive. writeToParcel and Creator.createFromParcel share a hand-written
 * layout. Fields go in constructor order, and each nullable value is preceded by an int marker: 0
 * for null, 1 for present. Both methods must change together, since a single mismatch shifts every
 * later read.
 */
package com.torlanex.workerimpl.bean.bean

import android.os.Parcel
import android.os.Parcelable
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeDto
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeTagDto
import com.torlanex.workerimpl.bean.po.WorkTypePo
import kotlinx.parcelize.parcelableCreator

/**
 * The companyExclusive default is a fresh mutable list per instance, so factories that omit it get
 * an empty list, not null.
 */
data class WorkTypeBean(
    val id: Long,
    val level: Int?,
    val pid: Long?,
    val sort: Int?,
    val name: String?,
    val pingying: String?,
    val precinctType: Int?,//片区：0->标准 1->北京
    val link: Long?,//关联的工种id，如果不为0，需要先取link id
    val companyExclusive: MutableList<CompanyExclusiveBean> =  mutableListOf(),
    val tags: List<WorkTypeTagDto?>?,
    val filterable: Boolean?,
) : Parcelable {

    companion object {
        const val ID_HOT = -11L
        const val ID_LEVEL0 = 0L

        /**
         * Fixed entry with id ID_HOT, level 1 and sort -1, with null tags and filterable false.
         */
        fun createHot() = WorkTypeBean(
            ID_HOT,
            1,
            0,
            -1,
            "热门工种",
            "remenggongzhong",
            0,
            0,
            tags = null,
            filterable = false
        )

        /**
         * Same shape as createHot but with id ID_LEVEL0 and level 0.
         */
        fun createLevel0() = WorkTypeBean(
            ID_LEVEL0,
            0,
            0,
            -1,
            "全部工种",
            "quanbugongzhong",
            0,
            0,
            tags = null,
            filterable = false
        )

        /**
         * Copies every persisted field, and the po field pinying feeds the pingying property.
         */
        fun create(po: WorkTypePo) = WorkTypeBean(
            po.id,
            po.level,
            po.pid,
            po.sort,
            po.name,
            po.pinying,
            po.precinctType,
            po.link,
            tags = po.tags,
            filterable = po.filterable
        )

        /**
         * A null dto id becomes 0, which equals ID_LEVEL0, so such an item matches createLevel0 by
         * id.
         */
        fun create(dto: WorkTypeDto) = WorkTypeBean(
            dto.id ?: 0,
            dto.level,
            dto.pid,
            dto.sort,
            dto.name,
            dto.pinyin,
            dto.precinctType,
            dto.link,
            tags = dto.tags,
            filterable = dto.filterable
        )

        @JvmField
        val CREATOR: Parcelable.Creator<WorkTypeBean> = Creator()
    }

    class Creator : Parcelable.Creator<WorkTypeBean> {
        override fun createFromParcel(parcel: Parcel): WorkTypeBean {
            val id = parcel.readLong()
            // The first readInt is the null marker and the second is the value. For example, level
            // 3 is stored as 1, 3 and read back as 3, while null is a lone 0.
            val level: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val pid: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val sort: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val pinying = parcel.readString()
            val precinctType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val link: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            // Company list is always written: size followed by each element, no null markers
            val companyExclusiveSize = parcel.readInt()
            val companyExclusive: MutableList<CompanyExclusiveBean> =
                ArrayList<CompanyExclusiveBean>(companyExclusiveSize).apply {
                    for (index in 0 until companyExclusiveSize) {
                        add(CompanyExclusiveBean.CREATOR.createFromParcel(parcel))
                    }
                }
            // Tags use three layers: a list marker, a size, then per element a marker followed by
            // that tag's parcel data. For tags [a, null] the stream is 1, 2, 1, a's data, 0.
            val tags: ArrayList<WorkTypeTagDto?>? = let {
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<WorkTypeTagDto?>(size).apply {
                        for (index in 0 until size) {
                            add(
                                if (parcel.readInt() == 0) null else parcelableCreator<WorkTypeTagDto>().createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                }
            }
            // A Boolean takes two ints: false is stored as 1, 0 and read back as 0 != 0, which is
            // false.
            val filterable: Boolean? = let {
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            }
            // companyExclusive is passed explicitly so the parceled list replaces the default
            // empty one.
            return WorkTypeBean(
                id,
                level,
                pid,
                sort,
                name,
                pinying,
                precinctType,
                link,
                companyExclusive,
                tags,
                filterable
            )
        }

        /**
         * Required by Parcelable.Creator to allocate arrays of this type, and every entry starts
         * as null.
         */
        override fun newArray(size: Int): Array<WorkTypeBean?> {
            return arrayOfNulls<WorkTypeBean?>(size)
        }
    }

    /**
     * 0 means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        if (pid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pid)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(name)
        parcel.writeString(pingying)
        if (precinctType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(precinctType)
        }
        if (link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(link)
        }
        // The size comes first so the reader knows how many elements follow, and an empty list
        // writes just 0.
        parcel.writeInt(this.companyExclusive.size)
        for (element in this.companyExclusive) {
            element.writeToParcel(parcel, flags)
        }
        if (this.tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.tags!!.size)
            for (element in this.tags!!) {
                // Each element gets its own marker so null tags survive the round trip.
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
        if (filterable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is written as 1 or 0 after the present marker, which is the pair
            // createFromParcel turns back into a Boolean.
            parcel.writeInt(if (filterable) 1 else 0)
        }
    }

}
