/*
 * Groups badge and red dot counters for the home tabs into one object, with a nested holder per
 * tab and workday as an untyped list. The outer class only stores references, so a tab whose block
 * was never set reads back as null, while int counters inside a block that exists default to 0.
 * The nested holders are static, so each can be built on its own without an outer instance.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTabRedDotBean implements Serializable {

    private MessagePageBean message_page;
    private MyBean my;
    private FindjobBean findjob;
    private FindBean find;
    /**
     * Declared List<?>, so elements come back as Object and callers must cast them to whatever
     * type they expect.
     */
    private List<?> workday;

    public MessagePageBean getMessage_page() {
        return message_page;
    }

    public void setMessage_page(MessagePageBean message_page) {
        this.message_page = message_page;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public FindjobBean getFindjob() {
        return findjob;
    }

    public void setFindjob(FindjobBean findjob) {
        this.findjob = findjob;
    }

    public FindBean getFind() {
        return find;
    }

    public void setFind(FindBean find) {
        this.find = find;
    }

    public List<?> getWorkday() {
        return workday;
    }

    public void setWorkday(List<?> workday) {
        this.workday = workday;
    }

    /**
     * Its jigsaw counter is separate from the jigsaw in MyBean, and setting one leaves the other
     * unchanged.
     */
    public static class MessagePageBean {

        private int jigsaw;

        public int getJigsaw() {
            return jigsaw;
        }

        public void setJigsaw(int jigsaw) {
            this.jigsaw = jigsaw;
        }
    }

    public static class MyBean {

        private int jigsaw;
        private int membership;
        private int feedback;

        public int getJigsaw() {
            return jigsaw;
        }

        public void setJigsaw(int jigsaw) {
            this.jigsaw = jigsaw;
        }

        public int getMembership() {
            return membership;
        }

        public void setMembership(int membership) {
            this.membership = membership;
        }

        public int getFeedback() {
            return feedback;
        }

        public void setFeedback(int feedback) {
            this.feedback = feedback;
        }
    }

    public static class FindjobBean {

        /**
         * is_show_refresh_tag and is_show_work_refresh_tag are independent flags, and setting one
         * never changes the other.
         */
        private int is_show_refresh_tag;
        private int evaluateNum;
        private int is_show_work_refresh_tag;

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }

        public int getIs_show_work_refresh_tag() {
            return is_show_work_refresh_tag;
        }

        public void setIs_show_work_refresh_tag(int is_show_work_refresh_tag) {
            this.is_show_work_refresh_tag = is_show_work_refresh_tag;
        }

        public int getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(int evaluateNum) {
            this.evaluateNum = evaluateNum;
        }
    }

    public static class FindBean {

        /**
         * comment is stored as a String while liked and newfans are ints, so an unset comment
         * reads as null but an unset liked or newfans count reads as 0.
         */
        private String comment;
        private int liked;
        private int newfans;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getLiked() {
            return liked;
        }

        public void setLiked(int liked) {
            this.liked = liked;
        }

        public int getNewfans() {
            return newfans;
        }

        public void setNewfans(int newfans) {
            this.newfans = newfans;
        }
    }
}
