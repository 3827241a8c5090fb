package com.torlanex.library.signin.client.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the group sign list: the user's own sign-in of today and the group's records.
 */
public class SignBean implements Serializable {
    private SignMyInfoBean myself;
    private List<SignListBean> list;

    public SignMyInfoBean getMyself() {
        return myself;
    }

    public void setMyself(SignMyInfoBean myself) {
        this.myself = myself;
    }

    public List<SignListBean> getList() {
        return list;
    }

    public void setList(List<SignListBean> list) {
        this.list = list;
    }
}
