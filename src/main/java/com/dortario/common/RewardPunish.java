/*
 * Describes one reward-or-penalty entry with its category, amount, text, group, date, people and
 * images, all exposed through getters only.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class RewardPunish implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cat_name;
    /**
     * The price is kept as a string, so a caller doing arithmetic must parse it first; it may also
     * be null.
     */
    private String price;
    private String content;
    private int group_id;
    private String owner_labor_group;
    private String class_type;
    private int cat_type;
    /**
     * Nothing here initialises the people or image lists, so either getter can return null.
     */
    private List<JgjAddrList> user_list;
    private String operate_date;
    private List<String> image_list;

    public String getCat_name() {
        return cat_name;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getOwner_labor_group() {
        return owner_labor_group;
    }

    public String getClass_type() {
        return class_type;
    }

    public int getCat_type() {
        return cat_type;
    }

    public List<JgjAddrList> getUser_list() {
        return user_list;
    }

    public String getOperate_date() {
        return operate_date;
    }

    public List<String> getImage_list() {
        return image_list;
    }
}

