/*
 * Holds one labor record as a Kotlin data class that can travel between Android components either
 * by Java serialization or as a Parcelable. The parcel path carries only sixteen of the fields,
 * written by writeToParcel and read back by the secondary constructor in the same fixed order.
 * Every other field comes back with its default from the primary constructor. The companion object
 * acts as the Parcelable CREATOR and also holds the integer codes used by the status fields.
 */
package com.jz.workspace.ui.labor.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Because it is a data class, equals, hashCode and copy cover every field. A record rebuilt from a
 * parcel can therefore differ from the original, for example when bank_name or certificates were
 * set before parceling.
 */
data class LaborListBean(
    var id: Int? = 0,
    var uid: Int? = 0,
    var is_medical_history: Int? = 3, //是否有病史信息，默认 3
    var emergency_contact_name: String? = "", //紧急联系人姓名
    var emergency_contact_phone: String? = "", //紧急联系人电话
    var address: String? = "", //家庭住址
    var city_code: String? = "", //城市
    var city_str: String? = "", //城市
    var work_types_str: String? = "", //工种
    /// <summary>
    /// 合同URL
    /// </summary>
    var contract_url: List<ContractUrlBean>? = null,


    /// <summary>
    /// 银行卡
    /// </summary>
    var bank_card_no: String? = null,
    /// <summary>
    /// 开户行
    /// </summary>
    var bank_name: String? = null,
    /// <summary>
    /// 开户地
    /// </summary>
    var bank_create: String? = null,
    /// <summary>
    /// 备注
    /// </summary>
    var remark: String? = null,
    var certificates: List<CertificatesBean>? = null,// 证书
    var join_company_status: Int? = null,   //公司认证状态 1待审核 2已加入 3已拒绝

    var phone: String? = null,
    var login_phone: String? = null,
    var nick_name: String? = null,
    var real_name: String? = null,
    var head_pic: String? = null,
    var verified: Int? =null,       //实名认证 (1= 未实名 ， 2 = 通过)
    var id_card: String? = null,    //身份证号
    ///用户证件号
    var id_card_front: String? = null,  //正面
    var id_card_back: String? = null,   //反面
    var id_card_start_time: Long? = null, //证件开始有效期
    var id_card_end_time: Long? = null, //证件结束有效期
    var issuing_authority: String? = null,      //签发机关
    /// 性别 1=男 2=女
    var gender: Int? = null,

    var age: Int? = null,
    var nationality: String? = null,
    var nationality_str: String? = null,
    var birth: Long? = null,
    var education: String? = null,
    var education_str: String? = null,
    var politics_status: String? = null,
    var politics_status_str: String? = null,
    var join_working_team: JoinWorkingTeamBean? = null,
    var identity_str: String? = null, //职场角色
    var enter_status: Int? = null,  //入场状态 1=未入场 2=已入场 3=已离场 4=未打卡
    var age_status: Int? = null,    // 1=无 2=大龄 3=低龄
    var verified_from: Int? = null,

    ): Serializable, Parcelable {
    // 只读写列表展示所需的部分字段，其余字段保持默认值
    constructor(parcel: Parcel) : this() {
        // readValue returns null when writeValue was given null, and the safe cast also yields
        // null for a non-Int value, so nothing is thrown here. Each read must stay in the same
        // position as its write below, or every later field shifts.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        uid = parcel.readValue(Int::class.java.classLoader) as? Int
        head_pic = parcel.readString()
        phone = parcel.readString()
        login_phone = parcel.readString()
        gender = parcel.readValue(Int::class.java.classLoader) as? Int
        age = parcel.readValue(Int::class.java.classLoader) as? Int
        work_types_str = parcel.readString()
        join_company_status = parcel.readValue(Int::class.java.classLoader) as? Int
        nick_name = parcel.readString()
        real_name = parcel.readString()
        verified = parcel.readValue(Int::class.java.classLoader) as? Int
        identity_str = parcel.readString()
        enter_status = parcel.readValue(Int::class.java.classLoader) as? Int
        age_status = parcel.readValue(Int::class.java.classLoader) as? Int
        // This must stay the last read, matching the last write of birth as a Long.
        birth = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    // Writes sixteen fields. Adding a field here means adding the matching read at the same
    // position in the parcel constructor. Fields left out, such as address, return as their
    // defaults, here an empty string, and is_medical_history returns as 3.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(uid)
        parcel.writeString(head_pic)
        parcel.writeString(phone)
        parcel.writeString(login_phone)
        parcel.writeValue(gender)
        parcel.writeValue(age)
        parcel.writeString(work_types_str)
        parcel.writeValue(join_company_status)
        parcel.writeString(nick_name)
        parcel.writeString(real_name)
        parcel.writeValue(verified)
        parcel.writeString(identity_str)
        parcel.writeValue(enter_status)
        parcel.writeValue(age_status)
        parcel.writeValue(birth)
    }

    // Zero declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
    companion object CREATOR : Parcelable.Creator<LaborListBean> {
        override fun createFromParcel(parcel: Parcel): LaborListBean {
            return LaborListBean(parcel)
        }

        /**
         * The slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<LaborListBean?> {
            return arrayOfNulls(size)
        }
        /**
         * Codes for gender, matching the field note of 1 for male and 2 for female.
         */
        const val GENDER_MAN=1
        const val GENDER_WOMAN=2

        const val IDENTITY_WORKER=1
        const val IDENTITY_TEAM_LEADER=2

        /**
         * Codes compared against verified.
         */
        const val VERIFIED_NO=1
        const val VERIFIED_YES=2
        const val VERIFIED_YES_3=3
        /**
         * 公司认证状态
         */
        const val JOIN_COMPANY_STATUS_WAIT=1
        /**
         * Codes for join_company_status: 1 waiting, 2 joined, 3 refused.
         */
        const val JOIN_COMPANY_STATUS_JOIN=2
        const val JOIN_COMPANY_STATUS_REFUSE=3

        /**
         * Codes for age_status, in the same order as the field note: 1, 2 and 3.
         */
        const val AGE_STATUS_NONE=1
        const val AGE_STATUS_OVER=2
        const val AGE_STATUS_BELOW=3
        /**
         * 入场状态
         */
        const val ENTER_STATUS_NO=1
        /**
         * Codes for enter_status, running from 1 to 4 as in the field note.
         */
        const val ENTER_STATUS_YES=2
        const val ENTER_STATUS_OUT=3
        const val ENTER_STATUS_WAIT=4//未打卡
    }
}
