/*
 * Holds one exported penalty or award record as read-only values. The class has only getters and
 * no setters or constructor, so its own code never assigns a field, and an instance made with new
 * keeps null strings and 0.
 */
package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * A penalty or award, as exported.
 */
public class PenaltyAwardBean implements Serializable {
    private int is_have_img;
    private String create_time;
    private String group_name;
    private String foreman_name;
    private String reward_pubishment_type;
    /**
     * Kept as text, not a number, so summing or comparing amounts needs parsing first.
     */
    private String amount;
    private String content;
    private String pro_name;

    public int getIs_have_img() {
        return is_have_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getForeman_name() {
        return foreman_name;
    }

    public String getReward_pubishment_type() {
        return reward_pubishment_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getPro_name() {
        return pro_name;
    }
}
