/*
 * Extends the library Share type with extra fields: a payload, an image type, two URLs, a project
 * id and name, an invite code, a title and a local file. Most of them have setters, so they can be
 * filled in after construction.
 */
package com.dortario.common;

import java.io.File;

/**
 * The superclass has this same simple name, so it must be written fully qualified; importing it
 * would clash with this class.
 */
public class Share extends com.torlanex.library.base.bean.Share {
    private static final long serialVersionUID = 1L;

    private String playload;
    /**
     * typeImg and codeTitle have getters but no setters, so within this class they stay null.
     */
    private String typeImg;
    private String urlWx;
    private String urlFriend;
    private String projectId;
    private String invite_code;
    private String codeTitle;
    /**
     * A File holds a path, not file contents, so serializing this object keeps only that path.
     */
    private File shareFile;
    private String projectName;

    public String getPlayload() {
        return playload;
    }

    public void setPlayload(String playload) {
        this.playload = playload;
    }

    public String getTypeImg() {
        return typeImg;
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

