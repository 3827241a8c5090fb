/*
 * Serializable data holder for one unit's details: name, type and tag, contact person, attached
 * files, images, bank accounts, invoice data and the projects it is visible to. Apart from getters
 * and setters, its only logic is isEmpty, which checks whether a given instance carries any
 * content. Contacts nest as further DetailInfoBean entries, and project visibility is kept both as
 * the encoded visible_pro string and as a VisibleProInfo object.
 */
package com.dortario.mvvm.unitinfo.bean;

import android.text.TextUtils;

import com.dortario.common.Pdf;

import java.io.Serializable;
import java.util.List;

public class DetailInfoBean implements Serializable {
    /**
     * Numeric fields default to 0, which isEmpty reads as unset.
     */
    private int id;
    private int unit_type;
    private String unit_name;
    private String linkman_name;
    private String linkman_telephone;
    private String duty;
    private String remark;
    private String create_time;
    private String unit_type_name;
    /**
     * Int flag rather than a boolean; isEmpty counts 0 as unset.
     */
    private int is_allow_edit;
    /**
     * Contacts are stored as instances of this same class, so the list can nest further lists.
     */
    private List<DetailInfoBean> linkman_list;
    /**
     * Attached files as Pdf entries.
     */
    private List<Pdf> resource_file_list;
    private List<String> image_list;
    private String work_address;
    private int unit_tag_type_id;
    private String tag_type_name;// 选择单位标签名称
    /**
     * isEmpty checks only whether this list has entries, not whether each UnitBankBean is itself
     * blank.
     */
    private List<UnitBankBean> bank_account_list;
    private String invoice_title;
    private String taxpayer_number;
    private String address;
    private String telephone;
    private String open_account_bank;
    private String account;
    private String visible_pro;//格式为 "1-xxx,2-xxxx"  类型-名称
    private String group_id;//如果是单项目单位 则是项目ID，如果是多项目单位则是-1，如果是公司则是0
    private String class_type;
    /**
     * Structured form of the visible project; isEmpty does not look at it.
     */
    private VisibleProInfo visible_pro_info;

    public VisibleProInfo getVisible_pro_info() {
        return visible_pro_info;
    }

    public void setVisible_pro_info(VisibleProInfo visible_pro_info) {
        this.visible_pro_info = visible_pro_info;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getLinkman_telephone() {
        return linkman_telephone;
    }

    public void setLinkman_telephone(String linkman_telephone) {
        this.linkman_telephone = linkman_telephone;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUnit_type_name() {
        return unit_type_name;
    }

    public void setUnit_type_name(String unit_type_name) {
        this.unit_type_name = unit_type_name;
    }

    public int getIs_allow_edit() {
        return is_allow_edit;
    }

    public void setIs_allow_edit(int is_allow_edit) {
        this.is_allow_edit = is_allow_edit;
    }

    public List<DetailInfoBean> getLinkman_list() {
        return linkman_list;
    }

    public void setLinkman_list(List<DetailInfoBean> linkman_list) {
        this.linkman_list = linkman_list;
    }

    public List<Pdf> getResource_file_list() {
        return resource_file_list;
    }

    public void setResource_file_list(List<Pdf> resource_file_list) {
        this.resource_file_list = resource_file_list;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public int getUnit_tag_type_id() {
        return unit_tag_type_id;
    }

    public void setUnit_tag_type_id(int unit_tag_type_id) {
        this.unit_tag_type_id = unit_tag_type_id;
    }

    public String getTag_type_name() {
        return tag_type_name;
    }

    public void setTag_type_name(String tag_type_name) {
        this.tag_type_name = tag_type_name;
    }

    public List<UnitBankBean> getBank_account_list() {
        return bank_account_list;
    }

    public void setBank_account_list(List<UnitBankBean> bank_account_list) {
        this.bank_account_list = bank_account_list;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getTaxpayer_number() {
        return taxpayer_number;
    }

    public void setTaxpayer_number(String taxpayer_number) {
        this.taxpayer_number = taxpayer_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOpen_account_bank() {
        return open_account_bank;
    }

    public void setOpen_account_bank(String open_account_bank) {
        this.open_account_bank = open_account_bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Checks the passed bean, not this one, so infoBean must be non-null and the receiver's own
     * fields play no part. Strings count as empty when null or "", lists when null or of size 0,
     * and ints when 0. group_id, class_type and visible_pro_info are not checked, so a bean whose
     * only value is group_id "-1" still returns true. A bank list holding one blank UnitBankBean
     * counts as content and gives false.
     */
    public boolean isEmpty(DetailInfoBean infoBean) {
        if (infoBean.id == 0 && infoBean.unit_type == 0
                && infoBean.unit_tag_type_id == 0 && infoBean.is_allow_edit == 0
                &&TextUtils.isEmpty(infoBean.unit_name)
                &&TextUtils.isEmpty(infoBean.linkman_name)
                &&TextUtils.isEmpty(infoBean.linkman_telephone)
                &&TextUtils.isEmpty(infoBean.duty)
                &&TextUtils.isEmpty(infoBean.remark)
                &&TextUtils.isEmpty(infoBean.create_time)
                &&TextUtils.isEmpty(infoBean.unit_type_name)
                &&TextUtils.isEmpty(infoBean.work_address)
                &&TextUtils.isEmpty(infoBean.tag_type_name)
                &&(infoBean.linkman_list==null||infoBean.linkman_list.isEmpty())
                &&(infoBean.resource_file_list==null||infoBean.resource_file_list.isEmpty())
                &&(infoBean.image_list==null||infoBean.image_list.isEmpty())
                &&(infoBean.bank_account_list==null||infoBean.bank_account_list.isEmpty())
                &&TextUtils.isEmpty(infoBean.invoice_title)
                &&TextUtils.isEmpty(infoBean.taxpayer_number)
                &&TextUtils.isEmpty(infoBean.address)
                &&TextUtils.isEmpty(infoBean.telephone)
                &&TextUtils.isEmpty(infoBean.open_account_bank)
                &&TextUtils.isEmpty(infoBean.account)&&TextUtils.isEmpty(infoBean.visible_pro)) {
            // The && chain stops at the first filled field, so at most one non-empty field is ever
            // read.
            return true;
        } else {
            return false;
        }
    }

    public String getVisible_pro() {
        return visible_pro;
    }

    public void setVisible_pro(String visible_pro) {
        this.visible_pro = visible_pro;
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

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing DetailInfoBean,
     * and Java serialization writes that outer object along with it. Its group_id and class_type
     * are separate values from the outer fields of the same names.
     */
    public class VisibleProInfo implements Serializable {
        private String group_id;// 项目ID
        private String class_type;
        private String group_name;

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

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
