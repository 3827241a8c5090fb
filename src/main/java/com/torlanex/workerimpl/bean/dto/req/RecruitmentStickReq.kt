/*
 * Request body pairing a pid with an action string, serialized by Gson as "pid" and "action".
 */
package com.torlanex.workerimpl.bean.dto.req

import com.google.gson.annotations.SerializedName

data class RecruitmentStickReq(
    @SerializedName(value = "pid")
    var pid: Long?,
    @SerializedName(value = "action")
    var action: String
) {
    companion object {
        const val ACTION_OFFLINE = "offline"
        const val ACTION_RESUME = "resume"
        /**
         * Factories take a non-null pid, although the field itself is nullable.
         */
        fun createResume(pid: Long): RecruitmentStickReq {
            return RecruitmentStickReq(pid, ACTION_RESUME)
        }

        fun createOffline(pid: Long): RecruitmentStickReq {
            return RecruitmentStickReq(pid, ACTION_OFFLINE)
        }
    }
}
