package com.dortario.work.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;

import java.io.Serializable;

/**
 * A search keyword from the server's keyword list: num orders the hot words, is_hot marks the ones
 * offered before anything is typed.
 */
@Entity
public class SearchKeyWord implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;

    private String keyword;

    private int num;

    private int is_hot;

    @Generated
    public SearchKeyWord(int id, String keyword, int num, int is_hot) {
        this.id = id;
        this.keyword = keyword;
        this.num = num;
        this.is_hot = is_hot;
    }

    @Generated
    public SearchKeyWord() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }
}
