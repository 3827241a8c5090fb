/*
 * Carries a business error code and message plus the names of the fields that failed validation,
 * with a helper that reads those names from a JSON response object.
 */
package com.jz.basic.keel.error;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义异常 参数格式校验不通过
 */
public class BusinessCode10042Exception extends BusinessException {

    private final List<String> fields;

    public BusinessCode10042Exception(int code, String msg, List<String> fields) {
        super(code, msg);
        this.fields = fields;
    }

    public List<String> getErrorFields() {
        return fields;
    }

    /**
     * 解析 fields 中的出错字段列表
     * & 值为空或没有 fields 时返回 null
     */
    public static List<String> analysisErrorFields(JsonObject value) {
        if (value == null) return null;

        List<String> errorFields = null;
        if (value.has("fields")) {
            errorFields = new ArrayList<>();
            // Each element is read as a string, so {"fields":["name","phone"]} gives [name,
            // phone]; a "fields" value that is not an array makes getAsJsonArray throw.
            for (JsonElement field : value.get("fields").getAsJsonArray()) {
                errorFields.add(field.getAsString());
            }
        }
        return errorFields;
    }

}
