/*
 * Maps one page of study records. education_info reuses PreEduBean.PreEduList for the plan's
 * details, and list holds one StatusList per worker with two completion flags as ints. uid is a
 * String here, unlike the long uid of TeachSelectWorkerBean.GroupMemberListBean, so matching
 * workers across the two beans takes a conversion.
 */
package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the study records of a teaching plan: the plan (education_info) and each worker's
 * study and test status.
 */
public class WorkLearnBean implements Serializable {
    private PreEduBean.PreEduList education_info;
    private List<StatusList> list;

    public PreEduBean.PreEduList getEducation_info() {
        return education_info;
    }

    public void setEducation_info(PreEduBean.PreEduList education_info) {
        this.education_info = education_info;
    }

    public List<StatusList> getList() {
        return list;
    }

    public void setList(List<StatusList> list) {
        this.list = list;
    }

    /**
     * A worker and whether the study and the test are complete (1).
     */
    public static class StatusList implements Serializable {
        private String uid;
        private String real_name;
        /**
         * 1 means the study is complete. Any other value, including the 0 that a missing key
         * leaves, means it is not.
         */
        private int is_compelte_study;
        private int is_compelte_exam;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getIs_compelte_study() {
            return is_compelte_study;
        }

        public void setIs_compelte_study(int is_compelte_study) {
            this.is_compelte_study = is_compelte_study;
        }

        public int getIs_compelte_exam() {
            return is_compelte_exam;
        }

        /**
         * Same rule as the study flag: only 1 counts as a finished test.
         */
        public void setIs_compelte_exam(int is_compelte_exam) {
            this.is_compelte_exam = is_compelte_exam;
        }
    }
}
