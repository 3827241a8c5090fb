package com.jz.common.bean;

import java.util.List;

/**
 * 接口返回的列表包装：{"list": [...]}
 */
public class ResultListBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
