package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One team of the first step of a teaching plan: the team id and the uids of the chosen workers.
 * Two params are equal when they name the same team, so workers are gathered under one entry.
 */
public class FirstParam implements Serializable {
    private String group_id;
    private List<String> uids;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<String> getUids() {
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FirstParam)) return false;
        return Objects.equals(group_id, ((FirstParam) o).group_id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(group_id);
    }
}
