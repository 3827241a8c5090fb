/*
 * Holds one exported labour worker row as read from a response, exposed through getters only.
 */
package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A labour worker, as exported: contact, remark and the teams they are in.
 */
public class LabourWorkerBean implements Serializable {
    /**
     * has_img is an int flag that this class never reads.
     */
    private int has_img;
    private String real_name;
    private String telephone;
    private String comment;
    private List<String> team_name;
    private String group_name;

    public int getHas_img() {
        return has_img;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the stored list of team names itself, without copying it.
     */
    public List<String> getTeam_name() {
        return team_name;
    }

    public String getGroup_name() {
        return group_name;
    }
}
