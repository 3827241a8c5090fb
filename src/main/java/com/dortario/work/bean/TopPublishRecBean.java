package com.dortario.work.bean;

import java.io.Serializable;

public class TopPublishRecBean implements Serializable {
    private static final long serialVersionUID = 1L;


    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String stick_info;
        private String pro_title;
        private String pro_description;

        public String getStick_info() {
            return stick_info;
        }

        public String getPro_title() {
            return pro_title;
        }

        public String getPro_description() {
            return pro_description;
        }
    }
}

