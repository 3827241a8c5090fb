/*
 * A plain holder of the common fields sent in each request body, all kept as text. Each field has
 * one getter and one setter, with no checks or defaults, so any field left unset stays null and
 * nothing here checks that they are consistent with each other.
 */
package com.torlanex.library.signin.client.bean;

import java.io.Serializable;

/**
 * The common parameters every JSON request body of the sign-in client carries (filled by
 * BaseParamsUtils.setBaseParameters).
 */
public class BodyBaseParameters implements Serializable {
    private String channel;
    private String client_type;
    private String os;
    private String package_name;
    private String sign;
    private String token;
    private String ver;
    /**
     * Kept as a String like the other fields, so the code that fills it decides its unit and
     * format.
     */
    private String timestamp;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getClient_type() {
        return client_type;
    }

    public void setClient_type(String client_type) {
        this.client_type = client_type;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
