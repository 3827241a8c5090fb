package com.torlanex.library.signin.client.bean;

import java.io.Serializable;

/**
 * The face check token of the sign-in service: status is the verify token handed to the face
 * check, id the check to report back, is_call 1 when the result must be reported to the server.
 */
public class FaceTokenBean implements Serializable {
    private String id;
    private String status;
    private int is_call;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_call() {
        return is_call;
    }

    public void setIs_call(int is_call) {
        this.is_call = is_call;
    }
}
