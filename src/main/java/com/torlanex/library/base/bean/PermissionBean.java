/*
 * Holds the text and icon value that permission prompts show: strings for the closed, granted and
 * open states, an int drawable value for the open state, and a title and body for the denied case.
 * Each field has a plain getter and setter with no checks. Unset strings stay null and the
 * drawable value stays 0 until set.
 */
package com.torlanex.library.base.bean;

public class PermissionBean {

    private String closePermContent;
    private String grantedPermContent;
    private String openPermContent;
    private int openPermDrawable;

    /**
     * The denied content and title are set and read separately, and nothing in the class makes
     * sure both are filled.
     */
    private String deniedPermisContent;
    private String deniedPermistitle;

    public String getClosePermContent() {
        return closePermContent;
    }

    public void setClosePermContent(String closePermContent) {
        this.closePermContent = closePermContent;
    }

    public String getGrantedPermContent() {
        return grantedPermContent;
    }

    public void setGrantedPermContent(String grantedPermContent) {
        this.grantedPermContent = grantedPermContent;
    }

    public String getOpenPermContent() {
        return openPermContent;
    }

    public void setOpenPermContent(String openPermContent) {
        this.openPermContent = openPermContent;
    }

    public int getOpenPermDrawable() {
        return openPermDrawable;
    }

    public void setOpenPermDrawable(int openPermDrawable) {
        this.openPermDrawable = openPermDrawable;
    }

    public String getDeniedPermisContent() {
        return deniedPermisContent;
    }

    public void setDeniedPermisContent(String deniedPermisContent) {
        this.deniedPermisContent = deniedPermisContent;
    }

    public String getDeniedPermistitle() {
        return deniedPermistitle;
    }

    public void setDeniedPermistitle(String deniedPermistitle) {
        this.deniedPermistitle = deniedPermistitle;
    }
}
