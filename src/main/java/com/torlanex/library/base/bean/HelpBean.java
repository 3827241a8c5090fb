package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * Help text of a screen from the help centre.
 */
public class HelpBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
