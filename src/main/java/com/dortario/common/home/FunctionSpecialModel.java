/*
 * Serializable holder for an is_show_report int, an xs_web_url string and a has_qqqxgl int, all
 * zero or null until set. Being serializable lets a FunctionModelGroup that holds one in
 * special_function_info be serialized too.
 */
package com.dortario.common.home;

import java.io.Serializable;

public class FunctionSpecialModel implements Serializable {
    private int is_show_report;
    private String xs_web_url;
    private int has_qqqxgl;

    public int getIs_show_report() {
        return is_show_report;
    }

    public void setIs_show_report(int is_show_report) {
        this.is_show_report = is_show_report;
    }

    public String getXs_web_url() {
        return xs_web_url;
    }

    public void setXs_web_url(String xs_web_url) {
        this.xs_web_url = xs_web_url;
    }

    public int getHas_qqqxgl() {
        return has_qqqxgl;
    }

    public void setHas_qqqxgl(int has_qqqxgl) {
        this.has_qqqxgl = has_qqqxgl;
    }
}
