/*
 * Holds one payment record as it arrives from JSON through Gson; most fields take their field name
 * as the JSON key, and the @SerializedName fields map snake_case keys onto camelCase names. The
 * class is Serializable, so a record and everything it holds can be passed through Java
 * serialization, which succeeds only if each object actually stored in its fields is serializable
 * too. The same type also serves as a response wrapper: `list` carries further records of this
 * shape and `summary` carries totals. There is no logic: each accessor reads or writes one field
 * directly, with no validation, defaults or copying.
 */
package com.dortario.mvvm.proexpenditure.bean;

import com.dortario.common.Contract;
import com.dortario.common.Pdf;
import com.dortario.common.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProExpenditureNew implements Serializable {

    /**
     * 明细id
     */
    private int id;
    /**
     * Kept as a String here, while ProjectShowBean types the same key as long, so values moving
     * between the two need converting.
     */
    private String group_id;
    /**
     * 创建人的职位
     */
    private String class_type;
    /**
     * Paired with team_class_type in the same way as group_id is paired with class_type.
     */
    private String team_group_id;
    /**
     * 管理员职位或者是被授权人职位
     */
    private String team_class_type;
    /**
     * 填报人信息
     */
    private UserInfo operate_user;
    /**
     * 分包队信息，班组了时候是班长信息
     */
    private UserInfo labor_user;
    /**
     * 付款类型id 对应type，包括工资，融资，费用，零星客操成，其他成本
     */
    private String cost_type_id;
    /**
     * 分包单位或者劳务班组 名
     */
    private String labor_group_name;
    /**
     * 付款类型：1、劳务费，2、融资款，3零星工程款，4其他成本
     */
    private int type_id;
    /**
     * 分包单位或者班组
     */
    private int child_type_id;
    /**
     * 付款的钱数
     */
    private String pay_amount;
    /**
     * 付款时间
     */
    private String pay_time;
    /**
     * 备注
     */
    private String remark;
    /**
     * 项目id
     */
    private String pro_id;
    /**
     * 创建时对应的项目名
     */
    private String group_name;
    /**
     * Display text that arrives alongside the numeric type_id; the two are never cross-checked
     * here.
     */
    private String type_name;
    /**
     * Display text that goes with child_type_id, set independently of it.
     */
    private String child_type_name;
    /**
     * 是否有操作日志 1-有，0-没有
     */
    private int has_log;
    /**
     * Held exactly as received; no date parsing or formatting happens in this class.
     */
    private String format_time;
    /**
     * Name text that goes with cost_type_id; both are plain Strings with no lookup between them.
     */
    private String cost_type_name;
    private String contract_name;
    /**
     * Totals object; null unless the JSON has a "summary" key or setSummary is called.
     */
    private Summary summary;

    /**
     * 合同详情
     */
    private Contract contract;
    /**
     * Nested records of this same type, which lets one instance carry a page of records; the list
     * fragment reads the records it shows from a list like this.
     */
    private List<ProExpenditureNew> list;


    /**
     * 是否可修改 1-是 0-否
     */
    private int is_allow_edit;
    /**
     * 成本类型 1-现金，2-预扣，3-农民工保证金 4-可调
     */
    private int cost_type;
    /**
     * Name that goes with team_group_id.
     */
    private String team_group_name;
    /**
     * Identifier that goes with labor_group_name, kept as text.
     */
    private String labor_group_id;
    /**
     * 支付单位
     */
    private String unit_name;
    /**
     * Identifier that goes with unit_name.
     */
    private String unit_id;
    /**
     * Declared as ArrayList rather than List, so setResourceFileList accepts only an ArrayList;
     * the wire key is "resource_file_list".
     */
    @SerializedName("resource_file_list")
    private ArrayList<Pdf> resourceFileList;
    /**
     * 图片列表
     */
    @SerializedName("img_url")
    private List<String> imageList;
    /**
     * Wire key "create_time": renaming the Java field leaves parsing unchanged, but changing the
     * annotation string changes which JSON key is read.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("create_user_name")
    private String createUserName;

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

    /**
     * Amount is returned as received text, so any arithmetic or rounding is up to the caller, who
     * must parse it first.
     */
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
     * Returns the stored list reference itself, so changes made through it change this record's
     * contents.
     */
    public List<ProExpenditureNew> getList() {
        return list;
    }

    public void setList(List<ProExpenditureNew> list) {
        this.list = list;
    }

    /**
     * Flag read as an int; the class does not restrict it to the values listed on the field.
     */
    public int getIs_allow_edit() {
        return is_allow_edit;
    }

    public void setIs_allow_edit(int is_allow_edit) {
        this.is_allow_edit = is_allow_edit;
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

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * Returns the stored ArrayList itself, not a copy, and may return null when the key was
     * absent.
     */
    public ArrayList<Pdf> getResourceFileList() {
        return resourceFileList;
    }

    public void setResourceFileList(ArrayList<Pdf> resourceFileList) {
        this.resourceFileList = resourceFileList;
    }

    /**
     * Filled from the "img_url" key; null when the JSON has no such key.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }
}
