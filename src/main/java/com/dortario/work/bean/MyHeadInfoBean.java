/*
 * Models a user's profile header data as one mutable holder: identity values such as uid and
 * token, role and verification flags, counters for red dots and coupons, and nested blocks for
 * membership, foreman matching, hometown, per-role verification and share text. Each field has a
 * plain getter and setter with no checks or side effects, so the bean's state is exactly what was
 * last set. Nested blocks are inner classes, created through an existing outer instance with
 * outer.new MembershipBean() and the like. Many flags are doubles even when they hold whole
 * numbers, while similar flags are ints, so callers must use the matching type.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so any field change alters the derived id and breaks
 * reading older serialized copies. The inner classes are not static but are Serializable, so
 * each one is serialized together with its enclosing instance.
 */
public class MyHeadInfoBean implements Serializable {
    /**
     * uid and token are plain Strings with no format check, and each setter stores whatever it
     * gets, including null.
     */
    private String uid;
    private String token;
    private String os;//数据来源， android ios web
    /**
     * role holds its codes as text such as "30", so compare it with equals; == on Strings tests
     * identity, not content.
     */
    private String role;//10 普工11中级工12技术工 20 领工 30 包工
    private int is_info;//is_info	int	获取信息：0 获取失败1获取成功，但没有信息2获取成功，并有信息
    private int role_id;
    /**
     * telph is kept as a String, so leading zeros or a plus sign survive that an int would drop.
     */
    private String telph;
    /**
     * is_bind_telph, gender and verified are doubles, so a gender of -1 arrives as -1.0, and
     * casting with (int) gives back -1 for a switch statement.
     */
    private double is_bind_telph;
    private String work_status;//在岗状态：0未工作1在岗
    private String head_pic;//head_pic	string	头像地址
    private String signature;//signature	string	个性签名
    private String signature_true;//是否是个性签名标准:1标准 0非标准
    private double gender;//性别：-1未知0女1男
    private double verified;//0未认证 1 已认证
    /**
     * serverTime here and server_time further down are two separate fields with their own
     * accessors, and setting one leaves the other at whatever it held.
     */
    private double serverTime;//服务器时间
    private String real_name;//real_name	string	真实姓名未空为没有填写
    /**
     * sensitive_time is a double and group_user_name a String, and both are stored and returned
     * with no conversion.
     */
    private double sensitive_time;
    private String group_user_name;

    /**
     * resume_perfectness is a double, so fractional values are kept as given, and this class does
     * no rounding or range check.
     */
    private double resume_perfectness;
    private double group_verified;//公司认证 0未认证 1 已认证
    private int real_role;//real_role	int	真实角色

    /**
     * is_auth is an int flag while verified above is a double; the two are stored independently
     * and nothing here derives one from the other.
     */
    private int is_auth;// 是否实名认证0 未认证  1已认证

    /**
     * These accessors appear before the jgjsaw_icon field they use, which Java allows because a
     * method may refer to a field declared later in the class.
     */
    public String getJgjsaw_icon() {
        return jgjsaw_icon;
    }

    public void setJgjsaw_icon(String jgjsaw_icon) {
        this.jgjsaw_icon = jgjsaw_icon;
    }

    private String jgjsaw_icon ;
    private JgjSawNativeData jgjsaw_native_partake_data ;

    public JgjSawNativeData getJgjsaw_native_partake_data() {
        return jgjsaw_native_partake_data;
    }

    public void setJgjsaw_native_partake_data(JgjSawNativeData jgjsaw_native_partake_data) {
        this.jgjsaw_native_partake_data = jgjsaw_native_partake_data;
    }

    /**
     * Pairs a content String with a replace_arr list of Strings, both null until set;
     * getReplace_arr returns the stored list itself rather than a copy, so changes made through it
     * show in this bean.
     */
    public class JgjSawNativeData implements Serializable {
        private String content ;
        private List<String> replace_arr;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getReplace_arr() {
            return replace_arr;
        }

        public void setReplace_arr(List<String> replace_arr) {
            this.replace_arr = replace_arr;
        }
    }

    /**
     * real_role is an int kept apart from the String role, and the two are set independently.
     */
    public int getReal_role() {
        return real_role;
    }

    public void setReal_role(int real_role) {
        this.real_role = real_role;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    /**
     * signature_true is a String flag, so its "1" and "0" values are compared as text with equals.
     */
    public String getSignature_true() {
        return signature_true;
    }

    public void setSignature_true(String signature_true) {
        this.signature_true = signature_true;
    }

    /**
     * Both red counters are ints set from outside, and the getters just return them, so a stale
     * value stays until the setter runs again.
     */
    private int feedback_red_num;//反馈回复状态  1 有回复  0 未回复
    private int jigsaw_red_point_num; // 拼图红点 1 显示  0 不显示

    public int getFeedback_red_num() {
        return feedback_red_num;
    }

    public void setFeedback_red_num(int feedback_red_num) {
        this.feedback_red_num = feedback_red_num;
    }

    public int getJigsaw_red_point_num() {
        return jigsaw_red_point_num;
    }

    public void setJigsaw_red_point_num(int jigsaw_red_point_num) {
        this.jigsaw_red_point_num = jigsaw_red_point_num;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getIs_info() {
        return is_info;
    }

    public void setIs_info(int is_info) {
        this.is_info = is_info;
    }

    public double getGroup_verified() {
        return group_verified;
    }

    public void setGroup_verified(double group_verified) {
        this.group_verified = group_verified;
    }

    /**
     * verified_arr holds the foreman and worker values as doubles and stays null until
     * setVerified_arr runs.
     */
    private VerifiedArrBean verified_arr;
    public VerifiedArrBean getVerified_arr() {
        return verified_arr;
    }

    public void setVerified_arr(VerifiedArrBean verified_arr) {
        this.verified_arr = verified_arr;
    }

    public double getResume_perfectness() {
        return resume_perfectness;
    }

    public void setResume_perfectness(double resume_perfectness) {
        this.resume_perfectness = resume_perfectness;
    }

    public double getServerTime() {
        return serverTime;
    }

    public void setServerTime(double serverTime) {
        this.serverTime = serverTime;
    }

    public double getSensitive_time() {
        return sensitive_time;
    }

    public void setSensitive_time(double sensitive_time) {
        this.sensitive_time = sensitive_time;
    }

    public String getGroup_user_name() {
        return group_user_name;
    }

    public void setGroup_user_name(String group_user_name) {
        this.group_user_name = group_user_name;
    }

    /**
     * As an inner class it is built through an outer bean, as in bean.new VerifiedArrBean(), and
     * both of its doubles start at 0.0.
     */
    public class VerifiedArrBean implements Serializable {
        private double foreman;
        private double worker;

        public double getWorker() {
            return worker;
        }

        public void setWorker(double worker) {
            this.worker = worker;
        }

        public double getForeman() {
            return foreman;
        }

        public void setForeman(double foreman) {
            this.foreman = foreman;
        }
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public double getVerified() {
        return verified;
    }

    public void setVerified(double verified) {
        this.verified = verified;
    }

    public double getGender() {
        return gender;
    }

    public void setGender(double gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public double getIs_bind_telph() {
        return is_bind_telph;
    }

    public void setIs_bind_telph(double is_bind_telph) {
        this.is_bind_telph = is_bind_telph;
    }

    public int getRole_id() {
        return role_id;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public String getTelph() {
        return telph;
    }

    public void setTelph(String telph) {
        this.telph = telph;
    }

    public HometownBean getHometown() {
        return hometown;
    }

    public void setHometown(HometownBean hometown) {
        this.hometown = hometown;
    }

    /**
     * partner_status and partner_level are separate doubles, and neither setter touches the other.
     */
    private double partner_status;
    private double partner_level;

    public double getPartner_status() {
        return partner_status;
    }

    public void setPartner_status(double partner_status) {
        this.partner_status = partner_status;
    }

    public double getPartner_level() {
        return partner_level;
    }

    public void setPartner_level(double partner_level) {
        this.partner_level = partner_level;
    }

    /**
     * is_commando and coupons_num are doubles and fast_step is a String, and each is stored
     * exactly as passed.
     */
    private double is_commando;
    private String fast_step;
    private double coupons_num;// 是否有首页优惠券可领取

    public double getIs_commando() {
        return is_commando;
    }

    public void setIs_commando(double is_commando) {
        this.is_commando = is_commando;
    }

    public String getFast_step() {
        return fast_step;
    }

    public void setFast_step(String fast_step) {
        this.fast_step = fast_step;
    }

    public double getCoupons_num() {
        return coupons_num;
    }

    public void setCoupons_num(double coupons_num) {
        this.coupons_num = coupons_num;
    }

    /**
     * message_red is a double flag, so a check such as message_red == 1 compares against 1.0 and
     * works for whole numbers such as 1 and 0.
     */
    private double message_red;   //是否需要显示出红色气泡 1需要 0不需要
    private double server_time;
    /**
     * foreman_info, worker_info and activity_info are nested blocks that stay null until set, so
     * callers check for null before reading their fields.
     */
    private ForemanInfoBean foreman_info;
    private WorkerInfoBean worker_info;
    private ActivityInfoBean activity_info;
    private String jigsaw_activity_id; // 拼图活动id，weixinscan获取用户信息中返回
    private String jigsaw_activity_url; // 拼图活动地址，weixinscan获取用户信息中返回

    public double getMessage_red() {
        return message_red;
    }

    public void setMessage_red(double message_red) {
        this.message_red = message_red;
    }

    public double getServer_time() {
        return server_time;
    }

    public void setServer_time(double server_time) {
        this.server_time = server_time;
    }

    public ForemanInfoBean getForeman_info() {
        return foreman_info;
    }

    public void setForeman_info(ForemanInfoBean foreman_info) {
        this.foreman_info = foreman_info;
    }

    public WorkerInfoBean getWorker_info() {
        return worker_info;
    }

    public void setWorker_info(WorkerInfoBean worker_info) {
        this.worker_info = worker_info;
    }

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(ActivityInfoBean activity_info) {
        this.activity_info = activity_info;
    }

    public String getJigsaw_activity_id() {
        return jigsaw_activity_id;
    }

    public void setJigsaw_activity_id(String jigsaw_activity_id) {
        this.jigsaw_activity_id = jigsaw_activity_id;
    }

    public String getJigsaw_activity_url() {
        return jigsaw_activity_url;
    }

    public void setJigsaw_activity_url(String jigsaw_activity_url) {
        this.jigsaw_activity_url = jigsaw_activity_url;
    }

    // 用户自己配送的商品集合
    private String deliver_goods_number;

    /**
     * deliver_goods_number is a single String, so any list it holds must be parsed by the caller,
     * and the getter returns it as stored.
     */
    public String getDeliver_goods_number() {
        return deliver_goods_number;
    }

    public void setDeliver_goods_number(String deliver_goods_number) {
        this.deliver_goods_number = deliver_goods_number;
    }

    /**
     * Declares no fields, so an instance carries nothing beyond its link to the enclosing bean.
     */
    public class ActivityInfoBean implements Serializable {

    }

    /**
     * Declares no fields of its own; WorktypeBeanX is nested one level deeper and can be built
     * only from an existing WorkerInfoBean, as in worker.new WorktypeBeanX().
     */
    public class WorkerInfoBean implements Serializable {

        public class WorktypeBeanX {

        }
    }

    /**
     * Holds a double scale with two lists: protype is untyped, so its elements come back as
     * Object, while worktype is typed to WorktypeBean, and both lists are returned by reference,
     * not copied.
     */
    public class ForemanInfoBean implements Serializable {

        private double scale; //匹配度 进度条 数字
        private List<?> protype;
        private List<WorktypeBean> worktype;

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public List<?> getProtype() {
            return protype;
        }

        public void setProtype(List<?> protype) {
            this.protype = protype;
        }

        public List<WorktypeBean> getWorktype() {
            return worktype;
        }

        public void setWorktype(List<WorktypeBean> worktype) {
            this.worktype = worktype;
        }

        public class WorktypeBean implements Serializable {

            /**
             * code is a double here, while HometownBean keeps its code as a String, so the two are
             * compared differently.
             */
            private double code;
            private String name;

            public double getCode() {
                return code;
            }

            public void setCode(double code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Both code and name are Strings, and the holder is reached through the hometown field
     * declared after it, which stays null until setHometown runs.
     */
    public class HometownBean implements Serializable {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    private HometownBean hometown;//地区

    /**
     * membership is null until setMembership runs, so callers check it before reading quotas or
     * status.
     */
    private MembershipBean membership;

    public MembershipBean getMembership() {
        return membership;
    }

    public void setMembership(MembershipBean membership) {
        this.membership = membership;
    }

    /**
     * This is a non-static inner class, so it ties each instance to an
     * enclosing MyHeadInfoBean.
     */
    public class MembershipBean implements Serializable {
        /**
         * id, uid and ship_id are this block's own Strings, so setting uid here does not change
         * the outer bean's uid.
         */
        private String id;
        private String uid;
        private String ship_id;
        private double is_join;
        private int msg_num;
        /**
         * price is kept as a String, so any arithmetic on it needs parsing first.
         */
        private String price;
        /**
         * is_membership and membership_exist are doubles, and an (int) cast turns a value such as
         * 2.0 into 2 for a switch over the listed states.
         */
        private double is_membership;//功能开通状态  0->未开通   1->普通会员开通，高级未开通  2->普通会员和高级会员都开通
        private double membership_exist;  // 0->未开通普通会员功能  1->已开通
        /**
         * day_left is a double while expire_time is a String; nothing here computes one from the
         * other, and each is stored as set.
         */
        private double day_left;
        private String expire_time;

        /**
         * The three default_content fields are independent Strings, each null until its own setter
         * runs.
         */
        private String default_content_one;
        private String default_content_two;
        private String default_content_three;

        public String getDefault_content_three() {
            return default_content_three;
        }

        public void setDefault_content_three(String default_content_three) {
            this.default_content_three = default_content_three;
        }

        public String getDefault_content_one() {
            return default_content_one;
        }

        public void setDefault_content_one(String default_content_one) {
            this.default_content_one = default_content_one;
        }

        public String getDefault_content_two() {
            return default_content_two;
        }

        public void setDefault_content_two(String default_content_two) {
            this.default_content_two = default_content_two;
        }



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getShip_id() {
            return ship_id;
        }

        public void setShip_id(String ship_id) {
            this.ship_id = ship_id;
        }

        public double getIs_join() {
            return is_join;
        }

        public void setIs_join(double is_join) {
            this.is_join = is_join;
        }

        /**
         * msg_num is an int while the status fields around it are doubles.
         */
        public int getMsg_num() {
            return msg_num;
        }

        public void setMsg_num(int msg_num) {
            this.msg_num = msg_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getIs_membership() {
            return is_membership;
        }

        public void setIs_membership(double is_membership) {
            this.is_membership = is_membership;
        }

        public double getMembership_exist() {
            return membership_exist;
        }

        public void setMembership_exist(double membership_exist) {
            this.membership_exist = membership_exist;
        }

        public double getDay_left() {
            return day_left;
        }

        public void setDay_left(double day_left) {
            this.day_left = day_left;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        /**
         * Each quota exists as a limit, a left count and a read count, for employ and for work,
         * monthly and daily, making twelve independent ints; nothing here enforces left equal to
         * limit minus read, so a month limit of 30 with 10 read shows 20 left only if the caller
         * sets 20.
         */
        private int employ_phone_month_num;  // 企业高级会员一个月可查看的电话数量,上限
        private int employ_phone_day_num;     //    企业高级会员一天可查看的电话数量,上限

        private int work_phone_month_num;      //工人会员一个月可查看的电话数量
        private int work_phone_day_num;          // 工人会员一天可查看的电话数量


        private int employ_phone_month_num_left; //        乙方一个月还剩下未查看的数量
        private int employ_phone_day_num_left;         //乙方一天还剩下未查看的数量

        private int work_phone_month_num_left; //        工人一个月还剩下未查看的数量
        private int work_phone_day_num_left;      //工人一天还剩下未查看的数量

        private int employ_phone_month_num_read;  //        乙方一个月已查看的数量
        private int employ_phone_day_num_read;     //    乙方一天已查看的数量

        private int work_phone_month_num_read;   //  工人一个月已查看的数量
        private int work_phone_day_num_read;   //    工人一天已查看的数量

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The getters return double though the fields and setters are int; widening is exact, so
         * setEmploy_phone_month_num(30) reads back as 30.0, and casting back gives 30.
         */
        public double getEmploy_phone_month_num() {
            return employ_phone_month_num;
        }

        public void setEmploy_phone_month_num(int employ_phone_month_num) {
            this.employ_phone_month_num = employ_phone_month_num;
        }

        public double getEmploy_phone_day_num() {
            return employ_phone_day_num;
        }

        public void setEmploy_phone_day_num(int employ_phone_day_num) {
            this.employ_phone_day_num = employ_phone_day_num;
        }

        public double getWork_phone_month_num() {
            return work_phone_month_num;
        }

        public void setWork_phone_month_num(int work_phone_month_num) {
            this.work_phone_month_num = work_phone_month_num;
        }

        public double getWork_phone_day_num() {
            return work_phone_day_num;
        }

        public void setWork_phone_day_num(int work_phone_day_num) {
            this.work_phone_day_num = work_phone_day_num;
        }

        public double getEmploy_phone_month_num_left() {
            return employ_phone_month_num_left;
        }

        public void setEmploy_phone_month_num_left(int employ_phone_month_num_left) {
            this.employ_phone_month_num_left = employ_phone_month_num_left;
        }

        public double getEmploy_phone_day_num_left() {
            return employ_phone_day_num_left;
        }

        public void setEmploy_phone_day_num_left(int employ_phone_day_num_left) {
            this.employ_phone_day_num_left = employ_phone_day_num_left;
        }

        public double getWork_phone_month_num_left() {
            return work_phone_month_num_left;
        }

        public void setWork_phone_month_num_left(int work_phone_month_num_left) {
            this.work_phone_month_num_left = work_phone_month_num_left;
        }

        public double getWork_phone_day_num_left() {
            return work_phone_day_num_left;
        }

        public void setWork_phone_day_num_left(int work_phone_day_num_left) {
            this.work_phone_day_num_left = work_phone_day_num_left;
        }

        public double getEmploy_phone_month_num_read() {
            return employ_phone_month_num_read;
        }

        public void setEmploy_phone_month_num_read(int employ_phone_month_num_read) {
            this.employ_phone_month_num_read = employ_phone_month_num_read;
        }

        public double getEmploy_phone_day_num_read() {
            return employ_phone_day_num_read;
        }

        public void setEmploy_phone_day_num_read(int employ_phone_day_num_read) {
            this.employ_phone_day_num_read = employ_phone_day_num_read;
        }

        public double getWork_phone_month_num_read() {
            return work_phone_month_num_read;
        }

        public void setWork_phone_month_num_read(int work_phone_month_num_read) {
            this.work_phone_month_num_read = work_phone_month_num_read;
        }

        public double getWork_phone_day_num_read() {
            return work_phone_day_num_read;
        }

        public void setWork_phone_day_num_read(int work_phone_day_num_read) {
            this.work_phone_day_num_read = work_phone_day_num_read;
        }
    }

    /**
     * Both refresh tag flags here are doubles, separate from the int flags of the same names in
     * HomeTabRedDotBean, so setting one class's flag leaves the other's untouched.
     */
    private double is_show_refresh_tag;  //是否显示刷新到顶的小图表(找活干页面)
    private double is_show_work_refresh_tag;  //是否显示刷新到顶的小图表(活动页面)
    /**
     * 支付相关开关 0关闭 1打开。支付宝、微信、银行卡
     */
    private List<?> pay_config_switch;

    public double getIs_show_refresh_tag() {
        return is_show_refresh_tag;
    }

    public void setIs_show_refresh_tag(double is_show_refresh_tag) {
        this.is_show_refresh_tag = is_show_refresh_tag;
    }

    public double getIs_show_work_refresh_tag() {
        return is_show_work_refresh_tag;
    }

    public void setIs_show_work_refresh_tag(double is_show_work_refresh_tag) {
        this.is_show_work_refresh_tag = is_show_work_refresh_tag;
    }

    /**
     * pay_config_switch is List<?>, so each element comes back as Object and must be cast or
     * converted before being read as an on or off value, and the list is returned as stored.
     */
    public List<?> getPay_config_switch() {
        return pay_config_switch;
    }

    public void setPay_config_switch(List<?> pay_config_switch) {
        this.pay_config_switch = pay_config_switch;
    }

    /**
     * These accessors come before the hot_item_switch field declared at the end of the class; the
     * list is untyped and null until set.
     */
    public List<?> getHot_item_switch() {
        return hot_item_switch;
    }

    public void setHot_item_switch(List<?> hot_item_switch) {
        this.hot_item_switch = hot_item_switch;
    }

    /**
     * 是否开启热带推荐按钮 1 开启
     */
    private List<?> hot_item_switch;
}
