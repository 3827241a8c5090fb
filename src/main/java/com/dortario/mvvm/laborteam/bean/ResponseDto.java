package com.dortario.mvvm.laborteam.bean;

import java.io.Serializable;

/**
 * Reply of the team-leader and user-by-phone requests: the resulting status.
 */
public class ResponseDto implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
