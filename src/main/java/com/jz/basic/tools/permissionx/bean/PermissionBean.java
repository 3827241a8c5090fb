/*
 * Holds the texts and image used by the permission dialogs: a message shown when asking, a top
 * image for the request dialog, and a title and message shown after a refusal. It is a plain
 * mutable holder that validates nothing, so the dialogs replace a null or empty text with their
 * own default.
 */
package com.jz.basic.tools.permissionx.bean;

public class PermissionBean {
    /**
     * 权限申请时的显示描述内容
     */
    private String grantedPermContent;

    /**
     * 前往开启时的顶部描述
     */
    private String openPermContent;

    /**
     * 权限申请弹框的顶部图片
     */
    private int openPermDrawable;

    /**
     * 权限被拒绝，弹框描述
     */
    private String deniedPermisContent;

    /**
     * 权限被拒绝，弹框标题
     */
    private String deniedPermistitle;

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

    /**
     * Takes a drawable resource id, which GrantedPermissionXDialog resolves with
     * ContextCompat.getDrawable while it is being built, so it must name an existing drawable
     * before that dialog is created.
     */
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
