/*
 * Room row for a company exclusive recruitment site, holding an id, a name, two image strings and
 * two filter strings as columns of company_exclusive. The companion keeps the table and column
 * names, which the annotations here and the relation in CompanyExclusiveWithWorkTypeEntity reuse.
 * Its create function turns a network CompanyExclusiveDto into a row.
 */
package com.torlanex.workerimpl.bean.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torlanex.workerimpl.bean.dto.resp.CompanyExclusiveDto

@Entity(tableName = CompanyExclusivePo.TABLE_NAME)
data class CompanyExclusivePo(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    var id: Long,

    @ColumnInfo(name = COLUMN_NAME)
    var name: String? = null,

    @ColumnInfo(name = COLUMN_RECRUITMENT_IMAGE)
    var recruitmentImage: String? = null,

    @ColumnInfo(name = COLUMN_RESUME_IMAGE)
    var resumeImage: String? = null,

    @ColumnInfo(name = COLUMN_RECRUITMENT_FILTER)
    var recruitmentFilter: String? = null,

    @ColumnInfo(name = COLUMN_RESUME_FILTER)
    var resumeFilter: String? = null,
) {

    companion object {
        /**
         * These are const so that Room annotations can take them as compile-time values.
         */
        const val TABLE_NAME = "company_exclusive"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_RECRUITMENT_IMAGE = "recruitment_image"
        const val COLUMN_RESUME_IMAGE = "resume_image"
        const val COLUMN_RECRUITMENT_FILTER = "recruitment_filter"
        const val COLUMN_RESUME_FILTER = "resume_filter"

        // 没有 id 时返回 null
        fun create(dto: CompanyExclusiveDto): CompanyExclusivePo? {
            // The id is the primary key, so a DTO without an id gives no row at all, while any
            // other null field is copied as null.
            return dto.id?.let { id ->
                CompanyExclusivePo(
                    id = id,
                    name = dto.name,
                    recruitmentImage = dto.recruitmentImage,
                    resumeImage = dto.resumeImage,
                    recruitmentFilter = dto.recruitmentFilter,
                    resumeFilter = dto.resumeFilter
                )
            }
        }
    }

}
