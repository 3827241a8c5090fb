/*
 * Describes a course offered for selection, with its ids, type, title, creation time and exercise
 * information. list holds further TeachSelectCourseBean items, so one class serves both as the
 * wrapper and as its entries. Fields are plain, with getters and setters and no checks.
 */
package com.selrivia.bean;

import java.io.Serializable;
import java.util.List;

public class TeachSelectCourseBean implements Serializable {

    private String course_id;
    private int course_type;
    private String course_title;
    private String create_time;
    /**
     * A separate int alongside the String course_id; the two are stored independently and neither
     * is derived from the other.
     */
    private int id;
    private int is_exercises;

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

    /**
     * Null until set; each entry has the full field set, so an entry's own list is just another
     * field.
     */
    private List<TeachSelectCourseBean> list;

    public List<TeachSelectCourseBean> getList() {
        return list;
    }

    public void setList(List<TeachSelectCourseBean> list) {
        this.list = list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
