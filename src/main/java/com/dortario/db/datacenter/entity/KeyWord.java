package com.dortario.db.datacenter.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

@Entity
public class KeyWord implements Serializable {
    public static final int KEYWORD_CITY = 1;//城市
    public static final int KEYWORD_WORK_TYPE = 2;//工单工种
    
    private static final long serialVersionUID = 879437147371332276L;

    @Id
    private String code;

    @NotNull
    private String name;

    @NotNull
    private int type;

    private String list_json;

    @Transient
    private List<String> list;

    /**
     * 0、否；1、是，是否为简单模式默认城市
     */
    private int is_jdy = 0;

    private String latLonPoint;

    public KeyWord(String code, String name, int type, String list_json, String latLonPoint) {
        this.code = code;
        this.name = name;
        this.type = type;
        this.list_json = list_json;
        this.latLonPoint = latLonPoint;
    }

    public KeyWord(String code, String name, int type, String list_json, int is_jdy, String latLonPoint) {
        this.code = code;
        this.name = name;
        this.type = type;
        this.list_json = list_json;
        this.is_jdy = is_jdy;
        this.latLonPoint = latLonPoint;
    }

    public KeyWord(String code, String name, int type, String list_json) {
        this.code = code;
        this.name = name;
        this.type = type;
        this.list_json = list_json;
    }

    @Generated(hash = 1396762382)
    public KeyWord() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getList_json() {
        return list_json;
    }

    public void setList_json(String list_json) {
        this.list_json = list_json;
    }

    public int getIs_jdy() {
        return is_jdy;
    }

    public void setIs_jdy(int is_jdy) {
        this.is_jdy = is_jdy;
    }

    public String getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(String latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
