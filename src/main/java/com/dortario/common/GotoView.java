/*
 * Read-only serializable holder: a nested Data with an identity and with project, party A and
 * supplier ids and names, plus start and end times as strings, a group info, a name and an int id.
 * There are only getters, so every value is filled from outside the shown methods, and any object
 * field may be null.
 */
package com.dortario.common;

import java.io.Serializable;

public class GotoView implements Serializable {
    private static final long serialVersionUID = 1L;

    private Data data;
    private String start_time;
    private String end_time;
    private GroupDiscussionInfo group_info;
    private String name;
    /**
     * mf_id is an int, so an absent value reads as 0.
     */
    private int mf_id;

    public Data getData() {
        return data;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public GroupDiscussionInfo getGroup_info() {
        return group_info;
    }

    public String getName() {
        return name;
    }

    public int getMf_id() {
        return mf_id;
    }

    /**
     * What the page hands to the native screen: the account identity and the project, party A
     * (unit) and supplier it was filtered by.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * identity is an int and reads 0 when not given, while every other Data field is a string
         * that may be null.
         */
        private int identity;
        private String pro_id;
        private String proName;
        private String partyAId;
        private String partyAName;
        private String supplierId;
        private String supplierName;

        public int getIdentity() {
            return identity;
        }

        public String getPro_id() {
            return pro_id;
        }

        public String getProName() {
            return proName;
        }

        public String getPartyAId() {
            return partyAId;
        }

        public String getPartyAName() {
            return partyAName;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }
    }
}
