/*
 * Holds one entry together with its uploader and its photos as three data classes, each with a
 * getter and setter per field and no other logic. All three implement Serializable and declare no
 * transient fields, so Java serialization writes the entry, its UserInfoBean and each PicBean in
 * pic_arr together.
 */
package com.torlanex.photo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One album entry (an upload of one or more photos) as the album photo calls return it: the
 * uploader, the time, the remark, the module the photos came from and the photos themselves.
 */
public class PhotoListBean implements Serializable {
    /**
     * Fields left unset read as 0 for numbers and null for objects, so an entry without user_info
     * or pic_arr returns null from those getters.
     */
    private int album_id;
    private String remark;
    private String module_type_name;
    private String update_time;
    private UserInfoBean user_info;
    private List<PicBean> pic_arr;

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getModule_type_name() {
        return module_type_name;
    }

    public void setModule_type_name(String module_type_name) {
        this.module_type_name = module_type_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public List<PicBean> getPic_arr() {
        return pic_arr;
    }

    /**
     * Stores the list itself, not a copy, so later changes through the caller's list or through
     * getPic_arr show in this entry; serialization succeeds only if that list's class is
     * serializable, as ArrayList is.
     */
    public void setPic_arr(List<PicBean> pic_arr) {
        this.pic_arr = pic_arr;
    }

    /**
     * The uploader.
     */
    public static class UserInfoBean implements Serializable {
        private int uid;
        private String real_name;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
    }

    /**
     * One photo; select is the local choice while managing photos.
     */
    public static class PicBean implements Serializable {
        private int id;
        private String pic_src;
        /**
         * Defaults to false when a PicBean is created without calling setSelect.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic_src() {
            return pic_src;
        }

        public void setPic_src(String pic_src) {
            this.pic_src = pic_src;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
