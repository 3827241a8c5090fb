/*
 * Holds one work posting as a plain Serializable bean: city and location, pay, headcount, timing,
 * status flags, the publisher and a second user record (my_info), share data and images. Apart
 * from toString, each method is a plain getter or setter on one field. None of them checks values,
 * fills defaults or derives one field from another, so a caller reads back exactly what it set.
 * Some facts are kept twice, as text and as a number (money and money_origin, create_time and
 * create_time_txt), and nothing here keeps the pairs in step. The project field nests another
 * WorkInfo, so one posting can carry a second.
 */
package com.dortario.work.bean;

import com.dortario.common.CityInfoMode;
import com.dortario.common.Share;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a member changes it, and bytes written with the earlier shape then fail to read
 * back.
 */
public class WorkInfo implements Serializable {
    private CityInfoMode city;//需求地的所在城市
    private String work_type;//工种
    private String work_type_name;//工种
    private String pro_title;//标题
    private String pro_description;//描述
    /**
     * Upper pay bound kept as text; max_money_origin holds a numeric form, and setting one never
     * updates the other.
     */
    private String max_money;
    private String money_unit;//单位
    private WorkUserInfo publish_user;//信息发布者
    /**
     * Primitive, so an unset score reads 0 rather than null; a real 0 score and a missing one look
     * the same.
     */
    private float evaluate_score;
    private String person_count;//用工数量
    private String balance_way;//结算方式
    private String money;//工价
    private float approval_integral;//认可积分
    private String pid;
    /**
     * Numeric timestamp. create_time_txt and create_time_nb are separate text forms that must each
     * be set on their own, because no setter derives them from this value.
     */
    private long create_time;//发布时间
    private WeChatCustomer config;
    /**
     * Like the other int flags here (is_collect, is_show_integral, is_expired), this reads 0 when
     * never set.
     */
    private int is_full_tag;
    /**
     * Stored as given with no length check, so code that reads fixed indexes must guard against
     * null or a short array.
     */
    private double[] pro_location;
    private String pro_address;//项目地点
    private String create_time_txt;
    private int is_collect;
    private int is_show_integral;
    private WorkUserInfo my_info;
    /**
     * A nested posting of the same type; it is null unless set, and serializing this object also
     * serializes the nested one and anything it nests.
     */
    private WorkInfo project;
    private Share share;//转发相关
    private ArrayList<String> new_pro_image;  //项目所传照片的未加密url
    private String create_time_nb;//带年的发布时间
    /**
     * Numeric counterpart of money; for example, setMoney("200") leaves this at 0.0 until
     * setMoney_origin is called.
     */
    private double money_origin;
    private double max_money_origin;
    private int is_closed;//标记是否工人主动关闭了招工信息 1已关闭
    private int is_expired;
    private int template_type;//标记是否是工价招工信息
    private FindWorkStickInfo stick_info;
    /**
     * City data also sits in the city object; these three strings are set independently and are
     * never read from it.
     */
    private String city_code;
    private String city_code_name;
    private String new_city_name;
    private String second_level_worktype_name;
    /**
     * Separate from the role_type held on the WorkUserInfo objects in publish_user and my_info;
     * nothing copies one to the other.
     */
    private int role_type;

    /**
     * Reports only money, max_money and balance_way and omits every other field; a null
     * balance_way prints as balance_way='null' because string concatenation renders null as that
     * text.
     */
    @Override
    public String toString() {
        return "WorkInfo{" +
                ", money='" + money + '\'' +
                ", max_money='" + max_money + '\'' +
                ", balance_way='" + balance_way + '\'' +
                '}';
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMax_money() {
        return max_money;
    }

    public void setMax_money(String max_money) {
        this.max_money = max_money;
    }

    public String getBalance_way() {
        return balance_way;
    }

    public void setBalance_way(String balance_way) {
        this.balance_way = balance_way;
    }

    public String getPerson_count() {
        return person_count;
    }

    public void setPerson_count(String person_count) {
        this.person_count = person_count;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object's location too.
     */
    public double[] getPro_location() {
        return pro_location;
    }

    public void setPro_location(double[] pro_location) {
        this.pro_location = pro_location;
    }

    public String getCreate_time_txt() {
        return create_time_txt;
    }

    public void setCreate_time_txt(String create_time_txt) {
        this.create_time_txt = create_time_txt;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_full_tag() {
        return is_full_tag;
    }

    public void setIs_full_tag(int is_full_tag) {
        this.is_full_tag = is_full_tag;
    }

    public float getApproval_integral() {
        return approval_integral;
    }

    public void setApproval_integral(float approval_integral) {
        this.approval_integral = approval_integral;
    }

    public String getPro_title() {
        return pro_title;
    }

    public void setPro_title(String pro_title) {
        this.pro_title = pro_title;
    }

    public String getPro_description() {
        return pro_description;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }

    public String getMoney_unit() {
        return money_unit;
    }

    public void setMoney_unit(String money_unit) {
        this.money_unit = money_unit;
    }

    public WorkUserInfo getPublish_user() {
        return publish_user;
    }

    public void setPublish_user(WorkUserInfo publish_user) {
        this.publish_user = publish_user;
    }

    public String getPro_address() {
        return pro_address;
    }

    public void setPro_address(String pro_address) {
        this.pro_address = pro_address;
    }

    public WeChatCustomer getConfig() {
        return config;
    }

    public void setConfig(WeChatCustomer config) {
        this.config = config;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * May return null; callers that chain into the nested posting need a null check.
     */
    public WorkInfo getProject() {
        return project;
    }

    public void setProject(WorkInfo project) {
        this.project = project;
    }

    public float getEvaluate_score() {
        return evaluate_score;
    }

    public void setEvaluate_score(float evaluate_score) {
        this.evaluate_score = evaluate_score;
    }

    public WorkUserInfo getMy_info() {
        return my_info;
    }

    public void setMy_info(WorkUserInfo my_info) {
        this.my_info = my_info;
    }

    public int getIs_show_integral() {
        return is_show_integral;
    }

    public void setIs_show_integral(int is_show_integral) {
        this.is_show_integral = is_show_integral;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public CityInfoMode getCity() {
        return city;
    }

    public void setCity(CityInfoMode city) {
        this.city = city;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getWork_type_name() {
        return work_type_name;
    }

    public void setWork_type_name(String work_type_name) {
        this.work_type_name = work_type_name;
    }

    /**
     * Returns the stored list itself, so adding or removing entries alters this object's images
     * directly.
     */
    public ArrayList<String> getNew_pro_image() {
        return new_pro_image;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to it show up here.
     */
    public void setNew_pro_image(ArrayList<String> new_pro_image) {
        this.new_pro_image = new_pro_image;
    }

    public String getCreate_time_nb() {
        return create_time_nb;
    }

    public void setCreate_time_nb(String create_time_nb) {
        this.create_time_nb = create_time_nb;
    }

    public double getMoney_origin() {
        return money_origin;
    }

    public void setMoney_origin(double money_origin) {
        this.money_origin = money_origin;
    }

    public double getMax_money_origin() {
        return max_money_origin;
    }

    public void setMax_money_origin(double max_money_origin) {
        this.max_money_origin = max_money_origin;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(int is_closed) {
        this.is_closed = is_closed;
    }

    public int getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(int is_expired) {
        this.is_expired = is_expired;
    }

    public int getTemplate_type() {
        return template_type;
    }

    public void setTemplate_type(int template_type) {
        this.template_type = template_type;
    }

    public FindWorkStickInfo getStick_info() {
        return stick_info;
    }

    public void setStick_info(FindWorkStickInfo stick_info) {
        this.stick_info = stick_info;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_code_name() {
        return city_code_name;
    }

    public void setCity_code_name(String city_code_name) {
        this.city_code_name = city_code_name;
    }

    public String getNew_city_name() {
        return new_city_name;
    }

    public void setNew_city_name(String new_city_name) {
        this.new_city_name = new_city_name;
    }

    public String getSecond_level_worktype_name() {
        return second_level_worktype_name;
    }

    public void setSecond_level_worktype_name(String second_level_worktype_name) {
        this.second_level_worktype_name = second_level_worktype_name;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }
}
