/*
 * A Parcelable holder for one company-exclusive record and its work types, built from either a
 * database entity or a response DTO through the companion create functions. writeToParcel and
 * Creator.createFromParcel must keep the same order of fields. A presence int comes before the
 * nullable id and before the work-type list, the list size follows its flag, and each element has
 * its own flag. Strings are written directly, because Parcel.writeString and readString already
 * carry null.
 */
package com.torlanex.workerimpl.bean.bean

import android.os.Parcel
import android.os.Parcelable
import com.torlanex.workerimpl.bean.dto.resp.CompanyExclusiveDto
import com.torlanex.workerimpl.bean.po.CompanyExclusiveWithWorkTypeEntity

data class CompanyExclusiveBean(
    var id: Long? = null,
    var name: String? = null,
    var recruitmentImage: String? = null,
    var resumeImage: String? = null,
    var recruitmentFilter: String? = null,
    var resumeFilter: String? = null,
    var workTypes: List<WorkTypeOfExclusiveBean?>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyExclusiveBean> = Creator()

        fun create(po: CompanyExclusiveWithWorkTypeEntity): CompanyExclusiveBean? {
            // An entity without an exclusive record gives null, not a bean whose fields are all
            // null.
            val companyExclusivePo = po.companyExclusivePo ?: return null
            // The entity's work types are mapped as they are, while the DTO path below drops null
            // elements first.
            return CompanyExclusiveBean(
                companyExclusivePo.id,
                companyExclusivePo.name,
                companyExclusivePo.recruitmentImage,
                companyExclusivePo.resumeImage,
                companyExclusivePo.recruitmentFilter,
                companyExclusivePo.resumeFilter,
                po.workTypes.map { WorkTypeOfExclusiveBean.create(it) }
            )
        }

        fun create(dto: CompanyExclusiveDto?): CompanyExclusiveBean? {
            // A null DTO gives null. A null workTypes list stays null, and a list such as [a,
            // null, b] becomes two beans.
            dto ?: return null
            return CompanyExclusiveBean(
                dto.id,
                dto.name,
                dto.recruitmentImage,
                dto.resumeImage,
                dto.recruitmentFilter,
                dto.resumeFilter,
                dto.workTypes?.filterNotNull()?.map { WorkTypeOfExclusiveBean.create(it) },
            )
        }
    }

    class Creator : Parcelable.Creator<CompanyExclusiveBean> {
        override fun createFromParcel(parcel: Parcel): CompanyExclusiveBean {
            // Reads in the order writeToParcel writes. For the id, a flag of 0 means null, and any
            // other value means a long follows.
            return CompanyExclusiveBean(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // the presence flag is followed by the element count
                    val size = parcel.readInt()
                    // The capacity is preset to the written count. Each element reads 0 as null,
                    // or else the work type's own parcel data.
                    ArrayList<WorkTypeOfExclusiveBean?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else WorkTypeOfExclusiveBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CompanyExclusiveBean?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(name)
        parcel.writeString(recruitmentImage)
        parcel.writeString(resumeImage)
        parcel.writeString(recruitmentFilter)
        parcel.writeString(resumeFilter)

        workTypes.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, the list [x, null] writes 1, then 2, then 1 followed by x's fields,
                // then 0.
                parcel.writeInt(it.size)
                it.forEach { workType ->
                    if (workType == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        workType.writeToParcel(parcel, flags)
                    }
                }
            }
        }

    }
}
