package com.dortario.db.datacenter.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GaoDeTrack {

    @Id
    private Long id;

    private long trace_id;
    private long terminal_id;
    private long service_id;
    private String cuid;

    /**
     * 格式化过后的时间
     */
    private String start_time;

    /**
     * 格式化过后的时间
     */
    private String end_time;

    /**
     * 是否是轨迹中 1--是 0--否
     */
    private int is_active = 0;

    /**
     * 高德轨迹对应本地数据库该用户的组
     */
    private String group_id;

    /**
     * 0---分包  1-----点工
     */
    private String class_type;

    /**
     * 记录当前的班组的项目
     */
    private String pro_id;

    /**
     * 点工的考勤组id
     */
    private String attendance_group_id;
    /**
     * 记录当前用户信息
     */
    private String company_id;
    
    @Generated(hash = 420708126)
    public GaoDeTrack(Long id, long trace_id, long terminal_id, long service_id,
            String cuid, String start_time, String end_time, int is_active,
            String group_id, String class_type, String pro_id,
            String attendance_group_id, String company_id) {
        this.id = id;
        this.trace_id = trace_id;
        this.terminal_id = terminal_id;
        this.service_id = service_id;
        this.cuid = cuid;
        this.start_time = start_time;
        this.end_time = end_time;
        this.is_active = is_active;
        this.group_id = group_id;
        this.class_type = class_type;
        this.pro_id = pro_id;
        this.attendance_group_id = attendance_group_id;
        this.company_id = company_id;
    }

    @Generated(hash = 1693976726)
    public GaoDeTrack() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(long trace_id) {
        this.trace_id = trace_id;
    }

    public long getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(long terminal_id) {
        this.terminal_id = terminal_id;
    }

    public long getService_id() {
        return service_id;
    }

    public void setService_id(long service_id) {
        this.service_id = service_id;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }


}
