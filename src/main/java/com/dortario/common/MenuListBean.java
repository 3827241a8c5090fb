/*
 * Holds two lists. jgb is a settable flat list of FindWorkModel. find is a read-only list of lists
 * of DiscoverBean, whose entries are key and desc strings.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class MenuListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<FindWorkModel> jgb;
    private List<List<DiscoverBean>> find;

    public List<FindWorkModel> getJgb() {
        return jgb;
    }

    public void setJgb(List<FindWorkModel> jgb) {
        this.jgb = jgb;
    }

    public List<List<DiscoverBean>> getFind() {
        return find;
    }

    /**
     * A read-only pair of key and desc strings, stored inside the inner lists of find.
     */
    public static class DiscoverBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String key;
        private String desc;

        public String getKey() {
            return key;
        }

        public String getDesc() {
            return desc;
        }
    }
}

