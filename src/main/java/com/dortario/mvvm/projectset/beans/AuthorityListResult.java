package com.dortario.mvvm.projectset.beans;

import com.dialog.vo.INameable;
import java.io.Serializable;
import java.util.List;

/**
 * A permission group being edited: the group itself, its permission modules (type 1 company,
 * otherwise project) with each permission switched on (1) or off; the role list endpoint answers
 * with the same type, the roles in list.
 */
public class AuthorityListResult implements Serializable {
    private AuthorityRoleInfo role_info;
    private List<AuthorityModuleData> module_data_list;
    private List<AuthorityRoleInfo> list;

    public AuthorityRoleInfo getRole_info() {
        return role_info;
    }

    public List<AuthorityModuleData> getModule_data_list() {
        return module_data_list;
    }

    public List<AuthorityRoleInfo> getList() {
        return list;
    }

    /**
     * A permission group with its members.
     */
    public static class AuthorityRoleInfo implements INameable, Serializable {
        private Integer id;
        private String role_name;
        private int member_count;
        private List<Integer> member_uid_list;

        public Integer getId() {
            return id;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getMember_count() {
            return member_count;
        }

        public List<Integer> getMember_uid_list() {
            return member_uid_list;
        }

        @Override
        public CharSequence getName() {
            return role_name;
        }
    }

    /**
     * The permissions of one module type.
     */
    public static class AuthorityModuleData implements Serializable {
        private int module_type;
        private List<AuthorityBean> module_list;

        public int getModule_type() {
            return module_type;
        }

        public List<AuthorityBean> getModule_list() {
            return module_list;
        }
    }

    /**
     * One permission: its name, what it allows, icon and whether it is switched on (1).
     */
    public static class AuthorityBean implements Serializable {
        private int id;
        private String module_name;
        private String module_desc;
        private String module_icon;
        private int module_switch;

        public int getId() {
            return id;
        }

        public String getModule_name() {
            return module_name;
        }

        public String getModule_desc() {
            return module_desc;
        }

        public String getModule_icon() {
            return module_icon;
        }

        public int getModule_switch() {
            return module_switch;
        }

        public void setModule_switch(int module_switch) {
            this.module_switch = module_switch;
        }
    }
}
