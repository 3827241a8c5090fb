/*
 * Plain serializable holder for a worker's labour profile: personal fields, home town and five
 * record sections. Each section is wrapped in the generic RecordList, which carries a first page
 * and a has_more flag. The nested record classes are the element types of those sections, and
 * because they are static they can be used on their own. No class here has a setter; every field
 * is read through getters only and stays at its default until filled in.
 */
package com.dortario.mvvm.laborrecord.bean;

import com.dortario.common.EvaluateTag;
import java.io.Serializable;
import java.util.List;

/**
 * A worker's profile in the company labour records, with the first page of each record section:
 * evaluations, rewards and penalties, employment, project experience and certificates. The
 * "more" endpoints answer with plain lists of the record types below.
 */
public class CompanyLaborDetailResult implements Serializable {
    private String head_pic;
    private String real_name;
    private String telephone;
    /**
     * Int ids and flags such as is_verified, gender, age and role_type default to 0 when absent,
     * so a 0 cannot be told apart from a missing value.
     */
    private int jgj_uid;
    private String work_status_str;
    private String work_type_str;
    private int is_verified;
    private int gender;
    private int age;
    private String nationality;
    private int role_type;
    /**
     * Null until filled; callers must check it before calling getAll_city_name.
     */
    private HometownBean hometown;
    /**
     * Each section may be null, and its list may be null inside a present section, so callers
     * check both levels.
     */
    private RecordList<EvaluateRecordBean> evaluate;
    private RecordList<RewardPunishmentRecordBean> reward_punishment;
    private RecordList<EmploymentRecordBean> employment_record;
    private RecordList<ProjectExperienceRecordBean> project_experience;
    private RecordList<CertificationRecordBean> cerification;

    public String getHead_pic() {
        return head_pic;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getJgj_uid() {
        return jgj_uid;
    }

    public String getWork_status_str() {
        return work_status_str;
    }

    public String getWork_type_str() {
        return work_type_str;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public int getRole_type() {
        return role_type;
    }

    public HometownBean getHometown() {
        return hometown;
    }

    public RecordList<EvaluateRecordBean> getEvaluate() {
        return evaluate;
    }

    public RecordList<RewardPunishmentRecordBean> getReward_punishment() {
        return reward_punishment;
    }

    public RecordList<EmploymentRecordBean> getEmployment_record() {
        return employment_record;
    }

    public RecordList<ProjectExperienceRecordBean> getProject_experience() {
        return project_experience;
    }

    public RecordList<CertificationRecordBean> getCerification() {
        return cerification;
    }

    /**
     * The worker's home town.
     */
    public static class HometownBean implements Serializable {
        private String all_city_name;

        public String getAll_city_name() {
            return all_city_name;
        }
    }

    /**
     * One section of records and whether the server has more (1).
     */
    public static class RecordList<T> implements Serializable {
        /**
         * The type parameter lets one wrapper serve all five sections. Java erases it at run time,
         * so the element type is known only from each field's declared RecordList type.
         */
        private List<T> list;
        /**
         * Defaults to 0 when absent.
         */
        private int has_more;

        public List<T> getList() {
            return list;
        }

        public int getHas_more() {
            return has_more;
        }
    }

    /**
     * An evaluation of the worker: who gave it, its tags, text and whether it has pictures.
     */
    public static class EvaluateRecordBean implements Serializable {
        private int id;
        private int group_id;
        private String group_name;
        private String create_time;
        private String evaluate_user;
        /**
         * Tags use the shared EvaluateTag type rather than a nested class.
         */
        private List<EvaluateTag> tags;
        private String text;
        /**
         * A single String, unlike the List<String> imgs of ProjectExperienceRecordBean, so it must
         * be handled as text rather than iterated.
         */
        private String imgs;

        public int getId() {
            return id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEvaluate_user() {
            return evaluate_user;
        }

        public List<EvaluateTag> getTags() {
            return tags;
        }

        public String getText() {
            return text;
        }

        public String getImgs() {
            return imgs;
        }
    }

    /**
     * A reward (operate_type 1) or penalty with its amount.
     */
    public static class RewardPunishmentRecordBean implements Serializable {
        private int id;
        private int operate_type;
        /**
         * Amount kept as text; whether the record is a reward or a penalty comes from
         * operate_type, so price alone cannot say which.
         */
        private String price;
        private String group_name;
        private String create_time;
        private String reward_punishment_user;
        private String content;
        private String img_url;

        public int getId() {
            return id;
        }

        public int getOperate_type() {
            return operate_type;
        }

        public String getPrice() {
            return price;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReward_punishment_user() {
            return reward_punishment_user;
        }

        public String getContent() {
            return content;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * A period the worker was employed in a project.
     */
    public static class EmploymentRecordBean implements Serializable {
        private String group_name;
        /**
         * Start and end are plain strings with no parsing here, so any date comparison must parse
         * them first.
         */
        private String pro_time;
        private String end_time;

        public String getGroup_name() {
            return group_name;
        }

        public String getPro_time() {
            return pro_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * A project the worker took part in, with pictures.
     */
    public static class ProjectExperienceRecordBean implements Serializable {
        private String group_name;
        private String pro_time;
        private String proaddress;
        private String desc;
        /**
         * Pictures as a list of strings, null until filled.
         */
        private List<String> imgs;

        public String getGroup_name() {
            return group_name;
        }

        public String getPro_time() {
            return pro_time;
        }

        public String getProaddress() {
            return proaddress;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }

    /**
     * A skill certificate and its pictures.
     */
    public static class CertificationRecordBean implements Serializable {
        private String certificate_name;
        /**
         * Pictures of the certificate; the list can be null, so check it before iterating.
         */
        private List<String> certificate_imgs;

        public String getCertificate_name() {
            return certificate_name;
        }

        public List<String> getCertificate_imgs() {
            return certificate_imgs;
        }
    }
}
