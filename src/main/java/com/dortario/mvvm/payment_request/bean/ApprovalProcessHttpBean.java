package com.dortario.mvvm.payment_request.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The approval process set for payment records: whether one is set (type 0: none, use the
 * default) and its steps.
 */
public class ApprovalProcessHttpBean implements Serializable {
    private int type;
    private List<ProgressBean> progress;

    public int getType() {
        return type;
    }

    public List<ProgressBean> getProgress() {
        return progress;
    }

    /**
     * One approval step: its kind, what the approvers do (act_type) and the approvers.
     */
    public static class ProgressBean implements Serializable {
        private int type;
        private int act_type;
        private List<ApprovalProcessUserBean> users;

        public int getType() {
            return type;
        }

        public int getAct_type() {
            return act_type;
        }

        public List<ApprovalProcessUserBean> getUsers() {
            return users;
        }
    }
}
