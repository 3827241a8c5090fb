/*
 * Holds a configuration tree that Gson fills from one JSON object. Each top-level field is one
 * section, and each nested static class models the keys of one section. With Gson's default naming
 * a field's own name is its JSON key, which is why the fields and most accessors use snake_case;
 * @SerializedName overrides the key where the Java name has to differ. No class holds logic or
 * shares state. A missing section stays null, a missing int stays 0, and a missing String or Long
 * stays null, so callers must null-check each level before reading deeper.
 */
package com.jz.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Its ten section fields are independent, so any of them can be null while the
 * others are set.
 */
public class NewBaseConfigBeanGo {

    private CustomerInfoDTO customer_info;
    private UploadConfigDTO upload_config;
    private BankConfigDTO bank_config;
    /**
     * cloud_config uses FileSysConfigBean, the same type as each slot in UploadConfigDTO, so
     * changing that class changes both JSON shapes at once.
     */
    private FileSysConfigBean cloud_config;
    private PayConfigDTO pay_config;
    private SystemConfigDTO system_config;
    private LaborConfigDTO labor_config;
    private OtherConfigDTO other_config;
    private UnifiedImportDTO unified_import;
    /**
     * The annotation binds the JSON key image_config to mImageConfig; without it Gson would look
     * for a key named mImageConfig and leave this field null.
     */
    @SerializedName("image_config")
    private ImageConfigDto mImageConfig;

    public CustomerInfoDTO getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(CustomerInfoDTO customer_info) {
        this.customer_info = customer_info;
    }

    public UploadConfigDTO getUpload_config() {
        return upload_config;
    }

    public void setUpload_config(UploadConfigDTO upload_config) {
        this.upload_config = upload_config;
    }

    public BankConfigDTO getBank_config() {
        return bank_config;
    }

    public void setBank_config(BankConfigDTO bank_config) {
        this.bank_config = bank_config;
    }

    public FileSysConfigBean getCloud_config() {
        return cloud_config;
    }

    public void setCloud_config(FileSysConfigBean cloud_config) {
        this.cloud_config = cloud_config;
    }

    public PayConfigDTO getPay_config() {
        return pay_config;
    }

    public void setPay_config(PayConfigDTO pay_config) {
        this.pay_config = pay_config;
    }

    public SystemConfigDTO getSystem_config() {
        return system_config;
    }

    public void setSystem_config(SystemConfigDTO system_config) {
        this.system_config = system_config;
    }

    public LaborConfigDTO getLabor_config() {
        return labor_config;
    }

    public void setLabor_config(LaborConfigDTO labor_config) {
        this.labor_config = labor_config;
    }

    public OtherConfigDTO getOther_config() {
        return other_config;
    }

    public void setOther_config(OtherConfigDTO other_config) {
        this.other_config = other_config;
    }

    public UnifiedImportDTO getUnified_import() {
        return unified_import;
    }

    public void setUnified_import(UnifiedImportDTO unified_import) {
        this.unified_import = unified_import;
    }

    /**
     * Unlike the other accessors, this pair uses camelCase; renaming them does not affect parsing,
     * because Gson reads and writes the field directly and ignores getters and setters.
     */
    public ImageConfigDto getImageConfig() {
        return mImageConfig;
    }

    public void setImageConfig(ImageConfigDto imageConfig) {
        this.mImageConfig = imageConfig;
    }

    /**
     * Fields are public with no accessors, and each is bound to its JSON key by annotation, so the
     * Java names can change but the annotation strings must stay as they are; thumbnailSuffix
     * reads the key thumbnail, and both fields stay null when the section lacks them.
     */
    public static class ImageConfigDto {
        //缩略图后缀
        @SerializedName("thumbnail")
        public String thumbnailSuffix;
        @SerializedName("oss_domain")
        public String ossDomain;
    }

    /**
     * Groups nine import targets, each with its own class that holds only max_rows. The classes
     * have the same shape but are separate types, so a key added to one class affects only that
     * target.
     */
    public static class UnifiedImportDTO {

        private CostBudgetDTO cost_budget;
        private GroupExpendDTO group_expend;
        private MaterialCateDTO material_cate;
        private MaterialDTO material;
        private CollectionDTO collection;
        private UnitPartyADTO unit_party_a;
        private UnitSupplierDTO unit_supplier;
        private UnitOwnDTO unit_own;
        private ContractDTO contract;

        public CostBudgetDTO getCost_budget() {
            return cost_budget;
        }

        public void setCost_budget(CostBudgetDTO cost_budget) {
            this.cost_budget = cost_budget;
        }

        public GroupExpendDTO getGroup_expend() {
            return group_expend;
        }

        public void setGroup_expend(GroupExpendDTO group_expend) {
            this.group_expend = group_expend;
        }

        public MaterialCateDTO getMaterial_cate() {
            return material_cate;
        }

        public void setMaterial_cate(MaterialCateDTO material_cate) {
            this.material_cate = material_cate;
        }

        public MaterialDTO getMaterial() {
            return material;
        }

        public void setMaterial(MaterialDTO material) {
            this.material = material;
        }

        public CollectionDTO getCollection() {
            return collection;
        }

        public void setCollection(CollectionDTO collection) {
            this.collection = collection;
        }

        public UnitPartyADTO getUnit_party_a() {
            return unit_party_a;
        }

        public void setUnit_party_a(UnitPartyADTO unit_party_a) {
            this.unit_party_a = unit_party_a;
        }

        public UnitSupplierDTO getUnit_supplier() {
            return unit_supplier;
        }

        public void setUnit_supplier(UnitSupplierDTO unit_supplier) {
            this.unit_supplier = unit_supplier;
        }

        public UnitOwnDTO getUnit_own() {
            return unit_own;
        }

        public void setUnit_own(UnitOwnDTO unit_own) {
            this.unit_own = unit_own;
        }

        public ContractDTO getContract() {
            return contract;
        }

        public void setContract(ContractDTO contract) {
            this.contract = contract;
        }

        public static class CostBudgetDTO {

            /**
             * Row limit for this target, read as an int; it stays 0 when the key is absent, so a
             * missing limit looks the same as an explicit zero, and the same holds for every
             * max_rows field below.
             */
            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class GroupExpendDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class MaterialCateDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class MaterialDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class CollectionDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class UnitPartyADTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class UnitSupplierDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class UnitOwnDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }

        public static class ContractDTO {

            private int max_rows;

            public int getMax_rows() {
                return max_rows;
            }

            public void setMax_rows(int max_rows) {
                this.max_rows = max_rows;
            }
        }
    }

    /**
     * Wraps the single subsection course_custom; if that key is absent, getCourse_custom returns
     * null.
     */
    public static class OtherConfigDTO {

        private CourseCustomDTO course_custom;

        public CourseCustomDTO getCourse_custom() {
            return course_custom;
        }

        public void setCourse_custom(CourseCustomDTO course_custom) {
            this.course_custom = course_custom;
        }

        public static class CourseCustomDTO {

            /**
             * switch is a Java keyword, so the field is named switchX and the annotation maps it
             * back to the JSON key switch; dropping the annotation would make Gson expect a key
             * named switchX and leave the flag at 0.
             */
            @SerializedName("switch")
            private int switchX;
            /**
             * Stays null when course_custom carries no url, regardless of the switch value,
             * because nothing in code ties the two together.
             */
            private String url;

            public int getSwitchX() {
                return switchX;
            }

            public void setSwitchX(int switchX) {
                this.switchX = switchX;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Two int phone-box flags, each 0 when absent, plus a list of module entries.
     */
    public static class LaborConfigDTO {

        private int find_job_call_phone_box_switch;
        private int find_worker_call_phone_box_switch;
        /**
         * Gson builds this list from a JSON array of module objects; an absent key leaves it null
         * rather than empty, so callers should check for null before iterating.
         */
        private List<LaborModuleDTO> labor_module;

        public int getFind_job_call_phone_box_switch() {
            return find_job_call_phone_box_switch;
        }

        public void setFind_job_call_phone_box_switch(int find_job_call_phone_box_switch) {
            this.find_job_call_phone_box_switch = find_job_call_phone_box_switch;
        }

        public int getFind_worker_call_phone_box_switch() {
            return find_worker_call_phone_box_switch;
        }

        public void setFind_worker_call_phone_box_switch(int find_worker_call_phone_box_switch) {
            this.find_worker_call_phone_box_switch = find_worker_call_phone_box_switch;
        }

        public List<LaborModuleDTO> getLabor_module() {
            return labor_module;
        }

        public void setLabor_module(List<LaborModuleDTO> labor_module) {
            this.labor_module = labor_module;
        }

        /**
         * One entry of labor_module: a name, a picture field, two link fields and an int
         * need_login flag, all plain values with no checks between them.
         */
        public static class LaborModuleDTO {

            private String name;
            private String pic;
            private String app_url;
            private String html_url;
            /**
             * Held as an int rather than a boolean, so the JSON value here is a number; it is 0
             * when the key is absent.
             */
            private int need_login;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getApp_url() {
                return app_url;
            }

            public void setApp_url(String app_url) {
                this.app_url = app_url;
            }

            public String getHtml_url() {
                return html_url;
            }

            public void setHtml_url(String html_url) {
                this.html_url = html_url;
            }

            public int getNeed_login() {
                return need_login;
            }

            public void setNeed_login(int need_login) {
                this.need_login = need_login;
            }
        }
    }

    /**
     * System-level settings: two boxed Long values, String values, int limits and two nested
     * blocks; each field is read on its own.
     */
    public static class SystemConfigDTO {

        /**
         * A boxed Long, unlike the int fields, so an absent key stays null instead of 0; unboxing
         * it into a long without a null check throws NullPointerException. search_keyword_time
         * below follows the same rule.
         */
        private Long sensitive_time;
        private Long search_keyword_time;
        /**
         * Kept as a String while its neighbours use Long, so comparing it numerically means
         * parsing it first.
         */
        private String city_update_time;
        /**
         * Nested block of four charge switches; it is null when the key is missing, so check it
         * before reading any switch.
         */
        private ChargeModuleConfigBean charge_module_config;
        //上传日志等级
        private int log_report_level;
        /**
         * A String, not a nested object; with Gson's default adapters, a JSON object in this
         * position fails with JsonSyntaxException, so the value has to arrive as text.
         */
        private String mini_program_config;
        private JgbVideoIntroduceConfigDTO jgb_video_introduce_config;
        /**
         * Member caps for groups and companies; both are 0 when absent, which looks the same as an
         * explicit limit of zero.
         */
        private int group_person_max_num;
        private int company_person_max_num;

        public int getLog_report_level() {
            return log_report_level;
        }

        public void setLog_report_level(int log_report_level) {
            this.log_report_level = log_report_level;
        }

        public ChargeModuleConfigBean getCharge_module_config() {
            return charge_module_config;
        }

        public void setCharge_module_config(ChargeModuleConfigBean charge_module_config) {
            this.charge_module_config = charge_module_config;
        }

        public JgbVideoIntroduceConfigDTO getJgb_video_introduce_config() {
            return jgb_video_introduce_config;
        }

        public void setJgb_video_introduce_config(JgbVideoIntroduceConfigDTO jgb_video_introduce_config) {
            this.jgb_video_introduce_config = jgb_video_introduce_config;
        }

        public String getMini_program_config() {
            return mini_program_config;
        }

        public void setMini_program_config(String mini_program_config) {
            this.mini_program_config = mini_program_config;
        }

        public Long getSensitive_time() {
            return sensitive_time;
        }

        public void setSensitive_time(Long sensitive_time) {
            this.sensitive_time = sensitive_time;
        }

        public String getCity_update_time() {
            return city_update_time;
        }

        public void setCity_update_time(String city_update_time) {
            this.city_update_time = city_update_time;
        }

        public Long getSearch_keyword_time() {
            return search_keyword_time;
        }

        public void setSearch_keyword_time(Long search_keyword_time) {
            this.search_keyword_time = search_keyword_time;
        }

        public int getGroup_person_max_num() {
            return group_person_max_num;
        }

        public void setGroup_person_max_num(int group_person_max_num) {
            this.group_person_max_num = group_person_max_num;
        }

        public int getCompany_person_max_num() {
            return company_person_max_num;
        }

        public void setCompany_person_max_num(int company_person_max_num) {
            this.company_person_max_num = company_person_max_num;
        }

        /**
         * Four independent int switches, each 0 when its key is missing; no switch depends on
         * another.
         */
        public static class ChargeModuleConfigBean {

            private int charge_job_stick_switch;
            private int charge_worker_stick_switch;
            private int charge_standard_data_switch;
            private int charge_accurate_job_switch;

            public int getCharge_job_stick_switch() {
                return charge_job_stick_switch;
            }

            public void setCharge_job_stick_switch(int charge_job_stick_switch) {
                this.charge_job_stick_switch = charge_job_stick_switch;
            }

            public int getCharge_worker_stick_switch() {
                return charge_worker_stick_switch;
            }

            public void setCharge_worker_stick_switch(int charge_worker_stick_switch) {
                this.charge_worker_stick_switch = charge_worker_stick_switch;
            }

            public int getCharge_standard_data_switch() {
                return charge_standard_data_switch;
            }

            public void setCharge_standard_data_switch(int charge_standard_data_switch) {
                this.charge_standard_data_switch = charge_standard_data_switch;
            }

            public int getCharge_accurate_job_switch() {
                return charge_accurate_job_switch;
            }

            public void setCharge_accurate_job_switch(int charge_accurate_job_switch) {
                this.charge_accurate_job_switch = charge_accurate_job_switch;
            }
        }

        public static class JgbVideoIntroduceConfigDTO {

            /**
             * Same keyword workaround as in CourseCustomDTO: the JSON key switch lands in switchX.
             */
            @SerializedName("switch")
            private int switchX;
            private String url;
            /**
             * url and img_url are separate keys; either can be null while the other is set.
             */
            private String img_url;

            public int getSwitchX() {
                return switchX;
            }

            public void setSwitchX(int switchX) {
                this.switchX = switchX;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }

    /**
     * Two top-level int switches plus the nested group_switch block; the accessors are ordered
     * differently from the fields, which has no effect on parsing.
     */
    public static class PayConfigDTO {

        private GroupSwitchDTO group_switch;
        /**
         * pay_jgb_switch and pay_switch are separate keys with no link in code, and each defaults
         * to 0.
         */
        private int pay_jgb_switch;
        private int pay_switch;

        public int getPay_switch() {
            return pay_switch;
        }

        public void setPay_switch(int pay_switch) {
            this.pay_switch = pay_switch;
        }

        public int getPay_jgb_switch() {
            return pay_jgb_switch;
        }

        public void setPay_jgb_switch(int pay_jgb_switch) {
            this.pay_jgb_switch = pay_jgb_switch;
        }

        public GroupSwitchDTO getGroup_switch() {
            return group_switch;
        }

        public void setGroup_switch(GroupSwitchDTO group_switch) {
            this.group_switch = group_switch;
        }

        /**
         * Three int values for group auth; all default to 0, so a missing day count cannot be told
         * apart from an explicit 0 days.
         */
        public static class GroupSwitchDTO {

            private int group_auth_free_day;
            private int group_auth_switch;
            private int group_auth_expire_remind_day;

            public int getGroup_auth_free_day() {
                return group_auth_free_day;
            }

            public void setGroup_auth_free_day(int group_auth_free_day) {
                this.group_auth_free_day = group_auth_free_day;
            }

            public int getGroup_auth_switch() {
                return group_auth_switch;
            }

            public void setGroup_auth_switch(int group_auth_switch) {
                this.group_auth_switch = group_auth_switch;
            }

            public int getGroup_auth_expire_remind_day() {
                return group_auth_expire_remind_day;
            }

            public void setGroup_auth_expire_remind_day(int group_auth_expire_remind_day) {
                this.group_auth_expire_remind_day = group_auth_expire_remind_day;
            }
        }
    }

    public static class BankConfigDTO {

        /**
         * A single int limit; it is 0 when bank_config has no max_number.
         */
        private int max_number;

        public int getMax_number() {
            return max_number;
        }

        public void setMax_number(int max_number) {
            this.max_number = max_number;
        }
    }

    /**
     * Three slots of the same FileSysConfigBean type, keyed img, file and video; each is null when
     * its own key is absent, whatever the others hold.
     */
    public static class UploadConfigDTO {

        private FileSysConfigBean img;
        private FileSysConfigBean file;
        private FileSysConfigBean video;

        public FileSysConfigBean getImg() {
            return img;
        }

        public void setImg(FileSysConfigBean img) {
            this.img = img;
        }

        public FileSysConfigBean getFile() {
            return file;
        }

        public void setFile(FileSysConfigBean file) {
            this.file = file;
        }

        public FileSysConfigBean getVideo() {
            return video;
        }

        public void setVideo(FileSysConfigBean video) {
            this.video = video;
        }
    }

    /**
     * Every value is a String, so contact values keep their formatting, such as leading zeros or
     * separators, exactly as sent when the JSON carries them as strings.
     */
    public static class CustomerInfoDTO {
        //营销电话
        private String marketing_telephone;
        private String hotline;
        //客服微信
        private String wechat;
        //客服邮箱
        private String email;
        private String company_address;
        /**
         * order_telephone, order_telephone_v2 and order_telephone_v3 are three separate JSON keys;
         * each getter returns only its own field, and none falls back to another when empty.
         */
        private String order_telephone;
        private String order_telephone_v2;
        private String order_telephone_v3;

        public String getHotline() {
            return hotline;
        }

        public String getMarketing_telephone() {
            return marketing_telephone;
        }

        public void setMarketing_telephone(String marketing_telephone) {
            this.marketing_telephone = marketing_telephone;
        }

        public void setHotline(String hotline) {
            this.hotline = hotline;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getOrder_telephone() {
            return order_telephone;
        }

        public void setOrder_telephone(String order_telephone) {
            this.order_telephone = order_telephone;
        }

        public String getOrder_telephone_v2() {
            return order_telephone_v2;
        }

        public void setOrder_telephone_v2(String order_telephone_v2) {
            this.order_telephone_v2 = order_telephone_v2;
        }

        public String getOrder_telephone_v3() {
            return order_telephone_v3;
        }

        public void setOrder_telephone_v3(String order_telephone_v3) {
            this.order_telephone_v3 = order_telephone_v3;
        }
    }
}
