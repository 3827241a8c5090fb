package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class MessageApprovalBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String title;
    private boolean has_img;
    private List<Object> item;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHas_img() {
        return has_img;
    }

    public List<Object> getItem() {
        return item;
    }
}

