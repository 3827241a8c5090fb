/*
 * Serializable holder of what a share shows: title, description, link, image address, the
 * mini-program's app id and path, and two int settings. It does no checks; unset strings stay null
 * and unset ints stay 0.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * What a share shows: title, description, link, image, and the mini-program id and path.
 */
public class Share implements Serializable {

    private int topdisplay;

    private String title;

    private String describe;

    private String url;

    private String imgUrl;

    /**
     * appId and path are needed only for a mini-program share; a plain link share can leave them
     * null.
     */
    private String appId;

    private String path;

    /**
     * An int that defaults to 0 when never set.
     */
    private int wxMiniDrawable;

    public int getTopdisplay() {
        return topdisplay;
    }

    public void setTopdisplay(int topdisplay) {
        this.topdisplay = topdisplay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWxMiniDrawable() {
        return wxMiniDrawable;
    }

    public void setWxMiniDrawable(int wxMiniDrawable) {
        this.wxMiniDrawable = wxMiniDrawable;
    }
}
