package com.dortario.work.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A work type the user picked (my work types): pid is the work type's id, ppid its parent's, type
 * says where it was picked (1 to 5), isDelete marks a removed pick, time when it was picked.
 */
@Entity
public class MyWorkTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private int type;

    private int pid;

    private int ppid;

    private String name;

    private boolean isDelete;

    private long time = System.currentTimeMillis();

    @Generated
    public MyWorkTypeBean(Long id, int type, int pid, int ppid, String name, boolean isDelete, long time) {
        this.id = id;
        this.type = type;
        this.pid = pid;
        this.ppid = ppid;
        this.name = name;
        this.isDelete = isDelete;
        this.time = time;
    }

    @Generated
    public MyWorkTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPpid() {
        return ppid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
