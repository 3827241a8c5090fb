package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class SourceMemberProManager implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Object> list;
    private Object sync_count;

    public List<Object> getList() {
        return list;
    }

    public Object getSync_count() {
        return sync_count;
    }
}

