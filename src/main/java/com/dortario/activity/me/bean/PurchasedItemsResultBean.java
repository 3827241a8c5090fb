/*
 * Serializable holder for a list of purchased-item order records, read only through getters. There
 * are no setters or constructors, so every field keeps its Java default (null for strings and the
 * list, 0 for ints) unless it is filled reflectively.
 */
package com.dortario.activity.me.bean;

import java.io.Serializable;

public class PurchasedItemsResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Returned as stored, with no copy, so it is null when never filled and callers must check for
     * that before iterating.
     */
    private java.util.List<PurchasedItemsBean> list;

    public java.util.List<PurchasedItemsBean> getList() {
        return list;
    }


    /**
     * One order record. Nested as a static class, so it can be created and serialized without an
     * outer instance.
     */
    public static class PurchasedItemsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The int fields read 0 when absent, so an absent value cannot be told apart from a real
         * 0.
         */
        private int pay_type;
        private String order_price;
        private int package_id;
        private String id;
        private String group_name;
        private String order_sn;
        private String pay_time;
        private int order_status;
        private String group_id;
        private String class_type;

        public int getPay_type() {
            return pay_type;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getPackage_id() {
            return package_id;
        }

        public String getId() {
            return id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getClass_type() {
            return class_type;
        }
    }
}

