/*
 * Holds one batch of pulled values: counts and limits as ints, times as longs, switches and
 * settings as strings, and nested beans and lists for menus, chat helpers, red-dot markers, role
 * changes and account type. Each value sits in its own private field and is read and written
 * through accessor methods, with no logic or checks between them, so whatever a caller sets is
 * exactly what later readers get. The class implements Serializable so an instance, with its
 * nested AccountType, can pass through Java serialization.
 */
package com.dortario.common;

import com.dortario.work.bean.HeartUserStatusBean;
import com.dortario.work.bean.HomeTabRedDotBean;
import com.dortario.work.bean.VideoIntroduceConfig;
import com.torlanex.library.base.bean.CourseCustom;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping any field changes it, and an instance serialized before such a change fails to
 * deserialize with InvalidClassException.
 */
public class PullResult implements Serializable {


    /**
     * Int counts like this one, and the long times below, read back as 0 until set, while every
     * object field starts as null; the getters pass these defaults straight through, so a caller
     * cannot tell an unset count from a real zero.
     */
    private int all_total_num;
    private int bill_max_num;
    private int company_person_max_num;
    private int group_person_max_num;
    private int pay_config;
    private int phone_num;
    private int official_chat_max_num;
    private int workday_record_index_pro;
    private int wechat_bind_status;
    /**
     * search_keyword_time, server_time and external_menu_update_time are raw longs with no unit or
     * conversion applied here, while city_update_time is a String, so comparing one kind with the
     * other needs a conversion outside this bean.
     */
    private long search_keyword_time;
    private long server_time;
    /**
     * agent_switch and partner_switch are Strings while pay_config, wechat_bind_status and
     * photo_watermark_switch are ints, so a check written for one switch cannot be reused on
     * another without matching its type.
     */
    private String agent_switch;
    private String partner_switch;
    private String miniprogrampage_config;
    private String city_update_time;
    private String index_splash_pic;
    /**
     * The list is kept by reference: setChange_num_list stores the caller's instance and
     * getChange_num_list returns that same instance, so edits made through either side show up in
     * both.
     */
    private List<JgjChangeTotal> change_num_list;
    private InviteUserBean invite_user_config;
    private NavigationRedBean navigation_red;
    private MsgTypeSort msg_type_sort;
    /**
     * courseCustom is the one camelCase field, so its accessors are getCourseCustom and
     * setCourseCustom rather than following the underscore pattern of the rest.
     */
    private CourseCustom courseCustom;
    private GroupAuthConfig group_auth_config;
    private AccountType accounts_type_flag;
    private HeartUserStatusBean user_status;
    private MyNativeMessageBean native_message_list;
    private HomeTabRedDotBean navigation_bar_list;
    private VideoIntroduceConfig jgb_video_introduce_config;
    /**
     * These three fields share the ChatModulHelper type but each has its own accessor pair, so
     * setting one never changes the other two unless the same instance is passed to several
     * setters.
     */
    private ChatModulHelper helper_video_info;
    private ChatModulHelper membership_msg_info;
    private ChatModulHelper jigsaw_activity_msg_info;
    private List<GroupPermission> user_role_change_list;
    /**
     * custom_labour_config, labour_module and menu_list share the MenuListBean type but are
     * separate references; if one instance is set into more than one of them, a change made
     * through one getter is seen through the others.
     */
    private MenuListBean custom_labour_config;
    private MenuListBean labour_module;
    private WechatCustomerConfigBean wechat_customer_config;
    private List<MessageChatChange> chat_change;
    private long external_menu_update_time;
    private ChargeModuleConfigBean charge_module_config;


    private MenuListBean menu_list;
    private String botton_video_key;


    /**
     * Both lists are held by reference like change_num_list; a null here means the setter was
     * never called, which differs from an empty list that was set.
     */
    private List<String> wait_deal_recall_msg_handled;
    private List<String> wait_deal_msg_handled;


    public List<String> getWait_deal_recall_msg_handled() {
        return wait_deal_recall_msg_handled;
    }

    public void setWait_deal_recall_msg_handled(List<String> wait_deal_recall_msg_handled) {
        this.wait_deal_recall_msg_handled = wait_deal_recall_msg_handled;
    }

    public List<String> getWait_deal_msg_handled() {
        return wait_deal_msg_handled;
    }

    public void setWait_deal_msg_handled(List<String> wait_deal_msg_handled) {
        this.wait_deal_msg_handled = wait_deal_msg_handled;
    }

    public String getBotton_video_key() {
        return botton_video_key;
    }

    public void setBotton_video_key(String botton_video_key) {
        this.botton_video_key = botton_video_key;
    }

    public MenuListBean getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(MenuListBean menu_list) {
        this.menu_list = menu_list;
    }

    public String getCity_update_time() {
        return city_update_time;
    }

    public void setCity_update_time(String city_update_time) {
        this.city_update_time = city_update_time;
    }

    public long getSearch_keyword_time() {
        return search_keyword_time;
    }

    public void setSearch_keyword_time(long search_keyword_time) {
        this.search_keyword_time = search_keyword_time;
    }

    public int getCompany_person_max_num() {
        return company_person_max_num;
    }

    public void setCompany_person_max_num(int company_person_max_num) {
        this.company_person_max_num = company_person_max_num;
    }

    /**
     * Its place among the methods has no effect on behaviour; it is an ordinary instance field and
     * reads 0 until set.
     */
    private int photo_watermark_switch;//是否打开图片加时间水印功能开关 0关闭 1打开

    public int getPhoto_watermark_switch() {
        return photo_watermark_switch;
    }

    public void setPhoto_watermark_switch(int photo_watermark_switch) {
        this.photo_watermark_switch = photo_watermark_switch;
    }

    public VideoIntroduceConfig getJgb_video_introduce_config() {
        return jgb_video_introduce_config;
    }


    public CourseCustom getCourseCustom() {
        return courseCustom;
    }

    public void setCourseCustom(CourseCustom courseCustom) {
        this.courseCustom = courseCustom;
    }

    public GroupAuthConfig getGroup_auth_config() {
        return group_auth_config;
    }

    public void setGroup_auth_config(GroupAuthConfig group_auth_config) {
        this.group_auth_config = group_auth_config;
    }

    public String getAgent_switch() {
        return agent_switch;
    }

    public void setAgent_switch(String agent_switch) {
        this.agent_switch = agent_switch;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned NavigationRedBean are
     * visible to every later caller of this getter.
     */
    public NavigationRedBean getNavigation_red() {
        return navigation_red;
    }

    public void setNavigation_red(NavigationRedBean navigation_red) {
        this.navigation_red = navigation_red;
    }

    public int getPay_config() {
        return pay_config;
    }

    public void setPay_config(int pay_config) {
        this.pay_config = pay_config;
    }

    public HeartUserStatusBean getUser_status() {
        return user_status;
    }

    public void setUser_status(HeartUserStatusBean user_status) {
        this.user_status = user_status;
    }

    public int getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(int phone_num) {
        this.phone_num = phone_num;
    }

    public MyNativeMessageBean getNative_message_list() {
        return native_message_list;
    }

    public void setNative_message_list(MyNativeMessageBean native_message_list) {
        this.native_message_list = native_message_list;
    }

    public WechatCustomerConfigBean getWechat_customer_config() {
        return wechat_customer_config;
    }

    public void setWechat_customer_config(WechatCustomerConfigBean wechat_customer_config) {
        this.wechat_customer_config = wechat_customer_config;
    }

    public String getPartner_switch() {
        return partner_switch;
    }

    public void setPartner_switch(String partner_switch) {
        this.partner_switch = partner_switch;
    }

    public int getWechat_bind_status() {
        return wechat_bind_status;
    }

    public void setWechat_bind_status(int wechat_bind_status) {
        this.wechat_bind_status = wechat_bind_status;
    }

    public String getMiniprogrampage_config() {
        return miniprogrampage_config;
    }

    public void setMiniprogrampage_config(String miniprogrampage_config) {
        this.miniprogrampage_config = miniprogrampage_config;
    }

    public InviteUserBean getInvite_user_config() {
        return invite_user_config;
    }

    public void setInvite_user_config(InviteUserBean invite_user_config) {
        this.invite_user_config = invite_user_config;
    }

    public HomeTabRedDotBean getNavigation_bar_list() {
        return navigation_bar_list;
    }

    public void setNavigation_bar_list(HomeTabRedDotBean navigation_bar_list) {
        this.navigation_bar_list = navigation_bar_list;
    }

    public void setChange_num_list(List<JgjChangeTotal> change_num_list) {
        this.change_num_list = change_num_list;
    }

    public List<JgjChangeTotal> getChange_num_list() {
        return change_num_list;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public int getBill_max_num() {
        return bill_max_num;
    }

    public void setBill_max_num(int bill_max_num) {
        this.bill_max_num = bill_max_num;
    }

    public int getGroup_person_max_num() {
        return group_person_max_num;
    }

    public void setGroup_person_max_num(int group_person_max_num) {
        this.group_person_max_num = group_person_max_num;
    }

    /**
     * Prints only change_num_list, through that list's own toString, so a logged PullResult shows
     * none of the other fields; a null list prints as null.
     */
    @Override
    public String toString() {
        return "PullResult{" +
                "change_num_list=" + change_num_list +
                '}';
    }

    public int getOfficial_chat_max_num() {
        return official_chat_max_num;
    }

    public void setOfficial_chat_max_num(int official_chat_max_num) {
        this.official_chat_max_num = official_chat_max_num;
    }

    public ChatModulHelper getHelper_video_info() {
        return helper_video_info;
    }

    public void setHelper_video_info(ChatModulHelper helper_video_info) {
        this.helper_video_info = helper_video_info;
    }

    public int getAll_total_num() {
        return all_total_num;
    }

    public void setAll_total_num(int all_total_num) {
        this.all_total_num = all_total_num;
    }

    /**
     * Returns the nested AccountType as stored, or null if never set, so callers need a null check
     * before reading its type or dates.
     */
    public AccountType getAccounts_type_flag() {
        return accounts_type_flag;
    }

    public void setAccounts_type_flag(AccountType accounts_type_flag) {
        this.accounts_type_flag = accounts_type_flag;
    }

    public ChatModulHelper getMembership_msg_info() {
        return membership_msg_info;
    }

    public void setMembership_msg_info(ChatModulHelper membership_msg_info) {
        this.membership_msg_info = membership_msg_info;
    }

    public ChatModulHelper getJigsaw_activity_msg_info() {
        return jigsaw_activity_msg_info;
    }

    public void setJigsaw_activity_msg_info(ChatModulHelper jigsaw_activity_msg_info) {
        this.jigsaw_activity_msg_info = jigsaw_activity_msg_info;
    }

    public String getIndex_splash_pic() {
        return index_splash_pic;
    }

    public void setIndex_splash_pic(String index_splash_pic) {
        this.index_splash_pic = index_splash_pic;
    }

    public long getExternal_menu_update_time() {
        return external_menu_update_time;
    }

    public void setExternal_menu_update_time(long external_menu_update_time) {
        this.external_menu_update_time = external_menu_update_time;
    }

    public int getWorkday_record_index_pro() {
        return workday_record_index_pro;
    }

    public void setWorkday_record_index_pro(int workday_record_index_pro) {
        this.workday_record_index_pro = workday_record_index_pro;
    }

    public MenuListBean getLabour_module() {
        return labour_module;
    }

    public void setLabour_module(MenuListBean labour_module) {
        this.labour_module = labour_module;
    }

    public MenuListBean getCustom_labour_config() {
        return custom_labour_config;
    }

    public void setCustom_labour_config(MenuListBean custom_labour_config) {
        this.custom_labour_config = custom_labour_config;
    }

    /**
     * Returns the list exactly as it was set, or null; nothing here sorts, filters or removes
     * duplicate GroupPermission entries.
     */
    public List<GroupPermission> getUser_role_change_list() {
        return user_role_change_list;
    }

    public void setUser_role_change_list(List<GroupPermission> user_role_change_list) {
        this.user_role_change_list = user_role_change_list;
    }

    public ChargeModuleConfigBean getCharge_module_config() {
        return charge_module_config;
    }

    public void setCharge_module_config(ChargeModuleConfigBean charge_module_config) {
        this.charge_module_config = charge_module_config;
    }

    public MsgTypeSort getMsg_type_sort() {
        return msg_type_sort;
    }

    public void setMsg_type_sort(MsgTypeSort msg_type_sort) {
        this.msg_type_sort = msg_type_sort;
    }

    /**
     * Like the other lists, the MessageChatChange list keeps whatever order and duplicates the
     * setter received.
     */
    public List<MessageChatChange> getChat_change() {
        return chat_change;
    }

    public void setChat_change(List<MessageChatChange> chat_change) {
        this.chat_change = chat_change;
    }

    /**
     * Static nested, so it holds no reference to an enclosing PullResult and can be built on its
     * own; it implements Serializable itself, which Java serialization requires for a non-null
     * accounts_type_flag to be written with the outer object.
     */
    public static class AccountType implements Serializable {
        private int accounts_type;

        /**
         * The start and end dates are plain strings with no parsing or ordering check, so whatever
         * format the setter received comes back unchanged.
         */
        private String start_date;

        private String end_date;

        public int getAccounts_type() {
            return accounts_type;
        }

        public void setAccounts_type(int accounts_type) {
            this.accounts_type = accounts_type;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }
    }


}
