/*
 * Carries one blacklist row as parsed from the response. user_info reuses the shared UserInfo
 * type, and tag_list holds the tag texts, one per element.
 */
package com.dortario.mvvm.blacklist.bean;

import com.dortario.common.UserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * One blacklisted worker: who, the evaluation tags and the reason text.
 */
public class BlacklistBean implements Serializable {
    private int id;
    private UserInfo user_info;
    private List<EvaluateTagContent> tag_list;
    private String content;
    /**
     * A sort key kept beside the server fields; with only a getter, it is whatever parsing filled
     * in, or null.
     */
    private String sortLetters;

    public int getId() {
        return id;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public List<EvaluateTagContent> getTag_list() {
        return tag_list;
    }

    public String getContent() {
        return content;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    /**
     * One evaluation tag given as a blacklist reason.
     */
    public static class EvaluateTagContent implements Serializable {
        private String evaluate_tag_content;

        public String getEvaluate_tag_content() {
            return evaluate_tag_content;
        }
    }
}
