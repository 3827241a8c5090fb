/*
 * Holds a file string together with an expand flag, both settable. The class is Serializable, so
 * it can pass through Java serialization, for example as a Bundle extra.
 */
package com.torlanex.photo.bean;

import java.io.Serializable;

public class PhotoFileListBean implements Serializable {
    private String file;
    private boolean expand;

    public PhotoFileListBean(String file, boolean expand) {
        this.file = file;
        this.expand = expand;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
