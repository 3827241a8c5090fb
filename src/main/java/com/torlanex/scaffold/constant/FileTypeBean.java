/*
 * Groups a display name and a drawable icon with the file suffixes that select them, keeping the
 * suffix array exactly as passed.
 */
package com.torlanex.scaffold.constant;

public class FileTypeBean {

    public final String[] suffix;
    public final String name;
    public final int icon;

    public FileTypeBean(int icon, String fileName, String[] suffix) {
        this.icon = icon;
        this.name = fileName;
        this.suffix = suffix;
    }

}
