/*
 * Describes one record as a bean whose JSON keys map to its fields, with @SerializedName used
 * where the key differs from the Java name. It nests itself through list, so one record can carry
 * child records of the same shape. It also holds users, a contract, bank details, files, images
 * and a PaymentInfoBean. Amounts and times arrive as Strings and permission and log flags as ints,
 * so callers convert and compare them themselves. All accessors only get or set a field; none
 * checks values or copies lists.
 */
package com.dortario.common;

import com.dortario.mvvm.payment_request.bean.ReceiveAccountBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProExpenditure implements Serializable {

    /**
     * id is an int, while the group and project ids below are Strings, so the two kinds cannot be
     * compared directly.
     */
    private int id;
    private String group_id;

    //用圈子ID和classType一起做判断
    private String class_type;
    /**
     * team_group_name, team_group_id and team_class_type form a second group reference alongside
     * group_id and class_type.
     */
    private String team_group_name;
    private String team_group_id;
    private String team_class_type;
    private UserInfo operate_user;
    private UserInfo labor_user;

    private String labor_group_id;
    private String labor_group_name;
    private int type_id;
    private int child_type_id;
    /**
     * Held as text, not a number, so parse it before any arithmetic, and expect null when it was
     * never set.
     */
    private String pay_amount;
    private String pay_time;
    private String pro_id;
    private String remark;
    /**
     * Holds child records of the same type. Each child can carry its own list, so walking the tree
     * is recursive, and the list is null when absent.
     */
    private List<ProExpenditure> list;
    /**
     * Contract is a type of this package, and this field stays null until it is set.
     */
    private Contract contract;

    private String cost_type_id;
    private String group_name;
    private String cost_type_name;
    private String type_name;
    private String child_type_name;
    private String unit_id;
    /**
     * The JSON key unit_name fills unitName, so code that reads the raw JSON must use the key, not
     * the field name.
     */
    @SerializedName("unit_name")
    private String unitName;
    /**
     * An int flag; has_log, cost_type and the int ids above default to 0 when unset.
     */
    private int has_log;
    private int cost_type;

    private String format_time;

    /**
     * The JSON key is_allow_edit fills isAllowEdit. Like isAllowDel below, it is an int flag, so
     * callers test its number rather than a boolean.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit;

    /**
     * Pdf here is com.dortario.common.Pdf from this package, so each file also carries
     * file_size.
     */
    @SerializedName("resource_file_list")
    private ArrayList<Pdf> resourceFileList;
    /**
     * The img_url key lands in imageList as plain Strings, kept separate from the file list just
     * above.
     */
    @SerializedName("img_url")
    private List<String> imageList;
    /**
     * recordDate, format_time and pay_time are all Strings, and this class neither parses nor
     * checks their format.
     */
    @SerializedName("record_date")
    private String recordDate;
    @SerializedName("is_allow_del")
    private int isAllowDel;
    @SerializedName("create_user_name")
    private String createUserName;

    /**
     * The bank_info key fills a ReceiveAccountBean from the payment_request package.
     */
    @SerializedName("bank_info")
    private ReceiveAccountBean bankInfo;

    /**
     * A nested PaymentInfoBean with its own text, images and files, kept apart from the top-level
     * img_url and resource_file_list.
     */
    private PaymentInfoBean payment_info;
    //是否是出纳登记:1:是,0:否
    private String is_payment_cashier;

    public PaymentInfoBean getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(PaymentInfoBean payment_info) {
        this.payment_info = payment_info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getTeam_group_id() {
        return team_group_id;
    }

    public void setTeam_group_id(String team_group_id) {
        this.team_group_id = team_group_id;
    }

    public String getTeam_class_type() {
        return team_class_type;
    }

    public void setTeam_class_type(String team_class_type) {
        this.team_class_type = team_class_type;
    }

    public UserInfo getOperate_user() {
        return operate_user;
    }

    public void setOperate_user(UserInfo operate_user) {
        this.operate_user = operate_user;
    }

    public UserInfo getLabor_user() {
        return labor_user;
    }

    public void setLabor_user(UserInfo labor_user) {
        this.labor_user = labor_user;
    }

    public String getCost_type_id() {
        return cost_type_id;
    }

    public void setCost_type_id(String cost_type_id) {
        this.cost_type_id = cost_type_id;
    }

    public String getLabor_group_name() {
        return labor_group_name;
    }

    public void setLabor_group_name(String labor_group_name) {
        this.labor_group_name = labor_group_name;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getChild_type_id() {
        return child_type_id;
    }

    public void setChild_type_id(int child_type_id) {
        this.child_type_id = child_type_id;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCost_type_name() {
        return cost_type_name;
    }

    public void setCost_type_name(String cost_type_name) {
        this.cost_type_name = cost_type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getChild_type_name() {
        return child_type_name;
    }

    public void setChild_type_name(String child_type_name) {
        this.child_type_name = child_type_name;
    }


    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    /**
     * Returns the stored reference itself, so changes made through it change this record's
     * children.
     */
    public List<ProExpenditure> getList() {
        return list;
    }

    public void setList(List<ProExpenditure> list) {
        this.list = list;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public int getHas_log() {
        return has_log;
    }

    public void setHas_log(int has_log) {
        this.has_log = has_log;
    }

    public String getFormat_time() {
        return format_time;
    }

    public void setFormat_time(String format_time) {
        this.format_time = format_time;
    }

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }

    public String getTeam_group_name() {
        return team_group_name;
    }

    public void setTeam_group_name(String team_group_name) {
        this.team_group_name = team_group_name;
    }

    public String getLabor_group_id() {
        return labor_group_id;
    }

    public void setLabor_group_id(String labor_group_id) {
        this.labor_group_id = labor_group_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Uses the concrete ArrayList type, unlike the List fields, so setResourceFileList needs an
     * ArrayList argument.
     */
    public ArrayList<Pdf> getResourceFileList() {
        return resourceFileList;
    }

    public void setResourceFileList(ArrayList<Pdf> resourceFileList) {
        this.resourceFileList = resourceFileList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getIsAllowDel() {
        return isAllowDel;
    }

    public void setIsAllowDel(int isAllowDel) {
        this.isAllowDel = isAllowDel;
    }

    public ReceiveAccountBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(ReceiveAccountBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    /**
     * Returns the flag as a String, so compare it as text; "1".equals works, while a comparison
     * with the int 1 does not.
     */
    public String getIs_payment_cashier() {
        return is_payment_cashier;
    }

    public void setIs_payment_cashier(String is_payment_cashier) {
        this.is_payment_cashier = is_payment_cashier;
    }


    /**
     * A static nested class, so it can be built on its own. It is Serializable so that a
     * ProExpenditure holding one can still be serialized.
     */
    public static class PaymentInfoBean implements Serializable {

        private String desc;
        /**
         * Strings under the img_url key, the same key that the outer record maps to imageList.
         */
        private List<String> img_url;
        /**
         * Pdf here also resolves to this package's Pdf, so each entry has a file_size that starts
         * at "0".
         */
        private List<Pdf> resource_file_list;

        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<Pdf> getResource_file_list() {
            return resource_file_list;
        }

        public void setResource_file_list(List<Pdf> resource_file_list) {
            this.resource_file_list = resource_file_list;
        }
    }
}
