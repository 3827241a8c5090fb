package com.dortario.mvvm.labour_realname.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Real-name counts of a project: the totals and one row per labour group.
 */
public class RealNameStatisticsBean implements Serializable {
    private StatisticsBean statistics;
    private List<ListBean> list;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Workers with and without real-name registration.
     */
    public static class StatisticsBean implements Serializable {
        private String real_count;
        private String not_real_count;

        public String getReal_count() {
            return real_count;
        }

        public String getNot_real_count() {
            return not_real_count;
        }
    }

    /**
     * Real-name counts of one labour group.
     */
    public static class ListBean implements Serializable {
        private String group_name;
        private int real_count;
        private int not_real_count;

        public String getGroup_name() {
            return group_name;
        }

        public int getReal_count() {
            return real_count;
        }

        public int getNot_real_count() {
            return not_real_count;
        }
    }
}
