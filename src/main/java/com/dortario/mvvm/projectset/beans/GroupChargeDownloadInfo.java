package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * Whether the group may download exported data (status).
 */
public class GroupChargeDownloadInfo implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
