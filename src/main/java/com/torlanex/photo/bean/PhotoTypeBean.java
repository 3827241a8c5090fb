/*
 * A plain serializable holder for a photo type, with an id, a name, the numeric is_system and
 * auth_type values, and two display flags, select and expand.
 */
package com.torlanex.photo.bean;

import java.io.Serializable;

public class PhotoTypeBean implements Serializable {
    private int id;
    private String name;
    private int is_system;
    /**
     * PhotoTypeAdapter shows its image only while this is true, and its setSelectPosition sets it.
     * The flag starts false.
     */
    private boolean select;
    private boolean expand;
    private int auth_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_system() {
        return is_system;
    }

    public void setIs_system(int is_system) {
        this.is_system = is_system;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }
}
