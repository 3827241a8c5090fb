package com.dortario.common;

import java.io.Serializable;

public class ListOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private String content;
    private String src;

    public String getContent() {
        return content;
    }

    public String getSrc() {
        return src;
    }
}

