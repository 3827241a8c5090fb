/*
 * Records one user's action within an approval step, read through getters; only img_url can be
 * replaced through a setter. As a MultiItemEntity, it tells the list adapter which row layout to
 * use, so one list can mix approval rows and comment rows. Attachments come as picture addresses
 * and Pdf entries, and either list may be null.
 */
package com.dortario.mvvm.payment_request.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dortario.common.Pdf;
import java.io.Serializable;
import java.util.List;

/**
 * What one user did in an approval step (type 3, 4 hand over, 5 comment, ...): the decision
 * status, remark, signature, pictures and files, and when.
 */
public class ApprovalRecordUser implements MultiItemEntity, Serializable {
    private String id;
    public String uid;
    private String real_name;
    private String to_real_name;
    private String head_pic;
    private int type;
    private int act_type;
    /**
     * status is text, not an int like type and act_type, so compare it with equals.
     */
    private String status;
    private String desc;
    private String sign_url;
    private String deal_time;
    private String is_group_user;
    private List<String> img_url;
    private List<Pdf> resource_file_list;
    /**
     * Two public flags with no accessors, false by default, that a list can toggle in place on the
     * record.
     */
    public boolean isExpand;
    public boolean expand;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getTo_real_name() {
        return to_real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getType() {
        return type;
    }

    public int getAct_type() {
        return act_type;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public String getIs_group_user() {
        return is_group_user;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public List<Pdf> getResource_file_list() {
        return resource_file_list;
    }

    /**
     * Comments (type 5) are drawn as comment rows (1), every other record as an approval row (0).
     */
    @Override
    public int getItemType() {
        return type == 5 ? 1 : 0;
    }
}
