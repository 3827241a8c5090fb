/*
 * Holds the result of a call-contact lookup: the number to dial, whether it is real or virtual,
 * modal visibility, contact history and remaining call count.
 */
package com.dortario.common;

import java.io.Serializable;

public class AppCallBean implements Serializable {
    /**
     * Because the field is named isReal, its accessors are isReal() and setReal(), so bean-based
     * mappers see the property as real.
     */
    private boolean isReal;//false代表虚拟号
    private String phoneNum;//联系电话
    private boolean showModal;//showModal:是否隐藏中间模态框,true代表显示,fales代表隐藏
    /**
     * An int, not a boolean: 1 marks an earlier contact, and other values are handled by the
     * reader.
     */
    private int isContact;//isContact:是否联系过  1代表联系过'你已经联系过下面的班组，如需其他群成员沟通建议建立自己的班组'
    //0代表没有联系过显示VIP去电次数,大于0代表显示文本上面的¥金额,'联系X次可节省5808元的约费','会员特权'  隐藏  '该功能为会员特权'
    private int vip_left_num;//联系施工队可以节省
    private String last_contact_time_text;

    public int getVip_left_num() {
        return vip_left_num;
    }

    public void setVip_left_num(int vip_left_num) {
        this.vip_left_num = vip_left_num;
    }

    public String getLast_contact_time_text() {
        return last_contact_time_text;
    }

    public void setLast_contact_time_text(String last_contact_time_text) {
        this.last_contact_time_text = last_contact_time_text;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isShowModal() {
        return showModal;
    }

    public void setShowModal(boolean showModal) {
        this.showModal = showModal;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }
}
