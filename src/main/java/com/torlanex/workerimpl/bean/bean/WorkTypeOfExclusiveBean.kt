/*
 * Holds an optional id and two poster strings, copied from either of two source types with
 * matching fields and passed between Android components as a Parcelable. The parcel layout is an
 * int flag, then the id as a long only when the flag is 1, then both strings.
 */
package com.torlanex.workerimpl.bean.bean

import android.os.Parcel
import android.os.Parcelable
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeOfCompanyExclusiveDto
import com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo

data class WorkTypeOfExclusiveBean(
    var id: Long? = null,
    var posterBig: String? = null,
    var posterSmall: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkTypeOfExclusiveBean> = object : Parcelable.Creator<WorkTypeOfExclusiveBean> {
            override fun createFromParcel(parcel: Parcel): WorkTypeOfExclusiveBean {
                return WorkTypeOfExclusiveBean(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<WorkTypeOfExclusiveBean?> {
                return arrayOfNulls(size)
            }
        }

        fun create(po: WorkTypeOfCompanyExclusivePo): WorkTypeOfExclusiveBean {
            return WorkTypeOfExclusiveBean(
                id = po.id,
                posterBig = po.posterBig,
                posterSmall = po.posterSmall
            )
        }

        fun create(dto: WorkTypeOfCompanyExclusiveDto): WorkTypeOfExclusiveBean {
            return WorkTypeOfExclusiveBean(
                id = dto.id,
                posterBig = dto.posterBig,
                posterSmall = dto.posterSmall
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable long, so a 1/0 flag goes first: id = 42 writes 1 then 42, and id
        // = null writes only 0.
        id.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // The strings follow the id block in the same order createFromParcel reads them, and
        // writeString accepts null.
        parcel.writeString(posterBig)
        parcel.writeString(posterSmall)
    }

}
