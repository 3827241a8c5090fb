/*
 * Describes one file node in a tree: name, id, path, parent id, category text, image, a purchase
 * value and creation time. It also has selection and download flags that callers can flip through
 * setters. Children are held in two lists of this same type, so nodes can nest to any depth.
 */
package com.dortario.common;

import java.util.ArrayList;

import java.io.Serializable;
import java.util.List;

public class StandardInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    private String file_name;
    private int id;
    /**
     * Selection and download state are plain booleans, each set through its own setter; nothing
     * derives one from the other.
     */
    private boolean is_selected;
    /**
     * child_list and list both hold nested nodes of this type. Nothing here creates either list,
     * so any recursive walk must stop at null.
     */
    private ArrayList<StandardInformation> child_list;
    private String file_path;
    private ArrayList<StandardInformation> list;
    /**
     * parent_id is only stored; nothing here checks it against an id in either list.
     */
    private int parent_id;
    private boolean is_downloaded;
    private String class_prefix;
    private String img_url;
    /**
     * An int rather than a boolean; what each value means is decided outside this class.
     */
    private int is_buy;
    private ArrayList<String> class_name_list;
    private String create_time;
    private String class_name;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public int getId() {
        return id;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public ArrayList<StandardInformation> getChild_list() {
        return child_list;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public ArrayList<StandardInformation> getList() {
        return list;
    }

    public int getParent_id() {
        return parent_id;
    }

    public boolean isIs_downloaded() {
        return is_downloaded;
    }

    public void setIs_downloaded(boolean is_downloaded) {
        this.is_downloaded = is_downloaded;
    }

    public String getClass_prefix() {
        return class_prefix;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public ArrayList<String> getClass_name_list() {
        return class_name_list;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getClass_name() {
        return class_name;
    }
}

