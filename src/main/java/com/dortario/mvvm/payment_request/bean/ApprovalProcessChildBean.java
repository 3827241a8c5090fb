/*
 * One cell of the approval-process list: a user cell (TYPE_USER) holding its user bean, or an add
 * cell (TYPE_ADD) with none. getItemType returns type, so the adapter picks each cell's layout
 * from it.
 */
package com.dortario.mvvm.payment_request.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ApprovalProcessChildBean implements Serializable, MultiItemEntity {
    public static final int TYPE_USER = 1;
    public static final int TYPE_ADD = 2;
    public int type; // 1 -- 实体人， 2 ---- 添加
    public ApprovalProcessUserBean bean;

    public ApprovalProcessChildBean() {
    }

    public ApprovalProcessChildBean(int type, ApprovalProcessUserBean bean) {
        this.type = type;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
