/*
 * A serializable record of one entry: a key, id, name, picture, sort order, parent_id, and several
 * flag and text fields. The key, id, name, pic, is_active, red_num and parent_id can be changed
 * after creation through setters. The sort, new_key, enable, msg and help_id fields have getters
 * only, so they keep the values the object was built or deserialized with. The is_active and
 * red_num fields are ints, while enable is a String, so callers must compare each by its own type;
 * an int never set reads as 0 and a String never set reads as null.
 */
package com.dortario.common.home;

import java.io.Serializable;

public class FunctionModelList implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private int id;
    private String name;
    private int is_active;
    private int red_num;
    private String pic;
    private int sort;
    private int parent_id;
    private String new_key;
    private String enable;
    private String msg;
    private String help_id;

    public String getKey() {
        return key;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public String getPic() {
        return pic;
    }

    public int getSort() {
        return sort;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getNew_key() {
        return new_key;
    }

    public String getEnable() {
        return enable;
    }

    public String getMsg() {
        return msg;
    }

    public String getHelp_id() {
        return help_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
