/*
 * Holds one page of the face-data management list: the people on that page and the paging
 * counters, through plain getters and setters with no logic. The class and both nested types
 * implement Serializable, so a whole page can travel in an Intent or a Bundle if the list it holds
 * is serializable.
 */
package com.jz.sign.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the face-data management list: the people and the paging info.
 */
public class PersonManagerBean implements Serializable {
    /**
     * Both are null until set, so callers reading a fresh instance get null rather than an empty
     * page.
     */
    private List<ListDTO> list;
    private PagingDTO paging;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public PagingDTO getPaging() {
        return paging;
    }

    public void setPaging(PagingDTO paging) {
        this.paging = paging;
    }

    /**
     * A person and whether a face is on record (is_face 1) under face_id.
     */
    public static class ListDTO implements Serializable {
        /**
         * uid is kept as text, while face_id is a number.
         */
        private String uid;
        private String name;
        private String telephone;
        private String head_pic;
        /**
         * An int flag rather than a boolean: a value of 1 means a face is on record, and it reads
         * 0 until set.
         */
        private int is_face;
        /**
         * Identifies the face on record; as an int, it reads 0 when never set.
         */
        private int face_id;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public int getIs_face() {
            return is_face;
        }

        public void setIs_face(int is_face) {
            this.is_face = is_face;
        }

        public int getFace_id() {
            return face_id;
        }

        public void setFace_id(int face_id) {
            this.face_id = face_id;
        }
    }

    /**
     * Paging info; pageCount is the number of pages.
     */
    public static class PagingDTO implements Serializable {
        /**
         * All four counters read 0 until set.
         */
        private int page;
        private int pageSize;
        private int total;
        private int pageCount;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }
}
