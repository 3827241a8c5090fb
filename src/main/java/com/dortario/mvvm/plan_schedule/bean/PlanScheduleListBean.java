package com.dortario.mvvm.plan_schedule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's plans of a day.
 */
public class PlanScheduleListBean implements Serializable {
    private List<ItemScheduleBean> items;

    public List<ItemScheduleBean> getItems() {
        return items;
    }

    /**
     * A plan in the day's list: its title and start and end as shown.
     */
    public static class ItemScheduleBean implements Serializable {
        private String id;
        private String title;
        private String timeStartStr;
        private String timeEndStr;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTimeStartStr() {
            return timeStartStr;
        }

        public String getTimeEndStr() {
            return timeEndStr;
        }
    }
}
