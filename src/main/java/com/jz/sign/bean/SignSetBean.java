/*
 * Holds the sign-in settings and records for one attendance group, in the shape shown by the
 * sample in the class comment. It has a time-rule object, several int flags, a list of sign
 * records and a list of sign locations. SignTimeInfoBean keeps times of day as strings and two
 * offsets as ints. SignRecordListBean holds an id, a type and an int time. SignLocationListBean
 * holds an address, String coordinates and a range. There is no logic, only storage, and unlike
 * several sibling beans the class is not Serializable.
 */
package com.jz.sign.bean;

import java.util.List;

public class SignSetBean {

    /**
     * sign_time_info : {"work_start_time":"09:00","work_end_time":"18:00","early_sign_time":60,"late_sign_time":120,"early_sign_allow_time":"8:00","last_sign_allow_time":"23:00"}
     * sign_record_list : [{"id":50,"sign_type":0,"sign_time":1544770968},{"id":49,"sign_type":0,"sign_time":1544770966},{"id":48,"sign_type":0,"sign_time":1544770965},{"id":47,"sign_type":0,"sign_time":1544770947}]
     * is_week_day : 1
     * attendance_group_id : 5
     * attendance_group_name : 普通考勤
     * outwork : 0
     * fixed_time_sign_type : 1
     * day_off_allow_sign : 0
     * range_limit : 1
     * sign_way : 0
     */

    private String attendance_group_name;
    /**
     * This object stays null when absent, so check it before calling its getters.
     */
    private SignTimeInfoBean sign_time_info;
    /**
     * is_week_day, outwork, fixed_time_sign_type, day_off_allow_sign, range_limit and sign_way all
     * default to 0 when missing. A missing value therefore cannot be told apart from an explicit
     * 0.
     */
    private int is_week_day;
    /**
     * This id is an int here but a String in LaborGroupInfo and SignGroupTypeListBean, so matching
     * groups needs a conversion, for example String.valueOf(5) to compare with "5".
     */
    private int attendance_group_id;
    private int outwork;
    private int fixed_time_sign_type;
    private int day_off_allow_sign;
    private int range_limit;
    private int sign_way;
    /**
     * Both lists are stored and returned by reference and can be null. The sample lists records
     * from id 50 down to 47, but nothing here sorts them.
     */
    private List<SignRecordListBean> sign_record_list;
    /**
     * This list does not appear in the sample comment, and it stays null when absent.
     */
    private List<SignLocationListBean> sign_location_list;

    /**
     * A String kept exactly as given; nothing here parses or compares versions.
     */
    private String sign_rule_version;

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

    public int getOutwork() {
        return outwork;
    }

    public void setOutwork(int outwork) {
        this.outwork = outwork;
    }

    public String getSign_rule_version() {
        return sign_rule_version;
    }

    public void setSign_rule_version(String sign_rule_version) {
        this.sign_rule_version = sign_rule_version;
    }

    public static class SignTimeInfoBean {
        /**
         * work_start_time : 09:00
         * work_end_time : 18:00
         * early_sign_time : 60
         * late_sign_time : 120
         * early_sign_allow_time : 8:00
         * last_sign_allow_time : 23:00
         */

        private String week;
        /**
         * Times of day are strings, and the sample mixes "09:00" with "8:00". Compared as text,
         * "8:00" sorts after "09:00" because '8' is greater than '0', so parse these strings
         * before ordering them.
         */
        private String work_start_time;
        private String work_end_time;
        /**
         * These two offsets are ints, 60 and 120 in the sample, unlike the string times beside
         * them.
         */
        private int early_sign_time;
        private int late_sign_time;
        private String early_sign_allow_time;
        private String last_sign_allow_time;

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

        public String getLast_sign_allow_time() {
            return last_sign_allow_time;
        }

        public void setLast_sign_allow_time(String last_sign_allow_time) {
            this.last_sign_allow_time = last_sign_allow_time;
        }
    }

    public static class SignRecordListBean {
        private int id;
        /**
         * 0 是考勤 （，迟到） 1是外勤
         */
        private int sign_type;

        /**
         * This time is an int that is stored unconverted, like the int sign_time in
         * SignInDetailBean.SignInfoBean.
         */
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

    public static class SignLocationListBean {
        private int location_id;
        private String sign_addr;
        private String sign_addr_detail;
        /**
         * lng and lat are Strings, so any numeric work with them needs parsing first, for example
         * with Double.parseDouble.
         */
        private String lng;
        private String lat;
        /**
         * sign_range is an int that reads 0 when unset, and nothing here relates it to lng or lat.
         */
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
}
