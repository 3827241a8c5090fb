/*
 * Carries a work type's id and two poster strings. Gson reads them from work_type, big_poster and
 * small_poster, and the class is passed between Android components as a Parcelable. The companion
 * object builds it from a bean or a po that has the same three fields. writeToParcel and the
 * Parcel constructor must keep the same order: a flag int, then the optional long, then the two
 * strings.
 */
package com.torlanex.workerimpl.bean.dto.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanex.workerimpl.bean.bean.WorkTypeOfExclusiveBean
import com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo

data class WorkTypeOfCompanyExclusiveDto(
        @SerializedName("work_type")
        var id: Long? = null,
        @SerializedName("big_poster")
        var posterBig: String? = null,
        @SerializedName("small_poster")
        var posterSmall:String? = null
) : Parcelable
{

        // A flag of 0 becomes a null id and no long is read; any other flag means the long is read
        // next.
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // writeLong takes a primitive long, so a 0 or 1 marker comes first; for example,
                // id = 7 writes 1 and then 7, while a null id writes only 0.
                if (id == null)
                {
                        parcel.writeInt(0)
                }
                else
                {
                        parcel.writeInt(1)
                        parcel.writeLong(id!!)
                }
                parcel.writeString(posterBig)
                parcel.writeString(posterSmall)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object
        {
                // @JvmField exposes CREATOR as a static field, which Android looks up by that name
                // when it rebuilds the object from a Parcel.
                @JvmField
                val CREATOR: Parcelable.Creator<WorkTypeOfCompanyExclusiveDto> =
                        object : Parcelable.Creator<WorkTypeOfCompanyExclusiveDto>
                        {
                                override fun createFromParcel(parcel: Parcel): WorkTypeOfCompanyExclusiveDto
                                {
                                        return WorkTypeOfCompanyExclusiveDto(parcel)
                                }

                                override fun newArray(size: Int): Array<WorkTypeOfCompanyExclusiveDto?>
                                {
                                        return arrayOfNulls(size)
                                }
                        }

                // Both factories copy the three fields unchanged, and null values pass through as
                // they are.
                fun create(bean: WorkTypeOfExclusiveBean) : WorkTypeOfCompanyExclusiveDto
                {
                        return WorkTypeOfCompanyExclusiveDto(
                                id = bean.id,
                                posterBig =  bean.posterBig,
                                posterSmall = bean.posterSmall
                        )
                }

                fun createFromPo(po: WorkTypeOfCompanyExclusivePo) : WorkTypeOfCompanyExclusiveDto
                {
                        return WorkTypeOfCompanyExclusiveDto(
                                id = po.id,
                                posterBig = po.posterBig,
                                posterSmall = po.posterSmall
                        )
                }
        }
}
