/*
 * Groups string constants for Content-Type header values and HTTP method names.
 */
package com.jz.basic.network;

/***
 * Http请求
 */
public interface HttpRequest {

    /**
     * Http请求头 Content Type
     */
    interface ContentType {
        // 表单提交
        String FORM = "application/x-www-form-urlencoded";
        String APPLICATION_FORM = "text/html";
        String APPLICATION_FORM_UTF8 = "text/html; charset=utf-8";

        String APPLICATION_JSON = "application/json";
        String APPLICATION_JSON_UTF8 = "application/json; charset=utf-8";

        // 表单有文件
        String MULTIPART_FORM = "multipart/form-data";
    }

    /**
     * Upper-case method names as they appear on the HTTP request line.
     */
    interface Method {
        String GET = "GET";
        String POST = "POST";
        String PUT = "PUT";
        String DELETE = "DELETE";
    }
}
