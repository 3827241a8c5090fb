/*
 * Models a user-status payload as a serializable tree: the top-level bean holds a few scalars plus
 * nested beans for configuration, user details, rights, membership, job-posting stats, function
 * counters and auth flags. Five getters never return null: getWork_job_info, getOther_func,
 * OtherFuncBean.getFeedback_info, and WorkJobInfoBean's getFind_job and getFind_helper. Each of
 * these creates an empty bean on its first read and stores it, so later reads and writes share
 * that instance. Every other getter returns whatever was last set, which may be null. Setters
 * store the reference they are given.
 */
package com.dortario.common;

import com.jz.user.i.bean.PartnerInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested bean declared in this file implements Serializable, but serializing the whole tree
 * also needs PartnerInfoBean and any other referenced type to be serializable.
 */
public class MineUserStatusBean implements Serializable {
    private UserConfigInfo user_config_info; // 用户配置信息
    /**
     * Flags such as this are plain ints, so an absent value and an explicit 0 read the same.
     */
    private int has_group_order; //是否有团队
    private JgjSawNativeData jgjsaw_native_partake_data;
    private int real_role;// 身份
    private UserInfoBean user_info;// 个人信息
    private RightsInfoBean rights_info;// 权益
    private MembershipInfoBean membership_info;// 会员信息
    private WorkJobInfoBean work_job_info; // 找人 找活
    private CommonFuncBean common_func; // 签到等信息
    private OtherFuncBean other_func;
    private PartnerInfoBean partner_info; // 个人的工友圈
    private int total_num;
    /**
     * authInfo and auth_info are two independent fields of the same type; under Gson's default
     * naming they bind to different keys, so each is filled only from its own key, and setting one
     * leaves the other unchanged.
     */
    private AuthInfo authInfo;
    private AuthInfo auth_info;
    private String wechat_tel;

    public UserConfigInfo getUser_config_info() {
        return user_config_info;
    }

    public void setUser_config_info(UserConfigInfo user_config_info) {
        this.user_config_info = user_config_info;
    }

    public int getHas_group_order() {
        return has_group_order;
    }

    public void setHas_group_order(int has_group_order) {
        this.has_group_order = has_group_order;
    }

    public JgjSawNativeData getJgjsaw_native_partake_data() {
        return jgjsaw_native_partake_data;
    }

    public void setJgjsaw_native_partake_data(JgjSawNativeData jgjsaw_native_partake_data) {
        this.jgjsaw_native_partake_data = jgjsaw_native_partake_data;
    }

    public int getReal_role() {
        return real_role;
    }

    public void setReal_role(int real_role) {
        this.real_role = real_role;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public RightsInfoBean getRights_info() {
        return rights_info;
    }

    public void setRights_info(RightsInfoBean rights_info) {
        this.rights_info = rights_info;
    }

    public MembershipInfoBean getMembership_info() {
        return membership_info;
    }

    public void setMembership_info(MembershipInfoBean membership_info) {
        this.membership_info = membership_info;
    }

    public WorkJobInfoBean getWork_job_info() {
        // Lazy default: a null field is replaced by a fresh WorkJobInfoBean before it is returned,
        // so the first read changes this bean. Callers can chain getFind_job() without a null
        // check, and passing null to the setter makes the next read create a new empty bean again.
        if (work_job_info == null) work_job_info = new WorkJobInfoBean();

        return work_job_info;
    }

    public void setWork_job_info(WorkJobInfoBean work_job_info) {
        this.work_job_info = work_job_info;
    }

    public CommonFuncBean getCommon_func() {
        return common_func;
    }

    public void setCommon_func(CommonFuncBean common_func) {
        this.common_func = common_func;
    }

    public OtherFuncBean getOther_func() {
        // Same lazy default as getWork_job_info. OtherFuncBean's getFeedback_info does the same,
        // so getOther_func().getFeedback_info().getFeedback_num() yields 0 on a bean where nothing
        // was set.
        if (other_func == null) other_func = new OtherFuncBean();
        return other_func;
    }

    public PartnerInfoBean getPartner_info() {
        return partner_info;
    }

    public void setPartner_info(PartnerInfoBean partner_info) {
        this.partner_info = partner_info;
    }

    public void setOther_func(OtherFuncBean other_func) {
        this.other_func = other_func;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public AuthInfo getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(AuthInfo auth_info) {
        this.auth_info = auth_info;
    }

    public String getWechat_tel() {
        return wechat_tel;
    }

    public void setWechat_tel(String wechat_tel) {
        this.wechat_tel = wechat_tel;
    }

    /**
     * Non-static inner class, unlike every other nested bean here, so each instance holds a hidden
     * reference to an enclosing MineUserStatusBean and must be created through one, as in
     * outer.new JgjSawNativeData(); Java serialization writes that enclosing object along with it.
     */
    public class JgjSawNativeData implements Serializable {
        private String content;
        /**
         * replace_arr is stored beside content exactly as given; nothing in this class substitutes
         * its entries into content.
         */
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
     * Groups three counters, each wrapped in its own one-field bean. Unlike the work-job getters,
     * these getters are not lazy, so each may return null, and a chain such as
     * getSign_info().getSign_num() needs a null check.
     */
    public static class CommonFuncBean implements Serializable {
        private SignInfoBean sign_info;
        private LuckWheelInfoBean luck_wheel_info;
        private RecommendInfoBean recommend_info;

        public SignInfoBean getSign_info() {
            return sign_info;
        }

        public void setSign_info(SignInfoBean sign_info) {
            this.sign_info = sign_info;
        }

        public LuckWheelInfoBean getLuck_wheel_info() {
            return luck_wheel_info;
        }

        public void setLuck_wheel_info(LuckWheelInfoBean luck_wheel_info) {
            this.luck_wheel_info = luck_wheel_info;
        }

        public RecommendInfoBean getRecommend_info() {
            return recommend_info;
        }

        public void setRecommend_info(RecommendInfoBean recommend_info) {
            this.recommend_info = recommend_info;
        }

        public static class RecommendInfoBean implements Serializable {
            private int recommend_num;

            public int getRecommend_num() {
                return recommend_num;
            }

            public void setRecommend_num(int recommend_num) {
                this.recommend_num = recommend_num;
            }
        }


        public static class LuckWheelInfoBean implements Serializable {
            private int luck_wheel_num;

            public int getLuck_wheel_num() {
                return luck_wheel_num;
            }

            public void setLuck_wheel_num(int luck_wheel_num) {
                this.luck_wheel_num = luck_wheel_num;
            }
        }

        public static class SignInfoBean implements Serializable {
            private int sign_num;

            public int getSign_num() {
                return sign_num;
            }

            public void setSign_num(int sign_num) {
                this.sign_num = sign_num;
            }
        }
    }

    public static class OtherFuncBean implements Serializable {
        private FeedbackInfoBean feedback_info;

        public FeedbackInfoBean getFeedback_info() {
            if (feedback_info == null) feedback_info = new FeedbackInfoBean();

            return feedback_info;
        }

        public void setFeedback_info(FeedbackInfoBean feedback_info) {
            this.feedback_info = feedback_info;
        }

        public static class FeedbackInfoBean implements Serializable {
            private int feedback_num;

            public int getFeedback_num() {
                return feedback_num;
            }

            public void setFeedback_num(int feedback_num) {
                this.feedback_num = feedback_num;
            }
        }
    }

    /**
     * Holds two beans of the same shape, each with stick_status and look_at_num. Both getters
     * create an empty bean on first read, so on a bean where nothing was set,
     * getFind_job().getLook_at_num() returns 0 instead of throwing.
     */
    public static class WorkJobInfoBean implements Serializable {
        private FindJobBean find_job;
        private FindHelperBean find_helper;

        public WorkJobInfoBean.FindJobBean getFind_job() {
            if (find_job == null) find_job = new FindJobBean();

            return find_job;
        }

        public void setFind_job(WorkJobInfoBean.FindJobBean find_job) {
            this.find_job = find_job;
        }

        public WorkJobInfoBean.FindHelperBean getFind_helper() {
            if (find_helper == null) find_helper = new FindHelperBean();

            return find_helper;
        }

        public void setFind_helper(WorkJobInfoBean.FindHelperBean find_helper) {
            this.find_helper = find_helper;
        }

        /**
         * Has the same fields as FindJobBean but is a separate type, so neither can be assigned to
         * the other, and a change to one does not carry over.
         */
        public static class FindHelperBean implements Serializable {
            private int stick_status;
            private int look_at_num;

            public int getStick_status() {
                return stick_status;
            }

            public void setStick_status(int stick_status) {
                this.stick_status = stick_status;
            }

            public int getLook_at_num() {
                return look_at_num;
            }

            public void setLook_at_num(int look_at_num) {
                this.look_at_num = look_at_num;
            }
        }

        public static class FindJobBean implements Serializable {
            private int stick_status;
            private int look_at_num;

            public int getStick_status() {
                return stick_status;
            }

            public void setStick_status(int stick_status) {
                this.stick_status = stick_status;
            }

            public int getLook_at_num() {
                return look_at_num;
            }

            public void setLook_at_num(int look_at_num) {
                this.look_at_num = look_at_num;
            }
        }
    }

    /**
     * expire_time is a String here, unlike the long expire_time in MessageExtend, so it is passed
     * along as text with no parsing.
     */
    public static class MembershipInfoBean implements Serializable {
        /**
         * 权益周期截止时间
         **/
        private String expire_time;
        /**
         * 0 无职称 1 匠心勤奋 2 匠艺精湛 3 匠创先锋 4匠满权益
         **/
        private int membership_exist;
        /**
         * 会员头像
         **/
        private String membership_url;
        /**
         * 会员状态 0 未开通 1 已开通
         **/
        private int membership_status;

        private int phone_num;

        public int getMembership_exist() {
            return membership_exist;
        }

        public void setMembership_exist(int membership_exist) {
            this.membership_exist = membership_exist;
        }

        public String getMembership_url() {
            return membership_url;
        }

        public void setMembership_url(String membership_url) {
            this.membership_url = membership_url;
        }

        public int getMembership_status() {
            return membership_status;
        }

        public void setMembership_status(int membership_status) {
            this.membership_status = membership_status;
        }

        public int getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(int phone_num) {
            this.phone_num = phone_num;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }

    /**
     * Five totals kept as ints; freeze_beans_num is stored apart from beans_total, nothing here
     * derives one from the other, and each setter stores any int it receives.
     */
    public static class RightsInfoBean implements Serializable {
        private int coupon_total;
        private int beans_total;
        private int card_total;
        private int integral_total;
        private int freeze_beans_num;

        public int getBeans_total() {
            return beans_total;
        }

        public void setBeans_total(int beans_total) {
            this.beans_total = beans_total;
        }

        public int getIntegral_total() {
            return integral_total;
        }

        public void setIntegral_total(int integral_total) {
            this.integral_total = integral_total;
        }

        public int getCard_total() {
            return card_total;
        }

        public void setCard_total(int card_total) {
            this.card_total = card_total;
        }

        public int getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(int coupon_total) {
            this.coupon_total = coupon_total;
        }

        public int getFreeze_beans_num() {
            return freeze_beans_num;
        }

        public void setFreeze_beans_num(int freeze_beans_num) {
            this.freeze_beans_num = freeze_beans_num;
        }
    }

    public static class UserInfoBean implements Serializable {
        private int profile_setting;
        private String real_name;
        private String telephone;
        private String head_pic;
        private String signature;// 个性签名
        private VerifiedInfoBean verified_info;

        /**
         * work_status is a String although its documented values are digits, so compare it as
         * text, e.g. "1".equals(getWork_status()); Integer.parseInt would throw on a null value.
         */
        private String work_status; // 1在岗 2休息 3 只招专门招人的人使用 招人状态

        public String getWork_status() {
            return work_status;
        }

        public void setWork_status(String work_status) {
            this.work_status = work_status;
        }

        public int getProfile_setting() {
            return profile_setting;
        }

        public void setProfile_setting(int profile_setting) {
            this.profile_setting = profile_setting;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public VerifiedInfoBean getVerified_info() {
            return verified_info;
        }

        public void setVerified_info(VerifiedInfoBean verified_info) {
            this.verified_info = verified_info;
        }

        public static class VerifiedInfoBean implements Serializable {
            private int verified;
            /**
             * verify_time is a boxed Long, so unlike the int fields beside it, it can be null when
             * unset; unboxing it into a long without a null check throws NullPointerException.
             */
            private Long verify_time;
            private int verified_type;

            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            public Long getVerify_time() {
                return verify_time;
            }

            public void setVerify_time(Long verify_time) {
                this.verify_time = verify_time;
            }

            public int getVerified_type() {
                return verified_type;
            }

            public void setVerified_type(int verified_type) {
                this.verified_type = verified_type;
            }
        }
    }

    /**
     * Four int flags that default to 0; only is_commando has documented values, 1 and -1, so a 0
     * there is a third state distinct from both.
     */
    public static class AuthInfo implements Serializable{
        private int is_group;
        private int is_company;
        private int is_work;
        private int is_commando; //  1 展示按钮   -1 是不展示按钮

        public int getIs_commando() {
            return is_commando;
        }

        public void setIs_commando(int is_commando) {
            this.is_commando = is_commando;
        }

        public int getIs_company() {
            return is_company;
        }

        public void setIs_company(int is_company) {
            this.is_company = is_company;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public int getIs_work() {
            return is_work;
        }

        public void setIs_work(int is_work) {
            this.is_work = is_work;
        }
    }

    /**
     * Holds a single flag; the setter stores any int, including values other than the documented 1
     * and 0.
     */
    public static class UserConfigInfo implements Serializable {

        /**
         * photo_watermark_status : 1   照片水印：1=显示，0=不显示
         */

        private int photo_watermark_status;

        public int getPhoto_watermark_status() {
            return photo_watermark_status;
        }

        public void setPhoto_watermark_status(int photo_watermark_status) {
            this.photo_watermark_status = photo_watermark_status;
        }
    }
}
