package com.torlanex.library.signin.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of make-up sign (补签) requests of a group and the paging info (count: all requests in
 * this state).
 */
public class RepairListBean implements Serializable {
    private List<ListBean> list;
    private PagingBean paging;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    /**
     * A make-up sign request: who asked, for which half-day (sign_type 1 on duty, 2 off duty) and
     * day (seconds), when it was asked and decided, and the approval state (audit_status 1 pending,
     * 2 passed, 3 refused, 4 withdrawn).
     */
    public static class ListBean implements Serializable {
        private int id;
        private UserInfo user_info;
        private int sign_type;
        private long replenish_sign_time;
        private String create_time;
        private long audit_time;
        private int audit_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public long getReplenish_sign_time() {
            return replenish_sign_time;
        }

        public void setReplenish_sign_time(long replenish_sign_time) {
            this.replenish_sign_time = replenish_sign_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public long getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(long audit_time) {
            this.audit_time = audit_time;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }
    }

    /**
     * Paging info of the list.
     */
    public static class PagingBean implements Serializable {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
