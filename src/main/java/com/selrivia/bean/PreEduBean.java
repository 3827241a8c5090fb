/*
 * Wraps a list of PreEduList records, each describing one training session: its course, education
 * and project ids, counts of members still to study or take the exam, flags for company, project
 * and foreman signatures, and the chosen participants as UserList entries. WorkLearnAdapter reads
 * a PreEduList's course title and is_exam to label its rows and decide whether exam lines show.
 * All three classes are plain holders with getters and setters; every nested class is static and
 * Serializable, so the whole tree can be serialized together.
 */
package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;

public class PreEduBean implements Serializable {

    /**
     * Null until set; no empty list is created by default.
     */
    private List<PreEduList> list;

    public List<PreEduList> getList() {
        return list;
    }

    public void setList(List<PreEduList> list) {
        this.list = list;
    }

    public static class PreEduList implements Serializable {

        private String course_id;
        private String course_title;
        private String education_id;
        private String create_time;
        /**
         * Counts of members who have not finished study or the exam; each reads 0 when unset.
         */
        private int un_complete_study_num;
        private int un_complete_exam_num;
        /**
         * The three sign fields are int flags with no range enforced here; they read 0 when unset.
         */
        private int is_company_sign;
        private int is_project_sign;
        /**
         * 是否有考试 1:是 0:否
         */
        private int is_exam;
        private String pro_id;
        /**
         * Another int flag like is_exam, reading 0 when unset.
         */
        private int is_exercises;
        private int is_foreman_sign;

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public int getIs_exercises() {
            return is_exercises;
        }

        public void setIs_exercises(int is_exercises) {
            this.is_exercises = is_exercises;
        }

        public int getIs_foreman_sign() {
            return is_foreman_sign;
        }

        public void setIs_foreman_sign(int is_foreman_sign) {
            this.is_foreman_sign = is_foreman_sign;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * 参与的人员列表
         */
        private List<UserList> choice_user_list;

        public String getCourse_title() {
            return course_title;
        }

        public String getEducation_id() {
            return education_id;
        }

        public void setEducation_id(String education_id) {
            this.education_id = education_id;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public int getIs_company_sign() {
            return is_company_sign;
        }

        public void setIs_company_sign(int is_company_sign) {
            this.is_company_sign = is_company_sign;
        }

        public int getIs_project_sign() {
            return is_project_sign;
        }

        public void setIs_project_sign(int is_project_sign) {
            this.is_project_sign = is_project_sign;
        }

        public int getUn_complete_study_num() {
            return un_complete_study_num;
        }

        public void setUn_complete_study_num(int un_complete_study_num) {
            this.un_complete_study_num = un_complete_study_num;
        }

        public int getUn_complete_exam_num() {
            return un_complete_exam_num;
        }

        public void setUn_complete_exam_num(int un_complete_exam_num) {
            this.un_complete_exam_num = un_complete_exam_num;
        }

        /**
         * Returns the participant list as held, not a copy; null if it was never set.
         */
        public List<UserList> getChoice_user_list() {
            return choice_user_list;
        }

        public void setChoice_user_list(List<UserList> choice_user_list) {
            this.choice_user_list = choice_user_list;
        }

        /**
         * WorkLearnAdapter shows its exam views only when this returns 1.
         */
        public int getIs_exam() {
            return is_exam;
        }

        public void setIs_exam(int is_exam) {
            this.is_exam = is_exam;
        }

        /**
         * Identifies one participant by numeric uid and display name; uid reads 0 when unset.
         */
        public static class UserList implements Serializable {

            private int uid;
            private String real_name;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }
        }
    }
}
