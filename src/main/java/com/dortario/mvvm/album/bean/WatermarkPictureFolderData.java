/*
 * Holds one folder entry's group id, name and class type as strings named after the response keys,
 * readable only through getters.
 */
package com.dortario.mvvm.album.bean;

import java.io.Serializable;

/**
 * A project group's folder of watermark pictures.
 */
public class WatermarkPictureFolderData implements Serializable {
    private String group_id;
    private String group_name;
    private String class_type;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getClass_type() {
        return class_type;
    }
}
