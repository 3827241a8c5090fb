/*
 * Room entity that stores the big and small poster paths for one work type under a
 * company-exclusive row. The companion's create builds it from a response DTO, or returns null
 * when a key is missing.
 */
package com.torlanex.workerimpl.bean.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeOfCompanyExclusiveDto

/**
 * Deleting or re-keying the parent CompanyExclusivePo row cascades to these rows. The non-unique
 * index on the foreign key lets many work types share one parent.
 */
@Entity(tableName = WorkTypeOfCompanyExclusivePo.TABLE_NAME,
        foreignKeys = [
            ForeignKey(entity = CompanyExclusivePo::class, childColumns = [WorkTypeOfCompanyExclusivePo.COLUMN_COMPANY_EXCLUSIVE_ID], parentColumns = [CompanyExclusivePo.COLUMN_ID], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)
        ],
        indices = [
            Index(value = [WorkTypeOfCompanyExclusivePo.COLUMN_COMPANY_EXCLUSIVE_ID], unique = false)
        ])
data class WorkTypeOfCompanyExclusivePo constructor(
        @PrimaryKey @ColumnInfo(name = COLUMN_ID) var id: Long,
        @ColumnInfo(name = COLUMN_COMPANY_EXCLUSIVE_ID) var companyExclusiveId: Long,
        @ColumnInfo(name = COLUMN_POSTER_BIG) var posterBig: String? = null,
        @ColumnInfo(name = COLUMN_POSTER_SMALL) var posterSmall: String? = null,
) {
    companion object {
        const val TABLE_NAME = "work_type_of_company_exclusive"

        const val COLUMN_ID = "id"
        const val COLUMN_COMPANY_EXCLUSIVE_ID = "company_exclusive_id"
        const val COLUMN_POSTER_BIG = "poster_big"
        const val COLUMN_POSTER_SMALL = "poster_small"

        /**
         * Returns null unless both the DTO id and the parent id are present, so no row exists
         * without both keys. For example, DTO id 12 with parent 5 gives an entity (12, 5,
         * posters), while a null parent gives null.
         */
        fun create(dto: WorkTypeOfCompanyExclusiveDto, companyExclusiveId: Long?): WorkTypeOfCompanyExclusivePo? {
            return if (null == dto.id) null
            else {
                if (null != companyExclusiveId) {
                    WorkTypeOfCompanyExclusivePo(dto.id!!.toLong(), companyExclusiveId, dto.posterBig, dto.posterSmall)
                } else {
                    null
                }
            }
        }
    }
}
