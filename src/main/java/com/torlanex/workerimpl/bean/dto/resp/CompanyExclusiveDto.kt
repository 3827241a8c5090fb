/*
 * Holds company-specific data parsed by Gson, mapping "project_*" keys onto recruitment fields and
 * "worker_*" keys onto resume fields, and @Parcelize makes it Parcelable. Two factories copy the
 * same six fields from a persistence object or a bean, and only the bean path fills the work-type
 * list.
 */
package com.torlanex.workerimpl.bean.dto.resp

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torlanex.workerimpl.bean.bean.CompanyExclusiveBean
import com.torlanex.workerimpl.bean.po.CompanyExclusivePo
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyExclusiveDto(
    @SerializedName(value = "id")
    var id: Long? = null, // 公司专属Id
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "project_img")
    var recruitmentImage: String? = null,
    @SerializedName(value = "worker_img")
    var resumeImage: String? = null,
    @SerializedName(value = "project_filter")
    var recruitmentFilter: String? = null,
    @SerializedName(value = "worker_filter")
    var resumeFilter: String? = null,
    @SerializedName(value = "work_type_infos")
    var workTypes: List<WorkTypeOfCompanyExclusiveDto?>? = null, // 工种
) : Parcelable {

    companion object {
        /**
         * Work types stay null here, since only six positional arguments are passed and the
         * seventh defaults to null.
         */
        fun createFromPo(po: CompanyExclusivePo): CompanyExclusiveDto {
            return CompanyExclusiveDto(
                po.id, po.name, po.recruitmentImage,
                po.resumeImage, po.recruitmentFilter, po.resumeFilter
            )
        }

        /**
         * Null work-type entries are dropped before conversion, and a null list yields null rather
         * than an empty list.
         */
        fun create(bean: CompanyExclusiveBean): CompanyExclusiveDto {
            return CompanyExclusiveDto(
                bean.id,
                bean.name,
                bean.recruitmentImage,
                bean.resumeImage,
                bean.recruitmentFilter,
                bean.resumeFilter,
                bean.workTypes?.filterNotNull()?.map { WorkTypeOfCompanyExclusiveDto.create(it) }
            )
        }
    }
}
