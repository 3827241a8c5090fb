/*
 * Holds two strings and a ProgressBean. The ProgressBean groups three ScheduleBean entries named
 * schedule, collection and expend, and each entry has a name, blue and red progress strings, an
 * is_over int and a progress_value string. Every progress figure is kept as a string, and nothing
 * here parses or range-checks it, so empty or non-numeric values pass straight through to callers.
 * FunctionModelGroup485 holds one instance in pro_general_situation.
 */
package com.dortario.common.home;

public class FunctionProGeneralSituation {

    private ProgressBean progress;
    /**
     * Both values are strings, so any numeric comparison must parse them first and decide what to
     * do with empty or malformed text.
     */
    private String current_progress;
    private String surplus_construction_days;

    public ProgressBean getProgress() {
        return progress;
    }

    public void setProgress(ProgressBean progress) {
        this.progress = progress;
    }

    public String getSurplus_construction_days() {
        return surplus_construction_days;
    }

    public void setSurplus_construction_days(String surplus_construction_days) {
        this.surplus_construction_days = surplus_construction_days;
    }

    public String getCurrent_progress() {
        return current_progress;
    }

    public void setCurrent_progress(String current_progress) {
        this.current_progress = current_progress;
    }

    /**
     * This class is static, so it can be created without an enclosing FunctionProGeneralSituation.
     * Its three fields share the ScheduleBean type and are told apart only by the field that holds
     * them.
     */
    public static class ProgressBean {
        private ScheduleBean schedule;
        private ScheduleBean collection;
        private ScheduleBean expend;


        public ScheduleBean getSchedule() {
            return schedule;
        }

        public void setSchedule(ScheduleBean schedule) {
            this.schedule = schedule;
        }

        public ScheduleBean getCollection() {
            return collection;
        }

        public void setCollection(ScheduleBean collection) {
            this.collection = collection;
        }

        public ScheduleBean getExpend() {
            return expend;
        }

        public void setExpend(ScheduleBean expend) {
            this.expend = expend;
        }

        /**
         * is_over is the only numeric field and stays 0 until set. blue_progress, red_progress and
         * progress_value are independent strings, and nothing here keeps them consistent.
         */
        public static class ScheduleBean {

            private String name;
            private String blue_progress;
            private String red_progress;
            private int is_over;
            private String progress_value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBlue_progress() {
                return blue_progress;
            }

            public void setBlue_progress(String blue_progress) {
                this.blue_progress = blue_progress;
            }

            public String getRed_progress() {
                return red_progress;
            }

            public void setRed_progress(String red_progress) {
                this.red_progress = red_progress;
            }

            public int getIs_over() {
                return is_over;
            }

            public void setIs_over(int is_over) {
                this.is_over = is_over;
            }

            public String getProgress_value() {
                return progress_value;
            }

            public void setProgress_value(String progress_value) {
                this.progress_value = progress_value;
            }
        }
    }
}
