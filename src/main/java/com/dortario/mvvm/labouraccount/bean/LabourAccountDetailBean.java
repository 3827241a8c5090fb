/*
 * Holds a read-only snapshot of a labour group's money in one project: the contract sum, the visa
 * changes that raise or lower it, the unpaid remainder and the list of payments. There are only
 * getters, so values come in whole and are never edited here. All amounts are text, so any
 * arithmetic or comparison must parse them first.
 */
package com.dortario.mvvm.labouraccount.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Account of a labour group in a project: contract and visa amounts, what is still unpaid and the
 * payments made.
 */
public class LabourAccountDetailBean implements Serializable {
    private String group_name;
    private String labor_group_name;
    private LaborUserBean labor_user;
    private String contract_amount;
    /**
     * The add and reduce amounts are separate text fields. Nothing here combines them with
     * contract_amount or checks them against not_pay_money.
     */
    private String change_visa_add;
    private String change_visa_reduce;
    private String not_pay_money;
    private List<ExpendListBean> expend_list;

    public String getGroup_name() {
        return group_name;
    }

    public String getLabor_group_name() {
        return labor_group_name;
    }

    public LaborUserBean getLabor_user() {
        return labor_user;
    }

    public String getContract_amount() {
        return contract_amount;
    }

    public String getChange_visa_add() {
        return change_visa_add;
    }

    public String getChange_visa_reduce() {
        return change_visa_reduce;
    }

    public String getNot_pay_money() {
        return not_pay_money;
    }

    public List<ExpendListBean> getExpend_list() {
        return expend_list;
    }

    /**
     * The labour group's leader.
     */
    public static class LaborUserBean implements Serializable {
        private String real_name;

        public String getReal_name() {
            return real_name;
        }
    }

    /**
     * One payment to the labour group.
     */
    public static class ExpendListBean implements Serializable {
        /**
         * A numeric id, unlike the text amount and time beside it.
         */
        private int id;
        private String pay_amount;
        private String pay_time;

        public int getId() {
            return id;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
