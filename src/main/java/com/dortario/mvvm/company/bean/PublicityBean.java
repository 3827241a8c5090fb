package com.dortario.mvvm.company.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A company's publicity page: title, introduction, pictures and whether it is shown (1).
 */
public class PublicityBean implements Serializable {
    private String title;
    private String content;
    private List<String> imageList;
    private int publicitySwitch;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getPublicitySwitch() {
        return publicitySwitch;
    }
}
