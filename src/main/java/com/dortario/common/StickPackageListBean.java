/*
 * Describes a package with a price string, an id and two int flags. It can also hold a list of
 * packages of its own type, so one class models both a container and its entries.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StickPackageListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<StickPackageListBean> list;
    private String package_price;
    private int is_recommend;
    private String id;
    private int is_system;

    public List<StickPackageListBean> getList() {
        return list;
    }

    public String getPackage_price() {
        return package_price;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    /**
     * The recommend flag is the only field that can be changed after creation.
     */
    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getId() {
        return id;
    }

    public int getIs_system() {
        return is_system;
    }
}

