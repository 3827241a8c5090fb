/*
 * Holds an attendance group's sign-in settings. These are its name and id, plus a fixed-time sign
 * type, sign way, range limit and day-off rule as int codes explained in the header comment. They
 * also include a work schedule in SignTimeInfoBean, a list of allowed locations and a list of
 * existing sign records. Fields are private, so the getters and setters are the only way in, and
 * none of them validates or converts. Nested beans and lists stay null until set, and ints start
 * at 0, which is none of the listed codes for fixed_time_sign_type, sign_way or range_limit.
 */
package com.dortario.mvvm.statistics.bean;

import java.util.List;

public class SignSetBean {

    /**
     * attendance_group_name:考勤组名称
     * sign_time_info : {"week":"2,3,4","work_start_time":"08:00","work_end_time":"17:00","sign_time_type":2,"early_sign_time":60,"early_sign_allow_time":"08:00","late_sign_time":60}
     * sign_location_list : [{"sign_addr":"北京","sign_addr_detail":"北京市","sign_range":200,"location_id":2222,"lng":"11","lat":"44"}]
     * sign_record_list : [{"id":383,"sign_type":1,"sign_time":1603242000},{"id":383,"sign_type":2,"sign_time":1603242000}]
     * fixed_time_sign_type:string 固定考勤类型 1:半天制；2:一天两签；3:上下班
     * sign_way:int 签到方式 1:面部识别；2:声音识别；3:手写签名（1，3）
     * range_limit:int 限制范围 1不限制(不传就会默认这个)2单位内
     * day_off_allow_sign:int 休息日是否允许打卡 0不允许，1休息日也可打卡，2休息日不能打卡但是如果打卡不算缺勤
     */

    private String attendance_group_name;
    /**
     * Per the header, 1 is half-day, 2 is two signs a day and 3 is start and end of work.
     */
    private int fixed_time_sign_type;
    /**
     * Per the header, 1 is face, 2 is voice and 3 is handwritten signature; nothing here keeps the
     * value in that range.
     */
    private int sign_way;
    /**
     * 1 means no limit and 2 means within the unit. The header says 1 is the default when the
     * value is not sent, but a bean built here starts at 0 until set.
     */
    private int range_limit;
    /**
     * 0 forbids signing on a day off, 1 allows it, and 2 forbids it but does not count a sign that
     * is made as absence.
     */
    private int day_off_allow_sign;
    private int attendance_group_id;
    /**
     * week : 2,3,4
     * work_start_time : 08:00
     * work_end_time : 17:00
     * sign_time_type : 2
     * early_sign_time : 60
     * early_sign_allow_time : 08:00
     * late_sign_time : 60
     */

    private SignTimeInfoBean sign_time_info;
    /**
     * Allowed sign locations; null until set, and the getter hands back this same list.
     */
    private List<SignLocationListBean> sign_location_list;
    /**
     * id : 383
     * sign_type : 1
     * sign_time : 1603242000
     */

    private List<SignRecordListBean> sign_record_list;
    /**
     * An int flag with no codes given here; 0 until set.
     */
    private int is_week_day;

    public String getAttendance_group_name() {
        return attendance_group_name;
    }

    public void setAttendance_group_name(String attendance_group_name) {
        this.attendance_group_name = attendance_group_name;
    }

    public int getFixed_time_sign_type() {
        return fixed_time_sign_type;
    }

    public void setFixed_time_sign_type(int fixed_time_sign_type) {
        this.fixed_time_sign_type = fixed_time_sign_type;
    }

    public int getSign_way() {
        return sign_way;
    }

    public void setSign_way(int sign_way) {
        this.sign_way = sign_way;
    }

    public int getRange_limit() {
        return range_limit;
    }

    public void setRange_limit(int range_limit) {
        this.range_limit = range_limit;
    }

    public int getDay_off_allow_sign() {
        return day_off_allow_sign;
    }

    public void setDay_off_allow_sign(int day_off_allow_sign) {
        this.day_off_allow_sign = day_off_allow_sign;
    }

    public int getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(int attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public SignTimeInfoBean getSign_time_info() {
        return sign_time_info;
    }

    public void setSign_time_info(SignTimeInfoBean sign_time_info) {
        this.sign_time_info = sign_time_info;
    }

    public List<SignLocationListBean> getSign_location_list() {
        return sign_location_list;
    }

    public void setSign_location_list(List<SignLocationListBean> sign_location_list) {
        this.sign_location_list = sign_location_list;
    }

    public List<SignRecordListBean> getSign_record_list() {
        return sign_record_list;
    }

    public void setSign_record_list(List<SignRecordListBean> sign_record_list) {
        this.sign_record_list = sign_record_list;
    }

    public int getIs_week_day() {
        return is_week_day;
    }

    public void setIs_week_day(int is_week_day) {
        this.is_week_day = is_week_day;
    }

    /**
     * Work schedule. week is a comma-separated day list such as "2,3,4", the start and end times
     * are "HH:mm" text, and nothing here parses them.
     */
    public static class SignTimeInfoBean {
        private String week;
        private String work_start_time;
        private String work_end_time;
        /**
         * early_sign_time and late_sign_time are ints, 60 in the sample, with
         * early_sign_allow_time as clock text beside them; this class does not set their unit.
         */
        private int early_sign_time;
        private String early_sign_allow_time;
        private int late_sign_time;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getWork_start_time() {
            return work_start_time;
        }

        public void setWork_start_time(String work_start_time) {
            this.work_start_time = work_start_time;
        }

        public String getWork_end_time() {
            return work_end_time;
        }

        public void setWork_end_time(String work_end_time) {
            this.work_end_time = work_end_time;
        }


        public int getEarly_sign_time() {
            return early_sign_time;
        }

        public void setEarly_sign_time(int early_sign_time) {
            this.early_sign_time = early_sign_time;
        }

        public int getLate_sign_time() {
            return late_sign_time;
        }

        public void setLate_sign_time(int late_sign_time) {
            this.late_sign_time = late_sign_time;
        }

        public String getEarly_sign_allow_time() {
            return early_sign_allow_time;
        }

        public void setEarly_sign_allow_time(String early_sign_allow_time) {
            this.early_sign_allow_time = early_sign_allow_time;
        }
    }

    /**
     * One allowed sign location. lng and lat are kept as strings and must be parsed before any
     * numeric use; sign_range is an int, 200 in the sample.
     */
    public static class SignLocationListBean {
        private int location_id;
        private String sign_addr_detail;
        private String sign_addr;
        private String lng;
        private String lat;
        private int sign_range;

        public int getLocation_id() {
            return location_id;
        }

        public void setLocation_id(int location_id) {
            this.location_id = location_id;
        }

        public String getSign_addr_detail() {
            return sign_addr_detail;
        }

        public void setSign_addr_detail(String sign_addr_detail) {
            this.sign_addr_detail = sign_addr_detail;
        }

        public String getSign_addr() {
            return sign_addr;
        }

        public void setSign_addr(String sign_addr) {
            this.sign_addr = sign_addr;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getSign_range() {
            return sign_range;
        }

        public void setSign_range(int sign_range) {
            this.sign_range = sign_range;
        }
    }

    /**
     * One existing sign record: an id, a sign_type code (1 and 2 in the sample), and sign_time as
     * an int such as 1603242000.
     */
    public static class SignRecordListBean {
        private int id;
        private int sign_type;
        private int sign_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }
    }
}
