/*
 * Carries one user's profile and counters as plain fields with getters and setters and no logic of
 * its own. Every field is a String or int, so the class can be written whole with Java
 * serialization. Unset fields stay null for text and 0 for numbers, so callers cannot tell an
 * unset counter from a real zero.
 */
package com.dortario.common;

import java.io.Serializable;

public class MyBaseInfo implements Serializable {
    private String headpic;//用户头像
    private String realname;//真实姓名
    private String nickname;//昵称
    private String telph;//电话
    private String icno;//身份证号
    /**
     * Held as an int rather than a boolean, so checks compare numbers. setVerified passes values
     * other than 0 or 1 through unchanged.
     */
    private int verified;//是否认证  0未认证 1已认证
    private int work_staus;//工作状态
    private int reply_cnt;//反馈数量
    private int userlevel;//用户等级
    /**
     * Like the other counters, this field accepts negative values from its setter, and nothing
     * clamps it.
     */
    private int sys_message_cnt;//小助手消息数量

    public String getTelph() {
        return telph;
    }

    public void setTelph(String telph) {
        this.telph = telph;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcno() {
        return icno;
    }

    public void setIcno(String icno) {
        this.icno = icno;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getWork_staus() {
        return work_staus;
    }

    public void setWork_staus(int work_staus) {
        this.work_staus = work_staus;
    }

    public int getReply_cnt() {
        return reply_cnt;
    }

    public void setReply_cnt(int reply_cnt) {
        this.reply_cnt = reply_cnt;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public int getSys_message_cnt() {
        return sys_message_cnt;
    }

    public void setSys_message_cnt(int sys_message_cnt) {
        this.sys_message_cnt = sys_message_cnt;
    }
}
