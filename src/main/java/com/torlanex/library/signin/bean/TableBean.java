/*
 * Holds one user's sign summary: counts of signed and unsigned entries, plus a per-day list where
 * each day carries an AM and a PM record with an int sign_type. Every class implements
 * Serializable so the whole tree can be passed along as one object. The classes only get and set
 * fields and hold no logic.
 */
package com.torlanex.library.signin.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The snake_case field names are matched one to one by the getters and setters.
 */
public class TableBean implements Serializable {
    private UserInfo user_info;
    private int sign_num;
    private int unsign_num;
    private List<DayList> day_list;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public int getSign_num() {
        return sign_num;
    }

    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }

    public int getUnsign_num() {
        return unsign_num;
    }

    public void setUnsign_num(int unsign_num) {
        this.unsign_num = unsign_num;
    }

    public List<DayList> getDay_list() {
        return day_list;
    }

    public void setDay_list(List<DayList> day_list) {
        this.day_list = day_list;
    }

    /**
     * One day of the summary. date is kept as a plain string, and am or pm stay null unless set.
     */
    public static class DayList implements Serializable {
        private String date;
        private AM am;
        private PM pm;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public AM getAm() {
            return am;
        }

        public void setAm(AM am) {
            this.am = am;
        }

        public PM getPm() {
            return pm;
        }

        public void setPm(PM pm) {
            this.pm = pm;
        }

        /**
         * PM and AM have the same single field but remain separate types.
         */
        public static class PM implements Serializable {
            private int sign_type;

            public int getSign_type() {
                return sign_type;
            }

            public void setSign_type(int sign_type) {
                this.sign_type = sign_type;
            }
        }

        public static class AM implements Serializable {
            private int sign_type;

            public int getSign_type() {
                return sign_type;
            }

            public void setSign_type(int sign_type) {
                this.sign_type = sign_type;
            }
        }
    }

}
