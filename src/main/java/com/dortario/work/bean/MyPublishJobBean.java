/*
 * Holds a person's published work profile: names, head picture, gender, places, introduction,
 * start-of-work time, several status and verification flags, and separate worker and foreman
 * detail blocks. The outer object reaches its detail through nested static types. HomeTownBean and
 * CurrentAddrBean each hold a single place, WorkerInfoBean and ForemanInfoBean hold role-specific
 * trade data, and a list of ExpectAddrBean holds wanted locations. Every member is a plain field
 * reached through a getter and setter. Nothing is computed, validated or kept in step between
 * fields, so any field that was never set reads null or zero.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

public class MyPublishJobBean implements Serializable {

    /**
     * 是否显示
     */
    private int is_publish_work_tag;

    /**
     * is_publish_work_tag is held as an int, while most of the status flags below are held as
     * doubles.
     */
    public int getIs_publish_work_tag() {
        return is_publish_work_tag;
    }

    public void setIs_publish_work_tag(int is_publish_work_tag) {
        this.is_publish_work_tag = is_publish_work_tag;
    }

    /**
     * realname and real_name are two independent fields. Setting one leaves the other unchanged,
     * so a reader must use whichever one was filled.
     */
    private String realname;
    private String real_name;
    private String head_pic;
    private String gender;
    private HomeTownBean home_town;
    private CurrentAddrBean current_addr;
    private String expect_addr_str;
    private String introduce;
    private String begin_workday_time;
    /**
     * resume_perfectness is a double with no bounds check, so any range comes only from whoever
     * sets it.
     */
    private double resume_perfectness;
    /**
     * These flags are doubles, so a check such as getIs_auth() == 1 holds for a stored 1.0. A
     * value like 0.5 matches neither == 0 nor == 1.
     */
    private double idverified;
    private double is_auth;
    private double is_show_work_refresh_tag;
    private int role_type;

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    /**
     * is_auth_commando is a double flag like is_auth. Its field is declared after these accessors,
     * which Java allows.
     */
    public double getIs_auth_commando() {
        return is_auth_commando;
    }

    public void setIs_auth_commando(double is_auth_commando) {
        this.is_auth_commando = is_auth_commando;
    }

    private double is_auth_commando;
    private double is_company_auth;
    private double perfectness_flag;
    private double work_status;
    /**
     * worker_info and foreman_info are separate references. Nothing here makes them exclusive, so
     * either, both or neither may be null.
     */
    private WorkerInfoBean worker_info;
    private ForemanInfoBean foreman_info;
    /**
     * edit_select_role and edit_default_select_role are independent ints; neither setter touches
     * the other.
     */
    private int edit_select_role;
    private int edit_default_select_role;
    /**
     * expect_addr keeps the wanted places as a list, while expect_addr_str keeps a single string.
     * Neither is derived from the other.
     */
    private List<ExpectAddrBean> expect_addr;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public HomeTownBean getHome_town() {
        return home_town;
    }

    public void setHome_town(HomeTownBean home_town) {
        this.home_town = home_town;
    }

    public CurrentAddrBean getCurrent_addr() {
        return current_addr;
    }

    public void setCurrent_addr(CurrentAddrBean current_addr) {
        this.current_addr = current_addr;
    }

    public String getExpect_addr_str() {
        return expect_addr_str;
    }

    public void setExpect_addr_str(String expect_addr_str) {
        this.expect_addr_str = expect_addr_str;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getBegin_workday_time() {
        return begin_workday_time;
    }

    public void setBegin_workday_time(String begin_workday_time) {
        this.begin_workday_time = begin_workday_time;
    }

    public double getResume_perfectness() {
        return resume_perfectness;
    }

    public void setResume_perfectness(double resume_perfectness) {
        this.resume_perfectness = resume_perfectness;
    }

    public double getIdverified() {
        return idverified;
    }

    public void setIdverified(double idverified) {
        this.idverified = idverified;
    }

    public double getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(double is_auth) {
        this.is_auth = is_auth;
    }

    public double getIs_show_work_refresh_tag() {
        return is_show_work_refresh_tag;
    }

    public void setIs_show_work_refresh_tag(double is_show_work_refresh_tag) {
        this.is_show_work_refresh_tag = is_show_work_refresh_tag;
    }

    public double getIs_company_auth() {
        return is_company_auth;
    }

    public void setIs_company_auth(double is_company_auth) {
        this.is_company_auth = is_company_auth;
    }

    public double getPerfectness_flag() {
        return perfectness_flag;
    }

    public void setPerfectness_flag(double perfectness_flag) {
        this.perfectness_flag = perfectness_flag;
    }

    public double getWork_status() {
        return work_status;
    }

    public void setWork_status(double work_status) {
        this.work_status = work_status;
    }

    public WorkerInfoBean getWorker_info() {
        return worker_info;
    }

    public void setWorker_info(WorkerInfoBean worker_info) {
        this.worker_info = worker_info;
    }

    public ForemanInfoBean getForeman_info() {
        return foreman_info;
    }

    public void setForeman_info(ForemanInfoBean foreman_info) {
        this.foreman_info = foreman_info;
    }

    public int getEdit_select_role() {
        return edit_select_role;
    }

    public void setEdit_select_role(int edit_select_role) {
        this.edit_select_role = edit_select_role;
    }

    public int getEdit_default_select_role() {
        return edit_default_select_role;
    }

    public void setEdit_default_select_role(int edit_default_select_role) {
        this.edit_default_select_role = edit_default_select_role;
    }

    public List<ExpectAddrBean> getExpect_addr() {
        return expect_addr;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getExpect_addr.
     */
    public void setExpect_addr(List<ExpectAddrBean> expect_addr) {
        this.expect_addr = expect_addr;
    }

    /**
     * Pairs a numeric code, held as a double, with a display name.
     */
    public static class HomeTownBean {

        /**
         * A double stores whole numbers exactly up to 2^53. For example, an int code of 110000 is
         * held as 110000.0 and compares equal to 110000.
         */
        private double code;
        private String name;

        public double getCode() {
            return code;
        }

        public void setCode(double code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has the same shape as HomeTownBean but is a distinct type, so an instance of one cannot be
     * assigned to a field of the other.
     */
    public static class CurrentAddrBean {

        private double code;
        private String name;

        public double getCode() {
            return code;
        }

        public void setCode(double code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Carries a worker's level, a trade summary string and a trade list. worktype_str is not built
     * from worktype here, so the two can disagree.
     */
    public static class WorkerInfoBean {

        private WorklevelBean worklevel;
        private String worktype_str;
        /**
         * protype is a List<?>, so its elements come back as Object and must be cast by the
         * caller.
         */
        private List<?> protype;
        private List<WorktypeBean> worktype;

        public WorklevelBean getWorklevel() {
            return worklevel;
        }

        public void setWorklevel(WorklevelBean worklevel) {
            this.worklevel = worklevel;
        }

        public String getWorktype_str() {
            return worktype_str;
        }

        public void setWorktype_str(String worktype_str) {
            this.worktype_str = worktype_str;
        }

        public List<?> getProtype() {
            return protype;
        }

        public void setProtype(List<?> protype) {
            this.protype = protype;
        }

        public List<WorktypeBean> getWorktype() {
            return worktype;
        }

        public void setWorktype(List<WorktypeBean> worktype) {
            this.worktype = worktype;
        }

        /**
         * Uses an int code, unlike the double codes of the place types above.
         */
        public static class WorklevelBean {

            private int code;
            private String name;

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
        }

        public static class WorktypeBean {

            private int code;
            private String name;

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
        }
    }

    /**
     * Mirrors WorkerInfoBean, but has an int scale where the worker block has worklevel. scale
     * accepts any int, with no range check.
     */
    public static class ForemanInfoBean {

        private int scale;
        private String worktype_str;
        private List<?> protype;
        private List<WorktypeBeanX> worktype;

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getWorktype_str() {
            return worktype_str;
        }

        public void setWorktype_str(String worktype_str) {
            this.worktype_str = worktype_str;
        }

        public List<?> getProtype() {
            return protype;
        }

        public void setProtype(List<?> protype) {
            this.protype = protype;
        }

        public List<WorktypeBeanX> getWorktype() {
            return worktype;
        }

        public void setWorktype(List<WorktypeBeanX> worktype) {
            this.worktype = worktype;
        }

        /**
         * Has the same fields as WorkerInfoBean.WorktypeBean but is a separate class, so a
         * List<WorktypeBean> cannot be passed where a List<WorktypeBeanX> is expected.
         */
        public static class WorktypeBeanX {

            private int code;
            private String name;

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
        }
    }
    /**
     * Keeps its code as a String, unlike the numeric codes of HomeTownBean and CurrentAddrBean.
     * Comparing codes across these types therefore needs a conversion first.
     */
    public static class ExpectAddrBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
