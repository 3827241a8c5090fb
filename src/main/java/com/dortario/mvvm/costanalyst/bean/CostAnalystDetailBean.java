package com.dortario.mvvm.costanalyst.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paid detail of one budget sub item: its name and one row per payment.
 */
public class CostAnalystDetailBean implements Serializable {
    private String name;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One payment against the sub item: its budget, the amount spent and whether it went over (1).
     */
    public static class ListBean implements Serializable {
        private String name;
        private String budget;
        private String expend;
        private int is_over;

        public String getName() {
            return name;
        }

        public String getBudget() {
            return budget;
        }

        public String getExpend() {
            return expend;
        }

        public int getIs_over() {
            return is_over;
        }
    }
}
