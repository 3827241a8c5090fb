/*
 * Carries one person of the phone book from the list call to the list screen as plain getters and
 * setters over private fields. Besides the server's fields it holds sortLetters and pinYin, two
 * strings set by the app itself. Because the class is Serializable, the whole bean and its two
 * lists can be passed as one serialized object, which works only if the list objects set on it are
 * serializable too.
 */
package com.torlanex.telephonebook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One person of the project phone book as the list call returns it; sortLetters is filled locally
 * from the name's pinyin before the list is shown.
 */
public class TelephoneBookBean implements Serializable {
    private int id;
    private String username;
    private String headpic;
    private String remark;
    /**
     * Each list getter returns the stored list itself, so a caller that changes it changes this
     * bean. The field stays null until a setter or a parser fills it.
     */
    private List<String> relation_telephone_data;
    private List<String> cat_name_data;
    private String sortLetters;
    private String pinYin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getRelation_telephone_data() {
        return relation_telephone_data;
    }

    public void setRelation_telephone_data(List<String> relation_telephone_data) {
        this.relation_telephone_data = relation_telephone_data;
    }

    public List<String> getCat_name_data() {
        return cat_name_data;
    }

    public void setCat_name_data(List<String> cat_name_data) {
        this.cat_name_data = cat_name_data;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
