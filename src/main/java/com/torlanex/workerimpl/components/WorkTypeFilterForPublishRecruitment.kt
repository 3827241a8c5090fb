/*
 * Filters level-one entries for the work-type selector when publishing a recruitment, and can be
 * passed through a Parcel. An entry is kept only when its precinctType is not 1 and its id is not
 * -11.
 */
package com.torlanex.workerimpl.components

import android.os.Parcel
import android.os.Parcelable

import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity

class WorkTypeFilterForPublishRecruitment() : WorkTypeSelectorActivity.SelectionSourceFilter {

    override fun filter(level1: WorkTypeSelectorVo): Boolean {
        return level1.self.precinctType != 1 && level1.self.id != -11L
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single int written here is read and thrown away in createFromParcel. Both sides must
        // change together, or the Parcel falls out of step.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<WorkTypeFilterForPublishRecruitment> {
        override fun createFromParcel(parcel: Parcel): WorkTypeFilterForPublishRecruitment {
            parcel.readInt()
            return WorkTypeFilterForPublishRecruitment()
        }

        override fun newArray(size: Int): Array<WorkTypeFilterForPublishRecruitment?> = arrayOfNulls(size)
    }
}
