/*
 * Carries an approval-flow definition as serializable data. The top level holds details such as
 * creator, group and signature flags, plus a list of process steps. Each step holds relation
 * entries that wrap a user. A step can turn its entries into a uid string or a GroupMemberInfo
 * list. Entries read user details through getters that fall back to "" or -1 when no user is
 * attached.
 */
package com.dortario.mvvm.payment_request.bean;

import com.dortario.common.GroupMemberInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessDetailBean implements Serializable {


    /**
     * 创建时间
     */
    private String create_time;


    /**
     * 类型：NoticeType
     */
    private String class_type;

    /**
     * group_id
     * String  所属工作组
     */
    private String group_id;


    /**
     * 创建人
     */
    private String uid;
    /**
     * 总table_id
     */
    private String id;
    /**
     * 总审批流程列表
     */

    private List<ApprovalProcessListBean> process_list;

    /**
     * 签名状态 0-无 1-有
     */

    private int signature_status;

    /**
     * 签名错误 0-无 1-有
     */

    private int signature_type;

    /**
     * 是否开启审批消息提醒
     */
    private int approval_remind;

    /**
     * 审批流程明细
     */
    public static class ApprovalProcessListBean implements Serializable {


        /**
         * Integer  审批类型 1 -- 审批 2--已阅 3--指定
         */
        private int type;

        /**
         * Integer  是否会签 1 -- 会签 2--或签
         */
        private int sign_type;

        /**
         * Integer  审批人类型 1 --用户 2 -可调整已阅人 3 --项目经理
         */
        private int object_type;

        /**
         * String 审批流程类型名称
         */
        private String type_name;

        /**
         * 总结构体树
         */
        private List<ApprovalProcessRelationListBean> relation_list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        public int getObject_type() {
            return object_type;
        }

        public void setObject_type(int object_type) {
            this.object_type = object_type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * Returns the stored list, possibly null; getUids and getMemberList check it before
         * looping.
         */
        public List<ApprovalProcessRelationListBean> getRelation_list() {
            return relation_list;
        }

        public void setRelation_list(List<ApprovalProcessRelationListBean> relation_list) {
            this.relation_list = relation_list;
        }

        /**
         * Only object_type 1 yields uids. Any other type, or a null relation list, gives "" even
         * when entries exist.
         */
        public String getUids() {
            if (object_type == 1 && relation_list != null) {
                StringBuilder sb = new StringBuilder();
                for (ApprovalProcessRelationListBean bean : relation_list) {
                    if (bean.getUser_info() != null) {
                        // Appends each uid read through user_info with a comma after every one,
                        // including the last: uids 7 and 9 give "7,9,". Entries without user info
                        // are skipped.
                        sb.append(bean.getUid());
                        sb.append(",");
                    }
                }
                return sb.toString();
            }
            return "";
        }

        /**
         * Uses the same filter as getUids. For each entry with user info it copies uid, real name,
         * head picture and telephone into a new GroupMemberInfo.
         */
        public List<GroupMemberInfo> getMemberList() {
            if (object_type == 1 && relation_list != null) {
                List<GroupMemberInfo> memberList = new ArrayList<>();
                for (ApprovalProcessRelationListBean bean : relation_list) {
                    if (bean.getUser_info() != null) {
                        GroupMemberInfo info = new GroupMemberInfo();
                        info.setUid(bean.getUid());
                        info.setReal_name(bean.getReal_name());
                        info.setHead_pic(bean.getHead_pic());
                        info.setTelephone(bean.getTelephone());
                        memberList.add(info);
                    }
                }
                return memberList;
            }
            // Returns a new empty list rather than null, so callers can iterate without a check.
            return new ArrayList<>();
        }
    }

    /**
     * One member of a step; its display getters all read through user_info.
     */
    public static class ApprovalProcessRelationListBean implements Serializable {

        public ApprovalProcessRelationListBean() {
        }

        /**
         * Wraps an existing user so an entry can be built locally; id and object_id stay null.
         */
        public ApprovalProcessRelationListBean(ApprovalProcessUserBean user_info) {
            this.user_info = user_info;
        }

        /**
         * 子table_id
         */
        private String id;

        /**
         * 人员id
         */
        private String object_id;
        /**
         * 人员信息
         */
        private ApprovalProcessUserBean user_info;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }

        public ApprovalProcessUserBean getUser_info() {
            return user_info;
        }

        public void setUser_info(ApprovalProcessUserBean user_info) {
            this.user_info = user_info;
        }

        /**
         * These delegating getters return "" when user_info is null, so a missing user reads as
         * empty text instead of throwing.
         */
        public String getUid() {
            return user_info != null ? user_info.getUid() : "";
        }

        public String getHead_pic() {
            return user_info != null ? user_info.getHead_pic() : "";
        }

        public String getReal_name() {
            return user_info != null ? user_info.getReal_name() : "";
        }
        public String getTelephone() {
            return user_info != null ? user_info.getTelephone() : "";
        }

        /**
         * With no user_info this returns -1, the only case not read from the user.
         */
        public int getIs_Active() {
            return user_info != null ? user_info.getIs_active() : -1;
        }
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, null unless set, so iterate with a null check.
     */
    public List<ApprovalProcessListBean> getProcess_list() {
        return process_list;
    }

    public void setProcess_list(List<ApprovalProcessListBean> process_list) {
        this.process_list = process_list;
    }

    /**
     * Like the other int flags here, this reads 0 when never set.
     */
    public int getSignature_status() {
        return signature_status;
    }

    public void setSignature_status(int signature_status) {
        this.signature_status = signature_status;
    }

    public int getSignature_type() {
        return signature_type;
    }

    public void setSignature_type(int signature_type) {
        this.signature_type = signature_type;
    }

    public int getApproval_remind() {
        return approval_remind;
    }

    public void setApproval_remind(int approval_remind) {
        this.approval_remind = approval_remind;
    }
}
