/*
 * Groups display text and switches into one Serializable bean: refresh hints, recruit and worker
 * publishing templates, announcement lists, and string pairs held in AntiFontBean and
 * PublishWorkerProBean. Only AntiFontBean is a static nested class. Every other nested bean is an
 * inner class, so each instance holds a hidden reference to the WorkTemplate that created it and
 * can only be made through one, as in template.new RefreshDataBean(). Apart from toString, every
 * method is a plain getter or setter with no checks.
 */
package com.dortario.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed default shifts whenever a member changes.
 * Serializing a template writes its nested beans too, and serializing an inner bean alone also
 * writes the template it points back to.
 */
public class WorkTemplate implements Serializable {
    /**
     * 下拉刷新底部的提示文字
     */
    private RefershFontListDataBean refersh_font_list_data;
    /**
     * Null until set; the inner bean carries a reference to its own enclosing template, which need
     * not be this one if it was built through another instance.
     */
    private PublishRecruitTemplateBean publish_recruit_template;
    private PublishWorkerTemplateBean publish_worker_template;
    /**
     * Announcement lists are kept by reference as given; a null list stays null, so readers must
     * check before iterating.
     */
    private List<String > self_recruit_announcement;
    private List<String > self_worker_announcement;
    private RefreshDataBean refresh_data;
    /**
     * Two fields share the AntiFontBean type; each has its own accessor pair, and they share an
     * instance only if a caller passes the same one to both.
     */
    private AntiFontBean anti_fraud_font;
    private AntiFontBean wechat_customer_font;
    /**
     * Its type carries replace_font and full_font; this class only stores the pair and applies
     * neither to the other.
     */
    private PublishWorkerProBean publish_pro_complete_font;
    private List<String > accurate_job_announcement;



    public AntiFontBean getAnti_fraud_font() {
        return anti_fraud_font;
    }

    public void setAnti_fraud_font(AntiFontBean anti_fraud_font) {
        this.anti_fraud_font = anti_fraud_font;
    }

    public AntiFontBean getWechat_customer_font() {
        return wechat_customer_font;
    }

    public void setWechat_customer_font(AntiFontBean wechat_customer_font) {
        this.wechat_customer_font = wechat_customer_font;
    }

    public RefreshDataBean getRefresh_data() {
        return refresh_data;
    }

    public void setRefresh_data(RefreshDataBean refresh_data) {
        this.refresh_data = refresh_data;
    }

    public RefershFontListDataBean getRefersh_font_list_data() {
        return refersh_font_list_data;
    }

    public void setRefersh_font_list_data(RefershFontListDataBean refersh_font_list_data) {
        this.refersh_font_list_data = refersh_font_list_data;
    }

    public PublishRecruitTemplateBean getPublish_recruit_template() {
        return publish_recruit_template;
    }

    public void setPublish_recruit_template(PublishRecruitTemplateBean publish_recruit_template) {
        this.publish_recruit_template = publish_recruit_template;
    }

    public PublishWorkerTemplateBean getPublish_worker_template() {
        return publish_worker_template;
    }

    public void setPublish_worker_template(PublishWorkerTemplateBean publish_worker_template) {
        this.publish_worker_template = publish_worker_template;
    }

    public List<String> getSelf_recruit_announcement() {
        return self_recruit_announcement;
    }

    public void setSelf_recruit_announcement(List<String> self_recruit_announcement) {
        this.self_recruit_announcement = self_recruit_announcement;
    }

    public List<String> getSelf_worker_announcement() {
        return self_worker_announcement;
    }

    public void setSelf_worker_announcement(List<String> self_worker_announcement) {
        this.self_worker_announcement = self_worker_announcement;
    }

    /**
     * Prints only the three nested beans. None of their classes overrides toString, so each shows
     * as its class name, an @ and a hash code, or as null when unset.
     */
    @Override
    public String toString() {
        return "WorkTemplate{" +
                ", refersh_font_list_data=" + refersh_font_list_data +
                ", publish_recruit_template=" + publish_recruit_template +
                ", publish_worker_template=" + publish_worker_template +
                '}';
    }

    public PublishWorkerProBean getPublish_pro_complete_font() {
        return publish_pro_complete_font;
    }

    public void setPublish_pro_complete_font(PublishWorkerProBean publish_pro_complete_font) {
        this.publish_pro_complete_font = publish_pro_complete_font;
    }

    public List<String> getAccurate_job_announcement() {
        return accurate_job_announcement;
    }

    public void setAccurate_job_announcement(List<String> accurate_job_announcement) {
        this.accurate_job_announcement = accurate_job_announcement;
    }

    /**
     * Static, so it holds no link to a WorkTemplate and can be made directly with new
     * WorkTemplate.AntiFontBean(). It only stores content and replace_string; no code here
     * replaces one inside the other.
     */
    public static class  AntiFontBean implements Serializable{
        private String content;
        private String  replace_string;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplace_string() {
            return replace_string;
        }

        public void setReplace_string(String replace_string) {
            this.replace_string = replace_string;
        }
    }
    /**
     * 刷新文字
     */
    public class RefershFontListDataBean implements Serializable{
        /**
         * The four strings cover each pairing of outsite or inner with recruit or worker; each is
         * set and read on its own with no fallback between them.
         */
        private String outsite_recruit_refresh;
        private String outsite_worker_refresh;
        private String inner_recruit_refresh;
        private String inner_worker_refresh;

        public String getOutsite_recruit_refresh() {
            return outsite_recruit_refresh;
        }

        public void setOutsite_recruit_refresh(String outsite_recruit_refresh) {
            this.outsite_recruit_refresh = outsite_recruit_refresh;
        }

        public String getOutsite_worker_refresh() {
            return outsite_worker_refresh;
        }

        public void setOutsite_worker_refresh(String outsite_worker_refresh) {
            this.outsite_worker_refresh = outsite_worker_refresh;
        }

        public String getInner_recruit_refresh() {
            return inner_recruit_refresh;
        }

        public void setInner_recruit_refresh(String inner_recruit_refresh) {
            this.inner_recruit_refresh = inner_recruit_refresh;
        }

        public String getInner_worker_refresh() {
            return inner_worker_refresh;
        }

        public void setInner_worker_refresh(String inner_worker_refresh) {
            this.inner_worker_refresh = inner_worker_refresh;
        }
    }
    /**
     * Inner class: an instance exists only through a WorkTemplate and keeps a reference to it,
     * which travels with it when serialized.
     */
    public class PublishRecruitTemplateBean implements Serializable{
        //承揽文字
        private String undertake_worker;
        /**
         * Single-string forms sit beside list forms (undertake_worker_list, time_worker_list);
         * setting one never fills the other.
         */
        private String time_worker;

        /**
         * Each entry pairs an int class_id with its desc strings; duplicates or a missing id are
         * not checked here.
         */
        private List<MoreWorkTypeBean> more_work_type;
        private List<String> undertake_worker_list;
        private List<String> time_worker_list;

        public String getUndertake_worker() {
            return undertake_worker;
        }

        public void setUndertake_worker(String undertake_worker) {
            this.undertake_worker = undertake_worker;
        }

        public String getTime_worker() {
            return time_worker;
        }

        public void setTime_worker(String time_worker) {
            this.time_worker = time_worker;
        }

        public List<MoreWorkTypeBean> getMore_work_type() {
            return more_work_type;
        }

        public void setMore_work_type(List<MoreWorkTypeBean> more_work_type) {
            this.more_work_type = more_work_type;
        }

        public List<String> getUndertake_worker_list() {
            return undertake_worker_list;
        }

        public void setUndertake_worker_list(List<String> undertake_worker_list) {
            this.undertake_worker_list = undertake_worker_list;
        }

        public List<String> getTime_worker_list() {
            return time_worker_list;
        }

        public void setTime_worker_list(List<String> time_worker_list) {
            this.time_worker_list = time_worker_list;
        }

        /**
         * Inner class of an inner class, so each instance points to a PublishRecruitTemplateBean,
         * which in turn points to a WorkTemplate. Building one takes both, as in recruit.new
         * MoreWorkTypeBean().
         */
        public class MoreWorkTypeBean implements Serializable{


            /**
             * Primitive, so an entry whose id was never set reads 0.
             */
            private int class_id;
            private List<String> desc;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public List<String> getDesc() {
                return desc;
            }

            public void setDesc(List<String> desc) {
                this.desc = desc;
            }
        }
    }
    /**
     * Inner class holding two independent strings; each accessor touches only its own field.
     */
    public class PublishWorkerTemplateBean implements Serializable{
        private String publish_worker_introduce;
        private String publish_foreman_introduce;

        public String getPublish_worker_introduce() {
            return publish_worker_introduce;
        }

        public void setPublish_worker_introduce(String publish_worker_introduce) {
            this.publish_worker_introduce = publish_worker_introduce;
        }

        public String getPublish_foreman_introduce() {
            return publish_foreman_introduce;
        }

        public void setPublish_foreman_introduce(String publish_foreman_introduce) {
            this.publish_foreman_introduce = publish_foreman_introduce;
        }
    }
    /**
     * Both flags are ints that read 0 when unset; no accessor limits them to 0 or 1.
     */
    public class RefreshDataBean implements Serializable{
        private int is_show_refresh_tag;
        private int is_show_work_refresh_tag;

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }

        public int getIs_show_work_refresh_tag() {
            return is_show_work_refresh_tag;
        }

        public void setIs_show_work_refresh_tag(int is_show_work_refresh_tag) {
            this.is_show_work_refresh_tag = is_show_work_refresh_tag;
        }
    }

    /**
     * Inner class pairing replace_font with full_font; nothing here substitutes one into the
     * other.
     */
    public class PublishWorkerProBean implements Serializable{
        private String replace_font;
        private String full_font;

        public String getFull_font() {
            return full_font;
        }

        public void setFull_font(String full_font) {
            this.full_font = full_font;
        }

        public String getReplace_font() {
            return replace_font;
        }

        public void setReplace_font(String replace_font) {
            this.replace_font = replace_font;
        }
    }

}
