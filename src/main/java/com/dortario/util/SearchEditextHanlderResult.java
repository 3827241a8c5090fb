package com.dortario.util;

/**
 * The texts of an empty list: after a search or filter found nothing, and when there is nothing
 * at all. className names the screen asking.
 */
public class SearchEditextHanlderResult {

    private SearchEditextHanlderResult() {
    }

    public static String getEmptyResultString(String className) {
        return "没有找到相关结果";
    }

    public static String getUoEmptyResultString(String className) {
        return "暂无数据";
    }
}
