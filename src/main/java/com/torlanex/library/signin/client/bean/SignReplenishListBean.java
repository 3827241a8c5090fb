/*
 * Query parameters for a paged list request filtered by audit status, group, class type and user
 * type. It adds these fields on top of BodyBaseParameters. The page size starts at 20 and the page
 * number at 0 unless set.
 */
package com.torlanex.library.signin.client.bean;

public class SignReplenishListBean extends BodyBaseParameters{

    private int audit_status;
    private String group_id;
    private String class_type;
    /**
     * The default page size is 20; setPagesize overrides it for each request.
     */
    private int pagesize=20;
    /**
     * Starts at 0; callers move through pages by changing it with setPg.
     */
    private int pg ;

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPg() {
        return pg;
    }

    public void setPg(int pg) {
        this.pg = pg;
    }

    /**
     * Declared after the accessors but an ordinary field like the others; it stays null until set.
     */
    private String user_type;

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
