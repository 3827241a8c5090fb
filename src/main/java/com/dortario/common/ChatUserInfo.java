/*
 * A Serializable profile of a chat contact as a response returns it. It holds real, comment, nick
 * and chat names, the phone number, head picture and signature, the group, shared companies and
 * departments, and int flags for friend, blacklist, hidden, chat and verified states. Only
 * comment_name, chat_name, is_black, is_friend, is_hidden and is_chat have setters; every other
 * field can be filled only by deserialization.
 */
package com.dortario.common;

import com.dortario.bean.CompanyInfoOfPerson;
import com.dortario.bean.DepartmentInfoOfPerson;
import com.dortario.bean.GroupInfoOfPerson;

import java.io.Serializable;
import java.util.List;

public class ChatUserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String real_name;
    private String comment_name;
    /**
     * uid is public while every other field is private, so code can write it directly as well as
     * read it through getUid.
     */
    public String uid;
    private String nick_name;
    private String chat_name;
    private int is_black;
    private String telephone;
    private GroupInfoOfPerson group_info;
    /**
     * The shared-company and department lists are null when the response omits them, so readers
     * check before iterating.
     */
    private List<CompanyInfoOfPerson> common_company_list;
    private int gender;
    private List<DepartmentInfoOfPerson> department_info;
    private int is_friend;
    private int is_hidden;
    private String head_pic;
    private int verified;
    private String signature;
    private int is_chat;
    /**
     * common_friends is a single String, not a list.
     */
    private String common_friends;
    private int status;

    public String getReal_name() {
        return real_name;
    }

    public String getComment_name() {
        return comment_name;
    }

    public void setComment_name(String comment_name) {
        this.comment_name = comment_name;
    }

    public String getUid() {
        return uid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getChat_name() {
        return chat_name;
    }

    public void setChat_name(String chat_name) {
        this.chat_name = chat_name;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public String getTelephone() {
        return telephone;
    }

    public GroupInfoOfPerson getGroup_info() {
        return group_info;
    }

    public List<CompanyInfoOfPerson> getCommon_company_list() {
        return common_company_list;
    }

    public int getGender() {
        return gender;
    }

    public List<DepartmentInfoOfPerson> getDepartment_info() {
        return department_info;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getVerified() {
        return verified;
    }

    public String getSignature() {
        return signature;
    }

    public int getIs_chat() {
        return is_chat;
    }

    public void setIs_chat(int is_chat) {
        this.is_chat = is_chat;
    }

    public String getCommon_friends() {
        return common_friends;
    }

    public int getStatus() {
        return status;
    }
}

