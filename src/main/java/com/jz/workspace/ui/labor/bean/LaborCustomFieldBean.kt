/*
 * Describes one configurable field with a nullable id and type, a name and four Boolean switches,
 * and passes them through an Android Parcel. Booleans travel as single bytes, with 1 for true and
 * 0 for false. On read, any nonzero byte counts as true. Reads and writes must follow the same
 * field order.
 */
package com.jz.workspace.ui.labor.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LaborCustomFieldBean(
    var id: Int? = 0,
    var type: Int? = 0,
    var name: String,
    var enable: Boolean = true,    //显示
    var required: Boolean = true, //必填
    var edit: Boolean = true,
    var editOuter: Boolean = false
) : Parcelable {
    /**
     * Reads two nullable Ints via readValue, then the name, which becomes an empty string if null.
     * It then reads four bytes in the order enable, required, edit, editOuter.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Each write pairs by position with a read in the Parcel constructor. For example,
     * enable=false and required=true write the bytes 0 then 1, which read back as false and true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(type)
        parcel.writeString(name)
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeByte(if (required) 1 else 0)
        parcel.writeByte(if (edit) 1 else 0)
        parcel.writeByte(if (editOuter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray returns null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<LaborCustomFieldBean> {
        override fun createFromParcel(parcel: Parcel): LaborCustomFieldBean {
            return LaborCustomFieldBean(parcel)
        }

        override fun newArray(size: Int): Array<LaborCustomFieldBean?> {
            return arrayOfNulls(size)
        }
    }
}
