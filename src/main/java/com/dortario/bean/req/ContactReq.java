/*
 * Plain request holder for a contact's name and phone number, created empty or with both values.
 */
package com.dortario.bean.req;

public class ContactReq {

    public String name;
    public String telph;

    public ContactReq() {
    }

    public ContactReq(String name, String telph) {
        this.name = name;
        this.telph = telph;
    }

}
