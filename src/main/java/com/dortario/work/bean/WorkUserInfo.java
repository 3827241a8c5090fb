/*
 * Adds profile, contact and status data to UserInfo: phone data, expected work cities, role and
 * edit-role choices, verification and membership flags, work-type lists, counters, and nested
 * worker_info and foreman_info of the same type. Every method is a plain getter or setter on one
 * field, with no checks or derived values. Several fields are declared between methods rather than
 * at the top. This changes nothing, since Java gives each field its default (0 or null) before any
 * method runs.
 */
package com.dortario.work.bean;

import com.dortario.common.CityInfoMode;
import com.dortario.common.UserInfo;
import com.dortario.common.WorkLevel;
import com.dortario.db.datacenter.entity.WorkTypeListBean;

import java.util.List;

public class WorkUserInfo extends UserInfo {
    /**
     * Held as a CallPhoneNum object, while complete_telephone is a plain string; setting one
     * leaves the other unchanged.
     */
    private CallPhoneNum call_phone_num;//电话最贵号码  测试号码
    private String complete_telephone;//传这个号码给我
    private List<CityInfoMode> expect_addr;//工人期望工作地
    /**
     * Stored as an int, not a boolean, so callers compare it with a number; it reads 0 when never
     * set.
     */
    private int is_login_user;//这个字段是true，点击头像的时候是屏蔽点击事件的。
    private int role_type;//角色： 1-4照搬模板
    private int is_contact;
    /**
     * Not to be confused with work_level further down: this one is a single WorkTypeListBean, that
     * one a WorkLevel, and each has its own getter and setter.
     */
    private WorkTypeListBean worklevel;
    /**
     * worktype and work_type are two separate lists of the same element type, reached through
     * getWorktype and getWork_type; writing one never updates the other.
     */
    private List<WorkTypeListBean> worktype;
    //自己编辑信息使用 role_type的值会影响他
    private int edit_select_role;
    /**
     * Nests another WorkUserInfo, as does foreman_info. Either may be null and can itself nest
     * further profiles, so code that walks them needs a null check at each level.
     */
    private WorkUserInfo worker_info;//返回角色：装修公司，工长信息使用
    private WorkUserInfo foreman_info;//返回角色：工人信息使用
    private int is_verified;//实名认证
    private int is_auth;//企业认证标识
    private int is_commando;//是否开启了工长模式 0-否；1-是
    private String linkman_name;//集团负责人姓名
    private String linkman_phone;//集团负责人电话
    private String own_worktype_scale;//联系时长，
    //父布局的name，主要用于直招工  edit展示
    private String fmname;
    private String work_type_desc;//发现招工已提交个人信息工种字段
    private int idverified;//实名验证标识
    private int edit_default_select_role;//编辑个人信息默认选择的角色
    /**
     * A bean nested in MyHeadInfoBean; membership_exist is a separate int and is not derived from
     * whether this object is null.
     */
    private MyHeadInfoBean.MembershipBean membership;
    private List<WorkTypeListBean> work_type;//信息详情页面工人工种描述里面的工种等级
    private int is_report;//是否展示集团负责人联系方式 1是  0否
    /**
     * Primitive count that reads 0 both when nothing has been counted and when the value was never
     * set.
     */
    private int phone_num;//未注册用户已联系次数
    private int membership_exist;

    public String getLinkman_phone() {
        return linkman_phone;
    }

    public void setLinkman_phone(String linkman_phone) {
        this.linkman_phone = linkman_phone;
    }
    /**
     * Declared among the accessors; its place has no effect, and like the other int fields it
     * starts at 0.
     */
    private int temp_beans_left_num;//我的积分那边加上个临时加的积分
    private int look_me_num;
    private int is_info;//连接的弹窗值
    private int use_bean_fresh;// 是否使用过优质牛人榜刷新机会 0-不是 ；1-是
    //个人工人的用户身份
    private WorkLevel work_level;
    public int getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(int phone_num) {
        this.phone_num = phone_num;
    }

    public WorkUserInfo getWorker_info() {
        return worker_info;
    }

    public void setWorker_info(WorkUserInfo worker_info) {
        this.worker_info = worker_info;
    }

    public WorkUserInfo getForeman_info() {
        return foreman_info;
    }

    public void setForeman_info(WorkUserInfo foreman_info) {
        this.foreman_info = foreman_info;
    }







    public List<WorkTypeListBean> getWorktype() {
        return worktype;
    }

    public void setWorktype(List<WorkTypeListBean> worktype) {
        this.worktype = worktype;
    }

    public WorkTypeListBean getWorklevel() {
        return worklevel;
    }

    public void setWorklevel(WorkTypeListBean worklevel) {
        this.worklevel = worklevel;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getIdverified() {
        return idverified;
    }

    public void setIdverified(int idverified) {
        this.idverified = idverified;
    }

    public int getEdit_select_role() {
        return edit_select_role;
    }

    public void setEdit_select_role(int edit_select_role) {
        this.edit_select_role = edit_select_role;
    }

    public int getEdit_default_select_role() {
        return edit_default_select_role;
    }

    public void setEdit_default_select_role(int edit_default_select_role) {
        this.edit_default_select_role = edit_default_select_role;
    }

    public String getFmname() {
        return fmname;
    }

    public void setFmname(String fmname) {
        this.fmname = fmname;
    }

    /**
     * Reads is_evaluate, whose declaration comes after this method; Java lets a method body use a
     * field declared later in the class.
     */
    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    private int is_evaluate;//是否有评论


    public int getMembership_exist() {
        return membership_exist;
    }

    public void setMembership_exist(int membership_exist) {
        this.membership_exist = membership_exist;
    }

    public int getIs_keep() {
        return is_keep;
    }

    public void setIs_keep(int is_keep) {
        this.is_keep = is_keep;
    }

    /**
     * Like is_evaluate and is_company_auth, declared after its getter; all three read 0 when
     * unset.
     */
    private int is_keep;//开通流管
    public int getIs_verified() {
        return is_verified;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getIs_commando() {
        return is_commando;
    }

    public void setIs_commando(int is_commando) {
        this.is_commando = is_commando;
    }

    public int getIs_company_auth() {
        return is_company_auth;
    }

    public void setIs_company_auth(int is_company_auth) {
        this.is_company_auth = is_company_auth;
    }

    private int is_company_auth;




    public int getIs_login_user() {
        return is_login_user;
    }

    public void setIs_login_user(int is_login_user) {
        this.is_login_user = is_login_user;
    }

    public String getComplete_telephone() {
        return complete_telephone;
    }

    public void setComplete_telephone(String complete_telephone) {
        this.complete_telephone = complete_telephone;
    }

    /**
     * Returns the stored list itself; callers that add or remove cities alter this profile's list.
     */
    public List<CityInfoMode> getExpect_addr() {
        return expect_addr;
    }

    public void setExpect_addr(List<CityInfoMode> expect_addr) {
        this.expect_addr = expect_addr;
    }

    public CallPhoneNum getCall_phone_num() {
        return call_phone_num;
    }

    public void setCall_phone_num(CallPhoneNum call_phone_num) {
        this.call_phone_num = call_phone_num;
    }

    public int getIs_contact() {
        return is_contact;
    }

    public void setIs_contact(int is_contact) {
        this.is_contact = is_contact;
    }

    public int getIs_report() {
        return is_report;
    }

    public void setIs_report(int is_report) {
        this.is_report = is_report;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getOwn_worktype_scale() {
        return own_worktype_scale;
    }

    public void setOwn_worktype_scale(String own_worktype_scale) {
        this.own_worktype_scale = own_worktype_scale;
    }

    /**
     * Returns the stored bean itself, so changes made through it change this profile.
     */
    public MyHeadInfoBean.MembershipBean getMembership() {
        return membership;
    }

    public void setMembership(MyHeadInfoBean.MembershipBean membership) {
        this.membership = membership;
    }

    public String getWork_type_desc() {
        return work_type_desc;
    }

    public void setWork_type_desc(String work_type_desc) {
        this.work_type_desc = work_type_desc;
    }
    //信息详情页面工人工种描述里面的工种等级

    public List<WorkTypeListBean> getWork_type() {
        return work_type;
    }

    public void setWork_type(List<WorkTypeListBean> work_type) {
        this.work_type = work_type;
    }

    public int getTemp_beans_left_num() {
        return temp_beans_left_num;
    }

    public void setTemp_beans_left_num(int temp_beans_left_num) {
        this.temp_beans_left_num = temp_beans_left_num;
    }



    //个人信息工人个人展示
    public int getLook_me_num() {
        return look_me_num;
    }

    public void setLook_me_num(int look_me_num) {
        this.look_me_num = look_me_num;
    }

    public int getIs_info() {
        return is_info;
    }

    public void setIs_info(int is_info) {
        this.is_info = is_info;
    }

    public int getUse_bean_fresh() {
        return use_bean_fresh;
    }

    public void setUse_bean_fresh(int use_bean_fresh) {
        this.use_bean_fresh = use_bean_fresh;
    }

    public WorkLevel getWork_level() {
        return work_level;
    }

    public void setWork_level(WorkLevel work_level) {
        this.work_level = work_level;
    }
}
