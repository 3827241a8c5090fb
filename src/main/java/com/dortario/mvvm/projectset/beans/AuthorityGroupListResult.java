package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the permission groups (roles) of a company or project.
 */
public class AuthorityGroupListResult implements Serializable {
    private List<AuthorityListBean> list;

    public List<AuthorityListBean> getList() {
        return list;
    }

    /**
     * A permission group: its name, how many members it has and whether it is ticked in a picker.
     */
    public static class AuthorityListBean implements Serializable {
        private Integer id;
        private String role_name;
        private int member_count;
        private boolean checked;

        public Integer getId() {
            return id;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getMember_count() {
            return member_count;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
