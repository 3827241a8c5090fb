package com.dortario.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringUtils {
    /**
     * 拼接多个字符串
     *
     * @param delimiter 拼接字符串
     * @param list      需要拼接的数据
     * @return 拼接后的数据
     */
    public static String joinedString(String delimiter, List<?> list) {
        if (list == null) return "";

        return joinedString(delimiter, list.toArray());
    }

    /**
     * 拼接多个字符串
     *
     * @param delimiter 拼接字符串
     * @param strings   需要拼接的数据
     * @return 拼接后的数据
     */
    public static String joinedString(String delimiter, Object... strings) {
        // A null delimiter returns "" even when values are given.
        if (delimiter == null) return "";
        if (strings == null) strings = new Object[0];
        StringBuilder stringBuilder = new StringBuilder();
        for (Object value : strings) {
            // A delimiter is added only once something was written, so leading empty values get
            // none: ("," , "", "a") gives "a". Null items append as "null".
            if (stringBuilder.length() != 0) stringBuilder.append(delimiter);
            stringBuilder.append(value);
        }
        return stringBuilder.toString();
    }

    /**
     * 分割字符串
     *
     * @param content   需要分割的字符串
     * @param delimiter 分割字符串
     * @return 分割后的数据
     */
    public static List<String> splitString(String content, String delimiter) {
        if (TextUtils.isEmpty(content)) return new ArrayList<>();
        // The delimiter is a regex, so "." or "|" must be escaped; trailing empty parts are
        // dropped. The list is mutable.
        return new ArrayList<>(Arrays.asList(content.split(delimiter)));
    }

    /**
     * null或空字符串转换为占位符
     *
     * @param content     内容
     * @param placeholder 占位符
     * @return 返回结果
     */
    public static CharSequence nullOrEmptyPlaceholder(CharSequence content,
                                                      CharSequence placeholder) {
        return TextUtils.isEmpty(content) ? placeholder : content;
    }

    public static String getFileName(String fileName) {
        // Strips only the last extension: "a.tar.gz" gives "a.tar", ".gitignore" gives "". A null
        // name throws.
        int dotIndex = fileName.lastIndexOf(".");
        // 没有扩展名时返回原文件名
        if (dotIndex < 0) return fileName;
        return fileName.substring(0, dotIndex);
    }

}
