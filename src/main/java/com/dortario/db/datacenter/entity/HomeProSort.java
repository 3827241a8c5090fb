package com.dortario.db.datacenter.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class HomeProSort implements Serializable {
    private static final long serialVersionUID = 879437147371332276L;

    @Id
    private Long id;

    private String sort_ids;


    /**
     * 1表示的群组排序 2表示项目排序
     */
    private String group_id;


    private String cuid;

    @Generated(hash = 1164957295)
    public HomeProSort(Long id, String sort_ids, String group_id, String cuid) {
        this.id = id;
        this.sort_ids = sort_ids;
        this.group_id = group_id;
        this.cuid = cuid;
    }

    @Generated(hash = 1205747595)
    public HomeProSort() {
    }

    public String getSort_ids() {
        return sort_ids;
    }

    public void setSort_ids(String sort_ids) {
        this.sort_ids = sort_ids;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }


}
