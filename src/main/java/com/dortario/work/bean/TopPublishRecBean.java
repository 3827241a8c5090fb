/*
 * Holds a list of records, each pairing a title and a description with a nested placement object.
 * All three classes are Serializable with a fixed serialVersionUID and expose their fields only
 * through getters, so one instance carries the whole nested graph.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class TopPublishRecBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    /**
     * Returns the stored list itself, which is null when none was set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Null when a record carries no placement info, so callers need a null check.
         */
        private StickInfoBean stick_info;
        private String pro_title;
        private String pro_description;

        public StickInfoBean getStick_info() {
            return stick_info;
        }

        public String getPro_title() {
            return pro_title;
        }

        public String getPro_description() {
            return pro_description;
        }

        /**
         * One top placement: when it was bought, where it shows, how many days and whether it is
         * still running (1) or finished (0).
         */
        public static class StickInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String create_time;
            private String stickScopeStr;
            /**
             * An int, so a missing status reads as 0, the same as finished.
             */
            private int stick_status;
            private int day_num;

            public String getCreate_time() {
                return create_time;
            }

            public String getStickScopeStr() {
                return stickScopeStr;
            }

            public int getStick_status() {
                return stick_status;
            }

            public int getDay_num() {
                return day_num;
            }
        }
    }
}
