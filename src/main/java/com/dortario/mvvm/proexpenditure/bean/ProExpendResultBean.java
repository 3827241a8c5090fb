package com.dortario.mvvm.proexpenditure.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Project expenditure summed per project or per supplier: one page of rows in list.
 */
public class ProExpendResultBean<T> implements Serializable {
    private PageBean<T> list;

    public PageBean<T> getList() {
        return list;
    }

    /**
     * One page of rows.
     */
    public static class PageBean<T> implements Serializable {
        private List<T> data;

        public List<T> getData() {
            return data;
        }
    }
}
