/*
 * Holds the outcome of publishing a recruitment as a tree of serializable data holders. The outer
 * result wraps one WorkInfo together with publish-level values. WorkInfo carries a list of
 * WorkType entries, an AddressData made of up to three Address objects, and further nested
 * objects. Apart from the toString methods, every method only stores or returns a field, so no
 * call order is required. Any field left unset stays null, 0 or false, except WorkInfo's useType,
 * which starts at 1.
 */
package com.torlanex.workerimpl.bean.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-null field it reaches, so each nested type below also
 * implements Serializable; otherwise writing an instance would fail with NotSerializableException.
 */
public class PublishRecruitmentResult implements Serializable {
    private WorkInfo work_info;
    /**
     * Boxed Integer, so "not set" stays distinct from 0: a fresh instance holds null, and toString
     * prints "publishType=null".
     */
    private Integer publishType;
    /**
     * The getter and setter are named isFirstPublish and setFirstPublish rather than after the
     * field, following the JavaBeans boolean pattern; any code that looks up properties by name
     * sees "firstPublish".
     */
    private boolean isFirstPublish;
    private int from;
    private int abTestType;
    private String title;

    /**
     * Sets only work_info; publishType stays null, the flag false, and from and abTestType 0.
     */
    public PublishRecruitmentResult(WorkInfo work_info) {
        this.work_info = work_info;
    }

    /**
     * No-argument form, for callers that fill every field through the setters.
     */
    public PublishRecruitmentResult() {
    }

    public WorkInfo getWork_info() {
        return work_info;
    }

    public void setWork_info(WorkInfo work_info) {
        this.work_info = work_info;
    }

    public Integer getPublishType() {
        return publishType;
    }

    public void setPublishType(Integer publishType) {
        this.publishType = publishType;
    }

    public boolean isFirstPublish() {
        return isFirstPublish;
    }

    public void setFirstPublish(boolean firstPublish) {
        isFirstPublish = firstPublish;
    }

    @Override
    public String toString() {
        // Prints only work_info and publishType; from, abTestType, title and isFirstPublish never
        // appear in the output.
        return "PublishRecruitmentResult{" +
                "work_info=" + work_info +
                ", publishType=" + publishType +
                '}';
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getAbTestType() {
        return abTestType;
    }

    public void setAbTestType(int abTestType) {
        this.abTestType = abTestType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The main payload of the result, with most fields filled through setters after construction.
     */
    public static class WorkInfo implements Serializable {
        public WorkInfo() {
        }

        /**
         * Sets only id and the type list; useType keeps its initializer value of 1, so new
         * WorkInfo(5, list) yields id 5 and useType 1.
         */
        public WorkInfo(int id, List<WorkType> work_type) {
            this.id = id;
            this.work_type = work_type;
        }

        public WorkInfo(int id, List<WorkType> work_type, String work_type_properties, int useType) {
            this.id = id;
            this.work_type = work_type;
            this.work_type_properties = work_type_properties;
            this.useType = useType;
        }

        /**
         * Leaves id at 0, so the resulting object cannot be told apart by id from one whose id was
         * explicitly set to 0.
         */
        public WorkInfo(List<WorkType> work_type, String work_type_properties, int useType) {
            this.work_type = work_type;
            this.work_type_properties = work_type_properties;
            this.useType = useType;
        }

        private int id;
        private List<WorkType> work_type;
        private AddressData address;
        private String telphone;
        private int status;
        private String linkman_name;
        private String pub_type;
        private String pro_location;
        private String pro_description;
        private ShareOfWork share;
        private String work_type_properties;
        private int stick_status;
        /**
         * Field initializers run in every constructor before its body, so the no-argument form and
         * the two-argument form both get 1. Only the two forms that take useType replace it: new
         * WorkInfo(list, "x", 2) ends with useType 2 and id 0.
         */
        private int useType = 1;
        private CityInfoOfWork address_info;
        private int change_count_today;
        private boolean approved;
        private String pro_title;
        private int is_accurate_job;

        public boolean isApproved() {
            return approved;
        }

        public void setApproved(boolean approved) {
            this.approved = approved;
        }

        public String getPub_type() {
            return pub_type;
        }

        public void setPub_type(String pub_type) {
            this.pub_type = pub_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it show
         * up in this WorkInfo.
         */
        public List<WorkType> getWork_type() {
            return work_type;
        }

        public String getPro_title() {
            return pro_title;
        }

        public void setPro_title(String pro_title) {
            this.pro_title = pro_title;
        }

        /**
         * Stores the caller's list reference as is; null is accepted, and toString then prints
         * "work_type=null".
         */
        public void setWork_type(List<WorkType> work_type) {
            this.work_type = work_type;
        }

        public AddressData getAddress() {
            return address;
        }

        public void setAddress(AddressData address) {
            this.address = address;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLinkman_name() {
            return linkman_name;
        }

        public void setLinkman_name(String linkman_name) {
            this.linkman_name = linkman_name;
        }

        public String getPro_location() {
            return pro_location;
        }

        public void setPro_location(String pro_location) {
            this.pro_location = pro_location;
        }

        public ShareOfWork getShare() {
            return share;
        }

        public void setShare(ShareOfWork share) {
            this.share = share;
        }

        public String getWork_type_properties() {
            return work_type_properties;
        }

        public void setWork_type_properties(String work_type_properties) {
            this.work_type_properties = work_type_properties;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public String getPro_description() {
            return pro_description;
        }

        public void setPro_description(String pro_description) {
            this.pro_description = pro_description;
        }

        public int getStick_status() {
            return stick_status;
        }

        public void setStick_status(int stick_status) {
            this.stick_status = stick_status;
        }

        public CityInfoOfWork getAddress_info() {
            return address_info;
        }

        public void setAddress_info(CityInfoOfWork address_info) {
            this.address_info = address_info;
        }

        public int getChange_count_today() {
            return change_count_today;
        }

        public void setChange_count_today(int change_count_today) {
            this.change_count_today = change_count_today;
        }

        public int getIs_accurate_job() {
            return is_accurate_job;
        }

        public void setIs_accurate_job(int is_accurate_job) {
            this.is_accurate_job = is_accurate_job;
        }

        @Override
        public String toString() {
            // Leaves out pub_type, pro_description, work_type_properties, stick_status, useType,
            // address_info, change_count_today, approved, pro_title and is_accurate_job. Because
            // AddressData does not override toString, the address part prints as its class name
            // followed by a hash code, not as its contents.
            return "WorkInfo{" +
                    "id=" + id +
                    ", work_type=" + work_type +
                    ", address=" + address +
                    ", telphone='" + telphone + '\'' +
                    ", status=" + status +
                    ", linkman_name='" + linkman_name + '\'' +
                    ", pro_location='" + pro_location + '\'' +
                    ", share=" + share +
                    '}';
        }
    }

    /**
     * One entry in WorkInfo's type list. The constructors set growing subsets of id, name,
     * tags_str, level and sort.
     */
    public static class WorkType implements Serializable {
        public WorkType() {
        }

        public WorkType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public WorkType(int id, String name, String tags_str) {
            this.id = id;
            this.name = name;
            this.tags_str = tags_str;
        }

        /**
         * Sets five of the seven fields; pid and parentSort stay 0 until their setters are called.
         */
        public WorkType(int id, String name, int level, String tags_str, int sort) {
            this.id = id;
            this.name = name;
            this.level = level;
            this.tags_str = tags_str;
            this.sort = sort;
        }

        private int id;
        private int pid;
        private String name;
        private int level;
        private String tags_str;
        private int sort;
        private int parentSort;
        /**
         * sort and parentSort are plain stored ints; nothing in this class orders entries by them.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getTags_str() {
            return tags_str;
        }

        public void setTags_str(String tags_str) {
            this.tags_str = tags_str;
        }

        public int getParentSort() {
            return parentSort;
        }

        public void setParentSort(int parentSort) {
            this.parentSort = parentSort;
        }

        @Override
        public String toString() {
            // Omits pid and tags_str, so two entries that differ only in those fields print
            // identically.
            return "WorkType{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", level=" + level +
                    ", sort=" + sort +
                    ", parentSort=" + parentSort +
                    '}';
        }
    }

    /**
     * Groups up to three Address objects, each of which may be null independently, since no
     * constructor or check fills them.
     */
    public static class AddressData implements Serializable {
        private Address city;
        private Address area;
        private Address province;

        public Address getCity() {
            return city;
        }

        public void setCity(Address city) {
            this.city = city;
        }

        public Address getArea() {
            return area;
        }

        public void setArea(Address area) {
            this.area = area;
        }

        public Address getProvince() {
            return province;
        }

        public void setProvince(Address province) {
            this.province = province;
        }
    }

    /**
     * Holds code, name and p_code as strings, with no checks. Like AddressData, it keeps the
     * default identity-based equals and toString.
     */
    public static class Address implements Serializable {
        private String code;
        private String name;
        private String p_code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getP_code() {
            return p_code;
        }

        public void setP_code(String p_code) {
            this.p_code = p_code;
        }
    }
}
