/*
 * Read-only serializable view of a group's management data: group info, logo, name, creator,
 * member list, head pictures, counts, flags, current server entries, share info, company auth info
 * and a nested permissions holder. Every member is a getter, so all values are filled from outside
 * the shown methods. Object fields may be null and int fields default to 0.
 */
package com.dortario.common;

import com.jz.workspace.bean.CompanyAuthInfoBean;

import java.io.Serializable;
import java.util.List;

public class GroupManager implements Serializable {
    private static final long serialVersionUID = 1L;

    private GroupDiscussionInfo group_info;
    private String logo;
    private PermissionsData permissions;
    private int group_state;
    private List<GroupMemberInfo> member_list;
    private int admins_num;
    private String creater_uid;
    /**
     * group_name and logo are kept here as well as inside group_info, and the two copies are not
     * linked.
     */
    private String group_name;
    private int is_sticked;
    private int is_no_disturbed;
    private String nickname;
    private List<String> members_head_pic;
    private int is_admin;
    private List<CloudBuyInfo> current_server;
    private int group_count;
    /**
     * members_num is a stored int, separate from the size of member_list; nothing checks that the
     * two agree.
     */
    private int members_num;
    private int is_close;
    private Share share_info;
    private CompanyAuthInfoBean company_auth_info;

    public GroupDiscussionInfo getGroup_info() {
        return group_info;
    }

    public String getLogo() {
        return logo;
    }

    public PermissionsData getPermissions() {
        return permissions;
    }

    public int getGroup_state() {
        return group_state;
    }

    public List<GroupMemberInfo> getMember_list() {
        return member_list;
    }

    public int getAdmins_num() {
        return admins_num;
    }

    public String getCreater_uid() {
        return creater_uid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getIs_sticked() {
        return is_sticked;
    }

    public int getIs_no_disturbed() {
        return is_no_disturbed;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getMembers_head_pic() {
        return members_head_pic;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public List<CloudBuyInfo> getCurrent_server() {
        return current_server;
    }

    public int getGroup_count() {
        return group_count;
    }

    public int getMembers_num() {
        return members_num;
    }

    public int getIs_close() {
        return is_close;
    }

    public Share getShare_info() {
        return share_info;
    }

    public CompanyAuthInfoBean getCompany_auth_info() {
        return company_auth_info;
    }

    public static class PermissionsData implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * has_qqqxgl is also held directly on GroupDiscussionInfo, which has a setter for it; this
         * copy is read-only.
         */
        private int has_qqqxgl;

        public int getHas_qqqxgl() {
            return has_qqqxgl;
        }
    }
}

