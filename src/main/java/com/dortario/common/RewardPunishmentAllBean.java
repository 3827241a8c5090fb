/*
 * Wraps a list of categories, each an id with a name; both levels expose getters only.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class RewardPunishmentAllBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Being a static nested class, one category serializes without any enclosing wrapper instance.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String cat_name;

        public int getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}

