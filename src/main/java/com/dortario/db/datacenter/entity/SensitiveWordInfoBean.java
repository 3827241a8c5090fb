package com.dortario.db.datacenter.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class SensitiveWordInfoBean implements Serializable {
    private static final long serialVersionUID = 3230212013493837308L;

    @Id
    private Long id;

    private String sensitive_word;

    private String replace_word;

    private Long level;

    private Long create_time;

    @Generated(hash = 1065536541)
    public SensitiveWordInfoBean(Long id, String sensitive_word,
            String replace_word, Long level, Long create_time) {
        this.id = id;
        this.sensitive_word = sensitive_word;
        this.replace_word = replace_word;
        this.level = level;
        this.create_time = create_time;
    }

    @Generated(hash = 436169734)
    public SensitiveWordInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSensitive_word() {
        return sensitive_word;
    }

    public void setSensitive_word(String sensitive_word) {
        this.sensitive_word = sensitive_word;
    }

    public String getReplace_word() {
        return replace_word;
    }

    public void setReplace_word(String replace_word) {
        this.replace_word = replace_word;
    }

    public Long getLevel() {
        return level;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }
}
