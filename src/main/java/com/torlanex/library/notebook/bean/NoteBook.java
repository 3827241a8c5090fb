package com.torlanex.library.notebook.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One notebook entry as the notebook calls return it. publish_time is the date text
 * ("yyyy-MM-dd ..."), publish_time_ts the same moment as a numeric string, date the day of the
 * month (filled from publish_time when the calendar call leaves it 0). selected is the local
 * multi-select state.
 */
public class NoteBook implements Serializable {
    private String id;
    private String content;
    private List<String> images;
    private String weekday;
    private String publish_time;
    private String publish_time_ts;
    private int is_import;
    private int date;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getPublish_time_ts() {
        return publish_time_ts;
    }

    public void setPublish_time_ts(String publish_time_ts) {
        this.publish_time_ts = publish_time_ts;
    }

    /**
     * The date part of publish_time ("yyyy-MM-dd"), by which the lists group their entries.
     */
    public String getYearMonthDay() {
        if (publish_time == null) {
            return "";
        }
        int space = publish_time.indexOf(' ');
        return space < 0 ? publish_time : publish_time.substring(0, space);
    }

    public int getIs_import() {
        return is_import;
    }

    public void setIs_import(int is_import) {
        this.is_import = is_import;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
