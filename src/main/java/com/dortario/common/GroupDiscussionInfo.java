/*
 * Record of a chat group or discussion: ids, names, project and company links, member head
 * pictures, last-message details, many int flags and timestamps, plus nested auth, user and
 * message beans. It extends LitePalSupport, so an instance can be stored in and read from the
 * local database through LitePal, and it is also Serializable. Almost every member is a direct
 * getter or setter with no checks. Some fields are public and can be written directly, which
 * bypasses the setters.
 */
package com.dortario.common;

import com.torlanex.library.base.bean.RecorderLabourGroup;

import com.dortario.common.appserver.BuyAppServerInfo;
import com.jz.workspace.bean.CompanyAuthInfoBean;

import java.io.Serializable;
import java.util.List;
import org.litepal.crud.LitePalSupport;

/**
 * LitePal maps the persisted fields to table columns, so renaming or retyping a field changes the
 * stored table.
 */
public class GroupDiscussionInfo extends LitePalSupport implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * is_sticked and the other int flags default to 0 when not set, and no member limits them to 0
     * or 1.
     */
    private int is_sticked;

    /**
     * group_id, class_type, group_name, pro_id and company_id are public, so callers can write
     * them directly and the setters are not the only way these values change.
     */
    public String group_id;
    public String class_type;
    public String group_name;
    private String belong_company_id;
    public String pro_id;
    /**
     * auth_info, company_auth_info and user_info have getters only, so none of the shown setters
     * ever changes them.
     */
    private BuyAppServerInfo auth_info;
    private int real_role;
    public String company_id;
    /**
     * members_head_pic and members_head_pic_json are stored separately, and neither setter updates
     * the other; a caller that changes one must change the other itself if the two are to agree.
     */
    private List<String> members_head_pic;
    private String members_head_pic_json;
    private CompanyAuthInfoBean company_auth_info;
    private UserInfo user_info;
    private String pro_name;
    /**
     * is_selected is public and an int, so a direct write skips setIs_selected.
     */
    public int is_selected;
    private int is_closed;
    /**
     * create_time is a long while close_time is a String, so the two cannot be compared without
     * first parsing close_time.
     */
    private long create_time;
    private String close_time;
    private int group_status;
    private String creater_uid;
    private String logo;
    private int has_qqqxgl;
    /**
     * popbox_info is public but has no setter, so apart from direct assignment the shown methods
     * leave it null.
     */
    public PopboxInfo popbox_info;
    private List<String> team_group_ids;
    /**
     * unread_msg_count is public and also has a setter; a count set below zero is kept as it is.
     */
    public int unread_msg_count;
    /**
     * members_num is a String here while GroupManager holds it as an int, so a value passed
     * between the two needs converting.
     */
    private String members_num;
    private int function_switch;
    private String function_name;
    public int can_at_all;
    /**
     * sync_msg_info is a whole MessageBean, while msg_text, msg_sender and at_message hold message
     * details as plain strings; the strings have setters but sync_msg_info does not.
     */
    private MessageBean sync_msg_info;
    private int is_example_group;
    private String city_name;
    private long modify_time;
    private String create_uid;
    private long send_time;
    private String real_name;
    private String creater_name;
    private int banner_remind_day;
    /**
     * recorder_labour_group is a list of strings, separate from coordinate_info, which holds a
     * RecorderLabourGroup bean; nothing here keeps the two in step.
     */
    private List<String> recorder_labour_group;
    private String cat_name;
    private String group_tag;
    private int is_no_disturbed;
    private String url;
    /**
     * is_active has a getter only here, whereas GroupMemberInfo gives its own is_active a setter.
     */
    private int is_active;
    private RecorderLabourGroup coordinate_info;
    private String msg_text;
    private String msg_sender;
    /**
     * sort_time has its own setter, separate from send_time; setting one does not change the
     * other.
     */
    private long sort_time;
    /**
     * title is typed Object, so callers of getTitle must check its runtime type before using it,
     * and it may be null.
     */
    private Object title;
    private String at_message;
    /**
     * is_delete, is_closed and group_status are separate ints; nothing here derives one from
     * another.
     */
    private int is_delete;
    private int is_find_job;
    private String belong_company_name;
    private String belong_company_logo;
    /**
     * is_default_create is a String, not an int like the other is_ flags, so compare it as text.
     */
    private String is_default_create;
    private int is_report;
    private String all_pro_name;
    /**
     * is_nickname and is_chat are public fields read through getters; with no setters, writes go
     * straight to the fields.
     */
    public int is_nickname;
    public int is_chat;
    private String cuid;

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

    public String getBelong_company_id() {
        return belong_company_id;
    }

    public void setBelong_company_id(String belong_company_id) {
        this.belong_company_id = belong_company_id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public BuyAppServerInfo getAuth_info() {
        return auth_info;
    }

    public int getReal_role() {
        return real_role;
    }

    public void setReal_role(int real_role) {
        this.real_role = real_role;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<String> getMembers_head_pic() {
        return members_head_pic;
    }

    public void setMembers_head_pic(List<String> members_head_pic) {
        this.members_head_pic = members_head_pic;
    }

    public CompanyAuthInfoBean getCompany_auth_info() {
        return company_auth_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getPro_name() {
        return pro_name;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getGroup_status() {
        return group_status;
    }

    public String getCreater_uid() {
        return creater_uid;
    }

    public String getLogo() {
        return logo;
    }

    public int getHas_qqqxgl() {
        return has_qqqxgl;
    }

    public void setHas_qqqxgl(int has_qqqxgl) {
        this.has_qqqxgl = has_qqqxgl;
    }

    public PopboxInfo getPopbox_info() {
        return popbox_info;
    }

    public List<String> getTeam_group_ids() {
        return team_group_ids;
    }

    public int getUnread_msg_count() {
        return unread_msg_count;
    }

    public void setUnread_msg_count(int unread_msg_count) {
        this.unread_msg_count = unread_msg_count;
    }

    public String getMembers_num() {
        return members_num;
    }

    public int getFunction_switch() {
        return function_switch;
    }

    public String getFunction_name() {
        return function_name;
    }

    public int getCan_at_all() {
        return can_at_all;
    }

    public MessageBean getSync_msg_info() {
        return sync_msg_info;
    }

    public int getIs_example_group() {
        return is_example_group;
    }

    public String getCity_name() {
        return city_name;
    }

    public long getModify_time() {
        return modify_time;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getCreater_name() {
        return creater_name;
    }

    public int getBanner_remind_day() {
        return banner_remind_day;
    }

    public List<String> getRecorder_labour_group() {
        return recorder_labour_group;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getGroup_tag() {
        return group_tag;
    }

    public int getIs_no_disturbed() {
        return is_no_disturbed;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_active() {
        return is_active;
    }

    public RecorderLabourGroup getCoordinate_info() {
        return coordinate_info;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }

    public String getMsg_sender() {
        return msg_sender;
    }

    public void setMsg_sender(String msg_sender) {
        this.msg_sender = msg_sender;
    }

    public long getSort_time() {
        return sort_time;
    }

    public void setSort_time(long sort_time) {
        this.sort_time = sort_time;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public String getAt_message() {
        return at_message;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getMembers_head_pic_json() {
        return members_head_pic_json;
    }

    public void setMembers_head_pic_json(String members_head_pic_json) {
        this.members_head_pic_json = members_head_pic_json;
    }

    public int getIs_find_job() {
        return is_find_job;
    }

    public void setIs_find_job(int is_find_job) {
        this.is_find_job = is_find_job;
    }

    public String getBelong_company_name() {
        return belong_company_name;
    }

    public String getBelong_company_logo() {
        return belong_company_logo;
    }

    public void setBelong_company_name(String belong_company_name) {
        this.belong_company_name = belong_company_name;
    }

    public void setBelong_company_logo(String belong_company_logo) {
        this.belong_company_logo = belong_company_logo;
    }

    public String getIs_default_create() {
        return is_default_create;
    }

    public int getIs_report() {
        return is_report;
    }

    public String getAll_pro_name() {
        return all_pro_name;
    }

    public int getIs_nickname() {
        return is_nickname;
    }

    public int getIs_chat() {
        return is_chat;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setIs_closed(int is_closed) {
        this.is_closed = is_closed;
    }

    public int getIs_sticked() {
        return is_sticked;
    }

    public void setIs_sticked(int is_sticked) {
        this.is_sticked = is_sticked;
    }

    public void setIs_no_disturbed(int is_no_disturbed) {
        this.is_no_disturbed = is_no_disturbed;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    /**
     * Writes the same public pro_id field that callers can also assign directly.
     */
    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public void setMembers_num(String members_num) {
        this.members_num = members_num;
    }

    public void setCan_at_all(int can_at_all) {
        this.can_at_all = can_at_all;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setAt_message(String at_message) {
        this.at_message = at_message;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    /** The notice the server asks to show instead of the new chat. */
    public static class PopboxInfo implements Serializable {
        /**
         * msg is a public field with no getter, null until assigned.
         */
        public String msg;
    }
}
