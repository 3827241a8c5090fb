/*
 * Holds an id, key, name and an Int srcRes, and passes them through an Android Parcel. The Parcel
 * constructor reads fields in the same order that writeToParcel writes them, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.jz.workspace.ui.labor.bean

import android.os.Parcel
import android.os.Parcelable

data class LaborCustomBean(
    var id: Int? = 0,
    var key: String? = "",
    var name: String,
    var srcRes: Int
) : Parcelable {
    /**
     * Reading id with readValue lets a null id survive the round trip. A null name read back
     * becomes an empty string, because name is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    /**
     * Writes id, key, name, srcRes in that order. Changing the order here but not in the
     * constructor would shift every later field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(srcRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the entry point for rebuilding from a parcel. newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<LaborCustomBean> {
        override fun createFromParcel(parcel: Parcel): LaborCustomBean {
            return LaborCustomBean(parcel)
        }

        override fun newArray(size: Int): Array<LaborCustomBean?> {
            return arrayOfNulls(size)
        }
    }
}
