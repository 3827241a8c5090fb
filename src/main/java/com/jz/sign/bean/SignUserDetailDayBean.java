/*
 * Serializable holder for one user's attendance detail for a day: the punch entries, the user, a
 * work-time string, the attendance group and a trace flag. Each nested WorkTimeList describes one
 * punch entry. Most fields are public and also have getters and setters, while the trace flag and
 * the record IDs are private and reachable only through accessors. Java serialization of an
 * instance also needs the UserInfo and ListItemBean it holds to be serializable.
 */
package com.jz.sign.bean;

import com.jz.sign.ui.bean.ListItemBean;
import com.jz.sign.ui.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class SignUserDetailDayBean implements Serializable {

    /**
     * Stays null until set, so readers must handle a missing list as well as an empty one.
     */
    public List<WorkTimeList> work_time_list;//考勤详情
    public UserInfo user_info;//用户信息
    public String work_time;//工作天数
    public ListItemBean attendance_group;

    /**
     * Being a primitive int, it reads 0 (no trace) when never set.
     */
    private int has_trace;// 是否有轨迹 (0没有，1有)
    public ListItemBean getAttendance_group() {
        return attendance_group;
    }

    public void setAttendance_group(ListItemBean attendance_group) {
        this.attendance_group = attendance_group;
    }

    public List<WorkTimeList> getWork_time_list() {
        return work_time_list;
    }

    public void setWork_time_list(List<WorkTimeList> work_time_list) {
        this.work_time_list = work_time_list;
    }



    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public int getHas_trace() {
        return has_trace;
    }

    public void setHas_trace(int has_trace) {
        this.has_trace = has_trace;
    }

    /**
     * Static, so it is serialized on its own without an enclosing SignUserDetailDayBean instance.
     */
    public static class WorkTimeList implements Serializable {
        /**
         * type : 1
         * sign_type : 1
         * sign_time : 08:16
         * time : 2008
         * sign_id : 1114
         */

        public String type;//班次
        public String sign_type;//(1是正常打卡  2是签到签离)
        public String sign_time;//打卡时间
        /**
         * Kept as a String; the sample above shows the value "2008", so no unit is enforced here.
         */
        public String time;//工作时长

        /**
         * Primitive, so an entry with no punch record reads 0 rather than null.
         */
        private int sign_id;// 打卡记录ID
        /**
         * Unlike sign_id this is a String, so an absent value is null, not 0.
         */
        private String replenish_id;// 补签记录ID
        /**
         * Defaults to 0 (a normal punch) when never set.
         */
        private int is_agent_sign;// 0打卡  1补卡  2代签

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public int getSign_id() {
            return sign_id;
        }

        public void setSign_id(int sign_id) {
            this.sign_id = sign_id;
        }

        public String getReplenish_id() {
            return replenish_id;
        }

        public void setReplenish_id(String replenish_id) {
            this.replenish_id = replenish_id;
        }

        public int getIs_agent_sign() {
            return is_agent_sign;
        }

        public void setIs_agent_sign(int is_agent_sign) {
            this.is_agent_sign = is_agent_sign;
        }
    }


}
