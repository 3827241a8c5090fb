/*
 * Holds one course's details as plain fields with getters and setters and no logic or checks.
 * String fields stay null and int fields 0 until set. Being Serializable lets an instance be
 * placed in a Bundle or Intent extra while its fields stay serializable.
 */
package com.selrivia.bean;

import java.io.Serializable;

public class CourseDetailBean implements Serializable {

    private String course_id;
    /**
     * course_type, examination_status and is_exercises are raw integer codes; nothing here limits
     * their range.
     */
    private int course_type;
    private String course_title;
    private String course_text;
    private String video_img_url;
    /**
     * Both video fields are stored exactly as given; no format is checked.
     */
    private String video_path;
    private int examination_status;
    private int is_exercises;
    /**
     * Kept as a String, so any parsing into a date has to happen outside this class.
     */
    private String create_time;

    /**
     * 题目数量
     */
    private int exercises_number;

    public int getExercises_number() {
        return exercises_number;
    }

    public void setExercises_number(int exercises_number) {
        this.exercises_number = exercises_number;
    }

    public int getIs_exercises() {
        return is_exercises;
    }

    public void setIs_exercises(int is_exercises) {
        this.is_exercises = is_exercises;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCourse_text() {
        return course_text;
    }

    public void setCourse_text(String course_text) {
        this.course_text = course_text;
    }

    public String getVideo_img_url() {
        return video_img_url;
    }

    public void setVideo_img_url(String video_img_url) {
        this.video_img_url = video_img_url;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public int getExamination_status() {
        return examination_status;
    }

    public void setExamination_status(int examination_status) {
        this.examination_status = examination_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}
