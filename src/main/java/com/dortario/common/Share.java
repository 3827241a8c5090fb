package com.dortario.common;

import java.io.File;

import java.io.Serializable;

public class Share implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String imgUrl;
    private String title;
    private String playload;
    private String typeImg;
    private String describe;
    private String urlWx;
    private String urlFriend;
    private String appId;
    private String path;
    private String projectId;
    private String invite_code;
    private int topdisplay;
    private int wxMiniDrawable;
    private String codeTitle;
    private File shareFile;
    private String projectName;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayload() {
        return playload;
    }

    public void setPlayload(String playload) {
        this.playload = playload;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUrlWx() {
        return urlWx;
    }

    public void setUrlWx(String urlWx) {
        this.urlWx = urlWx;
    }

    public String getUrlFriend() {
        return urlFriend;
    }

    public void setUrlFriend(String urlFriend) {
        this.urlFriend = urlFriend;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getTopdisplay() {
        return topdisplay;
    }

    public void setTopdisplay(int topdisplay) {
        this.topdisplay = topdisplay;
    }

    public int getWxMiniDrawable() {
        return wxMiniDrawable;
    }

    public void setWxMiniDrawable(int wxMiniDrawable) {
        this.wxMiniDrawable = wxMiniDrawable;
    }

    public String getCodeTitle() {
        return codeTitle;
    }

    public File getShareFile() {
        return shareFile;
    }

    public void setShareFile(File shareFile) {
        this.shareFile = shareFile;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}

