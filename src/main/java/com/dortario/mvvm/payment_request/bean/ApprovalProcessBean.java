/*
 * Holds one approval step and its chosen users, and turns those users into the cell list a
 * multi-type adapter shows. The list-returning transformAdapterData builds a fresh list. The
 * no-argument version rebuilds dataChild in place, and excludeAddData can then trim trailing add
 * cells from it.
 */
package com.dortario.mvvm.payment_request.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessBean implements Serializable {
    public int type; // 1系统默认-默认添加最后一排  2非系统  
    public int act_type; //1 -- 审批 2--已阅  3--选择已阅人
    public List<ApprovalProcessUserBean> userInfos;
    public List<ApprovalProcessChildBean> dataChild;

    /**
     * Counts users, treating a null list as zero.
     */
    public int getNum() {
        return userInfos == null ? 0 : userInfos.size();
    }

    /**
     * With two users and excludeAdd false the result is [USER a, USER b, ADD]; with excludeAdd
     * true the ADD cell is dropped. No users give [ADD], or an empty list when excludeAdd is true.
     */
    public List<ApprovalProcessChildBean> transformAdapterData(boolean excludeAdd) {
        List<ApprovalProcessChildBean> childBeanList = new ArrayList<>();
        if (userInfos == null || userInfos.isEmpty()) {
            if (excludeAdd) {
                return childBeanList;
            }
            childBeanList.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_ADD, null));
            return childBeanList;
        }
        for (int i = 0; i < userInfos.size(); i++) {
            childBeanList.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_USER, userInfos.get(i)));
            boolean isAdd = i == userInfos.size() - 1 && !excludeAdd;
            if (isAdd) {
                childBeanList.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_ADD, null));
            }
        }
        return childBeanList;
    }

    /**
     * Reuses the existing dataChild list when present, so anyone holding that reference sees the
     * rebuilt cells.
     */
    public void transformAdapterData() {
        if (dataChild == null) {
            dataChild = new ArrayList<>();
        } else {
            dataChild.clear();
        }
        if (userInfos == null || userInfos.isEmpty()) {
            dataChild.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_ADD, null));
            return;
        }
        // Three or more users collapse to three cells: a USER cell with no bean, the last user,
        // then ADD. For example, five users give [USER(null), USER(5th), ADD].
        if (userInfos.size() >= 3) {
            dataChild.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_USER, null));
            dataChild.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_USER, userInfos.get(userInfos.size() - 1)));
            dataChild.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_ADD, null));
        } else {
            for (int i = 0; i < userInfos.size(); i++) {
                dataChild.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_USER, userInfos.get(i)));
            }
            dataChild.add(new ApprovalProcessChildBean(ApprovalProcessChildBean.TYPE_ADD, null));
        }
    }

    public void excludeAddData() {
        // A one-element list is kept as is, so a lone ADD cell survives. Otherwise each trailing
        // ADD cell is removed by recursing until the last cell is not ADD.
        if (dataChild == null || dataChild.size() == 1) return;
        if (dataChild.get(dataChild.size() - 1).type == ApprovalProcessChildBean.TYPE_ADD) {
            dataChild.remove(dataChild.size() - 1);
            excludeAddData();
        }
    }
}
