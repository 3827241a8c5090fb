/*
 * Data holders for one worker's ID card record. The detail bean groups the record id and creation
 * time with three nested parts: the card holder's personal and ID card fields, the bank account,
 * and identity data with group list, position, work type, emergency contact and unit. The nested
 * classes are static, so RealNameRegistrationBean reuses the same three parts, and the
 * registration list adapter reads identity_info and its position, work type and group list through
 * the public fields. Each part has a createDefault factory, but only IdentityInfo's fills its
 * nested objects.
 */
package com.dortario.mvvm.labour_realname.bean;

import com.dortario.common.UserInfo;
import com.dortario.mvvm.receive_payment.bean.UnitShowListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and also have getters and setters, so callers may use either. The class itself
 * does not implement Serializable, unlike its bank and identity parts.
 */
public class IdCardDetailBean {
    public String id;
    public String create_time;
    public IdentityInfo identity_info;
    public IdCardBankInfo bank_info;
    public IdCardUserInfo user_info;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public IdCardUserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(IdCardUserInfo user_info) {
        this.user_info = user_info;
    }

    public IdCardBankInfo getBank_info() {
        return bank_info;
    }

    public void setBank_info(IdCardBankInfo bank_info) {
        this.bank_info = bank_info;
    }

    public IdentityInfo getIdentity_info() {
        return identity_info;
    }

    public void setIdentity_info(IdentityInfo identity_info) {
        this.identity_info = identity_info;
    }

    /**
     * Adds ID card fields to the inherited UserInfo fields. The adapter's calls for sort letters,
     * real name, telephone and head picture resolve to the inherited side, since none of them is
     * declared here.
     */
    public static class IdCardUserInfo extends UserInfo {
        public String sex;
        public String birth;
        public String address;
        public String idcard;
        public String idcard_front;
        public String idcard_back;
        public String sign_organization;
        public String sign_date;
        public String invalid_date;
        public String is_finish;
        /** The name's pinyin, set on the client for sorting the list. */
        private String pinYin;

        public String getPinYin() {
            return pinYin;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        /**
         * Returns an instance where every field declared here is null, pinYin included.
         */
        public static IdCardUserInfo createDefault() {
            return new IdCardUserInfo();
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard_front() {
            return idcard_front;
        }

        public void setIdcard_front(String idcard_front) {
            this.idcard_front = idcard_front;
        }

        public String getIdcard_back() {
            return idcard_back;
        }

        public void setIdcard_back(String idcard_back) {
            this.idcard_back = idcard_back;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Maps the sex code to display text: "1" gives "男", "2" gives "女", and any other value,
         * null included, gives "无". Calling equals on the constant keeps an unset sex from
         * throwing.
         */
        public String getSexStr() {
            return "1".equals(sex) ? "男" : ("2".equals(sex) ? "女" : "无");
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSign_organization() {
            return sign_organization;
        }

        public void setSign_organization(String sign_organization) {
            this.sign_organization = sign_organization;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getInvalid_date() {
            return invalid_date;
        }

        public void setInvalid_date(String invalid_date) {
            this.invalid_date = invalid_date;
        }

        public String getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(String is_finish) {
            this.is_finish = is_finish;
        }
    }

    /**
     * Every field is a String, so implementing Serializable needs nothing further from its
     * members.
     */
    public static class IdCardBankInfo implements Serializable {
        /**
         * 用户姓名
         */
        public String account_name;
        /**
         * 开户行
         */
        public String open_account_bank;
        /**
         * 卡号
         */
        public String card_num;
        /**
         * 银行卡地址
         */
        public String bank_card_img;

        /**
         * Unlike the IdentityInfo factory, this one leaves every field null.
         */
        public static IdCardBankInfo createDefault() {
            return new IdCardBankInfo();
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getOpen_account_bank() {
            return open_account_bank;
        }

        public void setOpen_account_bank(String open_account_bank) {
            this.open_account_bank = open_account_bank;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getBank_card_img() {
            return bank_card_img;
        }

        public void setBank_card_img(String bank_card_img) {
            this.bank_card_img = bank_card_img;
        }
    }

    /**
     * Distinct from the laborteam IdentityInfo, which supplies the LaborGroupInfo type for the
     * group list; that is why the full name is written there. As a Serializable type, Java
     * serialization of it also requires the position, work type and unit beans to be serializable.
     */
    public static class IdentityInfo implements Serializable {
        /**
         * 身份
         */
        public String identity;
        /**
         * 所在班组信息下拉选取
         */
        public List<com.dortario.mvvm.laborteam.bean.IdentityInfo.LaborGroupInfo> labor_group_list;
        /**
         * 职位信息实体类
         */
        public LabourWorkTapeListBean.PositionBean position_info;
        /**
         * 所属工种下拉选取
         */
        public LabourWorkTapeListBean.WorkTypeBean work_type_info;
        /**
         * 紧急联系人
         */
        public String contact_name;
        /**
         * 紧急联系人电话
         */
        public String contact_telephone;

        public UnitShowListBean unit_info;

        /**
         * Creates an empty but non-null group list, position, work type and unit, so reading their
         * fields right after creation does not meet null. The identity and contact fields stay
         * null.
         */
        public static IdentityInfo createDefault() {
            IdentityInfo identityInfo = new IdentityInfo();
            identityInfo.labor_group_list = new ArrayList<>();
            identityInfo.position_info = new LabourWorkTapeListBean.PositionBean();
            identityInfo.work_type_info = new LabourWorkTapeListBean.WorkTypeBean();
            identityInfo.unit_info = new UnitShowListBean();
            return identityInfo;
        }

        /**
         * The registration adapter compares this value with "1" to choose between the position
         * name and the work type name.
         */
        public String getIdentity() {
            return identity;
        }

        public UnitShowListBean getUnit_info() {
            return unit_info;
        }

        public void setUnit_info(UnitShowListBean unit_info) {
            this.unit_info = unit_info;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_telephone() {
            return contact_telephone;
        }

        public void setContact_telephone(String contact_telephone) {
            this.contact_telephone = contact_telephone;
        }

        public List<com.dortario.mvvm.laborteam.bean.IdentityInfo.LaborGroupInfo> getLabor_group_list() {
            return labor_group_list;
        }

        public void setLabor_group_list(List<com.dortario.mvvm.laborteam.bean.IdentityInfo.LaborGroupInfo> labor_group_list) {
            this.labor_group_list = labor_group_list;
        }

        public LabourWorkTapeListBean.PositionBean getPosition_info() {
            return position_info;
        }

        public void setPosition_info(LabourWorkTapeListBean.PositionBean position_info) {
            this.position_info = position_info;
        }


        public LabourWorkTapeListBean.WorkTypeBean getWork_type_info() {
            return work_type_info;
        }

        public void setWork_type_info(LabourWorkTapeListBean.WorkTypeBean work_type_info) {
            this.work_type_info = work_type_info;
        }
    }
}
