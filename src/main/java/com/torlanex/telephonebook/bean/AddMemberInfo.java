/*
 * Serializable holder for a single int, the project address-book id, read and written through
 * plain accessors.
 */
package com.torlanex.telephonebook.bean;

import java.io.Serializable;

public class AddMemberInfo   implements Serializable {

       private  int pro_tel_id;  //项目通讯录id

    public int getPro_tel_id() {
        return pro_tel_id;
    }

    public void setPro_tel_id(int pro_tel_id) {
        this.pro_tel_id = pro_tel_id;
    }
}
