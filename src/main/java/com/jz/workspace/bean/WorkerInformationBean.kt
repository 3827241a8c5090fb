package com.jz.workspace.bean

import java.io.Serializable

/**
 * 班组成员（工人）信息
 */
class WorkerInformationBean : Serializable {
    var uid: Int = 0
    var real_name: String? = null
    var nick_name: String? = null
    var phone: String? = null
    var login_phone: String? = null
    var head_pic: String? = null
    var age: Int = 0
    // 生日时间戳
    var birth: Long = 0
    // 实名认证 1 未实名 2 通过
    var verified: Int? = null
    // 进退场状态 2 已进场 3 已退场 4 已进场（置灰）
    var enter_status: Int = 0
    // 公司认证状态 1 待审核 2 已加入 3 已拒绝
    var join_company_status: Int = 0

    fun isVerified(): Boolean = verified == 2

    /**
     * 成员头像与名称（扫码加入页展示）
     */
    class WorkerSimpleBean : Serializable {
        var head_pic: String? = null
        var name: String? = null
    }
}
