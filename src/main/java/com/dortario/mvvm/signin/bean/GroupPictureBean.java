/*
 * Groups the watermark pictures of one date for display and selection. The outer type holds the
 * date and its ImageBean list, and each ImageBean holds the picture, its taker as a SignUserBean,
 * and a checked flag. Unlike the outer type, both nested types have setters, so screens can build
 * them and tick or untick pictures in place.
 */
package com.dortario.mvvm.signin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The watermark pictures of a project taken on one date.
 */
public class GroupPictureBean implements Serializable {
    private String date;
    private List<ImageBean> list;

    public String getDate() {
        return date;
    }

    /**
     * Returns the list itself, so ticking a picture through it changes this group; null when no
     * list was set.
     */
    public List<ImageBean> getList() {
        return list;
    }

    /**
     * A watermark picture, who took it, and whether it is ticked for saving or deleting.
     */
    public static class ImageBean implements Serializable {
        private int id;
        private String sign_pic;
        private SignUserBean sign_user;
        /**
         * Starts false for each new ImageBean and changes only through setChecked.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSign_pic() {
            return sign_pic;
        }

        public void setSign_pic(String sign_pic) {
            this.sign_pic = sign_pic;
        }

        public SignUserBean getSign_user() {
            return sign_user;
        }

        public void setSign_user(SignUserBean sign_user) {
            this.sign_user = sign_user;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * The user who took a picture.
     */
    public static class SignUserBean implements Serializable {
        private String real_name;
        private String head_pic;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }
    }
}
