package com.dortario.common;

import java.io.Serializable;
import java.util.List;

/**
 * The members who have (not) read a message.
 */
public class ReadUserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<UserInfo> list;

    public List<UserInfo> getList() {
        return list;
    }
}
