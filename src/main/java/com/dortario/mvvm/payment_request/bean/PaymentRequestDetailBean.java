/*
 * Holds the full detail of one payment request as serializable data. This covers identifiers,
 * amount and description strings, payee bank info, attachments, the applicant, permission flags,
 * the payment record and the approval progress. Nested PaymentInfoBean describes the payment made,
 * and PaymentProgressBean describes one approval step with its users. Outside
 * PaymentProgressBean's clone and its boxing childIndex accessors, members simply store and return
 * values with no checks.
 */
package com.dortario.mvvm.payment_request.bean;

import com.dortario.common.Pdf;

import java.io.Serializable;
import java.util.List;

public class PaymentRequestDetailBean implements Serializable {

    private String id;

    private String company_id;

    private String group_id;

    private String class_type;

    private String uid;

    private String cost_type_id;

    /**
     * Kept as a string as received, like the other amounts here, so any arithmetic must parse it
     * first.
     */
    private String price;

    private String desc;

    private String unit_id;

    private String payment_account_id;


    private ChildOptionBean child_type_info;

    private String pay_unit_id;

    private String pay_unit_name;

    private SubOptionBean type_info;

    private String apply_date; //时间

    private String group_name;//施工队名称

    private String unit_name;

    private ReceiveAccountBean bank_info;

    private int can_examine; //判断有无审核权限

    private int can_pay;  //判断有无支付权限

    /**
     * Images and files attached to the request itself; PaymentInfoBean carries its own pair for
     * the payment record.
     */
    private List<String> img_url;

    private List<Pdf> resource_file_list;  //文件

    /**
     * Details of the payment made, held apart from the request's own fields.
     */
    private PaymentInfoBean payment_info;

    private List<PaymentProgressBean> progress;  //审批记录

    /**
     * The applicant, using the same user type as the approval-flow beans.
     */
    private ApprovalProcessUserBean apply_user;

    /**
     * 是否有操作权限 1有 0 无
     */
    private int has_actor = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCost_type_id() {
        return cost_type_id;
    }

    public void setCost_type_id(String cost_type_id) {
        this.cost_type_id = cost_type_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    private String contract_id;

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getPayment_account_id() {
        return payment_account_id;
    }

    public void setPayment_account_id(String payment_account_id) {
        this.payment_account_id = payment_account_id;
    }

    /**
     * Holds a status as a string here, whereas PaymentProgressBean keeps its status as an int.
     */
    private String statu;

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    /**
     * Creation time, stored separately from apply_date; both are plain strings with no parsing
     * here.
     */
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getApply_date() {
        return apply_date;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }


    public ReceiveAccountBean getBank_info() {
        return bank_info;
    }

    public void setBank_info(ReceiveAccountBean bank_info) {
        this.bank_info = bank_info;
    }

    public int getCan_examine() {
        return can_examine;
    }

    public void setCan_examine(int can_examine) {
        this.can_examine = can_examine;
    }

    public int getCan_pay() {
        return can_pay;
    }

    public void setCan_pay(int can_pay) {
        this.can_pay = can_pay;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public List<Pdf> getResource_file_list() {
        return resource_file_list;
    }

    public void setResource_file_list(List<Pdf> resource_file_list) {
        this.resource_file_list = resource_file_list;
    }

    public PaymentInfoBean getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(PaymentInfoBean payment_info) {
        this.payment_info = payment_info;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<PaymentProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<PaymentProgressBean> progress) {
        this.progress = progress;
    }

    public ApprovalProcessUserBean getApply_user() {
        return apply_user;
    }

    public void setApply_user(ApprovalProcessUserBean apply_user) {
        this.apply_user = apply_user;
    }

    private String cost_type_name;

    public String getCost_type_name() {
        return cost_type_name;
    }

    public void setCost_type_name(String cost_type_name) {
        this.cost_type_name = cost_type_name;
    }

    /**
     * Reads 0 unless set, like can_examine and can_pay.
     */
    private int can_cancel;

    private String contract_name;

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public int getCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(int can_cancel) {
        this.can_cancel = can_cancel;
    }

    /**
     * Starts at 1 from the field initializer, so it reads 1 unless a setter or deserialization
     * assigns another value.
     */
    public int getHas_actor() {
        return has_actor;
    }

    public void setHas_actor(int has_actor) {
        this.has_actor = has_actor;
    }

    /**
     * Already-paid amount, kept as a string like price, so callers must parse it before comparing
     * it with other amounts.
     */
    private String has_pay_amount;

    public String getHas_pay_amount() {
        return has_pay_amount;
    }

    public void setHas_pay_amount(String has_pay_amount) {
        this.has_pay_amount = has_pay_amount;
    }

    /**
     * Record of a payment: operator, date, amount as a string, remark and its own attachments.
     * These are separate from the request's img_url and resource_file_list.
     */
    public static class PaymentInfoBean implements Serializable {

        private String operator_name;

        private String pay_date;

        private String pay_amount;

        private List<String> img_url;

        private List<Pdf> resource_file_list;

        private String remark;

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }


        public List<String> getImg_url() {
            return img_url;
        }

        public void setImg_url(List<String> img_url) {
            this.img_url = img_url;
        }


        public List<Pdf> getResource_file_list() {
            return resource_file_list;
        }

        public void setResource_file_list(List<Pdf> resource_file_list) {
            this.resource_file_list = resource_file_list;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    private String payment_name;

    public String getPayment_name() {
        return payment_name;
    }

    public void setPayment_name(String payment_name) {
        this.payment_name = payment_name;
    }

    /**
     * One approval step: type, status, act_type, the users on it and their count, plus a
     * childIndex assigned on the client side.
     */
    public static class PaymentProgressBean implements Serializable {

        /**
         * 在本页面有系统自动生成,标识子排性质
         */
        private int childIndex;

        private int type;

        private int status;

        private List<ApprovalRecordUser> users;

        private int act_type;

        /**
         * Stored separately from users, so it is not derived from the list size.
         */
        private int user_count;

        /**
         * Boxes the int field, so this never returns null.
         */
        public Integer getChildIndex() {
            return childIndex;
        }

        /**
         * Unboxes its argument, so passing null throws NullPointerException.
         */
        public void setChildIndex(Integer childIndex) {
            this.childIndex = childIndex;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ApprovalRecordUser> getUsers() {
            return users;
        }

        public void setUsers(List<ApprovalRecordUser> users) {
            this.users = users;
        }

        public int getAct_type() {
            return act_type;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        /**
         * Builds a new instance through setters instead of Object.clone, so the class needs no
         * Cloneable. childIndex is not copied and starts at 0 in the copy. users is the same list
         * object in both, so changes to that list show in both.
         */
        @Override
        public PaymentProgressBean clone() {
            PaymentProgressBean bean = new PaymentProgressBean();
            bean.setStatus(status);
            bean.setType(type);
            bean.setAct_type(act_type);
            bean.setUser_count(user_count);
            bean.setUsers(users);
            return bean;
        }
    }

    public SubOptionBean getType_info() {
        return type_info;
    }

    public void setType_info(SubOptionBean type_info) {
        this.type_info = type_info;
    }

    public ChildOptionBean getChild_type_info() {
        return child_type_info;
    }

    public void setChild_type_info(ChildOptionBean child_type_info) {
        this.child_type_info = child_type_info;
    }

    /**
     * Numeric cost type, kept beside the string cost_type_id and cost_type_name.
     */
    private int cost_type;

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }

    private String belong_department;

    public String getBelong_department() {
        return belong_department;
    }

    public void setBelong_department(String belong_department) {
        this.belong_department = belong_department;
    }

    /**
     * pay_unit_id and pay_unit_name are kept apart from unit_id and unit_name; neither pair is
     * derived from the other.
     */
    public String getPay_unit_id() {
        return pay_unit_id;
    }

    public void setPay_unit_id(String pay_unit_id) {
        this.pay_unit_id = pay_unit_id;
    }

    public String getPay_unit_name() {
        return pay_unit_name;
    }

    public void setPay_unit_name(String pay_unit_name) {
        this.pay_unit_name = pay_unit_name;
    }
}
