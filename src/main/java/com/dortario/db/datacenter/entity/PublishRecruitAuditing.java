package com.dortario.db.datacenter.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

import java.io.Serializable;

/**
 * A published recruitment that is still waiting for review: its pid, the publisher's uid and the
 * time it was published.
 */
@Entity(nameInDb = "publishrecruitauditing")
public class PublishRecruitAuditing implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pid;

    private String uid;

    private long time;

    @Generated
    public PublishRecruitAuditing(String pid, String uid, long time) {
        this.pid = pid;
        this.uid = uid;
        this.time = time;
    }

    @Generated
    public PublishRecruitAuditing() {
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
