/*
 * Holds one labor company record (contact, tax, bank and tag details) and presents it as a
 * selectable list entry through ListShitBean. Both getItemName and getName return unit_name, so
 * that field is the label a list shows. isDefault is true only when id is 0. Selection state lives
 * in the public isSelect field, which isSelect() reads and setSelect writes; code holding the bean
 * may also assign the field directly.
 */
package com.jz.workspace.ui.labor.bean;

public class BelongLaborCompanyBean implements ListShitBean{

    /**
     * Zero marks the default entry in isDefault. A bean whose setId was never called also holds 0.
     */
    private int id;
    private int group_id;
    private String class_type;
    private int unit_type;
    private int new_unit_type;
    /**
     * Used as the entry's label by both getName and getItemName. A null here gives a null label.
     */
    private String unit_name;
    private String linkman_name;
    private String linkman_telephone;
    private String taxpayer_number;
    private String address;
    private String telephone;
    private String open_account_bank;
    private String account;
    private String create_time;
    private int unit_tag_type_id;
    private String tag_type_name;
    private String duty;
    private String invoice_title;

    /**
     * Reads the public field below, so it also sees assignments made without setSelect.
     */
    @Override
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * False until setSelect or a direct assignment changes it. The isSelect() override reports
     * this value.
     */
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public int getNew_unit_type() {
        return new_unit_type;
    }

    public void setNew_unit_type(int new_unit_type) {
        this.new_unit_type = new_unit_type;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getUnit_tag_type_id() {
        return unit_tag_type_id;
    }

    public void setUnit_tag_type_id(int unit_tag_type_id) {
        this.unit_tag_type_id = unit_tag_type_id;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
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

    public String getTag_type_name() {
        return tag_type_name;
    }

    public void setTag_type_name(String tag_type_name) {
        this.tag_type_name = tag_type_name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the same value as getItemName, typed as CharSequence for callers that take text of
     * either kind.
     */
    public CharSequence getName() {
        return getUnit_name();
    }

    @Override
    public String getItemName() {
        return getUnit_name();
    }

    /**
     * Example: a bean with id 0 reports true, and a bean with id 15 reports false. No other field
     * is consulted.
     */
    @Override
    public boolean isDefault() {
        return id == 0;
    }

    /**
     * The body is empty, so calling this leaves isSelect unchanged. Only setSelect or the field
     * itself changes selection for this bean.
     */
    @Override
    public void changeSelect(boolean choose) {
    }

}
