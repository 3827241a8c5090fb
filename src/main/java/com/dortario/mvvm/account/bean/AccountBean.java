/*
 * Holds one account-list row as parsed from a response: ids and a name, plus a nested DataBean
 * with the row's totals. With no setters or constructor, the fields are filled only by
 * reflection-based parsing or deserialization. Both classes are Serializable, so a row can travel
 * in an Intent or Bundle.
 */
package com.dortario.mvvm.account.bean;

import java.io.Serializable;

/**
 * One row of an owner or supplier account list: a unit or project with its amount totals.
 */
public class AccountBean implements Serializable {
    private String id;
    private String groupId;
    private String name;
    /**
     * Stays null when the response has no totals for the row, so getData can return null.
     */
    private DataBean data;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Amount totals of one account row; each is a decimal string.
     */
    public static class DataBean implements Serializable {
        /**
         * Every total is kept as text, so callers must parse it before doing arithmetic; a missing
         * total is null, not zero.
         */
        private String amount;
        private String contractAmount;
        private String visaAmount;
        private String receivedAmount;
        private String noReceivedAmount;
        private String invoiceAmount;
        private String salesAmount;

        public String getAmount() {
            return amount;
        }

        public String getContractAmount() {
            return contractAmount;
        }

        public String getVisaAmount() {
            return visaAmount;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

        public String getNoReceivedAmount() {
            return noReceivedAmount;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getSalesAmount() {
            return salesAmount;
        }
    }
}
