/*
 * Gson model for a paged list response. It holds the items under "list", the paging numbers under
 * "Page" or "page", and extra counters under "Extend" or "extend". The nested PageInfo and
 * ExtendInfo types are filled in by the same deserialization pass.
 */
package com.torlanex.scaffold.keel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedListResult<D> {

    @SerializedName("list")
    public List<D> list;
    @SerializedName(value = "Page", alternate = "page")
    public PageInfo pageInfo;
    @SerializedName(value = "Extend", alternate = "extend")
    public ExtendInfo extend;

    public static class PageInfo {
        @SerializedName("pg")
        public Integer pageNum;
        @SerializedName("pagesize")
        public Integer pageSize;
        @SerializedName("total_count")
        public Integer totalCount;
        @SerializedName("total_page")
        public Integer totalPage;
    }

    /**
     * These fields carry no annotation, so Gson matches them by their own names unless a naming
     * policy is configured.
     */
    public static class ExtendInfo {
        private int verified_count;
        private int unverified_count;

        public int getVerified_count() {
            return verified_count;
        }

        public void setVerified_count(int verified_count) {
            this.verified_count = verified_count;
        }

        public int getUnverified_count() {
            return unverified_count;
        }

        public void setUnverified_count(int unverified_count) {
            this.unverified_count = unverified_count;
        }

    }
}
