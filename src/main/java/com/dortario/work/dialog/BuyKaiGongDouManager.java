/*
 * Holds a snapshot of membership status, a package list, bean counts and a few ids for a purchase
 * dialog, built through the nested Builder. Callers chain the Builder's setters in any order and
 * then call build(), whose private constructor copies every Builder field into the new object.
 * Fields never set on the Builder keep Java defaults: 0 for the ints and null for the list and
 * group name. After construction, is_membership is the only value that can still be changed.
 */
package com.dortario.work.dialog;

import com.dortario.common.StickPackageListBean;

import java.util.List;

public class BuyKaiGongDouManager {

    private int is_membership; //是否开通开工宝会员 1 开通
    private List<StickPackageListBean> list;
    private int consumeNum;  //最后一次扣除的开工豆数量
    private int haveNum;    //当前剩余开工豆
    private int type;
    private int flow_id;
    private String groupName;   // 群名称
    private int ad_close_year;  // 年会员 权益

    public int getIs_membership() {
        return is_membership;
    }

    /**
     * The only setter on the built object; every other field is fixed when build() runs.
     */
    public void setIs_membership(int is_membership) {
        this.is_membership = is_membership;
    }

    public List<StickPackageListBean> getList() {
        return list;
    }

    public int getConsumeNum() {
        return consumeNum;
    }

    public int getHaveNum() {
        return haveNum;
    }

    public int getType() {
        return type;
    }

    public int getFlow_id() {
        return flow_id;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getAd_close_year() {
        return ad_close_year;
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained and a later call to
     * the same setter overwrites the earlier value.
     */
    public static class Builder {
        private int is_membership; //是否开通开工宝会员 1 开通
        private List<StickPackageListBean> list;
        private int consumeNum;  //最后一次扣除的开工豆数量
        private int haveNum;    //当前剩余开工豆
        private int type;
        private int flow_id;
        private String groupName;   // 群名称
        private int ad_close_year;  // 年会员 权益

        public Builder setIs_membership(int is_membership) {
            this.is_membership = is_membership;
            return this;
        }

        public Builder setList(List<StickPackageListBean> list) {
            this.list = list;
            return this;
        }

        public Builder setConsumeNum(int consumeNum) {
            this.consumeNum = consumeNum;
            return this;
        }

        public Builder setHaveNum(int haveNum) {
            this.haveNum = haveNum;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setFlow_id(int flow_id) {
            this.flow_id = flow_id;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setAd_close_year(int ad_close_year) {
            this.ad_close_year = ad_close_year;
            return this;
        }

        /**
         * Each call creates a new object from the Builder's current values, so one Builder can
         * produce several snapshots.
         */
        public BuyKaiGongDouManager build() {
            return new BuyKaiGongDouManager(this);
        }
    }

    /**
     * Private, so instances come only from Builder.build(); it assigns fields one for one.
     */
    private BuyKaiGongDouManager(Builder builder) {
        is_membership = builder.is_membership;
        // The same list reference is stored, so later changes to the caller's list are visible
        // through getList().
        list = builder.list;
        consumeNum = builder.consumeNum;
        haveNum = builder.haveNum;
        type = builder.type;
        flow_id = builder.flow_id;
        groupName = builder.groupName;
        ad_close_year = builder.ad_close_year;
    }
}
