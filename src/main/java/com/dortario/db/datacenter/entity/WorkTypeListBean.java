package com.dortario.db.datacenter.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/**
 * One work type of the server's work type tree: id, its parent's id (pid) and grandparent's (ppid),
 * class_id, code, name, its level (1 to 3) and its children (list, stored as JSON).
 */
@Entity
public class WorkTypeListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;

    private int pid;

    private int ppid;

    private int class_id;

    private int code;

    private String name;

    private int work_type_level;

    @Convert(converter = WorkTypeListConverter.class, columnType = String.class)
    private List<WorkTypeListBean> list;

    @Transient
    private boolean select;

    @Transient
    private boolean redDot;

    @Transient
    private boolean my_work;

    @Transient
    private boolean clickMyWork;

    @Transient
    private boolean all;

    public WorkTypeListBean(int class_id, int id, String name, int work_type_level) {
        this.class_id = class_id;
        this.id = id;
        this.name = name;
        this.work_type_level = work_type_level;
    }

    @Generated
    public WorkTypeListBean(int id, int pid, int ppid, int class_id, int code, String name,
            int work_type_level, List<WorkTypeListBean> list) {
        this.id = id;
        this.pid = pid;
        this.ppid = ppid;
        this.class_id = class_id;
        this.code = code;
        this.name = name;
        this.work_type_level = work_type_level;
        this.list = list;
    }

    @Generated
    public WorkTypeListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWork_type_level() {
        return work_type_level;
    }

    public void setWork_type_level(int work_type_level) {
        this.work_type_level = work_type_level;
    }

    public List<WorkTypeListBean> getList() {
        return list;
    }

    public void setList(List<WorkTypeListBean> list) {
        this.list = list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }

    public boolean isMy_work() {
        return my_work;
    }

    public void setMy_work(boolean my_work) {
        this.my_work = my_work;
    }

    public boolean isClickMyWork() {
        return clickMyWork;
    }

    public void setClickMyWork(boolean clickMyWork) {
        this.clickMyWork = clickMyWork;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    /**
     * Stores the child list as a JSON array.
     */
    public static class WorkTypeListConverter implements PropertyConverter<List<WorkTypeListBean>, String> {
        @Override
        public List<WorkTypeListBean> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            return new Gson().fromJson(databaseValue, new TypeToken<List<WorkTypeListBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<WorkTypeListBean> entityProperty) {
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
